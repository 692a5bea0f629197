package com.kwad.sdk.contentalliance.detail.video;

/** Stand-in for the Kuaishou SDK's video play state callbacks. */
public interface VideoPlayStateListener {
    void onVideoPreparing();

    void onVideoPlayStart();

    void onVideoPlaying();

    void onVideoPlayBufferingPaused();

    void onVideoPlayBufferingPlaying();

    void onVideoPlayCompleted();

    void onVideoPlayError(int what, int extra);
}
