package sdk.modules.core.base.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Bitmaps and files for shares: each answers null when the source cannot be read. The URL ones
 * use the network and must not run on the main thread.
 */
public final class ShareMedia {
    private ShareMedia() {
    }

    public static Bitmap loadBitmapFromFile(String path) {
        return path == null ? null : BitmapFactory.decodeFile(path);
    }

    public static Bitmap loadBitmapFromUrl(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            Log.w("ShareMedia", "no bitmap from " + url + ": " + e);
            return null;
        }
    }

    public static Bitmap loadResourceBitmap(Resources resources, int id) {
        return id == 0 ? null : BitmapFactory.decodeResource(resources, id);
    }

    /** Downloads url to localPath; the path, or null when the download fails. */
    public static String downloadFile(String url, String localPath) {
        File file = new File(localPath);
        try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return localPath;
        } catch (Exception e) {
            Log.w("ShareMedia", "download of " + url + " failed: " + e);
            file.delete();
            return null;
        }
    }
}
