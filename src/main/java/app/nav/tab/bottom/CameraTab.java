/*
 * Defines a bottom navigation tab that opens the camera home page through a FragmentRouter and
 * records a click event when selected. isEnabled is overridden to return false every time,
 * whatever state the app is in.
 */
package app.nav.tab.bottom;

import androidx.fragment.app.Fragment;

import net.xnmandroiddkw.oactsspeed.R;

import app.framework.ui.nav.tab.BaseTab;
import app.common.core.service.EventTracker;
import app.common.core.router.fragment.FragmentRouter;
import pager.content.api.model.TabContent;

/**
 * 修图Tab
 */
public final class CameraTab extends BaseTab {

    @Override
    public int getType() {
        return 700;
    }

    @Override
    public String getTitle() {
        return "修图";
    }

    /**
     * Returns null, so no fragment instance is built here; the page is described only by the route
     * in createContent.
     */
    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public TabContent<Fragment> createContent() {
        return new FragmentRouter("/magic/camera/home");
    }

    @Override
    public int getIconRes() {
        return R.drawable.selector_bottom_camera;
    }

    @Override
    public void onSelected() {
        EventTracker.INSTANCE.track("nav_camera_click");
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
