package com.book.tamilbible;

/**
 * Holder for the int constants in the nested class below. Being final, it cannot be subclassed, so
 * the constants can only be reached through this class's own name.
 */
public final class R2 {
	/**
	 * Every field here is a public static final int initialised with a literal, so each one is a
	 * compile-time constant. Java copies such constants into every class that reads them, so a
	 * class compiled against an old value keeps that value until it is recompiled. Changing any
	 * number here therefore means rebuilding every user of it. Because they are constants, they
	 * may also serve as case labels in a switch. Such a switch will not compile if two of the
	 * labels it uses share a value, so every value in this class must stay distinct.
	 */
	public static final class id {
		/**
		 * The values start here at 0x1602 (5634) and rise by exactly one per field, with no gaps
		 * and no repeats, up to 0x1811 (6161) on the last field. That makes 528 fields in all. For
		 * any field, its value minus 0x1602 equals its zero-based position in the list. For
		 * example, menu is 0x161d = 0x1602 + 27, so it is the 28th field.
		 */
		public static final int memberChurchNameEdtTv=0x1602;
		public static final int memberChurchPlaceEdtTv=0x1603;
		public static final int memberChurchZipcodeEdtTv=0x1604;
		/**
		 * Field names are kept in plain character-code order, not dictionary order. That is why
		 * memberChurch... comes before memberCity_TV: 'h' sorts before 'i'.
		 */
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
		/**
		 * Underscore sorts after the capital letters but before the small letters. So member_img
		 * comes after memberUpdate and before memberaddress_edt, and its value continues the count
		 * at 0x1612.
		 */
		public static final int member_img=0x1612;
		public static final int memberaddress_edt=0x1613;
		/**
		 * membercity and memberCity_TV are separate fields with separate values, 0x1614 and
		 * 0x1605. Java names are case-sensitive, so choosing the wrong spelling still compiles but
		 * yields a different number.
		 */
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
		 * menu, menuLayout and menu_frame are three distinct values, 0x161d, 0x161e and 0x161f. A
		 * name that is a prefix of another comes first, because a shorter string sorts before any
		 * longer one that starts with it.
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
		 * The mtrl_ fields follow the same single numbering run as every other field; they are not
		 * set apart in a range of their own. Their position comes only from where the name falls
		 * in the order.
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
		 * password, passwordHint and password_hint are three separate constants: 0x16de, 0x16e1
		 * and 0x16e4. The capitalised form sorts first, and the underscore form follows the other
		 * passwordX names.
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
		/**
		 * recyclerView, recyclerView2, recyclerViewSearch and recycler_view each hold their own
		 * value, 0x176c through 0x176f. They cannot be swapped for one another.
		 */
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
		/**
		 * relativeLayout (0x177a) and relativelayout (0x177d) differ only in letter case. They are
		 * still different numbers, and three other fields sit between them in the order.
		 */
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
		/**
		 * sBPitchRate comes after row_title1 because 's' sorts after 'r'. It comes before
		 * satellite because capital 'B' sorts before small 'a'. So a capital letter early in a
		 * name can pull it ahead of names that look alphabetically earlier.
		 */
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
		/**
		 * scrollView (0x17db) and scrollview (0x17df) are different constants, as are scrll,
		 * scroll and scrooller. Only the exact spelling decides which value a reference gets.
		 */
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
		 * This is the highest value, 0x1811. Appending a new field after it with 0x1812 keeps
		 * every existing value the same, but it breaks the name ordering unless the new name also
		 * sorts last. Inserting a field in its sorted place instead shifts every later value up by
		 * one, and each of those shifts only reaches code that is recompiled.
		 */
		public static final int setting_heading=0x1811;
	}

}
