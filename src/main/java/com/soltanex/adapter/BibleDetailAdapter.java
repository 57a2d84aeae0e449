/*
 * Shows a chapter's verses, one row per entry of allVerse. Verses whose exact text appears in
 * bm_Verse get a bookmark icon and pink text. The bRendering flag picks the text form:
 * Unicode-converted in the default typeface, or raw text in MiddlewareInterface.tf. Callers
 * replace the data with referashAdapter. They also drive three kinds of marks: the single blue
 * selectedPos, a selection set shown underlined and orange, and a background set shown beige. None
 * of the mark setters here refresh the list, so callers must call notifyDataSetChanged after using
 * them.
 */
package com.soltanex.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.book.tamilbible.R;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.myUnicodeUtil;

import java.util.ArrayList;

public class BibleDetailAdapter extends BaseAdapter {
    Context context;
    /**
     * bm_Verse is checked with List.contains, so a bookmark shows only when its string equals the
     * verse text exactly.
     */
    ArrayList<String> bm_Verse, versenumbers;
    /**
     * Array copy of allVerse rebuilt in each getView call; it is null until the first row has been
     * drawn, which getstring relies on.
     */
    String[] verse;
    ArrayList<String> allVerse;
    /**
     * -1 means no row is painted blue; setSelectedPosition changes it without redrawing.
     */
    private int selectedPos = -1;
    public SparseBooleanArray mSelectedItemsIds, mSelectedItemsbgs;
    LayoutInflater inflater;
    private int lastPosition = -1;
    protected static final String MY_DATA = null;


    public BibleDetailAdapter(Context mcontext, ArrayList<String> allverse, ArrayList<String> bm_verse, ArrayList<String> versenum) {
        this.context = mcontext;
        this.allVerse = allverse;
        this.bm_Verse = bm_verse;
        this.versenumbers = versenum;
        mSelectedItemsIds = new SparseBooleanArray();
        mSelectedItemsbgs = new SparseBooleanArray();

    }

    /**
     * Replaces all three lists and redraws; both mark sets are keyed by position and are not
     * cleared, so they carry over to whatever rows now sit at those indices.
     */
    public void referashAdapter(ArrayList<String> allverse, ArrayList<String> bm_verse, ArrayList<String> versenum) {
        this.allVerse = allverse;
        this.bm_Verse = bm_verse;
        this.versenumbers = versenum;
        notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        return allVerse.size();
    }

    @Override
    public Object getItem(int arg0) {
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    @Override
    public void notifyDataSetChanged() {

        super.notifyDataSetChanged();
    }

    public void setSelectedPosition(int pos) {
        selectedPos = pos;
    }

    public int getSelectedPosition() {
        return selectedPos;
    }


    @SuppressLint("ViewHolder")
    public View getView(int position, View view, ViewGroup parent) {

        inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.verselayout, parent, false);
        RelativeLayout badapterlayout = (RelativeLayout) view.findViewById(R.id.badapterlayout);

        TextView maintxt = (TextView) view.findViewById(R.id.Versetxt);
        ImageView bookmarkview = (ImageView) view.findViewById(R.id.bookmarkimg);

        String[] mVersenumber = new String[versenumbers.size()];
        String[] value = versenumbers.toArray(mVersenumber);

        // Copies the whole verse list into an array for every row, then reads the entry at
        // position.
        String[] va = new String[allVerse.size()];
        this.verse = allVerse.toArray(va);
        String string = verse[position];

        if (MiddlewareInterface.Font_color == 1) {
            maintxt.setTextColor(ContextCompat.getColor(context, R.color.night_mode_white));
        } else if (MiddlewareInterface.Font_color == 0) {
            maintxt.setTextColor(Color.parseColor("#030303"));
        }
        if (bm_Verse.contains(string)) {
            bookmarkview.setVisibility(View.VISIBLE);

            // Bookmarked rows are pink in both themes; only the icon tint differs, grey at night
            // and the error colour otherwise.
            if (MiddlewareInterface.Font_color == 1) {
                bookmarkview.setColorFilter(Color.GRAY);
                maintxt.setTextColor(Color.parseColor("#FC5CBF"));

            } else {
                bookmarkview.setColorFilter(ContextCompat.getColor(context, R.color.error_message));
                maintxt.setTextColor(Color.parseColor("#FC5CBF"));
            }

        } else {
            bookmarkview.setVisibility(View.GONE);
        }

        SharedPreferences sharedpreferences1 = PreferenceManager.getDefaultSharedPreferences(context);

        int temptxtsize = sharedpreferences1.getInt("fontsize", 18);
        maintxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, temptxtsize);
        // When true, the text is converted to Unicode and shown in the default typeface; when
        // false, the raw text is shown in the shared custom typeface.
        if (MiddlewareInterface.bRendering) {
            maintxt.setText(myUnicodeUtil.tsc2unicode(verse[position]));
            maintxt.setTypeface(Typeface.DEFAULT);
        } else {
            maintxt.setText(verse[position]);
            maintxt.setTypeface(MiddlewareInterface.tf);
        }
        // selectedPos takes precedence: that row is painted blue and skips the selection styling
        // below.
        if (selectedPos == position) {
            maintxt.setBackgroundColor(Color.parseColor("#2E9AFE"));
        } else {
            if (mSelectedItemsIds.get(position)) {
                maintxt.setPaintFlags(maintxt.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                maintxt.setTextColor(Color.parseColor("#f08023"));
            }

        }

        if (selectedPos == position) {
            maintxt.setBackgroundColor(Color.parseColor("#2E9AFE"));
        } else {
            // Background-marked rows get a beige layout and black text, and the selection
            // underline and orange are applied again afterwards because the black would otherwise
            // hide them.
            if (mSelectedItemsbgs.get(position)) {
                badapterlayout.setBackgroundColor(Color.parseColor("#DED5CE"));
                maintxt.setTextColor(Color.parseColor("#000000"));
                if (mSelectedItemsIds.get(position)) {
                    maintxt.setPaintFlags(maintxt.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    maintxt.setTextColor(Color.parseColor("#f08023"));
                }

            }

        }


        return view;
    }


    /**
     * Same dispatch as in the audio adapter: 1 toggles both ways, 2 only adds, other values do
     * nothing, and the list is not redrawn.
     */
    public void toggleSelection(int position, int mutliple) {
        if (mutliple == 1) {
            selectView(position, !mSelectedItemsIds.get(position));
        } else if (mutliple == 2) {
            selectView1(position, !mSelectedItemsIds.get(position));
        }
    }

    public void selectView(int position, boolean value) {
        if (value)
            mSelectedItemsIds.put(position, value);
        else
            mSelectedItemsIds.delete(position);
    }

    public void selectView1(int position, boolean value) {
        if (value)
            mSelectedItemsIds.put(position, value);

    }

    public int getSelectionCount() {
        return mSelectedItemsIds.size();
    }

    public SparseBooleanArray getSelectedIds() {
        return mSelectedItemsIds;
    }

    /**
     * Assigns a new empty set without redrawing, so visible rows keep their styling until the next
     * refresh.
     */
    public void removeSelection() {
        mSelectedItemsIds = new SparseBooleanArray();
    }

    /**
     * Ignores p and returns the number of verses copied during the most recent getView call.
     */
    public int getstring(int p) {
        return verse.length;
    }

    /**
     * Flips the background mark for position; the caller must redraw to show the change.
     */
    public void highlightposition(int position) {
        selectbg(position, !mSelectedItemsbgs.get(position));

    }

    public void removeSelectionbg() {
        mSelectedItemsbgs = new SparseBooleanArray();
    }

    private void selectbg(int position, boolean value) {
        if (value)
            mSelectedItemsbgs.put(position, value);
        else
            mSelectedItemsbgs.delete(position);

    }
}
