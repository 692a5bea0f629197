package ad.sdk.impl.core.loader.callback;

import ad.sdk.api.function.OnStatusChangeCallback;
import ad.sdk.impl.core.model.AdStatus;

/** Hears the render of the ad with this id. */
public abstract class AdRenderer implements OnStatusChangeCallback<AdStatus, String> {
    public final String id;

    public AdRenderer(String id) {
        this.id = id;
    }
}
