package com.daldavel.tinyfarm.normal.freefull.google.global.android.common;

public final class R {

	public static final class attr {

		public static final int done_button_background = 2130771974;

		public static final int done_button_text = 2130771972;

		public static final int extra_fields = 2130771969;

		public static final int show_title_bar = 2130771970;

		public static final int show_pictures = 2130771968;

		public static final int title_text = 2130771971;

		public static final int title_bar_background = 2130771973;

		public static final int multi_select = 2130771975;
		
		public static final int cameraBearing = 2130771987;

		public static final int cameraTargetLat = 2130771988;

		public static final int cameraTargetLng = 2130771989;

		public static final int cameraTilt = 2130771990;

		public static final int cameraZoom = 2130771991;

		public static final int mapType = 2130771986;

		public static final int uiCompass = 2130771992;

		public static final int uiRotateGestures = 2130771993;

		public static final int uiScrollGestures = 2130771994;

		public static final int uiTiltGestures = 2130771995;

		public static final int uiZoomControls = 2130771996;

		public static final int uiZoomGestures = 2130771997;

		public static final int useViewLifecycle = 2130771998;

		public static final int zOrderOnTop = 2130771999;

		public static final int preset_size = 2130771984;

		public static final int is_cropped = 2130771985;

		public static final int radius_in_meters = 2130771976;

		public static final int results_limit = 2130771977;

		public static final int search_text = 2130771978;

		public static final int show_search_box = 2130771979;

		public static final int confirm_logout = 2130771980;

		public static final int fetch_user_info = 2130771981;

		public static final int login_text = 2130771982;

		public static final int logout_text = 2130771983;
	}

	public static final class color {

		public static final int AllTransparent = 0x7f080011;

		public static final int com_facebook_blue = 0x7f080002;

		public static final int com_facebook_loginview_text_color = 0x7f080006;

		public static final int com_facebook_picker_search_bar_background = 0x7f080000;

		public static final int com_facebook_picker_search_bar_text = 0x7f080001;

		public static final int com_facebook_usersettingsfragment_connected_shadow_color = 0x7f080004;

		public static final int com_facebook_usersettingsfragment_connected_text_color = 0x7f080003;

		public static final int com_facebook_usersettingsfragment_not_connected_text_color = 0x7f080005;

		public static final int common_action_bar_splitter = 0x7f080010;
		
		public static final int common_signin_btn_default_background = 0x7f08000f;

		public static final int common_signin_btn_dark_text_default = 0x7f080007;

		public static final int common_signin_btn_dark_text_disabled = 0x7f080009;

		public static final int common_signin_btn_dark_text_focused = 0x7f08000a;

		public static final int common_signin_btn_dark_text_pressed = 0x7f080008;

		public static final int common_signin_btn_light_text_default = 0x7f08000b;

		public static final int common_signin_btn_light_text_disabled = 0x7f08000d;

		public static final int common_signin_btn_light_text_focused = 0x7f08000e;

		public static final int common_signin_btn_light_text_pressed = 0x7f08000c;

		public static final int common_signin_btn_text_dark = 0x7f080012;

		public static final int common_signin_btn_text_light = 0x7f080013;
	}

	public static final class dimen {

		public static final int com_facebook_loginview_compound_drawable_padding = 0x7f070008;

		public static final int com_facebook_loginview_padding_bottom = 0x7f070007;

		public static final int com_facebook_loginview_padding_left = 0x7f070004;

		public static final int com_facebook_loginview_padding_right = 0x7f070005;

		public static final int com_facebook_loginview_padding_top = 0x7f070006;

		public static final int com_facebook_loginview_text_size = 0x7f070009;

		public static final int com_facebook_picker_divider_width = 0x7f070001;

		public static final int com_facebook_picker_place_image_size = 0x7f070000;

		public static final int com_facebook_profilepictureview_preset_size_large = 0x7f07000c;

		public static final int com_facebook_profilepictureview_preset_size_normal = 0x7f07000b;

		public static final int com_facebook_profilepictureview_preset_size_small = 0x7f07000a;

		public static final int com_facebook_usersettingsfragment_profile_picture_height = 0x7f070003;

		public static final int com_facebook_usersettingsfragment_profile_picture_width = 0x7f070002;
	}

	public static final class drawable {

		public static final int alert_dialog_icon = 2130837504;

		public static final int com_facebook_button_blue = 2130837505;

		public static final int com_facebook_button_blue_focused = 2130837506;

		public static final int com_facebook_button_blue_normal = 2130837507;

		public static final int com_facebook_button_blue_pressed = 2130837508;

		public static final int com_facebook_button_check = 2130837509;

		public static final int com_facebook_button_check_off = 2130837510;

		public static final int com_facebook_button_check_on = 2130837511;

		public static final int com_facebook_button_grey_focused = 2130837512;

		public static final int com_facebook_button_grey_normal = 2130837513;

		public static final int com_facebook_button_grey_pressed = 2130837514;

		public static final int com_facebook_close = 2130837515;

		public static final int com_facebook_inverse_icon = 2130837516;

		public static final int com_facebook_list_divider = 2130837517;

		public static final int com_facebook_list_section_header_background = 2130837518;

		public static final int com_facebook_loginbutton_silver = 2130837519;

		public static final int com_facebook_logo = 2130837520;

		public static final int com_facebook_picker_default_separator_color = 2130837580;

		public static final int com_facebook_picker_item_background = 2130837521;

		public static final int com_facebook_picker_list_focused = 2130837522;

		public static final int com_facebook_picker_list_longpressed = 2130837523;

		public static final int com_facebook_picker_list_pressed = 2130837524;

		public static final int com_facebook_picker_list_selector = 2130837525;

		public static final int com_facebook_picker_list_selector_background_transition = 2130837526;

		public static final int com_facebook_picker_list_selector_disabled = 2130837527;

		public static final int com_facebook_picker_magnifier = 2130837528;

		public static final int com_facebook_picker_top_button = 2130837529;

		public static final int com_facebook_place_default_icon = 2130837530;

		public static final int com_facebook_profile_default_icon = 2130837531;

		public static final int com_facebook_profile_picture_blank_portrait = 2130837532;

		public static final int com_facebook_profile_picture_blank_square = 2130837533;

		public static final int com_facebook_top_background = 2130837534;

		public static final int com_facebook_top_button = 2130837535;

		public static final int com_facebook_usersettingsfragment_background_gradient = 2130837536;

		public static final int common_signin_btn_icon_dark = 2130837537;

		public static final int common_signin_btn_icon_disabled_dark = 2130837538;

		public static final int common_signin_btn_icon_disabled_focus_dark = 2130837539;

		public static final int common_signin_btn_icon_disabled_focus_light = 2130837540;

		public static final int common_signin_btn_icon_disabled_light = 2130837541;

		public static final int common_signin_btn_icon_focus_dark = 2130837542;

		public static final int common_signin_btn_icon_focus_light = 2130837543;

		public static final int common_signin_btn_icon_light = 2130837544;

		public static final int common_signin_btn_icon_normal_dark = 2130837545;

		public static final int common_signin_btn_icon_normal_light = 2130837546;

		public static final int common_signin_btn_icon_pressed_dark = 2130837547;

		public static final int common_signin_btn_icon_pressed_light = 2130837548;

		public static final int common_signin_btn_text_dark = 2130837549;

		public static final int common_signin_btn_text_disabled_dark = 2130837550;

		public static final int common_signin_btn_text_disabled_focus_dark = 2130837551;

		public static final int common_signin_btn_text_disabled_focus_light = 2130837552;

		public static final int common_signin_btn_text_disabled_light = 2130837553;

		public static final int common_signin_btn_text_focus_dark = 2130837554;

		public static final int common_signin_btn_text_focus_light = 2130837555;

		public static final int common_signin_btn_text_light = 2130837556;

		public static final int common_signin_btn_text_normal_dark = 2130837557;

		public static final int common_signin_btn_text_normal_light = 2130837558;

		public static final int common_signin_btn_text_pressed_dark = 2130837559;

		public static final int common_signin_btn_text_pressed_light = 2130837560;

		public static final int defaultskin_bottom = 2130837561;

		public static final int defaultskin_left = 2130837562;

		public static final int defaultskin_right = 2130837563;

		public static final int defaultskin_top = 2130837564;

		public static final int download_bg = 2130837565;

		public static final int hub_btn_close = 2130837566;

		public static final int icon = 2130837567;

		public static final int img_close = 2130837568;

		public static final int mybutton_shape = 2130837569;

		public static final int myprogressbar = 2130837570;

		public static final int mytextcursor = 2130837571;

		public static final int rabbit_ani1 = 2130837572;

		public static final int rabbit_ani2 = 2130837573;

		public static final int rabbit_ani3 = 2130837574;

		public static final int rabbit_ani4 = 2130837575;

		public static final int rabbit_ani5 = 2130837576;

		public static final int rabbit_ani6 = 2130837577;

		public static final int rabbit_animation = 2130837578;

		public static final int webview_close_button = 2130837579;
	}

	public static final class id {

		public static final int Skin_for_CENTER_BOTTOM = 2131099705;

		public static final int Skin_for_CENTER_LEFT = 2131099706;

		public static final int Skin_for_CENTER_RIGHT = 2131099707;

		public static final int Skin_for_CENTER_TOP = 2131099704;

		public static final int InputContainer = 2131099698;

		public static final int InputInfoText = 2131099700;

		public static final int ProgressStatus = 2131099709;

		public static final int SurfaceView = 2131099694;

		public static final int WebExitBtn = 2131099697;

		public static final int DView_Exit_Btn = 2131099712;

		public static final int WebViewLayout = 2131099715;

		public static final int WebViewTouchLayout = 2131099714;

		public static final int cancel = 2131099702;

		public static final int download_bg_layout = 2131099656;

		public static final int enter = 2131099703;

		public static final int eventWebView = 2131099696;

		public static final int expansion_frame = 2131099655;

		public static final int glsurfaceview = 2131099695;

		public static final int hideDefaultInputContainer = 2131099699;

		public static final int image_bg = 2131099708;

		public static final int progress_bar = 2131099710;

		public static final int progress_text = 2131099711;

		public static final int rabbit_ani = 2131099657;

		public static final int status_text = 2131099713;

		public static final int userinput = 2131099701;

		public static final int webView = 2131099693;

		public static final int webViewCancel = 2131099716;

		public static final int progressAsFraction = 2131099662;

		public static final int progressAsPercentage = 2131099660;

		public static final int progressBar = 2131099661;

		public static final int progressTimeRemaining = 2131099663;

		public static final int downloaderDashboard = 2131099659;

		public static final int statusText = 2131099658;

		public static final int approveCellular = 2131099666;

		public static final int buttonRow = 2131099669;

		public static final int cancelButton = 2131099665;

		public static final int pauseButton = 2131099664;

		public static final int resumeOverCellular = 2131099670;

		public static final int textPausedParagraph1 = 2131099667;

		public static final int textPausedParagraph2 = 2131099668;

		public static final int wifiSettingsButton = 2131099671;

		public static final int com_facebook_picker_activity_circle = 2131099673;

		public static final int com_facebook_picker_list_view = 2131099672;

		public static final int com_facebook_login_activity_progress_bar = 2131099674;

		public static final int com_facebook_picker_row_activity_circle = 2131099675;

		public static final int com_facebook_picker_checkbox = 2131099676;

		public static final int com_facebook_picker_image = 2131099677;

		public static final int com_facebook_picker_profile_pic_stub = 2131099678;

		public static final int com_facebook_picker_title = 2131099679;

		public static final int com_facebook_picker_checkbox_stub = 2131099680;

		public static final int com_facebook_picker_list_section_header = 2131099681;

		public static final int com_facebook_picker_top_bar = 2131099682;

		public static final int com_facebook_picker_done_button = 2131099683;

		public static final int com_facebook_picker_divider = 2131099684;

		public static final int com_facebook_picker_title_bar_stub = 2131099685;

		public static final int com_facebook_picker_title_bar = 2131099686;

		public static final int picker_subtitle = 2131099687;

		public static final int com_facebook_search_bar_view = 2131099688;

		public static final int com_facebook_picker_search_text = 2131099689;

		public static final int com_facebook_usersettingsfragment_logo_image = 2131099690;

		public static final int com_facebook_usersettingsfragment_profile_name = 2131099691;

		public static final int com_facebook_usersettingsfragment_login_button = 2131099692;

		public static final int none = 2131099651;

		public static final int normal = 2131099649;

		public static final int linearLayout1 = 2131099718;

		public static final int relativeLayout1 = 2131099717;

		public static final int small = 2131099648;

		public static final int satellite = 2131099652;

		public static final int terrain = 2131099653;

		public static final int browserBackButton = 2131099719;

		public static final int browserForwardButton = 2131099720;

		public static final int browserRefreshButton = 2131099721;

		public static final int browserCloseButton = 2131099722;

		public static final int multiLineText1 = 2131099723;

		public static final int multiLineText2 = 2131099724;

		public static final int checkBox_confirm = 2131099725;

		public static final int btn_left = 2131099726;

		public static final int btn_right = 2131099727;

		public static final int pushnotification_icon = 2131099728;

		public static final int pushnotification_title = 2131099729;

		public static final int pushnotification_msg = 2131099730;

		public static final int pushnotification_timestamp = 2131099731;

		public static final int pushnotification_contentinfo = 2131099732;

		public static final int pushnotification_smallicon = 2131099733;

		public static final int hybrid = 2131099654;

		public static final int large = 2131099650;
		
		public static final int progress_indicator = 2131099734;

		public static final int webview_eventpopup = 2131099735;
	}

	public static final class layout {

		public static final int apk_expansion = 2130903040;

		public static final int com_facebook_friendpickerfragment = 2130903041;

		public static final int com_facebook_login_activity_layout = 2130903042;

		public static final int com_facebook_picker_activity_circle_row = 2130903043;

		public static final int com_facebook_picker_checkbox = 2130903044;

		public static final int com_facebook_picker_image = 2130903045;

		public static final int com_facebook_picker_list_row = 2130903046;

		public static final int com_facebook_picker_list_section_header = 2130903047;

		public static final int com_facebook_picker_search_box = 2130903048;

		public static final int com_facebook_picker_title_bar = 2130903049;

		public static final int com_facebook_picker_title_bar_stub = 2130903050;

		public static final int com_facebook_placepickerfragment = 2130903051;

		public static final int com_facebook_placepickerfragment_list_row = 2130903052;

		public static final int com_facebook_search_bar_layout = 2130903053;

		public static final int com_facebook_usersettingsfragment = 2130903054;

		public static final int inappdialog = 2130903055;

		public static final int intromovie = 2130903056;

		public static final int main = 2130903057;

		public static final int mraid_browser = 2130903058;
		
		public static final int myalertdialog = 2130903059;

		public static final int push_notification = 2130903060;

		public static final int video_loading_progress = 2130903061;

		public static final int custom_view_post_webview = 2130903062;
	}

	public static final class raw {

		public static final int intro = 2130968576;

		public static final int mraid = 2130968577;

		public static final int pushsound = 2130968578;
	}

	public static final class string {
		public static final int activeuser_agreement = 2131034186;

		public static final int activeuser_confirm = 2131034183;

		public static final int activeuser_detail = 2131034184;

		public static final int activeuser_disagreement = 2131034187;

		public static final int activeuser_errmsg = 2131034185;

		public static final int activeuser_privacy_message = 2131034180;

		public static final int activeuser_privacy_title = 2131034179;

		public static final int activeuser_service_message = 2131034178;

		public static final int activeuser_service_title = 2131034177;

		public static final int activeuser_sms_message = 2131034182;

		public static final int activeuser_sms_title = 2131034181;

		public static final int activeuser_version_code = 2131034176;

		public static final int applicationId = 2131034190;

		public static final int app_name = 2131034189;

		public static final int auth_client_needs_enabling_title = 2131034171;

		public static final int auth_client_needs_installation_title = 2131034172;

		public static final int auth_client_needs_update_title = 2131034173;

		public static final int auth_client_play_services_err_notification_msg = 2131034174;

		public static final int auth_client_requested_by_msg = 2131034175;

		public static final int auth_client_using_bad_version_title = 2131034170;

		public static final int com_facebook_choose_friends = 2131034145;

		public static final int com_facebook_loading = 2131034147;

		public static final int com_facebook_loginview_cancel_action = 2131034136;

		public static final int com_facebook_loginview_log_in_button = 2131034132;

		public static final int com_facebook_loginview_log_out_action = 2131034135;

		public static final int com_facebook_loginview_log_out_button = 2131034131;

		public static final int com_facebook_loginview_logged_in_as = 2131034133;

		public static final int com_facebook_loginview_logged_in_using_facebook = 2131034134;

		public static final int com_facebook_logo_content_description = 2131034137;

		public static final int com_facebook_nearby = 2131034146;

		public static final int com_facebook_picker_done_button_text = 2131034144;

		public static final int com_facebook_placepicker_subtitle_catetory_only_format = 2131034142;

		public static final int com_facebook_placepicker_subtitle_format = 2131034141;

		public static final int com_facebook_placepicker_subtitle_were_here_only_format = 2131034143;

		public static final int com_facebook_usersettingsfragment_log_in_button = 2131034138;

		public static final int com_facebook_usersettingsfragment_logged_in = 2131034139;

		public static final int com_facebook_usersettingsfragment_not_logged_in = 2131034140;
		
		public static final int common_google_play_services_enable_button = 2131034161;

		public static final int common_google_play_services_enable_text = 2131034160;

		public static final int common_google_play_services_enable_title = 2131034159;

		public static final int common_google_play_services_install_button = 2131034158;

		public static final int common_google_play_services_install_text_phone = 2131034156;

		public static final int common_google_play_services_install_text_tablet = 2131034157;

		public static final int common_google_play_services_install_title = 2131034155;

		public static final int common_google_play_services_unknown_issue = 2131034164;

		public static final int common_google_play_services_unsupported_text = 2131034166;

		public static final int common_google_play_services_unsupported_title = 2131034165;

		public static final int common_google_play_services_update_button = 2131034167;

		public static final int common_google_play_services_update_text = 2131034163;

		public static final int common_google_play_services_update_title = 2131034162;

		public static final int common_signin_button_text = 2131034168;

		public static final int common_signin_button_text_long = 2131034169;
		
		public static final int state_completed = 2131034198;

		public static final int state_connecting = 2131034196;

		public static final int state_downloading = 2131034197;

		public static final int state_failed = 2131034210;

		public static final int state_failed_cancelled = 2131034209;

		public static final int state_failed_fetching_url = 2131034207;

		public static final int state_failed_sdcard_full = 2131034208;

		public static final int state_failed_unlicensed = 2131034206;

		public static final int state_fetching_url = 2131034195;

		public static final int state_idle = 2131034194;

		public static final int state_paused_by_request = 2131034201;

		public static final int state_paused_need_cellular_permission = 2131034202;

		public static final int state_paused_network_setup_failure = 2131034200;

		public static final int state_paused_network_unavailable = 2131034199;

		public static final int state_paused_roaming = 2131034204;

		public static final int state_paused_sdcard_unavailable = 2131034205;

		public static final int state_paused_wifi_disabled = 2131034203;

		public static final int state_unknown = 2131034193;
		public static final int text_button_cancel = 2131034223;

		public static final int text_button_cancel_verify = 2131034224;

		public static final int text_button_pause = 2131034221;

		public static final int text_button_resume = 2131034222;
		public static final int text_button_resume_cellular = 2131034216;

		public static final int text_button_wifi_settings = 2131034217;

		public static final int text_paused_cellular = 2131034214;

		public static final int text_paused_cellular_2 = 2131034215;

		public static final int text_validation_complete = 2131034219;

		public static final int text_validation_failed = 2131034220;

		public static final int text_verifying_download = 2131034218;
		public static final int time_remaining = 2131034212;

		public static final int time_remaining_notification = 2131034213;

		public static final int kilobytes_per_second = 2131034211;
		
		public static final int hello = 2131034188;
		
		public static final int notification_download_complete = 2131034191;

		public static final int notification_download_failed = 2131034192;

		public static final int Cancel = 2131034123;

		public static final int Enter = 2131034122;

		public static final int InfoElse = 2131034125;

		public static final int InfoTel = 2131034124;
		

		public static final int progress_text = 2131034121;

		public static final int region_spinner_str = 2131034126;

		public static final int superuser_context = 2131034128;

		public static final int util_context = 2131034127;

		public static final int wrapper_userinput_cancel = 2131034113;

		public static final int wrapper_userinput_confirm = 2131034112;

		public static final int wrapper_userinput_textview = 2131034114;

		public static final int wrapper_utility_exit_type_hacked_message = 2131034116;

		public static final int wrapper_utility_exit_type_hacked_title = 2131034115;

		public static final int wrapper_utility_exit_type_rooted_message = 2131034118;

		public static final int wrapper_utility_exit_type_rooted_title = 2131034117;

		public static final int wrapper_utility_exit_type_version_invalid_message = 2131034120;

		public static final int wrapper_utility_exit_type_version_invalid_title = 2131034119;

		public static final int device_is_rooted_context = 2131034129;

		public static final int com_facebook_dialogloginactivity_ok_button = 2131034130;

		public static final int com_facebook_internet_permission_error_message = 2131034149;

		public static final int com_facebook_internet_permission_error_title = 2131034148;

		public static final int com_facebook_requesterror_password_changed = 2131034152;

		public static final int com_facebook_requesterror_permissions = 2131034154;

		public static final int com_facebook_requesterror_reconnect = 2131034153;

		public static final int com_facebook_requesterror_relogin = 2131034151;

		public static final int com_facebook_requesterror_web_login = 2131034150;
	}

	public static final class style {
		public static final int closeButton = 2131296258;

		public static final int com_facebook_loginview_default_style = 2131296256;

		public static final int com_facebook_loginview_silver_style = 2131296257;

		public static final int MyTextStyle = 2131296259;

		public static final int MyTextStyle_Title = 2131296260;

		public static final int MyTextStyle_Medium = 2131296261;

		public static final int MyTextStyle_Small_gray = 2131296263;

		public static final int MyTextStyle_VerySmall = 2131296262;

		public static final int NoActionBar = 2131296264;
		
		public static final int MyTextEditStyle = 2131296265;
	}

	public static final class styleable {

		public static final int[] MapAttrs = { 0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017, 0x7f010018, 0x7f010019, 0x7f01001a, 0x7f01001b, 0x7f01001c, 0x7f01001d, 0x7f01001e, 0x7f01001f };

		public static final int MapAttrs_cameraBearing = 1;

		public static final int MapAttrs_cameraTargetLat = 2;

		public static final int MapAttrs_cameraTargetLng = 3;

		public static final int MapAttrs_cameraTilt = 4;

		public static final int MapAttrs_cameraZoom = 5;

		public static final int MapAttrs_mapType = 0;

		public static final int MapAttrs_uiCompass = 6;

		public static final int MapAttrs_uiRotateGestures = 7;

		public static final int MapAttrs_uiScrollGestures = 8;

		public static final int MapAttrs_uiTiltGestures = 9;

		public static final int MapAttrs_uiZoomControls = 10;

		public static final int MapAttrs_uiZoomGestures = 11;

		public static final int MapAttrs_useViewLifecycle = 12;

		public static final int MapAttrs_zOrderOnTop = 13;

		public static final int[] com_facebook_friend_picker_fragment = { 0x7f010007 };

		public static final int com_facebook_friend_picker_fragment_multi_select = 0;

		public static final int[] com_facebook_login_view = { 0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f };

		public static final int com_facebook_login_view_confirm_logout = 0;

		public static final int com_facebook_login_view_fetch_user_info = 1;

		public static final int com_facebook_login_view_login_text = 2;

		public static final int com_facebook_login_view_logout_text = 3;

		public static final int[] com_facebook_picker_fragment = { 0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006 };

		public static final int com_facebook_picker_fragment_done_button_background = 6;

		public static final int com_facebook_picker_fragment_done_button_text = 4;

		public static final int com_facebook_picker_fragment_extra_fields = 1;

		public static final int com_facebook_picker_fragment_show_pictures = 0;

		public static final int com_facebook_picker_fragment_show_title_bar = 2;

		public static final int com_facebook_picker_fragment_title_bar_background = 5;

		public static final int com_facebook_picker_fragment_title_text = 3;

		public static final int[] com_facebook_place_picker_fragment = { 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b };

		public static final int com_facebook_place_picker_fragment_radius_in_meters = 0;

		public static final int com_facebook_place_picker_fragment_results_limit = 1;

		public static final int com_facebook_place_picker_fragment_search_text = 2;

		public static final int com_facebook_place_picker_fragment_show_search_box = 3;

		public static final int[] com_facebook_profile_picture_view = { 0x7f010010, 0x7f010011 };

		public static final int com_facebook_profile_picture_view_is_cropped = 1;

		public static final int com_facebook_profile_picture_view_preset_size = 0;
	}
}
