package ad.platform.agent;

import ad.network.PlaceholderSplash;

/** Stand-in for the Headline ad SDK's splash (AdClickTracker, not served): a placeholder splash (see PlaceholderSplash). */
public class AdClickTracker extends PlaceholderSplash {
    private static final AdClickTracker INSTANCE = new AdClickTracker();

    public static AdClickTracker getInstance() {
        return INSTANCE;
    }

    private AdClickTracker() {
        super("Headline", 0xFFC62828);
    }
}
