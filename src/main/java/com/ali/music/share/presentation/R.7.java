package com.ali.music.share.presentation;

public final class R
{

    public static final class styleable
    {

        public static int TitlePageIndicator[] = {
            0x1010095, 0x1010098, 0x10100d4, 0x7f0101ef, 0x7f0101f6, 0x7f0101f7, 0x7f0101f8, 0x7f0101f9, 
            0x7f0101fa, 0x7f0101fb, 0x7f0101fc, 0x7f0101fd, 0x7f0101fe, 0x7f0101ff, 0x7f010200
        };
        public static int Toolbar[] = {
            0x10100af, 0x1010140, 0x7f01001a, 0x7f01001d, 0x7f01002d, 0x7f01002e, 0x7f01002f, 0x7f010030, 
            0x7f010032, 0x7f0100cf, 0x7f0100d0, 0x7f0100d1, 0x7f0100d2, 0x7f0100d3, 0x7f0100d4, 0x7f0100d5, 
            0x7f0100d6, 0x7f0100d7, 0x7f0100d8, 0x7f0100d9, 0x7f0100da
        };
        public static int UikitVpiCirclePageIndicator[] = {
            0x10100c4, 0x10100d4, 0x7f01019f, 0x7f0101a2, 0x7f0101a4, 0x7f0101a5, 0x7f0101a6, 0x7f0101a7, 
            0x7f0101a8, 0x7f0101a9
        };
        public static int UikitVpiLinePageIndicator[] = {
            0x10100d4, 0x7f01019f, 0x7f0101a0, 0x7f0101a1, 0x7f0101a2, 0x7f0101aa, 0x7f0101ab
        };
        public static int UikitVpiTabPageIndicator[] = {
            0x7f0101a3
        };
        public static int UikitVpiTitlePageIndicator[] = {
            0x1010095, 0x1010098, 0x10100d4, 0x7f0101a0, 0x7f0101ac, 0x7f0101ad, 0x7f0101ae, 0x7f0101af, 
            0x7f0101b0, 0x7f0101b1, 0x7f0101b2, 0x7f0101b3, 0x7f0101b4, 0x7f0101b5, 0x7f0101b6
        };
        public static int UikitVpiUnderlinePageIndicator[] = {
            0x10100d4, 0x7f0101a0, 0x7f0101b7, 0x7f0101b8, 0x7f0101b9
        };
        public static int UikitVpiViewPagerIndicator[] = {
            0x7f010198, 0x7f010199, 0x7f01019a, 0x7f01019b, 0x7f01019c, 0x7f01019d
        };
        public static int UltraViewPager[] = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007
        };
        public static int UnderlinePageIndicator[] = {
            0x10100d4, 0x7f0101ef, 0x7f010201, 0x7f010202, 0x7f010203
        };
        public static int View[] = {
            0x1010000, 0x10100da, 0x7f0100db, 0x7f0100dc, 0x7f0100dd, 0x7f0100de, 0x7f0100df
        };
        public static int ViewPagerIndicator[] = {
            0x7f0101e7, 0x7f0101e8, 0x7f0101e9, 0x7f0101ea, 0x7f0101eb, 0x7f0101ec
        };
        public static int ViewStubCompat[] = {
            0x10100d0, 0x10100f2, 0x10100f3
        };
        public static int pickerview[] = {
            0x7f010173, 0x7f010174, 0x7f010175, 0x7f010176, 0x7f010177
        };
        public static int sstpl_SpinnerSmartTabPagerLayout[] = {
            0x7f010178
        };
        public static int stl_SmartTabLayout[] = {
            0x7f010179, 0x7f01017a, 0x7f01017b, 0x7f01017c, 0x7f01017d, 0x7f01017e, 0x7f01017f, 0x7f010180, 
            0x7f010181, 0x7f010182, 0x7f010183, 0x7f010184, 0x7f010185, 0x7f010186, 0x7f010187, 0x7f010188, 
            0x7f010189, 0x7f01018a, 0x7f01018b, 0x7f01018c, 0x7f01018d, 0x7f01018e, 0x7f01018f, 0x7f010190, 
            0x7f010191, 0x7f010192, 0x7f010193, 0x7f010194, 0x7f010195
        };
        public static int WebBounceScrollView[] = {
            0x7f0100f3, 0x7f0100f4
        };
        public static int WebPullToRefresh[] = {
            0x7f0100e0, 0x7f0100e1, 0x7f0100e2, 0x7f0100e3, 0x7f0100e4, 0x7f0100e5, 0x7f0100e6, 0x7f0100e7, 
            0x7f0100e8, 0x7f0100e9, 0x7f0100ea, 0x7f0100eb, 0x7f0100ec, 0x7f0100ed, 0x7f0100ee, 0x7f0100ef, 
            0x7f0100f0, 0x7f0100f1, 0x7f0100f2
        };
        public static int WebStickyScrollView[] = {
            0x7f0100f5, 0x7f0100f6, 0x7f0100f7
        };
        public static int View_android_theme = 0;
        public static int View_android_focusable = 1;
        public static int View_paddingStart = 2;
        public static int View_paddingEnd = 3;
        public static int View_theme = 4;
        public static int View_backgroundTint = 5;
        public static int View_backgroundTintMode = 6;
        public static int Toolbar_android_gravity = 0;
        public static int Toolbar_android_minHeight = 1;
        public static int Toolbar_title = 2;
        public static int Toolbar_subtitle = 3;
        public static int Toolbar_contentInsetStart = 4;
        public static int Toolbar_contentInsetEnd = 5;
        public static int Toolbar_contentInsetLeft = 6;
        public static int Toolbar_contentInsetRight = 7;
        public static int Toolbar_popupTheme = 8;
        public static int Toolbar_titleTextAppearance = 9;
        public static int Toolbar_subtitleTextAppearance = 10;
        public static int Toolbar_titleMargins = 11;
        public static int Toolbar_titleMarginStart = 12;
        public static int Toolbar_titleMarginEnd = 13;
        public static int Toolbar_titleMarginTop = 14;
        public static int Toolbar_titleMarginBottom = 15;
        public static int Toolbar_maxButtonHeight = 16;
        public static int Toolbar_collapseIcon = 17;
        public static int Toolbar_collapseContentDescription = 18;
        public static int Toolbar_navigationIcon = 19;
        public static int Toolbar_navigationContentDescription = 20;
        public static int Theme_android_windowIsFloating = 0;
        public static int Theme_android_windowAnimationStyle = 1;
        public static int Theme_windowActionBar = 2;
        public static int Theme_windowNoTitle = 3;
        public static int Theme_windowActionBarOverlay = 4;
        public static int Theme_windowActionModeOverlay = 5;
        public static int Theme_windowFixedWidthMajor = 6;
        public static int Theme_windowFixedHeightMinor = 7;
        public static int Theme_windowFixedWidthMinor = 8;
        public static int Theme_windowFixedHeightMajor = 9;
        public static int Theme_windowMinWidthMajor = 10;
        public static int Theme_windowMinWidthMinor = 11;
        public static int Theme_actionOverflowButtonStyle = 15;
        public static int Theme_actionOverflowMenuStyle = 16;
        public static int Theme_actionModeStyle = 27;
        public static int Theme_actionModeSplitBackground = 30;
        public static int Theme_actionModeCutDrawable = 32;
        public static int Theme_actionModePasteDrawable = 34;
        public static int Theme_actionModeSelectAllDrawable = 35;
        public static int Theme_actionModeShareDrawable = 36;
        public static int Theme_actionModeFindDrawable = 37;
        public static int Theme_actionModeWebSearchDrawable = 38;
        public static int Theme_actionModePopupWindowStyle = 39;
        public static int Theme_textAppearanceLargePopupMenu = 40;
        public static int Theme_textAppearanceSmallPopupMenu = 41;
        public static int Theme_dialogTheme = 42;
        public static int Theme_dialogPreferredPadding = 43;
        public static int Theme_listDividerAlertDialog = 44;
        public static int Theme_dropdownListPreferredItemHeight = 46;
        public static int Theme_spinnerDropDownItemStyle = 47;
        public static int Theme_homeAsUpIndicator = 48;
        public static int Theme_buttonBarStyle = 50;
        public static int Theme_buttonBarButtonStyle = 51;
        public static int Theme_selectableItemBackground = 52;
        public static int Theme_selectableItemBackgroundBorderless = 53;
        public static int Theme_borderlessButtonStyle = 54;
        public static int Theme_dividerVertical = 55;
        public static int Theme_dividerHorizontal = 56;
        public static int Theme_activityChooserViewStyle = 57;
        public static int Theme_toolbarStyle = 58;
        public static int Theme_toolbarNavigationButtonStyle = 59;
        public static int Theme_popupMenuStyle = 60;
        public static int Theme_popupWindowStyle = 61;
        public static int Theme_editTextColor = 62;
        public static int Theme_editTextBackground = 63;
        public static int Theme_textAppearanceSearchResultTitle = 64;
        public static int Theme_textAppearanceSearchResultSubtitle = 65;
        public static int Theme_textColorSearchUrl = 66;
        public static int Theme_searchViewStyle = 67;
        public static int Theme_listPreferredItemHeight = 68;
        public static int Theme_listPreferredItemHeightSmall = 69;
        public static int Theme_listPreferredItemHeightLarge = 70;
        public static int Theme_listPreferredItemPaddingLeft = 71;
        public static int Theme_listPreferredItemPaddingRight = 72;
        public static int Theme_dropDownListViewStyle = 73;
        public static int Theme_listPopupWindowStyle = 74;
        public static int Theme_textAppearanceListItem = 75;
        public static int Theme_textAppearanceListItemSmall = 76;
        public static int Theme_panelBackground = 77;
        public static int Theme_panelMenuListWidth = 78;
        public static int Theme_panelMenuListTheme = 79;
        public static int Theme_listChoiceBackgroundIndicator = 80;
        public static int Theme_colorPrimary = 81;
        public static int Theme_colorPrimaryDark = 82;
        public static int Theme_colorAccent = 83;
        public static int Theme_colorControlNormal = 84;
        public static int Theme_colorControlActivated = 85;
        public static int Theme_colorControlHighlight = 86;
        public static int Theme_colorButtonNormal = 87;
        public static int Theme_colorSwitchThumbNormal = 88;
        public static int Theme_alertDialogStyle = 89;
        public static int Theme_alertDialogButtonGroupStyle = 90;
        public static int Theme_alertDialogCenterButtons = 91;
        public static int Theme_alertDialogTheme = 92;
        public static int Theme_textColorAlertDialogListItem = 93;
        public static int Theme_buttonBarPositiveButtonStyle = 94;
        public static int Theme_buttonBarNegativeButtonStyle = 95;
        public static int Theme_buttonBarNeutralButtonStyle = 96;
        public static int Theme_autoCompleteTextViewStyle = 97;
        public static int Theme_buttonStyle = 98;
        public static int Theme_buttonStyleSmall = 99;
        public static int Theme_checkboxStyle = 100;
        public static int Theme_checkedTextViewStyle = 101;
        public static int Theme_editTextStyle = 102;
        public static int Theme_radioButtonStyle = 103;
        public static int Theme_ratingBarStyle = 104;
        public static int Theme_spinnerStyle = 105;
        public static int Theme_switchStyle = 106;
        public static int TitlePageIndicator_android_textSize = 0;
        public static int TitlePageIndicator_android_textColor = 1;
        public static int TitlePageIndicator_android_background = 2;
        public static int TitlePageIndicator_im_selectedColor = 3;
        public static int TitlePageIndicator_im_clipPadding = 4;
        public static int TitlePageIndicator_im_footerColor = 5;
        public static int TitlePageIndicator_im_footerLineHeight = 6;
        public static int TitlePageIndicator_im_footerIndicatorStyle = 7;
        public static int TitlePageIndicator_im_footerIndicatorHeight = 8;
        public static int TitlePageIndicator_im_footerIndicatorUnderlinePadding = 9;
        public static int TitlePageIndicator_im_footerPadding = 10;
        public static int TitlePageIndicator_im_linePosition = 11;
        public static int TitlePageIndicator_im_selectedBold = 12;
        public static int TitlePageIndicator_im_titlePadding = 13;
        public static int TitlePageIndicator_im_topPadding = 14;
        public static int UikitVpiCirclePageIndicator_android_background = 1;
        public static int UikitVpiCirclePageIndicator_android_orientation = 0;
        public static int UikitVpiCirclePageIndicator_uikit_centered = 2;
        public static int UikitVpiCirclePageIndicator_uikit_strokeWidth = 3;
        public static int UikitVpiCirclePageIndicator_uikit_cpi_fillColor = 4;
        public static int UikitVpiCirclePageIndicator_uikit_cpi_pageColor = 5;
        public static int UikitVpiCirclePageIndicator_uikit_cpi_radius = 6;
        public static int UikitVpiCirclePageIndicator_uikit_cpi_snap = 7;
        public static int UikitVpiCirclePageIndicator_uikit_cpi_strokeColor = 8;
        public static int UikitVpiCirclePageIndicator_uikit_cpi_internalPadding = 9;
        public static int UikitVpiLinePageIndicator_android_background = 0;
        public static int UikitVpiLinePageIndicator_uikit_centered = 1;
        public static int UikitVpiLinePageIndicator_uikit_selectedColor = 2;
        public static int UikitVpiLinePageIndicator_uikit_unselectedColor = 3;
        public static int UikitVpiLinePageIndicator_uikit_strokeWidth = 4;
        public static int UikitVpiLinePageIndicator_uikit_lpi_lineWidth = 5;
        public static int UikitVpiLinePageIndicator_uikit_lpi_gapWidth = 6;
        public static int UikitVpiTabPageIndicator_uikit_vpi_show_bottom_line = 0;
        public static int UikitVpiTitlePageIndicator_android_textSize = 0;
        public static int UikitVpiTitlePageIndicator_android_textColor = 1;
        public static int UikitVpiTitlePageIndicator_android_background = 2;
        public static int UikitVpiTitlePageIndicator_uikit_selectedColor = 3;
        public static int UikitVpiTitlePageIndicator_uikit_tpi_clipPadding = 4;
        public static int UikitVpiTitlePageIndicator_uikit_tpi_footerColor = 5;
        public static int UikitVpiTitlePageIndicator_uikit_tpi_footerLineHeight = 6;
        public static int UikitVpiTitlePageIndicator_uikit_tpi_footerIndicatorStyle = 7;
        public static int UikitVpiTitlePageIndicator_uikit_tpi_footerIndicatorHeight = 8;
        public static int UikitVpiTitlePageIndicator_uikit_tpi_footerIndicatorUnderlinePadding = 9;
        public static int UikitVpiTitlePageIndicator_uikit_tpi_footerPadding = 10;
        public static int UikitVpiTitlePageIndicator_uikit_tpi_linePosition = 11;
        public static int UikitVpiTitlePageIndicator_uikit_tpi_selectedBold = 12;
        public static int UikitVpiTitlePageIndicator_uikit_tpi_titlePadding = 13;
        public static int UikitVpiTitlePageIndicator_uikit_tpi_topPadding = 14;
        public static int UikitVpiUnderlinePageIndicator_android_background = 0;
        public static int UikitVpiUnderlinePageIndicator_uikit_selectedColor = 1;
        public static int UikitVpiUnderlinePageIndicator_uikit_ulpi_fades = 2;
        public static int UikitVpiUnderlinePageIndicator_uikit_ulpi_fadeDelay = 3;
        public static int UikitVpiUnderlinePageIndicator_uikit_ulpi_fadeLength = 4;
        public static int UikitVpiViewPagerIndicator_uikitVpiCirclePageIndicatorStyle = 0;
        public static int UikitVpiViewPagerIndicator_uikitVpiIconPageIndicatorStyle = 1;
        public static int UikitVpiViewPagerIndicator_uikitVpiLinePageIndicatorStyle = 2;
        public static int UikitVpiViewPagerIndicator_uikitVpiTitlePageIndicatorStyle = 3;
        public static int UikitVpiViewPagerIndicator_uikitVpiTabPageIndicatorStyle = 4;
        public static int UikitVpiViewPagerIndicator_uikitVpiUnderlinePageIndicatorStyle = 5;
        public static int UltraViewPager_upv_autoscroll = 0;
        public static int UltraViewPager_upv_infiniteloop = 1;
        public static int UltraViewPager_upv_ratio = 2;
        public static int UltraViewPager_upv_scrollmode = 3;
        public static int UltraViewPager_upv_disablescroll = 4;
        public static int UltraViewPager_upv_multiscreen = 5;
        public static int UltraViewPager_upv_automeasure = 6;
        public static int UltraViewPager_upv_itemratio = 7;
        public static int UnderlinePageIndicator_android_background = 0;
        public static int UnderlinePageIndicator_im_selectedColor = 1;
        public static int UnderlinePageIndicator_im_fades = 2;
        public static int UnderlinePageIndicator_im_fadeDelay = 3;
        public static int UnderlinePageIndicator_im_fadeLength = 4;
        public static int ViewPagerIndicator_im_vpiCirclePageIndicatorStyle = 0;
        public static int ViewPagerIndicator_im_vpiIconPageIndicatorStyle = 1;
        public static int ViewPagerIndicator_im_vpiLinePageIndicatorStyle = 2;
        public static int ViewPagerIndicator_im_vpiTitlePageIndicatorStyle = 3;
        public static int ViewPagerIndicator_im_vpiTabPageIndicatorStyle = 4;
        public static int ViewPagerIndicator_im_vpiUnderlinePageIndicatorStyle = 5;
        public static int ViewStubCompat_android_id = 0;
        public static int ViewStubCompat_android_layout = 1;
        public static int ViewStubCompat_android_inflatedId = 2;
        public static int pickerview_pickerview_gravity = 0;
        public static int pickerview_pickerview_textSize = 1;
        public static int pickerview_pickerview_textColorOut = 2;
        public static int pickerview_pickerview_textColorCenter = 3;
        public static int pickerview_pickerview_dividerColor = 4;
        public static int sstpl_SpinnerSmartTabPagerLayout_sstpl_relativeSpinnerLayout = 0;
        public static int stl_SmartTabLayout_stl_indicatorAlwaysInCenter = 0;
        public static int stl_SmartTabLayout_stl_indicatorWithoutPadding = 1;
        public static int stl_SmartTabLayout_stl_indicatorInFront = 2;
        public static int stl_SmartTabLayout_stl_indicatorInterpolation = 3;
        public static int stl_SmartTabLayout_stl_indicatorGravity = 4;
        public static int stl_SmartTabLayout_stl_indicatorColor = 5;
        public static int stl_SmartTabLayout_stl_indicatorColors = 6;
        public static int stl_SmartTabLayout_stl_indicatorThickness = 7;
        public static int stl_SmartTabLayout_stl_indicatorWidth = 8;
        public static int stl_SmartTabLayout_stl_indicatorCornerRadius = 9;
        public static int stl_SmartTabLayout_stl_overlineColor = 10;
        public static int stl_SmartTabLayout_stl_overlineThickness = 11;
        public static int stl_SmartTabLayout_stl_underlineColor = 12;
        public static int stl_SmartTabLayout_stl_underlineThickness = 13;
        public static int stl_SmartTabLayout_stl_dividerColor = 14;
        public static int stl_SmartTabLayout_stl_dividerColors = 15;
        public static int stl_SmartTabLayout_stl_dividerThickness = 16;
        public static int stl_SmartTabLayout_stl_defaultTabBackground = 17;
        public static int stl_SmartTabLayout_stl_defaultTabTextAllCaps = 18;
        public static int stl_SmartTabLayout_stl_defaultTabTextColor = 19;
        public static int stl_SmartTabLayout_stl_defaultTabTextSize = 20;
        public static int stl_SmartTabLayout_stl_defaultTabTextHorizontalPadding = 21;
        public static int stl_SmartTabLayout_stl_defaultTabTextMinWidth = 22;
        public static int stl_SmartTabLayout_stl_customTabTextLayoutId = 23;
        public static int stl_SmartTabLayout_stl_customTabTextViewId = 24;
        public static int stl_SmartTabLayout_stl_distributeEvenly = 25;
        public static int stl_SmartTabLayout_stl_clickable = 26;
        public static int stl_SmartTabLayout_stl_titleOffset = 27;
        public static int stl_SmartTabLayout_stl_drawDecorationAfterTab = 28;
        public static int WebBounceScrollView_web_bounce_distance = 0;
        public static int WebBounceScrollView_web_bounce_direction = 1;
        public static int WebPullToRefresh_web_ptrRefreshableViewBackground = 0;
        public static int WebPullToRefresh_web_ptrHeaderBackground = 1;
        public static int WebPullToRefresh_web_ptrHeaderTextColor = 2;
        public static int WebPullToRefresh_web_ptrHeaderSubTextColor = 3;
        public static int WebPullToRefresh_web_ptrMode = 4;
        public static int WebPullToRefresh_web_ptrShowIndicator = 5;
        public static int WebPullToRefresh_web_ptrDrawable = 6;
        public static int WebPullToRefresh_web_ptrDrawableStart = 7;
        public static int WebPullToRefresh_web_ptrDrawableEnd = 8;
        public static int WebPullToRefresh_web_ptrOverScroll = 9;
        public static int WebPullToRefresh_web_ptrHeaderTextAppearance = 10;
        public static int WebPullToRefresh_web_ptrSubHeaderTextAppearance = 11;
        public static int WebPullToRefresh_web_ptrAnimationStyle = 12;
        public static int WebPullToRefresh_web_ptrScrollingWhileRefreshingEnabled = 13;
        public static int WebPullToRefresh_web_ptrListViewExtrasEnabled = 14;
        public static int WebPullToRefresh_web_ptrRotateDrawableWhilePulling = 15;
        public static int WebPullToRefresh_web_ptrAdapterViewBackground = 16;
        public static int WebPullToRefresh_web_ptrDrawableTop = 17;
        public static int WebPullToRefresh_web_ptrDrawableBottom = 18;
        public static int WebStickyScrollView_web_stuckShadowHeight = 0;
        public static int WebStickyScrollView_web_stuckShadowDrawable = 1;
        public static int WebStickyScrollView_web_stuckShadowPadding = 2;
    }

    public static final class xml
    {

        public static int alipay_account_preferences = 0x7f060000;
        public static int alipay_authenticator = 0x7f060001;
        public static int taobao_account_preferences = 0x7f060002;
        public static int taobao_authenticator = 0x7f060003;
        public static int xml_appwidget_info_4x1 = 0x7f060004;
        public static int xml_appwidget_info_4x2 = 0x7f060005;
        public static int xml_appwidget_info_4x4 = 0x7f060006;
        public static int xml_appwidget_info_5x1 = 0x7f060007;
        public static int xml_appwidget_info_5x2 = 0x7f060008;
    }
}
