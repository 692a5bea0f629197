package com.lib.ext.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** Adds pages into containers. */
public final class FragmentHelper {
    public static final FragmentHelper INSTANCE = new FragmentHelper();

    private FragmentHelper() {
    }

    public void addFragment(FragmentManager fm, Fragment fragment, int containerId, String tag) {
        fm.beginTransaction().add(containerId, fragment, tag).commitAllowingStateLoss();
    }

    /** addFragment with defaults: bit 8 of the mask leaves the tag out. */
    public static void addFragment$default(FragmentHelper helper, FragmentManager fm, Fragment fragment,
            int containerId, String tag, int mask, Object marker) {
        helper.addFragment(fm, fragment, containerId, (mask & 8) != 0 ? null : tag);
    }
}
