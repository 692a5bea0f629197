/*
 * Runs a two-line indicator bar. show() fades the lower line in; when that fade ends, the upper
 * line starts a repeating pulse. hide() fades the whole view out and then cancels the pulse.
 * show() creates the pulse and fade-in animators lazily and reuses them, while each hide() builds
 * a new fade-out. stopAnimations() strips the listeners from all three animators and cancels them.
 * After that, the next show() reattaches the fade-in end listener, because its listener list is
 * empty again.
 */
package com.bytedance.sdk.dp.core.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.R;

public class DPDrawLineBar extends FrameLayout {

    private View rootView;
    private View lineUp;
    private View lineBelow;

    private ValueAnimator pulseAnimator;
    private ObjectAnimator fadeOutAnimator;
    private ObjectAnimator fadeInAnimator;
    private ValueAnimator.AnimatorUpdateListener pulseUpdateListener;

    public DPDrawLineBar(Context context) {
        super(context);
        initView(context);
    }

    public DPDrawLineBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DPDrawLineBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public DPDrawLineBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        rootView = inflate(context, R.layout.ttdp_view_draw_line_bar, this);
        lineUp = rootView.findViewById(R.id.ttdp_draw_linebar_line_up);
        lineBelow = rootView.findViewById(R.id.ttdp_draw_linebar_line_below);
        // Both lines start transparent; only the pulse reveals lineUp and only the fade-in reveals
        // lineBelow.
        lineUp.setAlpha(0);
        lineBelow.setAlpha(0);

        initPulseListener();
    }

    private void initPulseListener() {
        pulseUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each 600 ms cycle counts from 0 to 200. The first half fades lineUp in while its
                // width scale grows to 0.8, and the second half fades it out while the scale goes
                // from 0.8 to 1.0. For example, value 50 gives alpha 0.5 and scale 0.4, and value
                // 150 gives alpha 0.5 and scale 0.9. Value 0 matches neither branch, so the last
                // frame's values stay.
                int value = (int) animation.getAnimatedValue();
                if (value > 0 && value <= 100) {
                    // 渐显
                    float alpha = value / 100f;
                    lineUp.setAlpha(alpha);
                    lineUp.setScaleX(0.8f * alpha);
                } else if (value > 100 && value <= 200) {
                    // 渐隐
                    float scale = (value - 100f) / 100f;
                    float alpha = 1f - scale;
                    lineUp.setAlpha(alpha);
                    lineUp.setScaleX(0.8f + 0.2f * scale);
                }
            }
        };
    }

    private void attachFadeInEndListener() {
        if (fadeInAnimator == null) {
            return;
        }
        // Adds the end listener only when fade-in has none, so repeated show() calls don't stack
        // listeners that would each start the pulse.
        if (fadeInAnimator.getListeners() == null || fadeInAnimator.getListeners().isEmpty()) {
            fadeInAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (pulseAnimator != null) {
                        if (pulseAnimator.getListeners() == null
                                || pulseAnimator.getListeners().isEmpty()) {
                            pulseAnimator.addUpdateListener(pulseUpdateListener);
                        }
                        pulseAnimator.start();
                    }
                }
            });
        }
    }

    /**
     * Relies on show() having created fadeInAnimator before this call.
     */
    private void startFadeIn() {
        attachFadeInEndListener();
        fadeInAnimator.start();
    }

    public void show() {
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
        }

        if (pulseAnimator == null) {
            // 两阶段动效
            pulseAnimator = ValueAnimator.ofInt(0, 200);
            pulseAnimator.setDuration(600);
            // Repeats without end; only hide() or stopAnimations() cancel it.
            pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
            pulseAnimator.addUpdateListener(pulseUpdateListener);
        }
        if (fadeInAnimator == null) {
            // 渐显
            fadeInAnimator = ObjectAnimator.ofFloat(lineBelow, "alpha", 0, 1f);
            fadeInAnimator.setDuration(300);
            attachFadeInEndListener();
        }

        // 出现动效
        if (fadeOutAnimator != null && fadeOutAnimator.isRunning()) {
            fadeOutAnimator.cancel();
            setVisibility(VISIBLE);
        } else if (fadeInAnimator.isRunning() || pulseAnimator.isRunning()) {
            return;
        }
        startFadeIn();
    }

    public void hide() {
        // 渐隐
        fadeOutAnimator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f);
        fadeOutAnimator.setDuration(300);
        fadeOutAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (pulseAnimator != null) {
                    pulseAnimator.cancel();
                }
                // Alpha goes back to 1 so a later show() isn't stuck transparent; the hidden state
                // is kept by visibility instead.
                setAlpha(1f);
                setVisibility(INVISIBLE);
            }
        });
        fadeOutAnimator.start();
    }

    /**
     * Listeners are removed before cancelling, so the cancels neither run the fade-out end handler
     * nor start the pulse from fade-in's end listener.
     */
    public void stopAnimations() {
        if (pulseAnimator != null) {
            pulseAnimator.removeAllUpdateListeners();
            pulseAnimator.cancel();
        }
        if (fadeInAnimator != null) {
            fadeInAnimator.removeAllListeners();
            fadeInAnimator.cancel();
        }
        if (fadeOutAnimator != null) {
            fadeOutAnimator.removeAllListeners();
            fadeOutAnimator.cancel();
        }
    }
}
