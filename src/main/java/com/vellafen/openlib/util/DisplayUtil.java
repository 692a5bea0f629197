package com.vellafen.openlib.util;

import android.content.Context;
import android.util.TypedValue;

/**
 * Size helper of the app's views: {@link #spToPx} gives a text size in scaled pixels (sp) as
 * pixels.
 */
public final class DisplayUtil {
    private DisplayUtil() {
    }

    public static float spToPx(Context context, int sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics());
    }
}
