package com.kwad.sdk.live.ec.playback.presenter;

import com.kwad.sdk.live.ec.LiveGoodsPresenter;

/** Starts the replay video when the page is bound; the page pauses, resumes and releases it. */
public class PlaybackVideoPresenter extends LiveGoodsPresenter {
    @Override
    public void onBind() {
        super.onBind();
        liveGoodsCallerModel.dataController.startPlay();
    }
}
