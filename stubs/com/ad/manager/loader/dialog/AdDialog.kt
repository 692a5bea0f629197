/*
 * Stand-in for the ad core's ad dialog (the ad networks cannot be had here): the ad of the
 * position never loads, so showing it reports ERROR to the listener and shows nothing.
 */
package com.ad.manager.loader.dialog

import androidx.fragment.app.FragmentManager
import com.ad.api.callback.ResultCallback
import com.ad.api.model.ad.event.status.AdStatus

class AdDialog private constructor(
    val position: String,
    private val listener: ResultCallback<AdStatus>?
) {
    /** The page and tag the dialog would be shown under. */
    fun setManager(manager: FragmentManager, tag: String): AdDialog = this

    fun show() {
        listener?.onResult(AdStatus.ERROR)
    }

    companion object {
        @JvmStatic
        fun newInstance(position: String, listener: ResultCallback<AdStatus>? = null): AdDialog =
            AdDialog(position, listener)
    }
}
