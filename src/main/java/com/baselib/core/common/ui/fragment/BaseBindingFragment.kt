package com.baselib.core.common.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.CoroutineScope

/**
 * A page made from a binding: [createBinding] gives it, [viewBinding] holds it while the view
 * lives, and [uiScope] runs work on the main thread for as long as the view lives.
 */
abstract class BaseBindingFragment<B : ViewBinding> : Fragment() {
    lateinit var viewBinding: B

    val uiScope: CoroutineScope
        get() = viewLifecycleOwner.lifecycleScope

    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = createBinding(inflater, container)
        return viewBinding.root
    }
}
