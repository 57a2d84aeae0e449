/*
 * Builds the rows of a verse history list. Each row shows the verse text, book name and date taken
 * at the same index from three parallel lists. The verse text is always passed through
 * tsc2unicode, and the book name only when bRendering is set. Selection is tracked by row position
 * in mSelectedItemsIds, changed through toggleSelection and read by getView to underline rows and
 * colour them. getView also reads the public mSelectedItemsbgs, which no method here writes.
 * Creating the adapter calls VerseHistoryActivity.closefloating.
 */
package com.soltanex.adapter;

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
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.book.tamilbible.R;
import com.soltanex.activity.VerseHistoryActivity;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.myUnicodeUtil;

import java.util.ArrayList;

public class VerseHistoryApdater extends BaseAdapter{

	private TextView txttitle;
	private Context context;
	/**
	 * -1 matches no position, and no method here changes it.
	 */
	private int selectedPos = -1;
	private ArrayList<String> allVerse;
	private ArrayList<String> bookNameList;
	private ArrayList<String> dateList;
	public SparseBooleanArray mSelectedItemsIds;
	public SparseBooleanArray mSelectedItemsbgs;

	public VerseHistoryApdater(Context _context, ArrayList<String> _allverse, ArrayList<String> bookNamelist, ArrayList<String> datelist) {
		super();
		context = _context;

		allVerse = _allverse;
		bookNameList = bookNamelist;
		dateList = datelist;
		mSelectedItemsIds = new SparseBooleanArray();
		mSelectedItemsbgs= new SparseBooleanArray();
		VerseHistoryActivity.closefloating();
	}

	@Override
	public int getCount() {
		// allVerse must be non-null. bookNameList and dateList need at least as many entries,
		// otherwise getView throws and the exception is caught.
		return allVerse.size();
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
	public View getView(int position, View convertView, ViewGroup parent) {
		// A fresh row is inflated on every call and convertView is ignored.
		View rowView = null;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		rowView = inflater.inflate(R.layout.verseofdayhistory_layout, parent,
				false);

		// Any failure while filling the row, such as a short bookNameList or dateList, is logged
		// and the partly filled row is returned.
		try{
			txttitle = (TextView) rowView.findViewById(R.id.Versetxt);
			TextView bookNameTV = (TextView) rowView.findViewById(R.id.bookNameTV);
			TextView dateTV = (TextView) rowView.findViewById(R.id.date);

			SharedPreferences fontpreferences = PreferenceManager.getDefaultSharedPreferences(context);
			int fontSize = fontpreferences.getInt(
					"fontsize", 18);

			txttitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);

			// Both branches convert the verse text with tsc2unicode. The flag picks only the
			// typeface: the default one when bRendering is set, and the shared tf otherwise.
			if (MiddlewareInterface.bRendering) {
				txttitle.setText(myUnicodeUtil.tsc2unicode(allVerse.get(position)));
				txttitle.setTypeface(Typeface.DEFAULT);
			} else {
				txttitle.setText(myUnicodeUtil.tsc2unicode(allVerse.get(position)));
				txttitle.setTypeface(MiddlewareInterface.tf);
			}

			// The raw book name set here is replaced in either branch below, and it is converted
			// only when bRendering is set.
			bookNameTV.setText(bookNameList.get(position));
			if (MiddlewareInterface.bRendering) {
				bookNameTV.setText(myUnicodeUtil.tsc2unicode(bookNameList.get(position)));
				bookNameTV.setTypeface(Typeface.DEFAULT);
			} else {
				bookNameTV.setText(bookNameList.get(position));
				bookNameTV.setTypeface(MiddlewareInterface.tf);
			}

			final String view = allVerse.get(position);
			final String bookName = bookNameList.get(position);
			dateTV.setText(dateList.get(position));

			// Font_color 0 gives black text and 1 gives night_mode_white. Any other value keeps
			// the layout colours.
			if (MiddlewareInterface.Font_color == 0) {
				txttitle.setTextColor(Color.parseColor("#000000"));
				bookNameTV.setTextColor(Color.parseColor("#000000"));
			}
			else if(MiddlewareInterface.Font_color == 1)
			{
				txttitle.setTextColor(ContextCompat.getColor(context, R.color.night_mode_white));
				bookNameTV.setTextColor(ContextCompat.getColor(context, R.color.night_mode_white));
			}

			// The row at selectedPos gets a blue background. Any other selected row is underlined
			// and turned orange.
			if (selectedPos == position) {
				txttitle.setBackgroundColor(Color.parseColor("#2E9AFE"));
			} else if (mSelectedItemsIds.get(position)) {
				txttitle.setPaintFlags(txttitle.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
				txttitle.setTextColor(Color.parseColor("#f08023"));
			}

			// A row in mSelectedItemsbgs gets black text, which would cover the orange, so the
			// selection styling is applied again. Example: a row in both arrays ends underlined
			// and orange.
			if (selectedPos == position) {
				txttitle.setBackgroundColor(Color.parseColor("#2E9AFE"));
			} else if (mSelectedItemsbgs.get(position)) {
				txttitle.setTextColor(Color.parseColor("#000000"));
				if (mSelectedItemsIds.get(position)) {
					txttitle.setPaintFlags(txttitle.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
					txttitle.setTextColor(Color.parseColor("#f08023"));
				}

			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		return rowView;
	}

	/**
	 * status 1 flips the selection, status 2 can only add it, and any other value does nothing.
	 * Example: status 2 on a selected row passes false, which selectView1 ignores.
	 */
	public void toggleSelection(int position,int status) {
		try {
			if (status == 1) {
				selectView(position, !mSelectedItemsIds.get(position));
			} else if (status == 2) {
				selectView1(position, !mSelectedItemsIds.get(position));
			}
		}catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	// Item checked on selection
	public void selectView(int position, boolean value) {
		try {
			if (value) {
				mSelectedItemsIds.put(position, value);
			} else {
				mSelectedItemsIds.delete(position);
			}
		}catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	public void selectView1(int position, boolean value) {
		try {
			if (value) {
				mSelectedItemsIds.put(position, value);
			}
		}catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	// Get number of selected item
	public int getSelectionCount() {
		return mSelectedItemsIds.size();
	}

	// Get Selected Ids
	public SparseBooleanArray getSelectedIds() {
		return mSelectedItemsIds;
	}

	// Remove selected selections
	public void removeSelection()

	{
		// A new array is created, so an array earlier returned by getSelectedIds keeps the old
		// selections. Neither this nor the toggle methods redraw the list.
		mSelectedItemsIds = new SparseBooleanArray();
	}

}
