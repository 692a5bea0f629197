package com.kwad.sdk.glide.load;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;

/** Stand-in for a bitmap transformation of the image loader packed into the Kuaishou SDK (Glide's). */
public interface i extends Transformation<Bitmap> {
}
