package com.kwad.sdk.live.slide.detail.presenter;

import android.view.View;

import com.kwad.sdk.R;

import live.player.sdk.core.LivePlayConfig;
import live.player.sdk.core.listener.LiveListener;

/** The room's player without the Kwai live features: tells the viewer when the live has ended. */
public class LiveFallbackPresenter extends LiveBasePresenter implements LiveListener {
    @Override
    public void onBind() {
        super.onBind();
        callerContext.livePlayController.addEndListener(this);
    }

    @Override
    public void onUnbind() {
        super.onUnbind();
        callerContext.livePlayController.removeEndListener(this);
    }

    @Override
    public void onLiveEnd() {
        findViewById(R.id.ksad_live_end_tip).setVisibility(View.VISIBLE);
    }

    @Override
    public void onPlayConfigUpdated(LivePlayConfig config, boolean isFirst) {
    }
}
