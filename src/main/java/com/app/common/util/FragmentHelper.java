package com.app.common.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** Puts pages into containers. */
public final class FragmentHelper {
    public static final FragmentHelper INSTANCE = new FragmentHelper();

    private FragmentHelper() {
    }

    /** Shows fragment in the container, in place of what it held; tag may be null. */
    public void replaceFragment(FragmentManager manager, Fragment fragment, int containerId, String tag) {
        manager.beginTransaction().replace(containerId, fragment, tag).commitAllowingStateLoss();
    }
}
