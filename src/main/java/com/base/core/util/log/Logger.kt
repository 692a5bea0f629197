package com.base.core.util.log

import app.base.lib.util.log.logger.AppLogger

/**
 * The shared debug log.
 */
class Logger private constructor() {

    fun log(msg: String) {
        AppLogger.d("Logger", msg)
    }

    companion object {
        private val instance = Logger()

        @JvmStatic
        fun getInstance(): Logger = instance
    }
}
