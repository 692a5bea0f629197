/*
 * Defines a bottom tab that routes to the weather home fragment and tracks a weather click when
 * selected. WeatherRedPackTab shares its title, icon and event.
 */
package app.nav.tab.bottom;

import androidx.fragment.app.Fragment;

import net.xnmandroiddkw.oactsspeed.R;

import app.framework.ui.nav.tab.BaseTab;
import app.common.core.service.EventTracker;
import app.common.core.router.fragment.FragmentRouter;
import pager.content.api.model.TabContent;

/**
 * 天气Tab
 */
public final class WeatherHomeTab extends BaseTab {

    /**
     * Type 500, against WeatherRedPackTab's 502, is one of the two things that separate these
     * tabs. The route is the other.
     */
    @Override
    public int getType() {
        return 500;
    }

    @Override
    public String getTitle() {
        return "天气";
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public TabContent<Fragment> createContent() {
        return new FragmentRouter("/weather/home/fragment");
    }

    @Override
    public int getIconRes() {
        return R.drawable.selector_bottom_weather;
    }

    /**
     * The same event name is sent from WeatherRedPackTab.
     */
    @Override
    public void onSelected() {
        EventTracker.INSTANCE.track("nav_weather_click");
    }
}
