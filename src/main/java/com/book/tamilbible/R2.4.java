package com.book.tamilbible;

/**
 * Holds named integer constants grouped by kind, here only under the nested id class. Every field
 * is a static final int initialised with a literal, so each is a compile-time constant. The
 * compiler copies such values into every class that reads them rather than looking them up at run
 * time. Changing a value here therefore has no effect on already compiled callers until they are
 * rebuilt too.
 */
public final class R2 {
    /**
     * Each field is a constant expression, so it may appear as a switch case label or as an
     * annotation element value; a field that was not final, or that was set at run time, could be
     * used in neither place. Reading one of these constants does not trigger initialisation of
     * this class, because the value is already inlined at the use site. The class is public and
     * static but declares no constructor, so Java gives it a public no-argument one; only its
     * static fields carry meaning.
     */
    public static final class id {
        /**
         * Values run upward by exactly one per field, from 0x11d6 here to 0x13ee on the last
         * field, which is 537 values for 537 names. The fields are listed in plain character-code
         * order of their names, and the numbers follow that same order. A new name slotted into
         * the middle of the list would either repeat a value or push every later value up by one.
         * Either change alters constants that other classes have inlined. Two fields sharing a
         * value would make any switch that uses both as case labels fail to compile with a
         * duplicate label error.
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
        /**
         * Name order compares character codes, not letters without regard to case. That is why
         * asConfigured sits before async: uppercase C (67) sorts before lowercase y (121) after
         * the shared "as".
         */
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
        /**
         * bAdd is placed before backArrowBtn because uppercase A (65) sorts before lowercase a
         * (97). This puts it right after autotext at 0x11f1, with the next value 0x11f2.
         */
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
        public static final int bk_CV = 0x1200;
        public static final int black_clr = 0x1201;
        public static final int blacklayout = 0x1202;
        public static final int blocking = 0x1203;
        public static final int bluebtn_list = 0x1204;
        public static final int bluelayout = 0x1205;
        /**
         * The underscore (95) sorts after every uppercase letter but before every lowercase one.
         * So bmDate and bmVerse (0x1206, 0x1207) come before bm_datetime and bm_selectVerseLayout,
         * and bmark follows them.
         */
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
        /**
         * Each name is compared as written, so the spelling decides the place. bmarkfullcapter1
         * sorts ahead of bmarkfullchapter2 because "a" comes before "h" in the ninth position. It
         * takes 0x1210, one below 0x1211.
         */
        public static final int bmarkfullcapter1 = 0x1210;
        public static final int bmarkfullchapter2 = 0x1211;
        public static final int bmbookchapverse = 0x1212;
        public static final int bmlayout = 0x1213;
        public static final int bold = 0x1214;
        public static final int bolditalic = 0x1215;
        /**
         * book is a prefix of the names after it, and a shorter prefix sorts first. book takes
         * 0x1216, and bookChapSelLayout takes 0x1217 because uppercase C still sorts before the
         * underscore in book_chapter at 0x121c.
         */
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
         * Digits (48 to 57) sort before letters and the underscore. So chapter1 and chapter2
         * (0x12a4, 0x12a5) come before chapterNumTV, and chapterNumTV comes before chapter_head at
         * 0x12a8.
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
         * Numbered names sort as text, not as numbers, so clr10 through clr14 fall between clr1
         * and clr2. As a worked case, clr1 is 0x12de and clr10 is 0x12df. clr14 ends that run at
         * 0x12e3, and clr2 follows at 0x12e4. Code that walks these as a range by adding to clr1
         * reaches clr10 first, not clr2.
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
        /**
         * The clrLayout names come after the numbered clr fields because uppercase L (76) sorts
         * after every digit. They take 0x12ec to 0x12ee.
         */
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
        /**
         * These names share one prefix and differ only after it. They still keep the same
         * single-step numbering, from 0x1304 to 0x130d, with no gap before or after the group.
         */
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
         * The cv names follow the same text ordering as the clr names. cv1 is 0x1339 and cv10 to
         * cv19 take 0x133a to 0x1343, so cv2 lands at 0x1344. Adding n to cv1 does not give
         * cv(n+1) for any n from 1 up.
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
         * The value after cv35 is 0x1356, one step up, even though the next name is cv37. A name
         * with no field here takes no number, so numbering stays consecutive across gaps in the
         * names.
         */
        public static final int cv35 = 0x1355;
        public static final int cv37 = 0x1356;
        public static final int cv38 = 0x1357;
        /**
         * cv4 comes after all the cv3x names, 0x1358 after cv38 at 0x1357, for the same text
         * ordering of digits.
         */
        public static final int cv4 = 0x1358;
        public static final int cv5 = 0x1359;
        public static final int cv6 = 0x135a;
        public static final int cv7 = 0x135b;
        public static final int cv8 = 0x135c;
        public static final int cv9 = 0x135d;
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
        /**
         * This name takes 0x1370 purely from its place in the order. defaulte comes after
         * default_cv because the underscore sorts before the letter "e", and before defaultfont
         * because "e" sorts before "f".
         */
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
        /**
         * end is a prefix of the four names after it and so sorts first at 0x13d6. endTime_edt
         * (0x13d7) and endToStart (0x13d8) come before end_padder (0x13d9) because uppercase T
         * sorts before the underscore.
         */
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
        /**
         * expandedFAB and expanded_FAB differ only by the underscore, yet they are two separate
         * constants with different values, 0x13e5 and 0x13e6. Code that compares against one does
         * not match the other.
         */
        public static final int expanded_FAB = 0x13e6;
        public static final int expanded_menu = 0x13e7;
        public static final int expandedloatinglayout = 0x13e8;
        public static final int fab = 0x13e9;
        public static final int fab_button = 0x13ea;
        public static final int fab_delete = 0x13eb;
        public static final int fab_delete_layout = 0x13ec;
        public static final int fab_delete_text = 0x13ed;
        /**
         * Last constant in the table. It takes 0x13ee, which is 0x11d6 plus 536, so the table
         * covers 537 consecutive values. A field added after it in name order would take 0x13ef
         * without shifting any existing value.
         */
        public static final int fab_edit = 0x13ee;
    }
}
