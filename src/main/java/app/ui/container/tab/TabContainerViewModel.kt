/*
 * Builds the Fragment for a tab type by looking up its feature-flag config and creating the tab
 * content, and wraps the outcome in a LoadResult. loadData runs loadDataSync inside the activity's
 * lifecycleScope, so the work is tied to that activity's lifecycle, and then passes the result to
 * the consumer.
 */
package app.ui.container.tab

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.base.ui.SinglePageHostActivity
import com.app.common.base.LoadResult
import com.app.common.base.Consumer
import app.common.core.router.config.flags.FeatureFlags
import pager.content.api.model.contentOrNull

class TabContainerViewModel : ViewModel() {

    fun loadData(activity: SinglePageHostActivity, type: String, consumer: Consumer<LoadResult<Fragment>>) {
        activity.lifecycleScope.launch {
            val response = loadDataSync(activity, type)
            consumer.accept(response)
        }
    }

    suspend fun loadDataSync(activity: SinglePageHostActivity, type: String): LoadResult<Fragment> {
        // A type with no config fails at once, before any content is created.
        val info = FeatureFlags.findConfig(type) ?: return LoadResult.error(msg = "内容加载失败")
        val result = FeatureFlags.createTabContent(activity, info)
        return try {
            // Only reading the content is guarded here. An exception thrown by createTabContent on
            // the line above propagates to the caller. A null content gives its own error,
            // separate from a thrown one.
            val fragment: Fragment? = result.contentOrNull()
            if (fragment != null) LoadResult.success(fragment) else LoadResult.error(msg = "加载失败")
        } catch (t: Throwable) {
            t.printStackTrace()
            LoadResult.error(msg = "加载异常")
        } ?: LoadResult.error(msg = "未知错误")
    }


}
