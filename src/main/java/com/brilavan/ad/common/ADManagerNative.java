/*
 * Static entry points that forward ad commands, each given as a JSON string or an id, to the AdSdk
 * singleton. They also report the device screen size as a string map and route a finished load
 * back to ADManager as a render event. Results come back as plain ints and string maps;
 * loadAdSource uses 1 and 0 for success and failure.
 */
package com.brilavan.ad.common;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.util.HashMap;

import ad.source.model.AdItem;
import sdk.ads.engine.core.AdSdk;
import sdk.lib.ad.model.AdSource;
import sdk.core.base.common.utils.AdLog;

public final class ADManagerNative {
    public static void init() {
        ADManager.getInstance().init();
    }

    public static void setMsgColor(int color) {
    }

    public static void setProperty(String key, String value) {
    }

    /**
     * Reads the full display size in pixels as decimal strings, e.g. a 1080x2340 screen gives
     * {width=1080, height=2340}.
     */
    public static HashMap<String, String> getScreenSize() {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager manager = (WindowManager) AdSdk.getInstance().getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        // getRealMetrics exists from API 17 and counts the system bars. Older devices fall back to
        // getMetrics, which reports the area available to the app and can be smaller.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            display.getRealMetrics(metrics);
        } else {
            display.getMetrics(metrics);
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("width", String.valueOf(metrics.widthPixels));
        map.put("height", String.valueOf(metrics.heightPixels));
        return map;
    }

    /**
     * Returns 1 only when the JSON parses and AdSdk accepts the source. A parse failure returns 0
     * without calling AdSdk.
     */
    public static int loadAdSource(String json) {
        AdSource adSource = new AdSource();
        if (adSource.parse(json)) {
            return AdSdk.getInstance().loadAdSource(adSource) ? 1 : 0;
        }
        return 0;
    }

    public static void loadAd(String json) {
        AdSdk.getInstance().loadAd(json);
    }

    public static void openAd(String json) {
        AdSdk.getInstance().openAd(json);
    }

    public static void openResult(String adID, int result) {
        AdSdk.getInstance().openResult(adID, result);
    }

    public static void closeAd(String json) {
        AdSdk.getInstance().closeAd(json);
    }

    public static void checkAd(String json) {
        AdSdk.getInstance().checkAd(json);
    }

    public static int getPauseTime(int requestPauseTime) {
        return AdSdk.getInstance().getPauseTime(requestPauseTime);
    }

    public static void onLoadEnd(int sessionId, String AdId) {
        AdLog.d("ADDefine", " onLoadEnd   sessionId = " + sessionId + "   str = " + AdId);
        AdItem item = AdSdk.getInstance().findAdItem(AdId);
        // When AdId names a known item, its numeric id replaces the given string, so renders get
        // the item's own id. Otherwise the raw string is dispatched with a null item.
        String realAdID = AdId;
        if (item != null) {
            realAdID = String.valueOf(item.getId());
        }
        ADManager.getInstance().dispatchRenderEvent(sessionId, realAdID, item);
    }
}
