/*
 * Adapts one QpayAgent to BaseAdapter, turning each AdItem type into the matching load, open or
 * close call on that agent. init must create the agent before loadAD, openAD or closeAD run. The
 * load and open switches return right after delegating. Any other case falls out to a single
 * failure report that carries an empty agent name. Splash opening, ad source loading and ad
 * checking have empty bodies here, and back presses are left to BaseAdapter.
 */
package com.norneVio.adapter;

import android.app.Activity;
import android.util.Log;

import com.brilavan.ad.common.BaseAdapter;

import ad.source.model.AdItem;
import sdk.lib.ad.model.AdOpenListener;
import sdk.lib.ad.model.AdSource;
import ad.platform.agent.QpayAgent;

/**
 * Wraps a single QpayAgent. Types it does not handle are reported back as failures, not
 * ignored.
 */
public class QpayAdapter extends BaseAdapter {
    private String logTag = "VigameNewAgent";
    /**
     * Null until init. Every delegating branch dereferences it without a check.
     */
    private QpayAgent qpayAgent;

    @Override
    public String getName() {
        return "Qpay";
    }

    @Override
    public boolean init(Activity activity) {
        qpayAgent = new QpayAgent();
        super.init(activity);
        return true;
    }


    @Override
    public void checkAD(AdItem adItem) {

    }

    /**
     * Example: type "banner" calls loadBanner and returns. Type "natBanner" is not listed, so the
     * default branch sets "UnKnow type" and onLoadFailed("", "UnKnow type") runs. A null type
     * throws.
     */
    @Override
    public void loadAD(AdItem adItem) {
        String stringType = adItem.getType();
        // Handled types return right after delegating. Only the "splash" and default branches
        // reach the onLoadFailed call with their message.
        String stringMessage = "";
        Log.i(logTag, "loadAD type " + stringType);
        switch (stringType) {
            case "splash":
                stringMessage = "暂未接入splash";
                break;
            case "plaque":
                qpayAgent.loadPlaque(adItem);
                return;
            case "msg":
                qpayAgent.loadMsg(adItem);
                return;
            // miniVideo falls through to the icon case and is loaded with loadIcon.
            case "miniVideo":
            case "icon":
                qpayAgent.loadIcon(adItem);
                return;
            case "banner":
                qpayAgent.loadBanner(adItem);
                return;
            case "video":
                qpayAgent.loadVideo(adItem);
                return;
            case "plaqueVideo":
                qpayAgent.loadPlaqueVideo(adItem);
                return;
            default:
                stringMessage = "UnKnow type";
        }
        adItem.onLoadFailed("", stringMessage);
    }

    /**
     * Empty body: no source list is forwarded for this platform.
     */
    @Override
    public void loadAdSource(AdSource source) {

    }


    @Override
    public void openAD(AdItem adItem, AdOpenListener iadopenlistener) {
        String stringType = adItem.getType();
        String stringMessage = "";
        Log.i(logTag, "openAD type " + stringType + ",openType=" + adItem.getOpenType());
        // Same shape as loadAD: handled types return, and only "splash" and unknown types reach
        // reportOpenFailed.
        switch (stringType) {
            case "splash":
                stringMessage = "暂未接入";
                break;
            case "plaque":
                qpayAgent.openPlaque(adItem, iadopenlistener);
                return;
            case "msg":
                qpayAgent.openMsg(adItem, iadopenlistener);
                return;
            case "miniVideo":
            case "icon":
                qpayAgent.openIcon(adItem, iadopenlistener);
                return;
            case "banner":
                qpayAgent.openBanner(adItem, iadopenlistener);
                return;
            case "video":
                qpayAgent.openVideo(adItem, iadopenlistener);
                return;
            case "plaqueVideo":
                qpayAgent.openPlaqueVideo(adItem, iadopenlistener);
                return;
            default:
                stringMessage = "查无此类型";
        }
        adItem.reportOpenFailed("", stringMessage);
    }

    /**
     * Empty body: every argument is ignored and nothing is opened.
     */
    public void openSplash(String sceneId, String placeID, String openActivityName, String splashType) {

    }

    @Override
    public void closeAD(AdItem adItem) {
        String stringType = adItem.getType();
        switch (stringType) {
            case "msg":
                qpayAgent.closeMsg(adItem);
                break;
            case "miniVideo":
                //通过下面方法进行的关闭目前看来和icon是一样的
            case "icon":
                qpayAgent.closeIcon(adItem);
                break;
            case "banner":
                qpayAgent.closeBanner(adItem);
                break;
        }

    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }


}
