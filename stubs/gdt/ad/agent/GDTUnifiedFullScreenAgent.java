package gdt.ad.agent;

import ad.network.PlaceholderNetwork;

/** Stand-in for the GDT ad SDK's GDTUnifiedFullScreenAgent (not served): plain placeholder ads (see PlaceholderNetwork). */
public class GDTUnifiedFullScreenAgent extends PlaceholderNetwork {
    public GDTUnifiedFullScreenAgent() {
        super("GDT", 0xFF1565C0);
    }
}
