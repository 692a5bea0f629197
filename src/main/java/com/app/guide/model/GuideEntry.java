package com.app.guide.model;

import kotlin.jvm.functions.Function0;

/**
 * A guide of the app: its trigger shows the guide and answers whether it showed.
 */
public final class GuideEntry {
    private final Function0<Boolean> trigger;

    public GuideEntry(Function0<Boolean> trigger) {
        this.trigger = trigger;
    }

    public Function0<Boolean> getTrigger() {
        return trigger;
    }
}
