package gdt.ad.agent;

import ad.network.PlaceholderNetwork;

/** Stand-in for the GDT ad SDK's GDTUnifiedAgent (not served): plain placeholder ads (see PlaceholderNetwork). */
public class GDTUnifiedAgent extends PlaceholderNetwork {
    public GDTUnifiedAgent() {
        super("GDT", 0xFF1565C0);
    }
}
