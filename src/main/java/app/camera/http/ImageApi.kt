package app.camera.http

/**
 * The camera pages' calls to the app's server; [p] is the encoded common parameters.
 */
interface ImageApi {
    suspend fun getImageData(p: String): ApiResult<ImageData>

    suspend fun getWallpaperData(p: String): ApiResult<WallpaperData>
}
