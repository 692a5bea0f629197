package com.bytedance.sdk.dp.proguard.utils;

import android.os.Build;
import android.view.Window;

/**
 * Stands in for the content SDK's window helper.
 */
public final class WindowUtils {

    private WindowUtils() {
    }

    /** True when the window lays out into the display cutout in this mode. */
    public static boolean isCutoutMode(Window window, int mode) {
        return Build.VERSION.SDK_INT >= 28 && window.getAttributes().layoutInDisplayCutoutMode == mode;
    }

    /** True when the window's decor view has the system UI flag set. */
    public static boolean hasSystemUiFlag(Window window, int flag) {
        return (window.getDecorView().getSystemUiVisibility() & flag) == flag;
    }
}
