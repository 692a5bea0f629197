package ad.platform.agent;

import ad.network.PlaceholderNetwork;

/** Stand-in for the Headline ad SDK's message native agent (ApkInstaller) (not served): plain placeholder ads (see PlaceholderNetwork). */
public class ApkInstaller extends PlaceholderNetwork {
    public ApkInstaller() {
        super("Headline", 0xFFC62828);
    }
}
