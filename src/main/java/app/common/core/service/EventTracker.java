package app.common.core.service;

import android.util.Log;

/**
 * Tracks the app's named events.
 */
public final class EventTracker {
    public static final EventTracker INSTANCE = new EventTracker();

    private EventTracker() {
    }

    public void track(String event) {
        Log.i("EventTracker", event);
    }
}
