/*
 * Opens the app's feature screens from anywhere. Lottery, cornucopia, wallpaper and phrase are
 * requested by posting a local broadcast with a fixed action on the application context. Only
 * receivers registered in this process for that action respond, and nothing happens if none is
 * registered.
 */
package app.scratch.launcher;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;

import app.base.common.core.util.install.AppContextHolder;

public final class ActivityLauncher {
    public static final ActivityLauncher instance = new ActivityLauncher();

    public final void openLottery() {
        LocalBroadcastManager.getInstance(AppContextHolder.Companion.getContext()).sendBroadcast(new Intent("m_action_lottery"));
    }

    public final void openCornucopia() {
        LocalBroadcastManager.getInstance(AppContextHolder.Companion.getContext()).sendBroadcast(new Intent("m_action_cornucopia"));
    }

    public final void openWallpaper() {
        LocalBroadcastManager.getInstance(AppContextHolder.Companion.getContext()).sendBroadcast(new Intent("m_action_wallpaper"));
    }

    /**
     * Navigates by ARouter path instead of broadcasting, so this route must be registered with
     * ARouter.
     */
    public final void openScratchersPage() {
        ARouter.getInstance().build("/scratchers/pages/main").navigation();
    }

    public final void openPhrase() {
        LocalBroadcastManager.getInstance(AppContextHolder.Companion.getContext()).sendBroadcast(new Intent("m_action_phrase"));
    }
}
