/*
 * Headless fragment that, once its activity is created, checks on an IO coroutine whether a
 * wallpaper is already set. If none is set it calls WallpaperHelper.setWallpaper; otherwise it
 * removes itself. A lazily created BtnInterfaceObserver wraps this fragment: show goes through it,
 * and removeSelf reports BUTTON_NEGATIVE to it before removing the fragment. The shouldRefresh
 * flag makes every resume after the first remove the fragment.
 */
package com.vellafen.openlib.ui.wallpaper

import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.base.app.ui.fragment.common.BaseFragment
import com.common.core.function.wallpaper.WallpaperHelper
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/open/fragment/wallpaper")
class WallPaperFragment : BaseFragment() {

    val shouldRefresh = AtomicBoolean(false)

    fun show(
        manager: FragmentManager,
        tag: String
    ) = getObserver().show(manager, tag, this)

    private val observer = lazy {
        BtnInterfaceObserver(this)
    }

    fun getObserver() = observer.value

    fun setWallpaper() {
        getScope().launch(Dispatchers.IO) {
            //未设置壁纸时去设置，否则移除当前页面
            val hasWallpaper = withContext(Dispatchers.IO) {
                WallpaperHelper.hasWallpaper()
            }
            if (!hasWallpaper) {
                WallpaperHelper.setWallpaper(requireContext())
            } else {
                removeSelf()
            }
        }
    }

    override val layoutId: Int
        get() = 0

    override fun onInitView() {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setWallpaper()
    }

    override fun onResume() {
        super.onResume()
        // The first onResume finds false, so nothing is removed and the flag becomes true. Any
        // later resume finds true, clears it and removes the fragment.
        if (shouldRefresh.compareAndSet(true, false)) {
            removeSelf()
        }
        shouldRefresh.set(true)
    }

    private fun removeSelf() {
        getObserver().setResult(DialogInterface.BUTTON_NEGATIVE)
        parentFragmentManager.beginTransaction().also {
            it.remove(this)
        }.commit()
    }
}
