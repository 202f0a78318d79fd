package com.ali.music.share.presentation;

public final class R {
    public static final class color {
        public static int im_voice_notice_color = 0x7f0a018e;
        public static int im_window_background = 0x7f0a018a;
        public static int im_text_color_white = 0x7f0a0189;
        public static int im_trans_blue = 0x7f0a0183;
        public static int im_trade_im_emotion_indicator_bg = 0x7f0a0160;
        public static int im_transparent = 0x7f0a0163;
        public static int im_transparent_red = 0x7f0a0194;
        public static int im_unread_tv_color = 0x7f0a016e;
        public static int im_text_color_tab = 0x7f0a0181;
        public static int im_tips_bg = 0x7f0a017c;
        public static int im_trade_im_divider_dark = 0x7f0a0182;
        public static int im_trade_im_emotion_indicator_select = 0x7f0a0161;
        public static int im_waveform_selected_left = 0x7f0a0191;
        public static int im_waveform_selected_right = 0x7f0a018f;
        public static int im_waveform_unselected_left = 0x7f0a0192;
        public static int im_waveform_unselected_right = 0x7f0a0190;
        public static int im_white = 0x7f0a0162;

        public static int multi_text_color =0x7f0a01ae;
        public static int normal_button_text=0x7f0a01af;
        public static int spinner_item_selector=0x7f0a01b0;

        public static int link_text_material_dark = 0x7f0a002a;
        public static int link_text_material_light = 0x7f0a002b;
        public static int material_blue_grey_800 = 0x7f0a002c;
        public static int material_blue_grey_900 = 0x7f0a002d;
        public static int material_blue_grey_950 = 0x7f0a002e;
        public static int material_deep_teal_200 = 0x7f0a002f;
        public static int material_deep_teal_500 = 0x7f0a0030;
        public static int primary_dark_material_dark = 0x7f0a0031;

        public static int primary_dark_material_light = 0x7f0a0032;
        public static int primary_material_dark = 0x7f0a0033;
        public static int primary_material_light = 0x7f0a0034;
        public static int primary_text_default_material_dark = 0x7f0a0035;

        public static int primary_text_default_material_light = 0x7f0a0036;
        public static int primary_text_disabled_material_dark = 0x7f0a0037;
        public static int primary_text_disabled_material_light= 0x7f0a0038;
        public static int ripple_material_dark= 0x7f0a0039;

        public static int ripple_material_light= 0x7f0a003a;
        public static int secondary_text_default_material_dark= 0x7f0a003b;
        public static int secondary_text_default_material_light= 0x7f0a003c;
        public static int secondary_text_disabled_material_dark= 0x7f0a003d;

        public static int secondary_text_disabled_material_light= 0x7f0a003e;
        public static int switch_thumb_disabled_material_dark= 0x7f0a003f;
        public static int switch_thumb_disabled_material_light= 0x7f0a0040;
        public static int switch_thumb_normal_material_dark= 0x7f0a0041;

        public static int switch_thumb_normal_material_light= 0x7f0a0042;
        public static int web_color_header_text_begin_pull= 0x7f0a004b;
        public static int web_color_header_text_pull_before_refresh= 0x7f0a0046;
        public static int web_color_header_text_pull_to_refresh= 0x7f0a0047;

        public static int web_color_header_text_refresh_failed= 0x7f0a004a;
        public static int web_color_header_text_refreshing= 0x7f0a0048;
        public static int web_color_header_text_release_to_refresh= 0x7f0a0049;
        public static int web_color_pull_to_refresh_title= 0x7f0a0043;

        public static int web_color_pull_to_refresh_wheel_bg= 0x7f0a0044;
        public static int web_color_pull_to_refresh_wheel_progress= 0x7f0a0045;
        public static int switch_thumb_material_dark = 0x7f0a01b1;
        public static int switch_thumb_material_light = 0x7f0a01b2;
        public static int im_text_color_light_gray  =0x7f0a0179 ;
        public static int normal_list_item_sub_title_color=0x7f0a011e;
        public static int search_text_color=0x7f0a0117;
        public static int unicom_flow_title_color = 0x7f0a00cf;
        public static int unicom_flow_background_color = 0x7f0a00ce;
        public static int singer_text_color=0x7f0a00cc;

        public static int musiccircle_tab_list_item_color = 0x7f0a00c5;
        public static int mask_background_color = 0x7f0a0069;
        public static int mask_background_color_bak = 0x7f0a006a;
        public static int update_dot_color = 0x7f0a0050;
        public static int thumbColor = 0x7f0a000a;
        public static int light_orange = 0x7f0a0072;
        public static int listview_item_title=0x7f0a0063;
        public static int load_more_333333 = 0x7f0a00ac;
        public static int load_more_cccccc = 0x7f0a00ad;
        public static int load_more_666666 = 0x7f0a00ae;
        public static int load_more_999999 = 0x7f0a00af;
        public static int text_background_feedback_status_waiting = 0x7f0a00dd;
        public static int load_more_f1f1f1 = 0x7f0a00b0;
        public static int text_feedback_compose_hint = 0x7f0a00da;
        public static int load_more_black = 0x7f0a00b1;
        public static int mv_thumb = 0x7f0a00b3;
        public static int load_more_white = 0x7f0a00ab;
        public static int seek_bar_background = 0x7f0a00b4;
        public static int seek_bar_progress = 0x7f0a00b5;
        public static int seek_bar_second_progress = 0x7f0a00b6;
        public static int mini_lyric_setting_background_color = 0x7f0a00b7;
        public static int text_background_feedback_status_solved = 0x7f0a00df;
        public static int text_background_feedback_status_not_now = 0x7f0a00e1;
        public static int text_background_feedback_status_recorded = 0x7f0a00e0;
        public static int text_background_feedback_status_solving = 0x7f0a00de;
        public static int text_tabitem_disabled = 0x7f0a00b8;
        public static int mv_praise_step_pressed = 0x7f0a00f6;
        public static int text_tabitem_selected = 0x7f0a00b9;
        public static int setting_listview_divider_color = 0x7f0a00ba;
        public static int setting_background_color = 0x7f0a00c0;
        public static int setting_listview_header_or_footer_divider_color = 0x7f0a00bb;
        public static int personal_carousel_item_background = 0x7f0a0104;
        public static int listview_item_title_selected = 0x7f0a0064;
        public static int setting_checked=0x7f0a00bc;
        public static int setting_unchecked=0x7f0a00bd;
        public static int listview_item_subtitle = 0x7f0a0065;
        public static int listview_item_title_unable = 0x7f0a0066;
        public static int lighter_gray = 0x7f0a0070;
        public static int lightest_gray = 0x7f0a0071;
        public static int light_gray = 0x7f0a006f;
        public static int media_menu_icon_text = 0x7f0a0067;

        public static int recommend_app_text_download = 0x7f0a010f;
        public static int recommend_app_text_cancel = 0x7f0a0110;
        public static int recommend_app_text_install = 0x7f0a0111;
        public static int recommend_app_text_installed = 0x7f0a0112;
        public static int resource_place_text=0x7f0a011d;
        public static int pressed_color=0x7f0a0118;

        public static int mv_quality_bk = 0x7f0a00f9;
        public static int multi_bg=0x7f0a011f;
        public static int multi_white=0x7f0a0122;
        public static int multi_folder_divider=0x7f0a0123;
        public static int multi_folder_text_color = 0x7f0a01ad;
        public static int multi_photo_checked_background = 0x7f0a0120;
        public static int multi_photo_unchecked_background = 0x7f0a0121;
        public static int mv_tool_bar_color = 0x7f0a00fa;
        public static int rounded_image_corner = 0x7f0a00e6;
        public static int share_button_pressed = 0x63040010;
        public static int translucent = 0x7f0a00bf;
        public static int menu_text_color=0x7f0a00fb;

        public static int view_border_line = 0x7f0a00be;
        public static int text_search_highlight_color = 0x7f0a00c1;
        public static int post_text_title=0x7f0a00c3;
        public static int post_text_artist=0x7f0a00c4;
        public static int viewfinder_mask=0x7f0a0103;
        public static int viewfinder_frame = 0x7f0a0101;
        public static int viewfinder_laser = 0x7f0a0102;
        public static int result_view=0x7f0a0100;

        public static int list_divider_feedback_list=0x7f0a00db;
        public static int lyric_manager_gray_color=0x7f0a00fc;
        public static int possible_result_points=0x7f0a00ff;
        public static int post_comments_user_name_high_light=0x7f0a00d3;
        public static int listview_divider_color=0x63040000;
        public static int listview_divider_line=0x6304000f;
        public static int list_item_first = 0x7f0a00eb;

        public static int mv_portrait_description = 0x7f0a00f4;
        public static int mv_portrait_divider = 0x7f0a00f5;
        public static int mv_portrait_menu_icon_color = 0x7f0a00f2;
        public static int mv_portrait_menu_play_count = 0x7f0a00f3;
        public static int media_menu_icon_checked = 0x7f0a00ec;
        public static int normal_background = 0x7f0a0051;

        public static int mv_quality_playing_bkg_color = 0x7f0a00f8;
        public static int mv_quality_blue_text_color = 0x7f0a00f7;

        public static int personal_carousel_item_text_title = 0x7f0a0105;
        public static int personal_carousel_item_text_sub = 0x7f0a0106;
        public static int personal_carousel_item_text_reason = 0x7f0a0107;
        public static int red = 0x7f0a00e9;
        public static int mv_select_category_item_bg_color = 0x7f0a00ef;
        public static int mv_category_tab_selected = 0x7f0a00ee;
        public static int rank_category_number_default = 0x7f0a00ed;
        public static int mv_select_category_item_text_color = 0x7f0a00f0;
        public static int mv_daily_hot_first_day_text_color = 0x7f0a00f1;

        public static int layout_background = 0x7f0a00cd;

        public static int singer_category_hot_header = 0x7f0a010e;

        public static int setting_title_color = 0x7f0a00e3;

        public static int message_center_list_item_pressed = 0x7f0a0108;
        public static int message_center_list_item_unpressed = 0x7f0a0109;
        public static int orange = 0x7f0a0009;
        public static int transparent = 0x7f0a000b;
        public static int white = 0x7f0a00e7;
        public static int pickerview_bg_topbar = 0x7f0a008f;
        public static int pickerview_bk = 0x7f0a008c;
        public static int pickerview_timebtn_nor = 0x7f0a008d;
        public static int pickerview_timebtn_pre = 0x7f0a008e;
        public static int pickerview_topbar_title = 0x7f0a0090;
        public static int pickerview_wheelview_textcolor_center = 0x7f0a0093;
        public static int pickerview_wheelview_textcolor_divider = 0x7f0a0094;
        public static int pickerview_wheelview_textcolor_out = 0x7f0a0092;
        public static int pickerview_whellview_bg = 0x7f0a0091;
        public static int segment_tab_selected_color = 0x7f0a0075;
        public static int segment_tab_text_selected_color = 0x7f0a0077;
        public static int segment_tab_unselected_color = 0x7f0a0076;
        public static int tab_background_feedback = 0x7f0a00d5;
        public static int tab_indicator_feedback_normal = 0x7f0a00d6;
        public static int tab_indicator_feedback_selected = 0x7f0a00d7;
        public static int tab_text_feedback_normal = 0x7f0a00d9;
        public static int tab_text_feedback_selected = 0x7f0a00d8;
        public static int tt_c0_a100 = 0x7f0a0078;
        public static int tt_c0_a80 = 0x7f0a0079;
        public static int tt_c1_a100 = 0x7f0a007a;
        public static int tt_c1_a20 = 0x7f0a007b;
        public static int tt_c1_a6 = 0x7f0a007c;
        public static int tt_c2_a100 = 0x7f0a007d;
        public static int tt_c2_a20 = 0x7f0a0080;
        public static int tt_c2_a50 = 0x7f0a007f;
        public static int tt_c2_a6 = 0x7f0a0081;
        public static int tt_c2_a80 = 0x7f0a007e;
        public static int tt_c3_a100 = 0x7f0a0082;
        public static int tt_c3_a15 = 0x7f0a0085;
        public static int tt_c3_a40 = 0x7f0a0084;
        public static int tt_c3_a50 = 0x7f0a0083;
        public static int tt_c3_a6 = 0x7f0a0086;
        public static int tt_c4_a100 = 0x7f0a0087;
        public static int tt_c5_a100 = 0x7f0a0088;
        public static int tt_c6_a100 = 0x7f0a0089;
        public static int tt_c7_a100 = 0x7f0a008a;
        public static int tt_c8_a100 = 0x7f0a008b;
        public static int tt_my_c2_a80 = 0x7f0a01a0;
        public static int uikit_action_bar_left = 0x7f0a0073;
        public static int uikit_action_bar_right = 0x7f0a0074;
        public static int uikit_vpi__dark_theme = 0x7f0a01b3;
        public static int uikit_vpi__light_theme = 0x7f0a01b4;
        public static int uikit_vpi_background_holo_dark = 0x7f0a0096;
        public static int uikit_vpi_background_holo_light = 0x7f0a0097;
        public static int uikit_vpi_bright_foreground_disabled_holo_dark = 0x7f0a009a;
        public static int uikit_vpi_bright_foreground_disabled_holo_light = 0x7f0a009b;
        public static int uikit_vpi_bright_foreground_holo_dark = 0x7f0a0098;
        public static int uikit_vpi_bright_foreground_holo_light = 0x7f0a0099;
        public static int uikit_vpi_bright_foreground_inverse_holo_dark = 0x7f0a009c;
        public static int uikit_vpi_bright_foreground_inverse_holo_light = 0x7f0a009d;
        public static int uikit_vpi_default_circle_indicator_fill_color = 0x7f0a009e;
        public static int uikit_vpi_default_circle_indicator_page_color = 0x7f0a009f;
        public static int uikit_vpi_default_circle_indicator_stroke_color = 0x7f0a00a0;
        public static int uikit_vpi_default_circle_indicator_trans_fill_color = 0x7f0a00a1;
        public static int uikit_vpi_default_line_indicator_selected_color = 0x7f0a00a2;
        public static int uikit_vpi_default_line_indicator_unselected_color = 0x7f0a00a3;
        public static int uikit_vpi_default_title_indicator_footer_color = 0x7f0a00a4;
        public static int uikit_vpi_default_title_indicator_selected_color = 0x7f0a00a5;
        public static int uikit_vpi_default_title_indicator_text_color = 0x7f0a00a6;
        public static int uikit_vpi_default_underline_indicator_selected_color = 0x7f0a00a7;
        public static int user_home_share_cancel_normal = 0x7f0a00e5;
        public static int user_home_share_cancel_press = 0x7f0a00e4;
        public static int xml_listview_item_title = 0x7f0a01b5;
        public static int xml_share_dialog_button_title = 0x63040011;
        public static int xml_sliding_tab_text = 0x7f0a01b6;
    }
}
