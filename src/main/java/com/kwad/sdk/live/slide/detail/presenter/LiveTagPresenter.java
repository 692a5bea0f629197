package com.kwad.sdk.live.slide.detail.presenter;

import com.kwad.sdk.R;

/** Shows the room's tag (hidden when empty). */
public class LiveTagPresenter extends LiveBasePresenter {
    @Override
    public void onBind() {
        super.onBind();
        showText(R.id.ksad_live_tag, liveInfo.tag);
    }
}
