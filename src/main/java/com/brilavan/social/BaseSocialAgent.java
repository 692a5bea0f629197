/*
 * Common contract for a social-platform agent covering sharing, login, logout, user info,
 * permission requests and invites. Abstract methods carry each platform's core operations, while
 * optional features default to doing nothing or returning null or false. The hosting Activity is
 * expected to forward its lifecycle events and results to the matching hooks, which subclasses
 * override as needed.
 */
package com.brilavan.social;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.Toast;

import java.util.HashMap;

import sdk.base.core.common.app.ContextHolder;
import sdk.base.social.SocialCallback;
import sdk.base.social.SocialResult;

public abstract class BaseSocialAgent {
    /**
     * Tells callers which platform a concrete agent implements.
     */
    public abstract int getType();

    public abstract void share(HashMap<String, String> params, SocialCallback onShareListener);

    public abstract void login(SocialCallback onLoginListener);

    public abstract void logout();

    public abstract SocialResult getLoginResult();

    public abstract SocialResult getUserInfo();

    public abstract void askPeopleForSomething(int requestCode, String[] permissions, String title, String message, SocialCallback listener);

    public abstract void updateUserInfo(SocialCallback listener);

    public abstract void updateUserInfo(SocialCallback listener, int gender);

    public void openApplication() {}

    public void launchMiniProgram(String id, String url) {}

    /**
     * Null means the agent exposes no app id unless a subclass overrides this.
     */
    public String getAppid() {
        return null;
    }

    public void invite(HashMap<String, String> params) {}

    public void invite(HashMap<String, String> params, SocialCallback listener) {}

    /**
     * Returns a boxed Boolean, so callers unboxing a subclass result must handle null.
     */
    public Boolean inviteEnable() {
        return false;
    }

    /**
     * Default does nothing and never runs the listener, so callers waiting on it need a subclass
     * that does.
     */
    public void init(Context context, Runnable listener) {}

    /**
     * Abstract, unlike the other hooks, so every agent must handle results returned to the
     * Activity.
     */
    public abstract void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    public void onCreate(Activity activity) {}

    public void onNewIntent(Activity activity, Intent intent) {}

    public void onDestroy(Activity activity) {}

    public void onPause(Activity activity) {}

    public void onStop(Activity activity) {}

    public void onStart(Activity activity) {}

    public void onRestart(Activity activity) {}

    public void onResume(Activity activity) {}

    public void onConfigurationChanged(Activity activity, Configuration newConfig) {}

    public void onSaveInstanceState(Activity activity, Bundle outState) {}

    /**
     * Uses the process-wide context from ContextHolder rather than an Activity, so it works
     * without one.
     */
    public void showText(String text) {
        Context context = ContextHolder.getInstance().getContext();
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Typed login overload that ignores its listener unless overridden, separate from the abstract
     * login.
     */
    public void login(int type, SocialCallback listener) {}

    /**
     * Null signals that no base info is available.
     */
    public HashMap<String, String> getBaseInfo() {
        return null;
    }

    public void setUserInfo(HashMap<String, String> map) {}

    public abstract boolean isSupport();

    public abstract boolean isLogined();

    public abstract boolean isInited();
}
