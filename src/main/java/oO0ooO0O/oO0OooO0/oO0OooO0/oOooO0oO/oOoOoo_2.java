package oO0ooO0O.oO0OooO0.oO0OooO0.oOooO0oO;

/**
 * An action on each item of a stream.
 */
public interface oOoOoo_2<T> {
    void oOooOOoo(T item);
}
