/*
 * Shows a news item in full screen as a video or text detail fragment, from a NewsDetailInfo that
 * start hands over through a static field. onCreate checks the detail and applies screen-on and
 * lock-screen flags from the news params. It then either shows the content at once or, when the
 * detail still needs loading, shows a close button and asks NewsDetailLoader, whose result arrives
 * in onFeedLoaded. setupView picks the status bar style and fragment by feed type and sets
 * swipe-back from LuckHelper. finish posts NewsDetailExitEvent and notifies the luck listener.
 */
package com.bytedance.sdk.dp.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bytedance.sdk.dp.DPLuck;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.bunewsdetail.DPNewsStatusView;
import com.bytedance.sdk.dp.core.bunewsdetail.NewsDetailInfo;
import com.bytedance.sdk.dp.core.bunewsdetail.NewsTextDetailWidget;
import com.bytedance.sdk.dp.core.bunewsdetail.NewsVideoDetailWidget;
import com.bytedance.sdk.dp.core.view.swipe.DPSwipeBackLayout;
import com.bytedance.sdk.dp.proguard.bus.EventBus;
import com.bytedance.sdk.dp.proguard.detail.NewsDetailLoader;
import com.bytedance.sdk.dp.proguard.event.NewsDetailExitEvent;
import com.bytedance.sdk.dp.proguard.feed.Feed;
import com.bytedance.sdk.dp.proguard.global.ContextHolder;
import com.bytedance.sdk.dp.proguard.global.LuckHelper;
import com.bytedance.sdk.dp.proguard.utils.LogUtils;
import com.bytedance.sdk.dp.proguard.utils.StatusBarUtils;
import com.bytedance.sdk.dp.proguard.utils.ViewUtils;

import java.util.HashMap;

import androidx.fragment.app.FragmentTransaction;

/**
 * 头条详情页
 */
public class DPNewsDetailActivity extends BaseActivity implements NewsDetailLoader.Callback {

    /**
     * Set by start and read once by the next onCreate, which clears it.
     */
    private static NewsDetailInfo pendingDetail;

    private DPSwipeBackLayout swipeBackLayout;
    private ImageView closeButton;
    private IDPWidget widget;
    private DPNewsStatusView statusView;
    private NewsDetailInfo newsDetail;
    /**
     * Taken from newsDetail.needLoad(); it decides the close button's visibility and whether
     * loadDetail or setupView runs.
     */
    private boolean loadFromNetwork = false;
    private NewsDetailLoader loader;
    private Feed feed;
    private boolean swipeEnabled = true;

    public static void start(NewsDetailInfo detail) {
        pendingDetail = detail;
        Context context = ContextHolder.getContext();
        Intent intent = new Intent(context, DPNewsDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public Object getLayout() {
        return R.layout.ttdp_act_news_detail;
    }

    @Override
    public void initWindow(Window window) {
        try {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().getDecorView().setBackgroundDrawable(null);
        } catch (Throwable e) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loader != null) {
            loader.cancel();
        }
        // widget stays null when no content was ever shown: the check failed, the load returned no
        // feed, or the page was closed while loading. In that case the listener still gets
        // onDPNewsDetailExitOnce, with an empty map.
        if (widget == null
                && newsDetail != null
                && newsDetail.newsParams != null
                && newsDetail.newsParams.mListener != null) {
            newsDetail.newsParams.mListener.onDPNewsDetailExitOnce(new HashMap<>());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.ttdp_anim_right_in, R.anim.ttdp_anim_no_anim);
        super.onCreate(savedInstanceState);
        // A null pendingDetail throws on newsDetail.feed. The throw is swallowed with newsDetail
        // left null, so checkNewsParams below fails.
        try {
            newsDetail = pendingDetail;
            feed = newsDetail.feed;
            loadFromNetwork = newsDetail.needLoad();
        } catch (Throwable e) {
        }
        // Cleared even on failure, so a later launch without start finds nothing.
        pendingDetail = null;
        if (!checkNewsParams()) {
            finish();
            return;
        }
        // When newsParams is null the defaults apply: the screen is kept on and the page is not
        // shown over the lock screen.
        boolean keepScreenOn = true;
        boolean showLock = false;
        DPWidgetNewsParams params = newsDetail.newsParams;
        if (params != null) {
            keepScreenOn = params.mAllowDetailScreenOn;
            showLock = params.mAllowDetailShowLock;
        }
        if (keepScreenOn) {
            try {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } catch (Throwable e) {
            }
        }
        if (showLock) {
            try {
                // FLAG_SHOW_WHEN_LOCKED together with FLAG_TURN_SCREEN_ON lets the page appear
                // over the lock screen and wake the display.
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
            } catch (Throwable e) {
            }
        }
        // initViews must come first, because setupView and onFeedLoaded both use closeButton and
        // statusView.
        initViews();
        if (loadFromNetwork) {
            loadDetail();
        } else {
            setupView();
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Built here, after onCreate has set the content. It receives the swipeEnabled value that
        // setupView may already have stored during onCreate.
        swipeBackLayout = new DPSwipeBackLayout(this);
        swipeBackLayout.attach(this);
        swipeBackLayout.setEnableGesture(swipeEnabled);
    }

    private void loadDetail() {
        loader = new NewsDetailLoader(newsDetail, this);
        loader.load();
    }

    private void setupView() {
        closeButton.setVisibility(View.GONE);
        if (feed.isVideo()) {
            StatusBarUtils.setLightStatusBar(this);
        } else {
            StatusBarUtils.setDarkStatusBar(this);
        }
        StatusBarUtils.setStatusBarColor(this, feed.isVideo() ? Color.BLACK : Color.WHITE);
        addContentFragment();
        // When this runs inside onCreate, swipeBackLayout does not exist yet, so setSwipeEnabled
        // only stores the value for onPostCreate.
        setSwipeEnabled(LuckHelper.canSwipeBack(this,
                feed.isVideo() ? DPLuck.SCENE_NEWS_DETAIL_VIDEO : DPLuck.SCENE_NEWS_DETAIL_TEXT));
    }

    private boolean checkNewsParams() {
        String tip = null;
        // Fails when no detail was handed over, or when hasDetail reports no detail content.
        if (newsDetail == null) {
            tip = "check error: feed=null";
        } else if (!newsDetail.hasDetail()) {
            tip = "check error: detail=null";
        }
        if (tip != null) {
            LogUtils.log("DPNewsDetailActivity", tip);
            return false;
        }
        return true;
    }

    private void initViews() {
        closeButton = findViewById(R.id.ttdp_news_detail_close);
        // Shown only while loading from network, so the user can leave before content appears;
        // setupView hides it again. Its touch area grows by 15 dp.
        closeButton.setVisibility(loadFromNetwork ? View.VISIBLE : View.GONE);
        ViewUtils.expandTouchArea(closeButton, ViewUtils.dp2px(15.0F));
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        statusView = findViewById(R.id.ttdp_news_detail_status_view);
        statusView.hide();
    }

    @Override
    public void onFeedLoaded(Feed feed) {
        // A null feed means the load gave nothing. The error tip is shown and the close button
        // stays as the way out.
        if (feed == null) {
            statusView.getErrorView().setTipText(getString(R.string.ttdp_str_error_tip1));
            statusView.showError();
            return;
        }
        this.feed = feed;
        newsDetail.setFeed(feed);
        // The category comes from the loaded feed: push_vid for video, push_news otherwise.
        newsDetail.setCategory(feed.isVideo() ? "push_vid" : "push_news");
        setupView();
        statusView.hide();
    }

    private void addContentFragment() {
        if (feed.isVideo()) {
            widget = new NewsVideoDetailWidget()
                    .init(newsDetail);
        } else {
            widget = new NewsTextDetailWidget()
                    .init(newsDetail);
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in the frame.
        ft.replace(R.id.ttdp_news_detail_frame, widget.getFragment());
        ft.commit();
    }

    /**
     * Kept until onPostCreate has attached the swipe layout.
     */
    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
        if (swipeBackLayout != null) {
            swipeBackLayout.setEnableGesture(enabled);
        }
    }

    @Override
    public void finish() {
        // Posted before super.finish, including when onCreate finishes on a failed check.
        EventBus.getInstance().post(NewsDetailExitEvent.obtain());
        super.finish();
        overridePendingTransition(R.anim.ttdp_anim_no_anim, R.anim.ttdp_anim_right_out);
        // luckListener is a static field of LuckHelper, checked for null on every finish.
        if (LuckHelper.luckListener != null) {
            LuckHelper.luckListener.onDPNewsDetailExit2();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Either widget type can veto the press. An exception from canBackPress is swallowed
            // and back then proceeds.
            if (widget instanceof NewsVideoDetailWidget) {
                if (!((NewsVideoDetailWidget) widget).canBackPress()) {
                    return;
                }
            } else if (widget instanceof NewsTextDetailWidget) {
                if (!((NewsTextDetailWidget) widget).canBackPress()) {
                    return;
                }
            }
        } catch (Throwable ignored) {
        }
        // finish() posts the exit event and tells the luck listener
        super.onBackPressed();
    }
}
