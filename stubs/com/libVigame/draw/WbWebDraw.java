package com.libVigame.draw;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.vellafen.openlib.util.StatusBarUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import sdk.core.base.util.thread.UiThreadUtil;

/**
 * Stands in for the ad-union SDK's web draw page: a full-screen WebView on the url, whose page
 * asks for its icon ads through the JavaScript object "WbWebDraw" ({@link JsBridge}); each call
 * reaches the listener on the main thread.
 */
public class WbWebDraw {

    private final String url;

    public WbWebDraw(Activity activity, String url) {
        this.url = url;
    }

    /** Shows the page in the activity; with a notch the page starts below the status bar. */
    public void openWebDraw(Activity host, boolean hasNotch, WebDrawListener listener) {
        WebView web = new WebView(host);
        web.getSettings().setJavaScriptEnabled(true);
        web.addJavascriptInterface(new JsBridge(listener), "WbWebDraw");
        if (hasNotch) {
            web.setPadding(0, StatusBarUtils.INSTANCE.getStatusBarHeight(host), 0, 0);
        }
        host.setContentView(web);
        if (url != null) {
            web.loadUrl(url);
        }
    }

    public interface WebDrawListener {
        void onIconClose(String adType);

        void onIconShow(String adType, int x, int y, int width, int height);

        boolean canShowIcon(String adType);

        void onIconAction(String adType);

        void onClose();

        void onEvent(String adType, Map<String, String> data);
    }

    /** What the page calls; an icon shows only where the listener allows it. */
    public static class JsBridge {

        private final WebDrawListener listener;

        JsBridge(WebDrawListener listener) {
            this.listener = listener;
        }

        @JavascriptInterface
        public void showIcon(String adType, int x, int y, int width, int height) {
            UiThreadUtil.post(() -> {
                if (listener.canShowIcon(adType)) {
                    listener.onIconShow(adType, x, y, width, height);
                }
            });
        }

        @JavascriptInterface
        public void closeIcon(String adType) {
            UiThreadUtil.post(() -> listener.onIconClose(adType));
        }

        @JavascriptInterface
        public void iconAction(String adType) {
            UiThreadUtil.post(() -> listener.onIconAction(adType));
        }

        @JavascriptInterface
        public void close() {
            UiThreadUtil.post(listener::onClose);
        }

        /** An event of the ad type with its data as a JSON object of strings. */
        @JavascriptInterface
        public void event(String adType, String json) throws JSONException {
            JSONObject object = new JSONObject(json);
            Map<String, String> data = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                data.put(key, object.optString(key));
            }
            UiThreadUtil.post(() -> listener.onEvent(adType, data));
        }
    }
}
