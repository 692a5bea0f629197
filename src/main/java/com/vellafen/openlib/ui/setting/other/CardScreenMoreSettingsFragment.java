/*
 * Shows the card-screen more-settings page, reached from SettingsFragment through the route
 * more_card. It inflates R.xml.open_settings_cs_more, sets its switch from the stored
 * forever-close flag, and attaches CardCloseForeverListener so that later clicks write the flag
 * back. The view cache is emptied when the view is destroyed.
 */
package com.vellafen.openlib.ui.setting.other;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.preference.SwitchPreferenceCompat;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.HashMap;

import common.preference.BasePreferenceFragment;

import app.open.lib.R;
import app.open.lib.config.OpenConfig;

@Route(path = "/open/fragment/setting/more_card")
public final class CardScreenMoreSettingsFragment extends BasePreferenceFragment {

    public HashMap viewCache;

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);

        Activity activity = getActivity();
        // Guarded because getActivity() may return null; the title matches the one
        // LscNewsMoreSettingsFragment sets.
        if (activity != null) {
            activity.setTitle("更多设置");
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        // The clear is skipped while the cache map is still null.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onCreatePreferences(@Nullable Bundle bundle, @Nullable String rootKey) {
        addPreferencesFromResource(R.xml.open_settings_cs_more);
        SwitchPreferenceCompat compat = findPreference(getString(R.string.open_key_cs_close_forever));
        if (null != compat) {
            boolean status = OpenConfig.Companion.getInstance().isCardScreenCloseForever();
            // setChecked does not fire click listeners, so syncing the stored state here logs no
            // analytics event.
            compat.setChecked(status);
            compat.setOnPreferenceClickListener(new CardCloseForeverListener(compat));
        }
    }

}
