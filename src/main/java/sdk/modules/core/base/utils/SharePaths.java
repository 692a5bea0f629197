package sdk.modules.core.base.utils;

import android.content.Context;

import java.io.File;

/**
 * Where a share's file is: a file on the device, or a web address.
 */
public final class SharePaths {
    private SharePaths() {
    }

    public static boolean existsInCache(String path, Context context) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        return new File(path).isFile();
    }

    public static boolean isUrl(String path) {
        return path != null && (path.startsWith("http://") || path.startsWith("https://"));
    }
}
