package com.lib.feature.home.page.vm;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import com.lib.component.entry.HomeEntry;

/**
 * Opens the scene of a wifi home entry. The app names no page or route for an entry's scene (of
 * the scene landing it has only the layouts), so the tap has nothing to open: it only reaches
 * WifiViewModel.onEntryClick.
 */
public class HomeEntryViewModel extends ViewModel {

    public void openEntry(FragmentActivity activity, HomeEntry entry, Object extra) {
    }

    /** openEntry with defaults: bit 4 of the mask leaves extra out. */
    public static void openEntry$default(HomeEntryViewModel viewModel, FragmentActivity activity, HomeEntry entry,
            Object extra, int mask, Object marker) {
        viewModel.openEntry(activity, entry, (mask & 4) != 0 ? null : extra);
    }
}
