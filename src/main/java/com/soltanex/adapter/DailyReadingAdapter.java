/*
 * Lists daily reading entries in a ListView, with each row pairing a heading and the verse at the
 * same index, both converted with tsc2unicode. Verses are numbered from 1 and drawn at the user's
 * saved font size, and the first row is coloured orange.
 */
package com.soltanex.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.book.tamilbible.R;
import com.soltanex.middleware.myUnicodeUtil;

import java.util.ArrayList;

public class DailyReadingAdapter extends BaseAdapter {

    ArrayList<String> heading;
    Context context;
    ArrayList<String> verse;

    public DailyReadingAdapter(Context context, ArrayList<String> verse, ArrayList<String> heading) {
        this.context = context;
        this.verse = verse;
        this.heading = heading;
    }

    @Override
    public int getCount() {
        // The verse list sets the count, so heading needs at least as many entries.
        return verse.size();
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
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A fresh row is inflated on every call instead of reusing view, so the orange colour
        // given to row 0 never carries over to another row.
        View view1 = layoutInflater.inflate(R.layout.push_layout, viewGroup, false);
        TextView push_text = view1.findViewById(R.id.push_text);
        TextView textView = view1.findViewById(R.id.Versetxt);
        push_text.setText(myUnicodeUtil.tsc2unicode(heading.get(i)));
        textView.setText((i + 1 + ".") + myUnicodeUtil.tsc2unicode(verse.get(i)));
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The font size in sp comes from the default preferences key "fontsize", and is 18 when
        // unset.
        float fontsize = sharedPreferences.getInt("fontsize", 18);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontsize);
        if (i == 0) {
            textView.setTextColor(ContextCompat.getColor(context, R.color.orange));
            push_text.setTextColor(ContextCompat.getColor(context, R.color.orange));
        }
        return view1;
    }
}
