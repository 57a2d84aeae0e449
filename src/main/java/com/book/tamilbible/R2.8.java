package com.book.tamilbible;

/**
 * Holds only int constants, grouped by kind in nested classes. Every field is a compile-time
 * constant, so javac copies its value into each class that reads it. Changing a number here has no
 * effect on already-compiled callers until they are recompiled too.
 */
public final class R2 {
  /**
   * The 499 constants below are sorted by name and numbered one apart, from 0x0ed1 up to 0x10c3
   * (0x10c3 - 0x0ed1 = 498). Since they are constant expressions, they can be used as switch case
   * labels and annotation arguments. Two fields with the same value in one switch would not
   * compile (duplicate case label), so every value here must stay distinct.
   */
  public static final class drawable {
    /**
     * First and lowest value in this group. A name that sorts before this one would need a value
     * below 0x0ed1, or the values after it would have to shift.
     */
    public static final int ic_slider_thumb=0x0ed1;

    public static final int ic_snooze_white_24dp=0x0ed2;

    public static final int ic_star_black_24dp=0x0ed3;

    public static final int ic_star_border_black_24dp=0x0ed4;

    public static final int ic_stat_onesignal_default=0x0ed5;

    public static final int ic_subject_white_24dp=0x0ed6;

    public static final int ic_today_white_24dp=0x0ed7;

    public static final int ic_toolbar_find=0x0ed8;

    public static final int ic_umbrella=0x0ed9;

    public static final int ic_wallpaper=0x0eda;

    public static final int ic_wifi_off=0x0edb;

    /**
     * The sort is plain character order, not by word. '_' (0x5F) sorts before 'o' (0x6F), so every
     * "ic_" name comes before "icon", and "icon" follows ic_wifi_off at 0x0edb + 1.
     */
    public static final int icon=0x0edc;

    public static final int icon_cal_grey=0x0edd;

    public static final int icon_calendar=0x0ede;

    public static final int icon_edit=0x0edf;

    public static final int icon_l=0x0ee0;

    public static final int icon_le=0x0ee1;

    public static final int icon_s=0x0ee2;

    public static final int icon_tick=0x0ee3;

    public static final int icons_l=0x0ee4;

    public static final int image=0x0ee5;

    public static final int image_back=0x0ee6;

    public static final int image_front=0x0ee7;

    public static final int image_share=0x0ee8;

    public static final int image_share_gray=0x0ee9;

    public static final int image_share_icon_selector=0x0eea;

    public static final int image_share_logo=0x0eeb;

    public static final int imageshareselector=0x0eec;

    /**
     * Digits are compared as characters, not as numbers. So img1 = 0x0eed is followed by img10 =
     * 0x0eee through img13 = 0x0ef1, and only then by img2 = 0x0ef2.
     */
    public static final int img1=0x0eed;

    public static final int img10=0x0eee;

    public static final int img11=0x0eef;

    public static final int img12=0x0ef0;

    public static final int img13=0x0ef1;

    public static final int img2=0x0ef2;

    public static final int img3=0x0ef3;

    public static final int img4=0x0ef4;

    public static final int img5=0x0ef5;

    public static final int img6=0x0ef6;

    public static final int img7=0x0ef7;

    public static final int img8=0x0ef8;

    public static final int img9=0x0ef9;

    /**
     * '_' sorts after every digit, so img_15 and img_6 come after img9 (0x0ef9). This happens even
     * though 15 and 6 would fall earlier in numeric order.
     */
    public static final int img_15=0x0efa;

    public static final int img_6=0x0efb;

    public static final int img_gallery=0x0efc;

    public static final int italic=0x0efd;

    public static final int jessus_1=0x0efe;

    /**
     * Same character ordering: jessus_10 sits between jessus_1 (0x0efe) and jessus_2 (0x0f00). A
     * jessus_11 added later would therefore sort before jessus_2, not after jessus_9.
     */
    public static final int jessus_10=0x0eff;

    public static final int jessus_2=0x0f00;

    public static final int jessus_3=0x0f01;

    public static final int jessus_4=0x0f02;

    public static final int jessus_5=0x0f03;

    public static final int jessus_6=0x0f04;

    public static final int jessus_7=0x0f05;

    public static final int jessus_8=0x0f06;

    public static final int jessus_9=0x0f07;

    public static final int keyboard_background_holo=0x0f08;

    public static final int layout_round_corner=0x0f09;

    public static final int left=0x0f0a;

    public static final int left_alignment=0x0f0b;

    public static final int left_arrow=0x0f0c;

    public static final int line=0x0f0d;

    public static final int line_divider=0x0f0e;

    public static final int linear_rounded=0x0f0f;

    public static final int linearlayout_border=0x0f10;

    public static final int list=0x0f11;

    public static final int list_effect=0x0f12;

    public static final int list_horizantal_line=0x0f13;

    public static final int list_item_selector=0x0f14;

    public static final int list_ripple_effect=0x0f15;

    public static final int list_sel=0x0f16;

    public static final int list_selector=0x0f17;

    public static final int listicon_selector=0x0f18;

    public static final int logo_background=0x0f19;

    public static final int logo_layout=0x0f1a;

    public static final int logout_ic=0x0f1b;

    public static final int love_2=0x0f1c;

    public static final int mail=0x0f1d;

    public static final int mail_selector=0x0f1e;

    public static final int main_audio=0x0f1f;

    public static final int main_bg=0x0f20;

    public static final int mainplay_icon=0x0f21;

    public static final int mainplay_icon_sel=0x0f22;

    public static final int mandatory_ic=0x0f23;

    public static final int map_sel=0x0f24;

    public static final int map_sel_blk=0x0f25;

    public static final int map_selector=0x0f26;

    public static final int material_cursor_drawable=0x0f27;

    public static final int material_ic_calendar_black_24dp=0x0f28;

    public static final int material_ic_clear_black_24dp=0x0f29;

    public static final int material_ic_edit_black_24dp=0x0f2a;

    public static final int material_ic_keyboard_arrow_left_black_24dp=0x0f2b;

    public static final int material_ic_keyboard_arrow_next_black_24dp=0x0f2c;

    public static final int material_ic_keyboard_arrow_previous_black_24dp=0x0f2d;

    public static final int material_ic_keyboard_arrow_right_black_24dp=0x0f2e;

    public static final int material_ic_menu_arrow_down_black_24dp=0x0f2f;

    public static final int material_ic_menu_arrow_up_black_24dp=0x0f30;

    public static final int md_btn_selected=0x0f31;

    public static final int md_btn_selected_dark=0x0f32;

    public static final int md_btn_selector=0x0f33;

    public static final int md_btn_selector_dark=0x0f34;

    public static final int md_btn_selector_ripple=0x0f35;

    public static final int md_btn_selector_ripple_dark=0x0f36;

    public static final int md_btn_shape=0x0f37;

    public static final int md_item_selected=0x0f38;

    public static final int md_item_selected_dark=0x0f39;

    public static final int md_nav_back=0x0f3a;

    public static final int md_selector=0x0f3b;

    public static final int md_selector_dark=0x0f3c;

    public static final int md_transparent=0x0f3d;

    public static final int member_ic=0x0f3e;

    public static final int menu_512_blue=0x0f3f;

    public static final int menu_ic=0x0f40;

    public static final int menu_icon_new=0x0f41;

    public static final int menu_icon_new_blue=0x0f42;

    public static final int menu_selector=0x0f43;

    public static final int menuicon=0x0f44;

    public static final int menuiconblue=0x0f45;

    public static final int message_expand_item_background=0x0f46;

    public static final int messenger_bubble_large_blue=0x0f47;

    public static final int messenger_bubble_large_white=0x0f48;

    public static final int messenger_bubble_small_blue=0x0f49;

    public static final int messenger_bubble_small_white=0x0f4a;

    public static final int messenger_button_blue_bg_round=0x0f4b;

    public static final int messenger_button_blue_bg_selector=0x0f4c;

    public static final int messenger_button_send_round_shadow=0x0f4d;

    public static final int messenger_button_white_bg_round=0x0f4e;

    public static final int messenger_button_white_bg_selector=0x0f4f;

    public static final int microphone=0x0f50;

    public static final int microphoneselect=0x0f51;

    public static final int microphoneselected=0x0f52;

    public static final int minus_circle=0x0f53;

    public static final int moon_3=0x0f54;

    public static final int moon_4=0x0f55;

    public static final int more_icon_selector=0x0f56;

    public static final int more_menu_ic=0x0f57;

    public static final int moreimages=0x0f58;

    public static final int mtrl_dialog_background=0x0f59;

    public static final int mtrl_dropdown_arrow=0x0f5a;

    public static final int mtrl_ic_arrow_drop_down=0x0f5b;

    public static final int mtrl_ic_arrow_drop_up=0x0f5c;

    public static final int mtrl_ic_cancel=0x0f5d;

    public static final int mtrl_ic_error=0x0f5e;

    public static final int mtrl_navigation_bar_item_background=0x0f5f;

    public static final int mtrl_popupmenu_background=0x0f60;

    public static final int mtrl_popupmenu_background_dark=0x0f61;

    public static final int mtrl_tabs_default_indicator=0x0f62;

    public static final int multichoicecolor=0x0f63;

    public static final int my_chat_msg_bg=0x0f64;

    public static final int n_fb=0x0f65;

    /**
     * nature_10 follows nature_1 and comes before nature_2, by the same digit-as-character rule
     * used for img and jessus.
     */
    public static final int nature_1=0x0f66;

    public static final int nature_10=0x0f67;

    public static final int nature_2=0x0f68;

    public static final int nature_3=0x0f69;

    public static final int nature_4=0x0f6a;

    public static final int nature_5=0x0f6b;

    public static final int nature_6=0x0f6c;

    public static final int nature_7=0x0f6d;

    public static final int nature_8=0x0f6e;

    public static final int nature_9=0x0f6f;

    public static final int navi_drawer=0x0f70;

    public static final int navigation_empty_icon=0x0f71;

    public static final int new_selector=0x0f72;

    public static final int new_star_ic=0x0f73;

    public static final int new_tes_blk=0x0f74;

    public static final int new_tes_blue=0x0f75;

    public static final int news_blk=0x0f76;

    public static final int news_blue=0x0f77;

    public static final int news_selector=0x0f78;

    public static final int newvecxtor=0x0f79;

    public static final int next_itemselector=0x0f7a;

    public static final int next_verse_play=0x0f7b;

    public static final int nextripple=0x0f7c;

    public static final int nextsel=0x0f7d;

    public static final int night_mode_2lay=0x0f7e;

    public static final int nightmode=0x0f7f;

    public static final int nightmode_line_readingplan=0x0f80;

    public static final int nightmode_reading_details_chap_seletor=0x0f81;

    public static final int nightmode_readingplan_btn_background=0x0f82;

    public static final int nightmode_selector=0x0f83;

    public static final int nightmodetoggle=0x0f84;

    public static final int normal=0x0f85;

    public static final int note_selector=0x0f86;

    public static final int noteicon=0x0f87;

    public static final int noteicon_sel=0x0f88;

    public static final int notes=0x0f89;

    public static final int notes_blk=0x0f8a;

    public static final int notes_blue=0x0f8b;

    public static final int notes_grey=0x0f8c;

    public static final int notes_icon_selector=0x0f8d;

    public static final int notes_new=0x0f8e;

    public static final int notes_selector=0x0f8f;

    public static final int notification_action_background=0x0f90;

    public static final int notification_bg=0x0f91;

    public static final int notification_bg_low=0x0f92;

    public static final int notification_bg_low_normal=0x0f93;

    public static final int notification_bg_low_pressed=0x0f94;

    public static final int notification_bg_normal=0x0f95;

    public static final int notification_bg_normal_pressed=0x0f96;

    public static final int notification_icon_background=0x0f97;

    public static final int notification_icon_selector=0x0f98;

    public static final int notification_oversize_large_icon_bg=0x0f99;

    public static final int notification_template_icon_bg=0x0f9a;

    public static final int notification_template_icon_low_bg=0x0f9b;

    public static final int notification_tile_bg=0x0f9c;

    public static final int notificationtoggle=0x0f9d;

    public static final int notify_panel_notification_icon_bg=0x0f9e;

    public static final int notifyicon=0x0f9f;

    public static final int notifyicon_blue=0x0fa0;

    public static final int notifyoff=0x0fa1;

    public static final int notifyon=0x0fa2;

    public static final int num_question=0x0fa3;

    public static final int off=0x0fa4;

    public static final int offline_dialog_background=0x0fa5;

    public static final int offline_dialog_default_icon_42dp=0x0fa6;

    public static final int old_selector=0x0fa7;

    public static final int old_tes_blk=0x0fa8;

    public static final int old_tes_blue=0x0fa9;

    public static final int on=0x0faa;

    public static final int orange_line_readingplan=0x0fab;

    public static final int orangenoteicon=0x0fac;

    public static final int orca_attach_camera_normal=0x0fad;

    public static final int orca_attach_camera_pressed=0x0fae;

    public static final int orca_attach_location_normal=0x0faf;

    public static final int orca_attach_location_pressed=0x0fb0;

    public static final int orca_attach_photo_normal=0x0fb1;

    public static final int orca_attach_photo_pressed=0x0fb2;

    public static final int orca_attachments_arrow=0x0fb3;

    public static final int orca_attachments_arrow_reversed=0x0fb4;

    public static final int orca_composer_attach_camera_button=0x0fb5;

    public static final int orca_composer_attach_location_button=0x0fb6;

    public static final int orca_composer_attach_photo_button=0x0fb7;

    public static final int orca_composer_divider_horizontal=0x0fb8;

    public static final int orca_composer_divider_vertical=0x0fb9;

    public static final int orca_composer_popup_active_normal=0x0fba;

    public static final int orca_composer_popup_active_pressed=0x0fbb;

    public static final int orca_composer_popup_button=0x0fbc;

    public static final int orca_composer_popup_button_active=0x0fbd;

    public static final int orca_composer_popup_normal=0x0fbe;

    public static final int orca_composer_popup_pressed=0x0fbf;

    public static final int orca_composer_tab=0x0fc0;

    public static final int orca_composer_tab_active=0x0fc1;

    public static final int orca_composer_tab_dark=0x0fc2;

    public static final int orca_composer_tab_pressed=0x0fc3;

    public static final int orca_composer_top_divider=0x0fc4;

    public static final int orca_emoji_backspace_back_normal=0x0fc5;

    public static final int orca_emoji_backspace_front_button=0x0fc6;

    public static final int orca_emoji_backspace_front_normal=0x0fc7;

    public static final int orca_emoji_backspace_front_pressed=0x0fc8;

    public static final int orca_emoji_category_cars=0x0fc9;

    public static final int orca_emoji_category_nature=0x0fca;

    public static final int orca_emoji_category_objects=0x0fcb;

    public static final int orca_emoji_category_people=0x0fcc;

    public static final int orca_emoji_category_punctuation=0x0fcd;

    public static final int orca_emoji_more_back_normal=0x0fce;

    public static final int orca_emoji_more_front_button=0x0fcf;

    public static final int orca_emoji_more_front_normal=0x0fd0;

    public static final int orca_emoji_more_front_pressed=0x0fd1;

    public static final int orca_emoji_tab_background=0x0fd2;

    public static final int orca_emoji_tab_dark_background=0x0fd3;

    public static final int orgshareicon=0x0fd4;

    public static final int otherapp=0x0fd5;

    public static final int otherapps=0x0fd6;

    public static final int others=0x0fd7;

    public static final int others_selector=0x0fd8;

    public static final int ourwebsite_selector=0x0fd9;

    public static final int pale_green_clr_button_background=0x0fda;

    public static final int pale_green_line_readingplan=0x0fdb;

    public static final int pale_rose_clr_button_background=0x0fdc;

    public static final int pale_rose_line_readingplan=0x0fdd;

    public static final int pale_violet_button_background=0x0fde;

    public static final int pale_violet_line_readingplan=0x0fdf;

    public static final int pastor_ic=0x0fe0;

    public static final int pause_circle_outline_black=0x0fe1;

    public static final int pause_ic=0x0fe2;

    public static final int pause_ic_black=0x0fe3;

    /**
     * The peace_ numbers are not contiguous, and they sort as text: "11", "12", "17", "19", "21",
     * then "3" at 0x0fe9. The value gaps are still exactly one.
     */
    public static final int peace_11=0x0fe4;

    public static final int peace_12=0x0fe5;

    public static final int peace_17=0x0fe6;

    public static final int peace_19=0x0fe7;

    public static final int peace_21=0x0fe8;

    public static final int peace_3=0x0fe9;

    public static final int pink_star=0x0fea;

    public static final int plan_start_down_selector=0x0feb;

    public static final int plan_start_up_selector=0x0fec;

    public static final int play=0x0fed;

    public static final int play_action=0x0fee;

    public static final int play_arrow_black=0x0fef;

    public static final int play_aud=0x0ff0;

    public static final int play_audio=0x0ff1;

    public static final int play_ic=0x0ff2;

    public static final int play_ic_black=0x0ff3;

    public static final int playback_speed=0x0ff4;

    public static final int playlist_add=0x0ff5;

    public static final int playlist_main_icon=0x0ff6;

    public static final int playlist_play=0x0ff7;

    public static final int playlist_stop=0x0ff8;

    public static final int plus2=0x0ff9;

    public static final int plus2_grey=0x0ffa;

    public static final int plus_circle=0x0ffb;

    public static final int praises=0x0ffc;

    public static final int praises_select=0x0ffd;

    public static final int praises_selector=0x0ffe;

    /**
     * This is the last value below 0x1000. The next field starts the four-hex-digit range above
     * 0x0fff, but in Java this is only a larger int and changes nothing about the ordering.
     */
    public static final int pressed_background_scs_tm=0x0fff;

    /**
     * 0x0fff + 1 = 0x1000. Numbering continues without a gap across this boundary.
     */
    public static final int prev_itemselector=0x1000;

    public static final int prev_verse_play=0x1001;

    public static final int previousripple=0x1002;

    public static final int previoussel=0x1003;

    public static final int psts_background_tab=0x1004;

    public static final int purchase_selector=0x1005;

    public static final int push_rounded_corner_setting=0x1006;

    public static final int quick_bible=0x1007;

    public static final int quick_bible_bg=0x1008;

    public static final int quick_bible_selector=0x1009;

    public static final int quiz_back_blue=0x100a;

    public static final int quiz_back_purple=0x100b;

    public static final int quiz_back_red=0x100c;

    public static final int quiz_front_blue=0x100d;

    public static final int quiz_front_purple=0x100e;

    public static final int quiz_front_red=0x100f;

    public static final int quiz_view=0x1010;

    public static final int quiznext_selector=0x1011;

    public static final int quizprev_selector=0x1012;

    public static final int quizshare_selector=0x1013;

    public static final int rating=0x1014;

    public static final int reading_button_color=0x1015;

    public static final int reading_button_color_background=0x1016;

    public static final int reading_button_day_color=0x1017;

    public static final int reading_button_green=0x1018;

    public static final int reading_button_yellow=0x1019;

    public static final int reading_details_chap_seletor=0x101a;

    public static final int reading_plan_selector=0x101b;

    public static final int readingplan_btn_green=0x101c;

    public static final int readingplan_btn_green_background=0x101d;

    public static final int readingplan_btn_orange=0x101e;

    public static final int readingplan_btn_orange_background=0x101f;

    public static final int rectangle=0x1020;

    public static final int rectangle1=0x1021;

    public static final int rectangle_box=0x1022;

    public static final int red_clr_view=0x1023;

    public static final int red_quiz_view=0x1024;

    public static final int reminder_blk=0x1025;

    public static final int reminder_blu=0x1026;

    public static final int reminder_selector=0x1027;

    public static final int reset_selector=0x1028;

    public static final int reset_selector_fontsize=0x1029;

    public static final int restore=0x102a;

    public static final int restorepurchase=0x102b;

    public static final int right=0x102c;

    public static final int right_alignment=0x102d;

    public static final int ripple_eff=0x102e;

    public static final int ripple_effect=0x102f;

    /**
     * Names are kept exactly as spelled, with no attempt to correct them. Renaming a field would
     * shift its sorted position, and that would change the value it and its neighbours would need.
     */
    public static final int rossary_16=0x1030;

    public static final int roudedcornerblue_night=0x1031;

    public static final int round_bg=0x1032;

    public static final int round_border=0x1033;

    public static final int round_border_blue=0x1034;

    public static final int round_button=0x1035;

    public static final int round_corner=0x1036;

    public static final int round_corner_green=0x1037;

    public static final int round_corner_grn=0x1038;

    public static final int rounded_corner=0x1039;

    public static final int roundedcorner=0x103a;

    public static final int roundedcorner_black=0x103b;

    public static final int roundedcornerblue=0x103c;

    public static final int roundedcornerblue1=0x103d;

    public static final int sad_27=0x103e;

    public static final int sad_6=0x103f;

    public static final int santa=0x1040;

    public static final int scoreboard=0x1041;

    public static final int scoreboard_newselector=0x1042;

    public static final int scoreboard_sel=0x1043;

    public static final int scoreboard_selector=0x1044;

    public static final int scrollbar_thumb=0x1045;

    /**
     * The sea_ numbers sort as text: sea_1, sea_10, sea_19, sea_2, sea_20, then sea_3 to sea_9.
     * This runs from 0x1046 to 0x1051.
     */
    public static final int sea_1=0x1046;

    public static final int sea_10=0x1047;

    public static final int sea_19=0x1048;

    public static final int sea_2=0x1049;

    public static final int sea_20=0x104a;

    public static final int sea_3=0x104b;

    public static final int sea_4=0x104c;

    public static final int sea_5=0x104d;

    public static final int sea_6=0x104e;

    public static final int sea_7=0x104f;

    public static final int sea_8=0x1050;

    public static final int sea_9=0x1051;

    public static final int search_blk=0x1052;

    public static final int search_blue=0x1053;

    public static final int search_selector=0x1054;

    public static final int seconddesign=0x1055;

    public static final int seekbar_progress=0x1056;

    public static final int seekbar_progress_bg=0x1057;

    public static final int selectable_background_scs_tm=0x1058;

    public static final int selected_item=0x1059;

    public static final int selector_icon_active=0x105a;

    public static final int selector_icon_inactive=0x105b;

    public static final int send_btn_blue=0x105c;

    public static final int send_btn_blue1=0x105d;

    public static final int send_message_ic=0x105e;

    public static final int settingaccept_selector=0x105f;

    public static final int settingfab=0x1060;

    public static final int settings_selector=0x1061;

    public static final int shadow=0x1062;

    public static final int shadow1=0x1063;

    public static final int shamly=0x1064;

    public static final int share=0x1065;

    public static final int share1=0x1066;

    public static final int share_grey=0x1067;

    public static final int share_ic=0x1068;

    public static final int share_icon=0x1069;

    public static final int share_icon_selector=0x106a;

    public static final int share_new=0x106b;

    public static final int share_selector=0x106c;

    public static final int shareimage=0x106d;

    public static final int shareimage_selector=0x106e;

    public static final int shareimagesel=0x106f;

    public static final int sharepreview=0x1070;

    public static final int sharetxt_selector=0x1071;

    public static final int shopify_blk=0x1072;

    public static final int shopify_selector=0x1073;

    public static final int shr1=0x1074;

    public static final int shr2=0x1075;

    public static final int shr3=0x1076;

    public static final int shr4=0x1077;

    public static final int shr6=0x1078;

    public static final int side_nav_bar=0x1079;

    public static final int sms_selector=0x107a;

    public static final int songs_blk=0x107b;

    public static final int songs_blue=0x107c;

    public static final int songs_selector=0x107d;

    public static final int spin_downarrow=0x107e;

    public static final int spin_te=0x107f;

    public static final int spinner_background=0x1080;

    public static final int spinner_shape=0x1081;

    public static final int spinner_wordsearch=0x1082;

    public static final int splash=0x1083;

    public static final int star=0x1084;

    public static final int star_ic=0x1085;

    public static final int star_l=0x1086;

    public static final int star_la=0x1087;

    public static final int star_lar=0x1088;

    public static final int star_r=0x1089;

    public static final int star_rl=0x108a;

    public static final int star_s=0x108b;

    public static final int steel_blue_line_readingplan=0x108c;

    public static final int steelblue_clr_button_background=0x108d;

    public static final int stop=0x108e;

    public static final int stop_action=0x108f;

    public static final int stop_aud=0x1090;

    public static final int stop_audio=0x1091;

    public static final int sym_keyboard_delete_holo_dark=0x1092;

    public static final int tab_background_selector=0x1093;

    public static final int tab_selection_bg=0x1094;

    public static final int tags_rounded_corner=0x1095;

    public static final int tamil_bible_blk=0x1096;

    public static final int tamil_bible_blue=0x1097;

    public static final int test1=0x1098;

    public static final int test_custom_background=0x1099;

    public static final int test_level_drawable=0x109a;

    public static final int testment_tab_selector=0x109b;

    public static final int text_underline_white=0x109c;

    public static final int textview_border=0x109d;

    public static final int thirddesign=0x109e;

    public static final int thumb_image=0x109f;

    public static final int tick_blue=0x10a0;

    public static final int tick_icon=0x10a1;

    public static final int tick_icon_selector=0x10a2;

    public static final int time=0x10a3;

    public static final int toggle_selector=0x10a4;

    public static final int toolbar_shadow=0x10a5;

    public static final int tooltip_frame_dark=0x10a6;

    public static final int tooltip_frame_light=0x10a7;

    public static final int top=0x10a8;

    public static final int top_new=0x10a9;

    public static final int toparr=0x10aa;

    public static final int toparr_grey=0x10ab;

    public static final int toparrow=0x10ac;

    public static final int toparrowblue=0x10ad;

    public static final int trans_layout=0x10ae;

    public static final int trashadd=0x10af;

    public static final int trashcancel=0x10b0;

    public static final int txt_rounded_corner_bookmark=0x10b1;

    public static final int txt_rounded_corner_bookmarkchapter=0x10b2;

    public static final int txt_rounded_corner_chapterplay=0x10b3;

    public static final int txt_rounded_corner_copy=0x10b4;

    public static final int txt_rounded_corner_delete=0x10b5;

    public static final int txt_rounded_corner_edit=0x10b6;

    public static final int txt_rounded_corner_fb=0x10b7;

    public static final int txt_rounded_corner_goto=0x10b8;

    public static final int txt_rounded_corner_notes=0x10b9;

    public static final int txt_rounded_corner_setting=0x10ba;

    public static final int txt_rounded_corner_share=0x10bb;

    public static final int txt_rounded_corner_share_image=0x10bc;

    public static final int txt_rounded_corner_verseplay=0x10bd;

    public static final int txtcolorday_selector=0x10be;

    public static final int txtnight_selector=0x10bf;

    public static final int underlineblue=0x10c0;

    public static final int username_selector=0x10c1;

    public static final int vector_check_circle=0x10c2;

    /**
     * Last and highest value in this group, 0x10c3. Here a new name that sorts after this one can
     * take 0x10c4 without renumbering anything already listed.
     */
    public static final int verse_backward=0x10c3;
  }
}
