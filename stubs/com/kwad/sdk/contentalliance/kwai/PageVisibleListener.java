package com.kwad.sdk.contentalliance.kwai;

/** Stand-in for the Kuaishou SDK's callback for when a detail page shows or hides. */
public interface PageVisibleListener {
    void onPageVisible();

    void onPageInvisible();
}
