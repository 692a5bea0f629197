package com.kwad.sdk.utils;

import android.app.Activity;
import android.os.Build;
import android.view.WindowInsets;

/** Stand-in for the Kuaishou SDK's notch check: the window's display cutout. */
public class NotchUtils {
    public static boolean hasNotch(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }
}
