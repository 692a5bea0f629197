package com.adsdk.nativead.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.URL;

/**
 * Stand-in for the native ad SDK's image loader (not served): decodes the image of an http(s)
 * URL or of a content/resource/file URI off the main thread and answers on the main thread.
 */
public class ImageLoader {
    public interface ImageLoadCallback {
        void onSuccess(Bitmap bitmap);

        void onFailure();
    }

    private final Context context;

    public ImageLoader(Context context) {
        this.context = context;
    }

    public void load(final String url, final ImageLoadCallback callback) {
        new Thread(() -> {
            Bitmap bitmap = null;
            try (InputStream in = url.startsWith("http")
                    ? new URL(url).openStream() : context.getContentResolver().openInputStream(Uri.parse(url))) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                bitmap = null;
            }
            final Bitmap result = bitmap;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (result != null) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure();
                }
            });
        }, "ImageLoader").start();
    }
}
