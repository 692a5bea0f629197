/*
 * Connects a KsAgent ad back end to BaseAdapter by routing each AdItem, by its type string, to the
 * matching KsAgent load, open or close call. init must run before loadAD, openAD or closeAD, since
 * it creates the agent those methods call. loadAdSource separately starts the SDK with the source
 * id. The "plaqueVideo" type takes the same path as "plaque", and "natVideo" is accepted but does
 * nothing.
 */
package com.brilavan.ad.adapter;

import android.app.Activity;
import android.util.Log;

import com.brilavan.ad.common.BaseAdapter;

import sdk.lib.ad.model.AdOpenListener;
import ad.source.model.AdItem;
import ad.source.model.AdSdk;
import sdk.lib.ad.model.AdSource;
import ad.source.sdk.agent.KsAgent;
import ad.source.sdk.agent.SplashHelper;

public class KuaiShouAdapter extends BaseAdapter
{
    private  String TAG = "KuaiShouAdapter";

    private static final String adapterName = "kuaishou";

    private KsAgent mKSAgent;

    public KuaiShouAdapter()
    {
        super();
    }

    @Override
    public String getName()
    {
        return adapterName;
    }

    @Override
    public boolean init(Activity act)
    {
        // A new agent is made on every init, and the routing methods use it without a null check.
        mKSAgent = new KsAgent();
        super.init(act);
        return true;
    }

    @Override
    public void loadAdSource(AdSource source)
    {
        // Static call, so it does not touch mKSAgent; the SDK gets the application from the AdSdk
        // singleton, not from the activity passed to init.
        KsAgent.initSdk(AdSdk.getInstance().getApplication(),source.getSourceId());
    }

    @Override
    public void loadAD(AdItem item)
    {
        Log.i(TAG, "loadAD : "+ item.getType());
        switch (item.getType())
        {
            case "splash":
                mKSAgent.loadSplash(item);
                break;
            case "msg":
                mKSAgent.loadMsg(item);
                break;
            case "plaque":
                mKSAgent.loadPlaque(item);
                break;
            case "plaqueVideo":    //插屏广告和插屏视频广告为同种类型，
                mKSAgent.loadPlaque(item);
                break;
            case "video":
                mKSAgent.loadVideo(item);
                break;
            // No load call and no failure report, so the item gets no load callback from this
            // method.
            case "natVideo":
                break;
            default:
                // Only this type check reports failure; openAD and closeAD skip unknown types
                // silently.
                item.onLoadFailed("","UnKnow ad type");
        }
    }

    @Override
    public void openAD(AdItem item, AdOpenListener adCallback) {
        switch (item.getType())
        {
            case "splash":
                // Splash is the only opened type that is not given the caller's listener.
                mKSAgent.openSplash(item);
                break;
            case "msg":
                mKSAgent.openMsg(item,adCallback);
                break;
            case "plaque":
                mKSAgent.openPlaque(item, adCallback);
                break;
            case "plaqueVideo":    //插屏广告和插屏视频广告为同种类型，
                mKSAgent.openPlaque(item, adCallback);
                break;
            case "video":
                mKSAgent.openVideo(item,adCallback);
                break;
            case "natVideo":
                break;
            default:
                break;
        }
    }

    @Override
    public void checkAD(AdItem item)
    {
    }

    @Override
    public void closeAD(AdItem item)
    {
        switch (item.getType())
        {
            // Splash has no close call here, unlike every other loaded type.
            case "splash":
                break;
            case "msg":
                mKSAgent.closeMsg(item);
                break;
            case "plaque":
                mKSAgent.closePlaque(item);
                break;
            case "plaqueVideo":
                mKSAgent.closePlaque(item);
                break;
            case "video":
                mKSAgent.closeVideo(item);
                break;
            case "natVideo":
                break;
            default:
                break;
        }
    }

    /**
     * Builds a fresh SplashHelper for each call and does not use mKSAgent.
     */
    public void openSplash(String splashVideoUrl, String splashImgUrl, String adId, String splashType) {
        new SplashHelper().showSplash(splashVideoUrl,splashImgUrl,adId);
    }

    @Override
    public boolean onBackPressed()
    {
        return super.onBackPressed();
    }

}
