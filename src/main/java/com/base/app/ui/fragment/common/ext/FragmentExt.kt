package com.base.app.ui.fragment.common.ext

import androidx.fragment.app.Fragment
import app.common.ui.widget.toast.AppToast

/** A short toast from a page, while it is attached. */
fun Fragment.showToast(text: String) {
    if (context != null) AppToast.show(text)
}
