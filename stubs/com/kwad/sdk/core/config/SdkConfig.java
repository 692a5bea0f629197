package com.kwad.sdk.core.config;

/**
 * Stand-in for the Kuaishou SDK's config switches (both on, as the SDK ships them); the SDK
 * config would change them.
 */
public class SdkConfig {
    private static boolean kwaiLiveEnabled = true;
    private static boolean ecOpenEnabled = true;

    public static boolean isKwaiLiveEnabled() {
        return kwaiLiveEnabled;
    }

    public static boolean isEcOpenEnabled() {
        return ecOpenEnabled;
    }

    public static void set(boolean kwaiLive, boolean ecOpen) {
        kwaiLiveEnabled = kwaiLive;
        ecOpenEnabled = ecOpen;
    }
}
