/*
 * Searches verse text in a local database, lists the matches in a RecyclerView, and lets the user
 * act on checked rows through a floating menu of notes, copy, share, bookmark and go-to-verse
 * buttons. A typed or spoken query goes through searchfull, which starts TestAsynch. Its
 * background step calls db.searchwords for all books or db.getbookword for the book picked in
 * spinner_book. onPostExecute stores the result in arrMainlist and builds a new WordsearchAdapter
 * along with the bookmarked texts. arrMainlist is column-major: index 0 holds book names, 1
 * chapters, 2 verse numbers, 3 verse texts and 4 book numbers, all indexed by row. The action
 * buttons call menushareUsage, which turns the checked rows into a marked-up string plus sorted
 * row positions, and menuShare then dispatches on an action code.
 */
package com.soltanex.activity;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.speech.RecognizerIntent;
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

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import android.os.AsyncTask;
import com.book.tamilbible.R;
import com.google.android.gms.ads.AdView;
import com.inmobi.monetization.IMBanner;
import com.soltanex.BaseActivity;
import com.soltanex.adapter.SpinnerAdapter;
import com.soltanex.adapter.WordsearchAdapter;
import com.soltanex.database.DataBaseHelper;
import com.soltanex.fab.FloatingActionButton;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.UnicodeUtil;
import com.soltanex.middleware.myUnicodeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Its ItemClicked callback receives row taps from WordsearchAdapter. Several views are static
 * fields, so the static getCount can update the result counter.
 */
public class WordsearchActivity extends BaseActivity implements WordsearchAdapter.ClickListener {
    /**
     * Position chosen in spinner_book. 0 is "All Books"; any other value p is sent to
     * db.getbookword as it is, and p maps to entry p-1 of the Book array.
     */
    int book;
    /**
     * 1-based position in the Book array of the name GoToVerse matched. It keeps its previous
     * value when no name matches.
     */
    int bookNumber;
    /**
     * Cursor over one chapter, opened and closed in onResume.
     */
    private Cursor gcursor;
    WordsearchAdapter wordsearchAdapter;

    /**
     * The previous search kept in MiddlewareInterface.searchwordslist; onCreate splits its first
     * five columns into the lists below.
     */
    ArrayList<ArrayList<String>> searchwords;
    ArrayList<String> bookname;
    ArrayList<String> chapters;
    ArrayList<String> version;
    ArrayList<String> verses;
    ArrayList<String> bookno;
    /**
     * Set to true whenever the book spinner is touched.
     */
    public boolean selected = false;

    /**
     * Cleared when a book is picked in the spinner and set again after each search result arrives.
     */
    boolean bookselection = true;
    /**
     * Result of the latest search. Every row position used by the menus indexes each column of
     * this list at the same position.
     */
    ArrayList<ArrayList<String>> arrMainlist;
    /**
     * Raw result of the background query. It is kept between runs, so a query that throws leaves
     * the previous result in place.
     */
    ArrayList<ArrayList<String>> arr;

    /**
     * Loaded once in onCreate and shared by every open and close animation of the action views.
     */
    public static Animation animationfab_open, animationfab_close;
    private DataBaseHelper db;
    private String Bookname;
    private String chapter;
    String[] sb;
    public static RecyclerView recyclerView;
    /**
     * Set by GoToVerse. While it or lIntchapter is still -1, onResume does not reload a chapter.
     */
    private int lIntBookId = -1;
    private int lIntchapter = -1;
    /**
     * Row index, not a verse number, used by openImgShare to read book, chapter and verse columns.
     * menushareUsage sets it.
     */
    static int verse;
    String str_values;
    ImageView btns, btnSpeak;
    TextView txt_title;
    public static TextView found, mActionButtonCopyn,
            mActionButtonSharen, mActionButtonNotesn, mActionButtonBmarkn, mActionButtonfbn, mActionButtonversen;
    String[] strbook_name;
    RelativeLayout wordsearch, actionBar;
    private RelativeLayout header;
    RelativeLayout serlay;
    EditText myFilter;
    AdView adview;
    com.facebook.ads.AdView fbBannerAd;
    AdView adviews;
    IMBanner bannerAdView;
    public static RelativeLayout share_layout;
    RelativeLayout goto_layout;
    /**
     * Last checked row that menushareUsage handled; menuShare receives it as the row for
     * single-row actions.
     */
    int current_Pos = -1;
    ImageView back_arrow, textclearbtn, dashboard_img;
    public static FloatingActionButton mActionButtonNotes, mActionButtonCopy,
            mActionButtonBmark, mActionButtonShare, mActionButtonverse, mActionButtonfb;

    LinearLayout linearad;
    ArrayList<String> verseNumber;
    ArrayList<String> verseList;
    /**
     * Sorted row positions of the last multi-row action, parsed from the "~"-joined string in
     * menuShare.
     */
    int[] selectPos_arr;

    /**
     * When true, the close block in several methods plays the close animation on every action
     * view, disables them and resets this flag.
     */
    Boolean animationvisibleCheck = false;
    Boolean isAllFabsVisible;
    MiddlewareInterface AMI = MiddlewareInterface.GetInstance();
    /**
     * Verse number of the last row menushareUsage processed.
     */
    static int verseNo;
    int num = 0;
    /**
     * When not -1, GoToVerse opens this verse instead of the row's own verse, and onResume passes
     * it to db.getBible.
     */
    int lIntVerse = -1;
    int flag = 0;
    /**
     * Query text taken from myFilter after each search and handed to every new WordsearchAdapter.
     */
    String curnt_words;
    /**
     * "All Books" followed by every Book array entry, so a spinner position p shows array entry
     * p-1.
     */
    List<String> ls;
    Spinner spinner_book;
    public static FloatingActionButton mMenu_Option;
    /**
     * Set when any started activity returns result code 7.
     */
    public boolean openMenu = false;

    /**
     * Binds views, restores the previous search's columns, loads the banner, fills the book
     * spinner and wires every listener. Each section has its own try block, so a failure there is
     * logged and the later sections still run. It ends by clicking btnSpeak, so the microphone
     * button's handler fires as soon as the screen opens.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.searchable);
            try {
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                txt_title = findViewById(R.id.title);
                btnSpeak = findViewById(R.id.btnSpeak);
                RelativeLayout bookchapspinner = findViewById(R.id.layout_spinner);
                header = findViewById(R.id.header);
                RelativeLayout fullLayout = findViewById(R.id.fulllayout);
                btns = findViewById(R.id.searchbtn);
                txt_title.setText("தேடுக");
                txt_title.setTypeface(MiddlewareInterface.tf_MyriadPro, Typeface.BOLD);
                serlay = findViewById(R.id.serlay);
                myFilter = findViewById(R.id.autotext);
                myFilter.setTypeface(MiddlewareInterface.tf_MyriadPro);
                actionBar = findViewById(R.id.top);
                share_layout = findViewById(R.id.share_layout);
                goto_layout = findViewById(R.id.goto_layout);
                btns.setVisibility(View.VISIBLE);
                btnSpeak.setVisibility(View.VISIBLE);
                try {
                    // Columns are taken by position, so the shared list needs at least five of
                    // them, or get throws and the error is logged.
                    searchwords = MiddlewareInterface.searchwordslist;
                    if (searchwords != null) {
                        bookname = searchwords.get(0);
                        chapters = searchwords.get(1);
                        version = searchwords.get(2);
                        verses = searchwords.get(3);
                        bookno = searchwords.get(4);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Font_color 1 selects the night colours. The block near the end of onCreate
                // applies the same header, search bar and filter colours again, along with the
                // rest of the screen.
                if (MiddlewareInterface.Font_color == 1) {
                    header.setBackgroundColor(Color.BLACK);
                    serlay.setBackgroundColor(ContextCompat.getColor(this, R.color.black));
                    myFilter.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode));
                }
            } catch (Exception e) {

                e.printStackTrace();
            }

            wordsearch = findViewById(R.id.wordsearch);

            found = findViewById(R.id.txt_found);
            back_arrow = findViewById(R.id.search_backimg);
            dashboard_img = findViewById(R.id.search_dashboard);

            // The back arrow and the dashboard icon both go through onBackPressed, so an open
            // action menu closes before the screen is left.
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
            try {
                linearad = findViewById(R.id.linear_ad);


                // serviceProvider "1" loads a Google banner into linearad. Any other value loads
                // the Facebook banner.
                if (MiddlewareInterface.serviceProvider.equalsIgnoreCase("1")) {

                    MiddlewareInterface.showGoogleAd(this, linearad, MiddlewareInterface.googleBannerAd, MiddlewareInterface.bannerType);

                } else {
                    MiddlewareInterface.showFbAd(this, linearad, MiddlewareInterface.fbBannerAd, MiddlewareInterface.bannerType);

                }
            } catch (Exception e) {
                e.printStackTrace();

            }

            // Each action has a button (the …1 ids) and a companion TextView (the …2 ids). Every
            // close block animates and disables them in pairs.
            mActionButtonNotes = findViewById(R.id.notes1);
            mActionButtonNotesn = findViewById(R.id.notes2);


            mActionButtonCopy = findViewById(R.id.copy1);
            mActionButtonCopyn = findViewById(R.id.copy2);

            mActionButtonShare = findViewById(R.id.share1);
            mActionButtonSharen = findViewById(R.id.share2);

            mActionButtonBmark = findViewById(R.id.bmark1);
            mMenu_Option = findViewById(R.id.chapter_option);
            mActionButtonBmarkn = findViewById(R.id.bmark2);

            mActionButtonverse = findViewById(R.id.goto1);
            mActionButtonversen = findViewById(R.id.goto2);
            animationfab_open = AnimationUtils.loadAnimation(this, R.anim.fab_open);
            animationfab_close = AnimationUtils.loadAnimation(this, R.anim.fab_close);
            spinner_book = findViewById(R.id.searchspinner_book);
            // The menu button starts with the plus icon.
            mMenu_Option.setImageResource(R.drawable.add_plus_btn);

            try {
                // A Vector is used so position 0 is "All Books" and positions 1..n follow the Book
                // array order.
                ls = new Vector<>();
                ls.add("All Books");

                sb = this.getResources().getStringArray(R.array.Book);
                for (int i = 0; i < sb.length; i++) {
                    ls.add(sb[i]);
                }

                // The touch listener returns false, so the spinner still handles the touch and
                // opens its list.
                spinner_book.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View arg0, MotionEvent arg1) {
                        selected = true;
                        return false;
                    }
                });

                spinner_book.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

                        try {
                            book = pos;
                            bookselection = false;
                            showChapter(pos);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                // The same list feeds both the closed view and the drop-down.
                SpinnerAdapter dataAdapter = new SpinnerAdapter(this, R.layout.support_simple_spinner_dropdown_item, android.R.id.text1, ls);
                dataAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                spinner_book.setAdapter(dataAdapter);
            } catch (Exception E) {
                E.printStackTrace();
            }
            textclearbtn = findViewById(R.id.textclearbtn);

            // One DataBaseHelper serves every query, bookmark and chapter read on this screen.
            db = new DataBaseHelper(this);

            recyclerView = findViewById(R.id.wordSearchRecycleView);

            if (MiddlewareInterface.Font_color == 1) {
                btns.setColorFilter(Color.WHITE);
            }

            // Posts searchfull to the UI thread; searchfull then posts its own work again.
            btns.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            searchfull();
                        }
                    });
                }
            });

            textclearbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing the box also hides the clear button and the "Found" counter.
                    myFilter.setText("");
                    textclearbtn.setVisibility(View.GONE);
                    found.setVisibility(View.GONE);
                    // If no search has finished yet, wordsearchAdapter is null and there is
                    // nothing to clear.
                    if (wordsearchAdapter != null)
                        wordsearchAdapter.clearData();
                }
            });
            // The keyboard's Done action takes the same path as the search button, through
            // performClick. Other editor actions return false, so the system handles them.
            myFilter.setOnEditorActionListener(new TextView.OnEditorActionListener() {

                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    boolean handled = false;
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        try {
                            btns.performClick();
                            handled = true;

                        } catch (Exception ee) {
                            ee.printStackTrace();
                        }
                    }
                    return handled;
                }
            });

            // Action codes passed to menushareUsage: 5 notes, 1 copy, 3 image share, 4 bookmark, 6
            // go to verse. Code 2 (fbshare) has no button on this screen.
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

            mActionButtonverse.setOnClickListener((new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        menushareUsage(6);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            }));

            // Font_color 0 gives a white list background, 1 the night colours, and any other value
            // default_bg.
            if (MiddlewareInterface.Font_color == 0) {
                wordsearch.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            } else if (MiddlewareInterface.Font_color == 1) {
                header.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode2));
                txt_title.setTextColor(ContextCompat.getColor(this, R.color.bluetxt));
                wordsearch.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode));
                actionBar.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode2));
                serlay.setBackgroundColor(ContextCompat.getColor(this, R.color.black));
                myFilter.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode));
            } else {
                wordsearch.setBackgroundColor(ContextCompat.getColor(this, R.color.default_bg));
            }

            // Runs btnSpeak's click handler right away. A recognised phrase comes back through
            // onActivityResult with request code 10 and starts a search.
            btnSpeak.performClick();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Runs on the UI thread. It reads the query, shows the clear button only for non-empty text,
     * starts the search task, then hides the keyboard and drops focus from the filter. An empty
     * query still starts a search.
     */
    public void searchfull(){
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String textWords = myFilter.getText().toString();

                    if(!textWords.equalsIgnoreCase("")){
                        textclearbtn.setVisibility(View.VISIBLE);
                    }
                    else {
                        textclearbtn.setVisibility(View.GONE);

                    }
                    textWords.replaceAll("<br>", "");
                    textWords.replaceAll(" </b> ", "");
                    textWords.replaceAll(" <i></i> ", "");
                    // SERIAL_EXECUTOR runs the tasks one at a time in the order they are
                    // submitted, so a second tap waits for the first search to finish.
                    new TestAsynch().executeOnExecutor(TestAsynch.SERIAL_EXECUTOR, textWords);
                    InputMethodManager inputManager = (InputMethodManager)
                            getSystemService(Context.INPUT_METHOD_SERVICE);

                    // getCurrentFocus is null when no view has focus; the check avoids reading a
                    // window token from it.
                    if (getCurrentFocus() != null && inputManager != null)
                        inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

                    myFilter.clearFocus();

                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The View parameter lets a layout bind this as an onClick handler. It asks the platform
     * speech recognizer for free-form Tamil ("ta-IN") under request code 10. When no activity can
     * take the intent, a toast is shown instead.
     */
    public void getSpeechInput(View view) {

        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,"ta-IN");
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, 10);
        } else {
            Toast.makeText(this, "Your Device Don't Support Speech Input", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Collects the adapter's checked rows, sorts their positions and builds one block per row in
     * the form text<br><br><b>name chapter:verse</b><br>. The menuShare, GoToVerse, Notes,
     * copy_layout and openImgShare parsers rely on those markers. For example, with keys {2,5,7}
     * the first loop gives "7~5~2~" and listsorting returns [2,5,7]. The second loop then appends
     * rows 2, 5 and 7, sets positions to "2~5~7~" and leaves current_Pos at 7. num is the action
     * code and is passed on unchanged.
     */
    public void menushareUsage(int num) {


        try {
            String str2 = "", verseText, positions = "";
            SparseBooleanArray selected = wordsearchAdapter
                    .getSelectedIdsAd();
            if (selected.size() != 0) {
                // SparseBooleanArray keeps its keys in ascending order, so walking from the end
                // lists them highest first; listsorting puts them back in order.
                for (int i = selected.size() - 1; i >= 0; i--) {

                    verseText = selected.keyAt(i) + "~";
                    str2 = str2 + verseText;

                }
                int sorted[] = null;
                if (!str2.equalsIgnoreCase(""))
                    sorted = listsorting(str2);
                verse = 0;

                // For an image share, verse holds the lowest checked row index, not a verse
                // number. openImgShare reads the reference of that row.
                if (num == 3) // share
                {
                    verse = sorted[0];
                }
                str2 = "";
                // sorted[i] lines up with valueAt(i) because both follow key order. A key stored
                // as false is skipped but still takes up its slot in sorted.
                for (int i = 0; i < selected.size(); i++) {

                    if (selected.valueAt(i)) {
                        current_Pos = sorted != null ? sorted[i] : 0;
                        verseNo = Integer.parseInt(arrMainlist.get(2).get(current_Pos));
                        // Columns 0, 1 and 2 form the reference "name chapter:verse", and column 3
                        // holds the verse text.
                        verseText = arrMainlist.get(3).get(current_Pos) + "<br><br><b>" + (arrMainlist.get(0).get(current_Pos)) + " " + (arrMainlist.get(1).get(current_Pos)) + ":" + (arrMainlist.get(2).get(current_Pos)) + "</b><br>";
                        str2 = str2 + verseText;
                        verseText = current_Pos + "~";
                        positions = positions + verseText;
                    }
                }

                // or_count is always 2 here, so menuShare parses the positions string.
                menuShare(current_Pos, 2, str2, positions, num);
            } else {
                // With nothing checked, no action runs and only a toast appears.
                Toast.makeText(this, "Please Select Verse", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception ee) {
            ee.printStackTrace();
        }

    }

    /**
     * Turns "~"-separated integers into an ascending array. String.split drops the trailing empty
     * token, so "7~5~2~" gives [2,5,7]. A token that is not a number stops the parse. The
     * exception is logged and the array comes back unsorted, with zeros after the failed entry.
     */
    public int[] listsorting(String searchValue) {
        int Value[] = new int[0];
        try {
            String StrValue[] = searchValue.split("~");
            Value = new int[StrValue.length];
            for (int i = 0; i < StrValue.length; i++) {

                Value[i] = Integer.parseInt(StrValue[i]);

            }
            // bubble sort, ascending
            int count = Value.length;
            int temp = 0;
            for (int j = 0; j < count; j++) {
                for (int i = 1; i < count - j; i++) {
                    if (Value[i - 1] > Value[i]) {
                        temp = Value[i - 1];
                        Value[i - 1] = Value[i];
                        Value[i] = temp;
                    }
                }
            }

        } catch (Exception ee) {
            ee.printStackTrace();
        }
        return Value;
    }

    /**
     * Clears the adapter's selection first, so the rows show as unchecked while the action runs.
     * When or_count is 2 it parses positions into selectPos_arr, then dispatches: 4 bookmarks
     * every listed row, 3 opens the image share, 1 copies, 2 builds the share strings, 6 goes to
     * the verse, and any other code (5 from the notes button) opens notes.
     */
    private void menuShare(int current_Pos1, int or_count, String share_value, String positions, int num) {
        try {
            spinner_book.setEnabled(true);
            wordsearchAdapter.removeSelection();
            wordsearchAdapter.notifyDataSetChanged();
            if (or_count == 2) {
                // For example "2~5~7~" becomes [2,5,7]; the trailing separator adds no empty
                // entry.
                String[] strdata_pos = positions.split("~");

                int[] intPos_arr = new int[strdata_pos.length];
                for (int i = 0; i < strdata_pos.length; i++) {

                    intPos_arr[i] = Integer.parseInt(strdata_pos[i]);

                }
                selectPos_arr = intPos_arr;
            }
            // A bookmark is the one action that loops over every selected row; the others work on
            // the whole share_value string.
            if (num == 4) {
                if (or_count == 2) {
                    for (int i = 0; i < selectPos_arr.length; i++) {
                        bookmark_layout(selectPos_arr[i]);
                    }
                } else {
                    bookmark_layout(current_Pos1);
                }

            } else if (num == 3) {
                if (or_count == 2) {
                    openImgShare(share_value, current_Pos1);
                } else {
                    openImgShare(share_value, current_Pos1);
                }

            } else if (num == 1) {
                if (or_count == 2) {
                    copy_layout(share_value);
                } else {
                    copy_layout(share_value);
                }

            } else if (num == 2) {

                if (or_count == 2) {
                    fbshare(selectPos_arr, share_value);
                } else {
                    fbshare(selectPos_arr, share_value);
                }

            } else if (num == 6) {

                GoToVerse(share_value, current_Pos1);

            } else { // when notes
                if (or_count == 2) {
                    Notes(share_value);
                } else {
                    Notes(share_value);
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens BibleDetailActivity at the reference of row current_Pos1. Chapter and verse come from
     * columns 1 and 2, and the book is found by matching the name in the reference against the
     * Book array with all whitespace removed.
     */
    private void GoToVerse(String str_value, int current_Pos1) {
        try {
            Boolean mLngverse = true;

            int verseno = Integer.parseInt(arrMainlist.get(2).get(current_Pos1));
            lIntchapter = Integer.parseInt(arrMainlist.get(1).get(current_Pos1));
            strbook_name = this.getResources().getStringArray(R.array.Book);

            // Takes the text after the last "<br><br><b>" marker, the reference of row
            // current_Pos1, and turns its closing "</b><br>" into a space. For example,
            // "…<br><br><b>1 Kings 3:16</b><br>" becomes "1 Kings 3:16 ".
            String[] blocks = str_value.split("<br><br><b>");
            str_value = blocks[blocks.length - 1].replaceFirst("</b><br>", " ");

            String str_value2 = str_value;
            // For example "Ruth 2:4 " splits into ["Ruth","2:4"]. Split drops the trailing empty
            // token, the last token is the chapter:verse part, and the tokens before it are joined
            // without spaces into the name to match.
            String[] strings = str_value2.split(" ");
            String bookname = strings[strings.length - 1];
            String bookname1 = "";

            for (int i = 0; i < strings.length - 1; i++) {
                bookname1 = bookname1 + strings[i];
            }

            for (int i = 0; i < strbook_name.length; i++) {
                // Whitespace is stripped on both sides, so a multi-word name written with or
                // without spaces still matches. The first match wins, and bookNumber is its index
                // plus one.
                if (strbook_name[i].replaceAll("\\s+", "").equals(bookname1.replaceAll("\\s+", ""))) {
                    bookNumber = i + 1;
                    break;
                }
            }

            lIntBookId = bookNumber;

            int intVerse;
            // A verse set earlier in lIntVerse takes priority over the row's verse number.
            if (lIntVerse != -1) {
                intVerse = lIntVerse;
            } else {
                intVerse = verseno;
            }
            // The selection is cleared before the new screen starts, so the list comes back
            // unchecked.
            wordsearchAdapter.removeSelection();
            wordsearchAdapter.notifyDataSetChanged();

            intVerse = Integer.parseInt(String.valueOf(intVerse).replace(" ", ""));
            // The book goes as a string under "Bindex", while chapter and verse go as ints.
            // verseofday_check is always true from this screen.
            Intent lintent = new Intent(this, BibleDetailActivity.class);
            Bundle extras = new Bundle();
            extras.putString("Bindex", String.valueOf(lIntBookId)); // book position index
            extras.putInt("Bspos", lIntchapter); // chapter number
            extras.putInt("flag_verse", intVerse); // verse number position

            extras.putBoolean("verseofday_check", mLngverse);

            startActivity(lintent.putExtras(extras));


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves a bookmark for one row, using the book number, chapter and verse from columns 4, 1 and
     * 2, and shows the status text setBookMark returns. It then reloads every bookmarked text and
     * rebuilds the adapter on the same arrMainlist. menuShare calls it once per selected row, so
     * three rows give three toasts and three rebuilds.
     */
    private void bookmark_layout(int current_Pos) {
        try {
            int onbookType = spinner_book.getSelectedItemPosition();
            int ibookId = Integer.parseInt(arrMainlist.get(4).get(current_Pos));
            int ichapter = Integer.parseInt(arrMainlist.get(1).get(current_Pos));
            int iverse = Integer.parseInt(arrMainlist.get(2).get(current_Pos));

            String txtBmarkStatus;
            // Spinner position 0 is "All Books" (db.searchwords), else one book (db.getbookword);
            // both give the row's book as its 1-based number, which setBookMark takes as it is.
            if (onbookType == 0) {
                txtBmarkStatus = db.setBookMark(ibookId, ichapter, iverse, 0);
            } else {
                txtBmarkStatus = db.setBookMark(ibookId, ichapter, iverse, 0);
            }

            Toast.makeText(getApplicationContext(), txtBmarkStatus, Toast.LENGTH_LONG).show();
            ArrayList<String> verseList = new ArrayList<String>();

            Cursor mylang;


            // Each cursor in the list is read from its first row to its last, collecting column
            // "TB" with "<br>" removed, and then closed.
            List<Cursor> verseDetailsCursor = db.getBookMarks();

            try {
                for (int k = 0; k < verseDetailsCursor.size(); k++) {
                    mylang = verseDetailsCursor.get(k);
                    if (mylang.moveToFirst()) {
                        do {
                            // Both language branches read the same column.
                            if (MiddlewareInterface.lIntlanguage == 1) {
                                verseList.add(mylang.getString(mylang.getColumnIndex("TB")).replace("<br>", ""));

                            } else {
                                verseList.add(mylang.getString(mylang.getColumnIndex("TB")).replace("<br>", ""));
                            }
                        } while (mylang.moveToNext());
                    }
                    mylang.close();

                }

                try {
                    if (animationvisibleCheck == true) {
                        animationvisibleCheck = false;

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
                        mActionButtonverse.setClickable(false);
                        mActionButtonversen.setClickable(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Plays the close animation on the action views before the adapter is replaced. The
            // menu button is looked up again so the new adapter gets the current view.
            closefloating();
            mMenu_Option = (FloatingActionButton) findViewById(R.id.chapter_option);
            wordsearchAdapter = new WordsearchAdapter(this, arrMainlist, verseList, curnt_words, mMenu_Option);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setAdapter(wordsearchAdapter);
            wordsearchAdapter.setClickListener(this);
            spinner_book.setEnabled(true);
            wordsearchAdapter.notifyDataSetChanged();
            if (animationvisibleCheck == true) {
                animationvisibleCheck = false;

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
                mActionButtonverse.setClickable(false);
                mActionButtonversen.setClickable(false);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-enables the views and opens NotesActivity for the first reference in share_value. For
     * "x<br><br><b>Ruth 2:4</b><br>", splitting on "<b>" and "</b>" gives "Ruth 2:4". The colon
     * split gives "Ruth 2" and verse "4", and the space split gives name "Ruth" and chapter "2". A
     * two-word name such as "1 Kings 3:16" joins into "1Kings" with chapter "3".
     */
    private void Notes(String share_value) {
        try {
            spinner_book.setEnabled(true);
            recyclerView.setEnabled(true);
            back_arrow.setEnabled(true);
            dashboard_img.setEnabled(true);
            String notes = share_value;
            String full_book_name = null;
            String chapter = null;
            String verse, book = null;
            int notes_book, notes_chap;
            Intent intent = new Intent(this, NotesActivity.class);
            Bundle bundle = new Bundle();


            String vl[] = notes.split("<b>")[1].split("</b>");

            String pv[] = vl[0].split(":");
            book = pv[0];
            verse = pv[1];
            String bk[] = book.split(" ");
            if (bk.length <= 2) {
                full_book_name = bk[0];
                chapter = bk[1];
            } else {
                full_book_name = bk[0] + bk[1];
                chapter = bk[2];
            }

            int[] verse_id;
            verse_id = new int[1];

            verse_id[0] = Integer.parseInt(verse);
            try {
                String book_name[] = getResources().getStringArray(R.array.Book);
                notes_book = 0;
                // The loop records the 0-based index of the last matching name, and 0 when none
                // match. GoToVerse, by contrast, uses index plus one.
                for (int i = 0; i < book_name.length; i++) {
                    if (full_book_name.trim().equalsIgnoreCase(book_name[i].replaceAll("\\s+", "")))
                        notes_book = i;
                }


                // Turns both markers into blank lines, so the note reads as text followed by its
                // reference.
                String test = notes.replace("</b><br>", "\n\n").replace("<br><br><b>", "\n\n");

                notes_chap = Integer.parseInt(chapter);
                bundle.putString("notes", test);
                bundle.putBoolean("notes_boolean", true);
                bundle.putInt("book", notes_book);
                bundle.putInt("chap", notes_chap);
                // The single verse is sent as a one-element array.
                bundle.putIntArray("verse", verse_id);

                startActivity(intent.putExtras(bundle));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Strips the markup from the text and opens DefaultImageShareActivity. The bundle key "book"
     * gets column 4 of the row, "chap" gets column 1, and "verse" gets the static verse field.
     */
    private void Others_share(String verses, int current_Pos1) {
        try {

            spinner_book.setEnabled(true);
            wordsearchAdapter.removeSelection();

            verses = getselectverse(verses);
            verses = verses.replace('~', ' ').replace("<font><strong><small>", "").replace("</small></strong></font>", "").replace("<br>", "").replace("</b>", "").replace("<br>", "\n")
                    .replace("<b>", "\n").replace("<b/>", "");

            int book1 = Integer.parseInt(arrMainlist.get(1).get(current_Pos1));
            int verse1 = Integer.parseInt(arrMainlist.get(4).get(current_Pos1));
            Intent intent = new Intent(this.getApplicationContext(), DefaultImageShareActivity.class);

            Bundle bundle = new Bundle();
            bundle.putString("text", verses);

            bundle.putInt("book", verse1);
            bundle.putInt("chap", book1);
            bundle.putInt("verse", verse);

            intent.putExtras(bundle);
            startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces every "~" with a space; the rest of the text is returned as it is.
     */
    private String getselectverse(String verses) {
        try {
            verses = verses.replace('~', ' ');
            verses = "" + verses;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return verses;
    }

    /**
     * Walks the selected rows in order. It builds the verse text followed by the bold reference
     * for each, and collects the verse numbers. Bookname and chapter are set from the last row's
     * "name~chapter~verse" string, and str_values from verses with the markers turned into spaces.
     * For rows with verses "4" and "6", totalverse becomes "4~6".
     */
    private void fbshare(int selectverse[], String verses) {
        try {
            String temp = "";
            String temp1 = "";
            String temp2 = "";
            String temp3 = "";
            int addVersion = 0;
            String val;
            String _id[] = new String[selectverse.length];
            for (int i = 0; i < selectverse.length; i++) {
                temp = temp + arrMainlist.get(3).get(selectverse[i]);


                temp = temp + "<br/>";


                temp = temp + "<b>";


                temp = temp + BooknameE(selectverse[i]);

                temp = temp + "</b>";
                temp1 = BooknameE(selectverse[i]);

                val = "";
                _id[addVersion] = (val + arrMainlist.get(2).get(selectverse[i]));
                addVersion++;

            }
            // Only the last row's BooknameE string remains in temp1. An empty selection leaves it
            // empty, str[1] throws, and the exception is logged.
            String str[] = temp1.split("~");
            temp2 = str[0];
            temp3 = str[1];
            Bookname = temp2;
            chapter = temp3;
            int addVerse = 0;
            String totalverse = _id[addVerse];

            for (int i = 1; i < selectverse.length; i++) {
                totalverse = totalverse + "~" + _id[i];
            }

            verses = verses.replaceAll("<br><br><b>", " ");
            // In a replaceAll replacement, "\\ " is a backslash-escaped space, so "</b><br>"
            // becomes a single space.
            verses = verses.replaceAll("</b><br>", "\\ ");
            str_values = verses;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Joins columns 0, 1 and 2 of a row with "~", for example "Ruth~2~4". A position outside the
     * columns returns null after logging.
     */
    private String BooknameE(int pos) {
        String temp1;
        try {
            temp1 = (String) (arrMainlist.get(0).get(pos)) + "~"
                    + (String) (arrMainlist.get(1).get(pos)) + "~"
                    + (String) (arrMainlist.get(2).get(pos));
        } catch (Exception e) {
            e.printStackTrace();
            temp1 = null;
        }
        return temp1;
    }

    /**
     * Turns the markers into line breaks and passes the result through myUnicodeUtil.tsc2unicode
     * before copying it as plain text. For example "A<br><br><b>Ruth 2:4</b><br>" becomes "A\n
     * Ruth 2:4\n\n". It then clears the selection and closes the action menu if it is flagged
     * open.
     */
    private void copy_layout(String verses) {
        try {

            verses = verses.replace("<br><br><b>", "\n ");
            verses = verses.replace("</b><br>", "\n\n");

            verses = myUnicodeUtil.tsc2unicode(verses);

            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("text label", verses);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getApplicationContext(), "Copied verse(s).", Toast.LENGTH_LONG).show();
            spinner_book.setEnabled(true);
            wordsearchAdapter.removeSelection();
            if (animationvisibleCheck == true) {
                animationvisibleCheck = false;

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
                mActionButtonverse.setClickable(false);
                mActionButtonversen.setClickable(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Counts entries that are not "ad" (ignoring case) and shows "Found: n" in the static found
     * view. For ["a","AD","b"] it shows "Found: 2". Because it is static, it writes to the view
     * bound by the latest onCreate.
     */
    public static void getCount(String[] list) {

        int count = 0;
        try {
            for (int i = 0; i < list.length; i++) {
                if (!list[i].equalsIgnoreCase("ad"))
                    count++;
            }
            found.setVisibility(View.VISIBLE);
            found.setText("Found: " + Integer.toString(count));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs one search. onPreExecute shows a progress dialog, doInBackground queries the database
     * off the UI thread, and onPostExecute builds the list on the UI thread. Being an inner class,
     * it reads and writes the activity's book, db, arr and list fields directly.
     */
    class TestAsynch extends AsyncTask<String, Integer, ArrayList<ArrayList<String>>> {
        ProgressDialog prog;

        @Override
        protected void onPreExecute() {
            try {
                prog = new ProgressDialog(WordsearchActivity.this);
                prog.setTitle("Please wait..");
                prog.setIndeterminate(true);
                // The dialog can be dismissed with back, but that does not stop the task.
                prog.setCancelable(true);
                prog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        protected ArrayList<ArrayList<String>> doInBackground(String... sData) {
            try {
                Log.d("DoINBackGround", "On doInBackground...");
                // book is read when the task runs, so a spinner change made after the tap but
                // before the run still applies.
                if (book != 0) {
                    String b = sData[0];
                    // With bRendering on, the Unicode query is converted through
                    // UnicodeUtil.unicode2tsc before it is used in the query.
                    if (MiddlewareInterface.bRendering)
                        b = UnicodeUtil.unicode2tsc(b);
                    b = b.trim();
                    b.replaceAll("<br>", "");
                    b.replaceAll(" </b> ", "");
                    b.replaceAll(" <i></i> ", "");
                    // The spinner position goes straight to getbookword as the book argument.
                    arr = db.getbookword(b, book);
                } else {
                    String b = sData[0];
                    if (MiddlewareInterface.bRendering)
                        b = UnicodeUtil.unicode2tsc(b);
                    b = b.trim();
                    b.replaceAll("<br>", "");
                    b.replaceAll(" </b> ", "");
                    b.replaceAll(" <i></i> ", "");
                    arr = db.searchwords(b);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // If the query threw, this returns whatever arr held from the previous run.
            return arr;
        }

        @Override
        protected void onProgressUpdate(Integer... a) {
            Log.d("You are in" + a[0], null);
        }

        /**
         * Dismisses the dialog, makes the result the current list and the shared one, and reloads
         * the bookmark texts. With no rows it clears the old list and shows a toast. With rows it
         * builds a new adapter, resets the scroll listener and reloads the banner. In both cases
         * the keyboard is hidden.
         */
        @Override
        protected void onPostExecute(ArrayList<ArrayList<String>> s) {

            try {
                if (prog != null)
                    prog.dismiss();
                arrMainlist = new ArrayList<>();
                arrMainlist = s;
                // The result list screen shows the last search's results.
                MiddlewareInterface.searchwordslist = s;
                Cursor mylang;
                List<Cursor> verseDetailsCursor;
                ArrayList<String> verseList = new ArrayList<String>();

                // Bookmarks are read fresh on each search and handed to the new adapter with the
                // rows.
                verseDetailsCursor = db.getBookMarks();

                try {
                    for (int k = 0; k < verseDetailsCursor.size(); k++) {
                        mylang = verseDetailsCursor.get(k);
                        if (mylang.moveToFirst()) {
                            do {
                                if (MiddlewareInterface.lIntlanguage == 1) {
                                    verseList.add(mylang.getString(mylang.getColumnIndex("TB")).replace("<br>", ""));
                                } else {
                                    verseList.add(mylang.getString(mylang.getColumnIndex("TB")).replace("<br>", ""));
                                }
                            } while (mylang.moveToNext());
                        }
                        mylang.close();

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The query is read from the box now, so text typed while the search ran is what
                // the adapter and toast receive.
                curnt_words = myFilter.getText().toString();

                bookselection = true;
                try {
                    // An empty result clears the previous rows and shows a "Not Found" toast.
                    // The ad banner stays visible.
                    if (arrMainlist.size() == 0) {
                        if (wordsearchAdapter != null)
                            wordsearchAdapter.clearData();
                        Toast.makeText(WordsearchActivity.this, curnt_words + "  Not Found", Toast.LENGTH_LONG).show();

                        linearad.setVisibility(View.VISIBLE);

                        InputMethodManager inputManager2 = (InputMethodManager)
                                getSystemService(Context.INPUT_METHOD_SERVICE);

                        inputManager2.hideSoftInputFromWindow(myFilter.getWindowToken(), 0);
                    } else {

                        // The action views' close animation plays before the new adapter replaces
                        // the old one and its selection.
                        closefloating();
                        mMenu_Option = (FloatingActionButton) findViewById(R.id.chapter_option);

                        wordsearchAdapter = new WordsearchAdapter(WordsearchActivity.this, arrMainlist, verseList, curnt_words, mMenu_Option);
                        LinearLayoutManager mLayoutManager = new LinearLayoutManager(WordsearchActivity.this, LinearLayoutManager.VERTICAL, false);
                        recyclerView.setLayoutManager(mLayoutManager);
                        recyclerView.setAdapter(wordsearchAdapter);

                        wordsearchAdapter.setClickListener(WordsearchActivity.this);
                        // Earlier listeners are cleared before one is added on every search that
                        // finds results, so only one acts on the menu button.
                        recyclerView.clearOnScrollListeners();
                        // Moves of dy from -5 to 10 change nothing. A dy of 12 hides the menu
                        // button and closes the action views; a dy of -8 shows the button again.
                        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                                super.onScrolled(recyclerView, dx, dy);
                                // scrolling down hides the menu button
                                if (dy > 10 && mMenu_Option.getVisibility() == View.VISIBLE) {

                                    try {
                                        if (mMenu_Option != null) {
                                            mMenu_Option.setClickable(false);
                                            mMenu_Option.startAnimation(animationfab_open);
                                            mMenu_Option.setVisibility(View.GONE);
                                            closeButtons();
                                        }
                                    } catch (Exception throwables) {
                                        throw new RuntimeException(throwables);
                                    }

                                }

                                // scrolling up shows it again
                                if (dy < -5 && mMenu_Option.getVisibility() != View.VISIBLE) {

                                    try {
                                        if (mMenu_Option != null) {
                                            mMenu_Option.setClickable(true);
                                            mMenu_Option.startAnimation(animationfab_open);
                                            mMenu_Option.setVisibility(View.VISIBLE);
                                        }

                                    } catch (Exception throwables) {
                                        throw new RuntimeException(throwables);
                                    }

                                }

                                // at the top of the list the menu button is always shown
                                if (!recyclerView.canScrollVertically(-1)) {
                                    try {
                                        if (mMenu_Option == null) {
                                        } else if (mMenu_Option.getVisibility() == View.GONE) {
                                            mMenu_Option.setClickable(true);
                                            mMenu_Option.startAnimation(animationfab_open);
                                            mMenu_Option.setVisibility(View.VISIBLE);
                                            closefloating();
                                        } else {
                                            mMenu_Option.setVisibility(View.VISIBLE);
                                            mMenu_Option.setClickable(true);

                                        }
                                    } catch (Exception e) {
                                        throw new RuntimeException(e);
                                    }
                                }
                            }
                        });

                        // The banner container is emptied before a new banner is requested, so
                        // banners do not pile up with each search.
                        linearad.removeAllViews();

                        if (MiddlewareInterface.serviceProvider.equalsIgnoreCase("1")) {

                            AMI.showGoogleAd(WordsearchActivity.this, linearad, MiddlewareInterface.googleBannerAd, MiddlewareInterface.bannerType);

                        } else {
                            AMI.showFbAd(WordsearchActivity.this, linearad, MiddlewareInterface.fbBannerAd, MiddlewareInterface.bannerType);

                        }

                        InputMethodManager inputManager1 = (InputMethodManager)
                                getSystemService(Context.INPUT_METHOD_SERVICE);

                        inputManager1.hideSoftInputFromWindow(myFilter.getWindowToken(), 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Closes an action menu left flagged open from before the search and clears the
                // selection on the current adapter.
                try {
                    if (animationvisibleCheck == true) {
                        animationvisibleCheck = false;
                        wordsearchAdapter.removeSelection();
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
                        mActionButtonverse.setClickable(false);
                        mActionButtonversen.setClickable(false);

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception ee) {
                ee.printStackTrace();

            }
        }
    }

    /**
     * A row tap toggles that row's selection in the adapter and redraws the list.
     */
    @Override
    public void ItemClicked(View view, int position) {
        try {
            wordsearchAdapter.toggleSelection(position, 1);
            wordsearchAdapter.notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When GoToVerse has set a book and chapter, it reads that chapter into verseList and
     * verseNumber and rebuilds the adapter on arrMainlist with fresh bookmark texts. It then
     * reapplies the theme colours and closes an action menu that is flagged open.
     */
    @Override
    protected void onResume() {
        super.onResume();

        try {
            if (lIntBookId != -1 && lIntchapter != -1) {
                // lIntVerse is passed as it is, including -1 when no verse was stored.
                gcursor = db.getBible(lIntBookId, lIntchapter, lIntVerse);
                verseList = new ArrayList<String>();
                String str_arr;
                String str_arr1;
                verseNumber = new ArrayList<String>();
                if (gcursor.moveToFirst()) {
                    do {
                        str_arr = gcursor.getString(gcursor.getColumnIndex("TB"));
                        str_arr.replace("<br>", "");
                        verseList.add(str_arr);
                        str_arr1 = gcursor.getString(gcursor.getColumnIndex("Version"));
                        str_arr1.replace("<br>", "");
                        verseNumber.add(str_arr1);
                    } while (gcursor.moveToNext());

                }
                gcursor.close();

                ArrayList<String> verseList1 = new ArrayList<String>();

                Cursor mylang;

                List<Cursor> verseDetailsCursor = db.getBookMarks();

                try {
                    for (int k = 0; k < verseDetailsCursor.size(); k++) {
                        mylang = verseDetailsCursor.get(k);
                        if (mylang.moveToFirst()) {
                            do {
                                str_arr = mylang.getString(mylang.getColumnIndex("TB"));
                                str_arr = str_arr.replace("<br>", "");
                                verseList1.add(str_arr);
                            } while (mylang.moveToNext());
                        }
                        mylang.close();

                    }

                } catch (Exception e) {
                }

                // The adapter is rebuilt with setClickListener, as in onPostExecute, so row
                // taps after a resume reach ItemClicked.
                wordsearchAdapter = new WordsearchAdapter(this, arrMainlist, verseList1, curnt_words, mMenu_Option);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(mLayoutManager);
                recyclerView.setAdapter(wordsearchAdapter);
                wordsearchAdapter.setClickListener(this);
            }

            // Only the list background, action bar and title are recoloured here. The header and
            // search bar keep the colours set in onCreate.
            if (MiddlewareInterface.Font_color == 0) {
                wordsearch.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            } else if (MiddlewareInterface.Font_color == 1) {
                wordsearch.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode));
                actionBar.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode2));
                txt_title.setTextColor(ContextCompat.getColor(this, R.color.bluetxt));
            } else {
                wordsearch.setBackgroundColor(ContextCompat.getColor(this, R.color.default_bg));
            }
            try {

                if (animationvisibleCheck == true) {
                    animationvisibleCheck = false;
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
                    mActionButtonverse.setClickable(false);
                    mActionButtonversen.setClickable(false);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends one verse to ImageOptionActivity. The text is the part of verses before the first
     * "<br><b>", with its first two characters removed (substring(1), then the regex "." in
     * replaceFirst) and "<br>" turned into spaces. The reference is the part after it, with
     * "</b><br>" turned into a space. Book, chapter and verse are read from columns 4, 1 and 2 of
     * the static verse row, which holds the lowest checked position.
     */
    public void openImgShare(String verses, int selectpos) {
        try {
            String[] strdata = verses.split("</b><br><br>");
            String maintext_s = strdata[strdata.length - 1];
            String[] maintext = maintext_s.split("<br><b>");
            String contents = maintext[0];
            String contentbook = maintext[1];
            String contentbook1 = contents.substring(1);
            contents = contentbook1.replaceFirst(".", "");
            contents = contents.replace("<br>", " ");
            contentbook = contentbook.replace("</b><br>", " ");
            Intent i = new Intent(getBaseContext(), ImageOptionActivity.class);
            Bundle b = new Bundle();
            b.putString("text", contents);
            b.putString("bookV", contentbook);
            b.putInt("book", Integer.parseInt(arrMainlist.get(4).get(verse)));
            b.putInt("chapter", Integer.parseInt(arrMainlist.get(1).get(verse)));
            b.putInt("verse", Integer.parseInt(arrMainlist.get(2).get(verse)));
            i.putExtras(b);
            // Request code 1. onActivityResult sets openMenu when any started screen returns
            // result code 7.
            startActivityForResult(i, 1);
            overridePendingTransition(R.anim.zoom_in, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Plays only the open animation on the action views. Visibility and clickability are left as
     * they are.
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
        mActionButtonverse.startAnimation(animationfab_open);
        mActionButtonversen.startAnimation(animationfab_open);


    }

    /**
     * Plays only the close animation on the action views, leaving the menu button, visibility and
     * clickability untouched.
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
        mActionButtonverse.startAnimation(animationfab_close);
        mActionButtonversen.startAnimation(animationfab_close);

    }

    /**
     * Acts only when the notes button's current animation is the open animation. It then closes,
     * hides and disables every action view and the menu button; otherwise it does nothing.
     */
    private void closeButtons() {
        try {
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
                mActionButtonverse.startAnimation(animationfab_close);
                mActionButtonversen.startAnimation(animationfab_close);

                mActionButtonNotes.setVisibility(View.GONE);
                mActionButtonNotesn.setVisibility(View.GONE);
                mActionButtonCopyn.setVisibility(View.GONE);
                mActionButtonCopy.setVisibility(View.GONE);
                mActionButtonShare.setVisibility(View.GONE);
                mActionButtonSharen.setVisibility(View.GONE);
                mActionButtonBmark.setVisibility(View.GONE);
                mActionButtonBmarkn.setVisibility(View.GONE);
                mMenu_Option.setVisibility(View.GONE);
                mActionButtonverse.setVisibility(View.GONE);
                mActionButtonversen.setVisibility(View.GONE);
                mActionButtonNotes.setClickable(false);
                mActionButtonNotesn.setClickable(false);
                mActionButtonCopy.setClickable(false);
                mActionButtonCopyn.setClickable(false);
                mActionButtonShare.setClickable(false);
                mActionButtonSharen.setClickable(false);
                mActionButtonBmark.setClickable(false);
                mActionButtonBmarkn.setClickable(false);
                mActionButtonverse.setClickable(false);
                mActionButtonversen.setClickable(false);
                mMenu_Option.setClickable(false);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For a book position other than 0, builds one label per chapter row that db.getChapter
     * returns, such as "<chapter_english> 1" up to "<chapter_english> 3" for three rows, and
     * closes the cursor.
     */
    private void showChapter(int position) {
        if (position == 0) {
            return;
        }

        try {
            Cursor cChapterNo = db.getChapter(position);
            List<String> ls = new Vector<String>();
            String strChapter = getString(R.string.chapter_english);
            for (int i = 1; i <= cChapterNo.getCount(); i++) {
                ls.add((strChapter + " " + i));
            }
            cChapterNo.close();
            try {
                SpinnerAdapter dataAdapter = new SpinnerAdapter(this, R.layout.support_simple_spinner_dropdown_item, android.R.id.text1, ls);
                dataAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
            } catch (Exception E) {
                E.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Request code 10 is the speech result. Its first phrase replaces the query and runs the
     * search. A cancelled or empty result leaves the box unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10:
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList<String> result = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    myFilter.setText(result.get(0));

                    searchfull();
                    break;
                }
        }
        // This check runs for every request code, including the image share started with request
        // code 1.
        if(resultCode == 7){
            openMenu = true;
        }
    }

    /**
     * When the action menu is flagged open, back only closes it and the screen stays. Otherwise,
     * if an interstitial is loaded and the app is not in the background, it shows the ad and
     * counts it under "VoiceSearchAd" before leaving the screen.
     */
    @Override
    public void onBackPressed() {
        try {
            if (animationvisibleCheck == true) {
                animationvisibleCheck = false;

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
                mActionButtonverse.setClickable(false);
                mActionButtonversen.setClickable(false);
            } else {
                if (MiddlewareInterface.googleInterstitialAdView != null) {
                    if(!MiddlewareInterface.isBackgroundRunning(this)) {
                        MiddlewareInterface.googleInterstitialAdView.show(this);
                        MiddlewareInterface.increaseAdCount(this, "VoiceSearchAd");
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
}
