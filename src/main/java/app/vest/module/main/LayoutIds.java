/*
 * Holds layout ids of this module as constants, each copied from the app's R.layout field of the
 * same name. Code can name the layouts through this class, with no import of R.
 */
package app.vest.module.main;

import net.xnmandroiddkw.oactsspeed.R;

/**
 * Layout ids of the wifi vest (app) module (the app's R ids).
 */
public final class LayoutIds {
    /**
     * A constant without a matching R.layout field stops the build, so these names must follow the
     * layouts.
     */
    public static final int ad_render_tip_white_native = R.layout.ad_render_tip_white_native;
    public static final int scenes_fragment_landing = R.layout.scenes_fragment_landing;
    public static final int scenes_item_home_footer = R.layout.scenes_item_home_footer;
    public static final int scenes_item_menu_title = R.layout.scenes_item_menu_title;
    public static final int wifi_fragment_home = R.layout.wifi_fragment_home;
    public static final int wifi_fragment_wifi_header = R.layout.wifi_fragment_wifi_header;
    public static final int wifi_include_red_envelope_header = R.layout.wifi_include_red_envelope_header;
    public static final int wifi_item_menu_home = R.layout.wifi_item_menu_home;
    public static final int wifi_item_menu_home_plus = R.layout.wifi_item_menu_home_plus;
    public static final int wifi_item_menu_recommend = R.layout.wifi_item_menu_recommend;
    public static final int wifi_toolbar_header = R.layout.wifi_toolbar_header;

    /**
     * Private so the class is used only for its constants.
     */
    private LayoutIds() {
    }
}
