package com.book.tamilbible;

/**
 * Holder for int constants grouped by nested class. Every field is static final and set from a
 * literal, so each is a compile-time constant. Java copies such values into the classes that use
 * them when those classes are compiled. Changing a number here has no effect on an
 * already-compiled user until that user is recompiled too.
 */
public final class R2 {

    /**
     * Style constants. Being constant expressions, they can be used as switch case labels and as
     * annotation element values. Two equal values in one switch would fail to compile, so every
     * number in this class must stay distinct from the others.
     */
    public static final class style {
        public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 8341;
        public static final int Theme_MaterialComponents_Dialog = 8342;
        /**
         * The numbers follow an ordering in which the underscore sorts before letters, not the
         * textual order of this listing. DialogWhenLarge is 8350, right after
         * Dialog_MinWidth_Bridge at 8349, even though it is written above Dialog_Alert at 8343. Do
         * not assume a field's neighbour in the listing holds the next number.
         */
        public static final int Theme_MaterialComponents_DialogWhenLarge = 8350;
        public static final int Theme_MaterialComponents_Dialog_Alert = 8343;
        public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 8344;
        public static final int Theme_MaterialComponents_Dialog_Bridge = 8345;
        public static final int Theme_MaterialComponents_Dialog_FixedSize = 8346;
        public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 8347;
        public static final int Theme_MaterialComponents_Dialog_MinWidth = 8348;
        public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 8349;
        /**
         * The Light family starts at 8351, one past the 8350 of DialogWhenLarge above.
         */
        public static final int Theme_MaterialComponents_Light = 8351;
        public static final int Theme_MaterialComponents_Light_BarSize = 8352;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 8353;
        public static final int Theme_MaterialComponents_Light_Bridge = 8354;
        public static final int Theme_MaterialComponents_Light_DarkActionBar = 8355;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 8356;
        public static final int Theme_MaterialComponents_Light_Dialog = 8357;
        /**
         * Same ordering rule as above. Light_DialogWhenLarge is 8365, after the last Light_Dialog_
         * entry at 8364.
         */
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 8365;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert = 8358;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 8359;
        public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 8360;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 8361;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 8362;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 8363;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 8364;
        public static final int Theme_MaterialComponents_Light_LargeTouch = 8366;
        public static final int Theme_MaterialComponents_Light_NoActionBar = 8367;
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 8368;
        public static final int Theme_MaterialComponents_NoActionBar = 8369;
        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 8370;
        public static final int Theme_PlayCore_Transparent = 8371;
        public static final int Theme_Transparent = 8372;
        /**
         * The numbering jumps from 8372 to 8422 here. No field in this class uses 8373 through
         * 8421. A new entry must not reuse a number already taken, whether or not it falls in this
         * range.
         */
        public static final int TitleEditText = 8422;
        public static final int TitleText = 8423;
        public static final int TitleText_small = 8424;
        public static final int TitleText_vsmall = 8425;
        public static final int Toolbar = 8426;
        public static final int ToolbarActionMode = 8427;
        public static final int Widget_AppCompat_ActionBar = 8428;
        public static final int Widget_AppCompat_ActionBar_Solid = 8429;
        public static final int Widget_AppCompat_ActionBar_TabBar = 8430;
        public static final int Widget_AppCompat_ActionBar_TabText = 8431;
        public static final int Widget_AppCompat_ActionBar_TabView = 8432;
        public static final int Widget_AppCompat_ActionButton = 8433;
        public static final int Widget_AppCompat_ActionButton_CloseMode = 8434;
        public static final int Widget_AppCompat_ActionButton_Overflow = 8435;
        public static final int Widget_AppCompat_ActionMode = 8436;
        public static final int Widget_AppCompat_ActivityChooserView = 8437;
        public static final int Widget_AppCompat_AutoCompleteTextView = 8438;
        public static final int Widget_AppCompat_Button = 8439;
        /**
         * ButtonBar is 8445, after every Button_ entry (8440 to 8444), although it is listed
         * before them. Renaming a field can therefore move where its number would belong without
         * moving its line.
         */
        public static final int Widget_AppCompat_ButtonBar = 8445;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 8446;
        public static final int Widget_AppCompat_Button_Borderless = 8440;
        public static final int Widget_AppCompat_Button_Borderless_Colored = 8441;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 8442;
        public static final int Widget_AppCompat_Button_Colored = 8443;
        public static final int Widget_AppCompat_Button_Small = 8444;
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 8447;
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 8448;
        public static final int Widget_AppCompat_CompoundButton_Switch = 8449;
        public static final int Widget_AppCompat_DrawerArrowToggle = 8450;
        public static final int Widget_AppCompat_DropDownItem_Spinner = 8451;
        public static final int Widget_AppCompat_EditText = 8452;
        public static final int Widget_AppCompat_ImageButton = 8453;
        public static final int Widget_AppCompat_Light_ActionBar = 8454;
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 8455;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 8456;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 8457;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 8458;
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 8459;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 8460;
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 8461;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 8462;
        public static final int Widget_AppCompat_Light_ActionButton = 8463;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 8464;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 8465;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 8466;
        public static final int Widget_AppCompat_Light_ActivityChooserView = 8467;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 8468;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 8469;
        public static final int Widget_AppCompat_Light_ListPopupWindow = 8470;
        public static final int Widget_AppCompat_Light_ListView_DropDown = 8471;
        public static final int Widget_AppCompat_Light_PopupMenu = 8472;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 8473;
        public static final int Widget_AppCompat_Light_SearchView = 8474;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 8475;
        public static final int Widget_AppCompat_ListMenuView = 8476;
        public static final int Widget_AppCompat_ListPopupWindow = 8477;
        public static final int Widget_AppCompat_ListView = 8478;
        public static final int Widget_AppCompat_ListView_DropDown = 8479;
        public static final int Widget_AppCompat_ListView_Menu = 8480;
        public static final int Widget_AppCompat_PopupMenu = 8481;
        public static final int Widget_AppCompat_PopupMenu_Overflow = 8482;
        public static final int Widget_AppCompat_PopupWindow = 8483;
        public static final int Widget_AppCompat_ProgressBar = 8484;
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 8485;
        public static final int Widget_AppCompat_RatingBar = 8486;
        public static final int Widget_AppCompat_RatingBar_Indicator = 8487;
        public static final int Widget_AppCompat_RatingBar_Small = 8488;
        public static final int Widget_AppCompat_SearchView = 8489;
        public static final int Widget_AppCompat_SearchView_ActionBar = 8490;
        public static final int Widget_AppCompat_SeekBar = 8491;
        public static final int Widget_AppCompat_SeekBar_Discrete = 8492;
        public static final int Widget_AppCompat_Spinner = 8493;
        public static final int Widget_AppCompat_Spinner_DropDown = 8494;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 8495;
        public static final int Widget_AppCompat_Spinner_Underlined = 8496;
        public static final int Widget_AppCompat_TextView = 8497;
        public static final int Widget_AppCompat_TextView_SpinnerItem = 8498;
        public static final int Widget_AppCompat_Toolbar = 8499;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 8500;
        public static final int Widget_Compat_NotificationActionContainer = 8501;
        public static final int Widget_Compat_NotificationActionText = 8502;
        public static final int Widget_Design_AppBarLayout = 8503;
        public static final int Widget_Design_BottomNavigationView = 8504;
        public static final int Widget_Design_BottomSheet_Modal = 8505;
        public static final int Widget_Design_CollapsingToolbar = 8506;
        public static final int Widget_Design_FloatingActionButton = 8507;
        public static final int Widget_Design_NavigationView = 8508;
        public static final int Widget_Design_ScrimInsetsFrameLayout = 8509;
        public static final int Widget_Design_Snackbar = 8510;
        public static final int Widget_Design_TabLayout = 8511;
        public static final int Widget_Design_TextInputEditText = 8512;
        public static final int Widget_Design_TextInputLayout = 8513;
        public static final int Widget_MaterialComponents_ActionBar_Primary = 8514;
        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 8515;
        public static final int Widget_MaterialComponents_ActionBar_Solid = 8516;
        public static final int Widget_MaterialComponents_ActionBar_Surface = 8517;
        public static final int Widget_MaterialComponents_AppBarLayout_Primary = 8518;
        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 8519;
        public static final int Widget_MaterialComponents_AppBarLayout_Surface = 8520;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 8521;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 8522;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 8523;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 8524;
        public static final int Widget_MaterialComponents_Badge = 8525;
        public static final int Widget_MaterialComponents_BottomAppBar = 8526;
        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 8527;
        public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 8528;
        public static final int Widget_MaterialComponents_BottomNavigationView = 8529;
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 8530;
        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 8531;
        public static final int Widget_MaterialComponents_BottomSheet = 8532;
        public static final int Widget_MaterialComponents_BottomSheet_Modal = 8533;
        public static final int Widget_MaterialComponents_Button = 8534;
        public static final int Widget_MaterialComponents_Button_Icon = 8535;
        public static final int Widget_MaterialComponents_Button_OutlinedButton = 8536;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 8537;
        public static final int Widget_MaterialComponents_Button_TextButton = 8538;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 8539;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 8540;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 8541;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 8542;
        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 8543;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 8544;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 8545;
        public static final int Widget_MaterialComponents_CardView = 8546;
        public static final int Widget_MaterialComponents_CheckedTextView = 8547;
        public static final int Widget_MaterialComponents_Chip_Action = 8548;
        public static final int Widget_MaterialComponents_Chip_Choice = 8549;
        public static final int Widget_MaterialComponents_Chip_Entry = 8550;
        public static final int Widget_MaterialComponents_Chip_Filter = 8551;
        public static final int Widget_MaterialComponents_ChipGroup = 8552;
        public static final int Widget_MaterialComponents_CircularProgressIndicator = 8553;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 8554;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 8555;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 8556;
        public static final int Widget_MaterialComponents_CollapsingToolbar = 8557;
        public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 8558;
        public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 8559;
        public static final int Widget_MaterialComponents_CompoundButton_Switch = 8560;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 8561;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 8562;
        public static final int Widget_MaterialComponents_FloatingActionButton = 8563;
        public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 8564;
        public static final int Widget_MaterialComponents_LinearProgressIndicator = 8565;
        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 8566;
        public static final int Widget_MaterialComponents_MaterialCalendar = 8567;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day = 8568;
        /**
         * DayTextView is 8572, after the three Day_ entries at 8569 to 8571. It is not 8569, as
         * its position in the listing might suggest.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 8572;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 8569;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 8570;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 8571;
        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 8573;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 8574;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 8575;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 8576;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 8577;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 8578;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 8579;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 8580;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 8581;
        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 8582;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 8583;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 8584;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 8585;
        /**
         * YearNavigationButton is 8588, after Year_Selected and Year_Today at 8586 and 8587.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 8588;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 8586;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 8587;
        public static final int Widget_MaterialComponents_NavigationRailView = 8589;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored = 8590;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 8591;
        public static final int Widget_MaterialComponents_NavigationRailView_Compact = 8592;
        public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 8593;
        public static final int Widget_MaterialComponents_NavigationView = 8594;
        public static final int Widget_MaterialComponents_PopupMenu = 8595;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 8596;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 8597;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 8598;
        public static final int Widget_MaterialComponents_ProgressIndicator = 8599;
        public static final int Widget_MaterialComponents_ShapeableImageView = 8600;
        public static final int Widget_MaterialComponents_Slider = 8601;
        public static final int Widget_MaterialComponents_Snackbar = 8602;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 8603;
        public static final int Widget_MaterialComponents_Snackbar_TextView = 8604;
        public static final int Widget_MaterialComponents_TabLayout = 8605;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 8606;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 8607;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 8608;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 8609;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 8610;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 8611;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 8612;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 8613;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 8614;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 8615;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 8616;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 8617;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 8618;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 8619;
        public static final int Widget_MaterialComponents_TextView = 8620;
        public static final int Widget_MaterialComponents_TimePicker = 8621;
        public static final int Widget_MaterialComponents_TimePicker_Button = 8622;
        public static final int Widget_MaterialComponents_TimePicker_Clock = 8623;
        public static final int Widget_MaterialComponents_TimePicker_Display = 8624;
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 8625;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton = 8626;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 8627;
        public static final int Widget_MaterialComponents_Toolbar = 8628;
        public static final int Widget_MaterialComponents_Toolbar_Primary = 8629;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 8630;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 8631;
        public static final int Widget_MaterialComponents_Tooltip = 8632;
        public static final int Widget_MaterialProgressBar_ProgressBar = 8633;
        public static final int Widget_MaterialProgressBar_ProgressBar_Horizontal = 8634;
        public static final int Widget_MaterialProgressBar_ProgressBar_Horizontal_NoPadding = 8635;
        public static final int Widget_MaterialProgressBar_ProgressBar_Large = 8636;
        public static final int Widget_MaterialProgressBar_ProgressBar_Large_NoPadding = 8637;
        public static final int Widget_MaterialProgressBar_ProgressBar_NoPadding = 8638;
        public static final int Widget_MaterialProgressBar_ProgressBar_Small = 8639;
        public static final int Widget_MaterialProgressBar_ProgressBar_Small_NoPadding = 8640;
        public static final int Widget_Support_CoordinatorLayout = 8641;
        /**
         * These entries keep lowercase names with a package-like prefix. Field names are matched
         * exactly by users of this class, so they must keep this spelling.
         */
        public static final int com_facebook_activity_theme = 8642;
        public static final int com_facebook_auth_dialog = 8643;
        public static final int com_facebook_auth_dialog_instructions_textview = 8644;
        public static final int com_facebook_button = 8645;
        public static final int com_facebook_button_like = 8646;
        public static final int com_facebook_button_send = 8647;
        public static final int com_facebook_button_share = 8648;
        public static final int com_facebook_loginview_default_style = 8649;
        /**
         * The last four names are lowercase or camelCase and sit after the capitalised ones. The
         * numbers still increase in listing order here, from 8650 to 8653.
         */
        public static final int emojiDialog = 8650;
        public static final int mySpinnerItemStyle = 8651;
        public static final int spinner_style = 8652;
        public static final int tooltip_bubble_text = 8653;
    }

    /**
     * String constants, numbered in a separate run from the style constants above. In the shown
     * code, no string number falls inside the style run (8341 to 8653).
     */
    public static final class string {

        /**
         * Constants in different nested classes are independent of one another. A string and a
         * style may never be compared by number alone, since one class cannot tell which run an
         * int came from.
         */
        public static final int APP_ID = 7143;

        public static final int April = 7144;

        public static final int August = 7145;

        public static final int Both_title = 7146;

        public static final int Cancel = 7147;

        /**
         * The name starts with a capital and contains digits after the first letter. Java
         * identifiers may not start with a digit, which is why the count comes after the word here
         * and in Days260.
         */
        public static final int Canonical260days = 7148;

        public static final int CanonicalPlan = 7149;

        public static final int Canonicaloneyear = 7150;

        public static final int Canonicaltwoyear = 7151;

        public static final int ChronologicalPlan = 7152;

        /**
         * ChronologicalPlanoneyear (7153) and Chronologicalplanoneyear (7155) differ only in the
         * case of one letter. Java names are case-sensitive, so these are two separate constants
         * with different values. A rename that changes only case can silently point callers at the
         * other one.
         */
        public static final int ChronologicalPlanoneyear = 7153;

        public static final int ChronologicalPlantext = 7154;

        public static final int Chronologicalplanoneyear = 7155;

        public static final int Corinthians8days = 7156;

        public static final int Day = 7157;

        public static final int Days260 = 7158;

        public static final int December = 7159;

        public static final int February = 7160;

        /**
         * The name is used exactly as spelled. Any user refers to it by this spelling, so
         * correcting it means changing every reference.
         */
        public static final int Genisis20days = 7161;

        public static final int HistoricalPlan = 7162;

        public static final int HistoricalPlanoneyear = 7163;

        public static final int HistoricalPlantext = 7164;

        public static final int January = 7165;

        public static final int John10days = 7166;

        public static final int July = 7167;

        public static final int June = 7168;

        public static final int Luke10days = 7169;

        public static final int March = 7170;

        public static final int Matthew10days = 7171;

        public static final int May = 7172;

        /**
         * The values from APP_ID (7143) to November (7174) are consecutive with no gaps. Inserting
         * a field between them with a new number breaks that run, but the run itself is not
         * required by anything in this file.
         */
        public static final int No = 7173;

        public static final int November = 7174;

        /**
         * A field may share the name of its enclosing class, so this is referred to as
         * R2.string.string. Its value, 7758, is far above November's 7174. The string numbers are
         * not one unbroken range, so do not derive one entry's number from the count of entries
         * before it.
         */
        public static final int string = 7758;
    }
}
