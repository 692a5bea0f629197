/*
 * Defines a bottom tab that routes to the mine home fragment through a FragmentRouter and sends a
 * tracking event when selected. getFragment supplies nothing, so the route is the only content
 * source.
 */
package app.nav.tab.bottom;

import androidx.fragment.app.Fragment;

import net.xnmandroiddkw.oactsspeed.R;

import app.framework.ui.nav.tab.BaseTab;
import app.common.core.service.EventTracker;
import app.common.core.router.fragment.FragmentRouter;
import pager.content.api.model.TabContent;

/**
 * 主页（我的）Tab
 */
public final class MineHomeTab extends BaseTab {

    @Override
    public int getType() {
        return 102;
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
        return new FragmentRouter("/mine/fragment/home");
    }

    @Override
    public int getIconRes() {
        return R.drawable.selector_bottom_mine;
    }

    /**
     * MineTab sends the same event name and uses the same icon and title. The event name alone
     * therefore does not tell these two tabs apart.
     */
    @Override
    public void onSelected() {
        EventTracker.INSTANCE.track("nav_my_click");
    }
}
