package com.kwad.sdk.core.log;

import android.util.Log;

/** Stand-in for the Kuaishou SDK's exception log. */
public class ExceptionLogger {
    public static void log(Exception e) {
        Log.e("KsAdSDK", "exception", e);
    }
}
