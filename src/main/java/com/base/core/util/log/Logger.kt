package com.base.core.util.log

import android.util.Log

/**
 * The shared debug log.
 */
class Logger private constructor() {

    fun log(msg: String) {
        Log.d("Logger", msg)
    }

    companion object {
        private val instance = Logger()

        @JvmStatic
        fun getInstance(): Logger = instance
    }
}
