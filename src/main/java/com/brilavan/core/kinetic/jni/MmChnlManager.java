/*
 * Reads channel configuration values from native code and relays channel-change notices to one
 * registered listener. getValueForKey returns an empty string until SdkManager reports it is
 * initialised, and also when native code yields null, so callers never receive null. getCLogin is
 * that lookup for the clogin key.
 */
package com.brilavan.core.kinetic.jni;

import sdk.core.base.manager.app.SdkManager;

/**
 * 渠道管理类
 */
public final class MmChnlManager {

    public interface MMChnlChangeListener {
        abstract void onChanged();
    }

    public static void setMMChnlChangeListener(MMChnlChangeListener listener) {
        changeListener = listener;
    }

    public static void onMMChnlChanged() {
        if (changeListener != null) {
            changeListener.onChanged();
        }
    }

    public static String getCLogin() {
        return getValueForKey("clogin");
    }

    public static String getValueForKey(String key) {
        // Guards the native lookup so it is never made before the SDK has initialised.
        boolean isInited = SdkManager.getInstance().isInited();
        if (isInited) {
            String result = nativeGetValue(key);
            return (null == result) ? "" : result;
        }
        return "";
    }
    public static native String nativeGetValue(String key);

    public static void updateMMConfig() {
        // Delegates to CoreNative.updateMMData; any resulting change is announced through
        // onMMChnlChanged.
        CoreNative.updateMMData();
    }

    public static MMChnlChangeListener changeListener = null; //渠道更改通知

}
