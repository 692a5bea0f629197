package com.app.module.mine.stat.event;

import app.analytics.core.event.EventTracker;

/**
 * The mine page's events, handed to the app's tracker.
 */
public final class MineEvents {
    private MineEvents() {
    }

    public static void trackLoginClick() {
        EventTracker.INSTANCE.onEvent("my_login_click");
    }

    public static void trackPageView() {
        EventTracker.INSTANCE.onEvent("my_show");
    }
}
