/*
 * Shows one chapter of verses, picked with cascading book, chapter and verse spinners, in a
 * RecyclerView, and acts on selected rows through floating buttons: bookmark, copy, text share,
 * image share, notes and go to verse. Choosing a book fills the chapter spinner, choosing a
 * chapter fills the verse spinner and calls callSearch_Number, which loads the rows from
 * DataBaseHelper, inserts "Ad" rows at a fixed interval and builds a new SearchActivityAdapter.
 * Choosing a verse only highlights and scrolls to its row. Each button goes through
 * menushareUsage, which turns the adapter's selection into sorted keys and HTML-tagged text, then
 * menuShare, which picks the action by a numeric code. The lookups and actions read the book,
 * chapter and verse fields that callSearch_Number stores, so they rely on it having run first.
 */
package com.soltanex.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseBooleanArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import android.os.AsyncTask;
import com.book.tamilbible.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.inmobi.monetization.IMBanner;
import com.soltanex.BaseActivity;
import com.soltanex.adapter.SearchActivityAdapter;
import com.soltanex.adapter.SpinnerAdapter;
import com.soltanex.adapter.wordsearch_Adapter;
import com.soltanex.database.DataBaseHelper;
import com.soltanex.fab.FloatingActionButton;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.myUnicodeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Each adapter built in callSearch_Number or bookmark_layout gets this activity as its click
 * listener, so row taps arrive in ItemClicked.
 */
public class VasanamSearchActivity extends BaseActivity implements SearchActivityAdapter.ClickListener {
    /**
     * Row lists for the chapter on screen, rebuilt by callSearch_Number. verseList holds verse
     * text and verseNumber the "Version" column; both get an "Ad" placeholder at the same moment,
     * so one index names the same row in each. engVerse is passed to the adapter only when the
     * language setting is neither 0 nor 1.
     */
    ArrayList<String> engVerse, verseList, verseNumber;
    private DataBaseHelper db;
    /**
     * Static copies of the book, chapter and verse that callSearch_Number last loaded; the verse
     * copy is -1 when no single verse is chosen.
     */
    static int getcurrent_book, getcurrent_verse, getcurrent_chapter;
    Spinner spinner_book, spinner_chapter, spinner_verse;
    LinearLayout linearad, header;
    private SearchActivityAdapter m_adapter;
    /**
     * Adapter position of the last tapped row, stored by ItemClicked.
     */
    int listposition;
    public static int versePos;
    public static RecyclerView recyclerView;
    /**
     * lIntBook is the book index last given to showChapter and is read by the chapter spinner's
     * listener. lIntBookId, lIntchapter and lIntVerse are set by callSearch_Number and read by the
     * verse lookups, the reference builders, GoToVerse and bookmark_layout. lIntchapter is
     * one-based, and lIntVerse is -1 when no single verse is chosen.
     */
    private int lIntchapter, lIntBookId, lIntBook, lIntVerse;
    /**
     * The buttons are static so that the static methods closeButtons and closefloating can reach
     * them. They are assigned in onCreate, so those methods act on the views of the latest created
     * instance.
     */
    public static FloatingActionButton mActionButtonNotes, mActionButtonCopy, mActionButtonShare,
            mActionButtonverse, mActionButtonBmark, mActionButtonshareTv, mMenu_Option;
    public static RelativeLayout share_layout;
    /**
     * Labels beside the action buttons; every open and close path animates and enables them
     * together with their buttons.
     */
    public static TextView mActionButtonNotesn, mActionButtonCopyn, mActionButtonSharen,
            mActionButtonversen, mActionButtonBmarkn, mActionButtonshareTvn;
    /**
     * Loaded once in onCreate and shared by all buttons. closefloating compares a button's current
     * animation with animationfab_open by reference to tell whether the buttons are open.
     */
    public static Animation animationfab_open;
    public static Animation animationfab_close;
    public static ListView listview;
    ArrayList<ArrayList<String>> arrMainlist;
    public static RelativeLayout goto_layout;
    ImageView back_arrow, dashboard_img;
    Boolean isAllFabsVisible = false;
    TextView txt_title;
    /**
     * False until the first run of callSearch_Number. While false, the book spinner listener adds
     * one to the index it receives, so the automatic selection of index 0, the prompt row, still
     * loads book 1. Afterwards the index is used as the book id unchanged, because the prompt
     * occupies index 0.
     */
    boolean isFirstTime = false;
    /**
     * Set to true whenever the book spinner is touched.
     */
    public boolean selected = false;
    /**
     * When true, showVerse, copy_layout, bookmark_layout, onResume and onBackPressed close the
     * action buttons, clear the selection and set it back to false.
     */
    Boolean animationvisibleCheck = false;
    /**
     * Set by menushareUsage: 0, or the smallest selected key when the action code is 3.
     */
    static int verse;
    ArrayList<String> bookname;
    ArrayList<String> bookno, chapter;
    /**
     * Key last handled by menushareUsage's loop. When every entry in the selection is true, it
     * ends as the largest key, and menuShare receives it as the position for image share and go to
     * verse.
     */
    int current_Pos = -1;
    MiddlewareInterface AMI = MiddlewareInterface.GetInstance();
    ArrayList<ArrayList<String>> searchwords;
    com.facebook.ads.AdView fbBannerAd;
    /**
     * Plain-text form of the selected verses with their references, filled by fbshare.
     */
    String str_values = "";
    public static SparseBooleanArray mSelectedItemsIds1;
    /**
     * Set to true by onActivityResult when a started screen returns result code 7.
     */
    public boolean openMenu = false;
    /**
     * Counts bookmark_layout calls within one bookmark action, so that only the first call shows a
     * toast.
     */
    int toastCount;
    RelativeLayout mainlayout;
    /**
     * Sorted verse numbers of the verses chosen for the current share action. menuShare fills it
     * from the "~"-joined string.
     */
    int[] selectPos_arr;
    AdView adview,adviews;
    IMBanner bannerAdView;
    Bundle bundle = new Bundle();
    ArrayList<String> version;
    Parcelable state;

    /**
     * Binds the views, applies the Font_color theme, fills the book spinner and shows the banner.
     * The book spinner's first selection starts the book, chapter, verse and list chain. The three
     * outer blocks each have their own try, so a failure in one is printed and the later blocks
     * still run.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vasanam_search_activity);
        try {
            txt_title = (TextView) findViewById(R.id.txtnotes);
            txt_title.setTypeface(MiddlewareInterface.tf_MyriadPro, Typeface.BOLD);
            recyclerView = (RecyclerView) findViewById(R.id.searchRecycleView);
            back_arrow = (ImageView) findViewById(R.id.imgviewback);
            dashboard_img = (ImageView) findViewById(R.id.mainpage);
            header = (LinearLayout) findViewById(R.id.header);
            // The title string resource goes through myUnicodeUtil.tsc2unicode before display.
            txt_title.setText(myUnicodeUtil.tsc2unicode(getString(R.string.search_tamil)));
            // Font_color 0 gives a light action bar. Any other value gives a black bar, a black
            // header and a blue title.
            if (MiddlewareInterface.Font_color == 0) {
                getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#d2e6ff")));
            } else {
                getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#000000")));
                header.setBackgroundColor(ContextCompat.getColor(this, R.color.black));
                txt_title.setTextColor(ContextCompat.getColor(this, R.color.bluetxt));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A View holds only one OnClickListener, and both of these are replaced further down. So
        // tapping either image calls finish() rather than onBackPressed.
        try {
            back_arrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            dashboard_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Helper for every chapter, verse and bookmark query on this screen; later methods use
            // it without a null check.
            db = new DataBaseHelper(this);
            spinner_book = (Spinner) findViewById(R.id.spinner_book);
            spinner_chapter = (Spinner) findViewById(R.id.spinner_chapter);
            spinner_verse = (Spinner) findViewById(R.id.spinner_verse);
            mainlayout = (RelativeLayout) findViewById(R.id.mainlayout);
            mActionButtonNotes = (FloatingActionButton) findViewById(R.id.notes1);
            mActionButtonNotesn = (TextView) findViewById(R.id.notes2);
            mActionButtonCopy = (FloatingActionButton) findViewById(R.id.copy1);
            mActionButtonCopyn = (TextView) findViewById(R.id.copy2);
            mActionButtonShare = (FloatingActionButton) findViewById(R.id.share1);
            mActionButtonSharen = (TextView) findViewById(R.id.share2);
            mActionButtonBmark = (FloatingActionButton) findViewById(R.id.bmark1);
            mActionButtonBmarkn = (TextView) findViewById(R.id.bmark2);
            mActionButtonverse = (FloatingActionButton) findViewById(R.id.goto1);
            mActionButtonversen = (TextView) findViewById(R.id.goto2);
            mActionButtonshareTv = (FloatingActionButton) findViewById(R.id.share_text1);
            mActionButtonshareTvn = (TextView) findViewById(R.id.share_text2);
            mMenu_Option = (FloatingActionButton) findViewById(R.id.chapter_option);
            share_layout = (RelativeLayout) findViewById(R.id.share_layout);
            LinearLayout spinner_layout = (LinearLayout) findViewById(R.id.spinnerlayot);
            // Loaded here, before any list is built, because callSearch_Number and every close
            // path start these animations.
            animationfab_open = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_open);
            animationfab_close = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_close);
            mMenu_Option.setImageResource(R.drawable.add_plus_btn);
            // Replaces the listeners set above. These images now finish the activity without going
            // through onBackPressed and its interstitial ad.
            back_arrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            dashboard_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            List<String> helpText = new Vector<>();
            // Font_color picks the background: 0 gives white, 1 gives black for the main, spinner
            // and header layouts, and any other value gives default_bg.
            if (MiddlewareInterface.Font_color == 0) {
                mainlayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            } else if (MiddlewareInterface.Font_color == 1) {
                mainlayout.setBackgroundColor(ContextCompat.getColor(this, R.color.black));
                spinner_layout.setBackgroundColor(ContextCompat.getColor(this, R.color.black));
                header.setBackgroundColor(ContextCompat.getColor(this, R.color.black));
            } else {
                mainlayout.setBackgroundColor(ContextCompat.getColor(this, R.color.default_bg));
            }
            // Index 0 is a prompt, so book names start at index 1 and a spinner index equals a
            // one-based book id. showChapter ignores index 0.
            helpText.add("Select the Book");
            final String[] helpQuickContent = getResources().getStringArray(R.array.Book);
            for (int i = 0; i < helpQuickContent.length; i++) {
                helpText.add(helpQuickContent[i]);
            }
            // Returning false lets the spinner still handle the touch and open its list.
            spinner_book.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    selected = true;
                    return false;
                }
            });
            spinner_book.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    try {
                        // On the first, automatic selection isFirstTime is false, so index 0
                        // becomes book 1. Once callSearch_Number has run, the index passes
                        // unchanged: the prompt (0) does nothing and index 3 opens book 3.
                        if (!isFirstTime) {
                            i = i + 1;
                            showChapter(i);
                        } else {
                            showChapter(i);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            try {
                // The listener is attached before the adapter, so the spinner's initial selection
                // of index 0 reaches it and starts loading book 1.
                SpinnerAdapter adapter_book = new SpinnerAdapter(this,
                        R.layout.support_simple_spinner_dropdown_item,
                        android.R.id.text1, helpText);
                adapter_book.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                spinner_book.setAdapter(adapter_book);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                linearad = (LinearLayout) findViewById(R.id.linear_ad);
                // A serviceProvider of "1" selects the Google banner. Any other value calls
                // showFbAd with the same container.
                if (MiddlewareInterface.serviceProvider.equalsIgnoreCase("1")) {
                    MiddlewareInterface.showGoogleAd(this, linearad, MiddlewareInterface.googleBannerAd, MiddlewareInterface.bannerType);
                } else {
                    MiddlewareInterface.showFbAd(this, linearad, MiddlewareInterface.fbBannerAd, MiddlewareInterface.bannerType);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public class adClass extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... strings) {
            return null;
        }
    }
    /**
     * Row tap callback from the adapter: remembers the position, toggles its selection in the
     * adapter and redraws the rows.
     */
    @Override
    public void ItemClicked(View v, final int pos) {
        try {
            listposition = pos;
            m_adapter.toggleSelection(pos, 1);
            m_adapter.notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Fills the chapter spinner for a one-based book id with the labels "CH 1" to "CH n", where n
     * is the row count of db.getChapter, and attaches the listener that loads verses. Position 0
     * is the prompt row and returns at once.
     */
    private void showChapter(int position) {
        if (position == 0) {
            return;
        }
        try {
            lIntBook = position;
            Cursor crChapter = db.getChapter(position);
            List<String> chapters = new Vector<String>();
            // Both language branches build the same labels.
            if ((MiddlewareInterface.lIntlanguage == 0) || MiddlewareInterface.lIntlanguage == 2) {
                for (int i = 1; i <= crChapter.getCount(); i++) {
                    chapters.add("CH " + i);
                }
            } else {
                for (int i = 1; i <= crChapter.getCount(); i++) {
                    chapters.add("CH " + i);

                }
            }
            // Only the row count is used, so the cursor is closed once the labels exist.
            crChapter.close();
            try {
                SpinnerAdapter adapter_chapter = new SpinnerAdapter(VasanamSearchActivity.this,
                        R.layout.support_simple_spinner_dropdown_item,
                        android.R.id.text1, chapters);
                adapter_chapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                spinner_chapter.setAdapter(adapter_chapter);
                // The chapter index i is zero-based and showVerse adds one, so the first entry
                // asks for chapter 1. The -1 asks for no single verse.
                spinner_chapter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        try {
                            showVerse(lIntBook, i, -1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                // Selecting index 0 puts a newly chosen book at its first chapter.
                spinner_chapter.setSelection(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Fills the verse spinner with the labels " 1" to " n", n being the row count of the chapter
     * query, and calls callSearch_Number to load the rows. The verse listener is attached only
     * afterwards, so m_adapter exists when the listener first runs.
     */
    private void showVerse(int bookID, int chapterID, int verseID) {
        try {
            // chapterID comes from the zero-based chapter spinner, so index 0 queries chapter 1.
            Cursor crVerse = db.getBible(bookID, chapterID + 1, verseID);
            List<String> verse = new Vector<String>();
            for (int i = 1; i <= crVerse.getCount(); i++) {
                verse.add(" " + i);

            }
            crVerse.close();
            try {
                SpinnerAdapter dataAdapter_verse = new SpinnerAdapter(VasanamSearchActivity.this,
                        R.layout.support_simple_spinner_dropdown_item,
                        android.R.id.text1, verse);
                dataAdapter_verse.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                spinner_verse.setAdapter(dataAdapter_verse);
                spinner_verse.setSelection(verseID);
                // callSearch_Number reads the current positions of all three spinners, so it runs
                // after the verse adapter is in place.
                callSearch_Number();
            } catch (Exception e) {
                e.printStackTrace();
            }
            spinner_verse.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    try {
                        // The spinner index is turned into a list position, counting the rows
                        // inserted for ads above it.
                        int count = Integer.parseInt(MiddlewareInterface.rowCount);
                        // With rowCount 5, an "Ad" row follows every fifth verse, so index 7 maps
                        // to 7 + 7/5 = 8, and index 5 to 6, just past the first ad. A rowCount of
                        // 0 means no ad rows, so the index is used as it is.
                        int listPos = count != 0 ? i + i / count : i;
                        // Clears the previous highlight before setting the new one, so only one
                        // row stays highlighted.
                        m_adapter.removeSelectionbg();
                        m_adapter.highlightposition(listPos);
                        m_adapter.notifyDataSetChanged();
                        recyclerView.smoothScrollToPosition(listPos);
                        // Requests a fresh banner each time a verse is picked.
                        RefreshAds();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            // When the buttons are flagged open, loading a chapter clears the selection, runs the
            // close animation and makes the buttons, labels and menu button unclickable, so they
            // do not stay active over the new rows.
            if (animationvisibleCheck) {
                animationvisibleCheck = false;
                m_adapter.removeSelection();
                mActionButtonNotes.startAnimation(animationfab_close);
                mActionButtonNotesn.startAnimation(animationfab_close);
                mActionButtonCopy.startAnimation(animationfab_close);//copy
                mActionButtonCopyn.startAnimation(animationfab_close);
                mActionButtonShare.startAnimation(animationfab_close);//share
                mActionButtonSharen.startAnimation(animationfab_close);
                mActionButtonBmark.startAnimation(animationfab_close);// Book mark
                mActionButtonBmarkn.startAnimation(animationfab_close);
                mActionButtonverse.startAnimation(animationfab_close);
                mActionButtonversen.startAnimation(animationfab_close);
                mActionButtonshareTv.startAnimation(animationfab_close);
                mActionButtonshareTvn.startAnimation(animationfab_close);
                mMenu_Option.startAnimation(animationfab_close);
                mMenu_Option.setClickable(false);
                mActionButtonNotes.setClickable(false);
                mActionButtonNotesn.setClickable(false);
                mActionButtonCopy.setClickable(false);//copy
                mActionButtonCopyn.setClickable(false);
                mActionButtonShare.setClickable(false);//share
                mActionButtonSharen.setClickable(false);
                mActionButtonBmark.setClickable(false);//book mark
                mActionButtonBmarkn.setClickable(false);
                mActionButtonverse.setClickable(false);
                mActionButtonversen.setClickable(false);
                mActionButtonshareTv.setClickable(false);
                mActionButtonshareTvn.setClickable(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Loads the rows for the spinners' book, chapter and verse, records that location in the
     * fields, and collects the bookmarked verse texts. It then builds a new adapter and sets up
     * the scroll listener, the banner and the action button listeners. showVerse calls it every
     * time it fills the verse spinner.
     */
    private void callSearch_Number() {
        try {
            int current_book;
            if (!isFirstTime) {
                // On the first run the spinner still reports the prompt index 0, so one is added
                // to reach book 1.
                current_book = spinner_book.getSelectedItemPosition() + 1;
                // Set before the selection, whose listener may run at once and must then take
                // the index as the book id.
                isFirstTime = true;
                spinner_book.setSelection(1);
            } else {
                // On later runs the index is the book id, because index 0 is the prompt.
                current_book = spinner_book.getSelectedItemPosition();
            }
            isFirstTime = true;
            // Index 0, the prompt, gives 0 and returns here, leaving the previous list on screen.
            if (current_book < 1) {
                return;
            }
            int current_chapter = spinner_chapter.getSelectedItemPosition();
            int current_Verse = spinner_verse.getSelectedItemPosition();
            // The chapter spinner is zero-based, while the database takes a one-based chapter.
            current_chapter = current_chapter + 1;
            // Verse index 0 and -1 (no selection) both become -1, the value GoToVerse and
            // bookmark_layout treat as no chosen verse.
            if (current_Verse <= 0) {
                current_Verse = -1;
            }
            if (current_book == -1 || current_chapter == -1) {
                return;
            }
            // Row query for the location; its rows become the list.
            Cursor crCompareAll = db.getBible(current_book, current_chapter, current_Verse);
            // Stored in both static and instance fields. The lookup and action methods of this
            // class read the instance ones.
            getcurrent_book = current_book;
            getcurrent_chapter = current_chapter;
            getcurrent_verse = current_Verse;
            lIntBookId = current_book;
            lIntchapter = current_chapter;
            lIntVerse = current_Verse;
            // Fresh lists each run; the old adapter keeps its own lists until it is replaced
            // below.
            verseList = new ArrayList<String>();
            engVerse = new ArrayList<String>();
            verseNumber = new ArrayList<String>();
            // counter is one-based and counts verses only, not the "Ad" placeholders.
            if (crCompareAll.moveToFirst()) {
                int counter = 1;
                do {
                    // Both language branches read the TB and Version columns the same way, with
                    // "<br>" removed.
                    if (MiddlewareInterface.lIntlanguage == 1) {
                        String isi1 = crCompareAll.getString(crCompareAll.getColumnIndex("TB")).replace("<br>", "");
                        verseList.add(isi1);
                        String ver1= crCompareAll.getString(crCompareAll.getColumnIndex("Version")).replace("<br>", "");
                        verseNumber.add(ver1);

                    } else {
                        String isi = crCompareAll.getString(crCompareAll.getColumnIndex("TB")).replace("<br>", "");
                        verseList.add(isi);
                        String ver1= crCompareAll.getString(crCompareAll.getColumnIndex("Version")).replace("<br>", "");
                        verseNumber.add(ver1);

                         }

                    // insert an ad row after every rowCount verses
                    int count = Integer.parseInt(MiddlewareInterface.rowCount);
                    // A rowCount of 0 turns off ad rows. A value that does not parse throws before
                    // this line and jumps to the outer catch, leaving the previous adapter on
                    // screen.
                    if (count != 0) {

                        // With count 3, an "Ad" entry goes into both lists after verses 3, 6 and
                        // 9, so ten verses make thirteen rows.
                        if (counter % count == 0) {
                            verseList.add("Ad");
                            verseNumber.add("Ad");
                        }
                    }
                    counter++;
                } while (crCompareAll.moveToNext());
            }
            crCompareAll.close();
            /*Bookmark*/
            ArrayList<String> vrsid = new ArrayList<String>();
            // Each cursor from getBookMarks is read in turn, and its TB texts go into vrsid, which
            // the adapter receives along with the rows. Both language branches read the same
            // column.
            List<Cursor> bookmarkverseCursors = db.getBookMarks();
            try {
                for (int bookIndex = 0; bookIndex < bookmarkverseCursors.size(); bookIndex++) {
                    Cursor crbookmark = bookmarkverseCursors.get(bookIndex);
                    if (crbookmark.moveToFirst()) {
                        do {
                            if (MiddlewareInterface.lIntlanguage == 1) {
                                vrsid.add(crbookmark.getString(crbookmark.getColumnIndex("TB")).replace("<br>", ""));
                            } else {
                                vrsid.add(crbookmark.getString(crbookmark.getColumnIndex("TB")).replace("<br>", ""));
                            }
                        } while (crbookmark.moveToNext());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The cursors are closed outside the reading try, so a failure while reading still
            // closes them.
            for (Cursor crbookmark : bookmarkverseCursors) {
                crbookmark.close();
            }
            // Shows and enables the menu button and plays the close animation on the other action
            // buttons before the new adapter appears.
            mMenu_Option.startAnimation(animationfab_open);
            mMenu_Option.setVisibility(View.VISIBLE);
            mMenu_Option.setClickable(true);
            closefloating_btn();
            mMenu_Option = (FloatingActionButton) findViewById(R.id.chapter_option);
            // Languages 0 and 1 pass verseList as both text lists; any other value passes engVerse
            // as the second one.
            if ((MiddlewareInterface.lIntlanguage == 1) || MiddlewareInterface.lIntlanguage == 0) {
                m_adapter = new SearchActivityAdapter(VasanamSearchActivity.this,
                        verseList, verseList,
                        vrsid, verseNumber, mMenu_Option);
            } else {
                m_adapter = new SearchActivityAdapter(VasanamSearchActivity.this,
                        verseList, engVerse,
                        vrsid, verseNumber, mMenu_Option);
            }
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(VasanamSearchActivity.this, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(m_adapter);
            m_adapter.setClickListener(VasanamSearchActivity.this);
            // Scrolling down more than 10 pixels while the menu button shows replays its open
            // animation and runs closefloating. Scrolling up more than 5 pixels shows a hidden
            // menu button. At the top of the list the menu button is always shown.
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    if (dy > 10 && mMenu_Option.getVisibility() == View.VISIBLE) {
                        try {
                            FloatingActionButton mActionButtonmenu = mMenu_Option;
                            if (mActionButtonmenu != null) {
                                mMenu_Option.setClickable(true);
                                mMenu_Option.startAnimation(animationfab_open);
                                mMenu_Option.setVisibility(View.VISIBLE);
                                closefloating();
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }

                    }
                    if (dy < -5 && mMenu_Option.getVisibility() != View.VISIBLE) {
                        try {
                            FloatingActionButton mActionButtonmenu = mMenu_Option;
                            if (mActionButtonmenu != null) {
                                mActionButtonmenu.setClickable(true);
                                mActionButtonmenu.startAnimation(animationfab_open);
                                mActionButtonmenu.setVisibility(View.VISIBLE);

                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }

                    if (!recyclerView.canScrollVertically(-1)) {
                        try {
                            FloatingActionButton mActionButtonmenu = mMenu_Option;
                            if (mActionButtonmenu != null) {
                                int visibility = mMenu_Option.getVisibility();
                                // Both branches show the menu button; only the GONE branch also
                                // runs closefloating.
                                if (visibility == View.GONE) {
                                    mMenu_Option.setClickable(true);
                                    mMenu_Option.startAnimation(animationfab_open);
                                    mMenu_Option.setVisibility(View.VISIBLE);
                                    closefloating();
                                } else {
                                    mMenu_Option.setVisibility(View.VISIBLE);
                                    mMenu_Option.setClickable(true);
                                    mMenu_Option.startAnimation(animationfab_open);
                                }
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }

                    }

                }
            });
            // Old banner views are removed before a new one is requested, so loading another
            // chapter does not stack banners.
            linearad.removeAllViews();
            if (MiddlewareInterface.serviceProvider.equalsIgnoreCase("1")) {
                MiddlewareInterface.showGoogleAd(this, linearad, MiddlewareInterface.googleBannerAd, MiddlewareInterface.bannerType);
            } else {
                MiddlewareInterface.showFbAd(this, linearad, MiddlewareInterface.fbBannerAd, MiddlewareInterface.bannerType);
            }
            // The listeners below check the adapter's selection at each tap, to avoid running an
            // action with nothing selected: the adapter renews its set when a selection is cleared.
            mActionButtonNotes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (m_adapter.getSelectedIdsAd().size() != 0) {
                        try {
                            // Code 8 is for notes; menuShare sends it, like any unmatched code, to
                            // Notes.
                            menushareUsage(8);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(VasanamSearchActivity.this, "Please Select Verse", Toast.LENGTH_SHORT).show();
                    }
                }
            });//notes;
            mActionButtonCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (m_adapter.getSelectedIdsAd().size() != 0) {
                        try {
                            // Code 9 copies the selected verses to the clipboard.
                            menushareUsage(9);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(VasanamSearchActivity.this, "Please Select Verse", Toast.LENGTH_SHORT).show();
                    }
                }
            });//copy
            mActionButtonShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (m_adapter.getSelectedIdsAd().size() != 0) {
                            try {
                                // Code 5 opens the image share screen.
                                menushareUsage(5);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(VasanamSearchActivity.this, "Please Select Verse", Toast.LENGTH_SHORT).show();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });//share;
            // This button skips the check, but menushareUsage shows the same toast when nothing is
            // selected.
            mActionButtonverse.setOnClickListener(v -> {
                try {
                        menushareUsage(6);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });//gotoverse
            mActionButtonBmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (m_adapter.getSelectedIdsAd().size() != 0) {
                        try {
                            // Code 10 bookmarks each selected verse.
                            menushareUsage(10);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(VasanamSearchActivity.this, "Please Select Verse", Toast.LENGTH_SHORT).show();
                    }
                }
            });//bookmark
            mActionButtonshareTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (m_adapter.getSelectedIdsAd().size() != 0) {
                            // Code 7 shares as plain text. The buttons are then closed and the
                            // selection cleared again once the share chooser has started.
                            menushareUsage(7);
                            closefloating();
                            m_adapter.getSelectedIdsAd().clear();
                        } else {
                            Toast.makeText(VasanamSearchActivity.this, "Please Select Verse", Toast.LENGTH_SHORT).show();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });//othershare;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Plays the close animation on every action button and label without changing their visibility
     * or clickability.
     */
    private void closefloating_btn() {
        mActionButtonNotes.startAnimation(animationfab_close);
        mActionButtonNotesn.startAnimation(animationfab_close);
        mActionButtonCopy.startAnimation(animationfab_close);//copy
        mActionButtonCopyn.startAnimation(animationfab_close);
        mActionButtonShare.startAnimation(animationfab_close);//share
        mActionButtonSharen.startAnimation(animationfab_close);
        mActionButtonBmark.startAnimation(animationfab_close);// Book mark
        mActionButtonBmarkn.startAnimation(animationfab_close);
        mActionButtonverse.startAnimation(animationfab_close);
        mActionButtonversen.startAnimation(animationfab_close);
        mActionButtonshareTv.startAnimation(animationfab_close);
        mActionButtonshareTvn.startAnimation(animationfab_close);
    }
    /**
     * Animates the action buttons closed, hides them with GONE and makes them unclickable. Being
     * static, it needs no instance, but it acts on the views the latest onCreate stored. Before
     * any onCreate, the calls throw and the exception is printed.
     */
    public static void closeButtons() {
        try {
            mActionButtonNotes.startAnimation(animationfab_close);
            mActionButtonNotesn.startAnimation(animationfab_close);
            mActionButtonCopy.startAnimation(animationfab_close);//copy
            mActionButtonCopyn.startAnimation(animationfab_close);
            mActionButtonShare.startAnimation(animationfab_close);//share
            mActionButtonSharen.startAnimation(animationfab_close);
            mActionButtonBmark.startAnimation(animationfab_close);// Book mark
            mActionButtonBmarkn.startAnimation(animationfab_close);
            mActionButtonverse.startAnimation(animationfab_close);
            mActionButtonversen.startAnimation(animationfab_close);
            mActionButtonshareTv.startAnimation(animationfab_close);
            mActionButtonshareTvn.startAnimation(animationfab_close);
            mActionButtonNotes.setVisibility(View.GONE);
            mActionButtonNotesn.setVisibility(View.GONE);
            mActionButtonCopyn.setVisibility(View.GONE);//copy
            mActionButtonCopy.setVisibility(View.GONE);
            mActionButtonShare.setVisibility(View.GONE);//share
            mActionButtonSharen.setVisibility(View.GONE);
            mActionButtonBmark.setVisibility(View.GONE);// Book mark
            mActionButtonBmarkn.setVisibility(View.GONE);
            mActionButtonverse.setVisibility(View.GONE);
            mActionButtonversen.setVisibility(View.GONE);
            mActionButtonshareTv.setVisibility(View.GONE);
            mActionButtonshareTvn.setVisibility(View.GONE);
            mActionButtonNotes.setClickable(false);
            mActionButtonNotesn.setClickable(false);
            mActionButtonCopy.setClickable(false);//copy
            mActionButtonCopyn.setClickable(false);
            mActionButtonShare.setClickable(false);//share
            mActionButtonSharen.setClickable(false);
            mActionButtonBmark.setClickable(false);// Book mark
            mActionButtonBmarkn.setClickable(false);
            mActionButtonverse.setClickable(false);
            mActionButtonversen.setClickable(false);
            mActionButtonshareTv.setClickable(false);
            mActionButtonshareTvn.setClickable(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Closes the action buttons only when wordsearch_Adapter's static selection is null or empty
     * and the bookmark button's current animation is the open one. Otherwise it does nothing.
     * Visibility and clickability stay as they are.
     */
    private static void closefloating() {
        if (wordsearch_Adapter.mSelectedItemsIds != null && wordsearch_Adapter.mSelectedItemsIds.size() > 0) {
        } else {
            if (mActionButtonBmark.getAnimation() == animationfab_open) {
                mActionButtonNotes.startAnimation(animationfab_close);
                mActionButtonNotesn.startAnimation(animationfab_close);
                mActionButtonCopy.startAnimation(animationfab_close);//copy
                mActionButtonCopyn.startAnimation(animationfab_close);
                mActionButtonShare.startAnimation(animationfab_close);//share
                mActionButtonSharen.startAnimation(animationfab_close);
                mActionButtonBmark.startAnimation(animationfab_close);// Book mark
                mActionButtonBmarkn.startAnimation(animationfab_close);
                mActionButtonverse.startAnimation(animationfab_close);
                mActionButtonversen.startAnimation(animationfab_close);
                mActionButtonshareTv.startAnimation(animationfab_close);
                mActionButtonshareTvn.startAnimation(animationfab_close);
            }
        }
    }
    /**
     * Turns the adapter's selection into three things: sorted keys, HTML-tagged text with each
     * verse and its reference, and a "~"-joined key string. It hands all three to menuShare with
     * the given action code, or shows a toast when nothing is selected.
     */
    public void menushareUsage(int fromMenu) {
        try {
            SparseBooleanArray selected = m_adapter.getSelectedIdsAd();
            if (selected.size() != 0) {
                String strnum = "";
                // Keys are appended from last to first, each followed by "~". Selected keys 3, 7
                // and 12 give "12~7~3~", which listsorting turns into [3, 7, 12].
                for (int i = selected.size() - 1; i >= 0; i--) {
                    strnum = strnum + selected.keyAt(i) + "~";
                }
                int Array_Str[] = null;
                if (!strnum.equalsIgnoreCase("")) {
                    Array_Str = listsorting(strnum);
                }
                verse = 0;
                // Only code 3 stores the first sorted key in the static verse; no button in this
                // class sends it.
                if (fromMenu == 3) {
                    verse = Array_Str[0];
                }
                String strCopyOriginal = "";
                String pos = "";
                // SparseBooleanArray keeps its keys ascending, so index i of the sorted array
                // matches the i-th key. Entries whose value is false are skipped.
                for (int i = 0; i < selected.size(); i++) {
                    if (selected.valueAt(i)) {
                        if (Array_Str != null) {
                            current_Pos = Array_Str[i];
                        } else {
                            current_Pos = 0;
                        }
                        m_adapter.setSelectedPosition(-1);
                        // Each verse adds its text, "<br><br><b>", a reference such as "name 3:7"
                        // and "</b><br>". copy_layout, openImgShare and Notes split on these exact
                        // tags, so changing them here breaks those parsers.
                        strCopyOriginal = strCopyOriginal + Select_verse(current_Pos) + "<br><br><b>" + Bookchap_Of_Selectverse(current_Pos) + "</b><br>";
                        // For keys 3, 7 and 12 this builds "3~7~12~", which menuShare parses into
                        // selectPos_arr.
                        pos = pos + current_Pos + "~";
                    }
                }
                // Passes the last key handled as the position, with 2 marking the multi-selection
                // form that menuShare parses.
                menuShare(current_Pos, 2, strCopyOriginal, pos, fromMenu);
            } else {
                Toast.makeText(VasanamSearchActivity.this, "Please Select Verse", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Parses a "~"-joined list of integers and bubble-sorts it ascending. String.split drops the
     * trailing empty piece, so "12~7~3~" gives three numbers. If a piece fails to parse, the
     * exception is printed and the array comes back unsorted, filled up to the failure with zeros
     * after it.
     */
    public int[] listsorting(String Pos) {
        int Array_Str[] = new int[0];
        try {
            String[] output = Pos.split("~");
            Array_Str = new int[output.length];
            for (int i = 0; i < output.length; i++) {
                Array_Str[i] = Integer.parseInt(output[i]);
            }
            int n = Array_Str.length;
            int temp = 0;
            // Each outer pass moves the largest remaining value to the end, so pass k only needs
            // to compare the first n - k entries.
            for (int k = 0; k < n; k++) {
                for (int j = 1; j < (n - k); j++) {
                    if (Array_Str[j - 1] > Array_Str[j]) {
                        temp = Array_Str[j - 1];
                        Array_Str[j - 1] = Array_Str[j];
                        Array_Str[j] = temp;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Array_Str;
    }
    /**
     * Sends a collected selection to one action by MenuItemID: 10 bookmark, 5 image share, 9 copy,
     * 2 fbshare, 7 text share, 6 go to verse, and anything else notes. It clears the adapter
     * selection first; the caller has already copied out what it needs.
     */
    private void menuShare(int pos, int fragmentid, final String pathSource,
                           String apiResponse, int MenuItemID) {
        try {
            spinner_book.setEnabled(true);
            m_adapter.removeSelection();
            m_adapter.notifyDataSetChanged();
            // With fragmentid 2, apiResponse holds the "~"-joined keys, parsed into selectPos_arr.
            // For any other fragmentid, selectPos_arr keeps its earlier value.
            if(fragmentid==2)
            {
                String[] output = apiResponse.split("~");
                int Array_Str[] = new int[output.length];
                for (int i = 0; i < output.length; i++) {
                    Array_Str[i] = Integer.parseInt(output[i]);
                }
                selectPos_arr = Array_Str;
            }
            if (MenuItemID == 10) {
                // For three keys, bookmark_layout runs three times and toastCount goes 1, 2, 3.
                // Only the call that sees 1 shows a toast.
                toastCount = 1;
                if (fragmentid == 2) {
                    for (int i = 0; i < selectPos_arr.length; i++) {
                        bookmark_layout(selectPos_arr[i]);
                    }
                } else {
                    bookmark_layout(pos);
                }
            } else if (MenuItemID == 5) {
                // Both fragmentid branches make the same call here and in the copy, fbshare and
                // text share cases below.
                if (fragmentid == 2) {
                    openImgShare(pathSource, pos);
                } else {
                    openImgShare(pathSource, pos);
                }
            } else if (MenuItemID == 9) {
                if (fragmentid == 2) {
                    copy_layout(pathSource);
                } else {
                    copy_layout(pathSource);
                }
            } else if (MenuItemID == 2) {
                if (fragmentid == 2) {
                    fbshare(selectPos_arr);
                } else {
                    fbshare(selectPos_arr);
                }
            } else if (MenuItemID == 7) {
                if (fragmentid == 2) {
                    Others_share(pathSource);
                } else {
                    Others_share(pathSource);
                }
            } else if (MenuItemID == 6) {
                GoToVerse(pos);
            } else if (fragmentid == 8) {
                Notes(pathSource);
            } else {
                Notes(pathSource);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Opens the detail screen at the current book and chapter. It uses the chosen verse when there
     * is one, and the given verse number otherwise.
     */
    private void GoToVerse(int pos) {
        try {
            int verse;
            // With the verse spinner at index 3, the detail screen gets 3 whatever rows were
            // selected. With no chosen verse (-1) and keys 3 and 12 selected, it gets 12, the last
            // key handled.
            if (lIntVerse != -1) {
                verse = lIntVerse;
            } else {
                verse = pos;
            }
            m_adapter.removeSelection();
            m_adapter.notifyDataSetChanged();
            int flag_verse = Integer.parseInt(String.valueOf(verse).replace(" ", ""));
            Intent intent = new Intent(VasanamSearchActivity.this, BibleDetailActivity.class);
            Bundle bundle = new Bundle();
            // The book id goes as a String under "Bindex", while the chapter and verse go as ints.
            bundle.putString("Bindex", String.valueOf(lIntBookId));
            bundle.putInt("Bspos", lIntchapter);
            bundle.putInt("flag_verse", flag_verse);
            bundle.putBoolean("verseofday_check", true);
            intent.putExtras(bundle);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Splits the tagged selection text back into verse text and reference, and passes both to
     * ImageOptionActivity together with the current book, the chapter and the given verse.
     */
    public void openImgShare(String path, int verse_pos) {
        try {
            // For one selected verse the text is "T<br><br><b>R</b><br>", with T from
            // Select_verse. It holds no "</b><br><br>", so the first split keeps the whole string.
            // Splitting on "<br><b>" then gives "T<br>" and "R</b><br>".
            String[] output = path.split("</b><br><br>");
            String Str_arr[] = output[output.length - 1].split("<br><b>");

            String verseName = Str_arr[0];
            String bookNo = Str_arr[1];
            // substring(1) drops the first character. replaceFirst takes "." as a regex and drops
            // the next character that is not a line terminator. Each remaining "<br>" becomes a
            // space, and "R</b><br>" becomes "R ".
            verseName = verseName.substring(1).replaceFirst(".", "").replace("<br>", " ");
            bookNo = bookNo.replace("</b><br>", " ");

            Intent emailIntent1 = new Intent(getBaseContext(),ImageOptionActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("text", verseName);
            bundle.putString("bookV", bookNo);
            bundle.putInt("book", lIntBookId);
            bundle.putInt("chapter", lIntchapter);
            // The verse number of the last selected verse.
            bundle.putInt("verse", verse_pos);
            emailIntent1.putExtras(bundle);
            // Request code 1; onActivityResult checks only the result code.
            startActivityForResult(emailIntent1, 1);
            overridePendingTransition(R.anim.zoom_in, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Re-enables the controls, clears the selection and builds the selected verses with their
     * references into str_values as plain text. Language 1 uses Select_verse and language 0 the
     * Version-prefixed Select_verse1. Any other value adds both forms for each verse, one after
     * the other.
     */
    private void fbshare(int pos[]) {
        try {
            String book = "";
            String bookchap = "";
            spinner_book.setEnabled(true);
            spinner_chapter.setEnabled(true);
            spinner_verse.setEnabled(true);
            recyclerView.setEnabled(true);
            back_arrow.setEnabled(true);
            dashboard_img.setEnabled(true);
            m_adapter.removeSelection();
            String[] posvalue = new String[pos.length];
            String v_no = "", pos_values = "";
            // For language 1 and key 3, v_no gains Select_verse(3), "<br/>", "<b>", the reference
            // ending in ":3" and "</b>".
            for (int i = 0; i < pos.length; i++) {
                if (MiddlewareInterface.lIntlanguage == 1) {
                    v_no += Select_verse(pos[i]);
                    v_no += "<br/>";
                    v_no += "<b>";
                    v_no += Bookchap_Of_Selectverse(pos[i]);
                    v_no += "</b>";
                    book = BooknameE(pos[i]);
                    posvalue[i] = String.valueOf(pos[i]);
                } else if (MiddlewareInterface.lIntlanguage == 0) {
                    v_no += Select_verse1(pos[i]);
                    v_no += "<br/>";
                    v_no += "<b>";
                    v_no += Bookchap_Of_Selectverse1(pos[i]);
                    v_no += "</b>";
                    book = BooknameS(pos[i]);
                    posvalue[i] = String.valueOf(pos[i]);
                } else {
                    v_no += Select_verse1(pos[i]);
                    v_no += "<br/>";
                    v_no += "<b>";
                    v_no += Bookchap_Of_Selectverse1(pos[i]);
                    v_no += "</b>";
                    v_no += Select_verse(pos[i]);
                    v_no += "<br/>";
                    v_no += "<b>";
                    v_no += Bookchap_Of_Selectverse(pos[i]);
                    v_no += "</b>";
                    v_no += "<br/>";
                    book = BooknameE(pos[i]);
                    posvalue[i] = String.valueOf(pos[i]);
                    bookchap = BooknameS(pos[i]);
                    posvalue[i] = String.valueOf(pos[i]);
                }
            }
            if ((MiddlewareInterface.lIntlanguage == 1) || MiddlewareInterface.lIntlanguage == 0) {
                String Str_arr[] = book.split("~");
                Str_arr[0] = Str_arr[0];
                Str_arr[1] = Str_arr[1];
            } else {
                String Str_arr[] = book.split("~");
                String Str_arr1[] = bookchap.split("~");
                Str_arr[0] = Str_arr[0];
                Str_arr1[0] = Str_arr1[0];
                Str_arr1[1] = Str_arr1[1];
            }
            pos_values = posvalue[0];
            for (int i = 1; i < pos.length; i++) {
                pos_values = pos_values + "~" + posvalue[i];
            }
            // "<br/>" is removed, and "<b>" and "</b>" become spaces, so "T<br/><b>name 3:7</b>"
            // ends as "T name 3:7 ". With an empty pos, posvalue[0] throws first and str_values
            // keeps its old value.
            str_values = v_no;
            str_values = v_no.replaceAll("<br/>", "");
            str_values = str_values.replaceAll("<b>", " ");
            str_values = str_values.replaceAll("</b>", " ");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Copies the tagged selection text to the clipboard as plain text, then re-enables the
     * controls, clears the selection and closes the buttons when they are flagged open.
     */
    private void copy_layout(String Path_Source) {
        try {
            // "<br><br><b>" before a reference becomes a space and "</b><br>" after it two
            // newlines. So "T<br><br><b>name 3:7</b><br>" copies as "T name 3:7" followed by two
            // newlines.
            Path_Source = Path_Source.replace("<br><br><b>", " ");
            Path_Source = Path_Source.replace("</b><br>", "\n\n");
            // Conversion runs after the tag replacement, on the final text.
            Path_Source = myUnicodeUtil.tsc2unicode(Path_Source);
            ClipboardManager clipboard = (ClipboardManager) getSystemService(
                    CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(
                    "text label", Path_Source);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getApplicationContext(), "Copied verse(s).",
                    Toast.LENGTH_LONG).show();

            spinner_book.setEnabled(true);
            spinner_chapter.setEnabled(true);
            spinner_verse.setEnabled(true);
            recyclerView.setEnabled(true);
            back_arrow.setEnabled(true);
            dashboard_img.setEnabled(true);
            m_adapter.removeSelection();
            m_adapter.notifyDataSetChanged();
            if (animationvisibleCheck) {
                animationvisibleCheck = false;
                mActionButtonNotes.startAnimation(animationfab_close);
                mActionButtonNotesn.startAnimation(animationfab_close);
                mActionButtonCopy.startAnimation(animationfab_close);//copy
                mActionButtonCopyn.startAnimation(animationfab_close);
                mActionButtonShare.startAnimation(animationfab_close);//share
                mActionButtonSharen.startAnimation(animationfab_close);
                mActionButtonBmark.startAnimation(animationfab_close);// Book mark
                mActionButtonBmarkn.startAnimation(animationfab_close);
                mActionButtonverse.startAnimation(animationfab_close);
                mActionButtonversen.startAnimation(animationfab_close);
                mActionButtonshareTv.startAnimation(animationfab_close);
                mActionButtonshareTvn.startAnimation(animationfab_close);
                mMenu_Option.startAnimation(animationfab_close);
                mMenu_Option.setClickable(false);
                mActionButtonNotes.setClickable(false);
                mActionButtonNotesn.setClickable(false);
                mActionButtonCopy.setClickable(false);//copy
                mActionButtonCopyn.setClickable(false);
                mActionButtonShare.setClickable(false);//share
                mActionButtonSharen.setClickable(false);
                mActionButtonBmark.setClickable(false);//book mark
                mActionButtonBmarkn.setClickable(false);
                mActionButtonverse.setClickable(false);
                mActionButtonversen.setClickable(false);
                mActionButtonshareTv.setClickable(false);
                mActionButtonshareTvn.setClickable(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * On each return to the screen, closes buttons flagged open and reapplies the background that
     * Font_color picks. Unlike onCreate, only the main layout is recolored here.
     */
    @Override
    protected void onResume() {
        try {
            super.onResume();
            if (animationvisibleCheck) {
                animationvisibleCheck = false;
                m_adapter.removeSelection();
                m_adapter.notifyDataSetChanged();
                mActionButtonNotes.startAnimation(animationfab_close);
                mActionButtonNotesn.startAnimation(animationfab_close);
                mActionButtonCopy.startAnimation(animationfab_close);//copy
                mActionButtonCopyn.startAnimation(animationfab_close);
                mActionButtonShare.startAnimation(animationfab_close);//share
                mActionButtonSharen.startAnimation(animationfab_close);
                mActionButtonBmark.startAnimation(animationfab_close);// Book mark
                mActionButtonBmarkn.startAnimation(animationfab_close);
                mActionButtonverse.startAnimation(animationfab_close);
                mActionButtonversen.startAnimation(animationfab_close);
                mActionButtonshareTv.startAnimation(animationfab_close);
                mActionButtonshareTvn.startAnimation(animationfab_close);
                mMenu_Option.startAnimation(animationfab_close);
                mMenu_Option.setClickable(false);
                mActionButtonNotes.setClickable(false);
                mActionButtonNotesn.setClickable(false);
                mActionButtonCopy.setClickable(false);//copy
                mActionButtonCopyn.setClickable(false);
                mActionButtonShare.setClickable(false);//share
                mActionButtonSharen.setClickable(false);
                mActionButtonBmark.setClickable(false);//book mark
                mActionButtonBmarkn.setClickable(false);
                mActionButtonverse.setClickable(false);
                mActionButtonversen.setClickable(false);
                mActionButtonshareTv.setClickable(false);
                mActionButtonshareTvn.setClickable(false);
            }
            if (MiddlewareInterface.Font_color == 0) {
                mainlayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            } else if (MiddlewareInterface.Font_color == 1) {
                mainlayout.setBackgroundColor(ContextCompat.getColor(this, R.color.black));
            } else {
                mainlayout.setBackgroundColor(ContextCompat.getColor(this, R.color.default_bg));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Shares the selection as plain text through the system chooser. The text is converted with
     * tsc2unicode and gets the share string from getselectverse; tags become newlines or are
     * dropped. The subject is built from app_name.
     */
    private void Others_share(String path) {
        String notesVerseText = getselectverse(myUnicodeUtil.tsc2unicode(path));
        notesVerseText = notesVerseText.replace('~', ' ');
        notesVerseText = notesVerseText.replace("<font><strong><small>", "");
        notesVerseText = notesVerseText.replace("</small></strong></font>", "");
        // "<br/>" and "<br>" both become newlines, and the font and bold tags are removed.
        notesVerseText = notesVerseText.replace("<br/>", "\n");
        notesVerseText = notesVerseText.replace("</b>", "");
        notesVerseText = notesVerseText.replace("<br>", "\n");
        notesVerseText = notesVerseText.replace("<b>", "");
        notesVerseText = notesVerseText.replace("<b/>", "");

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, notesVerseText);
        String Title = getResources().getString(R.string.app_name) + " " + "8.1";
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, Title);
        Title = "Share Application " + getResources().getString(R.string.app_name) + " " + "8.1";
        startActivity(Intent.createChooser(sendIntent, Title));
    }
    /**
     * Replaces "~" with spaces, then appends "<br/>" and MiddlewareInterface.ShareString. If
     * ShareString throws, the text comes back with the "<br/>" but without the share string.
     */
    private String getselectverse(String strCopyOriginal) {
        try {
            strCopyOriginal = strCopyOriginal.replace('~', ' ');
            strCopyOriginal += "<br/>";
            strCopyOriginal += MiddlewareInterface.ShareString(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strCopyOriginal;
    }
    // book name, chapter and verse of the selected verse, joined with "~"
    private String BooknameS(int pos) {
        try {
            // lIntBookId is one-based, so book 1 reads index 0, and chapter 3 with pos 7 gives the
            // name plus "~3~7". An id of 0 or past the array throws; the exception is printed and
            // null is returned.
            return getResources().getStringArray(R.array.Book)[lIntBookId - 1] + "~" + lIntchapter + "~" + pos;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    //get the single verse
    private String Select_verse(int pos) {
        // Reads the TB column for lIntBookId, lIntchapter and pos, and turns " he " into " He ".
        // It then replaces "~" with spaces, drops the font tags and "<b>", turns "<br/>" into
        // newlines and adds a final newline. Any failure returns null.
        String Str = null;
        try {
            Cursor crCompareAll = db.getBible(lIntBookId, lIntchapter, pos);
            Str = crCompareAll.getString(crCompareAll.getColumnIndex("TB"));
            crCompareAll.close();
            try {
                Str = Str.replace(" he ", " He ");
            } catch (Exception e) {
                e.printStackTrace();
            }
            Str = Str.replace('~', ' ');
            Str = Str.replace("<font><strong><small>", "");
            Str = Str.replace("</small></strong></font>", "");
            Str = Str.replace("<br/>", "\n");
            Str = Str.replace("<b/>", "");
            Str = Str.replace("<b>", "");
            Str = Str + "\n";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Str;
    }
    /**
     * Same steps as Select_verse, but the text is prefixed with the Version column and two spaces,
     * as in "V  text". If only reading Version fails, the text comes back without the prefix.
     */
    private String Select_verse1(int pos) {
        String Str = null;
        try {
            Cursor crCompareAll = db.getBible(lIntBookId, lIntchapter, pos);
            Str = crCompareAll.getString(crCompareAll.getColumnIndex("TB"));
            try {
                Str = Str.replace(" he ", " He ");
                Str = crCompareAll.getString(crCompareAll.getColumnIndex("Version")) + "" + "  " + Str;

            } catch (Exception e) {
                e.printStackTrace();
            }
            crCompareAll.close();
            Str = Str.replace('~', ' ');
            Str = Str.replace("<font><strong><small>", "");
            Str = Str.replace("</small></strong></font>", "");
            Str = Str.replace("<br/>", "\n");
            Str = Str.replace("<b/>", "");
            Str = Str.replace("<b>", "");
            Str = Str + "\n";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Str;
    }
    /**
     * Builds "name chapter:pos": book 1, chapter 3 and pos 7 give the first entry of R.array.Book
     * followed by " 3:7". Notes splits this form on ":" and spaces. It returns null on failure.
     */
    private String Bookchap_Of_Selectverse(int pos) {
        String Str = null;
        try {
            Str = getResources().getStringArray(R.array.Book)[lIntBookId - 1] + " " + lIntchapter + ":" + pos;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Str;
    }
    /**
     * Same result as Bookchap_Of_Selectverse.
     */
    private String Bookchap_Of_Selectverse1(int pos) {
        String Str = null;
        try {
            Str = getResources().getStringArray(R.array.Book)[lIntBookId - 1] + " " + lIntchapter + ":" + pos;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Str;
    }
    /**
     * Same result as BooknameS: book name, chapter and pos joined with "~", or null on failure.
     */
    private String BooknameE(int pos) {
        try {
            return getResources().getStringArray(R.array.Book)[lIntBookId - 1] + "~" + lIntchapter + "~" + pos;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Saves one bookmark, shows the database's message on the first call of an action, and
     * rebuilds the adapter with fresh bookmark texts so marked rows update. It then re-enables the
     * controls.
     */
    private void bookmark_layout(int pos) {
        try {
            int verse;
            // When a verse is chosen in the spinner, lIntVerse is saved instead of pos. With index
            // 4 chosen, each selected row saves 4.
            if (lIntVerse != -1) {
                verse = lIntVerse;
            } else {
                verse = pos;
            }
            // The returned string is the message the toast shows; the last argument is passed as
            // 0.
            String msg = db.setBookMark(lIntBookId, lIntchapter, verse, 0);
            if (toastCount == 1) {
                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
            }
            toastCount = toastCount + 1;
            ArrayList<String> vrsid = new ArrayList<String>();
            // Same bookmark read as in callSearch_Number. All cursors are closed after the reading
            // try.
            List<Cursor> bookmarkverseCursors = db.getBookMarks();
            try {
                for (int bookIndex = 0; bookIndex < bookmarkverseCursors.size(); bookIndex++) {
                    Cursor crbookmark = bookmarkverseCursors.get(bookIndex);
                    if (crbookmark.moveToFirst()) {
                        do {
                            if (MiddlewareInterface.lIntlanguage == 1) {
                                vrsid.add(crbookmark.getString(crbookmark.getColumnIndex("TB")).replace("<br>", ""));
                            } else {
                                vrsid.add(crbookmark.getString(crbookmark.getColumnIndex("TB")).replace("<br>", ""));
                            }
                        } while (crbookmark.moveToNext());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            for (Cursor crbookmark : bookmarkverseCursors) {
                crbookmark.close();
            }
            closefloating_btn();
            mMenu_Option = (FloatingActionButton) findViewById(R.id.chapter_option);
            mMenu_Option.startAnimation(animationfab_open);
            mMenu_Option.setVisibility(View.VISIBLE);
            mMenu_Option.setClickable(true);
            // Passes the same second list as callSearch_Number and sets the click listener again,
            // so row taps still reach ItemClicked.
            m_adapter = new SearchActivityAdapter(VasanamSearchActivity.this,
                    verseList, ((MiddlewareInterface.lIntlanguage == 1) || MiddlewareInterface.lIntlanguage == 0) ? verseList : engVerse, vrsid,
                    verseNumber, mMenu_Option);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(VasanamSearchActivity.this, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(m_adapter);
            m_adapter.setClickListener(VasanamSearchActivity.this);
            m_adapter.notifyDataSetChanged();
            spinner_book.setEnabled(true);
            spinner_chapter.setEnabled(true);
            spinner_verse.setEnabled(true);
            recyclerView.setEnabled(true);
            back_arrow.setEnabled(true);
            dashboard_img.setEnabled(true);
            if (animationvisibleCheck) {
                animationvisibleCheck = false;
                mActionButtonNotes.startAnimation(animationfab_close);
                mActionButtonNotesn.startAnimation(animationfab_close);
                mActionButtonCopy.startAnimation(animationfab_close);//copy
                mActionButtonCopyn.startAnimation(animationfab_close);
                mActionButtonShare.startAnimation(animationfab_close);//share
                mActionButtonSharen.startAnimation(animationfab_close);
                mActionButtonBmark.startAnimation(animationfab_close);// Book mark
                mActionButtonBmarkn.startAnimation(animationfab_close);
                mActionButtonverse.startAnimation(animationfab_close);
                mActionButtonversen.startAnimation(animationfab_close);
                mActionButtonshareTv.startAnimation(animationfab_close);
                mActionButtonshareTvn.startAnimation(animationfab_close);
                mMenu_Option.startAnimation(animationfab_close);
                mMenu_Option.setClickable(false);
                mActionButtonNotes.setClickable(false);
                mActionButtonNotesn.setClickable(false);
                mActionButtonCopy.setClickable(false);//copy
                mActionButtonCopyn.setClickable(false);
                mActionButtonShare.setClickable(false);//share
                mActionButtonSharen.setClickable(false);
                mActionButtonBmark.setClickable(false);//book mark
                mActionButtonBmarkn.setClickable(false);
                mActionButtonverse.setClickable(false);
                mActionButtonversen.setClickable(false);
                mActionButtonshareTv.setClickable(false);
                mActionButtonshareTvn.setClickable(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Opens NotesActivity for the first reference in the tagged text. It parses the book name,
     * chapter and verse out of "<b>name chapter:verse</b>" and looks up the book's index in
     * R.array.Book. It passes that index, the chapter, the verse and the text with its tags turned
     * into newlines.
     */
    private void Notes(String path) {
        try {
            String notesBook = "";
            String notesVerse = "";
            spinner_book.setEnabled(true);
            spinner_chapter.setEnabled(true);
            spinner_verse.setEnabled(true);
            recyclerView.setEnabled(true);
            back_arrow.setEnabled(true);
            dashboard_img.setEnabled(true);

            Intent notes = new Intent(VasanamSearchActivity.this, NotesActivity.class);
            Bundle bundle = new Bundle();
            int b;
            int[] notesverseno;
            // For "T<br><br><b>A B 3:7</b><br>", output[1] is "A B 3:7</b><br>" and Str_arr[0] is
            // "A B 3:7". Str_arr1 is then ["A B 3", "7"], and verse_tyme1 is ["A", "B", "3"].
            String[] output = path.split("<b>");
            String Str_arr[] = output[1].split("</b>");
            String Str_arr1[] = Str_arr[0].split(":");
            String verse_tyme = Str_arr1[0];
            String verse_tyme1[] = verse_tyme.split(" ");
            // With two pieces or fewer, the first is the book name and the second the chapter.
            // With three or more, the first two are joined without a space and the third is the
            // chapter, so "A B 3" gives book "AB" and chapter "3".
            if (verse_tyme1.length <= 2) {
                notesBook = verse_tyme1[0];
                notesVerse = verse_tyme1[1];
            } else {
                notesBook = verse_tyme1[0] + verse_tyme1[1];
                notesVerse = verse_tyme1[2];
            }
            // The part after ":" is the verse, so "7" gives the one-element array {7}.
            int verseno = Integer.parseInt(Str_arr1[1]);
            notesverseno = new int[]{verseno};
            try {
                String[] book = getResources().getStringArray(R.array.Book);
                String Book = notesBook.trim();
                int k = 0;
                // k ends at the index of the last name that matches ignoring case, or 0 when none
                // does. It is zero-based, unlike lIntBookId.
                for (b = 0; b < book.length; b++) {
                    if (Book.equalsIgnoreCase(book[b])) {
                        k = b;
                    }
                }
                // "</b><br>" becomes two newlines first, then "<br><br><b>" one newline. So
                // "T<br><br><b>A 3:7</b><br>" becomes "T", a newline, "A 3:7" and two newlines.
                path=path.replace("</b><br>","\n\n");
                path=path.replace("<br><br><b>","\n");
                String notes1 = path;
                int t = Integer.parseInt(notesVerse);
                bundle.putString("notes", notes1);
                bundle.putBoolean("notes_boolean", true);
                bundle.putInt("book", k);
                bundle.putInt("chap", t);
                bundle.putIntArray("verse", notesverseno);
                notes.putExtras(bundle);
                startActivity(notes);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * With the buttons flagged open, back re-enables the controls, clears the selection and closes
     * the buttons without leaving. Otherwise it leaves the screen. First, when an interstitial
     * exists and isBackgroundRunning reports false, it shows the interstitial and counts it under
     * "SearchAd".
     */
    @Override
    public void onBackPressed() {
        try {
            if (animationvisibleCheck) {
                spinner_book.setEnabled(true);
                spinner_chapter.setEnabled(true);
                spinner_verse.setEnabled(true);
                recyclerView.setEnabled(true);
                back_arrow.setEnabled(true);
                dashboard_img.setEnabled(true);

                m_adapter.removeSelection();
                m_adapter.notifyDataSetChanged();
                mActionButtonNotes.startAnimation(animationfab_close);
                mActionButtonNotesn.startAnimation(animationfab_close);
                mActionButtonCopy.startAnimation(animationfab_close);//copy
                mActionButtonCopyn.startAnimation(animationfab_close);
                mActionButtonShare.startAnimation(animationfab_close);//share
                mActionButtonSharen.startAnimation(animationfab_close);
                mActionButtonBmark.startAnimation(animationfab_close);// Book mark
                mActionButtonBmarkn.startAnimation(animationfab_close);
                mActionButtonverse.startAnimation(animationfab_close);
                mActionButtonversen.startAnimation(animationfab_close);
                mActionButtonshareTv.startAnimation(animationfab_close);
                mActionButtonshareTvn.startAnimation(animationfab_close);
                mMenu_Option.startAnimation(animationfab_close);
                mMenu_Option.setClickable(false);
                mActionButtonNotes.setClickable(false);
                mActionButtonNotesn.setClickable(false);
                mActionButtonCopy.setClickable(false);//copy
                mActionButtonCopyn.setClickable(false);
                mActionButtonShare.setClickable(false);//share
                mActionButtonSharen.setClickable(false);
                mActionButtonBmark.setClickable(false);//book mark
                mActionButtonBmarkn.setClickable(false);
                mActionButtonverse.setClickable(false);
                mActionButtonversen.setClickable(false);
                mActionButtonshareTv.setClickable(false);
                mActionButtonshareTvn.setClickable(false);
                animationvisibleCheck = false;
            } else {
                if (MiddlewareInterface.googleInterstitialAdView != null) {
                    if (!MiddlewareInterface.isBackgroundRunning(this)) {
                        MiddlewareInterface.googleInterstitialAdView.show(this);
                        String screenname = "";
                        screenname = "SearchAd";
                        MiddlewareInterface.increaseAdCount(this, screenname);
                    }
                    // super runs in both branches, so the screen closes whether or not the ad was
                    // shown.
                    super.onBackPressed();
                } else {
                    super.onBackPressed();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Requests a new banner on MiddlewareInterface.adView unless bAdFree is set. Both bannerType
     * branches build the same default AdRequest, and any exception is swallowed without printing.
     */
    private void RefreshAds() {
        try {
            if (MiddlewareInterface.bAdFree) {
                return;
            }
            if (MiddlewareInterface.bannerType.equalsIgnoreCase("1")) {
                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest adRequest = builder.build();
                MiddlewareInterface.adView.loadAd(adRequest);
            } else {
                AdRequest.Builder smartBanner_builder = new AdRequest.Builder();
                AdRequest adRequest = smartBanner_builder.build();
                MiddlewareInterface.adView.loadAd(adRequest);

            }
        } catch (Exception ignored) {
        }
    }
    /**
     * Only the result code is checked: 7 sets openMenu for any request, including the image share
     * screen started with request 1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            if (resultCode == 7) {
                this.openMenu = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
