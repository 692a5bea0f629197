package com.app.common.livedata;

import androidx.lifecycle.LiveData;

import sdk.core.base.util.thread.UiThreadUtil;

/**
 * A LiveData holder whose value can be set from any thread and read back at once; observers get
 * it on the main thread.
 */
public class AnyThreadLiveData<T> extends LiveData<T> {
    private volatile T current;

    public AnyThreadLiveData(T value) {
        super(value);
        current = value;
    }

    /** Sets the value. */
    public void set(T value) {
        current = value;
        // the observers get the latest value, whichever set came last
        UiThreadUtil.runOnUiThread(() -> setValue(current));
    }

    /** The value last set. */
    public T get() {
        return current;
    }
}
