/*
 * Application lifecycle callback that starts the SDKs. attachBaseContext first initializes CoreSdk
 * with a new InitListener, then SdkManager with the application and base context. onCreate
 * forwards to SdkManager, so SdkManager.init runs before its onCreate. The other hooks do nothing.
 */
package com.qq.sdk.init;

import android.app.Application;
import android.content.Context;

import com.dn.vi.app.base.app.callback.IAppCallback;

import sdk.core.base.manager.app.SdkManager;
import vendor.app.sdk.init.InitListener;
import vendor.base.lib.core.startup.api.CoreSdk;

/**
 * SDK初始化回调
 */
public final class SdkInitCallback implements IAppCallback {

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public void attachBaseContext(Application application, Context context) {
        CoreSdk.getInstance().init(new InitListener());
        SdkManager.getInstance().init(application, context);
    }

    @Override
    public void onCreate(Application application) {
        SdkManager.getInstance().onCreate(application);
    }

    @Override
    public void onTerminate(Application application) {
    }

    @Override
    public void onLowMemory(Application application) {
    }

    @Override
    public void onTrimMemory(Application application, int level) {
    }

}
