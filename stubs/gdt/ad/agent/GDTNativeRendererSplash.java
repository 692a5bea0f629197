package gdt.ad.agent;

import ad.network.PlaceholderSplash;

/** Stand-in for the GDT ad SDK's splash (GDTNativeRendererSplash, not served): a placeholder splash (see PlaceholderSplash). */
public class GDTNativeRendererSplash extends PlaceholderSplash {
    private static final GDTNativeRendererSplash INSTANCE = new GDTNativeRendererSplash();

    public static GDTNativeRendererSplash getInstance() {
        return INSTANCE;
    }

    private GDTNativeRendererSplash() {
        super("GDT", 0xFF1565C0);
    }
}
