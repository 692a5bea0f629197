package com.framework.core.app.base.view.ext

import androidx.fragment.app.Fragment
import com.framework.core.app.base.helper.StepRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/**
 * Adds a step of this page to the runner: the block shows what the step shows and resumes the
 * continuation with its result. Once the page has left its activity, its steps end the run.
 */
fun Fragment.addStep(runner: StepRunner, block: (Continuation<Boolean>) -> Unit) {
    runner.addStep(object : StepRunner.Step {
        override suspend fun execute(): Boolean {
            if (!isAdded) {
                return false
            }
            return suspendCoroutine { block(StepRunner.OnceContinuation(it)) }
        }
    })
}
