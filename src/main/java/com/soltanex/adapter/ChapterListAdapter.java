/*
 * Shows chapter numbers 1 to totalCount, drawing the current chapter and the selected position
 * with the cirlce_selectchapter background. toggleSelection keeps a single selected position, and
 * Font_color settles the text colour last.
 */
package com.soltanex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.book.tamilbible.R;
import com.soltanex.middleware.MiddlewareInterface;

public class ChapterListAdapter extends BaseAdapter {
    private Context context;
    /**
     * totlaCount is the row count; chapNo is the current chapter, counted from 1.
     */
    private int totlaCount, chapNo;

    public ChapterListAdapter(Context context, int totalCount, int chapNo) {
        try {
            this.context = context;
            this.totlaCount = totalCount;
            this.chapNo = chapNo;
            mSelectedItemsIds=new SparseBooleanArray();
        } catch (Exception ee) {
            ee.printStackTrace();
        }

    }

    public int getCount() {
        return totlaCount;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }

    // create a new chapter view for each item referenced by the Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = null;
        try {
            // Each call inflates a new cell; convertView is never reused.
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
             vi = inflater.inflate(R.layout.chapterlistadapter_layout, parent, false);

            TextView chapTV = (TextView) vi.findViewById(R.id.chapTV);
            // Positions count from 0 and labels from 1, so position 0 shows 1.
            int chaNO = position + 1;
            try {
                chapTV.setText(chaNO + "");
            } catch (Exception ee) {
                ee.printStackTrace();
            }
            // chapNo counts from 1, so chapNo 3 highlights position 2.
            if (chapNo - 1 == position) {
                chapTV.setBackgroundResource(R.drawable.cirlce_selectchapter);
                chapTV.setTextColor(Color.parseColor("#FFFFFF"));
            }
            if (mSelectedItemsIds.get(position)){
                chapTV.setBackgroundResource(R.drawable.cirlce_selectchapter);
                chapTV.setTextColor(Color.parseColor("#FFFFFF"));

            }
            else {
                // Unselected cells get a fixed text colour but keep any background set above, so
                // the current chapter stays circled.
                chapTV.setTextColor(Color.parseColor("#030303"));
            }

            // Font_color 1 or 0 replaces the white text set for highlighted cells; any other value
            // keeps it.
            if (MiddlewareInterface.Font_color==1){
                chapTV.setTextColor(ContextCompat.getColor(context,R.color.night_mode_white));
            }
            else if (MiddlewareInterface.Font_color==0){
                chapTV.setTextColor(Color.parseColor("#030303"));
            }

        } catch (Exception ee) {
            ee.printStackTrace();
        }
        return vi;
    }

    private SparseBooleanArray mSelectedItemsIds;


    public void toggleSelection(int position) {
        try {
            // Clearing first makes the lookup false, so the position always becomes the only
            // selection; nothing here redraws the list.
            mSelectedItemsIds.clear();
            selectView(position, !mSelectedItemsIds.get(position));
        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }


    public void selectView(int position, boolean value) {
        try {
            // Only a true value is stored.
            if (value)
                mSelectedItemsIds.put(position, value);
        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }

}
