package com.common.lib.base.log.core

import android.util.Log

/**
 * Tagged info logs.
 */
object AppLogger {

    fun withTag(tag: String): TagLogger = TagLogger(tag)

    class TagLogger(private val tag: String) {
        fun info(message: String) {
            Log.i(tag, message)
        }
    }
}
