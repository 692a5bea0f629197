/*
 * Runs a clean flow inside this fragment. It reads a SceneEntity and a FlowPath from the arguments
 * and hands them to two activity-scoped view models. It then registers four suspending steps on a
 * StepRunner and starts the runner on mainScope. Each step resumes its continuation with a
 * boolean: at once when flowPath lacks that step's number, or after a child fragment or dialog
 * reports back. The finish callback then either exits the scene or runs the last permission step
 * and exits when it completes. Back presses are swallowed, so the page leaves only through
 * exitScene.
 */
package com.vellafen.openlib.ui.scenes.clean

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.lib.exit.ExitHelper
import com.tz.gg.route.RouteHelper
import com.common.lib.track.EventTracker
import com.common.lib.track.flow.model.FlowPath
import com.framework.core.app.base.helper.StepRunner
import com.framework.core.app.base.ui.BaseActivity
import com.framework.core.app.base.view.BaseBindingFragment
import com.framework.core.app.base.view.ext.addStep
import com.framework.core.flow.clean.status.CleanStatus
import com.vellafen.openlib.R
import com.vellafen.openlib.databinding.OpenFragmentCleanBinding
import com.vellafen.openlib.ui.scenes.SceneEntity
import com.vellafen.openlib.ui.scenes.SceneViewModel
import com.vellafen.openlib.ui.scenes.SceneViewModelFactory
import com.vellafen.openlib.ui.scenes.summary.ScenesSummaryFragment
import com.app.common.util.FragmentHelper
import com.vellafen.openlib.util.Logger
import com.tz.gg.pipe.kl.KL
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.coroutines.resume
import kotlinx.coroutines.launch

@Route(path = "/open/u/s/c")
class CleanFragment :
    BaseBindingFragment<OpenFragmentCleanBinding>() {

    // 流程需要的参数：ACTIVITY级别的ViewModel
    val cleanViewModel by lazy {
        // requireActivity throws if the fragment is not attached, so this lazy value must be read
        // no earlier than onActivityCreated. Fragments in the same activity share the same
        // instance.
        ViewModelProvider(
            requireActivity(),
            CleanViewModelFactory()
        ).get(CleanViewModel::class.java)
    }

    // 场景需要的参数：ACTIVITY级别的ViewModel
    val sceneViewModel by lazy {
        // Same rule as cleanViewModel: the first read must happen while attached.
        ViewModelProvider(
            requireActivity(),
            SceneViewModelFactory()
        ).get(SceneViewModel::class.java)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): OpenFragmentCleanBinding {
        return OpenFragmentCleanBinding.inflate(inflater, container, false)
    }

    /**
     * 注册后退事件回调。拦截后退事件。
     */
    inner class BackCallback : OnBackPressedCallback(true) {
        /**
         * The callback is created enabled and does nothing here, so the back press is consumed and
         * the activity is not finished by it.
         */
        override fun handleOnBackPressed() {
            // 拦截返回键，不做处理
        }
    }

    /**
     * 本容器的退出协议。
     */
    fun exitScene() {
        (activity as? BaseActivity)?.finishPage() ?: activity?.finish()
        // Only an explicit false from shouldStop() skips the exit handling; a missing service
        // counts as enabled.
        if (RouteHelper.navigation<KL>("/kls/kl")?.shouldStop() != false) {
            // 未获取到kl或kl开启时，执行退出处理
            ExitHelper.getInstance().exit(false)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initData runs before the back callback is added, so a missing entity exits the scene
        // before back presses are ever intercepted.
        this.initData()
        registerBackCallback()
    }

    /**
     * 注册back事件
     */
    fun registerBackCallback() {
        // No LifecycleOwner is passed, so the callback stays registered with the dispatcher until
        // it is removed explicitly.
        activity?.onBackPressedDispatcher?.addCallback(BackCallback())
    }

    fun initData() {
        val bundle = arguments
        // A missing key or a value of another type both end up as null here.
        val entity = bundle?.getParcelable("entity") as? SceneEntity
        if (entity == null) {
            Logger.error(
                "CleanFragment",
                "initData error: entity is null"
            )
            // Returning right after the exit keeps the view models from being set up without an
            // entity.
            exitScene()
            return
        }
        // A missing or wrong-typed path falls back to an "unknown" path with an empty step list.
        val flowPath = bundle?.getSerializable("wb:flowPath") as? FlowPath
            ?: FlowPath(
                "unknown",
                "unknown",
                emptyList()
            )

        cleanViewModel.apply {
            initSetupWithEntity(entity)
            withFlowPath(flowPath)
        }

        sceneViewModel.withEntity(entity)
        cleanViewModel.initInterstitialAndNotification()

        val scope = mainScope
        val runner = StepRunner.create()
        // 所有步骤结束后执行
        runner.setOnFinish(Runnable {
            // Runs once the runner reports that all steps are finished. Without step 4 the status
            // is marked skipped and the scene exits; otherwise the last permission step decides
            // when to exit.
            if (!flowPath.hasStep(4)) {
                cleanViewModel.status().skip("not pass step4")
                exitScene()
                return@Runnable
            }
            cleanViewModel.updateStatus(CleanStatus.stepEnd())
            cleanViewModel.doPermissionNext(
                requireActivity(),
                childFragmentManager
            ) { exitScene() }
        })
        runner.setConfig(runner.config())

        // 展示汇总页
        addStep(runner) { cont ->
            if (!flowPath.hasStep(1)) {
                // The summary page is tied to step 1, the same number the permission step below
                // checks.
                cont.resume(true)
                return@addStep
            }
            EventTracker.track(CleanStatus.stepPermission(), flowPath.source())
            EventTracker.track(CleanStatus.stepSummary(), flowPath.source())
            // Only BUTTON_POSITIVE maps to true, so any other button resumes the step with false.
            // For example, a negative button gives resume(false).
            ScenesSummaryFragment.newInstance()
                .showForResult(childFragmentManager, R.id.container_layout, "pc-sum")
                .map { it == DialogInterface.BUTTON_POSITIVE }
                .subscribeBy { cont.resume(it) }
        }

        addStep(runner) { cont ->
            cleanViewModel.doFirstStepStatus()
            // The first-step status is recorded before this check, so it is updated even when step
            // 1 is skipped.
            if (!flowPath.hasStep(1)) {
                // 非申请状态，直接通过
                cleanViewModel.status().skip("not pass step1")
                cont.resume(true)
                return@addStep
            }
            cleanViewModel.updateStatus(CleanStatus.stepPermission())
            cleanViewModel.doFirstStepNext(
                childFragmentManager,
                R.id.container_layout
            ) { f, result ->
                Logger.info("CleanFragment", CleanStatus.permissionTag() + " result:" + result)
                // The continuation is resumed before the child fragment is removed from
                // childFragmentManager.
                cont.resume(result)
                FragmentHelper.remove(childFragmentManager, f)
            }
        }

        addStep(runner) { cont ->
            if (!flowPath.hasStep(2)) {
                // 非申请状态，直接通过
                cleanViewModel.status().skip("not pass step2")
                cont.resume(true)
                return@addStep
            }
            cleanViewModel.updateStatus(CleanStatus.stepNotification())
            cleanViewModel.doNotiPermissionNext(
                requireActivity(),
                childFragmentManager
            ) {
                // The notification step resumes with true whatever the permission outcome was.
                cont.resume(true)
            }
        }

        addStep(runner) { cont ->
            cleanViewModel.doMainScanStatus()
            if (!flowPath.hasStep(3)) {
                // 非申请状态，直接通过
                cleanViewModel.status().skip("not pass step3")
                cont.resume(true)
                return@addStep
            }
            cleanViewModel.updateStatus(CleanStatus.stepMainScan())
            cleanViewModel.doScanClean1Next(
                childFragmentManager,
                R.id.container_layout
            ) { f, result ->
                cont.resume(result)
                FragmentHelper.remove(childFragmentManager, f)
            }
        }

        // The runner is started only after all four steps and the finish callback have been
        // registered above.
        scope.launch { runner.start() }
    }
}
