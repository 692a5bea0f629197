package ad.platform.agent;

import ad.network.PlaceholderNetwork;

/** Stand-in for the Headline ad SDK's HeadlineNativeAgent (not served): plain placeholder ads (see PlaceholderNetwork). */
public class HeadlineNativeAgent extends PlaceholderNetwork {
    public HeadlineNativeAgent() {
        super("Headline", 0xFFC62828);
    }
}
