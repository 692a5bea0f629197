/*
 * Shows a message as a short toast through the application context, so no activity is needed.
 */
package app.common.ui.widget.toast;

import android.widget.Toast;

import com.common.lib.base.util.app.AppContextProvider;

/**
 * A short toast over the app.
 */
public final class AppToast {
    private AppToast() {
    }

    public static void show(String msg) {
        Toast.makeText(AppContextProvider.get(), msg, Toast.LENGTH_SHORT).show();
    }
}
