package com.kwad.sdk.contentalliance.detail;

import com.kwad.sdk.api.core.fragment.KsFragment;
import com.kwad.sdk.contentalliance.home.HomePageParam;
import com.kwad.sdk.contentalliance.kwai.PageLifecycleListener;
import com.kwad.sdk.contentalliance.kwai.PageVisibleListener;
import com.kwad.sdk.core.context.CallerContext;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.live.slide.detail.kwai.LivePlayController;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for the Kuaishou SDK's detail page state shared by its presenters. */
public class DetailCallerContext extends CallerContext {
    public KsFragment fragment;
    public HomePageParam homeHelper;
    public Object listener;
    public AdTemplate adTemplate;
    public int pageIndex;
    public LivePlayController livePlayController;
    public final List<PageVisibleListener> pageCallbacks = new CopyOnWriteArrayList<>();
    public final List<PageLifecycleListener> pageListeners = new CopyOnWriteArrayList<>();

    @Override
    public void release() {
        if (livePlayController != null) {
            livePlayController.release();
        }
    }
}
