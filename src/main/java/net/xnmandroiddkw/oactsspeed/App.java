package net.xnmandroiddkw.oactsspeed;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.lib.base.util.app.AppContextProvider;
import com.kwad.sdk.live.slide.detail.info.AppRequestInfo;
import com.kwad.sdk.live.slide.detail.info.LiveServerConfig;
import com.kwad.sdk.live.slide.detail.info.LocaleRequestInfo;
import com.tencent.mmkv.MMKV;

import livesdk.core.network.config.ServerSettings;

/**
 * The app's start: the context holder, the key-value store and the router.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextProvider.init(this);
        MMKV.initialize(this);
        ARouter.init(this);
        // the live SDK's server, app and locale parts of each live request (no user token)
        ServerSettings.init(new LiveServerConfig(), new AppRequestInfo(""), new LocaleRequestInfo(""));
    }
}
