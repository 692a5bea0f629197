package com.utils.app.common

import com.common.lib.base.util.app.AppContextProvider

/**
 * App-info refresh: [refresh] reads the app's identity again from the installed package before
 * the feedback page is given it.
 */
object AppInfoRefresher {
    fun refresh() {
        AppInfo.instance.load(AppContextProvider.get())
    }
}
