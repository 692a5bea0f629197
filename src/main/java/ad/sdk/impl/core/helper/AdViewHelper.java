package ad.sdk.impl.core.helper;

import android.view.View;

import ad.sdk.api.base.component.event.data.AdItem;

/** Ties an ad's view to the request it shows. */
public final class AdViewHelper {
    public static final AdViewHelper INSTANCE = new AdViewHelper();

    private AdViewHelper() {
    }

    public void attachItem(View view, AdItem item) {
        view.setTag(item);
    }
}
