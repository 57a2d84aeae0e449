package com.book.tamilbible;

/*
 * Resource-constants class. It declares the nested groups for animations, animators,
 * arrays, attributes, booleans and colors, each with its integer resource identifiers
 * and a private constructor.
 */
public final class R {
    private R() {}

    public static final class anim {
        public static final int bibledetailfab_close=0x7f01000c;
        public static final int bibledetailfab_open=0x7f01000d;
        public static final int cycle_5=0x7f01001a;
        public static final int enter_from_left=0x7f010020;
        public static final int enter_from_right=0x7f010021;
        public static final int exfab_close=0x7f010022;
        public static final int exfab_open=0x7f010023;
        public static final int exit_out_left=0x7f010024;
        public static final int exit_out_right=0x7f010025;
        public static final int fab_close=0x7f010026;
        public static final int fab_open=0x7f010027;
        public static final int fadein=0x7f010028;
        public static final int fadeout=0x7f010029;
        public static final int fly_in_from_top_corner=0x7f01002a;
        public static final int from_bottom=0x7f01002c;
        public static final int hold=0x7f01002f;
        public static final int in_from_right=0x7f010030;
        public static final int list__item_traslation=0x7f010031;
        public static final int list_item_animation=0x7f010032;
        public static final int list_item_down_from_top=0x7f010033;
        public static final int list_item_upfrom_bottom=0x7f010034;
        public static final int out_to_left=0x7f010038;
        public static final int popup_close=0x7f010039;
        public static final int popup_hide=0x7f01003c;
        public static final int popup_open=0x7f01003d;
        public static final int popup_show=0x7f01003e;
        public static final int pull_up_from_bottom=0x7f01003f;
        public static final int push_out_to_bottom=0x7f010040;
        public static final int shake_view=0x7f010041;
        public static final int slide_from_bottom=0x7f010042;
        public static final int slide_from_left=0x7f010043;
        public static final int slide_to_right=0x7f010044;
        public static final int slide_up=0x7f010045;
        public static final int verseofday_hide=0x7f010046;
        public static final int verseofday_show=0x7f010047;
        public static final int zoom_in=0x7f010048;
        public static final int zoom_out=0x7f010049;

        private anim() {}
    }
    public static final class animator {
        public static final int card_elevation=0x7f020000;
        public static final int card_flip_left_in=0x7f020001;
        public static final int card_flip_left_out=0x7f020002;
        public static final int card_flip_right_in=0x7f020003;
        public static final int card_flip_right_out=0x7f020004;
        public static final int zoomin_out_animation=0x7f02001f;

        private animator() {}
    }
    public static final class array {
        public static final int Book=0x7f030000;
        public static final int allbook_num=0x7f030001;
        public static final int autosize_text_sizes=0x7f030002;
        public static final int bible_book_short=0x7f030003;
        public static final int icons_string_array=0x7f030004;
        public static final int int_colours_array=0x7f030005;
        public static final int member_menu_item=0x7f030006;
        public static final int new_testament=0x7f030007;
        public static final int new_testament_num=0x7f030008;
        public static final int new_testament_short=0x7f030009;
        public static final int old_testament=0x7f03000a;
        public static final int old_testament_num=0x7f03000b;
        public static final int old_testament_short=0x7f03000c;
        public static final int pastor_menu_item=0x7f03000d;
        public static final int repeat_array=0x7f03000e;
        public static final int songslist=0x7f03000f;
        public static final int switchLangArr=0x7f030010;

        private array() {}
    }
    public static final class attr {
        public static final int backgroundColor=0x7f040041;
        public static final int button=0x7f04006f;
        public static final int centered=0x7f04008d;
        public static final int clipPadding=0x7f0400b9;
        public static final int contentLeftMargin=0x7f040100;
        public static final int editText=0x7f04014c;
        public static final int fadeDelay=0x7f04017c;
        public static final int fadeLength=0x7f04017d;
        public static final int fades=0x7f04017e;
        public static final int fillColor=0x7f040184;
        public static final int footerColor=0x7f0401a6;
        public static final int footerIndicatorHeight=0x7f0401a7;
        public static final int footerIndicatorStyle=0x7f0401a8;
        public static final int footerIndicatorUnderlinePadding=0x7f0401a9;
        public static final int footerLineHeight=0x7f0401aa;
        public static final int footerPadding=0x7f0401ab;
        public static final int gapWidth=0x7f0401b0;
        public static final int keywords=0x7f0401f9;
        public static final int linePosition=0x7f040248;
        public static final int lineWidth=0x7f04024a;
        public static final int list=0x7f04024c;
        public static final int listDivider=0x7f040250;
        public static final int listItem=0x7f040252;
        public static final int pageBackground=0x7f0402f1;
        public static final int pageColor=0x7f0402f2;
        public static final int pageMargin=0x7f0402f3;
        public static final int pagePaddingLayout=0x7f0402f4;
        public static final int primaryTextColor=0x7f040312;
        public static final int radius=0x7f04032b;
        public static final int refreshInterval=0x7f040331;
        public static final int secondaryTextColor=0x7f040342;
        public static final int selectedBold=0x7f040346;
        public static final int selectedColor=0x7f040347;
        public static final int snap=0x7f040361;
        public static final int strokeColor=0x7f040379;
        public static final int strokeWidth=0x7f04037a;
        public static final int textCheckBox=0x7f0403c0;
        public static final int textCurrentActivityGreen=0x7f0403c3;
        public static final int textLarge=0x7f0403c7;
        public static final int textRegular=0x7f0403c9;
        public static final int textSubheader=0x7f0403cb;
        public static final int textTitle=0x7f0403cc;
        public static final int textTitleHidden=0x7f0403cd;
        public static final int titlePadding=0x7f0403ec;
        public static final int topPadding=0x7f0403f7;
        public static final int unselectedColor=0x7f040415;
        public static final int vpiCirclePageIndicatorStyle=0x7f04041f;
        public static final int vpiIconPageIndicatorStyle=0x7f040420;
        public static final int vpiLinePageIndicatorStyle=0x7f040421;
        public static final int vpiTabPageIndicatorStyle=0x7f040422;
        public static final int vpiTitlePageIndicatorStyle=0x7f040423;
        public static final int vpiUnderlinePageIndicatorStyle=0x7f040424;
        public static final int whiteBackground=0x7f04042b;

        private attr() {}
    }
    public static final class bool {
        public static final int default_circle_indicator_centered=0x7f050002;
        public static final int default_circle_indicator_snap=0x7f050003;
        public static final int default_line_indicator_centered=0x7f050004;
        public static final int default_title_indicator_selected_bold=0x7f050005;
        public static final int default_underline_indicator_fades=0x7f050006;

        private bool() {}
    }
    public static final class color {
        public static final int Black=0x7f060000;
        public static final int NotificationTitle=0x7f060001;
        public static final int abs__background_holo_dark=0x7f06001b;
        public static final int abs__background_holo_light=0x7f06001c;
        public static final int abs__bright_foreground_disabled_holo_dark=0x7f06001d;
        public static final int abs__bright_foreground_disabled_holo_light=0x7f06001e;
        public static final int abs__bright_foreground_holo_dark=0x7f06001f;
        public static final int abs__bright_foreground_holo_light=0x7f060020;
        public static final int abs__bright_foreground_inverse_holo_dark=0x7f060021;
        public static final int abs__bright_foreground_inverse_holo_light=0x7f060022;
        public static final int abs__holo_blue_light=0x7f060023;
        public static final int accent=0x7f060024;
        public static final int accentLight=0x7f060025;
        public static final int agree_txt_selector=0x7f060028;
        public static final int app_blue=0x7f06002b;
        public static final int app_red=0x7f06002c;
        public static final int ash=0x7f06002d;
        public static final int background=0x7f06002e;
        public static final int bb_pink=0x7f060033;
        public static final int bg_circle_default=0x7f060034;
        public static final int bg_color=0x7f060035;
        public static final int bgback=0x7f060036;
        public static final int black=0x7f060037;
        public static final int black_color=0x7f060038;
        public static final int blacktransparen_color=0x7f060039;
        public static final int blacktransparen_color1=0x7f06003a;
        public static final int blue=0x7f06003b;
        public static final int blue_magenta=0x7f06003c;
        public static final int bluetxt=0x7f06003d;
        public static final int chapter_btn_color=0x7f060050;
        public static final int chapter_btn_highlight_color=0x7f060051;
        public static final int chapter_btn_selector=0x7f060052;
        public static final int color=0x7f060054;
        public static final int colorAccent=0x7f060055;
        public static final int colorBlue=0x7f060056;
        public static final int colorChatText=0x7f060057;
        public static final int colorDivider=0x7f060058;
        public static final int colorDividerTransparent=0x7f060059;
        public static final int colorLink=0x7f06005a;
        public static final int colorPrimary=0x7f06005b;
        public static final int colorPrimaryDark=0x7f06005c;
        public static final int colorPrimaryDarks=0x7f06005d;
        public static final int colorPrimaryLight=0x7f06005e;
        public static final int colorPrimaryText=0x7f06005f;
        public static final int colorSecondaryText=0x7f060060;
        public static final int colorSender=0x7f060061;
        public static final int colorText=0x7f060062;
        public static final int dark=0x7f06007f;
        public static final int dark_m=0x7f060080;
        public static final int dark_red=0x7f060081;
        public static final int dark_theme=0x7f060082;
        public static final int dark_theme2=0x7f060083;
        public static final int default_bg=0x7f060084;
        public static final int default_circle_indicator_fill_color=0x7f060085;
        public static final int default_circle_indicator_page_color=0x7f060086;
        public static final int default_circle_indicator_stroke_color=0x7f060087;
        public static final int default_color=0x7f060088;
        public static final int default_colour_grey=0x7f060089;
        public static final int default_line_indicator_selected_color=0x7f06008a;
        public static final int default_line_indicator_unselected_color=0x7f06008b;
        public static final int default_title_indicator_footer_color=0x7f06008c;
        public static final int default_title_indicator_selected_color=0x7f06008d;
        public static final int default_title_indicator_text_color=0x7f06008e;
        public static final int default_underline_indicator_selected_color=0x7f06008f;
        public static final int dividerColor=0x7f0600ba;
        public static final int emptyColour=0x7f0600bb;
        public static final int error=0x7f0600bc;
        public static final int error_message=0x7f0600bf;
        public static final int exp_header_date_selector=0x7f0600c0;
        public static final int expandable_select_clr=0x7f0600c1;
        public static final int from=0x7f0600c4;
        public static final int ghost_white=0x7f0600d0;
        public static final int gray_clr=0x7f0600d1;
        public static final int green=0x7f0600d2;
        public static final int grey_1=0x7f0600d3;
        public static final int grid_highlighter=0x7f0600d4;
        public static final int h_color1=0x7f0600d5;
        public static final int h_color10=0x7f0600d6;
        public static final int h_color11=0x7f0600d7;
        public static final int h_color12=0x7f0600d8;
        public static final int h_color2=0x7f0600d9;
        public static final int h_color3=0x7f0600da;
        public static final int h_color4=0x7f0600db;
        public static final int h_color4_night=0x7f0600dc;
        public static final int h_color5=0x7f0600dd;
        public static final int h_color6=0x7f0600de;
        public static final int h_color7=0x7f0600df;
        public static final int h_color8=0x7f0600e0;
        public static final int h_color9=0x7f0600e1;
        public static final int hincolor=0x7f0600e4;
        public static final int hintcolor=0x7f0600e5;
        public static final int home_first_news_bg_night=0x7f0600e6;
        public static final int home_first_news_bg_night_h=0x7f0600e7;
        public static final int iconTint=0x7f0600e8;
        public static final int icon_clr=0x7f0600e9;
        public static final int icon_tint_normal=0x7f0600ea;
        public static final int icon_tint_selected=0x7f0600eb;
        public static final int lightGray=0x7f0600ec;
        public static final int light_blu=0x7f0600ed;
        public static final int light_green=0x7f0600ee;
        public static final int listviewtextcolor_selector=0x7f0600ef;
        public static final int memberbtn=0x7f060119;
        public static final int message=0x7f06011a;
        public static final int mgreen_shade=0x7f06011b;
        public static final int night_blue=0x7f06014f;
        public static final int night_mode=0x7f060150;
        public static final int night_mode2=0x7f060151;
        public static final int night_mode_text=0x7f060152;
        public static final int night_mode_white=0x7f060153;
        public static final int nightmode_exp_header_date_selector=0x7f060154;
        public static final int notificationContentText=0x7f060155;
        public static final int olive_green=0x7f060159;
        public static final int orange=0x7f06015a;
        public static final int pale_green=0x7f06015b;
        public static final int pale_rose=0x7f06015c;
        public static final int pale_violet=0x7f06015d;
        public static final int pale_yellow=0x7f06015e;
        public static final int pastorbtn=0x7f06015f;
        public static final int pastortext_clr=0x7f060160;
        public static final int pressed_scs_tm=0x7f060161;
        public static final int primaryDark=0x7f060162;
        public static final int primaryRE=0x7f060163;
        public static final int privacy_txt_selector=0x7f06016c;
        public static final int quiz_level_selector=0x7f06016f;
        public static final int reading_plan_btn_selector=0x7f060171;
        public static final int reading_plan_day_selector=0x7f060172;
        public static final int readingplan_details_plan_selector=0x7f060173;
        public static final int readingplan_green_btn_selector=0x7f060174;
        public static final int readingplan_orange_btn_selector=0x7f060175;
        public static final int red=0x7f060176;
        public static final int red_color=0x7f060177;
        public static final int row_activated=0x7f06017a;
        public static final int screen_background=0x7f06017b;
        public static final int seekbar_clr=0x7f060180;
        public static final int seekbar_clr2=0x7f060181;
        public static final int semi_transparent=0x7f060182;
        public static final int sky_Blue=0x7f060183;
        public static final int snow_white=0x7f060184;
        public static final int spinner_popup=0x7f060185;
        public static final int steelblue=0x7f060186;
        public static final int subject=0x7f060187;
        public static final int textGreyHeader=0x7f060190;
        public static final int textLightGray=0x7f060191;
        public static final int text_bg=0x7f060192;
        public static final int text_blue=0x7f060193;
        public static final int text_highlight=0x7f060194;
        public static final int text_highlighter=0x7f060195;
        public static final int text_selector=0x7f060196;
        public static final int text_selector_new=0x7f060197;
        public static final int textbackground=0x7f060198;
        public static final int textbackgroundclr=0x7f060199;
        public static final int timestamp=0x7f06019a;
        public static final int topbar=0x7f06019d;
        public static final int topbar_clr=0x7f06019e;
        public static final int topbar_clrnew=0x7f06019f;
        public static final int transparent=0x7f0601a0;
        public static final int txtcolorday_selector=0x7f0601a1;
        public static final int txtnight_selector=0x7f0601a2;
        public static final int vd_green_shade=0x7f0601a3;
        public static final int wheat_clr=0x7f0601a4;
        public static final int white=0x7f0601a5;
        public static final int yellow_green=0x7f0601a6;

        private color() {}
    }
}
