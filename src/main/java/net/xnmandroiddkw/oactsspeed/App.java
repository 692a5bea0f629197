package net.xnmandroiddkw.oactsspeed;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.sdk.dp.act.DPGlobalReceiver;
import com.common.lib.base.util.app.AppContextProvider;
import com.tencent.mmkv.MMKV;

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
        // the content pages' connectivity watcher (their context comes from DPProvider)
        DPGlobalReceiver.register();
    }
}
