/*
 * Runs the splash flow as two StepRunner steps inside the activity's coroutine scope. The first
 * step shows the ad chosen by the "adType" extra and suspends until that ad path resumes it. The
 * second step opens a route resolved from the "secondPath" extra. Both extras default to an empty
 * string when they are missing.
 */
package com.qq.splash

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

import com.ad.manager.holder.AdManagerHolder
import com.ad.manager.loader.SplashAdLoader
import com.ad.manager.loader.dialog.AdDialog
import com.business.common.open.splash.AdType
import com.business.common.open.splash.SecondPathHandler
import com.framework.core.app.base.helper.StepRunner
import com.framework.core.app.base.ui.BaseActivity
import com.framework.core.app.base.ui.router.RouterContext
import com.framework.core.data.constant.EventKeys

import io.reactivex.rxjava3.kotlin.subscribeBy

import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@Route(path = "/open/fragment/splash")
class SplashActivity : BaseActivity() {
    private var adType = ""
    private var secondPath = ""

    override fun initView() {
        ARouter.getInstance().inject(this)
        adType = intent.getStringExtra("adType")?:""
        secondPath = intent.getStringExtra("secondPath")?:""
        AdManagerHolder.initWindow(window)
        val launcher = activityScope()

        val pipeLine = StepRunner.create()
        // First step: show the ad for the given type and wait until it is done
        pipeLine.addStep(object : StepRunner.Step {
            // The coroutine stays parked until one branch resumes it. Every callback gets the
            // OnceContinuation wrapper, not the raw continuation.
            override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
                val cont = StepRunner.OnceContinuation(continuation)
                when (adType) {
                    // Each value the splash stream emits resumes the step with true, and the
                    // emitted number is ignored.
                    AdType.SPLASH.key() -> {
                        SplashAdLoader.getInstance().showSplash(supportFragmentManager)
                            .subscribeBy(onNext = IntResumeCallback(cont))
                    }
                    //点亮页
                    AdType.AWAKEN.key() -> {
                        // The listener resumes the step only on an ad error or close.
                        AdDialog.newInstance("game_awaken", listener = SplashAdListener(cont))
                            .setManager(supportFragmentManager, EventKeys.tagPrefix() + "#game_awaken")
                            .show()
                    }
                    else -> {
                        cont.resume(true)
                    }
                }
            }
        })

        // Second step: open the page resolved from secondPath, if any
        pipeLine.addStep(object : StepRunner.Step {
            override suspend fun execute(): Boolean {
                // An empty resolved route leaves the splash open and navigates nowhere.
                SecondPathHandler.getInstance().handle(secondPath) { router ->
                    if (router.isNotEmpty()) {
                        val routerContext = RouterContext(this@SplashActivity)
                        val postcard = routerContext.router().build(router)
                        postcard.withBoolean("isUnlock",true)
                        // The splash screen is finished before the target page is opened.
                        finish()
                        postcard.navigation(routerContext.baseContext)
                    }
                }
                return false
            }
        })
       // The pipeline runs in the coroutine scope returned by activityScope().
       launcher.launch {
           pipeLine.start()
       }
    }

}
