package com.kwad.sdk.contentalliance.kwai;

/** Stand-in for the Kuaishou SDK's callback for when a detail page resumes or pauses. */
public interface PageLifecycleListener {
    void onPageResume();

    void onPagePause();
}
