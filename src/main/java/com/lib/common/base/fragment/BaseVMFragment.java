/*
 * Fragment base that inflates a data-binding layout and ties it to the view's lifecycle, then
 * creates the view model and runs the initView and observeData hooks. onLoadData fires on the
 * first resume after each new view, because the loaded flag is reset whenever a view is created.
 */
package com.lib.common.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

/**
 * A page bound to its data-binding layout and its view model: after the view is made it runs
 * initView and observeData; onLoadData runs once per view, at the first resume.
 */
public abstract class BaseVMFragment<B extends ViewDataBinding, VM extends ViewModel> extends Fragment {
    private B mBinding;
    private VM mViewModel;
    /**
     * Reset for each view, so a page whose view is rebuilt while the fragment lives loads again at
     * its next resume.
     */
    private boolean loaded;

    public abstract int getLayoutId();

    public abstract VM createViewModel();

    public B getMBinding() {
        return mBinding;
    }

    public VM getMViewModel() {
        return mViewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // Lets LiveData used in the layout's bindings be observed only while the view is alive.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A view model is asked for on each new view; getMViewModel returns null before the first
        // onViewCreated, and getMBinding before onCreateView.
        mViewModel = createViewModel();
        loaded = false;
        initView();
        observeData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            onLoadData();
        }
    }

    public void initView() {
    }

    public void observeData() {
    }

    public void onLoadData() {
    }

    public void clearViewCache() {
    }
}
