/*
 * Hands out a GlideRequest for a URL from the RequestManager that GlideApp.with(view) obtained.
 */
package com.image.loader.glide.app.module;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;

/**
 * The typed request manager of GlideApp.
 */
public final class GlideRequests {
    private final RequestManager manager;

    GlideRequests(RequestManager manager) {
        this.manager = manager;
    }

    /**
     * Yields a Drawable-typed request, so transition options must accept Drawable.
     */
    public GlideRequest<Drawable> load(String url) {
        return new GlideRequest<>(manager.load(url));
    }
}
