/*
 * Hosts the playback screen. onCreateView reads the template, goods info and item fields from the
 * arguments and binds the video view to the template's video info. createCallerModel builds the
 * shared LiveGoodsCallerModel, holding a LivePlaybackController and a started PageLoader.
 * createPresenter assembles the child presenters, which read that model once bound. Pause and
 * resume are forwarded to the controller's play module, and the page loader is released on
 * destroy. createCallerModel uses adTemplate, videoView and rootView, so onCreateView must already
 * have stored a valid template.
 */
package com.kwad.sdk.live.ec;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.sdk.R;
import com.kwad.sdk.contentalliance.BaseContentFragment;
import com.kwad.sdk.contentalliance.detail.video.DetailVideoView;
import com.kwad.sdk.core.context.CallerContext;
import com.kwad.sdk.core.log.SdkLoggerReporter;
import com.kwad.sdk.core.page.PageLoader;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.live.ec.controller.LivePlaybackController;
import com.kwad.sdk.live.ec.model.LiveGoodsInfo;
import com.kwad.sdk.live.ec.playback.presenter.CloseLivePresenter;
import com.kwad.sdk.live.ec.playback.presenter.GoodsAdPresenter;
import com.kwad.sdk.live.ec.playback.presenter.LiveBackPresenter;
import com.kwad.sdk.live.ec.playback.presenter.LoadingPresenter;
import com.kwad.sdk.live.ec.playback.presenter.PlaybackExtraPresenter;
import com.kwad.sdk.live.ec.playback.presenter.PlaybackInfoPresenter;
import com.kwad.sdk.live.ec.playback.presenter.PlaybackVideoPresenter;
import com.kwad.sdk.mvp.Presenter;

import java.io.Serializable;

public class GoodsPlaybackFragment extends BaseContentFragment {

    /**
     * Set only when the "key_ad_template" argument is an AdTemplate. createCallerModel reads
     * adTemplate.posId, so it needs this to be set.
     */
    private AdTemplate adTemplate;
    private DetailVideoView videoView;
    /**
     * Read from "KEY_INDEX_IN_VIEW_PAGER", which GoodsPlaybackActivity.createIntent never writes.
     * Bundle.getInt then yields 0.
     */
    private int pagerIndex;
    private LiveGoodsInfo goodsInfo;
    private String itemId;
    private String backUrl;
    private int itemSource;
    private String promoteId;

    @Override
    public Presenter createPresenter() {
        // GoodsAdPresenter copies the goods fields in its constructor, so it only sees what
        // onCreateView had stored when this runs. The other children reach shared state through
        // the caller model after binding.
        Presenter presenter = new Presenter();
        presenter.addChild(new PlaybackVideoPresenter());
        presenter.addChild(new PlaybackInfoPresenter());
        presenter.addChild(new CloseLivePresenter());
        presenter.addChild(new LiveBackPresenter());
        presenter.addChild(new GoodsAdPresenter(goodsInfo, itemId, backUrl, itemSource, promoteId));
        presenter.addChild(new LoadingPresenter());
        presenter.addChild(new PlaybackExtraPresenter());
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ksad_live_playback_fragment_layout;
    }

    @Override
    public CallerContext createCallerContext() {
        return createCallerModel();
    }

    public LiveGoodsCallerModel createCallerModel() {
        LiveGoodsCallerModel liveGoodsCallerModel = new LiveGoodsCallerModel();
        liveGoodsCallerModel.fragment = this;
        liveGoodsCallerModel.adTemplate = adTemplate;
        // Each page gets a fresh scene keyed by the template's posId and stored on the shared
        // template. LiveGoodsListRequest later takes its promote id and comment from that
        // mAdScene.
        SceneImpl sceneImpl = new SceneImpl(adTemplate.posId);
        liveGoodsCallerModel.adTemplate.mAdScene = sceneImpl;
        // The URL package id is this fragment's hashCode as a string, so it is distinct per
        // fragment instance.
        sceneImpl.urlPackage = new URLPackage(String.valueOf(hashCode()), 23);
        liveGoodsCallerModel.dataController = new LivePlaybackController(this, videoView, adTemplate, pagerIndex);
        // Started here and released in onDestroy.
        liveGoodsCallerModel.pageLoader = new PageLoader(this, rootView, 70);
        liveGoodsCallerModel.pageLoader.start();
        return liveGoodsCallerModel;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Bundle args = getArguments();
        if (args == null) {
            SdkLoggerReporter.e("DetailPhotoFragment", "bundle is null");
        } else {
            // Bundle.getInt returns 0 when the key is absent.
            pagerIndex = args.getInt("KEY_INDEX_IN_VIEW_PAGER");
            Serializable data = getArguments().getSerializable("key_ad_template");
            if (data instanceof AdTemplate) {
                adTemplate = (AdTemplate) data;
                // When the goods info is missing or of another type, goodsInfo stays null.
                // GoodsAdPresenter then dereferences it in its onCreate.
                Serializable bundleLiveGoodsInfo = getArguments().getSerializable("key_ad_goods_info");
                if (bundleLiveGoodsInfo instanceof LiveGoodsInfo) {
                    goodsInfo = (LiveGoodsInfo) bundleLiveGoodsInfo;
                }
                // With these defaults, missing or null strings become "" and a missing source
                // becomes 0, so GoodsAdPresenter never receives null strings.
                itemId = args.getString("key_item_id", "");
                backUrl = args.getString("key_back_url", "");
                itemSource = args.getInt("key_item_source", 0);
                promoteId = args.getString("key_promote_id", "");
                // This flag is set on the same template object that the caller model and
                // presenters use.
                adTemplate.mIsFromContent = true;
                videoView = rootView.findViewById(R.id.ksad_video_player);
                // Requires the template to carry photoInfo with its videoInfo.
                videoView.setVideoInfo(adTemplate.photoInfo.videoInfo);
            } else {
                SdkLoggerReporter.e("DetailPhotoFragment", "data is not instanceof AdTemplate:" + data);
            }
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        // After the base teardown, the page loader started in createCallerModel is released. model
        // is cast to LiveGoodsCallerModel, the type createCallerContext returns.
        super.onDestroy();
        ((LiveGoodsCallerModel) model).pageLoader.release();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // Playback pauses with the fragment through the controller's play module.
        super.onPause();
        ((LiveGoodsCallerModel) model).dataController.getPlayModule().pause();
    }

    @Override
    public void onResume() {
        // Playback resumes through the same play module when the fragment resumes.
        super.onResume();
        ((LiveGoodsCallerModel) model).dataController.getPlayModule().resume();
    }
}
