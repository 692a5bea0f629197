package com.kwad.sdk.utils;

import android.app.Activity;
import android.graphics.Color;

import com.module.lottery.common.util.statusbar.StatusBarUtil;
import com.vellafen.openlib.util.StatusBarUtils;

/**
 * Stand-in for the Kuaishou SDK's status bar helper: the bar colour (content under it when
 * transparent) and dark or light icons, through the app's status bar helpers.
 */
public class StatusBarHelper {
    public static void setStatusBar(Activity activity, int color, boolean darkIcons) {
        if (color == Color.TRANSPARENT) {
            StatusBarUtils.INSTANCE.applyTransparentStatusBar(activity.getWindow());
        } else {
            StatusBarUtil.setColor(activity, color);
        }
        com.tools.system.ui.status.bar.StatusBarHelper.setStatusBarLightMode(activity, darkIcons);
    }
}
