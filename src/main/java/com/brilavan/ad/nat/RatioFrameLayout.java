/*
 * A FrameLayout that sizes one side from the other by a fixed ratio, read from the frameratio
 * attribute or set later. The constructor records the screen orientation once, and onMeasure uses
 * it to choose which side is derived.
 */
package com.brilavan.ad.nat;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.sdk.ad.res.attrs.Styleable;

public class RatioFrameLayout extends FrameLayout {
    //宽高比
    public float ratio = 0;
    //屏幕横竖方向
    public int orientation;

    public RatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray t = context.obtainStyledAttributes(attrs, Styleable.RatioFrameLayout);
        ratio = t.getFloat(Styleable.RatioFrameLayout_frameratio, 0);
        t.recycle();
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(dm);
        // A square screen counts as 1, so only a strictly wider screen takes the landscape branch.
        orientation = dm.widthPixels > dm.heightPixels ? 0 : 1;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Landscape: the width becomes the height size times the ratio, e.g. 400 × 1.5 = 600,
        // exactly. Portrait: the height becomes the width divided by the ratio, e.g. 300 / 0.5 =
        // 600. A ratio of 0 leaves both specs as given.
        if (orientation == 0) {
            int width = MeasureSpec.getSize(heightMeasureSpec);
            if (ratio != 0) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width * ratio), MeasureSpec.EXACTLY);
            }
        } else {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            if (ratio != 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width / ratio), MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The new value is used from the next measure pass onward.
     */
    public void setRatio(float ratio) {
        this.ratio = ratio;
    }
}
