/*
 * Fragment registered under a router path. As a HomeFragment, it fills a child container with a
 * WifiHistogramRankingListFragment and reports a size back through a callback. It also empties its
 * own view cache when its view is destroyed.
 */
package com.vellafen.vest.blue12Wifi.ui.redEnvelope;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vellafen.vest.blue12Wifi.ui.HomeFragment;

import java.util.HashMap;

import com.lib.base.util.DpConverter;
import app.vest.module.main.ui.ranking.WifiHistogramRankingListFragment;
import com.app.common.util.FragmentHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@Route(path = "/v_wi/fragment/home_red_envelope")
public final class WifiRedEnvelopeFragment extends HomeFragment {
    public HashMap viewCache2;

    @Override
    public void addChildFragment(int containerId, Function1<? super Integer, Unit> block) {
        // Default-argument bridge: mask 8 leaves the parameter after containerId at its default value
        FragmentHelper.addFragment$default(
                FragmentHelper.INSTANCE,
                getChildFragmentManager(),
                new WifiHistogramRankingListFragment(),
                containerId, null, 8, null);
        // The callback receives DpConverter's conversion of 361 dp, after the child fragment add
        // has been requested.
        block.invoke(DpConverter.INSTANCE.dp(361f));
    }

    @Override
    public void clearViewCache() {
        // viewCache2 is public and may still be null, so it is read once into a local and checked
        // before clearing.
        HashMap cache = this.viewCache2;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties viewCache2 once the superclass has finished tearing down the view.
        this.clearViewCache();
    }
}
