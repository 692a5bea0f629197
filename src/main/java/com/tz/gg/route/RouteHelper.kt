package com.tz.gg.route

import com.alibaba.android.arouter.launcher.ARouter

/** Looks up what the router holds under a path. */
object RouteHelper {
    inline fun <reified T> navigation(path: String): T? =
        ARouter.getInstance().build(path).navigation() as? T
}
