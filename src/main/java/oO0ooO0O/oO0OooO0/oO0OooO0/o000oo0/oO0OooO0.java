package oO0ooO0O.oO0OooO0.oO0OooO0.o000oo0;

import io.reactivex.rxjava3.core.BackpressureStrategy;

/**
 * How a stream buffers items its subscriber has not asked for yet.
 */
public enum oO0OooO0 {
    /** Keeps only the latest item. */
    LATEST(BackpressureStrategy.LATEST);

    final BackpressureStrategy strategy;

    oO0OooO0(BackpressureStrategy strategy) {
        this.strategy = strategy;
    }
}
