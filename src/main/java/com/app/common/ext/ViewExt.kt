package com.app.common.ext

import android.os.SystemClock
import android.view.View

private const val SINGLE_CLICK_INTERVAL = 500L

/** A click listener that lets one tap through and drops the taps that follow within half a second. */
fun View.setOnSingleClickListener(block: (View) -> Unit) {
    var last = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= SINGLE_CLICK_INTERVAL) {
            last = now
            block(view)
        }
    }
}
