package ad.source.model;

import android.app.Application;

import ad.sdk.common.data.provider.AdProvider;

/**
 * Holds the ad slot provider of the ad core.
 */
public class AdManagerHolder {
    private static final AdManagerHolder INSTANCE = new AdManagerHolder();
    private AdProvider provider;

    public static AdManagerHolder getInstance() {
        return INSTANCE;
    }

    public synchronized AdProvider getProvider(Application application) {
        if (provider == null && application != null) {
            provider = new AdProvider();
        }
        return provider;
    }
}
