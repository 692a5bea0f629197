package com.kwad.sdk.core.page;

import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import com.kwad.sdk.api.core.fragment.KsFragment;

/**
 * Stand-in for the Kuaishou SDK's page load monitor: from start() to the page's first draw,
 * logs how long the page (by its page id) took to show.
 */
public class PageLoader implements ViewTreeObserver.OnPreDrawListener {
    private final View rootView;
    private final int pageId;
    private long startTime;

    public PageLoader(KsFragment fragment, View rootView, int pageId) {
        this.rootView = rootView;
        this.pageId = pageId;
    }

    public void start() {
        startTime = SystemClock.elapsedRealtime();
        rootView.getViewTreeObserver().addOnPreDrawListener(this);
    }

    @Override
    public boolean onPreDraw() {
        Log.d("PageLoader", "page " + pageId + " shown in " + (SystemClock.elapsedRealtime() - startTime) + " ms");
        release();
        return true;
    }

    public void release() {
        rootView.getViewTreeObserver().removeOnPreDrawListener(this);
    }
}
