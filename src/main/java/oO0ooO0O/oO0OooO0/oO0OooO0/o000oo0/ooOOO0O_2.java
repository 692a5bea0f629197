package oO0ooO0O.oO0OooO0.oO0OooO0.o000oo0;

import oO0ooO0O.oO0OooO0.oO0OooO0.oOooO0oO.oOooO0oO_2;

/**
 * The emitter of an observable source.
 */
public interface ooOOO0O_2<T> {
    /** Whether the subscriber is gone. */
    boolean oOooO0oO();

    /** Ends the stream with the error. */
    void oO0OooO0(Throwable error);

    /** Emits an item. */
    void oOooOOoo(T item);

    /** Completes the stream. */
    void o000oo0();

    /** Runs when the subscriber goes. */
    void ooO0o0O(oOooO0oO_2 cancellable);
}
