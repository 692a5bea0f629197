/*
 * Holds one cross-fade factory, built once per process, that every caller gets from the getter.
 */
package com.image.loader.glide.app.module;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

/**
 * Shared image-loading settings: images cross-fade in over their placeholder.
 */
public final class ImageLoaderKt {
    /**
     * With cross-fade enabled, the placeholder fades out while the image fades in, instead of the
     * image simply covering it.
     */
    private static final DrawableCrossFadeFactory CROSS_FADE =
            new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();

    private ImageLoaderKt() {
    }

    public static DrawableCrossFadeFactory getCrossFadeFactory() {
        return CROSS_FADE;
    }
}
