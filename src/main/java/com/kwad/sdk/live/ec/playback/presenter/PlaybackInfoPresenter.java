package com.kwad.sdk.live.ec.playback.presenter;

import android.view.View;
import android.widget.TextView;

import com.kwad.sdk.R;
import com.kwad.sdk.live.ec.LiveGoodsPresenter;
import com.kwad.sdk.live.mode.LiveInfo;

/** Shows whose live the replay is and its caption; hidden when the template has no live info. */
public class PlaybackInfoPresenter extends LiveGoodsPresenter {
    @Override
    public void onBind() {
        super.onBind();
        TextView info = findViewById(R.id.ksad_live_playback_info);
        LiveInfo live = liveGoodsCallerModel.adTemplate.mLiveInfo;
        if (live == null) {
            info.setVisibility(View.GONE);
            return;
        }
        info.setText(getContext().getString(R.string.ksad_live_playback_info, live.authorName, live.caption));
        info.setVisibility(View.VISIBLE);
    }
}
