package app.base.common.core.util.install;

import android.content.Context;

import com.common.lib.base.util.app.AppContextProvider;

/**
 * Hands out the application context (for the local broadcasts of ActivityLauncher).
 */
public final class AppContextHolder {
    public static final Companion Companion = new Companion();

    private AppContextHolder() {
    }

    public static final class Companion {
        private Companion() {
        }

        public Context getContext() {
            return AppContextProvider.get();
        }
    }
}
