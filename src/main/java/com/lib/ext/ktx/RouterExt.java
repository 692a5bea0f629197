package com.lib.ext.ktx;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/** Opens the page of a route in the title container activity. */
public final class RouterExt {
    private RouterExt() {
    }

    public static void startFragment(Context context, String path) {
        ARouter.getInstance().build("/open/activity/container_title").withString("path", path).navigation(context);
    }
}
