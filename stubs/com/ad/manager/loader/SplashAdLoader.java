/*
 * Stand-in for the ad core's splash ad loader (the ad networks cannot be had here): there is never
 * an ad to show, so showing the splash ends at once, with 0 (no ad shown).
 */
package com.ad.manager.loader;

import androidx.fragment.app.FragmentManager;

import io.reactivex.rxjava3.core.Observable;

public final class SplashAdLoader {
    private static final SplashAdLoader instance = new SplashAdLoader();

    public static SplashAdLoader getInstance() {
        return instance;
    }

    /** The splash ad's end, as it would be shown in the manager's page. */
    public Observable<Integer> showSplash(FragmentManager manager) {
        return Observable.just(0);
    }
}
