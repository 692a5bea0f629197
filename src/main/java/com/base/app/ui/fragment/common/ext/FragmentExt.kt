package com.base.app.ui.fragment.common.ext

import android.widget.Toast
import androidx.fragment.app.Fragment

/** A short toast from a page, while it is attached. */
fun Fragment.showToast(text: String) {
    val context = context ?: return
    Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}
