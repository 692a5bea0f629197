package com.framework.core.app.base.helper

import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Runs steps one after another: each step suspends until it is done and tells whether the run
 * goes on. After the last step, or a step that stops the run, the finish action runs.
 */
class StepRunner private constructor() {

    /** One step of a run: true passes on to the next step. */
    interface Step {
        suspend fun execute(): Boolean
    }

    /** How a run goes: a step's false ends it. */
    class Config

    /** Hands on only the first result given to it; later ones are dropped. */
    class OnceContinuation(private val delegate: Continuation<Boolean>) : Continuation<Boolean> {
        private var resumed = false

        override val context: CoroutineContext
            get() = delegate.context

        override fun resumeWith(result: Result<Boolean>) {
            if (resumed) {
                return
            }
            resumed = true
            delegate.resumeWith(result)
        }
    }

    /** Names the run in the log. */
    var tag: String = "StepRunner"

    private val steps = mutableListOf<Step>()
    private var onFinish: Runnable? = null
    private var config = Config()

    fun addStep(step: Step): StepRunner {
        steps.add(step)
        return this
    }

    fun setOnFinish(action: Runnable) {
        onFinish = action
    }

    fun config(): Config = config

    fun setConfig(config: Config) {
        this.config = config
    }

    /** Runs the steps in the order they were added, then the finish action. */
    suspend fun start() {
        for ((index, step) in steps.toList().withIndex()) {
            val passed = step.execute()
            Log.d(tag, "step $index: $passed")
            if (!passed) {
                break
            }
        }
        onFinish?.run()
    }

    companion object {
        @JvmStatic
        fun create(): StepRunner = StepRunner()
    }
}
