package com.kwad.sdk.contentalliance.home;

import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.live.slide.LiveSlidHomeParam;

/** Stand-in for the Kuaishou SDK's home page parameters handed to each detail page. */
public class HomePageParam {
    public SceneImpl mScene;
    public LiveSlidHomeParam mLiveSlidHomeParam;
}
