package com.framework.core.app.base.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/**
 * A page whose view is its data binding's root, bound to the view's lifecycle. Work started in
 * [mainScope] runs on the main thread and ends with the page.
 */
abstract class BaseBindingFragment<B : ViewDataBinding> : com.baselib.core.common.ui.fragment.BaseBindingFragment<B>() {
    val mainScope: CoroutineScope
        get() = lifecycleScope

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        super.onCreateView(inflater, container, savedInstanceState).also { viewBinding.lifecycleOwner = viewLifecycleOwner }
}
