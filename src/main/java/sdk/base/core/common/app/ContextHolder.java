/*
 * Gives the social agents the application context through one shared instance. AppContextProvider
 * is asked on every call rather than the context being stored.
 */
package sdk.base.core.common.app;

import android.content.Context;

import com.common.lib.base.util.app.AppContextProvider;

/**
 * The application context for the social agents.
 */
public final class ContextHolder {
    private static final ContextHolder INSTANCE = new ContextHolder();

    public static ContextHolder getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return AppContextProvider.get();
    }
}
