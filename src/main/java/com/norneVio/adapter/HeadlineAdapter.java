/*
 * Routes ad requests to a set of Headline agent objects according to each AdItem's type string.
 * init builds the agents before calling super.init. loadAD, openAD and closeAD then share those
 * agents, choosing an express, native, message-native or plaque-video agent for each type. Unknown
 * types report failure on load through onLoadFailed, and unknown msg open types report failure
 * through reportOpenFailed. Splash screens open through two singletons whose showing flags
 * onBackPressed combines, and source lists go to the HeadlineSdk singleton.
 */
package com.norneVio.adapter;

import android.app.Activity;
import android.util.Log;

import com.brilavan.ad.common.BaseAdapter;

import ad.source.model.AdItem;
import sdk.lib.ad.model.AdOpenListener;
import sdk.lib.ad.model.AdSource;
import ad.platform.agent.HeadlineExpressAgent;
import ad.platform.agent.HeadlineSplash;
import ad.platform.agent.HeadlineSdk;
import ad.platform.agent.HeadlineNativeAgent;
import ad.platform.agent.HeadlineMessageNativeAgent;
import ad.platform.agent.HeadlinePlaqueVideoAgent;
import ad.platform.agent.HeadlineNativeSplash;
import ad.platform.agent.HeadlineMessageManager;

public class HeadlineAdapter extends BaseAdapter {
    private String TAG = "HeadlineAdapter";
    private static final String adapterName = "Headline";
    @Override
    public String getName() {
        return adapterName;
    }
    /**
     * All five agent fields stay null until init. The load, open and close paths dereference them
     * without null checks.
     */
    private HeadlineExpressAgent mHeadlineExpress;
    private HeadlineMessageNativeAgent mHeadlineMessageNative;
    private HeadlinePlaqueVideoAgent mHeadlinePlaqueVideo;
    private HeadlineNativeAgent mHeadlineNative;
    private HeadlineMessageManager mHeadlineMessageM;

    /**
     * Creates every agent before super.init runs, and always returns true.
     */
    @Override
    public boolean init(Activity activity) {
        mHeadlineExpress = new HeadlineExpressAgent();
        mHeadlineMessageNative = new HeadlineMessageNativeAgent();
        mHeadlinePlaqueVideo = new HeadlinePlaqueVideoAgent();
        mHeadlineNative = new HeadlineNativeAgent();
        mHeadlineMessageM = new HeadlineMessageManager();
        super.init(activity);
        return true;
    }

    /**
     * Starts a message-ad load for the item and returns null at once, without waiting for that
     * load. Callers therefore get no NativeAd object from this method.
     */
    @Override
    public sdk.lib.ad.natives.NativeAd getNativeAd(AdItem adItem) {
        mHeadlineMessageNative.loadMsg(adItem);
        return null;
    }


    @Override
    public void checkAD(AdItem adItem) {

    }

    /**
     * Maps each known type to a single agent call. For example, "natPlaque" goes to
     * mHeadlineNative.loadPlaque, while "plaque" goes to the express agent. A null type throws.
     */
    @Override
    public void loadAD(AdItem adItem) {
        String type = adItem.getType();
        Log.i(TAG,"loadAD type "+ type);
        switch (type) {
            case "splash":
                mHeadlineExpress.loadSplash(adItem);
                break;
            case "natSplash":
                mHeadlineNative.loadSplash(adItem);
                break;
            case "plaque":
                mHeadlineExpress.loadPlaque(adItem);
                break;
            case "msg":
                mHeadlineMessageNative.loadMsg(adItem);
                break;
            case "banner":
                mHeadlineExpress.loadBanner(adItem);
                break;
            case "natBanner":
                mHeadlineNative.loadBanner(adItem);
                break;
            case "yuans":
                mHeadlineExpress.loadYuans(adItem);
                break;
            case "natPlaque":
                mHeadlineNative.loadPlaque(adItem);
                break;
            case "plaqueVideo":
                mHeadlinePlaqueVideo.load(adItem);
                break;
            case "video":
                mHeadlineExpress.loadVideo(adItem);
                break;
            // "natVideo" has no agent here, so it fails at once like the default branch.
            case "natVideo":
                adItem.onLoadFailed(adItem.getAgent(),"未发现该类型");
                break;
            default:
                // Unknown types fail at once, reporting the item's own agent.
                adItem.onLoadFailed(adItem.getAgent(),"未发现该类型");
                break;
        }
    }


    /**
     * Uses the same type-to-agent mapping as loadAD. natVideo and any unlisted top-level type open
     * nothing and report nothing to the listener.
     */
    @Override
    public void openAD(AdItem adItem, AdOpenListener iAdOpenListener) {
        String type = adItem.getType();
        Log.i(TAG,"openAD type "+ type+",openType="+adItem.getOpenType());
        switch (type) {
            case "splash":
                mHeadlineExpress.openSplash(adItem,iAdOpenListener);
                break;
            case "natSplash":
                mHeadlineNative.openSplash(adItem,iAdOpenListener);
                break;
            case "plaque":
                mHeadlineExpress.openPlaque(adItem,iAdOpenListener);
                break;
            case "msg":
                // A "msg" item is opened in the form given by getOpenType(). An unmatched open
                // type reports reportOpenFailed with an empty agent.
                switch (adItem.getOpenType()) {
                    case "splash":
                        mHeadlineMessageNative.openSplash(adItem,iAdOpenListener);
                        break;
                    case "plaque":
                        mHeadlineMessageNative.openPlaque(adItem,iAdOpenListener);
                        break;
                    case "msg":
                        mHeadlineMessageNative.openMsg(adItem,iAdOpenListener);
                        break;
                    case "banner":
                        mHeadlineMessageNative.openBanner(adItem,iAdOpenListener);
                        break;
                    default:
                        adItem.reportOpenFailed("","没有该类型");
                }
                break;
            case "banner":
                mHeadlineExpress.openBanner(adItem,iAdOpenListener);
                break;
            case "natBanner":
                mHeadlineNative.openBanner(adItem,iAdOpenListener);
                break;
            case "yuans":
                mHeadlineExpress.openYuans(adItem,iAdOpenListener);
                break;
            case "natPlaque":
                mHeadlineNative.openPlaque(adItem,iAdOpenListener);
                break;
            case "plaqueVideo":
                mHeadlinePlaqueVideo.open(adItem,iAdOpenListener);
                break;
            case "video":
                mHeadlineExpress.openVideo(adItem,iAdOpenListener);
                break;
            case "natVideo":
                break;
        }
    }

    /**
     * Follows the openAD mapping. For msg items only the plaque, msg and banner open types are
     * closed; a msg item opened as splash gets no call, and neither does natVideo.
     */
    @Override
    public void closeAD(AdItem adItem) {
        String type = adItem.getType();
        Log.i(TAG,"Close type "+ type+",openType="+adItem.getOpenType());
        switch (type) {
            case "splash":
                mHeadlineExpress.closeSplash(adItem);
                break;
            case "natSplash":
                mHeadlineNative.closeSplash(adItem);
                break;
            case "plaque":
                mHeadlineExpress.closePlaque(adItem);
                break;
            case "msg":
                switch (adItem.getOpenType()) {
                    case "plaque":
                        mHeadlineMessageNative.closePlaque(adItem);
                        break;
                    case "msg":
                        mHeadlineMessageNative.closeMsg(adItem);
                        break;
                    case "banner":
                        mHeadlineMessageNative.closeBanner(adItem);
                        break;
                }
                break;
            case "banner":
                mHeadlineExpress.closeBanner(adItem);
                break;
            case "natBanner":
                mHeadlineNative.closeBanner(adItem);
                break;
            case "yuans":
                mHeadlineExpress.closeYuans(adItem);
                break;
            case "natPlaque":
                mHeadlineNative.closePlaque(adItem);
                break;
            case "plaqueVideo":
                mHeadlinePlaqueVideo.close(adItem);
                break;
            case "video":
                mHeadlineExpress.closeVideo(adItem);
                break;
            case "natVideo":
                break;
        }
    }

    /**
     * Forwards the source list to the HeadlineSdk singleton and touches none of the agent fields.
     */
    @Override
    public void loadAdSource(AdSource source) {
        HeadlineSdk.getInstance().loadSources(source.getSources());
    }


    /**
     * Only splashType equal to "splash" uses HeadlineSplash; every other value uses
     * HeadlineNativeSplash. A null splashType throws.
     */
    public void openSplash(String sceneId, String placeID, String openActivityName, String splashType) {

        // equals compares case-sensitively, so a value such as "Splash" takes the native branch.
        if (splashType.equals("splash")) {
            Log.i("SHLog","头条开屏"+ "HeadlineSplash");
            HeadlineSplash.getInstance().open(sceneId, placeID, openActivityName);
        } else {
            Log.i("SHLog","头条开屏"+ "HeadlineNativeSplash");
            HeadlineNativeSplash.getInstance().open(sceneId, placeID, openActivityName);
        }
    }

    @Override
    public boolean onBackPressed() {
        return HeadlineSplash.getInstance().isShowing | HeadlineNativeSplash.getInstance().isShowing  ;
    }

}
