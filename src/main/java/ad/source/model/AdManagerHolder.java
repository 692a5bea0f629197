package ad.source.model;

import android.app.Application;

import ad.sdk.common.data.provider.AdProvider;

/**
 * Holds the ad slot provider of the ad core.
 */
public class AdManagerHolder {
    private static final AdManagerHolder INSTANCE = new AdManagerHolder();
    private final AdProvider provider = new AdProvider();

    public static AdManagerHolder getInstance() {
        return INSTANCE;
    }

    public AdProvider getProvider(Application application) {
        return provider;
    }
}
