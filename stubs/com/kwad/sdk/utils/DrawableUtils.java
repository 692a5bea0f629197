package com.kwad.sdk.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/** Stand-in for the Kuaishou SDK's drawable helper: a solid rounded rectangle (radius in px). */
public class DrawableUtils {
    public static Drawable createColorDrawable(Context context, int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }
}
