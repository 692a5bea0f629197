/*
 * Defines a bottom tab that routes to the red envelope variant of the wifi home fragment. It keeps
 * the base isEnabled behavior, unlike WifiHomeTab.
 */
package app.nav.tab.bottom;

import androidx.fragment.app.Fragment;

import net.xnmandroiddkw.oactsspeed.R;

import app.framework.ui.nav.tab.BaseTab;
import app.common.core.service.EventTracker;
import app.common.core.router.fragment.FragmentRouter;
import pager.content.api.model.TabContent;

/**
 * Wifi Tab
 */
public final class WifiTab extends BaseTab {

    /**
     * Type 101 separates this tab from WifiHomeTab's 100; the title, icon and event name are
     * shared.
     */
    @Override
    public int getType() {
        return 101;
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
        return new FragmentRouter("/v_wi/fragment/home_red_envelope");
    }

    @Override
    public int getIconRes() {
        return R.drawable.selector_bottom_wifi;
    }

    /**
     * WifiHomeTab sends the same event name, so the event alone does not show which wifi tab was
     * chosen.
     */
    @Override
    public void onSelected() {
        EventTracker.INSTANCE.track("nav_home_click");
    }
}
