/*
 * Wraps a Glide RequestBuilder so callers chain options on one object and finish with into(). Each
 * option call stores the builder Glide returns and hands back this same wrapper, so a chain builds
 * up a single request.
 */
package com.image.loader.glide.app.module;

import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.ViewTarget;

/**
 * A typed Glide request of GlideApp: the options set so far, then into() starts it.
 */
public final class GlideRequest<T> {
    /**
     * Replaced on each option call; into() uses whatever builder the last call stored.
     */
    private RequestBuilder<T> builder;

    GlideRequest(RequestBuilder<T> builder) {
        this.builder = builder;
    }

    public GlideRequest<T> placeholder(int resId) {
        builder = builder.placeholder(resId);
        return this;
    }

    public GlideRequest<T> error(int resId) {
        builder = builder.error(resId);
        return this;
    }

    public GlideRequest<T> transition(TransitionOptions<?, ? super T> options) {
        builder = builder.transition(options);
        return this;
    }

    public GlideRequest<T> apply(BaseRequestOptions<?> options) {
        builder = builder.apply(options);
        return this;
    }

    /**
     * Starts the load into the view. Glide clears any earlier request into the same view first, so
     * a reused row shows only its latest image.
     */
    public ViewTarget<ImageView, T> into(ImageView view) {
        return builder.into(view);
    }
}
