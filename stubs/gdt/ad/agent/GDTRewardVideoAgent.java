package gdt.ad.agent;

import ad.network.PlaceholderNetwork;

/** Stand-in for the GDT ad SDK's GDTRewardVideoAgent (not served): plain placeholder ads (see PlaceholderNetwork). */
public class GDTRewardVideoAgent extends PlaceholderNetwork {
    public GDTRewardVideoAgent() {
        super("GDT", 0xFF1565C0);
    }
}
