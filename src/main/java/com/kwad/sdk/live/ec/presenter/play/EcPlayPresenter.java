package com.kwad.sdk.live.ec.presenter.play;

import android.view.View;

import com.kwad.sdk.R;
import com.kwad.sdk.live.slide.detail.presenter.LiveFallbackPresenter;

/** The room's player with the Kwai live features: at the live's end, also puts the goods bag away. */
public class EcPlayPresenter extends LiveFallbackPresenter {
    @Override
    public void onLiveEnd() {
        super.onLiveEnd();
        findViewById(R.id.ksad_live_ec_bag).setVisibility(View.GONE);
    }
}
