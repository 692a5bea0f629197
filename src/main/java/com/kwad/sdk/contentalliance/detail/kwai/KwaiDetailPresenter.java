/*
 * Closes the detail page's activity when its back view is tapped.
 */
package com.kwad.sdk.contentalliance.detail.kwai;

import android.app.Activity;

import com.kwad.sdk.R;
import com.kwad.sdk.mvp.Presenter;

/** The detail page's back button: leaves the page's activity. */
public class KwaiDetailPresenter extends Presenter {
    @Override
    public void onCreate() {
        super.onCreate();
        // The presenter may have no activity when the tap arrives, hence the null check before
        // finish().
        findViewById(R.id.ksad_live_back).setOnClickListener(v -> {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        });
    }
}
