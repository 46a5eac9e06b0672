/*
 * Defines int constants, one per name, and nothing else; the class is final, so it can't be
 * subclassed. The values run in steps of one, from 2131558400 for BANNER_ID to 2131558505 for
 * success, in the same order as the names. That order follows character codes: upper-case names
 * first, then _1_7, then lower-case ones. Each constant is a static final int with a constant
 * initializer, so Java inlines its value into any code that reads it. A changed value here reaches
 * that code only after it is recompiled.
 */
package dream.villa.text.photo.collage;

public final class StringIds {
    /**
     * This is the lowest value, and each later constant equals it plus its offset. For example,
     * _1_7 sits at offset 3, giving 2131558403.
     */
    public static final int BANNER_ID = 2131558400;
    public static final int BANNER_TYPE = 2131558401;
    public static final int INTERSTIAL_ID = 2131558402;
    /**
     * Placed between the upper-case and lower-case names because the underscore's character code
     * lies between theirs.
     */
    public static final int _1_7 = 2131558403;
    /**
     * First of the 31 constants beginning with abc_, which run through
     * abc_toolbar_collapse_description at 2131558434.
     */
    public static final int abc_action_bar_home_description = 2131558404;
    public static final int abc_action_bar_home_description_format = 2131558405;
    public static final int abc_action_bar_home_subtitle_description_format = 2131558406;
    public static final int abc_action_bar_up_description = 2131558407;
    public static final int abc_action_menu_overflow_description = 2131558408;
    public static final int abc_action_mode_done = 2131558409;
    public static final int abc_activity_chooser_view_see_all = 2131558410;
    public static final int abc_activitychooserview_choose_application = 2131558411;
    public static final int abc_capital_off = 2131558412;
    public static final int abc_capital_on = 2131558413;
    /**
     * The abc_font_family group covers 12 consecutive values, 2131558414 to 2131558425. Inside it,
     * body_1 comes before body_2 and display_1 through display_4 follow in numeric order.
     */
    public static final int abc_font_family_body_1_material = 2131558414;
    public static final int abc_font_family_body_2_material = 2131558415;
    public static final int abc_font_family_button_material = 2131558416;
    public static final int abc_font_family_caption_material = 2131558417;
    public static final int abc_font_family_display_1_material = 2131558418;
    public static final int abc_font_family_display_2_material = 2131558419;
    public static final int abc_font_family_display_3_material = 2131558420;
    public static final int abc_font_family_display_4_material = 2131558421;
    public static final int abc_font_family_headline_material = 2131558422;
    public static final int abc_font_family_menu_material = 2131558423;
    public static final int abc_font_family_subhead_material = 2131558424;
    public static final int abc_font_family_title_material = 2131558425;
    public static final int abc_search_hint = 2131558426;
    public static final int abc_searchview_description_clear = 2131558427;
    public static final int abc_searchview_description_query = 2131558428;
    public static final int abc_searchview_description_search = 2131558429;
    public static final int abc_searchview_description_submit = 2131558430;
    public static final int abc_searchview_description_voice = 2131558431;
    public static final int abc_shareactionprovider_share_with = 2131558432;
    public static final int abc_shareactionprovider_share_with_application = 2131558433;
    public static final int abc_toolbar_collapse_description = 2131558434;
    /**
     * accept follows the abc_ names because "acc" sorts after "abc", so the gap-free sequence
     * simply continues at 2131558435.
     */
    public static final int accept = 2131558435;
    public static final int app_name = 2131558436;
    public static final int appbar_scrolling_view_behavior = 2131558437;
    public static final int bottom_sheet_behavior = 2131558438;
    public static final int cancelled = 2131558439;
    public static final int character_counter_pattern = 2131558440;
    /**
     * First of 14 constants beginning with common_google_play_services, running from 2131558441 to
     * 2131558454. The three other common_ names follow at 2131558455 to 2131558457.
     */
    public static final int common_google_play_services_enable_button = 2131558441;
    public static final int common_google_play_services_enable_text = 2131558442;
    public static final int common_google_play_services_enable_title = 2131558443;
    public static final int common_google_play_services_install_button = 2131558444;
    public static final int common_google_play_services_install_text = 2131558445;
    public static final int common_google_play_services_install_title = 2131558446;
    public static final int common_google_play_services_notification_ticker = 2131558447;
    public static final int common_google_play_services_unknown_issue = 2131558448;
    public static final int common_google_play_services_unsupported_text = 2131558449;
    public static final int common_google_play_services_update_button = 2131558450;
    public static final int common_google_play_services_update_text = 2131558451;
    public static final int common_google_play_services_update_title = 2131558452;
    public static final int common_google_play_services_updating_text = 2131558453;
    public static final int common_google_play_services_wear_update_text = 2131558454;
    public static final int common_open_on_phone = 2131558455;
    public static final int common_signin_button_text = 2131558456;
    public static final int common_signin_button_text_long = 2131558457;
    public static final int create_calendar_message = 2131558458;
    public static final int create_calendar_title = 2131558459;
    public static final int crop_image_activity_title = 2131558460;
    public static final int crop_image_menu_crop = 2131558461;
    public static final int crop_image_menu_rotate_left = 2131558462;
    public static final int crop_image_menu_rotate_right = 2131558463;
    /**
     * The four debug_menu names sit together at 2131558464 to 2131558467, with ad_information
     * first and troubleshooting last.
     */
    public static final int debug_menu_ad_information = 2131558464;
    public static final int debug_menu_creative_preview = 2131558465;
    public static final int debug_menu_title = 2131558466;
    public static final int debug_menu_troubleshooting = 2131558467;
    public static final int decline = 2131558468;
    public static final int effect_parameter_bundle_name = 2131558469;
    /**
     * error comes before its four longer relatives, because a name that is a prefix of another
     * sorts first. The group runs from 2131558470 to 2131558474.
     */
    public static final int error = 2131558470;
    public static final int error_img_not_found = 2131558471;
    public static final int error_not_applied = 2131558472;
    public static final int error_space = 2131558473;
    public static final int error_went_wrong = 2131558474;
    public static final int hint_addtext = 2131558475;
    public static final int more_apps = 2131558476;
    public static final int msg_not_saved = 2131558477;
    public static final int msg_not_setwallpaper = 2131558478;
    public static final int msg_not_shared = 2131558479;
    public static final int msg_save_image = 2131558480;
    public static final int msg_set_wallpaper = 2131558481;
    public static final int my_creation = 2131558482;
    /**
     * The five native_ names occupy 2131558483 to 2131558487, just before no_image_saved, because
     * "na" sorts before "no".
     */
    public static final int native_confirmationtitle = 2131558483;
    public static final int native_confirmmessage = 2131558484;
    public static final int native_deletemessage = 2131558485;
    public static final int native_savemessage = 2131558486;
    public static final int native_wallpapermessage = 2131558487;
    public static final int no_image_saved = 2131558488;
    public static final int password_toggle_content_description = 2131558489;
    /**
     * The four path_ names run from 2131558490 to 2131558493. They come after
     * password_toggle_content_description because "pas" sorts before "pat".
     */
    public static final int path_password_eye = 2131558490;
    public static final int path_password_eye_mask_strike_through = 2131558491;
    public static final int path_password_eye_mask_visible = 2131558492;
    public static final int path_password_strike_through = 2131558493;
    public static final int permission_not_granted = 2131558494;
    public static final int pick_image_intent_chooser_title = 2131558495;
    public static final int privacy_policy = 2131558496;
    public static final int privacy_url = 2131558497;
    public static final int rate_now = 2131558498;
    public static final int runtime_permission_msg = 2131558499;
    public static final int search_menu_title = 2131558500;
    public static final int selected_count = 2131558501;
    public static final int status_bar_notification_info_overflow = 2131558502;
    public static final int store_picture_message = 2131558503;
    public static final int store_picture_title = 2131558504;
    /**
     * This is the highest value. 2131558505 minus 2131558400 is 105, so 106 constants fill the
     * range with no gaps and no repeats, and each can serve as a distinct switch case label.
     */
    public static final int success = 2131558505;
}
