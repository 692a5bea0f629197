/*
 * Routed at /open/tab/e_commerce, this tab fragment supplies the fixed tab id "5" and empties its
 * view cache once the base class has torn down the view.
 */
package com.vellafen.openlib.ui.container.tab.ecommerce;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.HashMap;

import app.open.lib.ui.container.tab.BaseTabFragment;

@Route(path = "/open/tab/e_commerce")
public final class StoreTabFragment extends BaseTabFragment {

    public HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        // The clear is skipped while the cache map is still null.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public String getTabId() {
        // A constant id, distinct from the "3" and "4" returned by the video and news tabs.
        return "5";
    }
}
