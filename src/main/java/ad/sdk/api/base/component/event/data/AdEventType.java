package ad.sdk.api.base.component.event.data;

/** What happened to an ad, as its listener hears it. */
public enum AdEventType {
    LOAD_SUCCESS, LOAD_FAILED, SHOW, SHOW_FAILED, CLICK, CLOSE, ERROR
}
