package com.framework.core.app.base.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/**
 * A page whose view is its binding's root. Work started in [mainScope] runs on the main thread
 * and ends with the page.
 */
abstract class BaseBindingFragment<B : ViewDataBinding> : Fragment() {

    val mainScope: CoroutineScope
        get() = lifecycleScope

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater, container).apply { lifecycleOwner = viewLifecycleOwner }.root
}
