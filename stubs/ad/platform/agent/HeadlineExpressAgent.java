package ad.platform.agent;

import ad.network.PlaceholderNetwork;

/** Stand-in for the Headline ad SDK's HeadlineExpressAgent (not served): plain placeholder ads (see PlaceholderNetwork). */
public class HeadlineExpressAgent extends PlaceholderNetwork {
    public HeadlineExpressAgent() {
        super("Headline", 0xFFC62828);
    }
}
