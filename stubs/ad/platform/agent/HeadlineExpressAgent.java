package ad.platform.agent;

import ad.network.PlaceholderNetwork;
import ad.source.model.AdItem;
import sdk.lib.ad.model.AdOpenListener;

/** Stand-in for the Headline ad SDK's HeadlineExpressAgent (not served): plain placeholder ads (see PlaceholderNetwork). */
public class HeadlineExpressAgent extends PlaceholderNetwork {
    public HeadlineExpressAgent() {
        super("Headline", 0xFFC62828);
    }

    public void loadSplash(AdItem item) {
        load(item);
    }

    public void loadPlaque(AdItem item) {
        load(item);
    }

    public void loadBanner(AdItem item) {
        load(item);
    }

    public void loadYuans(AdItem item) {
        load(item);
    }

    public void loadVideo(AdItem item) {
        load(item);
    }    public void openSplash(AdItem item, AdOpenListener listener) {
        open(item, listener);
    }

    public void openPlaque(AdItem item, AdOpenListener listener) {
        open(item, listener);
    }

    public void openBanner(AdItem item, AdOpenListener listener) {
        open(item, listener);
    }

    public void openYuans(AdItem item, AdOpenListener listener) {
        open(item, listener);
    }

    public void openVideo(AdItem item, AdOpenListener listener) {
        open(item, listener);
    }    public void closeSplash(AdItem item) {
        close(item);
    }

    public void closePlaque(AdItem item) {
        close(item);
    }

    public void closeBanner(AdItem item) {
        close(item);
    }

    public void closeYuans(AdItem item) {
        close(item);
    }

    public void closeVideo(AdItem item) {
        close(item);
    }}
