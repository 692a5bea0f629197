package com.vellafen.openlib.ext

import android.view.View
import com.app.common.ext.setOnSingleClickListener

/** Runs [block] on a click, but not again for clicks within half a second of the last one run. */
fun View.throttleClick(block: () -> Unit) = setOnSingleClickListener { block() }
