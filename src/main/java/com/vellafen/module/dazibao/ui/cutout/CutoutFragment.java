package com.vellafen.module.dazibao.ui.cutout;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.HashMap;

import com.app.base.ui.fragment.BaseVmFragment;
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
public final class CutoutFragment extends BaseVmFragment<DazibaoFragmentCutoutBinding, CutoutViewModel> {
    // 已查找视图的缓存
    public HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called after super.onDestroyView, so the cached views are dropped once the view is
        // destroyed.
        clearCachedViews();
    }

    @Override
    public void clearCachedViews() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void loadData() {
        super.loadData();

        //加载抠图界面
        showLoading();
        // The loading layout stays visible until showResponse handles the result.
        getViewModel().fetchFragment(requireContext(), "/change/background/bg", new ResultCallback<BaseResp<Fragment>>(){
            @Override
            public final void onResult(BaseResp<Fragment> it) {
                forwardResponse(CutoutFragment.this, it);
            }
        });
    }

    /**
     * Static bridge so the anonymous callback can reach showResponse on the outer fragment.
     */
    public static final void forwardResponse(CutoutFragment cutoutFragment, BaseResp it) {
        cutoutFragment.showResponse(it);
    }

    @Override
    public void setupTitle() {
        getBinding().titleNameTv.setText("一键抠图");
    }

    @Override
    public void setupListeners() {
    }

    @Override
    public CutoutViewModel createViewModel() {
        // Scoped to the activity, so the same instance is shared with other fragments there and
        // outlives this fragment's view.
        ViewModel viewModel = new ViewModelProvider(requireActivity()).get(CutoutViewModel.class);
        return (CutoutViewModel) viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dazibao_fragment_cutout;
    }

    public final void showLoading() {
        getBinding().loadingLayout.setVisibility(View.VISIBLE);
    }

    public final void hideLoading() {
        getBinding().loadingLayout.setVisibility(View.GONE);
    }

    /**
     * A response without a fragment turns the loading layout into an error view: the spinner is
     * hidden and the message is shown, or empty text if the message is null.
     */
    public final void showResponse(BaseResp<Fragment> fragmentBaseResp) {
        Fragment fragment = fragmentBaseResp.getData();
        if (fragment != null) {
            hideLoading();
            // Mask 8 tells the Kotlin default-args helper to use the default for the fourth
            // argument, which is passed as null.
            FragmentHelper.replaceFragment$default(FragmentHelper.INSTANCE, getChildFragmentManager(), fragment, getBinding().containerLayout.getId(), null, 8, null);
        } else {
            showLoading();
            getBinding().loadingPb.setVisibility(View.GONE);
            getBinding().loadingTv.setText(fragmentBaseResp.getMessage() == null ? "":fragmentBaseResp.getMessage());
        }
    }
}
