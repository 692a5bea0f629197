package com.bytedance.sdk.dp.proguard.utils;

import android.app.Activity;

import com.module.lottery.common.util.statusbar.StatusBarUtil;
import com.tools.system.ui.status.bar.StatusBarHelper;

/**
 * Stands in for the content SDK's status bar helper; hands on to the app's status bar helpers.
 */
public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    /** Light status bar icons, for a dark bar. */
    public static void setLightStatusBar(Activity activity) {
        StatusBarHelper.setStatusBarLightMode(activity, false);
    }

    /** Dark status bar icons, for a light bar. */
    public static void setDarkStatusBar(Activity activity) {
        StatusBarHelper.setStatusBarLightMode(activity, true);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        StatusBarUtil.setColor(activity, color);
    }
}
