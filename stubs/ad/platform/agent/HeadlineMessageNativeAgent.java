package ad.platform.agent;

import ad.network.PlaceholderNetwork;

/** Stand-in for the Headline ad SDK's message native agent (not served): plain placeholder ads (see PlaceholderNetwork). */
public class HeadlineMessageNativeAgent extends PlaceholderNetwork {
    public HeadlineMessageNativeAgent() {
        super("Headline", 0xFFC62828);
    }
}
