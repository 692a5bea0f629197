package com.kwad.sdk.utils;

import android.os.SystemClock;

/** Stand-in for the Kuaishou SDK's repeat-tap guard: a tap within 500 ms of the last counted one is fast. */
public class ClickUtils {
    private static long lastClick = -1000;

    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now >= lastClick && now - lastClick < 500) {
            return true;
        }
        lastClick = now;
        return false;
    }
}
