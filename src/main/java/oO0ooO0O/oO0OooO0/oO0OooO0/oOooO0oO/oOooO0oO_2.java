package oO0ooO0O.oO0OooO0.oO0OooO0.oOooO0oO;

import io.reactivex.rxjava3.functions.Cancellable;

/**
 * What to undo when a stream's subscriber goes.
 */
public interface oOooO0oO_2 extends Cancellable {
    @Override
    void cancel();
}
