package com.app.base.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

/**
 * A page bound to its data-binding layout and its view model. After the view is made it runs
 * setupView and observeData; onLazyLoad runs once per view, at the first resume.
 */
public abstract class BaseMvvmFragment<B extends ViewDataBinding, VM extends ViewModel> extends Fragment {
    private B mBinding;
    private VM viewModel;
    private boolean loaded;

    public abstract VM createViewModel();

    public abstract int getLayoutId();

    public B getMBinding() {
        return mBinding;
    }

    public VM getViewModel() {
        return viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = createViewModel();
        loaded = false;
        setupView();
        observeData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            onLazyLoad();
        }
    }

    public void setupView() {
    }

    public void observeData() {
    }

    public void onLazyLoad() {
    }

    public void clearViewCache() {
    }
}
