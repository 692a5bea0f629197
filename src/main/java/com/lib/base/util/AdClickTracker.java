package com.lib.base.util;

import android.content.res.Resources;

/** dp to pixels on this screen. */
public final class AdClickTracker {
    public static final AdClickTracker INSTANCE = new AdClickTracker();

    private AdClickTracker() {
    }

    public int dp(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
