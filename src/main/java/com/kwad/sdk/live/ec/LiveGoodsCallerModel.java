/*
 * Carries the state shared by the playback presenters: the hosting fragment, the template, the
 * playback controller and the page loader. release frees only the controller;
 * GoodsPlaybackFragment.onDestroy releases the page loader.
 */
package com.kwad.sdk.live.ec;

import com.kwad.sdk.api.core.fragment.KsFragment;
import com.kwad.sdk.core.context.CallerContext;
import com.kwad.sdk.core.page.PageLoader;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.live.ec.controller.LivePlaybackController;

public class LiveGoodsCallerModel extends CallerContext {
    public KsFragment fragment;
    public LivePlaybackController dataController;
    public AdTemplate adTemplate;
    public PageLoader pageLoader;

    @Override
    public void release() {
        if (dataController != null) {
            dataController.release();
        }
    }
}
