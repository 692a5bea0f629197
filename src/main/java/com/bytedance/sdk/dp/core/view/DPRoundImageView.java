/*
 * Draws an image clipped to a circle (shape 0) or a rounded rectangle (shape 1), with no clip for
 * any other shape. It then fills the clipped area with a cover color and, for the rounded
 * rectangle only, strokes a border. Attributes from XML set the starting shape, colors, border
 * width and radii. updateRadii turns the radius fields into the eight-value arrays that
 * Path.addRoundRect takes, setters change fields and invalidate, and onDraw rebuilds the paths on
 * each draw.
 */
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.proguard.util.DisplayUtils;

import java.util.Arrays;

public class DPRoundImageView extends ImageView {

    private Path clipPath;
    /**
     * The default -1 means no clip and no border.
     */
    private int shape = -1;
    private int borderWidth;
    private Paint coverPaint;
    private int coverColor;

    /**
     * Holds pairs of x and y radii in the order top-left, top-right, bottom-right, bottom-left, as
     * Path.addRoundRect expects.
     */
    private float[] radii;
    private float[] borderRadii;
    private int cornerRadius;
    private int topLeftRadius;
    private int topRightRadius;
    private int bottomLeftRadius;
    private int bottomRightRadius;

    private int borderColor;
    private Paint borderPaint;

    private Path borderPath;


    public DPRoundImageView(Context context) {
        super(context);
        initAttributes(null);
    }

    public DPRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public DPRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    /**
     * A positive cornerRadius overrides all four per-corner values. Otherwise each corner fills
     * its own x and y slot pair.
     */
    private void updateRadii() {
        if (cornerRadius > 0) {
            Arrays.fill(radii, cornerRadius);
            Arrays.fill(borderRadii, cornerRadius);
            return;
        }
        borderRadii[0] = borderRadii[1] = topLeftRadius;
        borderRadii[2] = borderRadii[3] = topRightRadius;
        borderRadii[4] = borderRadii[5] = bottomRightRadius;
        borderRadii[6] = borderRadii[7] = bottomLeftRadius;
        radii[0] = radii[1] = topLeftRadius;
        radii[2] = radii[3] = topRightRadius;
        radii[4] = radii[5] = bottomRightRadius;
        radii[6] = radii[7] = bottomLeftRadius;
    }

    private void initBorderPaint(int border, int borderColor) {
        borderPaint.reset();
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeWidth(border);
        borderPaint.setColor(borderColor);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    private void clipCircle(Canvas canvas) {
        // The circle fits the shorter side, so a 200 by 100 view gets radius 50 centered at (100,
        // 50).
        int r = Math.min(getWidth(), getHeight()) / 2;
        clipPath.reset();
        clipPath.addCircle(getWidth() / 2, getHeight() / 2, r, Path.Direction.CW);
        canvas.clipPath(clipPath);
    }

    private void initAttributes(AttributeSet attrs) {
        // With null attrs, as from the one-argument constructor, every value falls back to the
        // default given below.
        TypedArray typedArray = getContext()
                .obtainStyledAttributes(attrs, R.styleable.DPRoundImageView);

        shape = typedArray.getInt(R.styleable.DPRoundImageView_ttdp_shape, shape);
        coverColor = typedArray.getColor(R.styleable.DPRoundImageView_ttdp_cover_color,
                getResources().getColor(R.color.ttdp_transparent_color));

        borderColor = typedArray.getColor(R.styleable.DPRoundImageView_ttdp_border_color,
                getResources().getColor(R.color.ttdp_news_item_divider_color));
        borderWidth = typedArray.getDimensionPixelOffset(R.styleable.DPRoundImageView_ttdp_border_width,
                DisplayUtils.dp2px(0.5f));
        cornerRadius = typedArray.getDimensionPixelOffset(R.styleable.DPRoundImageView_ttdp_corner_radius, DisplayUtils.dp2px(0f));
        topLeftRadius = typedArray.getDimensionPixelSize(R.styleable.DPRoundImageView_ttdp_corner_top_left_radius,
                DisplayUtils.dp2px(0f));
        topRightRadius = typedArray.getDimensionPixelSize(R.styleable.DPRoundImageView_ttdp_corner_top_right_radius,
                DisplayUtils.dp2px(0f));
        bottomLeftRadius = typedArray.getDimensionPixelSize(R.styleable.DPRoundImageView_ttdp_corner_bottom_left_radius,
                DisplayUtils.dp2px(0f));
        bottomRightRadius = typedArray.getDimensionPixelSize(R.styleable.DPRoundImageView_ttdp_corner_bottom_right_radius,
                DisplayUtils.dp2px(
                        0f));

        typedArray.recycle();
        radii = new float[8];
        borderRadii = new float[8];
        coverPaint = new Paint();
        borderPaint = new Paint();
        coverPaint.setColor(coverColor);
        coverPaint.setAntiAlias(true);
        clipPath = new Path();
        borderPath = new Path();
        // updateRadii writes into the arrays and uses the radius fields, so it runs only after
        // both are set.
        updateRadii();
    }

    /**
     * Per-corner setters pass true to clear cornerRadius, which would otherwise override their
     * values.
     */
    private void refreshRadii(boolean clearCornerRadius) {
        if (clearCornerRadius) {
            cornerRadius = 0;
        }
        updateRadii();
        invalidate();
    }

    private void clipRoundRect(Canvas canvas) {
        RectF rectF = new RectF(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(rectF, radii, Path.Direction.CW);
        canvas.clipPath(clipPath);
    }

    private void drawBorder(Canvas canvas) {
        RectF rectF = new RectF(0, 0, getWidth(), getHeight());
        initBorderPaint(borderWidth, borderColor);
        borderPath.reset();
        // The stroke is centered on the view's edge and drawn inside the round-rect clip, so the
        // part outside the bounds is not drawn.
        borderPath.addRoundRect(rectF, borderRadii, Path.Direction.CCW);
        canvas.drawPath(borderPath, borderPaint);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Clipping comes before super.onDraw so the image itself is drawn inside the shape.
        switch (shape) {
            case 0:
                clipCircle(canvas);
                break;
            case 1:
                clipRoundRect(canvas);
                break;
            default:
                break;

        }
        super.onDraw(canvas);
        // The cover lies over the image, inside the same clip
        canvas.drawPaint(coverPaint);
        if (shape == 1) {
            drawBorder(canvas);
        }
    }


    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        invalidate();
    }

    /**
     * Takes pixels as given, unlike the radius setters, which take dp.
     */
    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        invalidate();
    }

    /**
     * Radius setters take dp and convert it to pixels before refreshing.
     */
    public void setCornerBottomLeftRadius(int bottomLeftRadius) {
        this.bottomLeftRadius = DisplayUtils.dp2px(bottomLeftRadius);
        refreshRadii(true);
    }

    public void setCornerBottomRightRadius(int bottomRightRadius) {
        this.bottomRightRadius = DisplayUtils.dp2px(bottomRightRadius);
        refreshRadii(true);
    }

    /**
     * Leaves the per-corner values in place but overrides them while it is positive. Setting it to
     * 0 brings the per-corner values back.
     */
    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = DisplayUtils.dp2px(cornerRadius);
        refreshRadii(false);
    }

    public void setCornerTopLeftRadius(int topLeftRadius) {
        this.topLeftRadius = DisplayUtils.dp2px(topLeftRadius);
        refreshRadii(true);
    }

    public void setCornerTopRightRadius(int topRightRadius) {
        this.topRightRadius = DisplayUtils.dp2px(topRightRadius);
        refreshRadii(true);
    }

    public void setCoverColor(int coverColor) {
        this.coverColor = coverColor;
        coverPaint.setColor(coverColor);
        invalidate();
    }

    /**
     * 0 gives a circle and 1 a rounded rectangle with a border. Any other value draws the image
     * unclipped.
     */
    public void setShape(int shape) {
        this.shape = shape;
        invalidate();
    }
}
