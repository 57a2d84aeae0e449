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

@SuppressWarnings("deprecation")
public class BibleDetailActivity extends BaseActivity implements TextToSpeech.OnUtteranceCompletedListener {

    private static DataBaseHelper db;
    /**
     * Static, so each onCreate replaces the engine reference that every instance and any other
     * class sees.
     */
    public static TextToSpeech tts;
    public static SparseBooleanArray mSelectedItemsIds1;
    public static SparseBooleanArray mSelectedItemsIds;
    public static boolean scrolltoPos;
    public static int versePos = 0;
    public static RecyclerViewAdapter v_adapter;
    public static int REQUEST_READ_PHONE_STATE=101;
    static int     chapterNoImg;
    static int     MenuType;
    static String imageShareText;
    static String bookChapterAnaly;

    static boolean chapterCall;
    Button btn;
    TextView chaptTV, bookTV, txt_title;
    RelativeLayout book_lay;
    RelativeLayout r_layout;
    String strHighlight;
    Switch switchButton;
    ToggleButton Nighttglbtn, loopAudioTgle, audioTgleBtn, mAudio;
    CustomSpinner mspinnerverse;
    ImageButton btnNightMode, btnDayMode;
    ImageView btnsettings;
    Button btn_cancel;
    RecyclerView chptRecrV;
    GridView gridView;
    TextView fontsizetext;
    RelativeLayout.LayoutParams textViewParams;
    String h_color1, h_color2, h_color3, h_color4, h_color5, h_color6, h_color7, h_color8, h_color9, h_color10, h_color11, h_color12, strbook_name[];
    final static int[] MENU_ID = {R.drawable.gallery, R.drawable.image, R.drawable.img1, R.drawable.img2, R.drawable.img3, R.drawable.img4,
            R.drawable.img5, R.drawable.img6, R.drawable.img7, R.drawable.img8, R.drawable.img9, R.drawable.img10, R.drawable.img11, R.drawable.img12};
    private MusicService musicService = new MusicService();
    TextView txtfont;
    SeekBar fontbar;
    TextView font_txt;
    private String Bookname, version, chapter;

    ArrayList<String> unicode_values = new ArrayList<String>();
    ArrayList<String> tts_listVerse_txt = new ArrayList<String>();
    ArrayList<String> tts_listVerseNumber = new ArrayList<String>();
    ArrayList<String> listBM;
    RelativeLayout relchap;
    RelativeLayout tempLayout, imagegridlayout;
    View inflatedsettingslayout, moreLayout, share_option, inflatedverse_audio_textlayout, imageLayoutView;
    public int flag, counter;
    String strColor;
    private RelativeLayout copy_layout, audio_layout, fbshare_layout, verse_play, chapter_layout, notes_layout, bmark_layout, chapterbk_layout, bmarkFull_layout, chapter_layout_option, more_layout, share_layout, share_text_layout, image_layout, uplayout;
    ImageButton btn_defaulttxts, btnDefaultMode;
    TextView btnIncrease, btnDecrease;
    private TextView addTextView, mActionButtonChaptern, mActionButtonMoren, mActionButtonSharen, mActionButtonfbn, mActionButtonImagen, mActionButtonshare_textn, mActionButtonBmarkn, mActionButtonBmarknall, mActionButtonVersen, mActionButtonCopyn, mActionButtonNotesn, chapterbk_txt, gotoaudio_txt;
    AppBarLayout AppBarLayout1;
    LinearLayout topLayout1;
    Toolbar toolbar;
    Animation animationfab_open;
    Animation animationfab_close;
    int[] selectPos_arr;

    CustomSpinner spim;
    String alread;
    private FloatingActionButton mActionButtonMore, mActionButtonShare, mActionButtonfb, mActionButtonImage, mActionButtonshare_text, mActionButtonBmark, mActionButtonBmarkAll, mActionButtonVerse, mActionButtonCopy, mActionButtonNotes, mActionButtonChapter, bookmarkchpaterbtn, gotoAudiobtn, mActionButtonchapter_option;
    ImageView audio_backpress, audio_home_backpress;
    ImageView Audio_play_close;
    Button audio_playing_title;
    ToggleButton Txt_ok_play;
    ToggleButton ttsplay_Txt_ok_play;
    private Cursor gcursor, gcursor_chapter;
    int lastPagerPosition, nCurrentSize;
    BibleDetailViewpagerAdapter viewpagerAdapter;
    int nchapterpos;
    int pos, getcurrent_book, getcurrent_chapter, getcurrent_verse;
    private SeekBar brightbar;
    private Context mContext;
    private int brightness, fontsize;
    private ContentResolver cResolver;
    private Window window;
    ImageView homeImg;

    ViewPager viewPager;
    private int lIntVerse, lIntchapter, lIntBookId;
    ListView listview;

    ProgressBar progressBar;

    AdView adview;
    private ListView mDrawerList;

    private DrawerLayout mDrawerLayout;
    LinearLayout linearad;
    ActionBarDrawerToggle mDrawerToggle;
    int ViewpagerPosition;
    private int paragraphCount_current_tts = 0;

    String str_verse = "";
    ImageView mnext, mprev;
    RelativeLayout next_rlayout, prev_rlayout;
    RelativeLayout coordinator;
    int chaperCount;
    int maxPriority;

    private long lastClickTime = 0;

    Boolean isFirstverse = false;
    int current_Pos = -1;
    boolean isplays = true;
    boolean isclose = true;
    Boolean isFromVerse = false;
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
    public int selectedVerse = 9;
    public int slot6 = 10;
    public int slot7 = 11;

    public int lIntflag = -1;
    int iBookLength;
    /**
     * Read once when the activity object is constructed.
     */
    int sdk = Build.VERSION.SDK_INT;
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

                    // Matches the toolbar indicator to the drawer's current open or closed state.
                    mDrawerToggle.syncState();
                    // With the drawer indicator disabled below, the toggle no longer opens the
                    // drawer itself, so this listener does it: a click closes the left drawer if
                    // it is open and opens it otherwise.
                    mDrawerToggle.setToolbarNavigationClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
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
                        int result = tts.setLanguage(new Locale("ta-IN"));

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

            OncreateItems();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A Boolean object with three states, where null means no value has been set yet, as distinct
     * from true or false.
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

    int toastCount;

}
