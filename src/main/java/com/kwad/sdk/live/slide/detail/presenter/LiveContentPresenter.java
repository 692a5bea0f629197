package com.kwad.sdk.live.slide.detail.presenter;

import com.kwad.sdk.R;

/** Shows the room's caption (hidden when empty). */
public class LiveContentPresenter extends LiveBasePresenter {
    @Override
    public void onBind() {
        super.onBind();
        showText(R.id.ksad_live_content, liveInfo.caption);
    }
}
