package ad.source.sdk.agent;

import ad.network.PlaceholderNetwork;
import ad.source.model.AdItem;
import sdk.lib.ad.model.AdOpenListener;

/** Stand-in for the Kuaishou ad SDK's KsAgent (not served): plain placeholder ads (see PlaceholderNetwork). */
public class KsAgent extends PlaceholderNetwork {
    public KsAgent() {
        super("Kuaishou", 0xFFFF6F00);
    }

    /** The app id the SDK was started with. */
    public static String appId = "";

    public static void initSdk(android.content.Context context, String id) {
        appId = id;
    }

    public void loadSplash(AdItem item) {
        load(item);
    }

    public void loadMsg(AdItem item) {
        load(item);
    }

    public void loadPlaque(AdItem item) {
        load(item);
    }

    public void loadVideo(AdItem item) {
        load(item);
    }
    public void openSplash(AdItem item) {
        open(item, null);
    }

    public void openMsg(AdItem item, AdOpenListener listener) {
        open(item, listener);
    }

    public void openPlaque(AdItem item, AdOpenListener listener) {
        open(item, listener);
    }

    public void openVideo(AdItem item, AdOpenListener listener) {
        open(item, listener);
    }    public void closeMsg(AdItem item) {
        close(item);
    }

    public void closePlaque(AdItem item) {
        close(item);
    }

    public void closeVideo(AdItem item) {
        close(item);
    }}
