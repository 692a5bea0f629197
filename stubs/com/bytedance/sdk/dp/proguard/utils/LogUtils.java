package com.bytedance.sdk.dp.proguard.utils;

import android.util.Log;

/**
 * Stands in for the content SDK's logger.
 */
public final class LogUtils {

    private LogUtils() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
