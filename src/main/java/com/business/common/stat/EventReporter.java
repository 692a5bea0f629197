package com.business.common.stat;

import app.common.core.service.EventTracker;

/**
 * Reports the business events to the app's event tracking.
 */
public final class EventReporter {
    private EventReporter() {
    }

    public static void onEvent(String event) {
        EventTracker.INSTANCE.track(event);
    }
}
