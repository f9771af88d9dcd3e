package com.belritra.datacapture.barcode;

public final class R {

    public static final class color {
        public static int barcode_find_dot_default = 2131099681;
        public static int barcode_unscanned_background = 2131099685;
        public static int barcode_unscanned_background_alt = 2131099686;
        public static int sc_barcode_find_hint_background = 2131100610;
        public static int sc_black_900 = 2131100611;
        public static int sc_card_background_color = 2131100612;
        public static int sc_grey_100 = 2131100613;
        public static int spark_scan_default_active_capture_button_background = 2131100632;
        public static int spark_scan_default_active_handle_color = 2131100633;
        public static int spark_scan_default_capture_button_background = 2131100634;
        public static int spark_scan_default_handle_color = 2131100635;

        private color() {
        }
    }

    public static final class drawable {
        public static int button_clear_highlights_background = 2131231051;
        public static int button_clear_ripple = 2131231052;
        public static int button_fast_find_ripple = 2131231053;
        public static int button_list_badge = 2131231054;
        public static int button_list_ripple = 2131231055;
        public static int button_ms_count_ripple = 2131231056;
        public static int button_shutter = 2131231057;
        public static int button_status_active = 2131231058;
        public static int button_status_disabled = 2131231059;
        public static int button_status_enabled = 2131231060;
        public static int hint_view_background = 2131231256;
        public static int ic_aimer = 2131231262;
        public static int ic_audio = 2131231269;
        public static int ic_audio_feedback = 2131231270;
        public static int ic_barcode_dot = 2131231276;
        public static int ic_barcode_not_in_list = 2131231277;
        public static int ic_barcode_not_in_list_alt = 2131231278;
        public static int ic_barcode_scanned = 2131231279;
        public static int ic_barcode_scanned_alt = 2131231280;
        public static int ic_barcode_unscanned = 2131231281;
        public static int ic_barcode_unscanned_alt = 2131231282;
        public static int ic_barcode_unscanned_background = 2131231283;
        public static int ic_barcode_unscanned_background_alt = 2131231284;
        public static int ic_camera_primary = 2131231297;
        public static int ic_camera_primary_pressed = 2131231298;
        public static int ic_camera_secondary = 2131231299;
        public static int ic_camera_secondary_pressed = 2131231300;
        public static int ic_clear_screen = 2131231321;
        public static int ic_color_filter = 2131231324;
        public static int ic_continuous_capture_mode = 2131231330;
        public static int ic_fastfind = 2131231339;
        public static int ic_flash = 2131231344;
        public static int ic_hand = 2131231348;
        public static int ic_handle = 2131231349;
        public static int ic_haptic = 2131231350;
        public static int ic_haptic_feedback = 2131231351;
        public static int ic_list = 2131231360;
        public static int ic_matrixscan_count = 2131231374;
        public static int ic_move_away_bot = 2131231378;
        public static int ic_move_away_mid = 2131231379;
        public static int ic_move_away_top = 2131231380;
        public static int ic_move_closer_bot = 2131231381;
        public static int ic_move_closer_mid = 2131231382;
        public static int ic_move_closer_top = 2131231383;
        public static int ic_single_scan = 2131231433;
        public static int ic_spark_scan_view_button = 2131231434;
        public static int ic_status_expired = 2131231437;
        public static int ic_status_fragile = 2131231438;
        public static int ic_status_low_stock = 2131231439;
        public static int ic_status_none = 2131231440;
        public static int ic_status_not_available = 2131231441;
        public static int ic_status_quality_check = 2131231442;
        public static int ic_status_wrong = 2131231443;
        public static int ic_stop_scanning = 2131231444;
        public static int ic_strap_mode = 2131231446;
        public static int ic_tap_anywhere = 2131231448;
        public static int ic_toolbar_collapse = 2131231449;
        public static int ic_toolbar_expand = 2131231450;
        public static int ic_torch_off = 2131231453;
        public static int ic_torch_off_pressed = 2131231454;
        public static int ic_torch_on = 2131231455;
        public static int ic_torch_on_pressed = 2131231456;
        public static int ic_zoomed_in = 2131231475;
        public static int ic_zoomed_in_pressed = 2131231476;
        public static int ic_zoomed_out = 2131231477;
        public static int ic_zoomed_out_pressed = 2131231478;
        public static int sc_arrow_down = 2131232489;
        public static int sc_button_exit_ripple = 2131232490;
        public static int sc_button_shutter_pause = 2131232491;
        public static int sc_button_shutter_play = 2131232492;
        public static int sc_button_shutter_play_pause = 2131232493;
        public static int sc_collapse_button_background = 2131232494;
        public static int sc_ic_exit = 2131232495;
        public static int sc_ic_exit_light = 2131232496;
        public static int sc_ic_spark_scan_error = 2131232497;
        public static int sc_item_card_background = 2131232498;
        public static int sc_magnifying_glass_check = 2131232499;
        public static int sc_notification_check = 2131232500;
        public static int sc_progress_bar = 2131232501;
        public static int sc_single_scan = 2131232502;
        public static int spark_scan_button_toolbar_background_left = 2131232705;
        public static int spark_scan_button_toolbar_background_right = 2131232706;
        public static int spark_scan_error_feedback_background = 2131232707;
        public static int spark_scan_view_button_background = 2131232708;
        public static int spark_scan_view_button_background_left = 2131232709;
        public static int spark_scan_view_button_background_right = 2131232710;
        public static int spark_scan_view_button_triggers_gradient_left = 2131232711;
        public static int spark_scan_view_button_triggers_gradient_right = 2131232712;
        public static int spark_scan_view_collapsed_button_background_left = 2131232713;
        public static int spark_scan_view_collapsed_button_background_right = 2131232714;
        public static int toolbar_divider = 2131232818;

        private drawable() {
        }
    }

    public static final class integer {
        public static int belritra_thread_priority = 2131427406;

        private integer() {
        }
    }

    public static final class raw {
        public static int barcode_count_failure = 2131951636;
        public static int barcode_count_success = 2131951637;
        public static int barcode_count_unrecognized = 2131951638;
        public static int barcode_find_found = 2131951639;
        public static int beep = 2131951640;
        public static int selection_beep = 2131951645;
        public static int spark_success_beep = 2131951646;

        private raw() {
        }
    }

    public static final class layout {
        public static int barcode_count_toolbar = 2131558460;
        public static int barcode_count_toolbar_item = 2131558461;
        public static int hint_view = 2131558633;
        public static int sc_barcode_find_item_card = 2131558850;
        public static int sc_spark_scan_toast_view = 2131558851;
        public static int spark_scan_error_feedback_layout = 2131558857;
        public static int spark_scan_view_button_expanded = 2131558858;
        public static int spark_scan_view_button_triggers_layout = 2131558859;

        private layout() {
        }
    }

    public static final class style {
        public static int DefaultBelritraHintStyle = 2132083076;

        private style() {
        }
    }

    public static final class string {
        public static int barcodeCount_clear_title = 2132017494;
        public static int barcodeCount_single_scan_title = 2132017495;
        public static int barcodeCount_status_mode_title = 2132017496;
        public static int barcodeCount_toolbar_audio_content_description = 2132017497;
        public static int barcodeCount_toolbar_audio_off = 2132017498;
        public static int barcodeCount_toolbar_audio_on = 2132017499;
        public static int barcodeCount_toolbar_color_filter = 2132017500;
        public static int barcodeCount_toolbar_color_filter_content_description = 2132017501;
        public static int barcodeCount_toolbar_haptic_content_description = 2132017502;
        public static int barcodeCount_toolbar_haptic_off = 2132017503;
        public static int barcodeCount_toolbar_haptic_on = 2132017504;
        public static int barcodeCount_toolbar_strap_mode = 2132017505;
        public static int barcodeCount_toolbar_strap_mode_content_description = 2132017506;
        public static int barcodeCount_userGuidance_moveAway = 2132017507;
        public static int barcodeCount_userGuidance_moveCloser = 2132017508;
        public static int barcodeCount_userGuidance_tapAnywhere = 2132017509;
        public static int button_exit_contentDescription = 2132017569;
        public static int button_exit_label = 2132017570;
        public static int button_list_badge_max = 2132017571;
        public static int button_list_contentDescription = 2132017572;
        public static int button_shutter_contentDescription = 2132017574;
        public static int cd_camera_user_facing = 2132018045;
        public static int cd_camera_world_facing = 2132018046;
        public static int cd_torch_off = 2132018047;
        public static int cd_torch_on = 2132018048;
        public static int loading = 2132018632;
        public static int progressbar_count_format = 2132019330;
        public static int sc_barcode_find_collapse_cards = 2132019660;
        public static int sc_barcode_find_guidance_all_found = 2132019661;
        public static int sc_barcode_find_guidance_move_closer = 2132019662;
        public static int sc_barcode_find_guidance_point_at_barcodes = 2132019663;
        public static int sc_barcode_find_guidance_tap_shutter_to_pause = 2132019664;
        public static int sc_barcode_find_guidance_tap_shutter_to_resume = 2132019665;
        public static int sc_spark_scan_default_camera_paused_toast = 2132019666;
        public static int sc_spark_scan_default_continuous_mode_disabled_toast = 2132019667;
        public static int sc_spark_scan_default_continuous_mode_enabled_toast = 2132019668;
        public static int sc_spark_scan_default_target_mode_disabled_toast = 2132019669;
        public static int sc_spark_scan_default_target_mode_enabled_toast = 2132019670;
        public static int spark_scan_audio_enabled_button = 2132019860;
        public static int spark_scan_barcode_count_button = 2132019861;
        public static int spark_scan_continuous_mode_button = 2132019862;
        public static int spark_scan_default_target_mode_tooltip_text = 2132019863;
        public static int spark_scan_error_feedback_warning_icon = 2132019864;
        public static int spark_scan_fast_find_button = 2132019865;
        public static int spark_scan_flash_button = 2132019866;
        public static int spark_scan_hand_mode_button = 2132019867;
        public static int spark_scan_haptic_enabled_button = 2132019868;
        public static int spark_scan_resume_scanning = 2132019869;
        public static int spark_scan_scanning = 2132019870;
        public static int spark_scan_start_scanning = 2132019871;
        public static int spark_scan_start_scanning_hold = 2132019872;
        public static int spark_scan_stop_scanning = 2132019873;
        public static int spark_scan_target_mode_button = 2132019874;

        private string() {
        }
    }

    public static final class id {
        public static int button_container = 2131362182;
        public static int collapse_button = 2131362359;
        public static int contentText = 2131362406;
        public static int expand_button = 2131362610;
        public static int icon = 2131362850;
        public static int imageView = 2131362870;
        public static int itemFoundIcon = 2131362918;
        public static int sc_carousel_view = 2131363606;
        public static int sc_collapse_button = 2131363607;
        public static int sc_dots_view = 2131363608;
        public static int spark_capture_error_feedback_message = 2131363764;
        public static int spark_capture_scan_button_text = 2131363765;
        public static int spark_capture_trigger_continuous_mode_button = 2131363766;
        public static int spark_capture_trigger_flash_button = 2131363767;
        public static int spark_capture_trigger_hand_mode_button = 2131363768;
        public static int spark_scan_audio_enabled_button = 2131363769;
        public static int spark_scan_barcode_count_button = 2131363770;
        public static int spark_scan_fast_find_button = 2131363771;
        public static int spark_scan_haptic_enabled_button = 2131363772;
        public static int spark_scan_target_mode_button = 2131363773;
        public static int title = 2131363985;
        public static int titleText = 2131363987;
        public static int toastText = 2131364004;
        public static int trigger_gradient = 2131364029;

        private id() {
        }
    }

    private R() {
    }
}
