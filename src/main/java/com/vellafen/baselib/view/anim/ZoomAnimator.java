/*
 * Scales a view up and down evenly on X and Y through caller-given factors, one cycle per second,
 * repeating until stopped. Lifecycle handling comes from BaseAnimator.
 */
package com.vellafen.baselib.view.anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import java.util.Arrays;

/** 
 * xy轴等比例缩放
 */
public final class ZoomAnimator extends BaseAnimator {
    public final float[] values;
    public final View view;
    public final Lifecycle ownerLifecycle;

    @Override
    public Animator createAnimator() {
        ObjectAnimator view1 = ObjectAnimator.ofFloat(view, "scaleX", Arrays.copyOf(values, values.length));
        view1.setDuration(1000L);
        view1.setRepeatCount(ValueAnimator.INFINITE);
        view1.setRepeatMode(ValueAnimator.RESTART);
        ObjectAnimator view2 = ObjectAnimator.ofFloat(view, "scaleY", Arrays.copyOf(values, values.length));
        view2.setDuration(1000L);
        view2.setRepeatCount(ValueAnimator.INFINITE);
        view2.setRepeatMode(ValueAnimator.RESTART);
        AnimatorSet set = new AnimatorSet();
        // Both children have the same duration, values and repeat settings and start together, so
        // width and height stay in proportion. For example, 1, 1.2, 1 grows the view by 20% and
        // back each second. No interpolator is set, so ValueAnimator's default
        // accelerate-decelerate curve applies.
        set.playTogether(view1, view2);
        return set;
    }

    public ZoomAnimator(final Lifecycle lifecycle, final View view, final float... values) {
        super(lifecycle);
        ownerLifecycle = lifecycle;
        this.view = view;
        this.values = values;
    }

    @Override
    public Lifecycle getLifecycle() {
        return ownerLifecycle;
    }
}
