package com.image.loader.glide.app.module;

import android.view.View;

import com.bumptech.glide.Glide;

/**
 * The app's typed entry to Glide (what Glide's annotation processor would generate for the app's
 * module): requests for a view, bound to the view's page lifecycle.
 */
public final class GlideApp {
    private GlideApp() {
    }

    public static GlideRequests with(View view) {
        return new GlideRequests(Glide.with(view));
    }
}
