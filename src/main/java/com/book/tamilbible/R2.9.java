package com.book.tamilbible;

// Resource identifier constants for the app's dimensions and colours.
public final class R2 {

    /**
     * Each field is a static final int set to a literal, so it is a compile-time constant. That
     * means it can be used as an annotation argument or a switch case label, and javac copies the
     * number into every class that reads it. If a value here changes, every class that uses it
     * must be recompiled, or those classes keep the old number.
     */
    public static final class color {
        /**
         * The values rise by exactly one per field, in name order, starting at 1186. The last
         * field, yellow_green, holds 1608, so there are 1608 - 1186 + 1 = 423 colour entries.
         * Adding or removing a field in the middle without renumbering the rest breaks this
         * one-to-one, gap-free numbering.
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
        /**
         * Character order puts uppercase letters before the underscore. So accent (1222),
         * accentLight (1223) and accent_material_dark (1224) follow one another in that order. The
         * same rule explains why Black and NotificationTitle come before every lowercase name at
         * the top of the list.
         */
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
         * Java names are case-sensitive, so black (1241) and Black (1186) are two separate
         * constants. The same goes for blue (1245) and colorBlue (1272). Referring to the wrong
         * spelling compiles without complaint but yields a different identifier.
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
         * A field may share the name of its enclosing nested class, so this one is reached as
         * R2.color.color and has the value 1270. Inside this nested class, a bare reference to
         * color means the class, not this field.
         */
        public static final int color = 1270;
        public static final int colorAccent = 1271;
        public static final int colorBlue = 1272;
        public static final int colorChatText = 1273;
        public static final int colorDivider = 1274;
        public static final int colorDividerTransparent = 1275;
        public static final int colorLink = 1276;
        /**
         * colorPrimary, colorPrimaryDark and colorAccent here are plain int fields in this class.
         * They are separate from any theme attribute of the same name, and only their numbers
         * (1277, 1278, 1271) are defined here.
         */
        public static final int colorPrimary = 1277;
        public static final int colorPrimaryDark = 1278;
        /**
         * colorPrimaryDarks (1279) differs from colorPrimaryDark (1278) only by its final letter.
         * Each resolves to its own identifier, so which one a caller names decides which resource
         * is loaded.
         */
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
         * Names are ordered by character, not by their numeric suffix. That is why h_color10,
         * h_color11 and h_color12 (1400 to 1402) sit between h_color1 (1399) and h_color2 (1403).
         * Code that loops over these by arithmetic on the value, such as h_color1 + n, does not
         * reach h_color(n+1).
         */
        public static final int h_color1 = 1399;
        public static final int h_color10 = 1400;
        public static final int h_color11 = 1401;
        public static final int h_color12 = 1402;
        public static final int h_color2 = 1403;
        public static final int h_color3 = 1404;
        public static final int h_color4 = 1405;
        /**
         * h_color4_night (1406) sorts directly after h_color4 (1405) and before h_color5 (1407).
         * This pushes every later h_color value up by one compared with a plain numbered run.
         */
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
        public static final int transparent = 1602;
        public static final int txtcolorday_selector = 1603;
        public static final int txtnight_selector = 1604;
        public static final int vd_green_shade = 1605;
        public static final int wheat_clr = 1606;
        public static final int white = 1607;
        /**
         * yellow_green, at 1608, is the highest colour value. A check that a given int is a colour
         * identifier from this list can bound it by 1186 and 1608 inclusive, and that bound holds
         * only as long as the numbering stays unbroken.
         */
        public static final int yellow_green = 1608;
    }

    /**
     * The dimension identifiers sit in their own range, 2334 to 2340, which is seven entries. No
     * number in this class appears in the colour range 1186 to 1608. So a dimen constant can never
     * equal a color constant, and a lookup that mixes the two kinds cannot silently match.
     */
    public static final class dimen {
        /**
         * This range starts at 2334 and, like the colour list, goes up by one per name in name
         * order. The wordsearch entries from 2335 to 2340 pair each _h field with the _w field
         * after it, because h sorts before w.
         */
        public static final int web_mail_txt_s = 2334;
        public static final int wordsearch_img_h = 2335;
        public static final int wordsearch_img_w = 2336;
        public static final int wordsearchpg_edittxt_h = 2337;
        public static final int wordsearchpg_edittxt_w = 2338;
        public static final int wordsearchpg_search_img_h = 2339;
        public static final int wordsearchpg_search_img_w = 2340;
    }
}
