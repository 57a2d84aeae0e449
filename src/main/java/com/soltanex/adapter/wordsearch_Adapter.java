/*
 * Shows word-search results as RecyclerView rows and tracks which rows the user has selected,
 * driving the floating action buttons of SearchListActivity through its static fields. Each row's
 * position indexes the parallel lists allNames, versenumber and bookchapverse; a row whose text is
 * "Ad" becomes a banner slot instead. cserLastlevel is used only as a lookup set, marking rows
 * whose text it contains as bookmarked. Selection lives in a static SparseBooleanArray shared by
 * every instance and the row click handler, so creating an adapter or calling removeSelection
 * resets it for all of them.
 */
package com.soltanex.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.preference.PreferenceManager;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.book.tamilbible.R;
import com.soltanex.activity.SearchListActivity;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.myUnicodeUtil;

import java.util.ArrayList;
import java.util.List;

public class wordsearch_Adapter extends RecyclerView.Adapter<wordsearch_Adapter.ViewHolder> {
    /**
     * Static selection set keyed by adapter position; a key is present only while selected, so
     * size() is the selection count. It is replaced with a fresh map by the constructor and
     * removeSelection.
     */
    public static SparseBooleanArray mSelectedItemsIds;
    /**
     * Kept in step with mSelectedItemsIds: every put or delete on one is done on the other.
     */
    public SparseBooleanArray mSelectedItemsIdsAd;
    /**
     * Static, so the listener set through any instance serves every row; the click handler calls
     * it after updating the buttons.
     */
    static ClickListener clickListener;
    private static final String ADMOB_APP_ID = "YOUR_ADMOB_APP_ID";
    Context context;
    List<String> getListAds;

    ArrayList<List<String>> arrayListad;
    private int selectedPos = RecyclerView.NO_POSITION;
    private ArrayList<String> Verse = new ArrayList<>();
    private ArrayList<String> Book = new ArrayList<>();
    private ArrayList<String> chapter = new ArrayList<>();
    private ArrayList<String> verseno = new ArrayList<>();
    private ArrayList<String> bookno = new ArrayList<>();
    private ArrayList<String> Bookmark = new ArrayList<>();
    private ArrayList<ArrayList<String>> superlist;
    LayoutInflater inflater;
    String strname;

    MiddlewareInterface AMI = MiddlewareInterface.GetInstance();
    /**
     * allNames, versenumber and bookchapverse are read by row position, so they are expected to be
     * at least as long as allNames; cserLastlevel is only searched with contains().
     */
    ArrayList<String> cserLastlevel,allNames,bookchapverse,versenumber;

    /**
     * The lists are kept by reference, so later changes by the caller show up on the next bind.
     * Selection is reset here and CloseButtons hides the action buttons, so they agree with the
     * empty selection.
     */
    public wordsearch_Adapter(Context context, ArrayList<String> allNames, ArrayList<String> cserLastlevel, ArrayList<String> bookchapverse, ArrayList<String> versenumber) {
        this.context = context;
        this.cserLastlevel = cserLastlevel;
        this.allNames=allNames;
        this.bookchapverse=bookchapverse;
        this.versenumber=versenumber;
        mSelectedItemsIds = new SparseBooleanArray();
        mSelectedItemsIdsAd=new SparseBooleanArray();
        SearchListActivity.CloseButtons();

    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.searchlayout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The whole list is copied to an array on every bind, so each bind costs time in
        // proportion to the list size.
        String[] stringallName=new String[allNames.size()];
        stringallName=allNames.toArray(stringallName);
        final String[] finalStringallName = stringallName;
        // rows named "Ad" are placeholders for a banner ad
        if(stringallName[position].equalsIgnoreCase("Ad")){
            try {
                // Each branch here hides the title, the reference line and the ad container. An ad
                // is requested only when the app is not ad-free, the device is online and the
                // provider code is "1" (showGoogleAd) or "2" (showFbAd); any other code leaves the
                // slot empty. The ad row still runs the text code below, so its hidden views get
                // text too.
                if (MiddlewareInterface.bAdFree == false) {
                    holder.linearad.setVisibility(View.GONE);
                    holder.txttitle.setVisibility(View.GONE);
                    holder.bookchapterverse.setVisibility(View.GONE);
                    if (MiddlewareInterface.isOnline(context)) {
                        if (MiddlewareInterface.serviceProvider.equalsIgnoreCase("1")) {
                            holder.txttitle.setVisibility(View.GONE);
                            holder.bookchapterverse.setVisibility(View.GONE);
                            holder.linearad.setVisibility(View.GONE);
                            try {
                                MiddlewareInterface.showGoogleAd(context, holder.linearad, MiddlewareInterface.googleBannerAd, MiddlewareInterface.listAdType);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else if (MiddlewareInterface.serviceProvider.equalsIgnoreCase("2")) {
                            holder.txttitle.setVisibility(View.GONE);
                            holder.bookchapterverse.setVisibility(View.GONE);
                            holder.linearad.setVisibility(View.GONE);
                            MiddlewareInterface.showFbAd(context, holder.linearad, MiddlewareInterface.fbBannerAd, MiddlewareInterface.listAdType);

                        } else {
                            holder.linearad.setVisibility(View.GONE);
                        }
                    } else {
                        holder.linearad.setVisibility(View.GONE);
                        holder.txttitle.setVisibility(View.GONE);
                        holder.bookchapterverse.setVisibility(View.GONE);
                    }
                } else {
                    holder.linearad.setVisibility(View.GONE);
                    holder.txttitle.setVisibility(View.GONE);
                    holder.bookchapterverse.setVisibility(View.GONE);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            // Non-ad rows must set these views back, since this holder's views may have been
            // hidden by an earlier bind.
            holder.linearad.setVisibility(View.GONE);
            holder.txttitle.setVisibility(View.VISIBLE);
            holder.bookchapterverse.setVisibility(View.VISIBLE);
        }
        // 1 means night mode with white text and 0 a near-black text; any other value leaves the
        // text colour as it was.
        if (MiddlewareInterface.Font_color == 1) {
            holder.txttitle.setTextColor(ContextCompat.getColor(context, R.color.night_mode_white));
            holder.bookchapterverse.setTextColor(ContextCompat.getColor(context, R.color.night_mode_white));
        } else if (MiddlewareInterface.Font_color == 0) {
            holder.txttitle.setTextColor(Color.parseColor("#030303"));
            holder.bookchapterverse.setTextColor(Color.parseColor("#030303"));
        }

        // This array is filled from versenumber, not cserLastlevel. The reference line is
        // versenumber[position], a space, then bookchapverse[position]; for example "16" and
        // "Genesis 1" give "16 Genesis 1".
        String[] stringCserlastlevel=new String[cserLastlevel.size()];
        stringCserlastlevel=versenumber.toArray(stringCserlastlevel);
        final String[] finalStringCserlastlevel = stringCserlastlevel;
        String[] stringCbookchapverse=new String[bookchapverse.size()];
        stringCbookchapverse=bookchapverse.toArray(stringCbookchapverse);
        final String[] finalStringCbookchapverse = stringCbookchapverse;
        // Matching is by verse text, so every row whose text equals a bookmarked entry gets the
        // icon.
        if(cserLastlevel.contains(stringallName[position])){
            holder.bookmarkimg.setVisibility(View.VISIBLE);
           // The title turns pink in both modes; only the icon tint depends on night mode.
           if(MiddlewareInterface.Font_color==1)
            {
                holder.bookmarkimg.setColorFilter(Color.GRAY);
                holder.txttitle.setTextColor(Color.parseColor("#FC5CBF"));
            }else{
                holder.bookmarkimg.setColorFilter(ContextCompat.getColor(context, R.color.error_message));
                holder.txttitle.setTextColor(Color.parseColor("#FC5CBF"));
            }
        }else{
            holder.bookmarkimg.setVisibility(View.GONE);
        }
        // The custom typeface is used only when text is shown as stored; when bRendering is on,
        // the text is passed through tsc2unicode instead.
        if (!MiddlewareInterface.bRendering){
            holder.txttitle.setTypeface(MiddlewareInterface.tf);
            holder.bookchapterverse.setTypeface(MiddlewareInterface.tf);
        }

        // The size is read from preferences on every bind, so a changed setting shows up as rows
        // are rebound; it defaults to 18 sp.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        int fontSize = preferences.getInt("fontsize", 18);
        holder.txttitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        holder.bookchapterverse.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        if (MiddlewareInterface.bRendering) {
            holder.txttitle.setText(myUnicodeUtil.tsc2unicode(finalStringallName[position]));
            holder.bookchapterverse.setText(myUnicodeUtil.tsc2unicode(finalStringCserlastlevel[position]+" "+finalStringCbookchapverse[position]));
        } else {
            holder.txttitle.setText(finalStringallName[position]);
            holder.bookchapterverse.setText(finalStringCserlastlevel[position]+" "+finalStringCbookchapverse[position]);
        }

        // This runs last, so a selected row's orange colour overrides the bookmark pink. The else
        // branch clears only the underline bit and keeps the other paint flags.
        if (mSelectedItemsIds.get(position)){
            holder.txttitle.setPaintFlags(holder.txttitle.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            holder.txttitle.setTextColor(Color.parseColor("#f08023"));
        }
        else holder.txttitle.setPaintFlags(holder.txttitle.getPaintFlags() & (~Paint.UNDERLINE_TEXT_FLAG));
    }

    @Override
    public int getItemCount() {
        // Returns 0 when allNames is null, so an adapter without data shows no rows.
        int size = 0;
        if (allNames != null) {
            size = allNames.size();
        }
        return size;
    }

    /**
     * Code 1 toggles the row, code 2 can only add it, because selectView1 ignores false; any other
     * code changes nothing.
     */
    public void toggleSelection(int pos,int requestCode) {
        if(requestCode==1){
            selectView(pos, !mSelectedItemsIds.get(pos));
        } else if(requestCode==2){
            selectView1(pos, !mSelectedItemsIds.get(pos));
        }

    }

    /**
     * Deselecting deletes the key rather than storing false, so size() stays the number of
     * selected rows.
     */
    private void selectView(int position, boolean value) {
        if (value) {
            mSelectedItemsIds.put(position, value);
            mSelectedItemsIdsAd.put(position,value);
        } else {
            mSelectedItemsIds.delete(position);
            mSelectedItemsIdsAd.delete(position);
        }
        try {
            // With two or more rows selected, the share and verse buttons are animated out, hidden
            // and made unclickable; with zero or one they come back. For example, selecting a
            // second row hides them and deselecting it shows them again.
            if (mSelectedItemsIds.size()>1) {
                SearchListActivity.mActionButtonShare.startAnimation(SearchListActivity.animationfab_close);
                SearchListActivity.mActionButtonSharen.startAnimation(SearchListActivity.animationfab_close);
                SearchListActivity.mActionButtonverse.startAnimation(SearchListActivity.animationfab_close);
                SearchListActivity.mActionButtonversen.startAnimation(SearchListActivity.animationfab_close);
                SearchListActivity.mActionButtonShare.setVisibility(View.GONE);
                SearchListActivity.mActionButtonSharen.setVisibility(View.GONE);
                SearchListActivity.mActionButtonverse.setVisibility(View.GONE);
                SearchListActivity.mActionButtonversen.setVisibility(View.GONE);
                SearchListActivity.mActionButtonShare.setClickable(false);
                SearchListActivity.mActionButtonSharen.setClickable(false);
                SearchListActivity.mActionButtonverse.setClickable(false);
                SearchListActivity.mActionButtonversen.setClickable(false);

            } else {
                SearchListActivity.mActionButtonShare.startAnimation(SearchListActivity.animationfab_open);
                SearchListActivity.mActionButtonSharen.startAnimation(SearchListActivity.animationfab_open);
                SearchListActivity.mActionButtonverse.startAnimation(SearchListActivity.animationfab_open);
                SearchListActivity.mActionButtonversen.startAnimation(SearchListActivity.animationfab_open);
                SearchListActivity.mActionButtonShare.setVisibility(View.VISIBLE);
                SearchListActivity.mActionButtonSharen.setVisibility(View.VISIBLE);
                SearchListActivity.mActionButtonverse.setVisibility(View.VISIBLE);
                SearchListActivity.mActionButtonversen.setVisibility(View.VISIBLE);
                SearchListActivity.mActionButtonShare.setClickable(true);
                SearchListActivity.mActionButtonSharen.setClickable(true);
                SearchListActivity.mActionButtonverse.setClickable(true);
                SearchListActivity.mActionButtonversen.setClickable(true);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Only adds; with value false nothing happens, so request code 2 never deselects a row.
     */
    private void selectView1(int position, boolean value) {

        if (value) {
            try {
                mSelectedItemsIds.put(position, value);
                mSelectedItemsIdsAd.put(position,value);

            } catch (Exception e) {
            }
        }
    }

    /**
     * Takes SearchListActivity directly, which works because that class is assignable to
     * ClickListener.
     */
    public void setClickListener(SearchListActivity itemClickListener) {
        wordsearch_Adapter.clickListener = itemClickListener;
    }

    public int getSelectionCount() {
        return mSelectedItemsIds.size();
    }

    /**
     * New maps are created instead of clearing the old ones, so a map returned earlier by
     * getSelectedIds keeps its entries. The rows are not redrawn here; their underline and colour
     * change only when they are next bound.
     */
    public void removeSelection() {
        mSelectedItemsIds = new SparseBooleanArray();
        mSelectedItemsIdsAd=new SparseBooleanArray();
    }

    public void setSelectedPosition(int pos) {
        selectedPos = pos;
    }

    public SparseBooleanArray getSelectedIds() {
        return mSelectedItemsIds;
    }
    public SparseBooleanArray getSelectedIdsAd() {
        return mSelectedItemsIdsAd;
    }
    /**
     * Returning the position gives every row its own view type, so RecyclerView never reuses a
     * holder from another position; onCreateViewHolder ignores viewType and builds the same layout
     * for each.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public interface ClickListener {
        void ItemClicked(View view, int post);
    }

    /**
     * Non-static inner class, so its click handler reads the adapter's selection and listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final TextView txttitle;
        final ImageView bookmarkimg;
        final TextView bookchapterverse;
        public LinearLayout linearad;

        public ViewHolder(final View itemView) {
            super(itemView);
            txttitle = itemView.findViewById(R.id.bmVerse);
            bookmarkimg = itemView.findViewById(R.id.bookmarkimg);
            bookchapterverse=itemView.findViewById(R.id.bmbookchapverse);
            linearad=itemView.findViewById(R.id.linear_ad);
            // Runs before the listener is told of the click, so the selection checked here is the
            // state before this click is handled.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The layout position from the activity's RecyclerView is used to read the
                    // selection, while the listener below gets getAdapterPosition.
                    int position = SearchListActivity.recyclerViewSearch.getChildLayoutPosition(v);
                    // The Notes button's current animation object shows whether the buttons are
                    // open or closed. Clicking a selected row while they are open closes them and
                    // turns chapter_option back from 180 to 0 degrees; clicking an unselected row
                    // while they are closed opens them and turns it from 0 to 315 degrees.
                    if (mSelectedItemsIds.get(position, false) == true) {
                        if (SearchListActivity.mActionButtonNotes.getAnimation() == SearchListActivity.animationfab_open) {
                            SearchListActivity.CloseButtons();
                            SearchListActivity.chapter_option.setClickable(false);
                            RotateAnimation rotateAnim = new RotateAnimation(180, 0.0f,
                                    RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                                    RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                            rotateAnim.setDuration(200);
                            // fillAfter keeps the icon at its final angle after the 200 ms
                            // rotation ends.
                            rotateAnim.setFillAfter(true);
                            rotateAnim.setInterpolator(new LinearInterpolator());
                            SearchListActivity.chapter_option.startAnimation(rotateAnim);
                            SearchListActivity.isAllFabsVisible = false;
                        }
                    } else {
                        // If the buttons are already open, clicking an unselected row leaves them
                        // and chapter_option as they are.
                        if (SearchListActivity.mActionButtonNotes.getAnimation() == SearchListActivity.animationfab_close) {
                            try {
                                SearchListActivity.OpenButton();
                                SearchListActivity.chapter_option.setVisibility(View.VISIBLE);
                                SearchListActivity.chapter_option.setClickable(true);
                                SearchListActivity.chapter_option.startAnimation(SearchListActivity.animationfab_open);
                                RotateAnimation rotateAnim = new RotateAnimation(0.0f, 315,
                                        RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                                        RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                                rotateAnim.setDuration(200);
                                rotateAnim.setFillAfter(true);
                                rotateAnim.setInterpolator(new LinearInterpolator());
                                SearchListActivity.chapter_option.startAnimation(rotateAnim);
                                SearchListActivity.isAllFabsVisible = true;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // Called on every click, whether or not the buttons changed.
                    if (clickListener != null) clickListener.ItemClicked(v, getAdapterPosition());
                }
            });
        }
    }


}
