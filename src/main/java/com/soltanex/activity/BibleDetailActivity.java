/*
 * Runs a Bible chapter reading screen. onCreate initialises the Facebook SDK, inflates the layout,
 * starts a TextToSpeech engine and then passes the remaining setup to OncreateItems. The book
 * drawer is attached to the toolbar by a runnable posted with a short delay, and option-menu
 * clicks go to that drawer toggle first. Sharing an image takes two steps that share one cache
 * file: SaveEditedImage renders tempLayout into cache/images/image.png, and share later sends that
 * same file through a FileProvider, so a save must come before a share. Many fields are static, so
 * every instance of this activity reads and overwrites the same values.
 */
package com.soltanex.activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.book.tamilbible.R;
import com.facebook.FacebookSdk;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.soltanex.BaseActivity;
import com.soltanex.adapter.DrawerItemCustomAdapter;
import com.soltanex.database.DataBaseHelper;
import com.soltanex.fab.FloatingActionButton;
import com.soltanex.middleware.MiddlewareInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.soltanex.middleware.myUnicodeUtil;
import android.content.ClipboardManager;
import android.text.Html;
import android.text.Spanned;
import android.widget.Toast;
import androidx.appcompat.app.ActionBar;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.ads.AdRequest;
import java.util.List;
import java.util.Vector;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import com.soltanex.adapter.ChapterRcyVAdapter;
import android.animation.Animator;
import android.graphics.Color;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.WindowManager;
import android.app.NotificationManager;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import android.content.pm.PackageManager;
import android.speech.tts.UtteranceProgressListener;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import java.util.Arrays;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.style.BackgroundColorSpan;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import java.lang.reflect.Method;
import androidx.viewpager.widget.PagerAdapter;

// This file shows one part of the BibleDetailActivity class. It covers verse list
// sorting, book and chapter navigation, the floating action menu, bookmark and
// highlight loading, image sharing, permission results and swipe handling.
// Members used here, declared in other parts:
// private void showBible(int lIntBookId)
// private class RecyclerviewAudioplay extends RecyclerView.Adapter<RecyclerviewAudioplay.ViewHolder>
// public class BibleDetailViewpagerAdapter extends PagerAdapter
@SuppressWarnings("deprecation")
public class BibleDetailActivity extends BaseActivity implements TextToSpeech.OnUtteranceCompletedListener {

    /**
     * Static, so it is shared by every instance of this activity; read by setSelectedBooks and
     * showBible and closed in onDestroy.
     */
    /**
     * Static database helper; getBible(book, chapter, -1) supplies the verse rows read in
     * ttsplaylist.
     */
    /*
     * Handles a screen for reading verses. It parses and sorts "~"-separated verse numbers, moves the
     * pager to a given page, and switches books through showBible after closing the side drawer. A set
     * of floating action buttons, each with a label and a wrapping layout, is opened or closed as one
     * group, with animation, visibility and clickability kept in step. refreshAdapter gathers text
     * from bookmarked verses, bookmarked chapters and highlighted chapters into listBM, then rebuilds
     * the pager adapter on the UI thread while keeping the current page. The rest starts image
     * sharing, reloads ads, reacts to a permission result through the music service, and turns swipes
     * on the audio list into next or previous item loads.
     */
    /**
     * Static, so every instance of the activity shares it; it supplies bookmarks, chapters,
     * highlights and verse rows.
     */
    /**
     * Static database helper used for bookmark status, chapter bookmark removal, Bible text
     * lookups and highlight reads.
     */
    /**
     * Shared by all pages; instantiateItem queries it once for every chapter page it builds.
     */
    private static DataBaseHelper db;
    /**
     * Static, so each onCreate replaces the engine reference that every instance and any other
     * class sees.
     */
    /**
     * One engine shared by every instance; the close and play listeners call isSpeaking on it, so
     * it must exist before they are clicked.
     */
    /**
     * Single static speech engine; both back handlers stop it when it is speaking, so any other
     * holder of it is stopped too.
     */
    /**
     * One engine is shared by every audio adapter; each bind installs its own progress listener on
     * it, replacing the previous one.
     */
    public static TextToSpeech tts;
    /**
     * The selection the action buttons work on. A size of zero makes every action show "Please
     * Select Verse" instead of calling menushareUsage, and each action clears it after use.
     */
    /**
     * Kept in step with mSelectedItemsIds by toggleSelection; changeColor passes this copy, not
     * the other, to menushareUsage.
     */
    public static SparseBooleanArray mSelectedItemsIds1;
    /**
     * Public and static; while it holds any entries, closeButtons leaves the floating menu open.
     */
    /*
     * Reads a chapter aloud with the shared static TextToSpeech engine while showing the chapter as
     * one block of tappable text, and lists verses in a second adapter that keeps per-verse selection
     * state. The audio adapter joins verse numbers and texts into one string, highlights the verse at
     * paragraphCount and speaks it. Each finished utterance moves paragraphCount on, and after the
     * last verse the chapter number in paragraphCount_current_tts is advanced and passed to
     * ttsplaylist. Tapping a verse or the play toggle restarts speech from the chosen verse. The
     * static selection arrays are shared across the activity and are reset whenever a verse list
     * adapter is built.
     */
    /**
     * Static, so it is shared by every instance of this activity; it is replaced with an empty
     * array each time a RecyclerViewAdapter is constructed.
     */
    /**
     * Static, so one selection map is shared by every adapter instance. The row tap handler and
     * the bind code read it by adapter position to decide open/close of the button menu and the
     * underlined orange selection style.
     */
    /**
     * Static, so every adapter instance and the activity share one selection set. Keys are
     * zero-based list positions, and only true values are stored, because toggleSelection deletes
     * a key instead of storing false.
     */
    public static SparseBooleanArray mSelectedItemsIds;
    /**
     * Static flag, reset to false at the end of setup.
     */
    public static boolean scrolltoPos;
    /**
     * Last tapped adapter position, stored right after setSelection is called with it.
     */
    public static int versePos = 0;
    /**
     * Static adapter reference; the row tap handler calls notifyDataSetChanged on this field
     * rather than on the adapter that bound the row.
     */
    /*
     * Shows one book of the Bible in a swipeable pager, with one page per chapter and each page a
     * vertical list of verses. For every page the pager adapter reads that chapter's verse text and
     * verse numbers from the shared database for the current book id. It wraps them in a new
     * RecyclerViewAdapter kept in the static v_adapter, and the first page built can highlight and
     * scroll to a target verse. A drawer listener passes the chosen row to showBible as a one-based
     * number. The underline span draws colored underlines where the runtime lookup succeeds.
     */
    /**
     * Replaced with a new adapter every time a page is built, so it points to the page built most
     * recently. Because ViewPager preloads pages beside the visible one, that page may be a
     * neighbor rather than the one on screen.
     */
    public static RecyclerViewAdapter v_adapter;
    public static int REQUEST_READ_PHONE_STATE=101;
    /**
     * Static copy of the chapter opened at setup, shared beyond this instance.
     */
    /**
     * 1-based chapter number; the pager is moved to page chapterNoImg - 1 when the adapter is
     * rebuilt.
     */
    /**
     * Static copy of the chapter number, reassigned from nchapterpos each time onResume rebuilds
     * the title.
     */
    /**
     * Read by the image button after menushareUsage(0, ...) as the chapter for the image;
     * imageShareText is checked for null there.
     */
    static int     chapterNoImg;
    /**
     * Static, so its value is shared across instances; Select_verse resets it to 0 after using it
     * once.
     */
    /**
     * Static and set by menushareUsage to the menu code being run, so it keeps the most recent
     * action code.
     */
    static int     MenuType;
    /**
     * Static; ImageShareContent stores the HTML built for the selected verses here.
     */
    static String imageShareText;
    /**
     * Static "book:chapter" label, for example a book name, a colon and 3, built at the same time
     * as the title text.
     */
    /*
     * Shows one Bible book as a ViewPager of chapter pages, with a RecyclerView strip of chapter
     * numbers rebuilt to mark the current chapter. showBible loads a book's cursors, saves the
     * position and calls addItemsOnSpinner_chapter, which builds both views and attaches a page
     * listener that updates the title, the static chapter fields and the saved "biblespos" on every
     * page change. setSelectedBooks rebuilds the pager for a jump to a given book, chapter and verse,
     * first gathering bookmarked, highlighted and noted verse text from the database. onActivityResult
     * sends picker results into these paths, and onDestroy closes the cursors and the database.
     */
    /**
     * Current "book:chapter" text, rewritten on every page change and by showBible, and converted
     * with tsc2unicode when MiddlewareInterface.bRendering is set.
     */
    /**
     * Static "book:chapter" text kept alongside the title; for example, book text X and chapter 3
     * give "X:3".
     */
    static String bookChapterAnaly;

    /**
     * Set to true just before the chapter picker is launched and reset to false at the end of
     * setup.
     */
    /**
     * Set to true just before the chapter picker is started in CallChapterDlg.
     */
    static boolean chapterCall;
    Button btn;
    TextView chaptTV, bookTV, txt_title;
    RelativeLayout book_lay;
    RelativeLayout r_layout;
    /**
     * Passed unchanged to db.setHighlight for every verse that is highlighted.
     */
    String strHighlight;
    Switch switchButton;
    ToggleButton Nighttglbtn, loopAudioTgle, audioTgleBtn, mAudio;
    /*
     * Shows a book's chapters in a ViewPager and lets the reader select verses and run an action on
     * them through an inner RecyclerView adapter. Selection state lives in the static sparse arrays
     * and the adapter's own arrays, and toggleSelection updates them together. changeColor sends the
     * current selection through menushareUsage on the UI thread, which builds tilde-joined strings of
     * verse numbers and text and hands them to menuShare1; that method picks the action from a numeric
     * menu code. The highlight and chapter-bookmark paths write to DataBaseHelper, refill listBM,
     * rebuild the pager adapter on the same page, and re-enable the navigation controls.
     */
    CustomSpinner mspinnerverse;
    ImageButton btnNightMode, btnDayMode;
    /*
     * Drives the settings panel of the reading screen. showsettings() shows an inflated overlay and
     * disables the chapter, verse and paging controls behind it. It also wires a font-size bar with
     * preset buttons, a screen-brightness bar, a day/night switch and three colour-mode buttons. Every
     * font or colour change takes the same path: it pushes the value into the MiddlewareInterface
     * object AMI, calls onResume(), saves the value to the default SharedPreferences with commit(),
     * then resets the ViewPager adapter and restores its current item so the visible pages are rebuilt
     * in place. The tick button hides the overlay and turns the controls back on.
     */
    ImageView btnsettings;
    Button btn_cancel;
    RecyclerView chptRecrV;
    GridView gridView;
    TextView fontsizetext;
    RelativeLayout.LayoutParams textViewParams;
    /*
     * Shows one chapter of a book in a ViewPager and reads its verses aloud through a shared
     * TextToSpeech engine. onResume rebuilds the title from the book id and chapter number, then
     * repaints the bars, title and drawer for the colour mode held in MiddlewareInterface.Font_color.
     * MiddlewareInterface.bRendering chooses between tsc2unicode text with the default typeface and
     * raw text with the stored typeface tf. ttsplaylist loads one chapter's verses from the database
     * into parallel lists and hands them to a swipeable RecyclerviewAudioplay list. Back presses go
     * through onBackClicked, which closes the first visible overlay in a fixed order and finishes the
     * activity only when none is open.
     */
    /**
     * Implements the TextToSpeech utterance-completed listener so the activity can be told when a
     * spoken utterance ends.
     */
    /**
     * Book names from the R.array.Book resource, reloaded on every onResume; ttsplaylist indexes
     * it with lIntBookId - 1, so it must be filled before that runs.
     */
    /**
     * Darker night-mode background colors. They are assigned during binding and picked by the
     * switch that maps each light swatch color to one of them.
     */
    String h_color1, h_color2, h_color3, h_color4, h_color5, h_color6, h_color7, h_color8, h_color9, h_color10, h_color11, h_color12, strbook_name[];
    final static int[] MENU_ID = {R.drawable.gallery, R.drawable.image, R.drawable.img1, R.drawable.img2, R.drawable.img3, R.drawable.img4,
            R.drawable.img5, R.drawable.img6, R.drawable.img7, R.drawable.img8, R.drawable.img9, R.drawable.img10, R.drawable.img11, R.drawable.img12};
    private MusicService musicService = new MusicService();
    TextView txtfont;
    SeekBar fontbar;
    TextView font_txt;
    private String Bookname, version, chapter;

    /**
     * Verse texts after tsc2unicode conversion with all digits removed, in the same order as
     * tts_listVerseNumber.
     */
    ArrayList<String> unicode_values = new ArrayList<String>();
    ArrayList<String> tts_listVerse_txt = new ArrayList<String>();
    ArrayList<String> tts_listVerseNumber = new ArrayList<String>();
    /**
     * Flat list of TB strings from bookmarked verses, bookmarked chapters and highlighted
     * chapters, handed to the pager adapter.
     */
    /**
     * Collects verse text from bookmarks, bookmarked chapters and highlights in refreshAdapter,
     * then goes to the pager adapter.
     */
    /*
     * Shows the verses of one chapter as a list and handles the tools that act on the selected verses.
     * onBindViewHolder does two jobs on every bind. It styles the row: paint flags, font color,
     * bookmark mark, saved highlight spans and selection colors. It also re-attaches click listeners
     * to the activity's shared floating buttons, color swatches and chapter-bookmark button, and adds
     * a scroll listener. The rows and the buttons share static state in mSelectedItemsIds,
     * mSelectedItemsIds1, versePos and v_adapter. Each verse action follows the same order: it needs a
     * non-empty mSelectedItemsIds1, calls menushareUsage with an action code, then closeFAB. It then
     * clears the selection and sets the same ViewPager adapter again at the current page, so every row
     * is redrawn without selection marks.
     */
    /**
     * Holds the views, animations and selection state that the nested RecyclerViewAdapter reads and
     * changes while binding rows and handling button taps.
     */
    /**
     * Collects verse texts from the TB column for the pager adapter. The reload methods add to it
     * and never clear it.
     */
    ArrayList<String> listBM;
    RelativeLayout relchap;
    RelativeLayout tempLayout, imagegridlayout;
    View inflatedsettingslayout, moreLayout, share_option, inflatedverse_audio_textlayout, imageLayoutView;
    /**
     * Passed as the third argument of every AMI.setFontsize call in this class.
     */
    public int flag, counter;
    /**
     * strHighlight carries either a color string or the letters "B" / "U" from the swatch and
     * style buttons into changeColor. strColor holds the matched highlight value during binding.
     * alread holds the chapter-bookmark status, and null selects the "add bookmark" listener.
     */
    String strColor;
    /**
     * Wrapping layouts for the button and label pairs; the open and close methods change their
     * visibility to show or hide a whole row at once.
     */
    private RelativeLayout copy_layout, audio_layout, fbshare_layout, verse_play, chapter_layout, notes_layout, bmark_layout, chapterbk_layout, bmarkFull_layout, chapter_layout_option, more_layout, share_layout, share_text_layout, image_layout, uplayout;
    ImageButton btn_defaulttxts, btnDefaultMode;
    TextView btnIncrease, btnDecrease;
    private TextView addTextView, mActionButtonChaptern, mActionButtonMoren, mActionButtonSharen, mActionButtonfbn, mActionButtonImagen, mActionButtonshare_textn, mActionButtonBmarkn, mActionButtonBmarknall, mActionButtonVersen, mActionButtonCopyn, mActionButtonNotesn, chapterbk_txt, gotoaudio_txt;
    AppBarLayout AppBarLayout1;
    LinearLayout topLayout1;
    Toolbar toolbar;
    Animation animationfab_open;
    Animation animationfab_close;
    /**
     * Selected verse numbers, forwarded unchanged to NotesActivity under the key "verse".
     */
    /**
     * Holds the one-based verse numbers parsed from the id string in the last multi-verse call of
     * menuShare1; the bookmark and fbshare paths read it.
     */
    int[] selectPos_arr;

    CustomSpinner spim;
    String alread;
    /**
     * Each floating button below is paired with a label view whose name ends in n; the open and
     * close methods animate and toggle both members of each pair together.
     */
    private FloatingActionButton mActionButtonMore, mActionButtonShare, mActionButtonfb, mActionButtonImage, mActionButtonshare_text, mActionButtonBmark, mActionButtonBmarkAll, mActionButtonVerse, mActionButtonCopy, mActionButtonNotes, mActionButtonChapter, bookmarkchpaterbtn, gotoAudiobtn, mActionButtonchapter_option;
    ImageView audio_backpress, audio_home_backpress;
    ImageView Audio_play_close;
    Button audio_playing_title;
    /**
     * Play toggle of the detail view, looked up again by id in each back handler before it is
     * used.
     */
    ToggleButton Txt_ok_play;
    ToggleButton ttsplay_Txt_ok_play;
    /**
     * Verse rows of the chapter opened at setup, from db.getBible(book, chapter, -1).
     */
    /**
     * Cursor for the chapter opened by showBible, closed in onDestroy.
     */
    /**
     * Chapter rows for the open book, from db.getChapter(lIntBookId).
     */
    /**
     * Cursor returned by getChapter for the current book; its row count sets the number of pages
     * and chapter labels.
     */
    private Cursor gcursor, gcursor_chapter;
    /**
     * Loaded from the pagerLastPosition preference in instantiateItem and compared with the
     * zero-based page index.
     */
    /**
     * nCurrentSize is never written: the Decrease and Increase handlers write 16 and 20 to the
     * "fontsize" preference and to font_txt.
     */
    int lastPagerPosition, nCurrentSize;
    BibleDetailViewpagerAdapter viewpagerAdapter;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private TextToSpeech ownTts;
    /**
     * Chapter number shown after the book name in the title and copied into chapterNoImg.
     */
    int nchapterpos;
    /**
     * Snapshot of the position opened at setup; the verse is -1, the same value passed to
     * db.getBible as the verse argument.
     */
    int pos, getcurrent_book, getcurrent_chapter, getcurrent_verse;
    private SeekBar brightbar;
    private Context mContext;
    /**
     * Holds the brightness chosen on brightbar, on the system's 0–255 scale; once the bar moves it
     * never goes below 20.
     */
    /**
     * Holds the font size chosen on fontbar, floored at 12 by onProgressChanged; it stays 0 until
     * the bar first reports progress.
     */
    private int brightness, fontsize;
    /**
     * Kept as fields so the brightness listener's changeBrightness() can write both the system
     * setting and this window's attributes.
     */
    private ContentResolver cResolver;
    private Window window;
    ImageView homeImg;

    ViewPager viewPager;
    /**
     * A value of -1 makes bookmark_layout use the verse number passed in instead.
     */
    /**
     * Each is -1 until the intent is read; the book id is one-based, so the name lookup uses
     * lIntBookId-1.
     */
    /**
     * 1-based book number; every array lookup by book uses lIntBookId - 1.
     */
    /**
     * Written to "biblespos" by setPreference.
     */
    /**
     * One-based book id: passed as is to the database query and to callBookLength, but reduced by
     * one to index strbook_name.
     */
    /**
     * lIntVerse set to -1 means no single verse; openImgShare then uses the verse number it is
     * given. lIntBookId picks the chapter cursor in refreshAdapter and is sent with the image
     * share.
     */
    /**
     * Book whose chapters fill the pager; passed unchanged to every getBible query.
     */
    private int lIntVerse, lIntchapter, lIntBookId;
    ListView listview;

    ProgressBar progressBar;

    AdView adview;
    private ListView mDrawerList;

    private DrawerLayout mDrawerLayout;
    LinearLayout linearad;
    ActionBarDrawerToggle mDrawerToggle;
    /**
     * 1-based chapter number of the page last selected, so page index 4 gives 5.
     */
    int ViewpagerPosition;
    /**
     * The 1-based chapter number currently being read; it is set by the audio adapter's
     * constructor, moved by the load methods, and compared against viewpagerAdapter.getCount() to
     * stop at the last chapter.
     */
    private int paragraphCount_current_tts = 0;

    String str_verse = "";
    ImageView mnext, mprev;
    RelativeLayout next_rlayout, prev_rlayout;
    RelativeLayout coordinator;
    /**
     * Number of chapters in the current book, taken from the row count of gcursor_chapter or from
     * AllBooksChapterVerse.chapCount on a picker result.
     */
    int chaperCount;
    int maxPriority;

    /**
     * Time of the last accepted preset click, from SystemClock.elapsedRealtime(), used to drop
     * rapid repeats.
     */
    private long lastClickTime = 0;

    Boolean isFirstverse = false;
    /**
     * Holds the one-based verse number of the last selected verse that menushareUsage processed;
     * it is then passed to menuShare1 as slctuB.
     */
    int current_Pos = -1;
    /**
     * Both are cleared when the panel opens; the tick button sets isplays back to true.
     */
    boolean isplays = true;
    boolean isclose = true;
    Boolean isFromVerse = false;
    /**
     * Reset to false at the end of refreshAdapter.
     */
    /**
     * When true, the chapter-option button always takes its closing branch and calls
     * refreshAdapter before closing the buttons; that branch then resets it to false.
     */
    public boolean openMenu = false;
    /**
     * These hold the consecutive codes 5 through 11, and selectedVerse takes 9, the value that
     * falls between slot4 and slot6.
     */
    public int count = 5;
    public int slot1 = 5;
    public int slot2 = 6;
    public int slot3 = 7;
    public int slot4 = 8;
    /**
     * Public, so the field can be read or set from outside the activity.
     */
    public int selectedVerse = 9;
    public int slot6 = 10;
    public int slot7 = 11;

    /**
     * Set to -1 when a book is picked from the drawer; on a verse-of-day launch it holds the
     * "flag_verse" extra minus one.
     */
    /**
     * changeBook sets this to -1 before it calls showBible.
     */
    public int lIntflag = -1;
    /**
     * Compared with 15 in onResume to size the title: a value of 14 gives 18sp text, while 15 or
     * more gives 12sp.
     */
    int iBookLength;
    /**
     * Read once when the activity object is constructed.
     */
    /**
     * Compared with 16 to choose between setBackgroundDrawable and setBackground, because
     * View.setBackground exists only from API level 16.
     */
    int sdk = Build.VERSION.SDK_INT;
    /**
     * One-based chapter number taken from the "Bspos" extra and clamped to at least 1.
     */
    int selectedpos = 0;

    static {
        // Allows vector drawables to be loaded from resources through AppCompat
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
    /**
     * The work is posted 100 ms later on a Handler bound to the calling thread's looper, so
     * mDrawerToggle stays null until the runnable runs. Any exception while building the adapter
     * or the toggle is only printed, which leaves the drawer without an adapter or toggle.
     */
    private void setupDrawerToggle() {

        Handler mCheckNetworkHandler = new Handler();
        mCheckNetworkHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    String[] drawerItems = null;
                    // Both branches load R.array.Book, so lIntBookId does not change what the
                    // drawer lists.
                    if (lIntBookId <= 39) {
                        drawerItems = getResources().getStringArray(R.array.Book);
                    } else {
                        drawerItems = getResources().getStringArray(R.array.Book);
                    }

                    DrawerItemCustomAdapter adapter = new DrawerItemCustomAdapter(BibleDetailActivity.this, R.layout.list_view_item_row, drawerItems);
                    mDrawerList.setAdapter(adapter);
                    mDrawerToggle = new ActionBarDrawerToggle(BibleDetailActivity.this, mDrawerLayout, toolbar, R.string.app_name, R.string.app_name);
                    mDrawerLayout.addDrawerListener(mDrawerToggle);

                    // Matches the toolbar indicator to the drawer's current open or closed state.
                    mDrawerToggle.syncState();
                    // With the drawer indicator disabled below, the toggle no longer opens the
                    // drawer itself, so this listener does it: a click closes the left drawer if
                    // it is open and opens it otherwise.
                    mDrawerToggle.setToolbarNavigationClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The drawer is closed only when it is currently open on the left side.
                            if (mDrawerLayout.isDrawerOpen(Gravity.LEFT)) {
                                mDrawerLayout.closeDrawer(Gravity.LEFT);
                            } else {
                                mDrawerLayout.openDrawer(Gravity.LEFT);
                            }
                        }
                    });
                    mDrawerToggle.setDrawerIndicatorEnabled(false);
                    // Shows the listicon_selector drawable in place of the standard drawer
                    // indicator.
                    mDrawerToggle.setHomeAsUpIndicator(R.drawable.listicon_selector);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 100);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            if (mDrawerToggle.onOptionsItemSelected(item)) {
                if (mDrawerLayout.isDrawerOpen(Gravity.LEFT)) {
                    mDrawerLayout.closeDrawer(Gravity.LEFT);
                }
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onOptionsItemSelected(item);
    }

    private Animation animShow, animHide;
    /**
     * A Boolean wrapper read by unboxing in onPageSelected and showBible, so it must be set before
     * either runs; true means the buttons closed by closeButtons are still open.
     */
    /**
     * Read when the settings panel opens; when it is true it is cleared, closeButtons() runs and
     * the pager is rebuilt.
     */
    /**
     * Set to false whenever the buttons are closed; while it is true, a resume or a back press
     * closes the buttons instead of leaving the screen.
     */
    /**
     * Set to false just before each closeButtons call when an action finishes.
     */
    Boolean animationvisibleCheck = false;
    /**
     * Obtained once per activity object through the middleware's GetInstance accessor.
     */
    MiddlewareInterface AMI = MiddlewareInterface.GetInstance();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            FacebookSdk.setClientToken("YOUR_CLIENT_TOKEN");
            FacebookSdk.sdkInitialize(this.getApplicationContext());
            setContentView(R.layout.activity_bible);
            
            try {
                ttsplay_Txt_ok_play = (ToggleButton) findViewById(R.id.ttsplay_Txt_ok_play);
                Txt_ok_play = (ToggleButton) findViewById(R.id.bible_detail_Txt_ok_play);
            } catch (Exception e) {
                // The wrapped exception is caught by the outer catch, so TTS creation and
                // OncreateItems are skipped.
                throw new RuntimeException(e);
            }

            // The engine initialises asynchronously, so onInit may run after OncreateItems has
            // returned.
            tts = new TextToSpeech(this, new TextToSpeech.OnInitListener() {

                @Override
                public void onInit(int status) {

                    if (status == TextToSpeech.SUCCESS) {

                        tts.setOnUtteranceCompletedListener(BibleDetailActivity.this);
                        // The result is checked against LANG_MISSING_DATA and LANG_NOT_SUPPORTED;
                        // any other result counts as usable and enables the audio toggle.
                        int result = tts.setLanguage(new Locale("ta", "IN"));

                        if (result == TextToSpeech.LANG_MISSING_DATA
                                || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                            Log.e("TTS", "This Language is not supported");
                        } else {
                            // The null check is needed because onInit can run before mAudio has
                            // been assigned, and in that case nothing is enabled.
                            if (mAudio != null)
                                mAudio.setEnabled(true);
                        }

                    } else {
                        Log.e("TTS", "Initilization Failed!");
                    }

                }
            });
            ownTts = tts;

            OncreateItems();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A Boolean object with three states, where null means no value has been set yet, as distinct
     * from true or false.
     */
    /**
     * One-shot flag: when it is true, the next page built highlights versNo and then sets it back
     * to false, so only one page gets this highlight.
     */
    Boolean verseofday_check = null;


    /**
     * Captures the current drawing cache of tempLayout as a bitmap and writes it to
     * images/image.png in the app cache directory. Each save overwrites the previous file. Only
     * IOException is caught, so a null drawing cache ends in a runtime exception that reaches the
     * caller.
     */
    private void SaveEditedImage() {

        try {

            File imagePath = new File(getApplicationContext().getCacheDir(), "images");

            // mkdirs returns false without error when the directory already exists, so repeated
            // saves reuse it.
            imagePath.mkdirs();

            // The drawing cache must be enabled before getDrawingCache, which otherwise may return
            // null.
            tempLayout.setDrawingCacheEnabled(true);
            Bitmap xx = tempLayout.getDrawingCache();
            Bitmap bm = Bitmap.createBitmap(xx);
            FileOutputStream fos = new FileOutputStream(imagePath + "/image.png");
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bm.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shares the file written by SaveEditedImage. The Uri authority must match a FileProvider
     * declared for the app whose paths cover cache/images. If they do not match, getUriForFile
     * throws, the exception is printed and no chooser opens.
     */
    public void share() {

        try {
            File imagePath = new File(getCacheDir(), "images");
            Uri contentUri = FileProvider.getUriForFile(this, "com.book.tamilbible", new File(imagePath, "image.png"));
            if (contentUri != null) {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // Grants the receiving app temporary read access to the content Uri, since it
                // cannot open the app's private cache directly.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The MIME type comes from the provider, which derives it from the .png extension.
                shareIntent.setDataAndType(contentUri, getContentResolver().getType(contentUri));
                shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                startActivity(Intent.createChooser(shareIntent, "Choose an app"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    ImageView tempImage;

    private String messageToPost;

    /**
     * Set to 1 before the bookmark loop starts.
     */
    int toastCount;
	
	/**
	 * Turns a drawer row into a book: it closes the left drawer if it is open, clears lIntflag and
	 * opens the book for that row.
	 */
	private class DrawerItemClickListener implements ListView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				/*
				 * Shows one book of the Bible as chapters in a ViewPager and adds text-to-speech playback of the
				 * current chapter, day or night styling, chapter navigation and a navigation drawer of books.
				 * OncreateItems first binds every view and reads the launching intent. It then parses the book
				 * number from the string extra "Bindex" and the chapter from "Bspos", and opens a chapter cursor
				 * and a verse cursor through DataBaseHelper. Finally it styles the title and wires the listeners.
				 * Those listeners read the current pager page when clicked, not when set up, and share fields such
				 * as lIntBookId, selectedpos and the static tts, chapterCall and scrolltoPos. The chapter picker
				 * is opened for result with request code 1, and the home button finishes with result code 111.
				 */
				/**
				 * Implementing TextToSpeech.OnUtteranceCompletedListener lets this activity receive completion
				 * callbacks from the static tts engine.
				 */
				long id) {
			try {
				if(mDrawerLayout.isDrawerOpen(Gravity.LEFT))
					mDrawerLayout.closeDrawer(Gravity.LEFT);
				// Clearing the verse-of-day target first means a book chosen from the drawer never
				// carries over an old verse.
				lIntflag = -1;
				// Rows are zero-based and books one-based, so row 0 opens book 1.
				showBible(position+1);
			} catch (Exception e) {
				e.printStackTrace();
			}		
		}
	}

	/**
	 * Runs in three guarded stages. A failure in the first stage returns at once, so the book
	 * stage never runs with unbound views or an unread book number. Failures in the later stages
	 * are only logged, and the drawer stage still runs.
	 */
	private void OncreateItems(){
		// Declared outside the first try so the book stage can read it. Because that stage's catch
		// returns, every path that reaches the book check has a value here.
		int l_bok;
		// Any failure while binding the views or reading the intent ends the setup here.
		try {
			bookTV = (TextView) findViewById(R.id.bookTV);
			chaptTV = (TextView) findViewById(R.id.chaptTV);

			//LISTENERS,  NOTE,COPY,BOKMARK,VERSE,IMAGE,MENU(share_text with out image)
			mActionButtonNotesn=(TextView)findViewById(R.id.notes2);
			mActionButtonCopyn=(TextView)findViewById(R.id.copy2);
			mActionButtonBmarkn=(TextView)findViewById(R.id.bmark2);
			mActionButtonVersen=(TextView)findViewById(R.id.verse2);
			mActionButtonImagen=(TextView)findViewById(R.id.image2);
			mActionButtonshare_textn=(TextView)findViewById(R.id.share_text2);
			mActionButtonMoren=(TextView)findViewById(R.id.more2);		

			txt_title = (TextView)findViewById(R.id.title_sub);
			
			homeImg = (ImageView) findViewById(R.id.homeImg);

			mnext = (ImageView) findViewById(R.id.next);
			mprev = (ImageView) findViewById(R.id.prev);
			btnsettings =(ImageView) findViewById(R.id.setting_btn);

			ImageView shareButton = (ImageView) findViewById(R.id.share);
			ImageView closeButton = (ImageView) findViewById(R.id.close);

			tempImage = (ImageView) findViewById(R.id.tempImage);
			toolbar = (Toolbar) findViewById(R.id.toolbar);
			progressBar = (ProgressBar) findViewById(R.id.progressBar);
			linearad=(LinearLayout) findViewById(R.id.linear_ad); 
			r_layout=(RelativeLayout)findViewById(R.id.content_frame);

			prev_rlayout=(RelativeLayout) findViewById(R.id.prev_rlayout);
			next_rlayout=(RelativeLayout) findViewById(R.id.next_rlayout);
			verse_play=(RelativeLayout) findViewById(R.id.verse_play); 			
			notes_layout=(RelativeLayout) findViewById(R.id.notes_layout); 
			bmark_layout=(RelativeLayout) findViewById(R.id.bmark_layout); 
			share_layout= (RelativeLayout) findViewById(R.id.share_layout);
			more_layout=(RelativeLayout) findViewById(R.id.more_layout); 
			copy_layout=(RelativeLayout) findViewById(R.id.copy_layout);
			image_layout = (RelativeLayout) findViewById(R.id.image_layout);						
			chapter_layout_option=(RelativeLayout) findViewById(R.id.chapter_layout_option); 				
			audio_layout=(RelativeLayout) findViewById(R.id.audio_layout); 				
			chapterbk_layout=(RelativeLayout) findViewById(R.id.chapterbk_layout); 		

			share_text_layout=(RelativeLayout) findViewById(R.id.share_text_layout); 
			tempLayout=(RelativeLayout)findViewById(R.id.tempLayout);

			inflatedverse_audio_textlayout=(View)findViewById(R.id.inflatedverse_audio_textlayout);	

			mActionButtonNotes=(FloatingActionButton)findViewById(R.id.notes1);
			mActionButtonCopy=(FloatingActionButton)findViewById(R.id.copy1);
			mActionButtonBmark=(FloatingActionButton)findViewById(R.id.bmark1);
			mActionButtonVerse=(FloatingActionButton)findViewById(R.id.verse1);
			mActionButtonImage=(FloatingActionButton)findViewById(R.id.image1);
			mActionButtonshare_text=(FloatingActionButton)findViewById(R.id.share_text1);
			mActionButtonMore=(FloatingActionButton)findViewById(R.id.more1);

			gotoAudiobtn=(FloatingActionButton)findViewById(R.id.gotoAudiobtn);
			mActionButtonchapter_option=(FloatingActionButton)findViewById(R.id.chapter_option);
			bookmarkchpaterbtn=(FloatingActionButton)findViewById(R.id.bookmarkchpaterbtn);
			
			gotoaudio_txt=(TextView)findViewById(R.id.gotoaudio_txt);
			chapterbk_txt=(TextView)findViewById(R.id.chapterbk_txt);
			

			coordinator=(RelativeLayout)findViewById(R.id.coordinator);


			//Settings
			btnDecrease = (TextView) findViewById(R.id.btnDecrease);

			btnIncrease = (TextView) findViewById(R.id.btnIncrease);
			
			fontbar = (SeekBar) findViewById(R.id.fontbar);

			inflatedsettingslayout=(View) findViewById(R.id.inflatedsettingslayout);

			//view
			moreLayout=(View)findViewById(R.id.moreLayout);
			imageLayoutView=(View)findViewById(R.id.imageLayout);
			share_option=(View)findViewById(R.id.share_option);
			listview = (ListView) findViewById(R.id.listview);
			mDrawerList = (ListView) findViewById(R.id.left_drawer);
			mspinnerverse = (CustomSpinner) findViewById(R.id.spinnerverse);
			mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
			
			maxPriority = 2;

			// The floating-button animations load with the application context and the popup
			// animations with the activity.
			animationfab_open = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_open);
			animationfab_close = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_close);

			animShow = AnimationUtils.loadAnimation( this, R.anim.popup_show);
			animHide = AnimationUtils.loadAnimation( this, R.anim.popup_hide);
			
			//chapterlayout
			mActionButtonchapter_option.setVisibility(View.VISIBLE);
			mActionButtonchapter_option.setImageResource(R.drawable.add_plus_btn);

			chptRecrV = (RecyclerView) findViewById(R.id.chptRecrV);
			relchap = (RelativeLayout) findViewById(R.id.relchap);
			book_lay = (RelativeLayout) findViewById(R.id.book_lay);

			// Both labels are set small at 12sp; bookTV's text is replaced just below and again
			// once the book name is known.
			chaptTV.setText(getResources().getString(R.string.vasanamtxt));
			chaptTV.setTextSize(12);

			bookTV.setText(getResources().getString(R.string.adhigaram));
			bookTV.setTextSize(12);


			LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
			linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
			chptRecrV.setLayoutManager(linearLayoutManager);


			// Without rendering, the label is the chapter_english string in the custom typeface
			// tf. With rendering, only languages 0 and 2 get the tsc2unicode-converted string in
			// the default typeface; other languages keep the label set above.
			try {
				if(!MiddlewareInterface.bRendering){
					bookTV.setText(getString(R.string.chapter_english));
					bookTV.setTypeface(MiddlewareInterface.tf);
				}else{
					if((MiddlewareInterface.lIntlanguage==0) || (MiddlewareInterface.lIntlanguage==2)){
						bookTV.setText(myUnicodeUtil.tsc2unicode(getString(R.string.chapter_english)));
						bookTV.setTypeface(Typeface.DEFAULT);
					}
				}	 
			}catch (Exception e) {
				e.printStackTrace();
			}  


			// Opens AllBooksChapterVerse with flag 1, the book id, the chapter as current page
			// plus one (page 0 gives chapter 1) and the pager position. The local lIntchapter
			// shadows the field, so the field is left unchanged.
			book_lay.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					try {
						
						// The grey outline on relchap marks the book strip as the one tapped
						// before the picker opens.
						relchap.setBackgroundDrawable(getResources().getDrawable(R.drawable.grey_outline));
						chapterCall=true;
						Intent i_chapterdetail = new Intent(BibleDetailActivity.this,AllBooksChapterVerse.class);
						Bundle b=new Bundle();
						int lIntchapter = 1;
						lIntchapter = viewPager.getCurrentItem()+1;
						int l_book = lIntBookId;
						//book all
						b.putInt("flag", 1);
						b.putInt("book", l_book);
						b.putInt("chap", lIntchapter);

						b.putInt("pagerLastPosition", viewPager.getCurrentItem());
						b.putInt("pagerLastPosition", viewPager.getCurrentItem());
						i_chapterdetail.putExtras(b);
						startActivityForResult(i_chapterdetail,1);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});

			// Same launch as the book strip but with flag 2, and without changing the outline.
			chaptTV.setOnClickListener(v -> {
				try {
					chapterCall=true;
					Intent i_chapterdetail = new Intent(BibleDetailActivity.this,AllBooksChapterVerse.class);
					Bundle b=new Bundle();
					int lIntchapter = 1;
					lIntchapter = viewPager.getCurrentItem()+1;
					int l_book = lIntBookId;
					//book all
					b.putInt("flag", 2);
					b.putInt("book", l_book);
					b.putInt("chap", lIntchapter);

					b.putInt("pagerLastPosition", viewPager.getCurrentItem());
					i_chapterdetail.putExtras(b);
					startActivityForResult(i_chapterdetail,1);
				} catch (Exception e) {
					e.printStackTrace();
				}
			});


			// Resetting to -1 keeps earlier ids from surviving if reading the intent fails part
			// way.
			lIntBookId = -1;
			lIntchapter = -1;
			lIntVerse = -1;
			// The helper is held in a static field, so every instance uses whichever helper was
			// created last.
			db = new DataBaseHelper(this);
			  

			db.getWritableDatabase();
			// get appropriate chapter
			verseofday_check=getIntent().getBooleanExtra("verseofday_check", false);
			// "Bindex" arrives as a string and is parsed, so "3" gives book 3. A missing extra or
			// a non-numeric value throws, and the catch below ends the setup.
			l_bok = Integer.parseInt(getIntent().getExtras().getString("Bindex"));
			// For a verse-of-day launch, "flag_verse" is shifted to zero-based: 5 becomes 4. A
			// failure here is only logged, and lIntflag keeps its earlier value.
			if(verseofday_check){
				
				try {
					lIntflag = getIntent().getExtras().getInt("flag_verse")-1;
					
				} catch (Exception e2) {
					e2.printStackTrace();
				}
			}	
		} catch (Exception e) {
			e.printStackTrace();
			/*
			 * Shows the chapters of one Bible book in a ViewPager and acts on the verses a reader selects:
			 * bookmark, copy, add a note, or share through the Facebook dialog or the system chooser. Verse
			 * text comes from DataBaseHelper as HTML-tagged strings in the TB column, which each action strips
			 * differently and passes through myUnicodeUtil.tsc2unicode. Every action first re-enables the
			 * spinner, list, title, arrows and settings button. Bookmark and highlight changes rebuild the
			 * pager adapter through callRefreshBmkHgltFeatures. The current chapter is always read from the
			 * pager's 0-based page index plus one.
			 */
			return;
		}

		try {
			// "Bspos" defaults to 1, and any value below 1 is raised to 1, so 0 or -2 both open
			// chapter 1.
			selectedpos = getIntent().getExtras().getInt("Bspos", 1);
			strbook_name = getResources().getStringArray(R.array.Book);


			if(selectedpos<1){
				selectedpos=1;
			}

		} catch (Exception e) {		
			e.printStackTrace();
		}

		// Only a positive book number loads a book. With 0 or less, the whole stage is skipped,
		// lIntBookId stays -1 and only the drawer and ad are set up.
		if (l_bok > 0) {
			try {
				nchapterpos = selectedpos;
				lIntBookId = l_bok;
				Cursor c_chapter = db.getChapter(lIntBookId);



				Cursor c_bible = db.getBible(lIntBookId,selectedpos,-1);
				// Book names are zero-based, so Bindex 1 reads entry 0. A number past the array
				// end throws, and the rest of this stage is skipped.
				String bok= getResources().getStringArray(R.array.Book)[lIntBookId-1];
				bookTV.setText(myUnicodeUtil.tsc2unicode(bok));


				// Recorded before setPreference runs, together with gcursor, so it sees the newly
				// opened book and chapter.
				getcurrent_book = lIntBookId;
				getcurrent_chapter = selectedpos;
				getcurrent_verse = -1;
				gcursor = c_bible;
				setPreference();	
				listBM = new ArrayList<String>();
				
				gcursor_chapter = c_chapter;

				// In night mode, the chapter strip goes dark and the title gets the night border.
				// Plain white text is set first, so the title stays white if the colour-state list
				// fails to parse, since that catch is empty.
				if(MiddlewareInterface.Font_color==1){
					chptRecrV.setBackgroundColor(ContextCompat.getColor(this,R.color.dark));

					txt_title.setTextColor(ContextCompat.getColor(this,R.color.white));
					// setBackground exists from API level 16; lower levels use
					// setBackgroundDrawable.
					if(sdk < 16){

						txt_title.setBackgroundDrawable(getResources().getDrawable(R.drawable.border_night_selector));									

					}
					else{
						txt_title.setBackground(getResources().getDrawable(R.drawable.border_night_selector));
					}

					try {
						Resources resr=getResources(); 
						XmlResourceParser parserr=resr.getXml(R.color.txtnight_selector); 

						ColorStateList colorStater=ColorStateList.createFromXml(resr,parserr);
						txt_title.setTextColor(colorStater);
					} catch (Exception e) {
					}
				}else
				if(MiddlewareInterface.Font_color==0){
					txt_title.setTextColor(ContextCompat.getColor(this,R.color.black));

					if(sdk < 16){

						txt_title.setBackgroundDrawable(getResources().getDrawable(R.drawable.border_selector));									

					}
					else{
						txt_title.setBackground(getResources().getDrawable(R.drawable.border_selector));
					}

					try {
						Resources resr=getResources(); 
						XmlResourceParser parserr=resr.getXml(R.color.txtcolorday_selector); 

						ColorStateList colorStater=ColorStateList.createFromXml(resr,parserr);
						txt_title.setTextColor(colorStater);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}		


				// The toolbar is used as the action bar only when the layout contains one.
				if(toolbar!=null){
					setSupportActionBar(toolbar);
					toolbar.setNavigationIcon(R.drawable.listicon_selector);

				}

				homeImg.setImageResource(R.drawable.home_selector);
				// Home returns result code 111 with an empty intent and finishes, so the caller
				// can tell this exit apart from a back press.
				homeImg.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						try {
							Intent intent = new Intent();
							setResult(111, intent);
							finish();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});

				//chapterlayout
				mActionButtonchapter_option.setVisibility(View.VISIBLE);
				mActionButtonchapter_option.setImageResource(R.drawable.add_plus_btn);



				// findViewById returns null when the id is not in the inflated layout, so each
				// audio control is checked before its listener is attached.
				audio_backpress=  (ImageView)findViewById(R.id.audio_backpress);
				if(audio_backpress!=null){
					audio_backpress.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							onBackPressed();
						}
					});
				}


				Audio_play_close=  (ImageView)findViewById(R.id.Audio_play_close);
				if(Audio_play_close!=null){
					// If speech is running, it is stopped and both play toggles are unchecked
					// before leaving, so neither toggle stays shown as playing.
					Audio_play_close.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							if(tts.isSpeaking()){
								tts.stop();
								ttsplay_Txt_ok_play.setChecked(false);
								Txt_ok_play.setChecked(false);
							}

							onBackPressed();
						}
					});
				}
				audio_playing_title= (Button)findViewById(R.id.audio_playing_title);
				if(audio_playing_title!=null){
					audio_playing_title.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							CallChapterDlg();
						}
					});
				}

				audio_home_backpress=  (ImageView)findViewById(R.id.audio_home_backpress);
				if(audio_home_backpress!=null){
					audio_home_backpress.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							try {
								onBackPressed();
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					});
				}

				//audio
				Txt_ok_play=(ToggleButton)findViewById(R.id.bible_detail_Txt_ok_play);
				ttsplay_Txt_ok_play=(ToggleButton)findViewById(R.id.ttsplay_Txt_ok_play);	
				if(Txt_ok_play!=null){
					// If speech is already running, the toggle is forced back to unchecked. That
					// call fires this listener again with false, and the nested call does nothing
					// more, because the toggle is already unchecked. Otherwise, checking starts
					// playback and unchecking stops it.
					Txt_ok_play.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
						@Override
						public void onCheckedChanged(CompoundButton buttonView,
								boolean isChecked) {
							musicService.initTelephoneManager(BibleDetailActivity.this, ttsplay_Txt_ok_play);
							if(tts.isSpeaking()){
								Txt_ok_play.setChecked(false);
								//Play condition
							}else  if(isChecked){

								try {

									// When the action panel is showing, every option layout is
									// hidden and the verse audio text layout is shown before
									// playback begins.
									if(coordinator.getVisibility()==View.VISIBLE){

										coordinator.setVisibility(View.GONE);
										image_layout.setVisibility(View.GONE);
										share_text_layout.setVisibility(View.GONE);
										copy_layout.setVisibility(View.GONE);
										bmark_layout.setVisibility(View.GONE);
										chapter_layout_option.setVisibility(View.GONE);
										notes_layout.setVisibility(View.GONE);
										more_layout.setVisibility(View.GONE);
										audio_layout.setVisibility(View.GONE);
										chapterbk_layout.setVisibility(View.GONE);
										inflatedverse_audio_textlayout.setVisibility(View.VISIBLE);

									}
									//Play
									try {
										if(!tts.isSpeaking()){

											// Playback starts from the chapter on screen: page 4
											// plays chapter 5.
											int lIntchapter_pos=viewPager.getCurrentItem()+1;
											ttsplaylist(lIntchapter_pos);
										}else {
											if(tts!=null){
												try {
													tts.stop();
													Txt_ok_play.setChecked(false);

													try {
														NotificationCancel();
													} catch (Exception e) {
														e.printStackTrace();
													}
												} catch (Exception e) {
													e.printStackTrace();
												}

											}else if(tts.isSpeaking()){

												int lIntchapter_pos=viewPager.getCurrentItem()+1;
												ttsplaylist(lIntchapter_pos);

											}
										}

									} catch (Exception e) {
										e.printStackTrace();
									}

								} catch (Exception e) {
									e.printStackTrace();
								}

							}else{  
								try {


									if(tts!=null){
										try {
											tts.stop();
											Txt_ok_play.setChecked(false);

											try {
												NotificationCancel();
											} catch (Exception e) {
												e.printStackTrace();
											}

										} catch (Exception e) {
											e.printStackTrace();
										}
									}

								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						}

					});
				}

				mAudio=(ToggleButton)findViewById(R.id.audio); 


				// The chapter controls are enabled only after a book has loaded; when the book
				// number is not positive, this stage does not run.
				mspinnerverse.setEnabled(true);
				listview.setEnabled(true);
				txt_title.setEnabled(true);

				next_rlayout.setEnabled(true);
				prev_rlayout.setEnabled(true);
				btnsettings.setEnabled(true);

				btnsettings.setOnClickListener(v -> showsettings()
				);


				findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						SaveEditedImage();
						share();
					}
				});

				findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						onBackPressed();
					}
				});

				// Without rendering, the title is run through tsc2unicode and shown in the default
				// typeface. Otherwise the raw text is shown in tf. The title joins book and
				// chapter with a space, and bookChapterAnaly joins them with a colon.
				if (!MiddlewareInterface.bRendering) {
					txt_title.setTypeface(Typeface.DEFAULT);
					txt_title.setText(myUnicodeUtil.tsc2unicode(callBookLength(lIntBookId)+" "+selectedpos));
					bookChapterAnaly = myUnicodeUtil.tsc2unicode(callBookLength(lIntBookId)+":"+selectedpos);
				} else {
					txt_title.setTypeface(MiddlewareInterface.tf);
					txt_title.setText(callBookLength(lIntBookId)+" "+selectedpos);

					bookChapterAnaly = callBookLength(lIntBookId) +":"+selectedpos;
				}
				chapterNoImg = selectedpos;
				addItemsOnSpinner_chapter(selectedpos);
				// Steps one page back. ViewPager clamps targets below zero, so on page 0 the pager
				// stays where it is.
				prev_rlayout.setOnClickListener(v -> {
					try {
						if(viewpagerAdapter != null && viewPager != null) {
							
							int current = viewPager.getCurrentItem();
							if(current>=0){
								viewPager.setCurrentItem(current-1);
							}
						} 
					} catch (Exception e) {
					}
				});
				// Steps one page forward. ViewPager clamps targets at or past its page count, so
				// the last page stays put.
				next_rlayout.setOnClickListener(v -> {
					try {
						if (viewpagerAdapter != null) {						
							int count = viewpagerAdapter.getCount();
							if(viewPager != null) {
								int current = viewPager.getCurrentItem();
								if(count>=current){
									viewPager.setCurrentItem(current+1);
								}
							}
						}
					} catch (Exception e) {
					}
				});
				
				txt_title.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						CallChapterDlg();

					}
				});
				// The title size depends on iBookLength: 14 gives 18sp, while 15 or more gives
				// 5sp.
				if(iBookLength<15){

					txt_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
				}else{
					txt_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 5);
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}


	
		// The ad and the drawer toggle are only set up once the drawer list is ready.
		try{
			// Both static flags are reset here, so a later chapter-picker launch can set
			// chapterCall again.
			chapterCall=false;
			scrolltoPos=false;
			// The drawer background follows the same Font_color values: 0 gives white and 1 gives
			// the night colour; any other value leaves it unchanged.
			if(MiddlewareInterface.Font_color==0){
				mDrawerList.setBackgroundColor(ContextCompat.getColor(this,R.color.white));
			}else if(MiddlewareInterface.Font_color==1){
				mDrawerList.setBackgroundColor(ContextCompat.getColor(this,R.color.night_mode2));
			}

			mDrawerList.setOnItemClickListener(new DrawerItemClickListener());

			try{
				// A serviceProvider of "1" (in any case) chooses the first banner call and any
				// other value the second. A failure there is only logged, so setupDrawerToggle
				// still runs.
				if(MiddlewareInterface.serviceProvider.equalsIgnoreCase("1")){
					MiddlewareInterface.showGoogleAd(this, linearad, MiddlewareInterface.googleBannerAd,MiddlewareInterface.bannerType);
				}else{
					MiddlewareInterface.showFbAd(this, linearad, MiddlewareInterface.fbBannerAd,MiddlewareInterface.bannerType);
				}
			}catch(Exception e){
				e.printStackTrace();
			}
			setupDrawerToggle();
		}catch (Exception e) {
			e.printStackTrace();
		}	
	}
	public int e;

	/**
	 * Skips the request entirely when the ad-free flag is set; any failure while loading is
	 * printed and ignored.
	 */
	private void refreshAds(){
		try {
			if(MiddlewareInterface.bAdFree){
				return;
			}

			AdRequest.Builder builder = new AdRequest.Builder();
			MiddlewareInterface.adView.loadAd(builder.build());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/*
	 * Returns the book title for the given book number and sizes the title text
	 */
	private String callBookLength(int position) 
	{
		String sTitle = "";
		try {
			// The array is indexed with position - 1, so book 1 maps to index 0; a position of 0
			// or less throws, is caught, and the empty title is returned.
			strbook_name = getResources().getStringArray(R.array.Book);
			iBookLength=0;
			if (position - 1 < strbook_name.length) {
				sTitle = myUnicodeUtil.tsc2unicode(strbook_name[position-1]);
			}

			// iBookLength is set to 0 just above, so the 18sp branch is the one taken.
			if(iBookLength<15)
			{
				txt_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
			}
			else
			{
				txt_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return sTitle;
	}

	/**
	 * Runs on the UI thread because it replaces the pager's adapter.
	 */
	public void callRefreshBmkHgltFeatures() {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// The row count of this cursor becomes the adapter's page count, one page per
				// chapter.
				Cursor cursor = db.getChapter(lIntBookId);

				listBM = new ArrayList<String>();
				List<Cursor> bookmarks = db.getBookMarks();
				try {
					// Each bookmark cursor contributes every row's TB text with "<br>" tags
					// removed.
					if (bookmarks.size() > 0) {
						for(int iCtr=0; iCtr<bookmarks.size(); iCtr++) {
							Cursor curs=bookmarks.get(iCtr);
							if (curs.moveToFirst()) {
								do {
									String text = curs.getString(curs.getColumnIndex("TB")).replace("<br>", "");
									listBM.add(text);
								} while (curs.moveToNext());
							}
						}
					}
					ArrayList<ArrayList<String>>  arListBookMarkChapter = db.getBookMarkChapter();
					for (int i = 0; i < arListBookMarkChapter.size(); i++) {
						// Bookmarked-chapter rows hold book and chapter at indexes 0 and 1; verse
						// -1 is passed to fetch the chapter's verses.
						int iBookNo = Integer.parseInt(arListBookMarkChapter.get(i).get(0));
						int iChapterNo = Integer.parseInt(arListBookMarkChapter.get(i).get(1));
						Cursor curs = db.getBible(iBookNo,iChapterNo,-1);
						  if (curs.moveToFirst()) {
							  do {
								  String text = curs.getString(curs.getColumnIndex("TB"));
								  listBM.add(text);
							  } while (curs.moveToNext());
						  }
					}
					ArrayList<ArrayList<String>> hglt_data = new ArrayList<ArrayList<String>>();
					try {
						hglt_data = new ArrayList<ArrayList<String>>();
						hglt_data = db.getHighLight();
						for (int i = 0; i < hglt_data.size(); i++) {
							// Highlight rows hold book and chapter at indexes 1 and 2, unlike the
							// bookmark rows above.
							int iBookNo = Integer.parseInt(hglt_data.get(i).get(1));
							int iChapterNo = Integer.parseInt(hglt_data.get(i).get(2));
							Cursor curs = db.getBible(iBookNo,iChapterNo,-1);
							  if (curs.moveToFirst()) {
								  do {
									  String text = curs.getString(curs.getColumnIndex("TB"));
									  listBM.add(text);
								  } while (curs.moveToNext());
							  }
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					// The adapter is rebuilt only when there is bookmark or highlight data, so
					// with none the existing adapter stays in place.
					if(listBM.size() >0 || hglt_data.size() > 0){

						ArrayList<String> listHglt = new ArrayList<String>();
						viewpagerAdapter = new BibleDetailViewpagerAdapter(
								BibleDetailActivity.this, cursor.getCount(),
								listBM, chapterNoImg, lIntflag, 0, hglt_data, listHglt);
						viewPager.setAdapter(viewpagerAdapter);
						viewPager.setCurrentItem(chapterNoImg - 1);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});
	}

	/*
	 * Open the notes screen with the selected verses as plain text
	 */
	private void Notes(String tbverses) {
		try {
			// "</b><br>" must be replaced before the bare "<br>"; reversed, "x</b><br>y" would
			// turn into "x</b>\ny" and the bold close tag would stay.
			String strreplace1 = "</b><br>";
			String strwith1 = "\n\n";
			tbverses = tbverses.replace(strreplace1, strwith1);
			String strreplace2 = "<br>";
			String strwith2 = "\n";
			tbverses = tbverses.replace(strreplace2, strwith2);
			String strreplace3 = "<b>";
			String strwith3 = "";
			tbverses = tbverses.replace(strreplace3, strwith3);

			int chap; 
			// Chapter sent to the notes screen is the visible page, e.g. page index 2 becomes
			// chapter 3.
			chap = viewPager.getCurrentItem() + 1;
			mspinnerverse.setEnabled(true);
			listview.setEnabled(true);
			txt_title.setEnabled(true);
			next_rlayout.setEnabled(true);
			prev_rlayout.setEnabled(true);
			btnsettings.setEnabled(true);

			Intent mIntent = new Intent(BibleDetailActivity.this,
					NotesActivity.class);
			Bundle mBundle = new Bundle();
			mBundle.putInt("book", lIntBookId);
			mBundle.putInt("chap", chap);
			mBundle.putIntArray("verse", selectPos_arr);
			mBundle.putString("notes", tbverses);
			mBundle.putBoolean("notes_boolean", true);
			mIntent.putExtras(mBundle);
			startActivity(mIntent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/*
	 * Share the selected verses on Facebook with a link to the verse sharing page
	 */
	private void fbshare(int ver_num[]) {
		try {
			mspinnerverse.setEnabled(true);
			listview.setEnabled(true);
			txt_title.setEnabled(true);
			next_rlayout.setEnabled(true);
			prev_rlayout.setEnabled(true);
			btnsettings.setEnabled(true);

			String messagetopost = "";
			String str_book11 = "";
			String[] str_array;
			str_array = new String[ver_num.length];
			// Each verse adds its stripped text, a blank line, then its bold reference such as
			// "Book 3:16". Select_verse runs first because it updates lIntchapter, which BooknameS
			// reads.
			if (ver_num.length > 0) {
				for (int j = 0; j < ver_num.length; j++) {
					messagetopost += Select_verse(ver_num[j]);
					messagetopost += "<br/><br/>";
					messagetopost += "<b>";
					messagetopost += Bookchap_Of_Selectverse(ver_num[j]);
					messagetopost += "</b>";
					str_book11 = BooknameS(ver_num[j]);
					str_array[j] = String.valueOf(ver_num[j]);
				}
			}

			// BooknameS returns "book~chapter~verse", so tok[2] holds the verse number of the last
			// selected verse.
			String[] tok = str_book11.split("~");
			String book = tok[0];
			String chapter = tok[1];
			String version = tok[2];

			Bookname = book;
			this.chapter = chapter;
			this.version = version;

			messageToPost = messagetopost;

			String message = str_verse;
			String chapVerList = "";
			// An empty selection makes str_array[0] throw; the catch below prints it and no dialog
			// is shown.
			chapVerList += "" + str_array[0];
			for (int j = 1; j < str_array.length; j++) {
				chapVerList += "~" + str_array[j];
			}
			String package_name = "com.book.tamilbible";
			String app_something = "Tamil";
			String app_name = "Tamil Bible";
			// str_verse is the raw TB text that Select_verse stored for the last verse read.
			message = myUnicodeUtil.tsc2unicode(message);
			// Book, chapter and the verse text are joined with '^' in the search parameter of the
			// shared link.
			String surl = "http://verse-share.example/appsharing.php?version=" +
					app_something + "&search=" +
					myUnicodeUtil.tsc2unicode(book) + "^" +
					chapter + "^" +
					message + "&content=This content is shared from " +
					app_name + " app" + "&downversion=" + app_something +
					"&link=" + package_name + "&hl=en";

			ShareLinkContent content = new ShareLinkContent.Builder()
					.setContentUrl(Uri.parse(surl))
					.setQuote(message)
					.build();
			new ShareDialog(BibleDetailActivity.this).show(content);


		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/*
	 * Share with other apps instead of Facebook
	 */
	private void Others_share(String ver_num) {
		mspinnerverse.setEnabled(true);
		listview.setEnabled(true);
		txt_title.setEnabled(true);
		next_rlayout.setEnabled(true);
		prev_rlayout.setEnabled(true);
		btnsettings.setEnabled(true);
		// Adds the share string after converting to Unicode, then strips the markup tags and turns
		// both break forms into newlines.
		String tbverses = getselectverse(ver_num);
		tbverses = tbverses.replace('~', ' ');
		String strreplace0 = "<font><strong><small>";
		String strwith0 = "";
		tbverses = tbverses.replace(strreplace0, strwith0);
		String strreplace01 = "</small></strong></font>";
		String strwith01 = "";
		tbverses = tbverses.replace(strreplace01, strwith01);
		String strreplace1 = "<br/>";
		String strwith1 = "\n";
		tbverses = tbverses.replace(strreplace1, strwith1);
		String strreplace7 = "</b>";
		String strwith7 = "";
		tbverses = tbverses.replace(strreplace7, strwith7);
		String strreplace2 = "<br>";
		String strwith2 = "\n";
		tbverses = tbverses.replace(strreplace2, strwith2);
		String strreplace3 = "<b>";
		String strwith3 = "";
		tbverses = tbverses.replace(strreplace3, strwith3);
		String strreplace4 = "<b/>";
		String strwith4 = "";
		tbverses = tbverses.replace(strreplace4, strwith4);

		Intent sharetheApp = new Intent();
		sharetheApp.setAction(Intent.ACTION_SEND);
		sharetheApp.putExtra(Intent.EXTRA_TEXT, tbverses);
		sharetheApp.setType("text/plain");
		sharetheApp.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(
				R.string.app_name) + " 8.1");
	
		 startActivity(Intent.createChooser(sharetheApp,"Share Application "+getResources().getString(R.string.app_name) + " 8.1"));
	}

	public void FirebaseShare(){
		String applink = MiddlewareInterface.SHARE_LINK;
		String appname = getResources().getString(R.string.app_name) ;
	}

	/*
	 * Adding the bookmarked verses
	 */
	private void bookmark_layout(int book_val) {
		try {

			// Example: when lIntVerse is -1 and book_val is 7, verse 7 of the current chapter is
			// bookmarked.
			int first = (lIntVerse == -1 ? book_val : lIntVerse);
			String strAddBookMark = db.setBookMark(lIntBookId,
					lIntchapter,
					first,
					0);

			Toast toast = Toast.makeText(getApplicationContext(),
					strAddBookMark,
					Toast.LENGTH_LONG);
			toast.show();
			// The pager is only rebuilt when the database message equals "Added to Bookmark",
			// ignoring case; any other message is only shown as a toast.
			if (strAddBookMark.equalsIgnoreCase("Added to Bookmark")) {
				callRefreshBmkHgltFeatures();
			}

			mspinnerverse.setEnabled(true);
			listview.setEnabled(true);
			txt_title.setEnabled(true);
			next_rlayout.setEnabled(true);
			prev_rlayout.setEnabled(true);
			btnsettings.setEnabled(true);

			// closeButtons runs and the pager is re-enabled only when the button panel was marked
			// visible.
			if (animationvisibleCheck == true) {
				animationvisibleCheck = false;
				closeButtons();
				if (viewPager != null) {
					viewPager.setEnabled(true);
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private void copy_layout(String tbverses) {
		try {
			String fbcopy = "";
			// Html.fromHtml parses the markup into spans, so concatenating the Spanned keeps only
			// its text.
			Spanned verse = Html.fromHtml(tbverses);
			fbcopy += verse;

			ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
			fbcopy = (fbcopy.replace('~', ' '));
			String strreplace0 = "<font><strong><small>";
			String strwith0 = "";
			fbcopy = (fbcopy.replace(strreplace0, strwith0));
			String strreplace01 = "</small></strong></font>";
			String strwith01 = "";
			fbcopy = (fbcopy.replace(strreplace01, strwith01));
			String strreplace1 = "<br/>";
			String strwith1 = "\n";
			fbcopy = (fbcopy.replace(strreplace1, strwith1));
			String strreplace4 = "<b/>";
			String strwith4 = "";
			fbcopy = (fbcopy.replace(strreplace4, strwith4));
			String strreplace2 = "<b>";
			String strwith2 = "";
			fbcopy = (fbcopy.replace(strreplace2, strwith2));
			String strreplace3 = "</b>";
			String strwith3 = "";
			fbcopy = (fbcopy.replace(strreplace3, strwith3));
			// Converted to Unicode only after the tag replacements.
			fbcopy = myUnicodeUtil.tsc2unicode(fbcopy);

			try {
				cm.setText(fbcopy);
				Toast.makeText(getApplicationContext(), "Copied verse(s). ",
						Toast.LENGTH_LONG).show();
				mspinnerverse.setEnabled(true);
				listview.setEnabled(true);
				txt_title.setEnabled(true);
				next_rlayout.setEnabled(true);
				prev_rlayout.setEnabled(true);
				btnsettings.setEnabled(true);
				closeButtons();
				if (viewPager != null) {
					viewPager.setEnabled(true);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		} catch (Exception e) {
			// Unlike the other actions, a failure outside the clipboard block is rethrown as a
			// RuntimeException instead of being printed.
			throw new RuntimeException(e);
		}
	}

	/*
	 * Returns the verse in Unicode followed by the app's share text
	 */
	private String getselectverse(String verse) {
		try {
			// If the conversion or share-string call throws, the verse is returned with only the
			// '~' replacement applied.
			verse = (verse.replace('~', ' '));
			verse = myUnicodeUtil.tsc2unicode(verse)
					+ MiddlewareInterface.ShareString(this);
		} catch (Exception ex) {
		}
		return verse;
	}

	/*
	 * For fb, copy, and share purpose this function reads the verse from the
	 * database
	 */
	private String Select_verse(int ver_num) {
		Cursor cursor = null;
		String que1;
		String strbook = null;
		String str = null;
		try {
			if (viewPager != null) {
				// Side effect: lIntchapter tracks the visible page, which BooknameS relies on
				// afterwards.
				lIntchapter = viewPager.getCurrentItem() + 1;
			}

			String[] book_names = getResources().getStringArray(R.array.Book);
			cursor = db.getBible(lIntBookId, lIntchapter, ver_num);
			strbook = book_names[lIntBookId -1];

			que1 = cursor.getString(cursor.getColumnIndex("TB"));
			// For menu types 1 and 3, substring(1) drops the first character and the regex "." in
			// replaceFirst drops the next, so "12 Text" becomes " Text".
			if(MenuType == 1 || MenuType==3) {
				que1 = que1.substring(1);
				que1 = que1.replaceFirst(".", "");
				MenuType = 0;
			}

			str_verse = cursor.getString(cursor.getColumnIndex("TB"));
			str = que1;

			str = str.replace('~', ' ');
			str = str.replace("<font><strong><small>", "");
			str = str.replace("</small></strong></font>", "");
			str = str.replace("<br/>", "\n");
			str = str.replace("<b/>", "");
			str = str.replace("<b>", "");

			// Returns null if anything above throws, since str is only assigned inside the try.
			str = str + "\n";
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return str;
	}

	/*
	 * Reference (book chapter:verse) of a selected verse
	 */
	private String Bookchap_Of_Selectverse(int ver_num) {
		String strbook = null;
		String bk_chap = null;

		String[] book_names = getResources().getStringArray(R.array.Book);
		// Uses the pager's page directly, so the reference matches the visible chapter even if
		// lIntchapter has not been updated.
		int chapter = viewPager.getCurrentItem() + 1;
		strbook = book_names[lIntBookId -1];
		bk_chap = strbook + " " + chapter + ":" + ver_num;

		return bk_chap;
	}

	/*
	 * Book name and chapter number of Select verse(s)
	 */
	private String BooknameS(int ver_num) {
		String bk_chap = null;
		String strbook = null;
		int chapter = 0;
		String[] book_names = getResources().getStringArray(R.array.Book);

		// Reads the stored chapter rather than the pager, so it is current only after Select_verse
		// has run.
		chapter = lIntchapter; 
		strbook = book_names[lIntBookId -1];
		bk_chap = strbook + "~" + chapter + "~" + ver_num;
		return bk_chap;
	}

	/*
	 * Add verse number to spinner with the range (total) of the selected book
	 */
	public void addItemsOnSpinner_verse(Cursor cursor) {
		try {
			List<String> list_spinnerverse = new Vector<String>(); 
			// One spinner entry per cursor row, labelled with a leading space: three rows give "
			// 1", " 2", " 3".
			String []arr=new String[cursor.getCount()];

			for (int i = 1; i <= cursor.getCount(); i++) {
				arr[i-1] = " "+i;
				list_spinnerverse.add(""+i);
			}

			mspinnerverse.initializeStringValues(arr,null);
			ActionBar ab = getSupportActionBar();
			Context activity = ab.getThemedContext();

			// Arming isFirstverse for the verse-of-the-day case lets the initial selection scroll
			// the list to that verse.
			if (verseofday_check == true) {
				isFirstverse = true;
			}
			mspinnerverse
					.setSpinnerEventsListener(new CustomSpinner.OnSpinnerEventsListener() {

						@Override
						public void onSpinnerOpened() {
							// Opening the spinner arms a single scroll, so the reader's pick moves
							// the list while later programmatic selections do not.
							isFirstverse = true;
						}

						@Override
						public void onSpinnerClosed() {
						}
					});
			mspinnerverse
					.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

						@Override
						public void onItemSelected(AdapterView<?> parent,
								View view, int position, long id) {
							try {
								// Spinner position and list position are both 0-based, so the
								// spinner entry " 5" scrolls to list row 4; the flag is then
								// cleared.
								if (isFirstverse == true) {
									listview.smoothScrollToPosition(position);
									listview.setSelection(position);
									isFirstverse = false;
									viewPager.getCurrentItem();
									int bookId = lIntBookId;
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}

						@Override
						public void onNothingSelected(AdapterView<?> parent) {
						}

					});
			// Cleared so later calls of this method do not re-arm the verse-of-the-day scroll.
			verseofday_check = false;
		} catch (Exception e) {
		}

	}
    public int d;

    /**
     * ch is a 1-based chapter number, and the pager opens on page ch - 1. Without a chapter cursor
     * the pager and strip are left as they were, but the bookmark and highlight refresh at the end
     * still runs.
     */
    public void addItemsOnSpinner_chapter(int ch) {
        try {
            int chapterNum = ch - 1;

            viewPager = findViewById(R.id.viewpager);
            // Font_color 1 gives the night background and 0 gives white; any other value leaves
            // the background unchanged.
            if (MiddlewareInterface.Font_color == 1) {
                viewPager.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode));
            } else if (MiddlewareInterface.Font_color == 0) {
                viewPager.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            }

            if (gcursor_chapter != null) {
                chaperCount = gcursor_chapter.getCount();
                ArrayList<String> bookmarkVerse = new ArrayList<>();

                viewPager = findViewById(R.id.viewpager);

                ArrayList<ArrayList<String>> highlight = new ArrayList<>();
                ArrayList<String> noteversevalue = new ArrayList<>();

                try {
                    ArrayList<String> mychpt = new ArrayList<>();
                    // Labels are "1" to chaperCount, one per row of the chapter cursor, and the
                    // label equal to ch is passed as the selected one.
                    for (int i = 0; i < chaperCount; i++) {
                        mychpt.add("" + (i + 1));
                    }

                    ChapterRcyVAdapter myRcyVAdapter = new ChapterRcyVAdapter(this, mychpt, "" + ch);
                    chptRecrV.setAdapter(myRcyVAdapter);
                    // From chapter 4 on, the strip brings position ch - 2 into view, which holds
                    // the label of the chapter before the current one; for ch = 10 that is
                    // position 8, label "9". Earlier chapters are already on screen.
                    if (ch > 3) {
                        chptRecrV.scrollToPosition(ch - 2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // This path passes empty bookmark, highlight and note lists, lIntflag, and
                    // mode 0, where setSelectedBooks passes filled lists and mode 1.
                    viewpagerAdapter = new BibleDetailViewpagerAdapter(this, chaperCount, bookmarkVerse,
                            ch, lIntflag, 0, highlight, noteversevalue);

                    viewPager.setAdapter(viewpagerAdapter);
                    mContext = this;

                    // Added before setCurrentItem below, so moving to a page other than the
                    // current one runs onPageSelected and fills the title for the opening chapter.
                    if (pageChangeListener != null) {
                        viewPager.removeOnPageChangeListener(pageChangeListener);
                    }
                    pageChangeListener = new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageSelected(int position) {
                            // ViewPager positions start at 0 and chapters at 1: position 4 gives
                            // chapter 5, title "<book> 5" and bookChapterAnaly "<book>:5".
                            int NewPosotionValue = position + 1;

                            try {
                                ViewpagerPosition = NewPosotionValue;
                                scrolltoPos = false;
                                // With bRendering on, the text is converted by tsc2unicode and
                                // shown in the default typeface; otherwise the raw text is shown
                                // in MiddlewareInterface.tf.
                                if (MiddlewareInterface.bRendering) {
                                    txt_title.setTypeface(Typeface.DEFAULT);
                                    txt_title.setText(myUnicodeUtil.tsc2unicode(callBookLength(lIntBookId) + " " + (NewPosotionValue)));
                                    bookChapterAnaly = myUnicodeUtil.tsc2unicode(callBookLength(lIntBookId) + ":" + (NewPosotionValue));
                                } else {
                                    txt_title.setTypeface(MiddlewareInterface.tf);
                                    txt_title.setText(callBookLength(lIntBookId) + " " + (NewPosotionValue));
                                    bookChapterAnaly = callBookLength(lIntBookId) + ":" + (NewPosotionValue);
                                }

                                chapterNoImg = NewPosotionValue;
                                nchapterpos = NewPosotionValue;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            try {
                                // commit writes synchronously, so the saved chapter is stored
                                // before the listener goes on.
                                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(BibleDetailActivity.this).edit();
                                editor.putInt("biblespos", NewPosotionValue);
                                editor.commit();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                // If the buttons were open, they are closed and the pager is
                                // re-enabled. Setting the adapter again returns the pager to its
                                // first page, so the selected position is set again straight
                                // after.
                                if (animationvisibleCheck) {
                                    animationvisibleCheck = false;
                                    closeButtons();
                                    if (viewPager != null) {
                                        viewPager.setEnabled(true);
                                        viewPager.setAdapter(viewpagerAdapter);
                                        viewPager.setCurrentItem(position);
                                    }
                                }
                                try {
                                    // The strip is rebuilt from the adapter's page count with the
                                    // new chapter as the selected label, and scrolled so the label
                                    // before it is in view.
                                    int totalcount = viewpagerAdapter.getCount();
                                    Log.d("TotalCount", "" + totalcount);
                                    ArrayList<String> mychpt = new ArrayList<>();
                                    for (int i = 0; i < totalcount; i++) {
                                        mychpt.add("" + (i + 1));
                                    }
                                    String ViewpagerPosition1 = "" + ViewpagerPosition;
                                    ChapterRcyVAdapter myRcyVAdapter = new ChapterRcyVAdapter(BibleDetailActivity.this, mychpt, ViewpagerPosition1);
                                    chptRecrV.setAdapter(myRcyVAdapter);
                                    chptRecrV.scrollToPosition(ViewpagerPosition - 2);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        }

                        @Override
                        public void onPageScrollStateChanged(int arg0) {
                            // Runs on every scroll state change (dragging, settling and idle), not
                            // just once per page turn.
                            RefreshAds();
                        }

                    };
                    viewPager.addOnPageChangeListener(pageChangeListener);

                    viewPager.setCurrentItem(chapterNum);
                } catch (Exception e) {
                    e.printStackTrace();
                    // If the pager adapter cannot be built, the method returns without the
                    // bookmark and highlight refresh below.
                    return;
                }
            }
            try {
                callRefreshBmkHgltFeatures();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * bNo, cNo and vNo are 1-based book, chapter and verse numbers, and cCount is the number of
     * chapters in the book. Each gathering step has its own try, so a failure there keeps whatever
     * was gathered so far; the bookmarked-chapter loop has none, so a failure in it ends the whole
     * method.
     */
    public void setSelectedBooks(int bNo, int cNo, int vNo, int cCount) {
        try {
            lIntBookId = bNo;
            isFromVerse = true;
            setBookName(bNo, cNo);
            chapterNoImg = 1;
            ArrayList<String> mychpt;
            ArrayList<Integer> highlightBookCh;
            mychpt = new ArrayList<String>();
            highlightBookCh = new ArrayList<Integer>();
            // Each cursor from getBookMarks supplies its "TB" column text, with "<br>" removed, to
            // the bookmarks list.
            List<Cursor> res_textList = db.getBookMarks();

            ArrayList<String> bookmarks = new ArrayList<String>();
            try {
                for (int i = 0; i < res_textList.size(); i++) {
                    Cursor cursor_bookmarks = res_textList.get(i);
                    if (cursor_bookmarks.moveToFirst()) {
                        do {

                            bookmarks.add(cursor_bookmarks.getString(cursor_bookmarks.getColumnIndex("TB")).replace("<br>", ""));
                        } while (cursor_bookmarks.moveToNext());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Each entry holds the book at index 0 and the chapter at index 1; all "TB" rows that
            // getBible returns for that chapter go into the same bookmarks list.
            ArrayList<ArrayList<String>> bookMark = db.getBookMarkChapter();

            for (int i = 0; i < bookMark.size(); i++) {
                int bBook = Integer.parseInt(bookMark.get(i).get(0));
                int bChapter = Integer.parseInt(bookMark.get(i).get(1));
                Cursor bookmarkbookMark = db.getBible(bBook, bChapter, -1);

                if (bookmarkbookMark.moveToFirst()) {
                    do {

                        bookmarks.add(bookmarkbookMark.getString(bookmarkbookMark.getColumnIndex("TB")));
                    } while (bookmarkbookMark.moveToNext());
                }
            }
            try {

                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
                editor.putInt("biblespos", cNo);
                // "biblepos" stores the book as a 0-based index, while "biblespos" keeps the
                // 1-based chapter.
                editor.putInt("biblepos", lIntBookId - 1);

                editor.commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Stays an empty list if getHighLight throws, because the empty list is assigned
            // before the call.
            ArrayList<ArrayList<String>> highlightList = null;
            try {
                highlightList = new ArrayList<>();
                highlightList = db.getHighLight();

                // Highlight entries hold the book at index 1 and the chapter at index 2. The "TB"
                // text of each highlighted chapter is added to the bookmarks list, not to a list
                // of its own.
                for (int i = 0; i < highlightList.size(); i++) {

                    int bBook = Integer.parseInt(highlightList.get(i).get(1));
                    int bChapter = Integer.parseInt(highlightList.get(i).get(2));

                    Cursor highlightbookMark = db.getBible(bBook, bChapter, -1);


                    if (highlightbookMark.moveToFirst()) {
                        do {

                            bookmarks.add(highlightbookMark.getString(highlightbookMark.getColumnIndex("TB")));
                        } while (highlightbookMark.moveToNext());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            ArrayList<String> noteBookMarktwo = null;
            try {
                noteBookMarktwo = new ArrayList<>();
                // Each note key has the form book~chapter~verse, so "1~3~16" loads book 1, chapter
                // 3, verse 16, and its "TB" column text is collected. A key with fewer than three
                // parts ends the loop, and the notes gathered before it are kept.
                ArrayList<String> verseNotes = db.getVerseNotes();
                for (int i = 0; i < verseNotes.size(); i++) {
                    String bBookMTN = verseNotes.get(i);
                    String[] bBookNote = bBookMTN.split("~");

                    int bBookMT = Integer.parseInt(bBookNote[0]);
                    int bBookNt = Integer.parseInt(bBookNote[1]);
                    int bBookMV = Integer.parseInt(bBookNote[2]);
                    Cursor noteBookMarkLi = db.getBible(bBookMT, bBookNt, bBookMV);

                    if (noteBookMarkLi.moveToFirst()) {
                        do {
                            noteBookMarktwo.add(noteBookMarkLi.getString(noteBookMarkLi.getColumnIndex("TB")));
                        } while (noteBookMarkLi.moveToNext());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                viewpagerAdapter = new BibleDetailViewpagerAdapter(this, cCount, bookmarks,
                        cNo, vNo, 1, highlightList, noteBookMarktwo);
                viewpagerAdapter = new BibleDetailViewpagerAdapter(this, cCount, bookmarks,
                        cNo, vNo, 1, highlightList, noteBookMarktwo);
                viewPager.setAdapter(viewpagerAdapter);
                // Opens on chapter cNo; chapter 3 is page 2.
                viewPager.setCurrentItem(cNo - 1);
                try {
                    ArrayList<String> mychpt1 = new ArrayList<>();
                    for (int i = 0; i < cCount; i++) {
                        mychpt1.add("" + (i + 1));
                    }
                    ChapterRcyVAdapter myRcyVAdapter = new ChapterRcyVAdapter(this, mychpt1, "1");
                    chptRecrV.setAdapter(myRcyVAdapter);
                    chptRecrV.scrollToPosition(1);
                } catch (Exception e) {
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
     * The parameter is used as a 1-based book number, not a chapter: it becomes lIntBookId and
     * indexes the Book array. Values of 0 or less do nothing, and the book always opens at chapter
     * 1.
     */
    private void showBible(int chapter) {
        isFirstverse = false;
        try {
            // Same closing of open buttons as in onPageSelected, but the adapter is not set again
            // here because addItemsOnSpinner_chapter sets a new one.
            if (animationvisibleCheck) {
                animationvisibleCheck = false;
                closeButtons();
                if (viewPager != null) {
                    viewPager.setEnabled(true);
                }
            }
            if (chapter > 0) {
                lIntBookId = chapter;

                String[] books = getResources().getStringArray(R.array.Book);
                bookTV.setText(myUnicodeUtil.tsc2unicode(books[lIntBookId - 1]));
                if (MiddlewareInterface.bRendering) {
                    txt_title.setTypeface(Typeface.DEFAULT);
                    txt_title.setText(myUnicodeUtil.tsc2unicode(callBookLength(chapter) + " 1"));
                    bookChapterAnaly = myUnicodeUtil.tsc2unicode(callBookLength(chapter) + ":1");
                } else {
                    txt_title.setTypeface(MiddlewareInterface.tf);
                    txt_title.setText(callBookLength(chapter) + " 1");
                    bookChapterAnaly = callBookLength(chapter) + ":1";
                }
                chapterNoImg = 1;
                // The chapter cursor sets the page count, and getBible is passed -1 as its verse
                // argument, as in setSelectedBooks.
                Cursor curchapter = db.getChapter(chapter);
                Cursor curbible = db.getBible(chapter, 1, -1);
                getcurrent_book = chapter;
                getcurrent_chapter = 1;
                getcurrent_verse = -1;
                gcursor = curbible;
                gcursor_chapter = curchapter;

                // Preferences are saved before the pager is rebuilt, so the stored book index is
                // already the new one when the page listener writes "biblespos".
                setPreference();
                addItemsOnSpinner_chapter(1);
            }
        } catch (Exception e) {
            // Failures are only logged, so the title and cursors may already show the new book
            // while the pager still shows the old one.
            Log.d("SSSSS", "111=" + e.toString());
        }
    }


    public void CallChapterDlg() {
        try {
            chapterCall = true;
            // The 0-based page index goes out as "chapterNo", while the "index" extra read back
            // under result code 5 is treated as 1-based.
            int chapter = viewPager.getCurrentItem();
            int sChapters = chaperCount;
            // strbook_name is indexed by book, so it must be filled with one entry per book before
            // the picker is opened.
            String sipp = strbook_name[lIntBookId - 1];
            Bundle books = new Bundle();
            books.putInt("BNoOfChapter", sChapters);
            books.putString("title", sipp);
            books.putInt("chapterNo", chapter);
            Intent i = new Intent(BibleDetailActivity.this, ChapterActivity.class).putExtras(books);
            // onActivityResult checks only the result code, never this request code of 1.
            startActivityForResult(i, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        try {
            super.onDestroy();
            if (ownTts != null) {
                ownTts.shutdown();
                if (tts == ownTts) {
                    tts = null;
                }
                ownTts = null;
            }
            // All closes share one try, so if one of them throws, for example on a cursor that was
            // never opened, the closes after it are skipped.
            gcursor_chapter.close();
            gcursor.close();
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Result code 5 comes back from the chapter picker. A missing "index" extra defaults
            // to -1, which gives index -2 and is ignored; "index" 7 opens page 6.
            if (resultCode == 5) {
                try {
                    int chapterIndex = data.getIntExtra("index", -1);
                    int index = chapterIndex - 1;
                    if (index >= 0) {
                        // With the reading view hidden the chosen chapter goes to the speech playlist
                        if (coordinator.getVisibility() == View.GONE) {
                            ttsplaylist(chapterIndex);
                        } else {
                            viewPager.setCurrentItem(index);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Result code 7 only sets openMenu, for code elsewhere to act on.
            if (resultCode == 7) {
                openMenu = true;

            }
            // Result code 1 reads its target from AllBooksChapterVerse's static fields rather than
            // from the Intent. chaperCount is set first so it matches the new book.
            if (resultCode == 1) {
                try {
                    chaperCount = AllBooksChapterVerse.chapCount;
                    setSelectedBooks(AllBooksChapterVerse.bookNo, AllBooksChapterVerse.chapNo, AllBooksChapterVerse.verseNo, AllBooksChapterVerse.chapCount);
                    String[] bBookNam = getResources().getStringArray(R.array.Book);
                    bookTV.setText(myUnicodeUtil.tsc2unicode(bBookNam[AllBooksChapterVerse.bookNo - 1]));
                    try {
                        // The strip is rebuilt again from the new adapter, using
                        // ViewpagerPosition, which a page selection may have changed during
                        // setSelectedBooks.
                        int totalcount = viewpagerAdapter.getCount();
                        Log.d("TotalCount", "" + totalcount);
                        ArrayList<String> mychpt = new ArrayList<>();
                        for (int i = 0; i < totalcount; i++) {
                            mychpt.add("" + (i + 1));
                        }
                        String ViewpagerPosition1 = "" + ViewpagerPosition;
                        ChapterRcyVAdapter myRcyVAdapter = new ChapterRcyVAdapter(this, mychpt, ViewpagerPosition1);
                        chptRecrV.setAdapter(myRcyVAdapter);
                        chptRecrV.scrollToPosition(ViewpagerPosition - 2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * "bibleflag" is read, defaulting to 0, and written back unchanged, so the key always exists
     * afterwards. The book is stored 0-based and the chapter comes from getcurrent_chapter.
     */
    private void setPreference() {
        try {
            int radioshare = 0;
            int flag = PreferenceManager.getDefaultSharedPreferences(this).getInt("bibleflag", radioshare);
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
            editor.putInt("bibleflag", flag);
            editor.putInt("biblepos", lIntBookId - 1);
            editor.putInt("biblespos", getcurrent_chapter);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Opens the settings overlay. It finds and wires all of the overlay's views on each call, so
     * listeners are attached again every time the panel is shown.
     */
    public void showsettings(){
        isplays = false;
        isclose = false;
        // While the overlay is up, navigation and the settings button are disabled so the page
        // cannot change underneath it.
        mspinnerverse.setEnabled(false);
        listview.setEnabled(false);
        txt_title.setEnabled(false);
        next_rlayout.setEnabled(false);
        prev_rlayout.setEnabled(false);
        btnsettings.setEnabled(false);
        inflatedsettingslayout.setVisibility(View.VISIBLE);

        try {
            if (animationvisibleCheck) {
                animationvisibleCheck = false;
                closeButtons();
                if (viewPager !=null) {
                    viewPager.setEnabled(true);
                    // setAdapter moves a ViewPager back to item 0, so the current index is saved
                    // first and restored afterwards.
                    int currentItem = viewPager.getCurrentItem();
                    viewPager.setAdapter(viewpagerAdapter);
                    viewPager.setCurrentItem(currentItem);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        inflatedsettingslayout.startAnimation(animShow);//Settings
        txtfont = (TextView) findViewById(R.id.txt_font);
        font_txt = (TextView) findViewById(R.id.txt_font_new);
        fontsizetext = (TextView) findViewById(R.id.fontsizetext);
        fontsizetext.setTypeface(MiddlewareInterface.tf_MyriadPro);
        // The labels and the bar start at 18 on every opening, whatever size was saved earlier.
        font_txt.setText("18");

        final TextView txt = (TextView) findViewById(R.id.fonttxt1);
        final TextView txtReading = (TextView) findViewById(R.id.Reading1);
        btnDecrease = (TextView) findViewById(R.id.btnDecrease);
        btnIncrease = (TextView) findViewById(R.id.btnIncrease);

        // When bRendering is set, the label strings go through myUnicodeUtil.tsc2unicode and use
        // the default typeface; otherwise the raw strings use MiddlewareInterface.tf.
        if (MiddlewareInterface.bRendering) {
            txt.setText(myUnicodeUtil.tsc2unicode(getResources()
                    .getString(R.string.fontsize)));
            txt.setTypeface(Typeface.DEFAULT);
            txtReading.setText(myUnicodeUtil.tsc2unicode(getResources().getString(
                    R.string.nightmode)));
            txtReading.setTypeface(Typeface.DEFAULT);
            txtfont.setText(myUnicodeUtil.tsc2unicode(getResources().getString(
                    R.string.settings)));
            txtfont.setTypeface(Typeface.DEFAULT);

        } else {
            txt.setText(getString(R.string.fontsize));
            txt.setTypeface(MiddlewareInterface.tf);
            txtReading.setText(getString(R.string.nightmode));
            txtReading.setTypeface(MiddlewareInterface.tf);
            txtfont.setText(getString(R.string.settings));
            txtfont.setTypeface(MiddlewareInterface.tf);
        }

        switchButton = (Switch) findViewById(R.id.switchButton);
        btn_cancel = (Button) findViewById(R.id.btn_cancel);
        btn = (Button) findViewById(R.id.btn_ok);

        btnIncrease.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The real size change happens in doClickTask once the zoom animation ends.
                clickAnmation(btnIncrease);

            }
        });

        btnDecrease.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                clickAnmation(btnDecrease);
            }
        });
        fontbar = (SeekBar) findViewById(R.id.fontbar);
        // The progress is set before setMax(30), while the default maximum of 100 still applies;
        // 18 fits either way. The listener is attached after this, so the initial 18 does not pass
        // through onProgressChanged.
        fontbar.setProgress(18);
        fontbar.setMax(30);
        fontsizetext.setText("18");
        fontsizetext.setTextSize(18);
        fontbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                try {
                    // The size is applied only when the user lets go of the bar, not on every step
                    // of the drag.
                    int fontchanges = fontsize;
                    OnCancel(fontchanges);
                    fontsizetext.setText(fontsize + "");
                    fontsizetext.setTextSize(fontsize);
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {

                // Sizes under 12 are raised to it: dragging to 5 gives 12, dragging to 25 gives
                // 25.
                if (progress <= 12) {
                    fontsize = 12;
                } else {
                    fontsize = progress;

                }

            }
        });

        // Bright BAR start
        brightbar = (SeekBar) findViewById(R.id.brightbar);
        try {
            cResolver = getContentResolver();
            window = getWindow();
            // The bar's range matches the system SCREEN_BRIGHTNESS scale of 0–255, so the value
            // read below can be shown directly.
            brightbar.setMax(255);
            brightbar.setKeyProgressIncrement(1);

            try {
                // If the setting cannot be read, brightness keeps its previous value, which is 0
                // the first time.
                brightness = android.provider.Settings.System.getInt(cResolver,
                        android.provider.Settings.System.SCREEN_BRIGHTNESS);
            } catch (Settings.SettingNotFoundException e) {
                Log.e("Error", "Cannot access system brightness");
                e.printStackTrace();
            }
            brightbar.setProgress(brightness);
            brightbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                    try {
                        // Writing Settings.System needs the user-granted write-settings
                        // permission; without it nothing is applied and the system screen for
                        // granting it is opened instead.
                        if (android.provider.Settings.System.canWrite(getApplicationContext())) {
                            changeBrightness();
                        } else {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                            // The "package:" URI opens the permission page for this app in
                            // particular.
                            intent.setData(Uri.parse("package:" + getPackageName()));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            Toast.makeText(BibleDetailActivity.this, "Enable App Permission to access the Mobile brightness", Toast.LENGTH_LONG).show();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }



                public void changeBrightness() {
                    // The system-wide setting is written first; the window attribute below applies
                    // the level to this screen at once.
                    android.provider.Settings.System.putInt(cResolver,
                            Settings.System.SCREEN_BRIGHTNESS, brightness);
                    WindowManager.LayoutParams layoutpars = window.getAttributes();
                    // Window brightness is a fraction from 0 to 1: for example 128 / 255 ≈ 0.50,
                    // and the floor of 20 gives about 0.08.
                    float brightnessfloat = brightness / (float) 255;
                    layoutpars.screenBrightness = brightnessfloat;
                    window.setAttributes(layoutpars);

                    android.provider.Settings.System.putInt(getContentResolver(),
                            Settings.System.SCREEN_BRIGHTNESS, brightness);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress,
                                              boolean fromUser) {

                    // Progress under 20 is raised to 20, so dragging to 5 gives 20 and 200 stays
                    // 200.
                    if (progress <= 20) {
                        brightness = 20;
                    } else {
                        brightness = progress;
                    }

                }

            });

        }catch (Exception e){
            e.printStackTrace();
        }

        btnDefaultMode = (ImageButton) findViewById(R.id.btn_default);
        btnDayMode = (ImageButton) findViewById(R.id.btn_day);
        btnNightMode = (ImageButton) findViewById(R.id.btn_night);
        SharedPreferences preferences1 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // The switch shows the saved "daynight" flag. It is set before its listener is attached,
        // so this does not call Day() or Night().
        boolean check = preferences1.getBoolean("daynight", false);
        switchButton.setChecked(check);

        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){

            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                // Checked selects night mode (colour code 1) and unchecked selects day mode (code
                // 0); both save the choice.
                if(arg1) {
                    Night();
                }
                else{
                    Day();
                }
                try {
                    // Change the color based on Day/Night mode
                    if (MiddlewareInterface.Font_color == 1) {
                        viewPager.setBackgroundColor(ContextCompat.getColor(BibleDetailActivity.this, R.color.night_mode));
                        ((ImageView) findViewById(R.id.setting_btn)).setBackgroundColor(ContextCompat.getColor(BibleDetailActivity.this,R.color.night_mode));
                    }
                    else if (MiddlewareInterface.Font_color == 0) {
                        viewPager.setBackgroundColor(ContextCompat.getColor(BibleDetailActivity.this, R.color.white));
                        // This local variable hides the field of the same name; only this lookup
                        // is used here.
                        RelativeLayout relchap = (RelativeLayout) findViewById(R.id.relchap);
                        RelativeLayout relver = (RelativeLayout) findViewById(R.id.relver);
                        ((ImageView) findViewById(R.id.setting_btn)).setBackgroundColor(Color.parseColor("#d2e6ff"));
                        relchap.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.roundedcornerblue));
                        relver.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.roundedcornerblue));
                    }
                    // The adapter is reset so the pages are drawn again with the new colours, and
                    // the reader stays on the same page.
                    int currentItem = viewPager.getCurrentItem();
                    viewPager.setAdapter(viewpagerAdapter);
                    viewPager.setCurrentItem(currentItem);
                }
				catch (Exception e){
					e.printStackTrace();
				}
            }});

        btn_defaulttxts = (ImageButton) findViewById(R.id.btn_defaulttxts);

        btn_defaulttxts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                          // Restores the default size of 18 in AMI, on the bar, in both labels and
                          // in the "fontsize" preference.
                          AMI.setFontsize(BibleDetailActivity.this, 18, counter);
                          fontbar.setProgress(18);
                          fontsizetext.setText("18");
                          fontsizetext.setTextSize(18);
                          font_txt.setText("18");
                          // onResume() is called directly after the new size is set in AMI, and
                          // then the pager is rebuilt.
                          onResume();
                          SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(BibleDetailActivity.this);
                          SharedPreferences.Editor editors = settings.edit();
                          editors.putInt("fontsize", 18);
                          editors.commit();
                          if (viewPager != null) {
                              int currentItem = viewPager.getCurrentItem();
                              viewPager.setAdapter(viewpagerAdapter);
                              viewPager.setCurrentItem(currentItem);
                          }
            }
        });

        // Colour codes used across this class: 0 is day, 1 is night and 2 is default. The matching
        // button is marked selected when the panel opens.
        if (MiddlewareInterface.Font_color == 0) {
            btnDayMode.setSelected(true);
        } else if (MiddlewareInterface.Font_color == 1) {
            btnNightMode.setSelected(true);
        } else if (MiddlewareInterface.Font_color == 2) {
            btnDefaultMode.setSelected(true);
        }

        btnDayMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Day();
            }
        });
        btnNightMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Night();
            }
        });

        btnDefaultMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Default();
            }
        });

        ImageView tickbtn = (ImageView) findViewById(R.id.tick_img);
        // Closes the overlay and turns the controls disabled in showsettings back on.
        tickbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inflatedsettingslayout.setVisibility(View.GONE);
                inflatedsettingslayout.startAnimation(animHide);
                isplays = true;
                mspinnerverse.setEnabled(true);
                listview.setEnabled(true);
                txt_title.setEnabled(true);
                next_rlayout.setEnabled(true);
                prev_rlayout.setEnabled(true);
                btnsettings.setEnabled(true);
            }
        });

    }

    public void clickAnmation(final View v){
        try {
            // Ignore clicks that come within a second of the previous one
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return;
            }
            lastClickTime = SystemClock.elapsedRealtime();
            Animator animator = MiddlewareInterface.zoomAnimation(BibleDetailActivity.this, v);
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator arg0) {
                }

                @Override
                public void onAnimationRepeat(Animator arg0) {
                }

                @Override
                public void onAnimationEnd(Animator arg0) {
                    // The font change runs only when the zoom animation ends, so the button
                    // finishes animating first.
                    doClickTask(v);
                }

                @Override
                public void onAnimationCancel(Animator arg0) {
                }
            });
        }catch (NumberFormatException e){
            e.printStackTrace();
        }
    }


    /**
     * Handles the two font buttons. They jump to fixed presets rather than stepping: Decrease
     * always gives 16 and Increase always gives 20.
     */
    private void doClickTask(View  v) {
        try {
            if (v.getId() == R.id.btnDecrease) {
                try {
                    // setProgress fires fontbar's onProgressChanged, so the fontsize field also
                    // becomes 16 here.
                    fontbar.setProgress(16);
                    fontsizetext.setText("" + 16);
                    fontsizetext.setTextSize(16);
                    AMI.setFontsize(BibleDetailActivity.this, 16, counter);
                    onResume();

                    SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(BibleDetailActivity.this);
                    SharedPreferences.Editor editors = settings.edit();
                    editors.putInt("fontsize", 16);
                    editors.commit();

                    font_txt.setText(16 + "");

                    if (viewPager != null) {
                        int currentItem = viewPager.getCurrentItem();
                        viewPager.setAdapter(viewpagerAdapter);
                        viewPager.setCurrentItem(currentItem);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            } else if (v.getId() == R.id.btnIncrease) {
                try {
                    // The same sequence as Decrease, with the preset 20 used on the bar, the label
                    // and AMI.
                    fontbar.setProgress(20);
                    fontsizetext.setText("" + 20);
                    fontsizetext.setTextSize(20);
                    AMI.setFontsize(BibleDetailActivity.this, 20, counter);

                    onResume();

                    SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(BibleDetailActivity.this);
                    SharedPreferences.Editor editors = settings.edit();
                    editors.putInt("fontsize", 20);
                    editors.commit();

                    font_txt.setText(20 + "");

                    if (viewPager != null) {
                        int currentItem = viewPager.getCurrentItem();
                        viewPager.setAdapter(viewpagerAdapter);
                        viewPager.setCurrentItem(currentItem);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Applies a size picked on the slider. Because onProgressChanged floors values at 12, values
     * from the bar always pass the check below.
     */
    private void OnCancel(int value) {


        try {
            // A value under 12 is neither sent to AMI nor saved; the pager is rebuilt in either
            // case.
            if (value >= 12) {
                AMI.setFontsize(BibleDetailActivity.this, value, counter);

                onResume();

                SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(BibleDetailActivity.this);
                SharedPreferences.Editor editors = settings.edit();
                editors.putInt("fontsize", value);
                editors.commit();

                // Matches font_txt to the value just saved, so the label and the "fontsize"
                // preference agree.
                font_txt.setText(value + "");
            }
            if (viewPager != null) {
                int currentItem = viewPager.getCurrentItem();
                viewPager.setAdapter(viewpagerAdapter);
                viewPager.setCurrentItem(currentItem);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Fixes the size at 20 and saves it, then rebuilds the pager on the current page.
     */
    private void OnOk() {
        try {
            AMI.setFontsize(BibleDetailActivity.this, 20, counter);

            onResume();
            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(BibleDetailActivity.this);
            SharedPreferences.Editor editors = settings.edit();
            editors.putInt("fontsize", 20);
            editors.commit();
            font_txt.setText("" + 20);
            if (viewPager != null) {
                int currentItem = viewPager.getCurrentItem();
                viewPager.setAdapter(viewpagerAdapter);
                viewPager.setCurrentItem(currentItem);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Selects day mode. It keeps exactly one of the three mode buttons selected, sends colour code
     * 0 to AMI and saves it.
     */
    private void Day() {
        try {
            if (!btnDayMode.isSelected()) {
                btnDefaultMode.setSelected(false);
                btnDayMode.setSelected(true);
                btnNightMode.setSelected(false);
            }

            int Day_mode = 0;
            AMI.setFontColor(BibleDetailActivity.this, Day_mode);
            // onResume() is called after AMI gets the new colour and before the choice is saved.
            onResume();

            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(BibleDetailActivity.this);
            SharedPreferences.Editor editors = settings.edit();
            editors.putInt("fontcolor", Day_mode);
            // Clearing "daynight" keeps the switch consistent with this mode the next time the
            // panel opens.
            editors.putBoolean("daynight", false);
            editors.commit();
        }catch (Exception e){}
    }

    /**
     * Night mode mirrors Day() with colour code 1, and sets "daynight" to true so the switch shows
     * as checked later.
     */
    private void Night() {
        try {
            if (!btnNightMode.isSelected()) {
                btnDefaultMode.setSelected(false);
                btnDayMode.setSelected(false);
                btnNightMode.setSelected(true);
            }

            int Night_mode = 1;
            AMI.setFontColor(BibleDetailActivity.this, Night_mode);
            onResume();
            SharedPreferences settings = PreferenceManager
                    .getDefaultSharedPreferences(BibleDetailActivity.this);
            SharedPreferences.Editor editors = settings.edit();
            editors.putInt("fontcolor", Night_mode);
            editors.putBoolean("daynight", true);
            editors.commit();


        }catch (Exception e){

        }
    }

    /**
     * Default mode saves colour code 2 but leaves "daynight" unchanged, so the switch keeps
     * showing the last day/night choice.
     */
    private void Default() {
        try {
            if (!btnDefaultMode.isSelected()) {
                btnDefaultMode.setSelected(true);
                btnDayMode.setSelected(false);
                btnNightMode.setSelected(false);
            }
            int Default_mode = 2;
            AMI.setFontColor(BibleDetailActivity.this, Default_mode);
            onResume();
            SharedPreferences settings = PreferenceManager
                    .getDefaultSharedPreferences(BibleDetailActivity.this);
            SharedPreferences.Editor editors = settings.edit();
            editors.putInt("fontcolor", Default_mode);
            // commit() writes the preference synchronously, so the saved value is in place before
            // this method returns.
            editors.commit();
        }catch (Exception e){

        }
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Reapplies the title and theme each time the screen comes to the front, so changes to
     * Font_color, bRendering, the book or the chapter show up. Any exception is printed and the
     * rest of the refresh is skipped.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            // Buttons left open are closed first, and the pager is allowed to take input again.
            if (animationvisibleCheck == true) {
                animationvisibleCheck = false;
                closeButtons();
                if (viewPager != null) {
                    viewPager.setEnabled(true);
                }
            }
            // A book length below 15 gets the larger 18sp title; anything else gets 12sp.
            if (iBookLength < 15) {
                txt_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
            } else {
                txt_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
            }

            // Get Books Names From XML.
            Resources resBookName = getResources();
            strbook_name = resBookName.getStringArray(R.array.Book);
            // A separate try block, so that a failure while colouring the bars still lets the
            // title be rebuilt below.
            try {
                RelativeLayout relChap = (RelativeLayout) findViewById(R.id.relchap);
                RelativeLayout verChap = (RelativeLayout) findViewById(R.id.relver);
                RelativeLayout topLayout = (RelativeLayout) findViewById(R.id.topLayout);
                topLayout1 = (LinearLayout) findViewById(R.id.topLayout1);
                uplayout = (RelativeLayout) findViewById(R.id.uplayout1);
                AppBarLayout1 = (AppBarLayout) findViewById(R.id.AppBarLayout1);
                // Mode 0 uses topbar_clr and blue, mode 1 uses the night_mode resources, and mode
                // 2 leaves the bars unchanged here.
                if (MiddlewareInterface.Font_color == 0) {
                    topLayout.setBackgroundColor(ContextCompat.getColor(this,R.color.topbar_clr));
                    toolbar.setBackgroundColor(ContextCompat.getColor(this,R.color.topbar_clr));
                    uplayout.setBackgroundColor(Color.WHITE);
                    relChap.setBackgroundColor(ContextCompat.getColor(this,R.color.blue));
                    verChap.setBackgroundColor(ContextCompat.getColor(this,R.color.blue));
                } else if (MiddlewareInterface.Font_color == 1) {
                    topLayout.setBackgroundColor(ContextCompat.getColor(this,R.color.night_mode2));
                    toolbar.setBackgroundColor(ContextCompat.getColor(this,R.color.night_mode2));
                    AppBarLayout1.setBackgroundColor(ContextCompat.getColor(this,R.color.night_mode2));
                    relChap.setBackgroundColor(ContextCompat.getColor(this,R.color.night_mode));
                    verChap.setBackgroundColor(ContextCompat.getColor(this,R.color.night_mode));
                    topLayout1.setBackgroundColor(ContextCompat.getColor(this,R.color.night_mode));
                    uplayout.setBackgroundColor(ContextCompat.getColor(this,R.color.dark));
                    chptRecrV.setBackgroundColor(ContextCompat.getColor(this,R.color.dark));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            // Sets the title once for every mode; the blocks for modes 0, 1 and 2 below set the
            // same text again together with their colours.
            if (MiddlewareInterface.bRendering == true) {
                txt_title.setTypeface(Typeface.DEFAULT);
                txt_title.setText(myUnicodeUtil.tsc2unicode(callBookLength(lIntBookId)) + " "
                        + nchapterpos);
                bookChapterAnaly = myUnicodeUtil.tsc2unicode(callBookLength(lIntBookId))+":"+nchapterpos;
            } else {
                txt_title.setTypeface(MiddlewareInterface.tf);
                txt_title.setText((callBookLength(lIntBookId)) + " " + nchapterpos);
                bookChapterAnaly = callBookLength(lIntBookId)+":"+nchapterpos;
            }
            // Kept equal to the chapter number so the static copy matches the title just shown.
            chapterNoImg=nchapterpos;
            // Night mode: bordered night background, black page background, then a night colour
            // selector for the title text.
            if (MiddlewareInterface.Font_color == 1) {
                // Below API 16 the older setBackgroundDrawable call is used, because setBackground
                // is not available there.
                if (sdk < 16)
                    txt_title.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.border_night_selector));
                else
                    txt_title.setBackground(getResources().getDrawable(
                            R.drawable.border_night_selector));
                r_layout.setBackgroundColor(ContextCompat.getColor(this,R.color.black));
                txt_title.setTextColor(ContextCompat.getColor(this,R.color.white));
                if (MiddlewareInterface.bRendering == true) {
                    txt_title.setTypeface(Typeface.DEFAULT);
                    txt_title.setText(myUnicodeUtil.tsc2unicode(callBookLength(lIntBookId)) + " " + nchapterpos);
                    bookChapterAnaly = myUnicodeUtil.tsc2unicode(callBookLength(lIntBookId))+":"+nchapterpos;
                } else {
                    txt_title.setTypeface(MiddlewareInterface.tf);
                    txt_title.setText(callBookLength(lIntBookId) + " " + nchapterpos);
                    bookChapterAnaly = callBookLength(lIntBookId)+":"+nchapterpos;
                }
                chapterNoImg = nchapterpos;
                try {
                    // The selector replaces the plain white text colour set above; if parsing it
                    // fails, the plain colour stays in place.
                    XmlResourceParser colors = getResources().getXml(R.color.txtnight_selector);
                    ColorStateList csl = ColorStateList.createFromXml(getResources(), colors);
                    txt_title.setTextColor(csl);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Day mode: white page, black text, and the day colour selector with the same
            // plain-colour fallback.
            if (MiddlewareInterface.Font_color == 0) {

                r_layout.setBackgroundColor(ContextCompat.getColor(this,R.color.white));
                txt_title.setTextColor(ContextCompat.getColor(this,R.color.black));
                if (MiddlewareInterface.bRendering == true) {
                    txt_title.setTypeface(Typeface.DEFAULT);
                    txt_title.setText(myUnicodeUtil.tsc2unicode(callBookLength(lIntBookId)) + " "
                            + nchapterpos);
                    bookChapterAnaly = myUnicodeUtil.tsc2unicode(callBookLength(lIntBookId))+":"+nchapterpos;
                } else {
                    txt_title.setTypeface(MiddlewareInterface.tf);
                    txt_title.setText(callBookLength(lIntBookId) + " " + nchapterpos);
                    bookChapterAnaly = callBookLength(lIntBookId)+":"+nchapterpos;
                }
                chapterNoImg = nchapterpos;
                if (sdk < 16) {
                    txt_title.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.border_selector));
                } else {
                    txt_title.setBackground(getResources().getDrawable(
                            R.drawable.border_selector));
                }
                try {
                    XmlResourceParser colors = getResources().getXml(R.color.txtcolorday_selector);
                    ColorStateList csl = ColorStateList.createFromXml(getResources(), colors);
                    txt_title.setTextColor(csl);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // Mode 2 uses the default_bg and default_color resources; on old APIs it sets the
            // border as a resource id instead of a drawable.
            if (MiddlewareInterface.Font_color == 2) {
                r_layout.setBackgroundColor(ContextCompat.getColor(this,R.color.default_bg));
                txt_title.setTextColor(ContextCompat.getColor(this,R.color.default_color));
                if (MiddlewareInterface.bRendering == true) {
                    txt_title.setTypeface(Typeface.DEFAULT);
                    txt_title.setText(myUnicodeUtil.tsc2unicode(callBookLength(lIntBookId)) + " " + nchapterpos);
                    bookChapterAnaly = myUnicodeUtil.tsc2unicode(callBookLength(lIntBookId))+":"+nchapterpos;
                } else {
                    txt_title.setTypeface(MiddlewareInterface.tf);
                    txt_title.setText(callBookLength(lIntBookId) + " " + nchapterpos);
                    bookChapterAnaly = callBookLength(lIntBookId)+":"+nchapterpos;
                }
                chapterNoImg = nchapterpos;
                if (sdk < 16)
                    txt_title.setBackgroundResource(R.drawable.border_selector);
                else
                    txt_title.setBackground(getResources().getDrawable(
                            R.drawable.border_selector));
                try {
                    XmlResourceParser colors = getResources().getXml(R.color.txtcolorday_selector);
                    ColorStateList csl = ColorStateList.createFromXml(getResources(), colors);
                    txt_title.setTextColor(csl);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Any mode other than 0 or 1 gives the drawer the default_bg colour.
            if (MiddlewareInterface.Font_color == 0) {
                mDrawerList.setBackgroundColor(ContextCompat.getColor(this,R.color.white));
            } else if (MiddlewareInterface.Font_color == 1) {
                mDrawerList.setBackgroundColor(ContextCompat.getColor(this,R.color.night_mode2));
            } else {
                mDrawerList.setBackgroundColor(ContextCompat.getColor(this,R.color.default_bg));
            }

            if (mDrawerList != null)
                mDrawerList.invalidateViews();

            // The pager is refreshed only when it already shows pages; a pager without an adapter,
            // or whose first pages are not built yet (they still carry the verse to open at), is
            // left alone.
            if (viewPager != null && viewPager.getAdapter() != null && viewPager.getChildCount() > 0) {
                refreshAdapter();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the same reset as the start of onResume, closing the buttons and re-enabling the pager,
     * for callers outside this class.
     */
    public void closeFAB() {
        try {
            animationvisibleCheck = false;
            closeButtons();
            if (viewPager != null) {
                viewPager.setEnabled(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Retitles the screen for another book and position. In rendering mode, tsc2unicode runs over
     * the whole "name position" string, number included, unlike onResume. chapterNoImg is not
     * touched here.
     */
    public void setBookName(int bookno, int position) {
        try {
            if (MiddlewareInterface.bRendering == true) {
                txt_title.setTypeface(Typeface.DEFAULT);
                txt_title.setText(myUnicodeUtil.tsc2unicode(callBookLength(bookno) + " "
                        + position));
                bookChapterAnaly = myUnicodeUtil.tsc2unicode(callBookLength(bookno)+":"+position);
            } else {
                txt_title.setTypeface(MiddlewareInterface.tf);
                txt_title.setText((callBookLength(bookno)) + " "
                        + position);
                bookChapterAnaly = callBookLength(bookno)+":"+position;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Swipe-only callback: zero drag directions means rows can never be dragged, and only left or
     * right swipes are reported.
     */
    /**
     * The drag flags are 0, so items cannot be dragged; left and right swipes are enabled.
     */
    public class SwipeCallback extends ItemTouchHelper.SimpleCallback {
        private final RecyclerviewAudioplay mAdapter;

        public SwipeCallback(RecyclerviewAudioplay adapter) {
            super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
            mAdapter = adapter;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            // The swiped row's adapter position is passed on, and the adapter decides what loads
            // from it.
            // The position is passed on unchanged, even when it is RecyclerView.NO_POSITION.
            int position = viewHolder.getAdapterPosition();
            // 4 and 8 are the values of ItemTouchHelper.LEFT and RIGHT, so a left swipe loads the
            // next item and a right swipe loads the previous one.
            // A left swipe loads the next item and a right swipe loads the previous one; other
            // directions are ignored.
            if (direction == ItemTouchHelper.LEFT) {
                mAdapter.loadNextItem(position);
            } else if (direction == ItemTouchHelper.RIGHT) {
                mAdapter.loadPreviousItem(position);
            }
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            // Always refuses a move, so rows are never reordered.
            // Returning false means no reorder is ever accepted.
            return false;
        }
    }

    /**
     * Builds the read-aloud list for one chapter of the current book. It sets the playing title,
     * queries the verses, converts them, and then creates the adapter on the UI thread. Any
     * failure along the way is printed and stops the rest of the build.
     */
    private void ttsplaylist(int chpater) {
        try {
            audio_playing_title = (Button) findViewById(R.id.audio_playing_title);
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            // The title text size follows the saved "fontsize" preference, which defaults to 18sp
            // when it was never set.
            int fontSize = sharedPreferences.getInt("fontsize", 18);
            audio_playing_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
            // Book ids start at 1, so id 1 reads strbook_name[0]; an id of 0 would be out of range
            // and end up in the catch below.
            audio_playing_title.setText(strbook_name[lIntBookId - 1] + " " + chpater);
            ttsplay_Txt_ok_play = (ToggleButton) findViewById(R.id.ttsplay_Txt_ok_play);
            if (ttsplay_Txt_ok_play != null) {
                // The play toggle is shown checked while the list is being built.
                ttsplay_Txt_ok_play.setChecked(true);
            }
            List<String> listVerse = new ArrayList<>();
            // Fresh lists are created on every call, so the previous chapter's verses are dropped.
            tts_listVerse_txt = new ArrayList<>();
            tts_listVerseNumber = new ArrayList<>();
            // Each returned row gives a verse's text in column TB and its number in column
            // Version.
            Cursor cursor = db.getBible(lIntBookId, chpater, -1);
            if (cursor != null) {
                String str;
                if (cursor.moveToFirst()) {
                    if (cursor.moveToFirst())
                        do {
                            str = cursor.getString(cursor
                                    .getColumnIndex("TB"));
                            // "<br>" tags are stripped from both values before they are stored.
                            str = str.replace("<br>", "");
                            listVerse.add(str);
                            str = cursor.getString(cursor
                                    .getColumnIndex("Version"));
                            str = str.replace("<br>", "");
                            // Text and number are added in the same loop pass, so index i of
                            // listVerse and index i of tts_listVerseNumber always refer to the
                            // same row.
                            tts_listVerseNumber.add(str);
                        } while (cursor.moveToNext());

                }
            }

            try {
                unicode_values = new ArrayList<>();
                for (String verse : listVerse) {
                    String content= myUnicodeUtil.tsc2unicode(verse);
                    // Every digit is removed after conversion; for example, "ab12c" becomes "abc".
                    // Each verse keeps its slot, so unicode_values stays aligned with
                    // tts_listVerseNumber.
                    content =content.replaceAll( "\\d", "");
                    unicode_values.add(content);
                }
            } catch (Exception e) {
                // A conversion failure is rethrown and printed by the outer catch, so no adapter
                // is built for this chapter.
                throw new RuntimeException(e);
            }
            RecyclerView recyclerView_audioplay = (RecyclerView) findViewById(R.id.viewpager_audioplay);
            // Only modes 1 and 0 recolour the list; other modes keep its existing background.
            if (MiddlewareInterface.Font_color == 1) {
                recyclerView_audioplay.setBackgroundColor(ContextCompat.getColor(mContext,R.color.night_mode));
            }else if (MiddlewareInterface.Font_color == 0) {
                recyclerView_audioplay.setBackgroundColor(ContextCompat.getColor(mContext,R.color.white));
            }
            // The Runnable reads the unicode_values and tts_listVerseNumber fields when it runs,
            // not when it is posted.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        LinearLayoutManager mLayoutManager = new LinearLayoutManager(BibleDetailActivity.this, LinearLayoutManager.VERTICAL, false);
                        recyclerView_audioplay.setLayoutManager(mLayoutManager);
                        // The adapter receives the chapter number, the list itself and the play
                        // toggle alongside the two aligned lists.
                        RecyclerviewAudioplay mAdapter = new RecyclerviewAudioplay(BibleDetailActivity.this, unicode_values, tts_listVerseNumber, chpater, recyclerView_audioplay, ttsplay_Txt_ok_play);
                        recyclerView_audioplay.setAdapter(mAdapter);
                        // Attach ItemTouchHelper to the RecyclerView to enable swipe functionality
                        SwipeCallback callback = new SwipeCallback(mAdapter);
                        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
                        itemTouchHelper.attachToRecyclerView(recyclerView_audioplay);
                        // Refreshes the newly attached adapter so all rows are bound.
                        mAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            });
            RefreshAds();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels only the notification with id 1; a notification posted under any other id stays.
     */
    private void NotificationCancel() {
        try {
            NotificationManager nMgr = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            nMgr.cancel(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does not call super, so the screen is left only through the finish() call at the end of
     * onBackClicked.
     */
    @Override
    public void onBackPressed() {
        try {
            Txt_ok_play = (ToggleButton) findViewById(R.id.bible_detail_Txt_ok_play);
            // Speech is stopped and the play toggle unchecked before any overlay is closed.
            if (tts.isSpeaking()) {
                tts.stop();
                Txt_ok_play.setChecked(false);
            }
            onBackClicked();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each back press closes only the first visible item in this order: settings panel, verse
     * audio layout, image layout, share options, more layout, open buttons. If none of these is
     * open, the activity finishes.
     */
    public void onBackClicked() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The settings panel is hidden, and then the controls around it are enabled again
                // so they respond to touch.
                if (inflatedsettingslayout.getVisibility() == View.VISIBLE) {
                    inflatedsettingslayout.setVisibility(View.GONE);
                    inflatedsettingslayout.startAnimation(animHide);
                    mspinnerverse.setEnabled(true);
                    listview.setEnabled(true);
                    txt_title.setEnabled(true);
                    next_rlayout.setEnabled(true);
                    prev_rlayout.setEnabled(true);
                    btnsettings.setEnabled(true);
                } else if (inflatedverse_audio_textlayout.getVisibility() == View.VISIBLE) {
                    inflatedverse_audio_textlayout.setVisibility(View.GONE);
                    if (coordinator.getVisibility() == View.GONE) {
                        coordinator.setVisibility(View.VISIBLE);
                        inflatedverse_audio_textlayout.setVisibility(View.GONE);
                        // The loop option is cleared on leaving the audio view.
                        if (loopAudioTgle != null && loopAudioTgle.isChecked()) {
                            loopAudioTgle.setChecked(false);
                        }
                        // The pager is read again from the layout before it is used below.
                        viewPager = (ViewPager) findViewById(R.id.viewpager);
                        closeButtons();
                        try {
                            if (viewPager != null) {
                                try {
                                    viewPager.setEnabled(true);
                                    int currentitem;
                                    // The current index is read before the adapter is reattached
                                    // and restored afterwards. For example, if page 4 was showing,
                                    // the rebuilt pager shows page 4 again instead of the first
                                    // page.
                                    currentitem = viewPager.getCurrentItem();
                                    viewPager.setAdapter(viewpagerAdapter);
                                    viewPager.setCurrentItem(currentitem);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            Txt_ok_play = (ToggleButton) findViewById(R.id.bible_detail_Txt_ok_play);
                            if (Txt_ok_play != null) {

                                // Speech still playing is stopped, and the buttons are closed with
                                // it.
                                if (tts.isSpeaking()) {
                                    closeButtons();
                                    tts.stop();
                                    Txt_ok_play.setChecked(false);
                                }

                                // The toggle is unchecked even when nothing was speaking, so it
                                // never stays in the playing state after leaving.
                                if (Txt_ok_play.isChecked()) {
                                    Txt_ok_play.setChecked(false);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                } else if (imageLayoutView.getVisibility() == View.VISIBLE) {
                    try {
                        imageLayoutView.setVisibility(View.GONE);
                        animationvisibleCheck = false;
                        if (viewPager != null) {
                            viewPager.setEnabled(true);
                            int currentitem;
                            currentitem = viewPager.getCurrentItem();
                            viewPager.setAdapter(viewpagerAdapter);
                            viewPager.setCurrentItem(currentitem);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (share_option.getVisibility() == View.VISIBLE) {
                    try {
                        animationvisibleCheck = false;
                        // The hide animation starts before the view goes GONE, which is the
                        // reverse of the settings branch.
                        share_option.startAnimation(animHide);
                        share_option.setVisibility(View.GONE);
                        if (viewPager != null) {
                            viewPager.setEnabled(true);
                            int currentitem;
                            currentitem = viewPager.getCurrentItem();
                            viewPager.setAdapter(viewpagerAdapter);
                            viewPager.setCurrentItem(currentitem);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (moreLayout.getVisibility() == View.VISIBLE) {
                    try {
                        moreLayout.setVisibility(View.GONE);
                        animationvisibleCheck = false;
                        closeButtons();
                        if (viewPager != null) {
                            viewPager.setEnabled(true);
                            int currentitem;
                            currentitem = viewPager.getCurrentItem();
                            viewPager.setAdapter(viewpagerAdapter);
                            viewPager.setCurrentItem(currentitem);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (animationvisibleCheck == true) {
                    animationvisibleCheck = false;
                    closeButtons();
                    if (viewPager != null) {
                        viewPager.setEnabled(true);
                        int currentitem;
                        currentitem = viewPager.getCurrentItem();
                        viewPager.setAdapter(viewpagerAdapter);
                        viewPager.setCurrentItem(currentitem);
                    }
                } else {
                    // Nothing was open, so the back press leaves the screen.
                    finish();
                }
            }
        });

    }

    /**
     * Splits the string on "~", parses each piece as an int and bubble-sorts the values in
     * ascending order; for example, "5~2~9" gives [2, 5, 9]. A piece that is not a number throws
     * NumberFormatException, and nothing here catches it.
     */
    public int[] listsorting(String sb) {
        String[] strArray1 = sb.split("~");

        int[] array = new int[strArray1.length];
        for (int i = 0; i < strArray1.length; i++) {
            array[i] = Integer.parseInt(strArray1[i]);
        }

        // a refers to the same array as array, so the sort below works on the array that is
        // returned.
        int a[] = array;
        int lengthofArray = a.length;
        // Each outer pass moves the largest remaining value to the end, so the inner bound shrinks
        // by i. For [5, 2, 9], pass 0 swaps at j=1 to get [2, 5, 9], and no later comparison
        // swaps.
        for (int i = 0; i < lengthofArray; i++) {
            for (int j = 1; j < (lengthofArray - i); j++) {
                if (a[j - 1] > a[j]) {
                    //swap the elements!
                    int temp = a[j - 1];
                    a[j - 1] = a[j];
                    a[j] = temp;
                }

            }
        }

       return array;
    }
    /**
     * Any exception from the pager, such as one from a null viewPager, is only printed.
     */
    public void tabSelViegprScroll(int position) {
        try {
            viewPager.setCurrentItem(position);
           
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * position is zero-based and book ids start at 1, so position 0 opens book 1. The drawer is
     * closed first so the new book is not hidden behind it.
     */
    public void changeBook(int position) {
        try {
            if (mDrawerLayout.isDrawerOpen(Gravity.LEFT)) {
                mDrawerLayout.closeDrawer(Gravity.LEFT);
            }
            lIntflag = -1;
            // Drawer rows are zero-based and showBible receives a one-based number, so row 0
            // becomes 1.
            showBible(position + 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides only the share and image buttons and their labels. It also hides share_layout, which
     * closeButtons and closefloating leave alone.
     */
    private void closeImagesButtons() {
        try {
            mActionButtonShare.startAnimation(animationfab_close);
            mActionButtonSharen.startAnimation(animationfab_close);
            mActionButtonShare.setVisibility(View.GONE);
            mActionButtonSharen.setVisibility(View.GONE);

            mActionButtonShare.setClickable(false);
            mActionButtonSharen.setClickable(false);

            share_layout.setVisibility(View.GONE);

            mActionButtonImage.startAnimation(animationfab_close);
            mActionButtonImagen.startAnimation(animationfab_close);
            image_layout.setVisibility(View.GONE);
            mActionButtonImage.setClickable(false);
            mActionButtonImagen.setClickable(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the verse pager's data. runOnUiThread runs the block at once when called on the UI
     * thread and otherwise queues it. Off the UI thread, the bookmark block and the pager block
     * can therefore run after the chapter loop, and after openMenu is reset.
     */
    private void refreshAdapter() {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // getBookMarks returns a list of cursors. The TB column of every row in each
                // cursor is added to listBM with "<br>" removed.
                List<Cursor> bCur = db.getBookMarks();
                try {
                    for (int i = 0; i < bCur.size(); i++) {
                        String bookMark = "";
                        Cursor bookMarkCur = bCur.get(i);
                        if (bookMarkCur.moveToFirst()) {
                            do {

                                bookMark = bookMarkCur.getString(bookMarkCur
                                        .getColumnIndex("TB"));
                                bookMark = bookMark.replace("<br>", "");
                                listBM.add(bookMark);

                            } while (bookMarkCur.moveToNext());
                        }
                    }// for
                } catch (Exception e) {
                    // A failure ends the block early, but the finally clause still runs, so every
                    // cursor is closed either way.
                    return;
                } finally {
                    // Closes each non-null cursor, including any that were not read because of an
                    // early failure.
                    for (int i = 0; i < bCur.size(); i++) {
                        if (bCur.get(i) != null)
                            bCur.get(i).close();

                    }
                }
            }
        });
        try {

            // Each entry holds a book id at index 0 and a chapter number at index 1. getBible is
            // called with -1 as the third argument, and the TB column of every row it returns is
            // added without stripping "<br>".
            ArrayList<ArrayList<String>> bmarkcha = db
                    .getBookMarkChapter();
            for (int i = 0; i < bmarkcha.size(); i++) {
                int lIntMCBId = Integer.parseInt(bmarkcha.get(i).get(0));
                int lIntMCchapterNo = Integer.parseInt(bmarkcha.get(i).get(1));

                Cursor bookCur = db.getBible(lIntMCBId,
                        lIntMCchapterNo, -1);

                String bookMark = "";
                if (bookCur.moveToFirst()) {
                   
                	 do {

                         bookMark = bookCur.getString(bookCur
                                 .getColumnIndex("TB"));
                         
                         listBM.add(bookMark);

                     } while (bookCur.moveToNext());
                  
                }

            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
        if (viewPager != null) {
            runOnUiThread(new Runnable() {

				@Override
				public void run() {
					
					// The row count of this cursor becomes the page count of the new adapter.
					Cursor chapterCur = db.getChapter(lIntBookId);
                    // The page is read before the adapter is replaced so that setCurrentItem can
                    // restore it afterwards. Without this, setting a new adapter would leave the
                    // user on another page.
                    int currIndex = viewPager.getCurrentItem();

                    try {
                        SharedPreferences.Editor editor = PreferenceManager
                                .getDefaultSharedPreferences(BibleDetailActivity.this)
                                .edit();
                        // Stores -1 under biblespos. commit writes the value before the next step
                        // runs.
                        editor.putInt("biblespos", -1);
                        editor.commit();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    ArrayList<ArrayList<String>> listData2 = new ArrayList<ArrayList<String>>();
                    
                    try {
                        
                    	 String bookMark = "";
                        listData2 = new ArrayList<ArrayList<String>>();
                        // Each highlight entry holds a book id at index 1 and a chapter at index
                        // 2. The TB column of every row in that chapter is added to listBM.
                        listData2 = db.getHighLight();
                        if (listData2.size() > 0) {

                            for (int i = 0; i < listData2.size(); i++) {

                                int m_id = Integer.parseInt(listData2.get(i).get(1));
                                int m_c = Integer.parseInt(listData2.get(i).get(2));
                                Cursor cursor = db.getBible(m_id, m_c, -1);

                                if (cursor.moveToFirst()) {
                                    do {

                                        bookMark = cursor.getString(cursor
                                                        .getColumnIndex("TB"));
                                        listBM.add(bookMark);

                                    } while (cursor.moveToNext());
                                }

                            }

                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

					 // A new adapter is built only when the chapter cursor is non-null; otherwise
					 // the pager keeps its old adapter.
					 if (chapterCur != null) {
                         ArrayList<String> list = new ArrayList<String>();
                         viewpagerAdapter = new BibleDetailViewpagerAdapter(
                                 BibleDetailActivity.this, chapterCur.getCount(), listBM, -1, -1,
                                 0, listData2, list);

                         viewPager.setAdapter(viewpagerAdapter);
                         viewPager.setCurrentItem(currIndex);

                     }
				}
            });
        }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Runs right after the UI blocks are posted, so off the UI thread the menu state is
        // cleared before the pager rebuild finishes.
        openMenu = false;
    }

 
    /**
     * Takes the text after the last "</b><br><br>", then splits it on "<br><b>": the first piece
     * is the verse text and the second is the reference line. If the second piece is missing, the
     * index exception is printed and nothing starts.
     */
    public void openImgShare(String comment, int verseno) {
        try {

            int vno=verseno;
       
            // A selected verse in lIntVerse takes priority over the verseno argument.
            if(lIntVerse != -1)
                vno=lIntVerse;
        
            String[] commentArr1 = comment.split("</b><br><br>");
        
            String[] commentArr = commentArr1[commentArr1.length - 1].split("<br><b>");

            String bibleComment = commentArr[0];
            String bookVerse = commentArr[1];
            
            // substring(1) drops the first character. replaceFirst treats "." as a regex that
            // matches any character, so it drops one more. For "1. Text", this gives " Text".
            bibleComment = bibleComment.substring(1).replaceFirst(".", "");
            Intent i = new Intent(getBaseContext(), ImageOptionActivity.class);
            Bundle extras = new Bundle();
            extras.putString("text", bibleComment);
            extras.putString("bookV", bookVerse);
            extras.putInt("book", lIntBookId );
            extras.putInt("chapter", lIntchapter);
            extras.putInt("verse", vno);
         
            i.putExtras(extras);
            // Starts the activity for a result with request code 1; the zoom_in animation plays on
            // entry and there is no exit animation.
            startActivityForResult(i, 1);
            overridePendingTransition(R.anim.zoom_in, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

  
    /**
     * Returns without closing when any verse is selected, so the menu stays available for that
     * selection. Otherwise it hides the same buttons as closefloating, but inside a try block.
     */
    private void closeButtons() {
        try {
            if (mSelectedItemsIds != null && mSelectedItemsIds.size() > 0) {
                return;
            }

            mActionButtonNotes.startAnimation(animationfab_close);
            mActionButtonNotesn.startAnimation(animationfab_close);
            mActionButtonCopy.startAnimation(animationfab_close);
            mActionButtonCopyn.startAnimation(animationfab_close);
            mActionButtonBmark.startAnimation(animationfab_close);
            mActionButtonBmarkn.startAnimation(animationfab_close);
            mActionButtonVerse.startAnimation(animationfab_close);
            mActionButtonVersen.startAnimation(animationfab_close);
            mActionButtonImage.startAnimation(animationfab_close);
            mActionButtonImagen.startAnimation(animationfab_close);
            mActionButtonMoren.startAnimation(animationfab_close);
            mActionButtonMore.startAnimation(animationfab_close);
            mActionButtonshare_text.startAnimation(animationfab_close);
            mActionButtonshare_textn.startAnimation(animationfab_close);
            chapterbk_txt.startAnimation(animationfab_close);
            gotoAudiobtn.startAnimation(animationfab_close);
            bookmarkchpaterbtn.startAnimation(animationfab_close);
            gotoaudio_txt.startAnimation(animationfab_close);
            verse_play.setVisibility(View.GONE);
            notes_layout.setVisibility(View.GONE);
            bmark_layout.setVisibility(View.GONE);
            copy_layout.setVisibility(View.GONE);
            more_layout.setVisibility(View.GONE);
            image_layout.setVisibility(View.GONE);
            share_text_layout.setVisibility(View.GONE);
            chapterbk_layout.setVisibility(View.GONE);
            audio_layout.setVisibility(View.GONE);

            mActionButtonVerse.setClickable(false);
            mActionButtonVersen.setClickable(false);
            mActionButtonNotes.setClickable(false);
            mActionButtonNotesn.setClickable(false);
            mActionButtonCopy.setClickable(false);
            mActionButtonCopyn.setClickable(false);
            mActionButtonBmark.setClickable(false);
            mActionButtonBmarkn.setClickable(false);
            mActionButtonImagen.setClickable(false);
            mActionButtonImage.setClickable(false);
            mActionButtonMore.setClickable(false);
            mActionButtonMoren.setClickable(false);
            mActionButtonshare_text.setClickable(false);
            mActionButtonshare_textn.setClickable(false);
            chapterbk_txt.setClickable(false);
            gotoAudiobtn.setClickable(false);
            bookmarkchpaterbtn.setClickable(false);
            gotoaudio_txt.setClickable(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Has no try block, so a null view or animation throws to the caller; closeButtons does the
     * same work but catches failures.
     */
    private void closefloating() {
        mActionButtonNotes.startAnimation(animationfab_close);
        mActionButtonNotesn.startAnimation(animationfab_close);
        mActionButtonCopy.startAnimation(animationfab_close);
        mActionButtonCopyn.startAnimation(animationfab_close);
        mActionButtonshare_text.startAnimation(animationfab_close);
        mActionButtonshare_textn.startAnimation(animationfab_close);
        mActionButtonBmark.startAnimation(animationfab_close);
        mActionButtonBmarkn.startAnimation(animationfab_close);
        mActionButtonMore.startAnimation(animationfab_close);
        mActionButtonMoren.startAnimation(animationfab_close);
        mActionButtonImage.startAnimation(animationfab_close);
        mActionButtonImagen.startAnimation(animationfab_close);
        gotoAudiobtn.startAnimation(animationfab_close);
        gotoaudio_txt.startAnimation(animationfab_close);
        chapterbk_txt.startAnimation(animationfab_close);
        bookmarkchpaterbtn.startAnimation(animationfab_close);

        verse_play.setVisibility(View.GONE);
        notes_layout.setVisibility(View.GONE);
        bmark_layout.setVisibility(View.GONE);
        copy_layout.setVisibility(View.GONE);
        more_layout.setVisibility(View.GONE);
        image_layout.setVisibility(View.GONE);
        share_text_layout.setVisibility(View.GONE);
        chapterbk_layout.setVisibility(View.GONE);
        audio_layout.setVisibility(View.GONE);

        mActionButtonVerse.setClickable(false);
        mActionButtonVersen.setClickable(false);
        mActionButtonNotes.setClickable(false);
        mActionButtonNotesn.setClickable(false);
        mActionButtonCopy.setClickable(false);
        mActionButtonCopyn.setClickable(false);
        mActionButtonBmark.setClickable(false);
        mActionButtonBmarkn.setClickable(false);
        mActionButtonImagen.setClickable(false);
        mActionButtonImage.setClickable(false);
        mActionButtonMore.setClickable(false);
        mActionButtonMoren.setClickable(false);
        mActionButtonshare_text.setClickable(false);
        mActionButtonshare_textn.setClickable(false);
        chapterbk_txt.setClickable(false);
        gotoAudiobtn.setClickable(false);
        bookmarkchpaterbtn.setClickable(false);
        gotoaudio_txt.setClickable(false);
    }

    /**
     * Each animation starts before its view is made visible and clickable. Besides the rows that
     * closeButtons hides, this also shows share_layout, which only closeImagesButtons hides again.
     */
    private void openButtons() {
        try {
           mActionButtonNotes.startAnimation(animationfab_open);
            mActionButtonNotesn.startAnimation(animationfab_open);
            mActionButtonCopy.startAnimation(animationfab_open);
            mActionButtonCopyn.startAnimation(animationfab_open);
            mActionButtonBmark.startAnimation(animationfab_open);
            mActionButtonBmarkn.startAnimation(animationfab_open);
            mActionButtonImage.startAnimation(animationfab_open);
            mActionButtonImagen.startAnimation(animationfab_open);
            mActionButtonVerse.startAnimation(animationfab_open);
            mActionButtonVersen.startAnimation(animationfab_open);
            mActionButtonMore.startAnimation(animationfab_open);
            mActionButtonMoren.startAnimation(animationfab_open);
            mActionButtonshare_text.startAnimation(animationfab_open);
            mActionButtonshare_textn.startAnimation(animationfab_open);
            chapterbk_txt.startAnimation(animationfab_open);
            gotoAudiobtn.startAnimation(animationfab_open);
            bookmarkchpaterbtn.startAnimation(animationfab_open);
            gotoaudio_txt.startAnimation(animationfab_open);

            verse_play.setVisibility(View.VISIBLE);
            notes_layout.setVisibility(View.VISIBLE);
            bmark_layout.setVisibility(View.VISIBLE);
            copy_layout.setVisibility(View.VISIBLE);
            more_layout.setVisibility(View.VISIBLE);
            image_layout.setVisibility(View.VISIBLE);
            share_text_layout.setVisibility(View.VISIBLE);
           chapterbk_layout.setVisibility(View.VISIBLE);
            audio_layout.setVisibility(View.VISIBLE);

            more_layout.setVisibility(View.VISIBLE);
            notes_layout.setVisibility(View.VISIBLE);
            bmark_layout.setVisibility(View.VISIBLE);
            share_layout.setVisibility(View.VISIBLE);
            copy_layout.setVisibility(View.VISIBLE);
            image_layout.setVisibility(View.VISIBLE);
            audio_layout.setVisibility(View.VISIBLE);
            chapterbk_layout.setVisibility(View.VISIBLE);

            mActionButtonMore.setClickable(true);
            mActionButtonMoren.setClickable(true);
            mActionButtonVerse.setClickable(true);
            mActionButtonVersen.setClickable(true);
            mActionButtonNotes.setClickable(true);
            mActionButtonNotesn.setClickable(true);
            mActionButtonCopy.setClickable(true);
            mActionButtonCopyn.setClickable(true);
            mActionButtonBmark.setClickable(true);
            mActionButtonBmarkn.setClickable(true);
            mActionButtonImage.setClickable(true);
            mActionButtonImagen.setClickable(true);
            mActionButtonshare_text.setClickable(true);
            mActionButtonshare_textn.setClickable(true);
            chapterbk_txt.setClickable(true);
            gotoAudiobtn.setClickable(true);
            bookmarkchpaterbtn.setClickable(true);
            gotoaudio_txt.setClickable(true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing for ad-free users. Otherwise it loads a new ad request into the shared banner,
     * if one exists.
     */
    private void RefreshAds() {
        try {
            if (MiddlewareInterface.bAdFree) {
                return;
            }
            if (MiddlewareInterface.adView != null) {
                AdRequest adRequest = new AdRequest.Builder().build();
                MiddlewareInterface.adView.loadAd(adRequest);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
 
    /**
     * For request code 101, telephone handling in the music service starts only when the first
     * result is granted; this is what the toggle button is passed to. Denial, an empty result
     * array and other request codes do nothing here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 101:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                     musicService.initTelephoneManager(BibleDetailActivity.this, ttsplay_Txt_ok_play);
                }
            break;
        }
    }

    /**
     * Utterance completions are ignored here.
     */
    @Override
    public void onUtteranceCompleted(String utteranceId) {
    }

    /**
     * Returning null means no object is kept across a configuration change.
     */
    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        return null;
    }

    // Shows the verses of the current chapter and reads them aloud one after another.
    private class RecyclerviewAudioplay extends RecyclerView.Adapter<RecyclerviewAudioplay.ViewHolder> {
        RecyclerView recyclerView;
        ToggleButton ttsplay_Txt_ok_play;
        ArrayList<String> tts_listVerse = new ArrayList<>();
        ArrayList<String> tts_listVerse_play = new ArrayList<>();
        ArrayList<String> total_tts_listVerse = new ArrayList<>();
        ArrayList<String> tts_listVerse_num = new ArrayList<>();
        ArrayList<String> english_verse = new ArrayList<>();
        int chapno = 0;
        /**
         * Holds the whole chapter text that is shown; every span index in speakText is an offset
         * into this builder.
         */
        StringBuilder str;
        Context mcontex;
        private Handler handler;
        private int currentIndex = 0;
        int list_playtext_pos;
        /**
         * Index into tts_listVerse of the verse being spoken, starting at 0; onDone, the toggle
         * and verse taps all read or change it.
         */
        int paragraphCount = 0;

        public RecyclerviewAudioplay(Context mcontex, ArrayList<String> tts_listVerse, ArrayList<String> tts_listVerse_num, int chpater, RecyclerView audioplay_voiceList, ToggleButton ttsplay_Txt_ok_play) {
            str = new StringBuilder();
            this.tts_listVerse = tts_listVerse;
            this.tts_listVerse_num = tts_listVerse_num;
            this.chapno = chpater;
            // Writes the activity field so the title and chapter navigation start from the chapter
            // this adapter was built for.
            paragraphCount_current_tts = chpater;
            this.mcontex = mcontex;
            this.recyclerView = audioplay_voiceList;
            this.ttsplay_Txt_ok_play = ttsplay_Txt_ok_play;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mcontex).inflate(R.layout.audioplay_viewpager_adapter, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {

            if (MiddlewareInterface.Font_color == 1) {
                holder.play_txtt_list_layout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.night_mode));
                holder.play_txtt_list.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            } else if (MiddlewareInterface.Font_color == 0) {
                holder.play_txtt_list_layout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                holder.play_txtt_list.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            }


            // Pairs each verse with its number by position, which needs tts_listVerse_num to be at
            // least as long as tts_listVerse; otherwise get throws.
            for (int i = 0; i < tts_listVerse.size(); i++) {
                total_tts_listVerse.add(tts_listVerse_num.get(i) + " " + tts_listVerse.get(i));

            }

            // Book ids are 1-based, hence the minus one; for book id 1 and chapter 3 the title is
            // strbook_name[0] plus " 3", passed through tsc2unicode.
            audio_playing_title.setText(myUnicodeUtil.tsc2unicode(strbook_name[lIntBookId - 1] + " " + paragraphCount_current_tts));
            // Each verse is followed by two spaces and a blank line so verses show as separate
            // paragraphs, for example "1 text  \n\n2 text  \n\n".
            for (String item_value : total_tts_listVerse) {
                str.append(item_value).append("  \n\n");
            }

            // Speech starts as soon as the single item is bound, from the current paragraphCount.
            speakText(holder.play_txtt_list, tts_listVerse, paragraphCount, str);
            // The utterance id is ignored, so every finished utterance on the shared engine
            // advances this adapter's position.
            tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String s) {
                }

                @Override
                public void onDone(String s) {

                    // With 10 verses, finishing index 9 moves to the next chapter, while finishing
                    // index 4 sets paragraphCount to 5 and speaks that verse.
                    if (paragraphCount + 1 == tts_listVerse.size()) {
                        runOnUiThread(() -> loadNextItem_play(2));
                    } else if (tts_listVerse.size() - 1 != paragraphCount) {
                        paragraphCount++;
                        speakText(holder.play_txtt_list, tts_listVerse, paragraphCount, str);

                    } else {
                        paragraphCount = 0;
                    }

                }

                @Override
                public void onError(String s) {
                }
            });


            // The toggle starts speech from the current verse when checked while idle, and stops
            // speech and cancels the notification when unchecked.
            ttsplay_Txt_ok_play.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    if (!tts.isSpeaking()) {
                        if (isChecked) {
                            try {
                                ttsplay_Txt_ok_play.setChecked(isChecked);

                                if (!tts.isSpeaking()) {
                                    int chapno = paragraphCount_current_tts;
                                    audio_playing_title = (Button) findViewById(R.id.audio_playing_title);
                                    speakText(holder.play_txtt_list, tts_listVerse, paragraphCount, str);
                                    return;
                                } else {
                                    if (tts == null)
                                        return;
                                    try {
                                        tts.stop();
                                        Txt_ok_play.setChecked(false);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        return;
                                    }
                                    try {
                                        NotificationCancel();
                                        return;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        return;
                                    }

                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            try {
                                if (tts != null) {
                                    tts.stop();
                                    Txt_ok_play.setChecked(false);
                                    try {
                                        NotificationCancel();
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // Any change while the engine is speaking stops it; setChecked(false)
                        // fires this listener again only if the toggle was checked, and that call
                        // then takes the stop branch when the engine is no longer speaking.
                        tts.stop();
                        ttsplay_Txt_ok_play.setChecked(false);
                    }
                }
            });

        }

        /**
         * One row holds the entire chapter as a single spannable text.
         */
        @Override
        public int getItemCount() {
            return 1;
        }

        /**
         * The constructor only calls super; txttitle, bookmarkimg, badapterlayout and the other
         * view fields are read during binding.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView play_txtt_list;
            RelativeLayout play_txtt_list_layout;

            public ViewHolder(View itemView) {
                super(itemView);
                play_txtt_list = itemView.findViewById(R.id.play_txtt_list);
                play_txtt_list_layout = itemView.findViewById(R.id.play_txtt_list_layout);
            }
        }

        /**
         * With 50 chapters, chapter 3 moves to 4, chapter 50 is reloaded as is, and a chapter
         * number above the count returns without loading anything.
         */
        public void loadNextItem(int paragraphpos) {
            int bibleDetailsize = viewpagerAdapter.getCount();

            if (bibleDetailsize < paragraphCount_current_tts) return;

            if (bibleDetailsize == paragraphCount_current_tts) {
                ttsplaylist(paragraphCount_current_tts);
            } else {
                paragraphCount_current_tts++;
                ttsplaylist(paragraphCount_current_tts);
            }
        }


        /**
         * Same rule as loadNextItem; onDone calls this after the last verse, so reading at the
         * final chapter restarts that chapter.
         */
        public void loadNextItem_play(int paragraphpos) {
            int bibleDetailsize = viewpagerAdapter.getCount();

            if (bibleDetailsize < paragraphCount_current_tts) return;
            if (bibleDetailsize == paragraphCount_current_tts) {
                ttsplaylist(paragraphCount_current_tts);
            } else {
                paragraphCount_current_tts++;
                ttsplaylist(paragraphCount_current_tts);
            }
        }

        /**
         * Chapter 1 is the lower bound: it is reloaded instead of going to 0.
         */
        public void loadPreviousItem(int paragraphpos) {
            if (paragraphCount_current_tts == 1) {
                ttsplaylist(paragraphCount_current_tts);
            } else {
                paragraphCount_current_tts--;
                ttsplaylist(paragraphCount_current_tts);
            }
        }


        // Makes every verse clickable, highlights the current one and speaks it.
        private void speakText(TextView play_txtt_list, ArrayList<String> tts_listVerse, int paragraphCount, StringBuilder str) {
            // A position of -1 rebuilds the verse list from the lines of str, so each line, blank
            // lines included, becomes an entry.
            if (paragraphCount == -1) {
                tts_listVerse = new ArrayList<>(Arrays.asList(str.toString().split("\n")));
            }

            try {

                SpannableString spannableString = new SpannableString(str.toString());

                // Each pass sets the whole-text color, a clickable span on one verse, and the
                // highlight on the verse at paragraphCount.
                for (final String item : tts_listVerse) {

                    try {
                        final ArrayList<String> finalTts_listVerse = tts_listVerse;
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                try {
                                    // indexOf returns the first equal entry, so when two verses
                                    // have the same text a tap on either starts from the first.
                                    int position = finalTts_listVerse.indexOf(item);

                                    RecyclerviewAudioplay.this.paragraphCount = position;

                                    // Checking the toggle fires its listener before this method
                                    // speaks, so the toggle shows playing state after a tap.
                                    if (!ttsplay_Txt_ok_play.isChecked()) {
                                        ttsplay_Txt_ok_play.setChecked(true);
                                    }

                                    speakText(play_txtt_list, finalTts_listVerse, RecyclerviewAudioplay.this.paragraphCount, str);

                                } catch (Exception e) {
                                    throw new RuntimeException(e);
                                }

                            }

                            // Link styling is overridden to the current text color with no
                            // underline, so the verses do not look like links.
                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                if (MiddlewareInterface.Font_color == 1) {
                                    ds.setColor(0xffffffff);
                                    ds.setUnderlineText(false);
                                } else if (MiddlewareInterface.Font_color == 0) {
                                    ds.setColor(0xff000000);
                                    ds.setUnderlineText(false);
                                }
                            }
                        };

                        if (MiddlewareInterface.Font_color == 1) {
                            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, str.toString().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        } else if (MiddlewareInterface.Font_color == 0) {
                            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 0, str.toString().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        }
                        // The span covers the first place the verse text occurs in str; if it is
                        // not found, indexOf gives -1, setSpan throws, and the outer catch prints
                        // it, so nothing is shown or spoken.
                        spannableString.setSpan(clickableSpan, str.toString().indexOf(item), str.toString().indexOf(item) + item.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);


                        // The highlight spans the current verse text only, not its number; for a
                        // verse at offset 2 with 20 characters it covers 2 to 22.
                        int startIndex = str.indexOf(tts_listVerse.get(paragraphCount));
                        int endIndex = startIndex + tts_listVerse.get(paragraphCount).length();
                        // Highlight the verse being read
                        try {
                            spannableString.setSpan(
                                    new ForegroundColorSpan(getResources().getColor(R.color.text_blue)),
                                    startIndex,
                                    endIndex,
                                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            );
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }

                // onDone runs off the main thread, so the text view is updated on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        play_txtt_list.setText(spannableString);
                        play_txtt_list.setClickable(true);
                        // LinkMovementMethod is what lets the ClickableSpan receive taps inside
                        // the TextView.
                        play_txtt_list.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                });

                try {
                    // QUEUE_FLUSH drops whatever is speaking or queued, so a tap or toggle
                    // restarts cleanly at the chosen verse; every utterance uses the same id.
                    tts.speak(tts_listVerse.get(paragraphCount), TextToSpeech.QUEUE_FLUSH, null, "UniqueID");

                } catch (Exception ex) {
                    throw new RuntimeException(ex);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Adapter for the chapter's verse list, holding the verse texts, bookmark and highlight data,
     * and the chapter and verse to select.
     */
    /**
     * Adapter for the verse rows of one chapter. Only onBindViewHolder is shown. Its data fields
     * (allVerse, versenumbers, highlightList, bm_Verse, listView, context) must be set before
     * binding starts, because bind dereferences them without checks.
     */
    /**
     * Adapter that owns the verse selection logic. Its background highlight set mSelectedItemsbgs
     * is kept apart from the action selection arrays.
     */
    public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {
        RecyclerView listView;
        android.content.Context context;
        /**
         * Verse strings indexed by adapter position; each bind copies them into the verse array
         * and reads verse[position].
         */
        ArrayList<String> allVerse;
        /**
         * Bookmarked verse strings; a row counts as bookmarked only when its exact verse string
         * is in this list.
         */
        ArrayList<String> bm_Verse;
        LayoutInflater inflater;
        String[] verse;
        /**
         * Positions in this map get the #DED5CE row background and black text; if the position is
         * also in mSelectedItemsIds, the text then turns orange and underlined.
         */
        public SparseBooleanArray mSelectedItemsbgs = new SparseBooleanArray();
        /**
         * A row gets the #DED5CE "jumped to" background only when crntChapterNo equals
         * selectChapterNo and its position equals selectVerseNo.
         */
        int crntChapterNo, selectChapterNo, flags;
        ArrayList<String> versenumbers;
        int selectVerseNo;
        /**
         * -1 means no row; the selection styling block runs only for positions different from this
         * value.
         */
        int selectedPos = RecyclerView.NO_POSITION;
        ArrayList<ArrayList<String>> highlightList = new ArrayList<>();
        /**
         * Tracks whether the floating action buttons are shown; the chapter-option click handler
         * uses it to choose between opening and closing.
         */
        Boolean isAllFabsVisible;
        /**
         * Menu selection map; the audio button replaces it with an empty one together with the
         * other selection maps.
         */
        public SparseBooleanArray mSelectedItemsIdsMenu;
        private RecyclerView.OnScrollListener scrollListener;

        /**
         * Besides storing its arguments, building the adapter clears the static selection arrays,
         * so any earlier selection in the activity is lost.
         */
        public RecyclerViewAdapter(Context context, ArrayList<String> allVerse, ArrayList<String> bm_Verse, ArrayList<String> versenumbers, int crntChapterNo, int ch_no, int vs_no, RecyclerView listView, int flags, RecyclerViewAdapter adapter, ArrayList<ArrayList<String>> highlightList) {
            this.context = context;
            this.allVerse = allVerse;
            this.bm_Verse = bm_Verse;
            this.versenumbers = versenumbers;
            this.listView = listView;
            this.flags = flags;
            this.highlightList = highlightList;
            this.crntChapterNo = crntChapterNo;
            this.selectChapterNo = ch_no;
            this.selectVerseNo = vs_no;
            mSelectedItemsIds = new SparseBooleanArray();
            mSelectedItemsIdsMenu = new SparseBooleanArray();
            mSelectedItemsbgs = new SparseBooleanArray();
            mSelectedItemsIds1 = new SparseBooleanArray();
        }

        @Override
        public int getItemCount() {
            // A null verse list is shown as an empty list instead of throwing.
            if (allVerse == null) {
                return 0;
            }
            return allVerse.size();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row views are looked up here and assigned to the holder, not in the ViewHolder
            // constructor.
            ViewHolder clslListViewHolder = null;
            try {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                View view = inflater.inflate(R.layout.verselayout, parent, false);
                clslListViewHolder = new ViewHolder(view);
                clslListViewHolder.badapterlayout = (RelativeLayout) view.findViewById(R.id.badapterlayout);
                clslListViewHolder.txttitle = (TextView) view.findViewById(R.id.Versetxt);
                clslListViewHolder.linear_ad = (LinearLayout) view.findViewById(R.id.linear_ad);
                clslListViewHolder.layout = (RelativeLayout) view.findViewById(R.id.layout);
                clslListViewHolder.bookmarkimg = view.findViewById(R.id.bookmarkimg);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return clslListViewHolder;
        }

        /**
         * Its fields stay null until onCreateViewHolder assigns them.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            RelativeLayout badapterlayout, layout;
            TextView txttitle;
            LinearLayout linear_ad;
            ImageView notesimg, bookmarkimg;

            public ViewHolder(View itemView) {
                super(itemView);
            }
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

            try {
                // The tap handler reads the position from listView instead of the captured
                // position, so it reflects where the view sits in the list now, even after the
                // holder was recycled.
                holder.badapterlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        try {
                            runOnUiThread(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            int pos = listView.getChildLayoutPosition(view);
                                            // setSelection runs before versePos is stored and
                                            // before mSelectedItemsIds is read below, so the
                                            // open/close decision sees the state after this tap.
                                            setSelection(pos);
                                            versePos = pos;
                                            getSelectedItemCount();
                                            try {
                                                // Taps change the buttons only while the settings
                                                // panel is hidden; every row is redrawn first so the
                                                // new selection shows.
                                                if (inflatedsettingslayout.getVisibility() == View.GONE) {
                                                    v_adapter.notifyDataSetChanged();
                                                    Log.d("SelectedItem", selectedPos + "");


                                                    try {
                                                        if (inflatedsettingslayout.getVisibility() == View.VISIBLE) {

                                                            inflatedsettingslayout.setVisibility(View.GONE);

                                                            inflatedsettingslayout.startAnimation(animHide);
                                                            inflatedsettingslayout.startAnimation(animHide);

                                                            isplays = true;

                                                            txt_title.setEnabled(true);
                                                            next_rlayout.setEnabled(true);
                                                            prev_rlayout.setEnabled(true);
                                                            btnsettings.setEnabled(true);
                                                        }
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }


                                                    // Reset before the branch; the open branch below
                                                    // sets it back to true.
                                                    isAllFabsVisible = false;

                                                    // A selected row opens the menu only when the notes
                                                    // button's current animation is animationfab_close,
                                                    // that is, the buttons were last closed. The
                                                    // chapter-option button is then shown and rotated 0
                                                    // to 315 degrees over 200 ms. setFillAfter keeps the
                                                    // rotated pose, and ViewPager swiping is turned off
                                                    // while the menu is open.
                                                    if (mSelectedItemsIds.get(pos, false)) {
                                                        if (mActionButtonNotes.getAnimation() == animationfab_close) {
                                                            try {

                                                                openButtons();
                                                                chapter_layout_option.setVisibility(View.VISIBLE);
                                                                mActionButtonchapter_option.setClickable(true);
                                                                mActionButtonchapter_option.startAnimation(animationfab_open);
                                                                mActionButtonchapter_option.setVisibility(View.VISIBLE);

                                                                RotateAnimation anim = new RotateAnimation(0.0f, 315.0f,
                                                                        Animation.RELATIVE_TO_SELF, 0.5f,
                                                                        Animation.RELATIVE_TO_SELF, 0.5f);
                                                                anim.setDuration(200);
                                                                anim.setFillAfter(true);
                                                                anim.setInterpolator(new LinearInterpolator());
                                                                mActionButtonchapter_option.startAnimation(anim);

                                                                if (!isAllFabsVisible) {

                                                                    isAllFabsVisible = true;

                                                                }
                                                                // Disabling the pager stops chapter swipes from
                                                                // firing while the action buttons cover the list.
                                                                if (viewPager != null) {
                                                                    viewPager.setEnabled(false);
                                                                }
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                    } else {

                                                        // The comparison is by identity: getAnimation
                                                        // returns the last Animation started on the button,
                                                        // so this matches only after the shared
                                                        // animationfab_open instance was used. The menu
                                                        // closes and the button rotates back from 180 to 0
                                                        // degrees.
                                                        if (mActionButtonNotes.getAnimation() == animationfab_open) {

                                                            closeButtons();

                                                            RotateAnimation anim = new RotateAnimation(180.0f, 0.0f,
                                                                    Animation.RELATIVE_TO_SELF, 0.5f,
                                                                    Animation.RELATIVE_TO_SELF, 0.5f);
                                                            anim.setDuration(200);
                                                            anim.setFillAfter(true);
                                                            anim.setInterpolator(new LinearInterpolator());
                                                            mActionButtonchapter_option.startAnimation(anim);

                                                            if (isAllFabsVisible) {

                                                                isAllFabsVisible = false;


                                                            }
                                                            if (viewPager != null) {
                                                                viewPager.setEnabled(true);
                                                            }


                                                        }
                                                    }


                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }


                                        }
                                    }

                            );
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });


                try {
                    // Opens the audio screen for the current book. The chapter passed is the
                    // pager's zero-based index, while the chapter-bookmark lookup below adds 1 to
                    // the same index.
                    gotoAudiobtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            try {

                                int book = lIntBookId;
                                int chapterNo = viewPager.getCurrentItem();
                                Intent i = new Intent(context, AudioBibleActivity.class);
                                Bundle bun = new Bundle();
                                bun.putBoolean("condition", true);
                                bun.putInt("book", book);
                                bun.putInt("chapter", chapterNo);
                                i.putExtras(bun);
                                context.startActivity(i);
                                listView.setEnabled(true);

                                mspinnerverse.setEnabled(true);
                                txt_title.setEnabled(true);
                                next_rlayout.setEnabled(true);
                                prev_rlayout.setEnabled(true);
                                btnsettings.setEnabled(true);
                                // Fresh empty maps are assigned to the static and adapter fields,
                                // so anything still holding the old map objects keeps the old
                                // selection.
                                mSelectedItemsIds = new SparseBooleanArray();
                                mSelectedItemsIdsMenu = new SparseBooleanArray();


                                mSelectedItemsbgs = new SparseBooleanArray();
                                v_adapter.notifyDataSetChanged();

                                animationvisibleCheck = false;
                                closeButtons();
                                more_layout.setVisibility(View.GONE);
                                if (viewPager != null) {
                                    viewPager.setEnabled(true);
                                    int currentPos = viewPager.getCurrentItem();
                                    // Setting the same adapter again rebuilds every page with no
                                    // selection. The page index is saved first and restored
                                    // afterwards so the reader stays on the same chapter.
                                    viewPager.setAdapter(viewpagerAdapter);
                                    viewPager.setCurrentItem(currentPos);
                                }

                                moreLayout.setVisibility(View.GONE);

                            } catch (Exception e) {

                                e.printStackTrace();
                            }

                        }
                    });


                    // Shows or hides the chapter-option button as the list scrolls. The listener
                    // from the previous bind is replaced on every bind.
                    if (scrollListener != null) {
                        listView.removeOnScrollListener(scrollListener);
                    }
                    scrollListener = new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                            super.onScrollStateChanged(recyclerView, newState);

                        }

                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);

                            // The thresholds differ: a downward scroll of more than 10 px per
                            // event hides the button, and an upward scroll of more than 5 px shows
                            // it. For example dy = 8 changes nothing and dy = -6 shows the button.
                            // Hiding also calls closefloating and re-enables pager swiping.
                            if (dy > 10) {
                                if (mActionButtonchapter_option.getVisibility() == View.VISIBLE) {
                                    try {

                                        if (mActionButtonchapter_option != null) {
                                            chapter_layout_option.setVisibility(View.GONE);
                                            mActionButtonchapter_option.setClickable(false);

                                            mActionButtonchapter_option.startAnimation(animationfab_open);
                                            mActionButtonchapter_option.setVisibility(View.GONE);
                                            closefloating();
                                            if (viewPager != null) {
                                                viewPager.setEnabled(true);


                                            }
                                        }
                                    } catch (Exception e) {
                                        // Failures here are rethrown as RuntimeException instead
                                        // of logged, so they reach the scroll dispatch rather than
                                        // being swallowed.
                                        throw new RuntimeException(e);
                                    }
                                }
                            }
                            // Scrolling up brings the button back and turns pager swiping off,
                            // matching the state of the open menu.
                            if (dy < -5) {

                                if (mActionButtonchapter_option.getVisibility() != View.VISIBLE) {
                                    try {

                                        if (mActionButtonchapter_option != null) {
                                            chapter_layout_option.setVisibility(View.VISIBLE);
                                            mActionButtonchapter_option.setClickable(true);

                                            mActionButtonchapter_option.startAnimation(animationfab_open);
                                            mActionButtonchapter_option.setVisibility(View.VISIBLE);
                                            closefloating();
                                            if (viewPager != null) {
                                                viewPager.setEnabled(false);
                                            }
                                        }
                                    } catch (Exception e) {
                                        throw new RuntimeException(e);
                                    }
                                }


                            }
                            // At the top of the list the button is forced visible and pager
                            // swiping is turned off. The open animation plays only if the button
                            // was GONE; otherwise it is just kept visible and clickable.
                            if (!recyclerView.canScrollVertically(-1)) {
                                // top of list
                                try {

                                    if (mActionButtonchapter_option != null) {
                                        if (mActionButtonchapter_option.getVisibility() == View.GONE) {
                                            chapter_layout_option.setVisibility(View.VISIBLE);
                                            mActionButtonchapter_option.setClickable(true);

                                            mActionButtonchapter_option.startAnimation(animationfab_open);
                                            mActionButtonchapter_option.setVisibility(View.VISIBLE);
                                            closefloating();
                                            if (viewPager != null) {
                                                viewPager.setEnabled(false);
                                            }
                                        } else {
                                            chapter_layout_option.setVisibility(View.VISIBLE);
                                            mActionButtonchapter_option.setClickable(true);

                                            mActionButtonchapter_option.setVisibility(View.VISIBLE);
                                            if (viewPager != null) {
                                                viewPager.setEnabled(false);
                                            }
                                        }

                                    }
                                } catch (Exception e) {
                                    throw new RuntimeException(e);
                                }

                            }
                        }


                    };
                    listView.addOnScrollListener(scrollListener);


                    // This runs on every bind, so after any rebind the next chapter-option click
                    // takes the opening branch unless openMenu is true.
                    isAllFabsVisible = false;
                    mActionButtonchapter_option.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Toggle: with the buttons closed and no menu flagged, it opens and
                            // rotates to 315 degrees. Otherwise it refreshes the adapter if
                            // openMenu was set, closes the buttons, rotates back and clears both
                            // flags.
                            if (!isAllFabsVisible && !openMenu) {
                                try {
                                    openButtons();
                                    chapter_layout_option.setVisibility(View.VISIBLE);
                                    mActionButtonchapter_option.setClickable(true);
                                    mActionButtonchapter_option.startAnimation(animationfab_open);
                                    mActionButtonchapter_option.setVisibility(View.VISIBLE);

                                    RotateAnimation anim = new RotateAnimation(0.0f, 315.0f,
                                            Animation.RELATIVE_TO_SELF, 0.5f,
                                            Animation.RELATIVE_TO_SELF, 0.5f);
                                    anim.setDuration(200);
                                    anim.setFillAfter(true);
                                    anim.setInterpolator(new LinearInterpolator());
                                    mActionButtonchapter_option.startAnimation(anim);

                                    isAllFabsVisible = true;
                                    if (viewPager != null) {
                                        viewPager.setEnabled(false);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } else {


                                if (openMenu) {
                                    refreshAdapter();
                                }
                                closeButtons();

                                RotateAnimation anim = new RotateAnimation(180.0f, 0.0f,
                                        Animation.RELATIVE_TO_SELF, 0.5f,
                                        Animation.RELATIVE_TO_SELF, 0.5f);
                                anim.setDuration(200);
                                anim.setFillAfter(true);
                                anim.setInterpolator(new LinearInterpolator());
                                mActionButtonchapter_option.startAnimation(anim);

                                isAllFabsVisible = false;

                                openMenu = false;
                                if (viewPager != null) {
                                    viewPager.setEnabled(true);
                                }


                            }
                        }
                    });


                    // Notes action: it sends action code 5 to menushareUsage. Like the other
                    // actions, it closes the buttons, clears the selection and rebuilds the pager
                    // so the selection marks disappear.
                    mActionButtonNotes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            runOnUiThread(
                                    new Runnable() {
                                        @Override
                                        public void run() {

                                            try {
                                                if (mSelectedItemsIds1.size() != 0) {
                                                    menushareUsage(5, mSelectedItemsIds1);
                                                    closeFAB();
                                                    // Cleared only after menushareUsage has used it, so
                                                    // the next action needs a new selection.
                                                    mSelectedItemsIds1.clear();

                                                    if (viewPager != null) {
                                                        int currentPos = viewPager.getCurrentItem();
                                                        viewPager.setAdapter(viewpagerAdapter);
                                                        viewPager.setCurrentItem(currentPos);
                                                    }
                                                } else {
                                                    Toast.makeText(context, "Please Select Verse", Toast.LENGTH_SHORT).show();

                                                }

                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }

                            );
                        }
                    });

                    // Copy action: it sends action code 1 to menushareUsage with the current
                    // selection.
                    mActionButtonCopy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {

                                if (mSelectedItemsIds1.size() != 0) {
                                    menushareUsage(1, mSelectedItemsIds1);
                                    closeFAB();
                                    Bundle arguments = new Bundle();
                                    mSelectedItemsIds1.clear();
                                    if (viewPager != null) {
                                        int currentPos = viewPager.getCurrentItem();
                                        viewPager.setAdapter(viewpagerAdapter);
                                        viewPager.setCurrentItem(currentPos);
                                    }

                                } else {
                                    Toast.makeText(context, "Please Select Verse", Toast.LENGTH_SHORT).show();

                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });


                    // Share-text action: it sends action code 3 to menushareUsage.
                    mActionButtonshare_text.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {

                                if (mSelectedItemsIds1.size() != 0) {
                                    menushareUsage(3, mSelectedItemsIds1);
                                    closeFAB();
                                    mSelectedItemsIds1.clear();
                                    if (viewPager != null) {
                                        int currentPos = viewPager.getCurrentItem();
                                        viewPager.setAdapter(viewpagerAdapter);
                                        viewPager.setCurrentItem(currentPos);
                                    }
                                } else {
                                    Toast.makeText(context, "Please Select Verse", Toast.LENGTH_SHORT).show();

                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });


                    // Verse-bookmark action: it sends action code 4 to menushareUsage, then
                    // rebuilds the pager so the new bookmark state is drawn.
                    mActionButtonBmark.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            runOnUiThread(
                                    new Runnable() {
                                        @Override
                                        public void run() {

                                            try {
                                                if (mSelectedItemsIds1.size() != 0) {
                                                    menushareUsage(4, mSelectedItemsIds1);
                                                    closeFAB();
                                                    mSelectedItemsIds1.clear();
                                                    if (viewPager != null) {
                                                        int currentPos = viewPager.getCurrentItem();
                                                        viewPager.setAdapter(viewpagerAdapter);
                                                        viewPager.setCurrentItem(currentPos);
                                                    }
                                                } else {
                                                    Toast.makeText(context, "Please Select Verse", Toast.LENGTH_SHORT).show();

                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                        }
                                    }

                            );
                        }
                    });

                    gridView = (GridView) findViewById(R.id.grid_view);
                    imagegridlayout = (RelativeLayout) findViewById(R.id.imagegridlayout);

                    // An empty click listener makes the layout clickable, so taps on it are
                    // consumed and do not reach the views beneath it.
                    imagegridlayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });

                    // Image action. The "~"-joined key string is built from the last key to the
                    // first; SparseBooleanArray keeps keys in ascending order, so the first field
                    // is the highest selected position. For keys 2, 5 and 7 the string is
                    // "7~5~2~", the split gives ["7", "5", "2"] and endVerse is 7.
                    mActionButtonImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {

                                if (mSelectedItemsIds1.size() != 0) {
                                    String dummyText = "";
                                    for (int i = mSelectedItemsIds1.size() - 1; i >= 0; i--) {
                                        int pos = mSelectedItemsIds1.keyAt(i);
                                        dummyText = dummyText + pos + "~";
                                    }
                                    // Action code 0 is expected to fill the static imageShareText
                                    // and chapterNoImg before they are read just below.
                                    menushareUsage(0, mSelectedItemsIds1);
                                    mSelectedItemsIds1.clear();
                                    if (BibleDetailActivity.imageShareText != null) {
                                        String imageShareText = BibleDetailActivity.imageShareText;


                                    }
                                    closeFAB();
                                    String[] selectedVerse = dummyText.split("~");
                                    int endVerse = Integer.parseInt(selectedVerse[0]);
                                    int bookId = lIntBookId;
                                    int chapterId = chapterNoImg;

                                } else {
                                    Toast.makeText(context, "Please Select Verse", Toast.LENGTH_SHORT).show();

                                }

                            } catch (Exception e) {
                                e.printStackTrace();

                            }
                        }
                    });

                    // More action: it closes the button column and shows the extra options panel,
                    // but only when something is selected.
                    mActionButtonMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (mSelectedItemsIds1.size() != 0) {
                                closeButtons();
                                moreLayout.setVisibility(View.VISIBLE);
                            } else {
                                Toast.makeText(context, "Please Select Verse", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

                    try {
                        LinearLayout lin3 = (LinearLayout) findViewById(R.id.Bookmarkchapter_layout);
                        // Like the image grid layout, this empty listener only consumes taps on
                        // the chapter-bookmark panel.
                        lin3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });

                        ImageView redClr = (ImageView) findViewById(R.id.redClr);
                        ImageView clr2 = (ImageView) findViewById(R.id.clr2);
                        ImageView clr3 = (ImageView) findViewById(R.id.clr3);
                        ImageView clr4 = (ImageView) findViewById(R.id.clr4);
                        ImageView clr5 = (ImageView) findViewById(R.id.clr5);
                        ImageView clr6 = (ImageView) findViewById(R.id.clr6);
                        ImageView clr7 = (ImageView) findViewById(R.id.clr7);
                        ImageView clr8 = (ImageView) findViewById(R.id.clr8);
                        ImageView clr9 = (ImageView) findViewById(R.id.clr9);
                        ImageView clr10 = (ImageView) findViewById(R.id.clr10);
                        ImageView clr11 = (ImageView) findViewById(R.id.clr11);
                        ImageView clr12 = (ImageView) findViewById(R.id.clr12);
                        try {
                            if (viewPager != null) {
                                // Pager pages are zero-based but chapters in the bookmark table
                                // are stored from 1, so page 0 is looked up as chapter 1.
                                int currentChapter = viewPager.getCurrentItem() + 1;
                                alread = db.getBookmarkChapterStatus(lIntBookId, currentChapter);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Which listener the chapter-bookmark button gets is fixed when the row is
                        // bound. A chapter bookmarked or removed later keeps its old behaviour
                        // until the next bind reads the status again.
                        if (alread == null) {
                            bookmarkchpaterbtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    try {
                                        if (mSelectedItemsIds1.size() != 0) {
                                            moreLayout.setVisibility(View.GONE);
                                            bookmarkChapter();
                                            closeFAB();
                                            mSelectedItemsIds1.clear();
                                            if (viewPager != null) {
                                                int currentPos = viewPager.getCurrentItem();
                                                viewPager.setAdapter(viewpagerAdapter);
                                                viewPager.setCurrentItem(currentPos);
                                            }
                                        } else {
                                            Toast.makeText(context, "Please Select Verse", Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        } else {
                            bookmarkchpaterbtn.setVisibility(View.INVISIBLE);
                            bookmarkchpaterbtn.setVisibility(View.VISIBLE);
                            bookmarkchpaterbtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (mSelectedItemsIds1.size() != 0) {
                                        moreLayout.setVisibility(View.GONE);
                                        closeFAB();
                                        if (viewPager != null) {
                                            int selectedPosition = viewPager.getCurrentItem();
                                            selectedPosition = selectedPosition + 1;
                                            String bId = String.valueOf(lIntBookId);
                                            String c_Id = String.valueOf(selectedPosition);
                                            // Removes the bookmark using the book id and the
                                            // one-based chapter as strings, together with the
                                            // value "1".
                                            db.deleteBookMarkChapter(bId, c_Id, "1");

                                            Toast.makeText(getApplicationContext(), " Chapter Removed From Bookmark ", Toast.LENGTH_LONG).show();
                                        }
                                        try {

                                            // listBM is rebuilt from scratch. It first takes the
                                            // "TB" text of every verse in each bookmarked chapter,
                                            // where row index 0 is the book and 1 the chapter. It
                                            // then appends the verse text of every highlighted
                                            // chapter, where index 1 is the book and 2 the
                                            // chapter.
                                            listBM.clear();
                                            try {
                                                ArrayList<ArrayList<String>> verseList = db.getBookMarkChapter();
                                                for (int i = 0; i < verseList.size(); i++) {
                                                    int book_id = Integer.parseInt(verseList.get(i).get(0));
                                                    int chapter_id = Integer.parseInt(verseList.get(i).get(1));
                                                    Cursor cursor = db.getBible(book_id, chapter_id, -1);

                                                    if (cursor != null && cursor.moveToFirst()) {
                                                        do {
                                                            String totalBible = cursor.getString(cursor.getColumnIndex("TB"));

                                                            listBM.add(totalBible);
                                                        } while (cursor.moveToNext());
                                                    }
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            if (viewPager != null) {
                                                Cursor cursorchapter = db.getChapter(lIntBookId);
                                                int currentPos = viewPager.getCurrentItem();
                                                try {
                                                    SharedPreferences commonPref = PreferenceManager
                                                            .getDefaultSharedPreferences(BibleDetailActivity.this);
                                                    SharedPreferences.Editor editor = commonPref.edit();
                                                    // "biblespos" is stored as -1 before the new pager
                                                    // adapter is built; commit writes it synchronously.
                                                    editor.putInt("biblespos", -1);
                                                    editor.commit();
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                                ArrayList<ArrayList<String>> listHihlight = new ArrayList<ArrayList<String>>();
                                                try {
                                                    ArrayList<ArrayList<String>> listHihlight2 = new ArrayList<ArrayList<String>>();
                                                    listHihlight = db.getHighLight();
                                                    for (int i = 0; i < listHihlight.size(); i++) {
                                                        int book = Integer.parseInt(listHihlight.get(i).get(1));
                                                        int chapter = Integer.parseInt(listHihlight.get(i).get(2));
                                                        Cursor cursor = db.getBible(book, chapter, -1);

                                                        // Unlike the bookmark loop above, this cursor is not
                                                        // null-checked; a null cursor throws and leaves the
                                                        // highlight text only partly added to listBM.
                                                        if (cursor.moveToFirst()) {
                                                            do {
                                                                String totalBible = cursor.getString(cursor
                                                                        .getColumnIndex("TB"));
                                                                listBM.add(totalBible);

                                                            } while (cursor.moveToNext());
                                                        }

                                                    }


                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }

                                                ArrayList<String> verse_noteList = new ArrayList<String>();
                                                // The new pager adapter gets the chapter count from
                                                // the book's chapter cursor, the rebuilt listBM, the
                                                // highlight rows and an empty notes list. The saved
                                                // page index is restored right after it is set.
                                                viewpagerAdapter = new BibleDetailViewpagerAdapter(
                                                        BibleDetailActivity.this,
                                                        cursorchapter.getCount(), listBM, -1, -1,
                                                        0, listHihlight, verse_noteList);
                                                viewPager.setAdapter(viewpagerAdapter);
                                                viewPager.setCurrentItem(currentPos);
                                            }

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        if (viewPager != null) {


                                            int currentPos = viewPager.getCurrentItem();
                                            viewPager.setAdapter(viewpagerAdapter);
                                            viewPager.setCurrentItem(currentPos);
                                        }


                                    } else {
                                        Toast.makeText(context, "Please Select Verse", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        }

                        // Each swatch stores its color string in strHighlight and calls
                        // changeColor with 6. The same strings appear in the night-mode switch
                        // during binding, which maps them to darker backgrounds.
                        redClr.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                try {

                                    strHighlight = "#FFC1C1";
                                    changeColor(6, strHighlight);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                            }
                        });

                        clr2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {

                                    strHighlight = "#FF8C69";
                                    changeColor(6, strHighlight);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                            }
                        });

                        clr3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {

                                    strHighlight = "#6fb2e2";
                                    changeColor(6, strHighlight);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                            }
                        });

                        clr4.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {

                                    strHighlight = "#ffbdd4";
                                    changeColor(6, strHighlight);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                            }
                        });
                        clr5.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {

                                    strHighlight = "#EEDC82";
                                    changeColor(6, strHighlight);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                            }
                        });
                        clr6.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                try {

                                    strHighlight = "#c1c1ee";
                                    changeColor(6, strHighlight);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                        clr7.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                try {

                                    strHighlight = "#c2d0e7";
                                    changeColor(6, strHighlight);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                        clr8.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                try {

                                    strHighlight = "#ceb599";
                                    changeColor(6, strHighlight);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                        clr9.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                try {

                                    strHighlight = "#FFA54F";
                                    changeColor(6, strHighlight);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                            }
                        });

                        clr10.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                try {

                                    strHighlight = "#BC8F8F";
                                    changeColor(6, strHighlight);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                            }
                        });

                        clr11.setOnClickListener(new View.OnClickListener() {

                            public void onClick(View v) {

                                try {

                                    // This value has eight hex digits, so Color.parseColor reads
                                    // it as #AARRGGBB with partial alpha.
                                    strHighlight = "#80f032e6";
                                    changeColor(6, strHighlight);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                            }
                        });

                        clr12.setOnClickListener(new View.OnClickListener() {

                            public void onClick(View v) {

                                try {

                                    strHighlight = "#B3C95A";
                                    changeColor(6, strHighlight);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                            }
                        });
                        // Underline and bold store the letters "U" and "B" instead of a color.
                        // Binding checks for these letters before trying to parse the value as a
                        // color.
                        Button underline = (Button) findViewById(R.id.underline);
                        Button Bold = (Button) findViewById(R.id.bold);
                        underline.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                try {

                                    strHighlight = "U";
                                    changeColor(6, strHighlight);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                            }
                        });
                        Bold.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                try {


                                    strHighlight = "B";
                                    changeColor(6, strHighlight);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                // Both lists are copied into arrays on every bind. verse[position]
                                // requires position to be below allVerse.size(), otherwise the
                                // index exception ends this bind in the outer catch.
                                String[] versenumeric = new String[versenumbers.size()];
                                versenumeric = versenumbers.toArray(versenumeric);

                                verse = new String[allVerse.size()];
                                verse = allVerse.toArray(verse);

                                String crntVerse = verse[position];

                                try {
                                    // Recycled views keep the paint flags of the row they showed
                                    // before, so underline and fake bold are cleared before this
                                    // row's own styling is applied.
                                    holder.txttitle.setPaintFlags(holder.txttitle.getPaintFlags() & (~Paint.UNDERLINE_TEXT_FLAG));
                                    holder.txttitle.setPaintFlags(holder.txttitle.getPaintFlags() & (~Paint.FAKE_BOLD_TEXT_FLAG));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // Font_color 1 is the dark theme with white text and 0 the light
                                // theme with black text; bookmark, selection and highlight styling
                                // below may override this color.
                                if (MiddlewareInterface.Font_color == 1) {
                                    holder.txttitle.setTextColor(Color.parseColor("#FFFFFF"));
                                } else if (MiddlewareInterface.Font_color == 0) {
                                    holder.txttitle.setTextColor(Color.parseColor("#000000"));

                                }
                               /*  highlight verse if top onclick on biblemenu */

                                if (crntChapterNo == selectChapterNo) {

                                    if (position == selectVerseNo) {
                                        holder.badapterlayout.setBackgroundColor(Color.parseColor("#DED5CE"));

                                    } else {
                                        if (MiddlewareInterface.Font_color == 1) {
                                            holder.badapterlayout.setBackgroundColor(ContextCompat.getColor(mContext,
                                                    R.color.night_mode));

                                        } else if (MiddlewareInterface.Font_color == 0) {
                                            holder.badapterlayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                        }

                                    }

                                }

                               /*
                                 to change bookmark item color and visibility of bookmark image
                                  */

                                if (bm_Verse.contains(crntVerse)) {

                                    holder.bookmarkimg.setVisibility(View.VISIBLE);

                                    if (MiddlewareInterface.Font_color == 1) {
                                        holder.bookmarkimg.setColorFilter(Color.GRAY);
                                        holder.txttitle.setTextColor(Color.parseColor("#FC5CBF"));

                                    } else {

                                        holder.bookmarkimg.setColorFilter(ContextCompat.getColor(context, R.color.error_message));
                                        holder.txttitle.setTextColor(Color.parseColor("#FC5CBF"));
                                    }


                                } else {
                                    holder.bookmarkimg.setVisibility(View.GONE);

                                }


                                String titlestring = verse[position];
                                // The span is built on the converted text, while the highlight
                                // matching below compares against the unconverted crntVerse.
                                Spannable spanNotesbackup = new SpannableString(myUnicodeUtil.tsc2unicode(titlestring));
                                String newtxt1 = String.valueOf(spanNotesbackup);


                                try {

                                    List<String> highlight_color = new ArrayList<String>();
                                    List<String> highlight_Text = new ArrayList<String>();


                                    // Splits each highlight entry into two parallel lists so that
                                    // index i in highlight_Text lines up with index i in
                                    // highlight_color.
                                    if (highlightList.size() > 0) {

                                        for (int i = 0; i < highlightList.size(); i++) {

                                            highlight_Text.add(highlightList.get(i).get(0));
                                            highlight_color.add(highlightList.get(i).get(1));

                                        }
                                    }
for(int i=0;i<highlight_Text.size();i++)
{
    String uncodedText=highlight_Text.get(i);
    String uncomnverse_title=crntVerse.trim();
    // Newlines and spaces are stripped from both sides before comparing, so "In the beginning\n"
    // and "In  the beginning" both become "Inthebeginning". The test is containment: a stored
    // highlight matches any verse whose stripped text appears inside it.
    String uncomuncodedText=uncodedText.replaceAll("\\n", "")
            .trim()
            .replace(" ","")
            .replace("  ","")
            .replace("   ","")
            .replace("    ","")
            ;
    String uncommverse_title=uncomnverse_title.replace(" ","")
            .replace("  ","")
            .replace("   ","")
            .replace("    ","")
            ;
    if(uncomuncodedText.trim().contains(uncommverse_title.trim()))
    {

        // When several highlights match, each one is applied in list order and strColor ends with
        // the last matching value.
        strColor = highlight_color.get(i);

        // "B" and "U" only set paint flags for the whole TextView, so they add no span and leave
        // any background from other matches in place.
        if (strColor.equalsIgnoreCase("B")) {
            holder.txttitle.setPaintFlags(holder.txttitle.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);

        } else if (strColor.equalsIgnoreCase("U")) {
            holder.txttitle.setPaintFlags(holder.txttitle.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        } else  {


            h_color1 = "#c15a5a";
            h_color5 = "#c7a806";
            h_color9 = "#c77e38";

            h_color2 = "#bd5636";
            h_color6 = "#676792";
            h_color10 = "#855555";

            h_color3 = "#2e4049";
            h_color7 = "#5f78a1";
            h_color11 = "#895686";

            h_color4 = "#5c3333";
            h_color8 = "#74583a";
            h_color12 = "#73813e";


            int bgColor = 0;
            // In the light theme the stored color string itself becomes the background, with a
            // white underline span. Color.parseColor throws on any string it cannot parse, which
            // ends the loop in the catch and skips the remaining highlights.
            if (MiddlewareInterface.Font_color == 0) {
                bgColor = Color.parseColor(strColor);
                spanNotesbackup.setSpan(new ColoredUnderlineSpan(Color.WHITE), 0, myUnicodeUtil.tsc2unicode(titlestring).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            }
            else {
                spanNotesbackup.setSpan(new ColoredUnderlineSpan(Color.BLACK), 0, myUnicodeUtil.tsc2unicode(titlestring).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // In the dark theme each light swatch color is swapped for its darker partner, for
                // example "#FFC1C1" becomes h_color1 "#c15a5a". A value not listed leaves bgColor
                // at 0, which is fully transparent, so no background shows.
                switch (strColor) {
                    case "#FFC1C1":
                        bgColor = Color.parseColor(h_color1);
                        break;
                    case "#FF8C69":
                        bgColor = Color.parseColor(h_color2);
                        break;
                    case "#6fb2e2":
                        bgColor = Color.parseColor(h_color3);
                        break;
                    case "#ffbdd4":
                        bgColor = Color.parseColor(h_color4);
                        break;
                    case "#EEDC82":
                        bgColor = Color.parseColor(h_color5);
                        break;
                    case "#c1c1ee":
                        bgColor = Color.parseColor(h_color6);
                        break;
                    case "#c2d0e7":
                        bgColor = Color.parseColor(h_color7);
                        break;
                    case "#ceb599":
                        bgColor = Color.parseColor(h_color8);
                        break;
                    case "#FFA54F":
                        bgColor = Color.parseColor(h_color9);
                        break;
                    case "#BC8F8F":
                        bgColor = Color.parseColor(h_color10);
                        break;
                    case "#80f032e6":
                        bgColor = Color.parseColor(h_color11);
                        break;
                    case "#B3C95A":
                        bgColor = Color.parseColor(h_color12);
                        break;

                }
            }

            // The span covers the whole converted verse, from 0 to its length.
            spanNotesbackup.setSpan(new BackgroundColorSpan(bgColor), 0, myUnicodeUtil.tsc2unicode(titlestring).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}




                                } catch (Exception e) {
                                    e.printStackTrace();

                                }

                                // Text size comes from the "fontsize" preference in sp and
                                // defaults to 18.
                                int txtSize = PreferenceManager.getDefaultSharedPreferences(context).getInt("fontsize", 18);
                                holder.txttitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, txtSize);
                                try {
                                    if (MiddlewareInterface.bRendering) {
                                        // Text is set here once, and again at the end after the
                                        // selection spans are added.
                                        holder.txttitle.setText(spanNotesbackup);
                                        holder.txttitle.setTypeface(MiddlewareInterface.tf);

                                    } else {
                                        holder.txttitle.setText(spanNotesbackup);
                                        holder.txttitle.setTypeface(MiddlewareInterface.tf);

                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // Selection styling is skipped for the row at selectedPos; with
                                // the default -1 every row is checked.
                                if (selectedPos != position) {

                                    // A row in mSelectedItemsIds is underlined in orange #f08023.
                                    // In the light theme a white background span is laid over any
                                    // highlight so the selection stands out.
                                    if (mSelectedItemsIds.get(position)) {


                                        holder.txttitle.setPaintFlags(holder.txttitle.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                                        holder.txttitle.setTextColor(Color.parseColor("#f08023"));

                                        if (MiddlewareInterface.Font_color == 0) {
                                            spanNotesbackup.setSpan(new BackgroundColorSpan(Color.WHITE), 0, myUnicodeUtil.tsc2unicode(titlestring).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                                        } else {
                                            // In the dark theme the highlights are read again from
                                            // the database. The converted verse plus "\n" is
                                            // compared, ignoring case, with each stored text after
                                            // its double spaces are turned into single ones. Only
                                            // an exact match gets the white background span.
                                            List<String> presentHighlightcolor = new ArrayList<String>();
                                            List<String> presentHighlight = new ArrayList<String>();
                                            try {

                                                ArrayList<ArrayList<String>> listHihlight = new ArrayList<ArrayList<String>>();
                                                listHihlight = db.getHighLight();
                                                for (int i = 0; i < listHihlight.size(); i++) {
                                                    presentHighlight.add(listHihlight.get(i).get(0));
                                                    presentHighlightcolor.add(listHihlight.get(i).get(1));
                                                }
                                                String crntverse = String.valueOf(spanNotesbackup);
                                                String joinString = crntverse + "\n";
                                                for (int i = 0; i < presentHighlight.size(); i++) {

                                                    String crntPresen=presentHighlight.get(i).replace("  "," ");
                                                    if (crntPresen.equalsIgnoreCase(joinString)) {
                                                        spanNotesbackup.setSpan(new BackgroundColorSpan(Color.WHITE), 0, myUnicodeUtil.tsc2unicode(titlestring).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                                                    }
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                    }


                                    // A row in mSelectedItemsbgs gets the #DED5CE background and
                                    // black text. If it is also in mSelectedItemsIds, the orange
                                    // underlined text replaces the black.
                                    if (mSelectedItemsbgs.get(position)) {
                                        holder.badapterlayout.setBackgroundColor(Color.parseColor("#DED5CE"));
                                        holder.txttitle.setTextColor(Color.parseColor("#000000"));

                                        if (mSelectedItemsIds.get(position)) {


                                            holder.txttitle.setPaintFlags(holder.txttitle.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                                            holder.txttitle.setTextColor(Color.parseColor("#f08023"));


                                        }
                                    } else {
                                        if (mSelectedItemsbgs.get(position)) {
                                            holder.badapterlayout.setBackgroundColor(Color.parseColor("#DED5CE"));
                                            holder.txttitle.setTextColor(Color.parseColor("#000000"));
                                        }
                                    }


                                }

                                // setText is called again so the spans added to spanNotesbackup
                                // after the first call are shown.
                                try {
                                    if (MiddlewareInterface.bRendering) {
                                        holder.txttitle.setText(spanNotesbackup);
                                        holder.txttitle.setTypeface(MiddlewareInterface.tf);

                                    } else {
                                        holder.txttitle.setText(spanNotesbackup);
                                        holder.txttitle.setTypeface(MiddlewareInterface.tf);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        }

                );

            } catch (Exception e) {
                // Because the styling block ran synchronously on the main thread, failures there
                // are logged here as well and the row keeps whatever styling was applied before
                // the failure.
                e.printStackTrace();
            }
        }

		/**
		 * Wraps toggleSelection so that an exception from the views or animations it touches is
		 * only printed.
		 */
		public void setSelection(int position) {
			try {
				toggleSelection(position);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		/**
		 * Gives every position its own view type, so RecyclerView never reuses a holder from one
		 * position at another.
		 */
		@Override
		public int getItemViewType(int position) {
			return position;
		}

		/**
		 * The menu string is ignored. The position argument is used as the action code for
		 * menushareUsage, and the more-actions layout is hidden at once, before the posted
		 * Runnable runs.
		 */
		public void changeColor(int position, String menu) {
			menushareUsage(position, mSelectedItemsIds1);

			moreLayout.setVisibility(View.GONE);

		}

		/**
		 * Toggles one position in all three selection arrays together, so they stay in step.
		 * mSelectedItemsIdsMenu must already be set, since this class never creates it.
		 */
		public void toggleSelection(int position) {

			if (mSelectedItemsIds.get(position, false)) {
				mSelectedItemsIds.delete(position);
				mSelectedItemsIdsMenu.delete(position);
				mSelectedItemsIds1.delete(position);
			} else {
				mSelectedItemsIds.put(position, true);
				mSelectedItemsIdsMenu.put(position, true);
				mSelectedItemsIds1.put(position, true);
			}
			// Image share is offered only while a single verse is selected
			try {
				if (mSelectedItemsIds.size() > 1) {
					mActionButtonImage.startAnimation(animationfab_close);
					mActionButtonImagen.startAnimation(animationfab_close);
					mActionButtonImage.setVisibility(View.GONE);
					mActionButtonImagen.setVisibility(View.GONE);
					mActionButtonImage.setClickable(false);
					mActionButtonImagen.setClickable(false);
					share_layout.setVisibility(View.GONE);
				} else {
					mActionButtonImage.startAnimation(animationfab_open);
					mActionButtonImagen.startAnimation(animationfab_open);
					mActionButtonImage.setVisibility(View.VISIBLE);
					mActionButtonImagen.setVisibility(View.VISIBLE);
					mActionButtonImage.setClickable(true);
					mActionButtonImagen.setClickable(true);
					share_layout.setVisibility(View.VISIBLE);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			// Rebinds only the toggled row.
			notifyItemChanged(position);
		}

		/**
		 * Empties only the static mSelectedItemsIds, then rebinds every row.
		 */
		public void clearSelections() {

			mSelectedItemsIds.clear();
			notifyDataSetChanged();
		}

		/**
		 * Flips the background mark for one position: a missing key counts as false, so the first
		 * call marks the row and the second call removes the mark.
		 */
		public void highlightposition(int position) {
			try {
				selectbg(position, !mSelectedItemsbgs.get(position));
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

		/**
		 * Stores true or deletes the key, so mSelectedItemsbgs never holds false entries.
		 */
		private void selectbg(int position, boolean value) {
			try {
				if (value)
					mSelectedItemsbgs.put(position, value);
				else
					mSelectedItemsbgs.delete(position);
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

		/**
		 * Swaps in a new, empty array.
		 */
		public void removeSelectionbg() {
			try {
				mSelectedItemsbgs = new SparseBooleanArray();

			} catch (Exception e) {
				e.printStackTrace();
			}

		}

		public int getSelectedItemCount() {
			return mSelectedItemsIds.size();
		}

		/**
		 * Returns the selected keys in ascending order, because SparseBooleanArray keeps its keys
		 * sorted. Example: keys 5 and 2 give [2, 5].
		 */
		public List<Integer> getSelectedItems() {
			List<Integer> items = new ArrayList<Integer>(
					mSelectedItemsIds.size());
			for (int i = 0; i < mSelectedItemsIds.size(); i++) {
				items.add(mSelectedItemsIds.keyAt(i));
			}
			return items;
		}


		/**
		 * Runs on the UI thread because it may show toasts and change views. Code 8 does nothing
		 * here, and an empty selection shows a prompt instead.
		 */
		void menushareUsage(final int type,
				final SparseBooleanArray selectedPos) {
			runOnUiThread(new Runnable() {

				@Override
				public void run() {

					try {
						if (selectedPos.size() != 0) {

							if (type != 8) {
								int[] verself_pos;
								String verse_pos = "";

								// Walks the keys from last to first, so keys 2 and 5 give "5~2~".
								// listsorting turns this string into the array of positions.
								for (int i = selectedPos.size() - 1; i >= 0; i--) {
									verse_pos += selectedPos.keyAt(i) + "~";
								}

								if (!verse_pos.equalsIgnoreCase(""))
									verself_pos = listsorting(verse_pos);
								else
									verself_pos = null;

								String foldername = "";
								String id = "";
								String pos = "";
								// Reads entry i of the listsorting result in step with entry i of
								// the selection. Each zero-based position becomes a one-based
								// verse number: position 2 becomes verse 3.
								for (int i = 0; i < selectedPos.size(); i++) {
									if (selectedPos.valueAt(i)) {
										int position = verself_pos[i];
										int converyed_pos = position + 1;
										current_Pos = converyed_pos;
										MenuType = type;
										// Builds three strings in parallel. pos holds the
										// Select_verse texts, foldername holds each text in HTML
										// with its book and chapter in bold, and id holds the
										// verse numbers, for example "3~6~".
										pos += Select_verse(converyed_pos) + "~";
										MenuType = type;
										foldername += Select_verse(converyed_pos) + "<br><b>" + Bookchap_Of_Selectverse(converyed_pos) + "</b><br><br>";
										id += converyed_pos + "~";
									}

								}

								// id starts as an empty string and is never set to null, so the
								// toast branch below never runs.
								if (id != null) {

									// Passes foldername as menuShare1's pos parameter and pos as
									// its pos1 parameter. aLT is fixed at 2, so menuShare1 always
									// parses id.
									menuShare1(current_Pos, 2, foldername, id,
											type, pos);
								} else if (id == null) {
									Toast.makeText(context,
											"Please Select Verse",
											Toast.LENGTH_SHORT).show();

								}

							}

						} else {
							Toast.makeText(context, "Please Select Verse",
									Toast.LENGTH_SHORT).show();

						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});

		}


		// Runs the chosen menu action (bookmark, highlight, share, copy, notes) on the selected verses
		private void menuShare1(int slctuB, int aLT, String pos, String id,
								int menuType, String pos1) {
			try {
				mspinnerverse.setEnabled(true);
				listview.setEnabled(true);
				txt_title.setEnabled(true);
				next_rlayout.setEnabled(true);
				prev_rlayout.setEnabled(true);
				btnsettings.setEnabled(true);
			} catch (Exception ee) {
				ee.printStackTrace();
			}
			try {
				// String.split drops the trailing empty piece, so "3~6~" becomes [3, 6]. A piece
				// that is not a number throws, and the catch below ends the whole action.
				if (aLT == 2) {
					String[] SelectVerse = id.split("~");
					int numbers[] = new int[SelectVerse.length];
					for (int i = 0; i < SelectVerse.length; i++) {
						numbers[i] = Integer.parseInt(SelectVerse[i]);
					}

					selectPos_arr = numbers;
				}
				// Action codes: 4 bookmarks each verse, 6 highlights, 7 stores the image-share
				// text, 3 and 1 pass the HTML to Others_share and copy_layout, 2 passes the verse
				// numbers to fbshare, and 0 opens image sharing. Any other code except 8 ends in
				// Notes.
				if (menuType == 4) {
					toastCount = 1;

					if (aLT == 2) {
						for (int i = 0; i < selectPos_arr.length; i++) {
							bookmark_layout(selectPos_arr[i]);

						}
					} else {
						bookmark_layout(slctuB);
					}
				} else if (menuType == 6) {
					setHighLight(pos1);

				} else if (menuType == 7) {
					ImageShareContent(pos);

				} else if (menuType == 3) {

					if (aLT == 2) {
						Others_share(pos);
					} else {
						Others_share(pos);
					}
				} else if (menuType == 1) {
					if (aLT == 2) {
						copy_layout(pos);
					} else {
						copy_layout(pos);
					}
				} else if (menuType == 2) {
					if (aLT == 2) {
						fbshare(selectPos_arr);
					} else {
						fbshare(selectPos_arr);
					}
				} else if (menuType == 0) {

					openImgShare(pos, slctuB);

				} else {
					if (aLT == 2) {

						Notes(pos);
					} else {
						Notes(pos);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}


		public String ImageShareContent(String pos) {
			imageShareText = pos;
			return imageShareText;
		}

		/**
		 * Gets the Select_verse texts from pos1 and sends each piece to db.setHighlight as a verse
		 * value.
		 */
		private void setHighLight(String id) {
			String chkHighLIghtchk = "";
			try {
				if (viewPager != null) {
					// The chapter is the pager index plus one, and the book id sent is lIntBookId
					// minus one. Example: lIntBookId 5 on page index 2 sends book "4", chapter
					// "3".
					int currentPage = viewPager.getCurrentItem() + 1;
					String strLastBid = lIntBookId - 1 + "";
					String strChapter = currentPage + "";
					String[] arrStrVerseIds = id.split("~");
					for (int itemId = 0; itemId < arrStrVerseIds.length; itemId++) {
						String verseno = arrStrVerseIds[itemId];
						// Only the message from the last verse is kept and shown. If viewPager is
						// null the message stays empty, so reloadHighLight does not rebuild the
						// adapter.
						chkHighLIghtchk = db.setHighlight(strLastBid,
								strChapter, verseno, strHighlight);
					}
					Toast.makeText(getApplicationContext(), chkHighLIghtchk,
							Toast.LENGTH_LONG).show();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			try {
				reloadHighLight(chkHighLIghtchk);
				mspinnerverse.setEnabled(true);
				listview.setEnabled(true);
				txt_title.setEnabled(true);
				next_rlayout.setEnabled(true);
				prev_rlayout.setEnabled(true);
				btnsettings.setEnabled(true);
				animationvisibleCheck = false;
				closeButtons();
				if (viewPager != null)
					viewPager.setEnabled(true);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		/**
		 * Each stage has its own try block, so a failure in one data source does not stop the
		 * later stages or the control re-enabling.
		 */
		private void reloadHighLight(String chkHighLIghtchk) {
			try {

				List<Cursor> bookMarklist = db.getBookMarks();
				try {
					for (int i = 0; i < bookMarklist.size(); i++) {
						Cursor cursor = bookMarklist.get(i);
						if (cursor.moveToFirst()) {
							do {
								String R_TB = cursor
										.getString(cursor
												.getColumnIndex("TB"));

								// Line breaks are removed only from texts of bookmarked verses;
								// texts of whole chapters are added as stored.
								R_TB = R_TB.replace("<br>", "");
								listBM.add(R_TB);
							} while (cursor.moveToNext());
						}
					}
				} catch (Exception ex2) {
					ex2.printStackTrace();
				}

				try {

					ArrayList<ArrayList<String>> bookMarkChapterList = db
							.getBookMarkChapter();
					for (int i = 0; i < bookMarkChapterList.size(); i++) {
						int bid = 0;
						int chpter = 0;

						bid = Integer.parseInt(bookMarkChapterList.get(i).get(
								0));
						chpter = Integer.parseInt(bookMarkChapterList.get(i)
								.get(1));
						// A verse argument of -1 is used here to load the full chapter of each
						// bookmarked chapter row, whose columns 0 and 1 hold the book id and
						// chapter.
						Cursor cursordd = db.getBible(bid, chpter, -1);

						if (cursordd.moveToFirst()) {
							do {
								String R_TB = cursordd
										.getString(cursordd
												.getColumnIndex("TB"));
								listBM.add(R_TB);
							} while (cursordd.moveToNext());
						}
					}
				} catch (Exception ex2) {
					ex2.printStackTrace();
				}

				try {
					// The pager is rebuilt only when the database returns this exact message,
					// compared without regard to case.
					if (chkHighLIghtchk
							.equalsIgnoreCase("Added to highlight")) {
						if (viewPager != null) {
							Cursor cursor = db.getChapter(lIntBookId);
							int slctuB = viewPager.getCurrentItem();
							try {
								SharedPreferences sp1 = PreferenceManager
										.getDefaultSharedPreferences(BibleDetailActivity.this);
								SharedPreferences.Editor eddd1 = sp1.edit();
								// Resets the saved "biblespos" preference to -1 before the adapter
								// is rebuilt.
								eddd1.putInt("biblespos", -1);
								eddd1.commit();
							} catch (Exception ex) {
								ex.printStackTrace();
							}
							ArrayList<ArrayList<String>> listBmHlt = new ArrayList<>();

							try {
								listBmHlt = new ArrayList<>();
								listBmHlt = db.getHighLight();
								for (int i = 0; i < listBmHlt.size(); i++) {
									// Highlight rows keep the book id in column 1 and the chapter
									// in column 2.
									int bookid = Integer.parseInt(listBmHlt
											.get(i).get(1));
									int chapter = Integer.parseInt(listBmHlt
											.get(i).get(2));
									Cursor cursordd = db.getBible(bookid,
											chapter, -1);

									if (cursordd.moveToFirst()) {
										do {
											String R_TB = cursordd
													.getString(cursordd
															.getColumnIndex("TB"));
											listBM.add(R_TB);
										} while (cursordd.moveToNext());
									}
								}
							} catch (Exception e) {
								e.printStackTrace();
							}

							ArrayList<String> listNotes = new ArrayList<>();
							// The page count comes from the chapter cursor, and an empty notes
							// list is passed. The saved page index is restored after setAdapter,
							// which would otherwise return to the first page.
							viewpagerAdapter = new BibleDetailViewpagerAdapter(
									BibleDetailActivity.this,
									cursor.getCount(), listBM, -1, -1, 0,
									listBmHlt, listNotes);
							viewPager.setAdapter(viewpagerAdapter);
							viewPager.setCurrentItem(slctuB);
						}
					}
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				mspinnerverse.setEnabled(true);
				listview.setEnabled(true);
				txt_title.setEnabled(true);
				next_rlayout.setEnabled(true);
				prev_rlayout.setEnabled(true);
				btnsettings.setEnabled(true);
				animationvisibleCheck = false;
				closeButtons();
				if (viewPager != null)
					viewPager.setEnabled(true);
			} catch (Exception e) {
				try {
					e.printStackTrace();
				} catch (Exception ee) {
					ee.printStackTrace();
				}
			}

		}

		/**
		 * Bookmarks the whole current chapter, numbered from one, using lIntBookId as it is,
		 * without the minus one that setHighLight applies. Any other message only shows a toast.
		 */
		public void bookmarkChapter() {
			try {
				if (viewPager != null) {
					int currentPage = viewPager.getCurrentItem() + 1;

					String bmPref = db.setChpaterBookmark(lIntBookId,
							currentPage, 0);

					Toast.makeText(getApplicationContext(), bmPref,
							Toast.LENGTH_LONG).show();
					if (bmPref.equalsIgnoreCase("Added to Bookmark")) {
						callRefreshBmkHgltFeatures();
					}

					mspinnerverse.setEnabled(true);
					listview.setEnabled(true);
					txt_title.setEnabled(true);
					next_rlayout.setEnabled(true);
					prev_rlayout.setEnabled(true);
					btnsettings.setEnabled(true);
					animationvisibleCheck = false;
					closeButtons();
					if (viewPager != null)
						viewPager.setEnabled(true);

				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

		/**
		 * Does the same work as reloadHighLight, but triggers on "Added to Bookmark" and skips the
		 * rebuild when the chapter cursor is null.
		 */
		private void reloadBookmarkChapter(String resultMsg) {
			try {

				List<Cursor> bookMarklist = db.getBookMarks();
				try {
					for (int i = 0; i < bookMarklist.size(); i++) {
						Cursor cursor = bookMarklist.get(i);
						if (cursor.moveToFirst()) {
							do {
								String R_TB = cursor
										.getString(cursor
												.getColumnIndex("TB"));

								R_TB = R_TB.replace("<br>", "");
								listBM.add(R_TB);
							} while (cursor.moveToNext());
						}
					}
				} catch (Exception ex2) {
					ex2.printStackTrace();
				}

				try {

					ArrayList<ArrayList<String>> bookMarkChapterList = db
							.getBookMarkChapter();
					for (int i = 0; i < bookMarkChapterList.size(); i++) {
						int bid = 0;
						int chpter = 0;

						bid = Integer.parseInt(bookMarkChapterList.get(i).get(
								0));
						chpter = Integer.parseInt(bookMarkChapterList.get(i)
								.get(1));
						Cursor cursordd = db.getBible(bid, chpter, -1);

						if (cursordd.moveToFirst()) {
							do {
								String R_TB = cursordd
										.getString(cursordd
												.getColumnIndex("TB"));
								listBM.add(R_TB);
							} while (cursordd.moveToNext());
						}
					}
				} catch (Exception ex2) {
					ex2.printStackTrace();
				}

				try {
					if (resultMsg.equalsIgnoreCase("Added to Bookmark")) {
						if (viewPager != null) {
							Cursor cursor = db.getChapter(lIntBookId);
							int slctuB = viewPager.getCurrentItem();
							try {
								SharedPreferences sp1 = PreferenceManager
										.getDefaultSharedPreferences(BibleDetailActivity.this);
								SharedPreferences.Editor eddd1 = sp1.edit();
								eddd1.putInt("biblespos", -1);
								eddd1.commit();
							} catch (Exception ex) {
								ex.printStackTrace();
							}
							ArrayList<ArrayList<String>> listBmHlt = new ArrayList<>();

							try {
								listBmHlt = new ArrayList<>();
								listBmHlt = db.getHighLight();
								for (int i = 0; i < listBmHlt.size(); i++) {
									int bookid = Integer.parseInt(listBmHlt
											.get(i).get(1));
									int chapter = Integer.parseInt(listBmHlt
											.get(i).get(2));
									Cursor cursordd = db.getBible(bookid,
											chapter, -1);

									if (cursordd.moveToFirst()) {
										do {
											String R_TB = cursordd
													.getString(cursordd
															.getColumnIndex("TB"));
											listBM.add(R_TB);
										} while (cursordd.moveToNext());
									}
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
							if (cursor != null) {
								ArrayList<String> listNotes = new ArrayList<>();
								viewpagerAdapter = new BibleDetailViewpagerAdapter(
										BibleDetailActivity.this,
										cursor.getCount(), listBM, -1, -1, 0,
										listBmHlt, listNotes);
								viewPager.setAdapter(viewpagerAdapter);
								viewPager.setCurrentItem(slctuB);
							}

						}
					}
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				mspinnerverse.setEnabled(true);
				listview.setEnabled(true);
				txt_title.setEnabled(true);
				next_rlayout.setEnabled(true);
				prev_rlayout.setEnabled(true);
				btnsettings.setEnabled(true);
				animationvisibleCheck = false;
				closeButtons();
				if (viewPager != null)
					viewPager.setEnabled(true);
			} catch (Exception e) {
				try {
					e.printStackTrace();
				} catch (Exception ee) {
					ee.printStackTrace();
				}
			}

		}

		@Override
		public long getItemId(int position) {
			return 0;
		}
    }

    // Draws a colored underline through the hidden TextPaint.setUnderlineText(int, float);
    // falls back to a plain underline where that method is not available.
    /**
     * Draws an underline in a chosen color by looking up TextPaint's two-argument setUnderlineText
     * at run time. If the lookup or the call throws, the catch falls back to a plain underline
     * instead.
     */
    final class ColoredUnderlineSpan extends CharacterStyle implements UpdateAppearance {
        /**
         * Color handed to the hidden underline method; it is not used when the fallback plain
         * underline is taken.
         */
        private final int mColor;

        public ColoredUnderlineSpan(final int color) {
            mColor = color;
        }

        @Override
        public void updateDrawState(final TextPaint tp) {
            try {
                final Method m = TextPaint.class.getMethod("setUnderlineText",
                        new Class[] {Integer.TYPE, Float.TYPE});
                // Passes the stored color and a thickness of 15f to the method that was found.
                m.invoke(tp, mColor, 15f);
            } catch (final Exception ex) {
                // no method, just do standard underline
                tp.setUnderlineText(true);
            }
        }
    }

    /**
     * Builds one page per chapter. getCount returns the chapter count given at construction, and
     * page index n shows chapter n + 1.
     */
    public class BibleDetailViewpagerAdapter extends PagerAdapter {

        ArrayList<String> listVerse;
        ArrayList<String> listVerseNumber;
        private Context mContext;
        private LayoutInflater mLayoutInflater;
        int chapNo1, versNo;
        private int totalCount;
        private ArrayList<String> bookMarkList;
        int flags;
        /**
         * One entry per saved highlight: index 0 is the highlighted text and index 1 is its value,
         * either a color string, "B" for bold or "U" for underline.
         */
        ArrayList<ArrayList<String>> highlightList;
        ArrayList<String> notesList;
        SparseBooleanArray selectedPos = null;
        Animation animationfab_open, animationfab_close;

        public BibleDetailViewpagerAdapter(Context context, int chapterCount, ArrayList<String> bookMarkList,
                                           int chapNo1, int versNo, int flags,
                                           ArrayList<ArrayList<String>> highlghtAdapterList,
                                           ArrayList<String> notesList) {
            listVerse = new ArrayList<String>();
            listVerseNumber = new ArrayList<String>();
            try {
                this.mContext = context;
                this.totalCount = chapterCount;
                this.bookMarkList = bookMarkList;
                this.chapNo1 = chapNo1;
                this.versNo = versNo;
                this.highlightList = highlghtAdapterList;
                this.notesList = notesList;
                this.flags = flags;
                // The inflater and both fab animations are created once here and reused for every
                // page.
                mLayoutInflater = (LayoutInflater) mContext
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                animationfab_open = AnimationUtils.loadAnimation(mContext, R.anim.fab_open);
                animationfab_close = AnimationUtils.loadAnimation(mContext, R.anim.fab_close);

                listVerse = new ArrayList<String>();
                listVerseNumber = new ArrayList<String>();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public int getCount() {

            try {

                return totalCount;
            } catch (Exception e) {
                return 0;
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the inflated page view itself as the key object, so an
            // identity comparison is enough.
            return view == object;
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View itemView = null;
            ViewHolder mViewHolder = null;
            Cursor lObjCursor;
            try {
                itemView = mLayoutInflater
                        .inflate(R.layout.bibledetail_viewpager_adapter, container, false);

                mViewHolder = new ViewHolder();
                mViewHolder.listView = (RecyclerView) itemView
                        .findViewById(R.id.listView);
                itemView.setTag(mViewHolder);

                // Discards any earlier selection state before the new page is built.
                selectedPos = null;

                // Page indexes start at zero and chapters at one, so page 0 asks for chapter 1;
                // every page passes -1 as the third argument.
                lObjCursor = db.getBible(lIntBookId, position + 1, -1);
                // New lists for each page, so each page's RecyclerViewAdapter gets only its own
                // chapter's rows; the fields end up holding the lists of the latest page.
                listVerse = new ArrayList<String>();
                listVerseNumber = new ArrayList<String>();
                String TamilBible, TamilVersion;
                // A null or empty cursor leaves both lists empty, which gives a blank page.
                if (lObjCursor != null) {
                    if (lObjCursor.moveToFirst()) {
                        do {
                            // Each row gives the verse text from TB and its number label from
                            // Version, with every <br> removed. One entry is added to each list
                            // per row, so the two lists stay aligned by index.
                            TamilBible = lObjCursor.getString(lObjCursor
                                    .getColumnIndex("TB")).replace("<br>", "");
                            listVerse.add(TamilBible);
                            TamilVersion = lObjCursor.getString(lObjCursor
                                    .getColumnIndex("Version")).replace("<br>", "");
                            listVerseNumber.add(TamilVersion);
                        } while (lObjCursor.moveToNext());
                    }
                    lObjCursor.close();
                }

                /*set background theme*/

//0-Light,1-Dark

                if (MiddlewareInterface.Font_color == 1) {
                    // Font_color 1 selects the night-mode color and 0 selects white; any other
                    // value keeps the background from the layout.
                    mViewHolder.listView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.night_mode));
                } else if (MiddlewareInterface.Font_color == 0) {
                    mViewHolder.listView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }

                mViewHolder.listView.setLayoutManager(new LinearLayoutManager(mContext));

                //Show the chapter option button
                mActionButtonchapter_option.setVisibility(View.VISIBLE);
                // Every page build shows the chapter option button again, plays the open animation
                // on it and makes it clickable.
                mActionButtonchapter_option.startAnimation(animationfab_open);
                mActionButtonchapter_option.setClickable(true);

                closeButtons();

                // The old static adapter is passed into the new one before v_adapter is
                // overwritten. The page's own chapter is position + 1, and chapNo1 and versNo
                // describe the target verse.
                v_adapter = new RecyclerViewAdapter(mContext, listVerse, bookMarkList,
                        listVerseNumber, position + 1, chapNo1, versNo,
                        mViewHolder.listView, flags, v_adapter, highlightList);
                mViewHolder.listView.setAdapter(v_adapter);

                final SharedPreferences pagerPosition = PreferenceManager.getDefaultSharedPreferences(BibleDetailActivity.this);
                // Reads the page index saved under pagerLastPosition; it is 0 when nothing is
                // stored.
                lastPagerPosition = pagerPosition.getInt("pagerLastPosition", 0);
                // Runs only when this page is the saved page and flags is still 1. Row versNo is
                // both highlighted and scrolled to; versNo -1 (a chapter picked without a verse)
                // marks none and stays at the top. Setting flags to 0 afterwards stops pages built
                // later, including preloaded neighbors, from doing it again.
                if (lastPagerPosition == position && flags == 1) {
                    v_adapter.removeSelectionbg();
                    v_adapter.highlightposition(versNo);
                    mViewHolder.listView.smoothScrollToPosition(Math.max(versNo, 0));
                    v_adapter.notifyDataSetChanged();
                    flags = 0;
                }
                // Highlights row versNo and scrolls to versNo + 1, so versNo 4 highlights row 4
                // and scrolls to row 5. The flag is then cleared, so only the first page built
                // after it was set does this.
                if (verseofday_check) {
                    v_adapter.removeSelectionbg();
                    v_adapter.highlightposition(versNo);
                    mViewHolder.listView.smoothScrollToPosition(versNo + 1);
                    v_adapter.notifyDataSetChanged();
                    verseofday_check = false;
                }

                // The page must be added to the container before it is returned as its key object.
                container.addView(itemView);
                return itemView;
            } catch (Exception e) {
                e.printStackTrace();
                return container;
            }

        }

        /**
         * Removes the view that instantiateItem returned for this page, after casting the
         * container to ViewPager.
         */
        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);

        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes ViewPager destroy and rebuild every page on
            // notifyDataSetChanged. Each rebuilt page queries the database again and reapplies the
            // theme and the highlight checks.
            return POSITION_NONE;
        }

        /**
         * Holds the page's verse list and is stored as the tag of the page view.
         */
        class ViewHolder {
            RecyclerView listView;
        }
    }

}
