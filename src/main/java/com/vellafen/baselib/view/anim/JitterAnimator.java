/*
 * Builds a looping one-second wobble for a view. Scale X and Y dip to 0.9, swell to 1.1 and return
 * to 1, while the rotation flips between -3 and 3 degrees. Play and lifecycle handling come from
 * BaseAnimator, and getLifecycle returns the lifecycle passed to the constructor.
 */
package com.vellafen.baselib.view.anim;

import android.animation.Animator;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.lifecycle.Lifecycle;

/**
 * 微小的抖动
 */
public final class JitterAnimator extends BaseAnimator {
    public final View view;
    public final Lifecycle ownerLifecycle;

    @Override
    public Animator createAnimator() {
        // Scale keyframes by fraction of the cycle: 0.9 at a quarter, 1.1 from one half to three
        // quarters, and 1 at the end. X and Y share these values, so the view keeps its aspect
        // ratio.
        PropertyValuesHolder sX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0.25f, 0.9f),
                Keyframe.ofFloat(0.5f, 1.1f),
                Keyframe.ofFloat(0.75f, 1.1f),
                Keyframe.ofFloat(1f, 1f)
        );
        PropertyValuesHolder sY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0.25f, 0.9f),
                Keyframe.ofFloat(0.5f, 1.1f),
                Keyframe.ofFloat(0.75f, 1.1f),
                Keyframe.ofFloat(1f, 1f)
        );
        // Rotation alternates between -3 and 3 degrees every tenth of the cycle, starting and
        // ending at 0. Keyframe fractions are read after the interpolator, so swings near the
        // middle of the cycle pass faster than those near its ends.
        PropertyValuesHolder sR = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(0.1f, -3f),
                Keyframe.ofFloat(0.2f, 3f),
                Keyframe.ofFloat(0.3f, -3f),
                Keyframe.ofFloat(0.4f, 3f),
                Keyframe.ofFloat(0.5f, -3f),
                Keyframe.ofFloat(0.6f, 3f),
                Keyframe.ofFloat(0.7f, -3f),
                Keyframe.ofFloat(0.8f, 3f),
                Keyframe.ofFloat(0.9f, -3f),
                Keyframe.ofFloat(1f, 0f)
        );
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, sY, sX, sR);
        animator.setDuration(1000L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        return animator;
    }

    public JitterAnimator(final Lifecycle lifecycle, final View view) {
        super(lifecycle);

        ownerLifecycle = lifecycle;
        this.view = view;
    }

    @Override
    public Lifecycle getLifecycle() {
        return ownerLifecycle;
    }
}
