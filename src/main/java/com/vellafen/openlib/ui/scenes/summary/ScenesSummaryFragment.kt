package com.vellafen.openlib.ui.scenes.summary

import android.content.DialogInterface
import androidx.fragment.app.FragmentManager
import com.common.lib.base.util.app.AppContextProvider
import com.vellafen.openlib.R
import com.vellafen.openlib.ui.scenes.ScenePageFragment
import com.vellafen.openlib.ui.scenes.memoryInUse
import com.app.common.util.FragmentHelper
import io.reactivex.rxjava3.core.Observable

/**
 * The summary a scene opens with: the phone's state, to go on with or to close.
 */
class ScenesSummaryFragment : ScenePageFragment() {

    /**
     * Shows the summary in the container once subscribed to; gives the button pressed
     * ([DialogInterface.BUTTON_POSITIVE] or [DialogInterface.BUTTON_NEGATIVE]) and leaves.
     */
    fun showForResult(manager: FragmentManager, containerId: Int, tag: String): Observable<Int> =
        Observable.create { emitter ->
            showIn(manager, containerId, tag) {
                FragmentHelper.remove(manager, this)
                emitter.onNext(if (it) DialogInterface.BUTTON_POSITIVE else DialogInterface.BUTTON_NEGATIVE)
                emitter.onComplete()
            }
        }

    companion object {
        fun newInstance() = ScenesSummaryFragment().apply {
            arguments = arguments(R.layout.open__layout_scenes_summary, "手机状态",
                "内存已用 ${memoryInUse(AppContextProvider.get())}%", "继续", "关闭")
        }
    }
}
