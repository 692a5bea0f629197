package com.tools.system.ui.status.bar;

import android.app.Activity;

import androidx.core.view.WindowCompat;

/** Status bar appearance. */
public final class StatusBarHelper {
    private StatusBarHelper() {
    }

    /** Light mode draws dark status bar icons for a light background. */
    public static void setStatusBarLightMode(Activity activity, boolean light) {
        WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView())
                .setAppearanceLightStatusBars(light);
    }
}
