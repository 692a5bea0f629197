/*
 * Answers the context from AppContextProvider and the front activity from SdkManager, whose
 * lifecycle hooks keep it; that activity is null when none is in front.
 */
package sdk.modules.core.common.runtime;

import android.app.Activity;
import android.content.Context;

import com.common.lib.base.util.app.AppContextProvider;

import sdk.core.base.manager.app.SdkManager;

/**
 * The running app: its context and the activity in front.
 */
public final class AppRuntime {
    private static final AppRuntime INSTANCE = new AppRuntime();

    public static AppRuntime getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return AppContextProvider.get();
    }

    public Activity getActivity() {
        return SdkManager.getInstance().getActivity();
    }
}
