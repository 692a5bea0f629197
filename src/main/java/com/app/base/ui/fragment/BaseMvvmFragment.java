package com.app.base.ui.fragment;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.lib.common.base.fragment.BaseVMFragment;

/**
 * The MVVM page base (BaseVMFragment) under the hook names most pages use: setupView for
 * initView, onLazyLoad for onLoadData, getViewModel for getMViewModel.
 */
public abstract class BaseMvvmFragment<B extends ViewDataBinding, VM extends ViewModel> extends BaseVMFragment<B, VM> {
    public VM getViewModel() {
        return getMViewModel();
    }

    @Override
    public final void initView() {
        setupView();
    }

    @Override
    public final void onLoadData() {
        onLazyLoad();
    }

    public void setupView() {
    }

    public void onLazyLoad() {
    }
}
