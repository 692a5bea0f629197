package com.kwad.sdk.utils;

import android.os.Build;

/** Stand-in for the Kuaishou SDK's system info: device model and OS version. */
public class SystemInfoUtils {
    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getOsVersion() {
        return "Android " + Build.VERSION.RELEASE;
    }
}
