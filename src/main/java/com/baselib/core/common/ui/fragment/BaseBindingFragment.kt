package com.baselib.core.common.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.CoroutineScope

/**
 * A page made from a binding (the binding page base): [createBinding] gives it, [viewBinding]
 * holds it while the view lives, and [uiScope] runs work on the main thread for as long as the
 * view lives.
 */
abstract class BaseBindingFragment<B : ViewBinding> : app.framework.core.common.ui.fragment.BaseBindingFragment<B>() {
    val viewBinding: B
        get() = binding

    val uiScope: CoroutineScope
        get() = viewLifecycleOwner.lifecycleScope

    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): B

    final override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): B =
        createBinding(inflater, container)
}
