package com.kwad.sdk;

import android.content.Context;

import com.common.lib.base.util.app.AppContextProvider;
import com.kwad.sdk.export.proxy.AdLocationProxy;

/**
 * Stand-in for the Kuaishou ad SDK's core object: the app context, the SDK app id and the host's
 * location proxy.
 */
public class KsAdSDKImpl {
    private static final KsAdSDKImpl INSTANCE = new KsAdSDKImpl();

    public static KsAdSDKImpl get() {
        return INSTANCE;
    }

    public Context getContext() {
        return AppContextProvider.get();
    }

    /** The app registers no SDK app id with this SDK. */
    public String getAppId() {
        return "";
    }

    /** The host app gives the SDK no location proxy. */
    public AdLocationProxy getProxyForAdLocation() {
        return null;
    }
}
