/*
 * Handles the back-to-live control. A click that passes the fast-click check reports a back event
 * and finishes the hosting activity, using the same reporter call the activity makes on a system
 * back press.
 */
package com.kwad.sdk.live.ec.playback.presenter;

import android.app.Activity;
import android.view.View;

import com.kwad.sdk.R;
import com.kwad.sdk.core.report.ec.LiveEcReporter;
import com.kwad.sdk.live.ec.LiveGoodsPresenter;
import com.kwad.sdk.utils.ClickUtils;

public class LiveBackPresenter extends LiveGoodsPresenter implements View.OnClickListener {

    private View backButton;

    @Override
    public void onBind() {
        super.onBind();
    }

    @Override
    public void onUnbind() {
        super.onUnbind();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        backButton = findViewById(R.id.ksad_live_playback_back_live_container);
        backButton.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Only the back control triggers the report and the finish.
        if (v == backButton) {
            LiveEcReporter.reportBack();
            Activity activity = getActivity();
            // When there is no activity, only the report happens.
            if (activity != null) {
                activity.finish();
            }
        }
    }
}
