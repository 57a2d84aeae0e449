/*
 * Shows the results of a word search and lets the user act on the rows they select. onCreate reads
 * five parallel lists from MiddlewareInterface.searchwordslist, collects the bookmarked verse
 * texts from the database and hands both to a wordsearch_Adapter in a RecyclerView. Row taps reach
 * ItemClicked, which toggles selection in the adapter. A floating button opens a menu of five
 * actions, and each one calls menushareUsage with a code. menushareUsage joins the selected rows
 * into one marked-up reference string and a "~"-separated list of positions, and menuShare sends
 * these to the copy, image-share, bookmark, notes or go-to-verse handler. The menu's views are
 * static, so static methods can open and close them.
 */
package com.soltanex.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.book.tamilbible.R;
import com.facebook.FacebookSdk;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.ads.AdView;
import com.soltanex.BaseActivity;
import com.soltanex.adapter.wordsearch_Adapter;
import com.soltanex.database.DataBaseHelper;
import com.soltanex.fab.FloatingActionButton;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.UnicodeUtil;
import com.soltanex.middleware.myUnicodeUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's ClickListener so that row taps come back to ItemClicked.
 */
public class SearchListActivity extends BaseActivity implements wordsearch_Adapter.ClickListener {
    wordsearch_Adapter m_adapter;
    ListView mlistview;
    ImageView backimg;
    Boolean Adflag;
    /**
     * The chained assignment sets both Adflag and animationvisibleCheck to false.
     */
    Boolean animationvisibleCheck = Adflag = false;
    Parcelable state;
    ImageView dash_bord;
    /**
     * Filled from searchwordslist indexes 0 to 4: book name, chapter, verse number (held in
     * "version"), verse text and book number. The same index in each list describes the same
     * result row.
     */
    ArrayList<String> bookname, chapter, version, bookno, verses;
    int vers;
    String[] strbook_name;
    ArrayList<ArrayList<String>> searchwords;
    int bookid;
    int book;
    int chaps;
    RelativeLayout actionBarLayout;
    RelativeLayout mainsearch;
    TextView title;
    int toastCount;
    ImageView backImg_head, dashboard_heaad;
    /**
     * Static so that CloseButtons, CloseFloating and OpenButton can reach the views without an
     * instance. Each onCreate reassigns them from the current layout.
     */
    public static FloatingActionButton mActionButtonBmark, mActionButtonNotes, mActionButtonfb, mActionButtonCopy, mActionButtonShare, mActionButtonverse, mActionButton;
    public static TextView mActionButtonBmarkn, mActionButtonNotesn, mActionButtonfbn, mActionButtonCopyn, mActionButtonSharen, mActionButtonversen;
    public static FloatingActionButton chapter_option;
    /**
     * Tracks whether chapter_option has opened the action menu, and decides which way its next tap
     * toggles.
     */
    public static Boolean isAllFabsVisible;
    public static RelativeLayout share_layout;
    public static Animation animationfab_open, animationfab_close;

    private int book_index;
    int pos_txt, bookNumber;
    TextView txt_title;
    private Cursor gcursor;
    private DataBaseHelper db;
    private String versions, Bookname, chapters, messageToPost, messageToPost1;
    com.facebook.ads.AdView fbBannerAd;
    /**
     * current_Pos holds the last row position an action was built from, and it starts at -1. verse
     * is set by menushareUsage and read by openImgShare and Others_share.
     */
    static int current_Pos = -1, maxPriority, verse;
    /**
     * Book id and chapter fields are written by GoToVerse, Notes and bookmark_layout. openImgShare
     * and Others_share read whatever value these last left behind.
     */
    private int lIntchapter, lIntBookId, lIntVerse;
    AdView adviews;
    TextView txt_count;
    private int selectedTabPos;
    MiddlewareInterface AMI = MiddlewareInterface.GetInstance();
    Bundle bundle = new Bundle();
    LinearLayout linearad;
    ArrayList<String> searchListWords = new ArrayList<String>();

    /**
     * Static and assigned only when onCreate runs with flag 1. Every action handler and onResume
     * use it.
     */
    public static RecyclerView recyclerViewSearch;


    /**
     * Sets up the layout, views, database and banner, builds the list when flag is 1, applies the
     * colour theme and attaches the menu listeners. Any exception that reaches the outer try is
     * printed, and the steps after it are skipped.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // The SDK gets its token and is initialised here, before fbshare can build a
            // ShareDialog.
            FacebookSdk.setClientToken("YOUR_CLIENT_TOKEN");
            FacebookSdk.sdkInitialize(getApplicationContext());
            setContentView(R.layout.activity_search);
            // The flag defaults to -1 when it is absent, and only 1 builds the result list. If the
            // Intent has no extras, getExtras() returns null and control goes to the outer catch.
            int flag = getIntent().getExtras().getInt("flag", -1);
            book_index = getIntent().getExtras().getInt("bookIndex");
            selectedTabPos = getIntent().getExtras().getInt("selectedTab");
            LayoutInflater mInflater = (LayoutInflater)
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View mCustomView = mInflater.inflate(R.layout.titleview_fav, null);
            // If a lookup here fails, the fields after it stay null, and the listener setup below
            // then throws into the outer catch.
            try {
                txt_title = (TextView) mCustomView.findViewById(R.id.title);
                txt_title.setTypeface(MiddlewareInterface.tf);
                backimg = (ImageView) mCustomView.findViewById(R.id.search_backimg);
                dash_bord = (ImageView) mCustomView.findViewById(R.id.search_dashboard);
                maxPriority = 2;
                mainsearch = (RelativeLayout) findViewById(R.id.mainsearch);
                mActionButtonverse = (FloatingActionButton) findViewById(R.id.goto1);
                mActionButtonversen = (TextView) findViewById(R.id.goto2);
                mActionButtonNotes = (FloatingActionButton) findViewById(R.id.notes1);
                mActionButtonNotesn = (TextView) findViewById(R.id.notes2);
                mActionButtonCopy = (FloatingActionButton) findViewById(R.id.copy1);
                mActionButtonCopyn = (TextView) findViewById(R.id.copy2);
                mActionButtonShare = (FloatingActionButton) findViewById(R.id.share1);
                mActionButtonSharen = (TextView) findViewById(R.id.share2);
                mActionButtonBmark = (FloatingActionButton) findViewById(R.id.bmark1);
                mActionButtonBmarkn = (TextView) findViewById(R.id.bmark2);
                animationfab_open = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_open);
                animationfab_close = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_close);
                actionBarLayout = (RelativeLayout) findViewById(R.id.actionBarLayout);
                title = (TextView) findViewById(R.id.l_title);
                title.setTypeface(MiddlewareInterface.tf_MyriadPro, Typeface.BOLD);
                backImg_head = (ImageView) findViewById(R.id.title_icon);
                dashboard_heaad = (ImageView) findViewById(R.id.dash_board);
                share_layout = (RelativeLayout) findViewById(R.id.share_layout);
                chapter_option = (FloatingActionButton) findViewById(R.id.chapter_option);
                // chapter_option starts with the plus icon, and the menu views are opened later by
                // OpenButton.
                chapter_option.setImageResource(R.drawable.add_plus_btn);

            } catch (Exception ex) {
                ex.printStackTrace();
            }
            backImg_head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            dashboard_heaad.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // DataBaseHelper's constructor can throw IOException. In that case db stays null, and
            // the db.getBookMarks() call below throws.
            try {
                db = new DataBaseHelper(this);
            } catch (IOException e) {
                e.printStackTrace();
            }


            try {
                linearad = (LinearLayout) findViewById(R.id.linear_ad);
                // A serviceProvider of "1" picks the Google banner, and any other value picks the
                // other network's banner. Both are placed in linear_ad.
                if (MiddlewareInterface.serviceProvider.equalsIgnoreCase("1")) {
                    MiddlewareInterface.showGoogleAd(SearchListActivity.this, linearad, MiddlewareInterface.googleBannerAd, MiddlewareInterface.bannerType);
                } else {
                    MiddlewareInterface.showFbAd(SearchListActivity.this, linearad, MiddlewareInterface.fbBannerAd, MiddlewareInterface.bannerType);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // The list, adapter and scroll behaviour are built only for flag 1. For other flags
            // the screen shows no results.
            if (flag == 1) {
                recyclerViewSearch = (RecyclerView) findViewById(R.id.recyclerViewSearch);

                try {
                    // searchwords is shared static state from MiddlewareInterface. When it is
                    // null, the five lists stay null and the adapter is given nulls.
                    searchwords = MiddlewareInterface.searchwordslist;
                    if (searchwords != null) {
                        bookname = searchwords.get(0);
                        chapter = searchwords.get(1);
                        version = searchwords.get(2);
                        verses = searchwords.get(3);
                        bookno = searchwords.get(4);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                ArrayList<String> search_bookmarks = new ArrayList<String>();
                // Each Cursor in the list is walked from first to last row. Its "TB" column text
                // is added to search_bookmarks, which the adapter uses to tell which results are
                // bookmarked.
                List<Cursor> bookMarkarrayList1 = db.getBookMarks();
                Cursor gcursor;
                try {
                    for (int l = 0; l < bookMarkarrayList1.size(); l++) {
                        gcursor = bookMarkarrayList1.get(l);
                        String Verse;
                        if (gcursor.moveToFirst()) {
                            do {
                                int tamil_index = gcursor.getColumnIndex("TB");
                                Verse = gcursor.getString(tamil_index);
                                // String.replace returns a new string, so the text added on the
                                // next line is the unchanged column value.
                                Verse.replace("<br>", "");
                                search_bookmarks.add(Verse);
                            } while (gcursor.moveToNext());
                        }
                        // Each cursor is closed once its rows are read.
                        gcursor.close();
                    }
                    LinearLayoutManager layoutManager = new LinearLayoutManager(SearchListActivity.this, LinearLayoutManager.VERTICAL, false);
                    recyclerViewSearch.setLayoutManager(layoutManager);
                    // The adapter gets the verse texts, the bookmarked texts, the "chapter:verse"
                    // labels and the book names, all indexed by result position.
                    m_adapter = new wordsearch_Adapter(this, verses, search_bookmarks, chapterVerse(), bookname);
                    recyclerViewSearch.setAdapter(m_adapter);
                    m_adapter.setClickListener(SearchListActivity.this);
                    // While scrolling, the floating menu button is hidden and shown by scroll
                    // direction. The thresholds differ, so a small downward scroll of 6 to 10
                    // pixels changes nothing.
                    recyclerViewSearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            // When scrolling down by more than 10 pixels, a visible chapter_option
                            // is hidden and made unclickable. CloseFloating is used here, so the
                            // menu closes even when rows are selected.
                            if (dy > 10) {
                                if (chapter_option.getVisibility() == View.VISIBLE) {
                                    try {
                                        if (chapter_option != null) {
                                            chapter_option.setClickable(false);
                                            chapter_option.startAnimation(animationfab_open);
                                            chapter_option.setVisibility(View.GONE); // set visibility GONE
                                            CloseFloating();
                                        }
                                    } catch (Exception e) {
                                        throw new RuntimeException(e);
                                    }


                                }
                            }

                            // When scrolling up by more than 5 pixels, a hidden chapter_option is
                            // shown and made clickable again. The open menu items are left as they
                            // are.
                            if (dy < -5) {

                                if (chapter_option.getVisibility() != View.VISIBLE) {
                                    try {
                                        if (chapter_option != null) {
                                            chapter_option.setClickable(true);
                                            chapter_option.startAnimation(animationfab_open);
                                            chapter_option.setVisibility(View.VISIBLE);


                                        }
                                    } catch (Exception e) {
                                        throw new RuntimeException(e);
                                    }
                                }
                            }
                            // canScrollVertically(-1) is false at the top of the list. There
                            // chapter_option is always shown, and if it was GONE, the menu items
                            // are also closed.
                            if (!recyclerView.canScrollVertically(-1)) {
                                try
                                {
                                if (chapter_option != null) {
                                    if (chapter_option.getVisibility() == View.GONE) {
                                        chapter_option.setClickable(true);
                                        chapter_option.startAnimation(animationfab_open);
                                        chapter_option.setVisibility(View.VISIBLE);
                                        CloseFloating();
                                    } else {
                                        chapter_option.setVisibility(View.VISIBLE);
                                        chapter_option.setClickable(true);
                                    }
                                }
                                }
                                catch (Exception e) {
                                    throw new RuntimeException(e);
                                }
                            }
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // A Font_color of 1 selects the night colours for the background, the action bar and
            // the title. Any other value selects the day colours.
            if (MiddlewareInterface.Font_color == 1) {
                mainsearch.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode));
                actionBarLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode2));
                title.setTextColor(ContextCompat.getColor(this, R.color.text_blue));
            } else {
                mainsearch.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                actionBarLayout.setBackgroundColor(Color.parseColor("#d1e6ff"));
                title.setTextColor(ContextCompat.getColor(this, R.color.black));
            }

            // Each menu button passes its own code to menushareUsage, and menuShare uses the code
            // to pick the handler: 6 go to verse, 5 notes, 1 copy, 3 image share, 4 bookmark.
            mActionButtonverse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        menushareUsage(6);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            mActionButtonNotes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        menushareUsage(5);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });


            mActionButtonCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        menushareUsage(1);

                    } catch (Exception e) {

                        e.printStackTrace();
                    }

                }
            });
            mActionButtonShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        menushareUsage(3);

                    } catch (Exception e) {

                        e.printStackTrace();
                    }

                }
            });


            // The menu starts closed, so the first tap on chapter_option opens it.
            isAllFabsVisible = false;
            chapter_option.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isAllFabsVisible) {
                        OpenButton();

                        chapter_option.setVisibility(View.VISIBLE);

                        chapter_option.setClickable(true);
                        chapter_option.startAnimation(animationfab_open);
                        chapter_option.setVisibility(View.VISIBLE);

                        // The button rotates 315 degrees about its centre. setFillAfter keeps it
                        // turned after the 200 ms animation, which marks the menu as open.
                        RotateAnimation anim = new RotateAnimation(0, 315, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        anim.setDuration(200);
                        anim.setFillAfter(true);
                        anim.setInterpolator(new LinearInterpolator());
                        chapter_option.startAnimation(anim);
                        isAllFabsVisible = true;


                    } else {


                        CloseButtons();
                        // On close, the rotation animates from 180 degrees back to 0 and stays
                        // there, which puts the icon back upright.
                        RotateAnimation anim = new RotateAnimation(180f, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        anim.setDuration(200);
                        anim.setFillAfter(true);
                        anim.setInterpolator(new LinearInterpolator());
                        chapter_option.startAnimation(anim);
                        isAllFabsVisible = false;


                    }
                }
            });

            mActionButtonBmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        menushareUsage(4);

                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                }
            });


        } catch (Exception e) {

            e.printStackTrace();
        }

    }

    /**
     * Selection is kept inside the adapter. The 1 passed to toggleSelection is the adapter's own
     * mode argument.
     */
    @Override
    public void ItemClicked(View v, int Position) {
        m_adapter.toggleSelection(Position, 1);
        m_adapter.notifyDataSetChanged();
        // Stored 1-based, so a tap on row 0 sets current_Pos to 1. menushareUsage overwrites this
        // with a 0-based row position before it is used.
        current_Pos = Position + 1;

    }

    /**
     * Collects the selected rows in ascending order and builds the Ref text and the "~" position
     * list from them. It then hands both to menuShare with Id 2 and the menu code. With no
     * selection, it only shows a toast.
     */
    public void menushareUsage(int Value_menu) {

        try {
            SparseBooleanArray selected = m_adapter
                    .getSelectedIdsAd();
            // Removes any entry keyed -1, so that key is neither counted as a selection nor parsed
            // as a position.
            selected.delete(-1);
            if (selected.size() == 0) {
               Toast.makeText(SearchListActivity.this, "Please Select Verse", Toast.LENGTH_SHORT).show();

            } else {

                // SparseBooleanArray keeps keys ascending, so this loop writes them in descending
                // order. For keys 2, 4 and 7 it builds "7~4~2~".
                int i2 = selected.size() - 1;
                String selectedPositons = "";
                while (i2 >= 0) {
                    selectedPositons = (selectedPositons + selected.keyAt(i2) + "~");
                    i2--;
                }
                int positions_arr[] = null;
                if (!selectedPositons.equalsIgnoreCase("")) {
                    // listsorting turns "7~4~2~" into {2, 4, 7}. Index i of this array then
                    // matches keyAt(i), which lets the loop below pair positions with valueAt(i).
                    positions_arr = listsorting(selectedPositons);

                }
                // For image share (code 3), verse becomes the lowest selected row position. For
                // every other code it is 0.
                verse = 0;
                if (Value_menu == 3) {
                    verse = positions_arr[0];
                }

                String Ref = "";

                String Book = null;
                String chap = null;
                String verseposition = "";

                // Rows whose stored value is false are skipped. Their positions still sit in
                // positions_arr, so for them the index and the row stay aligned.
                for (int i = 0; i < selected.size(); i++) {
                    try {
                        if (selected.valueAt(i)) {
                            try {
                                int position1 = positions_arr[i];
                                current_Pos = positions_arr[i];
                                // Passes -1 to the adapter on each selected row while the Ref text
                                // is built.
                                m_adapter.setSelectedPosition(-1);
                                // Each selected verse adds "text<br><br><b>book chapter:verse</b><br>".
                                // GoToVerse, bookmark_layout, Notes, copy_layout and openImgShare
                                // all split on these exact markers, so changing this format breaks
                                // every one of them.
                                Ref = Ref + verses.get(position1) + "<br><br><b>" + bookname.get(position1) + " " + chapter.get(position1) + ":" + version.get(position1) + "</b><br>";
                                // For rows 2, 4 and 7 this gives "2~4~7~", which menuShare parses
                                // into selectPos_arr.
                                verseposition = verseposition + position1 + "~";
                                Book = bookname.get(position1);
                                chap = chapter.get(position1);
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
                // current_Pos now holds the last, highest selected position. Book and chap come
                // from that row too.
                menuShare(current_Pos, 2, Ref, verseposition, Value_menu, Book, chap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Parses a "~"-separated list of integers and bubble-sorts it in ascending order. split drops
     * the trailing empty piece, so "7~4~2~" yields three numbers, not four.
     */
    public int[] listsorting(String input) {
        String[] str = input.split("~");
        int i = 0;

        int sorting[] = new int[str.length];
        for (String string : str) {
            // Every piece must be a plain integer. An empty input splits into one empty string,
            // and parseInt then throws NumberFormatException. menushareUsage calls this only with
            // a non-empty string.
            sorting[i++] = Integer.parseInt(string);
        }
        int l = sorting.length;


        // After pass i, the largest i+1 values are in their final places at the end, so each pass
        // stops l - i short.
        for (i = 0; i < l; i++) {
            for (int j = 1; j < (l - i); j++) {
                int tmp;
                if (sorting[j - 1] > sorting[j]) {
                    tmp = sorting[j - 1];
                    sorting[j - 1] = sorting[j];
                    sorting[j] = tmp;

                }
            }
        }
        return sorting;

    }

    /**
     * Filled by menuShare and read later by Notes. Notes therefore depends on menuShare having run
     * first with Id 2.
     */
    int[] selectPos_arr;

    /**
     * i is the last selected position, verse is the Ref text and verseposition is the "~" list.
     * flag is the menu code that picks the action.
     */
    private void menuShare(int i, int Id, String verse, String verseposition, int flag, String Bookname, String chapter) {
        try {
            recyclerViewSearch.setEnabled(true);
            backimg.setEnabled(true);
            dash_bord.setEnabled(true);
            // With Id 2, verseposition is parsed into selectPos_arr, for example "2~4~7~" becomes
            // {2, 4, 7}. menushareUsage always passes 2.
            if (Id == 2) {
                String[] str1;

                String sub_groups = verseposition;
                int i1 = 0;

                str1 = sub_groups.split("~");

                selectPos_arr = new int[str1.length];

                for (String string : str1) {
                    selectPos_arr[i1++] = Integer.parseInt(string);
                }

            }

            // Bookmark adds one entry per selected position, each with the same Ref text.
            // Go-to-verse uses only i. Image share, copy and notes take the whole Ref. Any code
            // not listed, such as 5, goes to Notes.
            if (flag == 4) {
                if (Id == 2) {
                    for (int i2 = 0; i2 < selectPos_arr.length; i2++) {
                        bookmark_layout(verse, selectPos_arr[i2]);
                    }
                } else {
                    bookmark_layout(verse, i);
                }

            } else if (flag == 2) {
                if (Id == 2) {
                    fbshare(selectPos_arr, Bookname, chapter);
                } else {
                    fbshare(selectPos_arr, Bookname, chapter);
                }
            } else if (flag == 6) {
                // i is the highest selected position, so with several rows selected the reader
                // opens at the last one.
                GoToVerse(verse, i);
            } else if (flag == 3) {
                if (Id == 2) {
                    openImgShare(verse);
                } else {
                    openImgShare(verse);
                }
            } else if (flag == 1) {
                if (Id == 2) {
                    copy_layout(verse);
                } else {
                    copy_layout(verse);
                }
            } else {
                if (Id == 2) {
                    Notes(verse);
                } else {
                    Notes(verse);
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

    /**
     * Opens the reader at the verse of row i. It takes the book number from the last reference in
     * the marked-up text, and the chapter and verse from the row lists at i.
     */
    public void GoToVerse(String verse, int i) {
        try {
            String versesApi21;
            strbook_name = getResources().getStringArray(R.array.Book);
            String[] refParts = verse.split("<br><br><b>");
            // Split on the marker, the last piece looks like "Name 3:16</b><br>". replaceFirst
            // turns it into "Name 3:16 ", and split(" ") then gives ["Name", "3:16"], since the
            // trailing empty piece is dropped.
            versesApi21 = refParts[refParts.length - 1].replaceFirst("</b><br>", " ");
            String s1[] = versesApi21.split(" ");
            String acronomForSave = s1[s1.length - 1];
            String bookName = "";
            // Every word but the last is joined with no spaces. A two-word name such as "1 Name"
            // becomes "1Name", and the match below also strips spaces from the array entries.
            for (int index = 0; index < s1.length - 1; index++) {
                bookName += s1[index];
            }
            for (int index = 0; index < strbook_name.length; index++) {
                // The match gives a 1-based book number. When no entry matches, bookNumber keeps
                // whatever value it held before.
                if (strbook_name[index].replaceAll("\\s+", "").equals(bookName.replaceAll("\\s+", ""))) {
                    bookNumber = index + 1;
                    break;
                }
            }
            lIntBookId = bookNumber;

            // The chapter comes from the chapter list and the verse number from searchwords index
            // 2, both at row i. A value that is not numeric throws, and the catch below prints it.
            lIntchapter = Integer.parseInt(chapter.get(i));
            int versePosition = Integer.parseInt(searchwords.get(2).get(i));
            Intent it = null;
            it = new Intent(SearchListActivity.this, BibleDetailActivity.class);
            recyclerViewSearch.setEnabled(true);

            backimg.setEnabled(true);
            dash_bord.setEnabled(true);
            m_adapter.removeSelection();
            m_adapter.notifyDataSetChanged();
            Boolean verseOfDayFlag = true;
            m_adapter.removeSelection();
            m_adapter.notifyDataSetChanged();
            Bundle bundle = new Bundle();
            // The book id is sent as a String while chapter and verse go as ints, and
            // verseofday_check is always true from this path.
            bundle.putString("Bindex", String.valueOf(lIntBookId));
            bundle.putInt("Bspos", lIntchapter);
            bundle.putInt("flag_verse", versePosition);
            bundle.putBoolean("verseofday_check", verseOfDayFlag);
            it.putExtras(bundle);
            startActivity(it);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a quote from the last selected verse and a link whose query holds the converted book
     * name, chapter and that verse text, joined with "^". It then shows the share dialog.
     */
    private void fbshare(int[] pos, String key, String value) {
        try {
            backimg.setEnabled(true);
            dash_bord.setEnabled(true);

            m_adapter.removeSelection();
            m_adapter.notifyDataSetChanged();

            String Bcp = key + " " + value;

            String content = "";
            String l_rae = "";
            // content collects each verse with a bold "book chapter" line after it. l_rae ends up
            // holding only the last position's verse text.
            for (int i = 0; i < pos.length; i++) {

                String outputside = verses.get(pos[i]);
                content = content + outputside;
                l_rae = verses.get(pos[i]);
                content = content + "<br/>";
                content += "<b>";
                content += Bcp;
                content += "</b>";
                String VersionUrl = version.get(pos[i]);

            }
            String addonContent = "This content is shared from Tamil Bible app";
            // The book name, chapter and message are kept in fields as well as used for the link
            // below.
            Bookname = key;
            chapters = value;
            messageToPost = content;
            // Converted from TSC to Unicode before it goes into both the link and the quote.
            l_rae = myUnicodeUtil.tsc2unicode(l_rae);
            String content1 = "http://appshare.example/appsharing.php?version=Tamil&search=" + myUnicodeUtil.tsc2unicode(Bookname) + "^" + chapters + "^" + l_rae + "&content=" + addonContent + "" + "&downversion=Tamil&link=com.book.tamilbible&hl=en";
            ShareLinkContent linkContent = new ShareLinkContent.Builder().setContentUrl(Uri.parse(content1)).setQuote(l_rae).build();

            ShareDialog shareDialog = new ShareDialog(this);

            shareDialog.show(linkContent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

    /** Each result's "chapter:verse", which the rows show after the book's name. */
    private ArrayList<String> chapterVerse() {
        ArrayList<String> chapterVerse = new ArrayList<String>();
        // Pairs chapter i with verse number i. For chapter "3" and verse "16" this gives "3:16".
        // The version list needs at least as many entries as chapter.
        for (int i = 0; i < chapter.size(); i++) {
            chapterVerse.add(chapter.get(i) + ":" + version.get(i));
        }
        return chapterVerse;
    }

    /**
     * Returns "verse~chapter~row" for row i. For verse "16", chapter "3" and row 5 this gives
     * "16~3~5". The string array it loads is not used in the result.
     */
    private String BooknameE(int i) {

        String[] bookk = getResources().getStringArray(R.array.Book);
        String Bcp = version.get(i) + "~" + chapter.get(i)
                + "~" + i;
        return Bcp;
    }

    /**
     * Opens NotesActivity with the selected text. It sets lIntBookId and lIntchapter from the last
     * selected row before passing them.
     */
    private void Notes(String Verse1) {
        String Data = Verse1;
        // "text<br><br><b>Name 3:16</b><br>" becomes "text\nName 3:16\n\n", with the reference on
        // its own line and a blank line after each verse.
        Data = Data.replace("</b><br>", "\n\n");
        Data = Data.replace("<br><br><b>", "\n");
        recyclerViewSearch.setEnabled(true);
        Intent it = null;
        it = new Intent(SearchListActivity.this, NotesActivity.class);
        backimg.setEnabled(true);
        dash_bord.setEnabled(true);
        m_adapter.removeSelection();
        m_adapter.notifyDataSetChanged();
        Bundle bundle = new Bundle();
        // selectPos_arr is sorted ascending, so its last element is the highest selected row. If
        // menuShare has not filled it yet, this line throws NullPointerException.
        int lastPos = selectPos_arr[selectPos_arr.length - 1];
        lIntchapter = Integer.parseInt(chapter.get(lastPos));
        String[] bookNames = getResources().getStringArray(R.array.Book);
        // Matches names with all whitespace removed and stores the 1-based index. When nothing
        // matches, lIntBookId keeps its earlier value.
        for (int index = 0; index < bookNames.length; index++) {
            if (bookNames[index].replaceAll("\\s+", "").equals(bookname.get(lastPos).replaceAll("\\s+", ""))) {
                lIntBookId = index + 1;
                break;
            }
        }
        int bkcodeC = lIntchapter;
        bundle.putInt("book", lIntBookId);
        bundle.putInt("chap", bkcodeC);
        // "verse" carries the selected row positions from the result list, not verse numbers.
        bundle.putIntArray("verse", selectPos_arr);
        bundle.putString("notes", Data);
        Boolean notesFlag = true;
        bundle.putBoolean("notes_boolean", notesFlag);
        it.putExtras(bundle);
        startActivity(it);
    }

    /**
     * Saves a bookmark for row i, then reloads the bookmark texts and rebuilds the adapter so the
     * list shows the new mark. The book id depends on the selected tab: tabs 1 and 2, and any
     * other value, use the row's book number, while tab 0 matches the name in the Ref text.
     */
    private void bookmark_layout(String Data, int i) {
        try {
            // bookno values must parse as integers. If one does not, the catch below prints the
            // error and no bookmark is saved.
            int bkCode = Integer.parseInt(bookno.get(i));
            lIntBookId = bkCode;
            if (selectedTabPos == 2) {
                bkCode = lIntBookId;
            } else if (selectedTabPos == 0) {
                strbook_name = getResources().getStringArray(R.array.Book);

                // Like GoToVerse, this match compares names with all whitespace removed, because
                // the loop below joins the words of the name.
                Data = Data.split("<br><br><b>")[1].replaceFirst("</b><br>", " ");

                // Index 1 of the split is the reference that follows the first verse. For a single
                // row, "Name 3:16</b><br>" becomes "Name 3:16 ", which splits into ["Name",
                // "3:16"].
                String s1[] = Data.split(" ");
                String acronomForSave = s1[s1.length - 1];
                String bookName = "";
                for (int index = 0; index < s1.length - 1; index++) {
                    bookName += s1[index];
                }
                for (int index = 0; index < strbook_name.length; index++) {
                    if (strbook_name[index].replaceAll("\\s+", "").equals(bookName)) {
                        bookNumber = index + 1;
                        break;
                    }
                }
                // Subtracting one here and adding one back in tab 0 below cancels out. A name at
                // array index 42 gives bookNumber 43, then bkCode 42, and finally lIntBookId 43.
                bkCode = bookNumber - 1;
            } else if (selectedTabPos == 1) {
                bkCode = lIntBookId;
            }
            lIntBookId = bkCode;
            lIntchapter = Integer.parseInt(chapter.get(i));
            // The verse number comes from searchwords index 2, the same list as version.
            int bkverse = Integer.parseInt(searchwords.get(2).get(i));
            if (selectedTabPos == 0) {
                lIntBookId = lIntBookId + 1;
            }

            // setBookMark returns a message string, and only a message longer than two characters
            // is shown as a toast.
            String rs = db.setBookMark(lIntBookId, lIntchapter, bkverse, 0);
            int toastCount = rs.length();
            if (toastCount > 2) {
                Toast.makeText(getApplicationContext(), rs, Toast.LENGTH_LONG).show();
            }
            // The mark list is rebuilt the same way as in onCreate, so each cursor's "TB" texts
            // are read and the cursor is closed.
            ArrayList<String> search_bookmarks = new ArrayList<String>();
            List<Cursor> bookMarkarrayList = db.getBookMarks();
            Cursor gcursor;
            String Verse;
            try {
                for (int l = 0; l < bookMarkarrayList.size(); l++) {
                    gcursor = bookMarkarrayList.get(l);
                    if (gcursor.moveToFirst()) {
                        do {
                            int tamil_index = gcursor.getColumnIndex("TB");
                            Verse = gcursor.getString(tamil_index);
                            Verse.replace("<br>", "");
                            search_bookmarks.add(Verse);
                        } while (gcursor.moveToNext());
                    }
                    gcursor.close();
                }
            } catch (Exception ex) {

            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            recyclerViewSearch.setLayoutManager(layoutManager);
            // The new adapter replaces the old one, so the previous selection state is discarded
            // along with it.
            m_adapter = new wordsearch_Adapter(this, verses, search_bookmarks, chapterVerse(), bookname);
            recyclerViewSearch.setAdapter(m_adapter);
            m_adapter.setClickListener(SearchListActivity.this);
            m_adapter.notifyDataSetChanged();
            recyclerViewSearch.setEnabled(true);

            backimg.setEnabled(true);
            dash_bord.setEnabled(true);
            m_adapter.removeSelection();
            m_adapter.notifyDataSetChanged();
            // Runs after removeSelection. CloseButtons returns early while
            // wordsearch_Adapter.mSelectedItemsIds still has entries, so it closes the menu only
            // if that set is now empty.
            CloseButtons();
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Builds share text from the first "<br>" piece of Verse, then starts
     * DefaultImageShareActivity with the text, the last stored book and chapter, and the static
     * verse value.
     */
    private void Others_share(String Verse, String Book, String verse_no) {
        recyclerViewSearch.setEnabled(true);

        backimg.setEnabled(true);
        dash_bord.setEnabled(true);
        m_adapter.removeSelection();
        m_adapter.notifyDataSetChanged();
        // Only the part before the first "<br>" is kept. Tildes become spaces and the bold, font
        // and break tags are stripped, with "<b>" turned into a newline.
        String[] bnamee = Verse.split("<br>");

        String test = bnamee[0].replace('~', ' ');
        test = test.replace("<font><strong><small>", "").replace("</small></strong></font>", "").replace("<br/>", "");
        test = test.replace("</b>", "");
        test = test.replace("<br>", "");
        test = test.replace("<b>", "\n");
        test = test.replace("<b/>", "");

        StringBuilder StringImgfav = new StringBuilder();
        StringImgfav.append(test + "\n");
        StringImgfav.append(Book + " " + verse_no + ":");
        // Appends the first two characters of the cleaned text after "Book verse_no:". test needs
        // at least two characters, or substring throws StringIndexOutOfBoundsException.
        String result1 = test.substring(0, 1);
        String result2 = test.substring(1, 2);
        StringImgfav.append(result1 + result2);
        String Verse1 = StringImgfav.toString();
        int chaptercode = lIntchapter;
        int bcode = lIntBookId;
        Intent i = new Intent(getApplicationContext(), DefaultImageShareActivity.class);
        Bundle b = new Bundle();
        b.putString("text", Verse1);
        b.putInt("book", bcode);
        b.putInt("chap", chaptercode);
        // verse is the static value that menushareUsage last set.
        b.putInt("verse", verse);
        i.putExtras(b);
        startActivity(i);
    }

    /**
     * Replaces tildes with spaces and converts TSC text to Unicode. If the conversion throws, the
     * text is returned with only the tildes replaced.
     */
    private String getData(String data) {

        try {
            data = data.replace('~', ' ');
            data = myUnicodeUtil.tsc2unicode(data);

        } catch (Exception e) {
        }
        return data;

    }

    /**
     * Turns the Ref markup into plain text and puts it on the clipboard. It then clears the
     * selection and closes the menu.
     */
    private void copy_layout(String Data) {
        try {
            // "text<br><br><b>Name 3:16</b><br>" becomes "text Name 3:16\n\n", with the reference
            // on the same line and a blank line between verses.
            Data = Data.replace("<br><br><b>", " ");
            Data = Data.replace("</b><br>", "\n\n");
            // The text is converted from Unicode to TSC here and back to Unicode before it is
            // copied.
            Data = UnicodeUtil.unicode2tsc(Data);
            ClipboardManager clipboard = (ClipboardManager)
                    getSystemService(Context.CLIPBOARD_SERVICE);
            Data = myUnicodeUtil.tsc2unicode(Data);
            clipboard.setText(Data);
            Toast.makeText(getApplicationContext(), "Copied verse(s). ", Toast.LENGTH_LONG).show();
            recyclerViewSearch.setEnabled(true);

            backimg.setEnabled(true);
            dash_bord.setEnabled(true);
            m_adapter.removeSelection();
            m_adapter.notifyDataSetChanged();
            CloseButtons();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * When the list was built in onCreate, it reloads the shared result lists and the bookmark
     * texts and replaces the adapter. This lets bookmarks made elsewhere show up when the user
     * returns.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // m_adapter is null unless onCreate ran with flag 1, so for other flags resuming does
        // nothing here.
        if (m_adapter != null) {

            try {
                searchwords = MiddlewareInterface.searchwordslist;
                if (searchwords != null) {
                    bookname = searchwords.get(0);
                    chapter = searchwords.get(1);
                    version = searchwords.get(2);
                    verses = searchwords.get(3);
                    bookno = searchwords.get(4);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            ArrayList<String> search_bookmarks = new ArrayList<String>();
            List<Cursor> bookMarkarrayList1 = db.getBookMarks();
            Cursor gcursor1;
            try {
                for (int l = 0; l < bookMarkarrayList1.size(); l++) {
                    gcursor1 = bookMarkarrayList1.get(l);
                    String Verse;
                    if (gcursor1.moveToFirst()) {
                        do {
                            int tamil_index = gcursor1.getColumnIndex("TB");
                            Verse = gcursor1.getString(tamil_index);
                            Verse.replace("<br>", "");
                            search_bookmarks.add(Verse);
                        } while (gcursor1.moveToNext());
                    }
                }
                LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                recyclerViewSearch.setLayoutManager(layoutManager);
                // The new adapter starts with no selection and gets the click listener again,
                // because it replaces the one ItemClicked was using.
                m_adapter = new wordsearch_Adapter(this, verses, search_bookmarks, chapterVerse(), bookname);
                recyclerViewSearch.setAdapter(m_adapter);
                m_adapter.setClickListener(SearchListActivity.this);
            } catch (Exception ex) {

            }

            // The flag is cleared when read, so the selection reset and menu close run once for
            // each time it is set.
            if (animationvisibleCheck) {
                animationvisibleCheck = false;
                m_adapter.removeSelection();
                m_adapter.notifyDataSetChanged();
                CloseButtons();
            }
            // Only the main background follows the theme here, while onCreate also colours the
            // action bar and the title.
            if (MiddlewareInterface.Font_color == 1) {
                mainsearch.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode));
            } else {
                mainsearch.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            }
            if (state != null) {
                recyclerViewSearch.requestFocus();

            }
        }

    }


    /**
     * Hides the five action buttons and their five labels and makes them unclickable. It does
     * nothing while the adapter's static selection set is non-empty, so the menu stays open as
     * long as rows are selected.
     */
    public static void CloseButtons() {
        // A null set counts as empty, so the menu is closed.
        if (wordsearch_Adapter.mSelectedItemsIds != null)
            if (wordsearch_Adapter.mSelectedItemsIds.size() > 0) {
                return;
            }
        mActionButtonNotes.startAnimation(animationfab_close);
        mActionButtonNotesn.startAnimation(animationfab_close);
        mActionButtonCopy.startAnimation(animationfab_close);
        mActionButtonCopyn.startAnimation(animationfab_close);
        mActionButtonShare.startAnimation(animationfab_close);
        mActionButtonSharen.startAnimation(animationfab_close);
        mActionButtonBmark.startAnimation(animationfab_close);
        mActionButtonBmarkn.startAnimation(animationfab_close);
        mActionButtonverse.startAnimation(animationfab_close);
        mActionButtonversen.startAnimation(animationfab_close);

        mActionButtonNotes.setVisibility(View.GONE);
        mActionButtonNotesn.setVisibility(View.GONE);
        mActionButtonCopy.setVisibility(View.GONE);
        mActionButtonCopyn.setVisibility(View.GONE);
        mActionButtonShare.setVisibility(View.GONE);
        mActionButtonSharen.setVisibility(View.GONE);
        mActionButtonBmark.setVisibility(View.GONE);
        mActionButtonBmarkn.setVisibility(View.GONE);
        mActionButtonverse.setVisibility(View.GONE);
        mActionButtonversen.setVisibility(View.GONE);


        mActionButtonverse.setClickable(false);
        mActionButtonversen.setClickable(false);
        mActionButtonNotes.setClickable(false);
        mActionButtonNotesn.setClickable(false);
        mActionButtonCopy.setClickable(false);
        mActionButtonCopyn.setClickable(false);
        mActionButtonShare.setClickable(false);
        mActionButtonSharen.setClickable(false);
        mActionButtonBmark.setClickable(false);
        mActionButtonBmarkn.setClickable(false);
    }

    /**
     * Does the same as CloseButtons without the selection check. The scroll listener uses it so
     * the menu closes even while rows are selected.
     */
    public static void CloseFloating() {
        mActionButtonNotes.startAnimation(animationfab_close);
        mActionButtonNotesn.startAnimation(animationfab_close);
        mActionButtonCopy.startAnimation(animationfab_close);
        mActionButtonCopyn.startAnimation(animationfab_close);
        mActionButtonShare.startAnimation(animationfab_close);
        mActionButtonSharen.startAnimation(animationfab_close);
        mActionButtonBmark.startAnimation(animationfab_close);
        mActionButtonBmarkn.startAnimation(animationfab_close);
        mActionButtonverse.startAnimation(animationfab_close);
        mActionButtonversen.startAnimation(animationfab_close);

        mActionButtonNotes.setVisibility(View.GONE);
        mActionButtonNotesn.setVisibility(View.GONE);
        mActionButtonCopy.setVisibility(View.GONE);
        mActionButtonCopyn.setVisibility(View.GONE);
        mActionButtonShare.setVisibility(View.GONE);
        mActionButtonSharen.setVisibility(View.GONE);
        mActionButtonBmark.setVisibility(View.GONE);
        mActionButtonBmarkn.setVisibility(View.GONE);
        mActionButtonverse.setVisibility(View.GONE);
        mActionButtonversen.setVisibility(View.GONE);


        mActionButtonverse.setClickable(false);
        mActionButtonversen.setClickable(false);
        mActionButtonNotes.setClickable(false);
        mActionButtonNotesn.setClickable(false);
        mActionButtonCopy.setClickable(false);
        mActionButtonCopyn.setClickable(false);
        mActionButtonShare.setClickable(false);
        mActionButtonSharen.setClickable(false);
        mActionButtonBmark.setClickable(false);
        mActionButtonBmarkn.setClickable(false);
    }

    /**
     * Plays the open animation on the same ten views as CloseButtons, then shows them and makes
     * them clickable. chapter_option's own visibility is left to its click listener.
     */
    public static void OpenButton() {
        try {
            mActionButtonNotes.startAnimation(animationfab_open);
            mActionButtonNotesn.startAnimation(animationfab_open);
            mActionButtonCopy.startAnimation(animationfab_open);
            mActionButtonCopyn.startAnimation(animationfab_open);
            mActionButtonShare.startAnimation(animationfab_open);
            mActionButtonSharen.startAnimation(animationfab_open);
            mActionButtonBmark.startAnimation(animationfab_open);
            mActionButtonBmarkn.startAnimation(animationfab_open);
            mActionButtonverse.startAnimation(animationfab_open);
            mActionButtonversen.startAnimation(animationfab_open);


            mActionButtonNotes.setVisibility(View.VISIBLE);
            mActionButtonNotesn.setVisibility(View.VISIBLE);
            mActionButtonCopy.setVisibility(View.VISIBLE);
            mActionButtonCopyn.setVisibility(View.VISIBLE);
            mActionButtonShare.setVisibility(View.VISIBLE);
            mActionButtonSharen.setVisibility(View.VISIBLE);
            mActionButtonBmark.setVisibility(View.VISIBLE);
            mActionButtonBmarkn.setVisibility(View.VISIBLE);
            mActionButtonverse.setVisibility(View.VISIBLE);
            mActionButtonversen.setVisibility(View.VISIBLE);


            mActionButtonverse.setClickable(true);
            mActionButtonversen.setClickable(true);
            mActionButtonNotes.setClickable(true);
            mActionButtonNotesn.setClickable(true);
            mActionButtonCopy.setClickable(true);
            mActionButtonCopyn.setClickable(true);
            mActionButtonShare.setClickable(true);
            mActionButtonSharen.setClickable(true);
            mActionButtonBmark.setClickable(true);
            mActionButtonBmarkn.setClickable(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Takes the text and reference of the last verse in the Ref text and opens ImageOptionActivity
     * with them, plus the last stored book and chapter and the static verse value.
     */
    public void openImgShare(String verse) {
        try {
            String versesApi21;
            // Splitting on "</b><br>" gives one "text<br><br><b>Name c:v" piece per selected row,
            // with the trailing empty piece dropped, and the last one is used.
            String[] parts = verse.split("</b><br>");
            versesApi21 = parts[parts.length - 1];
            // "<br><b>" occurs inside "<br><br><b>", so "text<br><br><b>Name 3:16" splits into
            // ["text<br>", "Name 3:16"].
            String versionsE[] = versesApi21.split("<br><b>");

            // substring(1) removes the first character and replaceFirst with the regex "." removes
            // the next. "<br>" then becomes a space, so "ab rest<br>" becomes " rest ".
            String bookV = versionsE[0].substring(1).replaceFirst(".", "").replace("<br>", " ");
            String acRom = versionsE[1].replace("</b><br>", " ");
            Intent i = new Intent(getBaseContext(), ImageOptionActivity.class);
            Bundle b = new Bundle();
            b.putString("text", bookV);
            b.putString("bookV", acRom);
            // Book and chapter are the values last stored by GoToVerse, Notes or bookmark_layout,
            // since this path does not set them.
            b.putInt("book", lIntBookId);
            b.putInt("chapter", lIntchapter);
            b.putInt("verse", SearchListActivity.verse);
            i.putExtras(b);
            // Started with request code 1, and the zoom-in transition plays as ImageOptionActivity
            // opens.
            startActivityForResult(i, 1);
            overridePendingTransition(R.anim.zoom_in, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
