package com.common.lib.base.util.app;

import android.content.Context;

/**
 * The application context, set once by the Application at start.
 */
public final class AppContextProvider {
    private static Context context;

    private AppContextProvider() {
    }

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static Context get() {
        return context;
    }
}
