package com.bytedance.sdk.dp.proguard.global;

import android.content.Context;

import com.common.lib.base.util.app.AppContextProvider;

/**
 * Stands in for the content SDK's context holder: the application context, given early by the
 * SDK's content provider (where no provider ran, as under Robolectric, the app's own).
 */
public final class ContextHolder {

    private static Context context;

    private ContextHolder() {
    }

    public static void init(Context ctx) {
        if (ctx != null) {
            context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        }
    }

    public static Context getContext() {
        return context != null ? context : AppContextProvider.get();
    }
}
