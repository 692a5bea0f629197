package com.vellafen.openlib.util

import app.base.lib.util.log.logger.AppLogger

/** The open pages' log: [log] under this logger's tag, [error]/[info] under a given tag. */
class Logger(private val tag: String) {

    fun log(message: String) {
        AppLogger.d(tag, message)
    }

    companion object {
        @JvmStatic
        fun error(tag: String, message: String) {
            AppLogger.e(tag, message)
        }

        @JvmStatic
        fun info(tag: String, message: String) {
            AppLogger.i(tag, message)
        }
    }
}
