/*
 * Shows a three-tab picker (BOOK, CHAPTER, VERSE) for one book, driven by the "book", "chap",
 * "flag" and "pagerLastPosition" intent extras. onCreate reads the extras into public static
 * fields and counts chapters and verses through DataBaseHelper. It then builds the pager and wires
 * a page listener that rewrites the header text for each tab and reloads the banner ad. Because
 * bookNo, chapNo, chapCount, listVerse and the header TextViews are static, every instance shares
 * them and each onCreate overwrites them. Confirming exits with result code 1 through selectTV,
 * the back key or gotoDetailpage, while the close controls call finish() alone and leave the
 * default RESULT_CANCELED.
 */
package com.soltanex.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.book.tamilbible.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.inmobi.monetization.IMBanner;
import com.soltanex.BaseActivity;
import com.soltanex.Fragment.BookFragment;
import com.soltanex.Fragment.ChapterFragment;
import com.soltanex.Fragment.VerseFragment;
import com.soltanex.database.DataBaseHelper;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.myUnicodeUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AllBooksChapterVerse extends BaseActivity {

    /**
     * Character count of the selected book title, used only to pick the header text size.
     */
    int iBookLength;
    ViewPagerAdapter adapter;
    LinearLayout linearad;
    DataBaseHelper db;
    AdView adviews;
    MiddlewareInterface AMI = MiddlewareInterface.GetInstance();
    /**
     * Starts at -1; nothing in this class assigns it.
     */
    public static int verseNo = -1;
    /**
     * bookNo keeps the one-based "book" extra for database queries, bookCrntPos becomes the
     * zero-based index into the Book string array, and chapCount is the row count of the chapter
     * query.
     */
    public static int bookNo,bookCrntPos,chapNo, chapCount;
    /**
     * Holds the labels "1" to "n" as strings, one per verse row of the current chapter.
     */
    public static ArrayList<String> listVerse;
    public static TextView bookTV ,chapTV;

    String[] title_old;
    String[] title_new;

    private ViewPager viewPager;
    IMBanner bannerAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.allbookschapter_layout);
        // If the constructor throws, db stays null and the later db.getChapter call throws inside
        // the outer try, so the pager and ads are never set up.
        try {
            db = new DataBaseHelper(this);
        } catch (IOException ioException) {

            ioException.printStackTrace();

        }


        // All view lookups and listeners sit in this one try, so the first exception abandons the
        // rest of the setup without closing the activity.
        try {

            setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
            ImageView btnBack = (ImageView)findViewById(R.id.qsback_btn);
            ImageView dash_board = (ImageView) findViewById(R.id.dash_board);
            TextView selectTV = (TextView) findViewById(R.id.selectTV);
            RelativeLayout cancelLayout = (RelativeLayout) findViewById(R.id.cancelLayout);
            RelativeLayout lay = (RelativeLayout) findViewById(R.id.relative_lay);
            bookTV = (TextView) findViewById(R.id.level_tv);
            chapTV = (TextView) findViewById(R.id.chapTV11);
            linearad = (LinearLayout) findViewById(R.id.linear_ad);


            try {

                // Placeholder header text, replaced once the book title is known further down;
                // both branches set the same text and differ only in typeface.
                if (!MiddlewareInterface.bRendering) {
                    bookTV.setText(getString(R.string.book_title));
                    bookTV.setTypeface(MiddlewareInterface.tf_MyriadPro);
                } else {
                    bookTV.setText(getString(R.string.book_title));
                    bookTV.setTypeface(Typeface.DEFAULT);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Confirm action: result code 1 with an empty Intent, then close.
            selectTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent data = new Intent();
                    setResult(1, data);
                    finish();

                }
            });

            // Closes without setResult, so the caller receives RESULT_CANCELED.
            cancelLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        finish();
                    }catch (Exception e){e.printStackTrace();}
                }
            });
            viewPager = (ViewPager) findViewById(R.id.viewpager);
            RelativeLayout rl_bottom = (RelativeLayout) findViewById(R.id.rl_bottom);
            TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);

            // Font_color 1 switches the bottom bar, pager and header area to the night_mode
            // colors; other values keep the layout defaults.
            if (MiddlewareInterface.Font_color == 1) {
                rl_bottom.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.night_mode2));
                viewPager.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.night_mode));
                lay.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.night_mode));
                tabLayout.setBackgroundColor(Color.parseColor("#0b64b6"));

            }

            // A null getExtras() throws here and the outer catch ends the setup. Both fields start
            // from the same "book" extra, and only bookCrntPos is shifted to zero-based below.
            bookNo = getIntent().getExtras().getInt("book", -1);
            bookCrntPos = getIntent().getExtras().getInt("book", -1);
            chapNo = getIntent().getExtras().getInt("chap", -1);
            int flag = getIntent().getExtras().getInt("flag", -1);

            // The value is written to the default shared preferences with commit(), which writes
            // synchronously; a missing extra stores -1.
            int pagerLastPos = getIntent().getExtras().getInt("pagerLastPosition", -1);
            try {
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(AllBooksChapterVerse.this);
                SharedPreferences.Editor edi = prefs.edit();
                edi.putInt("pagerLastPosition", pagerLastPos);
                edi.commit();
            } catch (Exception e) {
                e.printStackTrace();

            }

            chapNo = chapNo ;
            // Example: book extra 1 gives bookCrntPos 0, the first entry of R.array.Book; a
            // missing extra (-1) gives -2, and the array lookup then throws.
            bookCrntPos = bookCrntPos - 1;


            final String[] bookNames = getResources().getStringArray(R.array.Book);
            final String title =  bookNames[bookCrntPos];
            // Example: a 10-character title gets 18sp and a 20-character one gets 14sp.
            iBookLength = title.length();

            // Shorter text size for long book names
            if(iBookLength < 15){
                bookTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            }
            else{
                bookTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            }

            try {

                if (MiddlewareInterface.bRendering) {
                    // The header shows title and chapter, e.g. "<title> 3" for chapter 3; both
                    // branches pass the text through tsc2unicode, and bRendering only chooses the
                    // default typeface or tf_MyriadPro.
                    bookTV.setText(myUnicodeUtil.tsc2unicode(title + " " + chapNo));
                    bookTV.setTypeface(Typeface.DEFAULT);
                } else {
                    bookTV.setText(myUnicodeUtil.tsc2unicode(title + " " + chapNo));
                    bookTV.setTypeface(MiddlewareInterface.tf_MyriadPro);
                }


                chapTV.setText("Chapter " + chapNo);


                if (MiddlewareInterface.bRendering) {
                    chapTV.setText(myUnicodeUtil.tsc2unicode("Chapter " + chapNo));
                    chapTV.setTypeface(Typeface.DEFAULT);
                } else {
                    chapTV.setText(myUnicodeUtil.tsc2unicode("Chapter " + chapNo));
                    chapTV.setTypeface(MiddlewareInterface.tf_MyriadPro);
                }
                // chapTV is filled but then hidden with GONE, so it takes no space in the layout.
                chapTV.setVisibility(View.GONE);

            }catch (Exception e){
                e.printStackTrace();
            }



            // Only the row count is kept and the cursor is closed at once; a null cursor leaves
            // chapCount at its previous static value.
            Cursor rs = db.getChapter(bookNo);
            if (rs != null) {
                chapCount = rs.getCount();
                rs.close();
            }

            // Each returned row adds one label, so 3 rows give "1", "2", "3"; the list is
            // recreated first, so a null cursor leaves it empty.
            Cursor rsVerse = db.getBible(bookNo, chapNo, -1);
            listVerse = new ArrayList<>();
            if (rsVerse != null) {
                for (int acc = 1; acc <= rsVerse.getCount(); acc++) {
                    listVerse.add("" + acc);
                }
                rsVerse.close();
            }




            // The back arrow and dash_board both finish without setting a result.
            btnBack.setOnClickListener(new View.OnClickListener() {
                @Override

                public void onClick(View v) {
                    finish();

                }
            });

            dash_board.setOnClickListener(new View.OnClickListener() {
                @Override

                public void onClick(View v) {
                    finish();

                }
            });
            try
            {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            } catch(Exception e){
                e.printStackTrace();
            }


            // The adapter is attached before setupWithViewPager, so the tabs take their titles
            // from getPageTitle.
            setupViewPager(viewPager);

            tabLayout.setupWithViewPager(viewPager);

            // The listener is added after this call, so selecting the initial page does not fire
            // it and the header keeps the title-and-chapter text set above; a missing flag (-1) is
            // clamped by ViewPager to the first tab.
            viewPager.setCurrentItem(flag);

            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int position) {
                    try {
                        // Positions follow the order in setupViewPager: 0 (BOOK) hides the header,
                        // 1 (CHAPTER) shows the book name alone, and 2 (VERSE) shows the name and
                        // chapter. In each case the plain setText is replaced at once by the
                        // tsc2unicode version.
                        if (position == 0) {

                            bookTV.setVisibility(View.GONE);
                        } else if (position == 1) {
                            bookTV.setVisibility(View.VISIBLE);
                            bookTV.setText(bookNames[bookCrntPos]);

                            if (MiddlewareInterface.bRendering) {
                                bookTV.setText(myUnicodeUtil.tsc2unicode(bookNames[bookCrntPos]));
                                bookTV.setTypeface(Typeface.DEFAULT);
                            } else {
                                bookTV.setText(myUnicodeUtil.tsc2unicode(bookNames[bookCrntPos]));
                                bookTV.setTypeface(MiddlewareInterface.tf_MyriadPro);
                            }

                        } else if (position == 2) {
                            bookTV.setVisibility(View.VISIBLE);
                            bookTV.setText(bookNames[bookCrntPos] + " " + chapNo);
                            if (MiddlewareInterface.bRendering) {
                                bookTV.setText(myUnicodeUtil.tsc2unicode(bookNames[bookCrntPos] + " " + chapNo));
                                bookTV.setTypeface(Typeface.DEFAULT);
                            } else {
                                bookTV.setText(myUnicodeUtil.tsc2unicode(bookNames[bookCrntPos] + " " + chapNo));
                                bookTV.setTypeface(MiddlewareInterface.tf_MyriadPro);
                            }

                        }
                        // Each tab change requests a new banner unless the app is ad-free.
                        refreshAds();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });



            // The cast assumes linearad sits in a RelativeLayout; the height of 2 is in pixels.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) linearad.getLayoutParams();

            layoutParams.height = 2;
            linearad.setLayoutParams(layoutParams);


            try{
                // serviceProvider "1" selects showGoogleAd and any other value selects showFbAd; a
                // null serviceProvider throws and is caught below.
                if(MiddlewareInterface.serviceProvider.equalsIgnoreCase("1"))
                {
                    MiddlewareInterface.showGoogleAd(AllBooksChapterVerse.this,linearad, MiddlewareInterface.googleBannerAd, MiddlewareInterface.bannerType);

                }
                else {


                    MiddlewareInterface.showFbAd(AllBooksChapterVerse.this,linearad, MiddlewareInterface.fbBannerAd, MiddlewareInterface.bannerType);
                }
            }catch(Exception e){
                e.printStackTrace();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    @Override
    public void onBackPressed() {
        try{
            Intent data = new Intent();
            setResult(1, data);
            super.onBackPressed();
        }catch(Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Returns null until onCreate has looked up the pager.
     */
    public ViewPager getViewpager() {

        return viewPager;
    }

    /**
     * Null until setupViewPager has run.
     */
    public ViewPagerAdapter getAdapter() {
        return adapter;
    }

    /**
     * The order of these calls fixes the tab positions tested in onPageSelected, so reordering
     * them changes which tab hides the header.
     */
    private void setupViewPager(ViewPager viewPager) {

        try{
            adapter = new ViewPagerAdapter(getSupportFragmentManager());
            adapter.addFragment(new BookFragment(), "BOOK");
            adapter.addFragment(new ChapterFragment(), "CHAPTER");
            adapter.addFragment(new VerseFragment(), "VERSE");
            viewPager.setAdapter(adapter);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Two parallel lists keep each fragment and its tab title at the same index, and addFragment
     * is their only writer, so their lengths always match. getItem hands back the stored instance
     * for a position rather than creating a new one, and every fragment is added before the
     * adapter is attached.
     */
    public static class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    /**
     * Skips when bAdFree is set; otherwise it sends a fresh AdRequest to the shared
     * MiddlewareInterface.adView, and any exception, such as one from a null adView, is ignored.
     */
    private void refreshAds() {
        try {
            if(MiddlewareInterface.bAdFree)
                return;
            AdRequest.Builder builder = new AdRequest.Builder();
            MiddlewareInterface.adView.loadAd(builder.build());
        } catch (Exception e) {

        }
    }

    /**
     * Same exit as selectTV: result code 1 with an empty Intent, then finish.
     */
    public void gotoDetailpage(){
        try{
            Intent data = new Intent();
            setResult(1, data);
            finish();
        }catch (Exception e){e.printStackTrace();}
    }
}
