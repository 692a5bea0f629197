package com.fenvirix.appunion.sdk.newapi.icon;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.dp.proguard.global.ContextHolder;

import java.util.Map;

import vendor.union.sdk.ads.IconAdRegistry;
import vendor.union.sdk.ads.icon.callback.NativeAd;

/**
 * Opens the icon-ad web page as the ad SDK does: a listener registered under a key, then the page
 * started with that key and the page url (README: -Dapp.start=...IconDrawStarts#iconDraw).
 */
public final class IconDrawStarts {

    private IconDrawStarts() {
    }

    /** Puts a labelled icon into each container it is given. */
    public static class IconListener implements NativeAd.AdListener {
        public boolean canShow = true;
        public String closed;

        @Override
        public void onIconClose(String adType) {
            closed = adType;
        }

        @Override
        public void onIconShow(String adType, FrameLayout container) {
            TextView icon = new TextView(container.getContext());
            icon.setText(adType);
            container.addView(icon);
        }

        @Override
        public boolean canShow() {
            return canShow;
        }

        @Override
        public void onIconAction(String adType) {
        }

        @Override
        public void onClose() {
        }

        @Override
        public void onEvent(String adType, Map<String, String> data) {
        }
    }

    public static Intent intent(String key, NativeAd.AdListener listener) {
        IconAdRegistry.listeners.put(key, listener);
        return new Intent(ContextHolder.getContext(), IconDrawActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("hashCode", key)
                .putExtra("openUrl", "about:blank");
    }

    public static void iconDraw() {
        ContextHolder.getContext().startActivity(intent("app", new IconListener()));
    }
}
