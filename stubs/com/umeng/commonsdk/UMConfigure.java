package com.umeng.commonsdk;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

/**
 * Stand-in for Umeng's set-up (com.umeng.umsdk:common): the real one refuses to start here (its
 * asms part is native code built for Android devices only). MobclickAgent records events once
 * init has run with an app key.
 */
public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static boolean inited;

    private UMConfigure() {
    }

    public static void preInit(Context context, String key, String channelName) {
    }

    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        if (TextUtils.isEmpty(key)) {
            Log.e("UMConfigure", "no app key: analytics not started");
            return;
        }
        inited = true;
    }

    public static boolean isInit() {
        return inited;
    }

    public static void setLogEnabled(boolean enabled) {
    }

    public static void setProcessEvent(boolean enabled) {
    }
}
