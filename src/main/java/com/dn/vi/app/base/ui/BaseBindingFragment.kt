package com.dn.vi.app.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import kotlinx.coroutines.CoroutineScope

/**
 * The scene pages' binding page: [createViewBinding] makes the view, [onStartUp] runs once it
 * stands, and [scope] is the page's main-thread scope.
 */
abstract class BaseBindingFragment<B : ViewDataBinding> : com.framework.core.app.base.view.BaseBindingFragment<B>() {

    abstract fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?): B

    final override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B =
        createViewBinding(inflater, container)

    open fun onStartUp() {
    }

    fun scope(): CoroutineScope = mainScope

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onStartUp()
    }
}
