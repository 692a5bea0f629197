/*
 * Draws text with a black outline by keeping a second TextView, built from the same XML
 * attributes, whose paint strokes the glyph edges. That copy is measured, laid out and drawn in
 * step with this view. It is drawn first, so the normal filled text lands on top of the stroke.
 */
package com.brilavan.core.common.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

public class StrokeTextView extends TextView {
    public TextView outlineView;

    public StrokeTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The outline copy is never added to a parent, so it is only sized and drawn when this
        // view's overrides forward those calls to it.
        this.outlineView = new TextView(context, attributeSet);
        setupStroke();
    }

    public void setupStroke() {
        TextPaint paint = this.outlineView.getPaint();
        paint.setStrokeWidth(2.0f);
        paint.setStyle(Paint.Style.STROKE);
        this.outlineView.setTextColor(Color.BLACK);
        this.outlineView.setGravity(getGravity());
    }

    public void onDraw(Canvas canvas) {
        // Order matters: drawing the outline after super would paint the stroke over the filled
        // text instead of around it.
        this.outlineView.draw(canvas);
        super.onDraw(canvas);
    }

    public void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        this.outlineView.layout(i, i2, i3, i4);
    }

    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super.setLayoutParams(layoutParams);
        this.outlineView.setLayoutParams(layoutParams);
    }

    public void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        CharSequence text = this.outlineView.getText();
        // Copies the text only when it differs, so a setText on this view reaches the outline on
        // the next measure pass; postInvalidate then requests a redraw with the updated outline.
        if (text == null || !text.equals(getText())) {
            this.outlineView.setText(getText());
            postInvalidate();
        }
        this.outlineView.measure(i, i2);
    }
}
