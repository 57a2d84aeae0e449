package com.book.tamilbible;

// Nested constant holders for view identifiers and drawable resource identifiers.
public final class R2 {

	/**
	 * Each field holds a drawable identifier as a compile-time constant. A class that references
	 * one gets the literal copied into its own bytecode, so changing a value here has no effect on
	 * that class until it is recompiled too. Reading a field never runs this class's
	 * initialization.
	 */
	public static final class drawable {
		/**
		 * Values in this holder run without gaps from 2341 up to 2408, which is 2408 - 2341 + 1 =
		 * 68 entries. They rise in the same order as the names sorted by character code, which is
		 * why aaa sits before every abc_ name.
		 */
		public static final int aaa=2341;

		/**
		 * The prefix is part of the identifier and is used exactly as written. Nothing here ties a
		 * name to its number except this declaration.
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
		public static final int abc_switch_track_mtrl_alpha=2408;

	}

	/**
	 * Each field holds a view identifier as a plain int compile-time constant. Because it is a
	 * constant, it can be a case label in a switch or an annotation value. Two fields with the
	 * same value would make such a switch fail to compile, and no two values here are equal. The
	 * type is only int, so passing an id where a drawable is expected still compiles. The two
	 * ranges, 2341 to 2408 and 6162 to 6589, do not overlap, so a mixed-up value never matches an
	 * entry of the other holder.
	 */
	public static final class id {
		/**
		 * Values in this holder run without gaps from 6162 up to 6589, which is 6589 - 6162 + 1 =
		 * 428 entries. They follow character-code order of the names, so upper-case letters sort
		 * before '_' and lower-case letters sort after it. For example, shareTV is 6170, share_CV
		 * is 6171 and shareimage is 6184.
		 */
		public static final int share=6162;
		public static final int share1=6163;
		public static final int share2=6164;
		/**
		 * share2Txt and share2img differ only in their last part and have separate values, 6165
		 * and 6166. Picking the wrong one still compiles and refers to another view.
		 */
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
		/**
		 * textView (6316), textview (6338) and textView1 (6317) are three distinct constants. Java
		 * names are case-sensitive, so a change of letter case selects a different view rather
		 * than causing an error.
		 */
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
		public static final int title=6359;
		public static final int titleBarLayout=6360;
		public static final int titleBooks=6361;
		public static final int titleDividerNoCustom=6362;
		public static final int titleLayout=6363;
		public static final int titleReadingPlan=6364;
		public static final int titleTV=6365;
		public static final int titleTextView=6366;
		/**
		 * titleTv (6367) and titleTV (6365) differ only in letter case and are different
		 * identifiers. The same holds for titleTextView (6366).
		 */
		public static final int titleTv=6367;
		public static final int title_edt=6368;
		public static final int title_header=6369;
		public static final int title_icon=6370;
		public static final int title_sub=6371;
		public static final int title_sub_songs=6372;
		public static final int title_template=6373;
		public static final int toggle=6374;
		public static final int toggleButton1=6375;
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
		/**
		 * userName (6503) and username (6506) are separate constants with separate values. The
		 * same holds for username_TV (6508) and username_tv (6509).
		 */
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
		/**
		 * viewpager (6547), viewPager-style view_pager (6538 + 1 = 6539) and viewpager1 (6548) are
		 * all distinct. A name must match exactly for a lookup to reach the intended view.
		 */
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
		/**
		 * webView (6561) and webview (6564) differ only in letter case and identify different
		 * views.
		 */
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
		 * This is the highest value in the holder. Any value above 6589 is not declared here.
		 */
		public static final int zipCodeEdtTv=6589;

	}
}
