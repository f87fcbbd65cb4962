package com.ds.find;

public final class R {

    private R() {
    }

    public static final class drawable {
        public static final int accent_button_background = 2131165307;
        public static final int bordered_background = 2131165311;
        public static final int bordered_bg_reminder = 2131165312;
        public static final int bordered_bg_tv = 2131165313;
        public static final int bottom_corner_grey_background = 2131165314;
        public static final int button_background = 2131165323;
        public static final int card_bg = 2131165324;
        public static final int card_drawable = 2131165325;
        public static final int client_logo = 2131165326;
        public static final int confetti = 2131165346;
        public static final int date_background = 2131165347;
        public static final int ds_find_logo = 2131165353;
        public static final int ds_logo = 2131165354;
        public static final int ds_logo_black = 2131165355;
        public static final int edittext_background = 2131165356;
        public static final int empty_state = 2131165357;
        public static final int error_background = 2131165358;
        public static final int gradient_bg = 2131165361;
        public static final int ic_add = 2131165363;
        public static final int ic_arrow = 2131165364;
        public static final int ic_arrow_down = 2131165366;
        public static final int ic_arrow_left = 2131165367;
        public static final int ic_arrow_right = 2131165372;
        public static final int ic_arrow_up = 2131165373;
        public static final int ic_back = 2131165374;
        public static final int ic_bolt = 2131165375;
        public static final int ic_calendar = 2131165376;
        public static final int ic_call = 2131165377;
        public static final int ic_celebrate = 2131165378;
        public static final int ic_circle = 2131165379;
        public static final int ic_clock = 2131165381;
        public static final int ic_close = 2131165383;
        public static final int ic_current_location = 2131165388;
        public static final int ic_current_location_enabled = 2131165389;
        public static final int ic_dashboard_black_24dp = 2131165390;
        public static final int ic_delete = 2131165391;
        public static final int ic_dropdown_arrow = 2131165392;
        public static final int ic_filter = 2131165393;
        public static final int ic_home = 2131165402;
        public static final int ic_home_black_24dp = 2131165403;
        public static final int ic_home_selected = 2131165404;
        public static final int ic_home_unselected = 2131165405;
        public static final int ic_info = 2131165406;
        public static final int ic_launcher_background = 2131165408;
        public static final int ic_launcher_foreground = 2131165409;
        public static final int ic_location = 2131165410;
        public static final int ic_location_pin = 2131165411;
        public static final int ic_log_out = 2131165412;
        public static final int ic_lost = 2131165413;
        public static final int ic_minus = 2131165433;
        public static final int ic_my_leads = 2131165438;
        public static final int ic_my_leads_selected = 2131165439;
        public static final int ic_my_leads_unselected = 2131165440;
        public static final int ic_navigate = 2131165441;
        public static final int ic_navigation = 2131165442;
        public static final int ic_notification = 2131165443;
        public static final int ic_notification_bg = 2131165444;
        public static final int ic_notification_dark_bg = 2131165445;
        public static final int ic_notifications_black_24dp = 2131165446;
        public static final int ic_profile = 2131165447;
        public static final int ic_profile_dp = 2131165448;
        public static final int ic_profile_selected = 2131165449;
        public static final int ic_profile_unselected = 2131165450;
        public static final int ic_reminder = 2131165451;
        public static final int ic_right_arrow = 2131165452;
        public static final int ic_search = 2131165453;
        public static final int ic_search_edit = 2131165455;
        public static final int ic_shape = 2131165456;
        public static final int ic_show_all = 2131165457;
        public static final int ic_stats = 2131165458;
        public static final int ic_three_dot_menu = 2131165459;
        public static final int ic_turnover = 2131165460;
        public static final int loader_background = 2131165461;
        public static final int notif_ic = 2131165534;
        public static final int notification = 2131165535;
        public static final int opportunity_background = 2131165548;
        public static final int otp_item_background_active = 2131165549;
        public static final int otp_item_background_inactive = 2131165550;
        public static final int search_edittext_background = 2131165559;
        public static final int tag_card_background = 2131165560;
        public static final int tag_reminder_background = 2131165561;
        public static final int tag_reminder_card_background = 2131165562;
        public static final int tag_selected_background = 2131165563;
        public static final int tag_unselected_background = 2131165564;
        public static final int timeline_item_bg = 2131165566;
        public static final int top_catogories_background = 2131165569;
        public static final int type_button_background = 2131165570;
        public static final int type_button_lead_background = 2131165571;
        public static final int type_button_reminder_background = 2131165572;
        public static final int update = 2131165573;

        private drawable() {
        }
    }

    public static final class string {
        public static final int _away = 2131951616;
        public static final int achieve_more_by_remembering_less = 2131951644;
        public static final int add_note = 2131951645;
        public static final int add_notes_here = 2131951646;
        public static final int add_reminder = 2131951647;
        public static final int add_your_otp_here = 2131951648;
        public static final int address = 2131951649;
        public static final int all_opportunities = 2131951650;
        public static final int app_name = 2131951652;
        public static final int apply = 2131951654;
        public static final int call = 2131951661;
        public static final int call_again = 2131951662;
        public static final int categories = 2131951663;
        public static final int category = 2131951664;
        public static final int checking_for_updates = 2131951668;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131951670;
        public static final int contact_later = 2131951689;
        public static final int credential_error = 2131951691;
        public static final int date = 2131951692;
        public static final int default_web_client_id = 2131951693;
        public static final int delete = 2131951694;
        public static final int description = 2131951695;
        public static final int didn_t_recieve_the_otp = 2131951696;
        public static final int distance = 2131951697;
        public static final int do_you_want_to_change_its_status = 2131951698;
        public static final int done = 2131951699;
        public static final int due = 2131951700;
        public static final int edit = 2131951701;
        public static final int enter_your_mobile_number = 2131951702;
        public static final int enter_your_organisation_name = 2131951703;
        public static final int enter_your_secret_code = 2131951704;
        public static final int entity = 2131951705;
        public static final int experience_new_app = 2131951708;
        public static final int fifteen_days = 2131951715;
        public static final int filter = 2131951716;
        public static final int filtered_values = 2131951717;
        public static final int gcm_defaultSenderId = 2131951718;
        public static final int get_otp = 2131951719;
        public static final int google_api_key = 2131951720;
        public static final int google_app_id = 2131951721;
        public static final int google_crash_reporting_api_key = 2131951722;
        public static final int google_storage_bucket = 2131951723;
        public static final int gst = 2131951724;
        public static final int gst_status = 2131951725;
        public static final int hey_you_were_last_looking_at = 2131951726;
        public static final int hide_details = 2131951728;
        public static final int internet_error = 2131951730;
        public static final int invite_error = 2131951731;
        public static final int just_ = 2131951733;
        public static final int last_contacted = 2131951734;
        public static final int legal_name = 2131951735;
        public static final int let_s_get_started = 2131951736;
        public static final int login_with_otp = 2131951737;
        public static final int logout = 2131951738;
        public static final int mark_as_done = 2131951750;
        public static final int merchant_acq_geocoding_no_results = 2131951781;
        public static final int merchant_acq_map_search_location = 2131951782;
        public static final int merchant_acq_perm_loc_req = 2131951783;
        public static final int merchant_acq_search_by_geography = 2131951784;
        public static final int merchant_acq_search_by_gps = 2131951785;
        public static final int merchant_acq_search_by_shape = 2131951786;
        public static final int my_reminder = 2131951849;
        public static final int my_reminders = 2131951850;
        public static final int na = 2131951851;
        public static final int navigate = 2131951854;
        public static final int no = 2131951856;
        public static final int no_i_will_let_this_go = 2131951857;
        public static final int no_opportunities = 2131951858;
        public static final int nor_reminders = 2131951859;
        public static final int not_registered = 2131951860;
        public static final int note = 2131951861;
        public static final int notes = 2131951862;
        public static final int number = 2131951863;
        public static final int onboarded = 2131951864;
        public static final int onboarded_on = 2131951865;
        public static final int oppoetunities_waiting = 2131951866;
        public static final int opportunities_for_you = 2131951867;
        public static final int overdue = 2131951868;
        public static final int past_activity = 2131951870;
        public static final int please_enter_correct_otp = 2131951884;
        public static final int project_id = 2131951885;
        public static final int registered_mobile_error = 2131951886;
        public static final int reject = 2131951887;
        public static final int reminder = 2131951888;
        public static final int reminder_added_successfully = 2131951889;
        public static final int resend_otp = 2131951890;
        public static final int save = 2131951891;
        public static final int search_by_name_area_category = 2131951892;
        public static final int select_a_date = 2131951897;
        public static final int show_all = 2131951898;
        public static final int show_details = 2131951899;
        public static final int take_action = 2131951903;
        public static final int ten_days = 2131951904;
        public static final int this_is_added_to_your_my_reminders_section = 2131951905;
        public static final int timer = 2131951906;
        public static final int title_activity_main = 2131951907;
        public static final int title_home = 2131951908;
        public static final int title_my_leads = 2131951909;
        public static final int title_my_merchants = 2131951910;
        public static final int title_profile = 2131951911;
        public static final int tomorrow = 2131951912;
        public static final int top_categories_around_you = 2131951913;
        public static final int turnover = 2131951914;
        public static final int type = 2131951915;
        public static final int update_now = 2131951916;
        public static final int we_just_got_better = 2131951917;
        public static final int we_ll_remind_you_on = 2131951918;
        public static final int when_to_remind_you = 2131951919;
        public static final int yes = 2131951920;
        public static final int your_total_stats = 2131951921;

        private string() {
        }
    }

    public static final class color {
        public static final int black = 2131034145;
        public static final int bottom_item_tint_selector = 2131034146;
        public static final int ds_maps_card_bg = 2131034219;
        public static final int ds_maps_edittext_bg = 2131034220;
        public static final int ds_maps_error_bg = 2131034221;
        public static final int ds_maps_gradientEnd = 2131034222;
        public static final int ds_maps_gradientStart = 2131034223;
        public static final int ds_maps_grey = 2131034224;
        public static final int ds_maps_inactive = 2131034225;
        public static final int ds_maps_opportunity_count_text = 2131034226;
        public static final int ds_maps_profile_stat_text = 2131034227;
        public static final int ds_maps_profile_stats = 2131034228;
        public static final int ds_maps_tag_card_bg = 2131034229;
        public static final int ds_maps_tag_card_text = 2131034230;
        public static final int ds_maps_tag_reminder_card_bg = 2131034231;
        public static final int ds_maps_timeline_item_bg = 2131034232;
        public static final int merchant_acq_black = 2131034712;
        public static final int merchant_acq_buttonFill = 2131034713;
        public static final int merchant_acq_buttonFillSecondary = 2131034714;
        public static final int merchant_acq_buttonStrokeSecondary = 2131034715;
        public static final int merchant_acq_cardStroke = 2131034716;
        public static final int merchant_acq_cardWhite = 2131034717;
        public static final int merchant_acq_chipFillBad = 2131034718;
        public static final int merchant_acq_chipFillGood = 2131034719;
        public static final int merchant_acq_chipFillNeutral = 2131034720;
        public static final int merchant_acq_chipSelected = 2131034721;
        public static final int merchant_acq_chipUnselected = 2131034722;
        public static final int merchant_acq_chipUnselectedFill = 2131034723;
        public static final int merchant_acq_colorAccent = 2131034724;
        public static final int merchant_acq_colorAccentHover = 2131034725;
        public static final int merchant_acq_colorCTA = 2131034726;
        public static final int merchant_acq_colorLeadType = 2131034727;
        public static final int merchant_acq_colorPrimary = 2131034728;
        public static final int merchant_acq_colorPrimaryDark = 2131034729;
        public static final int merchant_acq_colorType = 2131034730;
        public static final int merchant_acq_divider = 2131034731;
        public static final int merchant_acq_error = 2131034732;
        public static final int merchant_acq_filter_background = 2131034733;
        public static final int merchant_acq_ic_launcher_background = 2131034734;
        public static final int merchant_acq_locSelected = 2131034735;
        public static final int merchant_acq_ripple = 2131034736;
        public static final int merchant_acq_score_high = 2131034737;
        public static final int merchant_acq_score_low = 2131034738;
        public static final int merchant_acq_score_mid = 2131034739;
        public static final int merchant_acq_score_mid_alt = 2131034740;
        public static final int merchant_acq_score_undefined = 2131034741;
        public static final int merchant_acq_screenBackground = 2131034742;
        public static final int merchant_acq_textBody = 2131034743;
        public static final int merchant_acq_textDisabled = 2131034744;
        public static final int merchant_acq_textHeader = 2131034745;
        public static final int merchant_acq_textInactiveLight = 2131034746;
        public static final int merchant_acq_textInput = 2131034747;
        public static final int merchant_acq_textStrokeInactive = 2131034748;
        public static final int merchant_acq_typeBackground = 2131034749;
        public static final int merchant_acq_white = 2131034750;
        public static final int merchant_acq_windowBackgroundGray = 2131034751;
        public static final int merchant_acq_windowGray = 2131034752;
        public static final int purple_200 = 2131034849;
        public static final int purple_500 = 2131034850;
        public static final int purple_700 = 2131034851;
        public static final int teal_200 = 2131035208;
        public static final int teal_700 = 2131035209;
        public static final int text_input_stroke = 2131035210;
        public static final int text_input_stroke_dark = 2131035211;
        public static final int text_input_stroke_light = 2131035212;
        public static final int white = 2131035216;

        private color() {
        }
    }

    public static final class layout {
        public static final int ds_maps_activity_basic_prompt = 2131492910;
        public static final int ds_maps_activity_leads_cta = 2131492911;
        public static final int ds_maps_activity_login = 2131492912;
        public static final int ds_maps_activity_main = 2131492913;
        public static final int ds_maps_activity_merchant_cta = 2131492914;
        public static final int ds_maps_activity_my_reminders = 2131492915;
        public static final int ds_maps_activity_otp = 2131492916;
        public static final int ds_maps_activity_permission = 2131492917;
        public static final int ds_maps_activity_reminder_details = 2131492918;
        public static final int ds_maps_activity_reminder_form = 2131492919;
        public static final int ds_maps_activity_reminder_notification = 2131492920;
        public static final int ds_maps_activity_reminder_success = 2131492921;
        public static final int ds_maps_activity_spalsh_screen = 2131492922;
        public static final int ds_maps_activity_success = 2131492923;
        public static final int ds_maps_activity_update = 2131492924;
        public static final int ds_maps_cta_bottom_modal = 2131492925;
        public static final int ds_maps_date_picker_modal = 2131492926;
        public static final int ds_maps_filter_bottom_sheet_modal = 2131492927;
        public static final int ds_maps_fragment_final_leads = 2131492928;
        public static final int ds_maps_fragment_home = 2131492929;
        public static final int ds_maps_fragment_initial_leads = 2131492930;
        public static final int ds_maps_fragment_lead = 2131492931;
        public static final int ds_maps_fragment_my_merchants = 2131492932;
        public static final int ds_maps_fragment_profile = 2131492933;
        public static final int ds_maps_item_merchant_card = 2131492934;
        public static final int ds_maps_item_merchant_lead_card = 2131492935;
        public static final int ds_maps_item_merchant_top_card = 2131492936;
        public static final int ds_maps_item_reminder_card = 2131492937;
        public static final int ds_maps_item_timeline = 2131492938;
        public static final int ds_maps_item_todays_reminder_card = 2131492939;
        public static final int ds_maps_item_top_catagories = 2131492940;
        public static final int ds_maps_select_date_modal = 2131492941;
        public static final int filter_item = 2131492942;
        public static final int search_type_alert_layout = 2131493042;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_icon = 2131689473;
        public static final int ic_launcher_round = 2131689474;

        private mipmap() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131099729;
        public static final int activity_vertical_margin = 2131099730;
        public static final int merchant_acq_item_stroke = 2131100183;
        public static final int merchant_acq_margin = 2131100184;
        public static final int merchant_acq_margin_huge = 2131100185;
        public static final int merchant_acq_margin_huge_mid = 2131100186;
        public static final int merchant_acq_margin_large = 2131100187;
        public static final int merchant_acq_margin_large_mid = 2131100188;
        public static final int merchant_acq_margin_mid = 2131100189;
        public static final int merchant_acq_margin_small = 2131100190;
        public static final int merchant_acq_margin_zero = 2131100191;
        public static final int merchant_acq_round_radius = 2131100192;
        public static final int merchant_acq_sheet_peek_height = 2131100193;
        public static final int merchant_acq_sheet_peek_height_mid = 2131100194;

        private dimen() {
        }
    }

    public static final class style {
        public static final int CustomBottomSheet = 2132017437;
        public static final int CustomBottomSheetDialog = 2132017438;
        public static final int CustomShapeAppearanceBottomSheetDialog = 2132017439;
        public static final int EditTextStyle = 2132017440;
        public static final int MyCustomTextViewStyle = 2132017467;
        public static final int RadioButtonStyle = 2132017489;
        public static final int Theme_DSMaps = 2132017707;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon_transparent = 2132018169;
        public static final int bottomItemActive = 2132018280;
        public static final int bottomItemInactive = 2132018281;
        public static final int merchant_acq_ShapeAppearanceOverlay_Button_Rounded = 2132018283;
        public static final int merchant_acq_ShapeAppearance_App_SmallComponent = 2132018282;
        public static final int merchant_acq_TextBody = 2132018284;
        public static final int merchant_acq_TextBody_alert = 2132018285;
        public static final int merchant_acq_TextBody_alert_blue = 2132018286;
        public static final int merchant_acq_TextInput = 2132018287;
        public static final int merchant_acq_TextInput_Dark = 2132018288;
        public static final int merchant_acq_TextInput_Light = 2132018289;
        public static final int merchant_acq_TextOverlayLight = 2132018290;
        public static final int merchant_acq_TextView = 2132018291;
        public static final int merchant_acq_TextView_Bold = 2132018292;
        public static final int merchant_acq_TextView_Large_Bold = 2132018293;
        public static final int merchant_acq_TextView_Medium = 2132018294;
        public static final int merchant_acq_TextView_error = 2132018295;
        public static final int merchant_acq_TextView_header = 2132018298;
        public static final int merchant_acq_TextView_mer_details = 2132018296;
        public static final int merchant_acq_TextView_mer_details_Bold = 2132018297;
        public static final int merchant_acq_button = 2132018299;
        public static final int merchant_acq_button_Accent = 2132018300;
        public static final int merchant_acq_button_Bordered = 2132018301;
        public static final int merchant_acq_card_text = 2132018302;
        public static final int merchant_acq_card_text_Header = 2132018303;
        public static final int merchant_acq_lead_type = 2132018304;
        public static final int merchant_acq_reminder_type = 2132018305;
        public static final int merchant_acq_tag = 2132018306;
        public static final int merchant_acq_tag_Selected = 2132018307;
        public static final int merchant_acq_tag_reminder = 2132018308;
        public static final int merchant_acq_tag_text = 2132018309;
        public static final int merchant_acq_tag_text_Selected = 2132018310;
        public static final int merchant_acq_top_categories_text = 2132018311;
        public static final int merchant_acq_type = 2132018312;
        public static final int tab_textView = 2132018313;
        public static final int tab_textView_Bold = 2132018314;

        private style() {
        }
    }

    public static final class id {
        public static final int add_note_btn = 2131296328;
        public static final int add_note_btn_iv = 2131296329;
        public static final int add_note_btn_tv = 2131296330;
        public static final int add_reminder_btn = 2131296331;
        public static final int add_reminder_btn_iv = 2131296332;
        public static final int add_reminder_btn_tv = 2131296333;
        public static final int address_ll = 2131296334;
        public static final int address_text = 2131296335;
        public static final int answers = 2131296347;
        public static final int apply_btn = 2131296350;
        public static final int arrow = 2131296352;
        public static final int arrow_date = 2131296353;
        public static final int back_arrow = 2131296360;
        public static final int back_iv = 2131296361;
        public static final int body = 2131296368;
        public static final int bordered_area = 2131296369;
        public static final int button_done = 2131296381;
        public static final int button_group = 2131296382;
        public static final int button_primary = 2131296383;
        public static final int button_secondary = 2131296384;
        public static final int calender_ic = 2131296386;
        public static final int calender_rl = 2131296387;
        public static final int categories_filter_rl = 2131296393;
        public static final int categories_filter_tv = 2131296394;
        public static final int check_loader = 2131296403;
        public static final int checkbox = 2131296404;
        public static final int client_image = 2131296412;
        public static final int close = 2131296416;
        public static final int close_btn = 2131296417;
        public static final int container = 2131296423;
        public static final int created_date = 2131296432;
        public static final int created_time = 2131296433;
        public static final int cta_llc = 2131296434;
        public static final int date = 2131296441;
        public static final int date_pick = 2131296442;
        public static final int date_rg = 2131296444;
        public static final int date_rl = 2131296445;
        public static final int date_tv = 2131296446;
        public static final int day = 2131296447;
        public static final int delete_reminder = 2131296452;
        public static final int description = 2131296455;
        public static final int didnt_recieve_otp = 2131296462;
        public static final int divider = 2131296470;
        public static final int emplty_gif = 2131296488;
        public static final int empty_reminder_rl = 2131296489;
        public static final int empty_rl = 2131296490;
        public static final int error_cred_rl = 2131296496;
        public static final int error_invite_rl = 2131296497;
        public static final int error_phone_rl = 2131296498;
        public static final int error_rl = 2131296499;
        public static final int event = 2131296500;
        public static final int fifteen_days = 2131296505;
        public static final int filter_header = 2131296510;
        public static final int filter_ll = 2131296511;
        public static final int filter_rv = 2131296512;
        public static final int final_leads_rv = 2131296513;
        public static final int final_stat = 2131296514;
        public static final int final_stat_rl = 2131296515;
        public static final int final_stat_text = 2131296516;
        public static final int flow_tv = 2131296525;
        public static final int get_otp_btn = 2131296530;
        public static final int gif = 2131296533;
        public static final int grp_ll = 2131296540;
        public static final int gst_filter_rl = 2131296541;
        public static final int gst_filter_tv = 2131296542;
        public static final int header = 2131296543;
        public static final int header_text = 2131296544;
        public static final int ic_notif = 2131296553;
        public static final int image_circle = 2131296562;
        public static final int image_notif = 2131296563;
        public static final int initial_leads_rv = 2131296568;
        public static final int initial_stat = 2131296569;
        public static final int initial_stat_rl = 2131296570;
        public static final int initial_stat_text = 2131296571;
        public static final int internet_error_rl = 2131296574;
        public static final int last_activity_tv = 2131296582;
        public static final int lead_item = 2131296584;
        public static final int leads_header_rl = 2131296585;
        public static final int leads_header_tv = 2131296586;
        public static final int leads_remaining_tv = 2131296587;
        public static final int leads_rl = 2131296588;
        public static final int leads_rv = 2131296589;
        public static final int line = 2131296596;
        public static final int loaction_pin_iv = 2131296602;
        public static final int login_loader = 2131296604;
        public static final int login_number = 2131296605;
        public static final int login_number_text = 2131296606;
        public static final int login_otp_btn = 2131296607;
        public static final int logout_btn = 2131296608;
        public static final int menu_delete = 2131296669;
        public static final int mer_add_label = 2131296670;
        public static final int mer_address = 2131296671;
        public static final int mer_address_ll = 2131296672;
        public static final int mer_business_entity = 2131296673;
        public static final int mer_business_entity_label = 2131296674;
        public static final int mer_call = 2131296675;
        public static final int mer_call_ll = 2131296676;
        public static final int mer_call_tv = 2131296677;
        public static final int mer_category = 2131296678;
        public static final int mer_category_label = 2131296679;
        public static final int mer_constraint = 2131296680;
        public static final int mer_details = 2131296681;
        public static final int mer_details_card = 2131296682;
        public static final int mer_details_cl = 2131296683;
        public static final int mer_details_divider = 2131296684;
        public static final int mer_details_rv = 2131296685;
        public static final int mer_distance = 2131296686;
        public static final int mer_distance_label = 2131296687;
        public static final int mer_distance_ll = 2131296688;
        public static final int mer_gst = 2131296689;
        public static final int mer_last_contacted = 2131296690;
        public static final int mer_last_contacted_ll = 2131296691;
        public static final int mer_legal_name = 2131296692;
        public static final int mer_legal_name_label = 2131296693;
        public static final int mer_lost = 2131296694;
        public static final int mer_name = 2131296695;
        public static final int mer_name_rl = 2131296696;
        public static final int mer_navigate_ll = 2131296697;
        public static final int mer_navigate_tv = 2131296698;
        public static final int mer_number = 2131296699;
        public static final int mer_number_label = 2131296700;
        public static final int mer_take_action = 2131296701;
        public static final int mer_turnover = 2131296702;
        public static final int mer_turnover_label = 2131296703;
        public static final int mer_turnover_ll = 2131296704;
        public static final int mer_type = 2131296705;
        public static final int mer_type_label = 2131296706;
        public static final int merchant_loader = 2131296707;
        public static final int message_tv = 2131296709;
        public static final int mid_text = 2131296710;
        public static final int mobile_navigation = 2131296713;
        public static final int month_tv = 2131296724;
        public static final int my_reminder_btn = 2131296750;
        public static final int my_reminders_tv = 2131296751;
        public static final int name = 2131296752;
        public static final int nav_host_fragment_ds_maps_activity_main2 = 2131296755;
        public static final int nav_view = 2131296756;
        public static final int navigation_home = 2131296764;
        public static final int navigation_my_leads = 2131296765;
        public static final int navigation_profile = 2131296766;
        public static final int nested_leads_scroll = 2131296767;
        public static final int nested_mer_details_scroll = 2131296768;
        public static final int nested_promt_scroll = 2131296769;
        public static final int nested_scroll = 2131296770;
        public static final int next_arrow = 2131296774;
        public static final int no_ll = 2131296777;
        public static final int no_tv = 2131296778;
        public static final int notes_tv = 2131296782;
        public static final int notif_count_tv = 2131296783;
        public static final int notif_gif = 2131296784;
        public static final int notification_llc = 2131296786;
        public static final int number = 2131296789;
        public static final int opportunities_header_rl = 2131296795;
        public static final int opportunities_header_tv = 2131296796;
        public static final int opportunities_rl = 2131296797;
        public static final int opportunities_rv = 2131296798;
        public static final int opportunity_count = 2131296799;
        public static final int opportunity_count_llc = 2131296800;
        public static final int opportunity_count_tv = 2131296801;
        public static final int opportunity_icon = 2131296802;
        public static final int otp_header = 2131296803;
        public static final int otp_view = 2131296804;
        public static final int otp_view_rl = 2131296805;
        public static final int prfile_dp = 2131296842;
        public static final int primary_button = 2131296843;
        public static final int question = 2131296847;
        public static final int question_ll = 2131296848;
        public static final int remind_at_rl = 2131296853;
        public static final int reminder_contraint = 2131296854;
        public static final int reminder_count_tv = 2131296855;
        public static final int reminder_date_tv = 2131296856;
        public static final int reminder_done = 2131296857;
        public static final int reminder_done_tv = 2131296858;
        public static final int reminder_et = 2131296859;
        public static final int reminder_header_cl = 2131296860;
        public static final int reminder_header_tv = 2131296861;
        public static final int reminder_llc = 2131296862;
        public static final int reminder_message_tv = 2131296863;
        public static final int reminder_note = 2131296864;
        public static final int reminder_note_llc = 2131296865;
        public static final int reminder_original_date = 2131296866;
        public static final int reminder_update_date = 2131296867;
        public static final int reminders_today_tv = 2131296868;
        public static final int resend_otp_tv = 2131296871;
        public static final int save = 2131296883;
        public static final int save_btn = 2131296884;
        public static final int search = 2131296895;
        public static final int search_bar = 2131296897;
        public static final int search_by_geography_tv = 2131296900;
        public static final int search_by_gps_tv = 2131296901;
        public static final int search_by_shape_tv = 2131296902;
        public static final int secondary_button = 2131296923;
        public static final int secret_code = 2131296924;
        public static final int secret_code_text = 2131296925;
        public static final int select_date = 2131296926;
        public static final int show_all = 2131296936;
        public static final int show_all_btn = 2131296937;
        public static final int show_details = 2131296938;
        public static final int single_button = 2131296940;
        public static final int stats_card = 2131296969;
        public static final int stats_divider = 2131296970;
        public static final int stats_tv = 2131296971;
        public static final int tab_layout = 2131296981;
        public static final int ten_days = 2131296995;
        public static final int textTv = 2131297004;
        public static final int text_onboard = 2131297009;
        public static final int time_event = 2131297017;
        public static final int time_message = 2131297018;
        public static final int timeline_llc = 2131297019;
        public static final int timeline_rv = 2131297020;
        public static final int timer = 2131297021;
        public static final int timer_rl = 2131297022;
        public static final int today_label = 2131297026;
        public static final int todays_reminders_rv = 2131297027;
        public static final int tomorrow = 2131297029;
        public static final int top_categories_header_tv = 2131297032;
        public static final int top_categories_icon = 2131297033;
        public static final int top_categories_rl = 2131297034;
        public static final int top_categories_rv = 2131297035;
        public static final int top_categories_text = 2131297036;
        public static final int top_image_rl = 2131297037;
        public static final int top_line = 2131297038;
        public static final int turnover_filter_rl = 2131297050;
        public static final int turnover_filter_tv = 2131297051;
        public static final int upcoming_label = 2131297056;
        public static final int upcoming_reminders_rv = 2131297057;
        public static final int update_btn = 2131297058;
        public static final int update_status_ll = 2131297059;
        public static final int user_ll = 2131297061;
        public static final int version_name = 2131297062;
        public static final int viewPager = 2131297064;
        public static final int yes_ll = 2131297085;
        public static final int yes_tv = 2131297086;

        private id() {
        }
    }

    public static final class font {
        public static final int googlesans_regular = 2131230720;
        public static final int poppins_regular = 2131230721;

        private font() {
        }
    }

    public static final class menu {
        public static final int bottom_nav_menu = 2131623936;
        public static final int delete_menu = 2131623937;

        private menu() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132148224;
        public static final int data_extraction_rules = 2132148225;

        private xml() {
        }
    }

    public static final class navigation {
        public static final int mobile_navigation = 2131755008;

        private navigation() {
        }
    }
}
