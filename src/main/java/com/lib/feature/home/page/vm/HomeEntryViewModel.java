package com.lib.feature.home.page.vm;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.component.entry.HomeEntry;

/**
 * Opens the scene of a wifi home entry: the scenes landing page for the entry's type, in the
 * title container.
 */
public class HomeEntryViewModel extends ViewModel {
    public static final String PATH_SCENE = "/scenes/fragment/landing";
    public static final String KEY_TYPE = "type";

    public void openEntry(FragmentActivity activity, HomeEntry entry, Object extra) {
        ARouter.getInstance().build("/open/activity/container_title")
                .withString("path", PATH_SCENE)
                .withInt(KEY_TYPE, entry.getType())
                .navigation(activity);
    }

    /** openEntry with defaults: bit 4 of the mask leaves extra out. */
    public static void openEntry$default(HomeEntryViewModel viewModel, FragmentActivity activity, HomeEntry entry,
            Object extra, int mask, Object marker) {
        viewModel.openEntry(activity, entry, (mask & 4) != 0 ? null : extra);
    }
}
