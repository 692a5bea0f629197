package com.lib.feature.home.event.click;

import app.common.core.service.EventTracker;

/** Tracks a tap on the wifi home's switch button. */
public final class SwitchClickEvent {
    private SwitchClickEvent() {
    }

    public static void send() {
        EventTracker.INSTANCE.track("home_switch_click");
    }
}
