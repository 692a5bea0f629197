package com.kwad.sdk.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.kwad.sdk.glide.load.i;

/**
 * Stand-in for a load request of the image loader packed into the Kuaishou SDK, handed on to
 * Glide: a placeholder, transformations, and the view it loads into.
 */
public class f_2 {
    private RequestBuilder<Drawable> builder;

    f_2(RequestBuilder<Drawable> builder) {
        this.builder = builder;
    }

    public f_2 a(Drawable placeholder) {
        builder = builder.placeholder(placeholder).error(placeholder);
        return this;
    }

    public f_2 a(i[] transformations) {
        builder = builder.transform(transformations);
        return this;
    }

    public void a(ImageView view) {
        builder.into(view);
    }
}
