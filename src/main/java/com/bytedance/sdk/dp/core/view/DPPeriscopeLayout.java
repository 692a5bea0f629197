/*
 * Floats music-note icons up from a bottom corner of the layout. After start, a self-reposting
 * Runnable on a main-looper handler calls addNote every delay ms. addNote takes an ImageView from
 * a recycle queue or adds a new child, gives it the next of three drawables, and starts a
 * ValueAnimator whose PointF values move the view along a curve. PeriscopeUpdateListener sets
 * position, fade, scale and rotation on each frame and hands the view back to the queue at the
 * end. A view's plain tag holds its running animator and marks it as active, and stop and cancel
 * recycle every active child.
 */
package com.bytedance.sdk.dp.core.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.proguard.util.DisplayUtils;
import com.bytedance.sdk.dp.proguard.util.MessageHandler;

import java.util.LinkedList;
import java.util.Queue;
import java.util.Random;

import androidx.core.view.ViewCompat;

public class DPPeriscopeLayout extends FrameLayout implements MessageHandler.MessageCallback {

    private Random random = new Random();
    private MessageHandler handler = new MessageHandler(Looper.getMainLooper(), this);

    private FrameLayout.LayoutParams layoutParams;
    private Drawable[] drawables;
    private Queue<ImageView> recycledViews;

    private int counter = 0;
    private int delay;
    private int duration;

    private int noteWidth;
    private int noteHeight;
    private int width;
    private int height;
    private boolean isRtl;

    /**
     * Re-posts itself after each note, so notes keep coming every delay ms until the handler's
     * callbacks are removed.
     */
    private Runnable addNoteRunnable = new Runnable() {
        @Override
        public void run() {
            addNote();
            if (handler != null) {
                handler.postDelayed(this, delay);
            }
        }
    };

    public DPPeriscopeLayout(Context context) {
        super(context);
        initDrawables();
    }

    public DPPeriscopeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDrawables();
    }

    public DPPeriscopeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDrawables();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DPPeriscopeLayout(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initDrawables();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        // createAnimator reads these cached values, so a note made before the first measure uses a
        // zero width and height.
        isRtl = ViewCompat.getLayoutDirection(this) == LAYOUT_DIRECTION_RTL;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the repeating Runnable once the view leaves the window.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void handleMessage(Message msg) {

    }

    /**
     * The first note comes after 0, 100, 200 or 300 ms at random, and later ones follow every
     * delay ms. Clearing the handler first keeps a repeated start from running two note loops at
     * once.
     */
    private void scheduleNext(int delay) {
        this.delay = delay;
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(addNoteRunnable, random.nextInt(4) * 100);

    }

    private void initDrawables() {
        recycledViews = new LinkedList<>();
        drawables = new Drawable[3];
        Drawable note1 = getResources().getDrawable(R.drawable.ttdp_music_note1);
        Drawable note2 = getResources().getDrawable(R.drawable.ttdp_music_note2);
        Drawable note3 = getResources().getDrawable(R.drawable.ttdp_music_note3);
        drawables[0] = note1;
        drawables[1] = note2;
        drawables[2] = note3;
        noteHeight = note1.getIntrinsicHeight();
        noteWidth = note1.getIntrinsicWidth();
        // Each note view gets twice the intrinsic size of the first drawable, and all three notes
        // share this size.
        layoutParams = new FrameLayout.LayoutParams(noteWidth * 2, noteHeight * 2);

    }

    /**
     * Recycled views are still children of the layout, so a new child is added only when the queue
     * is empty. The child count therefore grows to the most notes ever on screen at once.
     */
    private ImageView obtainView() {
        ImageView newView;
        if (recycledViews.isEmpty()) {
            newView = new ImageView(getContext());
            newView.setLayoutParams(layoutParams);
            addView(newView);
        } else {
            newView = recycledViews.poll();
        }
        return newView;
    }

    /**
     * Only a view whose tag still holds an animator is queued, so an idle child is not queued
     * twice when recycleAllChildren passes over it. Its animator is detached and cancelled, its
     * listener loses the view, and the view is reset to invisible, 0.3 scale and no rotation.
     * Clearing the tag marks the view as idle.
     */
    private void recycleView(View view) {
        if (view != null && view.getTag() != null) {
            recycledViews.add((ImageView) view);
            ValueAnimator tag = (ValueAnimator) view.getTag();
            if (tag != null) {
                tag.setTarget(null);
                tag.cancel();
                tag.removeAllListeners();
                tag.removeAllUpdateListeners();
            }

            Object updateListener = view.getTag(R.id.ttdp_id_draw_video_music);
            if (updateListener instanceof PeriscopeUpdateListener) {
                PeriscopeUpdateListener listener = (PeriscopeUpdateListener) updateListener;
                if (listener != null) {
                    listener.setView(null);
                }
            }
            view.setAlpha(0f);
            view.setScaleX(0.3f);
            view.setScaleY(0.3f);
            view.setRotation(0);
            view.setTag(null);
        }
    }

    private void recycleAllChildren() {
        for (int i = 0, count = getChildCount(); i < count; ++i) {
            final View child = getChildAt(i);
            recycleView(child);
        }
    }

    private void cancelCallbacks() {
        handler.removeCallbacksAndMessages(null);
    }

    public void addNote() {
        ImageView newView = obtainView();
        // counter picks drawables 0, 1, 2, 0, and so on in turn.
        newView.setImageDrawable(drawables[counter++ % 3]);
        Animator animator = createAnimator(newView);
        // The tag is set before start, so the first update already sees an active view.
        newView.setTag(animator);
        animator.start();
    }

    /**
     * frequency is the gap in ms between notes, and duration is the length of each note's flight
     * in ms.
     */
    public void start(int frequency, int duration) {
        this.duration = duration;
        scheduleNext(frequency);
    }

    public void stop() {
        cancelCallbacks();
        handler.removeCallbacks(addNoteRunnable);
        recycleAllChildren();
    }

    public void cancel() {
        recycleAllChildren();
        cancelCallbacks();
        handler.removeCallbacks(addNoteRunnable);
    }

    private ValueAnimator createAnimator(final View view) {

        float x1 = DisplayUtils.dp2px(48f);
        float x2 = DisplayUtils.dp2px(20f);
        float margin = DisplayUtils.dp2px(20f);
        // In RTL the x values of the two curve-shaping points are mirrored from the right edge, so
        // x1 becomes width - 48dp - 20dp.
        if (isRtl) {
            x1 = width - x1 - margin;
            x2 = width - x2 - margin;
        }

        // The two points given to BezierEvaluator shape the curve. The ofObject values run from
        // just above the bottom edge near the right side (the left in RTL) to the top edge, at a
        // random 12 to 41 dp from the left (or back from width - margin in RTL).
        ValueAnimator animator = ValueAnimator
                .ofObject(new BezierEvaluator(new PointF(x1, height - noteHeight - DisplayUtils.dp2px(8f)),
                                new PointF(x2, DisplayUtils.dp2px(51f))),
                        new PointF(isRtl ? noteWidth - margin : width - noteWidth,
                                height - noteHeight - DisplayUtils.dp2px(2f)),
                        new PointF(isRtl ? width - margin - DisplayUtils.dp2px(
                                random.nextInt(30) + 12)
                                : DisplayUtils.dp2px(random.nextInt(30) + 12), 0));

        PeriscopeUpdateListener updateListener = new PeriscopeUpdateListener(view);
        animator.addUpdateListener(updateListener);
        animator.setTarget(view);
        // The listener is stored under its own key, so recycleView can clear the listener's view.
        view.setTag(R.id.ttdp_id_draw_video_music, updateListener);
        animator.setDuration(duration);

        return animator;
    }

    /**
     * Drives one note on each frame. Its two random signs fix which way the note tilts and then
     * turns.
     */
    public class PeriscopeUpdateListener implements ValueAnimator.AnimatorUpdateListener {

        private final float minScale = 0.6f;
        private final float maxAlpha = 0.9f;
        private int rotationSign, rotationDirection;
        private View view;

        public PeriscopeUpdateListener(View view) {
            this.view = view;
            rotationSign = random.nextBoolean() ? 1 : -1;
            rotationDirection = random.nextBoolean() ? 1 : -1;
        }

        public void setView(View view) {
            this.view = view;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            try {
                // A null tag means the view was recycled, so late frames leave it alone.
                if (view != null && view.getTag() != null) {
                    PointF pointF = (PointF) animation.getAnimatedValue();
                    view.setX(pointF.x);
                    view.setY(pointF.y);

                    float fraction = animation.getAnimatedFraction();
                    // Up to fraction 0.7 the note fades in to alpha 0.9 and grows from 0.3 to 0.6
                    // scale. At 0.35, for example, alpha and scale are both 0.45.
                    if (fraction <= 0.7f) {
                        view.setAlpha(maxAlpha * (fraction / 0.7f));
                        view.setScaleX(0.3f + 0.3f * (fraction / 0.7f));
                        view.setScaleY(0.3f + 0.3f * (fraction / 0.7f));
                    } else if (fraction <= 0.8) {
                        view.setAlpha(maxAlpha);
                        view.setScaleX(0.6f);
                        view.setScaleY(0.6f);
                    } else if (fraction <= 1) {
                        float alphaProgress = (fraction - 0.8f) / 0.2F;
                        view.setAlpha(maxAlpha * (1 - alphaProgress));
                        view.setScaleX(0.6f + 0.1f * alphaProgress);
                        view.setScaleY(0.6f + 0.1f * alphaProgress);
                        // On the last frame the view is recycled and the rotation step is skipped.
                        if (1 - fraction < 1e-10) {
                            recycleView(view);
                            return;
                        }
                    }
                    // 旋转动画
                    float rotationRange = 1f / 2;
                    // Over the first half the tilt goes from 0 to 20 degrees times rotationSign,
                    // and over the second half it adds up to 20 times rotationDirection. It
                    // therefore ends at 40, 0 or -40 degrees. With sign 1 and direction -1, for
                    // example, it swings from 0 to 20 and back to 0.
                    if (fraction <= rotationRange) {
                        view.setRotation(((fraction / rotationRange) * 20) * rotationSign);
                    } else {
                        view.setRotation(((fraction - rotationRange) / rotationRange) * 20
                                * rotationDirection + (20 * rotationSign));
                    }
                }
            } catch (Throwable ignore) {

            }
        }
    }
}
