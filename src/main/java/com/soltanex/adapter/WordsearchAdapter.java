/*
 * Shows word-search results as RecyclerView rows and drives the floating button menu of
 * WordsearchActivity. Five parallel lists taken from superlist hold the book, chapter, verse
 * number, verse text and book number for each row; onBindViewHolder fills a row from them and
 * paints the first case-insensitive match of the search term in bold red. Rows whose text is "Ad"
 * become ad slots instead. The menu buttons are static fields of WordsearchActivity and must exist
 * before the adapter is built, because the constructor hides them at once. Menu taps, row taps and
 * selection changes then open or close them and track the selected rows in two
 * SparseBooleanArrays.
 */
package com.soltanex.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.book.tamilbible.R;
import com.facebook.ads.AdView;
import com.soltanex.activity.WordsearchActivity;
import com.soltanex.fab.FloatingActionButton;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.myUnicodeUtil;

import java.util.ArrayList;
import java.util.Locale;

import static com.soltanex.activity.WordsearchActivity.animationfab_close;
import static com.soltanex.activity.WordsearchActivity.animationfab_open;

@SuppressWarnings("deprecation")
public class WordsearchAdapter extends RecyclerView.Adapter<WordsearchAdapter.ViewHolder> {
    /**
     * Static, so one listener is shared by every instance of this adapter; a row click calls it
     * only when it is non-null.
     */
    static ClickListener clickListener;
    int pos;
    private Context context;
    /**
     * The verse texts decide the row count, and the same index in Book, chapter and verseno gives
     * that row's reference; the constructor replaces these empty lists with the lists inside
     * superlist.
     */
    private ArrayList<String> Verse = new ArrayList<>();
    private ArrayList<String> Book = new ArrayList<>();
    private ArrayList<String> chapter = new ArrayList<>();
    private ArrayList<String> verseno = new ArrayList<>();
    private ArrayList<String> bookno = new ArrayList<>();

    /**
     * Both arrays are rebuilt from Verse on every bind; found is passed to
     * WordsearchActivity.getCount, and title[position] is the text shown in the row being bound.
     */
    public static String[] found, title;
    public static int count;

    /**
     * A row shows the bookmark icon when its exact verse text is in this list.
     */
    private ArrayList<String> Bookmark = new ArrayList<>();
    AdView fbBannerAd;
    /**
     * Keyed by adapter position, with true marking a selected row; being static, it is replaced
     * for every holder of the field each time an adapter is built or removeSelection runs.
     */
    public static SparseBooleanArray mSelectedItemsIds;
    /**
     * Receives the same puts and deletes as mSelectedItemsIds and is handed out by
     * getSelectedIdsAd.
     */
    private SparseBooleanArray mSelectedItemsIdsAd;
    /**
     * Set to true when the menu is opened and false when it is closed, from either the menu button
     * or a row tap, so the next menu tap chooses the other action.
     */
    Boolean isAllFabsVisible = false;
    View itemView = null;

    /**
     * Kept so clearData can empty the outer list.
     */
    private ArrayList<ArrayList<String>> superlist;


    /**
     * The row painted with a blue background; NO_POSITION means no row, since adapter positions
     * are never negative.
     */
    private int selectedPos = RecyclerView.NO_POSITION;
    MiddlewareInterface AMI = MiddlewareInterface.GetInstance();
    FloatingActionButton mMenu_Option;

    /**
     * Search term located case-insensitively in each row's text.
     */
    private String curnt_wrds;

    /**
     * superlist needs at least five lists in the order book, chapter, verse number, verse text,
     * book number, and they are kept by reference. Any exception is printed and later fields keep
     * their start values; for example, with only three lists get(3) throws, so Verse stays empty
     * and the adapter shows no rows.
     */
    public WordsearchAdapter(WordsearchActivity context, ArrayList<ArrayList<String>> superlist,
                             ArrayList<String> Bookmark, String curnt_wrds, FloatingActionButton mMenu_Option) {

        try {
            this.curnt_wrds = curnt_wrds;
            this.superlist = superlist;
            this.context = context;
            this.Bookmark = Bookmark;
            this.Book = superlist.get(0);
            this.chapter = superlist.get(1);
            this.Verse = superlist.get(3);
            this.verseno = superlist.get(2);
            bookno = superlist.get(4);
            // A fresh pair of selection arrays per adapter, so building a new adapter drops any
            // earlier selection.
            mSelectedItemsIds = new SparseBooleanArray();
            mSelectedItemsIdsAd = new SparseBooleanArray();
            this.mMenu_Option = mMenu_Option;
            // Reads the static buttons and animationfab_close of WordsearchActivity; if any is
            // still null, the exception is caught by this try.
            initialclose_btn();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // getItemViewType returns the position, and holders are pooled per view type, so a holder
        // made here is only reused for the same position.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.wordadapterlayout, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        try {
            // get count
            found = new String[Verse.size()];
            // getCount runs over every verse text once for each row bound.
            WordsearchActivity.getCount(Verse.toArray(found));


            // Active Verse(text) size || Font size
            viewHolder.versetxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, AMI.lIntFontSize);

            //====== Get Whole Text from Database and Pass position wise
            title = new String[Verse.size()];
            // title now holds all verse texts; only title[position] is used below.
            title = Verse.toArray(title);

            String[] book = new String[Book.size()];
            book = Book.toArray(book);

            String[] chapter = new String[this.chapter.size()];
            chapter = this.chapter.toArray(chapter);

            String[] verseno = new String[this.verseno.size()];
            verseno = this.verseno.toArray(verseno);



            // font color
            if (AMI.Font_color == 0) {
                // Font_color 1 picks the night-mode white; 0 and any other value fall back to
                // near-black text.
                viewHolder.versetxt.setTextColor(Color.parseColor("#030303"));
                viewHolder.chaptxt.setTextColor(Color.parseColor("#030303"));

            } else if (AMI.Font_color == 1) {

                viewHolder.versetxt.setTextColor(ContextCompat.getColor(context, R.color.night_mode_white));
                viewHolder.chaptxt.setTextColor(ContextCompat.getColor(context, R.color.night_mode_white));

            } else {
                viewHolder.versetxt.setTextColor(Color.parseColor("#030303"));
                viewHolder.chaptxt.setTextColor(Color.parseColor("#030303"));

            }

            /*
                  rows whose text is "Ad" are ad placeholders, otherwise the verse text is displayed
             */
            if (title[position].equalsIgnoreCase("Ad")) {
                try {

                    // An ad row never shows verse text or reference; only the chosen ad call below
                    // may fill linearad.
                    viewHolder.versetxt.setVisibility(View.GONE);
                    viewHolder.chaptxt.setVisibility(View.GONE);

                    // With ads turned off, or when offline, or for a provider other than "1" or
                    // "2", the row keeps all three views gone and shows nothing.
                    if (!AMI.bAdFree) {
                        if (AMI.isOnline(context)) {
                                if (AMI.serviceProvider.equalsIgnoreCase("1")) {
                                    // Google ads
                                    viewHolder.versetxt.setVisibility(View.GONE);
                                    viewHolder.chaptxt.setVisibility(View.GONE);
                                    viewHolder.linearad.setVisibility(View.GONE);

                                    // linearad is hidden just before this call, so whether the
                                    // slot shows depends on showGoogleAd; "2" below hands the same
                                    // container to showFbAd instead.
                                    AMI.showGoogleAd(context, viewHolder.linearad, AMI.googleBannerAd, AMI.listAdType);
                                } else if (AMI.serviceProvider.equalsIgnoreCase("2")) {

                                    // fb ads
                                    viewHolder.linearad.setVisibility(View.GONE);
                                    viewHolder.versetxt.setVisibility(View.GONE);
                                    viewHolder.chaptxt.setVisibility(View.GONE);

                                    AMI.showFbAd(context, viewHolder.linearad, AMI.fbBannerAd, AMI.listAdType);
                                } else {
                                    // let it be
                                    viewHolder.versetxt.setVisibility(View.GONE);
                                    viewHolder.chaptxt.setVisibility(View.GONE);
                                    viewHolder.linearad.setVisibility(View.GONE);
                                }
                        } else {
                            // let it be
                            viewHolder.linearad.setVisibility(View.GONE);
                            viewHolder.versetxt.setVisibility(View.GONE);
                            viewHolder.chaptxt.setVisibility(View.GONE);
                        }
                    } else {
                        viewHolder.linearad.setVisibility(View.GONE);
                        viewHolder.versetxt.setVisibility(View.GONE);
                        viewHolder.chaptxt.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {

                // Resets a holder that may last have shown an ad back to verse text and reference.
                viewHolder.linearad.setVisibility(View.GONE);
                viewHolder.versetxt.setVisibility(View.VISIBLE);
                viewHolder.chaptxt.setVisibility(View.VISIBLE);

            }

            // Bookmark icon Set
            if (Bookmark.contains(title[position])) {

                // A bookmarked row gets pink verse text that overrides the font colour; the icon
                // is tinted gray in night mode and with the error_message colour otherwise.
                viewHolder.bookmarkimg.setVisibility(View.VISIBLE);
                if (AMI.Font_color == 1) {

                    viewHolder.bookmarkimg.setColorFilter(Color.GRAY);
                    viewHolder.versetxt.setTextColor(Color.parseColor("#FC5CBF"));

                } else {
                    viewHolder.bookmarkimg.setColorFilter(ContextCompat.getColor(context, R.color.error_message));
                    viewHolder.versetxt.setTextColor(Color.parseColor("#FC5CBF"));
                }
            } else {
                viewHolder.bookmarkimg.setVisibility(View.GONE);
            }

            // Text size
            viewHolder.versetxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, AMI.lIntFontSize);

            // Restores the background captured when the holder was made, so a row that was painted
            // blue earlier loses it when it is no longer selectedPos.
            viewHolder.versetxt.setBackground(viewHolder.versebg);
            // selectedPos takes priority: that row gets a blue background and no underline, while
            // any other selected row is underlined in orange and keeps its background.
            if (selectedPos == position) {
                viewHolder.versetxt.setPaintFlags(viewHolder.versetxt.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
                viewHolder.versetxt.setBackgroundColor(Color.parseColor("#2E9AFE"));
            }
            //Selected check verse coloring
           else if (mSelectedItemsIds.get(position)) {
                viewHolder.versetxt.setPaintFlags(viewHolder.versetxt.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                viewHolder.versetxt.setTextColor(Color.parseColor("#f08023"));
            }



            String word = title[position];
            // Only the first match is found. Example: text "In the beginning" and term "BEGIN"
            // lowercase to "in the beginning" and "begin", giving start 7 and end 7 + 5 = 12; with
            // no match start is -1 and the plain converted text is shown.
            int start = word.toLowerCase(Locale.US).indexOf(curnt_wrds.toLowerCase(Locale.US));
            int end = start + curnt_wrds.length();
            if (start != -1) {
                // The text goes through tsc2unicode before display. The span offsets are mapped
                // onto the converted text by converting the prefixes before each offset.
                String nString = myUnicodeUtil.tsc2unicode(word);
                // The offsets index the unconverted text, so for the example the span runs from
                // the converted length of the first 7 characters to that of the first 12.
                end = myUnicodeUtil.tsc2unicode(word.substring(0, end)).length();
                start = myUnicodeUtil.tsc2unicode(word.substring(0, start)).length();
                Spannable WordToSpan = new SpannableString(nString);


                // The single empty state set matches every view state, so the match is always red,
                // and size -1 leaves the text size unchanged while the style makes it bold.
                int[][] states = new int[][]{
                        new int[]{}, // default
                };
                int[] colors = new int[]{
                        Color.RED, // default

                };

                ColorStateList myList = new ColorStateList(states, colors);
                WordToSpan.setSpan(new TextAppearanceSpan(null, Typeface.BOLD, -1, myList, null), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                viewHolder.versetxt.setText(WordToSpan);
            } else
                viewHolder.versetxt.setText(myUnicodeUtil.tsc2unicode(word));


            // Reference is "book chapter:verse"; for example book "A", chapter "3" and verse "16"
            // give "A 3:16", which is converted like the verse text.
            String chapverno = book[position] + " " + chapter[position] + ":" + verseno[position];

            viewHolder.chaptxt.setText(myUnicodeUtil.tsc2unicode(chapverno));

            // Drops any underline left on a reused holder once its row is not selected.
            if (!mSelectedItemsIds.get(position)) {
                viewHolder.versetxt.setPaintFlags(viewHolder.versetxt.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
            }


            // Rebound on every bind, so the listener set by the last bound row is the one in
            // effect; all of them share this adapter's isAllFabsVisible.
            mMenu_Option.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {
                        if (!isAllFabsVisible) {
                            openButtons();
                            mMenu_Option.setVisibility(View.VISIBLE);
                            mMenu_Option.setClickable(true);
                            mMenu_Option.startAnimation(animationfab_open);
                            // Spins the menu button from 0 to 315 degrees about its centre in 200
                            // ms, and fillAfter keeps the last angle. A view holds one animation
                            // at a time, so this replaces the open animation started just above.
                            final RotateAnimation spinanimation =
                                    new RotateAnimation(0, 315,
                                            Animation.RELATIVE_TO_SELF, .5f,
                                            Animation.RELATIVE_TO_SELF, .5f);

                            // Set animation duration
                            spinanimation.setDuration(200);

                            // Set animation to retain state
                            spinanimation.setFillAfter(true);

                            spinanimation.setInterpolator(new LinearInterpolator());
                            mMenu_Option.startAnimation(spinanimation);
                            isAllFabsVisible = true;
                        } else {

                            // closefloating leaves the buttons open while any row is selected, yet
                            // the flag still becomes false, so the next tap runs the opening path
                            // again.
                            closefloating();
                            final RotateAnimation spinanimation =
                                    new RotateAnimation(180, 0,
                                            Animation.RELATIVE_TO_SELF, .5f,
                                            Animation.RELATIVE_TO_SELF, .5f);

                            // Set animation duration
                            spinanimation.setDuration(200);

                            // Set animation to retain state
                            spinanimation.setFillAfter(true);

                            spinanimation.setInterpolator(new LinearInterpolator());
                            mMenu_Option.startAnimation(spinanimation);

                            isAllFabsVisible = false;
                        }
                    } catch (Exception e) {
                        // Rethrown because this runs on a later click, outside the try of the bind
                        // that set it up.
                        throw new RuntimeException(e);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same close sequence as closefloating but unconditional: each of the ten buttons gets
     * animationfab_close, is hidden and stops taking clicks.
     */
    private void initialclose_btn() {
        WordsearchActivity.mActionButtonNotes.startAnimation(animationfab_close);
        WordsearchActivity.mActionButtonNotesn.startAnimation(animationfab_close);
        WordsearchActivity.mActionButtonCopy.startAnimation(animationfab_close);
        WordsearchActivity.mActionButtonCopyn.startAnimation(animationfab_close);
        WordsearchActivity.mActionButtonShare.startAnimation(animationfab_close);
        WordsearchActivity.mActionButtonSharen.startAnimation(animationfab_close);
        WordsearchActivity.mActionButtonBmark.startAnimation(animationfab_close);
        WordsearchActivity.mActionButtonBmarkn.startAnimation( animationfab_close);
        WordsearchActivity.mActionButtonverse.startAnimation( animationfab_close);
        WordsearchActivity.mActionButtonversen.startAnimation( animationfab_close);

        // make GONE our buttons
        WordsearchActivity.mActionButtonNotes.setVisibility(View.GONE);
        WordsearchActivity.mActionButtonNotesn.setVisibility(View.GONE);
        WordsearchActivity.mActionButtonCopy.setVisibility(View.GONE);
        WordsearchActivity.mActionButtonCopyn.setVisibility(View.GONE);
        WordsearchActivity.mActionButtonShare.setVisibility(View.GONE);
        WordsearchActivity.mActionButtonSharen.setVisibility(View.GONE);


        WordsearchActivity.mActionButtonBmarkn.setVisibility(View.GONE);
        WordsearchActivity.mActionButtonBmark.setVisibility(View.GONE);
        WordsearchActivity.mActionButtonverse.setVisibility(View.GONE);
        WordsearchActivity.mActionButtonversen.setVisibility(View.GONE);

        WordsearchActivity.mActionButtonNotes.setClickable(false);
        WordsearchActivity.mActionButtonNotesn.setClickable(false);
        WordsearchActivity.mActionButtonCopy.setClickable(false);
        WordsearchActivity.mActionButtonCopyn.setClickable(false);
        WordsearchActivity.mActionButtonShare.setClickable(false);
        WordsearchActivity.mActionButtonSharen.setClickable(false);

        WordsearchActivity.mActionButtonBmark.setClickable(false);
        WordsearchActivity.mActionButtonBmarkn.setClickable(false);

        WordsearchActivity.mActionButtonverse.setClickable(false);
        WordsearchActivity.mActionButtonversen.setClickable(false);

    }

    /**
     * This does nothing while any verse is still selected, so the menu stays open for the
     * selection. Otherwise all ten buttons, including the verse buttons, are closed.
     */
    private void closefloating() {
        if (mSelectedItemsIds != null && mSelectedItemsIds.size() > 0) {
        } else {
            // Leaving animationfab_close on mActionButtonNotes matters: a row tap compares that
            // button's current animation with the open and close animations to tell whether the
            // menu is open.
            WordsearchActivity.mActionButtonNotes.startAnimation(animationfab_close);
            WordsearchActivity.mActionButtonNotesn.startAnimation(animationfab_close);
            WordsearchActivity.mActionButtonCopy.startAnimation(animationfab_close);
            WordsearchActivity.mActionButtonCopyn.startAnimation(animationfab_close);
            WordsearchActivity.mActionButtonShare.startAnimation(animationfab_close);
            WordsearchActivity.mActionButtonSharen.startAnimation(animationfab_close);
            WordsearchActivity.mActionButtonBmark.startAnimation(animationfab_close);
            WordsearchActivity.mActionButtonBmarkn.startAnimation(animationfab_close);
            WordsearchActivity.mActionButtonverse.startAnimation(animationfab_close);
            WordsearchActivity.mActionButtonversen.startAnimation(animationfab_close);

            WordsearchActivity.mActionButtonNotes.setVisibility(View.GONE);
            WordsearchActivity.mActionButtonNotesn.setVisibility(View.GONE);
            WordsearchActivity.mActionButtonCopy.setVisibility(View.GONE);
            WordsearchActivity.mActionButtonCopyn.setVisibility(View.GONE);
            WordsearchActivity.mActionButtonShare.setVisibility(View.GONE);
            WordsearchActivity.mActionButtonSharen.setVisibility(View.GONE);
            WordsearchActivity.mActionButtonBmarkn.setVisibility(View.GONE);
            WordsearchActivity.mActionButtonBmark.setVisibility(View.GONE);
            WordsearchActivity.mActionButtonverse.setVisibility(View.GONE);
            WordsearchActivity.mActionButtonversen.setVisibility(View.GONE);
            WordsearchActivity.mActionButtonNotes.setClickable(false);
            WordsearchActivity.mActionButtonNotesn.setClickable(false);
            WordsearchActivity.mActionButtonCopy.setClickable(false);
            WordsearchActivity.mActionButtonCopyn.setClickable(false);
            WordsearchActivity.mActionButtonShare.setClickable(false);
            WordsearchActivity.mActionButtonSharen.setClickable(false);
            WordsearchActivity.mActionButtonBmark.setClickable(false);
            WordsearchActivity.mActionButtonBmarkn.setClickable(false);
            WordsearchActivity.mActionButtonverse.setClickable(false);
            WordsearchActivity.mActionButtonversen.setClickable(false);

        }
    }

    /**
     * Mirror of the close sequence; it sets animationfab_open on mActionButtonNotes, which the row
     * tap reads as the menu being open, then shows the buttons and makes them clickable.
     */
    private void openButtons() {
        try {
            WordsearchActivity.mActionButtonNotes.startAnimation(animationfab_open);
            WordsearchActivity.mActionButtonNotesn.startAnimation(animationfab_open);
            WordsearchActivity.mActionButtonBmark.startAnimation(animationfab_open);
            WordsearchActivity.mActionButtonBmarkn.startAnimation(animationfab_open);
            WordsearchActivity.mActionButtonCopy.startAnimation(animationfab_open);
            WordsearchActivity.mActionButtonCopyn.startAnimation(animationfab_open);
            WordsearchActivity.mActionButtonShare.startAnimation(animationfab_open);
            WordsearchActivity.mActionButtonSharen.startAnimation(animationfab_open);

            WordsearchActivity.mActionButtonverse.startAnimation(animationfab_open);
            WordsearchActivity.mActionButtonversen.startAnimation(animationfab_open);

            WordsearchActivity.mActionButtonNotes.setVisibility(View.VISIBLE);
            WordsearchActivity.mActionButtonNotesn.setVisibility(View.VISIBLE);
            WordsearchActivity.mActionButtonCopy.setVisibility(View.VISIBLE);
            WordsearchActivity.mActionButtonCopyn.setVisibility(View.VISIBLE);
            WordsearchActivity.mActionButtonShare.setVisibility(View.VISIBLE);
            WordsearchActivity.mActionButtonSharen.setVisibility(View.VISIBLE);
            WordsearchActivity.mActionButtonBmarkn.setVisibility(View.VISIBLE);
            WordsearchActivity.mActionButtonBmark.setVisibility(View.VISIBLE);
            WordsearchActivity.mActionButtonverse.setVisibility(View.VISIBLE);
            WordsearchActivity.mActionButtonversen.setVisibility(View.VISIBLE);

            WordsearchActivity.mActionButtonNotes.setClickable(true);
            WordsearchActivity.mActionButtonNotesn.setClickable(true);
            WordsearchActivity.mActionButtonCopy.setClickable(true);
            WordsearchActivity.mActionButtonCopyn.setClickable(true);
            WordsearchActivity.mActionButtonShare.setClickable(true);
            WordsearchActivity.mActionButtonSharen.setClickable(true);
            WordsearchActivity.mActionButtonBmark.setClickable(true);
            WordsearchActivity.mActionButtonBmarkn.setClickable(true);
            WordsearchActivity.mActionButtonverse.setClickable(true);
            WordsearchActivity.mActionButtonversen.setClickable(true);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * call 1 flips the row's selection both ways, call 2 can only add it, and any other value does
     * nothing. Example: with row 4 selected, call 2 passes false and row 4 stays selected.
     */
    public void toggleSelection(int position, int call) {
        try {
            if (call == 1) {
                selectView(position, !mSelectedItemsIds.get(position));
            } else if (call == 2) {
                selectView1(position, !mSelectedItemsIds.get(position));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only acts when value is true, so it never removes a selection.
     */
    private void selectView1(int position, boolean value) {
        if (value) {
            try {
                mSelectedItemsIds.put(position, value);
                mSelectedItemsIdsAd.put(position, value);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Updates both arrays, then shows or hides the share and verse pairs by the new count. This
     * runs whether or not the menu is open, so dropping back to one or zero selected rows makes
     * those four buttons visible.
     */
    private void selectView(int position, boolean value) {
        try {
            if (value) {
                mSelectedItemsIds.put(position, value);
                mSelectedItemsIdsAd.put(position, value);

            } else {
                mSelectedItemsIds.delete(position);
                mSelectedItemsIdsAd.delete(position);
            }

            try {
                // With two or more rows selected only the notes, copy and bookmark pairs stay;
                // share and verse apply to a single selection.
                if (mSelectedItemsIds.size() > 1) {
                    WordsearchActivity.mActionButtonShare.startAnimation(animationfab_close);
                    WordsearchActivity.mActionButtonSharen.startAnimation(animationfab_close);
                    WordsearchActivity.mActionButtonverse.startAnimation(animationfab_close);
                    WordsearchActivity.mActionButtonversen.startAnimation(animationfab_close);

                    WordsearchActivity.mActionButtonShare.setVisibility(View.GONE);
                    WordsearchActivity.mActionButtonSharen.setVisibility(View.GONE);
                    WordsearchActivity.mActionButtonverse.setVisibility(View.GONE);
                    WordsearchActivity.mActionButtonversen.setVisibility(View.GONE);


                    WordsearchActivity.mActionButtonShare.setClickable(false);
                    WordsearchActivity.mActionButtonSharen.setClickable(false);
                    WordsearchActivity.mActionButtonverse.setClickable(false);
                    WordsearchActivity.mActionButtonversen.setClickable(false);
                } else {
                    WordsearchActivity.mActionButtonShare.startAnimation(animationfab_open);
                    WordsearchActivity.mActionButtonSharen.startAnimation(animationfab_open);
                    WordsearchActivity.mActionButtonverse.startAnimation(animationfab_open);
                    WordsearchActivity.mActionButtonversen.startAnimation(animationfab_open);

                    WordsearchActivity.mActionButtonShare.setVisibility(View.VISIBLE);
                    WordsearchActivity.mActionButtonSharen.setVisibility(View.VISIBLE);
                    WordsearchActivity.mActionButtonverse.setVisibility(View.VISIBLE);
                    WordsearchActivity.mActionButtonversen.setVisibility(View.VISIBLE);


                    WordsearchActivity.mActionButtonShare.setClickable(true);
                    WordsearchActivity.mActionButtonSharen.setClickable(true);
                    WordsearchActivity.mActionButtonverse.setClickable(true);
                    WordsearchActivity.mActionButtonversen.setClickable(true);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        // Follows Verse, so clearData, which empties it, brings the count to zero.
        return Verse.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, which keeps each holder tied to one row.
        return position;
    }

    /**
     * Returns the current array itself; removeSelection later swaps in a new one, so a caller
     * holding this object keeps the old entries.
     */
    public SparseBooleanArray getSelectedIdsAd() {
        return mSelectedItemsIdsAd;
    }


    /**
     * Replaces the arrays instead of clearing them and notifies nothing, so rows keep their
     * selected look until they are bound again.
     */
    public void removeSelection() {
        try {
            mSelectedItemsIds = new SparseBooleanArray();
            mSelectedItemsIdsAd = new SparseBooleanArray();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the static field, so the listener changes for every instance of this adapter.
     */
    public void setClickListener(ClickListener clickListener) {

        WordsearchAdapter.clickListener = clickListener;

    }

    /**
     * Counts entries in the shared static array, including any left after deletes.
     */
    public int getSelectionCount() {
        return mSelectedItemsIds.size();
    }

    /**
     * Verse is the same object as superlist.get(3), so clearing it empties that list too; Book,
     * chapter, verseno and bookno are not cleared.
     */
    public void clearData() {
        // clear the data

        // Before the first search there is no result list to clear.
        if (Verse != null && superlist != null) {
            Verse.clear();
            superlist.clear();
            notifyDataSetChanged();
        }

    }

    // interface for clicklistener
    public interface ClickListener {
        /**
         * Gets the tapped row view and the holder's adapter position.
         */
        void ItemClicked(View view, int position);
    }

    /**
     * Nothing is notified; the blue highlight moves only when the affected rows are bound again.
     */
    public void setSelectedPosition(int position) {
        selectedPos = position;
    }

    /**
     * Looks up the row's views once, sets their typeface and captures the original verse
     * background that each bind restores.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final TextView versetxt;
        final android.graphics.drawable.Drawable versebg;
        final android.widget.ImageView bookmarkimg;
        final TextView chaptxt;
        public LinearLayout linearad;

        public ViewHolder(View view) {
            super(view);

            versetxt = (TextView) view.findViewById(R.id.versetxt);
            versetxt.setTypeface(AMI.tf_MyriadPro);
            versebg = versetxt.getBackground();
            bookmarkimg = (android.widget.ImageView) view.findViewById(R.id.bookmarkimg);
            chaptxt = (TextView) view.findViewById(R.id.chaptxt);
            chaptxt.setTypeface(AMI.tf_MyriadPro);
            linearad = view.findViewById(R.id.linear_ad);

            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // The return value is not used.
                    getSelectedIdsAd();

                    // Position looked up through the activity's static recyclerView and used for
                    // the selection check; the listener call below uses getAdapterPosition
                    // instead.
                    int srtData = WordsearchActivity.recyclerView.getChildAdapterPosition(view);

                    // This handler never changes the selection. For a row that is already
                    // selected, it closes the menu if mActionButtonNotes still holds the open
                    // animation; closefloating keeps the buttons while any row is selected, but
                    // the menu button spins back and stops taking clicks.
                    if (mSelectedItemsIds.get(srtData, false)) {
                        if (WordsearchActivity.mActionButtonNotes.getAnimation() == animationfab_open) {

                            closefloating();
                            mMenu_Option.setClickable(false);
                            final RotateAnimation spinanimation =
                                    new RotateAnimation(180, 0,
                                            Animation.RELATIVE_TO_SELF, .5f,
                                            Animation.RELATIVE_TO_SELF, .5f);

                            // Set animation duration
                            spinanimation.setDuration(200);

                            // Set animation to retain state
                            spinanimation.setFillAfter(true);

                            spinanimation.setInterpolator(new LinearInterpolator());
                            mMenu_Option.startAnimation(spinanimation);

                            isAllFabsVisible = false;
                        }
                    } else {
                        // For a row that is not selected, the menu is opened only when the close
                        // animation is the one on mActionButtonNotes, so a menu that is already
                        // open is left as it is.
                        if (WordsearchActivity.mActionButtonNotes.getAnimation() == animationfab_close) {
                            openButtons();
                            mMenu_Option.setVisibility(View.VISIBLE);
                            mMenu_Option.setClickable(true);
                            mMenu_Option.startAnimation(animationfab_open);
                            final RotateAnimation spinanimation =
                                    new RotateAnimation(0, 315,
                                            Animation.RELATIVE_TO_SELF, .5f,
                                            Animation.RELATIVE_TO_SELF, .5f);

                            // Set animation duration
                            spinanimation.setDuration(200);

                            // Set animation to retain state
                            spinanimation.setFillAfter(true);

                            spinanimation.setInterpolator(new LinearInterpolator());
                            mMenu_Option.startAnimation(spinanimation);
                            isAllFabsVisible = true;
                        }
                    }
                    // Called after the menu update, so the listener sees the menu state already
                    // changed.
                    if (clickListener != null) {
                        clickListener.ItemClicked(view, getAdapterPosition());
                    }
                }
            });
        }
    }
}
