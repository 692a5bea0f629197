package com.framework.core.data.constant;

/**
 * Event names and the tag prefix of the pages' ads.
 */
public final class EventKeys {
    private EventKeys() {
    }

    public static String tagPrefix() {
        return "ad_page";
    }

    public static String adShowEvent() {
        return "ad_show";
    }

    public static String adClickEvent() {
        return "ad_click";
    }
}
