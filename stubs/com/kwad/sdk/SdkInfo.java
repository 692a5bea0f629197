package com.kwad.sdk;

import android.content.Context;

/** Stand-in for the Kuaishou SDK's build info: its version and the host app's package. */
public class SdkInfo {
    public static final String SDK_VERSION = "3.3.19";
    public static String packageName = hostPackage();

    private static String hostPackage() {
        Context context = KsAdSDKImpl.get().getContext();
        return context == null ? "" : context.getPackageName();
    }
}
