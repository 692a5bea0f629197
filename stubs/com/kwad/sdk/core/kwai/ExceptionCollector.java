package com.kwad.sdk.core.kwai;

import android.util.Log;

/** Stand-in for the Kuaishou SDK's crash collector: logs the exception. */
public class ExceptionCollector {
    public static void collect(Exception e) {
        Log.w("ExceptionCollector", e);
    }
}
