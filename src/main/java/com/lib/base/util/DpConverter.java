/*
 * Converts dp to whole pixels using the system display density.
 */
package com.lib.base.util;

import android.content.res.Resources;

/** dp to pixels on this screen. */
public final class DpConverter {
    public static final DpConverter INSTANCE = new DpConverter();

    private DpConverter() {
    }

    public int dp(float dp) {
        // Rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, which gives 28.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
