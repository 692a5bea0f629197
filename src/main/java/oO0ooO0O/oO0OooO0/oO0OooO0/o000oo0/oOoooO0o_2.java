package oO0ooO0O.oO0OooO0.oO0OooO0.o000oo0;

/**
 * A source that feeds a stream through its emitter once subscribed.
 */
public interface oOoooO0o_2<T> {
    void oO0OooO0(oo0O0O_2<T> emitter);
}
