/*
 * Builds the reading-plan day list. Each dateList entry is a dash-separated string whose first
 * field is the date label and whose other fields are chapter names. A row shows the date and one
 * tappable TextView per chapter inside a FlowLayout. A tap shows the ReadingPlanStart host's
 * progress bar. After 500 ms it splits the same entry again and passes the tapped chapter, the
 * chapter list and the date to ChapterCount, then hides the progress bar. The constructor sets
 * only context and dateList.
 */
package com.soltanex.ReadingPlans;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.book.tamilbible.R;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.myUnicodeUtil;

import java.util.ArrayList;

class ReadingPlanStartAdapter extends BaseAdapter {

	Context context;
	LayoutInflater inflater;
	ArrayList<ArrayList<String>> arrTotalChapter;
	ArrayList<String> dateList;
	int iCurrentPosition;
	int iTotalDays;
	String[] strBookCount;
	int id = 0;
	ReadingPlanStartAdapter(Context context,ArrayList<String> dateList)
	{
		this.context=context;
		this.dateList=dateList;
	}
	@Override
	public int getCount() {
		return dateList.size();
	}

	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}
	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		inflater= (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final View view = inflater.inflate(R.layout.exp_list_item, null);
		// For example, "D1-A-B~C" gives strDate "D1" and array {"A", "B~C"}. An entry with no "-"
		// gives an empty array, so no chapter views are added.
		String datacount=dateList.get(position);
		String[] splitWord = datacount.split("-");
		int count;
		String strDate=splitWord[0];
		count=splitWord.length;
		String[] array = new String[count-1];
		for (int i = 0; i < array.length; i++) {
			array[i] = splitWord[i + 1];
		}

		TextView txtdate=(TextView)view.findViewById(R.id.readingPlanDateTV);
		RelativeLayout layout_text=(RelativeLayout)view.findViewById(R.id.rl_text);
		FlowLayout bookLayout=(FlowLayout)view.findViewById(R.id.booklayout);
		if (MiddlewareInterface.Font_color==1){
			layout_text.setBackgroundColor(Color.BLACK);
		}
		bookLayout.removeAllViews();
		int textViewSize = array.length;
		TextView[] textViews = new TextView[textViewSize];
		for (int i = 0; i < textViews.length; i++)
		{
			textViews[i] = new TextView(context);
			textViews[i].setTextSize(17);
			textViews[i].setPadding(5, 5, 5, 5);
			// The id equals the chapter's index in array, and the click handler reads it back to
			// find which chapter was tapped.
			textViews[i].setId(i);
			textViews[i].setTypeface(MiddlewareInterface.tf_MyriadPro);
			// count-2 is the last index of array, which has count-1 slots. With count 3, only i ==
			// 1 is shown without the trailing " ,".
			if(count-2==i){
				int str=i;
				if(MiddlewareInterface.bRendering){
					textViews[str].setTypeface(Typeface.DEFAULT);
					textViews[str].setText(myUnicodeUtil.tsc2unicode(array[i].replace("~", " ")));
				} else {
					textViews[str].setTypeface(MiddlewareInterface.tf);
					textViews[str].setText(array[str].replace("~", " "));
				}
			}
			else
			{
				if(MiddlewareInterface.bRendering){
					textViews[i].setTypeface(Typeface.DEFAULT);
					// The separator is appended before the conversion, so the comma goes through
					// tsc2unicode together with the chapter text.
					textViews[i].setText(myUnicodeUtil.tsc2unicode(array[i].replace("~"," ")+" ,"));
				}else{
					textViews[i].setTypeface(MiddlewareInterface.tf);
					textViews[i].setText(array[i].replace("~", " ")+" ,");
				}
			}
			if (MiddlewareInterface.Font_color==0){
				textViews[i].setTextColor(context.getResources().getColorStateList(R.color.reading_plan_btn_selector));
			}else{
				textViews[i].setTextColor(context.getResources().getColorStateList(R.color.nightmode_exp_header_date_selector));
			}

			// Add click listener here
			textViews[i].setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View clickView) {
					// A failure to show the progress bar is only printed, and the delayed lookup
					// is still scheduled.
					try {
						if(context instanceof ReadingPlanStart){
							((ReadingPlanStart)context).showProgressBar();
						}
					} catch (Exception e1) {
						try {
							e1.printStackTrace();
						} catch (Exception e) {
							e.printStackTrace();
							return;
						}
					}
					try {
						// The Handler posts to the clicking thread's looper. The 500 ms delay lets
						// the progress bar be drawn before ChapterCount runs.
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								try {
									// The entry is read again when the task runs, so it reflects
									// dateList at that moment rather than at bind time.
									String datacount=dateList.get(position);
									int count;
									String[] splitWord = datacount.split("-");
									String strDate=splitWord[0];
									count=splitWord.length;
									String[] array = new String[count-1];
									// This local list shadows the field and holds only the chapter
									// fields, still containing "~". It is the list passed to
									// ChapterCount.
									ArrayList<String> dateList=new ArrayList<>();
									for (int i = 0; i < array.length; i++) {
										array[i] = splitWord[i + 1];
										dateList.add(array[i]);
									}
									int j = clickView.getId();
									Log.d("Pos",j+"");
									// j indexes the chapter fields because each view's id was set
									// to its loop index.
									String strChapter=dateList.get(j).replace("~", " ");
									if(context instanceof ReadingPlanStart){
										((ReadingPlanStart)context).ChapterCount(strChapter,dateList,j,strDate);
									}
									try {
										if(context instanceof ReadingPlanStart){
											((ReadingPlanStart)context).hideProgressBar();
										}
									} catch (Exception e1) {
										e1.printStackTrace();
									}
								} catch (Exception e) {
									// Any failure, such as a position no longer present in
									// dateList, is only logged, and hideProgressBar is then
									// skipped.
									Log.d("execeptio",e.toString());
								}
							}
						}, 500);
					} catch (Exception e) {
						e.printStackTrace();
					}

				}
			});
			bookLayout.addView(textViews[i]);
			id++;
		}
		// The date label uses the first dash-separated field and the MyriadPro typeface regardless
		// of the rendering flag.
		txtdate.setText(strDate);
		if(MiddlewareInterface.Font_color==0){
			txtdate.setTextColor(context.getResources().getColorStateList(R.color.reading_plan_btn_selector));
		}else {
			txtdate.setTextColor(context.getResources().getColorStateList(R.color.nightmode_exp_header_date_selector));
		}
		txtdate.setTypeface(MiddlewareInterface.tf_MyriadPro);
		return view;
	}



}
