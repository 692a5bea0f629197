package ad.platform.agent;

import ad.network.PlaceholderNetwork;

/** Stand-in for the Headline ad SDK's HeadlineMessageManager (not served): plain placeholder ads (see PlaceholderNetwork). */
public class HeadlineMessageManager extends PlaceholderNetwork {
    public HeadlineMessageManager() {
        super("Headline", 0xFFC62828);
    }
}
