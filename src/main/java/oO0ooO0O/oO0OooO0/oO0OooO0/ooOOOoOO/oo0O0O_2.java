package oO0ooO0O.oO0OooO0.oO0OooO0.ooOOOoOO;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The schedulers the location code runs its work on.
 */
public final class oo0O0O_2 {
    private oo0O0O_2() {
    }

    /** The scheduler for blocking work such as network calls. */
    public static Scheduler o000oo0() {
        return Schedulers.io();
    }
}
