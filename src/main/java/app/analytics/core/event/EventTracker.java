package app.analytics.core.event;

/**
 * Event tracking under the names the pages use; the events go to the app's tracker.
 */
public final class EventTracker {
    public static final EventTracker INSTANCE = new EventTracker();
    public static final Companion Companion = new Companion();

    private EventTracker() {
    }

    public void onEvent(String event) {
        app.common.core.service.EventTracker.INSTANCE.track(event);
    }

    public static final class Companion {
        private Companion() {
        }

        public void trackEvent(String event) {
            INSTANCE.onEvent(event);
        }
    }
}
