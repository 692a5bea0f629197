/*
 * Hosts the one-tap cutout screen. On lazy load it shows a loading layer and asks the
 * activity-scoped CutoutViewModel for the fragment at route "/change/background/bg". The callback
 * passes the response to showResponse. A non-null fragment replaces the container contents and
 * hides loading. Otherwise the loading layer stays, with its progress bar hidden and the response
 * message shown as text.
 */
package com.vellafen.module.dazibao.ui.cutout;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.HashMap;

import com.app.base.ui.fragment.BaseMvvmFragment;
import com.app.common.util.FragmentHelper;
import com.app.data.model.BaseResp;
import com.app.data.model.ResultCallback;
import com.app.module.dazibao.R;
import com.app.module.dazibao.databinding.DazibaoFragmentCutoutBinding;
import com.app.module.dazibao.ui.cutout.CutoutViewModel;

/**
 * 一键抠图界面
 */
@Route(path = "/dazibao/fragment/cutout")
public final class CutoutFragment extends BaseMvvmFragment<DazibaoFragmentCutoutBinding, CutoutViewModel> {
    // 已查找视图的缓存
    public HashMap viewCache;

    /**
     * The cache is cleared after the superclass tears down the view, so no cached views outlive
     * it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        //加载抠图界面
        showLoading();
        // The result may come later; it reaches showResponse through forwardResponse.
        getViewModel().fetchFragment(requireContext(), "/change/background/bg", new ResultCallback<BaseResp<Fragment>>(){
            @Override
            public final void onResult(BaseResp<Fragment> it) {
                forwardResponse(CutoutFragment.this, it);
            }
        });
    }

    /**
     * Static bridge from the anonymous callback to the instance method; the raw BaseResp is passed
     * on without a type check.
     */
    public static final void forwardResponse(CutoutFragment cutoutFragment, BaseResp it) {
        cutoutFragment.showResponse(it);
    }

    @Override
    public void setupView() {
        getMBinding().titleNameTv.setText("一键抠图");
    }

    public void setupListeners() {
    }

    @Override
    public CutoutViewModel createViewModel() {
        // Scoped to the host activity, so fragments in the same activity get the same ViewModel
        // instance.
        return new ViewModelProvider(requireActivity()).get(CutoutViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dazibao_fragment_cutout;
    }

    public final void showLoading() {
        getMBinding().loadingLayout.setVisibility(View.VISIBLE);
    }

    public final void hideLoading() {
        getMBinding().loadingLayout.setVisibility(View.GONE);
    }

    public final void showResponse(BaseResp<Fragment> fragmentBaseResp) {
        Fragment fragment = fragmentBaseResp.getData();
        if (fragment != null) {
            hideLoading();
            // No tag: the fourth argument is null.
            FragmentHelper.INSTANCE.replaceFragment(getChildFragmentManager(), fragment, getMBinding().containerLayout.getId(), null);
        } else {
            // On a null fragment the loading layer doubles as an error view: the spinner is hidden
            // and a null message becomes an empty string.
            showLoading();
            getMBinding().loadingPb.setVisibility(View.GONE);
            getMBinding().loadingTv.setText(fragmentBaseResp.getMessage() == null ? "":fragmentBaseResp.getMessage());
        }
    }
}
