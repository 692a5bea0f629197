/*
 * Base for ad network adapters. Subclasses must supply a name, the load, open, check and close
 * actions on an AdItem, and the loading of an AdSource. The application and activity lifecycle
 * hooks default to doing nothing.
 */
package com.brilavan.ad.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import ad.source.model.AdItem;
import sdk.lib.ad.model.AdOpenListener;
import sdk.lib.ad.model.AdSource;
import sdk.lib.ad.natives.NativeAd;

public abstract class BaseAdapter {
    public void applicationAttachBaseContext(Application application, Context base) {
    }

    public void applicationOnCreate(Application application) {
    }

    /**
     * Returns true by default, so an adapter with no setup counts as initialized.
     */
    public boolean init(Activity context) {
        return true;
    }

    public abstract String getName();

    public abstract void loadAD(AdItem adParam);

    public abstract void openAD(AdItem adParam, AdOpenListener impListener);

    public abstract void checkAD(AdItem adParam);

    public abstract void closeAD(AdItem adParam);

    public abstract void loadAdSource(AdSource source);

    /**
     * Returning false means the back press was not consumed.
     */
    public boolean onBackPressed() {
        return false;
    }

    public void onStart() {
    }

    public void onRestart() {
    }

    public void onResume() {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    /**
     * Null by default, meaning the adapter offers no native ad for the item.
     */
    public NativeAd getNativeAd(AdItem param) {
        return null;
    }
}
