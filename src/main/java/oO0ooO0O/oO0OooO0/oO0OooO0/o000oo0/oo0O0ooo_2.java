package oO0ooO0O.oO0OooO0.oO0OooO0.o000oo0;

/**
 * A source of an observable stream, run once per subscriber; what it throws ends the stream with
 * that error.
 */
public interface oo0O0ooo_2<T> {
    void oO0OooO0(ooOOO0O_2<T> emitter) throws Exception;
}
