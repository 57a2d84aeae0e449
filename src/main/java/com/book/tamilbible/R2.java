/*
 * Declares one top-level holder of int constants, split into static nested classes named anim,
 * array, attr, bool, color, dimen, drawable, id, integer, layout, string, style and styleable, and
 * read as R2.kind.name. There are no methods, no mutable state and no required call order: every
 * field is a public static final int with a literal value. Java treats each one as a constant
 * variable, so its value is folded into each reading class, and such a read does not initialize
 * the nested class. The value ranges of the nested classes never overlap. They climb with the
 * alphabetical order of the class names, from anim at 1 to styleable ending at 9965. The
 * declaration order here is different from that numeric order and has no effect on any value.
 */
package com.book.tamilbible;

/**
 * Holder for the int constants in the nested class below. Being final, it cannot be subclassed, so
 * the constants can only be reached through this class's own name.
 */
// Nested constant holders for view identifiers and drawable resource identifiers.
/**
 * Holds only int constants, grouped by kind in nested classes. Every field is a compile-time
 * constant, so javac copies its value into each class that reads it. Changing a number here has no
 * effect on already-compiled callers until they are recompiled too.
 */
// Resource identifier constants for the app's dimensions and colours.
public final class R2 {

    /**
     * Holds 340 consecutive values, from 9626 for Layout_layout_goneMarginLeft to 9965 for
     * ShapeAppearance_cornerFamilyTopRight, the highest numbers in R2. Fields sharing the text
     * before their first underscore sit in one unbroken run. A field's offset inside its run is
     * therefore its value minus the run's first value. Because the class is static, callers write
     * R2.styleable.NAME and need no R2 instance.
     */
    public static final class styleable {
        /**
         * Lowest styleable value. Each later field in this class is exactly one more than the
         * field above it, so a value can be checked as 9626 plus the field's zero-based position.
         * Worked example: Layout_minWidth is the eighth entry, so 9626 + 7 = 9633, which matches
         * its literal.
         */
        public static final int Layout_layout_goneMarginLeft = 9626 ;

        /**
         * Differs from Layout_layout_goneMarginLeft only in its last word, and its value is one
         * higher (9627). Code that picks one of the gone-margin sides must name the field exactly,
         * because the four sides are four separate ints.
         */
        public static final int Layout_layout_goneMarginRight = 9627 ;

        public static final int Layout_layout_goneMarginStart = 9628 ;

        public static final int Layout_layout_goneMarginTop = 9629 ;

        /**
         * The Layout_max and Layout_min pairs run 9630 to 9633 and close the Layout_ group.
         * LinePageIndicator_ starts at 9634 with no number left unused between the two groups.
         */
        public static final int Layout_maxHeight = 9630 ;

        public static final int Layout_maxWidth = 9631 ;

        public static final int Layout_minHeight = 9632 ;

        public static final int Layout_minWidth = 9633 ;

        /**
         * First of seven LinePageIndicator_ fields, 9634 to 9640. The android_ member comes first
         * here, while the rest of the group follows in name order.
         */
        public static final int LinePageIndicator_android_background = 9634 ;

        public static final int LinePageIndicator_centered = 9635 ;

        public static final int LinePageIndicator_gapWidth = 9636 ;

        public static final int LinePageIndicator_lineWidth = 9637 ;

        public static final int LinePageIndicator_selectedColor = 9638 ;

        /**
         * LinePageIndicator_strokeWidth (9639) shares its member part with
         * MaterialButton_strokeWidth (9718) and MaterialCardView_strokeWidth (9753). Each prefix
         * gives a separate value, so the full name decides which int a caller gets.
         */
        public static final int LinePageIndicator_strokeWidth = 9639 ;

        public static final int LinePageIndicator_unselectedColor = 9640 ;

        /**
         * Opens LinearLayoutCompat_, 9641 to 9649. The LinearLayoutCompat_Layout_ names right
         * after it form their own run, 9650 to 9653. A field must be named with or without the
         * Layout_ part to land in the 9640s or the 9650s.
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
         * LinearLayoutCompat_Layout_android_layout_gravity (9650) is not the same constant as
         * LinearLayoutCompat_android_gravity (9641), even though both names end in gravity.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 9650 ;

        public static final int LinearLayoutCompat_Layout_android_layout_width = 9651 ;

        public static final int LinearLayoutCompat_Layout_android_layout_height = 9652 ;

        public static final int LinearLayoutCompat_Layout_android_layout_weight = 9653 ;

        /**
         * The two LinearProgressIndicator_ fields take 9654 and 9655, between the
         * LinearLayoutCompat_ block that ends at 9653 and ListPopupWindow_ at 9656.
         */
        public static final int LinearProgressIndicator_indeterminateAnimationType = 9654 ;

        public static final int LinearProgressIndicator_indicatorDirectionLinear = 9655 ;

        /**
         * The ListPopupWindow_ horizontal and vertical offsets are adjacent values, 9656 and 9657.
         * Swapping the names would silently swap the numbers because both are plain ints.
         */
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 9656 ;

        public static final int ListPopupWindow_android_dropDownVerticalOffset = 9657 ;

        /**
         * The LoadingImageView_ fields run 9658 to 9660. The member names circleCrop,
         * imageAspectRatio and imageAspectRatioAdjust also appear in attr with very different
         * values (268, 556, 557).
         */
        public static final int LoadingImageView_circleCrop = 9658 ;

        public static final int LoadingImageView_imageAspectRatio = 9659 ;

        public static final int LoadingImageView_imageAspectRatioAdjust = 9660 ;

        /**
         * The only MDRootLayout_ field, 9661. It is a one-member run between LoadingImageView_ and
         * MapAttrs_.
         */
        public static final int MDRootLayout_md_reduce_padding_no_title_no_buttons = 9661 ;

        /**
         * Starts the longest styleable group, 26 MapAttrs_ fields from 9662 to 9687. Worked check:
         * 9687 - 9662 + 1 = 26, one value per line. Most member parts, such as cameraZoom, also
         * exist as fields of attr, where cameraZoom is 224. The class qualifier decides which
         * number a read returns.
         */
        public static final int MapAttrs_ambientEnabled = 9662 ;

        /**
         * MapAttrs_backgroundColor is 9663, while attr.backgroundColor is 157. The two share a
         * member name only; neither value can stand in for the other.
         */
        public static final int MapAttrs_backgroundColor = 9663 ;

        public static final int MapAttrs_cameraBearing = 9664 ;

        public static final int MapAttrs_cameraMaxZoomPreference = 9665 ;

        public static final int MapAttrs_cameraMinZoomPreference = 9666 ;

        /**
         * The latitude and longitude target fields are adjacent, 9667 and 9668. Each is its own
         * constant with no relation between the two beyond their position.
         */
        public static final int MapAttrs_cameraTargetLat = 9667 ;

        public static final int MapAttrs_cameraTargetLng = 9668 ;

        public static final int MapAttrs_cameraTilt = 9669 ;

        public static final int MapAttrs_cameraZoom = 9670 ;

        /**
         * The four latLngBounds fields run 9671 to 9674 in north-east then south-west order,
         * latitude before longitude in each pair.
         */
        public static final int MapAttrs_latLngBoundsNorthEastLatitude = 9671 ;

        public static final int MapAttrs_latLngBoundsNorthEastLongitude = 9672 ;

        public static final int MapAttrs_latLngBoundsSouthWestLatitude = 9673 ;

        public static final int MapAttrs_latLngBoundsSouthWestLongitude = 9674 ;

        public static final int MapAttrs_liteMode = 9675 ;

        /**
         * MapAttrs_mapId (9676) and MapAttrs_mapType (9677) differ by one. A typo between them
         * compiles and yields the neighbouring number.
         */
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

        /**
         * Last MapAttrs_ value, 9687. attr.zOrderOnTop is 1173 for the same member name.
         */
        public static final int MapAttrs_zOrderOnTop = 9687 ;

        /**
         * MaterialAlertDialog_ takes the four background insets 9688 to 9691.
         * MaterialAlertDialogTheme_ follows as a separate group from 9692, even though its name
         * begins with the same word.
         */
        public static final int MaterialAlertDialog_backgroundInsetBottom = 9688 ;

        public static final int MaterialAlertDialog_backgroundInsetEnd = 9689 ;

        public static final int MaterialAlertDialog_backgroundInsetStart = 9690 ;

        public static final int MaterialAlertDialog_backgroundInsetTop = 9691 ;

        /**
         * First of five MaterialAlertDialogTheme_ fields, 9692 to 9696. The prefix ends at the
         * first underscore, so this group is distinct from MaterialAlertDialog_.
         */
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 9692 ;

        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 9693 ;

        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 9694 ;

        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 9695 ;

        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 9696 ;

        /**
         * Single MaterialAutoCompleteTextView_ field, 9697. SearchView_android_inputType (9946)
         * carries the same member part with another value.
         */
        public static final int MaterialAutoCompleteTextView_android_inputType = 9697 ;

        /**
         * Opens MaterialButton_, 21 fields from 9698 to 9718. The android_ members come first
         * (9698 to 9703), then the plain members in name order (9704 to 9718).
         */
        public static final int MaterialButton_android_background = 9698 ;

        public static final int MaterialButton_android_insetLeft = 9699 ;

        public static final int MaterialButton_android_insetRight = 9700 ;

        public static final int MaterialButton_android_insetTop = 9701 ;

        public static final int MaterialButton_android_insetBottom = 9702 ;

        public static final int MaterialButton_android_checkable = 9703 ;

        /**
         * MaterialButton_backgroundTint is 9704. NavigationBarView_backgroundTint is 9847 and
         * attr.backgroundTint is 165.
         */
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

        /**
         * MaterialButton_rippleColor (9714) and MaterialCardView_rippleColor (9748) are different
         * ints. Code shared between the two groups cannot use one constant for both.
         */
        public static final int MaterialButton_rippleColor = 9714 ;

        public static final int MaterialButton_shapeAppearance = 9715 ;

        public static final int MaterialButton_shapeAppearanceOverlay = 9716 ;

        public static final int MaterialButton_strokeColor = 9717 ;

        public static final int MaterialButton_strokeWidth = 9718 ;

        /**
         * The three MaterialButtonToggleGroup_ fields run 9719 to 9721, between MaterialButton_
         * ending at 9718 and MaterialCalendar_ starting at 9722.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 9719 ;

        public static final int MaterialButtonToggleGroup_selectionRequired = 9720 ;

        public static final int MaterialButtonToggleGroup_singleSelection = 9721 ;

        /**
         * MaterialCalendar_ holds ten fields, 9722 to 9731. MaterialCalendarItem_ then continues
         * at 9732 as a separate prefix.
         */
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

        /**
         * First of ten MaterialCalendarItem_ fields, 9732 to 9741. The android_inset members are
         * listed and numbered left, right, top, bottom, in the same order as in MaterialButton_.
         */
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

        /**
         * MaterialCardView_ runs 12 fields, 9742 to 9753. Worked check: the last, strokeWidth, is
         * 9742 + 11 = 9753.
         */
        public static final int MaterialCardView_android_checkable = 9742 ;

        public static final int MaterialCardView_cardForegroundColor = 9743 ;

        public static final int MaterialCardView_checkedIcon = 9744 ;

        public static final int MaterialCardView_checkedIconMargin = 9745 ;

        public static final int MaterialCardView_checkedIconSize = 9746 ;

        public static final int MaterialCardView_checkedIconTint = 9747 ;

        public static final int MaterialCardView_rippleColor = 9748 ;

        public static final int MaterialCardView_shapeAppearance = 9749 ;

        public static final int MaterialCardView_shapeAppearanceOverlay = 9750 ;

        /**
         * MaterialCardView_state_dragged is 9751. Its name holds an extra underscore after the
         * prefix, yet it still sits inside the MaterialCardView_ run.
         */
        public static final int MaterialCardView_state_dragged = 9751 ;

        public static final int MaterialCardView_strokeColor = 9752 ;

        public static final int MaterialCardView_strokeWidth = 9753 ;

        /**
         * MaterialCheckBox_ (9754, 9755) and MaterialRadioButton_ (9769, 9770) share the member
         * names buttonTint and useMaterialThemeColors. The values differ by 15, so each widget
         * group needs its own constant.
         */
        public static final int MaterialCheckBox_buttonTint = 9754 ;

        public static final int MaterialCheckBox_useMaterialThemeColors = 9755 ;

        /**
         * Starts 13 MaterialProgressBar_ fields, 9756 to 9768, each with an mpb_ part after the
         * prefix. Worked check: 9768 - 9756 + 1 = 13.
         */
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
         * The MaterialRadioButton_ pair takes 9769 and 9770, right after MaterialProgressBar_ ends
         * at 9768.
         */
        public static final int MaterialRadioButton_buttonTint = 9769 ;

        public static final int MaterialRadioButton_useMaterialThemeColors = 9770 ;

        /**
         * The MaterialShape_ shapeAppearance and overlay take 9771 and 9772. The same two member
         * names appear under MaterialButton_, MaterialCardView_ and NavigationView_ with other
         * values.
         */
        public static final int MaterialShape_shapeAppearance = 9771 ;

        public static final int MaterialShape_shapeAppearanceOverlay = 9772 ;

        /**
         * MaterialTextAppearance_ (9773 to 9775) and MaterialTextView_ (9776 to 9778) both hold
         * android_lineHeight and lineHeight. That makes four lineHeight constants in total, each
         * distinct.
         */
        public static final int MaterialTextAppearance_android_letterSpacing = 9773 ;

        public static final int MaterialTextAppearance_android_lineHeight = 9774 ;

        public static final int MaterialTextAppearance_lineHeight = 9775 ;

        public static final int MaterialTextView_android_textAppearance = 9776 ;

        public static final int MaterialTextView_android_lineHeight = 9777 ;

        public static final int MaterialTextView_lineHeight = 9778 ;

        /**
         * MaterialTimePicker_clockIcon is 9779, while attr.clockIcon is 280.
         */
        public static final int MaterialTimePicker_clockIcon = 9779 ;

        public static final int MaterialTimePicker_keyboardIcon = 9780 ;

        /**
         * The three MaterialToolbar_ fields run 9781 to 9783. titleCentered here is 9783, while
         * attr.titleCentered is 1087.
         */
        public static final int MaterialToolbar_navigationIconTint = 9781 ;

        public static final int MaterialToolbar_subtitleCentered = 9782 ;

        public static final int MaterialToolbar_titleCentered = 9783 ;

        /**
         * MenuGroup_ fields run 9784 to 9789. MenuGroup_android_id (9785) and MenuItem_android_id
         * (9792) are different numbers despite the same member part.
         */
        public static final int MenuGroup_android_enabled = 9784 ;

        public static final int MenuGroup_android_id = 9785 ;

        public static final int MenuGroup_android_visible = 9786 ;

        public static final int MenuGroup_android_menuCategory = 9787 ;

        public static final int MenuGroup_android_orderInCategory = 9788 ;

        public static final int MenuGroup_android_checkableBehavior = 9789 ;

        /**
         * First of 23 MenuItem_ fields, 9790 to 9812. Thirteen android_ members (9790 to 9802)
         * precede ten plain members (9803 to 9812).
         */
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
         * MenuItem_actionLayout is 9803, where the plain members begin after the last android_ one
         * at 9802. attr.actionLayout is 105.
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

        /**
         * MenuView_ holds nine fields, 9813 to 9821. Seven android_ members come before
         * preserveIconSpacing and subMenuArrow.
         */
        public static final int MenuView_android_windowAnimationStyle = 9813 ;

        public static final int MenuView_android_itemTextAppearance = 9814 ;

        public static final int MenuView_android_horizontalDivider = 9815 ;

        public static final int MenuView_android_verticalDivider = 9816 ;

        public static final int MenuView_android_headerBackground = 9817 ;

        public static final int MenuView_android_itemBackground = 9818 ;

        public static final int MenuView_android_itemIconDisabledAlpha = 9819 ;

        public static final int MenuView_preserveIconSpacing = 9820 ;

        public static final int MenuView_subMenuArrow = 9821 ;

        /**
         * The six MockView_ fields run 9822 to 9827, each with a mock_ part after the prefix.
         */
        public static final int MockView_mock_diagonalsColor = 9822 ;

        public static final int MockView_mock_label = 9823 ;

        public static final int MockView_mock_labelBackgroundColor = 9824 ;

        public static final int MockView_mock_labelColor = 9825 ;

        public static final int MockView_mock_showDiagonals = 9826 ;

        public static final int MockView_mock_showLabel = 9827 ;

        /**
         * Motion_ holds six fields, 9828 to 9833. MotionHelper_, MotionLayout_, MotionScene_ and
         * MotionTelltales_ follow as separate prefixes, because the prefix is everything before
         * the first underscore.
         */
        public static final int Motion_animate_relativeTo = 9828 ;

        public static final int Motion_drawPath = 9829 ;

        public static final int Motion_motionPathRotate = 9830 ;

        public static final int Motion_motionStagger = 9831 ;

        public static final int Motion_pathMotionArc = 9832 ;

        public static final int Motion_transitionEasing = 9833 ;

        public static final int MotionHelper_onHide = 9834 ;

        public static final int MotionHelper_onShow = 9835 ;

        /**
         * MotionLayout_ runs 9836 to 9841. Its motionProgress (9840) is separate from
         * PropertySet_motionProgress (9923).
         */
        public static final int MotionLayout_applyMotionScene = 9836 ;

        public static final int MotionLayout_currentState = 9837 ;

        public static final int MotionLayout_layoutDescription = 9838 ;

        public static final int MotionLayout_motionDebug = 9839 ;

        public static final int MotionLayout_motionProgress = 9840 ;

        public static final int MotionLayout_showPaths = 9841 ;

        /**
         * MotionScene_defaultDuration is 9842. attr.defaultDuration is 393.
         */
        public static final int MotionScene_defaultDuration = 9842 ;

        public static final int MotionScene_layoutDuringTransition = 9843 ;

        /**
         * The three MotionTelltales_ fields run 9844 to 9846, each with a telltales_ part.
         * NavigationBarView_ follows at 9847.
         */
        public static final int MotionTelltales_telltales_tailColor = 9844 ;

        public static final int MotionTelltales_telltales_tailScale = 9845 ;

        public static final int MotionTelltales_telltales_velocityMode = 9846 ;

        /**
         * NavigationBarView_ holds 11 fields, 9847 to 9857. NavigationRailView_ (9858, 9859) and
         * NavigationView_ (9860 to 9882) come next as separate groups.
         */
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

        /**
         * NavigationRailView_headerLayout (9858) and NavigationView_headerLayout (9864) share a
         * member part but not a value.
         */
        public static final int NavigationRailView_headerLayout = 9858 ;

        public static final int NavigationRailView_menuGravity = 9859 ;

        /**
         * First of 23 NavigationView_ fields, 9860 to 9882. Worked check: 9882 - 9860 + 1 = 23.
         * The three android_ members come first.
         */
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

        /**
         * The four itemShapeInset fields run bottom, end, start, top (9874 to 9877). That is name
         * order, not the left, right, top, bottom order used by the android_inset groups above.
         */
        public static final int NavigationView_itemShapeInsetBottom = 9874 ;

        public static final int NavigationView_itemShapeInsetEnd = 9875 ;

        public static final int NavigationView_itemShapeInsetStart = 9876 ;

        public static final int NavigationView_itemShapeInsetTop = 9877 ;

        public static final int NavigationView_itemTextAppearance = 9878 ;

        public static final int NavigationView_itemTextColor = 9879 ;

        /**
         * NavigationView_menu is 9880, while NavigationBarView_menu is 9857.
         */
        public static final int NavigationView_menu = 9880 ;

        public static final int NavigationView_shapeAppearance = 9881 ;

        public static final int NavigationView_shapeAppearanceOverlay = 9882 ;

        /**
         * The two OnClick_ fields take 9883 and 9884. OnSwipe_ follows with twelve fields, 9885 to
         * 9896.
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

        /**
         * OnSwipe_touchAnchorId (9894) matches attr.touchAnchorId (1108) in member name only.
         */
        public static final int OnSwipe_touchAnchorId = 9894 ;

        public static final int OnSwipe_touchAnchorSide = 9895 ;

        public static final int OnSwipe_touchRegionId = 9896 ;

        /**
         * Starts 18 PagerSlidingTabStrip_ fields, 9897 to 9914, each with a psts part after the
         * prefix. Worked check: 9914 - 9897 + 1 = 18.
         */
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

        /**
         * The three PopupWindow_ fields run 9915 to 9917. PopupWindowBackgroundState_ (9918) is
         * its own one-member prefix.
         */
        public static final int PopupWindow_android_popupBackground = 9915 ;

        public static final int PopupWindow_android_popupAnimationStyle = 9916 ;

        public static final int PopupWindow_overlapAnchor = 9917 ;

        public static final int PopupWindowBackgroundState_state_above_anchor = 9918 ;

        /**
         * Preference_useStockLayout is 9919, while attr.useStockLayout is 1150.
         */
        public static final int Preference_useStockLayout = 9919 ;

        /**
         * The five PropertySet_ fields run 9920 to 9924. The android_ visibility and alpha members
         * come first.
         */
        public static final int PropertySet_android_visibility = 9920 ;

        public static final int PropertySet_android_alpha = 9921 ;

        public static final int PropertySet_layout_constraintTag = 9922 ;

        public static final int PropertySet_motionProgress = 9923 ;

        public static final int PropertySet_visibilityMode = 9924 ;

        /**
         * RadialViewGroup_ (9925) and RangeSlider_ (9926, 9927) are short runs between
         * PropertySet_ and RecycleListView_.
         */
        public static final int RadialViewGroup_materialCircleRadius = 9925 ;

        public static final int RangeSlider_minSeparation = 9926 ;

        public static final int RangeSlider_values = 9927 ;

        /**
         * RecycleListView_ (9928, 9929) and RecyclerView_ (9930 to 9941) have different prefixes
         * despite the near-identical spelling. A typo between them still compiles.
         */
        public static final int RecycleListView_paddingBottomNoButtons = 9928 ;

        public static final int RecycleListView_paddingTopNoTitle = 9929 ;

        /**
         * RecyclerView_ holds 12 fields, 9930 to 9941. The four fastScroll drawable members run
         * horizontal thumb, horizontal track, vertical thumb, vertical track.
         */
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

        /**
         * ScrimInsetsFrameLayout_insetForeground is 9942, while attr.insetForeground is 567.
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 9942 ;

        /**
         * ScrollingViewBehavior_Layout_behavior_overlapTop is 9943, while attr.behavior_overlapTop
         * is 181.
         */
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 9943 ;

        /**
         * SearchView_ holds 17 fields, 9944 to 9960. Four android_ members precede thirteen plain
         * ones. Worked check: 9960 - 9944 + 1 = 17.
         */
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

        /**
         * Last group in styleable: five ShapeAppearance_ corner-family fields, 9961 to 9965.
         * attr.cornerFamily is 360.
         */
        public static final int ShapeAppearance_cornerFamily = 9961 ;

        public static final int ShapeAppearance_cornerFamilyBottomLeft = 9962 ;

        public static final int ShapeAppearance_cornerFamilyBottomRight = 9963 ;

        public static final int ShapeAppearance_cornerFamilyTopLeft = 9964 ;

        /**
         * Highest value in R2, 9965. A new styleable field given 9966 or more would not clash with
         * any number shown in any nested class.
         */
        public static final int ShapeAppearance_cornerFamilyTopRight = 9965 ;
    }


    /**
     * Holds 264 style values in two unbroken runs, 8341 to 8372 and 8422 to 8653. No style field
     * here has a value from 8373 to 8421. Unlike most nested classes in R2, the listed order and
     * the numeric order do not always agree. Do not assume the next line holds the next number.
     */
    public static final class style {
        /**
         * Lowest style value, 8341. It sits above string's highest value (7758) and below
         * styleable's lowest (9626).
         */
        public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 8341;
        public static final int Theme_MaterialComponents_Dialog = 8342;
        /**
         * Listed between Dialog (8342) and Dialog_Alert (8343), yet it holds 8350. That is the
         * value after Dialog_MinWidth_Bridge (8349). The text is sorted with DialogWhenLarge
         * first, while the numbers put every Dialog_ name first.
         */
        public static final int Theme_MaterialComponents_DialogWhenLarge = 8350;
        /**
         * Dialog_Alert is 8343, one past Dialog (8342). The Dialog_ names then climb one per line
         * up to Dialog_MinWidth_Bridge at 8349.
         */
        public static final int Theme_MaterialComponents_Dialog_Alert = 8343;
        public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 8344;
        public static final int Theme_MaterialComponents_Dialog_Bridge = 8345;
        public static final int Theme_MaterialComponents_Dialog_FixedSize = 8346;
        public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 8347;
        public static final int Theme_MaterialComponents_Dialog_MinWidth = 8348;
        public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 8349;
        /**
         * Theme_MaterialComponents_Light starts at 8351, right after DialogWhenLarge (8350).
         */
        public static final int Theme_MaterialComponents_Light = 8351;
        public static final int Theme_MaterialComponents_Light_BarSize = 8352;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 8353;
        public static final int Theme_MaterialComponents_Light_Bridge = 8354;
        public static final int Theme_MaterialComponents_Light_DarkActionBar = 8355;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 8356;
        public static final int Theme_MaterialComponents_Light_Dialog = 8357;
        /**
         * Same pattern as DialogWhenLarge above. Light_DialogWhenLarge is listed before the
         * Light_Dialog_ names but holds 8365, after Light_Dialog_MinWidth_Bridge (8364).
         */
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 8365;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert = 8358;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 8359;
        public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 8360;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 8361;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 8362;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 8363;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 8364;
        /**
         * Light_LargeTouch resumes strict one-per-line order at 8366 after the out-of-order
         * Light_DialogWhenLarge.
         */
        public static final int Theme_MaterialComponents_Light_LargeTouch = 8366;
        public static final int Theme_MaterialComponents_Light_NoActionBar = 8367;
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 8368;
        public static final int Theme_MaterialComponents_NoActionBar = 8369;
        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 8370;
        /**
         * Theme_PlayCore_Transparent (8371) and Theme_Transparent (8372) close the first style
         * run. The next listed field, TitleEditText, jumps to 8422.
         */
        public static final int Theme_PlayCore_Transparent = 8371;
        public static final int Theme_Transparent = 8372;
        /**
         * Starts the second style run at 8422. No field in this class uses 8373 to 8421.
         */
        public static final int TitleEditText = 8422;
        public static final int TitleText = 8423;
        public static final int TitleText_small = 8424;
        public static final int TitleText_vsmall = 8425;
        /**
         * Toolbar here is 8426. id.toolbar (6376) and layout.toolbar (7087) use a lower-case name.
         * Java names are case-sensitive, so all three are different constants.
         */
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
         * Widget_AppCompat_ButtonBar is listed before Button_Borderless but holds 8445. That is
         * after Button_Small (8444), because the Button_ names take 8440 to 8444 first.
         */
        public static final int Widget_AppCompat_ButtonBar = 8445;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 8446;
        /**
         * Button_Borderless is 8440, one past Widget_AppCompat_Button (8439). Reading the text in
         * order, the numbers go 8439, 8445, 8446, 8440.
         */
        public static final int Widget_AppCompat_Button_Borderless = 8440;
        public static final int Widget_AppCompat_Button_Borderless_Colored = 8441;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 8442;
        public static final int Widget_AppCompat_Button_Colored = 8443;
        public static final int Widget_AppCompat_Button_Small = 8444;
        /**
         * CompoundButton_CheckBox is 8447, which follows ButtonBar_AlertDialog (8446). From here
         * the text and the numbers agree again.
         */
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 8447;
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 8448;
        public static final int Widget_AppCompat_CompoundButton_Switch = 8449;
        public static final int Widget_AppCompat_DrawerArrowToggle = 8450;
        public static final int Widget_AppCompat_DropDownItem_Spinner = 8451;
        public static final int Widget_AppCompat_EditText = 8452;
        public static final int Widget_AppCompat_ImageButton = 8453;
        /**
         * Widget_AppCompat_Light_ holds 22 fields, 8454 to 8475. Each mirrors a non-Light name but
         * with its own number.
         */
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
        /**
         * Two Widget_Compat_ fields, 8501 and 8502, sit between the AppCompat block ending at 8500
         * and Widget_Design_ starting at 8503.
         */
        public static final int Widget_Compat_NotificationActionContainer = 8501;
        public static final int Widget_Compat_NotificationActionText = 8502;
        /**
         * Widget_Design_ runs 8503 to 8513. Widget_Design_NavigationView (8508) is separate from
         * Widget_MaterialComponents_NavigationView (8594).
         */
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
        /**
         * Widget_MaterialComponents_ begins at 8514 and continues to 8632, the largest prefix
         * family in style.
         */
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
        /**
         * The Button family runs 8534 to 8545. Each variant name is a separate constant, so
         * choosing TextButton_Dialog_Flush (8540) over TextButton_Dialog (8539) changes the int.
         */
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
        /**
         * MaterialCalendar_Day is 8568, followed numerically by Day_Invalid (8569), Day_Selected
         * (8570) and Day_Today (8571). DayTextView (8572) is listed before them in the text.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_Day = 8568;
        /**
         * Listed second but valued 8572. Worked order: Day 8568, then the text shows 8572, 8569,
         * 8570, 8571, then Fullscreen at 8573.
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
        /**
         * MaterialCalendar_Year is 8585. Year_Selected (8586) and Year_Today (8587) come before
         * YearNavigationButton (8588) numerically, though not in the text.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 8585;
        public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 8588;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 8586;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 8587;
        /**
         * NavigationRailView resumes strict order at 8589, right after YearNavigationButton
         * (8588).
         */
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
        /**
         * The eight Widget_MaterialProgressBar_ fields run 8633 to 8640. Each NoPadding name is
         * one more than the name without it, for example Large 8636 and Large_NoPadding 8637.
         */
        public static final int Widget_MaterialProgressBar_ProgressBar = 8633;
        public static final int Widget_MaterialProgressBar_ProgressBar_Horizontal = 8634;
        public static final int Widget_MaterialProgressBar_ProgressBar_Horizontal_NoPadding = 8635;
        public static final int Widget_MaterialProgressBar_ProgressBar_Large = 8636;
        public static final int Widget_MaterialProgressBar_ProgressBar_Large_NoPadding = 8637;
        public static final int Widget_MaterialProgressBar_ProgressBar_NoPadding = 8638;
        public static final int Widget_MaterialProgressBar_ProgressBar_Small = 8639;
        public static final int Widget_MaterialProgressBar_ProgressBar_Small_NoPadding = 8640;
        /**
         * Widget_Support_CoordinatorLayout is 8641, the last Widget_ name. The lower-case names
         * that follow continue at 8642.
         */
        public static final int Widget_Support_CoordinatorLayout = 8641;
        /**
         * The com_facebook_ names run 8642 to 8649. They are listed after the Widget_ names,
         * consistent with both text and numbers sorting upper-case before lower-case here.
         */
        public static final int com_facebook_activity_theme = 8642;
        public static final int com_facebook_auth_dialog = 8643;
        public static final int com_facebook_auth_dialog_instructions_textview = 8644;
        public static final int com_facebook_button = 8645;
        public static final int com_facebook_button_like = 8646;
        public static final int com_facebook_button_send = 8647;
        public static final int com_facebook_button_share = 8648;
        public static final int com_facebook_loginview_default_style = 8649;
        public static final int emojiDialog = 8650;
        public static final int mySpinnerItemStyle = 8651;
        public static final int spinner_style = 8652;
        /**
         * Highest style value, 8653. styleable starts at 9626, so no field in R2 holds 8654 to
         * 9625.
         */
        public static final int tooltip_bubble_text = 8653;
    }

    /**
     * Holds 32 fields. APP_ID to November take the consecutive values 7143 to 7174, and a field
     * named string stands apart at 7758.
     */
    public static final class string {

        /**
         * Lowest string value, 7143. layout ends at 7123, so no field in R2 uses 7124 to 7142.
         */
        public static final int APP_ID = 7143;

        /**
         * The month names follow alphabetical order, not calendar order. April is 7144 and August
         * 7145, and January (7165) comes after HistoricalPlantext.
         */
        public static final int April = 7144;

        public static final int August = 7145;

        public static final int Both_title = 7146;

        public static final int Cancel = 7147;

        /**
         * Canonical260days (7148) and Days260 (7158) are separate constants. Their similar wording
         * gives them no shared value.
         */
        public static final int Canonical260days = 7148;

        public static final int CanonicalPlan = 7149;

        public static final int Canonicaloneyear = 7150;

        public static final int Canonicaltwoyear = 7151;

        public static final int ChronologicalPlan = 7152;

        /**
         * ChronologicalPlanoneyear (7153) and Chronologicalplanoneyear (7155) differ only in the
         * case of one letter. Java treats them as two fields, and a wrong case at a call site
         * compiles to the other value.
         */
        public static final int ChronologicalPlanoneyear = 7153;

        public static final int ChronologicalPlantext = 7154;

        /**
         * The lower-case twin of ChronologicalPlanoneyear two lines up, valued 7155 instead of
         * 7153.
         */
        public static final int Chronologicalplanoneyear = 7155;

        public static final int Corinthians8days = 7156;

        public static final int Day = 7157;

        public static final int Days260 = 7158;

        public static final int December = 7159;

        public static final int February = 7160;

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
         * The upper-case No here is 7173. The lower-case field no in id is 0x1695 (5781), a
         * different constant in a different class.
         */
        public static final int No = 7173;

        /**
         * November is 7174, the end of the consecutive run. The next field jumps to 7758.
         */
        public static final int November = 7174;

        /**
         * A field may share its nested class's name because Java keeps field and type names in
         * separate namespaces, so R2.string.string is legal. Its value is 7758, well above the
         * rest of this class (7143 to 7174).
         */
        public static final int string = 7758;
    }


    /**
     * Holds 2,726 id values in three runs: 4332 to 5102, 5634 to 6161 in hex notation, and 6162 to
     * 6589 back in decimal. No id field holds 5103 to 5633. Where names end in numbers, the text
     * order is character order, so adding 1 to a value does not give the next number in the name.
     */
    public static final class id {
        /**
         * Lowest id value, 4332. drawable ends at 4291, so no field in R2 uses 4292 to 4331.
         */
        public static final int ALT = 4332;
        public static final int Activation_btn = 4333;
        public static final int Activationcode = 4334;
        public static final int AddMember = 4335;
        public static final int AppBarLayout1 = 4336;
        public static final int Audio_play_close = 4337;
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
         * Names with a number suffix are listed and numbered in character order. R1C1 is 4366,
         * R1C10 4367 and R1C11 4368, so R1C2 is 4369. Worked trap: R1C1 + 1 gives R1C10, not R1C2.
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
        /**
         * R1C9 is 4376, the last of the row. R2C1 follows at 4377, so each row starts right after
         * the previous row's highest value.
         */
        public static final int R1C9 = 4376;
        /**
         * The row takes 4377 to 4387 in the same character order: R2C1, R2C10, R2C11, then R2C2 at
         * 4380.
         */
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
         * The row runs R3C1 (4388) through R3C14 (4393) before R3C2 (4394). Worked example: R3C2 -
         * R3C1 = 6, not 1.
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
        /**
         * R4C1 to R4C3 run 4402 to 4404. With only single-digit suffixes, text order and number
         * order agree.
         */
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
        public static final int accessibility_action_clickable_span = 4448;
        /**
         * Same character ordering as the R rows. action_0 is 4449, action_1 4450 and action_10
         * 4451, so action_2 is 4461. Worked trap: computing action_0 + n reaches action_n only for
         * n of 0 or 1.
         */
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
        /**
         * action_9 is 4480, the end of the 32-name block. Worked check: 4480 - 4449 + 1 = 32 for
         * suffixes 0 to 31.
         */
        public static final int accessibility_custom_action_9 = 4480;
        public static final int action0 = 4481;
        public static final int actionBar = 4482;
        public static final int actionBarLayout = 4483;
        public static final int actionBarLyoaut = 4484;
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
        /**
         * ansback_tv is 4565, the last id written in decimal before the switch to hex on the next
         * line.
         */
        public static final int ansback_tv = 4565;
        /**
         * Switches to hex notation without a break in value: 0x11d6 = 4096 + 256 + 208 + 6 = 4566,
         * one past ansback_tv (4565). Hex and decimal int literals are interchangeable, so only
         * the digits matter.
         */
        public static final int answer1 = 0x11d6;
        public static final int answer2 = 0x11d7;
        public static final int answer3 = 0x11d8;
        public static final int answer4 = 0x11d9;
        public static final int appIcon = 0x11da;
        public static final int appIconimg = 0x11db;
        public static final int appnameTxt = 0x11dc;
        public static final int arc = 0x11dd;
        public static final int arrowImg = 0x11de;
        public static final int asConfigured = 0x11df;
        public static final int async = 0x11e0;
        public static final int attachment = 0x11e1;
        public static final int audio = 0x11e2;
        public static final int audioTglBtn = 0x11e3;
        public static final int audio_backpress = 0x11e4;
        public static final int audio_home_backpress = 0x11e5;
        public static final int audio_layout = 0x11e6;
        public static final int audio_playing_title = 0x11e7;
        public static final int audioadapterlayout = 0x11e8;
        public static final int audiobar = 0x11e9;
        public static final int audiomain = 0x11ea;
        public static final int author = 0x11eb;
        public static final int auto = 0x11ec;
        public static final int autoComplete = 0x11ed;
        public static final int autoCompleteToEnd = 0x11ee;
        public static final int autoCompleteToStart = 0x11ef;
        public static final int automatic = 0x11f0;
        public static final int autotext = 0x11f1;
        public static final int bAdd = 0x11f2;
        public static final int backArrowBtn = 0x11f3;
        public static final int backUpTV = 0x11f4;
        public static final int back_btn = 0x11f5;
        public static final int back_img = 0x11f6;
        public static final int backimg = 0x11f7;
        public static final int backup_btn = 0x11f8;
        public static final int badapterlayout = 0x11f9;
        public static final int barrier = 0x11fa;
        public static final int baseline = 0x11fb;
        public static final int beginOnFirstDraw = 0x11fc;
        public static final int beginning = 0x11fd;
        public static final int bible_detail_Txt_ok_play = 0x11fe;
        public static final int billing_supported = 0x11ff;
        /**
         * 0x1200 = 4608, one past billing_supported at 0x11ff (4607). The hex digits roll over
         * while the sequence stays unbroken.
         */
        public static final int bk_CV = 0x1200;
        public static final int black_clr = 0x1201;
        public static final int blacklayout = 0x1202;
        public static final int blocking = 0x1203;
        public static final int bluebtn_list = 0x1204;
        public static final int bluelayout = 0x1205;
        public static final int bmDate = 0x1206;
        public static final int bmVerse = 0x1207;
        public static final int bm_datetime = 0x1208;
        public static final int bm_datetime1 = 0x1209;
        public static final int bm_selectVerseLayout = 0x120a;
        public static final int bmark = 0x120b;
        public static final int bmark1 = 0x120c;
        public static final int bmark2 = 0x120d;
        public static final int bmarkFull_layout = 0x120e;
        public static final int bmark_layout = 0x120f;
        public static final int bmarkfullcapter1 = 0x1210;
        public static final int bmarkfullchapter2 = 0x1211;
        public static final int bmbookchapverse = 0x1212;
        public static final int bmlayout = 0x1213;
        public static final int bold = 0x1214;
        public static final int bolditalic = 0x1215;
        public static final int book = 0x1216;
        public static final int bookChapSelLayout = 0x1217;
        public static final int bookListview = 0x1218;
        public static final int bookM_lay = 0x1219;
        public static final int bookNameTV = 0x121a;
        public static final int bookTV = 0x121b;
        public static final int book_chapter = 0x121c;
        public static final int book_lay = 0x121d;
        public static final int book_list = 0x121e;
        public static final int book_name = 0x121f;
        public static final int book_name_layout = 0x1220;
        public static final int book_nme = 0x1221;
        public static final int book_reclay = 0x1222;
        public static final int book_sel_spin = 0x1223;
        public static final int book_text = 0x1224;
        public static final int booklayout = 0x1225;
        public static final int bookmark_heading = 0x1226;
        public static final int bookmark_txt = 0x1227;
        public static final int bookmarkchpaterbtn = 0x1228;
        public static final int bookmarkimg = 0x1229;
        public static final int bookmk_name = 0x122a;
        public static final int bookmk_verse = 0x122b;
        public static final int both_spin_lay = 0x122c;
        public static final int bottom = 0x122d;
        public static final int bottomLayout = 0x122e;
        public static final int bottomLinearLayout = 0x122f;
        public static final int bottom_lay = 0x1230;
        public static final int bottom_row = 0x1231;
        public static final int bottom_toolbar = 0x1232;
        public static final int bottom_view = 0x1233;
        public static final int bottomimage = 0x1234;
        public static final int bounce = 0x1235;
        public static final int box_count = 0x1236;
        public static final int brightbar = 0x1237;
        public static final int browser_actions_header_text = 0x1238;
        public static final int browser_actions_menu_item_icon = 0x1239;
        public static final int browser_actions_menu_item_text = 0x123a;
        public static final int browser_actions_menu_items = 0x123b;
        public static final int browser_actions_menu_view = 0x123c;
        public static final int btmLayout = 0x123d;
        public static final int btmLayout1 = 0x123e;
        public static final int btn = 0x123f;
        public static final int btnDecrease = 0x1240;
        public static final int btnIncrease = 0x1241;
        public static final int btnSearachNumber = 0x1242;
        public static final int btnSpeak = 0x1243;
        public static final int btn_acts = 0x1244;
        public static final int btn_acts1 = 0x1245;
        public static final int btn_acts_plan = 0x1246;
        public static final int btn_arr = 0x1247;
        public static final int btn_cancel = 0x1248;
        public static final int btn_chronological_plan = 0x1249;
        public static final int btn_corinthians1 = 0x124a;
        public static final int btn_corinthians_plan = 0x124b;
        public static final int btn_corinthians_plan1 = 0x124c;
        public static final int btn_day = 0x124d;
        public static final int btn_default = 0x124e;
        public static final int btn_defaulttxts = 0x124f;
        public static final int btn_five_days_weekly_plan = 0x1250;
        public static final int btn_five_days_weekly_plan1 = 0x1251;
        public static final int btn_five_days_weekly_plan12 = 0x1252;
        public static final int btn_genesis12 = 0x1253;
        public static final int btn_genesis_plan = 0x1254;
        public static final int btn_genesis_plan12 = 0x1255;
        public static final int btn_grid = 0x1256;
        public static final int btn_historical_plan = 0x1257;
        public static final int btn_holder = 0x1258;
        public static final int btn_isaiah12 = 0x1259;
        public static final int btn_isaiah_plan = 0x125a;
        public static final int btn_isaiah_plan12 = 0x125b;
        public static final int btn_john2 = 0x125c;
        public static final int btn_john_plan = 0x125d;
        public static final int btn_john_plan12 = 0x125e;
        public static final int btn_login = 0x125f;
        public static final int btn_luke = 0x1260;
        public static final int btn_luke1 = 0x1261;
        public static final int btn_luke_plan = 0x1262;
        public static final int btn_matthew1 = 0x1263;
        public static final int btn_matthew_plan = 0x1264;
        public static final int btn_matthew_plan1 = 0x1265;
        public static final int btn_night = 0x1266;
        public static final int btn_ok = 0x1267;
        public static final int btn_one_year = 0x1268;
        public static final int btn_plan = 0x1269;
        public static final int btn_proverbs1 = 0x126a;
        public static final int btn_proverbs_plan = 0x126b;
        public static final int btn_proverbs_plan1 = 0x126c;
        public static final int btn_psalms = 0x126d;
        public static final int btn_psalms_plan = 0x126e;
        public static final int btn_revoke_access = 0x126f;
        public static final int btn_romans = 0x1270;
        public static final int btn_romans1 = 0x1271;
        public static final int btn_romans_plan = 0x1272;
        public static final int btn_sign_in = 0x1273;
        public static final int btn_sign_out = 0x1274;
        public static final int btn_signup = 0x1275;
        public static final int btn_start_plan = 0x1276;
        public static final int btn_stop = 0x1277;
        public static final int btn_submit = 0x1278;
        public static final int btn_two_year = 0x1279;
        public static final int btn_two_year1 = 0x127a;
        public static final int btn_two_year12 = 0x127b;
        public static final int btn_two_yearpsalms = 0x127c;
        public static final int butter_knife_link = 0x127d;
        public static final int button = 0x127e;
        public static final int buttonPanel = 0x127f;
        public static final int button_continue = 0x1280;
        public static final int button_create = 0x1281;
        public static final int button_done = 0x1282;
        public static final int button_next = 0x1283;
        public static final int button_resend_email = 0x1284;
        public static final int button_sign_in = 0x1285;
        public static final int buy_all = 0x1286;
        public static final int buy_button = 0x1287;
        public static final int buy_setofLevel = 0x1288;
        public static final int cache_measures = 0x1289;
        public static final int cancelBtn = 0x128a;
        public static final int cancelFab = 0x128b;
        public static final int cancelLayout = 0x128c;
        public static final int cancelPLay = 0x128d;
        public static final int cancelTV = 0x128e;
        public static final int cancel_action = 0x128f;
        public static final int cancel_btn = 0x1290;
        public static final int cancel_button = 0x1291;
        public static final int card_view = 0x1292;
        public static final int card_view1 = 0x1293;
        public static final int card_view2 = 0x1294;
        public static final int card_views = 0x1295;
        public static final int card_views1 = 0x1296;
        public static final int card_views6 = 0x1297;
        public static final int catgTV = 0x1298;
        public static final int cattext = 0x1299;
        public static final int center = 0x129a;
        public static final int center_alignment = 0x129b;
        public static final int center_horizontal = 0x129c;
        public static final int center_vertical = 0x129d;
        public static final int chain = 0x129e;
        public static final int chains = 0x129f;
        public static final int chapTV = 0x12a0;
        public static final int chapTV11 = 0x12a1;
        public static final int chaplayout = 0x12a2;
        public static final int chaptTV = 0x12a3;
        /**
         * chapter1 (0x12a4) and chapter2 (0x12a5) are adjacent because no chapter10 name lies
         * between them.
         */
        public static final int chapter1 = 0x12a4;
        public static final int chapter2 = 0x12a5;
        public static final int chapterNumTV = 0x12a6;
        public static final int chapterNumTV1 = 0x12a7;
        public static final int chapter_head = 0x12a8;
        public static final int chapter_layout = 0x12a9;
        public static final int chapter_layout_option = 0x12aa;
        public static final int chapter_list = 0x12ab;
        public static final int chapter_option = 0x12ac;
        public static final int chapterbk_layout = 0x12ad;
        public static final int chapterbk_txt = 0x12ae;
        public static final int chaptertxt = 0x12af;
        public static final int chaptxt = 0x12b0;
        public static final int chat_bottom_bar = 0x12b1;
        public static final int chat_box = 0x12b2;
        public static final int chat_inbox = 0x12b3;
        public static final int chat_send = 0x12b4;
        public static final int check_img = 0x12b5;
        public static final int checkbox = 0x12b6;
        public static final int checked = 0x12b7;
        public static final int childlayout = 0x12b8;
        public static final int chip = 0x12b9;
        public static final int chip1 = 0x12ba;
        public static final int chip2 = 0x12bb;
        public static final int chip3 = 0x12bc;
        public static final int chip_group = 0x12bd;
        public static final int chptRecrV = 0x12be;
        public static final int chronometer = 0x12bf;
        public static final int churchAddressEdtTv = 0x12c0;
        public static final int churchEstablishedYearEdtTv = 0x12c1;
        public static final int churchHistory = 0x12c2;
        public static final int churchId_TV = 0x12c3;
        public static final int churchListSpinner = 0x12c4;
        public static final int churchName = 0x12c5;
        public static final int churchNameEdtTv = 0x12c6;
        public static final int churchNameSpinner = 0x12c7;
        public static final int churchPlaceEdtTv = 0x12c8;
        public static final int churchTV = 0x12c9;
        public static final int churchZipcodeEdtTv = 0x12ca;
        public static final int church_Img = 0x12cb;
        public static final int churchname_TV = 0x12cc;
        public static final int churchname_edt = 0x12cd;
        public static final int circle_center = 0x12ce;
        public static final int circle_img = 0x12cf;
        public static final int circular = 0x12d0;
        public static final int clear_text = 0x12d1;
        public static final int clip_horizontal = 0x12d2;
        public static final int clip_vertical = 0x12d3;
        public static final int clockwise = 0x12d4;
        public static final int close = 0x12d5;
        public static final int close_btn = 0x12d6;
        public static final int close_btn_bk = 0x12d7;
        public static final int close_btn_copy = 0x12d8;
        public static final int close_btn_share = 0x12d9;
        public static final int close_btn_share_copypage = 0x12da;
        public static final int close_btn_share_type = 0x12db;
        public static final int close_btn_share_types = 0x12dc;
        public static final int closepager = 0x12dd;
        /**
         * Character order again: clr1 is 0x12de (4830), clr10 to clr14 take 0x12df to 0x12e3, and
         * clr2 is 0x12e4 (4836). Worked check: clr2 - clr1 = 6.
         */
        public static final int clr1 = 0x12de;
        public static final int clr10 = 0x12df;
        public static final int clr11 = 0x12e0;
        public static final int clr12 = 0x12e1;
        public static final int clr13 = 0x12e2;
        public static final int clr14 = 0x12e3;
        public static final int clr2 = 0x12e4;
        public static final int clr3 = 0x12e5;
        public static final int clr4 = 0x12e6;
        public static final int clr5 = 0x12e7;
        public static final int clr6 = 0x12e8;
        public static final int clr7 = 0x12e9;
        public static final int clr8 = 0x12ea;
        public static final int clr9 = 0x12eb;
        public static final int clrLayout1 = 0x12ec;
        public static final int clrLayout2 = 0x12ed;
        public static final int clrLayout3 = 0x12ee;
        public static final int cmpy_mail = 0x12ef;
        public static final int cmpy_web = 0x12f0;
        public static final int collapseActionView = 0x12f1;
        public static final int colorA = 0x12f2;
        public static final int colorALabel = 0x12f3;
        public static final int colorAValue = 0x12f4;
        public static final int colorB = 0x12f5;
        public static final int colorBLabel = 0x12f6;
        public static final int colorBValue = 0x12f7;
        public static final int colorChooserCustomFrame = 0x12f8;
        public static final int colorG = 0x12f9;
        public static final int colorGLabel = 0x12fa;
        public static final int colorGValue = 0x12fb;
        public static final int colorIndicator = 0x12fc;
        public static final int colorR = 0x12fd;
        public static final int colorRLabel = 0x12fe;
        public static final int colorRValue = 0x12ff;
        public static final int color_plate = 0x1300;
        public static final int colour_icon = 0x1301;
        public static final int colour_lay = 0x1302;
        public static final int colour_select = 0x1303;
        public static final int com_facebook_body_frame = 0x1304;
        public static final int com_facebook_button_xout = 0x1305;
        public static final int com_facebook_device_auth_instructions = 0x1306;
        public static final int com_facebook_fragment_container = 0x1307;
        public static final int com_facebook_login_fragment_progress_bar = 0x1308;
        public static final int com_facebook_smart_instructions_0 = 0x1309;
        public static final int com_facebook_smart_instructions_or = 0x130a;
        public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 0x130b;
        public static final int com_facebook_tooltip_bubble_view_text_body = 0x130c;
        public static final int com_facebook_tooltip_bubble_view_top_pointer = 0x130d;
        public static final int confirmEditText = 0x130e;
        public static final int confirmHint = 0x130f;
        public static final int confirmPassEdtTv = 0x1310;
        public static final int confirm_button = 0x1311;
        public static final int confirmation_code = 0x1312;
        public static final int confirmation_code_layout = 0x1313;
        public static final int container = 0x1314;
        public static final int container1 = 0x1315;
        public static final int content = 0x1316;
        public static final int contentItemLayout = 0x1317;
        public static final int contentLayout = 0x1318;
        public static final int contentPanel = 0x1319;
        public static final int content_frame = 0x131a;
        public static final int content_main = 0x131b;
        public static final int contiguous = 0x131c;
        public static final int continue_cv = 0x131d;
        public static final int continue_tv = 0x131e;
        public static final int conversationMessageLayout = 0x131f;
        public static final int conversationView = 0x1320;
        public static final int conversationsRecyclerView = 0x1321;
        public static final int conversationsView = 0x1322;
        public static final int coordinator = 0x1323;
        public static final int copy1 = 0x1324;
        public static final int copy2 = 0x1325;
        public static final int copy_lay = 0x1326;
        public static final int copy_layout = 0x1327;
        public static final int copy_txt = 0x1328;
        public static final int cos = 0x1329;
        public static final int counterclockwise = 0x132a;
        public static final int country_list = 0x132b;
        public static final int country_list_layout = 0x132c;
        public static final int country_list_popup_anchor = 0x132d;
        public static final int coustomizeCard_view = 0x132e;
        public static final int cpy_CV = 0x132f;
        public static final int create_coordinator = 0x1330;
        public static final int cross_device_linking_body = 0x1331;
        public static final int currentLevel = 0x1332;
        public static final int currentPlayername = 0x1333;
        public static final int currentpaswrd_edt = 0x1334;
        public static final int custom = 0x1335;
        public static final int customPanel = 0x1336;
        public static final int custom_arrow = 0x1337;
        public static final int cut = 0x1338;
        /**
         * cv1 is 0x1339 (4921) and cv10 is 0x133a (4922). cv2 lands at 0x1344 (4932) after cv10
         * through cv19.
         */
        public static final int cv1 = 0x1339;
        public static final int cv10 = 0x133a;
        public static final int cv11 = 0x133b;
        public static final int cv12 = 0x133c;
        public static final int cv13 = 0x133d;
        public static final int cv14 = 0x133e;
        public static final int cv15 = 0x133f;
        public static final int cv16 = 0x1340;
        public static final int cv17 = 0x1341;
        public static final int cv18 = 0x1342;
        public static final int cv19 = 0x1343;
        public static final int cv2 = 0x1344;
        public static final int cv20 = 0x1345;
        public static final int cv21 = 0x1346;
        public static final int cv22 = 0x1347;
        public static final int cv23 = 0x1348;
        public static final int cv24 = 0x1349;
        public static final int cv25 = 0x134a;
        public static final int cv26 = 0x134b;
        public static final int cv27 = 0x134c;
        public static final int cv28 = 0x134d;
        public static final int cv29 = 0x134e;
        public static final int cv3 = 0x134f;
        public static final int cv30 = 0x1350;
        public static final int cv31 = 0x1351;
        public static final int cv32 = 0x1352;
        public static final int cv33 = 0x1353;
        public static final int cv34 = 0x1354;
        /**
         * No field named cv36 appears. cv35 (0x1355) and cv37 (0x1356) take consecutive numbers,
         * so the names skip a number while the values do not.
         */
        public static final int cv35 = 0x1355;
        public static final int cv37 = 0x1356;
        public static final int cv38 = 0x1357;
        public static final int cv4 = 0x1358;
        public static final int cv5 = 0x1359;
        public static final int cv6 = 0x135a;
        public static final int cv7 = 0x135b;
        public static final int cv8 = 0x135c;
        public static final int cv9 = 0x135d;
        /**
         * id.dark is 0x135e (4958), while color.dark is 1313. The nested class name picks which
         * one a read returns.
         */
        public static final int dark = 0x135e;
        public static final int dash_board = 0x135f;
        public static final int dash_board1 = 0x1360;
        public static final int dashboard = 0x1361;
        public static final int dashboardBtn = 0x1362;
        public static final int dashboard_img = 0x1363;
        public static final int date = 0x1364;
        public static final int dateTextView = 0x1365;
        public static final int date_picker_actions = 0x1366;
        public static final int date_row = 0x1367;
        public static final int dateofbirth_edt = 0x1368;
        public static final int dec_lay = 0x1369;
        public static final int dec_tv = 0x136a;
        public static final int decelerate = 0x136b;
        public static final int decelerateAndComplete = 0x136c;
        public static final int decor_content_parent = 0x136d;
        public static final int default_activity_button = 0x136e;
        public static final int default_cv = 0x136f;
        public static final int defaulte = 0x1370;
        public static final int defaultfont = 0x1371;
        public static final int deleteBtn = 0x1372;
        public static final int deleteFAB = 0x1373;
        public static final int deleteItemLayout = 0x1374;
        public static final int deleteMemberBtn = 0x1375;
        public static final int deleteScheduleBtn = 0x1376;
        public static final int deleteTV = 0x1377;
        public static final int delete_layout = 0x1378;
        public static final int deleted_account = 0x1379;
        public static final int deletememberBtn = 0x137a;
        public static final int deleteuser = 0x137b;
        public static final int deltaRelative = 0x137c;
        public static final int dependency_ordering = 0x137d;
        public static final int description = 0x137e;
        public static final int descriptionTV = 0x137f;
        public static final int description_edt = 0x1380;
        public static final int design_bottom_sheet = 0x1381;
        public static final int design_menu_item_action_area = 0x1382;
        public static final int design_menu_item_action_area_stub = 0x1383;
        public static final int design_menu_item_text = 0x1384;
        public static final int design_navigation_view = 0x1385;
        public static final int detail_layout = 0x1386;
        public static final int detailplaylayout = 0x1387;
        public static final int dialog_button = 0x1388;
        public static final int dimensions = 0x1389;
        public static final int dimiss_btn = 0x138a;
        public static final int dioceseNameTv = 0x138b;
        public static final int dioceseName_TV = 0x138c;
        public static final int dioceseSpinner = 0x138d;
        public static final int direct = 0x138e;
        public static final int disableHome = 0x138f;
        public static final int disablePostScroll = 0x1390;
        public static final int disableScroll = 0x1391;
        public static final int disclaimertxt = 0x1392;
        public static final int disjoint = 0x1393;
        public static final int display_always = 0x1394;
        public static final int divisionNameTV = 0x1395;
        public static final int divisionShortname_TV = 0x1396;
        public static final int dob_TV = 0x1397;
        public static final int done = 0x1398;
        public static final int doneTv = 0x1399;
        public static final int double_circle = 0x139a;
        public static final int down_arow = 0x139b;
        public static final int dragDown = 0x139c;
        public static final int dragEnd = 0x139d;
        public static final int dragLeft = 0x139e;
        public static final int dragRight = 0x139f;
        public static final int dragStart = 0x13a0;
        public static final int dragUp = 0x13a1;
        public static final int drawer_layout = 0x13a2;
        public static final int drawer_list = 0x13a3;
        public static final int dropdown_menu = 0x13a4;
        public static final int dynamic = 0x13a5;
        public static final int easeIn = 0x13a6;
        public static final int easeInOut = 0x13a7;
        public static final int easeOut = 0x13a8;
        public static final int editChurch = 0x13a9;
        public static final int editItemLayout = 0x13aa;
        public static final int editPastorDetailBtn = 0x13ab;
        public static final int editText = 0x13ac;
        public static final int editTextName = 0x13ad;
        public static final int edit_img = 0x13ae;
        public static final int edit_lay = 0x13af;
        public static final int edit_layout = 0x13b0;
        public static final int edit_phone_number = 0x13b1;
        public static final int edit_query = 0x13b2;
        public static final int edit_text_id = 0x13b3;
        public static final int editor_CV = 0x13b4;
        public static final int edtSearach = 0x13b5;
        public static final int education_TV = 0x13b6;
        public static final int education_edt = 0x13b7;
        public static final int elastic = 0x13b8;
        public static final int email = 0x13b9;
        public static final int emailEditText = 0x13ba;
        public static final int emailEdtTv = 0x13bb;
        public static final int emailId_edt = 0x13bc;
        public static final int emailTV = 0x13bd;
        public static final int emailTextView = 0x13be;
        public static final int email_TV = 0x13bf;
        public static final int email_button = 0x13c0;
        public static final int email_edt = 0x13c1;
        public static final int email_footer_tos_and_pp_text = 0x13c2;
        public static final int email_hint = 0x13c3;
        public static final int email_layout = 0x13c4;
        public static final int email_tos_and_pp_text = 0x13c5;
        public static final int emojicon_icon = 0x13c6;
        public static final int emojis_backspace = 0x13c7;
        public static final int emojis_pager = 0x13c8;
        public static final int emojis_tab = 0x13c9;
        /**
         * The emojis_tab_ names carry digits 0 to 5 after tab_, all single digits, so their values
         * 0x13ca to 0x13cf run in the same order as the digits.
         */
        public static final int emojis_tab_0_recents = 0x13ca;
        public static final int emojis_tab_1_people = 0x13cb;
        public static final int emojis_tab_2_nature = 0x13cc;
        public static final int emojis_tab_3_objects = 0x13cd;
        public static final int emojis_tab_4_cars = 0x13ce;
        public static final int emojis_tab_5_punctuation = 0x13cf;
        public static final int emoticonButton = 0x13d0;
        public static final int emptyItemTv = 0x13d1;
        public static final int emptyTextTv = 0x13d2;
        public static final int empty_icon = 0x13d3;
        public static final int empty_text = 0x13d4;
        public static final int empty_view = 0x13d5;
        public static final int end = 0x13d6;
        public static final int endTime_edt = 0x13d7;
        public static final int endToStart = 0x13d8;
        public static final int end_padder = 0x13d9;
        public static final int endgameResult = 0x13da;
        public static final int endgame_Rlayout = 0x13db;
        public static final int enterAlways = 0x13dc;
        public static final int enterAlwaysCollapsed = 0x13dd;
        public static final int error_date = 0x13de;
        public static final int error_show = 0x13df;
        public static final int error_time = 0x13e0;
        public static final int exitUntilCollapsed = 0x13e1;
        public static final int expandCollapseImg = 0x13e2;
        public static final int expand_activities_button = 0x13e3;
        public static final int expandable_layout = 0x13e4;
        public static final int expandedFAB = 0x13e5;
        public static final int expanded_FAB = 0x13e6;
        public static final int expanded_menu = 0x13e7;
        public static final int expandedloatinglayout = 0x13e8;
        public static final int fab = 0x13e9;
        public static final int fab_button = 0x13ea;
        public static final int fab_delete = 0x13eb;
        public static final int fab_delete_layout = 0x13ec;
        public static final int fab_delete_text = 0x13ed;
        /**
         * fab_edit is 0x13ee = 4864 + 238 = 5102, the end of the first id run. The next listed
         * field jumps to 5634.
         */
        public static final int fab_edit = 0x13ee;
		/**
		 * 0x1602 = 5632 + 2 = 5634, so no id field holds 5103 to 5633. From here the lines use
		 * tabs and no spaces around the equals sign, which has no effect on the values.
		 */
		public static final int memberChurchNameEdtTv=0x1602;
		public static final int memberChurchPlaceEdtTv=0x1603;
		public static final int memberChurchZipcodeEdtTv=0x1604;
		public static final int memberCity_TV=0x1605;
		public static final int memberDob_TV=0x1606;
		public static final int memberEmail=0x1607;
		public static final int memberGender_TV=0x1608;
		public static final int memberId_TV=0x1609;
		public static final int memberListMenulayout=0x160a;
		public static final int memberMessageList=0x160b;
		public static final int memberMobileno_TV=0x160c;
		public static final int memberName_tv=0x160d;
		public static final int memberPincode_TV=0x160e;
		public static final int memberRegisterBtn=0x160f;
		public static final int memberSignInLayout=0x1610;
		public static final int memberUpdate=0x1611;
		public static final int member_img=0x1612;
		public static final int memberaddress_edt=0x1613;
		public static final int membercity=0x1614;
		public static final int memberid=0x1615;
		public static final int memberlayout=0x1616;
		public static final int membername=0x1617;
		public static final int memberphoneNo=0x1618;
		public static final int membersItemLayout=0x1619;
		public static final int membersNameTv=0x161a;
		public static final int membertown=0x161b;
		public static final int memberzipcode=0x161c;
		/**
		 * id.menu is 0x161d (5661), while NavigationView_menu in styleable is 9880. A bare name
		 * must always be qualified by its nested class.
		 */
		public static final int menu=0x161d;
		public static final int menuLayout=0x161e;
		public static final int menu_frame=0x161f;
		public static final int menucat=0x1620;
		public static final int menuicon=0x1621;
		public static final int menutxt=0x1622;
		public static final int message=0x1623;
		public static final int messageContentLayout=0x1624;
		public static final int messageEditText=0x1625;
		public static final int messageLayout=0x1626;
		public static final int messageRecyclerView=0x1627;
		public static final int messageTextView=0x1628;
		public static final int messageTxt=0x1629;
		public static final int message_TV=0x162a;
		public static final int message_container=0x162b;
		public static final int message_edt=0x162c;
		public static final int messagesList=0x162d;
		public static final int messengerTextView=0x162e;
		public static final int messenger_send_button=0x162f;
		public static final int middle=0x1630;
		public static final int mini=0x1631;
		public static final int ministry_TV=0x1632;
		public static final int ministry_edt=0x1633;
		public static final int ml_title=0x1634;
		public static final int ml_title1=0x1635;
		public static final int mobileNoEdtTv=0x1636;
		public static final int mobileno_edt=0x1637;
		public static final int mode_layout=0x1638;
		public static final int month_grid=0x1639;
		public static final int month_navigation_bar=0x163a;
		public static final int month_navigation_fragment_toggle=0x163b;
		public static final int month_navigation_next=0x163c;
		public static final int month_navigation_previous=0x163d;
		public static final int month_title=0x163e;
		public static final int more1=0x163f;
		public static final int more2=0x1640;
		public static final int moreLayout=0x1641;
		public static final int more_layout=0x1642;
		public static final int motherName_edt=0x1643;
		public static final int mothername_TV=0x1644;
		public static final int motion_base=0x1645;
		public static final int msgContentTitleTv=0x1646;
		public static final int msgContentTv=0x1647;
		public static final int msgDateAnTimeTv=0x1648;
		public static final int msgSubTitleTv=0x1649;
		public static final int msgSubject=0x164a;
		public static final int msgSubjectTv=0x164b;
		/**
		 * The mtrl_ block runs 0x164c to 0x1662. Its names overlap layout fields such as
		 * mtrl_picker_fullscreen, which is 0x1659 (5721) here and 6966 in layout.
		 */
		public static final int mtrl_anchor_parent=0x164c;
		public static final int mtrl_calendar_day_selector_frame=0x164d;
		public static final int mtrl_calendar_days_of_week=0x164e;
		public static final int mtrl_calendar_frame=0x164f;
		public static final int mtrl_calendar_main_pane=0x1650;
		public static final int mtrl_calendar_months=0x1651;
		public static final int mtrl_calendar_selection_frame=0x1652;
		public static final int mtrl_calendar_text_input_frame=0x1653;
		public static final int mtrl_calendar_year_selector_frame=0x1654;
		public static final int mtrl_card_checked_layer_id=0x1655;
		public static final int mtrl_child_content_container=0x1656;
		public static final int mtrl_internal_children_alpha_tag=0x1657;
		public static final int mtrl_motion_snapshot_view=0x1658;
		public static final int mtrl_picker_fullscreen=0x1659;
		public static final int mtrl_picker_header=0x165a;
		public static final int mtrl_picker_header_selection_text=0x165b;
		public static final int mtrl_picker_header_title_and_selection=0x165c;
		public static final int mtrl_picker_header_toggle=0x165d;
		public static final int mtrl_picker_text_input_date=0x165e;
		public static final int mtrl_picker_text_input_range_end=0x165f;
		public static final int mtrl_picker_text_input_range_start=0x1660;
		public static final int mtrl_picker_title_text=0x1661;
		public static final int mtrl_view_tag_bottom_padding=0x1662;
		public static final int multiShareImg=0x1663;
		public static final int multiply=0x1664;
		public static final int myscroller=0x1665;
		public static final int myscrollers=0x1666;
		public static final int mysplash=0x1667;
		public static final int n_lay=0x1668;
		public static final int name=0x1669;
		public static final int nameEditText=0x166a;
		public static final int nameLinearLayout=0x166b;
		public static final int nameTextView=0x166c;
		public static final int name_layout=0x166d;
		public static final int name_tv=0x166e;
		public static final int name_txt=0x166f;
		public static final int native_ad_body=0x1670;
		public static final int native_ad_call_to_action=0x1671;
		public static final int native_ad_icon=0x1672;
		public static final int native_ad_media=0x1673;
		public static final int native_ad_social_context=0x1674;
		public static final int native_ad_title=0x1675;
		public static final int native_ad_unit=0x1676;
		public static final int nav_conversations=0x1677;
		public static final int nav_global=0x1678;
		public static final int nav_share=0x1679;
		public static final int nav_users=0x167a;
		public static final int nav_view=0x167b;
		public static final int navigation_bar_item_icon_view=0x167c;
		public static final int navigation_bar_item_labels_group=0x167d;
		public static final int navigation_bar_item_large_label_view=0x167e;
		public static final int navigation_bar_item_small_label_view=0x167f;
		public static final int navigation_header_container=0x1680;
		public static final int never=0x1681;
		public static final int never_display=0x1682;
		public static final int newMemberRegisterLayout=0x1683;
		public static final int newPastorRegisterLayout=0x1684;
		public static final int new_img=0x1685;
		public static final int new_old_testamentLayout=0x1686;
		public static final int new_spin_lay=0x1687;
		public static final int new_title=0x1688;
		public static final int newpassword_edt=0x1689;
		public static final int newplaylist=0x168a;
		public static final int newplaylist1=0x168b;
		public static final int next=0x168c;
		public static final int nextBtn=0x168d;
		public static final int next_layout=0x168e;
		public static final int next_level=0x168f;
		public static final int next_rlayout=0x1690;
		public static final int next_songs=0x1691;
		public static final int nextpageTV=0x1692;
		public static final int nighticon=0x1693;
		public static final int nme_title_lay=0x1694;
		public static final int no=0x1695;
		public static final int noScroll=0x1696;
		public static final int none=0x1697;
		public static final int normal=0x1698;
		public static final int notes1=0x1699;
		public static final int notes2=0x169a;
		public static final int notesLayout=0x169b;
		public static final int notesMenuBtnLayout=0x169c;
		public static final int notes_CV=0x169d;
		public static final int notes_lay=0x169e;
		public static final int notes_layout=0x169f;
		public static final int notesimg=0x16a0;
		public static final int notificationDate_TV=0x16a1;
		public static final int notificationDescription_TV=0x16a2;
		public static final int notificationId_TV=0x16a3;
		public static final int notificationTitleTV=0x16a4;
		public static final int notificationUserid_tv=0x16a5;
		public static final int notification_background=0x16a6;
		public static final int notification_card=0x16a7;
		public static final int notification_circle=0x16a8;
		public static final int notification_content=0x16a9;
		public static final int notification_icon=0x16aa;
		public static final int notification_layout=0x16ab;
		public static final int notification_main_column=0x16ac;
		public static final int notification_main_column_container=0x16ad;
		public static final int notification_time=0x16ae;
		public static final int notification_title=0x16af;
		public static final int notification_view=0x16b0;
		public static final int notifyLayout=0x16b1;
		public static final int notifySwitch=0x16b2;
		public static final int notifyToMemberLayout=0x16b3;
		public static final int notify_alarm=0x16b4;
		public static final int notifyicon=0x16b5;
		/**
		 * id.off is 0x16b6 (5814), while drawable.off is 0x0fa4 (4004).
		 */
		public static final int off=0x16b6;
		public static final int offline_dialog_advertiser_name=0x16b7;
		public static final int offline_dialog_image=0x16b8;
		public static final int offline_dialog_text=0x16b9;
		public static final int offlinelayout=0x16ba;
		public static final int old_spin_lay=0x16bb;
		public static final int old_title=0x16bc;
		public static final int on=0x16bd;
		public static final int one=0x16be;
		public static final int openSettings=0x16bf;
		public static final int open_graph=0x16c0;
		public static final int option_layout=0x16c1;
		public static final int optionexpnadedbtn=0x16c2;
		public static final int ordainedby_TV=0x16c3;
		public static final int ordainedby_edt=0x16c4;
		public static final int ordinationdate_TV=0x16c5;
		public static final int ordinationdate_edt=0x16c6;
		public static final int other2Txt=0x16c7;
		public static final int other2img=0x16c8;
		public static final int outline=0x16c9;
		public static final int outward=0x16ca;
		public static final int overall_lay=0x16cb;
		public static final int owned_items=0x16cc;
		public static final int packed=0x16cd;
		public static final int packup=0x16ce;
		public static final int packup_text=0x16cf;
		public static final int page=0x16d0;
		public static final int pageTV=0x16d1;
		public static final int pageindicator=0x16d2;
		public static final int pager=0x16d3;
		public static final int pagesLayout=0x16d4;
		public static final int paltxt=0x16d5;
		public static final int parallax=0x16d6;
		public static final int parent=0x16d7;
		public static final int parentPanel=0x16d8;
		public static final int parentRelative=0x16d9;
		public static final int parent_matrix=0x16da;
		public static final int parishNameTv=0x16db;
		public static final int parishSpinner=0x16dc;
		public static final int parishname_TV=0x16dd;
		/**
		 * password is 0x16de (5854). The nearby password_ and passwordEdit names are separate
		 * fields on consecutive numbers.
		 */
		public static final int password=0x16de;
		public static final int passwordEditText=0x16df;
		public static final int passwordEdtTv=0x16e0;
		public static final int passwordHint=0x16e1;
		public static final int passwordTextView=0x16e2;
		public static final int password_edt=0x16e3;
		public static final int password_hint=0x16e4;
		public static final int password_layout=0x16e5;
		public static final int password_toggle=0x16e6;
		public static final int pasterMemberRegisterLayout=0x16e7;
		public static final int pastoeMenuLayout=0x16e8;
		public static final int pastorBtnTv=0x16e9;
		public static final int pastorChurchEnterLayout=0x16ea;
		public static final int pastorConfirmPassEdtTv=0x16eb;
		public static final int pastorEmailEdtTv=0x16ec;
		public static final int pastorMenuLayout1=0x16ed;
		public static final int pastorMobileNoEdtTv=0x16ee;
		public static final int pastorNameEdtTv=0x16ef;
		public static final int pastorPasswordEdtTv=0x16f0;
		public static final int pastorRegisterBtn=0x16f1;
		public static final int pastorScrollview=0x16f2;
		public static final int pastorSignInLayout=0x16f3;
		public static final int pastorUpdate=0x16f4;
		public static final int pastor_edit_menu=0x16f5;
		public static final int pastor_img=0x16f6;
		public static final int path=0x16f7;
		public static final int pathRelative=0x16f8;
		public static final int pawwordTL=0x16f9;
		public static final int payload_edit_button=0x16fa;
		public static final int payload_text=0x16fb;
		public static final int peekHeight=0x16fc;
		public static final int people_list=0x16fd;
		public static final int percent=0x16fe;
		public static final int phone_button=0x16ff;
		public static final int phone_layout=0x1700;
		public static final int phone_number=0x1701;
		public static final int picker1=0x1702;
		public static final int picker2=0x1703;
		public static final int pin=0x1704;
		public static final int pitch_settings=0x1705;
		public static final int placeSpinner=0x1706;
		public static final int place_Spinner=0x1707;
		public static final int placeholder_txt=0x1708;
		public static final int planImg=0x1709;
		public static final int plan_relativelayout=0x170a;
		public static final int plancrntdateLayout=0x170b;
		public static final int play_backward=0x170c;
		public static final int play_forward=0x170d;
		public static final int play_next=0x170e;
		public static final int play_nxt_layout=0x170f;
		public static final int play_nxt_lout=0x1710;
		public static final int play_pause=0x1711;
		public static final int play_previous=0x1712;
		public static final int play_txtt_list=0x1713;
		public static final int play_txtt_list_layout=0x1714;
		public static final int playagain_btn=0x1715;
		public static final int playback_speedCount=0x1716;
		public static final int playlayout=0x1717;
		public static final int playlist1=0x1718;
		public static final int playlist2=0x1719;
		public static final int playlist_layout=0x171a;
		public static final int playlist_tv=0x171b;
		public static final int playlisttitle=0x171c;
		public static final int playpause=0x171d;
		public static final int popup_sharingtype_list=0x171e;
		public static final int position=0x171f;
		public static final int postLayout=0x1720;
		public static final int praisesTV=0x1721;
		public static final int praises_pager=0x1722;
		public static final int praises_title=0x1723;
		public static final int presentage_txt=0x1724;
		public static final int prev=0x1725;
		public static final int prev_Btn=0x1726;
		public static final int prev_layout=0x1727;
		public static final int prev_rlayout=0x1728;
		public static final int prev_songs=0x1729;
		public static final int priedtdetailButton=0x172a;
		public static final int priestAddress_edt=0x172b;
		public static final int priestChurchName_edt=0x172c;
		public static final int priestDob_edt=0x172d;
		public static final int priestEmail_edt=0x172e;
		public static final int priestFax_edt=0x172f;
		public static final int priestName_edt=0x1730;
		public static final int priestPhoneNo_edt=0x1731;
		public static final int priestTV=0x1732;
		public static final int priestWebsite_edt=0x1733;
		public static final int priest_designation=0x1734;
		public static final int privacyAlertParent=0x1735;
		public static final int privacyDesc=0x1736;
		public static final int privacyLinkTV=0x1737;
		public static final int privacyTitle=0x1738;
		public static final int profile=0x1739;
		public static final int profileImageView=0x173a;
		public static final int profileView=0x173b;
		public static final int progressBar=0x173c;
		public static final int progressBarChurch=0x173d;
		public static final int progressBarChurchs=0x173e;
		public static final int progressBarMember=0x173f;
		public static final int progressBarSchedule=0x1740;
		public static final int progress_bar=0x1741;
		public static final int progress_circular=0x1742;
		public static final int progress_horizontal=0x1743;
		public static final int psts_tab_title=0x1744;
		public static final int purchase_img=0x1745;
		public static final int purchaselayout=0x1746;
		public static final int push_text=0x1747;
		public static final int pushalertlayout=0x1748;
		public static final int pushinfo=0x1749;
		public static final int pushmsg=0x174a;
		public static final int pushnotification=0x174b;
		public static final int pushnotificationt=0x174c;
		public static final int qs=0x174d;
		public static final int qs_layout=0x174e;
		public static final int qsback_btn=0x174f;
		public static final int question=0x1750;
		public static final int question_num=0x1751;
		public static final int question_option_layout=0x1752;
		public static final int quickBibTxtV=0x1753;
		public static final int quickLay=0x1754;
		public static final int quicklayout=0x1755;
		public static final int quicklayout2=0x1756;
		public static final int quiz_layout=0x1757;
		public static final int quiz_tv=0x1758;
		public static final int quizhome_backimg=0x1759;
		public static final int quizhome_dashboard=0x175a;
		/**
		 * r2_bottom starts with a lower-case r. Identifiers are case-sensitive, so it does not
		 * clash with the class R2. Its value is 0x175b (5979).
		 */
		public static final int r2_bottom=0x175b;
		public static final int r_ans=0x175c;
		public static final int radio=0x175d;
		public static final int radioFemale=0x175e;
		public static final int radioMale=0x175f;
		public static final int radioSex=0x1760;
		public static final int radio_number=0x1761;
		public static final int radio_text=0x1762;
		public static final int radiolayout=0x1763;
		public static final int radios=0x1764;
		public static final int rate2Txt=0x1765;
		public static final int rateimg=0x1766;
		public static final int ratio=0x1767;
		public static final int readingPlanDateTV=0x1768;
		public static final int readingPlanViewpager=0x1769;
		public static final int readingplantimeTgleBtn=0x176a;
		public static final int rectangles=0x176b;
		public static final int recyclerView=0x176c;
		public static final int recyclerView2=0x176d;
		public static final int recyclerViewSearch=0x176e;
		public static final int recycler_view=0x176f;
		public static final int redClr=0x1770;
		public static final int refer2Txt=0x1771;
		public static final int refer2img=0x1772;
		public static final int registerButton=0x1773;
		public static final int registerLayout=0x1774;
		public static final int registerTextView=0x1775;
		public static final int registrationView=0x1776;
		public static final int relative=0x1777;
		public static final int relative3=0x1778;
		public static final int relativeHighLight=0x1779;
		public static final int relativeLayout=0x177a;
		public static final int relative_lay=0x177b;
		public static final int relative_parent=0x177c;
		public static final int relativelayout=0x177d;
		public static final int relativelayouticons=0x177e;
		public static final int relb=0x177f;
		public static final int relchap=0x1780;
		public static final int relplace=0x1781;
		public static final int relver=0x1782;
		public static final int removeButton=0x1783;
		public static final int repeat=0x1784;
		public static final int repeat_day=0x1785;
		public static final int repeat_row=0x1786;
		public static final int report_drawn=0x1787;
		public static final int resend_barrier=0x1788;
		public static final int resend_code=0x1789;
		public static final int restoreTV=0x178a;
		public static final int restore_btn=0x178b;
		public static final int restore_text=0x178c;
		public static final int restorebackup=0x178d;
		public static final int retryImg=0x178e;
		public static final int reverseSawtooth=0x178f;
		public static final int reviewTitleTV=0x1790;
		public static final int reviewTxtTV=0x1791;
		public static final int reviewclose=0x1792;
		public static final int reviewfullLayout=0x1793;
		/**
		 * id.right is 0x1794 (6036). drawable.right is 0x102c (4140), a separate constant with the
		 * same name.
		 */
		public static final int right=0x1794;
		public static final int rightToLeft=0x1795;
		public static final int right_alignment=0x1796;
		public static final int right_icon=0x1797;
		public static final int right_side=0x1798;
		public static final int rlRoot=0x1799;
		public static final int rl_acts=0x179a;
		public static final int rl_acts1=0x179b;
		public static final int rl_acts_plan=0x179c;
		public static final int rl_audiobtn=0x179d;
		public static final int rl_below_actionbar=0x179e;
		public static final int rl_bottom=0x179f;
		public static final int rl_chronological_plan=0x17a0;
		public static final int rl_corinthians_plan=0x17a1;
		public static final int rl_five_days_weekly_plan=0x17a2;
		public static final int rl_genesis_plan=0x17a3;
		public static final int rl_historical_plan=0x17a4;
		public static final int rl_isaiah_plan=0x17a5;
		public static final int rl_john_plan=0x17a6;
		public static final int rl_luke=0x17a7;
		public static final int rl_luke1=0x17a8;
		public static final int rl_luke_plan=0x17a9;
		public static final int rl_matthew_plan=0x17aa;
		public static final int rl_one_year=0x17ab;
		public static final int rl_proverbs_plan=0x17ac;
		public static final int rl_psalms=0x17ad;
		public static final int rl_psalms_plan=0x17ae;
		public static final int rl_romans=0x17af;
		public static final int rl_romans1=0x17b0;
		public static final int rl_romans_plan=0x17b1;
		public static final int rl_text=0x17b2;
		public static final int rl_two_year=0x17b3;
		public static final int rl_two_yearpsalms=0x17b4;
		public static final int robotosans=0x17b5;
		public static final int robotosans_cv=0x17b6;
		public static final int root=0x17b7;
		public static final int rounded=0x17b8;
		public static final int row_index_key=0x17b9;
		public static final int row_title=0x17ba;
		public static final int row_title1=0x17bb;
		public static final int sBPitchRate=0x17bc;
		public static final int sBSpeechRate=0x17bd;
		public static final int sBSpeechRateold=0x17be;
		public static final int satellite=0x17bf;
		public static final int save_non_transition_alpha=0x17c0;
		public static final int save_overlay_view=0x17c1;
		public static final int sawtooth=0x17c2;
		public static final int sc_spots=0x17c3;
		public static final int scale=0x17c4;
		public static final int scheduleDate_TV=0x17c5;
		public static final int scheduleDate_edt=0x17c6;
		public static final int scheduleDescription_TV=0x17c7;
		public static final int scheduleEndTime_TV=0x17c8;
		public static final int scheduleId_TV=0x17c9;
		public static final int scheduleItemLayout=0x17ca;
		public static final int scheduleMenulayout=0x17cb;
		public static final int scheduleNotifyDate_TV=0x17cc;
		public static final int scheduleStartTime_TV=0x17cd;
		public static final int scheduleUserid_tv=0x17ce;
		public static final int scheduleid=0x17cf;
		public static final int score_name=0x17d0;
		public static final int score_tv_layout=0x17d1;
		public static final int scoreback_tv=0x17d2;
		public static final int scoreboard_img=0x17d3;
		public static final int scoreboard_layout=0x17d4;
		public static final int screen=0x17d5;
		public static final int scrll=0x17d6;
		public static final int scrll1=0x17d7;
		public static final int scroll=0x17d8;
		public static final int scrollIndicatorDown=0x17d9;
		public static final int scrollIndicatorUp=0x17da;
		public static final int scrollView=0x17db;
		public static final int scroll_txt=0x17dc;
		public static final int scrollable=0x17dd;
		public static final int scrollojt=0x17de;
		public static final int scrollview=0x17df;
		public static final int scrooller=0x17e0;
		public static final int seachbar_cv=0x17e1;
		public static final int searchLayoutCView=0x17e2;
		public static final int searchLocation_Edt=0x17e3;
		public static final int searchRecycleView=0x17e4;
		public static final int search_backimg=0x17e5;
		public static final int search_badge=0x17e6;
		public static final int search_bar=0x17e7;
		public static final int search_button=0x17e8;
		public static final int search_close_btn=0x17e9;
		public static final int search_dashboard=0x17ea;
		public static final int search_edit_frame=0x17eb;
		public static final int search_go_btn=0x17ec;
		public static final int search_lay=0x17ed;
		public static final int search_mag_icon=0x17ee;
		public static final int search_plate=0x17ef;
		public static final int search_spinlay=0x17f0;
		public static final int search_src_text=0x17f1;
		public static final int search_user=0x17f2;
		public static final int search_view=0x17f3;
		public static final int search_voice_btn=0x17f4;
		public static final int searchbtn=0x17f5;
		public static final int searchlist=0x17f6;
		public static final int searchspinner_book=0x17f7;
		public static final int seconddesign=0x17f8;
		public static final int secondlayout=0x17f9;
		public static final int seekbar_lay=0x17fa;
		public static final int selectTV=0x17fb;
		public static final int select_bktitle=0x17fc;
		public static final int select_colour_text=0x17fd;
		public static final int select_dialog_listview=0x17fe;
		public static final int select_icon_text=0x17ff;
		public static final int selected=0x1800;
		public static final int selectedImg=0x1801;
		public static final int selectedImg_layout=0x1802;
		public static final int selected_icon=0x1803;
		public static final int selected_items_listview=0x1804;
		public static final int selection_type=0x1805;
		public static final int sendBtn=0x1806;
		public static final int sendButton=0x1807;
		public static final int send_code=0x1808;
		public static final int send_sms_tos=0x1809;
		public static final int serlay=0x180a;
		public static final int setColor=0x180b;
		public static final int setTextButton=0x180c;
		public static final int sett=0x180d;
		public static final int settingLayout=0x180e;
		public static final int setting_btn=0x180f;
		public static final int setting_btn1=0x1810;
		/**
		 * setting_heading is 0x1811 = 6144 + 17 = 6161, the last id written in hex.
		 */
		public static final int setting_heading=0x1811;
		/**
		 * Back to decimal with no break: 6162 is one past 0x1811 (6161). id.share differs from
		 * drawable.share (0x1065 = 4197) and layout.share (7043).
		 */
		public static final int share=6162;
		public static final int share1=6163;
		public static final int share2=6164;
		public static final int share2Txt=6165;
		public static final int share2img=6166;
		public static final int shareFAB=6167;
		public static final int shareLay=6168;
		public static final int shareLayout=6169;
		public static final int shareTV=6170;
		public static final int share_CV=6171;
		public static final int share_img=6172;
		public static final int share_layout=6173;
		public static final int share_opt_heading=6174;
		public static final int share_option=6175;
		public static final int share_qstxt=6176;
		public static final int share_relativelayout=6177;
		public static final int share_text1=6178;
		public static final int share_text2=6179;
		public static final int share_text_layout=6180;
		public static final int share_txtv=6181;
		public static final int share_verse_copy_page=6182;
		public static final int share_verse_txt=6183;
		public static final int shareimage=6184;
		public static final int shareverse_layout=6185;
		public static final int shortcut=6186;
		public static final int show=6187;
		public static final int showCustom=6188;
		public static final int showDate=6189;
		public static final int showHome=6190;
		public static final int showTitle=6191;
		public static final int show_times_number=6192;
		public static final int shown=6193;
		public static final int sigininwithTV=6194;
		public static final int sign_in_button=6195;
		public static final int sign_in_email_sent_text=6196;
		public static final int simpleViewFlipper=6197;
		public static final int sin=6198;
		public static final int skipCollapsed=6199;
		public static final int slide=6200;
		public static final int slider_line=6201;
		public static final int slidingTopBar=6202;
		public static final int slidingmenu=6203;
		public static final int small=6204;
		public static final int sms=6205;
		public static final int snackbar_action=6206;
		public static final int snackbar_text=6207;
		public static final int snap=6208;
		public static final int snapMargins=6209;
		public static final int snow_img=6210;
		public static final int song_head=6211;
		public static final int songs=6212;
		public static final int songsPg=6213;
		public static final int songsPg_down_arow=6214;
		public static final int songs_Num=6215;
		public static final int songs_leftright_arow=6216;
		public static final int spacer=6217;
		public static final int special_effects_controller_view_tag=6218;
		public static final int spin=6219;
		public static final int spinLay=6220;
		public static final int spinLayoutCView=6221;
		public static final int spinner=6222;
		public static final int spinnerBooklaytout=6223;
		public static final int spinnerChapterlaytout=6224;
		public static final int spinnerVerselaytout=6225;
		public static final int spinner_book=6226;
		public static final int spinner_chapter=6227;
		public static final int spinner_dic=6228;
		public static final int spinner_layout=6229;
		public static final int spinner_verse=6230;
		public static final int spinnerlayot=6231;
		public static final int spinnerverse=6232;
		public static final int spline=6233;
		public static final int split_action_bar=6234;
		public static final int sponsored_label=6235;
		public static final int spread=6236;
		public static final int spread_inside=6237;
		public static final int square=6238;
		public static final int src_atop=6239;
		public static final int src_in=6240;
		public static final int src_over=6241;
		public static final int srchspinbook_both=6242;
		public static final int srchspinbook_new=6243;
		public static final int srchspinbook_old=6244;
		public static final int standard=6245;
		public static final int start=6246;
		public static final int startHorizontal=6247;
		public static final int startTime_edt=6248;
		public static final int startToEnd=6249;
		public static final int startVertical=6250;
		public static final int staticLayout=6251;
		public static final int staticPostLayout=6252;
		public static final int statistics_btn=6253;
		public static final int status_bar_latest_event_content=6254;
		public static final int stop=6255;
		public static final int stretch=6256;
		public static final int subWebviewContainer=6257;
		public static final int subject=6258;
		public static final int subjectLaayout=6259;
		public static final int submenuarrow=6260;
		public static final int submit_area=6261;
		public static final int submitmail=6262;
		public static final int support_actionbar=6263;
		public static final int supporttxt=6264;
		public static final int sview=6265;
		public static final int swipetxtLay=6266;
		public static final int switchButton=6267;
		public static final int switchLang=6268;
		public static final int switch_toggle=6269;
		public static final int tVPitchRate=6270;
		public static final int tVSpeechRate=6271;
		public static final int tabMode=6272;
		public static final int tab_header=6273;
		public static final int tab_layout=6274;
		public static final int tab_link=6275;
		public static final int tabs=6276;
		public static final int tag_accessibility_actions=6277;
		public static final int tag_accessibility_clickable_spans=6278;
		public static final int tag_accessibility_heading=6279;
		public static final int tag_accessibility_pane_title=6280;
		public static final int tag_on_apply_window_listener=6281;
		public static final int tag_on_receive_content_listener=6282;
		public static final int tag_on_receive_content_mime_types=6283;
		public static final int tag_screen_reader_focusable=6284;
		public static final int tag_state_description=6285;
		public static final int tag_transition_group=6286;
		public static final int tag_unhandled_key_event_manager=6287;
		public static final int tag_unhandled_key_listeners=6288;
		public static final int tag_window_insets_animation_callback=6289;
		public static final int tamiltext=6290;
		public static final int tempImage=6291;
		public static final int tempLatout=6292;
		public static final int tempLayout=6293;
		public static final int template_share=6294;
		public static final int terrain=6295;
		public static final int test=6296;
		public static final int test_checkbox_android_button_tint=6297;
		public static final int test_checkbox_app_button_tint=6298;
		public static final int test_radiobutton_android_button_tint=6299;
		public static final int test_radiobutton_app_button_tint=6300;
		public static final int testmentlist=6301;
		public static final int text=6302;
		public static final int text1=6303;
		public static final int text2=6304;
		public static final int textEditLayout=6305;
		public static final int textEnd=6306;
		public static final int textShrTV=6307;
		public static final int textSize=6308;
		public static final int textSize_layout=6309;
		public static final int textSizeadd=6310;
		public static final int textSizered=6311;
		public static final int textSpacerNoButtons=6312;
		public static final int textSpacerNoTitle=6313;
		public static final int textStart=6314;
		public static final int textTop=6315;
		public static final int textView=6316;
		public static final int textView1=6317;
		public static final int textViewName=6318;
		public static final int text_alignment_lay=6319;
		public static final int text_color_layout=6320;
		public static final int text_fontsize=6321;
		public static final int text_input_end_icon=6322;
		public static final int text_input_error_icon=6323;
		public static final int text_input_start_icon=6324;
		public static final int text_lay=6325;
		public static final int text_style_layout=6326;
		public static final int text_style_layout_btn=6327;
		public static final int text_tv=6328;
		public static final int textclearbtn=6329;
		public static final int textcontrolslayout=6330;
		public static final int texthint=6331;
		public static final int textinput_counter=6332;
		public static final int textinput_error=6333;
		public static final int textinput_helper_text=6334;
		public static final int textinput_placeholder=6335;
		public static final int textinput_prefix_text=6336;
		public static final int textinput_suffix_text=6337;
		public static final int textview=6338;
		public static final int textview1=6339;
		public static final int textview2=6340;
		public static final int textview3=6341;
		public static final int thirddesign=6342;
		public static final int thirdlayout=6343;
		public static final int thirukuraltxt=6344;
		public static final int three=6345;
		public static final int threeLayout=6346;
		public static final int tiTV=6347;
		public static final int tick_img=6348;
		public static final int ticker=6349;
		public static final int time=6350;
		public static final int timeLayout=6351;
		public static final int timeTextView=6352;
		public static final int time_image=6353;
		public static final int time_row=6354;
		public static final int times=6355;
		public static final int timestamp=6356;
		public static final int timinficon=6357;
		public static final int timing=6358;
		/**
		 * id.title is 6359, attr.title 1086 and layout.title 7081. Three fields share the name,
		 * each in a different nested class.
		 */
		public static final int title=6359;
		public static final int titleBarLayout=6360;
		public static final int titleBooks=6361;
		public static final int titleDividerNoCustom=6362;
		public static final int titleLayout=6363;
		public static final int titleReadingPlan=6364;
		public static final int titleTV=6365;
		public static final int titleTextView=6366;
		public static final int titleTv=6367;
		public static final int title_edt=6368;
		public static final int title_header=6369;
		public static final int title_icon=6370;
		public static final int title_sub=6371;
		public static final int title_sub_songs=6372;
		public static final int title_template=6373;
		public static final int toggle=6374;
		public static final int toggleButton1=6375;
		/**
		 * id.toolbar is 6376. layout.toolbar is 7087, and the capitalised style.Toolbar is 8426.
		 */
		public static final int toolbar=6376;
		public static final int toolbarRlayout=6377;
		public static final int toolbar_layout=6378;
		public static final int toolbar_shadow=6379;
		public static final int top=6380;
		public static final int top1=6381;
		public static final int topLayout=6382;
		public static final int topLayout1=6383;
		public static final int topPanel=6384;
		public static final int top_audio_layout=6385;
		public static final int top_layout=6386;
		public static final int top_level_view=6387;
		public static final int top_progress_bar=6388;
		public static final int tophead=6389;
		public static final int topimage=6390;
		public static final int toplayout=6391;
		public static final int toplayout1=6392;
		public static final int touch_outside=6393;
		public static final int town_edt=6394;
		public static final int transitionToEnd=6395;
		public static final int transitionToStart=6396;
		public static final int transition_current_scene=6397;
		public static final int transition_layout_save=6398;
		public static final int transition_position=6399;
		public static final int transition_scene_layoutid_cache=6400;
		public static final int transition_transform=6401;
		public static final int triangle=6402;
		public static final int trouble_signing_in=6403;
		public static final int ttsplay_Txt_ok_play=6404;
		/**
		 * The tv_ names for each plan come in threes (name, _layout, _tick_img) on consecutive
		 * values. For example tv_acts is 6405, tv_acts_layout 6406 and tv_acts_tick_img 6407.
		 */
		public static final int tv_acts=6405;
		public static final int tv_acts_layout=6406;
		public static final int tv_acts_tick_img=6407;
		public static final int tv_canonical=6408;
		public static final int tv_canonical_layout=6409;
		public static final int tv_canonical_tick_img=6410;
		public static final int tv_chronological_plan=6411;
		public static final int tv_chronological_plan_layout=6412;
		public static final int tv_chronological_plan_tick_img=6413;
		public static final int tv_corinthians_plan=6414;
		public static final int tv_corinthians_plan_layout=6415;
		public static final int tv_corinthians_plan_tick_img=6416;
		public static final int tv_count_days=6417;
		public static final int tv_genesis_plan=6418;
		public static final int tv_genesis_plan_layout=6419;
		public static final int tv_genesis_plan_tick_img=6420;
		public static final int tv_historical_plan=6421;
		public static final int tv_historical_plan_layout=6422;
		public static final int tv_historical_plan_tick_img=6423;
		public static final int tv_isaiah_plan=6424;
		public static final int tv_isaiah_plan_layout=6425;
		public static final int tv_isaiah_plan_tick_img=6426;
		public static final int tv_john_plan=6427;
		public static final int tv_john_plan_layout=6428;
		public static final int tv_john_plan_tick_img=6429;
		public static final int tv_list_text=6430;
		public static final int tv_luke=6431;
		public static final int tv_luke_layout=6432;
		public static final int tv_luke_tick_img=6433;
		public static final int tv_matthew_plan=6434;
		public static final int tv_matthew_plan_layout=6435;
		public static final int tv_matthew_plan_tick_img=6436;
		public static final int tv_percentage=6437;
		public static final int tv_plan_date=6438;
		public static final int tv_plan_from_to_date=6439;
		public static final int tv_plan_name=6440;
		public static final int tv_proverbs_plan=6441;
		public static final int tv_proverbs_plan_layout=6442;
		public static final int tv_proverbs_plan_tick_img=6443;
		public static final int tv_psalms=6444;
		public static final int tv_psalms_layout=6445;
		public static final int tv_psalms_tick_img=6446;
		public static final int tv_romans=6447;
		public static final int tv_romans_layout=6448;
		public static final int tv_romans_tick_img=6449;
		public static final int tv_timing=6450;
		public static final int two=6451;
		public static final int twoLayout=6452;
		public static final int txt=6453;
		public static final int txt1=6454;
		public static final int txtDec_CV=6455;
		public static final int txtEmail=6456;
		public static final int txtInc_CV=6457;
		public static final int txtLayout=6458;
		public static final int txtLogin=6459;
		public static final int txtLogin1=6460;
		public static final int txtName=6461;
		public static final int txt_Chapter=6462;
		public static final int txt_Verse=6463;
		public static final int txt_buzz=6464;
		public static final int txt_cancel=6465;
		public static final int txt_cancels=6466;
		public static final int txt_desc=6467;
		public static final int txt_font=6468;
		public static final int txt_font_new=6469;
		public static final int txt_found=6470;
		public static final int txt_push_message=6471;
		public static final int txt_quote=6472;
		public static final int txt_reg_id=6473;
		public static final int txt_score=6474;
		public static final int txt_statistics=6475;
		public static final int txtbgblk=6476;
		public static final int txtbgwht=6477;
		public static final int txtbgwhtemp=6478;
		public static final int txtcreate=6479;
		public static final int txtenglish=6480;
		public static final int txtenglish1=6481;
		public static final int txtenglish_t=6482;
		public static final int txtforgot=6483;
		public static final int txtitle=6484;
		public static final int txtnotes=6485;
		public static final int txttamil=6486;
		public static final int txttamil1=6487;
		public static final int txttamil11=6488;
		public static final int txttamil_t=6489;
		public static final int typingTextView=6490;
		public static final int unchecked=6491;
		public static final int underline=6492;
		public static final int uniform=6493;
		public static final int unknown=6494;
		public static final int unlabeled=6495;
		public static final int up=6496;
		public static final int up_arow=6497;
		public static final int updatemember=6498;
		public static final int upimg=6499;
		public static final int uplayout1=6500;
		public static final int useLogo=6501;
		public static final int userId_TV=6502;
		public static final int userName=6503;
		public static final int userNameEdtTv=6504;
		public static final int userName_edt=6505;
		public static final int username=6506;
		public static final int usernameBtn=6507;
		public static final int username_TV=6508;
		public static final int username_tv=6509;
		public static final int usersView=6510;
		public static final int verse1=6511;
		public static final int verse2=6512;
		public static final int verseBook_tv=6513;
		public static final int verseChap_tv=6514;
		public static final int verseListview=6515;
		public static final int verse_head=6516;
		public static final int verse_layout=6517;
		public static final int verse_play=6518;
		public static final int verselayout=6519;
		public static final int verseofday_txt=6520;
		public static final int verseofday_txt_book=6521;
		public static final int versetxt=6522;
		public static final int version=6523;
		public static final int versionTv=6524;
		public static final int versionTxt=6525;
		public static final int vertical_line=6526;
		public static final int view=6527;
		public static final int view1=6528;
		public static final int view2=6529;
		public static final int viewMembersList=6530;
		public static final int viewMessageList=6531;
		public static final int viewProfileTV=6532;
		public static final int view_ans_btn=6533;
		public static final int view_ans_layout=6534;
		public static final int view_coordinator=6535;
		public static final int view_date=6536;
		public static final int view_layout=6537;
		public static final int view_offset_helper=6538;
		public static final int view_pager=6539;
		public static final int view_tree_lifecycle_owner=6540;
		public static final int view_tree_on_back_pressed_dispatcher_owner=6541;
		public static final int view_tree_saved_state_registry_owner=6542;
		public static final int view_tree_view_model_store_owner=6543;
		public static final int viewfliper_item_image1=6544;
		public static final int viewfliper_item_image2=6545;
		public static final int viewflipper_layout=6546;
		public static final int viewpager=6547;
		public static final int viewpager1=6548;
		public static final int viewpagerAudio=6549;
		public static final int viewpager_audioplay=6550;
		public static final int viewpagerlayout=6551;
		public static final int viewpitch=6552;
		public static final int views=6553;
		public static final int visible=6554;
		public static final int visible_removing_fragment_view_tag=6555;
		public static final int w_ans=6556;
		public static final int wallDetlIMV=6557;
		public static final int wallpfIMV=6558;
		public static final int wallpr_detil_grid=6559;
		public static final int wallpr_grid=6560;
		public static final int webView=6561;
		public static final int website_TV=6562;
		public static final int websiteimg=6563;
		public static final int webview=6564;
		public static final int welcome_back_email_link_body=6565;
		public static final int welcome_back_idp_button=6566;
		public static final int welcome_back_idp_prompt=6567;
		public static final int welcome_back_password_body=6568;
		public static final int whatsappShareButton=6569;
		public static final int whiteCard_V=6570;
		public static final int white_clr=6571;
		public static final int wholeControl=6572;
		public static final int wide=6573;
		public static final int widget30=6574;
		public static final int widget37=6575;
		public static final int widget39=6576;
		public static final int widget_textview=6577;
		public static final int wifiIMGV=6578;
		public static final int withText=6579;
		public static final int withinBounds=6580;
		public static final int wordSearchRecycleView=6581;
		public static final int wordsearch=6582;
		public static final int wrap=6583;
		public static final int wrap_content=6584;
		public static final int year=6585;
		public static final int yes=6586;
		public static final int yesTV=6587;
		public static final int zero_corner_chip=6588;
		/**
		 * Highest id value, 6589. integer starts at 6590, so id and integer meet with no number
		 * left unused.
		 */
		public static final int zipCodeEdtTv=6589;

    }

    /**
     * Holds 43 consecutive values, 6590 to 6632. Worked check: 6632 - 6590 + 1 = 43, one per line.
     */
    public static final class integer {
        public static final int abc_config_activityDefaultDur = 6590;
        public static final int abc_config_activityShortDur = 6591;
        public static final int animation_shake_duration = 6592;
        public static final int app_bar_elevation_anim_duration = 6593;
        public static final int bottom_sheet_slide_duration = 6594;
        public static final int cancel_button_image_alpha = 6595;
        public static final int card_flip_time_full = 6596;
        public static final int card_flip_time_half = 6597;
        public static final int config_tooltipAnimTime = 6598;
        public static final int default_circle_indicator_orientation = 6599;
        /**
         * Each field here holds only its own number, for example 6600 for default_nag_minutes.
         * Nothing in R2 stores the count or duration that a name mentions.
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
        public static final int fui_min_password_length = 6610;
        /**
         * The value is 6611, its place in this run. It carries no version number despite the
         * field's name.
         */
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
        /**
         * Last integer value, 6632. layout starts at 6922, so no field in R2 uses 6633 to 6921.
         */
        public static final int status_bar_notification_info_maxnum = 6632;
    }

    /**
     * Holds 202 consecutive values, 6922 to 7123. Worked check: 7123 - 6922 + 1 = 202. Several
     * names also exist in id with lower numbers.
     */
    public static final class layout {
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
        /**
         * layout.mtrl_picker_fullscreen is 6966, while id.mtrl_picker_fullscreen is 0x1659 (5721).
         * Passing one where the other is expected compiles and gives the wrong number.
         */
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
        /**
         * layout.share is 7043. id.share (6162) and drawable.share (4197) are different constants.
         */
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
        /**
         * layout.title is 7081, well apart from id.title (6359) and attr.title (1086).
         */
        public static final int title = 7081;
        public static final int titleview_audio = 7082;
        public static final int titleview_bible = 7083;
        public static final int titleview_fav = 7084;
        public static final int titleview_notes = 7085;
        public static final int titleview_songs = 7086;
        /**
         * layout.toolbar is 7087. id.toolbar is 6376.
         */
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
        public static final int widget_layout = 7120;
        public static final int widget_layout1 = 7121;
        public static final int widgwrtlyt = 7122;
        /**
         * Last layout value, 7123. string starts at 7143.
         */
        public static final int wordadapterlayout = 7123;
    }


	/**
	 * Holds 499 hex-written values and 453 decimal ones in four runs: 2341 to 2408, 3341 to 3525,
	 * 3526 to 3792 and 3793 to 4291. The emoji run is listed after 3792 but is numbered below the
	 * run listed before it. No drawable field uses 2409 to 3340.
	 */
	public static final class drawable {
		/**
		 * aaa is 2341, one past dimen's last value (2340). The abc_ run then continues from 2342.
		 */
		public static final int aaa=2341;

		/**
		 * The abc_ run holds 67 fields, 2342 to 2408. Worked check: 2408 - 2342 + 1 = 67.
		 */
		public static final int abc_ab_share_pack_mtrl_alpha=2342;
		public static final int abc_action_bar_item_background_material=2343;
		public static final int abc_btn_borderless_material=2344;
		public static final int abc_btn_check_material=2345;
		public static final int abc_btn_check_material_anim=2346;
		public static final int abc_btn_check_to_on_mtrl_000=2347;
		public static final int abc_btn_check_to_on_mtrl_015=2348;
		public static final int abc_btn_colored_material=2349;
		public static final int abc_btn_default_mtrl_shape=2350;
		public static final int abc_btn_radio_material=2351;
		public static final int abc_btn_radio_material_anim=2352;
		public static final int abc_btn_radio_to_on_mtrl_000=2353;
		public static final int abc_btn_radio_to_on_mtrl_015=2354;
		public static final int abc_btn_switch_to_on_mtrl_00001=2355;
		public static final int abc_btn_switch_to_on_mtrl_00012=2356;
		public static final int abc_cab_background_internal_bg=2357;
		public static final int abc_cab_background_top_material=2358;
		public static final int abc_cab_background_top_mtrl_alpha=2359;
		public static final int abc_control_background_material=2360;
		public static final int abc_dialog_material_background=2361;
		public static final int abc_edit_text_material=2362;
		public static final int abc_ic_ab_back_material=2363;
		public static final int abc_ic_arrow_drop_right_black_24dp=2364;
		public static final int abc_ic_clear_material=2365;
		public static final int abc_ic_commit_search_api_mtrl_alpha=2366;
		public static final int abc_ic_go_search_api_material=2367;
		public static final int abc_ic_menu_copy_mtrl_am_alpha=2368;
		public static final int abc_ic_menu_cut_mtrl_alpha=2369;
		public static final int abc_ic_menu_overflow_material=2370;
		public static final int abc_ic_menu_paste_mtrl_am_alpha=2371;
		public static final int abc_ic_menu_selectall_mtrl_alpha=2372;
		public static final int abc_ic_menu_share_mtrl_alpha=2373;
		public static final int abc_ic_search_api_material=2374;
		public static final int abc_ic_voice_search_api_material=2375;
		public static final int abc_item_background_holo_dark=2376;
		public static final int abc_item_background_holo_light=2377;
		public static final int abc_list_divider_material=2378;
		public static final int abc_list_divider_mtrl_alpha=2379;
		public static final int abc_list_focused_holo=2380;
		public static final int abc_list_longpressed_holo=2381;
		public static final int abc_list_pressed_holo_dark=2382;
		public static final int abc_list_pressed_holo_light=2383;
		public static final int abc_list_selector_background_transition_holo_dark=2384;
		public static final int abc_list_selector_background_transition_holo_light=2385;
		public static final int abc_list_selector_disabled_holo_dark=2386;
		public static final int abc_list_selector_disabled_holo_light=2387;
		public static final int abc_list_selector_holo_dark=2388;
		public static final int abc_list_selector_holo_light=2389;
		public static final int abc_menu_hardkey_panel_mtrl_mult=2390;
		public static final int abc_popup_background_mtrl_mult=2391;
		public static final int abc_ratingbar_indicator_material=2392;
		public static final int abc_ratingbar_material=2393;
		public static final int abc_ratingbar_small_material=2394;
		public static final int abc_scrubber_control_off_mtrl_alpha=2395;
		public static final int abc_scrubber_control_to_pressed_mtrl_000=2396;
		public static final int abc_scrubber_control_to_pressed_mtrl_005=2397;
		public static final int abc_scrubber_primary_mtrl_alpha=2398;
		public static final int abc_scrubber_track_mtrl_alpha=2399;
		public static final int abc_seekbar_thumb_material=2400;
		public static final int abc_seekbar_tick_mark_material=2401;
		public static final int abc_seekbar_track_material=2402;
		public static final int abc_spinner_mtrl_am_alpha=2403;
		public static final int abc_spinner_textfield_background_material=2404;
		public static final int abc_star_black_48dp=2405;
		public static final int abc_star_half_black_48dp=2406;
		public static final int abc_switch_thumb_material=2407;
		/**
		 * abc_switch_track_mtrl_alpha is 2408, the last of this run. The next field in the text is
		 * 3526, and no drawable value lies between the two.
		 */
		public static final int abc_switch_track_mtrl_alpha=2408;

		/**
		 * 3526 is one past emoji_3299 (3525), which is listed much further down. Read by value,
		 * the emoji block sits between the abc_ run and this line.
		 */
		public static final int expandable_borde_padre=3526;
		public static final int explist=3527;
		public static final int facebook_selector=3528;
		public static final int fav_blk=3529;
		public static final int fav_blue=3530;
		public static final int fav_selector=3531;
		public static final int fb=3532;
		public static final int fb_grey=3533;
		public static final int fb_logo=3534;
		public static final int fb_new=3535;
		public static final int fin_close_btn=3536;
		public static final int firstdesign=3537;
		/**
		 * flower_1 is 3538, flower_10 is 3539 and flower_2 is 3540, so the values follow character
		 * order of the names, not numeric order.
		 */
		public static final int flower_1=3538;
		public static final int flower_10=3539;
		public static final int flower_2=3540;
		public static final int flower_3=3541;
		public static final int flower_4=3542;
		public static final int flower_5=3543;
		public static final int flower_6=3544;
		public static final int flower_7=3545;
		public static final int flower_8=3546;
		public static final int flower_9=3547;
		public static final int flwr=3548;
		public static final int font_face=3549;
		public static final int fontdecrease_selector=3550;
		public static final int fontincrease_selector=3551;
		public static final int fontsize=3552;
		public static final int forum_blk=3553;
		public static final int forum_blue=3554;
		public static final int forum_selector=3555;
		public static final int fourthdesign=3556;
		public static final int friend=3557;
		public static final int front_blue=3558;
		public static final int front_purple=3559;
		public static final int front_red=3560;
		public static final int fui_ic_anonymous_white_24dp=3561;
		public static final int fui_ic_apple_white_24dp=3562;
		public static final int fui_ic_check_circle_black_128dp=3563;
		public static final int fui_ic_facebook_white_22dp=3564;
		public static final int fui_ic_github_white_24dp=3565;
		public static final int fui_ic_googleg_color_24dp=3566;
		public static final int fui_ic_mail_white_24dp=3567;
		public static final int fui_ic_microsoft_24dp=3568;
		public static final int fui_ic_phone_white_24dp=3569;
		public static final int fui_ic_twitter_bird_white_24dp=3570;
		public static final int fui_ic_yahoo_24dp=3571;
		public static final int gallery=3572;
		public static final int google_logo=3573;
		public static final int googleg_disabled_color_18=3574;
		public static final int googleg_standard_color_18=3575;
		public static final int googleplus_selector=3576;
		public static final int goto_new=3577;
		public static final int goto_verse_icon_selector=3578;
		public static final int gotoplaylistblue_icon=3579;
		public static final int gotos=3580;
		public static final int gotos_grey=3581;
		public static final int gotoverse_blk=3582;
		public static final int gotoverse_blue=3583;
		public static final int gotoverse_selector=3584;
		public static final int gradient_bg=3585;
		public static final int gradient_bg_hover=3586;
		public static final int gradient_spinner=3587;
		public static final int gray_circle=3588;
		public static final int gray_send_btn=3589;
		public static final int green_clr_view=3590;
		public static final int green_line_readingplan=3591;
		public static final int green_quiz_view=3592;
		public static final int grey_outline=3593;
		public static final int grey_verse_backward=3594;
		public static final int grey_verse_forward=3595;
		public static final int grid_item_background=3596;
		public static final int grid_selector=3597;
		public static final int gridimage=3598;
		public static final int half_round_bg=3599;
		public static final int help=3600;
		public static final int help_sel=3601;
		public static final int help_selector=3602;
		public static final int helpicon=3603;
		public static final int highlight_black_ic=3604;
		public static final int highlight_black_icn=3605;
		public static final int highlight_blue_ic=3606;
		public static final int highlight_blue_icn=3607;
		public static final int highlight_selector=3608;
		public static final int higlight_icon=3609;
		public static final int historyday_selector=3610;
		public static final int home_new=3611;
		public static final int home_new_select=3612;
		public static final int home_selector=3613;
		/**
		 * Starts the ic_ run, which reaches ic_settings_ver_separator at 3792. The run then
		 * continues in hex as ic_slider_thumb, 0x0ed1 = 3793.
		 */
		public static final int ic_aboutus_app_icon=3614;
		public static final int ic_aboutus_app_icon1=3615;
		public static final int ic_aboutus_button_bg=3616;
		public static final int ic_aboutus_company_logo=3617;
		public static final int ic_access_time_white_24dp=3618;
		public static final int ic_account_circle_black=3619;
		public static final int ic_account_circle_white=3620;
		public static final int ic_action_collapse_upblue=3621;
		public static final int ic_action_collapse_upwhite=3622;
		public static final int ic_action_collapse_white=3623;
		public static final int ic_action_expand_downblue=3624;
		public static final int ic_action_expand_downwhite=3625;
		public static final int ic_action_expand_white=3626;
		public static final int ic_action_next_item=3627;
		public static final int ic_action_next_item_=3628;
		public static final int ic_action_next_item_blk=3629;
		public static final int ic_action_next_item_listview=3630;
		public static final int ic_action_next_item_w=3631;
		public static final int ic_action_prev_item_w=3632;
		public static final int ic_action_previous_item=3633;
		public static final int ic_action_previous_item_blk=3634;
		public static final int ic_action_previous_page=3635;
		public static final int ic_action_previous_page_white=3636;
		public static final int ic_add_circle=3637;
		public static final int ic_add_white_24dp=3638;
		public static final int ic_addplaylist=3639;
		public static final int ic_arrow_back=3640;
		public static final int ic_arrow_back_white_24dp=3641;
		public static final int ic_bk=3642;
		public static final int ic_bookmarkchapter=3643;
		public static final int ic_call_answer=3644;
		public static final int ic_call_answer_low=3645;
		public static final int ic_call_answer_video=3646;
		public static final int ic_call_answer_video_low=3647;
		public static final int ic_call_decline=3648;
		public static final int ic_call_decline_low=3649;
		public static final int ic_clock_black_24dp=3650;
		public static final int ic_close_white_24dp=3651;
		public static final int ic_color_lens_white_24dp=3652;
		public static final int ic_copy=3653;
		public static final int ic_dash_about_us_blk_txtimg=3654;
		public static final int ic_dash_about_us_blue_txtimg=3655;
		public static final int ic_dash_ad_free_blk_txtimg=3656;
		public static final int ic_dash_ad_free_blue_txtimg=3657;
		public static final int ic_dash_audio_bible_blk_txtimg=3658;
		public static final int ic_dash_audio_bible_blk_txtimg_sel=3659;
		public static final int ic_dash_bible_blk_txtimg=3660;
		public static final int ic_dash_daily_blk_txtimg=3661;
		public static final int ic_dash_daily_blue_txtimg=3662;
		public static final int ic_dash_dashboard=3663;
		public static final int ic_dash_dashboard_50=3664;
		public static final int ic_dash_dashboard_blue=3665;
		public static final int ic_dash_dashboard_white=3666;
		public static final int ic_dash_forum_blk_txtimg=3667;
		public static final int ic_dash_our_site_blk_txtimg=3668;
		public static final int ic_dash_our_site_blue_txtimg=3669;
		public static final int ic_dash_quiz_blktxt=3670;
		public static final int ic_dash_quiz_blue_txtimg=3671;
		public static final int ic_dash_reading_plan_blk_txtimg=3672;
		public static final int ic_dash_reading_plan_blue_txtimg=3673;
		public static final int ic_dash_search=3674;
		public static final int ic_dash_search_blk_txtimg=3675;
		public static final int ic_dash_search_blktxt=3676;
		public static final int ic_dash_search_blue=3677;
		public static final int ic_dash_search_blue_txtimg=3678;
		public static final int ic_dash_settings_blk_txtimg=3679;
		public static final int ic_dash_settings_blue_txtimg=3680;
		public static final int ic_dash_settings_blue_versepage=3681;
		public static final int ic_dash_settings_white=3682;
		public static final int ic_dash_songs_blk_txtimg=3683;
		public static final int ic_dash_songs_blktxt=3684;
		public static final int ic_dash_songs_blue_txtimg=3685;
		public static final int ic_dash_songs_bluetxt=3686;
		public static final int ic_done_white_24dp=3687;
		public static final int ic_emoji_nature_light=3688;
		public static final int ic_emoji_nature_light_activated=3689;
		public static final int ic_emoji_nature_light_normal=3690;
		public static final int ic_emoji_objects_light=3691;
		public static final int ic_emoji_objects_light_activated=3692;
		public static final int ic_emoji_objects_light_normal=3693;
		public static final int ic_emoji_people_light=3694;
		public static final int ic_emoji_people_light_activated=3695;
		public static final int ic_emoji_people_light_normal=3696;
		public static final int ic_emoji_places_light=3697;
		public static final int ic_emoji_places_light_activated=3698;
		public static final int ic_emoji_places_light_normal=3699;
		public static final int ic_emoji_recent_light=3700;
		public static final int ic_emoji_recent_light_activated=3701;
		public static final int ic_emoji_recent_light_normal=3702;
		public static final int ic_emoji_symbols_light=3703;
		public static final int ic_emoji_symbols_light_activated=3704;
		public static final int ic_emoji_symbols_light_normal=3705;
		public static final int ic_error_white_24dp=3706;
		public static final int ic_feather=3707;
		public static final int ic_gallery=3708;
		public static final int ic_goto_play=3709;
		public static final int ic_hm_scrn=3710;
		public static final int ic_keyboard_black_24dp=3711;
		public static final int ic_launcher=3712;
		public static final int ic_lock_scrn=3713;
		public static final int ic_menu_camera=3714;
		public static final int ic_menu_chat=3715;
		public static final int ic_menu_done=3716;
		public static final int ic_menu_emoticon=3717;
		public static final int ic_menu_gallery=3718;
		public static final int ic_menu_hamburger=3719;
		public static final int ic_menu_keyboard=3720;
		public static final int ic_menu_logout=3721;
		public static final int ic_menu_manage=3722;
		public static final int ic_menu_people=3723;
		public static final int ic_menu_person=3724;
		public static final int ic_menu_public=3725;
		public static final int ic_menu_send=3726;
		public static final int ic_menu_share=3727;
		public static final int ic_menu_slideshow=3728;
		public static final int ic_mob=3729;
		public static final int ic_more_vert_white_24dp=3730;
		public static final int ic_mtrl_checked_circle=3731;
		public static final int ic_mtrl_chip_checked_black=3732;
		public static final int ic_mtrl_chip_checked_circle=3733;
		public static final int ic_mtrl_chip_close_circle=3734;
		public static final int ic_next_black=3735;
		public static final int ic_notification=3736;
		public static final int ic_notifications_black_empty=3737;
		public static final int ic_notifications_off_black_empty=3738;
		public static final int ic_notifications_off_white_24dp_alpha_blue=3739;
		public static final int ic_notifications_off_white_24dp_blue=3740;
		public static final int ic_notifications_paused_white_24dp_blue=3741;
		public static final int ic_notifications_white_24dp=3742;
		public static final int ic_notifications_white_24dp_blue=3743;
		public static final int ic_onesignal_large_icon_default=3744;
		public static final int ic_other_sign_in=3745;
		public static final int ic_passkey=3746;
		public static final int ic_password=3747;
		public static final int ic_pause_black=3748;
		public static final int ic_pencil=3749;
		public static final int ic_play_black=3750;
		public static final int ic_popup_add_bookmark=3751;
		public static final int ic_popup_add_bookmark_blue=3752;
		public static final int ic_popup_copy=3753;
		public static final int ic_popup_copy_blue=3754;
		public static final int ic_popup_email=3755;
		public static final int ic_popup_email_blue=3756;
		public static final int ic_popup_facebook=3757;
		public static final int ic_popup_facebook_blue=3758;
		public static final int ic_popup_others=3759;
		public static final int ic_popup_remove_bookmark=3760;
		public static final int ic_popup_remove_bookmark_blue=3761;
		public static final int ic_popup_share=3762;
		public static final int ic_popup_share_blue=3763;
		public static final int ic_popup_share_blue_quiz=3764;
		public static final int ic_popup_share_white=3765;
		public static final int ic_popup_sms=3766;
		public static final int ic_popup_sms_blue=3767;
		public static final int ic_popup_whatsapp=3768;
		public static final int ic_popup_whatsapp_blue=3769;
		public static final int ic_prev_black=3770;
		public static final int ic_qz_level_default=3771;
		public static final int ic_qz_level_selected=3772;
		public static final int ic_qz_score_circles=3773;
		public static final int ic_refresh_white_24dp=3774;
		public static final int ic_remove_red_eye_white_24dp=3775;
		public static final int ic_search_white_24dp=3776;
		public static final int ic_send_black_24dp=3777;
		public static final int ic_settings_accept=3778;
		public static final int ic_settings_accept1=3779;
		public static final int ic_settings_accept_blue=3780;
		public static final int ic_settings_accept_w=3781;
		public static final int ic_settings_font_decrease=3782;
		public static final int ic_settings_font_decrease_blue=3783;
		public static final int ic_settings_font_increase=3784;
		public static final int ic_settings_font_increase_blue=3785;
		public static final int ic_settings_reading_mode_1=3786;
		public static final int ic_settings_reading_mode_1_blue=3787;
		public static final int ic_settings_reading_mode_2=3788;
		public static final int ic_settings_reading_mode_2_blue=3789;
		public static final int ic_settings_reset=3790;
		public static final int ic_settings_reset_blue=3791;
		/**
		 * ic_settings_ver_separator is 3792. The next line drops to 3341 for the emoji block, and
		 * the hex lines later resume at 3793.
		 */
		public static final int ic_settings_ver_separator=3792;
		/**
		 * First of 185 emoji_ fields, 3341 to 3525. Worked check: 3525 - 3341 + 1 = 185. Their
		 * values lie below the ic_ fields listed above them.
		 */
		public static final int emoji_1f680=3341;
		public static final int emoji_1f681=3342;
		public static final int emoji_1f682=3343;
		public static final int emoji_1f683=3344;
		public static final int emoji_1f684=3345;
		public static final int emoji_1f685=3346;
		public static final int emoji_1f686=3347;
		public static final int emoji_1f687=3348;
		public static final int emoji_1f688=3349;
		public static final int emoji_1f689=3350;
		public static final int emoji_1f68a=3351;
		public static final int emoji_1f68b=3352;
		public static final int emoji_1f68c=3353;
		public static final int emoji_1f68d=3354;
		public static final int emoji_1f68e=3355;
		public static final int emoji_1f68f=3356;
		public static final int emoji_1f690=3357;
		public static final int emoji_1f691=3358;
		public static final int emoji_1f692=3359;
		public static final int emoji_1f693=3360;
		public static final int emoji_1f694=3361;
		public static final int emoji_1f695=3362;
		public static final int emoji_1f696=3363;
		public static final int emoji_1f697=3364;
		public static final int emoji_1f698=3365;
		public static final int emoji_1f699=3366;
		public static final int emoji_1f69a=3367;
		public static final int emoji_1f69b=3368;
		public static final int emoji_1f69c=3369;
		public static final int emoji_1f69d=3370;
		public static final int emoji_1f69e=3371;
		public static final int emoji_1f69f=3372;
		public static final int emoji_1f6a0=3373;
		public static final int emoji_1f6a1=3374;
		public static final int emoji_1f6a2=3375;
		public static final int emoji_1f6a3=3376;
		public static final int emoji_1f6a4=3377;
		public static final int emoji_1f6a5=3378;
		public static final int emoji_1f6a6=3379;
		public static final int emoji_1f6a7=3380;
		public static final int emoji_1f6a8=3381;
		public static final int emoji_1f6a9=3382;
		public static final int emoji_1f6aa=3383;
		public static final int emoji_1f6ab=3384;
		public static final int emoji_1f6ac=3385;
		public static final int emoji_1f6ad=3386;
		public static final int emoji_1f6ae=3387;
		public static final int emoji_1f6af=3388;
		public static final int emoji_1f6b0=3389;
		public static final int emoji_1f6b1=3390;
		public static final int emoji_1f6b2=3391;
		public static final int emoji_1f6b3=3392;
		public static final int emoji_1f6b4=3393;
		public static final int emoji_1f6b5=3394;
		public static final int emoji_1f6b6=3395;
		public static final int emoji_1f6b7=3396;
		public static final int emoji_1f6b8=3397;
		public static final int emoji_1f6b9=3398;
		public static final int emoji_1f6ba=3399;
		public static final int emoji_1f6bb=3400;
		public static final int emoji_1f6bc=3401;
		public static final int emoji_1f6bd=3402;
		public static final int emoji_1f6be=3403;
		public static final int emoji_1f6bf=3404;
		public static final int emoji_1f6c0=3405;
		public static final int emoji_1f6c1=3406;
		public static final int emoji_1f6c2=3407;
		public static final int emoji_1f6c3=3408;
		public static final int emoji_1f6c4=3409;
		public static final int emoji_1f6c5=3410;
		public static final int emoji_203c=3411;
		public static final int emoji_2049=3412;
		public static final int emoji_2122=3413;
		public static final int emoji_2139=3414;
		public static final int emoji_2194=3415;
		public static final int emoji_2195=3416;
		public static final int emoji_2196=3417;
		public static final int emoji_2197=3418;
		public static final int emoji_2198=3419;
		public static final int emoji_2199=3420;
		public static final int emoji_21a9=3421;
		public static final int emoji_21aa=3422;
		public static final int emoji_231a=3423;
		public static final int emoji_231b=3424;
		public static final int emoji_23e9=3425;
		public static final int emoji_23ea=3426;
		public static final int emoji_23eb=3427;
		public static final int emoji_23ec=3428;
		public static final int emoji_23f0=3429;
		public static final int emoji_23f3=3430;
		public static final int emoji_24c2=3431;
		public static final int emoji_25aa=3432;
		public static final int emoji_25ab=3433;
		public static final int emoji_25b6=3434;
		public static final int emoji_25c0=3435;
		public static final int emoji_25fb=3436;
		public static final int emoji_25fc=3437;
		public static final int emoji_25fd=3438;
		public static final int emoji_25fe=3439;
		public static final int emoji_2600=3440;
		public static final int emoji_2601=3441;
		public static final int emoji_260e=3442;
		public static final int emoji_2611=3443;
		public static final int emoji_2614=3444;
		public static final int emoji_2615=3445;
		public static final int emoji_261d=3446;
		public static final int emoji_263a=3447;
		public static final int emoji_2648=3448;
		public static final int emoji_2649=3449;
		public static final int emoji_264a=3450;
		public static final int emoji_264b=3451;
		public static final int emoji_264c=3452;
		public static final int emoji_264d=3453;
		public static final int emoji_264e=3454;
		public static final int emoji_264f=3455;
		public static final int emoji_2650=3456;
		public static final int emoji_2651=3457;
		public static final int emoji_2652=3458;
		public static final int emoji_2653=3459;
		public static final int emoji_2660=3460;
		public static final int emoji_2663=3461;
		public static final int emoji_2665=3462;
		public static final int emoji_2666=3463;
		public static final int emoji_2668=3464;
		public static final int emoji_267b=3465;
		public static final int emoji_267f=3466;
		public static final int emoji_2693=3467;
		public static final int emoji_26a0=3468;
		public static final int emoji_26a1=3469;
		public static final int emoji_26aa=3470;
		public static final int emoji_26ab=3471;
		public static final int emoji_26bd=3472;
		public static final int emoji_26be=3473;
		public static final int emoji_26c4=3474;
		public static final int emoji_26c5=3475;
		public static final int emoji_26ce=3476;
		public static final int emoji_26d4=3477;
		public static final int emoji_26ea=3478;
		public static final int emoji_26f2=3479;
		public static final int emoji_26f3=3480;
		public static final int emoji_26f5=3481;
		public static final int emoji_26fa=3482;
		public static final int emoji_26fd=3483;
		public static final int emoji_2702=3484;
		public static final int emoji_2705=3485;
		public static final int emoji_2708=3486;
		public static final int emoji_2709=3487;
		public static final int emoji_270a=3488;
		public static final int emoji_270b=3489;
		public static final int emoji_270c=3490;
		public static final int emoji_270f=3491;
		public static final int emoji_2712=3492;
		public static final int emoji_2714=3493;
		public static final int emoji_2716=3494;
		public static final int emoji_2728=3495;
		public static final int emoji_2733=3496;
		public static final int emoji_2734=3497;
		public static final int emoji_2744=3498;
		public static final int emoji_2747=3499;
		public static final int emoji_274c=3500;
		public static final int emoji_274e=3501;
		public static final int emoji_2753=3502;
		public static final int emoji_2754=3503;
		public static final int emoji_2755=3504;
		public static final int emoji_2757=3505;
		public static final int emoji_2764=3506;
		public static final int emoji_2795=3507;
		public static final int emoji_2796=3508;
		public static final int emoji_2797=3509;
		public static final int emoji_27a1=3510;
		public static final int emoji_27b0=3511;
		public static final int emoji_27bf=3512;
		public static final int emoji_2934=3513;
		public static final int emoji_2935=3514;
		public static final int emoji_2b05=3515;
		public static final int emoji_2b06=3516;
		public static final int emoji_2b07=3517;
		public static final int emoji_2b1b=3518;
		public static final int emoji_2b1c=3519;
		public static final int emoji_2b50=3520;
		public static final int emoji_2b55=3521;
		public static final int emoji_3030=3522;
		public static final int emoji_303d=3523;
		public static final int emoji_3297=3524;
		/**
		 * emoji_3299 is 3525, the top of the emoji block. expandable_borde_padre takes the next
		 * number, 3526.
		 */
		public static final int emoji_3299=3525;
    /**
     * 0x0ed1 = 3584 + 209 = 3793, one past ic_settings_ver_separator (3792). The lighter
     * indentation does not move these fields out of drawable, which closes after verse_backward.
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
     * Character order again: img1 is 0x0eed (3821) and img10 to img13 take 0x0eee to 0x0ef1, so
     * img2 is 0x0ef2 (3826).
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

    public static final int img_15=0x0efa;

    public static final int img_6=0x0efb;

    public static final int img_gallery=0x0efc;

    public static final int italic=0x0efd;

    /**
     * jessus_1 is 0x0efe (3838), jessus_10 is 0x0eff (3839) and jessus_2 is 0x0f00 (3840). The
     * name order is the same character order as img and flower.
     */
    public static final int jessus_1=0x0efe;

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
     * nature_1 is 0x0f66 (3942) and nature_10 is 0x0f67. nature_2 follows at 0x0f68 (3944).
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

    /**
     * drawable.normal is 0x0f85 (3973), while id.normal is 0x1698 (5784).
     */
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

    /**
     * drawable.off is 0x0fa4 = 3840 + 164 = 4004, distinct from id.off at 0x16b6 (5814).
     */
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
     * 0x0fff = 4095. The next field, prev_itemselector, is 0x1000 = 4096, so the written width
     * grows without a break in value.
     */
    public static final int pressed_background_scs_tm=0x0fff;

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

    /**
     * drawable.right is 0x102c (4140), while id.right is 0x1794 (6036).
     */
    public static final int right=0x102c;

    public static final int right_alignment=0x102d;

    public static final int ripple_eff=0x102e;

    public static final int ripple_effect=0x102f;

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
     * sea_1 is 0x1046 (4166), then sea_10 (4167), sea_19 (4168), sea_2 (4169) and sea_20 (4170).
     * No sea_11 to sea_18 names appear, and character order still decides the values.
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

    /**
     * drawable.share is 0x1065 = 4096 + 101 = 4197. id.share is 6162 and layout.share 7043.
     */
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
     * Last drawable value, 0x10c3 = 4096 + 195 = 4291. id starts at 4332.
     */
    public static final int verse_backward=0x10c3;
	}


    /**
     * Holds 423 consecutive values, 1186 to 1608, listed one per line in name order. Upper-case
     * names are listed and numbered before lower-case ones.
     */
    public static final class color {
        /**
         * Black is 1186 and black is 1241. Java names are case-sensitive, so the two are separate
         * constants 55 apart.
         */
        public static final int Black = 1186;
        public static final int NotificationTitle = 1187;
        public static final int abc_background_cache_hint_selector_material_dark = 1188;
        public static final int abc_background_cache_hint_selector_material_light = 1189;
        public static final int abc_btn_colored_borderless_text_material = 1190;
        public static final int abc_btn_colored_text_material = 1191;
        public static final int abc_color_highlight_material = 1192;
        public static final int abc_decor_view_status_guard = 1193;
        public static final int abc_decor_view_status_guard_light = 1194;
        public static final int abc_hint_foreground_material_dark = 1195;
        public static final int abc_hint_foreground_material_light = 1196;
        public static final int abc_primary_text_disable_only_material_dark = 1197;
        public static final int abc_primary_text_disable_only_material_light = 1198;
        public static final int abc_primary_text_material_dark = 1199;
        public static final int abc_primary_text_material_light = 1200;
        public static final int abc_search_url_text = 1201;
        public static final int abc_search_url_text_normal = 1202;
        public static final int abc_search_url_text_pressed = 1203;
        public static final int abc_search_url_text_selected = 1204;
        public static final int abc_secondary_text_material_dark = 1205;
        public static final int abc_secondary_text_material_light = 1206;
        public static final int abc_tint_btn_checkable = 1207;
        public static final int abc_tint_default = 1208;
        public static final int abc_tint_edittext = 1209;
        public static final int abc_tint_seek_thumb = 1210;
        public static final int abc_tint_spinner = 1211;
        public static final int abc_tint_switch_track = 1212;
        public static final int abs__background_holo_dark = 1213;
        public static final int abs__background_holo_light = 1214;
        public static final int abs__bright_foreground_disabled_holo_dark = 1215;
        public static final int abs__bright_foreground_disabled_holo_light = 1216;
        public static final int abs__bright_foreground_holo_dark = 1217;
        public static final int abs__bright_foreground_holo_light = 1218;
        public static final int abs__bright_foreground_inverse_holo_dark = 1219;
        public static final int abs__bright_foreground_inverse_holo_light = 1220;
        public static final int abs__holo_blue_light = 1221;
        public static final int accent = 1222;
        public static final int accentLight = 1223;
        public static final int accent_material_dark = 1224;
        public static final int accent_material_light = 1225;
        public static final int agree_txt_selector = 1226;
        public static final int androidx_core_ripple_material_light = 1227;
        public static final int androidx_core_secondary_text_default_material_light = 1228;
        public static final int app_blue = 1229;
        public static final int app_red = 1230;
        public static final int ash = 1231;
        public static final int background = 1232;
        public static final int background_floating_material_dark = 1233;
        public static final int background_floating_material_light = 1234;
        public static final int background_material_dark = 1235;
        public static final int background_material_light = 1236;
        public static final int bb_pink = 1237;
        public static final int bg_circle_default = 1238;
        public static final int bg_color = 1239;
        public static final int bgback = 1240;
        /**
         * color.black is 1241, while color.Black is 1186. black_color on the next line is 1242, a
         * third field.
         */
        public static final int black = 1241;
        public static final int black_color = 1242;
        public static final int blacktransparen_color = 1243;
        public static final int blacktransparen_color1 = 1244;
        public static final int blue = 1245;
        public static final int blue_magenta = 1246;
        public static final int bluetxt = 1247;
        public static final int bright_foreground_disabled_material_dark = 1248;
        public static final int bright_foreground_disabled_material_light = 1249;
        public static final int bright_foreground_inverse_material_dark = 1250;
        public static final int bright_foreground_inverse_material_light = 1251;
        public static final int bright_foreground_material_dark = 1252;
        public static final int bright_foreground_material_light = 1253;
        public static final int browser_actions_bg_grey = 1254;
        public static final int browser_actions_divider_color = 1255;
        public static final int browser_actions_text_color = 1256;
        public static final int browser_actions_title_color = 1257;
        public static final int button_material_dark = 1258;
        public static final int button_material_light = 1259;
        public static final int call_notification_answer_color = 1260;
        public static final int call_notification_decline_color = 1261;
        public static final int cardview_dark_background = 1262;
        public static final int cardview_light_background = 1263;
        public static final int cardview_shadow_end_color = 1264;
        public static final int cardview_shadow_start_color = 1265;
        public static final int chapter_btn_color = 1266;
        public static final int chapter_btn_highlight_color = 1267;
        public static final int chapter_btn_selector = 1268;
        public static final int checkbox_themeable_attribute_color = 1269;
        /**
         * A field named color inside class color is legal, as with string.string. Its value is
         * 1270, while attr.color is 296.
         */
        public static final int color = 1270;
        public static final int colorAccent = 1271;
        public static final int colorBlue = 1272;
        public static final int colorChatText = 1273;
        public static final int colorDivider = 1274;
        public static final int colorDividerTransparent = 1275;
        public static final int colorLink = 1276;
        /**
         * color.colorPrimary is 1277 and attr.colorPrimary is 310. The same name in two nested
         * classes gives two unrelated ints.
         */
        public static final int colorPrimary = 1277;
        public static final int colorPrimaryDark = 1278;
        public static final int colorPrimaryDarks = 1279;
        public static final int colorPrimaryLight = 1280;
        public static final int colorPrimaryText = 1281;
        public static final int colorSecondaryText = 1282;
        public static final int colorSender = 1283;
        public static final int colorText = 1284;
        public static final int com_facebook_blue = 1285;
        public static final int com_facebook_button_background_color = 1286;
        public static final int com_facebook_button_background_color_disabled = 1287;
        public static final int com_facebook_button_background_color_pressed = 1288;
        public static final int com_facebook_button_send_background_color = 1289;
        public static final int com_facebook_button_send_background_color_pressed = 1290;
        public static final int com_facebook_button_text_color = 1291;
        public static final int com_facebook_device_auth_text = 1292;
        public static final int com_facebook_likeboxcountview_border_color = 1293;
        public static final int com_facebook_likeboxcountview_text_color = 1294;
        public static final int com_facebook_likeview_text_color = 1295;
        public static final int com_facebook_messenger_blue = 1296;
        public static final int com_facebook_primary_button_disabled_text_color = 1297;
        public static final int com_facebook_primary_button_pressed_text_color = 1298;
        public static final int com_facebook_primary_button_text_color = 1299;
        public static final int com_facebook_send_button_text_color = 1300;
        public static final int com_smart_login_code = 1301;
        public static final int common_google_signin_btn_text_dark = 1302;
        public static final int common_google_signin_btn_text_dark_default = 1303;
        public static final int common_google_signin_btn_text_dark_disabled = 1304;
        public static final int common_google_signin_btn_text_dark_focused = 1305;
        public static final int common_google_signin_btn_text_dark_pressed = 1306;
        public static final int common_google_signin_btn_text_light = 1307;
        public static final int common_google_signin_btn_text_light_default = 1308;
        public static final int common_google_signin_btn_text_light_disabled = 1309;
        public static final int common_google_signin_btn_text_light_focused = 1310;
        public static final int common_google_signin_btn_text_light_pressed = 1311;
        public static final int common_google_signin_btn_tint = 1312;
        /**
         * color.dark is 1313, while id.dark is 0x135e (4958).
         */
        public static final int dark = 1313;
        public static final int dark_m = 1314;
        public static final int dark_red = 1315;
        public static final int dark_theme = 1316;
        public static final int dark_theme2 = 1317;
        public static final int default_bg = 1318;
        public static final int default_circle_indicator_fill_color = 1319;
        public static final int default_circle_indicator_page_color = 1320;
        public static final int default_circle_indicator_stroke_color = 1321;
        public static final int default_color = 1322;
        public static final int default_colour_grey = 1323;
        public static final int default_line_indicator_selected_color = 1324;
        public static final int default_line_indicator_unselected_color = 1325;
        public static final int default_title_indicator_footer_color = 1326;
        public static final int default_title_indicator_selected_color = 1327;
        public static final int default_title_indicator_text_color = 1328;
        public static final int default_underline_indicator_selected_color = 1329;
        public static final int design_bottom_navigation_shadow_color = 1330;
        public static final int design_box_stroke_color = 1331;
        public static final int design_dark_default_color_background = 1332;
        public static final int design_dark_default_color_error = 1333;
        public static final int design_dark_default_color_on_background = 1334;
        public static final int design_dark_default_color_on_error = 1335;
        public static final int design_dark_default_color_on_primary = 1336;
        public static final int design_dark_default_color_on_secondary = 1337;
        public static final int design_dark_default_color_on_surface = 1338;
        public static final int design_dark_default_color_primary = 1339;
        public static final int design_dark_default_color_primary_dark = 1340;
        public static final int design_dark_default_color_primary_variant = 1341;
        public static final int design_dark_default_color_secondary = 1342;
        public static final int design_dark_default_color_secondary_variant = 1343;
        public static final int design_dark_default_color_surface = 1344;
        public static final int design_default_color_background = 1345;
        public static final int design_default_color_error = 1346;
        public static final int design_default_color_on_background = 1347;
        public static final int design_default_color_on_error = 1348;
        public static final int design_default_color_on_primary = 1349;
        public static final int design_default_color_on_secondary = 1350;
        public static final int design_default_color_on_surface = 1351;
        public static final int design_default_color_primary = 1352;
        public static final int design_default_color_primary_dark = 1353;
        public static final int design_default_color_primary_variant = 1354;
        public static final int design_default_color_secondary = 1355;
        public static final int design_default_color_secondary_variant = 1356;
        public static final int design_default_color_surface = 1357;
        public static final int design_error = 1358;
        public static final int design_fab_shadow_end_color = 1359;
        public static final int design_fab_shadow_mid_color = 1360;
        public static final int design_fab_shadow_start_color = 1361;
        public static final int design_fab_stroke_end_inner_color = 1362;
        public static final int design_fab_stroke_end_outer_color = 1363;
        public static final int design_fab_stroke_top_inner_color = 1364;
        public static final int design_fab_stroke_top_outer_color = 1365;
        public static final int design_icon_tint = 1366;
        public static final int design_snackbar_background_color = 1367;
        public static final int dim_foreground_disabled_material_dark = 1368;
        public static final int dim_foreground_disabled_material_light = 1369;
        public static final int dim_foreground_material_dark = 1370;
        public static final int dim_foreground_material_light = 1371;
        public static final int dividerColor = 1372;
        public static final int emptyColour = 1373;
        public static final int error = 1374;
        public static final int error_color_material_dark = 1375;
        public static final int error_color_material_light = 1376;
        public static final int error_message = 1377;
        public static final int exp_header_date_selector = 1378;
        public static final int expandable_select_clr = 1379;
        public static final int foreground_material_dark = 1380;
        public static final int foreground_material_light = 1381;
        public static final int from = 1382;
        public static final int fui_bgAnonymous = 1383;
        public static final int fui_bgApple = 1384;
        public static final int fui_bgEmail = 1385;
        public static final int fui_bgFacebook = 1386;
        public static final int fui_bgGitHub = 1387;
        public static final int fui_bgGoogle = 1388;
        public static final int fui_bgMicrosoft = 1389;
        public static final int fui_bgPhone = 1390;
        public static final int fui_bgTwitter = 1391;
        public static final int fui_bgYahoo = 1392;
        public static final int fui_transparent = 1393;
        public static final int ghost_white = 1394;
        public static final int gray_clr = 1395;
        public static final int green = 1396;
        public static final int grey_1 = 1397;
        public static final int grid_highlighter = 1398;
        /**
         * Character order: h_color1 is 1399, h_color10 to h_color12 take 1400 to 1402, and
         * h_color2 is 1403. h_color4_night (1406) sits between h_color4 (1405) and h_color5
         * (1407).
         */
        public static final int h_color1 = 1399;
        public static final int h_color10 = 1400;
        public static final int h_color11 = 1401;
        public static final int h_color12 = 1402;
        public static final int h_color2 = 1403;
        public static final int h_color3 = 1404;
        public static final int h_color4 = 1405;
        public static final int h_color4_night = 1406;
        public static final int h_color5 = 1407;
        public static final int h_color6 = 1408;
        public static final int h_color7 = 1409;
        public static final int h_color8 = 1410;
        public static final int h_color9 = 1411;
        public static final int highlighted_text_material_dark = 1412;
        public static final int highlighted_text_material_light = 1413;
        public static final int hincolor = 1414;
        public static final int hintcolor = 1415;
        public static final int home_first_news_bg_night = 1416;
        public static final int home_first_news_bg_night_h = 1417;
        public static final int iconTint = 1418;
        public static final int icon_clr = 1419;
        public static final int icon_tint_normal = 1420;
        public static final int icon_tint_selected = 1421;
        public static final int lightGray = 1422;
        public static final int light_blu = 1423;
        public static final int light_green = 1424;
        public static final int listviewtextcolor_selector = 1425;
        public static final int material_blue_grey_800 = 1426;
        public static final int material_blue_grey_900 = 1427;
        public static final int material_blue_grey_950 = 1428;
        public static final int material_cursor_color = 1429;
        public static final int material_deep_teal_200 = 1430;
        public static final int material_deep_teal_500 = 1431;
        public static final int material_grey_100 = 1432;
        public static final int material_grey_300 = 1433;
        public static final int material_grey_50 = 1434;
        public static final int material_grey_600 = 1435;
        public static final int material_grey_800 = 1436;
        public static final int material_grey_850 = 1437;
        public static final int material_grey_900 = 1438;
        public static final int material_on_background_disabled = 1439;
        public static final int material_on_background_emphasis_high_type = 1440;
        public static final int material_on_background_emphasis_medium = 1441;
        public static final int material_on_primary_disabled = 1442;
        public static final int material_on_primary_emphasis_high_type = 1443;
        public static final int material_on_primary_emphasis_medium = 1444;
        public static final int material_on_surface_disabled = 1445;
        public static final int material_on_surface_emphasis_high_type = 1446;
        public static final int material_on_surface_emphasis_medium = 1447;
        public static final int material_on_surface_stroke = 1448;
        public static final int material_slider_active_tick_marks_color = 1449;
        public static final int material_slider_active_track_color = 1450;
        public static final int material_slider_halo_color = 1451;
        public static final int material_slider_inactive_tick_marks_color = 1452;
        public static final int material_slider_inactive_track_color = 1453;
        public static final int material_slider_thumb_color = 1454;
        public static final int material_timepicker_button_background = 1455;
        public static final int material_timepicker_button_stroke = 1456;
        public static final int material_timepicker_clock_text_color = 1457;
        public static final int material_timepicker_clockface = 1458;
        public static final int material_timepicker_modebutton_tint = 1459;
        public static final int md_btn_selected = 1460;
        public static final int md_btn_selected_dark = 1461;
        public static final int md_divider_black = 1462;
        public static final int md_divider_white = 1463;
        public static final int md_edittext_error = 1464;
        public static final int md_material_blue_600 = 1465;
        public static final int md_material_blue_800 = 1466;
        public static final int memberbtn = 1467;
        public static final int message = 1468;
        public static final int mgreen_shade = 1469;
        public static final int mtrl_btn_bg_color_selector = 1470;
        public static final int mtrl_btn_ripple_color = 1471;
        public static final int mtrl_btn_stroke_color_selector = 1472;
        public static final int mtrl_btn_text_btn_bg_color_selector = 1473;
        public static final int mtrl_btn_text_btn_ripple_color = 1474;
        public static final int mtrl_btn_text_color_disabled = 1475;
        public static final int mtrl_btn_text_color_selector = 1476;
        public static final int mtrl_btn_transparent_bg_color = 1477;
        public static final int mtrl_calendar_item_stroke_color = 1478;
        public static final int mtrl_calendar_selected_range = 1479;
        public static final int mtrl_card_view_foreground = 1480;
        public static final int mtrl_card_view_ripple = 1481;
        public static final int mtrl_chip_background_color = 1482;
        public static final int mtrl_chip_close_icon_tint = 1483;
        public static final int mtrl_chip_surface_color = 1484;
        public static final int mtrl_chip_text_color = 1485;
        public static final int mtrl_choice_chip_background_color = 1486;
        public static final int mtrl_choice_chip_ripple_color = 1487;
        public static final int mtrl_choice_chip_text_color = 1488;
        public static final int mtrl_error = 1489;
        public static final int mtrl_fab_bg_color_selector = 1490;
        public static final int mtrl_fab_icon_text_color_selector = 1491;
        public static final int mtrl_fab_ripple_color = 1492;
        public static final int mtrl_filled_background_color = 1493;
        public static final int mtrl_filled_icon_tint = 1494;
        public static final int mtrl_filled_stroke_color = 1495;
        public static final int mtrl_indicator_text_color = 1496;
        public static final int mtrl_navigation_bar_colored_item_tint = 1497;
        public static final int mtrl_navigation_bar_colored_ripple_color = 1498;
        public static final int mtrl_navigation_bar_item_tint = 1499;
        public static final int mtrl_navigation_bar_ripple_color = 1500;
        public static final int mtrl_navigation_item_background_color = 1501;
        public static final int mtrl_navigation_item_icon_tint = 1502;
        public static final int mtrl_navigation_item_text_color = 1503;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 1504;
        public static final int mtrl_on_surface_ripple_color = 1505;
        public static final int mtrl_outlined_icon_tint = 1506;
        public static final int mtrl_outlined_stroke_color = 1507;
        public static final int mtrl_popupmenu_overlay_color = 1508;
        public static final int mtrl_scrim_color = 1509;
        public static final int mtrl_tabs_colored_ripple_color = 1510;
        public static final int mtrl_tabs_icon_color_selector = 1511;
        public static final int mtrl_tabs_icon_color_selector_colored = 1512;
        public static final int mtrl_tabs_legacy_text_color_selector = 1513;
        public static final int mtrl_tabs_ripple_color = 1514;
        public static final int mtrl_text_btn_text_color_selector = 1515;
        public static final int mtrl_textinput_default_box_stroke_color = 1516;
        public static final int mtrl_textinput_disabled_color = 1517;
        public static final int mtrl_textinput_filled_box_default_background_color = 1518;
        public static final int mtrl_textinput_focused_box_stroke_color = 1519;
        public static final int mtrl_textinput_hovered_box_stroke_color = 1520;
        public static final int night_blue = 1521;
        public static final int night_mode = 1522;
        public static final int night_mode2 = 1523;
        public static final int night_mode_text = 1524;
        public static final int night_mode_white = 1525;
        public static final int nightmode_exp_header_date_selector = 1526;
        public static final int notificationContentText = 1527;
        public static final int notification_action_color_filter = 1528;
        public static final int notification_icon_bg_color = 1529;
        public static final int notification_material_background_media_default_color = 1530;
        public static final int olive_green = 1531;
        public static final int orange = 1532;
        public static final int pale_green = 1533;
        public static final int pale_rose = 1534;
        public static final int pale_violet = 1535;
        public static final int pale_yellow = 1536;
        public static final int pastorbtn = 1537;
        public static final int pastortext_clr = 1538;
        public static final int pressed_scs_tm = 1539;
        public static final int primaryDark = 1540;
        public static final int primaryRE = 1541;
        public static final int primary_dark_material_dark = 1542;
        public static final int primary_dark_material_light = 1543;
        public static final int primary_material_dark = 1544;
        public static final int primary_material_light = 1545;
        public static final int primary_text_default_material_dark = 1546;
        public static final int primary_text_default_material_light = 1547;
        public static final int primary_text_disabled_material_dark = 1548;
        public static final int primary_text_disabled_material_light = 1549;
        public static final int privacy_txt_selector = 1550;
        public static final int psts_background_tab_pressed = 1551;
        public static final int psts_background_tab_pressed_ripple = 1552;
        public static final int quiz_level_selector = 1553;
        public static final int radiobutton_themeable_attribute_color = 1554;
        public static final int reading_plan_btn_selector = 1555;
        public static final int reading_plan_day_selector = 1556;
        public static final int readingplan_details_plan_selector = 1557;
        public static final int readingplan_green_btn_selector = 1558;
        public static final int readingplan_orange_btn_selector = 1559;
        public static final int red = 1560;
        public static final int red_color = 1561;
        public static final int ripple_material_dark = 1562;
        public static final int ripple_material_light = 1563;
        public static final int row_activated = 1564;
        public static final int screen_background = 1565;
        public static final int secondary_text_default_material_dark = 1566;
        public static final int secondary_text_default_material_light = 1567;
        public static final int secondary_text_disabled_material_dark = 1568;
        public static final int secondary_text_disabled_material_light = 1569;
        public static final int seekbar_clr = 1570;
        public static final int seekbar_clr2 = 1571;
        public static final int semi_transparent = 1572;
        public static final int sky_Blue = 1573;
        public static final int snow_white = 1574;
        public static final int spinner_popup = 1575;
        public static final int steelblue = 1576;
        public static final int subject = 1577;
        public static final int switch_thumb_disabled_material_dark = 1578;
        public static final int switch_thumb_disabled_material_light = 1579;
        public static final int switch_thumb_material_dark = 1580;
        public static final int switch_thumb_material_light = 1581;
        public static final int switch_thumb_normal_material_dark = 1582;
        public static final int switch_thumb_normal_material_light = 1583;
        public static final int test_mtrl_calendar_day = 1584;
        public static final int test_mtrl_calendar_day_selected = 1585;
        public static final int textGreyHeader = 1586;
        public static final int textLightGray = 1587;
        public static final int text_bg = 1588;
        public static final int text_blue = 1589;
        public static final int text_highlight = 1590;
        public static final int text_highlighter = 1591;
        public static final int text_selector = 1592;
        public static final int text_selector_new = 1593;
        public static final int textbackground = 1594;
        public static final int textbackgroundclr = 1595;
        public static final int timestamp = 1596;
        public static final int tooltip_background_dark = 1597;
        public static final int tooltip_background_light = 1598;
        public static final int topbar = 1599;
        public static final int topbar_clr = 1600;
        public static final int topbar_clrnew = 1601;
        /**
         * transparent is 1602. md_transparent in drawable is 0x0f3d, a different field in a
         * different class.
         */
        public static final int transparent = 1602;
        public static final int txtcolorday_selector = 1603;
        public static final int txtnight_selector = 1604;
        public static final int vd_green_shade = 1605;
        public static final int wheat_clr = 1606;
        public static final int white = 1607;
        /**
         * Last color value, 1608. dimen starts at 2334, so no field in R2 uses 1609 to 2333.
         */
        public static final int yellow_green = 1608;
    }

    /**
     * Holds seven consecutive values, 2334 to 2340. Worked check: 2340 - 2334 + 1 = 7.
     * drawable.aaa follows at 2341.
     */
    public static final class dimen {
        public static final int web_mail_txt_s = 2334;
        public static final int wordsearch_img_h = 2335;
        public static final int wordsearch_img_w = 2336;
        public static final int wordsearchpg_edittxt_h = 2337;
        public static final int wordsearchpg_edittxt_w = 2338;
        public static final int wordsearchpg_search_img_h = 2339;
        public static final int wordsearchpg_search_img_w = 2340;
    }

    /**
     * Holds 604 values in two runs: 92 to 572 (481 fields) and 1051 to 1173 (123 fields). No attr
     * field uses 573 to 1050. Many names here also appear as the member part of styleable fields,
     * always with a different value.
     */
    public static final class attr {
        /**
         * Lowest attr value, 92, one past array's last value (91).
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
        /**
         * attr.background is 156, while color.background is 1232.
         */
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
        /**
         * attr.color is 296, while color.color is 1270.
         */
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
         * itemHorizontalPadding is 572, the end of the first run. The next listed field jumps to
         * 1051.
         */
        public static final int itemHorizontalPadding = 572;
        /**
         * Starts the second attr run at 1051, so no attr field holds 573 to 1050. These lines drop
         * the spaces around the equals sign, which changes nothing.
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
        /**
         * attr.title is 1086. id.title (6359) and layout.title (7081) carry the same name with
         * other values.
         */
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
         * Last attr value, 1173. bool continues at 1174. MapAttrs_zOrderOnTop in styleable is
         * 9687.
         */
        public static final int zOrderOnTop=1173;
    }

    /**
     * Holds twelve consecutive values, 1174 to 1185, between attr (ending 1173) and color
     * (starting 1186). The values are plain ints, not booleans.
     */
    public static final class bool {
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
        public static final int workmanager_test_configuration = 1185;
    }

    /**
     * Holds 74 consecutive values, 1 to 74, the lowest in R2. No field anywhere in R2 is 0.
     */
    public static final class anim {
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
        /**
         * zoom_out is 74. array continues at 75 with no number left unused.
         */
        public static final int zoom_out=74;
    }

    /**
     * Holds 17 consecutive values, 75 to 91, between anim (ending 74) and attr (starting 92).
     * Worked check: 91 - 75 + 1 = 17.
     */
    public static final class array {
        /**
         * Book is capitalised and listed first, since upper-case names come before lower-case ones
         * here. Its value is 75.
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
        /**
         * switchLangArr is 91, the last array value. A decimal value added anywhere in R2 must not
         * start with 0, since Java reads such a literal as octal.
         */
        public static final int switchLangArr=91;
    }
}
