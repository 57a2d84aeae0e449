/*
 * Shows a list of reading plans, marks the plan already started with a tick image, and opens a
 * start screen for whichever plan the user taps. onCreate runs in three guarded stages. First it
 * looks up and styles the views, switching to a dark palette when MiddlewareInterface.Font_color
 * is 1, and requests a banner ad. Then it reads the default SharedPreferences keys planstart and
 * plantypes to pick which tick to show, and finally it attaches click handlers. Each plan handler
 * shows the progress bar, waits 500 ms and calls gotoReadingPlanStartpage with a fixed plan key,
 * which stores that key under planduration and launches ReadingPlanStart for a result.
 * onActivityResult also closes this screen when that result code is 1, and the nested
 * AdBannerListener toggles the ad container's visibility from banner callbacks.
 */
package com.soltanex.ReadingPlans;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.book.tamilbible.R;
import com.google.android.gms.ads.AdView;
import com.inmobi.monetization.IMBanner;
import com.inmobi.monetization.IMBannerListener;
import com.inmobi.monetization.IMErrorCode;
import com.soltanex.BaseActivity;
import com.soltanex.middleware.MiddlewareInterface;

import java.util.Map;

/**
 * Activity whose fields hold the plan rows and tick images that both the styling pass and the
 * tick-selection pass in onCreate need. The fields also hold the progress bar and ad container,
 * which later callbacks reach after onCreate has returned. Fields set in onCreate stay null if its
 * first try block fails part way, and the helper methods and ad listener null-check the two fields
 * they touch.
 */
public class ReadingPlan extends BaseActivity{

    AdView adviews;
    IMBanner bannerAdView;
    /**
     * Made visible by showProgressBar when a plan is tapped and hidden again by
     * gotoReadingPlanStartpage after the start screen is requested. Both methods null-check it
     * because it is only assigned inside onCreate's first try block.
     */
    private ProgressBar progressBar;
    /**
     * Container for the banner ad. onCreate passes it to the ad helper, and AdBannerListener shows
     * or hides it. It stays null until onCreate assigns it, which the listener's null checks allow
     * for.
     */
    LinearLayout linearAd=null;
    /**
     * Header icons. onCreate wires both of them to finish this activity.
     */
    ImageView forum_backimg, forum_dashboard;
    /**
     * Middleware object fetched once when the activity is constructed. onCreate reads the
     * MiddlewareInterface static fields (typeface, colour flag, ad settings) directly, not through
     * this reference.
     */
    MiddlewareInterface AMI = MiddlewareInterface.GetInstance();
    /**
     * Tappable row containers, one per plan. Each gets a click listener that starts its plan, and
     * in dark mode each gets the night button background.
     */
    private RelativeLayout rlTwoYear, rlOneYear, rlFiveDaysWeeklyPlan, rlChronologicalPlan, rlHistoricalPlan, rlPsalms, rlMatthewPlan, rlJohnPlan, rlRomans, rlProverbsPlan, rlGenesisPlan;
    private RelativeLayout rlLuke, rlCorinthiansPlan, rlIsaiahPlan, rlActs;
    /**
     * Tick images, one per plan (fifteen in all). They are kept as fields so the preference check
     * in onCreate can show the one for the started plan and hide the other fourteen.
     */
    private ImageView imgTwoYear, imgOneYear, imgFiveDaysWeeklyPlan, imgChronologicalPlan, imgHistoricalPlan, imgPsalms, imgMatthewPlan, imgJohnPlan, imgRomans, imgProverbsPlan, imgGenesisPlan, imgLuke, imgCorinthiansPlan, imgIsaiahPlan,
    imgActs;

    /**
     * Builds the screen in three separate try blocks whose order matters: the views must be found
     * before the preference check touches the tick images and before listeners are attached. A
     * failure in the first or second block prints the stack trace and returns, so the screen is
     * shown but no plan row or header icon responds to taps. A failure in the third block is
     * caught after whatever listeners were already attached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reading_plan);
        // Title, description and button text views are locals because they are only used during
        // onCreate. The abt_* description views are also given click listeners in the third block.
        TextView tv_chronological_plan, tv_historical_plan, tv_psalms, tv_matthew_plan, tv_john_plan, tv_romans;
        TextView tv_genesis_plan,  tv_proverbs_plan, tv_corinthians_plan, tv_isaiah_plan, tv_luke, tv_acts;
        TextView abt_canonical, abt_chronological_plan, abt_historical_plan, abt_psalms, abt_matthew_plan, abt_john_plan, abt_romans;
        TextView abt_genesis_plan,  abt_proverbs_plan, abt_corinthians_plan, abt_isaiah_plan, abt_luke, abt_acts;
        TextView btn_two_year, btn_one_year, btn_five_days_weekly_plan, btn_chronological_plan, btn_historical_plan, btn_psalms, btn_matthew_plan;
        TextView btn_john_plan, btn_romans, btn_proverbs_plan, btn_genesis_plan, btn_corinthians_plan, btn_isaiah_plan, btn_luke, btn_acts;

        // Lookup and styling block. An exception anywhere in it skips the rest of onCreate through
        // the return in its catch, for example when a missing view id yields null and a later
        // setTypeface or setTextColor call throws.
        try {
            // Assigned first so the ad request at the end of this block has its container.
            linearAd = findViewById(R.id.linear_ad);

            // Plan button text views. They are only styled here (bold typeface, and black text in
            // dark mode). Taps are handled by the rl* row containers and the abt_* description
            // views.
            btn_two_year = findViewById(R.id.btn_two_year);
            btn_one_year = findViewById(R.id.btn_one_year);
            btn_five_days_weekly_plan = findViewById(R.id.btn_five_days_weekly_plan);
            btn_chronological_plan = findViewById(R.id.btn_chronological_plan);
            btn_historical_plan = findViewById(R.id.btn_historical_plan);
            btn_psalms = findViewById(R.id.btn_psalms);
            btn_matthew_plan = findViewById(R.id.btn_matthew_plan);
            btn_john_plan = findViewById(R.id.btn_john_plan);
            btn_romans = findViewById(R.id.btn_romans);
            btn_proverbs_plan = findViewById(R.id.btn_proverbs_plan);
            btn_genesis_plan = findViewById(R.id.btn_genesis_plan);
            btn_luke = findViewById(R.id.btn_luke);
            btn_corinthians_plan = findViewById(R.id.btn_corinthians_plan);
            btn_isaiah_plan = findViewById(R.id.btn_isaiah_plan);
            btn_acts = findViewById(R.id.btn_acts);

            // Title views for the book-based plans. The canonical, chronological and historical
            // titles are looked up further down, before their typeface is set.
            tv_psalms = findViewById(R.id.tv_psalms);
            tv_matthew_plan = findViewById(R.id.tv_matthew_plan);
            tv_john_plan = findViewById(R.id.tv_john_plan);
            tv_romans = findViewById(R.id.tv_romans);
            tv_proverbs_plan = findViewById(R.id.tv_proverbs_plan);
            tv_genesis_plan = findViewById(R.id.tv_genesis_plan);
            tv_luke = findViewById(R.id.tv_luke);
            tv_corinthians_plan = findViewById(R.id.tv_corinthians_plan);
            tv_isaiah_plan = findViewById(R.id.tv_isaiah_plan);
            tv_acts = findViewById(R.id.tv_acts);

            // Each lookup only has to precede that view's first use. abt_psalms is first used in
            // the dark-mode colouring and again when its click listener is attached.
            abt_psalms = findViewById(R.id.abt_psalms);
            // Containers that are only recoloured in dark mode. Each plan section has an outer
            // layout_* block and a tv_*_layout header block, and the two get different night
            // colours below.
            final RelativeLayout rlRoot = findViewById(R.id.rlRoot);
            final RelativeLayout tv_canonical_layout = findViewById(R.id.tv_canonical_layout);
            RelativeLayout layout_canonical = findViewById(R.id.layout_canonical);
            RelativeLayout layout_chronological_plan = findViewById(R.id.layout_chronological_plan);
            RelativeLayout tv_chronological_plan_layout = findViewById(R.id.tv_chronological_plan_layout);
            RelativeLayout layout_historical_plan = findViewById(R.id.layout_historical_plan);
            final RelativeLayout supportActionbar = findViewById(R.id.support_actionbar);
            // Row containers stored in fields. They receive the click listeners in the third block
            // and, in dark mode, the night button background.
            rlTwoYear = findViewById(R.id.rl_two_year);
            rlOneYear = findViewById(R.id.rl_one_year);
            rlFiveDaysWeeklyPlan = findViewById(R.id.rl_five_days_weekly_plan);
            rlChronologicalPlan = findViewById(R.id.rl_chronological_plan);
            rlHistoricalPlan = findViewById(R.id.rl_historical_plan);
            rlPsalms = findViewById(R.id.rl_psalms);
            rlMatthewPlan = findViewById(R.id.rl_matthew_plan);
            rlJohnPlan = findViewById(R.id.rl_john_plan);
            rlRomans = findViewById(R.id.rl_romans);
            rlProverbsPlan = findViewById(R.id.rl_proverbs_plan);
            rlGenesisPlan = findViewById(R.id.rl_genesis_plan);
            rlLuke = findViewById(R.id.rl_luke);
            rlCorinthiansPlan = findViewById(R.id.rl_corinthians_plan);
            rlIsaiahPlan = findViewById(R.id.rl_isaiah_plan);
            rlActs = findViewById(R.id.rl_acts);
            final RelativeLayout layout_psalms = findViewById(R.id.layout_psalms);
            final RelativeLayout tv_psalms_layout = findViewById(R.id.tv_psalms_layout);

            // Tick images. The preference check in the second try block sets their visibility.
            // When no plan has started, they keep whatever visibility the layout file gives them.
            imgTwoYear = findViewById(R.id.img_two_year);
            imgOneYear = findViewById(R.id.img_one_year);
            imgFiveDaysWeeklyPlan = findViewById(R.id.img_five_days_weekly_plan);
            imgChronologicalPlan = findViewById(R.id.img_chronological_plan);
            imgHistoricalPlan = findViewById(R.id.img_historical_plan);
            imgPsalms = findViewById(R.id.img_psalms);
            imgMatthewPlan = findViewById(R.id.img_matthew_plan);
            imgJohnPlan = findViewById(R.id.img_john_plan);
            imgRomans = findViewById(R.id.img_romans);
            imgProverbsPlan = findViewById(R.id.img_proverbs_plan);
            imgGenesisPlan = findViewById(R.id.img_genesis_plan);
            imgLuke = findViewById(R.id.img_luke);
            imgCorinthiansPlan = findViewById(R.id.img_corinthians_plan);
            imgIsaiahPlan = findViewById(R.id.img_isaiah_plan);
            imgActs = findViewById(R.id.img_acts);

            // Stored in a field because the delayed click handlers and gotoReadingPlanStartpage
            // read it after onCreate has returned.
            progressBar = (ProgressBar) findViewById(R.id.progressBar);

            // ml_title1 is only used to set the title colour in dark mode. tv_canonical and the
            // other titles get the shared typeface just below.
            final TextView tv_canonical = findViewById(R.id.tv_canonical);
            final TextView ml_title1 = findViewById(R.id.ml_title1);
            abt_canonical = findViewById(R.id.abt_canonical);
            tv_chronological_plan = findViewById(R.id.tv_chronological_plan);
            abt_chronological_plan = findViewById(R.id.abt_chronological_plan);
            tv_historical_plan = findViewById(R.id.tv_historical_plan);
            abt_historical_plan = findViewById(R.id.abt_historical_plan);
            final ImageView tv_canonical_tick_img = findViewById(R.id.tv_canonical_tick_img);
            final ImageView tv_chronological_plan_tick_img = findViewById(R.id.tv_chronological_plan_tick_img);
            final ImageView tv_historical_plan_tick_img = findViewById(R.id.tv_historical_plan_tick_img);

            // Titles use MiddlewareInterface.tf_MyriadPro in bold, and descriptions use the same
            // typeface at normal weight. These calls sit outside the Font_color check, so they
            // apply in both colour modes.
            tv_canonical.setTypeface(MiddlewareInterface.tf_MyriadPro, Typeface.BOLD);
            abt_canonical.setTypeface(MiddlewareInterface.tf_MyriadPro);
            tv_chronological_plan.setTypeface(MiddlewareInterface.tf_MyriadPro, Typeface.BOLD);
            abt_chronological_plan.setTypeface(MiddlewareInterface.tf_MyriadPro);
            tv_historical_plan.setTypeface(MiddlewareInterface.tf_MyriadPro, Typeface.BOLD);
            abt_historical_plan.setTypeface(MiddlewareInterface.tf_MyriadPro);

            // The two-year, one-year, five-days, chronological and historical buttons get the bold
            // typeface in this pass.
            btn_two_year.setTypeface(MiddlewareInterface.tf_MyriadPro, Typeface.BOLD);
            btn_one_year.setTypeface(MiddlewareInterface.tf_MyriadPro, Typeface.BOLD);
            btn_five_days_weekly_plan.setTypeface(MiddlewareInterface.tf_MyriadPro, Typeface.BOLD);
            btn_chronological_plan.setTypeface(MiddlewareInterface.tf_MyriadPro, Typeface.BOLD);
            btn_historical_plan.setTypeface(MiddlewareInterface.tf_MyriadPro, Typeface.BOLD);

            // Book plan titles, Psalms through Acts, get the same bold typeface as the section
            // titles above.
            tv_psalms.setTypeface(MiddlewareInterface.tf_MyriadPro, Typeface.BOLD);
            tv_matthew_plan.setTypeface(MiddlewareInterface.tf_MyriadPro, Typeface.BOLD);
            tv_john_plan.setTypeface(MiddlewareInterface.tf_MyriadPro, Typeface.BOLD);
            tv_romans.setTypeface(MiddlewareInterface.tf_MyriadPro, Typeface.BOLD);
            tv_proverbs_plan.setTypeface(MiddlewareInterface.tf_MyriadPro, Typeface.BOLD);
            tv_genesis_plan.setTypeface(MiddlewareInterface.tf_MyriadPro, Typeface.BOLD);
            tv_luke.setTypeface(MiddlewareInterface.tf_MyriadPro, Typeface.BOLD);
            tv_corinthians_plan.setTypeface(MiddlewareInterface.tf_MyriadPro, Typeface.BOLD);
            tv_isaiah_plan.setTypeface(MiddlewareInterface.tf_MyriadPro, Typeface.BOLD);
            tv_acts.setTypeface(MiddlewareInterface.tf_MyriadPro, Typeface.BOLD);

            // Remaining description views. These are greyed in dark mode and given click listeners
            // in the third block, so they must be assigned here before either use.
            abt_matthew_plan = findViewById(R.id.abt_matthew_plan);
            abt_john_plan = findViewById(R.id.abt_john_plan);
            abt_luke = findViewById(R.id.abt_luke);
            abt_proverbs_plan = findViewById(R.id.abt_proverbs_plan);
            abt_genesis_plan = findViewById(R.id.abt_genesis_plan);
            abt_romans = findViewById(R.id.abt_romans);
            abt_corinthians_plan = findViewById(R.id.abt_corinthians_plan);
            abt_isaiah_plan = findViewById(R.id.abt_isaiah_plan);
            tv_acts = findViewById(R.id.tv_acts);
            abt_acts = findViewById(R.id.abt_acts);
            btn_acts = findViewById(R.id.btn_acts);
            // Outer and header containers for the remaining plans, used only by the dark-mode
            // recolouring below.
            final RelativeLayout layout_matthew_plan = findViewById(R.id.layout_matthew_plan);
            final RelativeLayout tv_matthew_plan_layout = findViewById(R.id.tv_matthew_plan_layout);
            final RelativeLayout tv_historical_plan_layout = findViewById(R.id.tv_historical_plan_layout);
            final RelativeLayout layout_john_plan = findViewById(R.id.layout_john_plan);
            final RelativeLayout tv_john_plan_layout = findViewById(R.id.tv_john_plan_layout);
            final RelativeLayout layout_luke = findViewById(R.id.layout_luke);
            final RelativeLayout tv_luke_layout = findViewById(R.id.tv_luke_layout);
            final RelativeLayout layout_proverbs_plan = findViewById(R.id.layout_proverbs_plan);
            final RelativeLayout tv_proverbs_plan_layout = findViewById(R.id.tv_proverbs_plan_layout);
            final RelativeLayout layout_genesis_plan = findViewById(R.id.layout_genesis_plan);
            final RelativeLayout tv_genesis_plan_layout = findViewById(R.id.tv_genesis_plan_layout);
            final RelativeLayout layout_romans = findViewById(R.id.layout_romans);
            final RelativeLayout tv_romans_layout = findViewById(R.id.tv_romans_layout);
            final RelativeLayout layout_corinthians_plan = findViewById(R.id.layout_corinthians_plan);
            final RelativeLayout tv_corinthians_plan_layout = findViewById(R.id.tv_corinthians_plan_layout);
            final RelativeLayout layout_isaiah_plan = findViewById(R.id.layout_isaiah_plan);
            final RelativeLayout tv_isaiah_plan_layout = findViewById(R.id.tv_isaiah_plan_layout);
            final RelativeLayout layout_acts = findViewById(R.id.layout_acts);
            final RelativeLayout tv_acts_layout = findViewById(R.id.tv_acts_layout);

            // Dark mode applies only when the shared flag equals exactly 1; any other value leaves
            // the colours and backgrounds from the layout file untouched. The block darkens the
            // root and action bar, greys the titles and descriptions, gives headers their night
            // colour, and switches the section and row backgrounds to night drawables.
            if (MiddlewareInterface.Font_color == 1) {
                rlRoot.setBackgroundColor(Color.BLACK);
                supportActionbar.setBackgroundColor(Color.BLACK);

                // The screen title gets its own colour, separate from the grey used for all plan
                // titles and descriptions below.
                ml_title1.setTextColor(Color.parseColor("#007aff"));

                // Titles and descriptions share one grey value, so every section is coloured the
                // same way on the black root.
                tv_canonical.setTextColor(Color.parseColor("#999999"));
                abt_canonical.setTextColor(Color.parseColor("#999999"));
                abt_chronological_plan.setTextColor(Color.parseColor("#999999"));
                abt_historical_plan.setTextColor(Color.parseColor("#999999"));
                tv_psalms.setTextColor(Color.parseColor("#999999"));
                abt_psalms.setTextColor(Color.parseColor("#999999"));

                tv_matthew_plan.setTextColor(Color.parseColor("#999999"));
                abt_matthew_plan.setTextColor(Color.parseColor("#999999"));

                tv_john_plan.setTextColor(Color.parseColor("#999999"));
                abt_john_plan.setTextColor(Color.parseColor("#999999"));

                tv_luke.setTextColor(Color.parseColor("#999999"));
                abt_luke.setTextColor(Color.parseColor("#999999"));

                tv_proverbs_plan.setTextColor(Color.parseColor("#999999"));
                abt_proverbs_plan.setTextColor(Color.parseColor("#999999"));

                tv_genesis_plan.setTextColor(Color.parseColor("#999999"));
                abt_genesis_plan.setTextColor(Color.parseColor("#999999"));

                tv_romans.setTextColor(Color.parseColor("#999999"));
                abt_romans.setTextColor(Color.parseColor("#999999"));

                tv_corinthians_plan.setTextColor(Color.parseColor("#999999"));
                abt_corinthians_plan.setTextColor(Color.parseColor("#999999"));

                tv_isaiah_plan.setTextColor(Color.parseColor("#999999"));
                abt_isaiah_plan.setTextColor(Color.parseColor("#999999"));

                tv_acts.setTextColor(Color.parseColor("#999999"));
                abt_acts.setTextColor(Color.parseColor("#999999"));

                tv_historical_plan.setTextColor(Color.parseColor("#999999"));
                tv_chronological_plan.setTextColor(Color.parseColor("#999999"));

                // Header strips of every section take the night_mode2 colour resource, resolved
                // through ContextCompat.getColor with this activity as context.
                tv_canonical_layout.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode2));
                tv_historical_plan_layout.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode2));
                tv_psalms_layout.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode2));
                tv_matthew_plan_layout.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode2));
                tv_john_plan_layout.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode2));
                tv_luke_layout.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode2));
                tv_proverbs_plan_layout.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode2));
                tv_genesis_plan_layout.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode2));
                tv_romans_layout.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode2));
                tv_corinthians_plan_layout.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode2));
                tv_isaiah_plan_layout.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode2));
                tv_acts_layout.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode2));
                tv_chronological_plan_layout.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode2));

                // These colours are applied first and then replaced by the setBackground calls
                // further down. setBackgroundColor installs a colour drawable that a later
                // setBackground swaps out, so the layout_* sections end up with the
                // nightmode_line_readingplan drawable.
                layout_canonical.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode));
                layout_chronological_plan.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode));
                layout_historical_plan.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode));
                layout_psalms.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode));
                layout_matthew_plan.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode));
                layout_john_plan.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode));
                layout_luke.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode));
                layout_proverbs_plan.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode));
                layout_genesis_plan.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode));
                layout_romans.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode));
                layout_corinthians_plan.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode));
                layout_isaiah_plan.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode));
                layout_acts.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode));
                // Button text is set to black in dark mode, while the rows holding the buttons
                // receive the night button drawable at the end of this block.
                btn_five_days_weekly_plan.setTextColor(Color.BLACK);
                btn_one_year.setTextColor(Color.BLACK);
                btn_two_year.setTextColor(Color.BLACK);
                btn_chronological_plan.setTextColor(Color.BLACK);
                btn_historical_plan.setTextColor(Color.BLACK);
                btn_psalms.setTextColor(Color.BLACK);
                btn_matthew_plan.setTextColor(Color.BLACK);
                btn_john_plan.setTextColor(Color.BLACK);
                btn_luke.setTextColor(Color.BLACK);
                btn_proverbs_plan.setTextColor(Color.BLACK);
                btn_genesis_plan.setTextColor(Color.BLACK);
                btn_romans.setTextColor(Color.BLACK);
                btn_corinthians_plan.setTextColor(Color.BLACK);
                btn_isaiah_plan.setTextColor(Color.BLACK);
                btn_acts.setTextColor(Color.BLACK);


                // Overrides the night_mode colour set above on every layout_* section. Removing
                // these calls would leave the sections with that plain colour instead of the line
                // drawable.
                layout_canonical.setBackground(getResources().getDrawable(R.drawable.nightmode_line_readingplan));
                layout_chronological_plan.setBackground(getResources().getDrawable(R.drawable.nightmode_line_readingplan));
                layout_historical_plan.setBackground(getResources().getDrawable(R.drawable.nightmode_line_readingplan));
                layout_psalms.setBackground(getResources().getDrawable(R.drawable.nightmode_line_readingplan));
                layout_matthew_plan.setBackground(getResources().getDrawable(R.drawable.nightmode_line_readingplan));
                layout_john_plan.setBackground(getResources().getDrawable(R.drawable.nightmode_line_readingplan));
                layout_luke.setBackground(getResources().getDrawable(R.drawable.nightmode_line_readingplan));
                layout_proverbs_plan.setBackground(getResources().getDrawable(R.drawable.nightmode_line_readingplan));
                layout_genesis_plan.setBackground(getResources().getDrawable(R.drawable.nightmode_line_readingplan));
                layout_romans.setBackground(getResources().getDrawable(R.drawable.nightmode_line_readingplan));
                layout_corinthians_plan.setBackground(getResources().getDrawable(R.drawable.nightmode_line_readingplan));
                layout_isaiah_plan.setBackground(getResources().getDrawable(R.drawable.nightmode_line_readingplan));
                layout_acts.setBackground(getResources().getDrawable(R.drawable.nightmode_line_readingplan));


                // All fifteen plan rows get the night button background, including the five
                // canonical, chronological and historical rows.
                rlFiveDaysWeeklyPlan.setBackground(getResources().getDrawable(R.drawable.nightmode_readingplan_btn_background));
                rlOneYear.setBackground(getResources().getDrawable(R.drawable.nightmode_readingplan_btn_background));
                rlTwoYear.setBackground(getResources().getDrawable(R.drawable.nightmode_readingplan_btn_background));
                rlChronologicalPlan.setBackground(getResources().getDrawable(R.drawable.nightmode_readingplan_btn_background));
                rlHistoricalPlan.setBackground(getResources().getDrawable(R.drawable.nightmode_readingplan_btn_background));
                rlPsalms.setBackground(getResources().getDrawable(R.drawable.nightmode_readingplan_btn_background));
                rlMatthewPlan.setBackground(getResources().getDrawable(R.drawable.nightmode_readingplan_btn_background));
                rlJohnPlan.setBackground(getResources().getDrawable(R.drawable.nightmode_readingplan_btn_background));
                rlLuke.setBackground(getResources().getDrawable(R.drawable.nightmode_readingplan_btn_background));
                rlProverbsPlan.setBackground(getResources().getDrawable(R.drawable.nightmode_readingplan_btn_background));
                rlGenesisPlan.setBackground(getResources().getDrawable(R.drawable.nightmode_readingplan_btn_background));
                rlRomans.setBackground(getResources().getDrawable(R.drawable.nightmode_readingplan_btn_background));
                rlCorinthiansPlan.setBackground(getResources().getDrawable(R.drawable.nightmode_readingplan_btn_background));
                rlIsaiahPlan.setBackground(getResources().getDrawable(R.drawable.nightmode_readingplan_btn_background));
                rlActs.setBackground(getResources().getDrawable(R.drawable.nightmode_readingplan_btn_background));
            }
            // The ad request has its own try, so a failing ad call is only printed. It does not
            // reach the outer catch, whose return would skip the tick selection and all click
            // listeners.
            try {
                // serviceProvider selects the ad path. "1", in any letter case, uses showGoogleAd
                // with googleBannerAd, and every other value goes to showFbAd with fbBannerAd. A
                // null serviceProvider throws here and is caught just below.
                if (MiddlewareInterface.serviceProvider.equalsIgnoreCase("1"))
                    MiddlewareInterface.showGoogleAd( this,linearAd,MiddlewareInterface.googleBannerAd,MiddlewareInterface.bannerType);
                else
                    MiddlewareInterface.showFbAd(this, linearAd, MiddlewareInterface.fbBannerAd, MiddlewareInterface.bannerType);
            }catch (Exception e){
                // Ad errors are printed and onCreate carries on with the tick selection and
                // listeners.
                e.printStackTrace();
            }

        } catch (Exception e) {
            // Returning here skips the tick selection and all click listeners, leaving a screen
            // that is shown but ignores taps on its plans and header icons.
            e.printStackTrace();
            return;
        }
        try {
            // Plan state is read from the app-wide default SharedPreferences, the same store that
            // gotoReadingPlanStartpage writes planduration to.
            SharedPreferences SP = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            // planstart defaults to false. With no stored value no tick is changed, and every
            // image keeps its layout visibility.
            Boolean planTypePref = SP.getBoolean("planstart", false);
            // plantypes defaults to null and is only dereferenced when planstart is true.
            String planTypePref1 = SP.getString("plantypes", null);
            // When planstart is true, the stored plan key picks one tick to show and hides the
            // other fourteen. If plantypes is null at that point, equalsIgnoreCase throws, the
            // catch below returns, and no listeners are attached. A key matching none of the
            // fifteen strings leaves every tick at its layout visibility.
            if (planTypePref == true) {
                // Keys are compared ignoring case, so a stored "canonicaltwoyear" also selects the
                // two-year tick. Each key here is the same string that a click handler below
                // passes to gotoReadingPlanStartpage, so keep the two lists in step when adding or
                // renaming a plan.
                if (planTypePref1.equalsIgnoreCase("CanonicalTwoYear")) {
                    imgTwoYear.setVisibility(View.VISIBLE);
                    imgOneYear.setVisibility(View.GONE);
                    imgFiveDaysWeeklyPlan.setVisibility(View.GONE);
                    imgChronologicalPlan.setVisibility(View.GONE);
                    imgHistoricalPlan.setVisibility(View.GONE);
                    imgPsalms.setVisibility(View.GONE);
                    imgMatthewPlan.setVisibility(View.GONE);
                    imgJohnPlan.setVisibility(View.GONE);
                    imgRomans.setVisibility(View.GONE);
                    imgProverbsPlan.setVisibility(View.GONE);
                    imgGenesisPlan.setVisibility(View.GONE);
                    imgLuke.setVisibility(View.GONE);
                    imgCorinthiansPlan.setVisibility(View.GONE);
                    imgIsaiahPlan.setVisibility(View.GONE);
                    imgActs.setVisibility(View.GONE);

                } else if (planTypePref1.equalsIgnoreCase("CanonicalOneYear")) {
                    imgTwoYear.setVisibility(View.GONE);
                    imgOneYear.setVisibility(View.VISIBLE);
                    imgFiveDaysWeeklyPlan.setVisibility(View.GONE);
                    imgChronologicalPlan.setVisibility(View.GONE);
                    imgHistoricalPlan.setVisibility(View.GONE);
                    imgPsalms.setVisibility(View.GONE);
                    imgMatthewPlan.setVisibility(View.GONE);
                    imgJohnPlan.setVisibility(View.GONE);
                    imgRomans.setVisibility(View.GONE);
                    imgProverbsPlan.setVisibility(View.GONE);
                    imgGenesisPlan.setVisibility(View.GONE);
                    imgLuke.setVisibility(View.GONE);
                    imgCorinthiansPlan.setVisibility(View.GONE);
                    imgIsaiahPlan.setVisibility(View.GONE);
                    imgActs.setVisibility(View.GONE);
                } else if (planTypePref1.equalsIgnoreCase("CanonicalDays")) {
                    imgTwoYear.setVisibility(View.GONE);
                    imgOneYear.setVisibility(View.GONE);
                    imgFiveDaysWeeklyPlan.setVisibility(View.VISIBLE);
                    imgChronologicalPlan.setVisibility(View.GONE);
                    imgHistoricalPlan.setVisibility(View.GONE);
                    imgPsalms.setVisibility(View.GONE);
                    imgMatthewPlan.setVisibility(View.GONE);
                    imgJohnPlan.setVisibility(View.GONE);
                    imgRomans.setVisibility(View.GONE);
                    imgProverbsPlan.setVisibility(View.GONE);
                    imgGenesisPlan.setVisibility(View.GONE);
                    imgLuke.setVisibility(View.GONE);
                    imgCorinthiansPlan.setVisibility(View.GONE);
                    imgIsaiahPlan.setVisibility(View.GONE);
                    imgActs.setVisibility(View.GONE);
                } else if (planTypePref1.equalsIgnoreCase("Chronological")) {
                    imgTwoYear.setVisibility(View.GONE);
                    imgOneYear.setVisibility(View.GONE);
                    imgFiveDaysWeeklyPlan.setVisibility(View.GONE);
                    imgChronologicalPlan.setVisibility(View.VISIBLE);
                    imgHistoricalPlan.setVisibility(View.GONE);
                    imgPsalms.setVisibility(View.GONE);
                    imgMatthewPlan.setVisibility(View.GONE);
                    imgJohnPlan.setVisibility(View.GONE);
                    imgRomans.setVisibility(View.GONE);
                    imgProverbsPlan.setVisibility(View.GONE);
                    imgGenesisPlan.setVisibility(View.GONE);
                    imgLuke.setVisibility(View.GONE);
                    imgCorinthiansPlan.setVisibility(View.GONE);
                    imgIsaiahPlan.setVisibility(View.GONE);
                    imgActs.setVisibility(View.GONE);
                } else if (planTypePref1.equalsIgnoreCase("Historical")) {
                    imgTwoYear.setVisibility(View.GONE);
                    imgOneYear.setVisibility(View.GONE);
                    imgFiveDaysWeeklyPlan.setVisibility(View.GONE);
                    imgChronologicalPlan.setVisibility(View.GONE);
                    imgHistoricalPlan.setVisibility(View.VISIBLE);
                    imgPsalms.setVisibility(View.GONE);
                    imgMatthewPlan.setVisibility(View.GONE);
                    imgJohnPlan.setVisibility(View.GONE);
                    imgRomans.setVisibility(View.GONE);
                    imgProverbsPlan.setVisibility(View.GONE);
                    imgGenesisPlan.setVisibility(View.GONE);
                    imgLuke.setVisibility(View.GONE);
                    imgCorinthiansPlan.setVisibility(View.GONE);
                    imgIsaiahPlan.setVisibility(View.GONE);
                    imgActs.setVisibility(View.GONE);
                } else if (planTypePref1.equalsIgnoreCase("Psalms")) {
                    imgTwoYear.setVisibility(View.GONE);
                    imgOneYear.setVisibility(View.GONE);
                    imgFiveDaysWeeklyPlan.setVisibility(View.GONE);
                    imgChronologicalPlan.setVisibility(View.GONE);
                    imgHistoricalPlan.setVisibility(View.GONE);
                    imgPsalms.setVisibility(View.VISIBLE);
                    imgMatthewPlan.setVisibility(View.GONE);
                    imgJohnPlan.setVisibility(View.GONE);
                    imgRomans.setVisibility(View.GONE);
                    imgProverbsPlan.setVisibility(View.GONE);
                    imgGenesisPlan.setVisibility(View.GONE);
                    imgLuke.setVisibility(View.GONE);
                    imgCorinthiansPlan.setVisibility(View.GONE);
                    imgIsaiahPlan.setVisibility(View.GONE);
                    imgActs.setVisibility(View.GONE);
                } else if (planTypePref1.equalsIgnoreCase("Matthew")) {
                    imgTwoYear.setVisibility(View.GONE);
                    imgOneYear.setVisibility(View.GONE);
                    imgFiveDaysWeeklyPlan.setVisibility(View.GONE);
                    imgChronologicalPlan.setVisibility(View.GONE);
                    imgHistoricalPlan.setVisibility(View.GONE);
                    imgPsalms.setVisibility(View.GONE);
                    imgMatthewPlan.setVisibility(View.VISIBLE);
                    imgJohnPlan.setVisibility(View.GONE);
                    imgRomans.setVisibility(View.GONE);
                    imgProverbsPlan.setVisibility(View.GONE);
                    imgGenesisPlan.setVisibility(View.GONE);
                    imgLuke.setVisibility(View.GONE);
                    imgCorinthiansPlan.setVisibility(View.GONE);
                    imgIsaiahPlan.setVisibility(View.GONE);
                    imgActs.setVisibility(View.GONE);
                } else if (planTypePref1.equalsIgnoreCase("John")) {
                    imgTwoYear.setVisibility(View.GONE);
                    imgOneYear.setVisibility(View.GONE);
                    imgFiveDaysWeeklyPlan.setVisibility(View.GONE);
                    imgChronologicalPlan.setVisibility(View.GONE);
                    imgHistoricalPlan.setVisibility(View.GONE);
                    imgPsalms.setVisibility(View.GONE);
                    imgMatthewPlan.setVisibility(View.GONE);
                    imgJohnPlan.setVisibility(View.VISIBLE);
                    imgRomans.setVisibility(View.GONE);
                    imgProverbsPlan.setVisibility(View.GONE);
                    imgGenesisPlan.setVisibility(View.GONE);
                    imgLuke.setVisibility(View.GONE);
                    imgCorinthiansPlan.setVisibility(View.GONE);
                    imgIsaiahPlan.setVisibility(View.GONE);
                    imgActs.setVisibility(View.GONE);
                } else if (planTypePref1.equalsIgnoreCase("Romans")) {
                    imgTwoYear.setVisibility(View.GONE);
                    imgOneYear.setVisibility(View.GONE);
                    imgFiveDaysWeeklyPlan.setVisibility(View.GONE);
                    imgChronologicalPlan.setVisibility(View.GONE);
                    imgHistoricalPlan.setVisibility(View.GONE);
                    imgPsalms.setVisibility(View.GONE);
                    imgMatthewPlan.setVisibility(View.GONE);
                    imgJohnPlan.setVisibility(View.GONE);
                    imgRomans.setVisibility(View.VISIBLE);
                    imgProverbsPlan.setVisibility(View.GONE);
                    imgGenesisPlan.setVisibility(View.GONE);
                    imgLuke.setVisibility(View.GONE);
                    imgCorinthiansPlan.setVisibility(View.GONE);
                    imgIsaiahPlan.setVisibility(View.GONE);
                    imgActs.setVisibility(View.GONE);
                } else if (planTypePref1.equalsIgnoreCase("Proverbs")) {
                    imgTwoYear.setVisibility(View.GONE);
                    imgOneYear.setVisibility(View.GONE);
                    imgFiveDaysWeeklyPlan.setVisibility(View.GONE);
                    imgChronologicalPlan.setVisibility(View.GONE);
                    imgHistoricalPlan.setVisibility(View.GONE);
                    imgPsalms.setVisibility(View.GONE);
                    imgMatthewPlan.setVisibility(View.GONE);
                    imgJohnPlan.setVisibility(View.GONE);
                    imgRomans.setVisibility(View.GONE);
                    imgProverbsPlan.setVisibility(View.VISIBLE);
                    imgGenesisPlan.setVisibility(View.GONE);
                    imgLuke.setVisibility(View.GONE);
                    imgCorinthiansPlan.setVisibility(View.GONE);
                    imgIsaiahPlan.setVisibility(View.GONE);
                    imgActs.setVisibility(View.GONE);
                } else if (planTypePref1.equalsIgnoreCase("Genesis")) {
                    imgTwoYear.setVisibility(View.GONE);
                    imgOneYear.setVisibility(View.GONE);
                    imgFiveDaysWeeklyPlan.setVisibility(View.GONE);
                    imgChronologicalPlan.setVisibility(View.GONE);
                    imgHistoricalPlan.setVisibility(View.GONE);
                    imgPsalms.setVisibility(View.GONE);
                    imgMatthewPlan.setVisibility(View.GONE);
                    imgJohnPlan.setVisibility(View.GONE);
                    imgRomans.setVisibility(View.GONE);
                    imgProverbsPlan.setVisibility(View.GONE);
                    imgGenesisPlan.setVisibility(View.VISIBLE);
                    imgLuke.setVisibility(View.GONE);
                    imgCorinthiansPlan.setVisibility(View.GONE);
                    imgIsaiahPlan.setVisibility(View.GONE);
                    imgActs.setVisibility(View.GONE);
                } else if (planTypePref1.equalsIgnoreCase("Luke")) {
                    imgTwoYear.setVisibility(View.GONE);
                    imgOneYear.setVisibility(View.GONE);
                    imgFiveDaysWeeklyPlan.setVisibility(View.GONE);
                    imgChronologicalPlan.setVisibility(View.GONE);
                    imgHistoricalPlan.setVisibility(View.GONE);
                    imgPsalms.setVisibility(View.GONE);
                    imgMatthewPlan.setVisibility(View.GONE);
                    imgJohnPlan.setVisibility(View.GONE);
                    imgRomans.setVisibility(View.GONE);
                    imgProverbsPlan.setVisibility(View.GONE);
                    imgGenesisPlan.setVisibility(View.GONE);
                    imgLuke.setVisibility(View.VISIBLE);
                    imgCorinthiansPlan.setVisibility(View.GONE);
                    imgIsaiahPlan.setVisibility(View.GONE);
                    imgActs.setVisibility(View.GONE);
                } else if (planTypePref1.equalsIgnoreCase("1 Corinthians")) {
                    imgTwoYear.setVisibility(View.GONE);
                    imgOneYear.setVisibility(View.GONE);
                    imgFiveDaysWeeklyPlan.setVisibility(View.GONE);
                    imgChronologicalPlan.setVisibility(View.GONE);
                    imgHistoricalPlan.setVisibility(View.GONE);
                    imgPsalms.setVisibility(View.GONE);
                    imgMatthewPlan.setVisibility(View.GONE);
                    imgJohnPlan.setVisibility(View.GONE);
                    imgRomans.setVisibility(View.GONE);
                    imgProverbsPlan.setVisibility(View.GONE);
                    imgGenesisPlan.setVisibility(View.GONE);
                    imgLuke.setVisibility(View.GONE);
                    imgCorinthiansPlan.setVisibility(View.VISIBLE);
                    imgIsaiahPlan.setVisibility(View.GONE);
                    imgActs.setVisibility(View.GONE);
                } else if (planTypePref1.equalsIgnoreCase("Isaiah")) {
                    imgTwoYear.setVisibility(View.GONE);
                    imgOneYear.setVisibility(View.GONE);
                    imgFiveDaysWeeklyPlan.setVisibility(View.GONE);
                    imgChronologicalPlan.setVisibility(View.GONE);
                    imgHistoricalPlan.setVisibility(View.GONE);
                    imgPsalms.setVisibility(View.GONE);
                    imgMatthewPlan.setVisibility(View.GONE);
                    imgJohnPlan.setVisibility(View.GONE);
                    imgRomans.setVisibility(View.GONE);
                    imgProverbsPlan.setVisibility(View.GONE);
                    imgGenesisPlan.setVisibility(View.GONE);
                    imgLuke.setVisibility(View.GONE);
                    imgCorinthiansPlan.setVisibility(View.GONE);
                    imgIsaiahPlan.setVisibility(View.VISIBLE);
                    imgActs.setVisibility(View.GONE);

                } else if (planTypePref1.equalsIgnoreCase("Acts")) {
                    imgTwoYear.setVisibility(View.GONE);
                    imgOneYear.setVisibility(View.GONE);
                    imgFiveDaysWeeklyPlan.setVisibility(View.GONE);
                    imgChronologicalPlan.setVisibility(View.GONE);
                    imgHistoricalPlan.setVisibility(View.GONE);
                    imgPsalms.setVisibility(View.GONE);
                    imgMatthewPlan.setVisibility(View.GONE);
                    imgJohnPlan.setVisibility(View.GONE);
                    imgRomans.setVisibility(View.GONE);
                    imgProverbsPlan.setVisibility(View.GONE);
                    imgGenesisPlan.setVisibility(View.GONE);
                    imgLuke.setVisibility(View.GONE);
                    imgCorinthiansPlan.setVisibility(View.GONE);
                    imgIsaiahPlan.setVisibility(View.GONE);
                    imgActs.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            // Any failure in the preference check, including a null plantypes, ends onCreate
            // before the listeners are attached.
            e.printStackTrace();
            return;
        }
        try {

            // Every plan handler follows one pattern: it shows the progress bar at once, then
            // posts a Runnable on a new Handler that calls gotoReadingPlanStartpage 500 ms later.
            // The no-argument Handler binds to the calling thread's Looper, here the main thread,
            // so the launch and the progress-bar hide both run on the UI thread.
            rlTwoYear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showProgressBar();
                    // The delay lets the just-shown progress bar draw before the start screen is
                    // requested. Each tap posts its own Runnable, so two taps within 500 ms queue
                    // two launches.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The key passed here is stored under planduration and sent as the
                                // intent extra. It is also the string the tick check above
                                // compares against.
                                gotoReadingPlanStartpage("CanonicalTwoYear");
                            } catch (Exception e) {
                                // Failures inside the delayed Runnable are logged at debug level
                                // with the tag execeptio, spelled as it stands, so a logcat filter
                                // must use that exact tag.
                                Log.d("execeptio", e.toString());
                            }
                        }
                    }, 500);
                }
            });

            // One-year canonical plan, using the same show, wait and launch sequence with the key
            // CanonicalOneYear.
            rlOneYear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showProgressBar();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                gotoReadingPlanStartpage("CanonicalOneYear");
                            } catch (Exception e) {
                                Log.d("execeptio", e.toString());
                            }
                        }
                    }, 500);
                }
            });

            // The five-days-a-week row sends CanonicalDays, the key the tick check maps to
            // imgFiveDaysWeeklyPlan.
            rlFiveDaysWeeklyPlan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showProgressBar();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                gotoReadingPlanStartpage("CanonicalDays");
                            } catch (Exception e) {
                                Log.d("execeptio", e.toString());
                            }
                        }
                    }, 500);
                }
            });

            // The chronological row sends Chronological, matched by the tick branch that shows
            // imgChronologicalPlan.
            rlChronologicalPlan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showProgressBar();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                gotoReadingPlanStartpage("Chronological");
                            } catch (Exception e) {
                                Log.d("execeptio", e.toString());
                            }
                        }
                    }, 500);
                }
            });

            // The historical row sends Historical, matched by the tick branch that shows
            // imgHistoricalPlan.
            rlHistoricalPlan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showProgressBar();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                gotoReadingPlanStartpage("Historical");
                            } catch (Exception e) {
                                Log.d("execeptio", e.toString());
                            }
                        }
                    }, 500);
                }
            });

            // From Psalms on, each plan is reachable from two views, its row container and its
            // abt_* description, and both handlers must send the same key.
            rlPsalms.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showProgressBar();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                gotoReadingPlanStartpage("Psalms");
                            } catch (Exception e) {
                                Log.d("execeptio", e.toString());
                            }
                        }
                    }, 500);
                }
            });
            // Tapping the Psalms description launches exactly what its row launches, with the same
            // key and delay.
            abt_psalms.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showProgressBar();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                gotoReadingPlanStartpage("Psalms");
                            } catch (Exception e) {
                                Log.d("execeptio", e.toString());
                            }
                        }
                    }, 500);
                }
            });

            // Matthew row. Its description handler below sends the same Matthew key.
            rlMatthewPlan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showProgressBar();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                gotoReadingPlanStartpage("Matthew");
                            } catch (Exception e) {
                                Log.d("execeptio", e.toString());
                            }
                        }
                    }, 500);
                }
            });

            abt_matthew_plan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showProgressBar();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                gotoReadingPlanStartpage("Matthew");
                            } catch (Exception e) {
                                Log.d("execeptio", e.toString());
                            }
                        }
                    }, 500);
                }
            });

            // John row, paired with the abt_john_plan handler that follows.
            rlJohnPlan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showProgressBar();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                gotoReadingPlanStartpage("John");
                            } catch (Exception e) {
                                Log.d("execeptio", e.toString());
                            }
                        }
                    }, 500);
                }
            });
            abt_john_plan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showProgressBar();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                gotoReadingPlanStartpage("John");
                            } catch (Exception e) {
                                Log.d("execeptio", e.toString());
                            }
                        }
                    }, 500);
                }
            });

            // Romans row, paired with the abt_romans handler that follows.
            rlRomans.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showProgressBar();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                gotoReadingPlanStartpage("Romans");
                            } catch (Exception e) {
                                Log.d("execeptio", e.toString());
                            }
                        }
                    }, 500);
                }
            });
            abt_romans.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showProgressBar();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                gotoReadingPlanStartpage("Romans");
                            } catch (Exception e) {
                                Log.d("execeptio", e.toString());
                            }
                        }
                    }, 500);
                }
            });

            // Proverbs row, paired with the abt_proverbs_plan handler that follows.
            rlProverbsPlan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showProgressBar();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                gotoReadingPlanStartpage("Proverbs");
                            } catch (Exception e) {
                                Log.d("execeptio", e.toString());
                            }
                        }
                    }, 500);
                }
            });
            abt_proverbs_plan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showProgressBar();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                gotoReadingPlanStartpage("Proverbs");
                            } catch (Exception e) {
                                Log.d("execeptio", e.toString());
                            }
                        }
                    }, 500);
                }
            });

            // Genesis row, paired with the abt_genesis_plan handler that follows.
            rlGenesisPlan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showProgressBar();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                gotoReadingPlanStartpage("Genesis");
                            } catch (Exception e) {
                                Log.d("execeptio", e.toString());
                            }
                        }
                    }, 500);
                }
            });
            abt_genesis_plan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showProgressBar();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                gotoReadingPlanStartpage("Genesis");
                            } catch (Exception e) {
                                Log.d("execeptio", e.toString());
                            }
                        }
                    }, 500);
                }
            });

            // Luke row, paired with the abt_luke handler that follows.
            rlLuke.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showProgressBar();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                gotoReadingPlanStartpage("Luke");
                            } catch (Exception e) {
                                Log.d("execeptio", e.toString());
                            }
                        }
                    }, 500);
                }
            });
            abt_luke.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showProgressBar();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                gotoReadingPlanStartpage("Luke");
                            } catch (Exception e) {
                                Log.d("execeptio", e.toString());
                            }
                        }
                    }, 500);
                }
            });

            // Both Corinthians handlers send "1 Corinthians" with its space. This must match the
            // tick branch string apart from letter case.
            rlCorinthiansPlan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showProgressBar();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                gotoReadingPlanStartpage("1 Corinthians");
                            } catch (Exception e) {
                                Log.d("execeptio", e.toString());
                            }
                        }
                    }, 500);
                }
            });
            abt_corinthians_plan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showProgressBar();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                gotoReadingPlanStartpage("1 Corinthians");
                            } catch (Exception e) {
                                Log.d("execeptio", e.toString());
                            }
                        }
                    }, 500);
                }
            });

            // Isaiah row, paired with the abt_isaiah_plan handler that follows.
            rlIsaiahPlan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showProgressBar();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                gotoReadingPlanStartpage("Isaiah");
                            } catch (Exception e) {
                                Log.d("execeptio", e.toString());
                            }
                        }
                    }, 500);
                }
            });
            abt_isaiah_plan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showProgressBar();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                gotoReadingPlanStartpage("Isaiah");
                            } catch (Exception e) {
                                Log.d("execeptio", e.toString());
                            }
                        }
                    }, 500);
                }
            });

            // Acts is the last of the fifteen plans, and its row and description both send Acts.
            rlActs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showProgressBar();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                gotoReadingPlanStartpage("Acts");
                            } catch (Exception e) {
                                Log.d("execeptio", e.toString());
                            }
                        }
                    }, 500);
                }
            });
            abt_acts.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showProgressBar();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                gotoReadingPlanStartpage("Acts");
                            } catch (Exception e) {
                                Log.d("execeptio", e.toString());
                            }
                        }
                    }, 500);
                }
            });

       // The header icons are looked up in the third block, so a failure in either earlier block
       // also leaves them without listeners.
       forum_backimg = findViewById(R.id.forum_backimg);
       forum_dashboard = findViewById(R.id.forum_dashboard);
       // Back finishes this activity, returning to the screen below it in the task.
       forum_backimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

       // The dashboard icon behaves like back on this screen: it only finishes this activity.
       forum_dashboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        } catch (Exception e) {
            // Errors while attaching listeners are printed, and listeners attached before the
            // failure stay active.
            try {
                e.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
    /**
     * Shows the progress bar on the tap itself, before the delayed launch. It is hidden only in
     * gotoReadingPlanStartpage after startActivityForResult returns, so an exception earlier in
     * that method leaves the bar visible.
     */
    private void showProgressBar() {
        try {
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Records the chosen plan and opens the start screen. The key is written to planduration with
     * commit(), which writes synchronously before returning, and it is also carried as the intent
     * extra of the same name. This method writes neither planstart nor plantypes, so choosing a
     * plan does not by itself move the tick on this screen.
     */
    private void gotoReadingPlanStartpage(String planType) {
        try {
            SharedPreferences SP = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            SharedPreferences.Editor SPE = SP.edit();
            SPE.putString("planduration", planType);
            SPE.commit();
            // The intent is built on the application context, but startActivityForResult is called
            // on this activity, which is what routes the result back to onActivityResult here.
            Intent i = new Intent(getApplicationContext(), ReadingPlanStart.class);
            i.putExtra("planduration",planType);
            // Request code 1. onActivityResult ignores the request code and checks only the result
            // code.
            startActivityForResult(i, 1);
            // startActivityForResult returns before the new screen appears, so the bar is cleared
            // while this screen is still in front.
            if (progressBar != null && progressBar.getVisibility() == View.VISIBLE) {
                progressBar.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lets the start screen close this list too. The request code is not checked, so any result
     * arriving here is judged only by its result code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Only result code 1 finishes this screen. Activity.RESULT_OK (-1) and RESULT_CANCELED
            // (0), the default when the started screen sets no result, leave it open.
            if (resultCode == 1) {
                try {
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Inner, non-static class, so its callbacks can read the activity's linearAd field. It maps
     * InMobi banner events onto the container's visibility: a successful request and showing the
     * banner screen make it VISIBLE, while a failed request, an interaction, dismissing the banner
     * screen and leaving the app make it GONE.
     */
    class AdBannerListener implements IMBannerListener {
        @Override
        public void onBannerInteraction(IMBanner banner, Map<String, String> map) {
            // Hides the container after the user interacts with the banner.
            if (linearAd != null) {
                linearAd.setVisibility(View.GONE);
            }
        }

        @Override
        public void onBannerRequestFailed(IMBanner banner, IMErrorCode code) {
            // A failed request hides the container, and GONE also removes the space it took in the
            // layout.
            if (linearAd != null) {
                linearAd.setVisibility(View.GONE);
            }
        }

        @Override
        public void onBannerRequestSucceeded(IMBanner banner) {
            // Shows the container once a banner request has succeeded.
            if (linearAd != null) {
                linearAd.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onDismissBannerScreen(IMBanner banner) {
            // Hides the container when the full banner screen is dismissed.
            if (linearAd != null) {
                linearAd.setVisibility(View.GONE);
            }
        }

        @Override
        public void onLeaveApplication(IMBanner banner) {

            // Hides the container when the banner sends the user out of the app.
            if (linearAd != null) {
                linearAd.setVisibility(View.GONE);
            }
        }

        @Override
        public void onShowBannerScreen(IMBanner banner) {
            // Shows the container while the banner screen is being shown.
            if (linearAd != null) {
                linearAd.setVisibility(View.VISIBLE);
            }
        }


    }
}
