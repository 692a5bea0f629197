package oO0ooO0O.oO0OooO0.oO0OooO0.o000oo0;

import oO0ooO0O.oO0OooO0.oO0OooO0.oOooO0oO.oOooO0oO_2;

/**
 * The emitter of a stream source: items, an error, and what to undo when the subscriber cancels.
 */
public interface oo0O0O_2<T> {
    boolean isCancelled();

    /** Ends the stream with the error. */
    void oO0OooO0(Throwable error);

    /** Emits an item. */
    void oOooOOoo(T item);

    /** Runs on cancellation. */
    void ooO0o0O(oOooO0oO_2 cancellable);
}
