package gdt.ad.agent;

import ad.network.PlaceholderNetwork;

/** Stand-in for the GDT ad SDK's GDTInterstitialAgent (not served): plain placeholder ads (see PlaceholderNetwork). */
public class GDTInterstitialAgent extends PlaceholderNetwork {
    public GDTInterstitialAgent() {
        super("GDT", 0xFF1565C0);
    }
}
