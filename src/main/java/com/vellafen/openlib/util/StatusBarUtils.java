/*
 * Status bar helpers used through the single INSTANCE: one lets a window's content draw under a
 * transparent status bar, the other reads the bar's height from the platform's dimension resource.
 */
package com.vellafen.openlib.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar helpers of the open lib's pages: a window drawn under a transparent status bar, and
 * the status bar's height.
 */
public final class StatusBarUtils {
    public static final StatusBarUtils INSTANCE = new StatusBarUtils();

    private StatusBarUtils() {
    }

    public void applyTransparentStatusBar(Window window) {
        // FLAG_TRANSLUCENT_STATUS overrides setStatusBarColor, and the colour is only drawn with
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        // A missing resource gives id 0, so the height falls back to 0.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
