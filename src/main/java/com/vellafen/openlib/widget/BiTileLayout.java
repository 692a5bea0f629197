/*
 * The constructor fixes a vertical orientation and then builds both children in initViews. Each
 * line's text, size and colour come from the BiTileLayout attributes, with built-in defaults when
 * an attribute is absent. The two text views get the framework ids text1 and text2 and are added
 * in order, so the first sits on top. The setters replace only the fields, not the children
 * already in the layout.
 */
package com.vellafen.openlib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.vellafen.openlib.R;

import com.vellafen.openlib.util.DisplayUtil;

/**
 * Vertical layout showing two horizontally centered text views.
 */
public final class BiTileLayout extends LinearLayout {

    public AppCompatTextView textView1;
    public AppCompatTextView textView2;

    public BiTileLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public BiTileLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Set before initViews adds the children, so they stack top to bottom instead of side by
        // side.
        setOrientation(VERTICAL);
        initViews(context, attributeSet, defStyleAttr);
    }

    public final AppCompatTextView getTextView1() {
        return this.textView1;
    }

    public final AppCompatTextView getTextView2() {
        return this.textView2;
    }

    public final void initViews(Context context, AttributeSet attributeSet, int defStyleAttr) {
        // Only attributeSet is resolved against the styleable here. defStyleAttr is not passed, so
        // no default style contributes values.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.BiTileLayout);
        // getText returns null for an absent attribute, and the text view then shows no text.
        CharSequence text = obtainStyledAttributes.getText(R.styleable.BiTileLayout_text1);
        CharSequence text2 = obtainStyledAttributes.getText(R.styleable.BiTileLayout_text2);
        // The defaults, 16sp for the first line and 13sp for the second, go through DisplayUtil,
        // so both branches yield pixel sizes.
        float dimension = obtainStyledAttributes.getDimension(R.styleable.BiTileLayout_textSize1, DisplayUtil.spToPx(context, 16));
        float dimension2 = obtainStyledAttributes.getDimension(R.styleable.BiTileLayout_textSize2, DisplayUtil.spToPx(context, 13));
        // Default colours (ARGB): opaque #222222 for the first text, #999999 for the second.
        int color = obtainStyledAttributes.getColor(R.styleable.BiTileLayout_textColor1, 0xFF222222);
        int color2 = obtainStyledAttributes.getColor(R.styleable.BiTileLayout_textColor2, 0xFF999999);
        // This must follow the last read, because a recycled TypedArray returns to a shared pool
        // and must not be used again.
        obtainStyledAttributes.recycle();
        AppCompatTextView appCompatTextView = new AppCompatTextView(context);
        this.textView1 = appCompatTextView;
        // Both text views size to their text.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Centers each child horizontally within the vertical layout.
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        appCompatTextView.setLayoutParams(layoutParams);
        // The fixed ids let callers find the children with findViewById. With several
        // BiTileLayouts in one hierarchy, the ids repeat and a lookup returns the first match.
        this.textView1.setId(android.R.id.text1);
        AppCompatTextView appCompatTextView2 = new AppCompatTextView(context);
        this.textView2 = appCompatTextView2;
        LayoutParams layoutParams2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams2.gravity = Gravity.CENTER_HORIZONTAL;
        appCompatTextView2.setLayoutParams(layoutParams2);
        this.textView2.setId(android.R.id.text2);
        this.textView1.setText(text);
        // The unit is pixels, matching getDimension, which already returns pixels.
        this.textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension);
        this.textView1.setTextColor(color);
        this.textView2.setText(text2);
        this.textView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension2);
        this.textView2.setTextColor(color2);
        // The order of addView gives the first text the top position.
        addView(this.textView1);
        addView(this.textView2);
    }

    public final void setTextView1(AppCompatTextView appCompatTextView) {
        // Only the field changes. The view added in initViews stays on screen, so after this call
        // getTextView1 may return a view that is not displayed.
        this.textView1 = appCompatTextView;
    }

    public final void setTextView2(AppCompatTextView appCompatTextView) {
        this.textView2 = appCompatTextView;
    }

}
