package app.camera.http

/** The video wallpapers on offer: a cover image and the video each. */
class WallpaperData(val list: List<Wallpaper>?) {
    class Wallpaper(val id: Long, val cover: String?, val url: String?)
}
