/*
 * Lists the strings in strValue as playadapter rows, passing each through
 * myUnicodeUtil.tsc2unicode before display. Text size comes from the "fontsize" default shared
 * preference, 18 when unset, and text color from MiddlewareInterface.Font_color. The flags value
 * from the constructor picks one of two branches in getView, and both build the same row with the
 * same layout, size, conversion and colors.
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
import android.view.animation.Animation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.book.tamilbible.R;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.myUnicodeUtil;

public class PlayListShowAdapter extends BaseAdapter {

    Context pcontext;
    String[] strValue;
    LayoutInflater inflater = null;
    PlayListShowAdapter adapter;
    Animation share_show, share_hide;
    /**
     * 1 selects the first branch of getView; any other value selects the second.
     */
    int flags;
    int status;

    public PlayListShowAdapter(final Context context, final String[] strNames, int tag, int statusTag) {
        this.pcontext = context;
        this.strValue = strNames;
        this.flags = tag;
        this.status = statusTag;
    }


    @Override
    public int getCount() {
        return strValue.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * The recycled view parameter is overwritten by a fresh inflation on every call, so nothing
     * carries over from earlier rows.
     */
    public View getView(final int position, View view, final ViewGroup parent) {
        inflater = (LayoutInflater) pcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (flags == 1) {
            view = inflater.inflate(R.layout.playadapter, parent, false);

            TextView textName = (TextView) view.findViewById(R.id.txt_Chapter);
            ImageView btn = (ImageView) view.findViewById(R.id.bluebtn_list);

            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(pcontext);
            // Read on each getView, so a changed font size applies as soon as the list redraws.
            int font_Size = settings.getInt("fontsize", 18);

            textName.setTextSize(TypedValue.COMPLEX_UNIT_SP, font_Size);
            // Each entry is converted by tsc2unicode before display, so strValue holds unconverted
            // text.
            textName.setText(myUnicodeUtil.tsc2unicode(strValue[position]));
            // Font_color 1 gives white text; 0 and any other value give dark #030303 text.
            if (MiddlewareInterface.Font_color == 0) {
                textName.setTextColor(Color.parseColor("#030303"));
            } else if (MiddlewareInterface.Font_color == 1) {
                textName.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                textName.setTextColor(Color.parseColor("#030303"));
            }
            return view;


        } else {

            view = inflater.inflate(R.layout.playadapter, parent, false);
            TextView textName = (TextView) view.findViewById(R.id.txt_Chapter);
            ImageView btn = (ImageView) view.findViewById(R.id.bluebtn_list);

            textName.setText(myUnicodeUtil.tsc2unicode(strValue[position]));
            // Same preference read as the flags == 1 branch, done inline.
            textName.setTextSize(TypedValue.COMPLEX_UNIT_SP, PreferenceManager.getDefaultSharedPreferences(pcontext).getInt("fontsize", 18));
            if (MiddlewareInterface.Font_color == 0) {
                textName.setTextColor(Color.parseColor("#030303"));
            } else if (MiddlewareInterface.Font_color == 1) {
                textName.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                textName.setTextColor(Color.parseColor("#030303"));
            }
            return view;
        }
    }
}
