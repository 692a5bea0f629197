package com.vellafen.module.dazibao.ui.video;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.HashMap;

import com.app.base.ui.fragment.BaseVmFragment;
import com.app.common.ext.ViewExtKt;
import com.app.common.util.AppLog;
import com.app.common.util.FragmentHelper;
import com.app.data.model.BaseResp;
import com.app.data.model.ResultCallback;
import com.app.module.dazibao.R;
import com.app.module.dazibao.databinding.DazibaoFragmentVideoScaleBinding;
import com.app.module.dazibao.ui.textscale.ChooseTextScaleDialogFragment;
import com.app.module.dazibao.ui.video.VideoScaleViewModel;
import com.sdk.core.common.EventTracker;
import com.sdk.core.common.config.AppConfig;
import com.sdk.core.common.config.ConfigManager;
import com.sdk.core.common.config.entity.PageConfig;
import com.widget.dialog.core.base.BaseDialogFragment;

import kotlin.Unit;

/**
 * 视频大字报主界面
 */
@Route(path = "/dazibao/fragment/video")
public final class VideoScaleFragment extends BaseVmFragment<DazibaoFragmentVideoScaleBinding, VideoScaleViewModel> {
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
    public void setupTitle() {
        getBinding().titleTimeTv.setText("热门视频");

        ImageView scaleIv = getBinding().titleTextScaleIv;
        // The single-click listener logs the tap, then opens the text-scale dialog in the child
        // fragment manager under a fixed tag.
        ViewExtKt.setOnSingleClickListener(scaleIv, it -> {
            EventTracker.INSTANCE.onEvent("top_font_click");
            BaseDialogFragment fragment = ChooseTextScaleDialogFragment.Companion.newInstance();
            FragmentManager childFragmentManager = getChildFragmentManager();
            fragment.showDialog(childFragmentManager, "ChooseTextScaleDialogFragment");
            return Unit.INSTANCE;
        });
        View scaleIv1 = getBinding().titleTextScaleIv;
        PageConfig currentConfig = getCurrentConfig();
        // The button is shown only when a page config exists and font scaling is not disabled;
        // with no config loaded it stays hidden.
        scaleIv1.setVisibility(currentConfig != null && !currentConfig.isFontScaleDisabled() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setupListeners() {
    }

    public final String getType() {
        // Passed to the view model as the key for which content fragment to fetch, and also
        // written to the log.
        return "3";
    }

    @Override
    public void loadData() {
        super.loadData();
        loadFragment();
    }

    @Override
    public VideoScaleViewModel createViewModel() {
        // Scoped to the activity, so the same instance is shared with other fragments there and
        // outlives this fragment's view.
        ViewModel viewModel = new ViewModelProvider(requireActivity()).get(VideoScaleViewModel.class);
        return (VideoScaleViewModel) viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dazibao_fragment_video_scale;
    }

    public final void loadFragment() {
        AppLog.INSTANCE.log("VideoScaleFragment", "loadFragment: type:" + getType());
        // The loading layout stays visible until showResponse handles the result.
        showLoading();
        VideoScaleViewModel viewModel = getViewModel();
        FragmentActivity requireActivity = requireActivity();
        viewModel.fetchFragment(requireActivity, getType(), new ResultCallback<BaseResp<Fragment>>(){

            @Override
            public final void onResult(BaseResp<Fragment> it) {
                AppLog.INSTANCE.log("VideoScaleFragment", "loadFragment: response:" + it);
                forwardResponse(VideoScaleFragment.this, it);
            }
        });
    }

    /**
     * Static bridge so the anonymous callback can reach showResponse on the outer fragment.
     */
    public static final void forwardResponse(VideoScaleFragment videoScaleFragment, BaseResp it) {
        videoScaleFragment.showResponse(it);
    }

    public final void showLoading() {
        getBinding().loadingLayout.setVisibility(View.VISIBLE);
    }

    public final void hideLoading() {
        getBinding().loadingLayout.setVisibility(View.GONE);
    }

    /**
     * A response without a fragment keeps the loading layout, hides the spinner and shows the
     * message, or empty text if the message is null.
     */
    public final void showResponse(BaseResp<Fragment> fragmentBaseResp) {
        Fragment fragment = fragmentBaseResp.getData();
        if (fragment != null) {
            hideLoading();
            //替换容器
            FragmentHelper.replaceFragment$default(FragmentHelper.INSTANCE, getChildFragmentManager(), fragment, getBinding().contentLayout.getId(), null, 8, null);
        } else {
            showLoading();
            getBinding().loadingPb.setVisibility(View.GONE);
            getBinding().loadingTv.setText(fragmentBaseResp.getMessage() == null ? "":fragmentBaseResp.getMessage());
        }
    }

    public final PageConfig getCurrentConfig() {
        AppConfig appConfig = ConfigManager.Companion.getConfig();
        // Returns null when no app config has been loaded, which hides the text-scale button.
        return appConfig != null ? appConfig.getPageConfig() : null;
    }
}
