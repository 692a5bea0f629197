package com.vellafen.openlib.ui.scenes

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.common.core.service.EventTracker
import com.common.lib.base.util.app.AppContextProvider
import com.vellafen.openlib.R
import com.vellafen.openlib.util.Logger

/**
 * The scene sequence's state: which of the scene pages 1-4 its entity takes, the memory state
 * that pages 1 and 3 show (read anew by their refresh), and the showing of each page.
 */
class ScenesViewModel : ViewModel() {
    private val logger = Logger("ScenesViewModel")
    private var entity: ScenesEntity? = null
    private var memory = 0

    fun setEntity(entity: ScenesEntity) {
        this.entity = entity
    }

    fun logger(): Logger = logger

    fun trackEvent(event: String) {
        EventTracker.INSTANCE.track(event)
    }

    private fun supports(scene: Int) = entity?.hasScene(scene) == true

    fun refreshScene1() {
        memory = memoryInUse(AppContextProvider.get())
    }

    fun isSupportScene1(): Boolean = supports(1)

    fun isSupportScene2(): Boolean = supports(2)

    fun refreshScene3() {
        memory = memoryInUse(AppContextProvider.get())
    }

    fun isSupportScene3(): Boolean = supports(3)

    fun isSupportScene4(): Boolean = supports(4)

    /** Scene 1 in the container: the memory in use now; true goes on. */
    fun showScene1(manager: FragmentManager, containerId: Int, callback: (Fragment, Boolean) -> Unit) {
        val page = ScenePageFragment.newInstance(R.layout.open_fragment_scenes_current, "当前状态", "内存已用 $memory%", "继续", "关闭")
        page.showIn(manager, containerId, "scene1") { callback(page, it) }
    }

    /** Scene 2, a dialog: the battery's charge. */
    fun showScene2(activity: FragmentActivity, manager: FragmentManager, callback: (Any?) -> Unit) {
        val page = ScenePageFragment.newInstance(R.layout.open_layout_battery_changed_a, "电池状态",
            "电量 ${batteryStatus(activity).first}%", "知道了")
        page.show(manager, "scene2") { callback(it) }
    }

    /** Scene 3 in the container: the memory in use after the scenes before. */
    fun showScene3(manager: FragmentManager, containerId: Int, callback: (Fragment, Boolean) -> Unit) {
        val page = ScenePageFragment.newInstance(R.layout.open_fragment_scenes_after, "状态更新", "内存已用 $memory%", "完成")
        page.showIn(manager, containerId, "scene3") { callback(page, it) }
    }

    /** Scene 4, a dialog: whether the battery is charging. */
    fun showScene4(activity: FragmentActivity, manager: FragmentManager, callback: (Any?) -> Unit) {
        val page = ScenePageFragment.newInstance(R.layout.open_layout_battery_changed_b, "充电状态",
            if (batteryStatus(activity).second) "正在充电" else "未在充电", "知道了")
        page.show(manager, "scene4") { callback(it) }
    }
}

class ScenesViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(ScenesViewModel())!!
}
