package com.book.tamilbible;

/**
 * Holds integer constants grouped by resource kind, one nested class per kind. Every field is
 * static final with a literal value, so each is a compile-time constant. That lets it appear in
 * annotation arguments and switch case labels. It also means the compiler copies the number into
 * every class that reads it, so changing a value here has no effect on those classes until they
 * are recompiled.
 */
public final class R2 {
    /**
     * Values run from 1 to 74 with no gaps, in the same order as the names. Inserting a name at
     * its sorted position and renumbering shifts every later value, including all of array. Any
     * already-compiled user that was not rebuilt would then silently point at a different entry.
     */
    public static final class anim {
        /**
         * No constant in this file is 0; the lowest value is 1.
         */
        public static final int abc_fade_in=1;
        public static final int abc_fade_out=2;
        public static final int abc_grow_fade_in_from_bottom=3;
        public static final int abc_popup_enter=4;
        public static final int abc_popup_exit=5;
        public static final int abc_shrink_fade_out_from_bottom=6;
        public static final int abc_slide_in_bottom=7;
        public static final int abc_slide_in_top=8;
        public static final int abc_slide_out_bottom=9;
        public static final int abc_slide_out_top=10;
        public static final int abc_tooltip_enter=11;
        public static final int abc_tooltip_exit=12;
        public static final int bibledetailfab_close=13;
        public static final int bibledetailfab_open=14;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation=15;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation=16;
        public static final int btn_checkbox_to_checked_icon_null_animation=17;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=18;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation=19;
        public static final int btn_checkbox_to_unchecked_icon_null_animation=20;
        public static final int btn_radio_to_off_mtrl_dot_group_animation=21;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation=22;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=23;
        public static final int btn_radio_to_on_mtrl_dot_group_animation=24;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation=25;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=26;
        public static final int cycle_5=27;
        public static final int decelerate_cubic=28;
        public static final int design_bottom_sheet_slide_in=29;
        public static final int design_bottom_sheet_slide_out=30;
        public static final int design_snackbar_in=31;
        public static final int design_snackbar_out=32;
        public static final int enter_from_left=33;
        public static final int enter_from_right=34;
        public static final int exfab_close=35;
        public static final int exfab_open=36;
        public static final int exit_out_left=37;
        public static final int exit_out_right=38;
        public static final int fab_close=39;
        public static final int fab_open=40;
        public static final int fadein=41;
        public static final int fadeout=42;
        public static final int fly_in_from_top_corner=43;
        public static final int fragment_fast_out_extra_slow_in=44;
        public static final int from_bottom=45;
        public static final int fui_slide_in_right=46;
        public static final int fui_slide_out_left=47;
        public static final int hold=48;
        public static final int in_from_right=49;
        public static final int list__item_traslation=50;
        public static final int list_item_animation=51;
        public static final int list_item_down_from_top=52;
        public static final int list_item_upfrom_bottom=53;
        public static final int mtrl_bottom_sheet_slide_in=54;
        public static final int mtrl_bottom_sheet_slide_out=55;
        public static final int mtrl_card_lowers_interpolator=56;
        public static final int out_to_left=57;
        public static final int popup_close=58;
        public static final int popup_enter=59;
        public static final int popup_exit=60;
        public static final int popup_hide=61;
        public static final int popup_open=62;
        public static final int popup_show=63;
        public static final int pull_up_from_bottom=64;
        public static final int push_out_to_bottom=65;
        public static final int shake_view=66;
        public static final int slide_from_bottom=67;
        public static final int slide_from_left=68;
        public static final int slide_to_right=69;
        public static final int slide_up=70;
        public static final int verseofday_hide=71;
        public static final int verseofday_show=72;
        public static final int zoom_in=73;
        public static final int zoom_out=74;
    }

    /**
     * Continues the numbering right after anim's last value, 74, so the two classes never share a
     * number. The range is 75 to 91, 17 entries.
     */
    public static final class array {
        /**
         * Names are sorted by character code, so this capitalised name comes before every
         * lowercase one. A new entry starting with a capital letter belongs at the top of this
         * list.
         */
        public static final int Book=75;
        public static final int allbook_num=76;
        public static final int autosize_text_sizes=77;
        public static final int bible_book_short=78;
        public static final int icons_string_array=79;
        public static final int int_colours_array=80;
        public static final int member_menu_item=81;
        public static final int new_testament=82;
        public static final int new_testament_num=83;
        public static final int new_testament_short=84;
        public static final int old_testament=85;
        public static final int old_testament_num=86;
        public static final int old_testament_short=87;
        public static final int pastor_menu_item=88;
        public static final int repeat_array=89;
        public static final int songslist=90;
        public static final int switchLangArr=91;
    }

    /**
     * Starts at 1051, not right after array's 91, and runs to 1173 with no gaps. That makes 123
     * entries, one per line. No value here overlaps anim or array, and a new attr must keep that
     * true.
     */
    public static final class attr {
        /**
         * A name's position still gives its number. For example, theme is the 16th entry, so its
         * value is 1051 + 15 = 1066.
         */
        public static final int textAppearanceSubtitle2=1051;
        public static final int textCheckBox=1052;
        public static final int textColorAlertDialogListItem=1053;
        public static final int textColorSearchUrl=1054;
        public static final int textCurrentActivityGreen=1055;
        public static final int textEndPadding=1056;
        public static final int textInputLayoutFocusedRectEnabled=1057;
        public static final int textInputStyle=1058;
        public static final int textLarge=1059;
        public static final int textLocale=1060;
        public static final int textRegular=1061;
        public static final int textStartPadding=1062;
        public static final int textSubheader=1063;
        public static final int textTitle=1064;
        public static final int textTitleHidden=1065;
        public static final int theme=1066;
        public static final int themeLineHeight=1067;
        public static final int thickness=1068;
        public static final int thumbColor=1069;
        public static final int thumbElevation=1070;
        public static final int thumbRadius=1071;
        public static final int thumbStrokeColor=1072;
        public static final int thumbStrokeWidth=1073;
        public static final int thumbTextPadding=1074;
        public static final int thumbTint=1075;
        public static final int thumbTintMode=1076;
        public static final int tickColor=1077;
        public static final int tickColorActive=1078;
        public static final int tickColorInactive=1079;
        public static final int tickMark=1080;
        public static final int tickMarkTint=1081;
        public static final int tickMarkTintMode=1082;
        public static final int tickVisible=1083;
        public static final int tint=1084;
        public static final int tintMode=1085;
        public static final int title=1086;
        public static final int titleCentered=1087;
        public static final int titleCollapseMode=1088;
        public static final int titleEnabled=1089;
        public static final int titleMargin=1090;
        public static final int titleMarginBottom=1091;
        public static final int titleMarginEnd=1092;
        public static final int titleMarginStart=1093;
        public static final int titleMarginTop=1094;
        public static final int titleMargins=1095;
        public static final int titlePadding=1096;
        public static final int titleTextAppearance=1097;
        public static final int titleTextColor=1098;
        public static final int titleTextStyle=1099;
        public static final int toolbarId=1100;
        public static final int toolbarNavigationButtonStyle=1101;
        public static final int toolbarStyle=1102;
        public static final int tooltipForegroundColor=1103;
        public static final int tooltipFrameBackground=1104;
        public static final int tooltipStyle=1105;
        public static final int tooltipText=1106;
        public static final int topPadding=1107;
        public static final int touchAnchorId=1108;
        public static final int touchAnchorSide=1109;
        public static final int touchRegionId=1110;
        public static final int track=1111;
        public static final int trackColor=1112;
        public static final int trackColorActive=1113;
        public static final int trackColorInactive=1114;
        public static final int trackCornerRadius=1115;
        public static final int trackHeight=1116;
        public static final int trackThickness=1117;
        public static final int trackTint=1118;
        public static final int trackTintMode=1119;
        public static final int transitionDisable=1120;
        public static final int transitionEasing=1121;
        public static final int transitionFlags=1122;
        public static final int transitionPathRotate=1123;
        public static final int transitionShapeAppearance=1124;
        public static final int triggerId=1125;
        public static final int triggerReceiver=1126;
        public static final int triggerSlack=1127;
        /**
         * Sorted by character code like the other lists: "tt" sorts after "tr", so this comes
         * after triggerSlack and before the "ui" names.
         */
        public static final int ttcIndex=1128;
        public static final int uiCompass=1129;
        public static final int uiMapToolbar=1130;
        public static final int uiRotateGestures=1131;
        public static final int uiScrollGestures=1132;
        public static final int uiScrollGesturesDuringRotateOrZoom=1133;
        public static final int uiTiltGestures=1134;
        public static final int uiZoomControls=1135;
        public static final int uiZoomGestures=1136;
        public static final int unselectedColor=1137;
        public static final int useCompatPadding=1138;
        public static final int useMaterialThemeColors=1139;
        public static final int useStockLayout=1140;
        public static final int useViewLifecycle=1141;
        public static final int values=1142;
        public static final int verticalOffset=1143;
        public static final int viewInflaterClass=1144;
        public static final int visibilityMode=1145;
        public static final int voiceIcon=1146;
        public static final int vpiCirclePageIndicatorStyle=1147;
        public static final int vpiIconPageIndicatorStyle=1148;
        public static final int vpiLinePageIndicatorStyle=1149;
        public static final int vpiTabPageIndicatorStyle=1150;
        public static final int vpiTitlePageIndicatorStyle=1151;
        public static final int vpiUnderlinePageIndicatorStyle=1152;
        public static final int warmth=1153;
        public static final int waveDecay=1154;
        public static final int waveOffset=1155;
        public static final int wavePeriod=1156;
        public static final int waveShape=1157;
        public static final int waveVariesBy=1158;
        public static final int whiteBackground=1159;
        public static final int windowActionBar=1160;
        public static final int windowActionBarOverlay=1161;
        public static final int windowActionModeOverlay=1162;
        public static final int windowFixedHeightMajor=1163;
        public static final int windowFixedHeightMinor=1164;
        public static final int windowFixedWidthMajor=1165;
        public static final int windowFixedWidthMinor=1166;
        public static final int windowMinWidthMajor=1167;
        public static final int windowMinWidthMinor=1168;
        public static final int windowNoTitle=1169;
        public static final int yearSelectedStyle=1170;
        public static final int yearStyle=1171;
        public static final int yearTodayStyle=1172;
        /**
         * Last value in the file. A new attr sorting after this name takes 1174; one sorting
         * earlier forces every following attr up by one.
         */
        public static final int zOrderOnTop=1173;
    }
}
