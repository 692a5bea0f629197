/*
 * Rotates a view through caller-given angles, one cycle every 3 seconds, easing in and out, and
 * repeats until stopped. Lifecycle handling comes from BaseAnimator.
 */
package com.vellafen.baselib.view.anim;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.lifecycle.Lifecycle;

import java.util.Arrays;

/** 
 * 旋转
 */
public final class SpinAnimator extends BaseAnimator {
    /**
     * Set by the constructor, as in JumpAnimator and ZoomAnimator.
     */
    public Lifecycle ownerLifecycle;
    public float[] values;
    public View view;


    @Override
    public Animator createAnimator() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", Arrays.copyOf(values, values.length));
        animator.setDuration(3000L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        // The accelerate-decelerate curve makes each cycle start and end slowly. With values 0,
        // 360 the view turns once every 3 seconds and slows near each restart, rather than
        // spinning at the constant rate RotationAnimator uses.
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        return animator;
    }

    @Override
    public Lifecycle getLifecycle() {
        return ownerLifecycle;
    }

    public SpinAnimator(Lifecycle lifecycle, View view, float... values) {
        super(lifecycle);
        ownerLifecycle = lifecycle;
        this.view = view;
        this.values = values;
    }
}
