/*
 * Shows the user's saved bookmarks from DataBaseHelper in one ListView, under three tabs: single
 * verses, whole chapters and songs. chapterverseFlag (1 verse, 2 chapter, 3 song) decides which
 * loader fills the list, what a tap opens and which delete path the delete button takes. Every
 * loader builds a new BookmarkAdapter, which holds the row strings and a SparseBooleanArray of
 * selected list positions. The delete routines re-run the same database query and use those
 * positions as indices into it, so they rely on the query returning rows in the same order as when
 * the list was built. Delete mode is switched by a toggle or a long press, which reveals cancel
 * and delete floating buttons. Banner ads go into linearad, chosen by MiddlewareInterface
 * settings.
 */
package com.soltanex.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;
import androidx.core.view.GestureDetectorCompat;

import com.book.tamilbible.R;
import com.google.android.gms.ads.AdView;
import com.inmobi.monetization.IMBanner;
import com.inmobi.monetization.IMBannerListener;
import com.inmobi.monetization.IMErrorCode;
import com.soltanex.BaseActivity;
import com.soltanex.DetectSwipeGestureListener;
import com.soltanex.database.DataBaseHelper;
import com.soltanex.fab.FloatingActionButton;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.myUnicodeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * onCreate looks up the views, loads the verse tab and attaches every listener. onResume then
 * reloads whichever tab is current, so changes made in a screen opened from here appear on return.
 */
public class BookmarkActivity extends BaseActivity {
    /**
     * Replaced by every loader; because the selection lives inside the adapter, building a new one
     * always starts with nothing selected.
     */
    private BookmarkAdapter m_adapter;
    ListView listview;
    /**
     * Holds the last bookmark cursor walked by showFav or showFavRefresh; that cursor is copied to
     * gcursor so onDestroy can close it.
     */
    Cursor cursor;
    /**
     * Read from the launching intent's "flag" extra, with -1 when the extra is absent.
     */
    private int lIntFlag;
    /**
     * book, bchapter and bversion are filled from the chosen verse cursor before
     * BibleDetailActivity is opened. bookMarkCount and bookmarkChapterCount hold 0 for an empty
     * list and 1 otherwise, and the delete button checks them.
     */
    int pos_txt, book, bchapter, bversion, bookmarkChapterCount, bookMarkCount;
    RelativeLayout gotoVerseLayout, actionBarLayout, bmlayout, deleteLayout;
    /**
     * Closed in onDestroy if it is not null.
     */
    private Cursor gcursor;
    TextView verseHead, chapterHead, song_head, cancelTV, deleteTV, txt_title;
    /**
     * Book-name array indexed by a bookmark's Book column minus one, so Book 1 maps to entry 0.
     */
    private String[] mathstxt;
    Boolean animationvisibleCheck = false;
    FloatingActionButton fabcancel, fabDelete, expandedFAB;
    ImageView dash_bord, backimg;
    ToggleButton deleteToggle;
    /**
     * Selects the tab: 1 is verses, 2 is chapters, 3 is songs; set to 1 in onCreate because
     * showFav loads the verse tab first.
     */
    int chapterverseFlag;
    LinearLayout linearad;
    private DataBaseHelper db;
    /**
     * Song-tab emptiness flag, 0 for no songs and 1 otherwise, set by showSongsBookmark and
     * checked by the delete button on the song tab.
     */
    int bookMarkSong;
    /**
     * Fed every touch event that reaches onTouchEvent.
     */
    private GestureDetectorCompat gestureDetectorCompat = null;
    String[] bookArr;
    /**
     * The FAB open and close animations are compared by identity through getAnimation() in several
     * listeners, so these exact instances must stay the ones that are started.
     */
    public static Animation share_show, share_hide, animationfab_open, animationfab_close;
    View inflatedbookmarklayout, inflatedcopylayout, inflatedtypeofsharelayout;
    int listPosition;
    /**
     * True while expandedFAB has revealed the cancel and delete buttons; it picks which way the
     * next tap on expandedFAB rotates it and whether it opens or closes them.
     */
    Boolean isAllFabsVisible;
    private AdBannerListener adBannerListener;
    /**
     * Read by BookmarkAdapter.getView to show the selection circle on every row while delete mode
     * is on.
     */
    public Boolean isBtnChecked = false;
    /**
     * The activity's reference to the adapter's selection array; it is replaced by an empty array
     * after deletes and when delete mode is turned off.
     */
    SparseBooleanArray sbaSelected;
    AdView adviews;
    IMBanner bannerAdView;
    ArrayList<List<String>> arrayListad;
    /**
     * Shared MiddlewareInterface instance used for the ad calls made through an instance.
     */
    MiddlewareInterface AMI = MiddlewareInterface.GetInstance();

    /**
     * All view setup sits in one try block, so an exception part way through leaves later fields
     * unset; the listeners below are attached outside it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_biblefav);

            listview = findViewById(R.id.list);
            bmlayout = findViewById(R.id.bmlayout);
            actionBarLayout = findViewById(R.id.main);
            chapterverseFlag = 1;
            gotoVerseLayout = findViewById(R.id.gotoverse_layout);
            deleteLayout = findViewById(R.id.delete_layout);
            fabcancel = findViewById(R.id.cancelFab);
            expandedFAB = findViewById(R.id.expandedFAB);
            cancelTV = findViewById(R.id.cancelTV);

            fabDelete = findViewById(R.id.deleteFAB);
            deleteTV = findViewById(R.id.deleteTV);
            deleteToggle = findViewById(R.id.deleteBtn);

            verseHead = findViewById(R.id.verse_head);
            chapterHead = findViewById(R.id.chapter_head);
            song_head = findViewById(R.id.song_head);

            // The intent must carry extras; getInt returns -1 when "flag" is missing.
            Bundle b = getIntent().getExtras();
            lIntFlag = b.getInt("flag", -1);
            share_show = AnimationUtils.loadAnimation(BookmarkActivity.this, R.anim.popup_open);
            share_hide = AnimationUtils.loadAnimation(BookmarkActivity.this, R.anim.popup_close);
            linearad = findViewById(R.id.linear_ad);
            db = new DataBaseHelper(this);

            b = getIntent().getExtras();
            lIntFlag = b.getInt("flag", -1);
            inflatedbookmarklayout = findViewById(R.id.inflatedbookmarklayout_remove);

            inflatedcopylayout = findViewById(R.id.inflatedcopylayout_bm);
            inflatedtypeofsharelayout = findViewById(R.id.inflatedtypeofsharelayout_bm);
            share_show = AnimationUtils.loadAnimation(BookmarkActivity.this, R.anim.popup_open);
            share_hide = AnimationUtils.loadAnimation(BookmarkActivity.this, R.anim.popup_close);

            // Loaded with the application context; openFAB, closeFAB and the scroll listener start
            // these same objects, which is what the identity checks rely on.
            animationfab_open = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_open);
            animationfab_close = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_close);
            // Starts with the plus icon; the rotate animations below turn it 315 degrees when the
            // buttons open and rotate it back when they close.
            expandedFAB.setImageResource(R.drawable.add_plus_btn);
            txt_title = (TextView) findViewById(R.id.txtnotes);
            txt_title.setTypeface(MiddlewareInterface.tf_MyriadPro, Typeface.BOLD);

            // Font_color 0 gives a white page, 1 gives the night colours including the action bar
            // and the title, and any other value gives default_bg.
            int font_color = MiddlewareInterface.Font_color;
            if (font_color == 0) {
                bmlayout.setBackgroundColor(ContextCompat.getColor(BookmarkActivity.this, R.color.white));
            } else if (font_color == 1) {
                bmlayout.setBackgroundColor(ContextCompat.getColor(BookmarkActivity.this, R.color.night_mode));
                actionBarLayout.setBackgroundColor(ContextCompat.getColor(BookmarkActivity.this, R.color.night_mode2));
                txt_title.setBackgroundColor(ContextCompat.getColor(BookmarkActivity.this, R.color.night_mode2));
                txt_title.setTextColor(ContextCompat.getColor(BookmarkActivity.this, R.color.bluetxt));
            } else {
                bmlayout.setBackgroundColor(ContextCompat.getColor(BookmarkActivity.this, R.color.default_bg));
            }

            // Placeholder title; it is replaced with fav_heading once showFav has run below.
            txt_title.setText("Bookmark");

            // The swipe listener gets this activity, and onTouchEvent passes raw touches to the
            // detector built around it.
            DetectSwipeGestureListener gestureListener = new DetectSwipeGestureListener();
            gestureListener.setActivity(BookmarkActivity.this);
            gestureDetectorCompat = new GestureDetectorCompat(BookmarkActivity.this, gestureListener);
            backimg = findViewById(R.id.imgviewback);
            dash_bord = findViewById(R.id.mainpage);
            // Both the back arrow and the dashboard icon go through onBackPressed, so either one
            // first leaves delete mode if it is on.
            backimg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
            dash_bord.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
            // Loads the verse tab, matching chapterverseFlag = 1 set above.
            showFav();
            // With bRendering on, the heading string is passed through myUnicodeUtil.tsc2unicode
            // before it is shown.
            if (MiddlewareInterface.bRendering) {
                txt_title.setText(myUnicodeUtil.tsc2unicode(getString(R.string.fav_heading)));

            } else {
                txt_title.setText(getString(R.string.fav_heading));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Hides the action buttons when the list scrolls down and brings expandedFAB back when it
        // scrolls up. For example, if the first visible row moves from 0 to 3, i >
        // lastVisibleItem, so the buttons close.
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            private int lastVisibleItem = -1;

            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                // The first callback only records the starting row, so the list's initial layout
                // does not count as a scroll.
                if (lastVisibleItem == -1)
                {
                    lastVisibleItem = i;
                    return;
                }

                // While the delete label is visible, the cancel and delete buttons are left open
                // during scrolling.
                Boolean val = deleteTV.getVisibility() == View.VISIBLE;
                if (i > lastVisibleItem) {
                    if (!val) {
                        closeFAB();
                    }
                    // expandedFAB is hidden only if the last animation started on it was the open
                    // one, which stops the close animation from replaying on every scroll step.
                    if (expandedFAB.getAnimation() == animationfab_open) {
                        expandedFAB.startAnimation(animationfab_close);
                        expandedFAB.setVisibility(View.GONE);
                    }
                } else if (i < lastVisibleItem) {
                    if (!val) {
                        closeFAB();
                    }
                    // The open animation is started only when it is not already the view's current
                    // animation.
                    if (expandedFAB.getAnimation() != animationfab_open) {
                        expandedFAB.startAnimation(animationfab_open);
                        expandedFAB.setVisibility(View.VISIBLE);
                    }
                }

                // Stored after every comparison, so each scroll step is measured against the
                // previous callback only.
                lastVisibleItem = i;
            }
        });
        // A long press enters delete mode and toggles the pressed row. Returning true consumes the
        // event, so the item click listener does not also toggle the same row.
        listview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // Checking the toggle fires its listener only if it was unchecked; that
                    // listener sets isBtnChecked and opens the buttons.
                    deleteToggle.setChecked(true);
                    isBtnChecked = true;
                    // Redraws the rows so every row shows its selection circle now that delete
                    // mode is on.
                    m_adapter.notifyDataSetChanged();
                    listPosition = position + 1;
                    // Flag 1 flips the row: a second long press on a row that is already selected
                    // removes it from the selection.
                    m_adapter.toggleSelection(position, 1);
                    sbaSelected = m_adapter.getSelectedIds();
                    sbaSelected = m_adapter.getSelectedIds();
                    // The rotate block runs only when the cancel button's last animation was the
                    // closing one, which means the buttons are not already open.
                    if (sbaSelected.size() >= 1) {
                        if (fabcancel.getAnimation() == animationfab_close) {
                            openFAB();
                            // Rotates about the view's centre, from 0 to 315 degrees over 200 ms;
                            // setFillAfter keeps the final angle after the animation ends.
                            RotateAnimation anim = new RotateAnimation(0,  315, RotateAnimation.RELATIVE_TO_SELF,
                                    0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);

                            anim.setDuration(200);
                            anim.setFillAfter(true);
                            anim.setInterpolator(new LinearInterpolator());
                            expandedFAB.startAnimation(anim);
                            expandedFAB.setVisibility(View.VISIBLE);
                            expandedFAB.setClickable(true);
                            isAllFabsVisible = true;
                        }
                    } else if (sbaSelected.size() == 0) {
                        // When the last selected row is cleared and the buttons are open, they
                        // close and expandedFAB rotates back from 180 to 0 degrees.
                        if (fabcancel.getAnimation() == animationfab_open) {
                            closeFAB();
                            expandedFAB.setVisibility(View.VISIBLE);
                            RotateAnimation anim = new RotateAnimation(180, 0, RotateAnimation.RELATIVE_TO_SELF,
                                    0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                            anim.setDuration(200);
                            anim.setFillAfter(true);
                            anim.setInterpolator(new LinearInterpolator());
                            expandedFAB.startAnimation(anim);
                            expandedFAB.setVisibility(View.VISIBLE);
                            expandedFAB.setClickable(true);
                            isAllFabsVisible = false;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        });

        // In delete mode a tap toggles the row's selection. Otherwise it opens the bookmark for
        // the current tab. runOnUiThread runs the body at once, because click callbacks already
        // arrive on the UI thread.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                BookmarkActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The toggle's checked state, not isBtnChecked, decides whether a tap
                            // selects a row or opens it.
                            if (deleteToggle.isChecked()) {
                                listPosition = position + 1;
                                m_adapter.notifyDataSetChanged();
                                m_adapter.toggleSelection(position, 1);
                                sbaSelected = m_adapter.getSelectedIds();
                                sbaSelected = m_adapter.getSelectedIds();
                                if (sbaSelected.size() >= 1) {
                                    if (fabcancel.getAnimation() == animationfab_close) {
                                        openFAB();
                                        RotateAnimation anim = new RotateAnimation(0,  315, RotateAnimation.RELATIVE_TO_SELF,
                                                0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);

                                        anim.setDuration(200);
                                        anim.setFillAfter(true);
                                        anim.setInterpolator(new LinearInterpolator());
                                        expandedFAB.startAnimation(anim);
                                        expandedFAB.setVisibility(View.VISIBLE);
                                        expandedFAB.setClickable(true);
                                        isAllFabsVisible = true;
                                    }
                                } else if (sbaSelected.size() == 0) {
                                    if (fabcancel.getAnimation() == animationfab_open) {
                                        closeFAB();
                                        expandedFAB.setVisibility(View.VISIBLE);
                                        RotateAnimation anim = new RotateAnimation(180, 0, RotateAnimation.RELATIVE_TO_SELF,
                                                0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                                        anim.setDuration(200);
                                        anim.setFillAfter(true);
                                        anim.setInterpolator(new LinearInterpolator());
                                        expandedFAB.startAnimation(anim);
                                        expandedFAB.setVisibility(View.VISIBLE);
                                        expandedFAB.setClickable(true);
                                        isAllFabsVisible = false;
                                    }
                                }
                            } else {
                                // Clears any leftover selection before leaving the list.
                                m_adapter.removeSelection();
                                // Flag 1 opens a verse, flag 3 opens a song, and any other value
                                // opens a whole chapter.
                                if (chapterverseFlag == 1) {
                                    goto_verse(position);
                                } else if (chapterverseFlag == 3) {
                                    gotoSong(position);
                                } else {
                                    gotoVerseFullChapter(position);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });

        // Checking the toggle turns on delete mode and reveals the buttons. Unchecking it clears
        // the adapter's selection, resets sbaSelected and hides the buttons.
        deleteToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                try {
                    if (b) {
                        isBtnChecked = true;
                        m_adapter.notifyDataSetChanged();
                        openFAB();
                    } else {
                        isBtnChecked = false;
                        if(m_adapter != null) {
                            m_adapter.removeSelection();
                            if(listview != null) {
                                // Setting the same adapter again makes the list rebuild every row,
                                // so ticks and circles disappear at once.
                                listview.setAdapter(m_adapter);
                            }
                        }
                        sbaSelected = new SparseBooleanArray();
                        closeFAB();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        // Switches to the verse tab. The list is reloaded before the toggle is unchecked, so the
        // toggle's listener clears the selection on the new adapter.
        verseHead.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    chapterverseFlag = 1;
                    showFav();
                    verseHead.setTextColor(ContextCompat.getColor(BookmarkActivity.this, R.color.white));
                    verseHead.setBackgroundColor(ContextCompat.getColor(BookmarkActivity.this, R.color.text_blue));
                    chapterHead.setTextColor(ContextCompat.getColor(BookmarkActivity.this, R.color.text_blue));
                    song_head.setTextColor(ContextCompat.getColor(BookmarkActivity.this, R.color.text_blue));
                    chapterHead.setBackgroundColor(ContextCompat.getColor(BookmarkActivity.this, R.color.text_bg));
                    song_head.setBackgroundColor(ContextCompat.getColor(BookmarkActivity.this, R.color.text_bg));
                    closeFAB();
                    if (expandedFAB.getVisibility() == View.VISIBLE) {
                        expandedFAB.setVisibility(View.GONE);
                        expandedFAB.startAnimation(animationfab_close);
                    }
                    if (deleteToggle != null && deleteToggle.isChecked()) {
                        deleteToggle.setChecked(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // getBookmarkchapterSize runs first and picks the banner ad from whether all three lists
        // are empty. showChapterBookmark then sets bookmarkChapterCount again from the chapter
        // list alone.
        chapterHead.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    getBookmarkchapterSize();
                    chapterverseFlag = 2;
                    showChapterBookmark();
                    chapterHead.setTextColor(ContextCompat.getColor(BookmarkActivity.this, R.color.white));
                    chapterHead.setBackgroundColor(ContextCompat.getColor(BookmarkActivity.this, R.color.text_blue));
                    verseHead.setTextColor(ContextCompat.getColor(BookmarkActivity.this, R.color.text_blue));
                    song_head.setTextColor(ContextCompat.getColor(BookmarkActivity.this, R.color.text_blue));
                    verseHead.setBackgroundColor(ContextCompat.getColor(BookmarkActivity.this, R.color.text_bg));
                    song_head.setBackgroundColor(ContextCompat.getColor(BookmarkActivity.this, R.color.text_bg));
                    closeFAB();
                    if (expandedFAB.getVisibility() == View.VISIBLE) {
                        expandedFAB.setVisibility(View.GONE);
                        expandedFAB.startAnimation(animationfab_close);
                    }
                    if (deleteToggle != null && deleteToggle.isChecked()) {
                        deleteToggle.setChecked(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Switches to the song tab; showSongsBookmark sets bookMarkSong, which the delete button
        // checks on this tab.
        song_head.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    getBookmarkchapterSize();
                    chapterverseFlag = 3;
                    showSongsBookmark();
                    song_head.setTextColor(ContextCompat.getColor(BookmarkActivity.this, R.color.white));
                    song_head.setBackgroundColor(ContextCompat.getColor(BookmarkActivity.this, R.color.text_blue));
                    verseHead.setTextColor(ContextCompat.getColor(BookmarkActivity.this, R.color.text_blue));
                    chapterHead.setTextColor(ContextCompat.getColor(BookmarkActivity.this, R.color.text_blue));
                    verseHead.setBackgroundColor(ContextCompat.getColor(BookmarkActivity.this, R.color.text_bg));
                    chapterHead.setBackgroundColor(ContextCompat.getColor(BookmarkActivity.this, R.color.text_bg));
                    closeFAB();
                    if (expandedFAB.getVisibility() == View.VISIBLE) {
                        expandedFAB.setVisibility(View.GONE);
                        expandedFAB.startAnimation(animationfab_close);
                    }
                    if (deleteToggle != null && deleteToggle.isChecked()) {
                        deleteToggle.setChecked(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Starts false, so the first tap on expandedFAB opens the cancel and delete buttons.
        isAllFabsVisible = false;
        // Each tap alternates between opening the buttons, with a 0 to 315 degree turn, and
        // closing them, with a 180 to 0 degree turn.
        expandedFAB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!isAllFabsVisible) {
                    openFAB();
                    expandedFAB.setVisibility(View.VISIBLE);
                    expandedFAB.setClickable(true);
                    expandedFAB.startAnimation(animationfab_open);
                    expandedFAB.setVisibility(View.VISIBLE);
                    RotateAnimation anim = new RotateAnimation(0,  315, RotateAnimation.RELATIVE_TO_SELF,
                            0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);

                    anim.setDuration(200);
                    anim.setFillAfter(true);
                    anim.setInterpolator(new LinearInterpolator());
                    expandedFAB.startAnimation(anim);
                    isAllFabsVisible = true;
                } else {
                    closeFAB();
                    expandedFAB.setVisibility(View.VISIBLE);
                    expandedFAB.setClickable(true);
                    RotateAnimation anim = new RotateAnimation(180, 0, RotateAnimation.RELATIVE_TO_SELF,
                            0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                    anim.setDuration(200);
                    anim.setFillAfter(true);
                    anim.setInterpolator(new LinearInterpolator());
                    expandedFAB.startAnimation(anim);
                    isAllFabsVisible = false;
                }
            }
        });

        // Deleting needs a non-empty adapter selection, then the current tab's list must be
        // non-empty and sbaSelected must hold at least one row. Only then is a confirmation dialog
        // shown. Example: on the verse tab with two rows selected and bookMarkCount 1,
        // DeleteBookMark opens its dialog.
        fabDelete.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    if (m_adapter.getSelectedIds().size() != 0) {
                        // Verse tab; deletion goes through db.setBookMark inside DeleteBookMark.
                        if (chapterverseFlag == 1) {
                            try {
                                if (bookMarkCount == 1) {
                                    if (sbaSelected != null) {
                                        if (sbaSelected.size() > 0) {

                                            DeleteBookMark();
                                        } else {
                                            Toast.makeText(getApplicationContext(), "Please select a row to delete", Toast.LENGTH_LONG).show();
                                        }
                                    } else {
                                        Toast.makeText(getApplicationContext(), "Please select a row to delete", Toast.LENGTH_LONG).show();
                                    }
                                } else {
                                    Toast.makeText(getApplicationContext(), "Bookmark is empty", Toast.LENGTH_LONG).show();

                                }
                            } catch (Exception e) {
                                Toast.makeText(getApplicationContext(), "Please select a row to delete", Toast.LENGTH_LONG).show();
                                e.printStackTrace();
                            }
                        } else if (chapterverseFlag == 2) {
                            try {
                                if (bookmarkChapterCount == 1) {
                                    if (sbaSelected != null) {
                                        if (sbaSelected.size() > 0) {

                                            alertDeleteBookmarkChapter();
                                        } else {
                                            Toast.makeText(getApplicationContext(), "Please select a row to delete", Toast.LENGTH_LONG).show();
                                        }
                                    } else {
                                        Toast.makeText(getApplicationContext(), "Please select a row to delete", Toast.LENGTH_LONG).show();
                                    }
                                } else {
                                    Toast.makeText(getApplicationContext(), "Bookmark is empty", Toast.LENGTH_LONG).show();

                                }
                            } catch (Exception e) {
                                Toast.makeText(getApplicationContext(), "Please select a row to delete", Toast.LENGTH_LONG).show();
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                try {
                                    if (bookMarkSong == 1) {
                                        if (sbaSelected != null) {
                                            if (sbaSelected.size() > 0) {

                                                alertDeleteSong();
                                            } else {
                                                Toast.makeText(getApplicationContext(), "Please select a row to delete", Toast.LENGTH_LONG).show();
                                            }
                                        } else {
                                            Toast.makeText(getApplicationContext(), "Please select a row to delete", Toast.LENGTH_LONG).show();
                                        }
                                    } else {
                                        Toast.makeText(getApplicationContext(), "Bookmark is empty", Toast.LENGTH_LONG).show();

                                    }
                                } catch (Exception e) {
                                    Toast.makeText(getApplicationContext(), "Please select a row to delete", Toast.LENGTH_LONG).show();
                                    e.printStackTrace();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // Shown when the adapter has no selected row, whatever the tab.
                        Toast.makeText(BookmarkActivity.this, "Please Select Verse", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Works only when something is selected. It unchecks the toggle, whose listener also
        // clears the selection, then hides the buttons and rebuilds the rows.
        fabcancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    if (m_adapter.getSelectedIds().size() != 0) {
                        if (deleteToggle.isChecked()) {
                            deleteToggle.setChecked(false);
                        }
                        closeFAB();
                        isBtnChecked = false;
                        m_adapter.removeSelection();
                        listview.setAdapter(m_adapter);

                    } else {
                        Toast.makeText(BookmarkActivity.this, "Please Select Verse", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Same as the cancel button, but it leaves isBtnChecked to the toggle's listener, which
        // sets it to false when the toggle was checked.
        cancelTV.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    if (m_adapter.getSelectedIds().size() != 0) {
                        if (deleteToggle.isChecked()) {
                            deleteToggle.setChecked(false);
                        }
                        closeFAB();
                        m_adapter.removeSelection();
                        listview.setAdapter(m_adapter);
                    } else {
                        Toast.makeText(BookmarkActivity.this, "Please Select Verse", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Switches to the verse tab only from the chapter tab. When the verse or song tab is showing,
     * a call does nothing.
     */
    public void showbmverse() {
        try {
            if(chapterverseFlag == 2) {
                chapterverseFlag = 1;
                showFav();
                verseHead.setTextColor(ContextCompat.getColor(BookmarkActivity.this, R.color.white));
                verseHead.setBackgroundColor(ContextCompat.getColor(BookmarkActivity.this, R.color.text_blue));
                chapterHead.setTextColor(ContextCompat.getColor(BookmarkActivity.this, R.color.text_blue));
                song_head.setTextColor(ContextCompat.getColor(BookmarkActivity.this, R.color.text_blue));
                chapterHead.setBackgroundColor(ContextCompat.getColor(BookmarkActivity.this, R.color.text_bg));
                song_head.setBackgroundColor(ContextCompat.getColor(BookmarkActivity.this, R.color.text_bg));
                closeFAB();
                if (deleteToggle != null && deleteToggle.isChecked()) {
                    deleteToggle.setChecked(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void closeCursors(List<Cursor> cursors) {
        if (cursors == null) {
            return;
        }
        for (Cursor each : cursors) {
            if (each != null) {
                each.close();
            }
        }
    }

    /**
     * Passes every touch to the gesture detector and always returns true, so this activity
     * consumes touches that reach it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        this.gestureDetectorCompat.onTouchEvent(event);
        return true;
    }

    /**
     * Switches to the chapter tab only from the verse tab; on any other tab a call does nothing.
     */
    public void showbmchapter() {
        try {
            if(chapterverseFlag == 1) {
                chapterverseFlag = 2;
                showChapterBookmark();
                chapterHead.setTextColor(ContextCompat.getColor(BookmarkActivity.this, R.color.white));
                chapterHead.setBackgroundColor(ContextCompat.getColor(BookmarkActivity.this, R.color.text_blue));
                verseHead.setTextColor(ContextCompat.getColor(BookmarkActivity.this, R.color.text_blue));
                song_head.setTextColor(ContextCompat.getColor(BookmarkActivity.this, R.color.text_blue));
                verseHead.setBackgroundColor(ContextCompat.getColor(BookmarkActivity.this, R.color.text_bg));
                song_head.setBackgroundColor(ContextCompat.getColor(BookmarkActivity.this, R.color.text_bg));
                closeFAB();
                if (deleteToggle != null && deleteToggle.isChecked()) {
                    deleteToggle.setChecked(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the cancel and delete buttons with their labels. Starting animationfab_open here is
     * what later getAnimation() checks compare against. The null check on fabcancel guards all
     * four views.
     */
    private void openFAB() {
        try {
            if (fabcancel != null) {
                fabcancel.setVisibility(View.VISIBLE);
                cancelTV.setVisibility(View.VISIBLE);
                fabDelete.setVisibility(View.VISIBLE);
                deleteTV.setVisibility(View.VISIBLE);
                fabcancel.startAnimation(animationfab_open);
                cancelTV.startAnimation(animationfab_open);
                deleteTV.startAnimation(animationfab_open);
                fabDelete.startAnimation(animationfab_open);
                fabcancel.setClickable(true);
                fabcancel.setClickable(true);
                fabDelete.setClickable(true);
                deleteTV.setClickable(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the four views and starts the close animation on them. Making them unclickable stops
     * hidden buttons from taking taps.
     */
    private void closeFAB() {
        try {
            if (fabcancel != null) {
                fabcancel.setVisibility(View.GONE);
                cancelTV.setVisibility(View.GONE);
                fabDelete.setVisibility(View.GONE);
                deleteTV.setVisibility(View.GONE);
                fabcancel.startAnimation(animationfab_close);
                cancelTV.startAnimation(animationfab_close);
                deleteTV.startAnimation(animationfab_close);
                fabDelete.startAnimation(animationfab_close);
                fabcancel.setClickable(false);
                cancelTV.setClickable(false);
                fabDelete.setClickable(false);
                deleteTV.setClickable(false);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Asks for confirmation; Yes re-queries db.getBookMarks and uses each selected position as an
     * index into that list. Each cursor's first row gives Book, Chapter and Version, which are
     * passed to db.setBookMark with 2 as the last argument.
     */
    private void DeleteBookMark() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(BookmarkActivity.this);
            builder.setMessage("Delete bookmark?");
            builder.setCancelable(true);

            builder.setPositiveButton("Yes",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            try {

                                // This list must come back in the same order as the one showFav
                                // drew from, or a selected position would point at a different
                                // bookmark.
                                List<Cursor> cursor = db.getBookMarks();
                                SparseBooleanArray sbaSelected = m_adapter.getSelectedIds();
                                // These hold the values read from the most recent non-empty
                                // cursor, and they are passed to setBookMark on every pass of the
                                // loop.
                                short j = -1;
                                String strResult = null;
                                short bk = -1;
                                short chap = -1;
                                // keyAt walks the selected positions in ascending order; for
                                // example, rows 0 and 3 selected give keys 0 and 3, which pick
                                // cursors 0 and 3.
                                for (int i = 0; i < sbaSelected.size(); i++) {
                                    int key = sbaSelected.keyAt(i);
                                    Cursor c = cursor.get(key);
                                    if (c != null) {
                                        try {
                                            c.moveToFirst();
                                            try {
                                                if (c.getCount() >= 1) {
                                                    short book = c.getShort(c
                                                            .getColumnIndex("Book"));
                                                    short chapter = c
                                                            .getShort(c
                                                                    .getColumnIndex("Chapter"));
                                                    short jj = c
                                                            .getShort(c
                                                                    .getColumnIndex("Version"));
                                                    j = jj;
                                                    bk = book;
                                                    chap = chapter;
                                                    // Also copied into the activity's fields, which
                                                    // goto_verse uses as well.
                                                    BookmarkActivity.this.book = book;
                                                    bchapter = chapter;
                                                    bversion = jj;
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    // One setBookMark call per selected row; only the string from
                                    // the last call is kept for the toast.
                                    strResult = db.setBookMark(bk, chap, j, 2);
                                }
                                closeCursors(cursor);

                                // The loop runs at least once, because the delete button opens
                                // this dialog only when the adapter's selection is non-empty. A
                                // result longer than two characters is shown to the user.
                                if (strResult.length() > 2) {
                                    Toast.makeText(getApplicationContext(), strResult, Toast.LENGTH_LONG).show();
                                    // The list is rebuilt at once, which also clears the
                                    // adapter's selection.
                                    showFavRefresh();

                                }
                                // Only the activity's reference is reset here; the adapter keeps
                                // its own selection until the next reload builds a new adapter.
                                BookmarkActivity.this.sbaSelected = new SparseBooleanArray();
                                dialog.cancel();

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

            // No only closes the dialog, so the selection and delete mode stay as they were.
            builder.setNegativeButton("No",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });

            AlertDialog alert11 = builder.create();
            alert11.show();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the chapter tab from db.getBookMarkChapter. In each row, field 0 is a one-based book
     * number, field 1 the chapter and field 2 the text shown in the date slot. Example: a row with
     * book "1" and chapter "3" shows entry 0 of R.array.Book followed by 3.
     */
    private void showChapterBookmark() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    ArrayList<ArrayList<String>> getbookmarkchapter = db.getBookMarkChapter();

                    ArrayList<String> arraylistbookchvrse = new ArrayList<>();


                    ArrayList<String> arraylistchaptername = new ArrayList<>();

                    ArrayList<String> arraylistversenumber = new ArrayList<>();
                    ArrayList<String> arraylistversename = new ArrayList<>();

                    // Book names come from resources; a stored book number outside 1 to the
                    // array's length throws, and the catch leaves the list unchanged.
                    bookArr = getApplicationContext().getResources().getStringArray(R.array.Book);

                    for (int i = 0; i < getbookmarkchapter.size(); i++) {
                        String book = getbookmarkchapter.get(i).get(0);
                        String chapter = getbookmarkchapter.get(i).get(1);
                        String chpver = getbookmarkchapter.get(i).get(2);
                        int book_pos = Integer.parseInt(book);

                        arraylistbookchvrse.add(bookArr[book_pos - 1]);
                        arraylistchaptername.add(chapter);
                        arraylistversenumber.add(chpver);
                        arraylistversename.add(i + "");
                        Integer.parseInt(MiddlewareInterface.rowCount);


                    }
                    // Argument order matters: the names become the adapter's verse list (the row
                    // count), field 2 the date list, chapters the bookchapverse list, and the row
                    // index the versenumber list. Flag 1 selects the chapter layout.
                    m_adapter = new BookmarkAdapter(BookmarkActivity.this, arraylistbookchvrse, arraylistversenumber, arraylistchaptername, arraylistversename, 1);

                    listview.setAdapter(m_adapter);
                    // Read by the delete button on the chapter tab.
                    if (getbookmarkchapter.size() == 0) {
                        bookmarkChapterCount = 0;
                    } else {
                        bookmarkChapterCount = 1;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Chooses the banner ad first, then builds the song tab from db.getSongsBookmark rows. In each
     * row, field 0 is the song name, field 1 its number and field 2 its description. Flag 2 makes
     * the adapter rewrite <br> and $ in the name before showing it.
     */
    private void showSongsBookmark() {
        BookmarkActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    ArrayList<ArrayList<String>> getbookmarkchapter = db.getSongsBookmark();
                    try {
                        int songsCount = getbookmarkchapter.size();
                        if (songsCount == 0) {
                            bookMarkCount = 0;
                            // serviceProvider "1" uses the Google ad calls and anything else uses
                            // the showFbAd family. The big banner is used only when the list is
                            // empty and bannerType is "1" or "2".
                            if (MiddlewareInterface.serviceProvider.equalsIgnoreCase("1")) {
                                if (MiddlewareInterface.bannerType.equalsIgnoreCase("1")
                                        || MiddlewareInterface.bannerType.equalsIgnoreCase("2")) {
                                    MiddlewareInterface mi = AMI;
                                    mi.setGoogleBannerBigAd(getApplicationContext(), linearad, MiddlewareInterface.googleBannerAd);
                                } else {
                                    MiddlewareInterface mi = AMI;
                                    mi.showGoogleAd(BookmarkActivity.this, linearad, MiddlewareInterface.googleBannerAd, MiddlewareInterface.bannerType);
                                }
                            } else {
                                if (MiddlewareInterface.bannerType.equalsIgnoreCase("1")
                                        || MiddlewareInterface.bannerType.equalsIgnoreCase("2")) {
                                    MiddlewareInterface mi = AMI;
                                    mi.setFbBannerBigAd(BookmarkActivity.this, linearad);
                                } else {
                                    MiddlewareInterface mi = AMI;
                                    mi.showFbAd(BookmarkActivity.this, linearad, MiddlewareInterface.fbBannerAd, MiddlewareInterface.bannerType);
                                }
                            }
                            bookmarkChapterCount = 0;
                        } else {
                            bookmarkChapterCount = 1;
                            if (MiddlewareInterface.serviceProvider.equalsIgnoreCase("1")) {
                                MiddlewareInterface mi = AMI;
                                mi.showGoogleAd(BookmarkActivity.this, linearad, MiddlewareInterface.googleBannerAd, MiddlewareInterface.bannerType);
                            } else {
                                MiddlewareInterface mi = AMI;
                                mi.showFbAd(BookmarkActivity.this, linearad, MiddlewareInterface.fbBannerAd, MiddlewareInterface.bannerType);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    ArrayList<String> arraylistsongname = new ArrayList<>();
                    ArrayList<String> arraylistsongfeeldes = new ArrayList<>();
                    ArrayList<String> arraylistversenumber = new ArrayList<>();
                    ArrayList<String> arraylistversename = new ArrayList<>();
                    bookArr = getApplicationContext().getResources().getStringArray(R.array.Book);
                    for (int i = 0; i < getbookmarkchapter.size(); i++) {
                        String songname = getbookmarkchapter.get(i).get(0);
                        String songno = getbookmarkchapter.get(i).get(1);
                        String songdes = getbookmarkchapter.get(i).get(2);
                        arraylistsongname.add(songname);
                        arraylistsongfeeldes.add(songno);
                        arraylistversenumber.add(songdes);
                        arraylistversename.add(i + "");
                    }

                    // The name becomes the main line; field 2 fills the date slot and field 1
                    // fills the bookchapverse slot shown in the smaller text view.
                    m_adapter = new BookmarkAdapter(BookmarkActivity.this, arraylistsongname, arraylistversenumber, arraylistsongfeeldes, arraylistversename, 2);

                    listview.setAdapter(m_adapter);
                    // Read by the delete button on the song tab.
                    if (getbookmarkchapter.size() == 0) {
                        bookMarkSong = 0;
                    } else {
                        bookMarkSong = 1;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Re-queries the chapter bookmarks and opens row pos in BibleDetailActivity. Bindex gets the
     * stored book number as text, for example "1", not the name shown in the row. flag_verse 0
     * opens the chapter without a particular verse.
     */
    private void gotoVerseFullChapter(int pos) {
        try {
            ArrayList<ArrayList<String>> getbookmarkchapter = db.getBookMarkChapter();

            ArrayList<String> arraylistbookchvrse = new ArrayList<String>();

            ArrayList<String> arraylistchaptername = new ArrayList<String>();

            for (int i = 0; i < getbookmarkchapter.size(); i++) {
                String book = getbookmarkchapter.get(i).get(0);
                String chapter = getbookmarkchapter.get(i).get(1);

                arraylistbookchvrse.add(book);
                arraylistchaptername.add(chapter);

            }

            String bookName = arraylistbookchvrse.get(pos);
            String chapterName = arraylistchaptername.get(pos);
            // A chapter field that is not numeric throws here, and the catch leaves the user on
            // this screen.
            int chapter = Integer.parseInt(chapterName);

            Intent verse = new Intent(BookmarkActivity.this, BibleDetailActivity.class);
            Bundle b = new Bundle();
            b.putString("Bindex", (bookName + ""));
            b.putInt("Bspos", chapter);
            b.putInt("flag_verse", 0);
            b.putBoolean("verseofday_check", true);

            verse.putExtras(b);
            // Request code 111; onActivityResult acts on the result code the detail screen sets,
            // not on this code.
            startActivityForResult(verse, 111);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Confirmation for the chapter tab; only Yes deletes, and either button closes the dialog.
     */
    private void alertDeleteBookmarkChapter() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(BookmarkActivity.this);
            builder.setMessage("Delete bookmark?");
            builder.setCancelable(true);

            builder.setPositiveButton("Yes",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            deletBookmarkChpater();
                            dialog.cancel();
                        }
                    });

            builder.setNegativeButton("No",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });

            AlertDialog alert11 = builder.create();
            alert11.show();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Confirmation for the song tab; Yes runs deleteSong and No only closes the dialog.
     */
    private void alertDeleteSong() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(BookmarkActivity.this);
            builder.setMessage("Delete bookmark?");
            builder.setCancelable(true);

            builder.setPositiveButton("Yes",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            deleteSong();
                            dialog.cancel();
                        }
                    });

            builder.setNegativeButton("No",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });

            AlertDialog alert11 = builder.create();
            alert11.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds book-number and chapter lists in query order, then deletes the bookmark at every
     * selected position. All lists are built before the first delete, so the positions stay valid
     * for the whole loop. Example: keys 1 and 2 delete the second and third chapter rows.
     * reloadAdapter then redraws the list and leaves delete mode.
     */
    private void deletBookmarkChpater() {
        try {
            ArrayList<ArrayList<String>> getbookmarkchapter = db.getBookMarkChapter();

            ArrayList<String> arraylistbookchvrse = new ArrayList<String>();

            ArrayList<String> arraylistchaptername = new ArrayList<String>();

            for (int i = 0; i < getbookmarkchapter.size(); i++) {
                String book = getbookmarkchapter.get(i).get(0);
                String chapter = getbookmarkchapter.get(i).get(1);

                arraylistbookchvrse.add(book);
                arraylistchaptername.add(chapter);
            }

            sbaSelected = m_adapter.getSelectedIds();
            String success = getResources().getString(R.string.bookmark);
            for (int i = 0; i < sbaSelected.size(); i++) {
                int key = sbaSelected.keyAt(i);

                String bookName = arraylistbookchvrse.get(key);
                String chapterName = arraylistchaptername.get(key);
                // The third argument is always "1" for chapter bookmarks.
                String verseCount = "1";
                db.deleteBookMarkChapter(bookName, chapterName, verseCount);
                // One toast per deleted row, so deleting three rows queues three toasts.
                Toast.makeText(getApplicationContext(), success, Toast.LENGTH_LONG).show();
            }
            reloadAdapter();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes each selected song by its name, field 0 of the query row, through db.DeleteSongs.
     * showSongsBookmark then builds a new adapter whose selection is empty.
     */
    private void deleteSong() {
        try {
            ArrayList<ArrayList<String>> getbookmarkchapter = db.getSongsBookmark();

            ArrayList<String> arraylistsongname = new ArrayList<String>();

            ArrayList<String> arraylistsongfeildesc = new ArrayList<String>();

            for (int i = 0; i < getbookmarkchapter.size(); i++) {
                String songname = getbookmarkchapter.get(i).get(0);
                String songpos = getbookmarkchapter.get(i).get(2);

                arraylistsongname.add(songname);
                arraylistsongfeildesc.add(songpos);
            }

            sbaSelected = m_adapter.getSelectedIds();
            String success = getResources().getString(R.string.bookmark);
            for (int i = 0; i < sbaSelected.size(); i++) {
                int key = sbaSelected.keyAt(i);
                String songName = arraylistsongname.get(key);
                db.DeleteSongs(songName);
                Toast.makeText(getApplicationContext(), success, Toast.LENGTH_LONG).show();
            }

            showSongsBookmark();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Synchronous rebuild of the chapter tab, done the same way as showChapterBookmark. It also
     * hides the buttons when nothing is left, resets sbaSelected and leaves delete mode; onResume
     * uses it for the chapter tab.
     */
    private void reloadAdapter() {
        try {
            ArrayList<ArrayList<String>> getbookmarkchapter = db.getBookMarkChapter();

            ArrayList<String> arraylistbookchvrse = new ArrayList<>();


            ArrayList<String> arraylistchaptername = new ArrayList<>();

            ArrayList<String> arraylistversenumber = new ArrayList<>();
            ArrayList<String> arraylistversename = new ArrayList<>();
            bookArr = getApplicationContext().getResources().getStringArray(R.array.Book);

            for (int i = 0; i < getbookmarkchapter.size(); i++) {
                String book = getbookmarkchapter.get(i).get(0);
                String chapter = getbookmarkchapter.get(i).get(1);
                String chpver = getbookmarkchapter.get(i).get(2);
                int book_pos = Integer.parseInt(book);

                String bkname = bookArr[book_pos - 1];
                arraylistbookchvrse.add(bkname);
                arraylistchaptername.add(chapter);
                arraylistversenumber.add(chpver);
                arraylistversename.add(i + "");


                Integer.parseInt(MiddlewareInterface.rowCount);
            }
            m_adapter = new BookmarkAdapter(BookmarkActivity.this, arraylistbookchvrse, arraylistversenumber, arraylistchaptername, arraylistversename, 1);

            listview.setAdapter(m_adapter);
            if (getbookmarkchapter.size() == 0) {
                bookmarkChapterCount = 0;
                // With no chapters left, the delete and cancel buttons have nothing to act on, so
                // they are hidden.
                closeFAB();
            } else {
                bookmarkChapterCount = 1;
            }
            sbaSelected = new SparseBooleanArray();
            // Unchecking fires the toggle's listener, which clears the new adapter's selection and
            // hides the buttons.
            if (deleteToggle != null && deleteToggle.isChecked()) {
                deleteToggle.setChecked(false);
            }
        } catch (Exception e) {
            // Even on failure, the stored selection is emptied and the buttons are hidden so the
            // screen is not left in delete mode.
            sbaSelected = new SparseBooleanArray();
            closeFAB();
            e.printStackTrace();
        }
    }

    /**
     * Despite its name, it rebuilds the list from db.getBookMarkChapter with flag 1, just like
     * reloadAdapter, and leaves delete mode the same way.
     */
    private void reloadSongAdapter() {
        try {
            ArrayList<ArrayList<String>> getbookmarkchapter = db.getBookMarkChapter();

            ArrayList<String> arraylistbookchvrse = new ArrayList<>();


            ArrayList<String> arraylistchaptername = new ArrayList<>();

            ArrayList<String> arraylistversenumber = new ArrayList<>();
            ArrayList<String> arraylistversename = new ArrayList<>();
            bookArr = getApplicationContext().getResources().getStringArray(R.array.Book);

            for (int i = 0; i < getbookmarkchapter.size(); i++) {
                String book = getbookmarkchapter.get(i).get(0);
                String chapter = getbookmarkchapter.get(i).get(1);
                String chpver = getbookmarkchapter.get(i).get(2);
                int book_pos = Integer.parseInt(book);

                String bkname = bookArr[book_pos - 1];
                arraylistbookchvrse.add(bkname);
                arraylistchaptername.add(chapter);
                arraylistversenumber.add(chpver);
                arraylistversename.add(i + "");
            }
            m_adapter = new BookmarkAdapter(BookmarkActivity.this, arraylistbookchvrse, arraylistversenumber, arraylistchaptername, arraylistversename, 1);

            listview.setAdapter(m_adapter);
            if (getbookmarkchapter.size() == 0) {
                bookmarkChapterCount = 0;
                closeFAB();
            } else {
                bookmarkChapterCount = 1;
            }
            sbaSelected = new SparseBooleanArray();
            if (deleteToggle != null && deleteToggle.isChecked()) {
                deleteToggle.setChecked(false);
            }
        } catch (Exception e) {
            sbaSelected = new SparseBooleanArray();
            closeFAB();
            e.printStackTrace();
        }
    }

    /**
     * Queries all three bookmark lists. The big banner is used only when all three are empty, and
     * bookmarkChapterCount is set to 0 in that case and 1 otherwise. Example: 0 chapters, 2 verses
     * and 0 songs take the else branch with a regular banner and a count of 1.
     */
    private void getBookmarkchapterSize() {
        try {
            ArrayList<ArrayList<String>> getbookmarkchapter = db.getBookMarkChapter();
            ArrayList<ArrayList<String>> getbookmarksong = db.getSongsBookmark();
            List<Cursor> bookmarkverse = db.getBookMarks();
            int verseCount = bookmarkverse.size();
            closeCursors(bookmarkverse);

            if (getbookmarkchapter.size() == 0 && verseCount == 0 && getbookmarksong.size() == 0) {
                if (MiddlewareInterface.serviceProvider.equalsIgnoreCase("1")) {
                    if (MiddlewareInterface.bannerType.equalsIgnoreCase("1")
                            || MiddlewareInterface.bannerType.equalsIgnoreCase("2")) {
                        // Here the ad methods are called through the class itself, whereas showFav
                        // and showSongsBookmark reach the same methods through AMI.
                        MiddlewareInterface.setGoogleBannerBigAd(BookmarkActivity.this, linearad, MiddlewareInterface.googleBannerAd);
                    } else {
                        MiddlewareInterface.showGoogleAd(BookmarkActivity.this, linearad, MiddlewareInterface.googleBannerAd, MiddlewareInterface.bannerType);
                    }
                } else {
                    if (MiddlewareInterface.bannerType.equalsIgnoreCase("1")
                            || MiddlewareInterface.bannerType.equalsIgnoreCase("2")) {
                        MiddlewareInterface.setFbBannerBigAd(BookmarkActivity.this, linearad);
                    } else {
                        MiddlewareInterface.showFbAd(BookmarkActivity.this, linearad, MiddlewareInterface.fbBannerAd, MiddlewareInterface.bannerType);
                    }
                }
                bookmarkChapterCount = 0;
            } else {
                bookmarkChapterCount = 1;
                if (MiddlewareInterface.serviceProvider.equalsIgnoreCase("1")) {
                    MiddlewareInterface.showGoogleAd(BookmarkActivity.this, linearad, MiddlewareInterface.googleBannerAd, MiddlewareInterface.bannerType);
                } else {
                    MiddlewareInterface.showFbAd(BookmarkActivity.this, linearad, MiddlewareInterface.fbBannerAd, MiddlewareInterface.bannerType);
                }
            }
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch(Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Synchronous rebuild of the verse tab without the banner-ad step; DeleteBookMark uses it. It
     * hides the buttons when the list is empty and always leaves delete mode at the end.
     */
    private void showFavRefresh() {
        List<Cursor> c = null;
        int count = 0;
        try {
            try {
                c = db.getBookMarks();
                count = c.size();
                if (count == 0) {
                    bookMarkCount = 0;
                    closeFAB();
                } else {
                    bookMarkCount = 1;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            ArrayList<String> book = new ArrayList<String>();
            ArrayList<String> arraylistbooks = new ArrayList<String>();
            ArrayList<String> book_chapter_verse = new ArrayList<String>();
            ArrayList<String> booknumber = new ArrayList<String>();
            // For each cursor, the TB column with <br> removed becomes the main text and Version
            // becomes the verse number. The label joins the book name, chapter and version; for
            // example, Book 1, Chapter 2 and Version 5 give mathstxt[0] + " 2 : 5".
            for (int index = 0; index < count; index++) {
                cursor = c.get(index);
                if(MiddlewareInterface.lIntlanguage == 0 || MiddlewareInterface.lIntlanguage == 2) {
                    mathstxt = getApplicationContext().getResources().getStringArray(R.array.Book);
                } else {
                    mathstxt = getApplicationContext().getResources().getStringArray(R.array.Book);
                }
                try {
                    if (cursor.moveToFirst()) {

                        String match = cursor.getString(cursor
                                .getColumnIndex("TB"));
                        match = match.replace("<br>", "");
                        book.add(match);
                        String vers = cursor.getString(cursor
                                .getColumnIndex("Version"));
                        vers = vers.replace("<br>", "");
                        booknumber.add(vers);
                        short bk_ch_vr_name = cursor.getShort(cursor
                                .getColumnIndex("Book"));
                        short chapter = cursor.getShort(cursor
                                .getColumnIndex("Chapter"));

                        short bookversion = cursor.getShort(cursor
                                .getColumnIndex("Version"));
                        book_chapter_verse.add(mathstxt[bk_ch_vr_name - 1] + " " + chapter + " : " + bookversion);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (index < count - 1 && cursor != null) {
                    cursor.close();
                }
            }
            // Dates are paired with bookmarks by index, so db.getdate must return at least as many
            // rows as there are bookmarks, in the same order; otherwise get(i) throws and the list
            // is not replaced.
            Cursor dateCur = db.getdate();
            if (dateCur.moveToFirst()) {
                do {
                    String frequency = dateCur.getString(dateCur
                            .getColumnIndex("Date"));

                    arraylistbooks.add(frequency);

                } while (dateCur.moveToNext());
            }
            dateCur.close();
            // Only the last cursor is kept for onDestroy to close.
            if (gcursor != null && gcursor != cursor) {
                gcursor.close();
            }
            gcursor = cursor;

            ArrayList<String> arraylistdate = new ArrayList<String>();
            ArrayList<String> arraylistbook = new ArrayList<String>();
            ArrayList<String> arraylistbokdetail = new ArrayList<String>();
            ArrayList<String> arraylistversenumber = new ArrayList<String>();
            for (int i = 0; i < book.size(); i++) {
                arraylistdate.add(book.get(i));
                arraylistbook.add(arraylistbooks.get(i));
                arraylistbokdetail.add(book_chapter_verse.get(i));
                arraylistversenumber.add(booknumber.get(i));

                Integer.parseInt(MiddlewareInterface.rowCount);
            }
            // Flag 0 selects the verse row layout; TB text fills the main line, Date the date slot
            // and the label the bookchapverse slot.
            m_adapter = new BookmarkAdapter(BookmarkActivity.this,
                    arraylistdate, arraylistbook, arraylistbokdetail,
                    arraylistversenumber, 0);

            listview.setAdapter(m_adapter);

            try {
                closeFAB();
                if (deleteToggle != null && deleteToggle.isChecked()) {
                    deleteToggle.setChecked(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }catch(Exception e)
        {
            Log.d("SSSSS","111="+e.toString());
        }
    }

    /**
     * Verse-tab loader that also picks the banner ad. It runs through runOnUiThread, which
     * executes at once when it is called on the UI thread.
     */
    private void showFav() {
        BookmarkActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                List<Cursor> c = null;
                int count = 0;
                try {
                    try {
                        c = db.getBookMarks();
                        count = c.size();
                        // bookMarkCount is what the delete button checks on the verse tab.
                        if (count == 0) {
                            bookMarkCount = 0;
                            if (MiddlewareInterface.serviceProvider.equalsIgnoreCase("1")) {
                                if (MiddlewareInterface.bannerType.equalsIgnoreCase("1")
                                        || MiddlewareInterface.bannerType.equalsIgnoreCase("2")) {
                                    MiddlewareInterface mi = AMI;
                                    mi.setGoogleBannerBigAd(BookmarkActivity.this, linearad, MiddlewareInterface.googleBannerAd);
                                } else {
                                    MiddlewareInterface mi = AMI;
                                    mi.showGoogleAd(BookmarkActivity.this, linearad, MiddlewareInterface.googleBannerAd, MiddlewareInterface.bannerType);
                                }
                            } else {
                                if (MiddlewareInterface.bannerType.equalsIgnoreCase("1")
                                        || MiddlewareInterface.bannerType.equalsIgnoreCase("2")) {
                                    MiddlewareInterface mi = AMI;
                                    mi.setFbBannerBigAd(BookmarkActivity.this, linearad);
                                } else {
                                    MiddlewareInterface mi = AMI;
                                    mi.showFbAd(getApplicationContext(), linearad, MiddlewareInterface.fbBannerAd, MiddlewareInterface.bannerType);
                                }
                            }
                        } else {
                            bookMarkCount = 1;
                            if (MiddlewareInterface.serviceProvider.equalsIgnoreCase("1")) {
                                MiddlewareInterface mi = AMI;
                                mi.showGoogleAd(BookmarkActivity.this, linearad, MiddlewareInterface.googleBannerAd, MiddlewareInterface.bannerType);
                            } else {
                                MiddlewareInterface mi = AMI;
                                mi.showFbAd(BookmarkActivity.this, linearad, MiddlewareInterface.fbBannerAd, MiddlewareInterface.bannerType);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    ArrayList<String> book = new ArrayList<String>();
                    ArrayList<String> arraylistbooks = new ArrayList<String>();
                    ArrayList<String> book_chapter_verse = new ArrayList<String>();
                    ArrayList<String> booknumber = new ArrayList<String>();
                    for (int index = 0; index < count; index++) {
                        cursor = c.get(index);
                        if(MiddlewareInterface.lIntlanguage == 0 || MiddlewareInterface.lIntlanguage == 2) {
                            mathstxt = getApplicationContext().getResources().getStringArray(R.array.Book);
                        } else {
                            mathstxt = getApplicationContext().getResources().getStringArray(R.array.Book);
                        }
                        try {
                            if (cursor.moveToFirst()) {

                                String match = cursor.getString(cursor
                                        .getColumnIndex("TB"));
                                match = match.replace("<br>", "");
                                book.add(match);
                                String vers = cursor.getString(cursor
                                        .getColumnIndex("Version"));
                                vers = vers.replace("<br>", "");
                                booknumber.add(vers);
                                short bk_ch_vr_name = cursor.getShort(cursor
                                        .getColumnIndex("Book"));
                                short chapter = cursor.getShort(cursor
                                        .getColumnIndex("Chapter"));

                                short bookversion = cursor.getShort(cursor
                                        .getColumnIndex("Version"));
                                book_chapter_verse.add(mathstxt[bk_ch_vr_name - 1] + " " + chapter + " : " + bookversion);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (index < count - 1 && cursor != null) {
                            cursor.close();
                        }
                    }
                    Cursor dateCur = db.getdate();
                    // A null date cursor leaves the date list empty, and pairing by index then
                    // fails for any bookmark.
                    if (dateCur != null) {
                        if (dateCur.moveToFirst()) {
                            do {
                                String frequency = dateCur.getString(dateCur
                                        .getColumnIndex("Date"));

                                arraylistbooks.add(frequency);

                            } while (dateCur.moveToNext());
                        }
                        dateCur.close();
                    }
                    if (gcursor != null && gcursor != cursor) {
                        gcursor.close();
                    }
                    gcursor = cursor;

                    ArrayList<String> arraylistdate = new ArrayList<String>();
                    ArrayList<String> arraylistbook = new ArrayList<String>();
                    ArrayList<String> arraylistbokdetail = new ArrayList<String>();
                    ArrayList<String> arraylistversenumber = new ArrayList<String>();
                    for (int i = 0; i < book.size(); i++) {
                        arraylistdate.add(book.get(i));
                        arraylistbook.add(arraylistbooks.get(i));
                        arraylistbokdetail.add(book_chapter_verse.get(i));
                        arraylistversenumber.add(booknumber.get(i));

                        Integer.parseInt(MiddlewareInterface.rowCount);
                    }
                    m_adapter = new BookmarkAdapter(BookmarkActivity.this,
                            arraylistdate, arraylistbook, arraylistbokdetail,
                            arraylistversenumber, 0);
                    listview.setAdapter(m_adapter);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Opens song row pos in SongsActivity. The list is disabled while the activity is being
     * started so a second tap cannot start another. Field 1 of the row is the number, field 3 is
     * used as sno, and field 4 as the version.
     */
    private void gotoSong(int pos) {
        try {
            String[] songpos_arr = {"37", "60", "46", "73", "49", "41", "16", "24", "27"};
            listview.setEnabled(false);
            backimg.setEnabled(true);
            dash_bord.setEnabled(true);
            ArrayList<ArrayList<String>> getbookmarkchapter = db.getSongsBookmark();
            String songname = null;
            String songdesc = null;
            int version = 0;
            for (int i = 0; i < getbookmarkchapter.size(); i++) {
                if (pos == i) {
                    songname = getbookmarkchapter.get(i).get(1);
                    songdesc = getbookmarkchapter.get(i).get(3);
                    String songver = getbookmarkchapter.get(i).get(4);
                    version = Integer.parseInt(songver);
                }
            }
            try {

                myUnicodeUtil.tsc2unicode(songname);

                // sno is one-based into songpos_arr, so only 1 to 9 are valid; for example, sno 1
                // passes the array's first entry. Other values throw, and the catch leaves the
                // list disabled.
                int sno = Integer.parseInt(songdesc);
                String songpos = songpos_arr[sno - 1];
                Intent i = new Intent(BookmarkActivity.this, SongsActivity.class);
                Bundle b = new Bundle();
                // sno goes into both "pos" and "flag", and the matching songpos_arr entry goes
                // into "songpos".
                b.putInt("pos", sno);
                b.putInt("pos1", version);
                b.putInt("flag", sno);
                b.putString("songpos", songpos);
                b.putBoolean("verseofday_check", true);
                i.putExtras(b);
                startActivityForResult(i, 111);
                listview.setEnabled(true);
                backimg.setEnabled(true);
                dash_bord.setEnabled(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-queries db.getBookMarks and reads Book, Chapter and Version from the cursor at pos into
     * the activity fields. It then opens BibleDetailActivity at that chapter with flag_verse set
     * to the verse number.
     */
    private void goto_verse(int pos) {
        try {
            listview.setEnabled(false);
            backimg.setEnabled(true);
            dash_bord.setEnabled(true);
            // One-based copy of the tapped row index.
            pos_txt = pos + 1;
            List<Cursor> cursor = db.getBookMarks();
            Cursor c = cursor.get(pos);
            if (c != null) {
                try {
                    c.moveToFirst();
                    try {
                        if (c.getCount() >= 1) {
                            short book = c.getShort(c
                                    .getColumnIndex("Book"));
                            short chapter = c
                                    .getShort(c
                                            .getColumnIndex("Chapter"));
                            short version = c.getShort(c
                                    .getColumnIndex("Version"));
                            this.book = book;
                            bchapter = chapter;
                            bversion = version;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }



            closeCursors(cursor);
            try {
                Intent verse = new Intent(BookmarkActivity.this, BibleDetailActivity.class);
                Bundle b = new Bundle();
                // The book number is sent as text; the verse tab shows names, but the detail
                // screen receives the number.
                b.putString("Bindex", (book + ""));
                b.putInt("Bspos", bchapter);
                b.putInt("flag_verse", bversion);
                b.putBoolean("verseofday_check", true);
                verse.putExtras(b);
                startActivityForResult(verse, 111);
                listview.setEnabled(true);
                backimg.setEnabled(true);
                dash_bord.setEnabled(true);


            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs after onCreate too, so on first start the verse list is built a second time. Flag 1
     * reloads verses, flag 3 songs, and anything else reloads chapters through reloadAdapter,
     * which also leaves delete mode.
     */
    @Override
    protected void onResume() {
        try {
            super.onResume();
            if (chapterverseFlag == 1) {
                showFav();
            } else if (chapterverseFlag == 3) {
                showSongsBookmark();
            } else {
                reloadAdapter();
            }
            // Reapplies the theme colours in case they changed in another screen. Unlike onCreate,
            // colour 0 also sets the action bar and the title to default_bg.
            int font_color = MiddlewareInterface.Font_color;
            if (font_color == 0) {
                bmlayout.setBackgroundColor(ContextCompat.getColor(BookmarkActivity.this, R.color.white));
                actionBarLayout.setBackgroundColor(ContextCompat.getColor(BookmarkActivity.this, R.color.default_bg));
                txt_title.setBackgroundColor(ContextCompat.getColor(BookmarkActivity.this, R.color.default_bg));
            } else if (font_color == 1) {
                bmlayout.setBackgroundColor(ContextCompat.getColor(BookmarkActivity.this, R.color.night_mode));
                txt_title.setBackgroundColor(ContextCompat.getColor(BookmarkActivity.this, R.color.night_mode));
                actionBarLayout.setBackgroundColor(ContextCompat.getColor(BookmarkActivity.this, R.color.night_mode2));
            } else {
                bmlayout.setBackgroundColor(ContextCompat.getColor(BookmarkActivity.this, R.color.default_bg));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the kept cursor and the database helper; any exception raised while closing is
     * ignored.
     */
    @Override
    protected void onDestroy() {
        try {
            super.onDestroy();
            if (gcursor != null) {
                gcursor.close();
            }
            if (db != null) {
                db.close();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Checks the result code, not the request code: when a screen opened from here returns result
     * code 111, this activity finishes as well.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            switch (resultCode) {

                case 111:

                    finish();

                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * In delete mode, back only leaves delete mode and clears the selection. Otherwise a loaded
     * interstitial is shown, when the app is not in the background, and counted under "BookmarkAd"
     * before the normal back handling runs.
     */
    @Override
    public void onBackPressed() {
        if (deleteToggle.isChecked()) {
            deleteToggle.setChecked(false);
            closeFAB();
            m_adapter.removeSelection();
            listview.setAdapter(m_adapter);
        } else {
            if(MiddlewareInterface.googleInterstitialAdView != null) {
                if (!MiddlewareInterface.isBackgroundRunning(BookmarkActivity.this)) {
                    MiddlewareInterface.googleInterstitialAdView.show(BookmarkActivity.this);
                    MiddlewareInterface.increaseAdCount(BookmarkActivity.this, "BookmarkAd");
                }
                super.onBackPressed();
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * InMobi banner callbacks: linearad is shown when a banner loads or opens its screen and
     * hidden on failure, interaction, dismissal or leaving the app.
     */
    class AdBannerListener implements IMBannerListener {

        @Override
        public void onBannerInteraction(IMBanner arg0, Map<String, String> arg1) {
            if (linearad != null) {
                linearad.setVisibility(View.GONE);
            }
        }

        @Override
        public void onBannerRequestFailed(IMBanner arg0, IMErrorCode arg1) {
            if (linearad != null) {
                linearad.setVisibility(View.GONE);
            }
        }

        @Override
        public void onBannerRequestSucceeded(IMBanner arg0) {
            if (linearad != null) {
                linearad.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onDismissBannerScreen(IMBanner arg0) {
            if (linearad != null) {
                linearad.setVisibility(View.GONE);
            }
        }

        @Override
        public void onLeaveApplication(IMBanner arg0) {
            if (linearad != null) {
                linearad.setVisibility(View.GONE);
            }
        }

        @Override
        public void onShowBannerScreen(IMBanner arg0) {
            if (linearad != null) {
                linearad.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Adapter over four parallel string lists whose meaning depends on flag: 0 for verses, 1 for
     * chapters, 2 for songs. Positions are the only identity, since getItem returns null and
     * getItemId returns 0. mSelectedItemsIds maps selected positions to true and is read by
     * getView and the activity.
     */
    public class BookmarkAdapter extends BaseAdapter {

        LayoutInflater inflater;

        Context context;

        ArrayList<String> date;

        ArrayList<String> bookchapverse, versenumber, verse;
        public SparseBooleanArray mSelectedItemsIds;
        int flag;
        ImageView circle;

        public BookmarkAdapter(Context context, ArrayList<String> verse,
                               ArrayList<String> date,
                               ArrayList<String> bookchapverse,
                               ArrayList<String> versenumber, int flag) {
            try {
                this.context = context;
                this.verse = verse;
                this.date = date;
                this.bookchapverse = bookchapverse;
                this.flag = flag;
                this.versenumber = versenumber;
                Log.d("BookMArk", String.valueOf((verse.size())));
                mSelectedItemsIds = new SparseBooleanArray();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * The verse list sets the row count; the date and bookchapverse lists must be at least as
         * long or getView fails for the extra rows.
         */
        public int getCount() {
            return this.verse.size();
        }

        /**
         * Swaps in a new array; callers must redraw, usually by setting the adapter again, for the
         * ticks to disappear.
         */
        public void removeSelection() {
            try {
                mSelectedItemsIds = new SparseBooleanArray();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Always null; callers work with positions and look rows up in the database themselves.
         */
        public Object getItem(int index) {
            return null;
        }

        public long getItemId(int index) {
            return 0;
        }

        /**
         * A new row view is inflated on every call, because convertView is never reused. An
         * exception returns whatever view was built so far, or null if inflation failed.
         */
        public View getView(final int index, View convertView, ViewGroup parent) {
            View itemView = null;
            try {
                // toArray fills and returns the array passed in when it is large enough, as it is
                // here. So the <br> and $ edits below change only this array, not the adapter's
                // list.
                final String[] chapver = new String[verse.size()];
                String[] datetime = verse.toArray(chapver);

                final String[] date_time = new String[date.size()];
                String[] datetimes = date.toArray(date_time);

                final String[] arraydesc = new String[bookchapverse.size()];
                String[] bookdescription = this.bookchapverse
                        .toArray(arraydesc);


                LayoutInflater inflatersevice = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                inflater = inflatersevice;


                // Chapter and song rows share bookmarkchapter_layout, while verse rows use
                // rowlayoutbookmark.
                if (flag == 1 || flag == 2) {
                    itemView = inflater.inflate(R.layout.bookmarkchapter_layout,
                            parent, false);

                }else{
                    itemView = inflater.inflate(R.layout.rowlayoutbookmark,
                            parent, false);

                }

                ImageView tickimg = (ImageView) itemView.findViewById(R.id.tick_img);
                LinearLayout linearad = (LinearLayout) itemView.findViewById(R.id.linear_ad);
                LinearLayout listllayout = (LinearLayout) itemView.findViewById(R.id.layout);
                circle = itemView.findViewById(R.id.circle_img);
                TextView content2 = (TextView) itemView.findViewById(R.id.bmVerse);
                TextView verseTV = (TextView) itemView.findViewById(R.id.bmDate);
                TextView verde = (TextView) itemView.findViewById(R.id.bmbookchapverse);
                // Row text size comes from the default preference key "fontsize", in sp, with 18
                // when the key is not set.
                SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
                int fontsize = sharedPref.getInt("fontsize", 18);
                content2.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontsize);

                // The circle only appears here; nothing in getView hides it when isBtnChecked is
                // false, so turning delete mode off relies on rebuilt rows.
                if(isBtnChecked) {
                    circle.setVisibility(View.VISIBLE);
                }

                // A row whose main text is "ad" (in any case) hides its content and tries to fill
                // the row's own linear_ad view, a local that shadows the activity field. It is
                // left hidden when ads are off, the device is offline or the provider is neither
                // "1" nor "2".
                if (verse.get(index).equalsIgnoreCase("ad")) {
                    try {
                        listllayout.setVisibility(View.GONE);
                        if (!MiddlewareInterface.bAdFree) {
                            linearad.setVisibility(View.GONE);
                            if(MiddlewareInterface.isOnline(context)) {
                                if(MiddlewareInterface.serviceProvider.equalsIgnoreCase("1")) {
                                        try {
                                            listllayout.setVisibility(View.GONE);

                                            MiddlewareInterface mi = AMI;
                                            mi.showGoogleAd(context, linearad, MiddlewareInterface.googleBannerAd, MiddlewareInterface.listAdType);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                } else {
                                    if (MiddlewareInterface.serviceProvider.equalsIgnoreCase("2")) {
                                        try {
                                            listllayout.setVisibility(View.GONE);
                                            MiddlewareInterface mi = AMI;
                                            mi.showFbAd(context, linearad, MiddlewareInterface.fbBannerAd, MiddlewareInterface.listAdType);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        linearad.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                linearad.setVisibility(View.GONE);
                            }
                        } else {
                            linearad.setVisibility(View.GONE);
                            listllayout.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    listllayout.setVisibility(View.VISIBLE);
                    linearad.setVisibility(View.GONE);
                }

                // The date slot holds a date only for verses; chapter and song rows put other
                // query fields here.
                verseTV.setText(datetimes[index]);

                // For songs the main text is adjusted for Html.fromHtml: <br> becomes <br/> and
                // every $ becomes a comma.
                if (flag == 2) {
                    chapver[index] = chapver[index].replace("<br>", "<br/>");
                    chapver[index] = chapver[index].replace('$', ',');
                }

                verde.setText(Html.fromHtml(bookdescription[index]));
                // Flag 1 shows the book name followed by the chapter; flag 0 renders the verse as
                // HTML, converted through tsc2unicode first when bRendering is on; flag 2 does the
                // same for songs.
                if (flag == 1) {


                    content2.setText(chapver[index] + " "
                            + (String) bookchapverse.get(index));


                } else if (flag == 0) {

                    if (MiddlewareInterface.bRendering) {

                        String strConvert = myUnicodeUtil.tsc2unicode(chapver[index]);
                        content2.setText(Html.fromHtml(strConvert));
                        content2.setTypeface(Typeface.DEFAULT);

                    } else {
                        content2.setText(Html.fromHtml(chapver[index]));
                        content2.setTypeface(MiddlewareInterface.tf);
                    }

                } else if (flag == 2) {

                    if (MiddlewareInterface.bRendering) {

                        String strConvert = Html.fromHtml(chapver[index]).toString();
                        strConvert = myUnicodeUtil.tsc2unicode(strConvert);
                        content2.setText(strConvert);
                        content2.setTypeface(Typeface.DEFAULT);

                    } else {
                        content2.setText(Html.fromHtml(chapver[index]));
                        content2.setTypeface(MiddlewareInterface.tf);
                    }

                }
                // Text colour follows Font_color: 1 uses night_mode_white and every other value
                // uses the fixed dark colour.
                int font_color = MiddlewareInterface.Font_color;
                if (font_color == 0) {
                    content2.setTextColor(Color.parseColor("#030303"));
                    verde.setTextColor(Color.parseColor("#030303"));
                    notifyDataSetChanged();
                } else if (font_color == 1) {
                    content2.setTextColor(ContextCompat.getColor(BookmarkActivity.this, R.color.night_mode_white));
                    verde.setTextColor(ContextCompat.getColor(BookmarkActivity.this, R.color.night_mode_white));
                    notifyDataSetChanged();
                } else {
                    content2.setTextColor(Color.parseColor("#030303"));
                    verde.setTextColor(Color.parseColor("#030303"));
                }

                // This block runs last, so its setText and typeface calls decide what each row
                // finally shows, replacing the text set by the flag branches above.
                if (MiddlewareInterface.bRendering) {
                    if (flag == 1) {
                        String rndverse = chapver[index] + " " + (String) bookchapverse.get(index);
                        rndverse = myUnicodeUtil.tsc2unicode(rndverse);
                        content2.setText(rndverse);
                    }
                    verde.setText(Html.fromHtml(myUnicodeUtil.tsc2unicode(bookdescription[index])));
                    // Short labels get a smaller size; for example, a chapter label "12" has 2
                    // characters and is shown at 10, while anything over 5 characters is shown at
                    // 13.
                    if(verde.length() > 5)
                        verde.setTextSize(13);
                    else
                        verde.setTextSize(10);
                    content2.setTypeface(Typeface.DEFAULT);
                    verseTV.setText(datetimes[index]);
                    verde.setTypeface(Typeface.DEFAULT);
                } else {
                    if (flag == 1) {
                        content2.setText(chapver[index] + " "+ (String) bookchapverse.get(index));
                    } else {
                        content2.setText(chapver[index]);
                    }

                    verseTV.setText(datetimes[index]);
                    verde.setText(Html.fromHtml(bookdescription[index]));
                    if(verde.length() > 5)
                        verde.setTextSize(13);
                    else
                        verde.setTextSize(10);
                    content2.setTypeface(MiddlewareInterface.tf);
                    verde.setTypeface(MiddlewareInterface.tf);
                }

                // A selected row swaps its circle for a tick, but only when the circle is showing,
                // which means delete mode is on.
                if (mSelectedItemsIds.get(index)) {
                    if(circle.getVisibility() == View.VISIBLE) {
                        circle.setVisibility(View.GONE);
                        tickimg.setVisibility(View.VISIBLE);
                    }
                    notifyDataSetChanged();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return itemView;
        }
        /**
         * Every row, including "ad" rows, stays clickable and long-clickable.
         */
        public boolean isEnabled(int position)
        {
            return true;
        }

        /*
         * Flips the selection state of a row; flag 1 allows deselecting, flag 2 only selects
         */
        public void toggleSelection(int position, int flag) {
            try {
                if (flag == 1) {
                    // Flip: an unselected row is put as true and a selected one is deleted; for
                    // example, two toggles on row 4 select it and then clear it.
                    selectView(position, !mSelectedItemsIds.get(position));

                } else if (flag == 2) {
                    // The flag-2 path only ever adds, because selectView1 ignores false.
                    selectView1(position, !mSelectedItemsIds.get(position));
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
        }

        /*
         * Marks a row as selected or removes it from the selection
         */
        public void selectView(int position, boolean value) {

            // Deleting instead of storing false keeps only true entries, so size() equals the
            // number of selected rows, which the delete and cancel buttons rely on.
            try {
                if (value) {
                    mSelectedItemsIds.put(position, value);
                } else {

                    mSelectedItemsIds.delete(position);
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
        }

        /**
         * Adds a position when value is true and leaves the array unchanged otherwise.
         */
        public void selectView1(int position, boolean value) {

            try {
                if (value) {
                    mSelectedItemsIds.put(position, value);
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
        }

        // Get Selected Count
        public int getSelectionCount() {
            // Equals the number of selected rows, because unselected rows are deleted, not stored
            // as false.
            return mSelectedItemsIds.size();
        }

        // Get Selected Ids
        public SparseBooleanArray getSelectedIds() {
            // Returns the live array, not a copy. A caller holding it, such as sbaSelected, sees
            // later toggles until removeSelection or a new adapter replaces the array.
            return mSelectedItemsIds;
        }
    }



}
