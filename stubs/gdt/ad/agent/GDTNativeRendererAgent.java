package gdt.ad.agent;

import ad.network.PlaceholderNetwork;

/** Stand-in for the GDT ad SDK's GDTNativeRendererAgent (not served): plain placeholder ads (see PlaceholderNetwork). */
public class GDTNativeRendererAgent extends PlaceholderNetwork {
    public GDTNativeRendererAgent() {
        super("GDT", 0xFF1565C0);
    }
}
