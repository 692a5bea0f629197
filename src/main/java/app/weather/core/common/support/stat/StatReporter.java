package app.weather.core.common.support.stat;

import app.common.core.service.EventTracker;

/**
 * The weather module's events, handed to the app's event tracking.
 */
public final class StatReporter {
    public static final StatReporter INSTANCE = new StatReporter();

    private StatReporter() {
    }

    public void onRuleClick() {
        EventTracker.INSTANCE.track("redpack_rule_click");
    }
}
