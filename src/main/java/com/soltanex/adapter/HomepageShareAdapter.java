/*
 * Supplies rows for a list in which each row pairs an icon from the img resource array with the
 * label at the same index of share_names. The row count comes from img alone, and getView inflates
 * a fresh share_list row on every call, so convertView is never reused.
 */
package com.soltanex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.book.tamilbible.R;

public class HomepageShareAdapter extends BaseAdapter {
	Context context;
	 int[] img;
	 String[] share_names;
	LayoutInflater inflater;
	
	
	
	public HomepageShareAdapter(Context context, int[] img,
                                String[] share_names) {
		this.context = context;
		this.img = img;
		this.share_names = share_names;
	}
	
	

@Override
public int getCount() {
    // share_names must hold at least img.length entries, or getView indexes past its end for the
    // extra positions.
    return img.length;
}
@Override
public View getView(int position, View convertView, ViewGroup parent) {

    inflater = (LayoutInflater) context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Inflating with parent but attachToRoot false keeps the parent's layout params without adding
    // the row to it yet.
    View rowView = inflater.inflate(R.layout.share_list, parent, false);
    
    ImageView icon = (ImageView) rowView.findViewById(R.id.bmark);
    TextView share_txtv = (TextView) rowView.findViewById(R.id.share_txtv);

    //set the images and text
    icon.setImageResource(img[position]);
    share_txtv.setText(share_names[position]);
  
    return rowView;
}



@Override
public Object getItem(int position) {
    // No item object or id is exposed; rows are defined only by the two arrays passed in.
    return null;
}

@Override
public long getItemId(int position) {
    return 0;
}

}
