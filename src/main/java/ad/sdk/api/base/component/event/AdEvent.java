package ad.sdk.api.base.component.event;

import ad.sdk.api.base.component.event.data.AdEventType;

/** An event of an ad: the ad, what happened and its description. */
public class AdEvent<T> {
    public final T item;
    public final AdEventType type;
    public final String desc;

    public AdEvent(T item, AdEventType type, String desc) {
        this.item = item;
        this.type = type;
        this.desc = desc;
    }

    public AdEventType getType() {
        return type;
    }
}
