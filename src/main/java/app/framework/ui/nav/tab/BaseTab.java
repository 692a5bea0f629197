package app.framework.ui.nav.tab;

import androidx.fragment.app.Fragment;

import pager.content.api.model.TabContent;

/**
 * One tab of the main screen's bottom bar: its type id, title, icon, page and click event.
 */
public abstract class BaseTab {

    public abstract int getType();

    public abstract String getTitle();

    public abstract Fragment getFragment();

    /** The tab's page, or null where a gate keeps it closed. */
    public abstract TabContent<Fragment> createContent();

    public abstract int getIconRes();

    public abstract void onSelected();

    public boolean isEnabled() {
        return true;
    }
}
