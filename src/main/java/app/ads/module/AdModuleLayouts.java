/*
 * Collects the app's R.layout ids for the ad module's thirteen layouts as constants under the
 * module's own class. The names are the same as those of the layout resources they copy. Each
 * value is whatever R holds, and none is computed here.
 */
package app.ads.module;

import net.xnmandroiddkw.oactsspeed.R;

/**
 * Layout ids of the ad module (the app's R ids).
 */
public final class AdModuleLayouts {
    public static final int ad__tmpl_card_bottom_btn_image = R.layout.ad__tmpl_card_bottom_btn_image;
    public static final int ad__tmpl_card_btn_image = R.layout.ad__tmpl_card_btn_image;
    public static final int ad__tmpl_mini_tile = R.layout.ad__tmpl_mini_tile;
    public static final int ad__tmpl_two_btn_image = R.layout.ad__tmpl_two_btn_image;
    public static final int ad_render_banner_native = R.layout.ad_render_banner_native;
    public static final int ad_render_full_native = R.layout.ad_render_full_native;
    public static final int ad_render_news_native = R.layout.ad_render_news_native;
    public static final int ad_render_news_native2 = R.layout.ad_render_news_native2;
    public static final int ad_render_simple_native = R.layout.ad_render_simple_native;
    public static final int ad_render_single_media_native = R.layout.ad_render_single_media_native;
    public static final int ad_render_system_scenes_native = R.layout.ad_render_system_scenes_native;
    public static final int ad_render_tip_native = R.layout.ad_render_tip_native;
    public static final int ad_render_tip_white_native = R.layout.ad_render_tip_white_native;

    /**
     * The private constructor means no instance is ever made; only the static ids are used.
     */
    private AdModuleLayouts() {
    }
}
