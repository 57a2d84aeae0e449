/*
 * Builds the rows of a search-result list of verses. Each row takes its text from allVerse, shows
 * a bookmark icon when bm_Verse holds the same string, and is styled from the global
 * MiddlewareInterface flags (Font_color, bRendering, tf) and the "fontsize" preference. A row
 * whose text is "Ad" becomes an ad slot instead of a verse. Selection is kept in three
 * SparseBooleanArrays that toggleSelection and highlightposition change and getView reads.
 * selectView reads versenumbers at the same position it uses for allVerse, so the lists passed in
 * are used as index-aligned.
 */
package com.soltanex.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.preference.PreferenceManager;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.book.tamilbible.R;
import com.soltanex.activity.VasanamSearchActivity;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.myUnicodeUtil;

import java.util.ArrayList;
import java.util.List;

public class Search_Adapter extends BaseAdapter {
	Context context;
	ArrayList<String> allVerse;
	ArrayList<String> bm_Verse;
	ArrayList<String> versenumbers;
	LayoutInflater inflater;
	/**
	 * Row positions currently selected. getView underlines these rows and turns them orange, and
	 * getSelectedIds returns this same array.
	 */
	public SparseBooleanArray mSelectedItemsIds;
	/**
	 * Holds the same selections as mSelectedItemsIds, but each one is keyed by the integer parsed
	 * from versenumbers at that position instead of by row position.
	 */
	public SparseBooleanArray mSelectedItemsIdsAd;
	/**
	 * Row positions that highlightposition has given a light background.
	 */
	public SparseBooleanArray mSelectedItemsbgs;
	protected static final String MY_DATA = null;
	int lastPosition;
	/**
	 * -1 matches no position. For the row equal to selectedPos, getView skips both selection
	 * stylings.
	 */
	private int selectedPos = -1;

	private static final String ADMOB_APP_ID = "ca-app-pub-0000000000000000~0000000000";
	MiddlewareInterface AMI =  MiddlewareInterface.GetInstance();
	List<String> getListAds;
	ArrayList<List<String>> arrayListad;


	public Search_Adapter(Context context, ArrayList<String> allVerse, ArrayList<String> bm_Verse,ArrayList<String> versenumbers) {
		this.context = context;
		this.allVerse = allVerse;
		this.bm_Verse = bm_Verse;
		this.versenumbers = versenumbers;
		mSelectedItemsIds = new SparseBooleanArray();
		mSelectedItemsIdsAd = new SparseBooleanArray();
		mSelectedItemsbgs = new SparseBooleanArray();
		// Each new adapter calls VasanamSearchActivity.closeButtons(), so building one also resets
		// that screen's buttons.
		VasanamSearchActivity.closeButtons();

	}

	/**
	 * Swaps in all three lists and redraws. The selection arrays keep their position keys, so
	 * after a reload they mark whatever rows now sit at those positions.
	 */
	public void referashAdapter(ArrayList<String> allVerse, ArrayList<String> bm_Verse,ArrayList<String> versenumbers)
	{
		this.allVerse = allVerse;
		this.bm_Verse = bm_Verse;
		this.versenumbers = versenumbers;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return allVerse != null ? allVerse.size() : 0;
	}
	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}
	public void setSelectedPosition(int pos){
		selectedPos = pos;
	}
	public int getSelectedPosition(){
		return selectedPos;
	}

	@Override
	public Object getItem(int position) {

		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, final ViewGroup parent) {
		View v;
		ImageView bookmarkimg;
		TextView txtversetext;
		LinearLayout adLayout;
		inflater = (LayoutInflater) context.getSystemService (Context.LAYOUT_INFLATER_SERVICE);
		// A fresh row is inflated on every call and convertView is ignored, so each styling below
		// starts from the layout's defaults.
		v = inflater.inflate(R.layout.verselayout, parent, false);

		txtversetext = (TextView) v.findViewById(R.id.Versetxt);
		bookmarkimg = (ImageView) v.findViewById(R.id.bookmarkimg);
		adLayout = (LinearLayout) v.findViewById(R.id.linear_ad);

		RelativeLayout back = (RelativeLayout)v.findViewById(R.id.badapterlayout);

		// Both lists are copied to arrays on every call. ver[position] supplies both the bookmark
		// key vno and the text shown.
		String[] verse_no_array = new String[versenumbers.size()];
		verse_no_array = versenumbers.toArray(verse_no_array);
		String[] ver = new String[allVerse.size()];
		ver = allVerse.toArray(ver);
		String vno= ver[position];

		// Sets the base text colour: 1 uses night_mode_white and 0 uses near-black, while any
		// other value keeps the layout colour. The bookmark and selection steps below can override
		// it.
		if (MiddlewareInterface.Font_color == 1) {
			txtversetext.setTextColor(ContextCompat.getColor(context, R.color.night_mode_white));
		}
		else if (MiddlewareInterface.Font_color == 0) {
			txtversetext.setTextColor(Color.parseColor("#030303"));
		}

		// A row whose text equals "Ad" in any case hides its verse text. When ads are not turned
		// off and the device is online, it hands adLayout to showGoogleAd if serviceProvider is
		// "1" or to showFbAd if it is "2". adLayout is set GONE before each call.
		if (ver[position].equalsIgnoreCase("Ad")) {
			try {
				if(!MiddlewareInterface.bAdFree)
				{
					adLayout.setVisibility(View.GONE);
					txtversetext.setVisibility(View.GONE);
					if (MiddlewareInterface.isOnline(context)) {
						if(MiddlewareInterface.serviceProvider.equalsIgnoreCase("1"))
						{
							adLayout.setVisibility(View.GONE);
							try {
								MiddlewareInterface.showGoogleAd(context,adLayout,MiddlewareInterface.googleBannerAd,MiddlewareInterface.listAdType);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
						else if(MiddlewareInterface.serviceProvider.equalsIgnoreCase("2"))
						{
							adLayout.setVisibility(View.GONE);
							MiddlewareInterface.showFbAd(context,adLayout,MiddlewareInterface.fbBannerAd,MiddlewareInterface.listAdType);

						}
						else
						{
							adLayout.setVisibility(View.GONE);
						}


					} else {
						adLayout.setVisibility(View.GONE);
					}
				}
				else
				{
					adLayout.setVisibility(View.GONE);
					txtversetext.setVisibility(View.GONE);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			adLayout.setVisibility(View.GONE);
			txtversetext.setVisibility(View.VISIBLE);
		}

		// Bookmarks are matched by exact verse string through ArrayList.contains, which scans
		// bm_Verse for every row drawn. Bookmarked text is pink in both themes; only the icon tint
		// differs.
		if (bm_Verse.contains(vno)) {
			bookmarkimg.setVisibility(View.VISIBLE);
			if (MiddlewareInterface.Font_color == 1) {
				bookmarkimg.setColorFilter(Color.GRAY);
				txtversetext.setTextColor(Color.parseColor("#FC5CBF"));
			}
			else{
				bookmarkimg.setColorFilter(ContextCompat.getColor(context, R.color.error_message));
				txtversetext.setTextColor(Color.parseColor("#FC5CBF"));
			}

		}else {
			bookmarkimg.setVisibility(View.GONE);
		}

		// With bRendering set, the text is converted by tsc2unicode below and keeps the layout
		// typeface. Otherwise the raw text is shown in the shared typeface tf.
		if (MiddlewareInterface.bRendering) {

		}
		else{
			txtversetext.setTypeface(MiddlewareInterface.tf);
		}

		// Text size in sp, read from the default preferences key "fontsize"; it is 18 when the key
		// is unset.
		SharedPreferences fontpreferences = PreferenceManager.getDefaultSharedPreferences(context);
		int fontSize = fontpreferences.getInt(
				"fontsize", 18);

		txtversetext.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);

		String message = ver[position];

		if (MiddlewareInterface.bRendering) {
			message = myUnicodeUtil.tsc2unicode(message);
			txtversetext.setText(message);
		} else {
			txtversetext.setText(message);
		}

		// A selected row is underlined and turned orange, except when it is the row at
		// selectedPos. The underline flag is OR-ed into the existing paint flags.
		if(selectedPos != position) {
			if (mSelectedItemsIds.get(position)) {
				txtversetext.setPaintFlags(txtversetext.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
				txtversetext.setTextColor(Color.parseColor("#f08023"));
			}

		}

		// A highlighted row gets a light background and black text, which would cover the orange
		// set above, so the selection styling is applied again. Example: a row both selected and
		// highlighted ends with the light background, the underline and orange text.
		if(selectedPos != position) {
			if (mSelectedItemsbgs.get(position)) {


				back.setBackgroundColor(Color.parseColor("#DED5CE"));
				txtversetext.setTextColor(Color.parseColor("#000000"));
				if (mSelectedItemsIds.get(position)) {
					txtversetext.setPaintFlags(txtversetext.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
					txtversetext.setTextColor(Color.parseColor("#f08023"));
				}

			}

		}

		return v;
	}

	/**
	 * status 1 flips the row's selection, while status 2 can only add it because selectView1
	 * ignores false. Example: status 2 on an already selected row passes false and leaves it
	 * selected. Any other status does nothing.
	 */
	public void toggleSelection(int position,int status) {
		if(status==1) {
			selectView(position, !mSelectedItemsIds.get(position));
		}else if(status==2){
			selectView1(position, !mSelectedItemsIds.get(position));
		}
	}

	// Item checked on selection
	public void selectView(int position, boolean value) {
		try {

			// The verse number is parsed before either array changes. If the position is missing
			// or the value is not an integer, the exception is swallowed and neither array is
			// touched, so the two arrays stay in step.
			final int adno = Integer.parseInt(versenumbers.get(position));

			if (value) {
				mSelectedItemsIds.put(position, value);
				mSelectedItemsIdsAd.put(adno, value);
			} else {
				mSelectedItemsIds.delete(position);
				mSelectedItemsIdsAd.delete(adno);
			}

		}
		catch (Exception e)
		{

		}
	}
	public void selectView1(int position, boolean value) {
		try {

			final int adno = Integer.parseInt(versenumbers.get(position));

			if (value) {
				mSelectedItemsIds.put(position, value);
				mSelectedItemsIdsAd.put(adno, value);
			}

		}
		catch (Exception e)
		{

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

	public SparseBooleanArray getSelectedIdsAd() {
		return mSelectedItemsIdsAd;
	}

	// Remove selected selections
	public void removeSelection()

	{
		// New arrays are created rather than cleared, so arrays earlier returned by getSelectedIds
		// or getSelectedIdsAd keep the old selections. None of these selection methods redraw the
		// list.
		mSelectedItemsIds = new SparseBooleanArray();
		mSelectedItemsIdsAd= new SparseBooleanArray();

	}

	public void highlightposition(int position)
	{
		// Flips the background highlight for one row. It shows on the next redraw.
		selectbg(position, !mSelectedItemsbgs.get(position));
	}
	// Remove selected selections
	public void removeSelectionbg()

	{
		mSelectedItemsbgs = new SparseBooleanArray();

	}
	private void selectbg(int position, boolean value) {
		if (value) {
			mSelectedItemsbgs.put(position, value);}
		else {
			mSelectedItemsbgs.delete(position);}
	}
}
