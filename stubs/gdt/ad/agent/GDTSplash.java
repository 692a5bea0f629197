package gdt.ad.agent;

import ad.network.PlaceholderSplash;

/** Stand-in for the GDT ad SDK's splash (GDTSplash, not served): a placeholder splash (see PlaceholderSplash). */
public class GDTSplash extends PlaceholderSplash {
    private static final GDTSplash INSTANCE = new GDTSplash();

    public static GDTSplash getInstance() {
        return INSTANCE;
    }

    private GDTSplash() {
        super("GDT", 0xFF1565C0);
    }
}
