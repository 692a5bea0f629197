package com.app.common.base

/**
 * The result of a load: the loaded data, or the message to show where the load failed.
 */
class AdSdk<T> private constructor(val data: T?, val message: String) {

    val isSuccess: Boolean
        get() = data != null

    companion object {
        @JvmStatic
        fun <T> success(data: T): AdSdk<T> = AdSdk(data, "")

        @JvmStatic
        fun <T> error(msg: String): AdSdk<T> = AdSdk(null, msg)
    }
}
