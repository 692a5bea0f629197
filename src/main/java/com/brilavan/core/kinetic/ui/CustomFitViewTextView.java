/*
 * Shrinks a text view's font so its current text fits the width it was last measured to. onMeasure
 * records that width minus a margin, and onDraw compares the text's measured width against it.
 * Minimum size, maximum size and margin come from styled attributes read once during construction.
 * Because the check runs after drawing, an oversize frame is drawn once at the old size before the
 * resize takes effect.
 */
package com.brilavan.core.kinetic.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import sdk.base.core.common.Styleable;
import sdk.base.core.utils.log.AdLog;

/**
 * 适应宽度自定义textview
 **/
public class CustomFitViewTextView extends AppCompatTextView {
    private static final String TAG = "CustomFitViewTextView";
    /**
     * Defaults are raw pixel values, used when the layout sets no attribute.
     */
    public float mMinTextSize = 10;
    public float mMaxTextSize = 16;
    public int mAvailableWidth;
    public float mMargin = 6;

    public CustomFitViewTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomFitViewTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Runs before the first measure and draw, so the limits are set before onDraw reads them.
        loadAttributes(context, attrs);
    }

    public final void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, Styleable.CustomFitViewTextView);
        //最小的字体大小
        mMinTextSize = a.getDimension(
                Styleable.CustomFitViewTextView_customMinTextSize, mMinTextSize);
        //最大的字体大小
        mMaxTextSize = a.getDimension(
                Styleable.CustomFitViewTextView_customMaxTextSize, mMaxTextSize);
        //边距
        mMargin = a.getDimension(
                Styleable.CustomFitViewTextView_customMargin, mMargin);
        a.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        TextPaint textPaint = getPaint();
        float textSize = getTextSize();
        // Width of the whole text on one line at the current size, whatever the line breaks.
        float textWidth = textPaint.measureText(getText().toString());
        //仅当文字超出可显示宽度时缩放
        if (textWidth > mAvailableWidth) {
            //计算每字符平均长度
            float per = textWidth / textSize;
            //运算后字体（最适合字体）
            float newTextSize = mAvailableWidth / per;
            //如果小于过小显示字体则展示小字体
            if (newTextSize < mMinTextSize) {
                newTextSize = mMinTextSize;
            }
            // The maximum is checked last, so it wins if the minimum is set higher.
            if (newTextSize > mMaxTextSize) {
                newTextSize = mMaxTextSize;
            }
            AdLog.log(TAG, "mMinTextSize:" + mMinTextSize + ",newTextSize:" + newTextSize + ",mMaxTextSize:" + mMaxTextSize);
            //设置字体大小
            setTextSize(TypedValue.COMPLEX_UNIT_PX, newTextSize);
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The float margin is subtracted from the spec size and the result is truncated to an int.
        mAvailableWidth = (int) (width - mMargin);
    }
}
