package net.xnmandroiddkw.oactsspeed;

import android.app.Application;
import android.content.Context;

import androidx.work.Configuration;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brilavan.ad.common.ADActivityHooks;
import com.brilavan.ad.common.ADManager;
import com.brilavan.core.kinetic.jni.ADNative;
import com.bytedance.sdk.dp.act.DPGlobalReceiver;
import com.common.lib.base.util.app.AppContextProvider;
import com.dn.vi.app.base.app.callback.IAppCallback;
import com.kwad.sdk.live.slide.detail.info.AppRequestInfo;
import com.kwad.sdk.live.slide.detail.info.LiveServerConfig;
import com.kwad.sdk.live.slide.detail.info.LocaleRequestInfo;
import com.qq.sdk.init.SdkInitCallback;
import com.tencent.mmkv.MMKV;

import livesdk.core.network.config.ServerSettings;

/**
 * The app's start: the context holder, the key-value store and the router.
 */
public class App extends Application implements Configuration.Provider {
    /** the SDK start-up: native core, analytics, tracking, social */
    private final IAppCallback sdkInit = new SdkInitCallback();

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        sdkInit.attachBaseContext(this, base);
        ADManager.getInstance().applicationAttachBaseContext(this, base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextProvider.init(this);
        MMKV.initialize(this);
        ARouter.init(this);
        // the ad manager follows the app's and activities' lifecycle; the core start below loads its config
        ADManager.getInstance().applicationOnCreate(this);
        registerActivityLifecycleCallbacks(new ADActivityHooks());
        // once the ad config is loaded, every ad position loads its ad (the awaken ad among them)
        ADNative.setConfigCallback(new ADNative.ADConfigCallback() {
            @Override
            public void onLoaded() {
                ADManager.getInstance().loadAllAD();
            }

            @Override
            public void onResult(int code) {
            }
        });
        sdkInit.onCreate(this);
        // the live SDK's server, app and locale parts of each live request (no user token)
        ServerSettings.init(new LiveServerConfig(), new AppRequestInfo(""), new LocaleRequestInfo(""));
        // the content pages' connectivity watcher (their context comes from DPProvider)
        DPGlobalReceiver.register();
    }

    /** WorkManager starts on first use with this configuration (the relocation work). */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
