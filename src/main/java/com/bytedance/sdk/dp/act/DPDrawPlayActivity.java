/*
 * Opens a full-screen draw-style video player from the context held by ContextHolder. Each static
 * start method stores its arguments in static pending fields, sets a source type from 1 to 5, and
 * launches this activity in a new task. onCreate copies those values into instance fields and then
 * clears most of the statics, so each launch needs its own start call. After checkDrawParams
 * passes, setupFragment builds a DrawWidget from the copied values. onCreate places it in the
 * frame and pads the frame below a display notch when the window draws into the cutout.
 */
package com.bytedance.sdk.dp.act;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.proguard.callback.CallbackRegistry;
import com.bytedance.sdk.dp.proguard.draw.DrawConfig;
import com.bytedance.sdk.dp.proguard.draw.DrawWidget;
import com.bytedance.sdk.dp.proguard.feed.Feed;
import com.bytedance.sdk.dp.proguard.global.ContextHolder;
import com.bytedance.sdk.dp.proguard.utils.LogUtils;
import com.bytedance.sdk.dp.proguard.utils.NotchUtils;
import com.bytedance.sdk.dp.proguard.utils.WindowUtils;

import java.util.List;

import androidx.fragment.app.FragmentTransaction;

/**
 * 视频播放页面
 */
public class DPDrawPlayActivity extends BaseActivity {

    private static final String TAG = "DPDrawPlayActivity";

    // Handed from the start methods to onCreate
    private static int sourceType;
    private static Feed pendingFeed;
    private static String pendingCodeId;
    private static String pendingNativeCodeId;
    private static String pendingExtra;
    private static List<Feed> pendingFeedList;
    private static int startPosition;
    private static IDPDrawListener pendingDrawListener;
    private static IDPAdListener pendingAdListener;
    private static float pendingTopPadding;

    private Feed feed;
    /**
     * Records which start method launched the page: 2 startDrawPlay, 1 startDrawPlayWithNative, 3
     * startDrawPlayFromList, 4 startDrawPlayWithAd, 5 startDrawPlayWithDetail. checkDrawParams
     * rejects any other value, and DrawConfig.from receives it.
     */
    private int fromType;
    private String adCodeId;
    private String nativeAdCodeId;
    private String extra;
    private IDPAdListener adListener;
    private IDPDrawListener drawListener;
    /**
     * Hash code of the DPWidgetDrawParams built in setupFragment, which onDestroy passes to
     * CallbackRegistry.remove. It stays 0 when onCreate finished before setupFragment ran.
     */
    private int listenerKey;
    private float topPadding;
    private List<Feed> feedList;
    private int initialPosition;
    private DrawWidget fragment;

    /**
     * Single-feed launch with source type 2. It sets neither the native code id, ad listener, list
     * nor start position, so those keep what an earlier start left, or null and 0 after an
     * onCreate has cleared them.
     */
    public static void startDrawPlay(Feed feed, String codeId, String extra, IDPDrawListener listener, float topPadding) {
        pendingFeed = feed;
        pendingCodeId = codeId;
        pendingExtra = extra;
        sourceType = 2;
        pendingDrawListener = listener;
        pendingTopPadding = topPadding;
        Context context = ContextHolder.getContext();
        Intent intent = new Intent(context, DPDrawPlayActivity.class);
        // Starting an activity from a context that is not an activity requires
        // FLAG_ACTIVITY_NEW_TASK, and the ContextHolder context is used here rather than a
        // caller's activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startDrawPlayWithNative(Feed feed, String codeId, String nativeCodeId, String extra,
                                               IDPDrawListener listener, IDPAdListener adListener, float topPadding) {
        pendingFeed = feed;
        pendingCodeId = codeId;
        pendingNativeCodeId = nativeCodeId;
        sourceType = 1;
        pendingExtra = extra;
        pendingDrawListener = listener;
        pendingAdListener = adListener;
        pendingTopPadding = topPadding;
        Context context = ContextHolder.getContext();
        Intent intent = new Intent(context, DPDrawPlayActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * List launch with source type 3. pendingFeed is not set, so checkDrawParams passes on a
     * non-empty list, and startPosition is later handed to DrawConfig.position.
     */
    public static void startDrawPlayFromList(List<Feed> feedList, String codeId, String nativeCodeId,
                                             int startPosition, String extra, IDPDrawListener listener, IDPAdListener adListener, float topPadding) {
        pendingFeedList = feedList;
        pendingCodeId = codeId;
        pendingNativeCodeId = nativeCodeId;
        sourceType = 3;
        DPDrawPlayActivity.startPosition = startPosition;
        pendingExtra = extra;
        pendingDrawListener = listener;
        pendingAdListener = adListener;
        pendingTopPadding = topPadding;
        Context context = ContextHolder.getContext();
        Intent intent = new Intent(context, DPDrawPlayActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Same hand-over as startDrawPlayWithNative, but with source type 4.
     */
    public static void startDrawPlayWithAd(Feed feed, String codeId, String nativeCodeId, String extra, IDPDrawListener listener, IDPAdListener adListener, float topPadding) {
        pendingFeed = feed;
        pendingCodeId = codeId;
        pendingNativeCodeId = nativeCodeId;
        pendingExtra = extra;
        sourceType = 4;
        pendingDrawListener = listener;
        pendingAdListener = adListener;
        pendingTopPadding = topPadding;
        Context context = ContextHolder.getContext();
        Intent intent = new Intent(context, DPDrawPlayActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Same hand-over as startDrawPlayWithNative, but with source type 5.
     */
    public static void startDrawPlayWithDetail(Feed feed, String codeId, String nativeCodeId, String extra, IDPDrawListener listener, IDPAdListener adListener, float topPadding) {
        pendingFeed = feed;
        pendingCodeId = codeId;
        pendingNativeCodeId = nativeCodeId;
        pendingExtra = extra;
        sourceType = 5;
        pendingDrawListener = listener;
        pendingAdListener = adListener;
        pendingTopPadding = topPadding;
        Context context = ContextHolder.getContext();
        Intent intent = new Intent(context, DPDrawPlayActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public Object getLayout() {
        return R.layout.ttdp_act_draw_play;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The enter animation is set before super.onCreate; finish sets the matching exit
        // animation.
        overridePendingTransition(R.anim.ttdp_anim_right_in, R.anim.ttdp_anim_no_anim);
        super.onCreate(savedInstanceState);

        feed = pendingFeed;
        adCodeId = pendingCodeId;
        nativeAdCodeId = pendingNativeCodeId;
        fromType = sourceType;
        extra = pendingExtra;
        feedList = pendingFeedList;
        initialPosition = startPosition;
        drawListener = pendingDrawListener;
        adListener = pendingAdListener;
        topPadding = pendingTopPadding;

        // Once the statics are cleared, a recreated instance with no new start call finds no feed
        // and a source type of 0. It then fails checkDrawParams and finishes.
        pendingFeed = null;
        pendingCodeId = null;
        pendingNativeCodeId = null;
        sourceType = 0;
        pendingFeedList = null;
        startPosition = 0;
        pendingDrawListener = null;
        pendingAdListener = null;
        pendingExtra = null;

        // On failure finish runs before any fragment exists, so fragment stays null for
        // onBackPressed and listenerKey stays 0.
        if (!checkDrawParams()) {
            finish();
            return;
        }
        try {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } catch (Throwable ignored) {
        }
        setupFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // setupFragment must run first because it creates fragment; replace removes any fragment
        // already in the frame.
        ft.replace(R.id.ttdp_draw_play_frame, fragment.getFragment());
        ft.commit();
        // Called after super.onCreate has set the layout, so the frame can be found.
        // applyTopPadding reads the window flags set in setFullScreenFlags.
        applyTopPadding(findViewById(R.id.ttdp_draw_play_frame));
    }

    @Override
    public void initWindow(Window window) {
        setFullScreenFlags();
    }

    private void setFullScreenFlags() {
        try {
            Window window = getWindow();
            if (window == null) {
                return;
            }
            WindowManager.LayoutParams lp = window.getAttributes();
            // layoutInDisplayCutoutMode exists only from API 28, so older versions get just the
            // visibility flags below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            }
            getWindow().setAttributes(lp);
            // ORs the two fullscreen flags into the current visibility, which keeps flags set
            // elsewhere. LAYOUT_FULLSCREEN lets content draw under the status bar, which
            // applyTopPadding checks for.
            int vis = getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_FULLSCREEN;
            getWindow().getDecorView().setSystemUiVisibility(vis);
        } catch (Throwable ignored) {
        }
    }

    private void applyTopPadding(View rootView) {
        if (rootView == null) {
            return;
        }
        try {
            Window window = getWindow();
            if (window == null) {
                return;
            }
            // All three must hold: short-edges cutout mode, the layout-fullscreen flag and a
            // notch. The padding written is (0, notch height, 0, 0), which also replaces any left,
            // right or bottom padding the frame had.
            if (WindowUtils.isCutoutMode(window, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES)
                    && WindowUtils.hasSystemUiFlag(window, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) && NotchUtils.hasNotch(this)) {
                rootView.setPadding(0, NotchUtils.getNotchHeight(this), 0, 0);
            }
        } catch (Throwable ignored) {
        }
    }

    private void setupFragment() {
        fragment = new DrawWidget();
        fragment.getFragment();

        DPWidgetDrawParams params = DPWidgetDrawParams.obtain()
                .adCodeId(adCodeId)
                .nativeAdCodeId(nativeAdCodeId)
                .hideClose(false, null)
                .listener(drawListener)
                .adListener(adListener)
                .reportTopPadding(topPadding);

        fragment.setParams(params);
        // The params hash code is the key onDestroy later removes from CallbackRegistry.
        // drawListener is then dropped from this activity because params was given it above.
        listenerKey = params.hashCode();
        drawListener = null;

        DrawConfig scene = DrawConfig.create()
                .feedList(feedList)
                .feed(feed)
                .adCodeId(adCodeId)
                .nativeAdCodeId(nativeAdCodeId)
                .from(fromType)
                .extra(extra)
                .position(initialPosition);
        fragment.setConfig(scene);
    }

    private boolean checkDrawParams() {
        // Needs a single feed or a non-empty list. For example, feed null with a list of size 0
        // fails, while feed null with a list of 3 passes.
        if (feed == null && (feedList == null || feedList.size() == 0)) {
            LogUtils.log(TAG, "check error: feed = null or feedlist = null");
            return false;
        }

        // Only the values 1 to 5 set by the start methods pass; the 0 left by a cleared sourceType
        // fails.
        if (fromType != 1 && fromType != 2 && fromType != 3 && fromType != 4 && fromType != 5) {
            LogUtils.log(TAG, "check error: from=" + fromType);
            return false;
        }

        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also runs when the check failed in onCreate; listenerKey is then still 0.
        CallbackRegistry.getInstance().remove(listenerKey);
    }

    @Override
    public void finish() {
        super.finish();
        // The exit animation is applied after super.finish.
        overridePendingTransition(R.anim.ttdp_anim_no_anim, R.anim.ttdp_anim_right_out);
    }

    @Override
    public void onBackPressed() {
        // When the widget's canBackPress returns false the press is swallowed. With no fragment,
        // the default back handling runs.
        if (fragment != null && !fragment.canBackPress()) {
            return;
        }
        super.onBackPressed();
    }
}
