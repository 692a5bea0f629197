/*
 * Holds the layout resource ids of the scenes module as named constants, each equal to the app's
 * generated R.layout value of the same name, so module code refers to layouts through this one
 * class. It has no state or behaviour besides these values.
 */
package scenes.module.res;

import net.xnmandroiddkw.oactsspeed.R;

/**
 * Layout ids of the scenes module (the app's R ids).
 */
public final class SceneLayoutIds {
    /**
     * Each constant name matches its layout file name exactly, so renaming a layout file breaks
     * compilation here until the constant is renamed to match.
     */
    public static final int scenes_activity_scenes_container = R.layout.scenes_activity_scenes_container;
    public static final int scenes_fragment_cool_down = R.layout.scenes_fragment_cool_down;
    public static final int scenes_fragment_file_menu = R.layout.scenes_fragment_file_menu;
    public static final int scenes_fragment_junk = R.layout.scenes_fragment_junk;
    /**
     * Several layouts share the scenes_fragment_landing prefix, but each is a separate file with
     * its own id and none is derived from another.
     */
    public static final int scenes_fragment_landing = R.layout.scenes_fragment_landing;
    public static final int scenes_fragment_landing_content_card = R.layout.scenes_fragment_landing_content_card;
    public static final int scenes_fragment_landing_content_speed = R.layout.scenes_fragment_landing_content_speed;
    public static final int scenes_fragment_landing_header_clean = R.layout.scenes_fragment_landing_header_clean;
    public static final int scenes_fragment_landing_header_default = R.layout.scenes_fragment_landing_header_default;
    public static final int scenes_fragment_landing_header_network_check = R.layout.scenes_fragment_landing_header_network_check;
    public static final int scenes_fragment_landing_header_speed = R.layout.scenes_fragment_landing_header_speed;
    public static final int scenes_fragment_network_check = R.layout.scenes_fragment_network_check;
    public static final int scenes_fragment_network_check_detail = R.layout.scenes_fragment_network_check_detail;
    public static final int scenes_fragment_network_test = R.layout.scenes_fragment_network_test;
    public static final int scenes_fragment_scenes_anim = R.layout.scenes_fragment_scenes_anim;
    public static final int scenes_fragment_security_check = R.layout.scenes_fragment_security_check;
    public static final int scenes_fragment_signal_boost = R.layout.scenes_fragment_signal_boost;
    public static final int scenes_fragment_task = R.layout.scenes_fragment_task;
    /**
     * These ids are plain ints assigned by the build and can change when resources change, so
     * compare them at runtime but never save them to disk or preferences.
     */
    public static final int scenes_item_file_menu = R.layout.scenes_item_file_menu;
    public static final int scenes_item_home_footer = R.layout.scenes_item_home_footer;
    public static final int scenes_item_landing_guide = R.layout.scenes_item_landing_guide;
    public static final int scenes_item_landing_guide_card = R.layout.scenes_item_landing_guide_card;
    public static final int scenes_item_landing_warning = R.layout.scenes_item_landing_warning;
    public static final int scenes_item_menu_business = R.layout.scenes_item_menu_business;
    public static final int scenes_item_menu_home = R.layout.scenes_item_menu_home;
    public static final int scenes_item_menu_jump = R.layout.scenes_item_menu_jump;
    public static final int scenes_item_menu_title = R.layout.scenes_item_menu_title;
    public static final int scenes_item_security_check = R.layout.scenes_item_security_check;
    public static final int scenes_item_task = R.layout.scenes_item_task;
    public static final int scenes_item_wifi_device = R.layout.scenes_item_wifi_device;
    public static final int scenes_item_wifi_device_detail = R.layout.scenes_item_wifi_device_detail;
    /**
     * A new layout needs a constant here only if code reaches it through this class, because R
     * holds its id either way.
     */
    public static final int scenes_layout_ap_share = R.layout.scenes_layout_ap_share;
    public static final int scenes_layout_header_ap = R.layout.scenes_layout_header_ap;
    public static final int scenes_layout_setting_per_require = R.layout.scenes_layout_setting_per_require;

    /**
     * The constructor is private so no instance is made, and the constants are reached statically.
     */
    private SceneLayoutIds() {
    }
}
