package com.vellafen.openlib.ui.scenes.clean

import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.common.lib.base.util.app.AppContextProvider
import com.common.lib.track.EventTracker
import com.common.lib.track.flow.model.FlowPath
import com.framework.core.flow.clean.status.CleanStatus
import com.vellafen.openlib.R
import com.vellafen.openlib.ui.scenes.ScenePageFragment
import com.vellafen.openlib.ui.scenes.SceneEntity
import com.vellafen.openlib.util.Logger

/**
 * The cleaning flow: its scene, its flow path, where it stands ([status]) and the page of each
 * step: the storage consent, the notification switch, the scan and clean of the app's cache, and
 * the consent asked again at the end where it was not given.
 */
class CleanViewModel : ViewModel() {

    /** Where the flow stands, and the steps it skipped (with the reason). */
    class Status(private val source: () -> String) {
        var current: String = ""
            private set
        val skipped = mutableListOf<String>()

        fun moveTo(status: String) {
            current = status
        }

        fun skip(reason: String) {
            skipped.add(reason)
            Logger.info("CleanViewModel", "skip $current: $reason")
        }

        fun update(status: String) {
            current = status
            EventTracker.track(status, source())
        }
    }

    private var entity: SceneEntity? = null
    private var flowPath = FlowPath("unknown", "unknown", emptyList<Int>())
    private val status = Status { flowPath.source() }
    private var consented = false

    fun initSetupWithEntity(entity: SceneEntity) {
        this.entity = entity
    }

    fun withFlowPath(flowPath: FlowPath) {
        this.flowPath = flowPath
    }

    /** Logs the start of the flow (the ad core shows the interstitial; no step posts a notification). */
    fun initInterstitialAndNotification() {
        Logger.info("CleanViewModel", "flow ${flowPath.name} of ${entity?.title} from ${flowPath.source()}")
    }

    fun status(): Status = status

    fun updateStatus(status: String) {
        this.status.update(status)
    }

    fun doFirstStepStatus() {
        status.moveTo(CleanStatus.stepPermission())
    }

    fun doMainScanStatus() {
        status.moveTo(CleanStatus.stepMainScan())
    }

    /** The storage consent in the container; true where it is given. */
    fun doFirstStepNext(manager: FragmentManager, containerId: Int, callback: (Fragment, Boolean) -> Unit) {
        val page = consentPage()
        page.showIn(manager, containerId, CleanStatus.permissionTag()) {
            consented = it
            callback(page, it)
        }
    }

    /** Where notifications are off, a dialog that opens their settings; the callback is told whether they are on. */
    fun doNotiPermissionNext(activity: FragmentActivity, manager: FragmentManager, callback: (Boolean) -> Unit) {
        if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            callback(true)
            return
        }
        val page = ScenePageFragment.newInstance(R.layout.open__item_permissions, "通知权限",
            "开启通知，清理结果及时告诉你", "去开启", "跳过")
        page.show(manager, "clean-notification") {
            if (it) {
                activity.startActivity(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName))
            }
            callback(it)
        }
    }

    /** Cleans the app's cache and shows what it freed in the container. */
    fun doScanClean1Next(manager: FragmentManager, containerId: Int, callback: (Fragment, Boolean) -> Unit) {
        val files = AppContextProvider.get().cacheDir.listFiles().orEmpty()
        val cleanedBytes = files.sumOf { dir -> dir.walkBottomUp().filter { it.isFile }.sumOf { it.length() } }
        files.forEach { it.deleteRecursively() }
        val page = ScenePageFragment.newInstance(R.layout.open_fragment_clean_after, "清理完成",
            "已清理 ${cleanedBytes / 1024} KB", "完成")
        page.showIn(manager, containerId, "clean-after") { callback(page, it) }
    }

    /** At the end of the flow: asks the storage consent again where it was not given, then goes on. */
    fun doPermissionNext(activity: FragmentActivity, manager: FragmentManager, next: () -> Unit) {
        if (consented) {
            next()
            return
        }
        val page = consentPage()
        page.show(manager, CleanStatus.permissionTag()) {
            consented = it
            next()
        }
    }

    private fun consentPage() = ScenePageFragment.newInstance(R.layout.open__item_permissions, "存储权限",
        "清理需要访问手机存储", "允许", "跳过")
}

class CleanViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(CleanViewModel())!!
}
