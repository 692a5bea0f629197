package ad.platform.agent;

import ad.network.PlaceholderSplash;

/** Stand-in for the Headline ad SDK's splash (not served): a placeholder splash (see PlaceholderSplash). */
public class HeadlineSplash extends PlaceholderSplash {
    private static final HeadlineSplash INSTANCE = new HeadlineSplash();

    public static HeadlineSplash getInstance() {
        return INSTANCE;
    }

    private HeadlineSplash() {
        super("Headline", 0xFFC62828);
    }
}
