/*
 * Puts the goods count on the bag from LiveEcPresenter's data callback. It acts only when the
 * callback is for this presenter's stream.
 */
package com.kwad.sdk.live.ec.presenter.kwai;

import com.kwad.sdk.R;
import com.kwad.sdk.live.ec.model.LiveGoodsInfo;
import com.kwad.sdk.live.slide.detail.presenter.LiveBasePresenter;

import java.util.List;

/** Shows on the goods bag how many goods its live stream sells. */
public class EcKwaiDataPresenter extends LiveBasePresenter implements LiveEcPresenter.DataListener {
    private final String liveStreamId;

    /**
     * The stream id decides which loaded goods lists this presenter takes.
     */
    public EcKwaiDataPresenter(String liveStreamId) {
        this.liveStreamId = liveStreamId;
    }

    @Override
    public void onGoodsLoaded(String liveStreamId, List<LiveGoodsInfo> goods) {
        // Goods for any other stream are ignored.
        if (this.liveStreamId.equals(liveStreamId)) {
            // Four goods show "4". An empty list gives "", which showText turns into a hidden
            // count.
            showText(R.id.ksad_live_ec_count, goods.isEmpty() ? "" : String.valueOf(goods.size()));
        }
    }
}
