package com.book.tamilbible;

public final class R {
    public static final class styleable {
        public static final int[] CirclePageIndicator;
        public static final int CirclePageIndicator_android_background = 1;
        public static final int CirclePageIndicator_android_orientation = 0;
        public static final int CirclePageIndicator_centered = 2;
        public static final int CirclePageIndicator_fillColor = 3;
        public static final int CirclePageIndicator_pageColor = 4;
        public static final int CirclePageIndicator_radius = 5;
        public static final int CirclePageIndicator_snap = 6;
        public static final int CirclePageIndicator_strokeColor = 7;
        public static final int CirclePageIndicator_strokeWidth = 8;
        public static final int[] LinePageIndicator;
        public static final int LinePageIndicator_android_background = 0;
        public static final int LinePageIndicator_centered = 1;
        public static final int LinePageIndicator_gapWidth = 2;
        public static final int LinePageIndicator_lineWidth = 3;
        public static final int LinePageIndicator_selectedColor = 4;
        public static final int LinePageIndicator_strokeWidth = 5;
        public static final int LinePageIndicator_unselectedColor = 6;
        public static final int[] TitlePageIndicator;
        public static final int TitlePageIndicator_android_background = 2;
        public static final int TitlePageIndicator_android_textColor = 1;
        public static final int TitlePageIndicator_android_textSize = 0;
        public static final int TitlePageIndicator_clipPadding = 3;
        public static final int TitlePageIndicator_footerColor = 4;
        public static final int TitlePageIndicator_footerIndicatorHeight = 5;
        public static final int TitlePageIndicator_footerIndicatorStyle = 6;
        public static final int TitlePageIndicator_footerIndicatorUnderlinePadding = 7;
        public static final int TitlePageIndicator_footerLineHeight = 8;
        public static final int TitlePageIndicator_footerPadding = 9;
        public static final int TitlePageIndicator_linePosition = 10;
        public static final int TitlePageIndicator_selectedBold = 11;
        public static final int TitlePageIndicator_selectedColor = 12;
        public static final int TitlePageIndicator_titlePadding = 13;
        public static final int TitlePageIndicator_topPadding = 14;
        public static final int[] UnderlinePageIndicator;
        public static final int UnderlinePageIndicator_android_background = 0;
        public static final int UnderlinePageIndicator_fadeDelay = 1;
        public static final int UnderlinePageIndicator_fadeLength = 2;
        public static final int UnderlinePageIndicator_fades = 3;
        public static final int UnderlinePageIndicator_selectedColor = 4;
        public static final int[] ViewPagerIndicator;
        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
        public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 1;
        public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 2;
        public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 3;
        public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 4;
        public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 5;
        public static final int[] com_admob_android_ads_NativeExpressAdView;
        public static final int com_admob_android_ads_NativeExpressAdView_backgroundColor = 0;
        public static final int com_admob_android_ads_NativeExpressAdView_keywords = 1;
        public static final int com_admob_android_ads_NativeExpressAdView_primaryTextColor = 2;
        public static final int com_admob_android_ads_NativeExpressAdView_refreshInterval = 3;
        public static final int com_admob_android_ads_NativeExpressAdView_secondaryTextColor = 4;

        private styleable() {
        }

        static {
            int[] circleAttrs = new int[9];
            circleAttrs[0] = 16842948;
            circleAttrs[1] = 16842964;
            circleAttrs[2] = 2130968717;
            circleAttrs[3] = 2130968964;
            circleAttrs[4] = 2130969330;
            circleAttrs[5] = 2130969387;
            circleAttrs[6] = 2130969441;
            circleAttrs[7] = 2130969465;
            circleAttrs[8] = 2130969466;
            CirclePageIndicator = circleAttrs;
            int[] lineAttrs = new int[7];
            lineAttrs[0] = 16842964;
            lineAttrs[1] = 2130968717;
            lineAttrs[2] = 2130969008;
            lineAttrs[3] = 2130969162;
            lineAttrs[4] = 2130969415;
            lineAttrs[5] = 2130969466;
            lineAttrs[6] = 2130969621;
            LinePageIndicator = lineAttrs;
            int[] titleAttrs = new int[15];
            titleAttrs[0] = 16842901;
            titleAttrs[1] = 16842904;
            titleAttrs[2] = 16842964;
            titleAttrs[3] = 2130968761;
            titleAttrs[4] = 2130968998;
            titleAttrs[5] = 2130968999;
            titleAttrs[6] = 2130969000;
            titleAttrs[7] = 2130969001;
            titleAttrs[8] = 2130969002;
            titleAttrs[9] = 2130969003;
            titleAttrs[10] = 2130969160;
            titleAttrs[11] = 2130969414;
            titleAttrs[12] = 2130969415;
            titleAttrs[13] = 2130969580;
            titleAttrs[14] = 2130969591;
            TitlePageIndicator = titleAttrs;
            UnderlinePageIndicator = new int[]{16842964, 2130968956, 2130968957, 2130968958, 2130969415};
            ViewPagerIndicator = new int[]{2130969631, 2130969632, 2130969633, 2130969634, 2130969635, 2130969636};
            com_admob_android_ads_NativeExpressAdView = new int[]{2130968641, 2130969081, 2130969362, 2130969393, 2130969410};
        }
    }

    public static final class xml {
        public static final int filepaths = 2132017153;
        public static final int kbd_guj1 = 2132017156;
        public static final int kbd_guj2 = 2132017157;
        public static final int kbd_hin1 = 2132017158;
        public static final int kbd_hin2 = 2132017159;
        public static final int kbd_knd1 = 2132017160;
        public static final int kbd_knd2 = 2132017161;
        public static final int kbd_mar1 = 2132017162;
        public static final int kbd_mar2 = 2132017163;
        public static final int kbd_punj1 = 2132017164;
        public static final int kbd_punj2 = 2132017165;
        public static final int kbd_tam1 = 2132017166;
        public static final int kbd_tam2 = 2132017167;
        public static final int prefs = 2132017168;
        public static final int provider_paths = 2132017169;
        public static final int widget_info = 2132017175;

        private xml() {
        }
    }
}
