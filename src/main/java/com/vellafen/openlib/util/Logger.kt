package com.vellafen.openlib.util

import android.util.Log

/** The open pages' log: [log] under this logger's tag, [error]/[info] under a given tag. */
class Logger(private val tag: String) {

    fun log(message: String) {
        Log.d(tag, message)
    }

    companion object {
        @JvmStatic
        fun error(tag: String, message: String) {
            Log.e(tag, message)
        }

        @JvmStatic
        fun info(tag: String, message: String) {
            Log.i(tag, message)
        }
    }
}
