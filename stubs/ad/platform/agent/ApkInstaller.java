package ad.platform.agent;

import ad.network.PlaceholderNetwork;
import ad.source.model.AdItem;
import sdk.lib.ad.model.AdOpenListener;

/** Stand-in for the Headline ad SDK's message native agent (ApkInstaller) (not served): plain placeholder ads (see PlaceholderNetwork). */
public class ApkInstaller extends PlaceholderNetwork {
    public ApkInstaller() {
        super("Headline", 0xFFC62828);
    }

    public void loadMsg(AdItem item) {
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
    }    public void closePlaque(AdItem item) {
        close(item);
    }

    public void closeMsg(AdItem item) {
        close(item);
    }

    public void closeBanner(AdItem item) {
        close(item);
    }}
