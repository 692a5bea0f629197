package com.kwad.sdk.utils;

import android.app.Activity;

/** Stand-in for the Kuaishou SDK's notch check: the window's display cutout, handed on to the content SDK stand-in's NotchUtils. */
public class NotchUtils {
    public static boolean hasNotch(Activity activity) {
        return com.bytedance.sdk.dp.proguard.utils.NotchUtils.hasNotch(activity);
    }
}
