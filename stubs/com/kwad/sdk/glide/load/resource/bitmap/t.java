package com.kwad.sdk.glide.load.resource.bitmap;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.kwad.sdk.glide.load.i;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Stand-in for a transformation of the image loader packed into the Kuaishou SDK: Glide's rounded corners (px). */
public class t extends BitmapTransformation implements i {
    private final int radius;

    public t(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(("ksad.glide.t" + radius).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof t && ((t) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return 31 * radius + 17;
    }
}
