package com.kwad.sdk.contentalliance.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.sdk.api.core.fragment.KsFragment;
import com.kwad.sdk.contentalliance.home.HomePageParam;
import com.kwad.sdk.contentalliance.kwai.PageLifecycleListener;
import com.kwad.sdk.contentalliance.kwai.PageVisibleListener;
import com.kwad.sdk.core.context.CallerContext;
import com.kwad.sdk.mvp.Presenter;

/**
 * Stand-in for the Kuaishou SDK's detail page base (one page of a slide pager): inflates the
 * page, builds its caller context and presenter tree, and tells the context's page listeners
 * when the page shows or hides (user visible hint) and resumes or pauses.
 */
public abstract class ContentDetailFragment extends KsFragment {
    public View rootView;
    public CallerContext callerContext;
    /** Set by the pager that makes the page. */
    public HomePageParam homeHelper;
    public Object detailListener;
    private Presenter presenter;

    public abstract int getLayoutId();

    public abstract CallerContext getCallerContext();

    public abstract Presenter createPresenter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        callerContext = getCallerContext();
        presenter = createPresenter();
        presenter.create(rootView);
        presenter.bind(callerContext);
        if (getUserVisibleHint()) {
            pageVisible(true);
        }
    }

    public <T extends View> T findViewById(int id) {
        return rootView.findViewById(id);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        boolean changed = isVisibleToUser != getUserVisibleHint();
        super.setUserVisibleHint(isVisibleToUser);
        if (presenter != null && changed) {
            pageVisible(isVisibleToUser);
        }
    }

    private void pageVisible(boolean visible) {
        if (callerContext instanceof DetailCallerContext) {
            for (PageVisibleListener l : ((DetailCallerContext) callerContext).pageCallbacks) {
                if (visible) {
                    l.onPageVisible();
                } else {
                    l.onPageInvisible();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (callerContext instanceof DetailCallerContext) {
            for (PageLifecycleListener l : ((DetailCallerContext) callerContext).pageListeners) {
                l.onPageResume();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (callerContext instanceof DetailCallerContext) {
            for (PageLifecycleListener l : ((DetailCallerContext) callerContext).pageListeners) {
                l.onPagePause();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // the context (the player) is released while the presenters still listen
        if (callerContext != null) {
            callerContext.release();
        }
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }
}
