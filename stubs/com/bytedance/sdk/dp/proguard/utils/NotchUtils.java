package com.bytedance.sdk.dp.proguard.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.WindowInsets;

import com.vellafen.openlib.util.StatusBarUtils;

/**
 * Stands in for the content SDK's notch helper.
 */
public final class NotchUtils {

    private NotchUtils() {
    }

    /** True when the window reports a display cutout. */
    public static boolean hasNotch(Activity activity) {
        if (Build.VERSION.SDK_INT < 28) {
            return false;
        }
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }

    /** The notch height: the status bar height, which a cutout lies within. */
    public static int getNotchHeight(Context context) {
        return StatusBarUtils.INSTANCE.getStatusBarHeight(context);
    }
}
