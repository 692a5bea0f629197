package sdk.lib.ad.model;

import android.content.Context;

import com.common.lib.base.util.app.AppContextProvider;

import ad.source.model.AdItem;

/**
 * The native engine's requests to the Java side (through ADManagerNative), handed to the ad
 * engine (sdk.ads.engine.core.AdSdk).
 */
public final class AdSdk {
    private static final AdSdk INSTANCE = new AdSdk();

    public static AdSdk getInstance() {
        return INSTANCE;
    }

    private static sdk.ads.engine.core.AdSdk engine() {
        return sdk.ads.engine.core.AdSdk.getInstance();
    }

    public Context getContext() {
        return AppContextProvider.get();
    }

    public boolean loadAdSource(AdSource source) {
        return engine().loadAdSource(source);
    }

    public void loadAd(String json) {
        engine().loadAd(json);
    }

    public void openAd(String json) {
        engine().openAd(json);
    }

    public void openResult(String adId, int result) {
        engine().openResult(adId, result);
    }

    public void closeAd(String json) {
        engine().closeAd(json);
    }

    public void checkAd(String json) {
        engine().checkAd(json);
    }

    public int getPauseTime(int requestPauseTime) {
        return engine().getPauseTime(requestPauseTime);
    }

    public AdItem findAdItem(String adId) {
        return engine().findAdItem(adId);
    }
}
