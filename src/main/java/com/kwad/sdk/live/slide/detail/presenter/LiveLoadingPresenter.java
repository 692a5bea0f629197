/*
 * Shows the loading view on each bind and hides it at the first layout report from the play
 * controller.
 */
package com.kwad.sdk.live.slide.detail.presenter;

import android.view.View;

import com.kwad.sdk.R;
import com.kwad.sdk.live.slide.detail.kwai.LivePlayController;

/** The room's loading sign: shown until the player knows the video's size (the first frame). */
public class LiveLoadingPresenter extends LiveBasePresenter implements LivePlayController.LayoutListener {
    @Override
    public void onBind() {
        super.onBind();
        // Shown again on every bind, since a rebound room has not yet reported a layout.
        findViewById(R.id.ksad_live_loading).setVisibility(View.VISIBLE);
        callerContext.livePlayController.addLayoutListener(this);
    }

    @Override
    public void onUnbind() {
        super.onUnbind();
        callerContext.livePlayController.removeLayoutListener(this);
    }

    /**
     * The size values are not used. Any layout report hides the view, and later reports simply
     * hide it again.
     */
    @Override
    public void onLayoutChanged(int w, int h, boolean fullscreen, int topMargin) {
        findViewById(R.id.ksad_live_loading).setVisibility(View.GONE);
    }
}
