/*
 * Turns ad status updates into splash-flow actions. ERROR and CLOSE resume the waiting
 * continuation with true. SHOW_SUCCESS and CLICK only report their statistics events and leave the
 * coroutine suspended. Any other status is ignored.
 */
package com.qq.splash

import com.app.data.model.ResultCallback
import com.ad.api.model.ad.event.status.AdStatus
import com.business.common.stat.EventReporter
import com.framework.core.data.constant.EventKeys

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class SplashAdListener(
    val cont:Continuation<Boolean>
) :ResultCallback<AdStatus> {
    override fun onResult(data: AdStatus) {
        when (data) {
            AdStatus.ERROR -> {
               cont.resume(true)
            }
            AdStatus.CLOSE -> {
                cont.resume(true)
            }
            AdStatus.SHOW_SUCCESS -> { EventReporter.onEvent(EventKeys.adShowEvent())
            }
            AdStatus.CLICK -> {
                EventReporter.onEvent(EventKeys.adClickEvent())
            }
            else -> {
            }
        }
    }
}
