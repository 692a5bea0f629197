package com.lib.base.ui.fragment;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.app.base.ui.fragment.BaseMvvmFragment;

/**
 * The MVVM page base under the scenes pages' hook names: initViews, observeViewModel, then
 * onPrepare once per view at the first resume.
 */
public abstract class BaseFragment<B extends ViewDataBinding, VM extends ViewModel> extends BaseMvvmFragment<B, VM> {
    public B getBinding() {
        return getMBinding();
    }

    @Override
    public final void setupView() {
        initViews();
    }

    @Override
    public final void observeData() {
        observeViewModel();
    }

    @Override
    public final void onLazyLoad() {
        onPrepare();
    }

    public void initViews() {
    }

    public void observeViewModel() {
    }

    public void onPrepare() {
    }
}
