package oO0OOO.ooOoOo0;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;

/**
 * A LiveData holder whose value can be set from any thread and read back at once; observers get
 * it on the main thread.
 */
public class o0Oooo0<T> extends LiveData<T> {
    private volatile T current;

    public o0Oooo0(T value) {
        super(value);
        current = value;
    }

    /** Sets the value. */
    public void oOoooO00(T value) {
        current = value;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            // the observers get the latest value, whichever set came last
            new Handler(Looper.getMainLooper()).post(() -> setValue(current));
        }
    }

    /** The value last set. */
    public T oOooO0oO() {
        return current;
    }
}
