/*
 * Full-screen activity that hosts a web draw page, opened with the intent's "openUrl" extra, and
 * passes its icon callbacks to the NativeAd.AdListener stored in IconAdRegistry.listeners under
 * the intent's "hashCode" extra. Every callback looks the listener up again and throws a
 * RuntimeException if none is registered, so the listener must be stored before the page calls
 * back. Icon shows place one shared FrameLayout at the reported bounds and record the ad type. A
 * matching icon close clears that container. The page's onClose tells the listener and then
 * finishes the activity.
 */
package com.fenvirix.appunion.sdk.newapi.icon;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.libVigame.draw.WbWebDraw;

import java.util.HashSet;
import java.util.Map;

import vendor.union.sdk.ads.IconAdRegistry;
import vendor.union.sdk.ads.icon.callback.NativeAd;

public class IconDrawActivity extends Activity {

    /**
     * One container serves every icon: it is added to the content view on the first show and only
     * repositioned afterwards.
     */
    public FrameLayout adContainer;
    /**
     * Holds ad types passed to onIconShow and is never cleared, so after a type has shown once,
     * each later close of that type empties the container.
     */
    public HashSet<String> shownAdIds = new HashSet<>();
    /**
     * Read once in onCreate and used as the lookup key in every callback.
     */
    public String adKey;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 隐藏导航栏（粘性沉浸模式）
        getWindow().getAttributes().systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        super.onCreate(savedInstanceState);
        adKey = getIntent().getStringExtra("hashCode");
        adContainer = new FrameLayout(this);
        // The result of this system-feature check is passed to openWebDraw as its second argument.
        boolean hasNotchScreen = getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
        new WbWebDraw(this, getIntent().getStringExtra("openUrl")).openWebDraw(this, hasNotchScreen, new WbWebDraw.WebDrawListener() {
            @Override
            public void onIconClose(String adType) {
                // Only a type recorded by onIconShow clears the container, but the listener is
                // told of the close in both cases.
                if (shownAdIds.contains(adType)) {
                    // This removes every child, including views added for other ad types.
                    adContainer.removeAllViews();//移除icon广告
                }
                NativeAd.AdListener adListener = IconAdRegistry.listeners.get(adKey);
                if (adListener == null) {
                    throw new RuntimeException("非游戏应用展示icon广告之前必须调用setAdListener接口");
                }
                adListener.onIconClose(adType);
            }

            @Override
            public void onIconShow(String adType, int x, int y, int width, int height) {
                NativeAd.AdListener adListener = IconAdRegistry.listeners.get(adKey);
                if (adListener == null) {
                    throw new RuntimeException("非游戏应用展示icon广告之前必须调用setAdListener接口");
                }
                // Example: x=20, y=40, width=100, height=100 gives a 100×100 box whose top-left
                // corner is 20 px from the left and 40 px from the top of the content area.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
                layoutParams.topMargin = y;
                layoutParams.leftMargin = x;
                // Shown once, then only moved: a second add of the one container would throw
                if (adContainer.getParent() == null) {
                    addContentView(adContainer, layoutParams);
                } else {
                    adContainer.setLayoutParams(layoutParams);
                }
                // Recording the type lets a later onIconClose for it clear the container.
                shownAdIds.add(adType);
                // The listener receives the placed container and fills it with its own icon views.
                adListener.onIconShow(adType, adContainer);
            }

            @Override
            public boolean canShowIcon(String adType) {
                NativeAd.AdListener adListener = IconAdRegistry.listeners.get(adKey);
                if (adListener == null) {
                    throw new RuntimeException("非游戏应用展示icon广告之前必须调用setAdListener接口");
                }
                // adType is not used, so the listener alone decides for every type.
                return adListener.canShow();
            }

            @Override
            public void onIconAction(String adType) {
                NativeAd.AdListener adListener = IconAdRegistry.listeners.get(adKey);
                if (adListener == null) {
                    throw new RuntimeException("非游戏应用展示icon广告之前必须调用setAdListener接口");
                }
                adListener.onIconAction(adType);
            }

            @Override
            public void onClose() {
                NativeAd.AdListener adListener = IconAdRegistry.listeners.get(adKey);
                if (adListener == null) {
                    throw new RuntimeException("非游戏应用展示icon广告之前必须调用setAdListener接口");
                }
                adListener.onClose();
                // The listener is notified before the activity finishes.
                finish();//同时关闭本页面
            }

            @Override
            public void onEvent(String adType, Map<String, String> adData) {
                NativeAd.AdListener adListener = IconAdRegistry.listeners.get(adKey);
                if (adListener == null) {
                    throw new RuntimeException("非游戏应用展示icon广告之前必须调用setAdListener接口");
                }
                adListener.onEvent(adType, adData);
            }
        });
    }

    @Override
    public void onBackPressed() {
        //禁止返回键
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
