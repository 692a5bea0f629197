/*
 * Fetches image and wallpaper data from the network through an ImageApi created on first use. Each
 * request sends the encoded common request parameters and returns the response unwrapped by
 * data().
 */
package app.camera.http.repository

import app.camera.http.ApiClient
import app.camera.http.ImageApi
import app.camera.http.ImageData
import app.camera.http.WallpaperData
import app.common.net.params.RequestParams

class ImageNetDataRepository {

    val service: ImageApi by lazy {
        ApiClient.instance.apiService()
    }

    suspend fun getImageDataFromNet(): ImageData {
        // The parameters are built and encoded again on each call rather than kept in this class.
        return service.getImageData(RequestParams.instance.encode(RequestParams.instance.params())).data()
    }

    suspend fun getWallpaperDataFromNet(): WallpaperData {
        return service.getWallpaperData(RequestParams.instance.encode(RequestParams.instance.params())).data()
    }
}
