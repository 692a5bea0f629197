package ad.source.sdk.agent;

import ad.network.PlaceholderSplash;

/** Stand-in for the Kuaishou ad SDK's splash helper (not served): a placeholder splash. */
public class SplashHelper extends PlaceholderSplash {
    public SplashHelper() {
        super("Kuaishou", 0xFFFF6F00);
    }

    public void showSplash(String videoUrl, String imgUrl, String adId) {
        open(adId, adId, null);
    }
}
