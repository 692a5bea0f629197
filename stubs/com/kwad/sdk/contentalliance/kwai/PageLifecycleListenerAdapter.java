package com.kwad.sdk.contentalliance.kwai;

/** Stand-in for the Kuaishou SDK's empty PageLifecycleListener. */
public class PageLifecycleListenerAdapter implements PageLifecycleListener {
    public void onPageResume() {
    }

    public void onPagePause() {
    }
}
