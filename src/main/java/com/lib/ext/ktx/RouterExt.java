package com.lib.ext.ktx;

import android.content.Context;

import app.open.lib.router.RouterHelper;

/** Opens the page of a route in the title container activity. */
public final class RouterExt {
    private RouterExt() {
    }

    public static void startFragment(Context context, String path) {
        RouterHelper.navigate(context, "/open/activity/container_title", path);
    }
}
