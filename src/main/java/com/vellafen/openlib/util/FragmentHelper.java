package com.vellafen.openlib.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Fragment transactions of the open pages.
 */
public final class FragmentHelper {
    private FragmentHelper() {
    }

    /** Takes a shown fragment off its manager. */
    public static void remove(FragmentManager manager, Fragment fragment) {
        if (fragment.isAdded()) {
            manager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }
}
