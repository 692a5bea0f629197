/*
 * A FrameLayout that inflates a text view and a badge view and keeps the badge sized to itself.
 * Before each draw it gives the badge a full-width layout at its own measured height. It also
 * passes its measured width and height to the badge through setBarSize, and the text is set and
 * sized through the inner TextView.
 */
package com.brilavan.ad.nat;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import compat.text.widget.AutoSizeText;

import sdk.lib.res.ui.ids.Layouts;
import sdk.lib.res.ui.ids.ViewIds;

public class LightTextView extends FrameLayout {
    public TextView textView;
    public MyBadgeView badgeView;

    public LightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * Runs from the constructor after super, since it inflates into this layout. If an id is
     * missing from the inflated layout, findViewById leaves that field null.
     */
    public void initViews() {
        inflate(getContext(), Layouts.light_txtview_layout, this);
        this.textView = this.findViewById(ViewIds.mix_tv_txt);
        this.badgeView = this.findViewById(ViewIds.mix_tv_badge);
        // The listener stays registered, so it runs before every draw and resets the badge's
        // layout params each time. Returning true lets the draw proceed.
        this.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                int w = LightTextView.this.getMeasuredWidth();
                int h = LightTextView.this.getMeasuredHeight();
                // The height is fixed to this view's measured height.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, h);
                LightTextView.getBadgeView(LightTextView.this).setLayoutParams(params);
                LightTextView.getBadgeView(LightTextView.this).setBarSize(w, h);
                return true;
            }
        });
    }

    public void setText(String txt) {
        this.textView.setText(txt);
    }

    public void setTextSize(float size) {
        // In sp, so the size follows the user's font scale.
        this.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setAutoSizeText(int maxSize) {
        AutoSizeText.setAutoSizeType(this.textView, maxSize);
    }

    public TextView getTxt() {
        return this.textView;
    }

    /**
     * Static accessor that the pre-draw listener uses to reach the badge.
     */
    public static MyBadgeView getBadgeView(LightTextView view) {
        return view.badgeView;
    }
}
