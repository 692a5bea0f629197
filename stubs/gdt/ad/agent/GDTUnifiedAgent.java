package gdt.ad.agent;

import ad.network.PlaceholderNetwork;
import ad.source.model.AdItem;
import sdk.lib.ad.model.AdOpenListener;

/** Stand-in for the GDT ad SDK's GDTUnifiedAgent (not served): plain placeholder ads (see PlaceholderNetwork). */
public class GDTUnifiedAgent extends PlaceholderNetwork {
    public GDTUnifiedAgent() {
        super("GDT", 0xFF1565C0);
    }

    public void loadPlaque(AdItem item) {
        load(item);
    }

    public void loadBanner(AdItem item) {
        load(item);
    }    public void openPlaque(AdItem item, AdOpenListener listener) {
        open(item, listener);
    }

    public void openBanner(AdItem item, AdOpenListener listener) {
        open(item, listener);
    }    public void closePlaque(AdItem item) {
        close(item);
    }

    public void closeBanner(AdItem item) {
        close(item);
    }}
