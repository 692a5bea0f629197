/*
 * A blank view that takes its width from the parent's spec and its height from the status bar, so
 * it reserves exactly that much vertical space.
 */
package com.vellafen.openlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.vellafen.openlib.util.StatusBarUtils;

public final class EmptyStatusBarView extends View {

    public EmptyStatusBarView(Context context, AttributeSet attribute) {
        this(context, attribute, 0);
    }

    public EmptyStatusBarView(Context context, AttributeSet attribute, int defStyleAttr) {
        super(context, attribute, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize uses the spec size under AT_MOST or EXACTLY and the suggested minimum
        // otherwise. heightMeasureSpec is never consulted.
        int width = View.getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // The view is exactly as tall as the status bar.
        setMeasuredDimension(width, StatusBarUtils.INSTANCE.getStatusBarHeight(getContext()));
    }
}
