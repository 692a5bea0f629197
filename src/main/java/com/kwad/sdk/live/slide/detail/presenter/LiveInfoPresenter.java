package com.kwad.sdk.live.slide.detail.presenter;

import com.kwad.sdk.R;

/** Shows how many people watch the room. */
public class LiveInfoPresenter extends LiveBasePresenter {
    @Override
    public void onBind() {
        super.onBind();
        showText(R.id.ksad_live_info, getContext().getString(R.string.ksad_live_watching, liveInfo.watchingCount));
    }
}
