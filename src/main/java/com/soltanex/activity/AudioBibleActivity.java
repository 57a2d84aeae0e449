/*
 * Reads a Bible chapter aloud through the shared engine in MusicService.tts, and lets the user
 * pick a book, chapter and verse and save verses or chapters to playlists. The spinners cascade: a
 * book choice runs showChapter, which fills the chapter spinner, and a chapter choice runs
 * showVerse and then currentSpeakingChapter to load verseList and a new adapter. speakVerse reads
 * verseList[currentVerseIndex], and the utterance listener set at the end of onCreate advances the
 * index and rolls into the next chapter. Static fields and MusicService statics carry the current
 * position, voice settings and play state across instances.
 */
package com.soltanex.activity;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.book.tamilbible.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.inmobi.monetization.IMBanner;
import com.soltanex.BaseActivity;
import com.soltanex.adapter.AudioBibleAdapter;
import com.soltanex.adapter.AudioPlaylistAdapter;
import com.soltanex.adapter.SpinnerAdapter;
import com.soltanex.database.DataBaseHelper;
import com.soltanex.fab.FloatingActionButton;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.myUnicodeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

/**
 * Besides the screen itself, the activity answers three callbacks. onInit runs when an engine is
 * built with this activity as its listener, which onActivityResult and getCurrent_Chapter do.
 * setData comes from the adapter. The legacy onUtteranceCompleted is left empty because completion
 * is handled by the UtteranceProgressListener registered in onCreate.
 */
public class AudioBibleActivity extends BaseActivity implements TextToSpeech.OnInitListener,
        AudioBibleAdapter.IMethodCaller, TextToSpeech.OnUtteranceCompletedListener {
    /**
     * Passed as the verse argument by the forward and backward buttons. The two play methods step
     * currentVerseIndex and do not read that argument.
     */
    static int speakingVerseNum;
    /**
     * Index-to-text map filled by getsequenceCurrent_Chapter, with verse indexes as string keys,
     * and passed as the parameter map of each utterance queued in speak_Verse. speak_Verse creates
     * a fresh map before each run.
     */
    static HashMap<String, String> speak;
    public static boolean selected;
    /**
     * String forms of the loaded book and chapter numbers, written by both loaders. A null strBook
     * means no chapter has been loaded yet; the second play toggle and the add-chapter buttons
     * check it before acting.
     */
    String strChapter, strBook;
    /**
     * verseList holds the texts of the loaded chapter in row order and is indexed by
     * currentVerseIndex. Each loader replaces it with a new list rather than clearing it, so an
     * adapter built over the old list keeps showing the old chapter.
     */
    ArrayList<String> verseList, verseNumber;
    ListView listview, listAddplay;
    Notification notification;
    NotificationManager notificationManager;
    NotificationCompat.Builder builder;
    private FloatingActionButton mActionButtonChapter, mActionButtonPlaylist, mActionButtonSettings, mActionButtonVerse;
    private TextView mActionButtonVersen, mActionButtonPlaylistn, mActionButtonSettingsn, mActionButtonChaptern;
    /**
     * Adapter over verseList that also keeps the long-press selection and the highlight. It is
     * rebuilt on each chapter load, so selections do not survive a chapter change.
     */
    private AudioBibleAdapter m_adapter;
    private Animation share_show;
    private Animation share_hide;
    /**
     * Static, so it keeps its value across instances in the same process. The first showChapter
     * call sets it, and so does the first utterance completion. While it is false, the completion
     * handler does not advance to the next verse.
     */
    public static boolean first_time;
    /**
     * True from onCreate until the first chapter-spinner selection has been handled. That first
     * selection speaks at most once and then returns before the book-name and button updates.
     */
    boolean isFirstSelection;
    int contposition;
    boolean nochange = false;
    Button openSettings, play_forward, play_backward;
    public Button play_next, play_previous;
    /**
     * Main play control. Its checked-change listener in onCreate starts and stops speech, so a
     * setChecked call from code that changes the value runs that listener at once and re-enters
     * the play logic.
     */
    public static ToggleButton playPauseToggle;
    MiddlewareInterface AMI;
    Cursor cursor;
    int Bpos, Cpos;
    List<String> getId, getListAds;
    boolean condition;
    int bookpos, chapterpos;
    Spinner spinner_book, spinner_chapter, spinner_verse;
    /**
     * Row offset from which getsequenceCurrent_Chapter starts reading. It is set to the tapped row
     * and reset to 0 on book, chapter and button changes.
     */
    public static int playfrom;
    RelativeLayout go_to_playList;
    /**
     * True while the floating playlist and settings buttons are shown. It decides whether the
     * close animations run, so it has to be cleared whenever the buttons are hidden.
     */
    Boolean animationvisibleCheck;
    Animation animationfab_open, animationfab_close;
    /**
     * Static helper shared across instances; each onCreate replaces it with a helper bound to the
     * new activity.
     */
    private static DataBaseHelper db;
    /**
     * Cursor kept open from the last chapter or verse query. Code that replaces it closes the
     * previous cursor first.
     */
    private Cursor gcursor;
    /**
     * Second play toggle, with its own listener that drives the older speak_Verse path.
     */
    public static ToggleButton playpause;
    String text;
    IMBanner bannerAdView;
    /**
     * The 1-based book and chapter on screen, plus the verse. showVerse and currentSpeakingChapter
     * set them and the navigation buttons step them. They stay 0 until the first chapter loads.
     */
    static int getcurrent_book, getcurrent_chapter, getcurrent_verse;

    /**
     * Whether continuous reading is on. The utterance completion handler reads it to choose
     * between speaking the next verse and stopping, and the verse spinner reads it before jumping
     * speech.
     */
    public static boolean isPlaying = false;

    int lIntFlag;
    RelativeLayout add_chap_toplayList, add_verse_toplaylist;

    /**
     * Converted texts of the current chapter, built by getCurrent_Chapter and
     * getsequenceCurrent_Chapter before they are joined with "~".
     */
    static ArrayList<String> currentVerse_speak;
    /**
     * Chooses the speak_Verse path over the help panel. In the chapter listener it also decides
     * whether playfrom is reset along with the verse index.
     */
    public static boolean supportDevices;
    ProgressDialog progressDialog;
    RelativeLayout actionBarLyoaut, audiobar;
    ImageView dashboard_img, check_img, helpclose, back_arrow, menuitem;
    TextView helpcontent;
    RelativeLayout helpLayout;
    /**
     * Holds the status passed to onInit; it is written only on success.
     */
    int check_ttsComplete;
    LinearLayout spin, linear_number, linearad;
    private int lIntBook;
    EditText et;
    View inflatepitch, inflatedcreateplaynamelayout, inflatedaddplaylistt;
    RelativeLayout playback_speed;
    SeekBar sBSpeechRate, sBPitchRate;
    /**
     * Engine pitch and speech rate as multipliers, where 1.0 is the engine's normal value. They
     * are applied before each speak call and read back from MiddlewareInterface in hundredths.
     */
    public static double pitch;
    public static double speechRate;
    RadioButton radioMale, radioFemale;
    ImageView tick_img;
    AdView adviews;
    /**
     * Book number and spinner positions captured when the add-to-playlist panel opens. The panel's
     * playlist click handler reads them.
     */
    int spinner_chapterpos;
    int spinner_bookpos;
    int spinner_versepos;
    /**
     * Playlist ids as an array, copied from getId when the panel opens.
     */
    String[] idList;
    /**
     * Static Timer that runs Updater every 20 seconds while the speak_Verse path is active. It is
     * cancelled and nulled on stop, at the start of each speak_Verse run and in onDestroy.
     */
    public static Timer timing;
    View playback_speedCount;
    int flag;
    ArrayList<List<String>> arrayListad;
    ProgressBar progressBar;
    /**
     * 0-based index into verseList of the verse being spoken or about to be spoken.
     */
    private int currentVerseIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to run before setContentView, and the view lookups below depend on
        // this layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.audiobible_layout);

        // Reset for each instance; the static first_time is not reset here.
        isFirstSelection = true;
        AMI = MiddlewareInterface.GetInstance();

        animationvisibleCheck = false;
        text = null;

        // The extras are read inside one try. If the intent has no extras, getExtras returns null
        // and the first call throws, so all six fields keep their Java defaults (false and 0)
        // rather than the -1 fallbacks.
        try {
            condition = getIntent().getExtras().getBoolean("condition", false);
            bookpos = getIntent().getExtras().getInt("book", -1);
            chapterpos = getIntent().getExtras().getInt("chapter", -1);
            Bpos = getIntent().getExtras().getInt("Bindex", -1);
            Cpos = getIntent().getExtras().getInt("Bspos", -1);
            lIntFlag = getIntent().getExtras().getInt("flag", -1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This try wraps the rest of setup. An exception at any step, such as a null music service
        // at initTelephoneManager, skips every later step, including the engine creation at the
        // end.
        try {
            spin = (LinearLayout) findViewById(R.id.spin);
            TextView titlefont = (TextView) findViewById(R.id.title);
            back_arrow = (ImageView) findViewById(R.id.search_backimg);
            dashboard_img = (ImageView) findViewById(R.id.search_dashboard);
            check_img = (ImageView) findViewById(R.id.check_img);
            helpLayout = (RelativeLayout) findViewById(R.id.helpLayout);
            actionBarLyoaut = (RelativeLayout) findViewById(R.id.actionBarLyoaut);
            audiobar = (RelativeLayout) findViewById(R.id.audiobar);
            helpcontent = (TextView) findViewById(R.id.helpcontent);
            helpclose = (ImageView) findViewById(R.id.helpclose);
            linearad = (LinearLayout) findViewById(R.id.linear_ad);
            playPauseToggle  = (ToggleButton) findViewById(R.id.play_pause);
            // Saving is off, so the toggle's checked state is not kept through recreation and the
            // toggle starts unchecked.
            playPauseToggle.setSaveEnabled(false);
            openSettings  = (Button) findViewById(R.id.openSettings);
            menuitem  = (ImageView) findViewById(R.id.menu);
            play_previous  = (Button) findViewById(R.id.play_previous);
            play_next  = (Button) findViewById(R.id.play_next);
            play_backward  = (Button) findViewById(R.id.play_backward);
            play_forward  = (Button) findViewById(R.id.play_forward);
            add_chap_toplayList = (RelativeLayout) findViewById(R.id.add_chap_toplayList);
            add_verse_toplaylist = (RelativeLayout) findViewById(R.id.add_verse_toplaylist);
            go_to_playList = (RelativeLayout) findViewById(R.id.go_to_playList);
            progressBar = (ProgressBar) findViewById(R.id.progressBar);
            listview = (ListView) findViewById(R.id.searchlist);


            animationfab_open = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_open);
            animationfab_close = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_close);

            db = new DataBaseHelper(this);

            spinner_book = (Spinner) findViewById(R.id.spinner_book);
            spinner_chapter = (Spinner) findViewById(R.id.spinner_chapter);
            spinner_verse = (Spinner) findViewById(R.id.spinner_verse);

            // These stay zero until showVerse runs for the first chapter selection; after that the
            // navigation buttons step them.
            getcurrent_book = 0;
            getcurrent_chapter = 0;
            getcurrent_verse = 0;

            linear_number = (LinearLayout) findViewById(R.id.linear_numbers);
            // The toggle is looked up again and handed to the music service's telephone handling.
            // HomePageActivity.musicService has to exist by now, or the outer catch ends setup at
            // this line.
            playPauseToggle  = (ToggleButton) findViewById(R.id.play_pause);
            HomePageActivity.musicService.initTelephoneManager(this, playPauseToggle);

            RelativeLayout layout = (RelativeLayout) findViewById(R.id.spinnerBooklaytout);
            RelativeLayout layout2 = (RelativeLayout) findViewById(R.id.spinnerChapterlaytout);
            RelativeLayout layout3 = (RelativeLayout) findViewById(R.id.spinnerVerselaytout);
            try {
                // Font_color 1 selects the night theme, with darker backgrounds for the spinners,
                // bars and list and blue title text.
                if(MiddlewareInterface.Font_color == 1){
                    layout.setBackground(getResources().getDrawable(R.drawable.roundedcorner_black));
                    layout2.setBackground(getResources().getDrawable(R.drawable.roundedcorner_black));
                    layout3.setBackground(getResources().getDrawable(R.drawable.roundedcorner_black));
                    menuitem.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode2));
                    actionBarLyoaut.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode2));
                    spin.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode));
                    listview.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode));
                    titlefont.setTextColor(ContextCompat.getColor(this, R.color.bluetxt));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            // The numbers strip colour follows Font_color: 0 gives white, 1 gives black, and any
            // other value gives the default background.
            if (MiddlewareInterface.Font_color == 0) {
                linear_number.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            } else if (MiddlewareInterface.Font_color == 1) {
                linear_number.setBackgroundColor(ContextCompat.getColor(this, R.color.black));
            } else {
                linear_number.setBackgroundColor(ContextCompat.getColor(this, R.color.default_bg));

            }



            share_show = AnimationUtils.loadAnimation(this, R.anim.popup_open);
            share_hide = AnimationUtils.loadAnimation(this, R.anim.popup_close);
            inflatedcreateplaynamelayout = findViewById(R.id.inflatedcreateplaynamelayout);
            inflatedaddplaylistt = findViewById(R.id.inflatedaddplaylistt);
            mActionButtonChapter = (FloatingActionButton) findViewById(R.id.chapter1);
            mActionButtonChaptern = (TextView) findViewById(R.id.chapter2);
            mActionButtonVerse = (FloatingActionButton) findViewById(R.id.verse1);
            mActionButtonVersen = (TextView) findViewById(R.id.verse2);
            mActionButtonPlaylist = (FloatingActionButton) findViewById(R.id.playlist1);
            mActionButtonPlaylistn = (TextView) findViewById(R.id.playlist2);
            mActionButtonSettings = (FloatingActionButton) findViewById(R.id.Settings1);
            mActionButtonSettingsn = (TextView) findViewById(R.id.Settings2);

            inflatepitch = findViewById(R.id.pitch_settings);


            sBSpeechRate = (SeekBar) findViewById(R.id.sBSpeechRate);
            sBPitchRate = (SeekBar) findViewById(R.id.sBPitchRate);

            radioMale = (RadioButton) findViewById(R.id.radioMale);
            radioFemale = (RadioButton) findViewById(R.id.radioFemale);
            tick_img = (ImageView) findViewById(R.id.tick_img);

            playpause = (ToggleButton) findViewById(R.id.playpause);

            progressBar.setVisibility(View.VISIBLE);

            // Notifications are cancelled before the screen finishes. The null check and the
            // swallowed exception let the screen close even when no manager was set.
            back_arrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (notificationManager != null) {
                            notificationManager.cancelAll();
                        }
                    } catch (Exception e) {

                    }
                    AudioBibleActivity.this.finish();


                }
            });
            // Same as the back arrow: cancel notifications, then finish.
            dashboard_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (notificationManager != null) {
                            notificationManager.cancelAll();
                        }
                    } catch (Exception e) {

                    }
                    AudioBibleActivity.this.finish();


                }
            });

            helpclose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    helpLayout.setVisibility(View.GONE);

                }
            });

            long speech = AMI.getSpeechRate(this);
            // The stored value is in hundredths: a stored 150 gives speechRate 1.5, and the seek
            // bar gets progress 15.
            speechRate = speech / 100D;
            sBSpeechRate.setProgress((int) speech / 10);

            // The listener is attached after the initial setProgress, so loading the stored rate
            // does not call it and write the value back.
            sBSpeechRate.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progresValue, boolean fromUser) {
                    try {
                        // Progress p maps to (p+1)/10, which keeps the rate above zero: progress 0
                        // gives 0.1 and progress 9 gives 1.0. The value is stored at once and
                        // takes effect at the next speak call.
                        speechRate = (progresValue + 1) / 10D;
                        AMI.setSpeechRate(AudioBibleActivity.this, speechRate);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
            long pitch = AMI.getPitch(this);
            // The pitch likewise: a stored 110 gives pitch 1.1, and the seek bar gets progress 11.
            AudioBibleActivity.pitch = pitch / 100D;
            sBPitchRate.setProgress((int) pitch / 10);

            sBPitchRate.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progresValue, boolean fromUser) {
                    try {
                        // Same mapping as the rate bar: progress 4 gives a pitch of 0.5.
                        AudioBibleActivity.pitch = (progresValue + 1) / 10D;
                        AMI.setPitch(AudioBibleActivity.this, AudioBibleActivity.pitch);
                        // onResume is called directly here. As written below, it acts only while
                        // the floating buttons are open, closing them and clearing the selection.
                        onResume();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
            try {
                // Moves to the next chapter. Speech stops first, and unchecking the toggle runs
                // its listener, which stops the engine and updates the notification.
                play_next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {

                        try {
                            if (MusicService.tts != null) {
                                playPauseToggle.setChecked(false);
                                MusicService.tts.stop();
                            }
                            // Spinner positions are 0-based while getcurrent_chapter is 1-based:
                            // from chapter 3 the counter becomes 4 and position 3 is selected. The
                            // selection fires the chapter listener, which loads the chapter
                            // through showVerse.
                            getcurrent_chapter++;
                            playfrom = 0;
                            currentVerseIndex = 0;
                            spinner_chapter.setSelection(getcurrent_chapter - 1, true);
                            // A progress dialog covers the reload for a fixed 1000 ms. Its look
                            // comes from progress_dialog, which is applied after show().
                            progressDialog = new ProgressDialog(AudioBibleActivity.this);
                            progressDialog.show();
                            progressDialog.setContentView(R.layout.progress_dialog);
                            progressDialog.getWindow().setBackgroundDrawableResource(
                                    android.R.color.transparent);
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    progressDialog.dismiss();
                                }
                            }, 1000);
                            refreshAds();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                });
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Steps one verse forward. The verse spinner moves to the position of the new 1-based
            // counter, and its listener may also restart speech. playToNextVerse then advances
            // currentVerseIndex and speaks that verse.
            play_forward.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {

                    try {
                        getcurrent_verse++;
                        spinner_verse.setSelection(getcurrent_verse - 1, true);
                        refreshAds();
                        playToNextVerse(getcurrent_book, getcurrent_chapter, speakingVerseNum + 1);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            });

            try {
                // Steps one verse back the same way and also resets playfrom. At index 0,
                // playToPreviousVerse only stops the engine.
                play_backward.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    try {
                        getcurrent_verse--;
                        playfrom = 0;
                        spinner_verse.setSelection(getcurrent_verse - 1, true);
                        refreshAds();
                        playToPreviousVerse(getcurrent_book, getcurrent_chapter,speakingVerseNum);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // Goes to the previous chapter only when the current one is above chapter 1; at
                // chapter 1 the click does nothing. The chapter listener handles the reload and
                // any restart.
                play_previous.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    try {
                        if (getcurrent_chapter > 1) {
                            getcurrent_chapter--;
                            playfrom = 0;
                            spinner_chapter.setSelection(getcurrent_chapter - 1, true);
                            refreshAds();

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The male preset sets a fixed pitch and moves the pitch bar to match; the bar's
            // listener fires and recomputes the same 0.5. The pitch is then stored, and the choice
            // is recorded under "maleorfemale" with a synchronous commit.
            radioMale.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // The preset pitch for male is 0.5; the bar shows it as progress 4 (its
                        // listener maps progress p to (p+1)/10).
                        AudioBibleActivity.pitch = 0.5;
                        sBPitchRate.setProgress((int) Math.round(AudioBibleActivity.pitch * 10) - 1);
                        AMI.setPitch(AudioBibleActivity.this, AudioBibleActivity.pitch);
                        SharedPreferences prefmale = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor editm = prefmale.edit();
                        editm.putBoolean("maleorfemale", true);
                        editm.commit();
                    }
                }
            });
            // Female preset, with the same steps; "maleorfemale" is stored as false.
            radioFemale.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // The preset pitch for female is 1.1, progress 10 on the bar.
                        AudioBibleActivity.pitch = 1.1;
                        sBPitchRate.setProgress((int) Math.round(AudioBibleActivity.pitch * 10) - 1);
                        AMI.setPitch(AudioBibleActivity.this, AudioBibleActivity.pitch);
                        SharedPreferences preffemale = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor editf = preffemale.edit();
                        editf.putBoolean("maleorfemale", false);
                        editf.commit();
                    }
                }
            });
            // Book names for the spinner. Position 0 is the "Select the Book" placeholder, so
            // spinner position k is book number k and index k-1 of the Book array.
            final List finalLs;
            try {
                finalLs = new Vector();
                finalLs.add("Select the Book");

                // Both branches of the language check add the R.array.Book entries in order after
                // the placeholder.
                if ((MiddlewareInterface.lIntlanguage == 0) || (MiddlewareInterface.lIntlanguage == 2)) {
                    String[] ar = getResources().getStringArray(R.array.Book);
                    for (int k = 0; k < ar.length; k++) {
                        finalLs.add(ar[k]);
                    }
                } else {
                    String[] bookname = getResources().getStringArray(R.array.Book);
                    for (int k = 0; k < bookname.length; k++) {
                        finalLs.add(bookname[k]);

                    }
                }
            } catch (Resources.NotFoundException e) {
                // A missing array becomes a RuntimeException, which the outer catch absorbs, so
                // setup ends here.
                throw new RuntimeException(e);
            }

            // Marks a user touch and zeroes chapterpos, so the next chapter list opens at its
            // first chapter. Returning false leaves the touch to the spinner.
            spinner_book.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    selected = true;
                    chapterpos = 0;
                    return false;
                }
            });

            // A book choice restarts at chapter 1 and verse 0. showChapter receives the spinner
            // position, where 0 is the placeholder.
            spinner_book.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        getcurrent_chapter = 1;
                        playfrom = 0;
                        currentVerseIndex = 0;
                        AudioBibleActivity.this.showChapter(position);
                        // The name shared with MusicService comes from the list the spinner shows,
                        // so position 0 stores the placeholder text.
                        MusicService.selectedBookName = (String) finalLs.get(position);

                        // Speech from the old book is stopped. If the toggle is still on, verse 0
                        // is spoken after a 100 ms delay.
                        if (MusicService.tts != null && MusicService.tts.isSpeaking()) {
                            MusicService.tts.stop();
                        }

                        if (playPauseToggle.isChecked()) {
                            new Handler().postDelayed(() -> {
                                speakVerse(currentVerseIndex);
                            }, 100);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            // Setting the adapter makes the spinner report its initial selection, which runs
            // showChapter for the first time.
            SpinnerAdapter spinnerAdapter = new SpinnerAdapter(this, R.layout.spinner_dropdown, android.R.id.text1, finalLs);
            spinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown);
            spinner_book.setAdapter(spinnerAdapter);

            // If the service is already reading, the spinners are moved to the book, chapter and
            // verse it reports.
            currentPlayingAudio();

         //Banner
            try {
                // serviceProvider "1" selects the Google banner, and any other value goes to
                // showFbAd. A failure here skips only the banner.
                if (MiddlewareInterface.serviceProvider.equalsIgnoreCase("1")) {
                    MiddlewareInterface.showGoogleAd(this,linearad, MiddlewareInterface.googleBannerAd,MiddlewareInterface.bannerType);
                } else {
                    MiddlewareInterface.showFbAd(this,linearad, MiddlewareInterface.fbBannerAd,MiddlewareInterface.bannerType);
                }
            }catch (Exception ex){
                ex.printStackTrace();
            }
        // banner end

            menuitem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Intent installIntent = new Intent();
                        installIntent.setPackage("com.google.android.tts");
                        installIntent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
                        installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        AudioBibleActivity.this.startActivity(installIntent);
                    }catch (Exception e){
                     e.printStackTrace();
                    }
                }
            });


            // Opens the system text-to-speech settings so the user can choose the preferred
            // engine; a toast repeats the instruction.
            openSettings.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        Intent intentpIntent = new Intent();
                        intentpIntent.setAction("com.android.settings.TTS_SETTINGS");
                        intentpIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        AudioBibleActivity.this.startActivity(intentpIntent);
                        Toast.makeText(getApplicationContext(), "Set Google service in Preferred engine", Toast.LENGTH_LONG).show();
                    }catch (Exception ex){
                      ex.printStackTrace();
                    }
                }
            });

            // Older play path. With no chapter loaded, it shows a toast, unchecks the main toggle
            // and stops. Otherwise, an idle engine starts speak_Verse, while a busy one is
            // stopped, its repeat timer cancelled and notifications cleared.
            playpause.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        try {

                            if (strBook == null) {
                                Toast.makeText(getApplicationContext(), "Please Select The Book", Toast.LENGTH_SHORT).show();
                                playPauseToggle.setChecked(false);
                                return; // Exit the method if no book is selected
                            }

                            if (!MusicService.tts.isSpeaking()) {
                                speak_Verse();
                            } else if (MusicService.tts != null) {
                                MusicService.tts.stop();
                                if (timing != null) {
                                    timing.cancel();
                                    timing = null;
                                }
                                try {
                                    notificationManager.cancelAll();
                                } catch (Exception ignored) {

                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        // Unchecking stops the engine and cancels the timer, so Updater cannot
                        // start reading again.
                        if (MusicService.tts != null) {

                            MusicService.tts.stop();
                            if (timing != null) {
                                timing.cancel();
                                timing = null;
                            }
                            try {
                                notificationManager.cancelAll();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }
                }
            });

            // Main play switch. isPlaying follows the checked state first, so the utterance
            // handler and the verse listener see the change at once.
            playPauseToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean b) {
                    isPlaying = b;
                    if (b) {
                        try {
                            isPlaying = true;
                            // Both calls in this block speak the same index, and QUEUE_FLUSH drops
                            // whatever the other call left queued. Both branches of the selection
                            // check make the same call.
                            speakVerse(currentVerseIndex);
                            if (!MusicService.audioPlaying) {
                                if (m_adapter != null && m_adapter.getSelectionCount() == 0) {
                                    speakVerse(currentVerseIndex);
                                } else {
                                    speakVerse(currentVerseIndex);
                                }

                            } else if (MusicService.tts.isSpeaking()) {
                                MusicService.tts.stop();
                                playPauseToggle.setChecked(false);
                                MusicService.audioPlaying = false;
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        // Stopping also clears the service flag. The setChecked(false) inside
                        // stopSpeaking fires nothing because the toggle is already unchecked.
                        if (MusicService.tts != null) {
                            MusicService.tts.stop();
                            MusicService.audioPlaying = false;
                        }
                        stopSpeaking();
                    }
                    // The service notification gets the final value of isPlaying, after any
                    // re-entrant change above.
                    NotificationCall(isPlaying);
                }
            });




            tick_img = (ImageView) findViewById(R.id.tick_img);
            // The tick closes the settings panel, re-enables the controls the settings button
            // disabled, and leaves playback stopped. The new pitch and rate take effect at the
            // next speak call.
            tick_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    inflatepitch.setVisibility(View.GONE);
                    inflatepitch.startAnimation(share_hide);

                    spinner_book.setEnabled(true);
                    spinner_chapter.setEnabled(true);
                    spinner_verse.setEnabled(true);
                    listview.setEnabled(true);
                    back_arrow.setEnabled(true);
                    dashboard_img.setEnabled(true);
                    playPauseToggle.setEnabled(true);
                    menuitem.setEnabled(true);

                    playPauseToggle.setChecked(false);
                    if (MusicService.tts != null) {
                        MusicService.tts.stop();
                    }

                }

            });


         /*  FAB START  */
            mActionButtonPlaylist.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {

                        // A click handler already runs on the UI thread, so runOnUiThread runs
                        // this runnable straight away.
                        AudioBibleActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (MusicService.tts != null) {
                                    playPauseToggle.setChecked(false);
                                    MusicService.tts.stop();
                                    try {
                                        notificationManager.cancelAll();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                List arrals2 = db.getplaylist();
                                String[] addchapaudiobiblelistplay = (String[]) arrals2.toArray(new String[arrals2.size()]);
                                Intent playlist = new Intent(getApplicationContext(), PlayListActivity.class);
                                Bundle addchapaudiobiblebundlelistplay = new Bundle();
                                addchapaudiobiblebundlelistplay.putStringArray("some chapter", addchapaudiobiblelistplay);
                                playlist.putExtras(addchapaudiobiblebundlelistplay);
                                AudioBibleActivity.this.startActivity(playlist);
                                m_adapter.removeSelection();
                                if (animationvisibleCheck) {
                                    animationvisibleCheck = false;
                                    mActionButtonSettings.startAnimation(animationfab_close);
                                    mActionButtonSettingsn.startAnimation(animationfab_close);
                                    mActionButtonPlaylist.startAnimation(animationfab_close);
                                    mActionButtonPlaylistn.startAnimation(animationfab_close);
                                    mActionButtonVerse.startAnimation(animationfab_close);
                                    mActionButtonVersen.startAnimation(animationfab_close);
                                    mActionButtonChapter.startAnimation(animationfab_close);
                                    mActionButtonChaptern.startAnimation(animationfab_close);
                                    mActionButtonVerse.setClickable(false);
                                    mActionButtonVersen.setClickable(false);
                                    mActionButtonChapter.setClickable(false);
                                    mActionButtonChaptern.setClickable(false);
                                    mActionButtonSettings.setClickable(false);
                                    mActionButtonSettingsn.setClickable(false);
                                    mActionButtonPlaylist.setClickable(false);
                                    mActionButtonPlaylistn.setClickable(false);
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // The settings button refuses while the engine is speaking. Otherwise it shows the
            // pitch panel and disables the spinners, list, toggle and navigation, so the panel
            // stays modal until the tick or back closes it.
            mActionButtonSettings.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (MusicService.tts.isSpeaking()) {
                            Toast.makeText(getApplicationContext(), "Please Stop The Speech", Toast.LENGTH_SHORT).show();
                        } else {


                            inflatepitch.setVisibility(View.VISIBLE);
                            inflatepitch.startAnimation(share_show);
                            spinner_book.setEnabled(false);
                            spinner_chapter.setEnabled(false);
                            spinner_verse.setEnabled(false);
                            listview.setEnabled(false);
                            back_arrow.setEnabled(false);
                            dashboard_img.setEnabled(false);
                            playPauseToggle.setEnabled(false);
                            menuitem.setEnabled(false);

                        }

                        m_adapter.removeSelection();

                        if (animationvisibleCheck) {
                            animationvisibleCheck = false;
                            mActionButtonSettings.startAnimation(animationfab_close);
                            mActionButtonSettingsn.startAnimation(animationfab_close);
                            mActionButtonPlaylist.startAnimation(animationfab_close);
                            mActionButtonPlaylistn.startAnimation(animationfab_close);
                            mActionButtonVerse.startAnimation(animationfab_close);
                            mActionButtonVersen.startAnimation(animationfab_close);
                            mActionButtonChapter.startAnimation(animationfab_close);
                            mActionButtonChaptern.startAnimation(animationfab_close);
                            mActionButtonVerse.setClickable(false);
                            mActionButtonVersen.setClickable(false);
                            mActionButtonChapter.setClickable(false);
                            mActionButtonChaptern.setClickable(false);
                            mActionButtonSettings.setClickable(false);
                            mActionButtonSettingsn.setClickable(false);
                            mActionButtonPlaylist.setClickable(false);
                            mActionButtonPlaylistn.setClickable(false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            });

            // Adds the long-pressed verses to a playlist. menushareUsage reads the selection, so
            // it has to run before removeSelection clears it.
            mActionButtonVerse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    try {

                        if (animationvisibleCheck) {
                            animationvisibleCheck = false;
                            mActionButtonSettings.startAnimation(animationfab_close);
                            mActionButtonSettingsn.startAnimation(animationfab_close);
                            mActionButtonPlaylist.startAnimation(animationfab_close);
                            mActionButtonPlaylistn.startAnimation(animationfab_close);
                            mActionButtonVerse.startAnimation(animationfab_close);
                            mActionButtonVersen.startAnimation(animationfab_close);
                            mActionButtonChapter.startAnimation(animationfab_close);
                            mActionButtonChaptern.startAnimation(animationfab_close);
                            mActionButtonVerse.setClickable(false);
                            mActionButtonVersen.setClickable(false);
                            mActionButtonChapter.setClickable(false);
                            mActionButtonChaptern.setClickable(false);
                            mActionButtonSettings.setClickable(false);
                            mActionButtonSettingsn.setClickable(false);
                            mActionButtonPlaylist.setClickable(false);
                            mActionButtonPlaylistn.setClickable(false);
                        }
                        menushareUsage();
                        m_adapter.removeSelection();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Shows the audio bar and turns off clicks on the list.
            check_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        audiobar.setVisibility(View.VISIBLE);
                        listview.setClickable(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Adds the whole current chapter: strBook is the loaded book number and
            // getcurrent_chapter the loaded chapter. A book number below 1 returns before the
            // selection is cleared, and a missing book gives a toast.
            mActionButtonChapter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        int chapnum;
                        if (strBook != null) {
                            int book = Integer.parseInt(strBook);
                            if (book < 1) {
                                return;
                            } else {
                                int chapter = getcurrent_chapter;
                                chapnum = chapter;

                                String Index = String.valueOf(book);

                                db.addplaylist(Index, chapnum, 1, 1);
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "Please Select The Book", Toast.LENGTH_SHORT).show();
                        }
                        m_adapter.removeSelection();
                        m_adapter.notifyDataSetChanged();

                        if (animationvisibleCheck) {
                            animationvisibleCheck = false;
                            mActionButtonSettings.startAnimation(animationfab_close);
                            mActionButtonSettingsn.startAnimation(animationfab_close);
                            mActionButtonPlaylist.startAnimation(animationfab_close);
                            mActionButtonPlaylistn.startAnimation(animationfab_close);
                            mActionButtonVerse.startAnimation(animationfab_close);
                            mActionButtonVersen.startAnimation(animationfab_close);
                            mActionButtonChapter.startAnimation(animationfab_close);
                            mActionButtonChaptern.startAnimation(animationfab_close);
                            mActionButtonVerse.setClickable(false);
                            mActionButtonVersen.setClickable(false);
                            mActionButtonChapter.setClickable(false);
                            mActionButtonChaptern.setClickable(false);
                            mActionButtonSettings.setClickable(false);
                            mActionButtonSettingsn.setClickable(false);
                            mActionButtonPlaylist.setClickable(false);
                            mActionButtonPlaylistn.setClickable(false);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Same steps as the floating playlist button.
            go_to_playList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        AudioBibleActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (MusicService.tts != null) {
                                    playPauseToggle.setChecked(false);
                                    MusicService.tts.stop();
                                    try {
                                        notificationManager.cancelAll();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                List arrals2 = db.getplaylist();
                                String[] addchapaudiobiblelistplay = (String[]) arrals2.toArray(new String[arrals2.size()]);
                                Intent playlist = new Intent(getApplicationContext(), PlayListActivity.class);
                                Bundle addchapaudiobiblebundlelistplay = new Bundle();
                                addchapaudiobiblebundlelistplay.putStringArray("some chapter", addchapaudiobiblelistplay);
                                playlist.putExtras(addchapaudiobiblebundlelistplay);
                                AudioBibleActivity.this.startActivity(playlist);
                                m_adapter.removeSelection();
                                if (animationvisibleCheck) {
                                    animationvisibleCheck = false;
                                    mActionButtonSettings.startAnimation(animationfab_close);
                                    mActionButtonSettingsn.startAnimation(animationfab_close);
                                    mActionButtonPlaylist.startAnimation(animationfab_close);
                                    mActionButtonPlaylistn.startAnimation(animationfab_close);
                                    mActionButtonVerse.startAnimation(animationfab_close);
                                    mActionButtonVersen.startAnimation(animationfab_close);
                                    mActionButtonChapter.startAnimation(animationfab_close);
                                    mActionButtonChaptern.startAnimation(animationfab_close);
                                    mActionButtonVerse.setClickable(false);
                                    mActionButtonVersen.setClickable(false);
                                    mActionButtonChapter.setClickable(false);
                                    mActionButtonChaptern.setClickable(false);
                                    mActionButtonSettings.setClickable(false);
                                    mActionButtonSettingsn.setClickable(false);
                                    mActionButtonPlaylist.setClickable(false);
                                    mActionButtonPlaylistn.setClickable(false);
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Same as the floating verse button, with closeButtons doing the hiding.
            add_verse_toplaylist.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    try {

                        if (animationvisibleCheck) {
                            animationvisibleCheck = false;
                            closeButtons();
                        }
                        menushareUsage();
                        m_adapter.removeSelection();
                        m_adapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            });

            // Same steps as the floating chapter button.
            add_chap_toplayList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    try {
                        int chapnum;
                        if (strBook != null) {
                            int book = Integer.parseInt(strBook);
                            if (book < 1) {
                                return;
                            } else {
                                int chapter = getcurrent_chapter;
                                chapnum = chapter;
                                String Index = String.valueOf(book);
                                db.addplaylist(Index, chapnum, 1, 1);
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "Please Select The Book", Toast.LENGTH_SHORT).show();
                        }

                        m_adapter.removeSelection();
                        m_adapter.notifyDataSetChanged();
                        if (animationvisibleCheck) {
                            animationvisibleCheck = false;
                            closeButtons();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // The buttons start hidden and unclickable, which matches animationvisibleCheck being
            // false.
            closeButtons();

            try {
                // Loads book 1, chapter 1 into verseList and m_adapter before any spinner event.
                // The list then gets a second adapter over the same verseList, so the adapter the
                // list shows is not m_adapter until the next load.
                getCurrentChapterVersesForAudio(1, 1, -1);
                listview.setAdapter(new AudioBibleAdapter(this, "", verseList, 1, 1));

                // When the service reports audio already playing, checking the toggle runs its
                // listener, which speaks currentVerseIndex, and the notification is then
                // refreshed.
                if (MusicService.audioPlaying) {
                    playPauseToggle.setChecked(true);
                    NotificationCall(isPlaying);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // A new engine bound to this activity replaces the shared one. Its progress
                // listener is set in onInit, which arrives later, so until onInit succeeds the
                // engine has no listener and isTTSReady is false.
                MusicService.tts = new TextToSpeech(this,
                        new TextToSpeech.OnInitListener() {
                            @Override
                            public void onInit(int status) {
                                if (status == TextToSpeech.SUCCESS) {
                                    // Tamil as spoken in India (language "ta", country "IN").
                                    // setLanguage reports missing or unsupported data through its
                                    // result code, not an exception.
                                    Locale locale = new Locale("ta", "IN");
                                    int result = MusicService.tts.setLanguage(locale);

                                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                                        // With missing or unsupported language data, no progress
                                        // listener is registered, so completions do not advance
                                        // the verse.
                                        Log.e("TTS", "The Language specified is not supported!");
                                    } else {
                                        // Continues with the next verse once one has been spoken
                                        MusicService.tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                                            @Override
                                            public void onStart(String utteranceId) {
                                            }

                                            @Override
                                            public void onDone(String utteranceId) {
                                                Log.d("TTS", "Done: " + utteranceId);
                                                // Progress callbacks arrive off the main thread, so
                                                // the work is posted to it before indexes and views
                                                // are touched.
                                                runOnUiThread(() -> {
                                                    // A completion that arrives while first_time is
                                                    // false only sets the flag and does not advance.
                                                    if (!first_time) {
                                                        first_time = true;
                                                    } else if (isPlaying) {
                                                        // Example: with 25 verses, finishing index 24 makes
                                                        // the index 25, which fails the size check, so the
                                                        // next chapter position is selected and its listener
                                                        // restarts at verse 0. At the last chapter nothing
                                                        // further happens and isPlaying stays true.
                                                        currentVerseIndex++;
                                                        if (currentVerseIndex < verseList.size()) {
                                                            Log.d("TTS current index", "Current speaking index: " + currentVerseIndex);
                                                            speakVerse(currentVerseIndex);
                                                        } else {
                                                            // End of chapter reached, move to the next chapter
                                                            int nextChapterPos = spinner_chapter.getSelectedItemPosition() + 1;
                                                            if (nextChapterPos < spinner_chapter.getCount()) {
                                                                spinner_chapter.setSelection(nextChapterPos, true);
                                                            }
                                                        }
                                                    } else {
                                                        // With reading turned off, the engine is stopped and
                                                        // the toggle unchecked.
                                                        if (MusicService.tts != null) {
                                                            MusicService.tts.stop();
                                                        }
                                                        playPauseToggle.setChecked(false);
                                                    }
                                                });
                                            }

                                            @Override
                                            public void onRangeStart(String utteranceId, int start, int end, int frame) {
                                                // Reports the character range about to be spoken
                                                // inside the current verse as a local broadcast
                                                // named "WORD_HIGHLIGHT", carrying
                                                // currentVerseIndex, start and end.
                                                Intent highlight = new Intent("WORD_HIGHLIGHT");
                                                highlight.putExtra("index", currentVerseIndex);
                                                highlight.putExtra("start", start);
                                                highlight.putExtra("end", end);
                                                LocalBroadcastManager.getInstance(AudioBibleActivity.this).sendBroadcast(highlight);
                                            }

                                            @Override
                                            public void onError(String utteranceId) {
                                            }
                                        });

                                        // isTTSReady becomes true only after the language was
                                        // accepted and the listener set.
                                        isTTSReady = true;
                                    }
                                } else {
                                    Log.e("TTS", "Initialization failed with status: " + status);
                                }
                            }
                        });

            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Loads all verses of a chapter into a new verseList for playback, then drops leading rows.
     * Each row goes through myUnicodeUtil.tsc2unicode after "<br>" is turned into a space. The
     * engine is stopped first, and a book below 1 returns before any state changes. The verse
     * argument counts the leading rows removed: 3 removes rows 0 to 2, so the list starts at the
     * fourth verse, while 0 or below becomes -1 and removes nothing.
     */
    private void getCurrentChapterVersesForAudio(int book, int chapter, int verse) {
        try {
            if (MusicService.tts != null) {
                MusicService.tts.stop();
            }

            if (book < 1) {
                return;
            }
            // strBook is set before the query, so later checks treat this chapter as loaded even
            // if it returns no rows.
            strBook = String.valueOf(book);
            strChapter = String.valueOf(chapter);

            verseList = new ArrayList<String>();

            if (verse <= 0) {
                verse = -1;
            }

            if (book != -1 && chapter != -1) {

                // The query asks for the whole chapter (-1), and the verse argument is applied
                // afterwards by removing rows.
                Cursor cursor = db.getBible(book, chapter, -1);

                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        String str = cursor.getString(cursor.getColumnIndex("TB"));
                        // Null text rows are skipped, so list indexes no longer line up with row
                        // order after such a row.
                        if (str != null) {
                            String converted = myUnicodeUtil.tsc2unicode(str.replace("<br>", " "));
                            verseList.add(converted);
                        }
                    } while (cursor.moveToNext());
                }
                if (cursor != null) {
                    cursor.close();
                }
            }

            // Remove first `verse` items only if verse > 0
            for (int i = 0; i < verse && !verseList.isEmpty(); i++) {
                verseList.remove(0);
            }

            // With nothing left, the old adapter stays on the list while verseList is the new,
            // empty list.
            if (verseList.isEmpty()) {
                return;
            }

            m_adapter = new AudioBibleAdapter(this, "", verseList, 1, 1);
            listview.setAdapter(m_adapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * isPlaying is cleared before unchecking. The re-entrant toggle listener calls back into this
     * method, finds the state already off, and its setChecked(false) changes nothing and fires
     * nothing.
     */
    private void stopSpeaking() {
        try {
            isPlaying = false;

            if (MusicService.tts != null) {
                MusicService.tts.stop();
            }
            playPauseToggle.setChecked(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isTTSReady = false;

    /**
     * Speaks one verse of verseList by index. The text is read and converted on a new thread, then
     * the speak call runs on the UI thread. QUEUE_FLUSH drops anything still queued, so this call
     * replaces the current utterance. onDone and onRangeStart receive the id "verse_N". An index
     * past the end returns silently, and a negative index throws and is printed.
     */
    private void speakVerse(int verseIndex) {
        try {
            new Thread(() -> {
                try {
                    if (verseIndex >= verseList.size()) {
                        return;
                    }

                    // Rows loaded by currentSpeakingChapter are stored unconverted, so the
                    // conversion happens here before speaking.
                    String verseText = myUnicodeUtil.tsc2unicode(verseList.get(verseIndex));

                    runOnUiThread(() -> {
                        Bundle utteranceExtras =new Bundle();
                        utteranceExtras.putString("utteranceId","verse_" + verseIndex);

                        // the voice and rate chosen on the settings panel
                        MusicService.tts.setPitch((float) pitch);
                        MusicService.tts.setSpeechRate((float) speechRate);
                        MusicService.tts.speak(verseText + "", TextToSpeech.QUEUE_FLUSH, utteranceExtras, "verse_" + verseIndex);
                        // The list scrolls to keep the spoken verse in view.
                        listview.smoothScrollToPosition(verseIndex);
                        Log.d("TTS", "Speaking verse index: " + verseIndex + " Text: " + verseText);
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Steps currentVerseIndex back one and speaks it; the parameters are not read. The adapter
     * highlights the index plus one, so going from 5 to 4 highlights 5. Checking the toggle may
     * already speak the new index through its listener, and the explicit call that follows flushes
     * it and speaks it again.
     */
    private void playToPreviousVerse(int book, int chapter, int verse) {
        try {
            if (MusicService.tts != null) {
                MusicService.tts.stop();
            }
            if (currentVerseIndex > 0) {
                currentVerseIndex=currentVerseIndex - 1;
                Log.d("Current speaking verse",currentVerseIndex + "");
                m_adapter.highlightposition(currentVerseIndex + 1);

                playPauseToggle.setChecked(true);
                speakVerse(currentVerseIndex);
                isPlaying = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as the previous-verse step but forward, bounded by the list size: with 20 verses, index
     * 19 stays where it is and only the engine stop takes effect.
     */
    private void playToNextVerse(int book, int chapter, int verse) {
        try {
            if (MusicService.tts != null) {
                MusicService.tts.stop();
            }
            if (currentVerseIndex < verseList.size() -1 ) { // Avoid going out of bounds
                currentVerseIndex=currentVerseIndex + 1;
                Log.d("Current speaking verse",currentVerseIndex + "");
                m_adapter.highlightposition(currentVerseIndex + 1);
                playPauseToggle.setChecked(true);
                speakVerse(currentVerseIndex);
                isPlaying = true;

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called through AudioBibleAdapter.IMethodCaller to reattach m_adapter and redraw the list.
     */
    @Override
    public void setData() {
        listview.setAdapter(m_adapter);
        m_adapter.notifyDataSetChanged();
    }

    /**
     * Body of the book-spinner handler; book is the spinner position, where 0 is the placeholder.
     * While first_time is false, it only records the book and may move the book spinner, which
     * triggers a second call; later calls also rebuild the chapter spinner. Trace: a first call
     * with book 0 and no intent book selects position 1 and leaves lIntBook at 0, and the call
     * that follows with book 1 builds the chapter list for book 1.
     */
    private void showChapter(int book) {
        try {
            if (!first_time) {
                try {
                    first_time = true;
                    // condition comes from the intent. The requested book position is applied once
                    // and then cleared, so later user choices take over.
                    if (condition) {
                        spinner_book.setSelection(bookpos);
                        lIntBook = bookpos;
                        condition = false;

                    } else {
                        if (book == 0) {
                            spinner_book.setSelection(1);
                        }
                        lIntBook = book;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if (condition) {
                    spinner_book.setSelection(bookpos);
                    lIntBook = bookpos;
                    condition = false;
                } else {
                    if (book == 0) {
                        spinner_book.setSelection(1);
                    }
                    lIntBook = book;
                }
                // One chapter label per row returned for the book: with 50 rows, the labels run
                // from 1 to 50 after the prefix.
                Cursor res = db.getChapter(lIntBook);
                final List list = new Vector();
                String strprefix = getString(R.string.chapter_english);

                for (int k = 1; k <= res.getCount(); k++) {
                    list.add(strprefix + " " + k);
                }
                res.close();

                SpinnerAdapter adapter = new SpinnerAdapter(this, R.layout.spinner_dropdown, android.R.id.text1, list);
                adapter.setDropDownViewResource(R.layout.spinner_dropdown);
                // Setting the adapter makes the spinner report its current position, so the
                // listener below runs even without a user choice.
                spinner_chapter.setAdapter(adapter);
                spinner_chapter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        try {
                            // position is 0-based and showVerse adds one, so position 0 loads
                            // chapter 1.
                            AudioBibleActivity.this.showVerse(lIntBook, position, -1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // While the toggle is on, reading restarts at verse 0; setChecked(true) on
                        // a toggle that is already checked fires nothing.
                        if (playPauseToggle.isChecked()) {
                            playfrom = 0;
                            currentVerseIndex = 0;
                            playPauseToggle.setChecked(true);
                            if (isFirstSelection) {
                                speakVerse(currentVerseIndex);
                            }
                        } else {
                            MusicService.tts.stop();
                            playPauseToggle.setChecked(false);
                        }


                        // After the first selection, every later chapter change resets to verse 0
                        // and queues it only while playing. The speak call above runs only on the
                        // first selection.
                        if ((!isFirstSelection)) {
                            if (!supportDevices) {
                                playfrom = 0;
                                currentVerseIndex = 0;
                            } else {
                                currentVerseIndex = 0;
                            }
                            if (playPauseToggle.isChecked()) {
                                speakVerse(currentVerseIndex);
                            }
                        }

                        // The first selection ends here, before the book-name and button updates
                        // below.
                        if (isFirstSelection) {
                            isFirstSelection = false;
                            return;
                        }
                        try {

                            // lIntBook is the spinner position, one ahead of the array index:
                            // position 3 reads bookName[2].
                            String[] bookName = getResources().getStringArray(R.array.Book);
                            MusicService.selectedBookName = bookName[lIntBook - 1];

                        } catch (Resources.NotFoundException e) {
                            e.printStackTrace();
                        }

                        try {
                            if (animationvisibleCheck) {
                                animationvisibleCheck = false;
                                mActionButtonSettings.startAnimation(animationfab_close);
                                mActionButtonSettingsn.startAnimation(animationfab_close);
                                mActionButtonPlaylist.startAnimation(animationfab_close);
                                mActionButtonPlaylistn.startAnimation(animationfab_close);
                                mActionButtonVerse.startAnimation(animationfab_close);
                                mActionButtonVersen.startAnimation(animationfab_close);
                                mActionButtonChapter.startAnimation(animationfab_close);
                                mActionButtonChaptern.startAnimation(animationfab_close);
                                mActionButtonVerse.setClickable(false);
                                mActionButtonVersen.setClickable(false);
                                mActionButtonChapter.setClickable(false);
                                mActionButtonChaptern.setClickable(false);
                                mActionButtonSettings.setClickable(false);
                                mActionButtonSettingsn.setClickable(false);
                                mActionButtonPlaylist.setClickable(false);
                                mActionButtonPlaylistn.setClickable(false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                // Both branches select chapterpos, which comes from the intent or is zeroed by a
                // touch on the book spinner.
                if (condition) {
                    spinner_chapter.setSelection(chapterpos);
                } else {
                    spinner_chapter.setSelection(chapterpos);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Loads a fresh ad into the shared MiddlewareInterface.adView unless the app is ad-free.
     * Errors are printed and otherwise ignored.
     */
    private void refreshAds() {
        try {
            AdRequest adRequest = null;

            if (MiddlewareInterface.bAdFree)
                return;

            AdRequest.Builder builder = new AdRequest.Builder();

            adRequest = builder.build();
            MiddlewareInterface.adView.loadAd(adRequest);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Fills the verse spinner for one chapter and then loads the chapter's text. chapter is the
     * 0-based chapter position, so the query and getcurrent_chapter use chapter + 1. The verse
     * labels are counted from this cursor before currentSpeakingChapter runs, because that call
     * closes the cursor stored in gcursor here and keeps its own.
     */
    private void showVerse(int book,
                           int chapter, int verse) {

        try {

            Cursor res = db.getBible(book, chapter + 1, verse);
            getcurrent_book = book;
            getcurrent_chapter = chapter + 1;
            if (gcursor != null) {
                gcursor.close();
            }
            gcursor = res;

            final List list = new Vector();
            String strprefix = getString(R.string.audio_verse);

            for (int k = 1; k <= res.getCount(); k++) {
                list.add(strprefix + " " + k);
            }
            Log.d("allVetrse", String.valueOf(list));
            SpinnerAdapter adapter = new SpinnerAdapter(this, R.layout.spinner_dropdown, android.R.id.text1, list);
            adapter.setDropDownViewResource(R.layout.spinner_dropdown);
            spinner_verse.setAdapter(adapter);
            spinner_verse.setSelection(verse);
            currentSpeakingChapter(getcurrent_book, getcurrent_chapter, -1);
            // A verse choice highlights and scrolls to that row. While reading is on, positions
            // above 1 move speech there: position 4 ("verse 5") sets currentVerseIndex to 4.
            // Positions 0 and 1 only move the highlight.
            spinner_verse.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        m_adapter.removeSelectionbg();
                        m_adapter.highlightposition(position);
                        m_adapter.notifyDataSetChanged();
                        listview.smoothScrollToPosition(position);
                        listview.setSelection(position);

                        if(isPlaying) {
                            if (position > 1) {
                                currentVerseIndex = position;
                                speakVerse(currentVerseIndex);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Collects the long-pressed rows and passes their verse numbers to addPlaylist. The keys are
     * joined from last to first with "~": keys 2, 5 and 7 give "7~5~2~", and listsorting returns
     * [2, 5, 7]. SparseBooleanArray keeps its keys in ascending order, so position[i] matches
     * valueAt(i).
     */
    public void menushareUsage() {
        try {
            SparseBooleanArray sparseBooleanArray = m_adapter.getSelectedIds();

            String arraylist = "";
            for (int k = sparseBooleanArray.size() - 1; k >= 0; k--) {
                arraylist = arraylist + sparseBooleanArray.keyAt(k) + "~";
            }
            int[] position = null;
            // With no selected keys, only a toast is shown, and the loop below does not run.
            if (!(arraylist.equalsIgnoreCase("")))
                position = listsorting(arraylist);

            else
                Toast.makeText(getApplicationContext(), "Please Select The Verse", Toast.LENGTH_SHORT).show();

            ArrayList<Integer> ArrayAddplay = new ArrayList<Integer>();
            // addPlaylist is called once per checked key with the same growing list: keys 2 and 5
            // give a call with [3] and then a call with [3, 6]. Each call registers the panel's
            // listeners again, so the handlers left in place are the last call's, holding the full
            // list.
            for (int i = 0; i < sparseBooleanArray.size(); i++) {
                if (sparseBooleanArray.valueAt(i)) {

                    int getpos = position[i];
                    // Row positions are 0-based, so the stored verse numbers are one higher.
                    ArrayAddplay.add(getpos + 1);
                    addPlaylist(ArrayAddplay);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses a "~"-separated list of integers and sorts it ascending with a bubble sort. split
     * drops the trailing empty piece, so "7~5~2~" gives three numbers. If a piece is not a number,
     * parsing stops there, the remaining slots stay 0 and no sorting happens.
     */
    public int[] listsorting(String arraylist) {

        String[] array = arraylist.split("~");
        int[] cost = new int[array.length];
        try {
            for (int k = 0; k < array.length; k++) {
                cost[k] = Integer.parseInt(array[k]);
            }
            int n = cost.length;
            for (int i = 0; i < n; i++) {
                for (int j = 1; j < (n - i); j++)
                {
                    if (cost[j - 1] > cost[j]) {
                        int tempNo = cost[j - 1];
                        cost[j - 1] = cost[j];
                        cost[j] = tempNo;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return cost;
    }

    /**
     * Opens the add-to-playlist panel for the given verse numbers and keeps the screen modal. The
     * spinners, list, navigation and toggle stay disabled until a playlist is picked, cancel is
     * pressed, the create dialog is cancelled or back is pressed. The book and the current spinner
     * positions are captured now and used when a playlist row is clicked.
     */
    private void addPlaylist(ArrayList<Integer> pos) {
        try {

            spinner_book.setEnabled(false);
            spinner_chapter.setEnabled(false);
            spinner_verse.setEnabled(false);
            listview.setEnabled(false);
            back_arrow.setEnabled(false);
            dashboard_img.setEnabled(false);
            playPauseToggle.setEnabled(false);
            menuitem.setEnabled(false);

            inflatedaddplaylistt.setVisibility(View.VISIBLE);
            inflatedaddplaylistt.startAnimation(share_show);

            listAddplay = (ListView) inflatedaddplaylistt.findViewById(R.id.listplay);

            RelativeLayout addnewplay = (RelativeLayout) inflatedaddplaylistt.findViewById(R.id.newplaylist);
            int getcurrentbook = getcurrent_book;
            spinner_bookpos = getcurrentbook;
            // A book of 0 is treated as book 1.
            if (spinner_bookpos < 1) {
                spinner_bookpos = getcurrentbook + 1;
            }
            spinner_chapterpos = spinner_chapter.getSelectedItemPosition();
            spinner_versepos = spinner_verse.getSelectedItemPosition();
            Button playcancel = (Button) inflatedaddplaylistt.findViewById(R.id.cancelPLay);

            playcancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    spinner_book.setEnabled(true);
                    spinner_chapter.setEnabled(true);
                    spinner_verse.setEnabled(true);
                    listview.setEnabled(true);
                    back_arrow.setEnabled(true);
                    dashboard_img.setEnabled(true);
                    inflatedaddplaylistt.setVisibility(View.GONE);
                    inflatedaddplaylistt.startAnimation(share_hide);
                    playPauseToggle.setEnabled(true);
                    menuitem.setEnabled(true);
                }
            });

            // The new-playlist button asks for a name in a dialog; the panel is hidden meanwhile
            // and the controls stay disabled. Create saves the name, rebuilds the playlist list
            // and ids, and reopens the panel. Cancel re-enables the controls.
            addnewplay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try {
                        inflatedaddplaylistt.setVisibility(View.GONE);
                        inflatedaddplaylistt.startAnimation(share_hide);
                        spinner_book.setEnabled(false);
                        spinner_chapter.setEnabled(false);
                        spinner_verse.setEnabled(false);
                        listview.setEnabled(false);
                        back_arrow.setEnabled(false);
                        dashboard_img.setEnabled(false);
                        playPauseToggle.setEnabled(false);
                        menuitem.setEnabled(false);

                        try {

                            AlertDialog.Builder builder = new AlertDialog.Builder(AudioBibleActivity.this);
                            builder.setTitle("Create Playlist");
                            builder.setMessage("Enter Playlist name");
                            final EditText input = new EditText(AudioBibleActivity.this);
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

                            input.setLayoutParams(lp);
                            builder.setView(input);
                            builder.setCancelable(false);
                            builder.setPositiveButton("Create", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialogue, int arg1) {

                                    try {
                                        String studentfirstname = input.getText().toString().trim();
                                        // An empty name shows a toast but still reaches saveName,
                                        // which ignores names shorter than two characters. A
                                        // one-letter name such as "A" creates nothing and shows no
                                        // result message.
                                        if (studentfirstname.length() == 0) {
                                            Toast.makeText(getApplicationContext(), "Name Empty", Toast.LENGTH_LONG).show();

                                        }

                                        saveName(studentfirstname);

                                        input.getText().clear();
                                        listview.setAdapter(m_adapter);
                                        List list = db.getStatusName();
                                        String[] arraylist = (String[]) list.toArray(new String[list.size()]);
                                        AudioPlaylistAdapter adapter = new AudioPlaylistAdapter(AudioBibleActivity.this, arraylist);
                                        listAddplay.setAdapter(adapter);
                                        AudioBibleActivity.this.getId = db.getStatusId();
                                        inflatedaddplaylistt.setVisibility(View.VISIBLE);
                                        inflatedaddplaylistt.startAnimation(share_show);
                                        dialogue.cancel();

                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }
                            });
                            builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogue, int arg1) {
                                    try {

                                        dialogue.cancel();
                                        spinner_book.setEnabled(true);
                                        spinner_chapter.setEnabled(true);
                                        spinner_verse.setEnabled(true);
                                        listview.setEnabled(true);
                                        playPauseToggle.setEnabled(true);
                                        back_arrow.setEnabled(true);
                                        menuitem.setEnabled(true);
                                        dashboard_img.setEnabled(true);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });

                            builder.show();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            });
            // Playlist names fill the list and getId holds their ids. A clicked position indexes
            // both lists, so getStatusName and getStatusId have to return the playlists in the
            // same order.
            List list = db.getStatusName();
            String[] arraylist = (String[]) list.toArray(new String[list.size()]);
            AudioPlaylistAdapter adapter = new AudioPlaylistAdapter(this, arraylist);
            listAddplay.setAdapter(adapter);
            this.getId = db.getStatusId();
            this.idList = new String[getId.size()];
            this.idList = this.getId.toArray(this.idList);
            // For each verse number, the row is queried first. The playlist id is taken only when
            // the row exists, and the verse is then stored with the chapter position plus one. The
            // toast shows the result of the last store.
            listAddplay.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long arg3) {


                    try {

                        String idLst = null;
                        for (int k = 0; k < pos.size(); k++) {
                            Cursor resNumber = db.getBible(spinner_bookpos, spinner_chapterpos + 1, pos.get(k));

                            try {
                                String playlistId = null;
                                if (resNumber.moveToFirst()) {
                                    do {
                                        playlistId = getId.get(position);
                                        String str = resNumber.getString(resNumber.getColumnIndex("TB"));
                                        if (str != null) {
                                            str.replace("<br>", "");
                                        }
                                    } while (resNumber.moveToNext());
                                }

                                try {
                                    if ((playlistId != null) && (playlistId.length() != 0)) {

                                        idLst = db.addVerseToPlay(playlistId, spinner_bookpos, spinner_chapterpos + 1, pos.get(k));
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }

                            } catch (Exception ex) {
                                ex.printStackTrace();
                            } finally {
                                if (resNumber != null) {
                                    resNumber.close();
                                }
                            }

                        }
                        Toast.makeText(AudioBibleActivity.this, idLst, Toast.LENGTH_LONG).show();
                        inflatedaddplaylistt.setVisibility(View.GONE);
                        inflatedaddplaylistt.startAnimation(share_hide);
                        spinner_book.setEnabled(true);
                        spinner_chapter.setEnabled(true);
                        spinner_verse.setEnabled(true);
                        listview.setEnabled(true);
                        back_arrow.setEnabled(true);
                        dashboard_img.setEnabled(true);
                        playPauseToggle.setEnabled(true);
                        menuitem.setEnabled(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

            // Cancel on the name-entry panel returns to the playlist panel.
            Button createcancel = (Button) inflatedcreateplaynamelayout.findViewById(R.id.txt_cancels);
            createcancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try {
                        inflatedcreateplaynamelayout.setVisibility(View.GONE);
                        inflatedcreateplaynamelayout.startAnimation(share_hide);
                        inflatedaddplaylistt.setVisibility(View.VISIBLE);
                        inflatedaddplaylistt.startAnimation(share_show);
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
     * Creates a playlist named s only when the name has at least two characters. A non-negative
     * result from the database counts as created, and a negative one as not created.
     */
    private void saveName(String s) {
        try {
            if (s.length() > 1) {
                long scode = db.addplaylist(s, 3, 2, 0);
                if (scode >= 0) {
                    Toast.makeText(getApplicationContext(), "Created New Play List", Toast.LENGTH_LONG).show();

                } else if (scode < 0) {
                    Toast.makeText(getApplicationContext(), "No New Play List Created", Toast.LENGTH_LONG).show();

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Request code 101: when the first permission is granted, the telephone handling is set up
     * again with the main toggle.
     */
    @Override
    public void onRequestPermissionsResult(int resultCode1, String permissions[], int[] grantResults) {


        if (resultCode1 == 101) {

            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                HomePageActivity.musicService.initTelephoneManager(this,playPauseToggle);
            }

        }
    }

    /**
     * Loads a chapter's rows into a new verseList and m_adapter for display and reading, and
     * records the current book, chapter and verse. It then hides the progress bar and installs the
     * list's tap and long-press handlers. A book below 1 does nothing.
     */
    private void currentSpeakingChapter(int book, int chapter, int verse) {

        if (book < 1) {

        } else {
            try {
                strBook = String.valueOf(book);
                strChapter = String.valueOf(chapter);
                verseList = new ArrayList<String>();

                if (verse <= 0) {
                    verse = -1;
                }

                if (book != -1 && chapter != -1) {
                    // Unlike the audio loader, the verse argument is passed to the query as given.
                    // The stored rows are added without conversion; null rows are skipped.
                    Cursor cursor = db.getBible(book, chapter, verse);
                    getcurrent_book = book;
                    getcurrent_chapter = chapter;
                    getcurrent_verse = verse;

                    // The cursor is read without being closed because it becomes gcursor below,
                    // after the previous gcursor is closed.
                    if (cursor.moveToFirst()) {
                        do {
                            String str = cursor.getString(cursor.getColumnIndex("TB"));
                            if (str != null) {
                                // Line breaks are removed before the row is stored.
                                str = str.replace("<br>", "");
                                verseList.add(str);
                            }
                        } while (cursor.moveToNext());
                    }

                    if (gcursor != null) {
                        gcursor.close();
                    }
                    gcursor = cursor;
                    // A new adapter means earlier selections and highlights are gone.
                    m_adapter = new AudioBibleAdapter(this, "", verseList, 1, 1);
                    listview.setAdapter(m_adapter);
                    progressBar.setVisibility(View.GONE);


                    // A long press toggles the row's selection. The first selected row opens the
                    // floating buttons, and clearing the last one closes them.
                    listview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                        @Override
                        public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                            contposition = position;
                            AudioBibleActivity.this.m_adapter.toggleSelection(position, 1);
                            AudioBibleActivity.this.m_adapter.notifyDataSetChanged();
                            if (AudioBibleActivity.this.m_adapter.getSelectionCount() != 0) {
                                if (!animationvisibleCheck) {
                                    mActionButtonSettings.startAnimation(animationfab_open);
                                    mActionButtonSettingsn.startAnimation(animationfab_open);
                                    mActionButtonPlaylist.startAnimation(animationfab_open);
                                    mActionButtonPlaylistn.startAnimation(animationfab_open);
                                    mActionButtonVerse.startAnimation(animationfab_open);
                                    mActionButtonVersen.startAnimation(animationfab_open);
                                    mActionButtonChapter.startAnimation(animationfab_open);
                                    mActionButtonChaptern.startAnimation(animationfab_open);
                                    mActionButtonVerse.setClickable(true);
                                    mActionButtonVersen.setClickable(true);
                                    mActionButtonChapter.setClickable(true);
                                    mActionButtonChaptern.setClickable(true);
                                    mActionButtonSettings.setClickable(true);
                                    mActionButtonSettingsn.setClickable(true);
                                    mActionButtonPlaylist.setClickable(true);
                                    mActionButtonPlaylistn.setClickable(true);

                                    animationvisibleCheck = true;
                                }
                            } else {
                                animationvisibleCheck = false;
                                mActionButtonSettings.startAnimation(animationfab_close);
                                mActionButtonSettingsn.startAnimation(animationfab_close);
                                mActionButtonPlaylist.startAnimation(animationfab_close);
                                mActionButtonPlaylistn.startAnimation(animationfab_close);
                                mActionButtonVerse.startAnimation(animationfab_close);
                                mActionButtonVersen.startAnimation(animationfab_close);
                                mActionButtonChapter.startAnimation(animationfab_close);
                                mActionButtonChaptern.startAnimation(animationfab_close);
                                mActionButtonVerse.setClickable(false);
                                mActionButtonVersen.setClickable(false);
                                mActionButtonChapter.setClickable(false);
                                mActionButtonChaptern.setClickable(false);
                                mActionButtonSettings.setClickable(false);
                                mActionButtonSettingsn.setClickable(false);
                                mActionButtonPlaylist.setClickable(false);
                                mActionButtonPlaylistn.setClickable(false);
                            }


                            return true;
                        }
                    });


                    // Taps depend on the current selection count. With none selected, the tapped
                    // row is marked and spoken. With one selected, that selection is cleared:
                    // tapping the playing row while speaking stops reading, and any other tap
                    // marks and speaks the new row. With two or more rows selected, a tap does
                    // nothing.
                    listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            try {
                                // The tapped row is marked and read, and playback goes on from
                                // it. playfrom records the tapped position.
                                if (m_adapter.getSelectionCount() == 0) {
                                    m_adapter.toggleSelection(position, 1);
                                    m_adapter.notifyDataSetChanged();
                                    playfrom = position;

                                    currentVerseIndex = position;
                                    speakVerse(currentVerseIndex);
                                } else if (m_adapter.getSelectionCount() == 1) {
                                    m_adapter.removeSelection();
                                    m_adapter.notifyDataSetChanged();

                                    if (MusicService.tts.isSpeaking()) {
                                        if (position == playfrom) {
                                            playPauseToggle.setChecked(false);
                                            MusicService.tts.stop();
                                        } else {
                                            m_adapter.toggleSelection(position, 1);
                                            m_adapter.notifyDataSetChanged();
                                            playfrom = position;

                                            currentVerseIndex = position;
                                            speakVerse(currentVerseIndex);
                                        }
                                    } else {
                                        m_adapter.toggleSelection(position, 1);
                                        m_adapter.notifyDataSetChanged();
                                        playfrom = position;

                                        currentVerseIndex = position;
                                        speakVerse(currentVerseIndex);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });


                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Acts only when the floating buttons are open: it closes them, clears the selection and
     * reapplies the numbers strip colour. The pitch bar also calls this method directly.
     */
    @Override
    public void onResume() {

        super.onResume();

        try {
            if (animationvisibleCheck) {
                animationvisibleCheck = false;
                mActionButtonSettings.startAnimation(animationfab_close);
                mActionButtonSettingsn.startAnimation(animationfab_close);
                mActionButtonPlaylist.startAnimation(animationfab_close);
                mActionButtonPlaylistn.startAnimation(animationfab_close);
                mActionButtonVerse.startAnimation(animationfab_close);
                mActionButtonVersen.startAnimation(animationfab_close);
                mActionButtonChapter.startAnimation(animationfab_close);
                mActionButtonChaptern.startAnimation(animationfab_close);
                mActionButtonVerse.setClickable(false);
                mActionButtonVersen.setClickable(false);
                mActionButtonChapter.setClickable(false);
                mActionButtonChaptern.setClickable(false);
                mActionButtonSettings.setClickable(false);
                mActionButtonSettingsn.setClickable(false);
                mActionButtonPlaylist.setClickable(false);
                mActionButtonPlaylistn.setClickable(false);
                m_adapter.removeSelection();

                if (MiddlewareInterface.Font_color == 0) {
                    linear_number.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                } else if (MiddlewareInterface.Font_color == 1) {
                    linear_number.setBackgroundColor(ContextCompat.getColor(this, R.color.black));
                } else {
                    linear_number.setBackgroundColor(ContextCompat.getColor(this, R.color.default_bg));

                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * The shared engine is stopped and shut down and the static timer cancelled, so neither
     * reading nor Updater continues after the screen is gone.
     */
    @Override
    protected void onDestroy() {

        if (MusicService.tts != null) {
            MusicService.tts.stop();
            MusicService.tts.shutdown();
        }
        if (timing != null) {
            timing.cancel();
            timing = null;
        }
        super.onDestroy();
    }

    /**
     * Init callback for engines built with this activity as listener, which onActivityResult and
     * getCurrent_Chapter do. The language result is not checked here.
     */
    @Override
    public void onInit(int status) {

        if (status == TextToSpeech.SUCCESS) {

            check_ttsComplete = status;
            Locale locale = new Locale("ta", "IN");
            MusicService.tts.setLanguage(locale);
        } else {
            Log.e("ptts", "Initilization Failed");
        }

    }

     /**
      * Older reading path, used by the second toggle and by Updater. It applies pitch and rate,
      * builds the whole chapter as one "~"-joined string through getCurrent_Chapter, queues each
      * piece with QUEUE_ADD and restarts the 20-second Updater timer. When supportDevices is
      * false, it shows the help panel instead. Exceptions are swallowed silently.
      */
     public void speak_Verse() {


        try {

            if (AudioBibleActivity.supportDevices) {

                MusicService.tts.setPitch((float) pitch);
                Log.d("pitch", "" + pitch);
                MusicService.tts.setSpeechRate((float) speechRate);

                // MusicService.speak has to exist before getCurrent_Chapter runs, because that
                // method fills it. The local map passed to speak() is a separate, empty one.
                MusicService.speak = new HashMap<String, String>();
                speak = new HashMap<String, String>();
                if (MusicService.tts.isSpeaking()) {

                    MusicService.tts.stop();

                }
                StringBuilder sb;

                // Book, chapter and verse come from the statics set when the chapter was shown.
                // After a plain chapter load the verse is -1, which is also where the list is
                // scrolled.
                sb = getCurrent_Chapter(getcurrent_book, getcurrent_chapter, getcurrent_verse);

                listview.smoothScrollToPosition(getcurrent_verse);
                listview.setSelection(getcurrent_verse);

                String versenumber = sb.toString();

                // StringTokenizer skips empty pieces, so an empty verse is not queued, and a "~"
                // inside a verse's text would split it into two utterances.
                StringTokenizer st1 = new StringTokenizer(versenumber, "~");

                // Each token is queued on the engine in order.
                while (st1.hasMoreTokens()) {
                    MusicService.tts.speak(st1.nextToken(), TextToSpeech.QUEUE_ADD, speak);
                }
                // Any previous timer is cancelled before a new one starts, so only one Updater
                // runs: first after 20 seconds, then every 20 seconds.
                if (AudioBibleActivity.timing != null) {
                    AudioBibleActivity.timing.cancel();
                    AudioBibleActivity.timing = null;
                }

                if (AudioBibleActivity.timing == null) {
                    AudioBibleActivity.timing = new Timer();
                    AudioBibleActivity.timing.schedule(new Updater(this, playPauseToggle, "Repeat"),
                            20000, 20000);
                }


                String completed = TextToSpeech.ACTION_TTS_QUEUE_PROCESSING_COMPLETED;
                completed = completed.toUpperCase();

            } else {
                enableHelp();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Passes the play state to the music service and rebuilds its notification; does nothing when
     * there is no service.
     */
    private void NotificationCall(boolean b) {
        try {
            if (HomePageActivity.musicService != null) {
                HomePageActivity.musicService.setPlaybackState(b);
                HomePageActivity.musicService.startNotification();
            }

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Returns null for any id and context.
     */
    public static PendingIntent getDismissIntent(int notificationId, Context context) {
        return null;
    }

    /**
     * Shown when supportDevices is false. It clears the service flag, unchecks the toggle (whose
     * listener stops the engine) and slides in the help text with the MyriadPro typeface.
     */
    public void enableHelp() {
        try {
            MusicService.audioPlaying = false;
            playPauseToggle.setChecked(false);
            share_show = AnimationUtils.loadAnimation(this, R.anim.popup_open);
            helpLayout.setVisibility(View.VISIBLE);
            helpLayout.startAnimation(share_show);

            helpcontent.setText(R.string.audio_help);
            helpcontent.setTypeface(MiddlewareInterface.tf_MyriadPro);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the "~"-joined text from playfrom to the end of the chapter and records each piece in
     * the static speak map under its index: playfrom 3 with 10 rows gives pieces 3 to 9 and keys
     * "3" to "9". speak has to exist already. A null text row throws inside the read loop, and the
     * rows read so far are kept. A playfrom past the end gives an empty result, and an outer
     * failure returns null.
     */
    private StringBuilder getsequenceCurrent_Chapter(int book, int chapter, int verse) {

        String str;

        StringBuilder sb = null;

        try {

            Cursor cursor = db.getBible(book, chapter, verse);
            currentVerse_speak = new ArrayList<String>();
            try {
                if (cursor.moveToFirst()) {
                    do {
                        str = cursor.getString(cursor.getColumnIndex("TB"));
                        str = str.replace("<br>", "");
                        String converted = myUnicodeUtil.tsc2unicode(str);

                        currentVerse_speak.add(converted);
                    } while (cursor.moveToNext());
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }

            }

            sb = new StringBuilder();
            int len = currentVerse_speak.size();

            for (int k = playfrom; k < len; k++) {

                sb.append(currentVerse_speak.get(k) + "~");
                speak.put(String.valueOf(k), currentVerse_speak.get(k));

            }
            Log.d("Verse", sb + "");

        } catch (Exception e) {

            e.printStackTrace();
        }

        return sb;
    }

    /**
     * Request 0 is the voice-data check. A pass creates the engine if none exists, and any other
     * result opens the voice-data installer.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 0) {

            if (resultCode == TextToSpeech.Engine.CHECK_VOICE_DATA_PASS) {

                if (MusicService.tts == null)

                    MusicService.tts = new TextToSpeech(this, this);
            } else {

                Intent installTTSIntent = new Intent();
                installTTSIntent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);

                startActivity(installTTSIntent);

            }
        }


    }


    /**
     * Builds the whole chapter as a "~"-joined string for speak_Verse and fills MusicService.speak
     * with keys "0" to "n-1". If no engine exists, it creates one and checks the main toggle,
     * which runs its play listener. Rows are read from index 0 whatever playfrom holds.
     */
    private StringBuilder getCurrent_Chapter(int book, int chapter, int verse) {
        String str;
        if (MusicService.tts == null) {
            MusicService.tts = new TextToSpeech(this, this);
            MusicService.tts.isSpeaking();
            playPauseToggle.setChecked(true);

        }
        Cursor cursor = db.getBible(book, chapter, verse);
        currentVerse_speak = new ArrayList<String>();
        try {
            if (cursor.moveToFirst()) {
                do {
                    str = cursor.getString(cursor.getColumnIndex("TB"));
                    // In a do-while loop, continue jumps to the moveToNext test, so a null row is
                    // skipped without ending the loop.
                    if (str == null) {
                        continue;
                    }
                    str = str.replace("<br>", "");
                    String converted = myUnicodeUtil.tsc2unicode(str);

                    currentVerse_speak.add(converted);
                } while (cursor.moveToNext());
            }

        } catch (Exception ex) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        StringBuilder sb = new StringBuilder();
        int len = currentVerse_speak.size();

        for (int k = 0; k < len; k++) {

            sb.append(currentVerse_speak.get(k) + "~");
            MusicService.speak.put(String.valueOf(k), currentVerse_speak.get(k));
        }
        Log.d("Verse", sb + "");

        return sb;
    }


    /**
     * Back closes the topmost layer first: the settings panel, then the playlist panel, then the
     * row selection with its buttons. The screen closes only when none of these are open.
     */
    @Override
    public void onBackPressed() {
        try {
            if (inflatepitch.getVisibility() == View.VISIBLE) {
                spinner_book.setEnabled(true);
                spinner_chapter.setEnabled(true);
                spinner_verse.setEnabled(true);
                listview.setEnabled(true);
                back_arrow.setEnabled(true);
                dashboard_img.setEnabled(true);
                inflatepitch.setVisibility(View.GONE);
                inflatepitch.startAnimation(share_hide);
                playPauseToggle.setEnabled(true);
                menuitem.setEnabled(true);
            } else if (inflatedaddplaylistt.getVisibility() == View.VISIBLE) {
                spinner_book.setEnabled(true);
                spinner_chapter.setEnabled(true);
                spinner_verse.setEnabled(true);
                listview.setEnabled(true);
                back_arrow.setEnabled(true);
                dashboard_img.setEnabled(true);
                playPauseToggle.setEnabled(true);
                menuitem.setEnabled(true);
                inflatedaddplaylistt.setVisibility(View.GONE);
                inflatedaddplaylistt.startAnimation(share_hide);
                playPauseToggle.setEnabled(true);
                menuitem.setEnabled(true);
            } else if (animationvisibleCheck) {
                m_adapter.removeSelection();
                m_adapter.notifyDataSetChanged();
                animationvisibleCheck = false;
                mActionButtonSettings.startAnimation(animationfab_close);
                mActionButtonSettingsn.startAnimation(animationfab_close);
                mActionButtonPlaylist.startAnimation(animationfab_close);
                mActionButtonPlaylistn.startAnimation(animationfab_close);
                mActionButtonVerse.startAnimation(animationfab_close);
                mActionButtonVersen.startAnimation(animationfab_close);
                mActionButtonChapter.startAnimation(animationfab_close);
                mActionButtonChaptern.startAnimation(animationfab_close);
                mActionButtonVerse.setClickable(false);
                mActionButtonVersen.setClickable(false);
                mActionButtonChapter.setClickable(false);
                mActionButtonChaptern.setClickable(false);
                mActionButtonSettings.setClickable(false);
                mActionButtonSettingsn.setClickable(false);
                mActionButtonPlaylist.setClickable(false);
                mActionButtonPlaylistn.setClickable(false);
            } else {
                super.onBackPressed();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up the service's book name in the Book array, ignoring case, and selects spinner
     * position i + 1 because of the placeholder. The chapter and verse positions are taken from
     * the service unchanged. Nothing happens when audio is not playing or the name is not found.
     */
    public void currentPlayingAudio() {
        if (MusicService.audioPlaying) {
            String[] Bookname = getResources().getStringArray(R.array.Book);
            for (int i = 0; i < Bookname.length; i++) {
                if (Bookname[i].equalsIgnoreCase(MusicService.selectedBookName)) {
                    spinner_book.setSelection(i + 1);
                    spinner_chapter.setSelection(MusicService.selectedChapter);
                    spinner_verse.setSelection(MusicService.selectedVerse);
                    return;
                }
            }
        }
    }

    /**
     * Hides the floating buttons and their labels and makes them unclickable.
     * animationvisibleCheck is left to the callers.
     */
    public void closeButtons() {
        mActionButtonSettings.startAnimation(animationfab_close);
        mActionButtonSettingsn.startAnimation(animationfab_close);
        mActionButtonPlaylist.startAnimation(animationfab_close);
        mActionButtonPlaylistn.startAnimation(animationfab_close);
        mActionButtonVerse.startAnimation(animationfab_close);
        mActionButtonVersen.startAnimation(animationfab_close);
        mActionButtonChapter.startAnimation(animationfab_close);
        mActionButtonChaptern.startAnimation(animationfab_close);
        mActionButtonVerse.setClickable(false);
        mActionButtonVersen.setClickable(false);
        mActionButtonChapter.setClickable(false);
        mActionButtonChaptern.setClickable(false);
        mActionButtonSettings.setClickable(false);
        mActionButtonSettingsn.setClickable(false);
        mActionButtonPlaylist.setClickable(false);
        mActionButtonPlaylistn.setClickable(false);
    }

    /**
     * Reverse of closeButtons: the open animation runs, and the buttons and labels become
     * clickable.
     */
    public void openButtons() {
        mActionButtonSettings.startAnimation(animationfab_open);
        mActionButtonSettingsn.startAnimation(animationfab_open);
        mActionButtonPlaylist.startAnimation(animationfab_open);
        mActionButtonPlaylistn.startAnimation(animationfab_open);
        mActionButtonVerse.startAnimation(animationfab_open);
        mActionButtonVersen.startAnimation(animationfab_open);
        mActionButtonChapter.startAnimation(animationfab_open);
        mActionButtonChaptern.startAnimation(animationfab_open);
        mActionButtonVerse.setClickable(true);
        mActionButtonVersen.setClickable(true);
        mActionButtonChapter.setClickable(true);
        mActionButtonChaptern.setClickable(true);
        mActionButtonSettings.setClickable(true);
        mActionButtonSettingsn.setClickable(true);
        mActionButtonPlaylist.setClickable(true);
        mActionButtonPlaylistn.setClickable(true);
    }

    /**
     * Left empty; verse completion is handled by the UtteranceProgressListener set in onCreate.
     */
    @Override
    public void onUtteranceCompleted(String utteranceId) {

    }

    /**
     * Timer task behind the repeat timer. run executes on the Timer thread and posts to the
     * toggle, so the spinners are changed on the UI thread. The constructor keeps only the toggle.
     */
    private class Updater extends TimerTask {
        private final ToggleButton subject;

        public Updater(Context applicationContext, ToggleButton subject, String send_encode_txt) {

            this.subject = subject;
        }

        @Override
        public void run() {
            subject.post(new Runnable() {
                @Override
                public void run() {
                    try {

                        // When the engine has gone idle, both spinners move on one position, the
                        // counters follow, and speak_Verse reads from the new position. Example:
                        // idle at chapter position 2 selects position 3, whose listener also
                        // reloads the chapter.
                        if (!(MusicService.tts.isSpeaking())) {

                            spinner_chapter.setSelection(spinner_chapter.getSelectedItemPosition() + 1);
                            getcurrent_chapter++;
                            spinner_verse.setSelection(spinner_verse.getSelectedItemPosition() + 1);
                            getcurrent_verse++;
                            speak_Verse();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
