package com.baselib.core.common.log.core

import app.base.lib.util.log.logger.AppLogger

/**
 * Which log levels are printed: 0 verbose, 1 debug, 2 info, 3 warn, 4 error; levels from
 * [minLevel] up are printed.
 */
object LogConfig {
    var minLevel = 1

    fun isLevelEnabled(level: Int): Boolean = level >= minLevel
}

/** Prints the app's debug lines under one tag. */
object LogPrinter {
    private const val TAG = "LogPrinter"

    fun debug(message: String) {
        AppLogger.d(TAG, message)
    }
}
