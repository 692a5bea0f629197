package ad.source.sdk.agent;

import ad.network.PlaceholderNetwork;
import ad.source.model.AdItem;

/** Stand-in for the Kuaishou ad SDK's KsAgent (not served): plain placeholder ads (see PlaceholderNetwork). */
public class KsAgent extends PlaceholderNetwork {
    public KsAgent() {
        super("Kuaishou", 0xFFFF6F00);
    }

    /** The SDK's start with the app's id: the placeholder ads need none. */
    public static void initSdk(android.content.Context context, String id) {
    }

    public void openSplash(AdItem item) {
        open(item, null);
    }
}
