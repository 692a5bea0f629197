package com.ad.manager.loader;

import androidx.fragment.app.FragmentManager;

import com.ad.api.model.ad.event.status.AdStatus;
import com.ad.manager.loader.dialog.AdDialog;

import io.reactivex.rxjava3.core.Observable;

/**
 * The ad core's splash ad loader: shows the ad of the "splash" position (see AdDialog) and ends
 * when it closes, with 1, or at once with 0 when no ad could be loaded or opened.
 */
public final class SplashAdLoader {
    private static final SplashAdLoader instance = new SplashAdLoader();
    private static final String POSITION = "splash";

    public static SplashAdLoader getInstance() {
        return instance;
    }

    /** The splash ad's end, shown over the manager's page. */
    public Observable<Integer> showSplash(FragmentManager manager) {
        return Observable.create(emitter -> AdDialog.newInstance(POSITION, status -> {
            // an error ends the stream with a value too: its callers wait for one (no onError)
            if (status == AdStatus.CLOSE || status == AdStatus.ERROR) {
                emitter.onNext(status == AdStatus.CLOSE ? 1 : 0);
                emitter.onComplete();
            }
        }).setManager(manager, POSITION).show());
    }
}
