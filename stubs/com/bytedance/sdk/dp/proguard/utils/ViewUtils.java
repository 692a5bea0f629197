package com.bytedance.sdk.dp.proguard.utils;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

import com.lib.base.util.DpConverter;

/**
 * Stands in for the content SDK's view helper.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /** Widens the view's touch area by px on each side, through its parent. */
    public static void expandTouchArea(final View view, final int px) {
        final View parent = (View) view.getParent();
        if (parent == null) {
            return;
        }
        parent.post(new Runnable() {
            @Override
            public void run() {
                Rect rect = new Rect();
                view.getHitRect(rect);
                rect.inset(-px, -px);
                parent.setTouchDelegate(new TouchDelegate(rect, view));
            }
        });
    }

    public static int dp2px(float dp) {
        return DpConverter.INSTANCE.dp(dp);
    }
}
