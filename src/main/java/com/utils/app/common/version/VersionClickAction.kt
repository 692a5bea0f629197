package com.utils.app.common.version

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.utils.app.common.AppInfo

/** A tap on the version row: shows the installed build (version name and code, channel). */
class VersionClickAction(private val activity: FragmentActivity) : Runnable {
    override fun run() {
        val info = AppInfo.instance
        val text = "v${info.versionName} (${info.versionCode})" + if (info.lsn.isEmpty()) "" else " ${info.lsn}"
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show()
    }
}
