package gdt.ad.agent;

import ad.network.PlaceholderNetwork;
import ad.source.model.AdItem;
import sdk.lib.ad.model.AdOpenListener;

/** Stand-in for the GDT ad SDK's GDTAgent (not served): plain placeholder ads (see PlaceholderNetwork). */
public class GDTAgent extends PlaceholderNetwork {
    public GDTAgent() {
        super("GDT", 0xFF1565C0);
    }

    public void loadSplash(AdItem item) {
        load(item);
    }

    public void loadVideo(AdItem item) {
        load(item);
    }    public void openSplash(AdItem item, AdOpenListener listener) {
        open(item, listener);
    }

    public void openVideo(AdItem item, AdOpenListener listener) {
        open(item, listener);
    }    public void closeSplash(AdItem item) {
        close(item);
    }

    public void closeVideo(AdItem item) {
        close(item);
    }}
