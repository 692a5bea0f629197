package com.framework.core.app.base.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/**
 * The pages' base activity: [initView] sets the page up when it is created; work started in
 * [activityScope] ends with the activity.
 */
abstract class BaseActivity : AppCompatActivity() {

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    fun activityScope(): CoroutineScope = lifecycleScope

    /** Closes the page. */
    fun finishPage() {
        finish()
    }
}
