/*
 * Backs an ExpandableListView of songs. Group rows show a title from _listDataHeader plus the
 * songs_Num entry at the same index, and child rows show the lines in _listDataChild. Children are
 * looked up by the group index written as a string, so the map must hold keys "0", "1", … for
 * every group. Text is converted with tsc2unicode when bRendering is set and otherwise shown raw
 * in the shared typeface. Colours follow Font_color, and expanded groups get their own background
 * and an up arrow.
 */
package com.soltanex.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.book.tamilbible.R;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.myUnicodeUtil;

import java.util.HashMap;
import java.util.List;

public class ExpandableListAdapter extends BaseExpandableListAdapter {
    /**
     * Parallel to _listDataHeader; getGroupView reads it by group index, so it needs an entry for
     * each group.
     */
    private String[] songs_Num;
    private Context _context;
    private List<String> _listDataHeader;
    /**
     * Keyed by group index as a decimal string, not by header text: the children of group 2 sit
     * under "2".
     */
    private HashMap<String, List<String>> _listDataChild;

    public ExpandableListAdapter(Context context, List<String> listDataHeader,
                                 HashMap<String, List<String>> listChildData, String[] songs_Num) {
        this._context = context;
        this._listDataHeader = listDataHeader;
        this._listDataChild = listChildData;
        this.songs_Num = songs_Num;
    }

    @Override
    public String getChild(int groupPosition, int childPosititon) {
        // A group without a map entry makes get return null, and this call then throws a
        // NullPointerException.
        return this._listDataChild.get("" + groupPosition)
                .get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        final String childText = getChild(groupPosition, childPosition);

        // Views are recycled, so every setting below is applied on each call to overwrite what the
        // previous child left.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with a null parent, so the layout params on the layout's root are dropped.
            convertView = infalInflater.inflate(
                    R.layout.expandable_songs_text, null);
        }
        RelativeLayout child_layout = (RelativeLayout) convertView.findViewById(R.id.childlayout);
        TextView txtListChild = (TextView) convertView
                .findViewById(R.id.txttamil);

        if (txtListChild != null) {

            // The shared typeface is used only for raw text, and only when it has been loaded.
            if (!(MiddlewareInterface.bRendering) && MiddlewareInterface.tf != null) {
                txtListChild.setTypeface(MiddlewareInterface.tf);
            }
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(_context);
            // Child text size comes from the "fontsize" preference, 18 sp when unset; group titles
            // keep their layout size.
            float fontsize = sharedPreferences.getInt("fontsize", 18);
            txtListChild.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontsize);
            if (MiddlewareInterface.bRendering) {

                txtListChild.setText(myUnicodeUtil.tsc2unicode(childText));
            } else {
                txtListChild.setText(childText);
            }

        }
        // Font_color 1 gives white on black; any other value gives black on white.
        if (MiddlewareInterface.Font_color == 1) {
            txtListChild.setTextColor(ContextCompat.getColor(_context, R.color.white));
            child_layout.setBackgroundColor(ContextCompat.getColor(_context, R.color.black));

        } else {
            txtListChild.setTextColor(ContextCompat.getColor(_context, R.color.black));
            child_layout.setBackgroundColor(ContextCompat.getColor(_context, R.color.white));
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        Log.d("groupposition", groupPosition
                + this._listDataHeader.get(groupPosition));
        // Uses the same string-key lookup as getChild, so a group without an entry throws here
        // too.
        return this._listDataChild.get("" + groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        Log.d("groupposition main", ""
                + groupPosition);
        return this._listDataHeader.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this._listDataHeader.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids, like child ids, are plain positions, and hasStableIds reports false.
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        String headerTitle = (String) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.trowlayout_songs,
                    null);
        }

        RelativeLayout grouplayout = (RelativeLayout) convertView
                .findViewById(R.id.grouplayout);
        TextView lblListHeader = (TextView) convertView
                .findViewById(R.id.txttamil_t);
        TextView lblSongsverse = (TextView) convertView
                .findViewById(R.id.songs_Num);
        ImageView songsPg_down_arow = (ImageView) convertView.findViewById(R.id.songsPg_down_arow);

        // Set before the null check on the title, so songs_Num must cover this index even when the
        // title lookup returns null.
        lblSongsverse.setText(songs_Num[groupPosition]);

        if (lblListHeader != null) {


            // Raw titles are drawn in the shared typeface in bold; converted titles keep the
            // layout's font.
            if (!(MiddlewareInterface.bRendering) && MiddlewareInterface.tf != null) {
                lblListHeader.setTypeface(MiddlewareInterface.tf,
                        Typeface.BOLD);
            }


            if (MiddlewareInterface.bRendering) {


                lblListHeader.setText(myUnicodeUtil.tsc2unicode(headerTitle));
            } else {
                lblListHeader.setText(headerTitle);
            }
        }
        try {
            // Collapsed groups follow the colour theme and show the down arrow. Expanded groups
            // always use the bgback background with black text and the up arrow, whatever
            // Font_color is. Any exception while styling is swallowed and the view is returned as
            // it stands.
            if (!isExpanded) {
                if (MiddlewareInterface.Font_color == 1) {
                    lblListHeader.setTextColor(ContextCompat.getColor(_context, R.color.white));
                    grouplayout.setBackgroundColor(ContextCompat.getColor(_context, R.color.black));

                } else {
                    lblListHeader.setTextColor(ContextCompat.getColor(_context, R.color.black));
                    grouplayout.setBackgroundColor(ContextCompat.getColor(_context, R.color.white));
                }
                songsPg_down_arow.setImageResource(R.drawable.bottomarrow);
            } else {
                grouplayout.setBackgroundColor(ContextCompat.getColor(_context, R.color.bgback));
                lblListHeader.setTextColor(ContextCompat.getColor(_context, R.color.black));
                songsPg_down_arow.setImageResource(R.drawable.toparr);
            }

        } catch (Exception e) {

        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child can be selected, so child clicks reach the list's listener.
        return true;
    }
}
