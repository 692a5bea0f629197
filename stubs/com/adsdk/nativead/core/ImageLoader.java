package com.adsdk.nativead.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Stand-in for the native ad SDK's image loader (not served): the image of a URL or URI as a
 * bitmap, loaded by Glide; the answer comes on the main thread.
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
        Glide.with(context.getApplicationContext()).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                callback.onSuccess(bitmap);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                callback.onFailure();
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }
}
