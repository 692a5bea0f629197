package com.brilavan.ad.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Hands every activity's lifecycle to the ad manager, and opens the "game_awaken" ad when an
 * activity comes to the front after the app was in the background.
 */
public class ADActivityHooks implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        ADManager.getInstance().activityOnCreate(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ADManager.getInstance().activityOnResume(activity);
        ADManager.getInstance().openGameAwaken();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        ADManager.getInstance().activityOnPause(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        ADManager.getInstance().activityOnStop(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ADManager.getInstance().activityOnDestroy(activity);
    }
}
