package com.app.common.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** Puts pages into containers and takes them off. */
public final class FragmentHelper {
    public static final FragmentHelper INSTANCE = new FragmentHelper();

    private FragmentHelper() {
    }

    /** Shows fragment in the container, in place of what it held; tag may be null. */
    public void replaceFragment(FragmentManager manager, Fragment fragment, int containerId, String tag) {
        manager.beginTransaction().replace(containerId, fragment, tag).commitAllowingStateLoss();
    }

    public void addFragment(FragmentManager fm, Fragment fragment, int containerId, String tag) {
        fm.beginTransaction().add(containerId, fragment, tag).commitAllowingStateLoss();
    }

    /** addFragment with defaults: bit 8 of the mask leaves the tag out. */
    public static void addFragment$default(FragmentHelper helper, FragmentManager fm, Fragment fragment,
            int containerId, String tag, int mask, Object marker) {
        helper.addFragment(fm, fragment, containerId, (mask & 8) != 0 ? null : tag);
    }

    /** Takes a shown fragment off its manager. */
    public static void remove(FragmentManager manager, Fragment fragment) {
        if (fragment.isAdded()) {
            manager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }
}
