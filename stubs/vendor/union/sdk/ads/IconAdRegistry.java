package vendor.union.sdk.ads;

import java.util.HashMap;
import java.util.Map;

import vendor.union.sdk.ads.icon.callback.NativeAd;

/**
 * Stands in for the ad-union SDK's registry of icon-ad listeners, kept under the key that the
 * icon page is started with.
 */
public final class IconAdRegistry {

    public static final Map<String, NativeAd.AdListener> listeners = new HashMap<>();

    private IconAdRegistry() {
    }
}
