/*
 * Wires the goods bag tap to the room's goods page. The wiring is refreshed each time
 * LiveEcPresenter reports whether the room sells goods.
 */
package com.kwad.sdk.live.ec.presenter.kwai;

import com.kwad.sdk.R;
import com.kwad.sdk.core.report.ec.LiveEcReporter;
import com.kwad.sdk.ec.goods.GoodsDetailLauncher;
import com.kwad.sdk.live.mode.LiveInfoHelper;
import com.kwad.sdk.live.slide.detail.presenter.LiveBasePresenter;
import com.kwad.sdk.utils.ClickUtils;

/** A tap on the goods bag, once the room sells goods, opens the room's goods page. */
public class EcKwaiClickPresenter extends LiveBasePresenter implements LiveEcPresenter.StateListener {
    @Override
    public void onEcStateChanged(boolean hasGoods) {
        // A null listener removes any earlier handler, so the bag does nothing while the room has
        // no goods.
        findViewById(R.id.ksad_live_ec_bag).setOnClickListener(!hasGoods ? null : v -> {
            // Taps that come too close together are dropped, so one burst opens the page once.
            if (ClickUtils.isFastClick()) {
                return;
            }
            GoodsDetailLauncher.open(getContext(), "", 9, callerContext.adTemplate.mAdScene.getPromoteId(),
                    LiveInfoHelper.getGoodsOpenParam(callerContext.adTemplate),
                    LiveInfoHelper.getGoodsOpenExtra(callerContext.adTemplate),
                    LiveInfoHelper.getGoodsOpenTag(callerContext.adTemplate));
            // Reported after the launch call, once per tap that passed the fast-click check.
            LiveEcReporter.reportGoodsClick();
        });
    }
}
