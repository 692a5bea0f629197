package app.common.core.service;

import android.util.Log;

import com.brilavan.tj.TJManager;
import com.common.lib.base.util.app.AppContextProvider;

/**
 * Tracks the app's named events: each goes to the analytics (TJManager) and its agents.
 */
public final class EventTracker {
    public static final EventTracker INSTANCE = new EventTracker();

    private EventTracker() {
    }

    public void track(String event) {
        Log.i("EventTracker", event);
        TJManager.getInstance().event(AppContextProvider.get(), event);
    }
}
