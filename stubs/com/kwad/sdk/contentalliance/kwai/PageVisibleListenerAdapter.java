package com.kwad.sdk.contentalliance.kwai;

/** Stand-in for the Kuaishou SDK's empty PageVisibleListener. */
public class PageVisibleListenerAdapter implements PageVisibleListener {
    public void onPageVisible() {
    }

    public void onPageInvisible() {
    }
}
