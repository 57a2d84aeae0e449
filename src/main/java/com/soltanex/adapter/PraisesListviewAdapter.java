/*
 * Shows praisesList strings as rows of praises_listview_adapter_layout, styled by
 * MiddlewareInterface.Font_color and lIntFontSize. A bottom area appears only under the tenth row,
 * unless crntPos is 99. Tapping a row reads the title stored as a tag on the row and makes
 * PraisesActivity.progressBar visible when it exists. The selection helpers work on
 * mSelectedItemsIds, which the constructor does not create, so it must be assigned before the
 * counts are read.
 */
package com.soltanex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.book.tamilbible.R;
import com.soltanex.Praises1000.PraisesActivity;
import com.soltanex.middleware.MiddlewareInterface;

import java.util.ArrayList;

public class PraisesListviewAdapter extends BaseAdapter{

	Context context;
 	ArrayList<String> praisesList;
	LayoutInflater inflater;
	protected static final String MY_DATA = null;
	/**
	 * Public and null until assigned from outside; removeSelection also sets it to a new empty
	 * array.
	 */
	public SparseBooleanArray mSelectedItemsIds;
	public SparseBooleanArray mSelectedItemsbgs;
	RelativeLayout badapterlayout;
	TextView verseTV;
	TextView txttitle;
	TextView levels;
	private int selectedPos = -1;
	private int lastPosition = -1;
	String[] verse;
	private int crntPos;
	
	public PraisesListviewAdapter(Context context,ArrayList<String> praisesList,int crntPos) {
		this.context = context;
		this.crntPos=crntPos;
	  	this.praisesList=praisesList;

	}	

	@Override
	public int getCount() {

		return praisesList.size();
	}

	@Override
	public Object getItem(int position) {

		return null;
	}

	@Override
	public long getItemId(int arg0) {

		return 0;
	}

	public void setSelectedPosition(int pos) { 
        selectedPos = pos; 
    } 

    public int getSelectedPosition() { 
        return selectedPos; 
    } 

	@Override
	public View getView(final int position, View view, final ViewGroup parent) {

		// The recycled view is discarded and each call inflates a fresh row; if inflation throws,
		// the method returns null.
		view = null;
		try {
			inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(  R.layout.praises_listview_adapter_layout, parent,false);
			badapterlayout = (RelativeLayout)view.findViewById(R.id.badapterlayout);
			txttitle = (TextView) view.findViewById(R.id.praisesTV); 
			RelativeLayout BadapterLayout = (RelativeLayout)view.findViewById(R.id.badapterlayout);
			RelativeLayout layout_BottomView   = (RelativeLayout)view.findViewById(R.id.bottomLayout);

			// Font_color 1 gives white text on the night_mode color, which overrides the black set
			// just before; 0 gives dark text on white; other values keep the layout's defaults.
			if(MiddlewareInterface.Font_color==1) {
				txttitle.setTextColor(Color.parseColor("#FFFFFF"));
				BadapterLayout.setBackgroundColor(Color.parseColor("#000000"));
				BadapterLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.night_mode));
			}
			else if(MiddlewareInterface.Font_color==0)
			{
				txttitle.setTextColor(Color.parseColor("#030303"));
				BadapterLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
			}
			txttitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, MiddlewareInterface.lIntFontSize);
			txttitle.setText(praisesList.get(position));

			// crntPos 99 hides the bottom area on every row; any other value shows it only at
			// position 9, the tenth row.
			if(crntPos!=99)
			{
				if (position == 9)
				{
					layout_BottomView.setVisibility(View.VISIBLE);
				}
				else
				{
					layout_BottomView.setVisibility(View.GONE);
				}
			}
			else
			{
				layout_BottomView.setVisibility(View.GONE);
			}

			// The title is stored under the praises_title key so the click handler reads it from
			// the clicked view rather than capturing position.
			BadapterLayout.setTag(R.id.praises_title,praisesList.get(position));
			BadapterLayout.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					try
					{
						// The click only reveals the activity's static progress bar, and it skips
						// that when the tag or the bar is null.
						String title=(String) view.getTag(R.id.praises_title);
						if(title!=null) {
							if (PraisesActivity.progressBar != null)
								PraisesActivity.progressBar.setVisibility(View.VISIBLE);
						}
					}
					catch(Exception e)
					{
						e.printStackTrace();
					}
				}
			});

		} catch (Exception e) {
			e.printStackTrace();  
		}
		return view;
	}

	/**
	 * flagtag 1 flips the entry and flagtag 2 only adds it; while mSelectedItemsIds is still null,
	 * the NullPointerException is caught and printed and nothing changes.
	 */
	public void toggleSelection(int position, int flagtag)
	{
		try {

			if (flagtag == 1) {
				selectView(position, !mSelectedItemsIds.get(position));
			} else if (flagtag == 2) {
				selectView1(position, !mSelectedItemsIds.get(position));
			}
		} catch (Exception e) {
			e.printStackTrace();

		}
	}

	public void selectView(int position, boolean value)
	{
		try
		{
			// Unselecting deletes the key so size() counts only selected rows.
			if (value)
				mSelectedItemsIds.put(position, value);
			else
				mSelectedItemsIds.delete(position);

		}
		catch(Exception e)
		{
			e.printStackTrace();

		}
	}

	/**
	 * Adds only; called with false it does nothing, so a selected row stays selected.
	 */
	public void selectView1(int position, boolean value)
	{
		if (value)
		{

			try
			{
				mSelectedItemsIds.put(position, value);

			}
			catch(Exception e)
			{
				e.printStackTrace();

			}
		}
	}

	/**
	 * No guard here, unlike the toggle methods, so mSelectedItemsIds must be non-null.
	 */
	public int getSelectionCount() {
		return mSelectedItemsIds.size();
	}

	public SparseBooleanArray getSelectedIds() {
		return mSelectedItemsIds;
	}
	/**
	 * Also serves to create the array for the first time, since the constructor leaves it null.
	 */
	public void removeSelection() {
		try
		{
			mSelectedItemsIds = new SparseBooleanArray();
		}

		catch(Exception e)
		{
			e.printStackTrace();

		}
	}

	public int getstring(int position)
	{
		return verse.length;
	}

	private void selectbg(int position, boolean value) {
		try
		{
			if (value)
				mSelectedItemsbgs.put(position, value);
			else
				mSelectedItemsbgs.delete(position);
		}
		catch(Exception e)
		{
			e.printStackTrace();

		}

	}
	
}
