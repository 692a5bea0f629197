/*
 * Counts whole seconds on the main thread. Start posts a one-second tick that adds one to the
 * count and posts itself again, and it adds an observer, which is given this counter as its
 * target, to the lifecycle. Stop removes both. getStopEvent exposes the event the counter was
 * built with.
 */
package app.base.util.counter;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;

import com.vellafen.baselib.util.CounterStopObserver;

/**
 * Counts the seconds from {@link #start()} until {@link #stop()} or until its lifecycle reaches
 * the stop event.
 */
public final class LifecycleCounter {
    private final Lifecycle lifecycle;
    private final Lifecycle.Event stopEvent;
    private final CounterStopObserver observer = new CounterStopObserver();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            count++;
            handler.postDelayed(this, 1000L);
        }
    };
    private int count;
    private boolean running;

    public LifecycleCounter(Lifecycle lifecycle, Lifecycle.Event stopEvent) {
        this.lifecycle = lifecycle;
        this.stopEvent = stopEvent;
        observer.target = this;
    }

    public static Lifecycle.Event getStopEvent(LifecycleCounter counter) {
        return counter.stopEvent;
    }

    public void start() {
        // The running flag keeps a second start from adding another observer or a second tick
        // chain, which would make the count rise twice per second.
        if (!running) {
            running = true;
            lifecycle.addObserver(observer);
            handler.postDelayed(tick, 1000L);
        }
    }

    public void stop() {
        // Stop leaves the count unchanged, so a later start carries on from it.
        running = false;
        handler.removeCallbacks(tick);
        lifecycle.removeObserver(observer);
    }

    public boolean isRunning() {
        return running;
    }

    public int getCount() {
        return count;
    }
}
