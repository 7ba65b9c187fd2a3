package com.huawei.hms.ads.interstitial;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int hiad_adId = 2130837520;
        public static final int hiad_bannerSize = 2130837521;
        public static final int hiad_roundCorner = 2130837530;
        public static final int trackEnable = 2130837572;

        private attr() {
        }
    }

    public static final class color {
        public static final int emui_color_gray_1 = 2130903048;
        public static final int emui_color_gray_10 = 2130903049;
        public static final int emui_color_gray_7 = 2130903050;
        public static final int hiad_0_percent_black = 2130903058;
        public static final int hiad_10_percent_black = 2130903059;
        public static final int hiad_10_percent_white = 2130903060;
        public static final int hiad_15_percent_white = 2130903061;
        public static final int hiad_20_percent_black = 2130903062;
        public static final int hiad_25_percent_white = 2130903063;
        public static final int hiad_30_percent_black = 2130903064;
        public static final int hiad_30_percent_white = 2130903065;
        public static final int hiad_40_percent_white = 2130903068;
        public static final int hiad_50_percent_black = 2130903069;
        public static final int hiad_50_percent_white = 2130903071;
        public static final int hiad_60_percent_black = 2130903072;
        public static final int hiad_62_percent_black = 2130903073;
        public static final int hiad_70_percent_black = 2130903074;
        public static final int hiad_80_percent_black = 2130903075;
        public static final int hiad_80_percent_white = 2130903076;
        public static final int hiad_90_percent_white = 2130903078;
        public static final int hiad_activie_app_desc_color = 2130903080;
        public static final int hiad_app_down_installing_bg = 2130903081;
        public static final int hiad_app_down_installing_bg_hm = 2130903082;
        public static final int hiad_app_down_installing_stroke = 2130903083;
        public static final int hiad_app_down_installing_text = 2130903084;
        public static final int hiad_app_down_processing_backgroud = 2130903085;
        public static final int hiad_app_down_processing_progress = 2130903086;
        public static final int hiad_app_down_processing_text = 2130903087;
        public static final int hiad_app_text_color = 2130903088;
        public static final int hiad_button_bg = 2130903091;
        public static final int hiad_button_stroke = 2130903092;
        public static final int hiad_continue_play_btn_text = 2130903096;
        public static final int hiad_dialog_gray_10 = 2130903097;
        public static final int hiad_down_normal_bg = 2130903098;
        public static final int hiad_down_normal_bg_hm = 2130903099;
        public static final int hiad_down_normal_bg_press = 2130903100;
        public static final int hiad_down_normal_bg_press_hm = 2130903101;
        public static final int hiad_down_normal_stroke = 2130903102;
        public static final int hiad_down_normal_text = 2130903103;
        public static final int hiad_emui_8_btn_color = 2130903106;
        public static final int hiad_emui_9_btn_color = 2130903107;
        public static final int hiad_emui_accent = 2130903108;
        public static final int hiad_emui_black = 2130903111;
        public static final int hiad_emui_color_1 = 2130903113;
        public static final int hiad_emui_color_10 = 2130903114;
        public static final int hiad_emui_color_11 = 2130903115;
        public static final int hiad_emui_color_2 = 2130903116;
        public static final int hiad_emui_color_3 = 2130903117;
        public static final int hiad_emui_color_4 = 2130903118;
        public static final int hiad_emui_color_5 = 2130903119;
        public static final int hiad_emui_color_6 = 2130903120;
        public static final int hiad_emui_color_7 = 2130903121;
        public static final int hiad_emui_color_8 = 2130903122;
        public static final int hiad_emui_color_9 = 2130903123;
        public static final int hiad_emui_color_gray_1 = 2130903129;
        public static final int hiad_emui_color_gray_10 = 2130903130;
        public static final int hiad_emui_color_gray_2 = 2130903131;
        public static final int hiad_emui_color_gray_3 = 2130903132;
        public static final int hiad_emui_color_gray_4 = 2130903133;
        public static final int hiad_emui_color_gray_5 = 2130903134;
        public static final int hiad_emui_color_gray_6 = 2130903135;
        public static final int hiad_emui_color_gray_7 = 2130903136;
        public static final int hiad_emui_color_gray_8 = 2130903137;
        public static final int hiad_emui_color_gray_9 = 2130903138;
        public static final int hiad_emui_functional_blue = 2130903145;
        public static final int hiad_emui_functional_green = 2130903147;
        public static final int hiad_emui_functional_red = 2130903148;
        public static final int hiad_emui_primary = 2130903150;
        public static final int hiad_emui_white = 2130903153;
        public static final int hiad_font = 2130903157;
        public static final int hiad_landing_app_down_normal_bg = 2130903185;
        public static final int hiad_landing_app_down_normal_bg_pressed = 2130903187;
        public static final int hiad_open_btn_normal_bg = 2130903191;
        public static final int hiad_open_btn_pressed_bg = 2130903192;
        public static final int hiad_seekbar_thumb_edge_color = 2130903197;
        public static final int hiad_source_shadow_color = 2130903198;
        public static final int hiad_text_color_ad_hiden = 2130903199;
        public static final int hiad_text_shadow_color = 2130903200;
        public static final int hiad_transparent = 2130903201;
        public static final int hiad_video_buffer_progress_end = 2130903202;
        public static final int hiad_video_buffer_progress_start = 2130903203;
        public static final int hiad_video_progress_bg = 2130903204;
        public static final int hiad_video_progress_blue = 2130903205;
        public static final int hiad_video_progress_buffer = 2130903207;
        public static final int hiad_video_time_txt = 2130903208;
        public static final int hiad_whythisad_btn_fb_bg_normal_color = 2130903210;
        public static final int hiad_whythisad_btn_fb_bg_special_color = 2130903211;
        public static final int hiad_whythisad_btn_fb_text_color = 2130903212;
        public static final int hiad_whythisad_btn_hide_text_color = 2130903213;
        public static final int hiad_whythisad_btn_why_text_color = 2130903214;
        public static final int hiad_whythisad_normal_bg = 2130903215;
        public static final int hiad_whythisad_normal_bg_pressed = 2130903216;
        public static final int hiad_whythisad_root_bg = 2130903217;

        private color() {
        }
    }

    public static final class dimen {
        public static final int hiad_10_dp = 2130968594;
        public static final int hiad_12_dp = 2130968598;
        public static final int hiad_14_dp = 2130968600;
        public static final int hiad_16_dp = 2130968602;
        public static final int hiad_17_dp = 2130968603;
        public static final int hiad_1_dp = 2130968608;
        public static final int hiad_20_dp = 2130968609;
        public static final int hiad_22_dp = 2130968610;
        public static final int hiad_24_dp = 2130968611;
        public static final int hiad_2_dp = 2130968615;
        public static final int hiad_32_dp = 2130968619;
        public static final int hiad_36_dp = 2130968621;
        public static final int hiad_3_dp = 2130968622;
        public static final int hiad_40_dp = 2130968623;
        public static final int hiad_48_dp = 2130968627;
        public static final int hiad_4_dp = 2130968628;
        public static final int hiad_54_dp = 2130968629;
        public static final int hiad_56_dp = 2130968630;
        public static final int hiad_66_dp = 2130968633;
        public static final int hiad_6_dp = 2130968634;
        public static final int hiad_72_dp = 2130968636;
        public static final int hiad_7_dp = 2130968637;
        public static final int hiad_8_dp = 2130968641;
        public static final int hiad_alert_msg_margin_b = 2130968646;
        public static final int hiad_download_bar_height = 2130968661;
        public static final int hiad_download_bar_item_icon_size = 2130968662;
        public static final int hiad_download_bar_item_min_text = 2130968663;
        public static final int hiad_download_bar_item_text = 2130968664;
        public static final int hiad_download_button_radius = 2130968665;
        public static final int hiad_download_button_stroke_processing_width = 2130968666;
        public static final int hiad_download_button_stroke_width = 2130968667;
        public static final int hiad_emui_master_body_1 = 2130968674;
        public static final int hiad_emui_master_body_2 = 2130968675;
        public static final int hiad_emui_master_caption_1 = 2130968676;
        public static final int hiad_emui_master_caption_2 = 2130968677;
        public static final int hiad_emui_master_display_1 = 2130968678;
        public static final int hiad_emui_master_display_2 = 2130968679;
        public static final int hiad_emui_master_display_3 = 2130968680;
        public static final int hiad_emui_master_display_4 = 2130968681;
        public static final int hiad_emui_master_display_5 = 2130968682;
        public static final int hiad_emui_master_subtitle = 2130968683;
        public static final int hiad_emui_master_title_1 = 2130968684;
        public static final int hiad_emui_master_title_2 = 2130968685;
        public static final int hiad_linespacing_l = 2130968738;
        public static final int hiad_linespacing_m = 2130968739;
        public static final int hiad_linespacing_s = 2130968740;
        public static final int hiad_margin_l = 2130968747;
        public static final int hiad_margin_m = 2130968748;
        public static final int hiad_margin_s = 2130968749;
        public static final int hiad_margin_xl = 2130968750;
        public static final int hiad_margin_xs = 2130968751;
        public static final int hiad_native_video_play_btn_h = 2130968755;
        public static final int hiad_native_video_play_btn_w = 2130968756;
        public static final int hiad_non_wifi_alert_msg_text_margin_side = 2130968757;
        public static final int hiad_non_wifi_alert_msg_text_size = 2130968758;
        public static final int hiad_non_wifi_play_button_h = 2130968759;
        public static final int hiad_non_wifi_play_button_w = 2130968760;
        public static final int hiad_padding_l = 2130968761;
        public static final int hiad_padding_m = 2130968762;
        public static final int hiad_padding_s = 2130968763;
        public static final int hiad_padding_xl = 2130968764;
        public static final int hiad_padding_xs = 2130968765;
        public static final int hiad_page_margin_side = 2130968766;
        public static final int hiad_radius_l = 2130968767;
        public static final int hiad_radius_m = 2130968768;
        public static final int hiad_radius_s = 2130968769;
        public static final int hiad_text_12_sp = 2130968772;
        public static final int hiad_text_13_sp = 2130968773;
        public static final int hiad_text_14_sp = 2130968774;
        public static final int hiad_text_15_sp = 2130968775;
        public static final int hiad_text_16_sp = 2130968776;
        public static final int hiad_text_18_sp = 2130968777;
        public static final int hiad_text_9_sp = 2130968778;
        public static final int hiad_video_buffering_w = 2130968779;
        public static final int hiad_video_play_time_marge_l = 2130968780;
        public static final int hiad_video_sound_toggle_h = 2130968782;
        public static final int hiad_video_sound_toggle_w = 2130968783;
        public static final int hiad_video_time_margin_b = 2130968784;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int hiad_bg_permission_circle = 2131034157;
        public static final int hiad_choices_adchoice = 2131034168;
        public static final int hiad_choices_whythisad_x = 2131034176;
        public static final int hiad_hm_bg_ad_label = 2131034187;
        public static final int hiad_hm_close_btn = 2131034190;
        public static final int hiad_hm_info = 2131034191;
        public static final int hiad_video_mute = 2131034250;
        public static final int hiad_video_mute_mirror = 2131034251;
        public static final int hiad_video_unmute = 2131034255;
        public static final int hiad_video_unmute_mirror = 2131034256;
        public static final int upsdk_cancel_bg = 2131034282;
        public static final int upsdk_cancel_normal = 2131034283;
        public static final int upsdk_cancel_pressed_bg = 2131034284;
        public static final int upsdk_third_download_bg = 2131034285;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action = 2131099650;
        public static final int allsize_textview = 2131099669;
        public static final int appsize_textview = 2131099680;
        public static final int cancel_bg = 2131099696;
        public static final int cancel_imageview = 2131099697;
        public static final int content_layout = 2131099703;
        public static final int content_textview = 2131099705;
        public static final int divider = 2131099708;
        public static final int download_info_progress = 2131099709;
        public static final int enable_service_text = 2131099710;
        public static final int hiad_ar_group = 2131099729;
        public static final int hiad_ar_main_image = 2131099733;
        public static final int hiad_id_video_texture_view = 2131099760;
        public static final int hiad_loading_dialog_content_tv = 2131099797;
        public static final int hiad_permissions_dialog_child_tv = 2131099812;
        public static final int hiad_permissions_dialog_content_lv = 2131099813;
        public static final int hiad_permissions_dialog_content_title_tv = 2131099814;
        public static final int hiad_permissions_dialog_parent_tv = 2131099815;
        public static final int hms_message_text = 2131099833;
        public static final int hms_progress_bar = 2131099834;
        public static final int hms_progress_text = 2131099835;
        public static final int left = 2131099871;
        public static final int line1 = 2131099873;
        public static final int loading_progress = 2131099882;
        public static final int name_layout = 2131099886;
        public static final int name_textview = 2131099887;
        public static final int normal = 2131099898;
        public static final int scroll_layout = 2131099955;
        public static final int size_layout = 2131099964;
        public static final int third_app_dl_progress_text = 2131099978;
        public static final int third_app_dl_progressbar = 2131099979;
        public static final int third_app_warn_text = 2131099980;
        public static final int version_layout = 2131099989;
        public static final int version_textview = 2131099990;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_endisable_service = 2131230724;
        public static final int hiad_ar_view = 2131230752;
        public static final int hiad_loading_dialog_content = 2131230773;
        public static final int hiad_permission_dialog_child_item = 2131230780;
        public static final int hiad_permission_dialog_cotent = 2131230781;
        public static final int hiad_permission_dialog_parent_item = 2131230782;
        public static final int hiad_view_video = 2131230795;
        public static final int hms_download_progress = 2131230798;
        public static final int upsdk_app_dl_progress_dialog = 2131230812;
        public static final int upsdk_ota_update_view = 2131230813;

        private layout() {
        }
    }

    public static final class plurals {
        public static final int hiad_dismiss_dilaog = 2131427328;
        public static final int hiad_no_prompt_in_days = 2131427330;
        public static final int hiad_reward_countdown = 2131427333;

        private plurals() {
        }
    }

    public static final class string {
        public static final int app_name = 2131492865;
        public static final int hiad_ad_label = 2131492897;
        public static final int hiad_ad_label_new = 2131492898;
        public static final int hiad_app_installed = 2131492906;
        public static final int hiad_app_open_notification = 2131492907;
        public static final int hiad_app_permission = 2131492908;
        public static final int hiad_choices_ad_closed = 2131492925;
        public static final int hiad_choices_ad_no_interest = 2131492926;
        public static final int hiad_choices_hide = 2131492927;
        public static final int hiad_choices_whythisad = 2131492928;
        public static final int hiad_confirm_download_app = 2131492932;
        public static final int hiad_consume_data_to_play_video = 2131492934;
        public static final int hiad_consume_data_to_play_video_no_data_size = 2131492935;
        public static final int hiad_continue_download = 2131492937;
        public static final int hiad_continue_download_new = 2131492938;
        public static final int hiad_continue_to_play = 2131492939;
        public static final int hiad_copy_link = 2131492941;
        public static final int hiad_data_size_prompt = 2131492942;
        public static final int hiad_default_app_name = 2131492943;
        public static final int hiad_default_skip_text = 2131492944;
        public static final int hiad_default_skip_text_time = 2131492945;
        public static final int hiad_detail = 2131492946;
        public static final int hiad_detail_download_now = 2131492947;
        public static final int hiad_dialog_accept = 2131492949;
        public static final int hiad_dialog_allow = 2131492950;
        public static final int hiad_dialog_cancel = 2131492951;
        public static final int hiad_dialog_close = 2131492952;
        public static final int hiad_dialog_continue = 2131492953;
        public static final int hiad_dialog_dismiss = 2131492954;
        public static final int hiad_dialog_install_desc = 2131492955;
        public static final int hiad_dialog_install_source = 2131492956;
        public static final int hiad_dialog_ok = 2131492957;
        public static final int hiad_dialog_open = 2131492958;
        public static final int hiad_dialog_reject = 2131492959;
        public static final int hiad_dialog_title = 2131492960;
        public static final int hiad_dialog_title_tip = 2131492961;
        public static final int hiad_download_app_via_mobile_data = 2131492962;
        public static final int hiad_download_download = 2131492963;
        public static final int hiad_download_download_with_size = 2131492964;
        public static final int hiad_download_failed_toast_content = 2131492966;
        public static final int hiad_download_file_corrupted = 2131492967;
        public static final int hiad_download_file_not_exist = 2131492968;
        public static final int hiad_download_install = 2131492969;
        public static final int hiad_download_installing = 2131492970;
        public static final int hiad_download_no_space = 2131492971;
        public static final int hiad_download_open = 2131492972;
        public static final int hiad_download_resume = 2131492974;
        public static final int hiad_download_retry_toast_content = 2131492975;
        public static final int hiad_download_use_mobile_network = 2131492976;
        public static final int hiad_download_use_mobile_network_zh = 2131492977;
        public static final int hiad_install_completed = 2131492987;
        public static final int hiad_landing_page_open_app = 2131492990;
        public static final int hiad_link_already_copied = 2131492991;
        public static final int hiad_loading_tips = 2131492992;
        public static final int hiad_mobile_download_prompt = 2131492993;
        public static final int hiad_net_error = 2131492994;
        public static final int hiad_network_error = 2131492996;
        public static final int hiad_network_no_available = 2131492997;
        public static final int hiad_no_more_remind = 2131492998;
        public static final int hiad_non_wifi_download_prompt = 2131492999;
        public static final int hiad_non_wifi_download_prompt_zh = 2131493000;
        public static final int hiad_open_in_browser = 2131493005;
        public static final int hiad_page_load_failed = 2131493006;
        public static final int hiad_permission_dialog_title = 2131493009;
        public static final int hiad_prepare_download = 2131493010;
        public static final int hiad_prepare_download_title = 2131493011;
        public static final int hiad_prepare_download_zh = 2131493012;
        public static final int hiad_refresh = 2131493024;
        public static final int hiad_reminder_app_over_size = 2131493025;
        public static final int hiad_reward_close_dialog_close = 2131493026;
        public static final int hiad_reward_close_dialog_continue = 2131493027;
        public static final int hiad_reward_close_dialog_message = 2131493028;
        public static final int hiad_splash_pro_desc = 2131493032;
        public static final int hiad_whether_download = 2131493041;
        public static final int hiad_wifi_loaded_already = 2131493043;
        public static final int hiad_wifi_loaded_already_zh = 2131493044;
        public static final int hms_abort = 2131493045;
        public static final int hms_abort_message = 2131493046;
        public static final int hms_bindfaildlg_message = 2131493047;
        public static final int hms_bindfaildlg_title = 2131493048;
        public static final int hms_cancel = 2131493049;
        public static final int hms_check_failure = 2131493050;
        public static final int hms_checking = 2131493051;
        public static final int hms_confirm = 2131493052;
        public static final int hms_download_failure = 2131493053;
        public static final int hms_download_no_space = 2131493054;
        public static final int hms_download_retry = 2131493055;
        public static final int hms_downloading_loading = 2131493056;
        public static final int hms_install = 2131493061;
        public static final int hms_install_message = 2131493062;
        public static final int hms_retry = 2131493063;
        public static final int hms_update = 2131493064;
        public static final int hms_update_continue = 2131493065;
        public static final int hms_update_message = 2131493066;
        public static final int hms_update_message_new = 2131493067;
        public static final int hms_update_nettype = 2131493068;
        public static final int hms_update_title = 2131493069;
        public static final int upsdk_app_download_info_new = 2131493121;
        public static final int upsdk_app_size = 2131493123;
        public static final int upsdk_app_version = 2131493124;
        public static final int upsdk_cancel = 2131493126;
        public static final int upsdk_checking_update_prompt = 2131493127;
        public static final int upsdk_choice_update = 2131493128;
        public static final int upsdk_detail = 2131493129;
        public static final int upsdk_getting_message_fail_prompt_toast = 2131493130;
        public static final int upsdk_no_available_network_prompt_toast = 2131493132;
        public static final int upsdk_ota_app_name = 2131493133;
        public static final int upsdk_ota_cancel = 2131493134;
        public static final int upsdk_ota_force_cancel_new = 2131493135;
        public static final int upsdk_ota_notify_updatebtn = 2131493136;
        public static final int upsdk_ota_title = 2131493137;
        public static final int upsdk_storage_utils = 2131493138;
        public static final int upsdk_store_url = 2131493139;
        public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 2131493140;
        public static final int upsdk_third_app_dl_install_failed = 2131493141;
        public static final int upsdk_third_app_dl_sure_cancel_download = 2131493142;
        public static final int upsdk_update_check_no_new_version = 2131493143;

        private string() {
        }
    }

    public static final class style {
        public static final int AlertDialogLight = 2131558400;
        public static final int AlertDialogLight_Title = 2131558401;
        public static final int AlertDialogLight_buttonBar = 2131558402;
        public static final int HIAD_Permissions_child_text = 2131558426;
        public static final int HIAD_Permissions_parent_text = 2131558427;
        public static final int HIAD_Permissions_title_text = 2131558428;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] PPSBannerView = {2130837520, 2130837521};
        public static final int PPSBannerView_hiad_adId = 0;
        public static final int PPSBannerView_hiad_bannerSize = 1;
        public static final int[] PPSRoundCornerLayout = {2130837530};
        public static final int PPSRoundCornerLayout_hiad_roundCorner = 0;
        public static final int[] hiad_clicktracker = {2130837572};
        public static final int hiad_clicktracker_trackEnable = 0;

        private styleable() {
        }
    }
}
