/*
 * Copies the state of the switch that closes the card screen permanently into OpenConfig, and logs
 * a turn-on or turn-off analytics event on each click.
 */
package com.vellafen.openlib.ui.setting.other;

import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

import app.analytics.core.event.EventTracker;
import app.open.lib.config.OpenConfig;

public final class CardCloseForeverListener implements Preference.OnPreferenceClickListener {

    public final SwitchPreferenceCompat compat;

    public CardCloseForeverListener(SwitchPreferenceCompat compat) {
        this.compat = compat;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // The switch toggles before this listener runs, so this reads its new position; the stored
        // flag is exactly this boolean.
        boolean checked = compat.isChecked();
        OpenConfig.Companion.getInstance().setCardScreenCloseForever(checked);
        if (checked) {
            EventTracker.INSTANCE.onEvent("functionset_recommend_close_turnon");
        } else {
            EventTracker.INSTANCE.onEvent("functionset_recommend_close_turnoff");
        }
        // Returning false keeps the default click handling.
        return false;
    }
}
