package com.app.guide.model;

import kotlin.jvm.functions.Function0;

/**
 * A guide of the app by id: its trigger shows the guide and answers whether it showed.
 */
public final class GuideEntry {
    private final int id;
    private final Function0<Boolean> trigger;

    public GuideEntry(int id, Function0<Boolean> trigger) {
        this.id = id;
        this.trigger = trigger;
    }

    public int getId() {
        return id;
    }

    public Function0<Boolean> getTrigger() {
        return trigger;
    }
}
