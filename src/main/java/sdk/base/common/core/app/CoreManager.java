/*
 * Hands out the application context through one shared instance. Each call asks AppContextProvider
 * afresh, so nothing is stored here.
 */
package sdk.base.common.core.app;

import android.content.Context;

import com.common.lib.base.util.app.AppContextProvider;

/**
 * The application context for SocialManager.
 */
public final class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return AppContextProvider.get();
    }
}
