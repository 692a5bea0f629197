package com.kwad.sdk.glide;

import android.app.Activity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Stand-in for the image loader packed (renamed) into the Kuaishou SDK, handed on to Glide: the
 * loader of an activity, and a load of a URL.
 */
public class c_2 {
    private final RequestManager manager;

    private c_2(RequestManager manager) {
        this.manager = manager;
    }

    public static c_2 b(Activity activity) {
        return new c_2(Glide.with(activity));
    }

    public f_2 a(String url) {
        return new f_2(manager.load(url));
    }
}
