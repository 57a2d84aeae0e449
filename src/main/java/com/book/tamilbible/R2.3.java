package com.book.tamilbible;

/**
 * Holds resource identifiers as static final int fields with constant initializers. That makes
 * each one a compile-time constant, so it can appear in switch case labels and annotation values.
 * It also means every using class gets the number copied in when it is compiled. Any class built
 * against an older value keeps that old number until it is recompiled.
 */
public final class R2 {

    /**
     * View identifiers, numbered 4332 to 4565 with no gaps: 234 names, one per line. This range
     * does not overlap the ranges in integer (6590 to 6632) or layout (6922 to 7123), so a value
     * found here is never also an integer or layout entry in this file. Every id within this class
     * is distinct.
     */
    public static final class id {
        /**
         * Names are sorted by raw character code, not by dictionary order, and each value is one
         * more than the one before. Upper-case letters sort before lower-case ones, so ALT through
         * Versetxt (4332 to 4432) come before aboutusTV (4433). Adding a name between two entries
         * and keeping the one-step rule means renumbering every later entry.
         */
        public static final int ALT = 4332;
        /**
         * An underscore sorts before any lower-case letter, so Activation_btn (4333) comes before
         * Activationcode (4334).
         */
        public static final int Activation_btn = 4333;
        public static final int Activationcode = 4334;
        public static final int AddMember = 4335;
        public static final int AppBarLayout1 = 4336;
        public static final int Audio_play_close = 4337;
        /**
         * These upper-case names sit among the mixed-case ones because only the character codes
         * decide the order. BOTTOM_END (4338) falls between AppBarLayout1 and
         * Bookmarkchapter_layout, since 'O' comes before 'o'.
         */
        public static final int BOTTOM_END = 4338;
        public static final int BOTTOM_START = 4339;
        public static final int Bookmarkchapter_layout = 4340;
        public static final int Brightnessicon = 4341;
        public static final int CTRL = 4342;
        public static final int ChurchNameTv = 4343;
        public static final int ChurchTv = 4344;
        public static final int CityEdtTv = 4345;
        public static final int CoordinatorLayout = 4346;
        public static final int DeleteMemberTV = 4347;
        public static final int Device = 4348;
        public static final int Email_edt = 4349;
        public static final int Emoji_GridView = 4350;
        public static final int FUNCTION = 4351;
        public static final int FacebookShareButton = 4352;
        public static final int FacebookShareNotButton = 4353;
        public static final int Heading = 4354;
        public static final int Lnotes = 4355;
        public static final int Lobster = 4356;
        public static final int Lobster_cv = 4357;
        public static final int META = 4358;
        public static final int MailShareButton = 4359;
        public static final int Mobileno_TV = 4360;
        public static final int NO_DEBUG = 4361;
        public static final int NeverTV = 4362;
        public static final int Nighttglbtn = 4363;
        public static final int Playfair = 4364;
        public static final int Playfair_cv = 4365;
        /**
         * Numbers inside names compare digit by digit, not by value. So R1C10 (4367) and R1C11
         * (4368) come before R1C2 (4369), and the grid names in each R row are not in column
         * order. Anything that walks them by value, for example from 4366 onward, visits R1C1,
         * R1C10, R1C11, R1C2 and so on.
         */
        public static final int R1C1 = 4366;
        public static final int R1C10 = 4367;
        public static final int R1C11 = 4368;
        public static final int R1C2 = 4369;
        public static final int R1C3 = 4370;
        public static final int R1C4 = 4371;
        public static final int R1C5 = 4372;
        public static final int R1C6 = 4373;
        public static final int R1C7 = 4374;
        public static final int R1C8 = 4375;
        public static final int R1C9 = 4376;
        public static final int R2C1 = 4377;
        public static final int R2C10 = 4378;
        public static final int R2C11 = 4379;
        public static final int R2C2 = 4380;
        public static final int R2C3 = 4381;
        public static final int R2C4 = 4382;
        public static final int R2C5 = 4383;
        public static final int R2C6 = 4384;
        public static final int R2C7 = 4385;
        public static final int R2C8 = 4386;
        public static final int R2C9 = 4387;
        /**
         * The third row runs to column 14, while the first two stop at 11 and the fourth at 3. The
         * lines R3C10 to R3C14 all come before R3C2, which moves R3C2 to 4394.
         */
        public static final int R3C1 = 4388;
        public static final int R3C10 = 4389;
        public static final int R3C11 = 4390;
        public static final int R3C12 = 4391;
        public static final int R3C13 = 4392;
        public static final int R3C14 = 4393;
        public static final int R3C2 = 4394;
        public static final int R3C3 = 4395;
        public static final int R3C4 = 4396;
        public static final int R3C5 = 4397;
        public static final int R3C6 = 4398;
        public static final int R3C7 = 4399;
        public static final int R3C8 = 4400;
        public static final int R3C9 = 4401;
        public static final int R4C1 = 4402;
        public static final int R4C2 = 4403;
        public static final int R4C3 = 4404;
        public static final int RadiobuttonLayout = 4405;
        public static final int Reading = 4406;
        public static final int Reading1 = 4407;
        public static final int ReadingPalnSettimeTV = 4408;
        public static final int RegisterButton = 4409;
        public static final int Rlayout = 4410;
        public static final int SHIFT = 4411;
        public static final int SHOW_ALL = 4412;
        public static final int SHOW_PATH = 4413;
        public static final int SHOW_PROGRESS = 4414;
        public static final int SYM = 4415;
        public static final int Save_btn = 4416;
        public static final int ScheduleList = 4417;
        public static final int Settings1 = 4418;
        public static final int Settings2 = 4419;
        public static final int Settings_layout = 4420;
        public static final int TOP_END = 4421;
        public static final int TOP_START = 4422;
        public static final int TextView = 4423;
        public static final int TextView01 = 4424;
        public static final int TextView02 = 4425;
        public static final int TownEdtTv = 4426;
        public static final int Txt_ok = 4427;
        public static final int Txt_ok_play = 4428;
        public static final int UpdateMemberTV = 4429;
        public static final int VerseTV = 4430;
        public static final int VerseTV1 = 4431;
        public static final int Versetxt = 4432;
        public static final int aboutusTV = 4433;
        public static final int abt_acts = 4434;
        public static final int abt_canonical = 4435;
        public static final int abt_chronological_plan = 4436;
        public static final int abt_corinthians_plan = 4437;
        public static final int abt_genesis_plan = 4438;
        public static final int abt_historical_plan = 4439;
        public static final int abt_isaiah_plan = 4440;
        public static final int abt_john_plan = 4441;
        public static final int abt_luke = 4442;
        public static final int abt_matthew_plan = 4443;
        public static final int abt_proverbs_plan = 4444;
        public static final int abt_psalms = 4445;
        public static final int abt_romans = 4446;
        public static final int accelerate = 4447;
        /**
         * This run is named 0 to 31 but ordered as text: 0, 1, 10 to 19, 2, 20 to 29, 3, 30, 31, 4
         * to 9. So accessibility_custom_action_2 is 4461, not 4451. The number n cannot be found
         * by adding n to the value of _0.
         */
        public static final int accessibility_action_clickable_span = 4448;
        public static final int accessibility_custom_action_0 = 4449;
        public static final int accessibility_custom_action_1 = 4450;
        public static final int accessibility_custom_action_10 = 4451;
        public static final int accessibility_custom_action_11 = 4452;
        public static final int accessibility_custom_action_12 = 4453;
        public static final int accessibility_custom_action_13 = 4454;
        public static final int accessibility_custom_action_14 = 4455;
        public static final int accessibility_custom_action_15 = 4456;
        public static final int accessibility_custom_action_16 = 4457;
        public static final int accessibility_custom_action_17 = 4458;
        public static final int accessibility_custom_action_18 = 4459;
        public static final int accessibility_custom_action_19 = 4460;
        public static final int accessibility_custom_action_2 = 4461;
        public static final int accessibility_custom_action_20 = 4462;
        public static final int accessibility_custom_action_21 = 4463;
        public static final int accessibility_custom_action_22 = 4464;
        public static final int accessibility_custom_action_23 = 4465;
        public static final int accessibility_custom_action_24 = 4466;
        public static final int accessibility_custom_action_25 = 4467;
        public static final int accessibility_custom_action_26 = 4468;
        public static final int accessibility_custom_action_27 = 4469;
        public static final int accessibility_custom_action_28 = 4470;
        public static final int accessibility_custom_action_29 = 4471;
        public static final int accessibility_custom_action_3 = 4472;
        public static final int accessibility_custom_action_30 = 4473;
        public static final int accessibility_custom_action_31 = 4474;
        public static final int accessibility_custom_action_4 = 4475;
        public static final int accessibility_custom_action_5 = 4476;
        public static final int accessibility_custom_action_6 = 4477;
        public static final int accessibility_custom_action_7 = 4478;
        public static final int accessibility_custom_action_8 = 4479;
        public static final int accessibility_custom_action_9 = 4480;
        /**
         * A digit sorts before an upper-case letter, so action0 (4481) comes before actionBar
         * (4482).
         */
        public static final int action0 = 4481;
        public static final int actionBar = 4482;
        public static final int actionBarLayout = 4483;
        public static final int actionBarLyoaut = 4484;
        /**
         * An upper-case letter sorts before an underscore, so actionBar and actionBarLayout (4482,
         * 4483) come ahead of action_bar (4485). Treat these as separate identifiers that differ
         * only in spelling.
         */
        public static final int action_bar = 4485;
        public static final int action_bar_activity_content = 4486;
        public static final int action_bar_container = 4487;
        public static final int action_bar_root = 4488;
        public static final int action_bar_spinner = 4489;
        public static final int action_bar_subtitle = 4490;
        public static final int action_bar_title = 4491;
        public static final int action_container = 4492;
        public static final int action_context_bar = 4493;
        public static final int action_delete = 4494;
        public static final int action_divider = 4495;
        public static final int action_edit = 4496;
        public static final int action_image = 4497;
        public static final int action_logout = 4498;
        public static final int action_mark_as_done = 4499;
        public static final int action_menu_divider = 4500;
        public static final int action_menu_presenter = 4501;
        public static final int action_mode_bar = 4502;
        public static final int action_mode_bar_stub = 4503;
        public static final int action_mode_close_button = 4504;
        public static final int action_share = 4505;
        public static final int action_show_now = 4506;
        public static final int action_text = 4507;
        /**
         * A lower-case 'b' sorts after '_', so actionbar (4508) comes only after every action_
         * name, at 4485 to 4507. It is a different identifier from action_bar (4485).
         */
        public static final int actionbar = 4508;
        public static final int actionbar_layoutQuiz = 4509;
        public static final int actions = 4510;
        public static final int activateAccountTv = 4511;
        public static final int activationLayout = 4512;
        public static final int activationTV = 4513;
        public static final int activity_chooser_view_content = 4514;
        public static final int activity_login = 4515;
        public static final int activity_main = 4516;
        public static final int activity_splash = 4517;
        public static final int adTitle = 4518;
        public static final int ad_advertiser = 4519;
        public static final int ad_app_icon = 4520;
        public static final int ad_body = 4521;
        public static final int ad_call_to_action = 4522;
        public static final int ad_choices_container = 4523;
        public static final int ad_headline = 4524;
        public static final int ad_image = 4525;
        public static final int ad_layout = 4526;
        public static final int ad_media = 4527;
        public static final int ad_price = 4528;
        public static final int ad_stars = 4529;
        public static final int ad_store = 4530;
        public static final int adapterlayout = 4531;
        public static final int add = 4532;
        public static final int addMemberBtn = 4533;
        public static final int addMessageBtn = 4534;
        public static final int addNoteLayout = 4535;
        public static final int addScheduleBtn = 4536;
        public static final int add_chap_toplayList = 4537;
        public static final int add_verse_toplaylist = 4538;
        public static final int addbtn = 4539;
        public static final int addbtn1 = 4540;
        public static final int address = 4541;
        public static final int address_TV = 4542;
        public static final int addtosav_lay = 4543;
        public static final int addtxt = 4544;
        public static final int adduser = 4545;
        public static final int adfree2Txt = 4546;
        public static final int adfree2img = 4547;
        public static final int adfree_backimg = 4548;
        public static final int adfree_txt = 4549;
        public static final int adfreelayout = 4550;
        public static final int adhigaram = 4551;
        public static final int adjust_height = 4552;
        public static final int adjust_width = 4553;
        public static final int adname_btn = 4554;
        public static final int agreeTV = 4555;
        public static final int alertTitle = 4556;
        public static final int aligned = 4557;
        public static final int alignment_space_lay = 4558;
        public static final int all = 4559;
        public static final int always = 4560;
        public static final int animateToEnd = 4561;
        public static final int animateToStart = 4562;
        public static final int ans_header = 4563;
        public static final int ansback_btn = 4564;
        public static final int ansback_tv = 4565;
    }

    /**
     * Identifiers of integer resources, numbered 6590 to 6632 with no gaps: 43 entries. The fields
     * hold keys, not the values the names describe. Neighbouring durations, counts and lengths
     * differ by exactly one, so none of these numbers is itself a duration or a limit.
     */
    public static final class integer {
        public static final int abc_config_activityDefaultDur = 6590;
        public static final int abc_config_activityShortDur = 6591;
        /**
         * 6592 identifies an entry. It is not a length of time, so using it directly as
         * milliseconds would give an animation of about six and a half seconds.
         */
        public static final int animation_shake_duration = 6592;
        public static final int app_bar_elevation_anim_duration = 6593;
        public static final int bottom_sheet_slide_duration = 6594;
        public static final int cancel_button_image_alpha = 6595;
        public static final int card_flip_time_full = 6596;
        public static final int card_flip_time_half = 6597;
        public static final int config_tooltipAnimTime = 6598;
        public static final int default_circle_indicator_orientation = 6599;
        /**
         * default_nag_minutes and default_nag_seconds are consecutive keys (6600, 6601). They do
         * not describe one time value split into parts.
         */
        public static final int default_nag_minutes = 6600;
        public static final int default_nag_seconds = 6601;
        public static final int default_snooze_hours = 6602;
        public static final int default_snooze_minutes = 6603;
        public static final int default_title_indicator_footer_indicator_style = 6604;
        public static final int default_title_indicator_line_position = 6605;
        public static final int default_underline_indicator_fade_delay = 6606;
        public static final int default_underline_indicator_fade_length = 6607;
        public static final int design_snackbar_text_max_lines = 6608;
        public static final int design_tab_indicator_anim_duration_ms = 6609;
        /**
         * 6610 is a key, not a minimum length. Comparing a password length against this field
         * would demand at least 6610 characters.
         */
        public static final int fui_min_password_length = 6610;
        public static final int google_play_services_version = 6611;
        public static final int grid_columns = 6612;
        public static final int hide_password_duration = 6613;
        public static final int material_motion_duration_long_1 = 6614;
        public static final int material_motion_duration_long_2 = 6615;
        public static final int material_motion_duration_medium_1 = 6616;
        public static final int material_motion_duration_medium_2 = 6617;
        public static final int material_motion_duration_short_1 = 6618;
        public static final int material_motion_duration_short_2 = 6619;
        public static final int material_motion_path = 6620;
        public static final int mtrl_badge_max_character_count = 6621;
        public static final int mtrl_btn_anim_delay_ms = 6622;
        public static final int mtrl_btn_anim_duration_ms = 6623;
        public static final int mtrl_calendar_header_orientation = 6624;
        public static final int mtrl_calendar_selection_text_lines = 6625;
        public static final int mtrl_calendar_year_selector_span = 6626;
        public static final int mtrl_card_anim_delay_ms = 6627;
        public static final int mtrl_card_anim_duration_ms = 6628;
        public static final int mtrl_chip_anim_duration = 6629;
        public static final int mtrl_tab_indicator_anim_duration_ms = 6630;
        public static final int show_password_duration = 6631;
        public static final int status_bar_notification_info_maxnum = 6632;
    }

    /**
     * Identifiers of layout resources, numbered 6922 to 7123 with no gaps: 202 entries in the same
     * code-point order as the other classes. The list starts at
     * merge_conversation_message_item_destination and ends at wordadapterlayout.
     */
    public static final class layout {
        /**
         * The names ending in _other_date sort right after their base name, because the base name
         * is a prefix of them. So each destination and sender pair sits one apart: 6922 and 6923,
         * 6924 and 6925.
         */
        public static final int merge_conversation_message_item_destination = 6922;
        public static final int merge_conversation_message_item_destination_other_date = 6923;
        public static final int merge_conversation_message_item_sender = 6924;
        public static final int merge_conversation_message_item_sender_other_date = 6925;
        public static final int merge_conversation_view = 6926;
        public static final int merge_global_message_item_destination = 6927;
        public static final int merge_global_message_item_destination_other_date = 6928;
        public static final int merge_global_message_item_sender = 6929;
        public static final int merge_global_message_item_sender_other_date = 6930;
        public static final int merge_global_view = 6931;
        public static final int merge_login_view = 6932;
        public static final int merge_main_view = 6933;
        public static final int merge_profile_view = 6934;
        public static final int merge_registration_view = 6935;
        public static final int merge_users_item_view = 6936;
        public static final int merge_users_view = 6937;
        /**
         * The six send-button names are ordered by colour first and then by size, as text: large,
         * round, small. So blue_small is 6940, right before white_large at 6941.
         */
        public static final int messenger_button_send_blue_large = 6938;
        public static final int messenger_button_send_blue_round = 6939;
        public static final int messenger_button_send_blue_small = 6940;
        public static final int messenger_button_send_white_large = 6941;
        public static final int messenger_button_send_white_round = 6942;
        public static final int messenger_button_send_white_small = 6943;
        public static final int more_option_layout = 6944;
        public static final int mtrl_alert_dialog = 6945;
        public static final int mtrl_alert_dialog_actions = 6946;
        public static final int mtrl_alert_dialog_title = 6947;
        public static final int mtrl_alert_select_dialog_item = 6948;
        public static final int mtrl_alert_select_dialog_multichoice = 6949;
        public static final int mtrl_alert_select_dialog_singlechoice = 6950;
        public static final int mtrl_calendar_day = 6951;
        public static final int mtrl_calendar_day_of_week = 6952;
        public static final int mtrl_calendar_days_of_week = 6953;
        public static final int mtrl_calendar_horizontal = 6954;
        public static final int mtrl_calendar_month = 6955;
        public static final int mtrl_calendar_month_labeled = 6956;
        public static final int mtrl_calendar_month_navigation = 6957;
        public static final int mtrl_calendar_months = 6958;
        public static final int mtrl_calendar_vertical = 6959;
        public static final int mtrl_calendar_year = 6960;
        public static final int mtrl_layout_snackbar = 6961;
        public static final int mtrl_layout_snackbar_include = 6962;
        public static final int mtrl_navigation_rail_item = 6963;
        public static final int mtrl_picker_actions = 6964;
        public static final int mtrl_picker_dialog = 6965;
        public static final int mtrl_picker_fullscreen = 6966;
        public static final int mtrl_picker_header_dialog = 6967;
        public static final int mtrl_picker_header_fullscreen = 6968;
        public static final int mtrl_picker_header_selection_text = 6969;
        public static final int mtrl_picker_header_title_text = 6970;
        public static final int mtrl_picker_header_toggle = 6971;
        public static final int mtrl_picker_text_input_date = 6972;
        public static final int mtrl_picker_text_input_date_range = 6973;
        public static final int multibutton = 6974;
        public static final int multipleverseshare_lyt = 6975;
        public static final int nav_header_main = 6976;
        public static final int newlayout = 6977;
        public static final int notes_popup = 6978;
        public static final int notification = 6979;
        public static final int notification_action = 6980;
        public static final int notification_action_tombstone = 6981;
        public static final int notification_detail_layout = 6982;
        public static final int notification_media_action = 6983;
        public static final int notification_media_cancel_action = 6984;
        public static final int notification_template_big_media = 6985;
        public static final int notification_template_big_media_custom = 6986;
        public static final int notification_template_big_media_narrow = 6987;
        public static final int notification_template_big_media_narrow_custom = 6988;
        public static final int notification_template_custom_big = 6989;
        public static final int notification_template_icon_group = 6990;
        public static final int notification_template_lines_media = 6991;
        public static final int notification_template_media = 6992;
        public static final int notification_template_media_custom = 6993;
        public static final int notification_template_part_chronometer = 6994;
        public static final int notification_template_part_time = 6995;
        public static final int number_picker = 6996;
        public static final int offline_ads_dialog = 6997;
        public static final int page_item = 6998;
        public static final int pastor_menu = 6999;
        public static final int pastor_signin_layout = 7000;
        public static final int pastor_update_menu = 7001;
        public static final int pitch_settings = 7002;
        public static final int play_addchapterlayout = 7003;
        public static final int playadapter = 7004;
        public static final int playback_speed_counter = 7005;
        public static final int playerverse = 7006;
        public static final int playlist_frombible = 7007;
        public static final int playlist_name = 7008;
        public static final int playshare_list = 7009;
        public static final int popup = 7010;
        public static final int praises_layout = 7011;
        public static final int praises_listview_adapter_layout = 7012;
        public static final int praises_pages_layout = 7013;
        public static final int praises_viewpager_adapter = 7014;
        public static final int pref_with_toolbar = 7015;
        public static final int priestprofileupdate = 7016;
        public static final int progress_dialog = 7017;
        public static final int psts_tab = 7018;
        public static final int purchase_layout = 7019;
        public static final int push_layout = 7020;
        public static final int pushalert = 7021;
        public static final int question = 7022;
        public static final int quick_bible_layout = 7023;
        public static final int reading_plan_list_text_view = 7024;
        public static final int reading_plan_listview = 7025;
        public static final int reading_plan_listview_layout = 7026;
        public static final int readingplan_details = 7027;
        public static final int readingplan_notification_layout = 7028;
        public static final int recycleritem_layout = 7029;
        public static final int row = 7030;
        public static final int row_quiz = 7031;
        public static final int rowlayout = 7032;
        public static final int rowlayoutbookmark = 7033;
        public static final int schedule_detail_layout = 7034;
        public static final int search_drop_down = 7035;
        public static final int search_word = 7036;
        public static final int searchable = 7037;
        public static final int searchlayout = 7038;
        public static final int select_dialog_item_material = 7039;
        public static final int select_dialog_multichoice_material = 7040;
        public static final int select_dialog_singlechoice_material = 7041;
        public static final int sendmailnotification = 7042;
        public static final int share = 7043;
        public static final int share_image = 7044;
        public static final int share_image_layout = 7045;
        public static final int share_image_preview = 7046;
        public static final int share_list = 7047;
        public static final int share_option = 7048;
        public static final int share_quiz = 7049;
        public static final int share_theme_list = 7050;
        public static final int share_themelayout = 7051;
        public static final int sliding_drawer = 7052;
        public static final int snow_fall = 7053;
        public static final int songs_list_item_row = 7054;
        public static final int spinner_dropdown = 7055;
        public static final int spinner_item = 7056;
        public static final int spinner_list_items = 7057;
        public static final int spinner_text = 7058;
        public static final int splash = 7059;
        public static final int startlayout = 7060;
        public static final int statistics = 7061;
        public static final int support = 7062;
        public static final int support_simple_spinner_dropdown_item = 7063;
        public static final int template_share = 7064;
        /**
         * The test_ layouts are ordinary entries in the sequence (7065 to 7074). Removing them
         * while keeping the one-step rule would renumber every layout after them, down to
         * wordadapterlayout.
         */
        public static final int test_action_chip = 7065;
        public static final int test_chip_zero_corner_radius = 7066;
        public static final int test_design_checkbox = 7067;
        public static final int test_design_radiobutton = 7068;
        public static final int test_navigation_bar_item_layout = 7069;
        public static final int test_reflow_chipgroup = 7070;
        public static final int test_toolbar = 7071;
        public static final int test_toolbar_custom_background = 7072;
        public static final int test_toolbar_elevation = 7073;
        public static final int test_toolbar_surface = 7074;
        public static final int text_view_with_line_height_from_appearance = 7075;
        public static final int text_view_with_line_height_from_layout = 7076;
        public static final int text_view_with_line_height_from_style = 7077;
        public static final int text_view_with_theme_line_height = 7078;
        public static final int text_view_without_line_height = 7079;
        public static final int timepicker_header = 7080;
        public static final int title = 7081;
        public static final int titleview_audio = 7082;
        public static final int titleview_bible = 7083;
        public static final int titleview_fav = 7084;
        public static final int titleview_notes = 7085;
        public static final int titleview_songs = 7086;
        public static final int toolbar = 7087;
        public static final int toolbar_conversation = 7088;
        public static final int trowlayout = 7089;
        public static final int trowlayout_songs = 7090;
        public static final int update_member_layout = 7091;
        public static final int updatemember = 7092;
        public static final int user_fbdetails = 7093;
        public static final int user_playlist = 7094;
        public static final int usermenu_gridview_adapter_layout = 7095;
        public static final int users_item_layout = 7096;
        public static final int vasanam_adptr = 7097;
        public static final int vasanam_search_activity = 7098;
        public static final int verse_audio_text = 7099;
        public static final int verse_image_options = 7100;
        public static final int versefragment_layout = 7101;
        public static final int verselayout = 7102;
        public static final int verselayouts = 7103;
        public static final int verseofdayhistory_layout = 7104;
        public static final int view_dialog_contributors = 7105;
        public static final int view_dialog_icons = 7106;
        public static final int view_dialog_libraries = 7107;
        public static final int view_members_list = 7108;
        public static final int view_message_adapter_layout = 7109;
        public static final int view_profile = 7110;
        public static final int viewmessages = 7111;
        public static final int viewpager_adapter_layout = 7112;
        public static final int viewpager_item = 7113;
        public static final int viewpager_main = 7114;
        public static final int viewprofile_layout = 7115;
        public static final int viewschedules = 7116;
        public static final int wall_detl_adpter = 7117;
        public static final int wallpapr_grid_adapter = 7118;
        public static final int welcome = 7119;
        /**
         * widget_layout (7120) and widget_layout1 (7121) are separate keys one apart. The trailing
         * digit is part of the name, not an index into a series.
         */
        public static final int widget_layout = 7120;
        public static final int widget_layout1 = 7121;
        public static final int widgwrtlyt = 7122;
        public static final int wordadapterlayout = 7123;
    }
}
