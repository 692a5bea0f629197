package com.kwad.sdk.contentalliance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.sdk.api.core.fragment.KsFragment;
import com.kwad.sdk.core.context.CallerContext;
import com.kwad.sdk.mvp.Presenter;

/**
 * Stand-in for the Kuaishou SDK's content fragment base: inflates the page, then builds the
 * caller context (model) and the presenter tree, creates it on the root view and binds it to the
 * model; destroys the tree with the view and releases the model with the fragment.
 */
public abstract class BaseContentFragment extends KsFragment {
    public View rootView;
    public CallerContext model;
    private Presenter presenter;

    public abstract Presenter createPresenter();

    public abstract int getLayoutId();

    public abstract CallerContext createCallerContext();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        model = createCallerContext();
        presenter = createPresenter();
        presenter.create(rootView);
        presenter.bind(model);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.destroy();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (model != null) {
            model.release();
        }
    }
}
