package com.utils.app.common

import android.content.Context
import android.content.pm.PackageManager
import com.common.lib.base.util.app.AppContextProvider

/**
 * The app's identity as the feedback page and the about page show it: application id, version,
 * and the product id and channel from the manifest's meta-data "pid" and "lsn" (empty when the
 * build sets none).
 */
class AppInfo private constructor() {
    var appId = ""
        private set
    var versionName = ""
        private set
    var versionCode = 0L
        private set
    var pid = ""
        private set
    var lsn = ""
        private set

    /** Reads the values from the installed package. */
    fun load(context: Context) {
        val pm = context.packageManager
        val pkg = pm.getPackageInfo(context.packageName, 0)
        val meta = pm.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
        appId = context.packageName
        versionName = pkg.versionName ?: ""
        @Suppress("DEPRECATION")
        versionCode = pkg.versionCode.toLong()
        pid = meta?.get("pid")?.toString() ?: ""
        lsn = meta?.get("lsn")?.toString() ?: ""
    }

    companion object {
        val instance: AppInfo by lazy { AppInfo().apply { load(AppContextProvider.get()) } }
    }
}
