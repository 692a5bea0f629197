/*
 * Shows or hides the room's cover from the play controller's state callbacks, while registered
 * between bind and unbind.
 */
package com.kwad.sdk.live.slide.detail.presenter;

import android.view.View;

import com.kwad.sdk.R;
import com.kwad.sdk.live.slide.detail.kwai.LivePlayController;

/** The room's cover: shown until the player starts, and again once it is released. */
public class LiveCoverPresenter extends LiveBasePresenter implements LivePlayController.PlayStateListener {
    private View cover;

    @Override
    public void onCreate() {
        super.onCreate();
        cover = findViewById(R.id.ksad_live_cover);
    }

    @Override
    public void onBind() {
        super.onBind();
        // Pairs with the removal in onUnbind. A presenter left registered would keep getting
        // callbacks for a room it no longer shows.
        callerContext.livePlayController.addStateListener(this);
    }

    @Override
    public void onUnbind() {
        super.onUnbind();
        callerContext.livePlayController.removeStateListener(this);
    }

    @Override
    public void onStart() {
        cover.setVisibility(View.GONE);
    }

    /**
     * Pause, resume and hold leave the cover as it is.
     */
    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onHold() {
    }

    @Override
    public void onRelease() {
        cover.setVisibility(View.VISIBLE);
    }
}
