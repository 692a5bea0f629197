/*
 * Turns a view at constant speed through caller-given rotation angles, one pass every 500 ms,
 * repeating until stopped. Lifecycle handling comes from BaseAnimator.
 */
package com.vellafen.baselib.view.anim;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.lifecycle.Lifecycle;

import java.util.Arrays;

/**
 * 匀速旋转
 */
public final class RotationAnimator extends BaseAnimator {
    /**
     * Set by the constructor, as in JumpAnimator and ZoomAnimator.
     */
    public Lifecycle ownerLifecycle;
    public float[] values;
    public View view;

    @Override
    public Animator createAnimator() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", Arrays.copyOf(values, values.length));
        animator.setDuration(500L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        // With values 0, 360 and the linear interpolator, the view makes two full turns a second
        // at a steady rate. RESTART snaps back to the first angle, which looks seamless only when
        // the angles differ by a multiple of 360.
        animator.setInterpolator(new LinearInterpolator());
        return animator;
    }

    @Override
    public Lifecycle getLifecycle() {
        return ownerLifecycle;
    }

    public RotationAnimator(Lifecycle lifecycle, View view, float... values) {
        super(lifecycle);
        ownerLifecycle = lifecycle;
        this.view = view;
        this.values = values;
    }
}
