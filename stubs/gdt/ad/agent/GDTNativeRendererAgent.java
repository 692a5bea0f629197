package gdt.ad.agent;

import ad.network.PlaceholderNetwork;
import ad.source.model.AdItem;
import sdk.lib.ad.model.AdOpenListener;

/** Stand-in for the GDT ad SDK's GDTNativeRendererAgent (not served): plain placeholder ads (see PlaceholderNetwork). */
public class GDTNativeRendererAgent extends PlaceholderNetwork {
    public GDTNativeRendererAgent() {
        super("GDT", 0xFF1565C0);
    }

    public void loadMsg(AdItem item) {
        load(item);
    }

    public void loadBanner(AdItem item) {
        load(item);
    }    public void openSplash(AdItem item, AdOpenListener listener) {
        open(item, listener);
    }

    public void openPlaque(AdItem item, AdOpenListener listener) {
        open(item, listener);
    }

    public void openMsg(AdItem item, AdOpenListener listener) {
        open(item, listener);
    }

    public void openBanner(AdItem item, AdOpenListener listener) {
        open(item, listener);
    }    public void closeSplash(AdItem item) {
        close(item);
    }

    public void closeMsg(AdItem item) {
        close(item);
    }

    public void closeBanner(AdItem item) {
        close(item);
    }

    public void closePlaque(AdItem item) {
        close(item);
    }}
