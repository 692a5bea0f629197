/*
 * Acts as the app-facing singleton of an ad layer. It gates load, ready and open requests and
 * forwards them to the ADNative bridge, turns the cached ad JSON that comes back into an AdItem,
 * and hands that to AdSdk for display. Events coming back (displayed, showing, clicked, status
 * changes, open success or failure) go out to the ADRender list, the ADParamCallback list,
 * AdEventReporter and ADNative. It also tracks foreground state through Application activity
 * callbacks, counting started activities that no whitelist entry matches and holding off
 * background while full-screen ads are open. openGameAwaken consumes that background flag, so
 * applicationOnCreate must run first.
 */
package com.brilavan.ad.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brilavan.core.kinetic.common.param.Utils;
import com.brilavan.core.kinetic.jni.ADNative;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import sdk.ads.common.base.singleton.SingletonBase;
import sdk.ads.common.base.util.AdStatistics;
import sdk.ads.common.base.util.Logger;
import sdk.ads.common.base.util.ThreadHelper;
import sdk.ads.common.base.view.ViewHelper;
import sdk.ads.common.media.video.VideoState;
import sdk.ads.engine.core.AdContainer;
import ad.source.model.AdItem;
import ad.source.model.AdReport;
import sdk.ads.engine.core.AdSdk;
import sdk.ads.engine.core.AdEventReporter;
import sdk.ads.engine.core.OpenResult;
import sdk.ads.engine.report.AdReporter;
import sdk.ads.res.video.floating.Ids;
import sdk.ads.res.video.floating.Layouts;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ADManager extends SingletonBase {
    /**
     * Title overlay added by onAdDisplayed for video items and removed by closeVideoFloatView;
     * each new overlay replaces the reference, so only the latest is held.
     */
    public View floatView;

    /**
     * Started activities accepted by checkActivityAllowed, minus those stopped; the stop callback
     * keeps it at zero or above.
     */
    public int activityCount = 0;
    /**
     * Set when the last counted activity stops with no full-screen ad open; cleared by
     * openGameAwaken, by creating a whitelisted activity, or by any destroy while activityCount is
     * 0.
     */
    public boolean intoBackground = false;
    /**
     * Full-screen ads shown but not yet completed: raised in onAdDisplayed, lowered in
     * changeAdStatus.
     */
    public int pendingVideoCount = 0;

    /**
     * Name fragments read by loadWhiteList; while null, every activity is counted.
     */
    public JSONArray whiteList = null;

    public static ADManager getInstance() {
        return (ADManager) SingletonBase.getInstance(ADManager.class);
    }

    /**
     * onShowing is called from onAdShowing, onClicked from onAdClicked, onOpenResult from
     * onOpenFailed and onOpenSuccess, and onStatusChanged from changeAdStatus.
     */
    public interface ADParamCallback {
        void onShowing(AdItem adItem);

        void onClicked(AdItem adItem);

        void onOpenResult(AdItem adItem, OpenResult result, AdReport report);

        void onStatusChanged(AdItem adItem, int status);
    }

    /**
     * The create, pause and resume hooks only forward to AdSdk, as applicationAttachBaseContext
     * does.
     */
    public void activityOnCreate(Activity activity){
        AdSdk.getInstance().activityOnCreate(activity);
    }

    public void activityOnPause(Activity activity){
        AdSdk.getInstance().activityOnPause(activity);
    }

    public void activityOnResume(Activity activity){
        AdSdk.getInstance().activityOnResume(activity);
    }

    public void activityOnDestroy(Activity activity){
    }

    public void activityOnStop(Activity activity){
    }

    public void applicationAttachBaseContext(Application application, Context base){
        AdSdk.getInstance().applicationAttachBaseContext(application, base);
    }

    /**
     * The whitelist is loaded before the callbacks are registered, so the first started activity
     * is already checked against it.
     */
    public void applicationOnCreate( Application application) {
        AdSdk.getInstance().applicationOnCreate(application);
        loadWhiteList(application);

        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Creating a whitelisted activity cancels a pending background flag, so
                // openGameAwaken will then do nothing.
                if (!checkActivityAllowed(activity.getLocalClassName()) && intoBackground ) {
                    intoBackground = false;
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                if (checkActivityAllowed(activity.getLocalClassName())) {
                    activityCount++;
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                // The count never drops below zero, and activities it never counted (the whitelist)
                // do not lower it. A stop while a video ad is still open (pendingVideoCount above
                // 0) does not flag background.
                if (activityCount > 0 && checkActivityAllowed(activity.getLocalClassName())) {
                    activityCount--;
                    if ( 0 == activityCount &&  0 == pendingVideoCount) {
                        intoBackground = true;
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Any activity destroyed while nothing counted is started clears the flag,
                // whichever activity it is.
                if (activityCount == 0 ) {
                    intoBackground = false;
                }
            }
        });
    }

    public void init(){
        ADNative.init();
    }

    public void closeAD(String positionName ) {
        ADNative.closeAD(positionName);
    }

    public boolean isADLimit(String positionName){
        return ADNative.isADLimit(positionName);
    }

    public boolean isADReady(String positionName){
        // When Utils.getAFlag() is 0, every position reports not ready without asking ADNative.
        if (Utils.getAFlag() == 0) {
            Logger.log("ADDefine", "isADReady flag limit");
            return false;
        }
        return ADNative.isADReady(positionName);
    }

    public boolean isAdBeOpenInLevel(String positionName, int level) {
        return ADNative.isAdBeOpenInLevel(positionName,level);
    }

    /**
     * Returns -1 when ADNative does not know the position, otherwise whatever ADNative.loadAD
     * returns.
     */
    public int loadAD(String positionName) {
        if(ADNative.isAdPositionExist(positionName)) {
            return ADNative.loadAD(positionName);
        }else{
            Logger.log("ADDefine", "loadAD  error ------------ position not exist");
        }
        return -1;
    }

    /**
     * Same contract as loadAD(String), passing type and size through ADNative.loadAD3.
     */
    public int loadAD(String positionName, int type, int size) {
        if(ADNative.isAdPositionExist(positionName)) {
            return ADNative.loadAD3(positionName, type, size);
        }else{
            Logger.log("ADDefine", "loadAD  error ------------ position not exist");
        }
        return -1;
    }

    public void loadAllAD(){
        ADNative.loadAllAD();
    }

    /**
     * Expects a JSON object with a "list" array. A missing key or a parse error leaves whiteList
     * as it was, and the JSONException is only printed.
     */
    public final void loadWhiteList(Context context){
        String whiteStr = AdStatistics.readAsset("wb/adwhitelist.json", context);
        try {
            JSONObject obj = new JSONObject(whiteStr);
            if (obj.has("list")){
                whiteList = obj.getJSONArray("list");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads ActivityThread's private mActivities map by reflection. Returns the activity of the
     * first record, in the map's iteration order, whose paused field is false. Returns null when
     * every record is paused, the map is empty, or a reflective step throws one of the caught
     * exceptions.
     */
    public Activity getActivity() {
        Class activityThreadClass = null;
        try {
            activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map activities = (Map) activitiesField.get(activityThread);
            for (Object activityRecord : activities.values()) {
                Class activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    return (Activity) activityField.get(activityRecord);
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Most dispatch methods match renders by isSameItem on the render's loaded ad; changeAdStatus
     * READY and dispatchRenderEvent match by render index.
     */
    public final ArrayList<ADRender> renders = new ArrayList<>();
    public List<ADParamCallback> paramCallbacks = new ArrayList<>();

    /**
     * Appends rather than replaces, so earlier callbacks stay registered; setSingleADParamCallback
     * replaces them.
     */
    public void setADParamCallback(ADParamCallback callback) {
        addADParamCallback(callback);
    }

    /**
     * No duplicate check: a callback added twice is notified twice, and each removeADParamCallback
     * call removes one copy.
     */
    public void addADParamCallback(ADParamCallback callback) {
        paramCallbacks.add(callback);
    }

    public void removeADParamCallback(ADParamCallback callback) {
        paramCallbacks.remove(callback);
    }


    /**
     * Afterwards only the given callback is registered.
     */
    public void setSingleADParamCallback(ADParamCallback callback) {
        if (paramCallbacks != null)
            paramCallbacks.clear();
        addADParamCallback(callback);
    }


    public void removeRender(ADRender render) {
        renders.remove(render);
    }

    public void openAD(String positionName ){
        openAD(positionName,0,0,0,0);
    }
    /**
     * Height is passed as 0, so openAD("p", 300, 10, 20) opens with w=300, h=0, x=10, y=20.
     */
    public void openAD(String positionName, int w, int x, int y) {
        openAD(positionName,w,0,x,y);
    }
    public void openAD(String positionName, int w, int h, int x, int y) {
        Logger.log("ADDefine", "openAD  positionName = " + positionName);
        // Same gate as isADReady: with the flag at 0 nothing opens and no banner is reported.
        if (Utils.getAFlag() == 0) {
            Logger.log("ADDefine", "openAD  limit flag ");
            return;
        }
        // ADNative returns the cached ad as JSON for this position and geometry; null or empty
        // means nothing is available to open.
        final String adCache = ADNative.getADCache(positionName,w,h,x,y,0);

        if (null != adCache && adCache.length() > 0) {
            AdItem adItem = new AdItem();
            boolean isParse = adItem.loadFromJson(adCache);
            if (isParse) {
                // Icon and mini-video items, or the mini_video position, first close what is open
                // at that position, then carry the geometry as string params: w=300 becomes width
                // "300".
                if ("icon".equals(adItem.getType()) || "miniVideo".equals(adItem.getType()) || positionName.equals("mini_video")) {
                    closeAD(positionName);
                    Log.i("xxxx", "open mini_video 4");
                    adItem.putParam("width", "" + w);
                    adItem.putParam("height", "" + h);
                    adItem.putParam("x", "" + x);
                    adItem.putParam("y", "" + y);
                }
                VideoState.recordOpen(adItem.getAgent());
                // Message-type opens also carry the geometry, whatever their type.
                if (adItem.getOpenType().equalsIgnoreCase("msg")) {
                    adItem.putParam("width", String.valueOf(w));
                    adItem.putParam("height", String.valueOf(h));
                    adItem.putParam("x", String.valueOf(x));
                    adItem.putParam("y", String.valueOf(y));
                }

                AdSdk.getInstance().openAD(adItem, new AdContainer() {
                    @Override
                    public void onAdView(View view, String currentSpaceID) {
                        // Icon and mini-video items, found again by their cache JSON, are marked
                        // shown before the view is shown.
                        AdItem adItem = AdSdk.getInstance().findAdItem(adCache);
                        if (null != adItem) {
                            if (adItem.getType().equals("icon") ||
                                    adItem.getType().equals("miniVideo") ||
                                    adItem.getOpenType().equals("icon")) {
                                adItem.markShown();
                            }
                        }
                        AdSdk.getInstance().showView(view, currentSpaceID);
                    }

                    @Override
                    public Activity getActivity() {
                        // Views attach to AdSdk's current activity, not to the one the reflective
                        // getActivity above finds.
                        return AdSdk.getInstance().getCurrentActivity();
                    }
                });

                return;
            }
        } else {
            // With no cache, a position whose name contains "banner" still reports an opened
            // banner to ADNative.
            if (positionName.contains("banner")) {
                ADNative.openedBanner();
                Logger.log("ADDefine", "openAD  openedBanner ");
            }
        }
        // Reached when the cache is empty or fails to parse.
        Logger.log("ADDefine", "openAD  positionName = " + positionName + " fail, ADCache  error");

    }

    /**
     * Same flow as the overload above, but with the caller's AdContainer and without the
     * Utils.getAFlag gate, so it opens even when that flag is 0.
     */
    public void openAD(final String positionName, int w, int h, int x, int y, final AdContainer callback) {
        Logger.log("ADDefine", "openAD  positionName = " + positionName);
        final String adCache = ADNative.getADCache(positionName,w,h,x,y,0);

        if (null != adCache && adCache.length() > 0) {
            AdItem adItem = new AdItem();
            boolean isParse = adItem.loadFromJson(adCache);
            if (isParse) {
                if ("icon".equals(adItem.getType()) || "miniVideo".equals(adItem.getType()) || positionName.equals("mini_video")) {
                    closeAD(positionName);
                    Log.i("xxxx", "open mini_video 4");
                    adItem.putParam("width", "" + w);
                    adItem.putParam("height", "" + h);
                    adItem.putParam("x", "" + x);
                    adItem.putParam("y", "" + y);
                }
                VideoState.recordOpen(adItem.getAgent());
                if (adItem.getOpenType().equalsIgnoreCase("msg")) {
                    adItem.putParam("width", String.valueOf(w));
                    adItem.putParam("height", String.valueOf(h));
                    adItem.putParam("x", String.valueOf(x));
                    adItem.putParam("y", String.valueOf(y));
                }
                AdSdk.getInstance().openAD(adItem, callback);
                return;
            }
        } else {
            if (positionName.contains("banner")) {
                ADNative.openedBanner();
                Logger.log("ADDefine", "openAD  openedBanner ");
            }
        }
        Logger.log("ADDefine", "openAD  positionName = " + positionName + " fail, ADCache  error");
    }

    /**
     * Reports the show, notifies only the first render holding this item, counts full-screen ads,
     * then overlays the title for video items that have a videoTitle param.
     */
    public void onAdDisplayed(AdItem adItem ){
        AdEventReporter.getInstance().notifyShown(adItem);

        for (final ADRender render : renders) {
            if (render != null && adItem.isSameItem(render.getLoadedAd())) {
                render.notifyShow();
                break;
            }
        }
        // Balanced by the decrement on STATUS_COMPLETED in changeAdStatus. While above 0, a stop
        // never flags background.
        if (null != adItem && adItem.isFullScreenAd()) {
            pendingVideoCount++;
        }

        // Shows the video title over the current activity
        if (null != adItem && !TextUtils.isEmpty(adItem.getParam("videoTitle"))) {
            switch (adItem.getType()) {
                case "video":
                case "natVideo":
                    Activity activity = getActivity();
                    if (activity == null) {
                        // With no foreground activity the overlay is skipped, but the full-screen
                        // count above has already been raised.
                        return;
                    }
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.MATCH_PARENT);
                    // Inflated without a parent and added over the whole content; floatView keeps
                    // it so closeVideoFloatView can remove it.
                    floatView = activity.getLayoutInflater().inflate(Layouts.video_float_view, null);
                    TextView mTextView = floatView.findViewById(Ids.tv_tip);
                    activity.addContentView(floatView, layoutParams);
                    mTextView.setText(adItem.getParam("videoTitle"));
                    break;
            }
        }
    }


    /**
     * Order is ADNative by item id, then every callback, then the first matching render, then the
     * event report. A null item does nothing.
     */
    public void onAdClicked(AdItem adItem ){
        if (null != adItem) {
            ADNative.nativeOnAdClicked(adItem.getId());
            if (paramCallbacks.size() > 0) {
                for (ADParamCallback callback : paramCallbacks) {
                    callback.onClicked(adItem);
                }
            }
            for (final ADRender render : renders) {
                if (render != null && adItem.isSameItem(render.getLoadedAd())) {
                    render.notifyClicked();
                    break;
                }
            }
            AdEventReporter.getInstance().notifyClicked(adItem);
        }
    }

    /**
     * Marks the video closed in VideoState and removes the overlay; other types leave both alone.
     */
    public void closeVideoFloatView(AdItem adItem) {
        switch (adItem.getType()) {
            case "video":
            case "natVideo":
                VideoState.setVideoClosed(true);
                ViewHelper.remove(floatView);
                break;
            default:
                break;
        }
    }

    public void onAdProgress(AdItem adItem, int isplayed){
    }

    /**
     * The showing report runs inside the loop, once per registered callback, so with none
     * registered nothing is reported.
     */
    public void onAdShowing(AdItem adItem) {
        if (paramCallbacks.size() > 0) {
            for (ADParamCallback callback : paramCallbacks) {
                callback.onShowing(adItem);
                if (adItem != null && adItem != null) {
                    AdReporter.getInstance().reportShowing(adItem);
                }
            }
        }
    }

    /**
     * Every status reaches the callbacks first; only COMPLETED and READY lead to further work, and
     * other statuses are just logged.
     */
    public void changeAdStatus(AdItem adItem ) {
        if (paramCallbacks.size() > 0) {
            for (ADParamCallback callback : paramCallbacks) {
                callback.onStatusChanged(adItem, adItem.getStatus());
            }
        }
        Logger.log("ADDefine", "changeStatus   " + adItem.getStatus());
        if (adItem.getStatus() == AdItem.STATUS_COMPLETED) {
            if (adItem.isFullScreenAd() && pendingVideoCount > 0) {
                pendingVideoCount--;
            }
            // A completed item is reported closed, and the first render holding it is closed.
            AdEventReporter.getInstance().notifyClosed(adItem);
           for(final ADRender render : renders) {
                if (render != null && adItem.isSameItem(render.getLoadedAd())) {
                    render.closeRender();
                    break;
                }
            }
        } else if (adItem.getStatus() == AdItem.STATUS_READY) {
            AdEventReporter.getInstance().notifyLoaded(adItem);
           for(final ADRender render : renders ) {
                // A READY item goes to the first render whose index equals the item's session id;
                // isSameItem is not used here.
                if (render != null && adItem.getSessionId() == render.getRenderIndex()) {
                    render.loadAd(adItem);
                    break;
                }
            }
        }
    }

    /**
     * Reports FAIL to ADNative as the enum ordinal, closes the first matching render, then passes
     * the AdReport to every callback.
     */
    public void onOpenFailed(final AdItem adItem, final AdReport adReport ){
        ADNative.nativeOpenResult(adItem.getId(), OpenResult.FAIL.ordinal());
        AdEventReporter.getInstance().notifyOpenFailed(adItem, adReport);
       for (final ADRender render : renders) {
            if (render != null && adItem.isSameItem(render.getLoadedAd())) {
                render.closeRender();
                break;
            }
        }
        for (ADParamCallback callback : paramCallbacks) {
            callback.onOpenResult(adItem, OpenResult.FAIL, adReport);
        }
    }

    /**
     * Same order as onOpenFailed but with SUCCESS: the matching render gets onLoadResult instead
     * of closing, callbacks get a null report, and video types also tell VideoState.
     */
    public void onOpenSuccess(final AdItem adItem ){
        ADNative.nativeOpenResult(adItem.getId(), OpenResult.SUCCESS.ordinal());
        AdEventReporter.getInstance().notifyOpenSuccess(adItem);
        for (final ADRender render : renders) {
            if (render != null && adItem.isSameItem(render.getLoadedAd())) {
                render.onLoadResult(adItem);
                break;
            }
        }
        for (ADParamCallback callback : paramCallbacks) {
            callback.onOpenResult(adItem, OpenResult.SUCCESS, null);
        }
        switch (adItem.getType()) {
            case "video":
            case "natVideo":
                VideoState.onVideoOpened();
                break;
            default:
                break;
        }
    }

    /**
     * Returns false when the name matches any whitelist entry, ignoring case, by substring in
     * either direction. Example: "MainActivity" against entry "main" gives "mainactivity", which
     * contains "main", so the result is false. Empty names, a null list, empty entries and
     * unreadable entries never match, so they give true.
     */
    public final boolean checkActivityAllowed(String name){
        Logger.log("kkk", "checkActivityName  name : " + name);
        if(!TextUtils.isEmpty(name)){
            if (whiteList != null){
                for (int i =0; i<whiteList.length(); i++){
                    try {
                        String tName = name.toLowerCase();
                        String allow = whiteList.getString(i).toLowerCase();
                        if (!TextUtils.isEmpty(allow) && (tName.contains(allow) || allow.contains(tName))){
                            return false;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return true;
    }

    public void dispatchRenderEvent(final int renderIndex, final String adSpaceId, final AdItem adItem ){
        // Runs with a delay of 10 through ThreadHelper. Every render with index renderIndex is
        // told, not just the first. The event report runs after the loop, outside the lock.
        ThreadHelper.postDelayed(new Runnable() {
            @Override
            public void run() {
                synchronized (renders) {
                    for (final ADRender render : renders) {
                        // Matches by render index, not by the loaded ad that the other dispatchers
                        // compare.
                        if (null != render && render.getRenderIndex() == renderIndex) {
                            render.onLoadResult(adItem);
                        }
                    }
                }
                AdEventReporter.getInstance().notifyRenderDispatched(adSpaceId);
            }
        },10);
    }

    public void dispatchAdStatus(final AdItem adItem, final AdReport adReport){
        // Only the first render whose target matches is closed, and the error is
        // always reported.
        for (final ADRender render : renders) {
            if (render != null && adItem.isSameItem(render.getLoadedAd())) {
                render.closeRender();
                break;
            }
        }
        AdEventReporter.getInstance().notifyAdError(adItem,adReport);
    }

    /**
     * Consumes the background flag, clearing it whether or not an ad opens. The awaken ad opens
     * only when game_awaken is ready, which includes the Utils.getAFlag gate, and ADNative finds
     * it suitable; after that, all positions are reloaded.
     */
    public void openGameAwaken() {
        Logger.log("kkk", "openGameAwaken   intoBackground " + intoBackground);
        if(intoBackground) {
            intoBackground = false;
            if (isADReady("game_awaken") && ADNative.nativeIsAwakenADSuitable()) {
                openAD("game_awaken");
                loadAllAD();
            }
        }
    }
}
