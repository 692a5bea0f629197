package com.kwad.sdk.live.slide.detail.presenter;

import com.kwad.sdk.R;

/** Shows the room's author (hidden when empty). */
public class LiveHeaderPresenter extends LiveBasePresenter {
    @Override
    public void onBind() {
        super.onBind();
        showText(R.id.ksad_live_author_name, liveInfo.authorName);
    }
}
