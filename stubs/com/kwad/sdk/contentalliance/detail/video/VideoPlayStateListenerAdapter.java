package com.kwad.sdk.contentalliance.detail.video;

/** Stand-in for the Kuaishou SDK's empty VideoPlayStateListener. */
public class VideoPlayStateListenerAdapter implements VideoPlayStateListener {
    public void onVideoPreparing() {
    }

    public void onVideoPlayStart() {
    }

    public void onVideoPlaying() {
    }

    public void onVideoPlayBufferingPaused() {
    }

    public void onVideoPlayBufferingPlaying() {
    }

    public void onVideoPlayCompleted() {
    }

    public void onVideoPlayError(int what, int extra) {
    }
}
