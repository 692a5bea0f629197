package com.ksad.download.utils;

import android.content.Context;

/** Stand-in for the Kuaishou SDK's network check: a connected active network, handed on to the content SDK stand-in's NetworkUtils. */
public class NetworkUtils {
    public static boolean isNetworkConnected(Context context) {
        return com.bytedance.sdk.dp.proguard.utils.NetworkUtils.getNetworkType(context)
                != com.bytedance.sdk.dp.proguard.utils.NetworkUtils.TYPE_NONE;
    }
}
