/*
 * Shows a sequence of scene steps inside the activity's container layout and closes the activity
 * when the sequence ends. On start-up it reads a ScenesEntity from the fragment arguments into a
 * view model shared with the activity. It then queues steps on a StepRunner, which runs them in
 * order. Each step either skips an unsupported scene by logging and resuming with true, or tracks
 * a show event, displays the scene in childFragmentManager and resumes when the scene reports
 * back. When the runner finishes, exitScene closes the page and may deactivate the SceneManager.
 */
package com.vellafen.openlib.ui.scenes

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.framework.core.app.base.helper.StepRunner
import com.framework.core.app.base.ui.BaseActivity
import com.dn.vi.app.base.ui.BaseBindingFragment
import com.dn.vi.app.base.ui.step.contStep
import com.dn.vi.track.scene.event.SceneEvents
import com.vellafen.openlib.R
import com.vellafen.openlib.databinding.OpenFragmentScenesBinding
import com.vellafen.openlib.ui.scenes.summary.ScenesSummaryFragment
import com.app.common.util.FragmentHelper
import com.vellafen.openlib.util.Logger
import com.tz.gg.pipe.kl.KL
import com.tz.gg.route.RouteHelper
import com.tz.gg.scene.open.manager.SceneManager
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.coroutines.resume
import kotlinx.coroutines.launch

@Route(path = "/open/u/s/s")
class ScenesFragment :
    BaseBindingFragment<OpenFragmentScenesBinding>() {

    /**
     * The view model is scoped to the activity through requireActivity(), so it is shared within
     * that activity. It is created on first access, which must happen while the fragment is
     * attached.
     */
    private val viewModel: ScenesViewModel by lazy {
        ViewModelProvider(requireActivity(), ScenesViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override fun onStartUp() {
        super.onStartUp()
        // initData runs before the back callback is registered, so a missing entity has already
        // asked the activity to finish by the time the callback is added.
        initData()
        registerBackCallback()
    }

    private fun initData() {
        // A missing "entity" argument stops everything here: no step is queued and the page exits
        // at once.
        val entity = arguments?.getParcelable<ScenesEntity>("entity")
        if (entity == null) {
            Logger.error("ScenesFragment", "initData error: entity is null")
            exitScene()
            return
        }
        viewModel.setEntity(entity)
        initRun()
    }

    private fun registerBackCallback() {
        val activity: ComponentActivity? = activity
        // The callback is added without a LifecycleOwner, so the dispatcher keeps it until it is
        // removed explicitly, not when this fragment stops.
        activity?.onBackPressedDispatcher?.apply {
            addCallback(BackPressCallback())
        }
    }

    /**
     * The callback is enabled from construction, so the dispatcher sends back presses here instead
     * of to its default handling.
     */
    inner class BackPressCallback : OnBackPressedCallback(
        true
    ) {
        override fun handleOnBackPressed() {
            // Back presses are swallowed while the scenes are shown
        }
    }

    private fun initRun() {
        val currentScope = scope()
        val runner = StepRunner.create()
        // This is the normal exit path: once the last step has resumed, exitScene closes the
        // activity.
        runner.setOnFinish {
            exitScene()
        }
        // re-assigns the runner's current tag
        runner.tag = runner.tag
        // 场景1
        contStep(this, runner) { cont ->
            viewModel.refreshScene1()
            // An unsupported scene resumes with true, the same value a positive result from the
            // shown scene would give.
            if (!viewModel.isSupportScene1()) {
                viewModel.logger().log(SceneEvents.skipTag() + "1_1")
                cont.resume(true)
                return@contStep
            }
            viewModel.trackEvent(SceneEvents.scene1Show())
            viewModel.trackEvent(SceneEvents.scene1SummaryShow())
            // The summary result becomes a Boolean, and only BUTTON_POSITIVE maps to true. For
            // example, a negative button code resumes the step with false.
            ScenesSummaryFragment.newInstance().showForResult(
                childFragmentManager,
                R.id.container_layout, "pc-sum"
            ).map { it == DialogInterface.BUTTON_POSITIVE }
                .subscribeBy {
                    cont.resume(it)
                }
        }

        // 场景1
        contStep(this, runner) { cont ->
            viewModel.refreshScene1()
            // The support check is repeated, so the detail step can be skipped on its own, logged
            // with the suffix 1_2.
            if (!viewModel.isSupportScene1()) {
                viewModel.logger().log(SceneEvents.skipTag() + "1_2")
                cont.resume(true)
                return@contStep
            }
            viewModel.trackEvent(SceneEvents.scene1DetailShow())
            viewModel.showScene1(
                childFragmentManager,
                R.id.container_layout
            ) { f, result ->
                viewModel.logger().log("resumedContStep1: result:$result")
                // The result is handed to the runner before the child fragment f is taken out of
                // the container.
                cont.resume(result)
                FragmentHelper.remove(childFragmentManager, f)
            }
        }
        // 场景2
        contStep(this, runner) { cont ->
            val isSupport = viewModel.isSupportScene2()
            if (!isSupport) {
                viewModel.logger().log("resumedContStep2: \u4e0d\u652f\u6301\u573a\u666f2")
                cont.resume(true)
                return@contStep
            }
            viewModel.trackEvent(SceneEvents.scene2Show())
            // 场景2展示
            viewModel.showScene2(requireActivity(), childFragmentManager) {
                viewModel.logger().log("resumedContStep2: result:$it")
                cont.resume(true)
            }
        }
        // 场景3
        contStep(this, runner) { cont ->
            viewModel.refreshScene3()
            if (!viewModel.isSupportScene3()) {
                viewModel.logger().log("resumedContStep3: \u4e0d\u652f\u6301\u573a\u666f3")
                cont.resume(true)
                return@contStep
            }
            // 场景3展示
            viewModel.trackEvent(SceneEvents.scene3Show())
            viewModel.showScene3(
                childFragmentManager,
                R.id.container_layout
            ) { f, result ->
                viewModel.logger().log("resumedContStep3: result:$result")
                cont.resume(result)
                FragmentHelper.remove(childFragmentManager, f)
            }
        }
        // 场景4
        contStep(this, runner) { cont ->
            val isSupport = viewModel.isSupportScene4()
            if (!isSupport) {
                viewModel.logger().log("resumedContStep4: \u4e0d\u652f\u6301\u573a\u666f4")
                cont.resume(true)
                return@contStep
            }
            viewModel.trackEvent(SceneEvents.scene4Show())
            viewModel.showScene4(requireActivity(), childFragmentManager) {
                viewModel.logger().log("resumedContStep4: result:$it")
                cont.resume(true)
            }
        }
        // The steps above are only queued. Nothing runs until the runner starts inside the
        // fragment's scope.
        currentScope.launch {
            runner.start()
        }
    }

    private fun exitScene() {
        ((activity as? BaseActivity)?.apply {
            finishPage()
        } ?: run {
            activity?.finish()
        })
        // If nothing is routed at that path, navigation yields null and the default true
        // deactivates the SceneManager. The manager stays active only when KL reports that it
        // should not stop.
        val isNeedStop = RouteHelper.navigation<KL>("/kls/kl")?.shouldStop()
            ?: true
        if (isNeedStop) {
            SceneManager.getInstance().setActive(false)
        }
    }


    override fun createViewBinding(
        inflater: LayoutInflater, parent: ViewGroup?
    ): OpenFragmentScenesBinding {
        // attachToParent is false, so the fragment framework adds the root view to the parent
        // itself.
        return OpenFragmentScenesBinding.inflate(inflater, parent, false)
    }
}
