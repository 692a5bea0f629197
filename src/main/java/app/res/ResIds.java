/*
 * Declares named int constants, one per field, and has no methods. Each field is a static final
 * int with a literal initializer, so Java treats it as a compile-time constant and copies the
 * value into every class that reads it; a changed value reaches those classes only after they are
 * recompiled. The values strictly increase in declaration order, which is also the ASCII order of
 * the names, so no two fields share a value.
 */
package app.res;

public final class ResIds {
    /**
     * The next value is 2131886102, 21 above this one, so the 20 values between them are not used
     * by any field here.
     */
    public static final int AppCallback = 2131886081;
    /**
     * The abc_ fields form one unbroken run of 27 values, 2131886102 through 2131886128, one per
     * field in name order.
     */
    public static final int abc_action_bar_home_description = 2131886102;
    public static final int abc_action_bar_up_description = 2131886103;
    public static final int abc_action_menu_overflow_description = 2131886104;
    public static final int abc_action_mode_done = 2131886105;
    public static final int abc_activity_chooser_view_see_all = 2131886106;
    public static final int abc_activitychooserview_choose_application = 2131886107;
    public static final int abc_capital_off = 2131886108;
    public static final int abc_capital_on = 2131886109;
    public static final int abc_menu_alt_shortcut_label = 2131886110;
    public static final int abc_menu_ctrl_shortcut_label = 2131886111;
    public static final int abc_menu_delete_shortcut_label = 2131886112;
    public static final int abc_menu_enter_shortcut_label = 2131886113;
    public static final int abc_menu_function_shortcut_label = 2131886114;
    public static final int abc_menu_meta_shortcut_label = 2131886115;
    public static final int abc_menu_shift_shortcut_label = 2131886116;
    public static final int abc_menu_space_shortcut_label = 2131886117;
    public static final int abc_menu_sym_shortcut_label = 2131886118;
    public static final int abc_prepend_shortcut_label = 2131886119;
    public static final int abc_search_hint = 2131886120;
    public static final int abc_searchview_description_clear = 2131886121;
    public static final int abc_searchview_description_query = 2131886122;
    public static final int abc_searchview_description_search = 2131886123;
    public static final int abc_searchview_description_submit = 2131886124;
    public static final int abc_searchview_description_voice = 2131886125;
    public static final int abc_shareactionprovider_share_with = 2131886126;
    public static final int abc_shareactionprovider_share_with_application = 2131886127;
    public static final int abc_toolbar_collapse_description = 2131886128;
    /**
     * This value jumps from 2131886128 to 2131886134. Gaps like this recur through the list, so
     * neighbouring names need not have adjacent values.
     */
    public static final int androidx_startup = 2131886134;
    public static final int app_name = 2131886136;
    public static final int appbar_scrolling_view_behavior = 2131886137;
    public static final int bottom_sheet_behavior = 2131886140;
    /**
     * The four brvah_ fields take consecutive values, 2131886141 through 2131886144.
     */
    public static final int brvah_load_complete = 2131886141;
    public static final int brvah_load_end = 2131886142;
    public static final int brvah_load_failed = 2131886143;
    public static final int brvah_loading = 2131886144;
    public static final int character_counter_content_description = 2131886153;
    public static final int character_counter_overflowed_content_description = 2131886154;
    public static final int character_counter_pattern = 2131886155;
    public static final int chip_text = 2131886156;
    public static final int choose_image = 2131886157;
    public static final int clear_text_end_icon_content_description = 2131886159;
    public static final int common_header_title = 2131886161;
    public static final int copy = 2131886164;
    public static final int error_icon_content_description = 2131886174;
    public static final int expand_button_title = 2131886226;
    public static final int exposed_dropdown_menu_content_description = 2131886227;
    public static final int fab_transformation_scrim_behavior = 2131886228;
    public static final int fab_transformation_sheet_behavior = 2131886229;
    public static final int face_move_to_mark = 2131886230;
    public static final int face_to_mark = 2131886231;
    public static final int get_award_err = 2131886237;
    public static final int hide_bottom_view_on_scroll_behavior = 2131886238;
    public static final int icon_content_description = 2131886243;
    public static final int item_view_role_description = 2131886246;
    public static final int libcommon_dialog_award_tx = 2131886317;
    public static final int loading_back_tips_sub_title = 2131886345;
    /**
     * loading_empty through loading_loading take four consecutive values, 2131886348 through
     * 2131886351. loading_back_tips_sub_title sits two values lower, at 2131886345.
     */
    public static final int loading_empty = 2131886348;
    public static final int loading_error = 2131886349;
    public static final int loading_error2 = 2131886350;
    public static final int loading_loading = 2131886351;
    public static final int lsEmpty = 2131886355;
    public static final int lsError = 2131886356;
    public static final int material_slider_range_end = 2131886360;
    public static final int material_slider_range_start = 2131886361;
    public static final int model_picture_title = 2131886385;
    /**
     * The mtrl_ fields form one unbroken run of 35 values, 2131886391 through 2131886425.
     * network_cnn_err follows directly at 2131886426.
     */
    public static final int mtrl_badge_numberless_content_description = 2131886391;
    public static final int mtrl_chip_close_icon_content_description = 2131886392;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131886393;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131886394;
    public static final int mtrl_picker_a11y_next_month = 2131886395;
    public static final int mtrl_picker_a11y_prev_month = 2131886396;
    public static final int mtrl_picker_announce_current_selection = 2131886397;
    public static final int mtrl_picker_cancel = 2131886398;
    public static final int mtrl_picker_confirm = 2131886399;
    public static final int mtrl_picker_date_header_selected = 2131886400;
    public static final int mtrl_picker_date_header_title = 2131886401;
    public static final int mtrl_picker_date_header_unselected = 2131886402;
    public static final int mtrl_picker_day_of_week_column_header = 2131886403;
    public static final int mtrl_picker_invalid_format = 2131886404;
    public static final int mtrl_picker_invalid_format_example = 2131886405;
    public static final int mtrl_picker_invalid_format_use = 2131886406;
    public static final int mtrl_picker_invalid_range = 2131886407;
    public static final int mtrl_picker_navigate_to_year_description = 2131886408;
    public static final int mtrl_picker_out_of_range = 2131886409;
    public static final int mtrl_picker_range_header_only_end_selected = 2131886410;
    public static final int mtrl_picker_range_header_only_start_selected = 2131886411;
    public static final int mtrl_picker_range_header_selected = 2131886412;
    public static final int mtrl_picker_range_header_title = 2131886413;
    public static final int mtrl_picker_range_header_unselected = 2131886414;
    public static final int mtrl_picker_save = 2131886415;
    public static final int mtrl_picker_text_input_date_hint = 2131886416;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131886417;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131886418;
    public static final int mtrl_picker_text_input_day_abbr = 2131886419;
    public static final int mtrl_picker_text_input_month_abbr = 2131886420;
    public static final int mtrl_picker_text_input_year_abbr = 2131886421;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131886422;
    public static final int mtrl_picker_toggle_to_day_selection = 2131886423;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131886424;
    public static final int mtrl_picker_toggle_to_year_selection = 2131886425;
    public static final int network_cnn_err = 2131886426;
    public static final int not_set = 2131886428;
    /**
     * The open_ fields span 2131886429 through 2131886462, which is 34 values for 32 fields.
     */
    public static final int open_about_contact_details = 2131886429;
    public static final int open_cs_close_24h_summary = 2131886430;
    public static final int open_cs_close_24h_title = 2131886431;
    public static final int open_cs_close_forever_summary = 2131886432;
    public static final int open_cs_close_forever_title = 2131886433;
    public static final int open_cs_title = 2131886434;
    /**
     * The open_ run has its gap here: 2131886435 and 2131886436 fall between open_cs_title and
     * this field and are not used.
     */
    public static final int open_key_cs_close_24h = 2131886437;
    public static final int open_key_cs_close_forever = 2131886438;
    public static final int open_key_cs_more_settings = 2131886439;
    public static final int open_key_lsc_news_close_24h = 2131886440;
    public static final int open_key_lsc_news_close_forever = 2131886441;
    public static final int open_key_lsc_news_more_settings = 2131886442;
    public static final int open_lsc_news_close_24h_summary = 2131886443;
    public static final int open_lsc_news_close_24h_title = 2131886444;
    public static final int open_lsc_news_close_forever_summary = 2131886445;
    public static final int open_lsc_news_close_forever_title = 2131886446;
    public static final int open_lsc_news_title = 2131886447;
    public static final int open_more_settings = 2131886448;
    public static final int open_perm_desc_cunchu = 2131886449;
    public static final int open_perm_desc_shebei = 2131886450;
    public static final int open_perm_desc_weizhi = 2131886451;
    public static final int open_perm_name_cunchu = 2131886452;
    public static final int open_perm_name_shebei = 2131886453;
    public static final int open_perm_name_weizhi = 2131886454;
    public static final int open_welcome_confirm_msg = 2131886455;
    public static final int open_welcome_confirm_ok = 2131886456;
    public static final int open_welcome_confirm_title = 2131886457;
    public static final int open_welcome_continue = 2131886458;
    public static final int open_welcome_continue_hint = 2131886459;
    public static final int open_welcome_continue_hint2 = 2131886460;
    public static final int open_welcome_disagree = 2131886461;
    public static final int open_welcome_perm_req = 2131886462;
    public static final int password_toggle_content_description = 2131886463;
    public static final int path_password_eye = 2131886464;
    public static final int path_password_eye_mask_strike_through = 2131886465;
    public static final int path_password_eye_mask_visible = 2131886466;
    public static final int path_password_strike_through = 2131886467;
    public static final int photo_title = 2131886469;
    public static final int pipe__code_ver = 2131886470;
    /**
     * The pref_ fields take 27 consecutive values, 2131886479 through 2131886505, and
     * preference_copied follows at 2131886506.
     */
    public static final int pref_key_enable_background_play = 2131886479;
    public static final int pref_key_enable_detached_surface_texture = 2131886480;
    public static final int pref_key_enable_no_view = 2131886481;
    public static final int pref_key_enable_surface_view = 2131886482;
    public static final int pref_key_enable_texture_view = 2131886483;
    public static final int pref_key_last_directory = 2131886484;
    public static final int pref_key_media_codec_handle_resolution_change = 2131886485;
    public static final int pref_key_pixel_format = 2131886486;
    public static final int pref_key_player = 2131886487;
    public static final int pref_key_using_android_player = 2131886488;
    public static final int pref_key_using_media_codec = 2131886489;
    public static final int pref_key_using_media_codec_auto_rotate = 2131886490;
    public static final int pref_key_using_mediadatasource = 2131886491;
    public static final int pref_key_using_opensl_es = 2131886492;
    public static final int pref_summary_enable_background_play = 2131886493;
    public static final int pref_summary_media_codec_handle_resolution_change = 2131886494;
    public static final int pref_summary_using_android_player = 2131886495;
    public static final int pref_summary_using_media_codec = 2131886496;
    public static final int pref_summary_using_media_codec_auto_rotate = 2131886497;
    public static final int pref_summary_using_opensl_es = 2131886498;
    public static final int pref_title_enable_background_play = 2131886499;
    public static final int pref_title_media_codec_handle_resolution_change = 2131886500;
    public static final int pref_title_player = 2131886501;
    public static final int pref_title_using_android_player = 2131886502;
    public static final int pref_title_using_media_codec = 2131886503;
    public static final int pref_title_using_media_codec_auto_rotate = 2131886504;
    public static final int pref_title_using_opensl_es = 2131886505;
    public static final int preference_copied = 2131886506;
    public static final int reissue_click_tx = 2131886507;
    public static final int search_menu_title = 2131886513;
    public static final int status_bar_notification_info_overflow = 2131886523;
    public static final int summary_collapsed_preference_list = 2131886524;
    public static final int tab_act = 2131886528;
    public static final int tab_main = 2131886529;
    public static final int tab_news = 2131886530;
    public static final int tab_video = 2131886531;
    public static final int toast_message = 2131886539;
    /**
     * The tt_ fields span 2131886542 through 2131886656, which is 48 fields over 115 values.
     */
    public static final int tt_00_00 = 2131886542;
    public static final int tt_ad = 2131886543;
    public static final int tt_ad_logo_txt = 2131886544;
    public static final int tt_app_name = 2131886545;
    public static final int tt_app_privacy_dialog_title = 2131886546;
    /**
     * This is the widest gap among the tt_ fields: 49 unused values separate it from
     * tt_app_privacy_dialog_title at 2131886546.
     */
    public static final int tt_auto_play_cancel_text = 2131886596;
    public static final int tt_cancel = 2131886597;
    public static final int tt_comment_num = 2131886599;
    public static final int tt_comment_num_backup = 2131886600;
    public static final int tt_comment_score = 2131886601;
    public static final int tt_common_download_app_detail = 2131886602;
    public static final int tt_common_download_app_privacy = 2131886603;
    public static final int tt_common_download_cancel = 2131886604;
    public static final int tt_confirm_download = 2131886605;
    public static final int tt_confirm_download_have_app_name = 2131886606;
    public static final int tt_dislike_header_tv_back = 2131886610;
    public static final int tt_dislike_header_tv_title = 2131886611;
    public static final int tt_full_screen_skip_tx = 2131886618;
    public static final int tt_label_cancel = 2131886621;
    public static final int tt_label_ok = 2131886622;
    public static final int tt_no_network = 2131886624;
    public static final int tt_open_app_detail_developer = 2131886625;
    public static final int tt_open_app_detail_privacy = 2131886626;
    public static final int tt_open_app_detail_privacy_list = 2131886627;
    public static final int tt_open_app_name = 2131886628;
    public static final int tt_open_app_version = 2131886629;
    public static final int tt_open_landing_page_app_name = 2131886630;
    public static final int tt_permission_denied = 2131886631;
    public static final int tt_playable_btn_play = 2131886632;
    public static final int tt_request_permission_descript_external_storage = 2131886634;
    public static final int tt_request_permission_descript_location = 2131886635;
    public static final int tt_request_permission_descript_read_phone_state = 2131886636;
    public static final int tt_reward_feedback = 2131886637;
    public static final int tt_reward_screen_skip_tx = 2131886638;
    public static final int tt_splash_skip_tv_text = 2131886642;
    public static final int tt_tip = 2131886643;
    public static final int tt_unlike = 2131886644;
    public static final int tt_video_bytesize = 2131886645;
    public static final int tt_video_bytesize_M = 2131886646;
    public static final int tt_video_bytesize_MB = 2131886647;
    public static final int tt_video_continue_play = 2131886648;
    public static final int tt_video_dial_phone = 2131886649;
    /**
     * The previous field is 2131886649, so 2131886650 is not used.
     */
    public static final int tt_video_download_apk = 2131886651;
    public static final int tt_video_mobile_go_detail = 2131886652;
    public static final int tt_video_retry_des_txt = 2131886653;
    public static final int tt_video_without_wifi_tips = 2131886654;
    public static final int tt_web_title_default = 2131886655;
    public static final int tt_will_play = 2131886656;
    /**
     * The four txt_logout_ fields take consecutive values, 2131886715 through 2131886718.
     */
    public static final int txt_logout_content1 = 2131886715;
    public static final int txt_logout_content2 = 2131886716;
    public static final int txt_logout_title1 = 2131886717;
    public static final int txt_logout_title2 = 2131886718;
    public static final int v7_preference_off = 2131886721;
    public static final int v7_preference_on = 2131886722;
    public static final int vigame_health_msg1 = 2131886735;
    public static final int vigame_health_msg2 = 2131886736;
    public static final int vigame_health_title = 2131886737;
    public static final int web_error_hint1 = 2131886742;
    public static final int web_error_hint2 = 2131886743;
    /**
     * This is the last and largest value. Together with the first, 2131886081, the 239 fields span
     * 664 values.
     */
    public static final int web_retry = 2131886744;
}
