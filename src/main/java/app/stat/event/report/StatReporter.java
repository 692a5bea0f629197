package app.stat.event.report;

/**
 * Event reporting under the name the camera and wallpaper pages use; the events go to the app's
 * tracker.
 */
public final class StatReporter {
    public static final StatReporter INSTANCE = new StatReporter();

    private StatReporter() {
    }

    public void onEvent(String event) {
        app.common.core.service.EventTracker.INSTANCE.track(event);
    }
}
