/*
 * Draws outlined text with a second TextView that is never attached to any parent. That copy is
 * built from the same attributes and paints black glyphs with a 2-pixel stroke. onDraw draws the
 * copy first and then the normal fill on top, so the stroke shows as an outline. onMeasure copies
 * this view's text into it and measures it with the same specs, while onLayout and setLayoutParams
 * give it the same bounds.
 */
package com.fenvirix.appunion.sdk.newapi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

public class StrokeTextView extends TextView {

    /**
     * Only drawn by onDraw; it is never added to a parent, so this view drives its measure and
     * layout itself.
     */
    public TextView shadowView;

    public StrokeTextView(Context context) {
        super(context);
        shadowView = new TextView(context);
        init();
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shadowView = new TextView(context, attrs);
        init();
    }


    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shadowView = new TextView(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        TextPaint tp = shadowView.getPaint();
        tp.setStrokeWidth(2.0f);
        tp.setStyle(Paint.Style.STROKE);
        shadowView.setTextColor(Color.BLACK);
        shadowView.setGravity(getGravity());
    }

    @Override
    public void onDraw(Canvas canvas) {
        shadowView.draw(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        shadowView.layout(left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        CharSequence srcText = shadowView.getText();
        // Text set through setText reaches the outline copy only here, on the next measure;
        // postInvalidate then redraws both layers with the new text.
        if (srcText == null || !srcText.equals(getText())) {
            shadowView.setText(getText());
            postInvalidate();
        }

        shadowView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        shadowView.setLayoutParams(params);
    }
}
