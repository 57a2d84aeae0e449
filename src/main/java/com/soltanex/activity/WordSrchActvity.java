/*
 * Runs a word search over the verse database and lets the user act on the rows it finds. A typed
 * or spoken query goes through searchfull into TestAsynch. TestAsynch queries one book or every
 * book on a background thread, keeps the rows in arrMainlist and builds a WordSrch_adapter over
 * them. Rows are stored column by column: list 0 holds the book name, 1 the chapter, 2 the verse
 * number, 3 the verse text and 4 the book number, each indexed by row. Tapping rows toggles
 * adapter selection, and the floating buttons then pass the selected rows through menushareUsage
 * and menuShare to the bookmark, share, copy or notes handlers.
 */
package com.soltanex.activity;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Html;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import android.os.AsyncTask;
import com.book.tamilbible.R;
import com.google.android.gms.ads.AdView;
import com.inmobi.monetization.IMBanner;
import com.inmobi.monetization.IMBannerListener;
import com.inmobi.monetization.IMErrorCode;
import com.soltanex.BaseActivity;
import com.soltanex.adapter.WordSrch_adapter;
import com.soltanex.adapter.wordsearch_Adapter;
import com.soltanex.database.DataBaseHelper;
import com.soltanex.fab.FloatingActionButton;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.UnicodeUtil;
import com.soltanex.middleware.myUnicodeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

/**
 * Implements the adapter's ClickListener so that row taps come back through ItemClicked, which
 * toggles the row's selection in the current adapter.
 */
public class WordSrchActvity extends BaseActivity implements WordSrch_adapter.ClickListener {
    /**
     * Bookname and chapter are written only by fbshare, from the book and chapter of the last row
     * it reads.
     */
    private String Bookname;
    private String chapter;
    private DataBaseHelper db;
    /**
     * Set to true once the book spinner is touched. In menushareUsage a local variable of the same
     * name hides this field.
     */
    public boolean selected = false; 
    /**
     * The floating action buttons, with their text labels on the next static field. Because these
     * fields are static, each new instance of this screen replaces the views held here with its
     * own.
     */
    public static FloatingActionButton mActionButtonfb, mActionButtonShare, mActionButtonBmark, mActionButtonCopy, mActionButtonNotes, mMenu_Option;
    Boolean isAllFabsVisible;
    public static TextView mActionButtonfbn, mActionButtonSharen, mActionButtonBmarkn, mActionButtonCopyn, mActionButtonNotesn;
    public static Animation animationfab_open, animationfab_close;
    ImageView textclearbtn, dashboard_img, back_arrow;
    /**
     * flag holds the launch mode read from the intent in onCreate.
     */
    int flag, lIntVerse = -1;
    IMBanner bannerAdView;
    WordSrch_adapter wordSrch_adapter;
    public static RecyclerView recyclerView;
    public static TextView found;
    AdView adview;
    com.facebook.ads.AdView fbBannerAd;
    ImageView searchBtn, btnSpeak;
    String str_values;
    String[] bookNames;
    Spinner spinner_book;
    RelativeLayout wordsearch;
    /**
     * The shared MiddlewareInterface instance, fetched once when the activity object is created.
     */
    MiddlewareInterface AMI = MiddlewareInterface.GetInstance();
    List<String> bookList;
    String curnt_words;
    /**
     * The row index menushareUsage handled last. It starts at -1 before any batch action.
     */
    int current_Pos = -1;
    /**
     * verse carries the first selected verse number from menushareUsage to Others_share, which
     * adds it to the share intent. verseNo is the verse number of the last row parsed. Both are
     * static, so they hold the values from the most recent batch action.
     */
    static int verseNo, verse;
    int num = 0;
    LinearLayout linearad;
    /**
     * resultRows is what the background query last returned. arrMainlist is the column-wise list
     * that the selection handlers index into, and each finished search replaces it.
     */
    ArrayList<ArrayList<String>> resultRows, arrMainlist;
    EditText myFilter;
    /**
     * Row indexes that menuShare parses from a "~"-joined list. Bookmarking and fbshare use them.
     */
    int[] selectPos_arr;
    AdView adviews;
    boolean bookselection = true;
    /**
     * The book spinner position. 0 means all books, and p of 1 or more means entry p - 1 of
     * R.array.Book. TestAsynch picks its query from this value.
     */
    int book;
    /**
     * When true, the floating menu counts as open, and each collapse path resets it to false.
     */
    Boolean animationvisibleCheck = false;
    TextView txt_title;

    /**
     * Sets up the views, theme colors, ads, book spinner and listeners. Each risky step has its
     * own try block, so a failure in one step still lets the later steps run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.searchable);
            // The shared layout's "Go to" belongs to the voice search; this screen has no use for it.
            findViewById(R.id.goto_layout).setVisibility(View.GONE);
            try {
                // The inflater is fetched but is not used in the rest of this block.
                LayoutInflater inflator = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                txt_title = findViewById(R.id.title);

                btnSpeak = findViewById(R.id.btnSpeak);
                RelativeLayout layout_spinner = findViewById(R.id.layout_spinner);
                RelativeLayout layout_header = findViewById(R.id.header);
                RelativeLayout fullLayout = findViewById(R.id.fulllayout);
                myFilter = findViewById(R.id.autotext);
                myFilter.setTypeface(MiddlewareInterface.tf_MyriadPro);
                txt_title.setText("Word Search");

                txt_title.setTypeface(MiddlewareInterface.tf_MyriadPro, Typeface.BOLD);
                searchBtn = (ImageView) findViewById(R.id.searchbtn);
                // Font_color 1 is night mode: the action bar, header and page turn black, the
                // title turns blue and the search icon is tinted white. Any other value keeps the
                // light blue action bar.
                if (MiddlewareInterface.Font_color == 1) {
                    searchBtn.setImageResource(R.drawable.wordsearchpg_selector_nightmode);
                    getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#000000")));
                    layout_header.setBackgroundColor(ContextCompat.getColor(this, R.color.black));
                    fullLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.black));
                    txt_title.setTextColor(ContextCompat.getColor(this, R.color.bluetxt));
                    searchBtn.setColorFilter(Color.WHITE);

                } else {
                    getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#d2e6ff")));
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            wordsearch = findViewById(R.id.wordsearch);
            found = findViewById(R.id.txt_found);
            back_arrow = findViewById(R.id.search_backimg);
            dashboard_img = findViewById(R.id.search_dashboard);
            back_arrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
            dashboard_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
            //To show ADs in banner
            try {
                linearad = findViewById(R.id.linear_ad);
                // serviceProvider "1" selects Google banners. Any other value, compared without
                // regard to case, selects Facebook banners. Both go into the same linearad
                // container.
                if (MiddlewareInterface.serviceProvider.equalsIgnoreCase("1")) {
                    MiddlewareInterface.showGoogleAd(WordSrchActvity.this, linearad, MiddlewareInterface.googleBannerAd, MiddlewareInterface.bannerType);
                } else {
                    MiddlewareInterface.showFbAd(WordSrchActvity.this, linearad, MiddlewareInterface.fbBannerAd, MiddlewareInterface.bannerType);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // These lookups must run before the click listeners further down, which read the same
            // static fields.
            mActionButtonNotes = (FloatingActionButton) findViewById(R.id.notes1);
            mActionButtonNotesn = (TextView) findViewById(R.id.notes2);
            mActionButtonCopy = (FloatingActionButton) findViewById(R.id.copy1);
            mActionButtonCopyn = (TextView) findViewById(R.id.copy2);
            mActionButtonShare = (FloatingActionButton) findViewById(R.id.share1);
            mActionButtonSharen = (TextView) findViewById(R.id.share2);
            mActionButtonBmark = (FloatingActionButton) findViewById(R.id.bmark1);
            mMenu_Option = (FloatingActionButton) findViewById(R.id.chapter_option);
            mActionButtonBmarkn = (TextView) findViewById(R.id.bmark2);

            // The animations are loaded once here and reused by every open and close call.
            // closeButtons depends on this, because it compares a button's current animation with
            // animationfab_open by identity.
            animationfab_open = AnimationUtils.loadAnimation(this, R.anim.fab_open);
            animationfab_close = AnimationUtils.loadAnimation(this, R.anim.fab_close);
            spinner_book = findViewById(R.id.searchspinner_book);
            mMenu_Option.setImageResource(R.drawable.add_plus_btn);

            // flag 1 shows the search button, any other value the speech button
            flag = getIntent().getExtras().getInt("flag", 1);

            if (flag == 1) {
                searchBtn.setVisibility(View.VISIBLE);
                btnSpeak.setVisibility(View.GONE);

            } else {
                searchBtn.setVisibility(View.GONE);
                btnSpeak.setVisibility(View.VISIBLE);
            }


            try {
                // Position 0 is "All Books", so the entries of R.array.Book start at spinner
                // position 1. TestAsynch relies on book 0 meaning that no book filter applies. For
                // example, bookNames[0] appears at position 1.
                bookList = new Vector<String>();
                bookList.add("All Books");

                bookNames = getResources().getStringArray(R.array.Book);

                for (int i = 0; i < bookNames.length; i++) {
                    bookList.add(bookNames[i]);
                }
                // Only records that the user touched the spinner. Returning false leaves the touch
                // unconsumed, so the spinner still opens its dropdown.
                spinner_book.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        selected = true;
                        return false;
                    }

                });
                // A selection stores the position in book, so the next search is limited to that
                // book (or covers all books at position 0). It then asks showChapter for that
                // book's chapters.
                spinner_book.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        try {
                            book = position;
                            bookselection = false;
                            showChapter(position);
                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }

                });
                // The spinner uses the project's SpinnerAdapter with the same item layout for the
                // closed view and for the dropdown.
                com.soltanex.adapter.SpinnerAdapter bookAdapter = new com.soltanex.adapter.SpinnerAdapter(
                        WordSrchActvity.this, R.layout.support_simple_spinner_dropdown_item,
                        android.R.id.text1, (List<String>) bookList
                );

                bookAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                spinner_book.setAdapter(bookAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }

            textclearbtn = findViewById(R.id.textclearbtn);
            // A single DataBaseHelper serves the searches, bookmark writes and bookmark reads on
            // this screen.
            db = new DataBaseHelper(this);

            recyclerView = findViewById(R.id.wordSearchRecycleView);

            if (MiddlewareInterface.Font_color == 1) {
                searchBtn.setColorFilter(Color.WHITE);
            }

            // The click already arrives on the UI thread, so runOnUiThread runs searchfull at once
            // rather than queueing it.
            searchBtn.setOnClickListener(view -> {
                runOnUiThread(new Runnable() {
                    public void run() {
                        searchfull();
                    }
                });
            });

            // Clearing the text also runs a new search with an empty query, so the shown results
            // follow the empty field.
            textclearbtn.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View v) {
                    myFilter.setText("");
                    textclearbtn.setVisibility(View.GONE);
                    searchfull();
                }

            });

            // The keyboard's Done action is routed through a click on the search button. Returning
            // true only then tells the editor that this action was consumed, and other actions
            // keep their default handling.
            myFilter.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int actionId, KeyEvent key) {
                    boolean handled = false;
                    if (actionId == EditorInfo.IME_ACTION_DONE) {

                        try {
                            searchBtn.performClick();
                            handled = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return handled;
                }


            });

            // The four buttons map to menushareUsage modes: notes 5, copy 1, share 3 and bookmark
            // 4. menuShare sends any mode other than 1 to 4 to Notes, which is how mode 5 reaches
            // it.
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

            RelativeLayout mtoprelative = findViewById(R.id.top);

            // Font_color 0 gives a white page, 1 gives the night-mode colors and also recolors the
            // top bar and title, and any other value gives the default background.
            if (MiddlewareInterface.Font_color == 0) {
                wordsearch.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            } else if (MiddlewareInterface.Font_color == 1) {
                wordsearch.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode));
                mtoprelative.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode2));
                txt_title.setTextColor(ContextCompat.getColor(this, R.color.bluetxt));
            } else {
                wordsearch.setBackgroundColor(ContextCompat.getColor(this, R.color.default_bg));
            }
            // In launch mode 2 this clicks the speech button at once, so its click handling runs
            // without a tap.
            if (flag == 2)
                btnSpeak.performClick();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }


    /**
     * Starts a search with the filter's current text. The work is posted to the UI thread because
     * it reads and changes views.
     */
    public void searchfull() {
        try {
            WordSrchActvity.this.runOnUiThread(new Runnable() {
                public void run() {
                    final String str_book = myFilter.getText().toString();
                    // The clear button is shown only while the field holds text.
                    if (!str_book.equalsIgnoreCase(""))
                        textclearbtn.setVisibility(View.VISIBLE);
                    else
                        textclearbtn.setVisibility(View.GONE);

                    // These replacements build a local string. The task below is started with the
                    // unchanged str_book.
                    String replaceAll = str_book.replaceAll("<br>", "");
                    replaceAll = replaceAll.replaceAll(" </b> ", "");
                    replaceAll = replaceAll.replaceAll(" <i></i> ", "");
                    // The serial executor runs searches one at a time in the order they were
                    // submitted. Each search's onPostExecute therefore replaces arrMainlist after
                    // any earlier search's.
                    new TestAsynch().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new String[]{str_book});

                   // Hides the keyboard only when some view has focus, since the window token
                   // comes from that view. clearFocus then keeps the field from drawing the
                   // keyboard back.
                   InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (WordSrchActvity.this.getCurrentFocus() != null && inputManager != null) {
                        inputManager.hideSoftInputFromWindow(WordSrchActvity.this.getCurrentFocus().getWindowToken(), 0);
                    }
                    myFilter.clearFocus();

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Launches the system speech recognizer in free-form mode for the device's default locale,
     * with request code 10 so that onActivityResult can match the reply.
     */
    public void getSpeechInput(View view) {
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());

            // If no installed activity handles the recognizer intent, the user gets a toast
            // instead and startActivityForResult is never called.
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(intent, 10);
            } else {
                Toast.makeText(this, "Your Device Don't Support Speech Input", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only request code 10, the speech recognizer, is handled. A cancelled or empty reply changes
     * nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10:
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList<String> result = data.getStringArrayListExtra(
                            RecognizerIntent.EXTRA_RESULTS);
                    // Takes the first entry of the recognizer's results list as the query, shows
                    // it in the filter field and searches at once.
                    myFilter.setText(result.get(0));
                    searchfull();
                }
                break;
        }

    }

    /**
     * Turns the adapter's selected rows into one marked-up text plus a "~"-joined list of row
     * indexes, then hands both to menuShare with the chosen mode. With nothing selected it only
     * shows a toast.
     */
    public void menushareUsage(int Mode) {
        try {
            SparseBooleanArray selected = wordSrch_adapter.getSelectedIdsAd();
            int batch_shr = selected.size();
            String batch = null;

            if (batch_shr != 0) {
                batch = "";

                // Walks the selection keys from last to first and appends "~" after each. Keys 2,
                // 5 and 7 give "7~5~2~", and listsorting turns that back into ascending row order.
                for (int i = selected.size() - 1; i >= 0; i--) {
                    batch = batch + (selected.keyAt(i) + "~");
                }
                int[] b1 = null;
                if (!batch.equalsIgnoreCase("")) {
                    b1 = listsorting(batch);
                }

                // verse is reset for every batch, so only the share mode leaves a verse number
                // other than 0 for Others_share.
                verse = 0;
                // For sharing, the verse number of the first (lowest) selected row is what
                // Others_share later sends as "verse".
                if (Mode == 3) {
                    verse = Integer.parseInt(arrMainlist.get(2).get(b1[0]));
                }
                String mVerseNo = "";
                String textsend = "";
                // Visits the selection in sorted row order. b1[i] is the i-th smallest selected
                // row, so the text is built from top to bottom.
                for (int i = 0; i < selected.size(); i++) {
                    if (selected.valueAt(i)) {
                        current_Pos = b1 != null ? b1[i] : 0;

                        verseNo = Integer.parseInt(arrMainlist.get(2).get(current_Pos));
                        // A row with text "T", book "Genesis", chapter "1" and verse "3" adds
                        // "T<br><br><b>Genesis 1:3</b><br>". Notes, Others_share, copy_layout and
                        // fbshare each parse or strip this exact markup.
                        textsend += arrMainlist.get(3).get(current_Pos) + "<br><br><b>" + arrMainlist.get(0).get(current_Pos) + " " +
                                arrMainlist.get(1).get(current_Pos) + ":" + arrMainlist.get(2).get(current_Pos) + "</b><br>";
                        // Collects the row indexes, for example "2~5~7~", which menuShare splits
                        // into selectPos_arr.
                        mVerseNo += current_Pos + "~";
                    }
                }

                // Sharing passes the first selected row so that Others_share takes the book and
                // chapter from it. The other modes pass the last row processed.
                menuShare(Mode == 3 ? b1[0] : current_Pos, 2, textsend, mVerseNo, Mode);
            } else {
                Toast.makeText(WordSrchActvity.this, "Please Select Verse", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses a "~"-joined list of integers and sorts it ascending with a bubble sort. For example,
     * "7~5~2~" splits into 7, 5 and 2, because split drops the trailing empty part, and returns
     * {2, 5, 7}. If a part is not a number, the array is returned as far as it was filled, with
     * the rest left at 0.
     */
    public int[] listsorting(String mABC) {
        int[] b = new int[0];
        try {

            String[] BB = mABC.split("~");
            b = new int[BB.length];
            for (int i1 = 0; i1 < BB.length; i1++) {
                b[i1] = Integer.parseInt(BB[i1]);
            }

            // Each pass moves the largest remaining value to the end, so pass i only needs to
            // compare up to length - i.
            for (int i = 0; i < b.length; i++) {

                for (int j = 1; j < (b.length) - i; j++) {

                    if (b[j - 1] > b[j]) {

                        int temp = b[j - 1];

                        b[j - 1] = b[j];

                        b[j] = temp;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return b;
    }

    /**
     * Dispatches a batch action by mode: 4 bookmarks each row, 3 shares, 1 copies, 2 runs fbshare,
     * and anything else opens notes. The selection is cleared first, which is safe because the
     * text and indexes have already been built from it.
     */
    private void menuShare(int position, int b1, String txt, String sVerse, int main) {
        try {
            spinner_book.setEnabled(true);
            wordSrch_adapter.removeSelection();
            wordSrch_adapter.notifyDataSetChanged();
            // b1 2 means sVerse holds a "~"-joined list of row indexes. For example, "2~5~"
            // becomes selectPos_arr {2, 5}.
            if (b1 == 2) {
                String str[] = sVerse.split("~");
                selectPos_arr = new int[str.length];
                for (int i = 0; i < str.length; i++) {
                    selectPos_arr[i] = Integer.parseInt(str[i]);
                }
            }
            // Bookmarking calls bookmark_layout once per selected row, so each call writes one
            // bookmark and rebuilds the list.
            if (main == 4) {
                if (b1 == 2) {
                    for (int i = 0; i < selectPos_arr.length; i++) {
                        bookmark_layout(selectPos_arr[i]);
                    }
                } else {
                    bookmark_layout(position);
                }

            } else if (main == 3) {
                if (b1 == 2) {
                    Others_share(txt, position);
                } else {
                    Others_share(txt, position);
                }

            } else if (main == 1) {
                if (b1 == 2) {
                    copy_layout(txt);
                } else {
                    copy_layout(txt);
                }

            } else if (main == 2) {
                if (b1 == 2) {
                    fbshare(selectPos_arr, txt);
                } else {
                    fbshare(selectPos_arr, txt);
                }

            } else {
                if (b1 == 2) {
                    Notes(txt);
                } else {
                    Notes(txt);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves one row as a bookmark, shows the message the database returns, and rebuilds the result
     * list so that the adapter receives the current bookmark texts.
     */
    private void bookmark_layout(int position) {

        try {
            // The database is given the book number from column 4 and the chapter and verse from
            // columns 1 and 2. The last argument is always 0 here.
            int b1 = Integer.parseInt(arrMainlist.get(4).get(position));
            int c2 = Integer.parseInt(arrMainlist.get(1).get(position));
            int v3 = Integer.parseInt(arrMainlist.get(2).get(position));
            String address = db.setBookMark(b1, c2, v3, 0);
            Toast.makeText(getApplicationContext(), address, Toast.LENGTH_LONG).show();

            ArrayList<String> mRemTemp = new ArrayList();
            // Collects the "TB" text of every bookmark from all returned cursors, with "<br>"
            // removed. The new adapter receives this list with the results. Each cursor is closed
            // once it has been read.
            List<Cursor> mListQuery = db.getBookMarks();
            try {
                for (int i = 0; i < mListQuery.size(); i++) {
                    Cursor cur = mListQuery.get(i);
                    if (cur.moveToFirst()) {
                        do {
                            if (MiddlewareInterface.lIntlanguage == 1) {
                                mRemTemp.add(cur.getString(cur.getColumnIndex("TB")).replace("<br>", ""));
                            } else {
                                mRemTemp.add(cur.getString(cur.getColumnIndex("TB")).replace("<br>", ""));
                            }
                        } while (cur.moveToNext());
                    }
                    cur.close();
                }

                // Collapses the floating menu if it is open and makes its buttons unclickable, so
                // that a later tap cannot act on the cleared selection.
                try {
                    if (animationvisibleCheck) {
                        animationvisibleCheck = false;
                        mActionButtonNotes.startAnimation(animationfab_close);
                        mActionButtonNotesn.startAnimation(animationfab_close);
                        mActionButtonCopy.startAnimation(animationfab_close);
                        mActionButtonCopyn.startAnimation(animationfab_close);
                        mActionButtonShare.startAnimation(animationfab_close);
                        mActionButtonSharen.startAnimation(animationfab_close);
                        mActionButtonBmark.startAnimation(animationfab_close);
                        mActionButtonBmarkn.startAnimation(animationfab_close);
                        mMenu_Option.startAnimation(animationfab_close);
                        mMenu_Option.setClickable(false);
                        mActionButtonNotes.setClickable(false);
                        mActionButtonNotesn.setClickable(false);
                        mActionButtonCopy.setClickable(false);
                        mActionButtonCopyn.setClickable(false);
                        mActionButtonShare.setClickable(false);
                        mActionButtonSharen.setClickable(false);
                        mActionButtonBmark.setClickable(false);
                        mActionButtonBmarkn.setClickable(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // Builds a fresh adapter over the same arrMainlist and the current query words.
                // mMenu_Option is looked up again before it is passed to the adapter.
                closefloating();
                mMenu_Option = findViewById(R.id.chapter_option);
                wordSrch_adapter = new WordSrch_adapter(WordSrchActvity.this, arrMainlist, mRemTemp, curnt_words, mMenu_Option);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(WordSrchActvity.this, LinearLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(mLayoutManager);
                recyclerView.setAdapter(wordSrch_adapter);
                wordSrch_adapter.notifyDataSetChanged();
                spinner_book.setEnabled(true);

                if (animationvisibleCheck) {
                    animationvisibleCheck = false;
                    mActionButtonNotes.startAnimation(animationfab_close);
                    mActionButtonNotesn.startAnimation(animationfab_close);
                    mActionButtonCopy.startAnimation(animationfab_close);
                    mActionButtonCopyn.startAnimation(animationfab_close);
                    mActionButtonShare.startAnimation(animationfab_close);
                    mActionButtonSharen.startAnimation(animationfab_close);
                    mActionButtonBmark.startAnimation(animationfab_close);
                    mActionButtonBmarkn.startAnimation(animationfab_close);
                    mActionButtonNotes.setClickable(false);
                    mActionButtonNotesn.setClickable(false);
                    mActionButtonCopy.setClickable(false);
                    mActionButtonCopyn.setClickable(false);
                    mActionButtonShare.setClickable(false);
                    mActionButtonSharen.setClickable(false);
                    mActionButtonBmark.setClickable(false);
                    mActionButtonBmarkn.setClickable(false);
                    mMenu_Option.startAnimation(animationfab_close);
                    mMenu_Option.setClickable(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens NotesActivity for the first verse in the marked-up text. The book, chapter and verse
     * come from the first "<b>...</b>" reference, and the full text is included as plain lines.
     */
    private void Notes(String mNoteTemp) {

        try {
            spinner_book.setEnabled(true);
            recyclerView.setEnabled(true);
            back_arrow.setEnabled(true);
            dashboard_img.setEnabled(true);

            Intent mNotesIntent = new Intent(WordSrchActvity.this, NotesActivity.class);

            Bundle extras = new Bundle();

            // For "T<br><br><b>Genesis 1:3</b><br>", splitting on "<b>" and then on "</b>" leaves
            // "Genesis 1:3". The part after ":" gives the verse 3, and "Genesis 1" is split on
            // spaces into the book and chapter.
            String mTempBook = mNoteTemp.split("<b>")[1];
            mTempBook = mTempBook.split("</b>")[0];
            String mTempverseNo = mTempBook.split(":")[1];
            String mTempbooArr = mTempBook.split(":")[0];
            String[] b22 = mTempbooArr.split(" ");

            String book = null;
            String chap = null;

            // Two parts give the book and chapter directly. With three parts, such as "1 Kings 2",
            // the first two are joined without a space into "1Kings" and the third is the chapter.
            if (b22.length <= 2) {
                book = b22[0];
                chap = b22[1];
            } else {
                book = b22[0] + b22[1];
                chap = b22[2];
            }
            int verse1 = Integer.parseInt(mTempverseNo);

            int[] verse = {verse1};
            try {
                int b = 0;
                Resources res = getResources();
                String[] Book = res.getStringArray(R.array.Book);
                String mCharVal = book.trim();
                try {
                    // Looks up the name in R.array.Book without regard to case. A later match
                    // overwrites an earlier one, and b stays 0 when no entry matches.
                    for (int ind = 0; ind < Book.length; ind++) {
                        if (mCharVal.equalsIgnoreCase(Book[ind])) {
                            b = ind;
                        }
                    }
                    int ch = Integer.parseInt(chap);

                    // The note holds plain lines, as SearchListActivity.Notes hands them on.
                    extras.putString("notes", mNoteTemp.replace("</b><br>", "\n\n").replace("<br><br><b>", "\n"));
                    // Example: "T<br><br><b>Genesis 1:3</b><br>" becomes "T\nGenesis 1:3\n\n". The
                    // "</b><br>" pair is replaced first, so its "<br>" is not consumed by the
                    // second pattern.
                    extras.putBoolean("notes_boolean", true);
                    extras.putInt("book", b);
                    extras.putInt("chap", ch);
                    extras.putIntArray("verse", verse);

                    startActivity(mNotesIntent.putExtras(extras));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens DefaultImageShareActivity with the selected text turned into plain lines, together
     * with the book, chapter and verse of the first selected row.
     */
    private void Others_share(String mOtherShr, int position) {
        try {

            spinner_book.setEnabled(true);
            wordSrch_adapter.removeSelection();
            String txt = getselectverse(mOtherShr);
            String textsend = null;

            Intent share = new Intent(getApplicationContext(), DefaultImageShareActivity.class);
            // Tag stripping, traced: "T<br><br><b>Genesis 1:3</b><br>" becomes "T\n\n<b>Genesis
            // 1:3</b>\n", then "T\n\n<b>Genesis 1:3\n", then "T\n\n\nGenesis 1:3\n". The second
            // "<br>" replacement finds nothing left to replace.
            txt = txt.replace('~', ' ');
            textsend = txt.replace("<font><strong><small>", "");
            textsend = textsend.replace("</small></strong></font>", "");
            textsend = textsend.replace("<br>", "\n");
            textsend = textsend.replace("</b>", "");
            textsend = textsend.replace("<br>", "\n");
            textsend = textsend.replace("<b>", "\n");
            textsend = textsend.replace("<b/>", "");
            // Book and chapter come from the row at position, the first selected row, while the
            // verse is the static value set in menushareUsage.
            int c = Integer.parseInt(arrMainlist.get(1).get(position));
            int b = Integer.parseInt(arrMainlist.get(4).get(position));

            Bundle extras = new Bundle();
            extras.putString("text", textsend);
            extras.putInt("book", b);
            extras.putInt("chap", c);
            extras.putInt("verse", verse);
            share.putExtras(extras);
            startActivity(share);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the text with every "~" turned into a space. If that fails, the text comes back as
     * it was passed in.
     */
    private String getselectverse(String mTempResult) {
        try {
            mTempResult = mTempResult.replace('~', ' ');
            mTempResult = "" + mTempResult;


        } catch (Exception e) {
            e.printStackTrace();
        }
        return mTempResult;
    }

    /**
     * Reads the given rows and keeps the book and chapter of the last one in Bookname and chapter.
     * It stores a flattened copy of mShareTxt in str_values. An empty index array makes sbsent[0]
     * throw, and the exception is caught and printed.
     */
    private void fbshare(int mshareint[], String mShareTxt) {
        try {
            String sbShrTxt = "";
            String str = "";
            String[] sbsent = new String[mshareint.length];
            for (int i = 0; i < mshareint.length; i++) {
                sbShrTxt += arrMainlist.get(3).get(mshareint[i]);
                sbShrTxt = sbShrTxt + "<br/><b>" + BooknameE(mshareint[i]) + "</b>";
                // BooknameE returns "book~chapter~verse", so the split below takes the book from
                // part 0 and the chapter from part 1 of the last row.
                str = BooknameE(mshareint[i]);
                sbsent[i] = arrMainlist.get(2).get(mshareint[i]);
            }
            String str_book;
            String[] str_arr = str.split("~");
            str_book = str_arr[0];
            chapter = str_arr[1];
            Bookname = str_book;
            String str_verse = sbsent[0];
            // Joins the verse numbers with "~". For example, rows with verses 3 and 4 give "3~4".
            for (int i = 1; i < sbsent.length; i++) {
                str_verse = str_verse + "~" + sbsent[i];
            }
            // str_values is built from mShareTxt, not from the loop's text. "T<br><br><b>Genesis
            // 1:3</b><br>" becomes "T Genesis 1:3 ", because the replacement "\\ " is an escaped
            // space.
            sbShrTxt = mShareTxt.replaceAll("<br><br><b>", " ");
            str_values = sbShrTxt.replaceAll("</b><br>", "\\ ");


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns "name~chapter~verse" for one row, for example "Genesis~1~3". It returns null if the
     * row cannot be read.
     */
    private String BooknameE(int mECount) {
        String mBookCount = null;
        try {
            mBookCount = arrMainlist.get(0).get(mECount) + "~" + arrMainlist.get(1).get(mECount) + "~" + arrMainlist.get(2).get(mECount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mBookCount;
    }

    /**
     * Copies the selected text to the clipboard as plain text, then clears the selection and
     * collapses the floating menu.
     */
    private void copy_layout(String mStrTxt) {
        try {
            // The stored text is first converted by tsc2unicode, and Html.fromHtml then drops the
            // markup, so the tag replacements below only catch fragments that remain as literal
            // text.
            mStrTxt = myUnicodeUtil.tsc2unicode(mStrTxt);
            String plainText = "";

            // FROM_HTML_MODE_LEGACY exists only from API 24 (N). Older devices use the
            // one-argument fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                plainText = plainText + Html.fromHtml(mStrTxt, Html.FROM_HTML_MODE_LEGACY);
            } else {
                plainText = plainText + Html.fromHtml(mStrTxt);
            }

            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("text label",
                    plainText.replace('~', ' ')
                            .replace("<font><strong><small>", "")
                            .replace("</small></strong></font>", "")
                            .replace("<br/>", "\n")
                            .replace("<b/>", "")
                            .replace("<b>", "")
                            .replace("</b>", ""));
            clipboardManager.setPrimaryClip(clipData);

            Toast.makeText(getApplicationContext(), "Copied verse(s).", Toast.LENGTH_LONG).show();
            spinner_book.setEnabled(true);
            wordSrch_adapter.removeSelection();

            if (animationvisibleCheck) {
                animationvisibleCheck = false;
                mActionButtonNotes.startAnimation(animationfab_close);
                mActionButtonNotesn.startAnimation(animationfab_close);
                mActionButtonCopy.startAnimation(animationfab_close);
                mActionButtonCopyn.startAnimation(animationfab_close);
                mActionButtonShare.startAnimation(animationfab_close);
                mActionButtonSharen.startAnimation(animationfab_close);
                mActionButtonBmark.startAnimation(animationfab_close);
                mActionButtonBmarkn.startAnimation(animationfab_close);
                mMenu_Option.startAnimation(animationfab_close);
                mMenu_Option.setClickable(false);
                mActionButtonNotes.setClickable(false);
                mActionButtonNotesn.setClickable(false);
                mActionButtonCopy.setClickable(false);
                mActionButtonCopyn.setClickable(false);
                mActionButtonShare.setClickable(false);
                mActionButtonSharen.setClickable(false);
                mActionButtonBmark.setClickable(false);
                mActionButtonBmarkn.setClickable(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts the entries that are not "ad", ignoring case, and shows the count in the static found
     * view. For example, {"a", "ad", "b"} shows "Found: 2". Being static, it writes to the found
     * view of the most recently created screen.
     */
    public static void getCount(String[] array) {

        try {
            int num = 0;

            // entries marked "ad" are ad slots, not results
            for (int i = 0; i < array.length; i++) {
                if (array[i].equalsIgnoreCase("ad")) {
                } else {
                    num++;
                }
            }
            found.setVisibility(View.VISIBLE);
            found.setText("Found: " + Integer.toString(num));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Toggles the tapped row in the adapter's selection, with 1 as the second argument, and
     * redraws the list so the change shows.
     */
    @Override
    public void ItemClicked(View v, int position) {
        try {
            wordSrch_adapter.toggleSelection(position, 1);
            wordSrch_adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reapplies the background color from the current Font_color each time the screen resumes, and
     * collapses the floating menu if it was left open.
     */
    @Override
    protected void onResume() {

        try {
            if (MiddlewareInterface.Font_color == 0) {
                wordsearch.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            } else if (MiddlewareInterface.Font_color == 1) {
                wordsearch.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode));
            } else {
                wordsearch.setBackgroundColor(ContextCompat.getColor(this, R.color.default_bg));
            }
            try {
                if (animationvisibleCheck) {
                    animationvisibleCheck = false;
                    mActionButtonNotes.startAnimation(animationfab_close);
                    mActionButtonNotesn.startAnimation(animationfab_close);
                    mActionButtonCopy.startAnimation(animationfab_close);
                    mActionButtonCopyn.startAnimation(animationfab_close);
                    mActionButtonShare.startAnimation(animationfab_close);
                    mActionButtonSharen.startAnimation(animationfab_close);
                    mActionButtonBmark.startAnimation(animationfab_close);
                    mActionButtonBmarkn.startAnimation(animationfab_close);
                    mMenu_Option.startAnimation(animationfab_close);
                    mMenu_Option.setClickable(false);
                    mActionButtonNotes.setClickable(false);
                    mActionButtonNotesn.setClickable(false);
                    mActionButtonCopy.setClickable(false);
                    mActionButtonCopyn.setClickable(false);
                    mActionButtonShare.setClickable(false);
                    mActionButtonSharen.setClickable(false);
                    mActionButtonBmark.setClickable(false);
                    mActionButtonBmarkn.setClickable(false);
                }
                super.onResume();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Starts the open animation on the four buttons and their labels. Visibility and clickability
     * are left unchanged.
     */
    private void openbutton() {

        mActionButtonNotes.startAnimation(animationfab_open);
        mActionButtonNotesn.startAnimation(animationfab_open);
        mActionButtonCopy.startAnimation(animationfab_open);
        mActionButtonCopyn.startAnimation(animationfab_open);
        mActionButtonShare.startAnimation(animationfab_open);
        mActionButtonSharen.startAnimation(animationfab_open);
        mActionButtonBmark.startAnimation(animationfab_open);
        mActionButtonBmarkn.startAnimation(animationfab_open);

    }

    /**
     * Starts the close animation on the four buttons and their labels, without changing
     * visibility, clickability or animationvisibleCheck.
     */
    private void closefloating() {
        mActionButtonNotes.startAnimation(animationfab_close);
        mActionButtonNotesn.startAnimation(animationfab_close);
        mActionButtonCopy.startAnimation(animationfab_close);
        mActionButtonCopyn.startAnimation(animationfab_close);
        mActionButtonShare.startAnimation(animationfab_close);
        mActionButtonSharen.startAnimation(animationfab_close);
        mActionButtonBmark.startAnimation(animationfab_close);
        mActionButtonBmarkn.startAnimation(animationfab_close);
    }

    /**
     * Hides the whole floating menu only when wordsearch_Adapter's static selection is null or
     * empty and the Notes button's current animation is the open one. In that case all the
     * buttons, labels and mMenu_Option are animated closed, set to GONE and made unclickable.
     */
    private void closeButtons() {
        try {
            if (wordsearch_Adapter.mSelectedItemsIds != null && wordsearch_Adapter.mSelectedItemsIds.size() > 0) {
            } else {
                // This is an identity comparison with the shared animation loaded in onCreate. It
                // holds only while the last animation started on the Notes button is
                // animationfab_open.
                if (mActionButtonNotes.getAnimation() == animationfab_open) {
                    mActionButtonNotes.startAnimation(animationfab_close);
                    mActionButtonNotesn.startAnimation(animationfab_close);
                    mActionButtonCopy.startAnimation(animationfab_close);

                    mActionButtonCopyn.startAnimation(animationfab_close);
                    mActionButtonShare.startAnimation(animationfab_close);
                    mActionButtonSharen.startAnimation(animationfab_close);
                    mActionButtonBmark.startAnimation(animationfab_close);
                    mMenu_Option.startAnimation(animationfab_close);
                    mActionButtonBmarkn.startAnimation(animationfab_close);

                    mActionButtonNotes.setVisibility(View.GONE);
                    mActionButtonNotesn.setVisibility(View.GONE);
                    mActionButtonCopyn.setVisibility(View.GONE);
                    mActionButtonCopy.setVisibility(View.GONE);
                    mActionButtonShare.setVisibility(View.GONE);
                    mActionButtonSharen.setVisibility(View.GONE);
                    mActionButtonBmark.setVisibility(View.GONE);
                    mActionButtonBmarkn.setVisibility(View.GONE);
                    mMenu_Option.setVisibility(View.GONE);

                    mActionButtonNotes.setClickable(false);
                    mActionButtonNotesn.setClickable(false);
                    mActionButtonCopy.setClickable(false);
                    mActionButtonCopyn.setClickable(false);
                    mActionButtonShare.setClickable(false);
                    mActionButtonSharen.setClickable(false);
                    mActionButtonBmark.setClickable(false);
                    mMenu_Option.setClickable(false);
                    mActionButtonBmarkn.setClickable(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds chapter labels for the chosen book. Position 0, "All Books", returns at once because
     * it has no single book to list.
     */
    private void showChapter(int mBookPos) {

        if (mBookPos == 0)
            return;

        try {

            // One label is made per chapter row that the database returns, numbered from 1. A book
            // with 3 rows gives the chapter string followed by 1, 2 and 3. The cursor is closed
            // once it has been counted.
            Cursor mChapterList = db.getChapter(mBookPos);
            List<String> spinnerArray = new Vector<String>();
            String mTxtChapter = getString(R.string.chapter_english);
            for (int i = 0; i < mChapterList.getCount(); i++)
                spinnerArray.add(mTxtChapter + " " + String.valueOf(i + 1));
            mChapterList.close();

            try {
                // The adapter uses the action bar's themed context. It is built here with the
                // labels, but this method does not attach it to any spinner.
                Context mActionBarThemedContext = getSupportActionBar().getThemedContext();
                com.soltanex.adapter.SpinnerAdapter chapterAdapter = new com.soltanex.adapter.SpinnerAdapter(
                        mActionBarThemedContext, R.layout.support_simple_spinner_dropdown_item,
                        android.R.id.text1, spinnerArray
                );
                chapterAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * While the floating menu is open, Back clears the selection and collapses the menu without
     * leaving the screen. Otherwise it may show the interstitial ad first, and then leaves.
     */
    @Override
    public void onBackPressed() {
        try {
            if (animationvisibleCheck) {
                wordSrch_adapter.removeSelection();
                wordSrch_adapter.notifyDataSetChanged();
                animationvisibleCheck = false;
                mActionButtonNotes.startAnimation(animationfab_close);
                mActionButtonNotesn.startAnimation(animationfab_close);
                mActionButtonCopy.startAnimation(animationfab_close);
                mActionButtonCopyn.startAnimation(animationfab_close);
                mActionButtonShare.startAnimation(animationfab_close);
                mActionButtonSharen.startAnimation(animationfab_close);
                mActionButtonBmark.startAnimation(animationfab_close);
                mActionButtonBmarkn.startAnimation(animationfab_close);
                mMenu_Option.startAnimation(animationfab_close);
                mMenu_Option.setClickable(false);
                mActionButtonNotes.setClickable(false);
                mActionButtonNotesn.setClickable(false);
                mActionButtonCopy.setClickable(false);
                mActionButtonCopyn.setClickable(false);
                mActionButtonShare.setClickable(false);
                mActionButtonSharen.setClickable(false);
                mActionButtonBmark.setClickable(false);
                mActionButtonBmarkn.setClickable(false);
            } else {
                // The interstitial is shown only if one is loaded and the app is not in the
                // background, and each showing adds to the "WordSearchAd" count. The screen is
                // closed in both branches.
                if (MiddlewareInterface.googleInterstitialAdView != null) {
                    if (!MiddlewareInterface.isBackgroundRunning(WordSrchActvity.this)) {
                        MiddlewareInterface.googleInterstitialAdView.show(WordSrchActvity.this);
                        MiddlewareInterface.increaseAdCount(this, "WordSearchAd");
                    }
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
     * Runs one query off the UI thread and then rebuilds the list on it. onPreExecute shows a
     * progress dialog, doInBackground calls the database, and onPostExecute swaps in the results,
     * adapter, scroll behaviour and banner.
     */
    class TestAsynch extends AsyncTask<String, Integer, ArrayList<ArrayList<String>>> {
        ProgressDialog prog;

        @Override
        protected void onPreExecute() {

            try {
                // The dialog is cancelable, but cancelling only closes the dialog. The query keeps
                // running, and onPostExecute still applies its results.
                prog = new ProgressDialog(WordSrchActvity.this);
                prog.setTitle("Please wait..");
                prog.setIndeterminate(true);
                prog.setCancelable(true);
                prog.show();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Reads book when the task runs. A spinner change made before the task starts therefore
         * affects that search, and any book other than 0 limits the query to that book.
         */
        @Override
        protected ArrayList<ArrayList<String>> doInBackground(String... f_url) {
            try {
                Log.d("DoINBackGround", "On doInBackground...");

                // A nonzero book calls getbookword with the spinner position. Position 0 searches
                // across all books with searchwords.
                if (book != 0) {

                    String cleanString = f_url[0];

                    // When bRendering is set, the typed Unicode text is converted to TSC so it
                    // matches the stored verse text.
                    if(MiddlewareInterface.bRendering) {
                        cleanString = UnicodeUtil.unicode2tsc(f_url[0]);
                    }
                    // Leading and trailing spaces are removed, so " love " and "love" run the same
                    // query. The replaceAll results on the next lines are discarded, because Java
                    // strings are immutable.
                    cleanString = cleanString.trim();
                    cleanString.replaceAll("<br>", "");
                    cleanString.replaceAll(" </b> ", "");
                    cleanString.replaceAll(" <i></i> ", "");
                    resultRows = db.getbookword(cleanString, book);

                } else {

                    String cleanString = f_url[0];
                    if(MiddlewareInterface.bRendering) {
                        cleanString = UnicodeUtil.unicode2tsc(f_url[0]);
                    }
                    cleanString = cleanString.trim();
                    cleanString.replaceAll("<br>", "");
                    cleanString.replaceAll(" </b> ", "");
                    cleanString.replaceAll(" <i></i> ", "");
                    resultRows = db.searchwords(cleanString);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The field is returned, not a local. If the query throws, the caller gets whatever
            // resultRows held before, which is null until some search has finished.
            return resultRows;
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            // Runs only when publishProgress is called with at least one value.
            Log.d("You are in" + progress[0], null);

        }

        /**
         * Runs on the UI thread once the query is done. It dismisses the dialog, publishes the
         * results, reloads the bookmark texts, and then either reports that nothing was found or
         * builds the list. Finally it collapses any open floating menu.
         */
        @Override
        protected void onPostExecute(ArrayList<ArrayList<String>> arrayList) {


            try {

                if (prog != null) {

                    prog.dismiss();

                }
                // The fresh empty list is replaced right away by the task result. arrMainlist then
                // holds the same object that the new adapter displays.
                arrMainlist = new ArrayList<>();

                arrMainlist = arrayList;
                // The result list screen shows the last search's results.
                MiddlewareInterface.searchwordslist = arrayList;

                ArrayList<String> mRemTemp = new ArrayList();
                // Gathers every bookmark's "TB" text, with "<br>" removed, and passes it to the
                // new adapter alongside the results.
                List<Cursor> mListQuery = db.getBookMarks();
                try {
                    for (int i = 0; i < mListQuery.size(); i++) {
                        Cursor cur = mListQuery.get(i);
                        if (cur.moveToFirst()) {
                            do {
                                // The bookmark cursor holds the verse text in "TB" whatever the
                                // language.
                                if (MiddlewareInterface.lIntlanguage == 1) {
                                    mRemTemp.add(cur.getString(cur.getColumnIndex("TB")).replace("<br>", ""));
                                } else {
                                    mRemTemp.add(cur.getString(cur.getColumnIndex("TB")).replace("<br>", ""));
                                }
                            } while (cur.moveToNext());
                        }
                        cur.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // The adapter receives the query text as it reads now, not as it was when the
                    // search started.
                    curnt_words = myFilter.getText().toString();
                    bookselection = true;
                    // Zero rows shows "<query>  Not Found", makes the ad area visible and hides
                    // the keyboard. The previous adapter stays in place.
                    if (arrayList.size() == 0) {
                        Toast.makeText(WordSrchActvity.this, curnt_words + "  Not Found", Toast.LENGTH_LONG).show();
                        linearad.setVisibility(View.VISIBLE);
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(myFilter.getWindowToken(), 0);
                    } else {

                        try {
                            // A new adapter is built for every non-empty result and wired to
                            // ItemClicked. Any selection held by the old adapter therefore goes
                            // away with it.
                            closefloating();
                            mMenu_Option = findViewById(R.id.chapter_option);
                            wordSrch_adapter = new WordSrch_adapter(WordSrchActvity.this, arrayList, mRemTemp, curnt_words, mMenu_Option);
                            LinearLayoutManager mLayoutManager = new LinearLayoutManager(WordSrchActvity.this, LinearLayoutManager.VERTICAL, false);
                            recyclerView.setLayoutManager(mLayoutManager);
                            recyclerView.setAdapter(wordSrch_adapter);
                            wordSrch_adapter.setClickListener(WordSrchActvity.this);
                            // Uses the vertical scroll delta dy. The floating menu is hidden when
                            // dy is above 10, shown again when dy is below -5, and always shown at
                            // the top of the list. The gap between the two thresholds keeps small
                            // movements from toggling the menu.
                            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                @Override
                                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                    super.onScrolled(recyclerView, dx, dy);
                                    // hide the menu button while scrolling down
                                    if (dy > 10 && mMenu_Option.getVisibility() == View.VISIBLE) {
                                        // Hiding also calls closeButtons, which closes the menu's
                                        // buttons when nothing is selected in wordsearch_Adapter.
                                        try {
                                            if (mMenu_Option != null) {
                                                mMenu_Option.setClickable(false);
                                                mMenu_Option.startAnimation(animationfab_open);
                                                mMenu_Option.setVisibility(View.GONE);
                                                closeButtons();

                                            }
                                        } catch (Exception e) {
                                            // Errors here are rethrown as RuntimeException instead
                                            // of being printed, so a failure in the scroll handler
                                            // stops the app.
                                            throw new RuntimeException(e);
                                        }
                                    }
                                    // Brings the menu button back on an upward scroll of more than
                                    // 5 pixels if it is currently hidden.
                                    if (dy < -5 && mMenu_Option.getVisibility() != View.VISIBLE) {
                                        try {
                                            if (mMenu_Option != null) {
                                                mMenu_Option.setClickable(true);
                                                mMenu_Option.startAnimation(animationfab_open);
                                                mMenu_Option.setVisibility(View.VISIBLE);

                                            }
                                        } catch (Exception e) {
                                            throw new RuntimeException(e);
                                        }

                                    }
                                    // canScrollVertically(-1) is false when the list is at its
                                    // top. There the menu button is always made visible and
                                    // clickable, and the floating buttons are animated closed if
                                    // it had been hidden.
                                    if (!recyclerView.canScrollVertically(-1)) {
                                        try {
                                            if (mMenu_Option != null) {
                                                if (mMenu_Option.getVisibility() == View.GONE) {
                                                    mMenu_Option.setClickable(true);
                                                    mMenu_Option.startAnimation(animationfab_open);
                                                    mMenu_Option.setVisibility(View.VISIBLE);

                                                    closefloating();
                                                } else {
                                                    mMenu_Option.setVisibility(View.VISIBLE);
                                                    mMenu_Option.setClickable(true);
                                                }

                                            }
                                        } catch (Exception e) {
                                            throw new RuntimeException(e);
                                        }

                                    }
                                }
                            });
                            //To show ADs in banner
                            linearad.removeAllViews();
                            // The old banner views are removed first, so each new result list has
                            // a single banner in linearad.
                            if (MiddlewareInterface.serviceProvider.equalsIgnoreCase("1")) {
                                MiddlewareInterface.showGoogleAd(WordSrchActvity.this, linearad, MiddlewareInterface.googleBannerAd, MiddlewareInterface.bannerType);
                            } else {
                                MiddlewareInterface.showFbAd(WordSrchActvity.this, linearad, MiddlewareInterface.fbBannerAd, MiddlewareInterface.bannerType);
                            }

                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(myFilter.getWindowToken(), 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Collapses a menu left open from the previous results and clears the new
                // adapter's selection, so no button acts on rows from the old list.
                try {
                    if (animationvisibleCheck) {
                        animationvisibleCheck = false;
                        wordSrch_adapter.removeSelection();
                        mActionButtonNotes.startAnimation(animationfab_close);
                        mActionButtonNotesn.startAnimation(animationfab_close);
                        mActionButtonCopy.startAnimation(animationfab_close);
                        mActionButtonCopyn.startAnimation(animationfab_close);
                        mActionButtonShare.startAnimation(animationfab_close);
                        mActionButtonSharen.startAnimation(animationfab_close);
                        mActionButtonBmark.startAnimation(animationfab_close);
                        mActionButtonBmarkn.startAnimation(animationfab_close);
                        mMenu_Option.startAnimation(animationfab_close);
                        mMenu_Option.setClickable(false);
                        mActionButtonNotes.setClickable(false);
                        mActionButtonNotesn.setClickable(false);
                        mActionButtonCopy.setClickable(false);
                        mActionButtonCopyn.setClickable(false);
                        mActionButtonShare.setClickable(false);
                        mActionButtonSharen.setClickable(false);
                        mActionButtonBmark.setClickable(false);
                        mActionButtonBmarkn.setClickable(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * An InMobi banner listener that only switches linearad's visibility. It is shown when a
     * request succeeds or its screen shows, and hidden on failure, interaction, dismissal or
     * leaving the app.
     */
    class AdBannerListener implements IMBannerListener {

        @Override
        public void onBannerInteraction(IMBanner banner,
                                        Map<String, String> params) {
            // Each callback checks linearad for null, so it does nothing if it fires before
            // onCreate has found the ad container.
            if (linearad != null)
                linearad.setVisibility(View.GONE);
        }


        @Override
        public void onBannerRequestFailed(IMBanner banner,
                                          IMErrorCode errorCode) {
            if (linearad != null)
                linearad.setVisibility(View.GONE);
        }


        @Override
        public void onBannerRequestSucceeded(IMBanner banner) {
            if (linearad != null)
                linearad.setVisibility(View.VISIBLE);
        }


        @Override
        public void onDismissBannerScreen(IMBanner banner) {

            if (linearad != null)
                linearad.setVisibility(View.GONE);
        }


        @Override
        public void onLeaveApplication(IMBanner banner) {

            if (linearad != null)
                linearad.setVisibility(View.GONE);
        }


        @Override
        public void onShowBannerScreen(IMBanner banner) {
            if (linearad != null)
                linearad.setVisibility(View.VISIBLE);
        }

    }
}
