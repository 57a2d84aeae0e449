/*
 * Shows word-search results in a RecyclerView, one row per verse, drawn from five parallel lists
 * inside superlist: book, chapter, verse number, verse text and book number. onBindViewHolder
 * converts each verse with myUnicodeUtil.tsc2unicode, paints the first case-insensitive match of
 * the search word in bold red, and writes a "book chapter:verse" line below it. Rows whose text is
 * "Ad" hide their text and may load a banner into their ad container. Selection lives in two
 * SparseBooleanArrays, one of them static and shared with the activity. Row clicks and the menu
 * button open or close eight floating buttons held as static fields on WordSrchActvity, so those
 * buttons and the shared open/close animations must exist before the adapter is built.
 */
package com.soltanex.adapter;

import android.annotation.SuppressLint;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.book.tamilbible.R;
import com.facebook.ads.AdView;
import com.soltanex.activity.WordSrchActvity;
import com.soltanex.fab.FloatingActionButton;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.myUnicodeUtil;

import java.util.ArrayList;
import java.util.Locale;

public class WordSrch_adapter extends RecyclerView.Adapter<WordSrch_adapter.ViewHolder> {
    AdView fbBannerAd;

    private Context context;


    /**
     * Rebuilt from Verse on every bind and handed to WordSrchActvity.getCount, so it always
     * mirrors the current verse list.
     */
    public static String[] found;
    private ArrayList<String> Verse = new ArrayList<>();
    /**
     * Static copy of the verse texts, indexed by adapter position in onBindViewHolder for the ad
     * test, bookmark test and highlight.
     */
    public static String[] title;
    private ArrayList<String> Book = new ArrayList<>();
    private ArrayList<String> chapter = new ArrayList<>();
    private ArrayList<String> verseno = new ArrayList<>();
    private ArrayList<String> bookno = new ArrayList<>();
    /**
     * Holds verse texts, not ids: a row counts as bookmarked only when its whole text string
     * equals an entry here.
     */
    private ArrayList<String> Bookmark = new ArrayList<>();
    /**
     * Index 0 is book, 1 is chapter, 2 is verse number, 3 is verse text and 4 is book number.
     * Verse number and text are not in the order their names suggest.
     */
    private ArrayList<ArrayList<String>> superlist;

    /**
     * Mirror of mSelectedItemsIds that every selection call updates in step. It is the array
     * returned by getSelectedIdsAd.
     */
    private SparseBooleanArray mSelectedItemsIdsAd;
    /**
     * Static, so the activity and every adapter instance see one selection set. Each constructor
     * call replaces it, which drops any selection made through an earlier adapter.
     */
    public static SparseBooleanArray mSelectedItemsIds;
    int pos;
    public static int count;
    /**
     * Menu-button state used by the menu click listener. Row clicks decide from the notes button's
     * animation instead, but they also update this flag so both paths agree.
     */
    Boolean isAllFabsVisible = false;

    FloatingActionButton mMenu_Option;

    View itemView = null;
    private int selectedPos = RecyclerView.NO_POSITION;

    /**
     * If superlist has fewer than five lists, get throws and the catch only logs it. Fields not
     * yet assigned keep their empty defaults, so the adapter then shows no rows.
     */
    public WordSrch_adapter(WordSrchActvity context, ArrayList<ArrayList<String>> superlist, ArrayList<String> BkMarkVerseArrlst, String currntwrd, FloatingActionButton mMenu_Option) {

        try {
            // The raw search word, converted and matched against each verse in onBindViewHolder.
            wrd = currntwrd;
            this.superlist = superlist;
            this.context = context;

            this.Bookmark = BkMarkVerseArrlst;
            this.Book = superlist.get(0);
            this.chapter = this.superlist.get(1);
            this.Verse = this.superlist.get(3);
            this.verseno = this.superlist.get(2);
            this.bookno = this.superlist.get(4);
            mSelectedItemsIds = new SparseBooleanArray();
            mSelectedItemsIdsAd = new SparseBooleanArray();

            this.mMenu_Option = mMenu_Option;

            // Runs last, so a missing static button on the activity throws only after all lists
            // and selection arrays have been set.
            initialclose_btn();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Looks up the row's views once. Because getItemViewType makes every position its own type, a
     * holder is only ever rebound to the same position.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final TextView versetxt;
        final ImageView bookmarkimg;
        final TextView chaptxt;
        public LinearLayout linearad;

        public ViewHolder(View itemView) {
            super(itemView);
            versetxt = (TextView) itemView.findViewById(R.id.versetxt);
            versetxt.setTypeface(MiddlewareInterface.tf_MyriadPro);
            bookmarkimg = (ImageView) itemView.findViewById(R.id.bookmarkimg);

            chaptxt = (TextView) itemView.findViewById(R.id.chaptxt);
            chaptxt.setTypeface(MiddlewareInterface.tf_MyriadPro);
            linearad = (LinearLayout) itemView.findViewById(R.id.linear_ad);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getSelectedIdsAd();
                    // The position comes from the activity's static RecyclerView rather than from
                    // the holder.
                    int num = WordSrchActvity.recyclerView.getChildAdapterPosition(v);
                    // This reads the selection before clickListener runs at the end of this
                    // method, so any change that listener makes is not seen here. Tapping a
                    // selected row while the buttons are open closes them, and tapping an
                    // unselected row while they are closed opens them.
                    if (mSelectedItemsIds.get(num, false)) {
                        // The comparison is by object identity. getAnimation returns the last
                        // animation started on the notes button, and the open, close and initial
                        // routines always start the shared animationfab_open or animationfab_close
                        // on it, so this works as an open/closed flag.
                        if (WordSrchActvity.mActionButtonNotes.getAnimation() == WordSrchActvity.animationfab_open) {
                            closefloating();
                            mMenu_Option.setClickable(false);
                            // Turns the menu button from 180 degrees back to 0 about its centre in
                            // 200 ms, and fillAfter keeps the final angle.
                            RotateAnimation rotate = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            rotate.setDuration(200);
                            rotate.setFillAfter(true);
                            rotate.setInterpolator(new LinearInterpolator());
                            mMenu_Option.startAnimation(rotate);
                            isAllFabsVisible = false;

                        }
                    } else {
                        if (WordSrchActvity.mActionButtonNotes.getAnimation() == WordSrchActvity.animationfab_close) {
                            openButtons();
                            mMenu_Option.setVisibility(View.VISIBLE);
                            mMenu_Option.setClickable(true);
                            mMenu_Option.startAnimation(WordSrchActvity.animationfab_open);
                            // The end angle is 135 + 180 = 315 degrees, the reverse of the close
                            // rotation's starting point of 180.
                            RotateAnimation rotate = new RotateAnimation(0, 135 + 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            rotate.setDuration(200);
                            rotate.setFillAfter(true);
                            rotate.setInterpolator(new LinearInterpolator());
                            mMenu_Option.startAnimation(rotate);
                            isAllFabsVisible = true;
                        }
                    }

                    if (clickListener != null) {
                        clickListener.ItemClicked(v, getAdapterPosition());
                    }
                }
            });

        }
    }

    @Override
    public WordSrch_adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout serves every view type. Ad rows and verse rows differ only in which child
        // views are visible.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.wordadapterlayout, parent, false);
        return new WordSrch_adapter.ViewHolder(itemView);
    }



    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder( WordSrch_adapter.ViewHolder holder, final int position) {
        // Any exception during binding is only logged, leaving the row with whatever was set
        // before the failure.
        try {
            found = new String[Verse.size()];
            found = Verse.toArray(found);
            WordSrchActvity.getCount(found);
            holder.versetxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, MiddlewareInterface.lIntFontSize);

            title = new String[(Verse.size())];
            title = Verse.toArray(title);

            String[] bno = new String[Book.size()];
            bno = Book.toArray(bno);

            String[] chno = new String[chapter.size()];
            chno = chapter.toArray(chno);

            String[] verseno_s = new String[verseno.size()];
            verseno_s = verseno.toArray(verseno_s);


            // Font_color 1 uses the night-mode colour resource, and 0 or any other value uses the
            // fixed dark colour. The bookmark and selection branches below may override this.
            if (MiddlewareInterface.Font_color == 0) {
                holder.versetxt.setTextColor(Color.parseColor("#030303"));
                holder.chaptxt.setTextColor(Color.parseColor("#030303"));
            } else if (MiddlewareInterface.Font_color == 1) {
                holder.versetxt.setTextColor(ContextCompat.getColor(context, R.color.night_mode_white));
                holder.chaptxt.setTextColor(ContextCompat.getColor(context, R.color.night_mode_white));
            } else {
                holder.versetxt.setTextColor(Color.parseColor("#030303"));
                holder.chaptxt.setTextColor(Color.parseColor("#030303"));
            }


            // The "Ad" test ignores case. In every branch the text views and the ad container are
            // hidden here. The container is only handed on to showGoogleAd or showFbAd, chosen by
            // serviceProvider "1" or "2", and only when bAdFree is false and the device is online.
            if (title[position].equalsIgnoreCase("Ad")) {
                try {

                    holder.versetxt.setVisibility(View.GONE);
                    holder.chaptxt.setVisibility(View.GONE);
                    if (!MiddlewareInterface.bAdFree) {
                        if (MiddlewareInterface.isOnline(context)) {
                            if (MiddlewareInterface.serviceProvider.equalsIgnoreCase("1")) { //Google Ad
                                holder.versetxt.setVisibility(View.GONE);
                                holder.chaptxt.setVisibility(View.GONE);
                                holder.linearad.setVisibility(View.GONE);
                                MiddlewareInterface.showGoogleAd(context, holder.linearad, MiddlewareInterface.googleBannerAd, MiddlewareInterface.listAdType);

                            } else if (MiddlewareInterface.serviceProvider.equalsIgnoreCase("2")) {//Facebook Ad
                                holder.linearad.setVisibility(View.GONE);
                                holder.versetxt.setVisibility(View.GONE);
                                holder.chaptxt.setVisibility(View.GONE);
                                MiddlewareInterface.showFbAd(context, holder.linearad, MiddlewareInterface.fbBannerAd, MiddlewareInterface.listAdType);

                            } else {
                                holder.versetxt.setVisibility(View.GONE);
                                holder.chaptxt.setVisibility(View.GONE);
                                holder.linearad.setVisibility(View.GONE);
                            }
                        } else {

                            holder.linearad.setVisibility(View.GONE);
                            holder.versetxt.setVisibility(View.GONE);
                            holder.chaptxt.setVisibility(View.GONE);
                        }
                    } else {

                        holder.linearad.setVisibility(View.GONE);
                        holder.versetxt.setVisibility(View.GONE);
                        holder.chaptxt.setVisibility(View.GONE);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {

                // Verse rows show both text views and keep the ad container hidden.
                holder.linearad.setVisibility(View.GONE);
                holder.versetxt.setVisibility(View.VISIBLE);
                holder.chaptxt.setVisibility(View.VISIBLE);
            }


            // A bookmarked row shows its icon and a bookmark text colour that replaces the one
            // chosen above. The icon tint is gray in night mode and the error_message colour
            // otherwise.
            if (Bookmark.contains(title[position])) {
                try {
                    holder.bookmarkimg.setVisibility(View.VISIBLE);

                    if (MiddlewareInterface.Font_color == 1) {
                        holder.bookmarkimg.setColorFilter(Color.GRAY);
                        holder.versetxt.setTextColor(Color.parseColor("#FC5CBF"));
                    } else {

                        holder.bookmarkimg.setColorFilter(ContextCompat.getColor(context, R.color.error_message));
                        holder.versetxt.setTextColor(Color.parseColor("#FC5CBF"));
                    }


                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            } else {

                holder.bookmarkimg.setVisibility(View.GONE);
            }


            holder.versetxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, MiddlewareInterface.lIntFontSize);

            // selectedPos is not changed anywhere in this adapter, so the selected-row branch
            // below is the one that normally applies. It underlines the row and gives it its own
            // text colour.
            if (selectedPos == position) {
                holder.versetxt.setPaintFlags(holder.versetxt.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
                holder.versetxt.setBackgroundColor(Color.parseColor("#2E9AFE"));
            } else {

                if (mSelectedItemsIds.get(position)) {
                    holder.versetxt.setPaintFlags(holder.versetxt.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    holder.versetxt.setTextColor(Color.parseColor("#f08023"));
                }
            }


            String word = title[position];


            // The match is searched case-insensitively in the verse text after tsc2unicode, using
            // the search word converted the same way, so the offsets line up with the text the
            // span is applied to.
            String convertedVerse = myUnicodeUtil.tsc2unicode(word);
            String convertedWrd = myUnicodeUtil.tsc2unicode(wrd);
            // Both strings are lower-cased with Locale.US before indexOf. For example, a converted
            // verse "Love one another" and word "ONE" give indexOf 5 and end 8, so characters 5 to
            // 7 are highlighted. Only the first match is marked.
            int indexOf = convertedVerse.toLowerCase(Locale.US).indexOf(convertedWrd.toLowerCase(Locale.US));
            // Computed before the -1 test but used only when a match exists.
            int end = indexOf + convertedWrd.length();
            if (indexOf != -1) {
                String processedText = myUnicodeUtil.tsc2unicode(word);
                Spannable ssb = new SpannableString(processedText);
                // The single empty state set matches every view state, so the highlight stays red
                // whether the row is pressed, focused or not.
                int[][] states = new int[][]{
                        new int[]{}
                };
                int[] colors = new int[]{
                        Color.RED,
                };
                ColorStateList myList = new ColorStateList(states, colors);
                // A null family and a size of -1 keep the TextView's own font and size. Only bold
                // style and the red colour are applied.
                TextAppearanceSpan highlightSpan = new TextAppearanceSpan(null, Typeface.BOLD, -1, myList, null);
                ssb.setSpan(highlightSpan, indexOf, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.versetxt.setText(ssb);
            } else {           // match not found
                // Without a match the converted text is shown plain, which also replaces any span
                // left from an earlier bind.
                String processedText = myUnicodeUtil.tsc2unicode(word);
                holder.versetxt.setText(processedText);
            }




            // Built before conversion, so book "Genesis", chapter "1" and verse "3" give "Genesis
            // 1:3". If Book, chapter or verseno is shorter than Verse, this index throws and the
            // outer catch leaves the reference line unset.
            String processedText = myUnicodeUtil.tsc2unicode(bno[position] + " " + chno [position] + ":" + verseno_s[position]);
            holder.chaptxt.setText(processedText);

            // Clears an underline left from a bind where this position was still selected.
            if (!mSelectedItemsIds.get(position)) {
                holder.versetxt.setPaintFlags(holder.versetxt.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
            }

            // The listener is replaced on every bind, so whichever row was bound last supplies it.
            // Every copy reads only adapter fields, so the behaviour is the same. It runs later on
            // a tap, outside the outer catch, which is why its exceptions are rethrown rather than
            // logged.
            mMenu_Option.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        if (!isAllFabsVisible) {
                            openButtons();
                            mMenu_Option.setVisibility(View.VISIBLE);
                            mMenu_Option.setClickable(true);
                            mMenu_Option.startAnimation(WordSrchActvity.animationfab_open);

                            RotateAnimation rotate = new RotateAnimation(0, 135 + 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            rotate.setDuration(200);
                            rotate.setFillAfter(true);
                            rotate.setInterpolator(new LinearInterpolator());
                            mMenu_Option.startAnimation(rotate);
                            isAllFabsVisible = true;

                        } else {

                            closefloating();
                            RotateAnimation rotate = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            rotate.setDuration(200);
                            rotate.setFillAfter(true);
                            rotate.setInterpolator(new LinearInterpolator());
                            mMenu_Option.startAnimation(rotate);
                            isAllFabsVisible = false;
                        }
                    } catch (Exception ex) {
                        throw new RuntimeException(ex);
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so the RecyclerView pools holders per position and
        // does not move a holder between rows.
        return position;
    }

    /**
     * Starts the close animation on all eight buttons, then hides them and disables clicks.
     * Leaving animationfab_close attached to the notes button is what the row click check reads as
     * the closed state.
     */
    private void initialclose_btn() {
        WordSrchActvity.mActionButtonNotes.startAnimation(WordSrchActvity.animationfab_close);
        WordSrchActvity.mActionButtonNotesn.startAnimation(WordSrchActvity.animationfab_close);


        WordSrchActvity.mActionButtonCopy.startAnimation(WordSrchActvity.animationfab_close);
        WordSrchActvity.mActionButtonCopyn.startAnimation(WordSrchActvity.animationfab_close);


        WordSrchActvity.mActionButtonShare.startAnimation(WordSrchActvity.animationfab_close);
        WordSrchActvity.mActionButtonSharen.startAnimation(WordSrchActvity.animationfab_close);

        WordSrchActvity.mActionButtonBmark.startAnimation(WordSrchActvity.animationfab_close);
        WordSrchActvity.mActionButtonBmarkn.startAnimation(WordSrchActvity.animationfab_close);

        WordSrchActvity.mActionButtonNotes.setVisibility(View.GONE);
        WordSrchActvity.mActionButtonNotesn.setVisibility(View.GONE);

        WordSrchActvity.mActionButtonCopy.setVisibility(View.GONE);
        WordSrchActvity.mActionButtonCopyn.setVisibility(View.GONE);

        WordSrchActvity.mActionButtonShare.setVisibility(View.GONE);
        WordSrchActvity.mActionButtonSharen.setVisibility(View.GONE);

        WordSrchActvity.mActionButtonBmarkn.setVisibility(View.GONE);
        WordSrchActvity.mActionButtonBmark.setVisibility(View.GONE);

        WordSrchActvity.mActionButtonNotes.setClickable(false);
        WordSrchActvity.mActionButtonNotesn.setClickable(false);

        WordSrchActvity.mActionButtonCopy.setClickable(false);
        WordSrchActvity.mActionButtonCopyn.setClickable(false);

        WordSrchActvity.mActionButtonShare.setClickable(false);
        WordSrchActvity.mActionButtonSharen.setClickable(false);

        WordSrchActvity.mActionButtonBmark.setClickable(false);
        WordSrchActvity.mActionButtonBmarkn.setClickable(false);
    }

    /**
     * Same steps as initialclose_btn, used whenever the open buttons are closed again by a row tap
     * or the menu button.
     */
    private void closefloating() {
        WordSrchActvity.mActionButtonNotes.startAnimation(WordSrchActvity.animationfab_close);
        WordSrchActvity.mActionButtonNotesn.startAnimation(WordSrchActvity.animationfab_close);


        WordSrchActvity.mActionButtonCopy.startAnimation(WordSrchActvity.animationfab_close);
        WordSrchActvity.mActionButtonCopyn.startAnimation(WordSrchActvity.animationfab_close);


        WordSrchActvity.mActionButtonShare.startAnimation(WordSrchActvity.animationfab_close);
        WordSrchActvity.mActionButtonSharen.startAnimation(WordSrchActvity.animationfab_close);

        WordSrchActvity.mActionButtonBmark.startAnimation(WordSrchActvity.animationfab_close);
        WordSrchActvity.mActionButtonBmarkn.startAnimation(WordSrchActvity.animationfab_close);

        WordSrchActvity.mActionButtonNotes.setVisibility(View.GONE);
        WordSrchActvity.mActionButtonNotesn.setVisibility(View.GONE);

        WordSrchActvity.mActionButtonCopy.setVisibility(View.GONE);
        WordSrchActvity.mActionButtonCopyn.setVisibility(View.GONE);

        WordSrchActvity.mActionButtonShare.setVisibility(View.GONE);
        WordSrchActvity.mActionButtonSharen.setVisibility(View.GONE);

        WordSrchActvity.mActionButtonBmarkn.setVisibility(View.GONE);
        WordSrchActvity.mActionButtonBmark.setVisibility(View.GONE);

        WordSrchActvity.mActionButtonNotes.setClickable(false);
        WordSrchActvity.mActionButtonNotesn.setClickable(false);

        WordSrchActvity.mActionButtonCopy.setClickable(false);
        WordSrchActvity.mActionButtonCopyn.setClickable(false);

        WordSrchActvity.mActionButtonShare.setClickable(false);
        WordSrchActvity.mActionButtonSharen.setClickable(false);

        WordSrchActvity.mActionButtonBmark.setClickable(false);
        WordSrchActvity.mActionButtonBmarkn.setClickable(false);

    }

    /**
     * Mirror of closefloating. Starting animationfab_open on the notes button marks the buttons as
     * open for the row click check.
     */
    private void openButtons() {
        try {
            WordSrchActvity.mActionButtonNotes.startAnimation(WordSrchActvity.animationfab_open);
            WordSrchActvity.mActionButtonNotesn.startAnimation(WordSrchActvity.animationfab_open);


            WordSrchActvity.mActionButtonBmark.startAnimation(WordSrchActvity.animationfab_open);
            WordSrchActvity.mActionButtonBmarkn.startAnimation(WordSrchActvity.animationfab_open);


            WordSrchActvity.mActionButtonCopy.startAnimation(WordSrchActvity.animationfab_open);
            WordSrchActvity.mActionButtonCopyn.startAnimation(WordSrchActvity.animationfab_open);


            WordSrchActvity.mActionButtonShare.startAnimation(WordSrchActvity.animationfab_open);
            WordSrchActvity.mActionButtonSharen.startAnimation(WordSrchActvity.animationfab_open);

            WordSrchActvity.mActionButtonNotes.setVisibility(View.VISIBLE);
            WordSrchActvity.mActionButtonNotesn.setVisibility(View.VISIBLE);

            WordSrchActvity.mActionButtonCopy.setVisibility(View.VISIBLE);
            WordSrchActvity.mActionButtonCopyn.setVisibility(View.VISIBLE);

            WordSrchActvity.mActionButtonShare.setVisibility(View.VISIBLE);
            WordSrchActvity.mActionButtonSharen.setVisibility(View.VISIBLE);

            WordSrchActvity.mActionButtonBmarkn.setVisibility(View.VISIBLE);
            WordSrchActvity.mActionButtonBmark.setVisibility(View.VISIBLE);


            WordSrchActvity.mActionButtonNotes.setClickable(true);
            WordSrchActvity.mActionButtonNotesn.setClickable(true);

            WordSrchActvity.mActionButtonCopy.setClickable(true);
            WordSrchActvity.mActionButtonCopyn.setClickable(true);

            WordSrchActvity.mActionButtonShare.setClickable(true);
            WordSrchActvity.mActionButtonSharen.setClickable(true);

            WordSrchActvity.mActionButtonBmark.setClickable(true);
            WordSrchActvity.mActionButtonBmarkn.setClickable(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Mode 1 toggles the position, mode 2 only adds it, and any other value does nothing. For
     * example, with position 4 already selected, mode 1 removes it, while mode 2 computes false
     * and so leaves it selected.
     */
    public void toggleSelection(int ckboxpos, int courssescreen) {
        try {
            if (courssescreen == 1) {
                selectView(ckboxpos, !mSelectedItemsIds.get(ckboxpos));
            }
            else if (courssescreen == 2) {
                selectView1(ckboxpos, !mSelectedItemsIds.get(ckboxpos));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Only ever adds. A false request is ignored, so this path cannot deselect a row.
     */
    private void selectView1(int clicked_position, boolean checkPosition) {
        try {
            if (checkPosition) {
                mSelectedItemsIds.put(clicked_position, checkPosition);
                mSelectedItemsIdsAd.put(clicked_position, checkPosition);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Deselecting deletes the key instead of storing false, so the arrays only ever hold true
     * entries and size() equals the number of selected rows.
     */
    private void selectView(int clicked_position, boolean checkPosition) {
        try {
            if (checkPosition) {
                mSelectedItemsIds.put(clicked_position, checkPosition);
                mSelectedItemsIdsAd.put(clicked_position, checkPosition);
            } else {
                {
                    mSelectedItemsIds.delete(clicked_position);
                    mSelectedItemsIdsAd.delete(clicked_position);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Counts ad rows too, since they are entries in the verse list.
        return Verse.size();
    }


    public SparseBooleanArray getSelectedIdsAd() {
        return mSelectedItemsIdsAd;
    }

    /**
     * Replaces both arrays instead of clearing them, so a reference obtained earlier from
     * getSelectedIdsAd keeps the old selections. Rows already on screen keep their underline until
     * they are bound again.
     */
    public void removeSelection() {
        try {
            mSelectedItemsIds = new SparseBooleanArray();
            mSelectedItemsIdsAd = new SparseBooleanArray();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Static, so the listener set through one adapter instance is also the one every other
     * instance calls.
     */
    static ClickListener clickListener;
    /**
     * Set from the constructor argument and read in every bind to find the highlight.
     */
    private String wrd;

    public interface ClickListener {
        void ItemClicked(View v, int position);

    }

    public void setClickListener(ClickListener cl) {
        clickListener = cl;
    }

    public int getSelectionCount() {
        // Because only true entries are ever stored, this is the number of selected positions.
        return mSelectedItemsIds.size();
    }

    MiddlewareInterface AMI = MiddlewareInterface.GetInstance();

}
