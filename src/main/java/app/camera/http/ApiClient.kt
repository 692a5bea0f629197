/*
 * Gives the camera pages an ImageApi. Each of its calls GETs one server path through the shared
 * HttpClient and wraps the answer's code, msg and data in an ApiResult. The instance is made
 * lazily and shared.
 */
package app.camera.http

import app.main.core.data.remote.http.client.ApiRequest
import app.main.core.data.remote.http.client.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * HTTP client of the camera pages: GETs from the app's server through the app's [HttpClient].
 */
class ApiClient private constructor() {

    fun apiService(): ImageApi = object : ImageApi {
        override suspend fun getImageData(p: String): ApiResult<ImageData> = get("camera/image", p, ImageData::class.java)

        override suspend fun getWallpaperData(p: String): ApiResult<WallpaperData> =
            get("camera/wallpaper", p, WallpaperData::class.java)
    }

    private suspend fun <T> get(path: String, p: String, type: Class<T>): ApiResult<T> = withContext(Dispatchers.IO) {
        // blockingGet runs inside withContext(Dispatchers.IO), so the suspended caller's thread is
        // not held while it waits.
        val response = HttpClient.instance().request(ApiRequest(path, p, type)).blockingGet()
        ApiResult(response.code, response.msg, response.data)
    }

    companion object {
        val instance by lazy { ApiClient() }
    }
}
