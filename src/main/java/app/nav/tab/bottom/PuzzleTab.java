/*
 * Defines a bottom tab that opens a FragmentRouter page at the fmPlay gamefm route and records a
 * click event when selected.
 */
package app.nav.tab.bottom;

import androidx.fragment.app.Fragment;

import net.xnmandroiddkw.oactsspeed.R;

import app.framework.ui.nav.tab.BaseTab;
import app.common.core.service.EventTracker;
import app.common.core.router.fragment.FragmentRouter;
import pager.content.api.model.TabContent;

/**
 * 拼图Tab
 */
public final class PuzzleTab extends BaseTab {

    @Override
    public int getType() {
        return 400;
    }

    @Override
    public String getTitle() {
        return "拼图";
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public TabContent<Fragment> createContent() {
        // The route path does not follow the tab's class name or title, so renaming the class
        // leaves the page it opens unchanged.
        return new FragmentRouter("/fmPlay/gamefm");
    }

    @Override
    public int getIconRes() {
        return R.drawable.selector_bottom_puzzle;
    }

    @Override
    public void onSelected() {
        // The event name is fixed here and is not derived from the type or title.
        EventTracker.INSTANCE.track("nav_photo_click");
    }
}
