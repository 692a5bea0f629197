package com.kwad.sdk.core.log;

import android.util.Log;

/** Stand-in for the Kuaishou SDK's reporting logger: android.util.Log. */
public class SdkLoggerReporter {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
