/*
 * Moves a view up and down along Y through caller-given translationY values, repeating every 1.5
 * seconds. Play, pause and resume are handled by BaseAnimator.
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
 * 沿Y轴上下跳跃
 */
public final class JumpAnimator extends BaseAnimator {
    public final float[] values;
    public final View view;
    public final Lifecycle ownerLifecycle;


    @Override
    public Animator createAnimator() {
        // The values are pixel offsets. For example, 0, -30, 0 lifts the view 30 px and drops it
        // back each cycle. A single value animates from the current translationY to that value.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", Arrays.copyOf(values, values.length));
        animator.setDuration(1500L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        return animator;
    }

    public JumpAnimator(Lifecycle lifecycle, final View view, float... values) {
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
