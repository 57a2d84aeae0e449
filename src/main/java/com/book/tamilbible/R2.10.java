package com.book.tamilbible;

/**
 * Holds only int constants, grouped by nested class, with no state and no methods. Every field is
 * static final with a literal initializer, so each is a compile-time constant. javac copies the
 * number into every class that reads it, so editing a value here changes nothing in
 * already-compiled readers until they are recompiled too. Being constant expressions, these fields
 * can also serve as switch case labels and annotation arguments, which a field set at run time
 * cannot.
 */
public final class R2 {
    /**
     * 481 entries, numbered 92 through 572 (572 - 92 + 1 = 481), each used once with no gaps.
     * Names are ordered by String.compareTo, that is by UTF-16 code unit and not by dictionary
     * order. Uppercase letters (65-90) sort before underscore (95), which sorts before lowercase
     * letters (97-122).
     */
    public static final class attr {
        /**
         * Values rise by exactly one per line, so an entry's zero-based position is its value
         * minus 92. For example, adSize = 129 sits at position 129 - 92 = 37.
         */
        public static final int actionBarDivider = 92;
        public static final int actionBarItemBackground = 93;
        public static final int actionBarPopupTheme = 94;
        public static final int actionBarSize = 95;
        public static final int actionBarSplitStyle = 96;
        public static final int actionBarStyle = 97;
        public static final int actionBarTabBarStyle = 98;
        public static final int actionBarTabStyle = 99;
        public static final int actionBarTabTextStyle = 100;
        public static final int actionBarTheme = 101;
        public static final int actionBarWidgetTheme = 102;
        public static final int actionButtonStyle = 103;
        public static final int actionDropDownStyle = 104;
        public static final int actionLayout = 105;
        public static final int actionMenuTextAppearance = 106;
        public static final int actionMenuTextColor = 107;
        public static final int actionModeBackground = 108;
        public static final int actionModeCloseButtonStyle = 109;
        public static final int actionModeCloseContentDescription = 110;
        public static final int actionModeCloseDrawable = 111;
        public static final int actionModeCopyDrawable = 112;
        public static final int actionModeCutDrawable = 113;
        public static final int actionModeFindDrawable = 114;
        public static final int actionModePasteDrawable = 115;
        public static final int actionModePopupWindowStyle = 116;
        public static final int actionModeSelectAllDrawable = 117;
        public static final int actionModeShareDrawable = 118;
        public static final int actionModeSplitBackground = 119;
        public static final int actionModeStyle = 120;
        public static final int actionModeTheme = 121;
        public static final int actionModeWebSearchDrawable = 122;
        public static final int actionOverflowButtonStyle = 123;
        public static final int actionOverflowMenuStyle = 124;
        public static final int actionProviderClass = 125;
        public static final int actionTextColorAlpha = 126;
        public static final int actionViewClass = 127;
        public static final int activityChooserViewStyle = 128;
        /**
         * A name that is a prefix of another sorts first, so adSize (129) comes directly before
         * adSizes (130). They are separate constants that differ by one.
         */
        public static final int adSize = 129;
        public static final int adSizes = 130;
        public static final int adUnitId = 131;
        public static final int alertDialogButtonGroupStyle = 132;
        public static final int alertDialogCenterButtons = 133;
        public static final int alertDialogStyle = 134;
        public static final int alertDialogTheme = 135;
        public static final int allowStacking = 136;
        public static final int alpha = 137;
        public static final int alphabeticModifiers = 138;
        public static final int altSrc = 139;
        public static final int ambientEnabled = 140;
        /**
         * animate_relativeTo precedes animationMode because the seventh characters differ as 'e' <
         * 'i'. The underscore that follows is never compared.
         */
        public static final int animate_relativeTo = 141;
        public static final int animationMode = 142;
        public static final int appBarLayoutStyle = 143;
        public static final int applyMotionScene = 144;
        public static final int arcMode = 145;
        public static final int arrowHeadLength = 146;
        public static final int arrowShaftLength = 147;
        public static final int attributeName = 148;
        public static final int autoCompleteTextViewStyle = 149;
        public static final int autoSizeMaxTextSize = 150;
        public static final int autoSizeMinTextSize = 151;
        public static final int autoSizePresetSizes = 152;
        public static final int autoSizeStepGranularity = 153;
        public static final int autoSizeTextType = 154;
        public static final int autoTransition = 155;
        public static final int background = 156;
        public static final int backgroundColor = 157;
        public static final int backgroundInsetBottom = 158;
        public static final int backgroundInsetEnd = 159;
        public static final int backgroundInsetStart = 160;
        public static final int backgroundInsetTop = 161;
        public static final int backgroundOverlayColorAlpha = 162;
        public static final int backgroundSplit = 163;
        public static final int backgroundStacked = 164;
        public static final int backgroundTint = 165;
        public static final int backgroundTintMode = 166;
        public static final int badgeGravity = 167;
        public static final int badgeStyle = 168;
        public static final int badgeTextColor = 169;
        public static final int barLength = 170;
        public static final int barrierAllowsGoneWidgets = 171;
        public static final int barrierDirection = 172;
        public static final int barrierMargin = 173;
        public static final int behavior_autoHide = 174;
        public static final int behavior_autoShrink = 175;
        public static final int behavior_draggable = 176;
        public static final int behavior_expandedOffset = 177;
        public static final int behavior_fitToContents = 178;
        public static final int behavior_halfExpandedRatio = 179;
        public static final int behavior_hideable = 180;
        public static final int behavior_overlapTop = 181;
        public static final int behavior_peekHeight = 182;
        public static final int behavior_saveFlags = 183;
        public static final int behavior_skipCollapsed = 184;
        public static final int borderWidth = 185;
        public static final int borderlessButtonStyle = 186;
        public static final int bottomAppBarStyle = 187;
        public static final int bottomNavigationStyle = 188;
        public static final int bottomSheetDialogTheme = 189;
        public static final int bottomSheetStyle = 190;
        public static final int boxBackgroundColor = 191;
        public static final int boxBackgroundMode = 192;
        public static final int boxCollapsedPaddingTop = 193;
        public static final int boxCornerRadiusBottomEnd = 194;
        public static final int boxCornerRadiusBottomStart = 195;
        public static final int boxCornerRadiusTopEnd = 196;
        public static final int boxCornerRadiusTopStart = 197;
        public static final int boxStrokeColor = 198;
        public static final int boxStrokeErrorColor = 199;
        public static final int boxStrokeWidth = 200;
        public static final int boxStrokeWidthFocused = 201;
        public static final int brightness = 202;
        public static final int button = 203;
        public static final int buttonBarButtonStyle = 204;
        public static final int buttonBarNegativeButtonStyle = 205;
        public static final int buttonBarNeutralButtonStyle = 206;
        public static final int buttonBarPositiveButtonStyle = 207;
        public static final int buttonBarStyle = 208;
        public static final int buttonCompat = 209;
        public static final int buttonGravity = 210;
        public static final int buttonIconDimen = 211;
        public static final int buttonPanelSideLayout = 212;
        public static final int buttonSize = 213;
        public static final int buttonStyle = 214;
        public static final int buttonStyleSmall = 215;
        public static final int buttonTint = 216;
        public static final int buttonTintMode = 217;
        public static final int cameraBearing = 218;
        public static final int cameraMaxZoomPreference = 219;
        public static final int cameraMinZoomPreference = 220;
        public static final int cameraTargetLat = 221;
        public static final int cameraTargetLng = 222;
        public static final int cameraTilt = 223;
        public static final int cameraZoom = 224;
        public static final int cardBackgroundColor = 225;
        public static final int cardCornerRadius = 226;
        public static final int cardElevation = 227;
        public static final int cardForegroundColor = 228;
        public static final int cardMaxElevation = 229;
        public static final int cardPreventCornerOverlap = 230;
        public static final int cardUseCompatPadding = 231;
        public static final int cardViewStyle = 232;
        public static final int centered = 233;
        public static final int chainUseRtl = 234;
        public static final int checkMarkCompat = 235;
        public static final int checkMarkTint = 236;
        public static final int checkMarkTintMode = 237;
        public static final int checkboxStyle = 238;
        public static final int checkedButton = 239;
        public static final int checkedChip = 240;
        public static final int checkedIcon = 241;
        public static final int checkedIconEnabled = 242;
        public static final int checkedIconMargin = 243;
        public static final int checkedIconSize = 244;
        public static final int checkedIconTint = 245;
        public static final int checkedIconVisible = 246;
        public static final int checkedTextViewStyle = 247;
        public static final int chipBackgroundColor = 248;
        public static final int chipCornerRadius = 249;
        public static final int chipEndPadding = 250;
        public static final int chipGroupStyle = 251;
        public static final int chipIcon = 252;
        public static final int chipIconEnabled = 253;
        public static final int chipIconSize = 254;
        public static final int chipIconTint = 255;
        public static final int chipIconVisible = 256;
        public static final int chipMinHeight = 257;
        public static final int chipMinTouchTargetSize = 258;
        public static final int chipSpacing = 259;
        public static final int chipSpacingHorizontal = 260;
        public static final int chipSpacingVertical = 261;
        public static final int chipStandaloneStyle = 262;
        public static final int chipStartPadding = 263;
        public static final int chipStrokeColor = 264;
        public static final int chipStrokeWidth = 265;
        public static final int chipStyle = 266;
        public static final int chipSurfaceColor = 267;
        public static final int circleCrop = 268;
        public static final int circleRadius = 269;
        public static final int circularProgressIndicatorStyle = 270;
        public static final int civ_border_color = 271;
        public static final int civ_border_overlay = 272;
        public static final int civ_border_width = 273;
        public static final int civ_circle_background_color = 274;
        public static final int civ_fill_color = 275;
        public static final int clickAction = 276;
        public static final int clipPadding = 277;
        public static final int clockFaceBackgroundColor = 278;
        public static final int clockHandColor = 279;
        public static final int clockIcon = 280;
        public static final int clockNumberTextColor = 281;
        public static final int closeIcon = 282;
        public static final int closeIconEnabled = 283;
        public static final int closeIconEndPadding = 284;
        public static final int closeIconSize = 285;
        public static final int closeIconStartPadding = 286;
        public static final int closeIconTint = 287;
        public static final int closeIconVisible = 288;
        public static final int closeItemLayout = 289;
        public static final int collapseContentDescription = 290;
        public static final int collapseIcon = 291;
        public static final int collapsedSize = 292;
        public static final int collapsedTitleGravity = 293;
        public static final int collapsedTitleTextAppearance = 294;
        public static final int collapsingToolbarLayoutStyle = 295;
        public static final int color = 296;
        public static final int colorAccent = 297;
        public static final int colorBackgroundFloating = 298;
        public static final int colorButtonNormal = 299;
        public static final int colorControlActivated = 300;
        public static final int colorControlHighlight = 301;
        public static final int colorControlNormal = 302;
        public static final int colorError = 303;
        public static final int colorOnBackground = 304;
        public static final int colorOnError = 305;
        public static final int colorOnPrimary = 306;
        public static final int colorOnPrimarySurface = 307;
        public static final int colorOnSecondary = 308;
        public static final int colorOnSurface = 309;
        public static final int colorPrimary = 310;
        public static final int colorPrimaryDark = 311;
        public static final int colorPrimarySurface = 312;
        public static final int colorPrimaryVariant = 313;
        public static final int colorScheme = 314;
        public static final int colorSecondary = 315;
        public static final int colorSecondaryVariant = 316;
        public static final int colorSurface = 317;
        public static final int colorSwitchThumbNormal = 318;
        /**
         * This run sorts after colorSwitchThumbNormal because "col" < "com". It sorts before
         * commitIcon because '_' (95) < 'm' (109) at the fourth character.
         */
        public static final int com_facebook_auxiliary_view_position = 319;
        public static final int com_facebook_confirm_logout = 320;
        public static final int com_facebook_foreground_color = 321;
        public static final int com_facebook_horizontal_alignment = 322;
        public static final int com_facebook_is_cropped = 323;
        public static final int com_facebook_login_button_radius = 324;
        public static final int com_facebook_login_button_transparency = 325;
        public static final int com_facebook_login_text = 326;
        public static final int com_facebook_logout_text = 327;
        public static final int com_facebook_object_id = 328;
        public static final int com_facebook_object_type = 329;
        public static final int com_facebook_preset_size = 330;
        public static final int com_facebook_style = 331;
        public static final int com_facebook_tooltip_mode = 332;
        public static final int commitIcon = 333;
        public static final int constraintSet = 334;
        /**
         * constraintSetEnd and constraintSetStart come before constraint_referenced_ids because
         * 'S' (83) < '_' (95) at the eleventh character. constraints (339) then follows
         * constraint_referenced_tags because '_' (95) < 's' (115).
         */
        public static final int constraintSetEnd = 335;
        public static final int constraintSetStart = 336;
        public static final int constraint_referenced_ids = 337;
        public static final int constraint_referenced_tags = 338;
        public static final int constraints = 339;
        public static final int content = 340;
        public static final int contentDescription = 341;
        public static final int contentInsetEnd = 342;
        public static final int contentInsetEndWithActions = 343;
        public static final int contentInsetLeft = 344;
        public static final int contentInsetRight = 345;
        public static final int contentInsetStart = 346;
        public static final int contentInsetStartWithNavigation = 347;
        public static final int contentLeftMargin = 348;
        public static final int contentPadding = 349;
        public static final int contentPaddingBottom = 350;
        public static final int contentPaddingEnd = 351;
        public static final int contentPaddingLeft = 352;
        public static final int contentPaddingRight = 353;
        public static final int contentPaddingStart = 354;
        public static final int contentPaddingTop = 355;
        public static final int contentScrim = 356;
        public static final int contrast = 357;
        public static final int controlBackground = 358;
        public static final int coordinatorLayoutStyle = 359;
        public static final int cornerFamily = 360;
        public static final int cornerFamilyBottomLeft = 361;
        public static final int cornerFamilyBottomRight = 362;
        public static final int cornerFamilyTopLeft = 363;
        public static final int cornerFamilyTopRight = 364;
        public static final int cornerRadius = 365;
        public static final int cornerSize = 366;
        public static final int cornerSizeBottomLeft = 367;
        public static final int cornerSizeBottomRight = 368;
        public static final int cornerSizeTopLeft = 369;
        public static final int cornerSizeTopRight = 370;
        public static final int counterEnabled = 371;
        public static final int counterMaxLength = 372;
        public static final int counterOverflowTextAppearance = 373;
        public static final int counterOverflowTextColor = 374;
        public static final int counterTextAppearance = 375;
        public static final int counterTextColor = 376;
        public static final int crossfade = 377;
        public static final int currentState = 378;
        public static final int curveFit = 379;
        public static final int customBoolean = 380;
        public static final int customColorDrawableValue = 381;
        public static final int customColorValue = 382;
        public static final int customDimension = 383;
        public static final int customFloatValue = 384;
        public static final int customIntegerValue = 385;
        public static final int customNavigationLayout = 386;
        public static final int customPixelDimension = 387;
        public static final int customStringValue = 388;
        public static final int dayInvalidStyle = 389;
        public static final int daySelectedStyle = 390;
        public static final int dayStyle = 391;
        public static final int dayTodayStyle = 392;
        public static final int defaultDuration = 393;
        public static final int defaultQueryHint = 394;
        public static final int defaultState = 395;
        public static final int deltaPolarAngle = 396;
        public static final int deltaPolarRadius = 397;
        public static final int deriveConstraintsFrom = 398;
        public static final int dialogCornerRadius = 399;
        public static final int dialogPreferredPadding = 400;
        public static final int dialogTheme = 401;
        public static final int displayOptions = 402;
        public static final int divider = 403;
        public static final int dividerHorizontal = 404;
        public static final int dividerPadding = 405;
        public static final int dividerVertical = 406;
        public static final int dragDirection = 407;
        public static final int dragScale = 408;
        public static final int dragThreshold = 409;
        public static final int drawPath = 410;
        public static final int drawableBottomCompat = 411;
        public static final int drawableEndCompat = 412;
        public static final int drawableLeftCompat = 413;
        public static final int drawableRightCompat = 414;
        public static final int drawableSize = 415;
        public static final int drawableStartCompat = 416;
        public static final int drawableTint = 417;
        public static final int drawableTintMode = 418;
        public static final int drawableTopCompat = 419;
        public static final int drawerArrowStyle = 420;
        /**
         * Case is significant in the ordering. dropDownListViewStyle (421) precedes
         * dropdownListPreferredItemHeight (422) because 'D' (68) < 'd' (100).
         */
        public static final int dropDownListViewStyle = 421;
        public static final int dropdownListPreferredItemHeight = 422;
        public static final int duration = 423;
        public static final int editText = 424;
        public static final int editTextBackground = 425;
        public static final int editTextColor = 426;
        public static final int editTextStyle = 427;
        public static final int elevation = 428;
        public static final int elevationOverlayColor = 429;
        public static final int elevationOverlayEnabled = 430;
        /**
         * Same case rule: emojiCompatEnabled (431) precedes emojiconSize (432) because 'C' (67) <
         * 'c' (99).
         */
        public static final int emojiCompatEnabled = 431;
        public static final int emojiconSize = 432;
        public static final int emojiconTextLength = 433;
        public static final int emojiconTextStart = 434;
        public static final int enableEdgeToEdge = 435;
        public static final int endIconCheckable = 436;
        public static final int endIconContentDescription = 437;
        public static final int endIconDrawable = 438;
        public static final int endIconMode = 439;
        public static final int endIconTint = 440;
        public static final int endIconTintMode = 441;
        public static final int enforceMaterialTheme = 442;
        public static final int enforceTextAppearance = 443;
        public static final int ensureMinTouchTargetSize = 444;
        public static final int errorContentDescription = 445;
        public static final int errorEnabled = 446;
        public static final int errorIconDrawable = 447;
        public static final int errorIconTint = 448;
        public static final int errorIconTintMode = 449;
        public static final int errorTextAppearance = 450;
        public static final int errorTextColor = 451;
        public static final int expandActivityOverflowButtonDrawable = 452;
        public static final int expanded = 453;
        public static final int expandedHintEnabled = 454;
        public static final int expandedTitleGravity = 455;
        public static final int expandedTitleMargin = 456;
        public static final int expandedTitleMarginBottom = 457;
        public static final int expandedTitleMarginEnd = 458;
        public static final int expandedTitleMarginStart = 459;
        public static final int expandedTitleMarginTop = 460;
        public static final int expandedTitleTextAppearance = 461;
        public static final int extendMotionSpec = 462;
        public static final int extendedFloatingActionButtonStyle = 463;
        public static final int extraMultilineHeightEnabled = 464;
        public static final int fabAlignmentMode = 465;
        public static final int fabAnimationMode = 466;
        public static final int fabCradleMargin = 467;
        public static final int fabCradleRoundedCornerRadius = 468;
        public static final int fabCradleVerticalOffset = 469;
        public static final int fabCustomSize = 470;
        public static final int fabSize = 471;
        public static final int fadeDelay = 472;
        public static final int fadeLength = 473;
        public static final int fades = 474;
        public static final int fastScrollEnabled = 475;
        public static final int fastScrollHorizontalThumbDrawable = 476;
        public static final int fastScrollHorizontalTrackDrawable = 477;
        public static final int fastScrollVerticalThumbDrawable = 478;
        public static final int fastScrollVerticalTrackDrawable = 479;
        public static final int fillColor = 480;
        public static final int firstBaselineToTopHeight = 481;
        public static final int floatingActionButtonStyle = 482;
        public static final int flow_firstHorizontalBias = 483;
        public static final int flow_firstHorizontalStyle = 484;
        public static final int flow_firstVerticalBias = 485;
        public static final int flow_firstVerticalStyle = 486;
        public static final int flow_horizontalAlign = 487;
        public static final int flow_horizontalBias = 488;
        public static final int flow_horizontalGap = 489;
        public static final int flow_horizontalStyle = 490;
        public static final int flow_lastHorizontalBias = 491;
        public static final int flow_lastHorizontalStyle = 492;
        public static final int flow_lastVerticalBias = 493;
        public static final int flow_lastVerticalStyle = 494;
        public static final int flow_maxElementsWrap = 495;
        public static final int flow_padding = 496;
        public static final int flow_verticalAlign = 497;
        public static final int flow_verticalBias = 498;
        public static final int flow_verticalGap = 499;
        public static final int flow_verticalStyle = 500;
        public static final int flow_wrapMode = 501;
        public static final int font = 502;
        public static final int fontFamily = 503;
        public static final int fontProviderAuthority = 504;
        public static final int fontProviderCerts = 505;
        public static final int fontProviderFetchStrategy = 506;
        public static final int fontProviderFetchTimeout = 507;
        public static final int fontProviderPackage = 508;
        public static final int fontProviderQuery = 509;
        public static final int fontProviderSystemFontFamily = 510;
        public static final int fontStyle = 511;
        public static final int fontVariationSettings = 512;
        public static final int fontWeight = 513;
        public static final int footerColor = 514;
        public static final int footerIndicatorHeight = 515;
        public static final int footerIndicatorStyle = 516;
        public static final int footerIndicatorUnderlinePadding = 517;
        public static final int footerLineHeight = 518;
        public static final int footerPadding = 519;
        public static final int forceApplySystemWindowInsetTop = 520;
        public static final int foregroundInsidePadding = 521;
        public static final int framePosition = 522;
        public static final int gapBetweenBars = 523;
        public static final int gapWidth = 524;
        public static final int gestureInsetBottomIgnored = 525;
        public static final int goIcon = 526;
        public static final int haloColor = 527;
        public static final int haloRadius = 528;
        public static final int headerLayout = 529;
        public static final int height = 530;
        public static final int helperText = 531;
        public static final int helperTextEnabled = 532;
        public static final int helperTextTextAppearance = 533;
        public static final int helperTextTextColor = 534;
        public static final int hideAnimationBehavior = 535;
        public static final int hideMotionSpec = 536;
        public static final int hideOnContentScroll = 537;
        public static final int hideOnScroll = 538;
        public static final int hintAnimationEnabled = 539;
        public static final int hintEnabled = 540;
        public static final int hintTextAppearance = 541;
        public static final int hintTextColor = 542;
        public static final int homeAsUpIndicator = 543;
        public static final int homeLayout = 544;
        public static final int horizontalOffset = 545;
        public static final int hoveredFocusedTranslationZ = 546;
        public static final int icon = 547;
        public static final int iconEndPadding = 548;
        public static final int iconGravity = 549;
        public static final int iconPadding = 550;
        public static final int iconSize = 551;
        public static final int iconStartPadding = 552;
        public static final int iconTint = 553;
        public static final int iconTintMode = 554;
        public static final int iconifiedByDefault = 555;
        public static final int imageAspectRatio = 556;
        public static final int imageAspectRatioAdjust = 557;
        public static final int imageButtonStyle = 558;
        public static final int indeterminateAnimationType = 559;
        public static final int indeterminateProgressStyle = 560;
        public static final int indicatorColor = 561;
        public static final int indicatorDirectionCircular = 562;
        public static final int indicatorDirectionLinear = 563;
        public static final int indicatorInset = 564;
        public static final int indicatorSize = 565;
        public static final int initialActivityCount = 566;
        public static final int insetForeground = 567;
        public static final int isLightTheme = 568;
        public static final int isMaterialTheme = 569;
        public static final int itemBackground = 570;
        public static final int itemFillColor = 571;
        /**
         * Last attr value, 572. A name sorting after itemHorizontalPadding would take 573 and keep
         * the run unbroken. A name inserted earlier would need every later value raised by one to
         * keep the same pattern, and every class reading any of them would then need recompiling.
         */
        public static final int itemHorizontalPadding = 572;
    }

    /**
     * 12 entries, numbered 1174 through 1185 (1185 - 1174 + 1 = 12). The range starts above attr's
     * highest value, 572, so no number here equals one in attr. Both groups are plain int, so the
     * compiler accepts either wherever an int is expected; only the value range tells them apart.
     */
    public static final class bool {
        /**
         * Ordering and step follow the same rule as attr: code-unit order of the names, with
         * values rising by one. The abc_ names therefore come first, and their values are 1174 and
         * 1175.
         */
        public static final int abc_action_bar_embed_tabs = 1174;
        public static final int abc_config_actionMenuItemAllCaps = 1175;
        public static final int default_circle_indicator_centered = 1176;
        public static final int default_circle_indicator_snap = 1177;
        public static final int default_line_indicator_centered = 1178;
        public static final int default_title_indicator_selected_bold = 1179;
        public static final int default_underline_indicator_fades = 1180;
        public static final int enable_system_alarm_service_default = 1181;
        public static final int enable_system_foreground_service_default = 1182;
        public static final int enable_system_job_service_default = 1183;
        public static final int mtrl_btn_textappearance_all_caps = 1184;
        /**
         * Last bool value, 1185. A name added after this one keeps the run unbroken at 1186. One
         * inserted among the names above shifts every later value and needs its readers
         * recompiled.
         */
        public static final int workmanager_test_configuration = 1185;
    }

}
