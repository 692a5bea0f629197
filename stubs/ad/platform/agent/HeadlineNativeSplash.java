package ad.platform.agent;

import ad.network.PlaceholderSplash;

/** Stand-in for the Headline ad SDK's native splash (not served): a placeholder splash (see PlaceholderSplash). */
public class HeadlineNativeSplash extends PlaceholderSplash {
    private static final HeadlineNativeSplash INSTANCE = new HeadlineNativeSplash();

    public static HeadlineNativeSplash getInstance() {
        return INSTANCE;
    }

    private HeadlineNativeSplash() {
        super("Headline", 0xFFC62828);
    }
}
