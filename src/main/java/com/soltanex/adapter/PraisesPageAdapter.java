/*
 * Presents totlaCount numbered cells labeled 1 through totlaCount, highlighting the one whose
 * number equals chapNo with a circle background and white text while the rest get black text. Each
 * getView inflates a new chapterlistadapter_layout cell, so no cell carries styling from another.
 */
package com.soltanex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.book.tamilbible.R;

public class PraisesPageAdapter extends BaseAdapter
{
	private Context context;
	private int totlaCount;
	private int chapNo;

	public PraisesPageAdapter(Context context,int totlaCount,int chapNo)
	{
		try {
			this.context=context;
			this.totlaCount=totlaCount;
			this.chapNo=chapNo;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public int getCount() {
		// A totlaCount of zero shows no cells.
		return totlaCount;
	}

	@Override
	public boolean isEnabled(int i) {
		return true;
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
	public View getView(final int position, View convertView, ViewGroup parent)
	{

		View view=null;
		try
		{
			LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = layoutInflater.inflate(R.layout.chapterlistadapter_layout,parent, false);
			TextView chapTV=(TextView)view.findViewById(R.id.chapTV);

			// Positions are zero-based and labels one-based: position 0 shows "1".
			chapTV.setText(""+(position+1));


			// Example: chapNo 3 highlights position 2; a chapNo outside 1..totlaCount highlights
			// none.
			if(chapNo==(position+1)) {
				chapTV.setBackgroundResource(R.drawable.cirlce_selectchapter);
				chapTV.setTextColor(Color.parseColor("#FFFFFF"));
			}
			else
				chapTV.setTextColor(Color.parseColor("#000000"));

		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return view;
	}
}
