package com.kwad.sdk.api.proxy.app;

/**
 * Stand-in for the Kuaishou SDK's host activities, the ones the manifest declares and that
 * intents name; each runs one SDK page, here by extending it.
 */
public class BaseFragmentActivity {
    /** Hosts the live replay with goods. */
    public static class GoodsPlayBackActivity extends com.kwad.sdk.live.ec.GoodsPlaybackActivity {
    }

    /** Hosts the live slide home. */
    public static class FragmentActivity2 extends com.kwad.sdk.live.slide.LiveSlideHomeActivity {
    }
}
