package app.camera.http

import app.common.net.config.ServerSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.lang.reflect.Type

/**
 * HTTP client of the camera pages: GETs from the app's server (see [ServerSettings]).
 */
class ApiClient private constructor() {

    private val http = OkHttpClient()
    private val gson = Gson()

    fun apiService(): ApkInstaller = object : ApkInstaller {
        override suspend fun getImageData(p: String): ApiResult<ImageData> =
            get("camera/image", p, TypeToken.getParameterized(ApiResult::class.java, ImageData::class.java).type)

        override suspend fun getWallpaperData(p: String): ApiResult<WallpaperData> =
            get("camera/wallpaper", p, TypeToken.getParameterized(ApiResult::class.java, WallpaperData::class.java).type)
    }

    private suspend fun <T> get(path: String, p: String, type: Type): ApiResult<T> = withContext(Dispatchers.IO) {
        val url = ServerSettings.getBaseUrl().toHttpUrl().newBuilder()
            .addPathSegments(path).addQueryParameter("p", p).build()
        http.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) ApiResult(response.code, response.message, null)
            else gson.fromJson<ApiResult<T>>(response.body!!.string(), type)
        }
    }

    companion object {
        val instance by lazy { ApiClient() }
    }
}
