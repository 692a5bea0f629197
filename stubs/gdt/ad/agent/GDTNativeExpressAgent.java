package gdt.ad.agent;

import ad.network.PlaceholderNetwork;

/** Stand-in for the GDT ad SDK's GDTNativeExpressAgent (not served): plain placeholder ads (see PlaceholderNetwork). */
public class GDTNativeExpressAgent extends PlaceholderNetwork {
    public GDTNativeExpressAgent() {
        super("GDT", 0xFF1565C0);
    }
}
