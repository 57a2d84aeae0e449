package com.book.tamilbible;

/**
 * Holds only static int constants in nested classes, so it never needs an instance. Every field is
 * a compile-time constant, so the compiler copies the number into each class that reads it.
 * Changing a value therefore only takes effect in classes that are recompiled.
 */
public final class R2 {
	/**
	 * The 452 constants here cover 3341 through 3792 with no gaps and no repeats (3792 - 3341 + 1
	 * = 452). Keep each value unique, because a repeated number would make two names stand for the
	 * same entry. Being constant, the values can also serve as switch case labels, where a
	 * repeated value fails to compile. They are written in two runs, and the emoji run comes last
	 * in the text but holds the lowest numbers.
	 */
	public static final class drawable {
		/**
		 * This run starts at 3526, one past emoji_3299 at 3525, so the two runs join into one
		 * unbroken range. Within the whole set, numbers rise by one per entry in the string order
		 * of the names: emoji_* sorts before expandable_* because "em" < "ex". Inserting a new
		 * name in the middle of that order would shift every later number, and every class that
		 * reads one would need recompiling.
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
		/**
		 * highlight_black_ic (3604) and highlight_black_icn (3605) are separate entries. Either
		 * name can be renamed without affecting the other.
		 */
		public static final int highlight_black_icn=3605;
		public static final int highlight_blue_ic=3606;
		public static final int highlight_blue_icn=3607;
		public static final int highlight_selector=3608;
		/**
		 * This name sorts after highlight_selector because the two first differ at the fourth
		 * letter, where 'h' < 'l'. That puts it at 3609, right after 3608.
		 */
		public static final int higlight_icon=3609;
		public static final int historyday_selector=3610;
		public static final int home_new=3611;
		public static final int home_new_select=3612;
		public static final int home_selector=3613;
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
		/**
		 * The trailing underscore makes this a name of its own. It sits between
		 * ic_action_next_item (3627) and ic_action_next_item_blk (3629) because '_' sorts before
		 * 'b' in character order. Removing the underscore would clash with the line above.
		 */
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
		/**
		 * The "_sel" name directly follows its base name (3658 then 3659) because a string sorts
		 * before any longer string that starts with it.
		 */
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
		 * This is the highest value in the class. A name that sorts after this one can take 3793
		 * and keep the range unbroken without renumbering anything.
		 */
		public static final int ic_settings_ver_separator=3792;
		/**
		 * The lowest value in the class. The suffixes are ordered as text, not as numbers, so the
		 * five-character suffixes starting with '1' all come before the four-character ones
		 * starting with '2'.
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
		/**
		 * It follows emoji_1f6c5 (3410) at 3411 because '2' > '1' in the first suffix character,
		 * even though this suffix is shorter. A new emoji suffix has to be placed by this text
		 * order, not by its numeric size.
		 */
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
		 * The last emoji value, 3525. It is exactly one below expandable_borde_padre (3526), so no
		 * number is left unused between the runs.
		 */
		public static final int emoji_3299=3525;
	}
}
