package ad.platform.agent;

import ad.network.PlaceholderNetwork;

/** Stand-in for the Headline ad SDK's plaque video agent (not served): plain placeholder ads (see PlaceholderNetwork). */
public class HeadlinePlaqueVideoAgent extends PlaceholderNetwork {
    public HeadlinePlaqueVideoAgent() {
        super("Headline", 0xFFC62828);
    }
}
