package app.base.lib.core.common.prefs;

import android.content.Context;

import com.common.lib.base.util.app.AppContextProvider;

/**
 * Context holder under the name the wallpaper files use.
 */
public final class PrefKeys {
    public static final PrefKeys INSTANCE = new PrefKeys();

    private PrefKeys() {
    }

    public Context getContext() {
        return AppContextProvider.get();
    }
}
