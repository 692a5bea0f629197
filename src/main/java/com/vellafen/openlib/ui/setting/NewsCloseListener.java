/*
 * Handles clicks on the switch that hides news for 24 hours. It writes the current time to
 * OpenConfig when the switch is on, or 0 when it is off, and logs a matching analytics event.
 */
package com.vellafen.openlib.ui.setting;

import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

import app.analytics.core.event.EventTracker;
import app.open.lib.config.OpenConfig;

public final class NewsCloseListener implements Preference.OnPreferenceClickListener {

    public final SwitchPreferenceCompat compat;

    public NewsCloseListener(SwitchPreferenceCompat compat) {
        this.compat = compat;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // A null switch counts as off, so the stored news close time resets to 0.
        boolean checked = compat != null && compat.isChecked();
        // stores the close time when switched on, 0 when switched off
        if (checked) {
            OpenConfig.Companion.getInstance().setNewsCloseTime(System.currentTimeMillis());
            EventTracker.INSTANCE.onEvent("functionset_news_close24h_turnon");
        } else {
            OpenConfig.Companion.getInstance().setNewsCloseTime(0);
            EventTracker.INSTANCE.onEvent("functionset_news_close24h_turnoff");
        }
        // Returning false leaves the preference's default click handling in place.
        return false;
    }
}
