package com.kwad.sdk.live.ec.presenter.kwai;

import com.kwad.sdk.R;
import com.kwad.sdk.ec.download.EcKwaiInfoManager;
import com.kwad.sdk.live.slide.detail.presenter.LiveBasePresenter;

/** "Open in Kwai": opens the room's live stream in the Kwai app. */
public class EcKwaiOpenPresenter extends LiveBasePresenter {
    @Override
    public void onBind() {
        super.onBind();
        findViewById(R.id.ksad_live_bottom_open_kwai).setOnClickListener(
                v -> EcKwaiInfoManager.INSTAANCE.openLive(getContext(), liveInfo.liveStreamId));
    }
}
