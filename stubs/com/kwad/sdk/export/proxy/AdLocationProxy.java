package com.kwad.sdk.export.proxy;

/** Stand-in for the Kuaishou SDK's host location callback. */
public interface AdLocationProxy {
    double getLatitude();

    double getLongitude();
}
