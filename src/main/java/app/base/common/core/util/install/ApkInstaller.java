package app.base.common.core.util.install;

import android.content.Context;

import com.common.lib.base.util.app.AppContextProvider;

/**
 * Holds the application context for the install helpers.
 */
public final class ApkInstaller {
    public static final Companion Companion = new Companion();

    private ApkInstaller() {
    }

    public static final class Companion {
        private Companion() {
        }

        public Context getContext() {
            return AppContextProvider.get();
        }
    }
}
