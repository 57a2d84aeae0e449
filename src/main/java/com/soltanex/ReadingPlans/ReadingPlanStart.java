/*
 * Builds the day-by-day schedule for one Bible reading plan, shows it with its start and end
 * dates, and starts the plan when the user confirms. onCreate reads the plan key from the
 * "planduration" extra and fills arrayListsCountChap with one list of "Book~chapter" entries per
 * day. Those lists come from ReadingPlanDBHelper queries, from fixed chapter ranges expanded by
 * mChapterForPlan, or from a book's chapters grouped by countChapter.
 * GetReadingPlanStartDetailsWithDate then pairs each day with a date counted from strPlanStartDate
 * and fills either a flat list or a month-grouped expandable list. Once a plan is running, its
 * start date comes from default SharedPreferences; otherwise it is today or the date picked by the
 * user. The start button stores the plan with getPlanStartDate and hands the days and dates to
 * ReadingPlanDetails.
 */
package com.soltanex.ReadingPlans;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.book.tamilbible.R;
import com.google.android.gms.ads.AdView;
import com.inmobi.commons.InMobi;
import com.inmobi.monetization.IMBanner;
import com.inmobi.monetization.IMBannerListener;
import com.inmobi.monetization.IMErrorCode;
import com.soltanex.BaseActivity;
import com.soltanex.activity.ReadingPlanDetailsPage;
import com.soltanex.notification.NotificationHelper;
import com.soltanex.database.DataBaseHelper;
import com.soltanex.middleware.MiddlewareInterface;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ReadingPlanStart extends BaseActivity {
    /**
     * Day list being filled while a plan is built. Each branch adds it to arrayListsCountChap and
     * then replaces it with a fresh list. It is only created when the activity has extras, which
     * is also the only way getClickValue can be non-null, so every branch finds it ready.
     */
    ArrayList<String> arrCountChap;
    ArrayList<String> arrTotalMonth;
    /**
     * Month headers for the expandable list. They are the same list object as arrTotalMonth once
     * prepareListData has run.
     */
    ArrayList<String> listDataHeader;
    HashMap<String, List<String>> listDataChild;
    ExpandableListView listView;
    ExpandableListAdapter listAdapter;
    ReadingPlanStartAdapter readingPlanStartAdapter;
    ListView listViewForBooks;
    public TextView tvActionbar;
    public TextView tvHeader;
    public TextView tvShowPlanName;
    public TextView tvShowPlanDate;
    /**
     * 0 for plans shown grouped by month in the expandable list, 1 for single-book plans shown as
     * one flat list. It is set by the branch that builds the plan and reused by updateLabel when
     * the start date changes.
     */
    int flag;
    ImageView edit_img;
    LinearLayout edit_layout;
    Calendar myCalendar;
    /**
     * Set to true when the user picks a start date in the dialog.
     */
    Boolean booleanEdit = false;
    /**
     * Plan start as d/M/yyyy text. Every date in arrayListCountDate is counted from it, and it is
     * the value getPlanStartDate writes to "planstartdate".
     */
    String strPlanStartDate = null;
    /**
     * One d/M/yyyy date per day, where index i belongs to arrayListsCountChap.get(i). The list is
     * recreated on every call to GetReadingPlanStartDetailsWithDate.
     */
    ArrayList<String> arrayListCountDate;
    /**
     * Parallel per-month lists, built with arrTotalMonth. They hold the month number 1 to 12, the
     * year, and the first plan day in that month: the real start day for the first month and 1 for
     * every later month.
     */
    ArrayList<String> numofMonths;
    ArrayList<String> numofYears;
    ArrayList<String> numofDays;
    DatePickerDialog.OnDateSetListener date;
    private ProgressBar progressBar;
    private ReadingPlanDBHelper db;
    public DataBaseHelper db1;
    public String[] strbook_name;
    public String getClickValue;
    /**
     * The whole plan: element i holds the "Book~chapter" entries to read on day i. It is what
     * ReadingPlanDetails receives.
     */
    ArrayList<ArrayList<String>> arrayListsCountChap;
    IMBanner bannerAdView;
    LinearLayout linearad = null;
    AdView adviews;
    MiddlewareInterface AMI = MiddlewareInterface.GetInstance();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reading_plan_start);

        linearad = (LinearLayout) findViewById(R.id.linear_ad);
        progressBar = (ProgressBar)findViewById(R.id.progressBar);
        Button btnStartPlan=(Button)findViewById(R.id.btn_start_plan);
        arrayListsCountChap = new ArrayList<>();
        strbook_name=getResources().getStringArray(R.array.Book);
        listView =(ExpandableListView)findViewById(R.id.listview);
        listViewForBooks =(ListView)findViewById(R.id.listview1);
        tvActionbar=(TextView)findViewById(R.id.ml_title1);
        tvShowPlanDate=(TextView)findViewById(R.id.tv_plan_from_to_date);
        edit_img=(ImageView)findViewById(R.id.edit_img);
        edit_layout=(LinearLayout)findViewById(R.id.edit_layout);
        tvShowPlanDate.setTypeface(MiddlewareInterface.tf_MyriadPro, Typeface.BOLD);
        edit_layout.setVisibility(View.VISIBLE);

        RelativeLayout rlRoot=(RelativeLayout)findViewById(R.id.rlRoot);
        RelativeLayout support_actionbar=(RelativeLayout)findViewById(R.id.support_actionbar);
        RelativeLayout rl_tv_plan_start_header=(RelativeLayout)findViewById(R.id.layout_tv_plan_start_header);

        // Night mode: a Font_color of 1 turns the backgrounds black and swaps the start button's
        // drawable. Any other value keeps the layout's colours.
        if(MiddlewareInterface.Font_color == 1){

            rlRoot.setBackgroundColor(Color.BLACK);
            support_actionbar.setBackgroundColor(Color.BLACK);
            listViewForBooks.setBackgroundColor(Color.BLACK);
            listView.setBackgroundColor(Color.BLACK);
            rl_tv_plan_start_header.setBackgroundColor(Color.BLACK);
            tvShowPlanDate.setTextColor(Color.parseColor("#999999"));
            btnStartPlan.setTextColor(Color.parseColor("#000000"));
            btnStartPlan.setBackground(getResources().getDrawable(R.drawable.nightmode_readingplan_btn_background));

        }


        getWindowManager();
        try
        {
            // Each helper is created in its own try. If creation fails the field stays null, and
            // the first plan query that uses it throws inside that plan's catch.
            db = new ReadingPlanDBHelper(this);
        }catch (Exception e)
        {
            e.printStackTrace();
        }

        try
        {
            db1 = new DataBaseHelper(this);

        }catch (Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("d/M/yyyy");
            Date date = new Date();
            // Before a plan has been started, the start date is today. Once "planstart" is true,
            // the stored "planstartdate" is used so the dates shown match the running plan.
            Boolean planstart = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getBoolean("planstart", false);
            if (planstart == false) {
                strPlanStartDate = simpleDateFormat.format(date);
            } else {
                // The default passed here is the field itself, which is still null at this point.
                strPlanStartDate = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("planstartdate", strPlanStartDate);
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }

        try
        {

            // The ad network is chosen by the shared serviceProvider setting. "1" selects the
            // Google banner and any other value the Facebook one; both go into linear_ad.
            if (MiddlewareInterface.serviceProvider.equalsIgnoreCase("1")) {
                MiddlewareInterface.showGoogleAd(ReadingPlanStart.this, linearad, MiddlewareInterface.googleBannerAd, MiddlewareInterface.bannerType);
            } else {
                MiddlewareInterface.showFbAd(ReadingPlanStart.this, linearad, MiddlewareInterface.fbBannerAd, MiddlewareInterface.bannerType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        try
        {
            myCalendar = Calendar.getInstance();

            // A pick moves myCalendar to the chosen day, and updateLabel then recomputes every
            // date from it. Nothing is stored until the plan is started.
            date = new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {
                    myCalendar.set(Calendar.YEAR, year);
                    myCalendar.set(Calendar.MONTH, monthOfYear);
                    myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    booleanEdit = true;
                    updateLabel();
                }

            };
            edit_layout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    DatePickerDialog dialog = new DatePickerDialog(ReadingPlanStart.this, date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
                    // The earliest selectable day is whatever myCalendar holds: today at first,
                    // then the last picked day. A second pick can therefore not go before the
                    // first one.
                    dialog.getDatePicker().setMinDate(myCalendar.getTimeInMillis());
                    dialog.show();
                }
            });
        }catch (Exception e)
        {
            e.printStackTrace();
        }

        try
        {
            // Without extras, getClickValue stays null and none of the plan branches below run.
            Bundle extras = getIntent().getExtras();
            if(extras != null) {
                getClickValue = extras.getString("planduration");
                // The length checked is the key's, not the title's. Of the keys below,
                // CanonicalTwoYear and CanonicalOneYear have 16 characters and get size 13; the
                // rest get 14.
                if(getClickValue.length()>15)
                {
                    tvActionbar.setTextSize(13);
                }else
                {
                    tvActionbar.setTextSize(14);
                }
                arrCountChap =new ArrayList<String>();
            }


            if(getClickValue!=null)
            {
                if(getClickValue.equalsIgnoreCase("CanonicalTwoYear"))
                {
                    try
                    {
                        tvActionbar.setText(getResources().getString(R.string.Canonicaltwoyear));

                        // Two-year plan: one query per day key "1" to "730". The plan has 730 day
                        // lists even when a day yields no usable rows.
                        for(int i=0;i<730;i++)
                        {
                            int key=i+1;
                            String keydata=""+key;
                            // Each row of the cursor is one reading for that day. A day can span
                            // several books, and its rows are appended in cursor order.
                            Cursor cursor=db.getTwoyearplan(keydata);
                            if (cursor.moveToFirst()) {
                                do {
                                    String bookNo= cursor.getString(cursor.getColumnIndex("Book"));
                                    // A Book of "-", "null" or empty adds nothing for that row.
                                    // Any other value must be a 1-based book number that indexes
                                    // strbook_name.
                                    if(!bookNo.equalsIgnoreCase("-") && !bookNo.equalsIgnoreCase("null") && !bookNo.equalsIgnoreCase("")){

                                        int pos = Integer.parseInt(bookNo);
                                        String strBook = strbook_name[pos - 1];
                                        String fromchapter = cursor.getString(cursor.getColumnIndex("Fromchapter"));
                                        String tochapter = cursor.getString(cursor.getColumnIndex("Tochapter"));
                                        int fromchapterpos;
                                        int tochapterpos;
                                        // Chapter rules shared by the database branches. With both
                                        // ends present, every chapter from..to is listed:
                                        // Fromchapter 3 and Tochapter 5 give Book~3, Book~4,
                                        // Book~5. If to is not greater than from, only from is
                                        // listed. A missing to lists from as written. A missing
                                        // from lists the whole book.
                                        if(fromchapter!=null && !fromchapter.equalsIgnoreCase("") && !fromchapter.equalsIgnoreCase("null")) {
                                            // Stored values may contain line breaks, which
                                            // Integer.parseInt would reject, so they are removed
                                            // and trimmed first.
                                            fromchapter = fromchapter.replace("\n", "").trim();
                                            if( tochapter != null && !tochapter.equalsIgnoreCase("") && !tochapter.equalsIgnoreCase("null"))
                                            {
                                                tochapter = tochapter.replace("\n", "").trim();
                                                fromchapterpos = Integer.parseInt(fromchapter);
                                                tochapterpos = Integer.parseInt(tochapter);
                                                if (fromchapterpos < tochapterpos) {
                                                    while (fromchapterpos <= tochapterpos) {
                                                        String x = strBook + "~" + fromchapterpos;
                                                        arrCountChap.add(x);
                                                        fromchapterpos++;
                                                    }
                                                } else {
                                                    String x = strBook + "~" + fromchapterpos;
                                                    arrCountChap.add(x);
                                                }
                                            }else
                                            {
                                                String x = strBook + "~" + fromchapter;
                                                arrCountChap.add(x);
                                            }
                                        }else
                                        {
                                            // Only the size of the chapter list is used here;
                                            // chapter numbers are generated from 1 up to that
                                            // size.
                                            ArrayList <String>fullChapter= db1.getChapterDetails(pos);
                                            int fullpos = 1;
                                            for (int j = 1; j <= fullChapter.size(); j++) {
                                                String x = strBook + "~" + fullpos;
                                                arrCountChap.add(x);
                                                fullpos++;
                                            }
                                        }
                                    }

                                } while (cursor.moveToNext());
                            }
                            cursor.close();

                            // The day is added even when it is empty, so index i stays the day
                            // with key i + 1.
                            arrayListsCountChap.add(arrCountChap);
                            arrCountChap =new ArrayList<String>();
                        }
                        // Database plans use flag 0, so they are shown grouped by month.
                        flag =0;
                        GetReadingPlanStartDetailsWithDate(arrayListsCountChap,flag);


                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                else  if(getClickValue.equalsIgnoreCase("CanonicalOneYear"))
                {
                    // The one-year plan arrives as column lists: index 2 holds the book number, 3
                    // the from chapter and 4 the to chapter. Each column is read at positions 0 to
                    // 363.
                    ArrayList<ArrayList<String>> aa=db.getFiftyTwoWeekReadingPlan();

                    tvActionbar.setText(getResources().getString(R.string.Canonicaloneyear));
                    try
                    {
                        for(int i=0;i<364;i++)
                        {
                            String getBookId = aa.get(2).get(i);
                            // A day is added only when its book is valid. Skipped rows therefore
                            // shorten the plan instead of leaving an empty day, which is not how
                            // the two-year branch behaves.
                            if(!getBookId.equalsIgnoreCase("-") && !getBookId.equalsIgnoreCase("null") && !getBookId.equalsIgnoreCase("")){

                                int pos = Integer.parseInt(getBookId);
                                String fromchapter = aa.get(3).get(i);
                                String tochapter = aa.get(4).get(i);
                                int fromchapterpos;
                                int tochapterpos;
                                String strBook = strbook_name[pos - 1];

                                if(fromchapter!=null && !fromchapter.equalsIgnoreCase("") && !fromchapter.equalsIgnoreCase("null")) {

                                    fromchapter = fromchapter.replace("\n", "").trim();
                                    if( tochapter != null && !tochapter.equalsIgnoreCase("") && !tochapter.equalsIgnoreCase("null"))
                                    {
                                        tochapter = tochapter.replace("\n", "").trim();
                                        fromchapterpos = Integer.parseInt(fromchapter);
                                        tochapterpos = Integer.parseInt(tochapter);
                                        if (fromchapterpos < tochapterpos) {
                                            while (fromchapterpos <= tochapterpos) {
                                                String x = strBook + "~" + fromchapterpos;
                                                arrCountChap.add(x);
                                                fromchapterpos++;
                                            }
                                        } else {
                                            String x = strBook + "~" + fromchapterpos;
                                            arrCountChap.add(x);
                                        }
                                    }else
                                    {
                                        String x = strBook + "~" + fromchapter;
                                        arrCountChap.add(x);
                                    }
                                }else
                                {
                                    ArrayList <String>fullChapter= db1.getChapterDetails(pos);
                                    int fullpos = 1;
                                    for (int j = 1; j <= fullChapter.size(); j++) {
                                        String x = strBook + "~" + fullpos;
                                        arrCountChap.add(x);
                                        fullpos++;
                                    }
                                }
                                arrayListsCountChap.add(arrCountChap);
                                arrCountChap =new ArrayList<String>();
                            }
                        }
                        flag =0;
                        GetReadingPlanStartDetailsWithDate(arrayListsCountChap,flag);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                else  if(getClickValue.equalsIgnoreCase("CanonicalDays"))
                {
                    try
                    {
                        tvActionbar.setText(getResources().getString(R.string.Canonical260days));
                        // This plan's day lists come ready-made from the helper and replace the
                        // list built so far.
                        arrayListsCountChap =db.getFiveDayReadingPlan1();
                        flag =0;
                        GetReadingPlanStartDetailsWithDate(arrayListsCountChap,flag);

                    }catch (Exception bb){
                        bb.printStackTrace();
                    }
                }
                else  if(getClickValue.equalsIgnoreCase("Chronological"))
                {
                    try
                    {
                        tvActionbar.setText(getResources().getString(R.string.ChronologicalPlanoneyear));
                        // Chronological plan: 365 day keys with the same chapter rules as the
                        // two-year plan. Book is parsed without the "-" and "null" checks, so
                        // every row must hold a number or the branch ends in its catch. Chapter
                        // values are used without removing line breaks.
                        for(int i=0;i<365;i++)
                        {
                            int key=i + 1;
                            String keydata=""+key;
                            Cursor cursor=db.getChronologicalplan(keydata);
                            if (cursor.moveToFirst()) {
                                do {
                                    int pos = Integer.parseInt(cursor.getString(cursor.getColumnIndex("Book")));
                                    String fromchapter = cursor.getString(cursor.getColumnIndex("Fromchapter"));
                                    String tochapter = cursor.getString(cursor.getColumnIndex("Tochapter"));
                                    String strBook = strbook_name[pos - 1];
                                    int fromchapterpos;
                                    int tochapterpos;
                                    if(fromchapter!=null && !fromchapter.equalsIgnoreCase("null") && !fromchapter.equalsIgnoreCase(""))
                                    {
                                        if( tochapter != null && !tochapter.equalsIgnoreCase("null") && !tochapter.equalsIgnoreCase(""))
                                        {
                                            fromchapterpos = Integer.parseInt(fromchapter);
                                            tochapterpos = Integer.parseInt(tochapter);
                                            if(fromchapterpos<tochapterpos)
                                            {
                                                while((fromchapterpos<=tochapterpos))
                                                {
                                                    String x = strBook + "~" + fromchapterpos;
                                                    arrCountChap.add(x);
                                                    fromchapterpos = fromchapterpos + 1;
                                                }
                                            }
                                            else
                                            {
                                                String x = strBook + "~" + fromchapterpos;
                                                arrCountChap.add(x);
                                            }
                                        }
                                        else
                                        {
                                            String x = strBook + "~" + fromchapter;
                                            arrCountChap.add(x);
                                        }
                                    }
                                    else
                                    {
                                        ArrayList <String>fullChapter= db1.getChapterDetails(pos);
                                        int fullpos = 1;
                                        for (int j = 1; j <= fullChapter.size(); j++) {
                                            String x = strBook + "~" + fullpos;
                                            arrCountChap.add(x);
                                            fullpos++;
                                        }
                                    }
                                } while (cursor.moveToNext());
                            }
                            cursor.close();
                            // As in the two-year branch, every key adds a day, even one without
                            // rows.
                            arrayListsCountChap.add(arrCountChap);
                            arrCountChap =new ArrayList<String>();
                        }
                        flag =0;
                        GetReadingPlanStartDetailsWithDate(arrayListsCountChap,flag);


                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                else  if(getClickValue.equalsIgnoreCase("Historical"))
                {
                    try
                    {
                        tvActionbar.setText(getResources().getString(R.string.HistoricalPlanoneyear));
                        // Same construction as the Chronological branch, with rows from
                        // getHistoricalplan.
                        for(int i=0;i<365;i++)
                        {
                            int key=i + 1;
                            String keydata=""+key;
                            Cursor cursor=db.getHistoricalplan(keydata);
                            if (cursor.moveToFirst()) {
                                do {

                                    int pos = Integer.parseInt(cursor.getString(cursor.getColumnIndex("Book")));
                                    String fromchapter = cursor.getString(cursor.getColumnIndex("Fromchapter"));
                                    String tochapter = cursor.getString(cursor.getColumnIndex("Tochapter"));
                                    String strBook = strbook_name[pos - 1];
                                    int fromchapterpos;
                                    int tochapterpos;
                                    if(fromchapter!=null && !fromchapter.equalsIgnoreCase("null") && !fromchapter.equalsIgnoreCase(""))
                                    {
                                        if( tochapter != null && !tochapter.equalsIgnoreCase("") && !tochapter.equalsIgnoreCase("null"))
                                        {
                                            fromchapterpos = Integer.parseInt(fromchapter);
                                            tochapterpos = Integer.parseInt(tochapter);

                                            if(fromchapterpos<tochapterpos)
                                            {
                                                while((fromchapterpos<=tochapterpos))
                                                {
                                                    String x = strBook + "~" + fromchapterpos;
                                                    arrCountChap.add(x);
                                                    fromchapterpos = fromchapterpos + 1;

                                                }

                                            }else
                                            {
                                                String x = strBook + "~" + fromchapterpos;
                                                arrCountChap.add(x);
                                            }
                                        }
                                        else
                                        {
                                            String x = strBook + "~" + fromchapter;
                                            arrCountChap.add(x);
                                        }
                                    }
                                    else
                                    {
                                        ArrayList <String>fullChapter= db1.getChapterDetails(pos);
                                        int fullpos = 1;
                                        for (int j = 1; j <= fullChapter.size(); j++) {
                                            String x = strBook + "~" + fullpos;
                                            arrCountChap.add(x);
                                            fullpos++;
                                        }
                                    }
                                } while (cursor.moveToNext());
                            }
                            cursor.close();
                            arrayListsCountChap.add(arrCountChap);
                            arrCountChap =new ArrayList<String>();

                        }
                        flag =0;
                        GetReadingPlanStartDetailsWithDate(arrayListsCountChap,flag);

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                else  if(getClickValue.equalsIgnoreCase("Psalms"))
                {
                    try
                    {
                        tvActionbar.setText(getResources().getString(R.string.Psalms50days));
                        // Psalms: countChapter puts the entries of book 19 into days of three
                        // chapters and sets flag 1.
                        countChapter(19,3);

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                else  if(getClickValue.equalsIgnoreCase("Matthew"))
                {
                    try
                    {
                        tvActionbar.setText(getResources().getString(R.string.Matthew10days));
                        // Single-book plans give one "from~to" range per day. The number of ranges
                        // is the number of days, here ten for book 40, and mChapterForPlan expands
                        // each range into chapters.
                        ArrayList<String> myArr=new ArrayList<>();
                        myArr.add("1~2");
                        myArr.add("3~5");
                        myArr.add("6~8");
                        myArr.add("9~12");
                        myArr.add("13~15");
                        myArr.add("16~19");
                        myArr.add("20~22");
                        myArr.add("23~24");
                        myArr.add("25~26");
                        myArr.add("27~28");
                        mChapterForPlan(myArr,40);

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                else  if(getClickValue.equalsIgnoreCase("John"))
                {
                    try
                    {
                        tvActionbar.setText(getResources().getString(R.string.John10days));
                        ArrayList<String> myArr=new ArrayList<>();
                        myArr.add("1~2");
                        myArr.add("3~4");
                        myArr.add("5~6");
                        myArr.add("7~8");
                        myArr.add("9~10");
                        myArr.add("11~12");
                        myArr.add("13~14");
                        myArr.add("15~16");
                        myArr.add("17~19");
                        myArr.add("20~21");
                        mChapterForPlan(myArr,43);

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                else  if(getClickValue.equalsIgnoreCase("Romans"))
                {
                    try
                    {
                        tvActionbar.setText(getResources().getString(R.string.Romans8days));
                        // Romans: book 45 in days of two chapters, through countChapter.
                        countChapter(45,2);

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                else  if(getClickValue.equalsIgnoreCase("Proverbs"))
                {
                    try
                    {
                        tvActionbar.setText(getResources().getString(R.string.Proverbs15days));
                        ArrayList<String> myArr=new ArrayList<>();
                        myArr.add("1~2");
                        myArr.add("3~4");
                        myArr.add("5~6");
                        myArr.add("7~8");
                        myArr.add("9~10");
                        myArr.add("11~12");
                        myArr.add("13~14");
                        myArr.add("15~16");
                        myArr.add("17~18");
                        myArr.add("19~20");
                        myArr.add("21~22");
                        myArr.add("23~24");
                        myArr.add("25~26");
                        myArr.add("27~28");
                        myArr.add("29~31");
                        mChapterForPlan(myArr,20);

                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }else  if(getClickValue.equalsIgnoreCase("Genesis"))
                {
                    try
                    {
                        tvActionbar.setText(getResources().getString(R.string.Genisis20days));
                        ArrayList<String> myArr=new ArrayList<>();
                        myArr.add("1~2");
                        myArr.add("3~4");
                        myArr.add("5~6");
                        myArr.add("7~9");
                        myArr.add("10~12");
                        myArr.add("13~14");
                        myArr.add("15~17");
                        myArr.add("18~19");
                        myArr.add("20~22");
                        myArr.add("23~25");
                        myArr.add("26~28");
                        myArr.add("29~31");
                        myArr.add("32~34");
                        myArr.add("35~36");
                        myArr.add("37~38");
                        myArr.add("39~40");
                        myArr.add("41~42");
                        myArr.add("43~45");
                        myArr.add("46~48");
                        myArr.add("49~50");
                        mChapterForPlan(myArr,1);

                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }else if(getClickValue.equalsIgnoreCase("Luke"))
                {
                    try
                    {
                        tvActionbar.setText(getResources().getString(R.string.Luke10days));
                        ArrayList<String> myArr=new ArrayList<>();
                        myArr.add("1~2");
                        myArr.add("3~5");
                        myArr.add("6~8");
                        myArr.add("9~10");
                        myArr.add("11~12");
                        myArr.add("13~15");
                        myArr.add("16~19");
                        myArr.add("20~21");
                        // A single number is one chapter. mChapterForPlan reads its to-chapter as
                        // 0 and lists only chapter 22 for that day.
                        myArr.add("22");
                        myArr.add("23~24");
                        mChapterForPlan(myArr,42);

                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }else if(getClickValue.equalsIgnoreCase("1 Corinthians"))
            {
                try
                {
                    tvActionbar.setText(getResources().getString(R.string.Corinthians8days));
                    // The key contains a space and, like the others, is matched ignoring case.
                    countChapter(46,2);

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
                else if(getClickValue.equalsIgnoreCase("Isaiah"))
                {
                    try
                    {
                        tvActionbar.setText(getResources().getString(R.string.isaiha30days));
                        ArrayList<String> myArr=new ArrayList<>();
                        myArr.add("1~2");
                        myArr.add("3~4");
                        myArr.add("5~6");
                        myArr.add("7~9");
                        myArr.add("10~12");
                        myArr.add("13~14");
                        myArr.add("15~17");
                        myArr.add("18~19");
                        myArr.add("20~22");
                        myArr.add("23~25");
                        myArr.add("26~28");
                        myArr.add("29~31");
                        myArr.add("32~34");
                        myArr.add("35~36");
                        myArr.add("37~38");
                        myArr.add("39~40");
                        myArr.add("41~42");
                        myArr.add("43~45");
                        myArr.add("46~48");
                        myArr.add("49~50");
                        myArr.add("51");
                        myArr.add("52~53");
                        myArr.add("54~55");
                        myArr.add("56");
                        myArr.add("57~58");
                        myArr.add("59~60");
                        myArr.add("61~62");
                        myArr.add("63");
                        myArr.add("64~65");
                        myArr.add("66");
                        mChapterForPlan(myArr,23);

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                else if(getClickValue.equalsIgnoreCase("Acts"))
            {
                try
                {
                    tvActionbar.setText(getResources().getString(R.string.acts10days));
                    ArrayList<String> myArr=new ArrayList<>();
                    myArr.add("1~2");
                    myArr.add("3~5");
                    myArr.add("6~9");
                    myArr.add("10~12");
                    myArr.add("13~14");
                    myArr.add("15~17");
                    myArr.add("18~19");
                    myArr.add("20~22");
                    myArr.add("23~25");
                    myArr.add("26~28");
                    mChapterForPlan(myArr,44);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            }

        }catch (Exception e)
        {
            e.printStackTrace();
            // Any exception that reaches this catch ends onCreate here. The date range, the start
            // button and the back icons are then left without setup.
            return;
        }

        try
        {
            try {
                // Needs the dates built above. If no plan was built, the error is caught inside
                // setPlanFromToDate and the date text stays empty.
                setPlanFromToDate();
            } catch (Exception e){
               e.printStackTrace();
            }
            LinearLayout layoutPlanStart=(LinearLayout)findViewById(R.id.layout_plan_start);

            btnStartPlan.setTypeface(MiddlewareInterface.tf_MyriadPro, Typeface.BOLD);
            // The click handler below checks this value as it was read when the screen was
            // created.
            final Boolean planStart = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getBoolean("planstart", false);
            // With a plan already running, the start date can no longer be edited.
            if(planStart==true) {
                edit_layout.setVisibility(View.GONE);
            }
            try
            {
                btnStartPlan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A running plan blocks starting another one; the user only sees a toast.
                        if(planStart){
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.Toastmessage),
                                    Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The progress bar is made visible first. The plan work is posted to run
                        // 500 ms later on this thread through a Handler, and the bar is hidden
                        // when that work ends.
                        if(progressBar.getVisibility()==View.GONE){
                            progressBar.setVisibility(View.VISIBLE);
                        }
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                try
                                {
                                    // Each known key stores the plan under that exact spelling and
                                    // then opens the details screen. A key that is not listed does
                                    // neither.
                                    if(getClickValue!=null)
                                    {
                                        if (getClickValue.equalsIgnoreCase("CanonicalTwoYear")) {
                                            getPlanStartDate("CanonicalTwoYear");
                                            putReadingPlanDetailsPage("CanonicalTwoYear");
                                        } else if (getClickValue.equalsIgnoreCase("CanonicalOneYear")) {
                                            getPlanStartDate("CanonicalOneYear");
                                            putReadingPlanDetailsPage("CanonicalOneYear");
                                        } else if (getClickValue.equalsIgnoreCase("CanonicalDays")) {
                                            getPlanStartDate("CanonicalDays");
                                            putReadingPlanDetailsPage("CanonicalDays");
                                        } else if (getClickValue.equalsIgnoreCase("Chronological")) {
                                            getPlanStartDate("Chronological");
                                            putReadingPlanDetailsPage("Chronological");
                                        } else if (getClickValue.equalsIgnoreCase("Historical")) {
                                            getPlanStartDate("Historical");
                                            putReadingPlanDetailsPage("Historical");
                                        } else if (getClickValue.equalsIgnoreCase("Psalms")) {
                                            getPlanStartDate("Psalms");
                                            putReadingPlanDetailsPage("Psalms");
                                        } else if (getClickValue.equalsIgnoreCase("Matthew")) {
                                            getPlanStartDate("Matthew");
                                            putReadingPlanDetailsPage("Matthew");

                                        } else if (getClickValue.equalsIgnoreCase("John")) {
                                                getPlanStartDate("John");
                                                putReadingPlanDetailsPage("John");
                                        } else if (getClickValue.equalsIgnoreCase("Romans")) {
                                            getPlanStartDate("Romans");
                                            putReadingPlanDetailsPage("Romans");

                                        } else if (getClickValue.equalsIgnoreCase("Proverbs")) {
                                            getPlanStartDate("Proverbs");
                                            putReadingPlanDetailsPage("Proverbs");
                                        } else if (getClickValue.equalsIgnoreCase("Genesis")) {
                                            getPlanStartDate("Genesis");
                                            putReadingPlanDetailsPage("Genesis");
                                        } else if (getClickValue.equalsIgnoreCase("Luke")) {
                                            getPlanStartDate("Luke");
                                            putReadingPlanDetailsPage("Luke");
                                        }else if (getClickValue.equalsIgnoreCase("1 Corinthians")) {
                                            getPlanStartDate("1 Corinthians");
                                            putReadingPlanDetailsPage("1 Corinthians");
                                        }else if (getClickValue.equalsIgnoreCase("Isaiah")) {
                                            getPlanStartDate("Isaiah");
                                            putReadingPlanDetailsPage("Isaiah");
                                        }else if (getClickValue.equalsIgnoreCase("Acts")) {
                                            getPlanStartDate("Acts");
                                            putReadingPlanDetailsPage("Acts");
                                        }
                                    }

                                    if(progressBar.getVisibility()==View.VISIBLE){
                                        progressBar.setVisibility(View.GONE);
                                    }
                                }catch (Exception e)
                                {
                                    e.printStackTrace();
                                }
                            }
                        }, 500);
                    }
                });
            }catch (Exception e)
            {
                e.printStackTrace();
            }

            ImageView imgBack=(ImageView)findViewById(R.id.forum_backimg);
            ImageView imgDashboard=(ImageView)findViewById(R.id.forum_dashboard);

            // The back icon and the dashboard icon both just go back.
            imgBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            imgDashboard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            progressBar.setVisibility(View.GONE);
            // Opened from the reading-plan reminder (through SplashActivity): on to the running
            // plan's progress.
            if (getIntent().getBooleanExtra("readingplan", false))
                putReadingPlanDetailsPage(getClickValue);
        }catch (Exception e)
        {
            e.printStackTrace();
        }



    }

    /**
     * Builds one day per "from~to" text in chapterCountList for book pos, which is 1-based. A
     * range with from > 0 and from < to lists every chapter in between, inclusive: "3~5" gives
     * Book~3, Book~4, Book~5. Anything else, such as "22" or "7~7", lists only the from chapter.
     * The days are appended to arrayListsCountChap, then dates and the flat list are built with
     * flag 1.
     */
    private void mChapterForPlan(ArrayList<String> chapterCountList, int pos) {
        try {
            String strBook = strbook_name[pos-1];
            for(int i=0; i<chapterCountList.size(); i++){
                int fChapter =0;
                int tChapter =0;
                String strSepChapter = String.valueOf(chapterCountList.get(i));
                String arrSepChapter[] = strSepChapter.split("~");
                if(arrSepChapter.length>0){
                    fChapter = Integer.parseInt(arrSepChapter[0]);
                }
                // Without a "~" the to-chapter stays 0, which sends the text to the single-chapter
                // case.
                if(arrSepChapter.length>1){
                    tChapter =Integer.parseInt(arrSepChapter[1]);
                }

                if(fChapter> 0 && fChapter < tChapter){
                    if(fChapter < tChapter){
                        while((fChapter<=tChapter)){
                            String x = strBook + "~" + fChapter;
                            arrCountChap.add(x);
                            fChapter = fChapter + 1;
                        }
                    }
                    arrayListsCountChap.add(arrCountChap);
                    arrCountChap =new ArrayList<String>();
                }else{
                    String x = strBook + "~" + fChapter;
                    arrCountChap.add(x);
                    arrayListsCountChap.add(arrCountChap);
                    arrCountChap =new ArrayList<String>();
                }
            }
            flag =1;
            GetReadingPlanStartDetailsWithDate(arrayListsCountChap,flag);

        }catch (Exception e1){
            e1.printStackTrace();
        }
    }
    /**
     * Splits book key into days of chaperCount entries, taken in order from
     * getChapterDetails(key). The entries themselves are used as chapter labels. Integer division
     * fixes the day count: 16 entries with chaperCount 2 give 8 days, day 3 holding entries 5 and
     * 6, and a 17th entry would get no day. Dates and the flat list are then built with flag 1.
     */
    private void countChapter(int key,  int chaperCount){
        String strBook = strbook_name[key - 1];
        ArrayList <String>fullChapter= db1.getChapterDetails(key);
        int pos = 1;
        int ParSize=fullChapter.size();
        int getcount=ParSize/chaperCount;
        for(int j=1;j<=getcount;j++)
        {
            // Day j ends at entry j * chaperCount, so with 3 per day, day 2 covers entries 4 to 6.
            int getval=j*chaperCount;
            while (pos <= getval) {
                String x = strBook + "~" + fullChapter.get(pos-1);
                arrCountChap.add(x);
                pos++;
            }
            arrayListsCountChap.add(arrCountChap);
            arrCountChap =new ArrayList<String>();
            // This equals the value pos already reached, so the next day starts with the entry
            // after this one.
            pos=getval+1;
        }
        flag =1;
        GetReadingPlanStartDetailsWithDate(arrayListsCountChap,flag);
    }
    /**
     * Writes "start - end" into tvShowPlanDate. The end is the last date in arrayListCountDate.
     * The start is strPlanStartDate before a plan has started, or the stored "planstartdate"
     * (today if missing) once it has. Both are converted from d/M/yyyy to English "MMM d, yyyy"
     * and then to the app's month names by changeTamilDate.
     */
    private void setPlanFromToDate() {
        try {
            Date cDate = new Date();
            String fDate =null;
            SimpleDateFormat convDateFormat = new SimpleDateFormat("MMM d, yyyy", Locale.ENGLISH);
            SimpleDateFormat firstDateFormat = new SimpleDateFormat("d/M/yyyy");
            SimpleDateFormat lastDateFormat = new SimpleDateFormat("MMM d, yyyy", Locale.ENGLISH);

            // Throws if no dates were built, whether the list is null or empty. The outer catch
            // then leaves the text unchanged.
            String lastDate = arrayListCountDate.get(arrayListCountDate.size() - 1);
            String currentDate = firstDateFormat.format(cDate);
            if (lastDate != null) {
                try {
                    lastDate = lastDateFormat.format(firstDateFormat.parse(lastDate));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // The same "planstart" flag onCreate uses decides which start date is shown, so
                // the range matches what getPlanStartDate stored.
                Boolean planstart = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getBoolean("planstart", false);
                if (planstart == false) {
                    if (strPlanStartDate != null) {
                        try {
                            fDate = lastDateFormat.format(firstDateFormat.parse(strPlanStartDate));
                            fDate =changeTamilDate(fDate);
                            lastDate =changeTamilDate(lastDate);
                            tvShowPlanDate.setText(fDate+"  -  "+lastDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }
                } else {
                    currentDate = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("planstartdate", currentDate);
                    if (currentDate != null) {
                        try {
                            currentDate = convDateFormat.format(firstDateFormat.parse(currentDate));
                        } catch (ParseException e) {
                           e.printStackTrace();
                        }
                        // If changeTamilDate does not recognise a month it returns null, and the
                        // text then contains "null" in that place.
                        currentDate=changeTamilDate(currentDate);
                        lastDate=changeTamilDate(lastDate);
                        tvShowPlanDate.setText(currentDate + "   -   " + lastDate);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Replaces the English month abbreviation at the start of an "MMM d, yyyy" text with the app's
     * string for that month and keeps the other two tokens. The day token keeps its comma, so the
     * result reads month name, day with comma, year.
     */
    private String changeTamilDate(String fdate) {

        // The text must have at least three space-separated tokens. Fewer throws when a month
        // matches, and the callers' catches then skip the update.
        String[] buffers = fdate.split(" ");
        String buffer = buffers[0];

        // The dates are formatted with English month names whatever the device's locale, so these
        // abbreviations match; any other text gives null.
        if (buffer.equals("Jan"))
            fdate = getResources().getString(R.string.January) + " " + buffers[1] + " " + buffers[2];
        else if (buffer.equals("Feb"))
            fdate = getResources().getString(R.string.February) + " " + buffers[1] + " " + buffers[2];
        else if (buffer.equals("Mar"))
            fdate = getResources().getString(R.string.March) + " " + buffers[1] + " " + buffers[2];
        else if (buffer.equals("Apr"))
            fdate = getResources().getString(R.string.April) + " " + buffers[1] + " " + buffers[2];
        else if (buffer.equals("May"))
            fdate = getResources().getString(R.string.May) + " " + buffers[1] + " " + buffers[2];
        else if (buffer.equals("Jun"))
            fdate = getResources().getString(R.string.June) + " " + buffers[1] + " " + buffers[2];
        else if (buffer.equals("Jul"))
            fdate = getResources().getString(R.string.July) + " " + buffers[1] + " " + buffers[2];
        else if (buffer.equals("Aug"))
            fdate = getResources().getString(R.string.August) + " " + buffers[1] + " " + buffers[2];
        else if (buffer.equals("Sep"))
            fdate = getResources().getString(R.string.September) + " " + buffers[1] + " " + buffers[2];
        else if (buffer.equals("Oct"))
            fdate = getResources().getString(R.string.October) + " " + buffers[1] + " " + buffers[2];
        else if (buffer.equals("Nov"))
            fdate = getResources().getString(R.string.November) + " " + buffers[1] + " " + buffers[2];
        else if (buffer.equals("Dec"))
            fdate = getResources().getString(R.string.December) + " " + buffers[1] + " " + buffers[2];
        else
            fdate = null;
        return fdate;
    }
    /**
     * Opens ReadingPlanDetails with the day lists, their dates and the plan key as "isStart". If
     * that screen finishes with result code 1, onActivityResult closes this screen as well.
     */
    private void putReadingPlanDetailsPage(String isStart) {
        Intent intent=null;
        intent=new Intent(ReadingPlanStart.this,ReadingPlanDetails.class);
        intent.putExtra("isArrayListsCountChap",arrayListsCountChap);
        intent.putExtra("isArrayListCountDates",arrayListCountDate);
        intent.putExtra("isStart",isStart);
        startActivityForResult(intent,1);
    }
    /**
     * The null check makes this and hideProgressBar do nothing before onCreate has found the bar.
     */
    public void showProgressBar() {
        try {
            if (progressBar != null)
                progressBar.setVisibility(View.VISIBLE);
        }catch(Exception e){
               e.printStackTrace();
        }
    }
    public void hideProgressBar() {
        try {
            if (progressBar != null)
                progressBar.setVisibility(View.GONE);
        }catch(Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Stores the running plan in default SharedPreferences: its start date (strPlanStartDate,
     * which may be a picked date), "planstart" set to true, the last schedule date and the plan
     * key. commit writes synchronously before the reminder is scheduled. The true flag is what
     * later makes onCreate load the stored start date and hide the date edit.
     */
    private void getPlanStartDate(String plantType){
        try {
           String  currentDate =null;
           // The last entry of arrayListCountDate is the plan's final day. An empty list throws
           // here, and nothing is stored or scheduled.
           String lastDate = arrayListCountDate.get(arrayListCountDate.size() - 1);

           currentDate = new SimpleDateFormat("d/M/yyyy").format(new Date());
           SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
           editor.putString("planstartdate", strPlanStartDate);
           editor.putBoolean("planstart", true);
           editor.putString("planlastdate", lastDate);
           editor.putString("plantypes", plantType);
           editor.commit();
           // The plan's reminder, each morning at eight.
           NotificationHelper.scheduleRepeatingRTCNotification(getApplicationContext(), 8, 0);


        } catch (Exception e) {
           e.printStackTrace();
        }
    }

    /**
     * Turns the day lists into dates and fills the screen. Day i is strPlanStartDate plus i days,
     * stored as d/M/yyyy. One header is built for each calendar month from the first day to the
     * last. flag then picks the display: 1 gives a flat list of "date-Book~ch-..." rows, 0 an
     * expandable list grouped by month.
     */
    private void GetReadingPlanStartDetailsWithDate(
            ArrayList<ArrayList<String>> arrayListsCountChap,
            int flag) {

        try {
            // All parallel lists are recreated here, so another call, as from updateLabel,
            // replaces the previous result instead of adding to it.
            arrayListCountDate=new ArrayList<String>();
            arrTotalMonth = new ArrayList<String>();
            numofMonths=new ArrayList<String>();
            numofYears = new ArrayList<String>();
            numofDays=new ArrayList<String>();

            Date FDate= null;
            Date EDate= null;
            SimpleDateFormat SDF= new SimpleDateFormat("d/M/yyyy");
            SharedPreferences SetStartDate = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            String PlanStartDate=null;
            PlanStartDate=strPlanStartDate;



            // strPlanStartDate must be d/M/yyyy text. Null or any other format throws, and the
            // outer catch leaves the fresh lists empty.
            FDate=SDF.parse(PlanStartDate);
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat setToAppformat = new SimpleDateFormat("EEEE");

            for(int i=0;i<arrayListsCountChap.size();i++){
                String from = sdf1.format(FDate);
                Calendar c =Calendar.getInstance();
                // Formatting and parsing again keeps only the calendar day, so day i lands on
                // midnight of start plus i days.
                c.setTime(sdf1.parse(from));
                c.add(Calendar.DAY_OF_MONTH, i);  // number of days to add
                // From the first pass on, sdf1 uses d/M/yyyy, which is also the format of every
                // stored date. The month loops below keep using this same variable.
                sdf1 = new SimpleDateFormat("d/M/yyyy");
                Date resultdate =new Date(c.getTimeInMillis());

                // After the loop EDate is the last plan day. With no days it stays null, and the
                // month headers below fail and stay empty.
                EDate=resultdate;
                String MappDate = sdf1.format(resultdate);
                arrayListCountDate.add(MappDate);


            }


            // a failure while building the month headers is logged and the list is still shown
            try
            {
                Calendar start = new GregorianCalendar();
                start.setTime(FDate);

                Calendar end = new GregorianCalendar();
                end.setTime(EDate);

                SimpleDateFormat formatter = new SimpleDateFormat("d");
                String datevval=formatter.format(FDate);
                String dateStr=datevval;
                int dateint=Integer.parseInt(dateStr);
                // Month distance between the first and last day. A start and end in the same month
                // give 0, which the +1 below turns into a single header.
                int month1 = (end.get(Calendar.YEAR) - start.get(Calendar.YEAR)) * 12 + end.get(Calendar.MONTH) - start.get(Calendar.MONTH);

                if(dateint==1){

                    month1=month1+1;

                    // Header i is the start month plus i months.
                    for(int i = 0; i < month1; i++){
                        String from = sdf1.format(FDate);
                        Calendar c =Calendar.getInstance();
                        c.setTime(sdf1.parse(from));
                        c.add(Calendar.MONTH, i);  // number of months to add
                        // From the second pass on, sdf1 formats as "MMMM yyyy". Parsing that text
                        // yields the first of the start month, so adding months cannot roll past a
                        // short month. Month names are forced to English.
                        sdf1 = new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH);
                        SimpleDateFormat MMformatter = new SimpleDateFormat("M");
                        SimpleDateFormat yyformatter = new SimpleDateFormat("yyyy");
                        SimpleDateFormat ddformatter = new SimpleDateFormat("d");
                        Date resultdate =new Date(c.getTimeInMillis());

                        String MappdateMonth = sdf1.format(resultdate);

                        String month = MMformatter.format(resultdate);
                        String year = yyformatter.format(resultdate);
                        String date = ddformatter.format(resultdate);

                        arrTotalMonth.add(MappdateMonth);
                        numofMonths.add(month);
                        numofYears.add(year);
                        // Only the first header carries the real start day. Later headers start on
                        // the 1st, which prepareListData uses to size each group.
                        if(i==0)
                            numofDays.add(date);
                        else
                            numofDays.add("1");

                    }
                }else{

                    month1=month1+1;
                    for(int i = 0; i < month1; i++){
                        String from = sdf1.format(FDate);
                        Calendar c =Calendar.getInstance();
                        c.setTime(sdf1.parse(from));
                        c.add(Calendar.MONTH, i);  // number of months to add
                        sdf1 = new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH);
                        SimpleDateFormat MMformatter = new SimpleDateFormat("M");
                        SimpleDateFormat yyformatter = new SimpleDateFormat("yyyy");
                        SimpleDateFormat ddformatter = new SimpleDateFormat("d");
                        Date resultdate =new Date(c.getTimeInMillis());

                        String MappdateMonth = sdf1.format(resultdate);

                        String month = MMformatter.format(resultdate);
                        String year = yyformatter.format(resultdate);
                        String date = ddformatter.format(resultdate);
                        arrTotalMonth.add(MappdateMonth);
                        numofMonths.add(month);
                        numofYears.add(year);
                        if(i==0)
                            numofDays.add(date);
                        else
                            numofDays.add("1");

                    }
                }
            }catch (Exception e)
            {
                e.printStackTrace();
            }



            try
            {
                // Flat list: each row is a date followed by "-Book~chapter" for every entry of
                // that day, such as the date, then -Name~3-Name~4.
                if(flag==1)
                {
                    listView.setVisibility(View.GONE);
                    listViewForBooks.setVisibility(View.VISIBLE);
                    ArrayList<String> strchap=new ArrayList<String>();
                    for(int i=0;i<arrayListCountDate.size();i++)
                    {
                        String getDateMon=arrayListCountDate.get(i);
                        String strses="";
                        ArrayList<String> getArr=arrayListsCountChap.get(i);
                        for(int j=0;j<getArr.size();j++)
                        {
                            strses= strses + "-" +getArr.get(j);

                        }
                        strchap.add(getDateMon+strses);
                    }
                    readingPlanStartAdapter=new ReadingPlanStartAdapter(this,strchap);
                    listViewForBooks.setAdapter(readingPlanStartAdapter);

                }else
                {
                    listView.setVisibility(View.VISIBLE);
                    listViewForBooks.setVisibility(View.GONE);

                    // prepareListData reads the month, day and year lists built above, so it has
                    // to run after them.
                    prepareListData(arrayListsCountChap,flag);
                    listAdapter = new ExpandableListAdapter(this,this, listDataHeader, listDataChild,flag);
                    // setting list adapter
                    listView.setAdapter(listAdapter);
                    listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

                        @Override
                        public boolean onChildClick(ExpandableListView parent, View v,
                                                    int groupPosition, int childPosition, long id) {

                            return false;
                        }
                    });
                }

            }catch (Exception e){
                e.printStackTrace();
            }

        } catch (Exception e) {
           e.printStackTrace();
        }

    }

    /**
     * Returns the number of days in a month given as 1 to 12. Any other value leaves month1 at 0
     * and so gives January's length.
     */
    public int numberOfDaysInMonth(int year, int month, int day) {
        // month is 1-based, the calendar expects a 0-based month
        int month1 = 0;
        if (month == 1) {
            month1 = 0;
        } else if (month == 2) {
            month1 = 1;
        } else if (month == 3) {
            month1 = 2;
        } else if (month == 4) {
            month1 = 3;
        } else if (month == 5) {
            month1 = 4;
        } else if (month == 6) {
            month1 = 5;
        } else if (month == 7) {
            month1 = 6;
        } else if (month == 8) {
            month1 = 7;
        } else if (month == 9) {
            month1 = 8;
        } else if (month == 10) {
            month1 = 9;
        } else if (month == 11) {
            month1 = 10;
        } else if (month == 12) {
            month1 = 11;
        }
        // getActualMaximum takes leap years into account, so month 2 gives 29 in a leap year and
        // 28 otherwise.
        return (new GregorianCalendar(year, month1, day)).getActualMaximum(Calendar.DAY_OF_MONTH);
    }
    /**
     * Fills listDataHeader with the month headers and listDataChild with each month's rows. The
     * first month takes its days from the start day onward; each later month takes its full
     * length. Rows are handed out in order until the days run out, so the last month holds only
     * what remains. For example, 50 days from the 20th of a 30-day month followed by a 31-day
     * month give groups of 11, 31 and 8.
     */
    private void prepareListData(ArrayList<ArrayList<String>> ydm, int Flag) {
        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, List<String>>();

        try{

            // This is the same list object as arrTotalMonth, not a copy. Each header includes its
            // year, so a plan running over a year apart still gets a distinct key in listDataChild
            // for every month.
            listDataHeader = arrTotalMonth;
            List<String>top;
            ArrayList<Integer> temp = new ArrayList<Integer>();

            int Count=0;
            for(int i=0;i<numofMonths.size();i++)
            {
                int days = Integer.parseInt(numofDays.get(i));
                int month = Integer.parseInt(numofMonths.get(i));
                int year = Integer.parseInt(numofYears.get(i));
                int maxdays=0;
                if(i==0)
                {
                    if(days !=1 )
                    {
                        maxdays =numberOfDaysInMonth(year,month,days);
                        // Days left in the starting month, counting the start day: a start on the
                        // 20th of a 30-day month gives 30 - 20 + 1 = 11.
                        int originalDays = maxdays-days;
                        originalDays = originalDays + 1;

                        String DaysVal=""+(maxdays-originalDays);
                        Log.d("Remaining Days", DaysVal);
                        temp.add(originalDays);
                    }
                    else
                    {
                        maxdays =numberOfDaysInMonth(year,month,days);
                        temp.add(maxdays);
                    }
                }
                else
                {

                    maxdays =numberOfDaysInMonth(year,month,days);
                    temp.add(maxdays);
                }
                Count=Count+maxdays;

                String msg = "" + Count;
                Log.d("Count", msg);
            }

            int totalCount=0;
            for(int i=0;i<temp.size();i++)
            {
                int tempCount=temp.get(i);
                totalCount=totalCount+tempCount;
            }

            String msg = "" + totalCount;
            Log.d("Total Count", msg);

            // k walks through the days in order across all groups, so row k of every group is day
            // k of the plan.
            int k=0;
            int StartVal=arrayListCountDate.size();
            for(int i=0;i<listDataHeader.size();i++)
            {
                top = new ArrayList<String>();
                ArrayList<String>Line = new ArrayList<String>();
                int getMaxCount=temp.get(i);
                for(int j=0;j<getMaxCount;j++)
                {
                    // Stops taking rows once every day has been placed, so the last groups may be
                    // short or empty.
                    if(StartVal>k)
                    {
                        String getDateMon=arrayListCountDate.get(k);
                        String strses="";
                        ArrayList<String> getArr=ydm.get(k);
                        for(int l=0;l<getArr.size();l++)
                        {
                            strses= strses + "-" +getArr.get(l);

                        }

                        Line.add(getDateMon + strses);
                        k++;
                    }
                }
                top=Line;
                // Rows are stored under their month header, and ExpandableListAdapter receives
                // both collections.
                listDataChild.put(listDataHeader.get(i), top);

            }


        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    /**
     * Loads an InMobi banner into linear_ad unless bAdFree is set. The app id is the first item of
     * the first list in getarrInmobiaditems. AdBannerListener then shows or hides the container as
     * the banner's state changes.
     */
    private void setAdvertiseInmobi() {
        try {
            String getvalue = MiddlewareInterface.getarrInmobiaditems.get(0).get(0);


            linearad = (LinearLayout) findViewById(R.id.linear_ad);
            if (MiddlewareInterface.bAdFree) {
                return;
            }

            bannerAdView = new IMBanner(this, null);

            InMobi.initialize(this, getvalue);
            bannerAdView.setAppId(getvalue);
            bannerAdView.loadBanner();
            bannerAdView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.FILL_PARENT));
            linearad.addView(bannerAdView);
            AdBannerListener ads = new AdBannerListener();
            bannerAdView.setIMBannerListener(ads);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The container is shown when a banner loads or opens its full screen. It is hidden on a
     * failed request, an interaction, a dismissal or when the user leaves the app.
     */
    class AdBannerListener implements IMBannerListener {

        @Override
        public void onBannerInteraction(IMBanner imBanner,
                                        Map<String, String> dictionary) {

            if (linearad != null) linearad.setVisibility(View.GONE);

        }

        @Override
        public void onBannerRequestFailed(IMBanner imBanner,
                                          IMErrorCode errorCode) {

            if (linearad != null) linearad.setVisibility(View.GONE);
        }

        @Override
        public void onBannerRequestSucceeded(IMBanner imBanner) {

            if (linearad != null) linearad.setVisibility(View.VISIBLE);

        }

        @Override
        public void onDismissBannerScreen(IMBanner imBanner) {
            if (linearad != null) linearad.setVisibility(View.GONE);
        }

        @Override
        public void onLeaveApplication(IMBanner imBanner) {
            if (linearad != null) linearad.setVisibility(View.GONE);
        }

        @Override
        public void onShowBannerScreen(IMBanner imBanner) {
            if (linearad != null) linearad.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Any exception from the framework's back handling is logged instead of being thrown on.
     */
    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }
		/**
		 * Checks the result code, not the request code. Whenever a screen started from here
		 * finishes with result 1, this screen finishes with 1 too, so the result passes back to
		 * whatever opened it.
		 */
		@Override
		protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try
        {
            super.onActivityResult(requestCode,resultCode,data);
            if(resultCode==1)
            {
                try {

                    setResult(1,new Intent());
                    finish();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    /**
     * Opens the reading page for one entry of a day. postion selects an entry such as "Name~3",
     * whose book name and chapter go, together with bDate, to putValueToBibleDetailsActivity. An
     * entry whose name part is empty or "null" opens nothing.
     */
    public void ChapterCount(String Reading,ArrayList<String> arrayListsCountChap, int postion,String bDate){
        try{

            String Book = arrayListsCountChap.get(postion);
            String arrSepChapter[]= Book.split("~");
            String Booknames=arrSepChapter[0];
            String bSpos = null;
            if(Booknames!=null && !Booknames.equalsIgnoreCase("") && !Booknames.equalsIgnoreCase("null")){
                if(arrSepChapter.length>0){
                    bSpos = arrSepChapter[1];
                }
                putValueToBibleDetailsActivity(Booknames,bSpos,arrayListsCountChap,postion,bDate);
            }

        } catch (Exception e){
            e.printStackTrace();
        }

    }

    private void putValueToBibleDetailsActivity(String Booknames, String bSpos, ArrayList<String> arrayListsCountChap, int postion,String bDate) {

        String Bookindex=null;
        int Effectivepostion = 0;

        if(Booknames!=null && !Booknames.equalsIgnoreCase("")&& !Booknames.equalsIgnoreCase("null")) {


            // The book number is the 1-based position of the name in strbook_name, compared
            // ignoring case. If nothing matches it stays null.
            for (int i = 0; i < strbook_name.length; i++) {
                if (strbook_name[i].equalsIgnoreCase(Booknames)) {
                    Bookindex = String.valueOf(i + 1);
                }
            }
            // currentDay is the 1-based position of bDate in the schedule: the third date gives 3,
            // and a date not in the schedule gives 0.
            for (int i = 0; i < arrayListCountDate.size(); i++) {
                if (bDate.equalsIgnoreCase(arrayListCountDate.get(i))) {
                    Effectivepostion = i + 1;
                }
            }
            Intent Biblereadingintent = null;

            // ReadingPlanDetailsPage receives the full day list, the selected position and
            // chapter, the plan title taken from the action bar and the day number. flag_verse is
            // fixed at -1.
            Biblereadingintent = new Intent(getApplicationContext(),ReadingPlanDetailsPage.class);
            Bundle getbundle = new Bundle();
            getbundle.putString("Bindex", Bookindex);
            getbundle.putString("Bdate", bDate);
            getbundle.putString("readingplantitle", tvActionbar.getText().toString());
            getbundle.putInt("readingplanselectbookpos", postion);
            // Bspos is only set when a chapter was found, and it has to be numeric.
            if (bSpos != null)
                getbundle.putInt("Bspos", Integer.parseInt(bSpos));
            getbundle.putInt("flag_verse", -1);
            getbundle.putInt("currentDay", Effectivepostion);

            Biblereadingintent.putExtra("detailpagebookschap", arrayListsCountChap);
            Biblereadingintent.putExtras(getbundle);
            startActivity(Biblereadingintent);
        }}

    /**
     * Runs after a date pick. It recomputes every date and header from the new start, using the
     * plan's existing day lists and flag, then shows the new range. The new start date is kept
     * only in strPlanStartDate until getPlanStartDate stores it.
     */
    private void  updateLabel() {

        strPlanStartDate = new SimpleDateFormat("d/M/yyyy").format(myCalendar.getTime());
        GetReadingPlanStartDetailsWithDate(arrayListsCountChap,flag);
        try {
            // Read after the rebuild, so it is the last day counted from the picked start date.
            String lastDate = arrayListCountDate.get(arrayListCountDate.size() - 1);

            SimpleDateFormat firstDateFormat = new SimpleDateFormat("d/M/yyyy");

            SimpleDateFormat finalDateFormat=new SimpleDateFormat("MMM d, yyyy", Locale.ENGLISH);

            Date fdate = null;
            Date edate = null;
            try {
                fdate = firstDateFormat.parse(strPlanStartDate);

                edate = firstDateFormat.parse(lastDate);

               String fDate=finalDateFormat.format(fdate);
                String eDate=finalDateFormat.format(edate);
                fDate =changeTamilDate(fDate);
                eDate =changeTamilDate(eDate);

                tvShowPlanDate.setText(fDate+ " - "+eDate);
            } catch (ParseException e) {
               e.printStackTrace();
            }
        } catch (Exception e) {
           e.printStackTrace();
        }
    }

}
