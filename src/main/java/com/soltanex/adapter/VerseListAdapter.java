/*
 * Builds the rows of a list of verse entries taken from listVerse, with at most one row selected.
 * toggleSelection clears mSelectedItemsIds before marking the tapped position. getView draws the
 * marked row with a circle background and white text. The colour steps in getView are ordered so
 * that MiddlewareInterface.Font_color has the last word on text colour.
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

import java.util.ArrayList;

public class VerseListAdapter extends BaseAdapter {

	private Context context;
	public SparseBooleanArray mSelectedItemsIds;
	private ArrayList<String> listVerse;

	public VerseListAdapter(Context _context, ArrayList<String> _listverse,int selectedItem) {
		super();
		context = _context;
		listVerse = _listverse;
		mSelectedItemsIds = new SparseBooleanArray();
	}

	@Override
	public int getCount() {
		// A null listVerse counts as an empty list.
		if (listVerse != null) {
			return listVerse.size();
		}
		return 0;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public boolean isEnabled(int position) {
		return true;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = null;

		try {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// A fresh row is inflated on every call and convertView is ignored.
			rowView = inflater.inflate(R.layout.chapterlistadapter_layout, parent, false);
			TextView txtverse = (TextView) rowView.findViewById(R.id.chapTV);
			txtverse.setText(listVerse.get(position));

			if (mSelectedItemsIds.get(position)) {
				txtverse.setBackgroundResource(R.drawable.cirlce_selectchapter);
				txtverse.setTextColor(Color.parseColor("#FFFFFF"));


			} else {
				txtverse.setTextColor(Color.parseColor("#030303"));
			}

			// Night mode sets the text colour again for every item; day mode sets it again only
			// for items that are not selected, so a selected item stays white.
			if (MiddlewareInterface.Font_color == 1) {
				// Night mode sets the colour even on a selected row, so a selected row shows
				// night_mode_white on its circle instead of white.
				txtverse.setTextColor(ContextCompat.getColor(context, R.color.night_mode_white));
			}
			else if (MiddlewareInterface.Font_color == 0 && !mSelectedItemsIds.get(position)) {
			    txtverse.setTextColor(Color.parseColor("#030303"));
			}

		}catch (Exception e)
		{
			e.printStackTrace();
		}

		return rowView;
	}

	public void toggleSelection(int position) {
		try {
			// After the clear, the get below always returns false, so the tapped row is always
			// selected. Tapping a row that is already selected keeps it selected.
			mSelectedItemsIds.clear();
			selectView(position, !mSelectedItemsIds.get(position));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void selectView(int position, boolean value) {
		try {
			if (value) {
				// Only true is stored. A false value leaves the array unchanged.
				mSelectedItemsIds.put(position, value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
