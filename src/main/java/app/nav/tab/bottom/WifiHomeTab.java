/*
 * Defines a bottom tab that routes to the wifi home fragment and tracks a home click when
 * selected. isEnabled asks TabRegistry for the order it holds for this tab's type, and turns the
 * tab off for a few fixed order values.
 */
package app.nav.tab.bottom;

import androidx.fragment.app.Fragment;

import net.xnmandroiddkw.oactsspeed.R;

import app.framework.ui.nav.tab.BaseTab;
import app.framework.ui.nav.tab.config.TabRegistry;
import app.common.core.service.EventTracker;
import app.common.core.router.fragment.FragmentRouter;
import util.collection.ListUtils;
import pager.content.api.model.TabContent;

/**
 * Wifi Tab
 */
public final class WifiHomeTab extends BaseTab {

    @Override
    public int getType() {
        return 100;
    }

    @Override
    public String getTitle() {
        return "wifi";
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public TabContent<Fragment> createContent() {
        return new FragmentRouter("/v_wi/fragment/home");
    }

    @Override
    public int getIconRes() {
        return R.drawable.selector_bottom_wifi;
    }

    @Override
    public void onSelected() {
        EventTracker.INSTANCE.track("nav_home_click");
    }

    @Override
    public boolean isEnabled() {
        // getType() is called here, so changing the type code also changes which registry entry is
        // consulted.
        int order = TabRegistry.getInstance().getOrder(getType());
        // The tab is enabled unless the order is 9, 12 or 14. For example, order 12 gives false
        // and order 3 gives true.
        return !ListUtils.asList(new Integer[]{9, 12, 14}).contains(order);
    }
}
