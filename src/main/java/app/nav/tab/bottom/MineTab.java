/*
 * Defines a bottom tab that routes to the mine main fragment and sends a tracking event when
 * selected. Its title, icon and event match MineHomeTab's.
 */
package app.nav.tab.bottom;

import androidx.fragment.app.Fragment;

import net.xnmandroiddkw.oactsspeed.R;

import app.framework.ui.nav.tab.BaseTab;
import app.common.core.service.EventTracker;
import app.common.core.router.fragment.FragmentRouter;
import pager.content.api.model.TabContent;

/**
 * 我的Tab
 */
public final class MineTab extends BaseTab {

    /**
     * Type 202 is the value that distinguishes this tab from MineHomeTab's 102, since the visible
     * attributes are the same.
     */
    @Override
    public int getType() {
        return 202;
    }

    @Override
    public String getTitle() {
        return "我的";
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public TabContent<Fragment> createContent() {
        // This route differs from MineHomeTab's, so the two tabs open different pages.
        return new FragmentRouter("/mine/fm/main");
    }

    @Override
    public int getIconRes() {
        return R.drawable.selector_bottom_mine;
    }

    @Override
    public void onSelected() {
        EventTracker.INSTANCE.track("nav_my_click");
    }
}
