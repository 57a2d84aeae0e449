/*
 * Lists each string of share_names, in array order, as one playshare_list row; the row count is
 * the array length, and getItem and getItemId return null and 0 instead of data.
 */
package com.soltanex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.book.tamilbible.R;

public class AudioPlaylistAdapter extends BaseAdapter {
    LayoutInflater inflater;

    Context context;
    String share_names[];


    public AudioPlaylistAdapter(Context mContext,
                                String share_names[]) {
        this.context = mContext;
        this.share_names = share_names;

    }

    @Override
    public int getCount() {
        return share_names.length;
    }

    @Override
    public Object getItem(int arg0) {
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }



    /**
     * Inflates a fresh row per call, ignoring any recycled view, and puts the name at position
     * into share_txtv.
     */
    public View getView(int position, View view, ViewGroup viewgroup) {
        inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.playshare_list, viewgroup, false);

        TextView txtv=(TextView)view.findViewById(R.id.share_txtv);

        txtv.setText(share_names[position]);

        return view;
    }

}
