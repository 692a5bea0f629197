package com.kwad.sdk.utils;

import android.content.Context;
import android.os.Build;

/** Stand-in for the Kuaishou SDK's device info: the Android release. */
public class DeviceInfoUtils {
    public static String getSystemVersion(Context context) {
        return Build.VERSION.RELEASE;
    }
}
