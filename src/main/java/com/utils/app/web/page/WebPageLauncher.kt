package com.utils.app.web.page

import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import app.open.lib.ui.container.ContainerTitleActivity

/**
 * Opens a web page in the web dialog (route [PATH_WEB]): over the given activity, or, with no
 * activity at hand, in the title container activity.
 */
object WebPageLauncher {
    const val PATH_WEB = "/open/dialog/web"
    private const val PATH_CONTAINER = "/open/activity/container_title"

    /** The page: its url, the title shown above it, and the tag the dialog is shown under. */
    data class Params(val url: String, val title: String, val tag: String)

    fun open(context: Context?, params: Params) {
        if (context is FragmentActivity) {
            showDialog(context, params)
            return
        }
        openInContainer(context, params)
    }

    /** The web dialog over the activity; false where the route gives no dialog. */
    @JvmStatic
    fun showDialog(activity: FragmentActivity, params: Params): Boolean {
        val page = ARouter.getInstance().build(PATH_WEB)
            .withString("title", params.title)
            .withString("webUrl", params.url)
            .navigation(activity)
        (page as? DialogFragment ?: return false).show(activity.supportFragmentManager, params.tag)
        return true
    }

    /** The web page in the title container activity, started from the context. */
    @JvmStatic
    fun openInContainer(context: Context?, params: Params) {
        ARouter.getInstance().build(PATH_CONTAINER)
            .withString(ContainerTitleActivity.EXTRA_PATH, PATH_WEB)
            .withString("title", params.title)
            .withString("webUrl", params.url)
            .navigation(context)
    }
}
