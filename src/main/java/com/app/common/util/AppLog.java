package com.app.common.util;

import android.util.Log;

/** The app's debug log. */
public final class AppLog {
    public static final AppLog INSTANCE = new AppLog();

    private AppLog() {
    }

    public void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
