package com.bytedance.sdk.dp.proguard.event;

/**
 * Stands in for the content SDK's event that a news detail page was left.
 */
public final class NewsDetailExitEvent {

    public static NewsDetailExitEvent obtain() {
        return new NewsDetailExitEvent();
    }
}
