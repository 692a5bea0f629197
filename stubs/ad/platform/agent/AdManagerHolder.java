package ad.platform.agent;

import ad.network.PlaceholderNetwork;

/** Stand-in for the Headline ad SDK's plaque video agent (AdManagerHolder) (not served): plain placeholder ads (see PlaceholderNetwork). */
public class AdManagerHolder extends PlaceholderNetwork {
    public AdManagerHolder() {
        super("Headline", 0xFFC62828);
    }
}
