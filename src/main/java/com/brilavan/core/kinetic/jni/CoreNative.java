/*
 * Links the game's native core to the Android side in both directions. Native methods fetch and
 * update game, ad and channel configuration, filter words and report state. Static Java methods
 * are called back to show toasts, open web, rank and agreement screens, start an app update and
 * deliver network responses. Most Java methods only delegate to the SdkManager singleton, so they
 * rely on it holding a context and activity. Replies for game parameters and the HB group arrive
 * through two static callback slots, which the host fills with setOnNewConfigFectched and
 * setHbResponseCallBack.
 */
package com.brilavan.core.kinetic.jni;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.brilavan.core.kinetic.common.param.Utils;

import java.util.HashMap;

import sdk.core.base.manager.app.SdkManager;
import sdk.core.base.manager.update.impl.UpdateManager;
import sdk.core.base.util.thread.UiThreadUtil;

final public class CoreNative {

    /**
     * Callable from any thread: the toast is posted to the UI thread, and the context is fetched
     * when the runnable runs, not when it is posted.
     */
    public static void makeText(final String newText) {
        UiThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getContext(), newText, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /* native */

    public static native void init();

    public static native String nativeGetGameCfg();

    public static native String nativeGetConfigValue(String value);

    public static native String nativeGetADCfg();

    public static native void nativeGetNetGameCfg(String url);

    public static native void nativeGetGameParam(int type);

    public static native String nativeGetMMChl();

    public static native void nativeInitNetMMC();

    public static native void nativeUpdateMMChl();

    public static native void nativeUpdateADCfg();

    public static native String nativeWordFilter(String val);

    public static native void nativeWordFilterUpdate();

    public static native void nativeSetContext(Context context);

    public static native void updateMMData();

    public static native void nativeJumpFunc(String url);

    public static native void nativeRewardFunc(String params);

    public static native String nativeCheckCardID();

    public static native String nativeCertification(String name, String cardID);

    public static native void gameExit();

    public static native void nativeSetActive(int state);

    public static native String nativeGetXYXCfg();

    public static native void nativeUpdateXYXCfg();

    public static native void exposure(String adList, String adPosition);


    public interface GameConfigResponseCallback {
        public abstract void onResponse(String response, int status);
    }

    public interface HBResponseCallback {
        public abstract void onResponse(int requestUrlType, String response, String urlParams);
    }

    /**
     * Called when game parameters come back; with no callback registered the response is only
     * logged.
     */
    public static void responseGameParamCallBack(String response, int status) {
        if (gameConfigCallback != null) {
            gameConfigCallback.onResponse(response, status);
        } else {
            Log.e("GameParam", "callback is null, plz call setOnNewConfigFectched.");
        }
    }

    public static void setOnNewConfigFectched(GameConfigResponseCallback callback) {
        gameConfigCallback = callback;
    }

    /**
     * Static slot; registering again replaces the previous callback for all later responses.
     */
    public static GameConfigResponseCallback gameConfigCallback;

    /**
     * Same relay pattern as responseGameParamCallBack, with requestUrlType telling the receiver
     * which request this reply answers.
     */
    public static void hbResponseCallBack(int requestUrlType, String response, String urlParams) {
        if (hbResponseCallback != null) {
            hbResponseCallback.onResponse(requestUrlType, response, urlParams);
        } else {
            Log.e("HbGroup", "callback is null, plz call setHbResponseCallBack.");
        }
    }

    public static void setHbResponseCallBack(HBResponseCallback callback) {
        hbResponseCallback = callback;
    }

    /**
     * Turns a null or empty native result into an empty string, so callers always get a non-null
     * String; for example, an unknown cfgName yields "".
     */
    public static String getLockData(String cfgName) {

        String keyValue = nativeGameCfg(cfgName);

        if (keyValue != null && keyValue.length() > 0) {
            return keyValue;
        } else {
            return "";
        }
    }

    public static native String nativeGameCfg(String cfgName);

    public static void openActivity() {
        SdkManager.getInstance().openActivity();
    }

    public static HBResponseCallback hbResponseCallback;

    public static native void setADFlag(boolean flag);

    public static native void setAPPFlag(boolean flag);

    public static void openEmail(String email, String content) {
    }

    // native回调接口
    public static void cfgLoaded(int cfgType, int result) {
        // Callback from native code after a configuration load, forwarded unchanged to SdkManager
        // with its type and result.
        SdkManager.getInstance().onCfgLoaded(cfgType, result);
    }

    /**
     * function   : 打开活动组件
     */
    public static void openActivityWeb(final String url, final String title) {
        SdkManager.getInstance().openActivityWeb(url, title);
    }

    /**
     * function   : 打开排行榜
     */
    public static void openRank() {
        SdkManager.getInstance().openRank();
    }

    /**
     * function   : 打开用户协议
     */
    public static void openUserAgreement() {
        SdkManager.getInstance().openUserAgreement();
    }

    /**
     * function   : 打开隐私协议
     */
    public static void openProtocol() {
        SdkManager.getInstance().openProtocol();
    }

    /**
     * function   : 打开公告
     */
    public static void openNotice() {
        SdkManager.getInstance().openNotice();
    }

    /**
     * function   : dialog打开
     */
    public static void openDialogWeb(String url, String title) {
        SdkManager.getInstance().openDialogWeb(url, title);
    }

    /**
     * function   : webView 打开外链
     */
    public static void openInnerUrl(String url) {
        SdkManager.getInstance().openInnerUrl(url);
    }

    /**
     * function   : 打开url
     */
    public static void openUrl(String url) {
        SdkManager.getInstance().openUrl(url);
    }

    /**
     * function   : 下载apk
     */
    public static void downloadApp(String appStoreId) {
        SdkManager.getInstance().downloadApp(appStoreId);
    }

    public static void doUpdate(final HashMap<String, String> updateParams) {
        // Does nothing when no activity is current, so an update requested before an activity
        // exists is dropped rather than queued.
        if (SdkManager.getInstance().getActivity() != null) {
            final HashMap<String, String> finalParams = updateParams;
            UiThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Mutates the caller's map on the UI thread, storing the value of
                    // Utils.getAppIcon as a string under notifyIcon before the update manager
                    // starts with the current activity.
                    finalParams.put("notifyIcon", "" + Utils.getAppIcon());
                    UpdateManager.getInstance().startUpdate(finalParams, SdkManager.getInstance().getActivity(), true);
                }
            });
        }
    }

    /**
     * Every toast and dialog helper here takes its context from SdkManager, so they need the SDK
     * to have been given one.
     */
    public static Context getContext() {
        return SdkManager.getInstance().getContext();
    }

    public static native void setGameName(String gameName);
}
