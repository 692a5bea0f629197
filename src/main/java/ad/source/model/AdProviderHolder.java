/*
 * A singleton holding one AdProvider; getProvider returns that same instance, whatever Application
 * is passed in.
 */
package ad.source.model;

import android.app.Application;

import ad.sdk.common.data.provider.AdProvider;

/**
 * Holds the ad slot provider of the ad core.
 */
public class AdProviderHolder {
    private static final AdProviderHolder INSTANCE = new AdProviderHolder();
    private final AdProvider provider = new AdProvider();

    public static AdProviderHolder getInstance() {
        return INSTANCE;
    }

    public AdProvider getProvider(Application application) {
        return provider;
    }
}
