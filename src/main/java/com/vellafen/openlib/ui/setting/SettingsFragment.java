/*
 * Builds the top-level settings screen from R.xml.open_settings and wires four keyed preferences.
 * The two 24-hour switches start checked according to the close times in OpenConfig, and their own
 * listeners write new times back. The two more-settings checkboxes call onPreferenceClick here,
 * which opens the more_lcs or more_card sub-screen inside the titled container activity. Showing
 * the screen sets the activity title and logs "set_show".
 */
package com.vellafen.openlib.ui.setting;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import common.preference.BasePreferenceFragment;

import app.open.lib.R;
import app.open.lib.config.OpenConfig;
import app.open.lib.router.RouterHelper;
import app.analytics.core.event.EventTracker;

@Route(path = "/open/fragment/setting")
public final class SettingsFragment extends BasePreferenceFragment implements Preference.OnPreferenceClickListener {

    public HashMap viewCache;

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);

        Activity activity = getActivity();
        // Guarded because getActivity() may return null.
        if (activity != null) {
            activity.setTitle("设置");
        }

        EventTracker.INSTANCE.onEvent("set_show");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onCreatePreferences(@Nullable Bundle bundle, @Nullable String rootKey) {
        // Must run before the findPreference calls; a key with no matching preference yields null
        // and its block is skipped.
        addPreferencesFromResource(R.xml.open_settings);
        SwitchPreferenceCompat newsClose = findPreference(getLscNewsClose24hKey());
        if (null != newsClose) {
            // on while the stored close time lies within the last 24 hours
            long time = System.currentTimeMillis();
            long past = OpenConfig.Companion.getInstance().getNewsCloseTime();
            // E.g. a time stored 2 hours ago gives a gap of 7,200,000 ms, under the 86,400,000 ms
            // limit, so the switch starts on. A stored 0 gives a gap of the whole epoch offset, so
            // it starts off.
            newsClose.setChecked(Math.abs(time - past) <= TimeUnit.HOURS.toMillis(24));
        }
        if (null != newsClose) {
            newsClose.setOnPreferenceClickListener(new NewsCloseListener(newsClose));
        }
        CheckBoxPreference newsMore = findPreference(getLscNewsMoreSettingsKey());
        if (null != newsMore) {
            // Both more-settings entries share this fragment's listener, which tells them apart by
            // key.
            newsMore.setOnPreferenceClickListener(this);
        }
        SwitchPreferenceCompat close24h = findPreference(getCsClose24hKey());
        if (null != close24h) {
            long time = System.currentTimeMillis();
            long past = OpenConfig.Companion.getInstance().getCardScreenCloseTime();
            // The same 24-hour test, applied to the card-screen close time that
            // RecommendCloseListener writes.
            close24h.setChecked(Math.abs(time - past) <= TimeUnit.HOURS.toMillis(24));
        }
        if (null != close24h) {
            close24h.setOnPreferenceClickListener(new RecommendCloseListener(close24h));
        }
        CheckBoxPreference more = findPreference(getCsMoreSettingsKey());
        if (null != more) {
            more.setOnPreferenceClickListener(this);
        }


    }

    /**
     * These getters resolve string resources, so they need an attached fragment.
     */
    public final String getLscNewsClose24hKey() {
        return getString(R.string.open_key_lsc_news_close_24h);
    }

    public final String getLscNewsMoreSettingsKey() {
        return getString(R.string.open_key_lsc_news_more_settings);
    }

    public final String getCsClose24hKey() {
        return getString(R.string.open_key_cs_close_24h);
    }

    public final String getCsMoreSettingsKey() {
        return getString(R.string.open_key_cs_more_settings);
    }

    @Override
    public boolean onPreferenceClick(@Nullable Preference preference) {
        // A null preference or key matches neither branch, so nothing opens.
        String key = null == preference ? null : preference.getKey();
        if (Objects.equals(key, getString(R.string.open_key_lsc_news_more_settings))) {
            Context context = getContext();
            if (null != context) {
                // Opens the titled container showing LscNewsMoreSettingsFragment's route; skipped
                // when there is no context.
                RouterHelper.navigate(context, "/open/activity/container_title", "/open/fragment/setting/more_lcs");
            }
        } else if (Objects.equals(key, getString(R.string.open_key_cs_more_settings))) {
            Context context = getContext();
            if (null != context) {
                // The same, but for CardScreenMoreSettingsFragment's route.
                RouterHelper.navigate(context, "/open/activity/container_title", "/open/fragment/setting/more_card");
            }
        }
        return false;
    }
}
