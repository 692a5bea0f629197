package ad.platform.agent;

import ad.network.PlaceholderNetwork;
import ad.source.model.AdItem;
import sdk.lib.ad.model.AdOpenListener;

/** Stand-in for the Qpay ad SDK's agent (AdStatistics) (not served): plain placeholder ads (see PlaceholderNetwork). */
public class AdStatistics extends PlaceholderNetwork {
    public AdStatistics() {
        super("Qpay", 0xFF2E7D32);
    }

    public void loadPlaque(AdItem item) {
        load(item);
    }

    public void loadMsg(AdItem item) {
        load(item);
    }

    public void loadIcon(AdItem item) {
        load(item);
    }

    public void loadBanner(AdItem item) {
        load(item);
    }

    public void loadVideo(AdItem item) {
        load(item);
    }

    public void loadPlaqueVideo(AdItem item) {
        load(item);
    }    public void openPlaque(AdItem item, AdOpenListener listener) {
        open(item, listener);
    }

    public void openMsg(AdItem item, AdOpenListener listener) {
        open(item, listener);
    }

    public void openIcon(AdItem item, AdOpenListener listener) {
        open(item, listener);
    }

    public void openBanner(AdItem item, AdOpenListener listener) {
        open(item, listener);
    }

    public void openVideo(AdItem item, AdOpenListener listener) {
        open(item, listener);
    }

    public void openPlaqueVideo(AdItem item, AdOpenListener listener) {
        open(item, listener);
    }    public void closeMsg(AdItem item) {
        close(item);
    }

    public void closeIcon(AdItem item) {
        close(item);
    }

    public void closeBanner(AdItem item) {
        close(item);
    }}
