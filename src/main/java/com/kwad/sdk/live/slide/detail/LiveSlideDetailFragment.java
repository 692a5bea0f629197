/*
 * Builds one live-stream page of the slide feed. onCreateView reads the page index and AdTemplate
 * from the arguments and finds the player view. createCallerContext bundles these with a
 * LivePlayController whose page callback and listener it registers. createPresenter assembles the
 * child presenter tree and adds the e-commerce state, click, data and open presenters only when
 * the Kwai live switch is on. Visibility changes go to the state presenter when it exists.
 */
package com.kwad.sdk.live.slide.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.sdk.R;
import com.kwad.sdk.contentalliance.detail.ContentDetailFragment;
import com.kwad.sdk.contentalliance.detail.DetailCallerContext;
import com.kwad.sdk.contentalliance.detail.kwai.KwaiDetailPresenter;
import com.kwad.sdk.core.config.SdkConfig;
import com.kwad.sdk.core.context.CallerContext;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.ec.download.EcKwaiInfoManager;
import com.kwad.sdk.live.ec.presenter.kwai.EcKwaiClickPresenter;
import com.kwad.sdk.live.ec.presenter.kwai.EcKwaiDataPresenter;
import com.kwad.sdk.live.ec.presenter.kwai.EcKwaiOpenPresenter;
import com.kwad.sdk.live.ec.presenter.kwai.EcKwaiStatePresenter;
import com.kwad.sdk.live.ec.presenter.kwai.LiveEcPresenter;
import com.kwad.sdk.live.ec.presenter.play.EcPlayPresenter;
import com.kwad.sdk.live.mode.LiveModeUtils;
import com.kwad.sdk.live.slide.detail.kwai.LivePlayController;
import com.kwad.sdk.live.slide.detail.presenter.LiveCommentPresenter;
import com.kwad.sdk.live.slide.detail.presenter.LiveContentPresenter;
import com.kwad.sdk.live.slide.detail.presenter.LiveCoverPresenter;
import com.kwad.sdk.live.slide.detail.presenter.LiveFallbackPresenter;
import com.kwad.sdk.live.slide.detail.presenter.LiveHeaderPresenter;
import com.kwad.sdk.live.slide.detail.presenter.LiveInfoPresenter;
import com.kwad.sdk.live.slide.detail.presenter.LiveLoadingPresenter;
import com.kwad.sdk.live.slide.detail.presenter.LiveRecoPresenter;
import com.kwad.sdk.live.slide.detail.presenter.LiveTagPresenter;
import com.kwad.sdk.live.slide.detail.presenter.LiveToolbarPresenter;
import com.kwad.sdk.mvp.Presenter;

public class LiveSlideDetailFragment extends ContentDetailFragment {
    private int pageIndex;
    private TextureView playerView;
    private AdTemplate adTemplate;

    /**
     * Both stay null unless createPresenter ran with Kwai live enabled, which is why
     * setUserVisibleHint checks kwaiPresenter for null.
     */
    private LiveEcPresenter ecPresenter;
    private EcKwaiStatePresenter kwaiPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.ksad_bussies_live_detail_layout;
    }

    /**
     * Builds a fresh context on every call, so each call also creates a new LivePlayController.
     */
    @Override
    public CallerContext getCallerContext() {
        return createCallerContext();
    }

    @Override
    public Presenter createPresenter() {
        Presenter presenter = new Presenter();
        presenter.addChild(new KwaiDetailPresenter());
        presenter.addChild(new LiveContentPresenter());
        presenter.addChild(new LiveHeaderPresenter());
        presenter.addChild(new LiveLoadingPresenter());

        // ecPresenter acts as the hub: the state presenter listens to its state and page events,
        // the click presenter to its state events and the data presenter to its data events.
        if (SdkConfig.isKwaiLiveEnabled()) {
            ecPresenter = new LiveEcPresenter();
            kwaiPresenter = new EcKwaiStatePresenter();
            ecPresenter.addStateListener(kwaiPresenter);
            ecPresenter.addPageListener(kwaiPresenter);

            presenter.addChild(kwaiPresenter);

            EcKwaiClickPresenter clickPresenter = new EcKwaiClickPresenter();
            ecPresenter.addStateListener(clickPresenter);
            presenter.addChild(ecPresenter);
            presenter.addChild(clickPresenter);

            // Casts callerContext to DetailCallerContext to read the template's live stream id, so
            // that context must already be set when this runs.
            EcKwaiDataPresenter dataPresenter = new EcKwaiDataPresenter(LiveModeUtils.getLiveStreamId(((DetailCallerContext)callerContext).adTemplate));
            ecPresenter.addDataListener(dataPresenter);
            presenter.addChild(dataPresenter);

            EcKwaiInfoManager.INSTAANCE.init(getContext());

            // With the ec-open switch off, the open-Kwai button is hidden and no open presenter is
            // added.
            if(!SdkConfig.isEcOpenEnabled()){
                findViewById(R.id.ksad_live_bottom_open_kwai).setVisibility(View.GONE);
            } else {
                EcKwaiOpenPresenter kwaiOpenPresenter = new EcKwaiOpenPresenter();
                presenter.addChild(kwaiOpenPresenter);
            }
        }

        // Exactly one playback presenter is added, chosen by the same Kwai live switch as the
        // block above.
        presenter.addChild(SdkConfig.isKwaiLiveEnabled() ? new EcPlayPresenter() : new LiveFallbackPresenter());
        presenter.addChild(new LiveInfoPresenter());
        presenter.addChild(new LiveTagPresenter());
        presenter.addChild(new LiveRecoPresenter());
        presenter.addChild(new LiveCommentPresenter());
        presenter.addChild(new LiveToolbarPresenter());
        presenter.addChild(new LiveCoverPresenter());

        return presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every path returns rootView. When arguments are missing or the payload is not an
        // AdTemplate, adTemplate and playerView stay null, and createCallerContext passes them on
        // as null.
        super.onCreateView(inflater, container, savedInstanceState);

        Bundle bundle = getArguments();
        if (null == bundle) {
            Logger.e("LivePlayFragment", "bundle is null");
            return rootView;
        }

        // Bundle.getInt gives 0 when the key is missing, so pageIndex defaults to the first page.
        pageIndex = getArguments().getInt("KEY_INDEX_IN_VIEW_PAGER");
        Object object = getArguments().getSerializable("key_template");
        if (object instanceof AdTemplate) {
            adTemplate = (AdTemplate) object;
        } else {
            Logger.e("LivePlayFragment", "data is not instanceof AdTemplate:" + object);
            return rootView;
        }

        playerView = rootView.findViewById(R.id.ksad_live_player);

        return rootView;
    }

    /**
     * Copies the fragment's helper, listener, template and page index into a new context. It then
     * creates a LivePlayController from the same template and player view and registers its page
     * callback and page listener on the context.
     */
    public DetailCallerContext createCallerContext() {
        DetailCallerContext context = new DetailCallerContext();
        context.fragment = this;
        context.homeHelper = this.homeHelper;
        context.listener = detailListener;
        context.adTemplate = adTemplate;
        context.pageIndex = this.pageIndex;
        LivePlayController playController = new LivePlayController(adTemplate, this, playerView, homeHelper);
        context.livePlayController = playController;
        context.pageCallbacks.add(playController.getPageCallback());
        context.pageListeners.add(playController.getPageListener());
        return context;
    }

    /**
     * Visibility is forwarded only when the state presenter exists, that is when Kwai live was
     * enabled at presenter creation.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(kwaiPresenter != null){
            kwaiPresenter.onVisibilityChanged(isVisibleToUser);
        }
    }
}
