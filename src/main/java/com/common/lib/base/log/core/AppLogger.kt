package com.common.lib.base.log.core

/**
 * Tagged info logs.
 */
object AppLogger {

    fun withTag(tag: String): TagLogger = TagLogger(tag)

    class TagLogger(private val tag: String) {
        fun info(message: String) {
            app.base.lib.util.log.logger.AppLogger.i(tag, message)
        }
    }
}
