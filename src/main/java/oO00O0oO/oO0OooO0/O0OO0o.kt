package oO00O0oO.oO0OooO0

import com.common.lib.base.util.app.AppContextProvider
import com.utils.app.common.AppInfo

/**
 * App-info refresh (obfuscated name kept): [oO0OooO0] reads the app's identity again from the
 * installed package before the feedback page is given it.
 */
object O0OO0o {
    fun oO0OooO0() {
        AppInfo.instance.load(AppContextProvider.get())
    }
}
