package com.brilavan.ad.nat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import sdk.core.base.common.utils.AdLog;
import sdk.lib.base.utils.thread.ThreadPool;

/**
 * Draws a translucent slanted stripe that sweeps across the bar from left to right.
 */
public class MyBadgeView extends View {
    public Paint paint;
    public Path path;
    public volatile int offsetX;
    public int barWidth;
    public int barHeight;
    public volatile boolean animating;
    /**
     * The number of the loop that may run: a loop ends once a newer one starts or the view leaves
     * its window, so it does not hold the view on a pool thread.
     */
    public volatile int loopId;
    public boolean detached;

    public MyBadgeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyBadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.startAnimation();
    }

    public static int setOffsetX(MyBadgeView view, int offsetX) {
        view.offsetX = offsetX;
        return offsetX;
    }

    public static int getBarWidth(MyBadgeView view) {
        return view.barWidth;
    }

    public static int getOffsetX(MyBadgeView view) {
        return view.offsetX;
    }

    public static boolean isAnimating(MyBadgeView view) {
        return view.animating;
    }

    /**
     * Each call submits a new loop to the pool that runs until a newer loop starts, the view leaves
     * its window or its thread is interrupted. It moves nothing until setBarSize sets animating.
     */
    public void startAnimation() {
        final int id = ++loopId;
        ThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Moves the highlight stripe to the right and restarts it left of the view once it leaves it.
                while (id == loopId) {
                    if (MyBadgeView.isAnimating(MyBadgeView.this)) {
                        int x;
                        // Once the stripe passes the right edge, the loop pauses 1 s and restarts
                        // it at minus 10% of the width. For example, width 200 restarts at -20.
                        if (MyBadgeView.getOffsetX(MyBadgeView.this) >= MyBadgeView.getBarWidth(MyBadgeView.this)) {
                            AdLog.i("MyBadgeView", "x:" + MyBadgeView.getOffsetX(MyBadgeView.this) + ",mWidth:" + MyBadgeView.getBarWidth(MyBadgeView.this));

                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                return;
                            }

                            x = (int) (float) (MyBadgeView.getBarWidth(MyBadgeView.this) * 0.1);
                            x *= -1;
                        } else {
                            // Advances 10% of the width per 130 ms step. With width 200, it goes
                            // from -20 to 200 in 11 steps, about 1.4 s.
                            x = (int) ((float) MyBadgeView.getOffsetX(MyBadgeView.this) + (float) (MyBadgeView.getBarWidth(MyBadgeView.this) * 0.1));
                        }

                        MyBadgeView.setOffsetX(MyBadgeView.this, x);

                        try {
                            // postInvalidate is used because this loop runs off the UI thread.
                            MyBadgeView.this.postInvalidate();
                            Thread.sleep(130);
                        } catch (InterruptedException e) {
                            return;
                        }
                    } else {
                        // waits for setBarSize instead of spinning on the pool thread
                        try {
                            Thread.sleep(130);
                        } catch (InterruptedException e) {
                            return;
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // back in a window, the view gets a new loop for the one its detach ended
        if (detached) {
            detached = false;
            startAnimation();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        detached = true;
        loopId++;
    }

    public void setBarSize(int w, int h) {
        this.barWidth = w;
        this.barHeight = h;
        this.animating = true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.paint = new Paint();
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setAntiAlias(true);
        // Alpha 0x5b over white gives a faint highlight.
        this.paint.setColor(Color.parseColor("#5bffffff"));
        this.path = new Path();
        // The stripe's top edge runs from offset to offset+20% of the width, and its bottom from
        // +20% to +40%, so it leans right. For example, width 200 at offset 0 gives a top of 0–40
        // and a bottom of 40–80.
        this.path.moveTo(this.offsetX, 0.0F);
        this.path.lineTo(this.offsetX + (int) (this.barWidth * 0.2), 0.0F);
        this.path.lineTo(this.offsetX + (int) (this.barWidth * 0.4), this.barHeight);
        this.path.lineTo(this.offsetX + (int) (this.barWidth * 0.2), this.barHeight);
        this.path.close();
        canvas.drawPath(this.path, this.paint);
    }
}
