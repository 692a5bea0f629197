package oO0ooO0O.oO0OooO0.oO0OooO0.oOooO0oO;

import io.reactivex.rxjava3.functions.Function;

/**
 * A function from A to B, as the stream operators take it.
 */
public interface oOoooO0o_2<A, B> extends Function<A, B> {
    @Override
    B apply(A a);
}
