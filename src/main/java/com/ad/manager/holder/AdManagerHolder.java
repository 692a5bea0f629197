package com.ad.manager.holder;

import android.view.Window;
import android.view.WindowManager;

/**
 * Window set-up of the ad pages: an ad page covers the whole screen.
 */
public final class AdManagerHolder {
    private AdManagerHolder() {
    }

    public static void initWindow(Window window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
