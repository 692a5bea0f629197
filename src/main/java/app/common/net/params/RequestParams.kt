package app.common.net.params

import android.util.Base64
import com.common.lib.base.util.app.AppContextProvider
import common.json.gson.GsonHelper

/**
 * The common parameters every request to the app's server carries, and their wire form.
 */
class RequestParams private constructor() {

    fun params(): Map<String, String> {
        val context = AppContextProvider.get()
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        return mapOf(
            "pkg" to context.packageName,
            "ver" to (version ?: ""),
            "ts" to System.currentTimeMillis().toString()
        )
    }

    /** The parameters as one query value: JSON in URL-safe Base64. */
    fun encode(params: Map<String, String>): String =
        Base64.encodeToString(GsonHelper.toJson(params).toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)

    companion object {
        val instance by lazy { RequestParams() }
    }
}
