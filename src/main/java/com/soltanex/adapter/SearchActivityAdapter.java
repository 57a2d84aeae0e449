/*
 * Shows a list of search-result verse strings as RecyclerView rows and drives the search
 * activity's floating action-button menu. The constructor hides the activity's static action
 * buttons. onBindViewHolder styles each row from several sources: the shared MiddlewareInterface
 * state (font color mode, ad-free flag, ad provider), the bookmark list and three selection maps.
 * It also rewires the menu FAB to open or close the buttons. A row tap in ViewHolder opens or
 * closes those buttons and then passes the tap to the registered ClickListener. Selection is held
 * twice, once by adapter position and once by the parsed verse number at that position, and
 * changes only show when rows are bound again.
 */
package com.soltanex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.preference.PreferenceManager;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.book.tamilbible.R;
import com.soltanex.activity.VasanamSearchActivity;
import com.soltanex.fab.FloatingActionButton;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.myUnicodeUtil;

import java.util.ArrayList;

public class SearchActivityAdapter extends RecyclerView.Adapter<SearchActivityAdapter.ViewHolder> {

    /**
     * Position that gets the selected background and wins over both selection maps during bind;
     * RecyclerView.NO_POSITION matches no row, so nothing is painted this way until
     * setSelectedPosition is called.
     */
    private int selectedPos = RecyclerView.NO_POSITION;
    /**
     * Refilled from allVerse on every bind and indexed by the bound position.
     */
    String[] verse = null;
    private Context context;
    private ArrayList<String> Book = new ArrayList<>();
    private ArrayList<String> chapter = new ArrayList<>();

    private ArrayList<String> verseno = new ArrayList<>();

    /**
     * Row strings, kept by reference as passed in, so the activity's changes show at the next
     * getItemCount or bind; a row whose string equals "Ad" ignoring case becomes an ad slot
     * instead of verse text.
     */
    private ArrayList<String> allVerse;
    /**
     * Bookmarked verse strings; a row counts as bookmarked when its exact string is contained
     * here.
     */
    private ArrayList<String> bm_Verse;
    /**
     * Parallel to allVerse by position; each entry is parsed with Integer.parseInt when a row is
     * selected, so every entry must be a decimal integer string.
     */
    private ArrayList<String> versenumbers;
    /**
     * Selected rows keyed by adapter position; a selected row is drawn underlined in an accent
     * text color, and its size is the selection count.
     */
    private SparseBooleanArray mSelectedItemsIds;
    /**
     * Selected verse numbers, keyed by the parsed value from versenumbers rather than by position,
     * so two positions with the same verse number share one key.
     */
    private SparseBooleanArray mSelectedItemsIdsAd;
    /**
     * Background-highlighted rows keyed by adapter position, toggled by highlightposition
     * separately from the selection maps.
     */
    private SparseBooleanArray mSelectedItemsbgs;
    /**
     * Held per adapter instance, so setClickListener sets the listener for this adapter only.
     */
    ClickListener clickListener;
    /**
     * Menu FAB supplied by the activity; its click listener is replaced on every bind.
     */
    FloatingActionButton mMenu_Option;
    /**
     * Whether the action buttons are currently open, shared by the menu FAB listener and the row
     * tap listener; false matches the closed state the constructor sets up.
     */
    Boolean isAllFabsVisible=false;
    /**
     * Shared singleton whose fields (font color mode, ad-free flag, provider, ad objects) are read
     * afresh on each bind.
     */
    MiddlewareInterface AMI = MiddlewareInterface.GetInstance();

    /**
     * The activity must already have its static action buttons and fab animations in place,
     * because closebtn_expand uses them here; any exception is printed and leaves the remaining
     * fields unset.
     */
    public SearchActivityAdapter(VasanamSearchActivity context, ArrayList<String> tv_title, ArrayList<String> tv_summary, ArrayList<String> bm_summary, ArrayList<String> tv_verseno, FloatingActionButton fabbtn) {
        try {
            this.context = context;
            this.allVerse = tv_title;
            this.bm_Verse = bm_summary;
            this.versenumbers = tv_verseno;
            this.mMenu_Option=fabbtn;
            mSelectedItemsIds = new SparseBooleanArray();
            mSelectedItemsIdsAd = new SparseBooleanArray();
            mSelectedItemsbgs = new SparseBooleanArray();
            closebtn_expand();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public SearchActivityAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vasanam_adptr, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final SearchActivityAdapter.ViewHolder holder, final int position) {
        final String s;
        try {
            String terms[] = new String[versenumbers.size()];
            terms = (versenumbers.toArray(terms));

            // allVerse is copied into a new array on every bind, so each bind costs time in
            // proportion to the list size.
            String terms1[] = new String[allVerse.size()];
            verse = (allVerse.toArray(terms1));
            // A position past the end of allVerse throws here; the outer catch prints it and the
            // row keeps whatever it last showed.
            s = verse[position];

            // Font_color 1 is the night branch, which also paints the shared activity
            // RecyclerView; 0 and any other value get the same dark text color.
            if (AMI.Font_color == 0) {
                holder.txttitle.setTextColor(Color.parseColor("#030303"));
            } else if (AMI.Font_color == 1) {

                holder.badapterlayout.setBackgroundColor(ContextCompat.getColor(context, R.color.night_mode));
                holder.txttitle.setBackgroundColor(ContextCompat.getColor(context, R.color.night_mode));
                VasanamSearchActivity.recyclerView.setBackgroundColor(ContextCompat.getColor(context, R.color.night_mode));
                holder.txttitle.setTextColor(ContextCompat.getColor(context,R.color.night_mode_white));
            } else {
                holder.txttitle.setTextColor(Color.parseColor("#030303"));
            }

            // Hidden first so that every branch below starts from a hidden ad container.
            holder.linearad.setVisibility(View.GONE);
            // In every ad-row branch the verse text is hidden. Only provider "1" or "2", while
            // online and not ad-free, passes linearad to an ad call as its container; this code
            // itself never makes linearad visible.
            if(verse[position].equalsIgnoreCase("Ad")){

                try  {

                    if (!AMI.bAdFree) {

                        holder.linearad.setVisibility(View.GONE);
                        holder.txttitle.setVisibility(View.GONE);
                        // Offline ad rows show nothing: the text was hidden just above and the
                        // container stays hidden.
                        if (AMI.isOnline(context)) {
                            if (AMI.serviceProvider.equalsIgnoreCase("1"))
                            {
                                holder.txttitle.setVisibility(View.GONE);
                                holder.linearad.setVisibility(View.GONE);
                                AMI.showGoogleAd(context, holder.linearad,AMI.googleBannerAd,AMI.listAdType);
                            }
                            else if (AMI.serviceProvider.equalsIgnoreCase("2"))
                            {
                                holder.linearad.setVisibility(View.GONE);
                                holder.txttitle.setVisibility(View.GONE);
                                AMI.showFbAd(context, holder.linearad, AMI.fbBannerAd, AMI.listAdType);
                            }
                            else {
                                holder.linearad.setVisibility(View.GONE);
                                holder.txttitle.setVisibility(View.GONE);
                            }
                        }
                        else {
                            holder.linearad.setVisibility(View.GONE);
                        }
                    }
                    else {
                        holder.linearad.setVisibility(View.GONE);
                        holder.txttitle.setVisibility(View.GONE);
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            else
            {
                // Verse rows always show their text and never the ad container.
                holder.linearad.setVisibility(View.GONE);
                holder.txttitle.setVisibility(View.VISIBLE);

            }

            // Membership is by string equality with the row text, so a bookmark matches every row
            // holding an identical string.
            if (bm_Verse.contains(s)) {
                holder.bookmarkimg.setVisibility(View.VISIBLE);
                // Both modes give bookmarked text the same color and differ only in the icon tint.
                if (AMI.Font_color==1) {
                    holder.bookmarkimg.setColorFilter(Color.GRAY);
                    holder.txttitle.setTextColor(Color.parseColor("#FC5CBF"));
                } else{
                    holder.bookmarkimg.setColorFilter(ContextCompat.getColor(context, R.color.error_message));
                    holder.txttitle.setTextColor(Color.parseColor("#FC5CBF"));
                }
            } else {
                holder.bookmarkimg.setVisibility(View.GONE);
            }

            // Read from default shared preferences key "fontsize" on every bind, falling back to
            // 18 sp, so a changed size shows once rows rebind.
            int fontsizeval = PreferenceManager.getDefaultSharedPreferences(context).getInt("fontsize", 18);
            holder.txttitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontsizeval);

            holder.txttitle.setText(myUnicodeUtil.tsc2unicode(verse[position]));
            // The underline is cleared before the selection checks below, which add it back only
            // for selected rows.
            holder.txttitle.setPaintFlags(holder.txttitle.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);

            // This runs after the font-color block and overrides its backgrounds; in night mode
            // the row layout ends up black while the text keeps the night_mode background.
            if (AMI.Font_color ==1){
                holder.badapterlayout.setBackgroundColor(ContextCompat.getColor(context, R.color.black));
                holder.txttitle.setBackgroundColor(ContextCompat.getColor(context, R.color.night_mode));
            }else
            {
                holder.badapterlayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                holder.txttitle.setBackgroundColor(Color.TRANSPARENT);
            }

            // selectedPos takes precedence over mSelectedItemsIds. For example, if position 3 is
            // both selectedPos and in the selection map, it gets no underline and no accent color.
            if (selectedPos == position) {
                holder.txttitle.setPaintFlags(holder.txttitle.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
            }
            else if(mSelectedItemsIds.get(position)){
                holder.txttitle.setPaintFlags(holder.txttitle.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                holder.txttitle.setTextColor(Color.parseColor("#f08023"));
            }
            // The same precedence applies to the background. In the highlight branch the underline
            // is cleared and then added back when the row is also selected, so a highlighted and
            // selected row shows the highlight background with underlined accent text.
            if (selectedPos == position) {
                holder.txttitle.setPaintFlags(holder.txttitle.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
                holder.txttitle.setBackgroundColor(Color.parseColor("#2E9AFE"));
            }
            else if(mSelectedItemsbgs.get(position)){

                if (AMI.Font_color==0){
                    holder.txttitle.setPaintFlags(holder.txttitle.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
                    holder.badapterlayout.setBackgroundColor(Color.parseColor("#DED5CE"));
                    holder.txttitle.setTextColor(Color.parseColor("#000000"));

                }
                else {
                    holder.txttitle.setPaintFlags(holder.txttitle.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
                    holder.badapterlayout.setBackgroundColor(Color.parseColor("#DED5CE"));
                    holder.txttitle.setBackgroundColor(Color.parseColor("#DED5CE"));
                    holder.txttitle.setTextColor(Color.parseColor("#000000"));
                }

                if(mSelectedItemsIds.get(position)){
                    holder.txttitle.setPaintFlags(holder.txttitle.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    holder.txttitle.setTextColor(Color.parseColor("#f08023"));
                }

            }

            // Every bind installs a new listener, but they all share isAllFabsVisible, so they
            // behave the same whichever row bound last.
            mMenu_Option.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Opening runs openButtons and then rotates the menu FAB from 0 to 315
                        // degrees over 200 ms. fillAfter keeps the end angle. The second
                        // startAnimation replaces the open animation started just before, because
                        // a view holds one animation at a time.
                        if (!isAllFabsVisible) {
                            openButtons();
                            mMenu_Option.setVisibility(View.VISIBLE);
                            // Make the fab clickable.
                            mMenu_Option.setClickable(true);
                            //animation
                            mMenu_Option.startAnimation(VasanamSearchActivity.animationfab_open);
                            RotateAnimation rotateAnimation = new RotateAnimation(	0f, 315f,Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.5f);

                            rotateAnimation.setDuration(200);
                            rotateAnimation.setFillAfter(true);
                            rotateAnimation.setInterpolator(new LinearInterpolator());
                            mMenu_Option.startAnimation(rotateAnimation);

                            isAllFabsVisible = true;
                        }else{
                            // closefloating returns early while any row is selected, yet the
                            // rotation and flag below still run, so the menu icon turns back and
                            // the next tap opens again.
                            closefloating();
                            // Rotates from 180 to 0 degrees rather than from 315, with the same
                            // 200 ms linear timing and fillAfter.
                            RotateAnimation rotateAnimation = new RotateAnimation(180, 0,
                                    Animation.RELATIVE_TO_SELF, 0.5f,
                                    Animation.RELATIVE_TO_SELF, 0.5f);
                            rotateAnimation.setDuration(200);
                            rotateAnimation.setFillAfter(true);
                            rotateAnimation.setInterpolator(new LinearInterpolator());
                            mMenu_Option.startAnimation(rotateAnimation);
                            isAllFabsVisible = false;
                        }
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
     * Does nothing while any row is selected; otherwise all twelve action buttons get the close
     * animation, are hidden and are made unclickable.
     */
    private void closefloating() {
        if (mSelectedItemsIds != null) {
            if (mSelectedItemsIds.size() > 0) {
                return;
            }
        }
        // Starting animationfab_close on mActionButtonNotes also records the closed state that the
        // row tap listener tests by comparing animation objects.
        VasanamSearchActivity.mActionButtonNotes.startAnimation(VasanamSearchActivity.animationfab_close);
        VasanamSearchActivity.mActionButtonNotesn.startAnimation(VasanamSearchActivity.animationfab_close);

        VasanamSearchActivity.mActionButtonCopy.startAnimation(VasanamSearchActivity.animationfab_close);
        VasanamSearchActivity.mActionButtonCopyn.startAnimation(VasanamSearchActivity.animationfab_close);

        VasanamSearchActivity.mActionButtonShare.startAnimation(VasanamSearchActivity.animationfab_close);
        VasanamSearchActivity.mActionButtonSharen.startAnimation(VasanamSearchActivity.animationfab_close);

        VasanamSearchActivity.mActionButtonBmark.startAnimation(VasanamSearchActivity.animationfab_close);
        VasanamSearchActivity.mActionButtonBmarkn.startAnimation(VasanamSearchActivity.animationfab_close);

        VasanamSearchActivity.mActionButtonverse.startAnimation(VasanamSearchActivity.animationfab_close);
        VasanamSearchActivity.mActionButtonversen.startAnimation(VasanamSearchActivity.animationfab_close);

        VasanamSearchActivity.mActionButtonshareTv.startAnimation(VasanamSearchActivity.animationfab_close);
        VasanamSearchActivity.mActionButtonshareTvn.startAnimation(VasanamSearchActivity.animationfab_close);

        VasanamSearchActivity.mActionButtonNotes.setVisibility(View.GONE);
        VasanamSearchActivity.mActionButtonNotesn.setVisibility(View.GONE);
        VasanamSearchActivity.mActionButtonCopy.setVisibility(View.GONE);
        VasanamSearchActivity.mActionButtonCopyn.setVisibility(View.GONE);
        VasanamSearchActivity.mActionButtonShare.setVisibility(View.GONE);
        VasanamSearchActivity.mActionButtonSharen.setVisibility(View.GONE);
        VasanamSearchActivity.mActionButtonBmarkn.setVisibility(View.GONE);
        VasanamSearchActivity.mActionButtonBmark.setVisibility(View.GONE);
        VasanamSearchActivity.mActionButtonverse.setVisibility(View.GONE);
        VasanamSearchActivity.mActionButtonversen.setVisibility(View.GONE);
        VasanamSearchActivity.mActionButtonshareTv.setVisibility(View.GONE);
        VasanamSearchActivity.mActionButtonshareTvn.setVisibility(View.GONE);


        VasanamSearchActivity.mActionButtonNotes.setClickable(false);
        VasanamSearchActivity.mActionButtonNotesn.setClickable(false);
        VasanamSearchActivity.mActionButtonCopy.setClickable(false);
        VasanamSearchActivity.mActionButtonCopyn.setClickable(false);
        VasanamSearchActivity.mActionButtonShare.setClickable(false);
        VasanamSearchActivity.mActionButtonSharen.setClickable(false);
        VasanamSearchActivity.mActionButtonBmark.setClickable(false);
        VasanamSearchActivity.mActionButtonBmarkn.setClickable(false);
        VasanamSearchActivity.mActionButtonverse.setClickable(false);
        VasanamSearchActivity.mActionButtonversen.setClickable(false);
        VasanamSearchActivity.mActionButtonshareTv.setClickable(false);
        VasanamSearchActivity.mActionButtonshareTvn.setClickable(false);
    }

    /**
     * Counterpart of closefloating without the selection check: all twelve buttons get the open
     * animation, become visible and become clickable. mActionButtonNotes then carries
     * animationfab_open, which the row tap listener reads as open.
     */
    private void openButtons() {

        try {
            VasanamSearchActivity.mActionButtonNotes.startAnimation(VasanamSearchActivity.animationfab_open);
            VasanamSearchActivity.mActionButtonNotesn.startAnimation(VasanamSearchActivity.animationfab_open);

            VasanamSearchActivity.mActionButtonBmark.startAnimation(VasanamSearchActivity.animationfab_open);
            VasanamSearchActivity.mActionButtonBmarkn.startAnimation(VasanamSearchActivity.animationfab_open);

            VasanamSearchActivity.mActionButtonCopy.startAnimation(VasanamSearchActivity.animationfab_open);
            VasanamSearchActivity.mActionButtonCopyn.startAnimation(VasanamSearchActivity.animationfab_open);

            VasanamSearchActivity.mActionButtonShare.startAnimation(VasanamSearchActivity.animationfab_open);
            VasanamSearchActivity.mActionButtonSharen.startAnimation(VasanamSearchActivity.animationfab_open);

            VasanamSearchActivity.mActionButtonverse.startAnimation(VasanamSearchActivity.animationfab_open);
            VasanamSearchActivity.mActionButtonversen.startAnimation(VasanamSearchActivity.animationfab_open);

            VasanamSearchActivity.mActionButtonshareTv.startAnimation(VasanamSearchActivity.animationfab_open);
            VasanamSearchActivity.mActionButtonshareTvn.startAnimation(VasanamSearchActivity.animationfab_open);

            VasanamSearchActivity.mActionButtonNotes.setVisibility(View.VISIBLE);
            VasanamSearchActivity.mActionButtonNotesn.setVisibility(View.VISIBLE);
            VasanamSearchActivity.mActionButtonCopy.setVisibility(View.VISIBLE);
            VasanamSearchActivity.mActionButtonCopyn.setVisibility(View.VISIBLE);
            VasanamSearchActivity.mActionButtonShare.setVisibility(View.VISIBLE);
            VasanamSearchActivity.mActionButtonSharen.setVisibility(View.VISIBLE);
            VasanamSearchActivity.mActionButtonBmarkn.setVisibility(View.VISIBLE);
            VasanamSearchActivity.mActionButtonBmark.setVisibility(View.VISIBLE);
            VasanamSearchActivity.mActionButtonverse.setVisibility(View.VISIBLE);
            VasanamSearchActivity.mActionButtonversen.setVisibility(View.VISIBLE);
            VasanamSearchActivity.mActionButtonshareTv.setVisibility(View.VISIBLE);
            VasanamSearchActivity.mActionButtonshareTvn.setVisibility(View.VISIBLE);


            VasanamSearchActivity.mActionButtonNotes.setClickable(true);
            VasanamSearchActivity.mActionButtonNotesn.setClickable(true);
            VasanamSearchActivity.mActionButtonCopy.setClickable(true);
            VasanamSearchActivity.mActionButtonCopyn.setClickable(true);
            VasanamSearchActivity.mActionButtonShare.setClickable(true);
            VasanamSearchActivity.mActionButtonSharen.setClickable(true);
            VasanamSearchActivity.mActionButtonBmark.setClickable(true);
            VasanamSearchActivity.mActionButtonBmarkn.setClickable(true);
            VasanamSearchActivity.mActionButtonverse.setClickable(true);
            VasanamSearchActivity.mActionButtonversen.setClickable(true);
            VasanamSearchActivity.mActionButtonshareTv.setClickable(true);
            VasanamSearchActivity.mActionButtonshareTvn.setClickable(true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemViewType(int position) {


        // Returning the position makes every row its own view type, so a holder is only reused for
        // the same position and rows never share pooled holders.
        return position;
    }

    @Override
    public int getItemCount() {
        // The item count follows allVerse only; versenumbers is indexed by the same positions and
        // must be at least as long for selection to work.
        return allVerse.size();
    }

    /**
     * Both maps are replaced rather than cleared, so a map obtained earlier from getSelectedIdsAd
     * keeps its old contents; nothing is redrawn until rows rebind.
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
     * Toggles one row's highlight. For example, position 5 absent becomes true, and a second call
     * removes it.
     */
    public void highlightposition(int position) {
        try {
            selectbg(position, !mSelectedItemsbgs.get(position));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * false deletes the key instead of storing false, so the map holds only highlighted positions.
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

    public void removeSelectionbg() {
        try {
            // Replaced with a new empty map; rows keep their highlight until they rebind.
            mSelectedItemsbgs = new SparseBooleanArray();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns the live map keyed by verse number, not by position, so later toggles show through
     * it until removeSelection replaces it.
     */
    public SparseBooleanArray getSelectedIdsAd() {
        return mSelectedItemsIdsAd;
    }

    /**
     * Only stores the position; pass RecyclerView.NO_POSITION to clear it, and rebind rows to show
     * the change.
     */
    public void setSelectedPosition(int selectedPos) {
        try {
            this.selectedPos = selectedPos;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mode 1 toggles the row and updates the share and verse buttons. Mode 2 can only add, because
     * selectView1 ignores false, so mode 2 on an already selected row does nothing. Any other mode
     * is ignored.
     */
    public void toggleSelection(int position, int mode) {
        try {
            if (mode == 1) {
                selectView(position, !mSelectedItemsIds.get(position));
            } else if (mode == 2) {
                selectView1(position, !mSelectedItemsIds.get(position));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Add-only path that leaves the action buttons as they are.
     */
    private void selectView1(int pos,boolean value) {
        try {
            // Parsed before either put, so a non-numeric verse number throws, is printed, and
            // leaves both maps unchanged.
            int vno = Integer.parseInt(versenumbers.get(pos));
                if (value) {
                    mSelectedItemsIds.put(pos, value);
                    mSelectedItemsIdsAd.put(vno, value);
                }
            } catch (Exception e) {
                e.printStackTrace();
        }
    }

    // Put or delete selected position into SparseBooleanArray
    private void selectView(int position, boolean value) {
        try {

            // Parsed first for the same reason: a bad entry aborts the change before either map or
            // any button is touched.
            int vno = Integer.parseInt(versenumbers.get(position));

            if (value) {
                mSelectedItemsIds.put(position, value);
                mSelectedItemsIdsAd.put(vno, value);
            } else {
                // The verse number stays in mSelectedItemsIdsAd while another selected position
                // maps to it. For example, with positions 2 and 7 both holding "14", deselecting 2
                // keeps key 14, and deselecting 7 then removes it.
                mSelectedItemsIds.delete(position);
                boolean vnoStillSelected = false;
                for (int i = 0; i < mSelectedItemsIds.size(); i++) {
                    if (Integer.parseInt(versenumbers.get(mSelectedItemsIds.keyAt(i))) == vno) {
                        vnoStillSelected = true;
                    }
                }
                if (!vnoStillSelected) {
                    mSelectedItemsIdsAd.delete(vno);
                }
            }
            try {
                // More than one selected position hides and disables the share and verse buttons
                // and hides the share and goto layouts. A count of 0 or 1 opens and shows them, so
                // deselecting down to one row brings them back.
                if (mSelectedItemsIds.size() >1) {

                    VasanamSearchActivity.mActionButtonShare.startAnimation(VasanamSearchActivity.animationfab_close);
                    VasanamSearchActivity.mActionButtonSharen.startAnimation(VasanamSearchActivity.animationfab_close);
                    VasanamSearchActivity.mActionButtonverse.startAnimation(VasanamSearchActivity.animationfab_close);
                    VasanamSearchActivity.mActionButtonversen.startAnimation(VasanamSearchActivity.animationfab_close);
                    VasanamSearchActivity.mActionButtonShare.setVisibility(View.GONE);
                    VasanamSearchActivity.mActionButtonSharen.setVisibility(View.GONE);
                    VasanamSearchActivity.mActionButtonverse.setVisibility(View.GONE);
                    VasanamSearchActivity.mActionButtonversen.setVisibility(View.GONE);

                    VasanamSearchActivity.mActionButtonShare.setClickable(false);
                    VasanamSearchActivity.mActionButtonSharen.setClickable(false);
                    VasanamSearchActivity.mActionButtonverse.setClickable(false);
                    VasanamSearchActivity.mActionButtonversen.setClickable(false);
                    VasanamSearchActivity.share_layout.setVisibility(View.GONE);
                    VasanamSearchActivity.goto_layout.setVisibility(View.GONE);
                }
                else {


                    VasanamSearchActivity.mActionButtonShare.startAnimation(VasanamSearchActivity.animationfab_open);
                    VasanamSearchActivity.mActionButtonSharen.startAnimation(VasanamSearchActivity.animationfab_open);
                    VasanamSearchActivity.mActionButtonverse.startAnimation(VasanamSearchActivity.animationfab_open);
                    VasanamSearchActivity.mActionButtonversen.startAnimation(VasanamSearchActivity.animationfab_open);

                    VasanamSearchActivity.mActionButtonShare.setVisibility(View.VISIBLE);
                    VasanamSearchActivity.mActionButtonSharen.setVisibility(View.VISIBLE);
                    VasanamSearchActivity.mActionButtonverse.setVisibility(View.VISIBLE);
                    VasanamSearchActivity.mActionButtonversen.setVisibility(View.VISIBLE);

                    VasanamSearchActivity.mActionButtonShare.setClickable(true);
                    VasanamSearchActivity.mActionButtonSharen.setClickable(true);
                    VasanamSearchActivity.mActionButtonverse.setClickable(true);
                    VasanamSearchActivity.mActionButtonversen.setClickable(true);
                    VasanamSearchActivity.share_layout.setVisibility(View.VISIBLE);
                    VasanamSearchActivity.goto_layout.setVisibility(View.VISIBLE);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    // Set the listener where we redirect our events to
    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    // Return the number of selected items
    public int getSelectionCount() {
        // Counts selected positions, not distinct verse numbers, and ignores highlighted rows.
        return mSelectedItemsIds.size();
    }

    /**
     * Used at construction so the action buttons start hidden and unclickable whatever state the
     * activity left them in. Also used when a selected row is tapped while the buttons are open.
     */
    private void closebtn_expand()
    {
        try {
            VasanamSearchActivity.mActionButtonNotes.startAnimation(VasanamSearchActivity.animationfab_close);
            VasanamSearchActivity.mActionButtonNotesn.startAnimation(VasanamSearchActivity.animationfab_close);

            VasanamSearchActivity.mActionButtonCopy.startAnimation(VasanamSearchActivity.animationfab_close);
            VasanamSearchActivity.mActionButtonCopyn.startAnimation(VasanamSearchActivity.animationfab_close);

            VasanamSearchActivity.mActionButtonShare.startAnimation(VasanamSearchActivity.animationfab_close);
            VasanamSearchActivity.mActionButtonSharen.startAnimation(VasanamSearchActivity.animationfab_close);

            VasanamSearchActivity.mActionButtonBmark.startAnimation(VasanamSearchActivity.animationfab_close);
            VasanamSearchActivity.mActionButtonBmarkn.startAnimation(VasanamSearchActivity.animationfab_close);

            VasanamSearchActivity.mActionButtonverse.startAnimation(VasanamSearchActivity.animationfab_close);
            VasanamSearchActivity.mActionButtonversen.startAnimation(VasanamSearchActivity.animationfab_close);

            VasanamSearchActivity.mActionButtonshareTv.startAnimation(VasanamSearchActivity.animationfab_close);
            VasanamSearchActivity.mActionButtonshareTvn.startAnimation(VasanamSearchActivity.animationfab_close);

            VasanamSearchActivity.mActionButtonNotes.setVisibility(View.GONE);
            VasanamSearchActivity.mActionButtonNotesn.setVisibility(View.GONE);
            VasanamSearchActivity.mActionButtonCopy.setVisibility(View.GONE);
            VasanamSearchActivity.mActionButtonCopyn.setVisibility(View.GONE);
            VasanamSearchActivity.mActionButtonShare.setVisibility(View.GONE);
            VasanamSearchActivity.mActionButtonSharen.setVisibility(View.GONE);
            VasanamSearchActivity.mActionButtonBmarkn.setVisibility(View.GONE);
            VasanamSearchActivity.mActionButtonBmark.setVisibility(View.GONE);
            VasanamSearchActivity.mActionButtonverse.setVisibility(View.GONE);
            VasanamSearchActivity.mActionButtonversen.setVisibility(View.GONE);
            VasanamSearchActivity.mActionButtonshareTv.setVisibility(View.GONE);
            VasanamSearchActivity.mActionButtonshareTvn.setVisibility(View.GONE);

            VasanamSearchActivity.mActionButtonNotes.setClickable(false);
            VasanamSearchActivity.mActionButtonNotesn.setClickable(false);
            VasanamSearchActivity.mActionButtonCopy.setClickable(false);
            VasanamSearchActivity.mActionButtonCopyn.setClickable(false);
            VasanamSearchActivity.mActionButtonShare.setClickable(false);
            VasanamSearchActivity.mActionButtonSharen.setClickable(false);
            VasanamSearchActivity.mActionButtonBmark.setClickable(false);
            VasanamSearchActivity.mActionButtonBmarkn.setClickable(false);
            VasanamSearchActivity.mActionButtonverse.setClickable(false);
            VasanamSearchActivity.mActionButtonversen.setClickable(false);
            VasanamSearchActivity.mActionButtonshareTv.setClickable(false);
            VasanamSearchActivity.mActionButtonshareTvn.setClickable(false);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * ItemClicked gets the tapped row view and its adapter position, which may be
     * RecyclerView.NO_POSITION when the row has no current binding.
     */
    public interface ClickListener {
        void ItemClicked(View view, int position);
    }

    /**
     * Inner class, so its tap listener reads and changes the adapter's selection map, flag and
     * menu FAB directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        ImageView bookmarkimg;
        TextView txttitle;
        RelativeLayout badapterlayout;
        LinearLayout linearad;
        public ViewHolder(final View itemView){
            super(itemView);

            // View ids come from the vasanam_adptr layout; the verse text view is R.id.txttamil.
            badapterlayout = (RelativeLayout)itemView.findViewById(R.id.badapterlayout);
            bookmarkimg = (ImageView)itemView.findViewById(R.id.bookmarkimg);
            txttitle = (TextView)itemView.findViewById(R.id.txttamil);
            linearad=(LinearLayout)itemView.findViewById(R.id.linear_ad);

            // Set once when the holder is created, not on each bind.
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View p1) {
                    try {
                        // Uses the activity RecyclerView's layout position for the button logic,
                        // while the listener below receives getAdapterPosition; the two can differ
                        // while adapter updates are pending.
                        int curpos = VasanamSearchActivity.recyclerView.getChildLayoutPosition(p1);

                        // The selection is read before clickListener runs at the end, so it
                        // reflects the state before any change that listener makes. Open or closed
                        // is judged by comparing mActionButtonNotes' current animation object with
                        // the shared open and close animations.
                        if (mSelectedItemsIds.get(curpos, false))
                        {
                            if (VasanamSearchActivity.mActionButtonNotes.getAnimation() == VasanamSearchActivity.animationfab_open)
                            {
                                // closebtn_expand closes the buttons even while rows are selected,
                                // matching the menu button being rotated back and disabled.
                                closebtn_expand();
                                // The menu FAB stays unclickable until a tap on an unselected row,
                                // or an open from the menu FAB itself, makes it clickable again.
                                mMenu_Option.setClickable(false);
                                RotateAnimation rotateAnimation = new RotateAnimation(180, 0,
                                        Animation.RELATIVE_TO_SELF, 0.5f,
                                        Animation.RELATIVE_TO_SELF, 0.5f);
                                rotateAnimation.setDuration(200);
                                rotateAnimation.setFillAfter(true);
                                rotateAnimation.setInterpolator(new LinearInterpolator());
                                mMenu_Option.startAnimation(rotateAnimation);
                                isAllFabsVisible = false;
                            }
                        }
                        else
                        {
                            // Opens only when the closed animation is the one attached, which the
                            // constructor ensures for the first tap. It mirrors the menu FAB's
                            // open path, including the 0 to 315 degree rotation.
                            if (VasanamSearchActivity.mActionButtonNotes.getAnimation() == VasanamSearchActivity.animationfab_close)
                            {
                                openButtons();
                                mMenu_Option.setVisibility(View.VISIBLE);
                                // Make the fab clickable.
                                mMenu_Option.setClickable(true);
                                //animation
                                mMenu_Option.startAnimation(VasanamSearchActivity.animationfab_open);
                                RotateAnimation rotateAnimation = new RotateAnimation(	0f, 315f,Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.5f);
                                rotateAnimation.setDuration(200);
                                rotateAnimation.setFillAfter(true);
                                rotateAnimation.setInterpolator(new LinearInterpolator());
                                mMenu_Option.startAnimation(rotateAnimation);

                                isAllFabsVisible = true;
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    // Called after the button handling, even when that handling threw, because its
                    // try block has already ended.
                    if(clickListener!=null){
                        clickListener.ItemClicked(p1,getAdapterPosition());
                    }


                }
            });


        }



    }


}
