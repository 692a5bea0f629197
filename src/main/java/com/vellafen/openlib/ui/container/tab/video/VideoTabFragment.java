/*
 * Routed at /open/tab/video, this tab fragment supplies the fixed tab id "3" and empties its view
 * cache once the base class has torn down the view.
 */
package com.vellafen.openlib.ui.container.tab.video;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.HashMap;

import app.open.lib.ui.container.tab.BaseTabFragment;

@Route(path = "/open/tab/video")
public final class VideoTabFragment extends BaseTabFragment {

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
        // A constant id, distinct from the "4" and "5" returned by the news and store tabs.
        return "3";
    }

}
