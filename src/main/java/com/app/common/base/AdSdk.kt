package com.app.common.base

import com.app.data.model.BaseResp

/**
 * The result of a load ([BaseResp] under the name the content tab loader uses): the loaded data,
 * or the message to show where the load failed.
 */
class AdSdk<T> private constructor(data: T?, message: String) : BaseResp<T>(data, message) {

    companion object {
        fun <T> success(data: T): AdSdk<T> = AdSdk(data, "")

        fun <T> error(msg: String): AdSdk<T> = AdSdk(null, msg)
    }
}
