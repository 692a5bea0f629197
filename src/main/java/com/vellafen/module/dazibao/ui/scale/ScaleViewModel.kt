package com.vellafen.module.dazibao.ui.scale

import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.container.tab.TabContainerViewModel
import com.app.data.model.BaseResp
import com.app.data.model.ResultCallback
import com.app.module.dazibao.data.DazibaoConfig
import com.sdk.core.common.config.ConfigManager
import com.vellafen.module.dazibao.manager.DazibaoGuide
import app.base.ui.SinglePageHostActivity

/**
 * The large-print news page's text size and content: whether the text-size choice is offered (the
 * page configuration allows it), the button's icon for the chosen size, the page's guides, and the
 * news content page of a content type.
 */
class ScaleViewModel : ViewModel() {
    /** one guide per activity: its showing count and time hold while the activity lives */
    private val guide = DazibaoGuide()

    fun checkUseListener(): Boolean {
        val page = ConfigManager.Companion.getConfig()?.pageConfig ?: return false
        return !page.isFontScaleDisabled
    }

    fun updateScaleIcon(activity: FragmentActivity, icon: ImageView) {
        icon.setImageLevel(DazibaoConfig.Companion.getInstance().getTextScale().value ?: 0)
    }

    fun observeScaleIcon(activity: FragmentActivity, icon: ImageView) {
        DazibaoConfig.Companion.getInstance().getTextScale().observe(activity) { icon.setImageLevel(it) }
    }

    /** The guides of the large-print pages, decided at each resume of the page it is added to. */
    fun checkTextScaleListener(): LifecycleObserver = guide

    fun loadNewsFragment(activity: FragmentActivity, type: String, callback: ResultCallback<BaseResp<Fragment>>) {
        val tabs = ViewModelProvider(activity).get(TabContainerViewModel::class.java)
        tabs.loadData(activity as SinglePageHostActivity, type) { callback.onResult(it) }
    }
}
