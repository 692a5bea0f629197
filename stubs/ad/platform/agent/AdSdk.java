package ad.platform.agent;

import ad.network.PlaceholderSplash;

/** Stand-in for the Headline ad SDK's splash (AdSdk, not served): a placeholder splash (see PlaceholderSplash). */
public class AdSdk extends PlaceholderSplash {
    private static final AdSdk INSTANCE = new AdSdk();

    public static AdSdk getInstance() {
        return INSTANCE;
    }

    private AdSdk() {
        super("Headline", 0xFFC62828);
    }
}
