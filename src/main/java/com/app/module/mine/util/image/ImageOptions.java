package com.app.module.mine.util.image;

import com.bumptech.glide.request.RequestOptions;

/**
 * Glide options of the mine page's images: the avatar is cropped to a circle.
 */
public final class ImageOptions {
    private ImageOptions() {
    }

    public static RequestOptions defaultOptions() {
        return RequestOptions.circleCropTransform();
    }
}
