package ad.sdk.impl.core.model;

import ad.sdk.api.base.component.event.data.AdEventType;

/** A session's ad status, in lifecycle order, with the event its listener hears (if any). */
public enum AdStatus {
    NORMAL(null),
    LOADING(null),
    LOAD_FAILED(AdEventType.LOAD_FAILED),
    LOAD_SUCCESS(AdEventType.LOAD_SUCCESS),
    SHOW_FAILED(AdEventType.SHOW_FAILED),
    SHOW_SUCCESS(AdEventType.SHOW),
    CLICK(AdEventType.CLICK),
    CLOSE(AdEventType.CLOSE),
    ERROR(AdEventType.ERROR);

    private final AdEventType eventType;

    AdStatus(AdEventType eventType) {
        this.eventType = eventType;
    }

    public AdEventType getEventType() {
        return eventType;
    }

    public boolean isAtLeast(AdStatus other) {
        return ordinal() >= other.ordinal();
    }
}
