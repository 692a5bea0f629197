/*
 * Routes ad requests from BaseAdapter to a set of GDT agent objects, picking the agent by each
 * item's type string. init must run first, because it calls super.init and builds the seven agents
 * that load, open and close then share; calling those earlier throws on a null field. loadAD,
 * openAD and closeAD each switch on getType(), and for "msg" items openAD switches again on
 * getOpenType() to choose how the native renderer shows them. Splash screens and ad source lists
 * go through singleton or static helpers instead of the agents, and onBackPressed reads the
 * showing flags of the two splash singletons.
 */
package com.norneVio.adapter;

import gdt.ad.agent.GDTAgent;
import gdt.ad.agent.GDTSourceLoader;
import gdt.ad.agent.GDTInterstitialAgent;
import gdt.ad.agent.GDTNativeExpressAgent;
import gdt.ad.agent.GDTNativeRendererAgent;
import gdt.ad.agent.GDTNativeRendererSplash;
import gdt.ad.agent.GDTRewardVideoAgent;
import gdt.ad.agent.GDTSplash;
import gdt.ad.agent.GDTUnifiedAgent;
import gdt.ad.agent.GDTUnifiedFullScreenAgent;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.brilavan.ad.common.BaseAdapter;

import ad.source.model.AdItem;
import sdk.lib.ad.model.AdOpenListener;
import sdk.lib.ad.model.AdSource;

public class GDTAdapter extends BaseAdapter {
    private String TAG = "GDTAdapter";
    /**
     * Returned by getName as this adapter's identifier.
     */
    private static final String adapterName = "gdt";
    @Override
    public String getName() {
        return adapterName;
    }
    /**
     * Agent fields stay null until init assigns them. Each init call replaces all seven with fresh
     * instances.
     */
    private GDTAgent mGDTAgent;
    private GDTNativeExpressAgent mGDTNativeExpressAgent;
    private GDTNativeRendererAgent mGDTNativeRendererAgent;
    private GDTUnifiedAgent mGDTUnifiedAgent;
    private GDTUnifiedFullScreenAgent mGDTUnifiedFullScreenAgent;
    private GDTRewardVideoAgent mGDTRewardVideoAgent;
    private GDTInterstitialAgent mGDTInterstitialAgent;
    /**
     * Calls super.init before creating the agents and always returns true, since no step here
     * reports failure.
     */
    @Override
    public boolean init(Activity activity) {
        super.init(activity);
        mGDTAgent = new GDTAgent();
        mGDTNativeExpressAgent = new GDTNativeExpressAgent();
        mGDTNativeRendererAgent = new GDTNativeRendererAgent();
        mGDTUnifiedAgent = new GDTUnifiedAgent();
        mGDTUnifiedFullScreenAgent = new GDTUnifiedFullScreenAgent();
        mGDTRewardVideoAgent = new GDTRewardVideoAgent();
        mGDTInterstitialAgent = new GDTInterstitialAgent();
        return true;
    }

    @Override
    public void checkAD(AdItem adItem) {

    }

    /**
     * Starts a load for the item's type. Several types share an agent: natPlaque and plaqueVideo
     * both load through the full-screen agent, and video and natVideo both load through mGDTAgent.
     * A null type throws, because a switch on a String dereferences it.
     */
    @Override
    public void loadAD(AdItem adItem) {
        String type = adItem.getType();
        Log.i(TAG,"loadAD type "+ type);
        switch (type) {
            case "splash":
                mGDTAgent.loadSplash(adItem);
                break;
            // Nothing is loaded for natSplash here, though openAD and closeAD route it to the
            // native renderer agent.
            case "natSplash":
                break;
            case "plaque":
                mGDTUnifiedAgent.loadPlaque(adItem);
                break;
            case "msg":
                mGDTNativeRendererAgent.loadMsg(adItem);
                break;
            case "banner":
                mGDTUnifiedAgent.loadBanner(adItem);
                break;
            case "natBanner":
                mGDTNativeRendererAgent.loadBanner(adItem);
                break;
            case "yuans":
                    mGDTNativeExpressAgent.load(adItem);

                break;
            case "natPlaque":
                mGDTUnifiedFullScreenAgent.load(adItem);
                break;
            case "plaqueVideo":
                mGDTUnifiedFullScreenAgent.load(adItem);
                break;
            case "video":
                mGDTAgent.loadVideo(adItem);
                break;
            case "natVideo":
                mGDTAgent.loadVideo(adItem);
                break;
            // Unlisted types load nothing and report no failure to the item.
            default:
                break;
        }
    }

    /**
     * Passes the listener to the agent matching the type. As in loadAD, unlisted types open
     * nothing and the listener is not told.
     */
    @Override
    public void openAD(AdItem adItem, AdOpenListener iAdOpenListener) {
        String type = adItem.getType();
        Log.i(TAG,"openAD type "+ type+",openType="+adItem.getOpenType());
        switch (type) {
            case "splash":
                mGDTAgent.openSplash(adItem,iAdOpenListener);
                break;
            case "natSplash":
                mGDTNativeRendererAgent.openSplash(adItem,iAdOpenListener);
                break;
            case "plaque":
                mGDTUnifiedAgent.openPlaque(adItem,iAdOpenListener);
                break;
            case "msg":
                // A msg item is shown in the form named by getOpenType(). An open type such as
                // "yuans" matches no case and opens nothing, and a null open type throws.
                switch (adItem.getOpenType()) {
                    case "splash":
                        mGDTNativeRendererAgent.openSplash(adItem,iAdOpenListener);
                        break;
                    case "plaque":
                        mGDTNativeRendererAgent.openPlaque(adItem,iAdOpenListener);
                        break;
                    case "msg":
                        mGDTNativeRendererAgent.openMsg(adItem,iAdOpenListener);
                        break;
                    case "banner":
                        mGDTNativeRendererAgent.openBanner(adItem,iAdOpenListener);
                        break;
                }
                break;
            case "banner":
                mGDTUnifiedAgent.openBanner(adItem,iAdOpenListener);
                break;
            case "natBanner":
                mGDTNativeRendererAgent.openBanner(adItem,iAdOpenListener);
                break;
            case "yuans":
                mGDTNativeExpressAgent.open(adItem,iAdOpenListener);
                break;
            // Fall-through groups: natPlaque and plaqueVideo share one open path, and video and
            // natVideo share another.
            case "natPlaque":
            case "plaqueVideo":
                mGDTUnifiedFullScreenAgent.open(adItem,iAdOpenListener);
                break;
            case "video":
            case "natVideo":
                mGDTAgent.openVideo(adItem,iAdOpenListener);
                break;
        }
    }

    /**
     * Uses the same type-to-agent mapping as openAD, except that msg items close through closeMsg
     * whatever their open type. Unlisted types are ignored.
     */
    @Override
    public void closeAD(AdItem adItem) {
        String type = adItem.getType();
        Log.i(TAG,"Close type "+ type+",openType="+adItem.getOpenType());
        switch (type) {
            case "splash":
                mGDTAgent.closeSplash(adItem);
                break;
            case "natSplash":
                mGDTNativeRendererAgent.closeSplash(adItem);
                break;
            case "plaque":
                mGDTUnifiedAgent.closePlaque(adItem);
                break;
            case "msg":
                mGDTNativeRendererAgent.closeMsg(adItem);
                break;
            case "banner":
                mGDTUnifiedAgent.closeBanner(adItem);
                break;
            case "natBanner":
                mGDTNativeRendererAgent.closeBanner(adItem);
                break;
            case "yuans":
                mGDTNativeExpressAgent.close(adItem);
                break;
            case "natPlaque":
                mGDTUnifiedFullScreenAgent.close(adItem);
                break;
            case "plaqueVideo":
                mGDTUnifiedFullScreenAgent.close(adItem);
                break;
            case "video":
                mGDTAgent.closeVideo(adItem);
                break;
            case "natVideo":
                mGDTAgent.closeVideo(adItem);
                break;
        }
    }

    /**
     * Hands the source list to the static GDTSourceLoader. No agent field is used, so this path
     * does not depend on init.
     */
    @Override
    public void loadAdSource(AdSource source) {
        GDTSourceLoader.load(source.getSources());
    }

     /**
      * Set by showText and read again by the button's click handler to remove that button.
      */
     private WindowManager windowManager;
     private Button button;

    /**
     * Only splashType equal to "splash" picks GDTSplash; any other value picks the native renderer
     * splash. A null splashType throws, because equals is called on it.
     */
    public void openSplash(String sceneId, String placeID, String openActivityName, String splashType) {

        // Both branches pass the same three arguments; only the singleton differs. The match is
        // case-sensitive, so "Splash" takes the native renderer branch.
        if (splashType.equals("splash")) {
            Log.i("SHLog","gdt开屏GDTSplash");
            GDTSplash.getInstance().open(sceneId, placeID, openActivityName);
        } else {
            Log.i("SHLog","gdt开屏GDTNativeRendererSplash");
            GDTNativeRendererSplash.getInstance().open(sceneId, placeID, openActivityName);
        }
    }

    /**
     * Adds a button as its own window through the activity's WindowManager, placed at the left
     * edge and centred vertically, sized to its text and not taking focus. Clicking it removes the
     * view. Each call replaces both fields.
     */
    public void showText(Activity activity) {
        button = new Button(activity);
        button.setText("悬浮窗 Alex Sample @CSDN");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windowManager.removeView(button);
            }
        });
        // The manager is fetched after the listener is set. This works because the listener reads
        // the field only on click, and by then addView has run.
        windowManager =(WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.gravity = Gravity.LEFT | Gravity.CENTER;
        // TYPE_PHONE is a system window type, so addView needs the system alert window permission
        // rather than only the activity's own window.
        params.type = WindowManager.LayoutParams.TYPE_PHONE;
        params.format = PixelFormat.RGBA_8888;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        windowManager.addView(button,params);
    }
    @Override
    public boolean onBackPressed() {
        return GDTSplash.getInstance().isShowing | GDTNativeRendererSplash.getInstance().isShowing ;
    }

}
