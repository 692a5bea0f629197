package com.base.app.ui.fragment.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/**
 * A page from a layout ([layoutId]; 0 makes a page without a view), set up in [onInitView];
 * [getScope] runs work for as long as the page lives.
 */
abstract class BaseFragment : Fragment() {
    abstract val layoutId: Int

    abstract fun onInitView()

    fun getScope(): CoroutineScope = lifecycleScope

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = if (layoutId == 0) null else inflater.inflate(layoutId, container, false)
        onInitView()
        return view
    }
}
