/*
 * Shows the verses of a saved playlist in a ListView. Each row holds the verse text after
 * tsc2unicode and, when showhide is true, the matching book label from strbookList. All three
 * lists are read by the same index: verseNumber sets the count, verseList gives the text and
 * strbookList gives the label. referashAdapter swaps in new verse and number lists and redraws,
 * but keeps strbookList, so that list must still cover every index.
 */
package com.soltanex.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.book.tamilbible.R;
import com.soltanex.activity.DetailPlaylistActivity;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.myUnicodeUtil;

import java.util.ArrayList;

public class DetailplaylistAdapter extends BaseAdapter {
    ArrayList<String> verseNumber;
    ArrayList<String> verseList;
    ArrayList<String> strbookList;
    LayoutInflater inflater;
    /**
     * Unboxed in getView, so it must not be null.
     */
    Boolean showhide;
    private Context context;

    public DetailplaylistAdapter(DetailPlaylistActivity detailPlaylistActivity, ArrayList<String> verseList, ArrayList<String> verse, ArrayList<String> strbookList, Boolean showhide) {

        try {
            this.verseList = verseList;
            this.verseNumber = verse;
            this.strbookList = strbookList;
            context = detailPlaylistActivity;
            this.showhide = showhide;
        } catch (Exception e) {

        }

    }
    public void referashAdapter(DetailPlaylistActivity context,ArrayList<String> verseList, ArrayList<String> verse)
    {
        this.verseList = verseList;
        this.verseNumber = verse;
        this.context = context;

     // Makes the ListView call getCount and getView again with the new lists.
     notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return verseNumber.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Each call inflates a new row instead of reusing view, so every row is styled from
        // scratch.
        View itemview = inflater.inflate(R.layout.verselayouts, viewGroup, false);
        TextView textView = itemview.findViewById(R.id.Versetxt);
        TextView textView1 = itemview.findViewById(R.id.chaptertxt);
        if (!showhide) {
            textView1.setVisibility(View.GONE);
        }

        // The lists are copied to arrays and then read at index i, which must be valid in all
        // three lists.
        String verseNo[] = new String[verseNumber.size()];
        verseNo = verseNumber.toArray(verseNo);
        String strbook[] = new String[strbookList.size()];
        strbook = strbookList.toArray(strbook);
        String verse[] = new String[verseList.size()];
        verse = verseList.toArray(verse);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Uses the same "fontsize" preference as the other verse lists, 18 sp by default; only the
        // verse text is resized.
        float fontsize = sharedPreferences.getInt("fontsize", 18);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontsize);
        textView.setText(myUnicodeUtil.tsc2unicode(verse[i]));
        textView1.setText(strbook[i]);

        // Font_color 1 gives the night-mode white; every other value, 0 included, gives near-black
        // text.
        if (MiddlewareInterface.Font_color == 0) {
            textView.setTextColor(Color.parseColor("#030303"));
            textView1.setTextColor(Color.parseColor("#030303"));
        } else if (MiddlewareInterface.Font_color == 1) {
            textView.setTextColor(ContextCompat.getColor(context, R.color.night_mode_white));
            textView1.setTextColor(ContextCompat.getColor(context, R.color.night_mode_white));
        } else {
            textView.setTextColor(Color.parseColor("#030303"));
            textView1.setTextColor(Color.parseColor("#030303"));
        }

        return itemview;
    }

}
