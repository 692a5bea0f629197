/*
 * Base for looping view animations tied to a Lifecycle. Subclasses supply createAnimator, and the
 * base builds that animator lazily, cancels it on pause and restarts it on resume. play sets the
 * started flag and re-adds the observer. stop clears the flag and ends the animator, so later
 * resumes leave it idle.
 */
package com.vellafen.baselib.view.anim;

import android.animation.Animator;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public abstract class BaseAnimator implements LifecycleObserver {

    public final Lifecycle lifecycle;
    /**
     * Built on the first getAnimator call, after the subclass constructors have set the fields
     * that createAnimator reads.
     */
    public final Lazy animator = LazyKt.lazy(new AnimatorFactory());
    public AtomicBoolean started = new AtomicBoolean(false);

    public final Animator getAnimator() {
        return (Animator)animator.getValue();
    }

    public BaseAnimator(final Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void resumeAnimation() {
        // Restarts the animator only if play was called and stop was not called after it. An
        // animator that is already running is left alone.
        if (started.get() && !getAnimator().isRunning()) {
            getAnimator().start();
        }
    }

    public abstract Animator createAnimator();

    public void stop() {
        started.set(false);
        end();
    }

    public void cancel() {
        if (getAnimator().isRunning()) {
            getAnimator().cancel();
        }
    }

    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPause() {
        // cancel leaves the view at its current animated values, whereas end jumps to the final
        // ones.
        cancel();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        resumeAnimation();
    }

    public void end() {
        if (getAnimator().isRunning()) {
            getAnimator().end();
        }
    }

    // Re-registers as observer so the animation starts on the next resume.
    public void play(long delay) {
        started.set(true);
        getAnimator().setStartDelay(delay);
        // addObserver ignores an observer that is already registered, so removing it first makes
        // the lifecycle replay its events. If the lifecycle is already resumed, ON_RESUME fires at
        // once and starts the animator.
        getLifecycle().removeObserver(this);
        getLifecycle().addObserver(this);
    }

    public static void play$default(BaseAnimator instance, long j, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: play");
        } else {
            // Bit 0 of the mask marks the delay as omitted, so the delay defaults to 0 ms.
            if ((i & 1) != 0) {
                j = 0;
            }
            instance.play(j);
        }
    }

    class AnimatorFactory extends Lambda<Animator> implements Function0<Animator> {
        AnimatorFactory() {
            super(0);
        }

        @Override
        public final Animator invoke() {
            return createAnimator();
        }
    }
}
