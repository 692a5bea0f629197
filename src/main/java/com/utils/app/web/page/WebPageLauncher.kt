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
            val page = ARouter.getInstance().build(PATH_WEB)
                .withString("title", params.title)
                .withString("webUrl", params.url)
                .navigation(context)
            (page as? DialogFragment)?.show(context.supportFragmentManager, params.tag)
            return
        }
        ARouter.getInstance().build(PATH_CONTAINER)
            .withString(ContainerTitleActivity.EXTRA_PATH, PATH_WEB)
            .withString("title", params.title)
            .withString("webUrl", params.url)
            .navigation(context)
    }
}
