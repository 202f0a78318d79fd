package com.ali.music.share.presentation;

public final class R {

    public static final class styleable {
        public static int IconIconTextView_icon_textColor = 0;
        public static int IconIconTextView_icon_textSize = 1;
        public static int IconIconTextView_icon_text = 2;
        public static int IconIconTextView_icon_bkgTextColor = 3;
        public static int IconIconTextView_icon_pureText = 5;
        public static int IconIconTextView_icon_pureTextColor = 6;
        public static int IconIconTextView_icon_order = 7;
        public static int IconIconTextView_icon_padding = 8;
        public static int IconIconTextView_icon_pureTextSize = 9;
        public static int IconIconTextView_icon_marginVertical = 10;
        public static int IconIconTextView_icon_marginHorizontal = 11;
        public static int[] IconTextView = new int[]{
                2130772216, 2130772217, 2130772218, 2130772219,
                2130772220, 2130772221, 2130772222
        };
        public static int IconTextView_textColor = 0;
        public static int IconTextView_textSize = 1;
        public static int IconTextView_text = 2;
        public static int IconTextView_bkgTextColor = 3;
        public static int IconTextView_bkgText = 4;
        public static int IconTextView_icon_text_img = 5;
        public static int IconTextView_typeface = 6;
        public static int[] InfiniteTextSwitcher = new int[]{
                2130772323
        };
        public static int InfiniteTextSwitcher_uikit_its_switch_interval = 0;
        public static int[] LinePageIndicator = new int[]{
                16842964, 2130772462, 2130772463, 2130772464,
                2130772465, 2130772468, 2130772469
        };
        public static int LinePageIndicator_android_background = 0;
        public static int LinePageIndicator_im_centered = 1;
        public static int LinePageIndicator_im_lineWidth = 5;
        public static int LinePageIndicator_im_gapWidth = 6;
        public static int LinePageIndicator_im_strokeWidth = 3;
        public static int LinePageIndicator_im_unselectedColor = 4;
        public static int LinePageIndicator_im_selectedColor = 2;
        public static int[] LinearLayoutCompat = new int[]{
                16842927, 16842948, 16843046, 16843047,
                16843048, 2130772002, 2130772036, 2130772037,
                2130772038
        };
        public static int LinearLayoutCompat_android_gravity = 0;
        public static int LinearLayoutCompat_android_orientation = 1;
        public static int LinearLayoutCompat_android_baselineAligned = 2;
        public static int LinearLayoutCompat_android_baselineAlignedChildIndex = 3;
        public static int LinearLayoutCompat_android_weightSum = 4;
        public static int LinearLayoutCompat_divider = 5;
        public static int LinearLayoutCompat_measureWithLargestChild = 6;
        public static int LinearLayoutCompat_showDividers = 7;
        public static int LinearLayoutCompat_dividerPadding = 8;
        public static int[] LinearLayoutCompat_Layout = new int[]{
                16842931, 16842996, 16842997, 16843137
        };
        public static int LinearLayoutCompat_Layout_android_layout_gravity = 0;
        public static int LinearLayoutCompat_Layout_android_layout_width = 1;
        public static int LinearLayoutCompat_Layout_android_layout_height = 2;
        public static int LinearLayoutCompat_Layout_android_layout_weight = 3;
        public static int[] ListPopupWindow = new int[]{
                16843436, 16843437
        };
        public static int ListPopupWindow_android_dropDownHorizontalOffset = 0;
        public static int ListPopupWindow_android_dropDownVerticalOffset = 1;
        public static int[] MakeupImageView = new int[]{
                2130772452, 2130772453, 2130772454
        };
        public static int MakeupImageView_im_makeupHeight = 0;
        public static int MakeupImageView_im_makeupDirection = 1;
        public static int MakeupImageView_im_colorSelection = 2;
        public static int[] MenuGroup = new int[]{
                16842766, 16842960, 16843156, 16843230,
                16843231, 16843232
        };
        public static int MenuGroup_android_enabled = 0;
        public static int MenuGroup_android_id = 1;
        public static int MenuGroup_android_visible = 2;
        public static int MenuGroup_android_menuCategory = 3;
        public static int MenuGroup_android_orderInCategory = 4;
        public static int MenuGroup_android_checkableBehavior = 5;
        public static int[] MenuItem = new int[]{
                16842754, 16842766, 16842960, 16843014,
                16843156, 16843230, 16843231, 16843233,
                16843234, 16843235, 16843236, 16843237,
                16843375, 2130772039, 2130772040, 2130772041,
                2130772042
        };
        public static int MenuItem_android_icon = 0;
        public static int MenuItem_android_enabled = 1;
        public static int MenuItem_android_id = 2;
        public static int MenuItem_android_checked = 3;
        public static int MenuItem_android_visible = 4;
        public static int MenuItem_android_menuCategory = 5;
        public static int MenuItem_android_orderInCategory = 6;
        public static int MenuItem_android_title = 7;
        public static int MenuItem_android_titleCondensed = 8;
        public static int MenuItem_android_alphabeticShortcut = 9;
        public static int MenuItem_android_numericShortcut = 10;
        public static int MenuItem_android_checkable = 11;
        public static int MenuItem_android_onClick = 12;
        public static int MenuItem_showAsAction = 13;
        public static int MenuItem_actionLayout = 14;
        public static int MenuItem_actionViewClass = 15;
        public static int MenuItem_actionProviderClass = 16;
        public static int[] MenuView = new int[]{
                16842926, 16843052, 16843053, 16843054,
                16843055, 16843056, 16843057, 2130772043
        };
        public static int MenuView_android_windowAnimationStyle = 0;
        public static int MenuView_android_itemTextAppearance = 1;
        public static int MenuView_android_horizontalDivider = 2;
        public static int MenuView_android_verticalDivider = 3;
        public static int MenuView_android_headerBackground = 4;
        public static int MenuView_android_itemBackground = 5;
        public static int MenuView_android_itemIconDisabledAlpha = 6;
        public static int MenuView_preserveIconSpacing = 7;
        public static int[] NetworkImageView = new int[]{
                16843037, 2130772310, 2130772311, 2130772312,
                2130772313, 2130772314, 2130772315, 2130772316,
                2130772317, 2130772318, 2130772319, 2130772320,
                2130772321, 2130772322
        };
        public static int NetworkImageView_android_scaleType = 0;
        public static int NetworkImageView_uikit_niv_placeholder = 1;
        public static int NetworkImageView_uikit_niv_error = 2;
        public static int NetworkImageView_uikit_niv_url = 3;
        public static int NetworkImageView_uikit_niv_circle = 4;
        public static int NetworkImageView_uikit_niv_circle_border_color = 5;
        public static int NetworkImageView_uikit_niv_circle_border_width = 6;
        public static int NetworkImageView_uikit_niv_apply_transformations_to_placeholder = 7;
        public static int NetworkImageView_uikit_niv_blur_radius = 8;
        public static int NetworkImageView_uikit_niv_corner_radius = 9;
        public static int NetworkImageView_uikit_niv_ratio_width = 10;
        public static int NetworkImageView_uikit_niv_ratio_height = 11;
        public static int NetworkImageView_uikit_niv_corner_type = 12;
        public static int NetworkImageView_uikit_niv_mask_color = 13;
        public static int[] NumberPicker = new int[]{
                2130772442, 2130772443, 2130772444, 2130772445,
                2130772446, 2130772447, 2130772448, 2130772449,
                2130772450, 2130772451
        };
        public static int NumberPicker_solidColor = 0;
        public static int NumberPicker_selectionDivider = 1;
        public static int NumberPicker_selectionDividerHeight = 2;
        public static int NumberPicker_selectionDividersDistance = 3;
        public static int NumberPicker_internalMinHeight = 4;
        public static int NumberPicker_internalMaxHeight = 5;
        public static int NumberPicker_internalMinWidth = 6;
        public static int NumberPicker_internalMaxWidth = 7;
        public static int NumberPicker_internalLayout = 8;
        public static int NumberPicker_virtualButtonPressedDrawable = 9;
        public static int[] PopupWindow = new int[]{
                16843126, 2130772044
        };
        public static int PopupWindowBackgroundState_state_above_anchor = 0;
        public static int PopupWindow_android_popupBackground = 0;
        public static int PopupWindow_overlapAnchor = 1;
        public static int[] PopupWindowBackgroundState = new int[]{
                2130772045
        };
        public static int[] ProgressBar = new int[]{
                2130772244, 2130772245, 2130772246, 2130772247,
                2130772248, 2130772249, 2130772250, 2130772251,
                2130772252, 2130772253, 2130772254, 2130772255,
                2130772256, 2130772257, 2130772258
        };
        public static int ProgressBar_max = 0;
        public static int ProgressBar_progress = 1;
        public static int ProgressBar_secondaryProgress = 2;
        public static int ProgressBar_indeterminate = 3;
        public static int ProgressBar_indeterminateOnly = 4;
        public static int ProgressBar_indeterminateDrawable = 5;
        public static int ProgressBar_progressDrawable = 6;
        public static int ProgressBar_indeterminateDuration = 7;
        public static int ProgressBar_indeterminateBehavior = 8;
        public static int ProgressBar_minWidth = 9;
        public static int ProgressBar_maxWidth = 10;
        public static int ProgressBar_minHeight = 11;
        public static int ProgressBar_maxHeight = 12;
        public static int ProgressBar_interpolator = 13;
        public static int ProgressBar_animationResolution = 14;
        public static int[] PtrClassicHeader = new int[]{
                2130772418
        };
        public static int PtrClassicHeader_ptr_rotate_ani_time = 0;
        public static int[] PtrFrameLayout = new int[]{
                2130772410, 2130772411, 2130772412, 2130772413,
                2130772414, 2130772415, 2130772416, 2130772417
        };
        public static int PtrFrameLayout_ptr_header = 0;
        public static int PtrFrameLayout_ptr_content = 1;
        public static int PtrFrameLayout_ptr_resistance = 2;
        public static int PtrFrameLayout_ptr_ratio_of_header_height_to_refresh = 3;
        public static int PtrFrameLayout_ptr_duration_to_close = 4;
        public static int PtrFrameLayout_ptr_duration_to_close_header = 5;
        public static int PtrFrameLayout_ptr_pull_to_fresh = 6;
        public static int PtrFrameLayout_ptr_keep_header_when_refresh = 7;
        public static int[] RatioView = new int[]{
                2130772278, 2130772279, 2130772280, 2130772281,
                2130772282
        };
        public static int RatioView_ratio_width = 0;
        public static int RatioView_ratio_height = 1;
        public static int RatioView_design_width = 2;
        public static int RatioView_scale_child = 3;
        public static int RatioView_scale_as_system = 4;
        public static int[] RecyclerView = new int[]{
                16842948, 2130771976, 2130771977, 2130771978,
                2130771979
        };
        public static int RecyclerView_android_orientation = 0;
        public static int RecyclerView_layoutManager = 1;
        public static int RecyclerView_spanCount = 2;
        public static int RecyclerView_reverseLayout = 3;
        public static int RecyclerView_stackFromEnd = 4;
        public static int[] RoundProgressBar = new int[]{
                2130772261, 2130772262, 2130772263, 2130772264,
                2130772265, 2130772266, 2130772267, 2130772268,
                2130772269, 2130772270
        };
        public static int RoundProgressBar_roundColor = 0;
        public static int RoundProgressBar_roundProgressColor = 1;
        public static int RoundProgressBar_secondaryRoundProgressColor = 2;
        public static int RoundProgressBar_roundWidth = 3;
        public static int RoundProgressBar_textColorProgressBar = 4;
        public static int RoundProgressBar_textSizeProgressBar = 5;
        public static int RoundProgressBar_startAngle = 6;
        public static int RoundProgressBar_maxProgressBar = 7;
        public static int RoundProgressBar_textIsDisplayable = 8;
        public static int RoundProgressBar_style = 9;
        public static int[] RoundRectImageView = new int[]{
                2130772283, 2130772284, 2130772285
        };
        public static int RoundRectImageView_cornerLength = 0;
        public static int RoundRectImageView_frameWidth = 1;
        public static int RoundRectImageView_frameColor = 2;
        public static int[] RoundedImageView = new int[]{
                16843037, 2130772286, 2130772287, 2130772288,
                2130772289, 2130772290, 2130772291
        };
        public static int RoundedImageView_android_scaleType = 0;
        public static int RoundedImageView_corner_radius = 1;
        public static int RoundedImageView_image_ratio = 2;
        public static int RoundedImageView_Image_border_width = 3;
        public static int RoundedImageView_Image_border_color = 4;
        public static int RoundedImageView_mutate_background = 5;
        public static int RoundedImageView_oval = 6;
        public static int[] SearchView = new int[]{
                16842970, 16843039, 16843296, 16843364,
                2130772046, 2130772047, 2130772048, 2130772049,
                2130772050, 2130772051, 2130772052, 2130772053,
                2130772054, 2130772055, 2130772056, 2130772057,
                2130772058
        };
        public static int SearchView_android_focusable = 0;
        public static int SearchView_android_maxWidth = 1;
        public static int SearchView_android_inputType = 2;
        public static int SearchView_android_imeOptions = 3;
        public static int SearchView_layout = 4;
        public static int SearchView_iconifiedByDefault = 5;
        public static int SearchView_queryHint = 6;
        public static int SearchView_defaultQueryHint = 7;
        public static int SearchView_closeIcon = 8;
        public static int SearchView_goIcon = 9;
        public static int SearchView_searchIcon = 10;
        public static int SearchView_searchHintIcon = 11;
        public static int SearchView_voiceIcon = 12;
        public static int SearchView_commitIcon = 13;
        public static int SearchView_suggestionRowLayout = 14;
        public static int SearchView_queryBackground = 15;
        public static int SearchView_submitBackground = 16;
        public static int[] SeekBar = new int[]{
                2130772259, 2130772260
        };
        public static int SeekBar_thumb = 0;
        public static int SeekBar_thumbOffset = 1;
        public static int[] SegmentTabWidget = new int[]{
                2130772335, 2130772336, 2130772337, 2130772338
        };
        public static int SegmentTabWidget_segment_tab_corner_radius = 0;
        public static int SegmentTabWidget_segment_tab_border_width = 1;
        public static int SegmentTabWidget_segment_tab_tint_color = 2;
        public static int SegmentTabWidget_segment_tab_focus_text_color = 3;
        public static int[] SimpleGridView = new int[]{
                2130772325, 2130772326, 2130772327
        };
        public static int[] SimpleGridView_Layout = new int[]{
                2130772328
        };
        public static int SimpleGridView_Layout_uikit_sgv_stretch_height = 0;
        public static int SimpleGridView_uikit_sgv_item_layout = 0;
        public static int SimpleGridView_uikit_sgv_horizontal_divider = 1;
        public static int SimpleGridView_uikit_sgv_vertical_divider = 2;
        public static int[] SimpleLinearListView = new int[]{
                2130772324
        };
        public static int SimpleLinearListView_uikit_sllv_item_layout = 0;
        public static int[] SlidingClosableRelativeLayout = new int[]{
                2130772294, 2130772295
        };
        public static int SlidingClosableRelativeLayout_open_state = 0;
        public static int SlidingClosableRelativeLayout_close_mode = 1;
        public static int[] SlidingTabHost = new int[]{
                2130772296, 2130772297, 2130772298, 2130772299,
                2130772300, 2130772301, 2130772302, 2130772303,
                2130772304, 2130772305, 2130772306, 2130772307,
                2130772308, 2130772309
        };
        public static int SlidingTabHost_uikit_sth_indicatorColor = 0;
        public static int SlidingTabHost_uikit_sth_indicatorHeight = 1;
        public static int SlidingTabHost_uikit_sth_indicatorPaddingBottom = 2;
        public static int SlidingTabHost_uikit_sth_underlineColor = 3;
        public static int SlidingTabHost_uikit_sth_dividerColor = 4;
        public static int SlidingTabHost_uikit_sth_underlineHeight = 5;
        public static int SlidingTabHost_uikit_sth_tabhost_dividerPadding = 6;
        public static int SlidingTabHost_uikit_sth_tabPaddingLeftRight = 7;
        public static int SlidingTabHost_uikit_sth_scrollOffset = 8;
        public static int SlidingTabHost_uikit_sth_tabBackground = 9;
        public static int SlidingTabHost_uikit_sth_shouldExpand = 10;
        public static int SlidingTabHost_uikit_sth_tabhost_textAllCaps = 11;
        public static int SlidingTabHost_uikit_sth_tabHeight = 12;
        public static int SlidingTabHost_uikit_sth_textSpannable = 13;
        public static int[] Spinner = new int[]{
                16842927, 16842964, 16843125, 16843126,
                16843362, 16843436, 16843437, 2130772059,
                2130772060, 2130772061, 2130772062
        };
        public static int Spinner_android_gravity = 0;
        public static int Spinner_android_background = 1;
        public static int Spinner_android_dropDownSelector = 2;
        public static int Spinner_android_popupBackground = 3;
        public static int Spinner_android_dropDownWidth = 4;
        public static int Spinner_android_dropDownHorizontalOffset = 5;
        public static int Spinner_android_dropDownVerticalOffset = 6;
        public static int Spinner_prompt = 7;
        public static int Spinner_spinnerMode = 8;
        public static int Spinner_popupPromptView = 9;
        public static int Spinner_disableChildrenWhenDisabled = 10;
        public static int[] StateView = new int[]{
                2130772271, 2130772272, 2130772273, 2130772274,
                2130772275, 2130772276, 2130772277
        };
        public static int StateView_loading_view = 0;
        public static int StateView_success_view = 1;
        public static int StateView_failed_view = 2;
        public static int StateView_nodata_view = 3;
        public static int StateView_no_network_view = 4;
        public static int StateView_only_wifi_view = 5;
        public static int StateView_no_copyright_view = 6;
        public static int[] SwitchCompat = new int[]{
                16843044, 16843045, 16843074, 2130772063,
                2130772064, 2130772065, 2130772066, 2130772067,
                2130772068, 2130772069
        };
        public static int SwitchCompat_android_textOn = 0;
        public static int SwitchCompat_android_textOff = 1;
        public static int SwitchCompat_android_thumb = 2;
        public static int SwitchCompat_track = 3;
        public static int SwitchCompat_thumbTextPadding = 4;
        public static int SwitchCompat_switchTextAppearance = 5;
        public static int SwitchCompat_switchMinWidth = 6;
        public static int SwitchCompat_switchPadding = 7;
        public static int SwitchCompat_splitTrack = 8;
        public static int SwitchCompat_showText = 9;
        public static int[] TTSeekBar = new int[]{
                2130772235, 2130772236, 2130772237, 2130772238
        };
        public static int TTSeekBar_knobIcon = 0;
        public static int TTSeekBar_offset = 1;
        public static int TTSeekBar_slideProgress = 2;
        public static int TTSeekBar_slideMaxProgress = 3;
        public static int[] TabPageIndicator = new int[]{
                2130772466, 2130772467
        };
        public static int TabPageIndicator_im_show_bottom_line = 0;
        public static int TabPageIndicator_im_itemWidth = 1;
        public static int[] TextAppearance = new int[]{
                16842901, 16842902, 16842903, 16842904,
                2130772027
        };
        public static int TextAppearance_textAllCaps = 4;
        public static int TextAppearance_android_textSize = 0;
        public static int TextAppearance_android_typeface = 1;
        public static int TextAppearance_android_textStyle = 2;
        public static int TextAppearance_android_textColor = 3;
        public static int[] Theme = new int[]{
                16842839, 16842926, 2130772070, 2130772071,
                2130772072, 2130772073, 2130772074, 2130772075,
                2130772076, 2130772077, 2130772078, 2130772079,
                2130772080, 2130772081, 2130772082, 2130772083,
                2130772084, 2130772085, 2130772086, 2130772087,
                2130772088, 2130772089, 2130772090, 2130772091,
                2130772092, 2130772093, 2130772094, 2130772095,
                2130772096, 2130772097, 2130772098, 2130772099,
                2130772100, 2130772101, 2130772102, 2130772103,
                2130772104, 2130772105, 2130772106, 2130772107,
                2130772108, 2130772109, 2130772110, 2130772111,
                2130772112, 2130772113, 2130772114, 2130772115,
                2130772116, 2130772117, 2130772118, 2130772119,
                2130772120, 2130772121, 2130772122, 2130772123,
                2130772124, 2130772125, 2130772126, 2130772127,
                2130772128, 2130772129, 2130772130, 2130772131,
                2130772132, 2130772133, 2130772134, 2130772135,
                2130772136, 2130772137, 2130772138, 2130772139,
                2130772140, 2130772141, 2130772142, 2130772143,
                2130772144, 2130772145, 2130772146, 2130772147,
                2130772148, 2130772149, 2130772150, 2130772151,
                2130772152, 2130772153, 2130772154, 2130772155,
                2130772156, 2130772157, 2130772158, 2130772159,
                2130772160, 2130772161, 2130772162, 2130772163,
                2130772164, 2130772165, 2130772166, 2130772167,
                2130772168, 2130772169, 2130772170, 2130772171,
                2130772172, 2130772173, 2130772174
        };
        public static int Theme_actionBarTabStyle = 12;
        public static int Theme_actionBarTabBarStyle = 13;
        public static int Theme_actionBarTabTextStyle = 14;
        public static int Theme_actionBarPopupTheme = 17;
        public static int Theme_actionBarStyle = 18;
        public static int Theme_actionBarSplitStyle = 19;
        public static int Theme_actionBarTheme = 20;
        public static int Theme_actionBarWidgetTheme = 21;
        public static int Theme_actionBarSize = 22;
        public static int Theme_actionBarDivider = 23;
        public static int Theme_actionBarItemBackground = 24;
        public static int Theme_actionMenuTextAppearance = 25;
        public static int Theme_actionMenuTextColor = 26;
        public static int Theme_actionModeCloseButtonStyle = 28;
        public static int Theme_actionModeBackground = 29;
        public static int Theme_actionModeCloseDrawable = 31;
        public static int Theme_actionModeCopyDrawable = 33;
        public static int Theme_actionDropDownStyle = 45;
        public static int Theme_actionButtonStyle = 49;
    }
}
