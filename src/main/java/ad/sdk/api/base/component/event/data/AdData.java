package ad.sdk.api.base.component.event.data;

/** The ad asked for: its id is the ad position. */
public class AdData {
    public final String id;

    public AdData(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
