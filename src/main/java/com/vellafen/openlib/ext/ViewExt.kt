package com.vellafen.openlib.ext

import android.os.SystemClock
import android.view.View

private const val THROTTLE_MILLIS = 500L

/** Runs [block] on a click, but not again for clicks within half a second of the last one run. */
fun View.throttleClick(block: () -> Unit) {
    var last: Long? = null
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (last == null || now - last!! >= THROTTLE_MILLIS) {
            last = now
            block()
        }
    }
}
