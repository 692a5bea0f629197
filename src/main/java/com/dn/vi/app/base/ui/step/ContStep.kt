package com.dn.vi.app.base.ui.step

import androidx.fragment.app.Fragment
import com.framework.core.app.base.helper.StepRunner
import com.framework.core.app.base.view.ext.addStep
import kotlin.coroutines.Continuation

/** The scene pages' name for [addStep]. */
fun contStep(owner: Fragment, runner: StepRunner, block: (Continuation<Boolean>) -> Unit) =
    owner.addStep(runner, block)
