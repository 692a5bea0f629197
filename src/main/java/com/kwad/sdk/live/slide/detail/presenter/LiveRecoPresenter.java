package com.kwad.sdk.live.slide.detail.presenter;

import com.kwad.sdk.R;

/** Shows why the room is recommended (hidden when empty). */
public class LiveRecoPresenter extends LiveBasePresenter {
    @Override
    public void onBind() {
        super.onBind();
        showText(R.id.ksad_live_reco, liveInfo.recoReason);
    }
}
