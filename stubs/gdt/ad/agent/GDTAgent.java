package gdt.ad.agent;

import ad.network.PlaceholderNetwork;

/** Stand-in for the GDT ad SDK's GDTAgent (not served): plain placeholder ads (see PlaceholderNetwork). */
public class GDTAgent extends PlaceholderNetwork {
    public GDTAgent() {
        super("GDT", 0xFF1565C0);
    }
}
