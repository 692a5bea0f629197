/*
 * Collects the openlib layout resource ids as named constants, each copied from the app's
 * generated R class, so the module's code can use them by these names. No logic runs here, and the
 * class only carries values.
 */
package openlib.module.app;

import net.xnmandroiddkw.oactsspeed.R;

/**
 * Layout ids of the openlib module (the app's R ids).
 */
public final class LayoutIds {
    /**
     * Each value equals the R.layout id of the same name, so renaming or deleting a layout file
     * breaks the build here until the constant is changed to match.
     */
    public static final int open__item_permissions = R.layout.open__item_permissions;
    public static final int open__layout_scenes_summary = R.layout.open__layout_scenes_summary;
    public static final int open__layout_splash_ad = R.layout.open__layout_splash_ad;
    public static final int open__layout_welcome1 = R.layout.open__layout_welcome1;
    public static final int open__layout_welcome1_confirm = R.layout.open__layout_welcome1_confirm;
    public static final int open_activity_container_title = R.layout.open_activity_container_title;
    public static final int open_dialog_ad = R.layout.open_dialog_ad;
    public static final int open_dialog_web = R.layout.open_dialog_web;
    /**
     * The build assigns resource ids and they can differ between builds, so these values suit
     * runtime lookup but not storage.
     */
    public static final int open_fragment_about = R.layout.open_fragment_about;
    public static final int open_fragment_clean = R.layout.open_fragment_clean;
    public static final int open_fragment_clean_after = R.layout.open_fragment_clean_after;
    public static final int open_fragment_cleaning = R.layout.open_fragment_cleaning;
    public static final int open_fragment_scenes = R.layout.open_fragment_scenes;
    public static final int open_fragment_scenes_after = R.layout.open_fragment_scenes_after;
    public static final int open_fragment_scenes_current = R.layout.open_fragment_scenes_current;
    public static final int open_fragment_splash_config = R.layout.open_fragment_splash_config;
    public static final int open_fragment_tab_container = R.layout.open_fragment_tab_container;
    public static final int open_fragment_welcome = R.layout.open_fragment_welcome;
    public static final int open_include_header = R.layout.open_include_header;
    public static final int open_item_about_opt2 = R.layout.open_item_about_opt2;
    public static final int open_layout_battery_changed_a = R.layout.open_layout_battery_changed_a;
    public static final int open_layout_battery_changed_b = R.layout.open_layout_battery_changed_b;

    /**
     * The constructor is private so the class is never instantiated, and only its static fields
     * are used.
     */
    private LayoutIds() {
    }
}
