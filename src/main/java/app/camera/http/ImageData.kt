package app.camera.http

/** The model photos the face effects can start from. */
class ImageData(val list: List<Image>?) {
    class Image(val id: Long, val url: String?)
}
