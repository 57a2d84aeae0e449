/*
 * Feeds an ExpandableListView from a list of header strings and a map from each header to its
 * child strings. Headers are titles starting with an English month name, shown with that month's
 * string resource. Each child is a dash-separated record: a date, then book-chapter tokens that
 * use "~" for a space. getChildView shows one clickable TextView per token in a FlowLayout. A
 * click shows the host's progress bar, waits 500 ms, re-parses the child and passes the tapped
 * token, the full token list, its index and the date to ReadingPlanStart.ChapterCount. Colours
 * follow MiddlewareInterface.Font_color and text conversion follows bRendering.
 */
package com.soltanex.ReadingPlans;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.book.tamilbible.R;
import com.soltanex.activity.ReadingPlanDetailsPage;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.myUnicodeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExpandableListAdapter extends BaseExpandableListAdapter {
	/**
	 * Searched by putValueToBibleDetailsActivity; the position of the matching name plus one
	 * becomes the book index.
	 */
	String[] strbook_name;
	Activity activity;
	int iFlag;
	int id=0;

	private Context _context;
	private List<String> _listDataHeader; // header titles
	// child data in format of header title, child title
	private HashMap<String, List<String>> _listDataChild;

	/**
	 * The activity is stored apart from the context, but clicks cast the context, so the progress
	 * bar and ChapterCount calls run only when the context is itself a ReadingPlanStart.
	 */
	public ExpandableListAdapter(final ReadingPlanStart titleActivity, Context context,
			List<String> listDataHeader,
			HashMap<String, List<String>> listChildData,int iFlag) {
		this._context = context;
		this.activity=titleActivity;
		this._listDataHeader = listDataHeader;
		this._listDataChild = listChildData;
		this.iFlag=iFlag;
	}

	@Override
	public Object getChild(int groupPosition, int childPosititon) {
		// Throws a NullPointerException when a header has no entry in the map, so both collections
		// must be kept in step.
		return this._listDataChild.get(this._listDataHeader.get(groupPosition))
				.get(childPosititon);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(final int groupPosition, final  int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {

        String childvalues = (String) getChild(groupPosition,childPosition);
        // Example: "D-Genesis~1-Genesis~2" gives the date "D" and the tokens "Genesis~1" and
        // "Genesis~2"; a child with no dash gives no tokens.
        String[] words = childvalues.split("-");

        String strDate=words[0];
        String[] bookswithchapters=new String[words.length-1];
        for(int index=0;index<bookswithchapters.length;index++)
        {
            bookswithchapters[index]=words[index+1];
        }

		if (convertView == null) {
			LayoutInflater infalInflater = (LayoutInflater) this._context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = infalInflater.inflate(R.layout.exp_list_item, null);
		} 

		RelativeLayout rl_text =(RelativeLayout)convertView.findViewById(R.id.rl_text);
		final TextView txtDate = (TextView) convertView
				.findViewById(R.id.readingPlanDateTV);
		FlowLayout FlowLyt= (FlowLayout)convertView.findViewById(R.id.booklayout);
		if (MiddlewareInterface.Font_color == 1) {
			rl_text.setBackgroundColor(Color.BLACK);
			txtDate.setTextColor(Color.parseColor("#999999"));
		}
		// A recycled row still holds the previous child's chapter views, so they are cleared
		// before new ones are added.
		FlowLyt.removeAllViews();
		final TextView[] txtBooknames= new TextView[bookswithchapters.length];
		for(int i = 0; i < txtBooknames.length; i++) {
			// One clickable text view per book chapter

			txtBooknames[i]= new TextView(this._context);
			txtBooknames[i].setTextSize(15);
			txtBooknames[i].setPadding(4,4,4,4);
			// The id is the token's index; the click handler reads it back to find which chapter
			// was tapped.
			txtBooknames[i].setId(i);
			txtBooknames[i].setTypeface(MiddlewareInterface.tf_MyriadPro);

			// the last entry gets no trailing comma
			if((bookswithchapters.length-1)==i) {

				// With bRendering, the text goes through tsc2unicode and uses the default
				// typeface. Otherwise the raw text uses MiddlewareInterface.tf.
				if(MiddlewareInterface.bRendering) {
					txtBooknames[i].setTypeface(Typeface.DEFAULT);

					txtBooknames[i].setText(myUnicodeUtil.tsc2unicode((bookswithchapters[i]).replace("~"," ")));
				}else {
					txtBooknames[i].setTypeface(MiddlewareInterface.tf);

					txtBooknames[i].setText((bookswithchapters[i]).replace("~"," "));
				}
			}else{
				if(MiddlewareInterface.bRendering) {
					txtBooknames[i].setTypeface(Typeface.DEFAULT);

					// Here the separator " ," is appended before conversion, so it passes through
					// tsc2unicode together with the name.
					txtBooknames[i].setText(myUnicodeUtil.tsc2unicode(((bookswithchapters[i]).replace("~"," "))+" ,"));
				}else {
					txtBooknames[i].setTypeface(MiddlewareInterface.tf);

					txtBooknames[i].setText(((bookswithchapters[i]).replace("~"," "))+", ");
				}

			}
			// Any Font_color other than 0 picks the night-mode selector, while the row background
			// above changes only for exactly 1.
			if (MiddlewareInterface.Font_color == 0) {
				txtBooknames[i].setTextColor(_context.getResources().getColorStateList(R.color.reading_plan_btn_selector));
			} else {
				txtBooknames[i].setTextColor(_context.getResources().getColorStateList(R.color.nightmode_exp_header_date_selector));
			}
			txtBooknames[i].setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						// The bar is shown at once; the delayed runnable below hides it after
						// ChapterCount returns.
						if((_context)instanceof ReadingPlanStart) {
							((ReadingPlanStart)_context).showProgressBar();}
					} catch (Exception e) {
						e.printStackTrace();
					}

					try {
						new Handler().postDelayed(new Runnable() {
							// runs after a short delay so the progress bar can show first

							@Override
							public void run() {
								try {
									// The child is read again from the adapter's data when the
									// runnable runs, not from the values captured when the row was
									// drawn.
									String group = _listDataHeader.get(groupPosition);
									List<String> children = _listDataChild.get(group);
									String bookDetailWithChapter = children.get(childPosition);

									String[] wordsbook = bookDetailWithChapter.split("-");

									String strDate = wordsbook[0];
									String[] bookswithchaptersDetail = new String[wordsbook.length - 1];
									ArrayList<String> bookswithchapterss = new ArrayList<String>();
									for (int index = 0; index < bookswithchaptersDetail.length; index++) {
										bookswithchaptersDetail[index] = wordsbook[index + 1];
										bookswithchapterss.add(bookswithchaptersDetail[index]);
									}
									Log.d("Size", ""+bookDetailWithChapter+" "+children.size()+" ");

									// Example: tapping the second token gives 1, and "Genesis~2"
									// becomes "Genesis 2".
									int num = v.getId();

									Log.d("Pos", "" + num);

									String value= bookswithchaptersDetail[num].replace("~"," ");

									// ChapterCount gets the display text with spaces, the raw
									// tokens still holding "~", the index and the date.
									if((_context)instanceof ReadingPlanStart) {

										((ReadingPlanStart) _context).ChapterCount(value, bookswithchapterss, num, strDate);
									}

									try {
										if (_context instanceof ReadingPlanStart) {
											((ReadingPlanStart) _context).hideProgressBar();
										}
									}catch (Exception e){
										e.printStackTrace();
									}

								} catch (Exception e) {
									Log.d("execeptio", e.toString());
								}
							}

						}, 500);
					}catch (Exception e) {
						e.printStackTrace();
					}

				}
			});

			FlowLyt.addView(txtBooknames[i]);
			id++;
		}

		txtDate.setText(strDate);

		return convertView;

	}

	/**
	 * Starts ReadingPlanDetailsPage for a book name. The last case-insensitive match in
	 * strbook_name sets Bindex to its position plus one; with no match, Bindex is null. Bspos is
	 * parsed only when it is not null, and flag_verse is always -1. A name that is null, empty or
	 * the text "null" starts nothing.
	 */
	private void putValueToBibleDetailsActivity(String SelectedBook,String bspos, final ArrayList<String> bookswithchapterss, int _listDataHeaderGroupPosition) {
		String bookindex=null;

		if(SelectedBook!=null && !SelectedBook.equalsIgnoreCase("") && !SelectedBook.equalsIgnoreCase("null")){
			for(int i=0;i<strbook_name.length;i++) {
				if (strbook_name[i].equalsIgnoreCase(SelectedBook)) {
					bookindex=String.valueOf(i+1);
				}
			}

			Intent ListView_Intent = new Intent(this._context, ReadingPlanDetailsPage.class);

				Bundle bundleval=new Bundle();
				bundleval.putString("Bindex", bookindex);
			bundleval.putInt("readingplanselectbookpos", _listDataHeaderGroupPosition);
				if(bspos!=null)
					bundleval.putInt("Bspos", Integer.parseInt(bspos));
				bundleval.putInt("flag_verse",-1);
			ListView_Intent.putExtra("detailpagebookschap", bookswithchapterss);
			_context.startActivity(ListView_Intent.putExtras(bundleval));

		}
	}

	@Override
	public int getChildrenCount(int groupPosition) {


		// Has the same precondition as getChild: every header needs a list in the map.
		return this._listDataChild.get(this._listDataHeader.get(groupPosition))
				.size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return this._listDataHeader.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return this._listDataHeader.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		String headerTitle = (String) getGroup(groupPosition);

		// Example: "March 2" becomes the R.string.March text plus " 2". A first word that is not a
		// listed month leaves numberMonth null, so the header shows no text. A matching month with
		// no space after it throws on parts[1].
		String[] parts = headerTitle.split(" ");
		String numberMonth=null;

		String monAlphabet=parts[0];

		if(monAlphabet.equals("January")) {
			numberMonth=_context.getResources().getString(R.string.January)+" "+parts[1];
		}else if(monAlphabet.equals("February")) {
			numberMonth=_context.getResources().getString(R.string.February)+" "+parts[1];
		}else if(monAlphabet.equals("March")) {numberMonth=_context.getResources().getString(R.string.March)+" "+parts[1];
		}else if(monAlphabet.equals("April")) {numberMonth=_context.getResources().getString(R.string.April)+" "+parts[1];
		}else if(monAlphabet.equals("May")) {numberMonth=_context.getResources().getString(R.string.May)+" "+parts[1];
		}else if(monAlphabet.equals("June")) {numberMonth=_context.getResources().getString(R.string.June)+" "+parts[1];
		}else if(monAlphabet.equals("July")) {numberMonth=_context.getResources().getString(R.string.July)+" "+parts[1];
		}else if(monAlphabet.equals("August")) {
			numberMonth=_context.getResources().getString(R.string.August)+" "+parts[1];
		}else if(monAlphabet.equals("September")) {
			numberMonth=_context.getResources().getString(R.string.September)+" "+parts[1];
		}else if(monAlphabet.equals("October")) {
			numberMonth=_context.getResources().getString(R.string.October)+" "+parts[1];
		}else if(monAlphabet.equals("November")) {
			numberMonth=_context.getResources().getString(R.string.November)+" "+parts[1];
		}else if(monAlphabet.equals("December")) {
			numberMonth=_context.getResources().getString(R.string.December)+" "+parts[1];
		}
		if (convertView == null) {
			LayoutInflater infalInflater = (LayoutInflater) this._context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = infalInflater.inflate(R.layout.list_view_group, null);
		}

		TextView lblListHeader = (TextView) convertView
				.findViewById(R.id.lblListHeader);
		RelativeLayout rlRoot = (RelativeLayout)
				convertView.findViewById(R.id.rlRoot);
		// Only Font_color 1 sets the black background and night-mode text colours; other values
		// keep the layout's own.
		if (MiddlewareInterface.Font_color == 1) {
			lblListHeader.setBackgroundColor(Color.BLACK);
			lblListHeader.setTextColor(_context.getResources().getColorStateList(R.color.nightmode_exp_header_date_selector));
		}

		lblListHeader.setTypeface(MiddlewareInterface.tf_MyriadPro,Typeface.BOLD);
		lblListHeader.setText(numberMonth);

		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		// Ids are plain positions that shift when data changes, so they are declared unstable.
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

}
