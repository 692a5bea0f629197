/*
 * Builds the absolute path of wallpaper.mp4 inside the app's external Pictures directory, which it
 * gets through the context held by PrefKeys.INSTANCE.
 */
package app.filter.effect;

import android.os.Environment;

import java.io.File;

import app.base.lib.core.common.prefs.PrefKeys;

/**
 * 壁纸文件的本地存储路径管理
 */
public final class WallpaperPathProvider {

    public static final WallpaperPathProvider instance = new WallpaperPathProvider();

    public final String getWallpaperPath() {
        File externalFilesDir = PrefKeys.INSTANCE.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // With no external directory the parent is null, so the file name alone is resolved
        // against the working directory.
        File file2 = new File(externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null
                , "wallpaper.mp4");
        return file2.getAbsolutePath();
    }
}
