/*
 * A listener that hears a new status together with a description of it.
 */
package ad.sdk.api.function;

public interface OnStatusChangeCallback<S, D> {
    void onStatusChanged(S status, D desc);
}
