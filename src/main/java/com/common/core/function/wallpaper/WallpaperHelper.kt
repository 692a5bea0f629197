package com.common.core.function.wallpaper

import android.app.WallpaperManager
import android.content.Context
import com.common.lib.base.util.app.AppContextProvider
import com.tencent.mmkv.MMKV
import com.vellafen.openlib.R

/**
 * The app's wallpaper: [setWallpaper] makes the app's picture the home screen wallpaper through
 * WallpaperManager and keeps the id it was given; [hasWallpaper] tells whether that wallpaper is
 * still the one in use.
 */
object WallpaperHelper {
    private const val KEY_WALLPAPER_ID = "app_wallpaper_id"

    fun hasWallpaper(): Boolean {
        val context = AppContextProvider.get()
        val id = MMKV.defaultMMKV().decodeInt(KEY_WALLPAPER_ID, 0)
        return id > 0 && WallpaperManager.getInstance(context).getWallpaperId(WallpaperManager.FLAG_SYSTEM) == id
    }

    fun setWallpaper(context: Context) {
        val id = WallpaperManager.getInstance(context).setResource(R.drawable.open_wallpaper, WallpaperManager.FLAG_SYSTEM)
        MMKV.defaultMMKV().encode(KEY_WALLPAPER_ID, id)
    }
}
