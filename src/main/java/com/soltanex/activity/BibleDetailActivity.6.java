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
package com.soltanex.activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.book.tamilbible.R;
import com.google.android.material.appbar.AppBarLayout;
import com.soltanex.BaseActivity;
import com.soltanex.database.DataBaseHelper;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.myUnicodeUtil;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the TextToSpeech utterance-completed listener so the activity can be told when a
 * spoken utterance ends.
 */
public class BibleDetailActivity extends BaseActivity implements TextToSpeech.OnUtteranceCompletedListener {
    /**
     * Book names from the R.array.Book resource, reloaded on every onResume; ttsplaylist indexes
     * it with lIntBookId - 1, so it must be filled before that runs.
     */
    String[] strbook_name;
    LinearLayout topLayout1;
    /**
     * Chapter number shown after the book name in the title and copied into chapterNoImg.
     */
    int nchapterpos;
    /**
     * One-based book id: passed as is to the database query and to callBookLength, but reduced by
     * one to index strbook_name.
     */
    private int lIntBookId;
    /**
     * Compared with 15 in onResume to size the title: a value of 14 gives 18sp text, while 15 or
     * more gives 12sp.
     */
    int iBookLength;
    /**
     * Single static speech engine; both back handlers stop it when it is speaking, so any other
     * holder of it is stopped too.
     */
    public static TextToSpeech tts;
    private RelativeLayout uplayout;
    private ListView mDrawerList;
    ImageView btnsettings;
    /**
     * Static copy of the chapter number, reassigned from nchapterpos each time onResume rebuilds
     * the title.
     */
    static int chapterNoImg;
    private Context mContext;
    /**
     * Static "book:chapter" text kept alongside the title; for example, book text X and chapter 3
     * give "X:3".
     */
    static String bookChapterAnaly;
    /**
     * Static database helper; getBible(book, chapter, -1) supplies the verse rows read in
     * ttsplaylist.
     */
    private static DataBaseHelper db;
    AppBarLayout AppBarLayout1;
    private Animation animHide;
    Button audio_playing_title;
    RecyclerView chptRecrV;
    RelativeLayout coordinator;
    View imageLayoutView;
    View inflatedsettingslayout;
    View inflatedverse_audio_textlayout;
    ListView listview;
    ToggleButton loopAudioTgle;
    View moreLayout;
    CustomSpinner mspinnerverse;
    RelativeLayout next_rlayout;
    RelativeLayout prev_rlayout;
    RelativeLayout r_layout;
    View share_option;
    Toolbar toolbar;
    ToggleButton ttsplay_Txt_ok_play;
    TextView txt_title;
    ViewPager viewPager;
    BibleDetailViewpagerAdapter viewpagerAdapter;
    public int e;
    /**
     * Verse texts after tsc2unicode conversion with all digits removed, in the same order as
     * tts_listVerseNumber.
     */
    ArrayList<String> unicode_values;
    ArrayList<String> tts_listVerse_txt;
    ArrayList<String> tts_listVerseNumber;
    /**
     * Compared with 16 to choose between setBackgroundDrawable and setBackground, because
     * View.setBackground exists only from API level 16.
     */
    int sdk;
    /**
     * Set to false whenever the buttons are closed; while it is true, a resume or a back press
     * closes the buttons instead of leaving the screen.
     */
    Boolean animationvisibleCheck;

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

            // The pager is refreshed only when it already has an adapter; a pager without one is
            // left alone.
            if (viewPager != null && viewPager.getAdapter() != null) {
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
     * Play toggle of the detail view, looked up again by id in each back handler before it is
     * used.
     */
    ToggleButton Txt_ok_play;

    /**
     * Swipe-only callback: zero drag directions means rows can never be dragged, and only left or
     * right swipes are reported.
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
            int position = viewHolder.getAdapterPosition();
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
                        if (loopAudioTgle.isChecked()) {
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
}
