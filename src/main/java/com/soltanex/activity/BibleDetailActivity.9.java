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
package com.soltanex.activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.BackgroundColorSpan;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.book.tamilbible.R;
import com.soltanex.BaseActivity;
import com.soltanex.database.DataBaseHelper;
import com.soltanex.fab.FloatingActionButton;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.myUnicodeUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the views, animations and selection state that the nested RecyclerViewAdapter reads and
 * changes while binding rows and handling button taps.
 */
public class BibleDetailActivity extends BaseActivity implements TextToSpeech.OnUtteranceCompletedListener {
    ArrayList<String> listBM;
    ViewPager viewPager;
    GridView gridView;
    CustomSpinner mspinnerverse;
    View moreLayout;
    ImageView btnsettings;
    private RelativeLayout more_layout;
    BibleDetailViewpagerAdapter viewpagerAdapter;
    /**
     * Darker night-mode background colors. They are assigned during binding and picked by the
     * switch that maps each light swatch color to one of them.
     */
    String h_color1, h_color5, h_color9, h_color2, h_color6, h_color10, h_color3, h_color7, h_color11,
            h_color4, h_color8, h_color12;
    private Animation animHide;
    private FloatingActionButton mActionButtonBmark;
    View inflatedsettingslayout;
    private int lIntBookId;
    /**
     * Static, so one selection map is shared by every adapter instance. The row tap handler and
     * the bind code read it by adapter position to decide open/close of the button menu and the
     * underlined orange selection style.
     */
    public static SparseBooleanArray mSelectedItemsIds;
    /**
     * The selection the action buttons work on. A size of zero makes every action show "Please
     * Select Verse" instead of calling menushareUsage, and each action clears it after use.
     */
    public static SparseBooleanArray mSelectedItemsIds1;
    /**
     * Last tapped adapter position, stored right after setSelection is called with it.
     */
    public static int versePos = 0;
    /**
     * When true, the chapter-option button always takes its closing branch and calls
     * refreshAdapter before closing the buttons; that branch then resets it to false.
     */
    public boolean openMenu;
    /**
     * strHighlight carries either a color string or the letters "B" / "U" from the swatch and
     * style buttons into changeColor. strColor holds the matched highlight value during binding.
     * alread holds the chapter-bookmark status, and null selects the "add bookmark" listener.
     */
    String strColor, strHighlight, alread;
    private String chapter;
    private Context mContext;
    RelativeLayout imagegridlayout,prev_rlayout,next_rlayout;
    public int d;
    public int e;
    boolean isplays;
    private FloatingActionButton mActionButtonNotes;
    private FloatingActionButton mActionButtonCopy;
    private FloatingActionButton mActionButtonshare_text;

    private FloatingActionButton mActionButtonImage;
    private FloatingActionButton mActionButtonMore;
    /**
     * Static database helper used for bookmark status, chapter bookmark removal, Bible text
     * lookups and highlight reads.
     */
    private static DataBaseHelper db;
    private FloatingActionButton bookmarkchpaterbtn;
    private FloatingActionButton gotoAudiobtn;

    /**
     * Read by the image button after menushareUsage(0, ...) as the chapter for the image;
     * imageShareText is checked for null there.
     */
    static int chapterNoImg;
    static String imageShareText;
    Animation animationfab_close;

    Animation animationfab_open;

    private FloatingActionButton mActionButtonchapter_option;
    private RelativeLayout chapter_layout_option;
    Boolean animationvisibleCheck;
    TextView txt_title;

    /**
     * Static adapter reference; the row tap handler calls notifyDataSetChanged on this field
     * rather than on the adapter that bound the row.
     */
    public static RecyclerViewAdapter v_adapter;

    // Draws a colored underline through the hidden TextPaint.setUnderlineText(int, float);
    // falls back to a plain underline where that method is not available.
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
                m.invoke(tp, mColor, 15f);
            } catch (final Exception ex) {
                tp.setUnderlineText(true);
            }
        }
    }


    /**
     * Adapter for the verse rows of one chapter. Only onBindViewHolder is shown. Its data fields
     * (allVerse, versenumbers, highlightList, bm_Verse, listView, context) must be set before
     * binding starts, because bind dereferences them without checks.
     */
    public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {

        /**
         * Verse strings indexed by adapter position; each bind copies them into the verse array
         * and reads verse[position].
         */
        ArrayList<String> allVerse;
        String[] verse;

        /**
         * A row gets the #DED5CE "jumped to" background only when crntChapterNo equals
         * selectChapterNo and its position equals selectVerseNo.
         */
        int crntChapterNo, selectChapterNo, selectVerseNo;
        /**
         * Menu selection map; the audio button replaces it with an empty one together with the
         * other selection maps.
         */
        public SparseBooleanArray mSelectedItemsIdsMenu;
        /**
         * Positions in this map get the #DED5CE row background and black text; if the position is
         * also in mSelectedItemsIds, the text then turns orange and underlined.
         */
        public SparseBooleanArray mSelectedItemsbgs=new SparseBooleanArray();

        /**
         * The constructor only calls super; txttitle, bookmarkimg, badapterlayout and the other
         * view fields are read during binding.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView txttitle;
            ImageView bookmarkimg, notesimg;
            RelativeLayout layout;
             RelativeLayout badapterlayout;
            LinearLayout linear_ad;

            public ViewHolder(View v) {
                super(v);
            }
        }

         ArrayList<String> versenumbers;

        /**
         * One entry per saved highlight: index 0 is the highlighted text and index 1 is its value,
         * either a color string, "B" for bold or "U" for underline.
         */
        ArrayList<ArrayList<String>> highlightList;

        /**
         * -1 means no row; the selection styling block runs only for positions different from this
         * value.
         */
        int selectedPos = -1;
        RecyclerView listView;
         /**
          * Bookmarked verse strings; a row counts as bookmarked only when its exact verse string
          * is in this list.
          */
         ArrayList<String> bm_Verse;
        Context context;

        /**
         * Tracks whether the floating action buttons are shown; the chapter-option click handler
         * uses it to choose between opening and closing.
         */
        Boolean isAllFabsVisible;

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


                    // Shows or hides the chapter-option button as the list scrolls. A new listener
                    // is added on every bind.
                    listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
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


                    });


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
                                    if (BibleDetailActivity.imageShareText != null) {
                                        String imageShareText = BibleDetailActivity.imageShareText;


                                    }
                                    onBackPressed();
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

                                                ArrayList<ArrayList<String>> verse_noteList = new ArrayList<ArrayList<String>>();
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

                                        holder.bookmarkimg.setColorFilter(R.color.error_message);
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
    }

}
