/*
 * Shows the video big-character page. It has a title, a font-size button and a content area filled
 * by a fetched fragment. The button opens ChooseTextScaleDialogFragment and is visible only when
 * the page config exists and does not disable font scaling. On lazy load, loadFragment asks the
 * activity-scoped VideoScaleViewModel for the fragment of type "3". showResponse then either swaps
 * that fragment into contentLayout or turns the loading layer into a message.
 */
package com.vellafen.module.dazibao.ui.video;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.HashMap;

import com.app.base.ui.fragment.BaseMvvmFragment;
import com.app.common.ext.ViewExtKt;
import com.app.common.util.AppLog;
import com.app.common.util.FragmentHelper;
import com.app.data.model.BaseResp;
import com.app.data.model.ResultCallback;
import com.app.module.dazibao.R;
import com.app.module.dazibao.databinding.DazibaoFragmentVideoScaleBinding;
import com.app.module.dazibao.ui.textscale.ChooseTextScaleDialogFragment;
import com.app.module.dazibao.ui.video.VideoScaleViewModel;
import app.analytics.core.event.EventTracker;
import com.sdk.core.common.config.AppConfig;
import com.sdk.core.common.config.ConfigManager;
import com.sdk.core.common.config.entity.PageConfig;
import com.common.base.ui.dialog.BaseDialogFragment;

import kotlin.Unit;

/**
 * 视频大字报主界面
 */
@Route(path = "/dazibao/fragment/video")
public final class VideoScaleFragment extends BaseMvvmFragment<DazibaoFragmentVideoScaleBinding, VideoScaleViewModel> {
    // 已查找视图的缓存
    public HashMap viewCache;

    /**
     * The view cache is emptied after the superclass teardown, so it lives no longer than the
     * view.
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
    public void setupView() {
        getMBinding().titleTimeTv.setText("热门视频");

        ImageView scaleIv = getMBinding().titleTextScaleIv;
        // Each click the listener passes on records top_font_click, then shows the dialog in the
        // child fragment manager under the tag "ChooseTextScaleDialogFragment".
        ViewExtKt.setOnSingleClickListener(scaleIv, it -> {
            EventTracker.INSTANCE.onEvent("top_font_click");
            BaseDialogFragment fragment = ChooseTextScaleDialogFragment.Companion.newInstance();
            fragment.showDialog(getChildFragmentManager(), "ChooseTextScaleDialogFragment");
            // The listener is a Kotlin function type, so the lambda has to return Unit.
            return Unit.INSTANCE;
        });
        PageConfig currentConfig = getCurrentConfig();
        // A null config also hides the button: with no AppConfig loaded, the button is GONE.
        getMBinding().titleTextScaleIv.setVisibility(currentConfig != null && !currentConfig.isFontScaleDisabled() ? View.VISIBLE : View.GONE);
    }

    public void setupListeners() {
    }

    /**
     * Fixed type key that loadFragment both logs and passes to fetchFragment.
     */
    public final String getType() {
        return "3";
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        loadFragment();
    }

    @Override
    public VideoScaleViewModel createViewModel() {
        return new ViewModelProvider(requireActivity()).get(VideoScaleViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dazibao_fragment_video_scale;
    }

    public final void loadFragment() {
        AppLog.INSTANCE.log("VideoScaleFragment", "loadFragment: type:" + getType());
        // Loading is shown before the request, so the layer covers the content area until
        // showResponse runs.
        showLoading();
        getViewModel().fetchFragment(requireActivity(), getType(), new ResultCallback<BaseResp<Fragment>>(){

            @Override
            public final void onResult(BaseResp<Fragment> it) {
                AppLog.INSTANCE.log("VideoScaleFragment", "loadFragment: response:" + it);
                forwardResponse(VideoScaleFragment.this, it);
            }
        });
    }

    /**
     * Static bridge from the anonymous callback; the raw BaseResp is forwarded without a type
     * check.
     */
    public static final void forwardResponse(VideoScaleFragment videoScaleFragment, BaseResp it) {
        videoScaleFragment.showResponse(it);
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
            //替换容器
            FragmentHelper.INSTANCE.replaceFragment(getChildFragmentManager(), fragment, getMBinding().contentLayout.getId(), null);
        } else {
            // Null data keeps the loading layer but hides its progress bar and shows the response
            // message, or empty text when the message is null.
            showLoading();
            getMBinding().loadingPb.setVisibility(View.GONE);
            getMBinding().loadingTv.setText(fragmentBaseResp.getMessage() == null ? "":fragmentBaseResp.getMessage());
        }
    }

    /**
     * Returns null when ConfigManager has no config, which setupView treats as font scaling being
     * unavailable.
     */
    public final PageConfig getCurrentConfig() {
        AppConfig appConfig = ConfigManager.Companion.getConfig();
        return appConfig != null ? appConfig.getPageConfig() : null;
    }
}
