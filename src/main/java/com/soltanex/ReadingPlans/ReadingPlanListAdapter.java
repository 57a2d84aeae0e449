/*
 * Shows the chapter entries of one reading-plan day as tappable text rows and reports a tap to the
 * hosting ReadingPlanDetails screen. The constructor picks that day's list out of the nested list
 * once, and getCount and getView read only that list. Each row is themed for night mode when the
 * shared Font_color flag is 1. A shared rendering flag decides whether the text goes through a
 * Unicode conversion with the default typeface or is shown raw in the app's custom typeface.
 */
package com.soltanex.ReadingPlans;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.book.tamilbible.R;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.myUnicodeUtil;

import java.util.ArrayList;

public class ReadingPlanListAdapter extends BaseAdapter {

	Context context;
	LayoutInflater inflater;
	ArrayList<ArrayList<String>> arrTotalChapter;
	ArrayList<String> arrChapter;
	int iCurrentPosition;
	int iTotalDays;
	String[] strBookCount;
	ReadingPlanListAdapter(Context context,ArrayList<ArrayList<String>> arlTotalChapter,int currentPosition,int totalDays,String[] bookCount)
	{
		this.context=context;
		this.arrTotalChapter=arlTotalChapter;
		this.iCurrentPosition=currentPosition;
		this.iTotalDays=totalDays;
		this.strBookCount=bookCount;
		// The day's list is fixed here, so changing iCurrentPosition later does not change the
		// rows. currentPosition must be a valid index into arlTotalChapter, or get throws
		// IndexOutOfBoundsException.
		arrChapter=arrTotalChapter.get(currentPosition);
	}
	@Override
	public int getCount() {
		return arrChapter.size();
	}

	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}
	@Override
	public Object getItem(int position) {
		// Returns the position boxed as an Integer, not the chapter text.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		inflater= (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A new row is inflated on every call, and convertView is never reused.
		final View view = inflater.inflate(R.layout.reading_plan_list_text_view, null);
		final TextView tvText=(TextView)view.findViewById(R.id.tv_list_text);
		if (MiddlewareInterface.Font_color==1){
			tvText.setTextColor(context.getResources().getColorStateList(R.color.nightmode_exp_header_date_selector));
			tvText.setBackground(context.getResources().getDrawable(R.drawable.nightmode_reading_details_chap_seletor));

		}
		// A "~" in a stored entry stands for a space, so "a~b" is shown as "a b".
		String strText= arrChapter.get(position).replace("~", " ");
		if(MiddlewareInterface.bRendering){
			tvText.setTypeface(Typeface.DEFAULT);
			tvText.setText(myUnicodeUtil.tsc2unicode(strText));
		}else{
			tvText.setTypeface(MiddlewareInterface.tf);
			tvText.setText(strText);
		}
		tvText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Passes the text as displayed, which in rendering mode is the converted Unicode
				// string rather than the raw arrChapter entry.
				String strPos=tvText.getText().toString();
				if(context instanceof ReadingPlanDetails){
					((ReadingPlanDetails)context).ChapterCount(strPos,arrChapter,position);
				}
			}
		});
		return view;
	}
}
