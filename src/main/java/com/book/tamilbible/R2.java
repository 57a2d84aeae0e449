package com.book.tamilbible;

/**
 * Holds only compile-time int constants. Java inlines each value into every class that reads it
 * when that class is compiled, so code built against an older copy keeps the old numbers until it
 * is rebuilt too. Because the fields are static final and start with literal initializers, they
 * can be used where a constant expression is required, such as annotation arguments and switch
 * case labels.
 */
public final class R2 {
    /**
     * Nested holder whose fields are grouped by a prefix, an underscore, then an attribute name,
     * and are listed by prefix. Every value here is distinct. Each field is exactly one more than
     * the field before it, from 9626 up to 9965, which gives 9965 - 9626 + 1 = 340 entries. A
     * switch that uses several of these as case labels compiles only while the values stay
     * distinct, so no two fields may ever share a number.
     */
    public static final class styleable {
        /**
         * Numbering continues from 9626, not from zero or one, so code must not treat a value as a
         * count or as a position in this class. For example, Layout_minWidth is 9633, which is the
         * eighth field shown, not the 9633rd.
         */
        public static final int Layout_layout_goneMarginLeft = 9626 ;

        public static final int Layout_layout_goneMarginRight = 9627 ;

        public static final int Layout_layout_goneMarginStart = 9628 ;

        public static final int Layout_layout_goneMarginTop = 9629 ;

        public static final int Layout_maxHeight = 9630 ;

        public static final int Layout_maxWidth = 9631 ;

        public static final int Layout_minHeight = 9632 ;

        public static final int Layout_minWidth = 9633 ;

        /**
         * A prefix group can begin in the middle of the numbering. LinePageIndicator starts at
         * 9634 only because the Layout group above it ends at 9633. Adding or removing a field
         * above a group shifts every number below it by the same amount.
         */
        public static final int LinePageIndicator_android_background = 9634 ;

        public static final int LinePageIndicator_centered = 9635 ;

        public static final int LinePageIndicator_gapWidth = 9636 ;

        public static final int LinePageIndicator_lineWidth = 9637 ;

        public static final int LinePageIndicator_selectedColor = 9638 ;

        public static final int LinePageIndicator_strokeWidth = 9639 ;

        public static final int LinePageIndicator_unselectedColor = 9640 ;

        /**
         * Inside a group the order is not alphabetical: gravity is 9641 and orientation is 9642,
         * and both come before baselineAligned at 9643. Sorting the fields by name would renumber
         * them, so any compiled code that depends on these values would no longer match.
         */
        public static final int LinearLayoutCompat_android_gravity = 9641 ;

        public static final int LinearLayoutCompat_android_orientation = 9642 ;

        public static final int LinearLayoutCompat_android_baselineAligned = 9643 ;

        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 9644 ;

        public static final int LinearLayoutCompat_android_weightSum = 9645 ;

        public static final int LinearLayoutCompat_divider = 9646 ;

        public static final int LinearLayoutCompat_dividerPadding = 9647 ;

        public static final int LinearLayoutCompat_measureWithLargestChild = 9648 ;

        public static final int LinearLayoutCompat_showDividers = 9649 ;

        /**
         * LinearLayoutCompat_Layout is a prefix of its own, separate from LinearLayoutCompat. Its
         * four fields run from 9650 to 9653 and come right after LinearLayoutCompat_showDividers
         * at 9649.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 9650 ;

        public static final int LinearLayoutCompat_Layout_android_layout_width = 9651 ;

        public static final int LinearLayoutCompat_Layout_android_layout_height = 9652 ;

        public static final int LinearLayoutCompat_Layout_android_layout_weight = 9653 ;

        public static final int LinearProgressIndicator_indeterminateAnimationType = 9654 ;

        public static final int LinearProgressIndicator_indicatorDirectionLinear = 9655 ;

        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 9656 ;

        public static final int ListPopupWindow_android_dropDownVerticalOffset = 9657 ;

        public static final int LoadingImageView_circleCrop = 9658 ;

        public static final int LoadingImageView_imageAspectRatio = 9659 ;

        public static final int LoadingImageView_imageAspectRatioAdjust = 9660 ;

        public static final int MDRootLayout_md_reduce_padding_no_title_no_buttons = 9661 ;

        public static final int MapAttrs_ambientEnabled = 9662 ;

        public static final int MapAttrs_backgroundColor = 9663 ;

        public static final int MapAttrs_cameraBearing = 9664 ;

        public static final int MapAttrs_cameraMaxZoomPreference = 9665 ;

        public static final int MapAttrs_cameraMinZoomPreference = 9666 ;

        public static final int MapAttrs_cameraTargetLat = 9667 ;

        public static final int MapAttrs_cameraTargetLng = 9668 ;

        public static final int MapAttrs_cameraTilt = 9669 ;

        public static final int MapAttrs_cameraZoom = 9670 ;

        public static final int MapAttrs_latLngBoundsNorthEastLatitude = 9671 ;

        public static final int MapAttrs_latLngBoundsNorthEastLongitude = 9672 ;

        public static final int MapAttrs_latLngBoundsSouthWestLatitude = 9673 ;

        public static final int MapAttrs_latLngBoundsSouthWestLongitude = 9674 ;

        public static final int MapAttrs_liteMode = 9675 ;

        public static final int MapAttrs_mapId = 9676 ;

        public static final int MapAttrs_mapType = 9677 ;

        public static final int MapAttrs_uiCompass = 9678 ;

        public static final int MapAttrs_uiMapToolbar = 9679 ;

        public static final int MapAttrs_uiRotateGestures = 9680 ;

        public static final int MapAttrs_uiScrollGestures = 9681 ;

        public static final int MapAttrs_uiScrollGesturesDuringRotateOrZoom = 9682 ;

        public static final int MapAttrs_uiTiltGestures = 9683 ;

        public static final int MapAttrs_uiZoomControls = 9684 ;

        public static final int MapAttrs_uiZoomGestures = 9685 ;

        public static final int MapAttrs_useViewLifecycle = 9686 ;

        public static final int MapAttrs_zOrderOnTop = 9687 ;

        public static final int MaterialAlertDialog_backgroundInsetBottom = 9688 ;

        public static final int MaterialAlertDialog_backgroundInsetEnd = 9689 ;

        public static final int MaterialAlertDialog_backgroundInsetStart = 9690 ;

        public static final int MaterialAlertDialog_backgroundInsetTop = 9691 ;

        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 9692 ;

        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 9693 ;

        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 9694 ;

        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 9695 ;

        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 9696 ;

        public static final int MaterialAutoCompleteTextView_android_inputType = 9697 ;

        /**
         * Fields whose attribute part starts with android_ are listed before the others in their
         * group, not mixed in by name. In this group they run from 9698 to 9703, and
         * backgroundTint follows at 9704.
         */
        public static final int MaterialButton_android_background = 9698 ;

        public static final int MaterialButton_android_insetLeft = 9699 ;

        public static final int MaterialButton_android_insetRight = 9700 ;

        public static final int MaterialButton_android_insetTop = 9701 ;

        public static final int MaterialButton_android_insetBottom = 9702 ;

        public static final int MaterialButton_android_checkable = 9703 ;

        public static final int MaterialButton_backgroundTint = 9704 ;

        public static final int MaterialButton_backgroundTintMode = 9705 ;

        public static final int MaterialButton_cornerRadius = 9706 ;

        public static final int MaterialButton_elevation = 9707 ;

        public static final int MaterialButton_icon = 9708 ;

        public static final int MaterialButton_iconGravity = 9709 ;

        public static final int MaterialButton_iconPadding = 9710 ;

        public static final int MaterialButton_iconSize = 9711 ;

        public static final int MaterialButton_iconTint = 9712 ;

        public static final int MaterialButton_iconTintMode = 9713 ;

        public static final int MaterialButton_rippleColor = 9714 ;

        public static final int MaterialButton_shapeAppearance = 9715 ;

        public static final int MaterialButton_shapeAppearanceOverlay = 9716 ;

        public static final int MaterialButton_strokeColor = 9717 ;

        public static final int MaterialButton_strokeWidth = 9718 ;

        public static final int MaterialButtonToggleGroup_checkedButton = 9719 ;

        public static final int MaterialButtonToggleGroup_selectionRequired = 9720 ;

        public static final int MaterialButtonToggleGroup_singleSelection = 9721 ;

        public static final int MaterialCalendar_android_windowFullscreen = 9722 ;

        public static final int MaterialCalendar_dayInvalidStyle = 9723 ;

        public static final int MaterialCalendar_daySelectedStyle = 9724 ;

        public static final int MaterialCalendar_dayStyle = 9725 ;

        public static final int MaterialCalendar_dayTodayStyle = 9726 ;

        public static final int MaterialCalendar_nestedScrollable = 9727 ;

        public static final int MaterialCalendar_rangeFillColor = 9728 ;

        public static final int MaterialCalendar_yearSelectedStyle = 9729 ;

        public static final int MaterialCalendar_yearStyle = 9730 ;

        public static final int MaterialCalendar_yearTodayStyle = 9731 ;

        public static final int MaterialCalendarItem_android_insetLeft = 9732 ;

        public static final int MaterialCalendarItem_android_insetRight = 9733 ;

        public static final int MaterialCalendarItem_android_insetTop = 9734 ;

        public static final int MaterialCalendarItem_android_insetBottom = 9735 ;

        public static final int MaterialCalendarItem_itemFillColor = 9736 ;

        public static final int MaterialCalendarItem_itemShapeAppearance = 9737 ;

        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 9738 ;

        public static final int MaterialCalendarItem_itemStrokeColor = 9739 ;

        public static final int MaterialCalendarItem_itemStrokeWidth = 9740 ;

        public static final int MaterialCalendarItem_itemTextColor = 9741 ;

        public static final int MaterialCardView_android_checkable = 9742 ;

        public static final int MaterialCardView_cardForegroundColor = 9743 ;

        public static final int MaterialCardView_checkedIcon = 9744 ;

        public static final int MaterialCardView_checkedIconMargin = 9745 ;

        public static final int MaterialCardView_checkedIconSize = 9746 ;

        public static final int MaterialCardView_checkedIconTint = 9747 ;

        public static final int MaterialCardView_rippleColor = 9748 ;

        public static final int MaterialCardView_shapeAppearance = 9749 ;

        public static final int MaterialCardView_shapeAppearanceOverlay = 9750 ;

        public static final int MaterialCardView_state_dragged = 9751 ;

        public static final int MaterialCardView_strokeColor = 9752 ;

        public static final int MaterialCardView_strokeWidth = 9753 ;

        public static final int MaterialCheckBox_buttonTint = 9754 ;

        public static final int MaterialCheckBox_useMaterialThemeColors = 9755 ;

        public static final int MaterialProgressBar_mpb_determinateCircularProgressStyle = 9756 ;

        public static final int MaterialProgressBar_mpb_indeterminateTint = 9757 ;

        public static final int MaterialProgressBar_mpb_indeterminateTintMode = 9758 ;

        public static final int MaterialProgressBar_mpb_progressBackgroundTint = 9759 ;

        public static final int MaterialProgressBar_mpb_progressBackgroundTintMode = 9760 ;

        public static final int MaterialProgressBar_mpb_progressStyle = 9761 ;

        public static final int MaterialProgressBar_mpb_progressTint = 9762 ;

        public static final int MaterialProgressBar_mpb_progressTintMode = 9763 ;

        public static final int MaterialProgressBar_mpb_secondaryProgressTint = 9764 ;

        public static final int MaterialProgressBar_mpb_secondaryProgressTintMode = 9765 ;

        public static final int MaterialProgressBar_mpb_setBothDrawables = 9766 ;

        public static final int MaterialProgressBar_mpb_showProgressBackground = 9767 ;

        public static final int MaterialProgressBar_mpb_useIntrinsicPadding = 9768 ;

        /**
         * Names are unique only as a full prefix plus attribute, because the attribute part
         * repeats across groups. MaterialRadioButton_buttonTint is 9769, while
         * MaterialCheckBox_buttonTint is 9754, so the prefix is needed to pick the right number.
         */
        public static final int MaterialRadioButton_buttonTint = 9769 ;

        public static final int MaterialRadioButton_useMaterialThemeColors = 9770 ;

        public static final int MaterialShape_shapeAppearance = 9771 ;

        public static final int MaterialShape_shapeAppearanceOverlay = 9772 ;

        public static final int MaterialTextAppearance_android_letterSpacing = 9773 ;

        public static final int MaterialTextAppearance_android_lineHeight = 9774 ;

        public static final int MaterialTextAppearance_lineHeight = 9775 ;

        public static final int MaterialTextView_android_textAppearance = 9776 ;

        public static final int MaterialTextView_android_lineHeight = 9777 ;

        public static final int MaterialTextView_lineHeight = 9778 ;

        public static final int MaterialTimePicker_clockIcon = 9779 ;

        public static final int MaterialTimePicker_keyboardIcon = 9780 ;

        public static final int MaterialToolbar_navigationIconTint = 9781 ;

        public static final int MaterialToolbar_subtitleCentered = 9782 ;

        public static final int MaterialToolbar_titleCentered = 9783 ;

        public static final int MenuGroup_android_enabled = 9784 ;

        public static final int MenuGroup_android_id = 9785 ;

        public static final int MenuGroup_android_visible = 9786 ;

        public static final int MenuGroup_android_menuCategory = 9787 ;

        public static final int MenuGroup_android_orderInCategory = 9788 ;

        public static final int MenuGroup_android_checkableBehavior = 9789 ;

        public static final int MenuItem_android_icon = 9790 ;

        public static final int MenuItem_android_enabled = 9791 ;

        public static final int MenuItem_android_id = 9792 ;

        public static final int MenuItem_android_checked = 9793 ;

        public static final int MenuItem_android_visible = 9794 ;

        public static final int MenuItem_android_menuCategory = 9795 ;

        public static final int MenuItem_android_orderInCategory = 9796 ;

        public static final int MenuItem_android_title = 9797 ;

        public static final int MenuItem_android_titleCondensed = 9798 ;

        public static final int MenuItem_android_alphabeticShortcut = 9799 ;

        public static final int MenuItem_android_numericShortcut = 9800 ;

        public static final int MenuItem_android_checkable = 9801 ;

        public static final int MenuItem_android_onClick = 9802 ;

        /**
         * MenuItem has the longest run in this part of the numbering, 26 fields from 9790 to 9815
         * minus one, that is 9790 through 9812. The last of its android_ entries is onClick at
         * 9802, and the others follow from 9803.
         */
        public static final int MenuItem_actionLayout = 9803 ;

        public static final int MenuItem_actionProviderClass = 9804 ;

        public static final int MenuItem_actionViewClass = 9805 ;

        public static final int MenuItem_alphabeticModifiers = 9806 ;

        public static final int MenuItem_contentDescription = 9807 ;

        public static final int MenuItem_iconTint = 9808 ;

        public static final int MenuItem_iconTintMode = 9809 ;

        public static final int MenuItem_numericModifiers = 9810 ;

        public static final int MenuItem_showAsAction = 9811 ;

        public static final int MenuItem_tooltipText = 9812 ;

        public static final int MenuView_android_windowAnimationStyle = 9813 ;

        public static final int MenuView_android_itemTextAppearance = 9814 ;

        public static final int MenuView_android_horizontalDivider = 9815 ;

        public static final int MenuView_android_verticalDivider = 9816 ;

        public static final int MenuView_android_headerBackground = 9817 ;

        public static final int MenuView_android_itemBackground = 9818 ;

        public static final int MenuView_android_itemIconDisabledAlpha = 9819 ;

        public static final int MenuView_preserveIconSpacing = 9820 ;

        public static final int MenuView_subMenuArrow = 9821 ;

        public static final int MockView_mock_diagonalsColor = 9822 ;

        public static final int MockView_mock_label = 9823 ;

        public static final int MockView_mock_labelBackgroundColor = 9824 ;

        public static final int MockView_mock_labelColor = 9825 ;

        public static final int MockView_mock_showDiagonals = 9826 ;

        public static final int MockView_mock_showLabel = 9827 ;

        /**
         * Motion and MotionHelper, MotionLayout, MotionScene and MotionTelltales are separate
         * prefixes even though they share a leading word. Each has its own consecutive block, from
         * 9828 through 9846 in total.
         */
        public static final int Motion_animate_relativeTo = 9828 ;

        public static final int Motion_drawPath = 9829 ;

        public static final int Motion_motionPathRotate = 9830 ;

        public static final int Motion_motionStagger = 9831 ;

        public static final int Motion_pathMotionArc = 9832 ;

        public static final int Motion_transitionEasing = 9833 ;

        public static final int MotionHelper_onHide = 9834 ;

        public static final int MotionHelper_onShow = 9835 ;

        public static final int MotionLayout_applyMotionScene = 9836 ;

        public static final int MotionLayout_currentState = 9837 ;

        public static final int MotionLayout_layoutDescription = 9838 ;

        public static final int MotionLayout_motionDebug = 9839 ;

        public static final int MotionLayout_motionProgress = 9840 ;

        public static final int MotionLayout_showPaths = 9841 ;

        public static final int MotionScene_defaultDuration = 9842 ;

        public static final int MotionScene_layoutDuringTransition = 9843 ;

        public static final int MotionTelltales_telltales_tailColor = 9844 ;

        public static final int MotionTelltales_telltales_tailScale = 9845 ;

        public static final int MotionTelltales_telltales_velocityMode = 9846 ;

        public static final int NavigationBarView_backgroundTint = 9847 ;

        public static final int NavigationBarView_elevation = 9848 ;

        public static final int NavigationBarView_itemBackground = 9849 ;

        public static final int NavigationBarView_itemIconSize = 9850 ;

        public static final int NavigationBarView_itemIconTint = 9851 ;

        public static final int NavigationBarView_itemRippleColor = 9852 ;

        public static final int NavigationBarView_itemTextAppearanceActive = 9853 ;

        public static final int NavigationBarView_itemTextAppearanceInactive = 9854 ;

        public static final int NavigationBarView_itemTextColor = 9855 ;

        public static final int NavigationBarView_labelVisibilityMode = 9856 ;

        public static final int NavigationBarView_menu = 9857 ;

        public static final int NavigationRailView_headerLayout = 9858 ;

        public static final int NavigationRailView_menuGravity = 9859 ;

        public static final int NavigationView_android_background = 9860 ;

        public static final int NavigationView_android_fitsSystemWindows = 9861 ;

        public static final int NavigationView_android_maxWidth = 9862 ;

        public static final int NavigationView_elevation = 9863 ;

        public static final int NavigationView_headerLayout = 9864 ;

        public static final int NavigationView_itemBackground = 9865 ;

        public static final int NavigationView_itemHorizontalPadding = 9866 ;

        public static final int NavigationView_itemIconPadding = 9867 ;

        public static final int NavigationView_itemIconSize = 9868 ;

        public static final int NavigationView_itemIconTint = 9869 ;

        public static final int NavigationView_itemMaxLines = 9870 ;

        public static final int NavigationView_itemShapeAppearance = 9871 ;

        public static final int NavigationView_itemShapeAppearanceOverlay = 9872 ;

        public static final int NavigationView_itemShapeFillColor = 9873 ;

        public static final int NavigationView_itemShapeInsetBottom = 9874 ;

        public static final int NavigationView_itemShapeInsetEnd = 9875 ;

        public static final int NavigationView_itemShapeInsetStart = 9876 ;

        public static final int NavigationView_itemShapeInsetTop = 9877 ;

        public static final int NavigationView_itemTextAppearance = 9878 ;

        public static final int NavigationView_itemTextColor = 9879 ;

        public static final int NavigationView_menu = 9880 ;

        public static final int NavigationView_shapeAppearance = 9881 ;

        public static final int NavigationView_shapeAppearanceOverlay = 9882 ;

        /**
         * Short prefixes such as OnClick are still complete group names. OnClick_clickAction is
         * 9883 and OnClick_targetId is 9884, and neither field belongs to OnSwipe, which starts at
         * 9885.
         */
        public static final int OnClick_clickAction = 9883 ;

        public static final int OnClick_targetId = 9884 ;

        public static final int OnSwipe_dragDirection = 9885 ;

        public static final int OnSwipe_dragScale = 9886 ;

        public static final int OnSwipe_dragThreshold = 9887 ;

        public static final int OnSwipe_limitBoundsTo = 9888 ;

        public static final int OnSwipe_maxAcceleration = 9889 ;

        public static final int OnSwipe_maxVelocity = 9890 ;

        public static final int OnSwipe_moveWhenScrollAtTop = 9891 ;

        public static final int OnSwipe_nestedScrollFlags = 9892 ;

        public static final int OnSwipe_onTouchUp = 9893 ;

        public static final int OnSwipe_touchAnchorId = 9894 ;

        public static final int OnSwipe_touchAnchorSide = 9895 ;

        public static final int OnSwipe_touchRegionId = 9896 ;

        public static final int PagerSlidingTabStrip_pstsDividerColor = 9897 ;

        public static final int PagerSlidingTabStrip_pstsDividerPadding = 9898 ;

        public static final int PagerSlidingTabStrip_pstsDividerWidth = 9899 ;

        public static final int PagerSlidingTabStrip_pstsIndicatorColor = 9900 ;

        public static final int PagerSlidingTabStrip_pstsIndicatorHeight = 9901 ;

        public static final int PagerSlidingTabStrip_pstsPaddingMiddle = 9902 ;

        public static final int PagerSlidingTabStrip_pstsScrollOffset = 9903 ;

        public static final int PagerSlidingTabStrip_pstsShouldExpand = 9904 ;

        public static final int PagerSlidingTabStrip_pstsTabBackground = 9905 ;

        public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 9906 ;

        public static final int PagerSlidingTabStrip_pstsTabTextAllCaps = 9907 ;

        public static final int PagerSlidingTabStrip_pstsTabTextAlpha = 9908 ;

        public static final int PagerSlidingTabStrip_pstsTabTextColor = 9909 ;

        public static final int PagerSlidingTabStrip_pstsTabTextFontFamily = 9910 ;

        public static final int PagerSlidingTabStrip_pstsTabTextSize = 9911 ;

        public static final int PagerSlidingTabStrip_pstsTabTextStyle = 9912 ;

        public static final int PagerSlidingTabStrip_pstsUnderlineColor = 9913 ;

        public static final int PagerSlidingTabStrip_pstsUnderlineHeight = 9914 ;

        public static final int PopupWindow_android_popupBackground = 9915 ;

        public static final int PopupWindow_android_popupAnimationStyle = 9916 ;

        public static final int PopupWindow_overlapAnchor = 9917 ;

        public static final int PopupWindowBackgroundState_state_above_anchor = 9918 ;

        public static final int Preference_useStockLayout = 9919 ;

        public static final int PropertySet_android_visibility = 9920 ;

        public static final int PropertySet_android_alpha = 9921 ;

        public static final int PropertySet_layout_constraintTag = 9922 ;

        public static final int PropertySet_motionProgress = 9923 ;

        public static final int PropertySet_visibilityMode = 9924 ;

        public static final int RadialViewGroup_materialCircleRadius = 9925 ;

        public static final int RangeSlider_minSeparation = 9926 ;

        public static final int RangeSlider_values = 9927 ;

        public static final int RecycleListView_paddingBottomNoButtons = 9928 ;

        public static final int RecycleListView_paddingTopNoTitle = 9929 ;

        public static final int RecyclerView_android_orientation = 9930 ;

        public static final int RecyclerView_android_clipToPadding = 9931 ;

        public static final int RecyclerView_android_descendantFocusability = 9932 ;

        public static final int RecyclerView_fastScrollEnabled = 9933 ;

        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 9934 ;

        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 9935 ;

        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 9936 ;

        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 9937 ;

        public static final int RecyclerView_layoutManager = 9938 ;

        public static final int RecyclerView_reverseLayout = 9939 ;

        public static final int RecyclerView_spanCount = 9940 ;

        public static final int RecyclerView_stackFromEnd = 9941 ;

        public static final int ScrimInsetsFrameLayout_insetForeground = 9942 ;

        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 9943 ;

        public static final int SearchView_android_focusable = 9944 ;

        public static final int SearchView_android_maxWidth = 9945 ;

        public static final int SearchView_android_inputType = 9946 ;

        public static final int SearchView_android_imeOptions = 9947 ;

        public static final int SearchView_closeIcon = 9948 ;

        public static final int SearchView_commitIcon = 9949 ;

        public static final int SearchView_defaultQueryHint = 9950 ;

        public static final int SearchView_goIcon = 9951 ;

        public static final int SearchView_iconifiedByDefault = 9952 ;

        public static final int SearchView_layout = 9953 ;

        public static final int SearchView_queryBackground = 9954 ;

        public static final int SearchView_queryHint = 9955 ;

        public static final int SearchView_searchHintIcon = 9956 ;

        public static final int SearchView_searchIcon = 9957 ;

        public static final int SearchView_submitBackground = 9958 ;

        public static final int SearchView_suggestionRowLayout = 9959 ;

        public static final int SearchView_voiceIcon = 9960 ;

        public static final int ShapeAppearance_cornerFamily = 9961 ;

        public static final int ShapeAppearance_cornerFamilyBottomLeft = 9962 ;

        public static final int ShapeAppearance_cornerFamilyBottomRight = 9963 ;

        public static final int ShapeAppearance_cornerFamilyTopLeft = 9964 ;

        /**
         * This is the highest value in the class, 9965. A new field added after it would take 9966
         * and leave every existing number unchanged. A field added anywhere else would move every
         * field after it up by one.
         */
        public static final int ShapeAppearance_cornerFamilyTopRight = 9965 ;
    }
}
