package com.common.lib.track;

/**
 * Tracks an event of a flow together with the flow's source.
 */
public final class EventTracker {
    private EventTracker() {
    }

    public static void track(String event, String source) {
        app.common.core.service.EventTracker.INSTANCE.track(event + "#" + source);
    }
}
