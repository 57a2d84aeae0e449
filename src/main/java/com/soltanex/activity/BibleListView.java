/*
 * Shows the book index of a Bible reader and sends a chosen book on to the detail screen. onCreate
 * themes the views, reads the launch extras into static fields and builds two RecyclerView grids
 * of short book names laid out by CustomFlowLayoutManager. It then triggers old_testament or
 * new_testament, which rebuild a two-page ViewPagerAdapter and may open a requested book at once.
 * Grid taps go through callDetailPage, and ShowBook, which other screens can call, passes its
 * position through static fields to the callBookDetail task; both turn a list position into a
 * 1-based book index, save it to shared preferences and start the next activity. The static
 * lIntflag picks the index offset and each path resets it, so its value at call time decides which
 * testament a position refers to.
 */
package com.soltanex.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import android.os.AsyncTask;
import com.book.tamilbible.R;
import com.google.android.gms.ads.AdRequest;
import com.soltanex.BaseActivity;
import com.soltanex.adapter.BibleViewPagerAdapter;
import com.soltanex.database.DataBaseHelper;
import com.soltanex.middleware.MiddlewareInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BibleListView extends BaseActivity{

	GridView bookGridview;
	/**
	 * Read from the "continue_Key" extra; when false, callDetailPage forces the start position to
	 * 1 and callBookDetail builds its intent from fragmentActivity instead of the application
	 * context.
	 */
	boolean continue_check;
	/**
	 * Static so that the adapters and the background task can read the launch values; lIntPos of
	 * -1 means no book was requested, and any other value makes old_testament or new_testament
	 * open that book immediately.
	 */
	public static int lIntsPos,lIntPos,lIntChapter;
	/**
	 * Mode switch shared by every path: 0 and 2 map position p to book p+1, 1 maps p to p+40, and
	 * 5 maps to p+1 and takes the song path in callBookDetail; any other value leaves the book
	 * index empty.
	 */
	public static int lIntflag;
	private TextView mbtnTitle;
	LinearLayout linearad;
	RelativeLayout quicklayout,new_old_teslayout,mainlayout,actionBarLayout;
	ProgressDialog prog;
	TextView old_title,new_title;
	RecyclerView bookRecylV,bookRecylV2;
	TextView quickBibTxtV;
	Handler handler;
	ScrollView scrollable;
	/**
	 * Set to 1 or 2 by the page listeners when page 0 or page 1 is selected.
	 */
	static int viewpagerPosition;
	TextView list_old,list_new;
	NewBookAdapter newBookAdapter;
	OldBookAdapter oldBookAdapter;
    /**
     * Host that callBookDetail builds its progress dialog on, and the intent context when
     * continue_check is false.
     */
    static FragmentActivity fragmentActivity;
    /**
     * Position handed from ShowBook to callBookDetail, which copies it into bookPos when the task
     * object is constructed.
     */
    static int callinBackInt;
	Cursor gcursor_chapter;
	private DataBaseHelper db;
	ViewPager viewPager;
	ViewPagerAdapter viewPagerAdapter;
	/**
	 * One entry for each of the 39 old-testament books, paired by index with the book name arrays
	 * and passed to the pager as their chapter numbers, so its order must match the order of the
	 * names.
	 */
	String[] chapter_old = { "50", "40", "27", "36", "34", "24", "21", "4",
			"31", "24", "22", "25", "29", "36", "10", "13", "10", "42", "150",
			"31", "12", "8", "66", "52", "5", "48", "12", "14", "3", "9", "1",
			"4", "7", "3", "3", "3", "2", "14", "4" };
	/**
	 * Same pairing for the 27 new-testament books; new_testament copies these alongside the names
	 * and inserts "Ad" at the same places in all three lists, so they stay aligned.
	 */
	String[] chapter_new = { "28", "16", "24", "21", "28", "16", "16", "13",
			"6", "6", "4", "4", "5", "3", "6", "4", "3", "1", "13", "5", "5",
			"3", "5", "1", "1", "1", "22" };
	MiddlewareInterface AMI = MiddlewareInterface.GetInstance();
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			setContentView(R.layout.listlayout);
			mainlayout = findViewById(R.id.mainlayout );
			actionBarLayout = findViewById(R.id.actionBarLayout );
			mbtnTitle = (TextView) findViewById(R.id.l_title);
			viewPager = findViewById(R.id.view_pager);
	        quickBibTxtV = findViewById(R.id.quickBibTxtV);
			quicklayout = findViewById(R.id.quicklayout);
			new_old_teslayout = findViewById(R.id.new_old_testamentLayout);
			mbtnTitle.setText(R.string.bible);
			old_title = findViewById(R.id.old_title);
			new_title = findViewById(R.id.new_title);
			bookRecylV = findViewById(R.id.recyclerView);
			bookRecylV2 = findViewById(R.id.recyclerView2);
			scrollable = findViewById(R.id.scrollable);
			// Font_color 1 is the dark theme and 0 the light one; any other value only sets the
			// default background.
			if(MiddlewareInterface.Font_color==1)// night Mode
            {
				mainlayout.setBackgroundColor(ContextCompat.getColor(this,R.color.night_mode));
				viewPager.setBackgroundColor(ContextCompat.getColor(this,R.color.night_mode));
				mbtnTitle.setTextColor(ContextCompat.getColor(this,R.color.bluetxt));
				actionBarLayout.setBackgroundColor(ContextCompat.getColor(this,R.color.night_mode2));
				old_title.setTextColor(ContextCompat.getColor(this,R.color.white));
				new_title.setTextColor(ContextCompat.getColor(this,R.color.white));
            }
            else if(MiddlewareInterface.Font_color==0)//Normal Mode
            {
				mainlayout.setBackgroundColor(ContextCompat.getColor(this,R.color.white));
				actionBarLayout.setBackgroundColor(ContextCompat.getColor(this,R.color.blue));
				mbtnTitle.setTextColor(ContextCompat.getColor(this,R.color.black));
            }
            else {
				mainlayout.setBackgroundColor(ContextCompat.getColor(this,R.color.default_bg));
            }
			db = new DataBaseHelper(this);
			// If the intent has no extras, getExtras() returns null and the exception lands in the
			// outer catch, which skips all remaining setup, including the grids and the ads.
			lIntflag = getIntent().getExtras().getInt("flag",-1);
			lIntPos = getIntent().getExtras().getInt("pos",-1);
			lIntsPos = getIntent().getExtras().getInt("spos",0);
			continue_check=getIntent().getExtras().getBoolean("continue_Key");
			// Both header icons behave like the system Back key.
			ImageView reload = findViewById(R.id.title_icon);
			reload.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					onBackPressed();

				}
			});

			ImageView dash_board = findViewById(R.id.dash_board);
			dash_board.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					onBackPressed();

				}
			});


			// The chapter cursor is opened here; nothing shown in this class reads it, and it is
			// closed in onDestroy.
			gcursor_chapter = db.getChapter(lIntPos);
			list_old = (TextView) findViewById(R.id.list_old);
			list_new = (TextView) findViewById(R.id.list_new);
			if(!MiddlewareInterface.bRendering)
				{
					list_old.setTypeface(MiddlewareInterface.tf);
					list_new.setTypeface(MiddlewareInterface.tf);
				}
			else
			 {
			 	list_old.setTypeface(Typeface.DEFAULT );
				list_new.setTypeface(Typeface.DEFAULT );
			 }

			list_old.setText(getString(R.string.oldtestament));
			list_new.setText(getString(R.string.newtestament));

			// The click arrives on the UI thread, so runOnUiThread runs the block immediately: the
			// pager is rebuilt for the old testament and the banner ad is reloaded.
			list_old.setOnClickListener(view -> {
				BibleListView.this.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						try{
							old_testament();
							refreshAds();
						}catch (Exception e){
							e.printStackTrace();
						}
					}
				});

			});

			list_new.setOnClickListener(view -> {

				BibleListView.this.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						try{
							new_testament();
							refreshAds();
						}catch (Exception e){
							e.printStackTrace();
						}
					}
				});

			});
			// Switches between the two presentations, the testament tabs with the pager or the
			// quick grids; the label names the view that a further tap will show.
			quickBibTxtV.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					try {
						if(new_old_teslayout.getVisibility()==View.VISIBLE){
							new_old_teslayout.setVisibility(View.GONE);
							viewPager.setVisibility(View.GONE);
							quicklayout.setVisibility(View.VISIBLE);
							quickBibTxtV.setText("List View");
						}else{
							new_old_teslayout.setVisibility(View.VISIBLE);
							viewPager.setVisibility(View.VISIBLE);
							quicklayout.setVisibility(View.GONE);
							quickBibTxtV.setText(getString(R.string.quickbible));
						}

					}catch (Exception e){
						e.printStackTrace();
					}
				}
			});
			old_title.setText(getString(R.string.oldtestament));
			new_title.setText(getString(R.string.newtestament));
			// The short names feed the quick grids; entry p of the old grid opens book p+1 and
			// entry p of the new grid opens book p+40.
			String[] oldab =getResources().getStringArray(R.array.old_testament_short);
			String[] newab = getResources().getStringArray(R.array.new_testament_short);

				List<String> oldDataset = Arrays.asList(oldab);
				List<String> newDataset = Arrays.asList(newab);



			// Each grid needs its own layout manager, because RecyclerView rejects a LayoutManager
			// that is already attached to another one; nested scrolling is turned off so the
			// enclosing ScrollView moves both grids together.
			CustomFlowLayoutManager layoutManager = new CustomFlowLayoutManager(this);
			bookRecylV.setLayoutManager(layoutManager);
			CustomFlowLayoutManager layoutManager2 = new CustomFlowLayoutManager(this);
			bookRecylV2.setLayoutManager(layoutManager2);
				oldBookAdapter = new OldBookAdapter(this, oldDataset);
				bookRecylV.setAdapter(oldBookAdapter);
				newBookAdapter = new NewBookAdapter(this, newDataset);
				bookRecylV2.setAdapter(newBookAdapter);
			bookRecylV.setNestedScrollingEnabled(false);
			bookRecylV2.setNestedScrollingEnabled(false);

			// This must run after both grid adapters exist, because callDetailPage notifies them.
			// Flags 0 and 2, and any unknown flag, open the old-testament page and 1 the new one;
			// 5 skips the pager and opens the detail screen for position 1, which yields book
			// index "2".
			switch (lIntflag) {
				case 0:
					list_old.performClick();
					break;

				case 1:
					list_new.performClick();
					break;

				case 2:
					list_old.performClick();
					break;
				case 5:
					callDetailPage(1,1);
					break;
					default:
						list_old.performClick();
						break;
			}
			linearad=(LinearLayout)findViewById(R.id.linear_ad);

			try {
				// Provider "1" selects the Google banner and any other value the Facebook one; a
				// failure here is caught, so it cannot undo the setup above.
				if(MiddlewareInterface.serviceProvider.equalsIgnoreCase("1")){
					MiddlewareInterface.showGoogleAd(this,linearad,MiddlewareInterface.googleBannerAd,MiddlewareInterface.bannerType);
				}else{
					MiddlewareInterface.showFbAd(this,linearad,MiddlewareInterface.fbBannerAd,MiddlewareInterface.bannerType);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}


		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void old_testament() {
		try {
			// Page 0 gets the old-testament names and chapters and page 1 the new-testament ones
			// without ad rows; each index is copied inside its own try, so an exception is printed
			// and the loop moves on to the next book.
			String[] Name = getResources().getStringArray(R.array.old_testament_num);
			String[] ab_old   = getResources().getStringArray(R.array.old_testament_num);
			String[] ENames   = getResources().getStringArray(R.array.new_testament_num);
			String[] ENames1   = getResources().getStringArray(R.array.new_testament_num);

			List<String> list = new ArrayList<>(Arrays.asList(Name));//Convert String Array to List
			List<String> list1 = new ArrayList<>(Arrays.asList(ab_old));//Convert String Array to List
			List<String> list2 = new ArrayList<>(Arrays.asList(chapter_old));//Convert String Array to List
			ArrayList<String> ArrayList = new ArrayList<>();
			ArrayList<String> ArrayList1 = new ArrayList<>();
			ArrayList<String> ArrayList2 = new ArrayList<>();

			String[] namess;
			String[] enamess;
			for(int i = 0 ; i < list.size(); i++) {
				try
				{

					ArrayList.add(list.get(i));
					ArrayList1.add(list1.get(i));
					ArrayList2.add(list2.get(i));

					// the old testament list gets no ad rows; the row count is only parsed
					Integer.parseInt(MiddlewareInterface.rowCount);
				}catch (Exception e){
					e.printStackTrace();
				}
			}
			namess = ArrayList.toArray(new String[ArrayList.size()]);
			enamess = ArrayList1.toArray(new String[ArrayList1.size()]);
			String[] ArrlistChapterNo = ArrayList2.toArray(new String[ArrayList2.size()]);
			// Argument order: the page-0 names, short names, flag and chapters come first, then
			// the page-1 trio, then the testament tag that getItemId reads.
			viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(),
					BibleListView.this, R.layout.rowlayout, namess, enamess,
					lIntflag, ArrlistChapterNo,ENames,ENames1,chapter_new,"old_testament");
			viewPager.setAdapter(viewPagerAdapter);
			// Added on every rebuild, this listener records the selected page and recolours the
			// two tabs so that the selected one is white on blue.
			ViewPager.OnPageChangeListener listener = new MyOnPageChangeListener() {

				public void onPageSelected(int position) {
					switch (position) {
					case 0:
						try {
							viewpagerPosition = 1;
							{
                                list_old.setTextColor(ContextCompat.getColor(BibleListView.this,R.color.white));
                                list_old.setBackgroundColor(ContextCompat.getColor(BibleListView.this,R.color.text_blue));
                                list_new.setTextColor(ContextCompat.getColor(BibleListView.this,R.color.text_blue));
								list_new.setBackgroundColor(ContextCompat.getColor(BibleListView.this,R.color.text_bg));
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
						break;

					case 1:
						try {
							viewpagerPosition = 2;
							{
                                list_new.setTextColor(ContextCompat.getColor(BibleListView.this,R.color.white));
                                list_new.setBackgroundColor(ContextCompat.getColor(BibleListView.this,R.color.text_blue));
                                list_old.setTextColor(ContextCompat.getColor(BibleListView.this,R.color.text_blue));
                                list_old.setBackgroundColor(ContextCompat.getColor(BibleListView.this,R.color.text_bg));
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
						break;
					}

				}
			};
			viewPager.addOnPageChangeListener(listener);

			// Runs while lIntflag still holds the launch flag, so a requested book uses the launch
			// offset; only afterwards is the flag set to 0 for later taps.
			if (lIntPos != -1) {
				callDetailPage(lIntPos,lIntsPos);
			}

			lIntflag = 0;
            list_old.setTextColor(ContextCompat.getColor(BibleListView.this,R.color.white));
            list_old.setBackgroundColor(ContextCompat.getColor(BibleListView.this,R.color.text_blue));
            list_new.setTextColor(ContextCompat.getColor(BibleListView.this,R.color.text_blue));
            list_new.setBackgroundColor(ContextCompat.getColor(BibleListView.this,R.color.text_bg));

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void new_testament() {
		try {
			String[] Name = getResources().getStringArray(R.array.new_testament_num);
			String[] ab = getResources().getStringArray(R.array.new_testament_num);
			String[] ab_old = getResources().getStringArray(R.array.old_testament_num);
			String[] ab_old1 = getResources().getStringArray(R.array.old_testament_num);

			List<String> list = new ArrayList<>(Arrays.asList(Name));//Convert String Array to List
			List<String> list1 = new ArrayList<>(Arrays.asList(ab));//Convert String Array to List
			List<String> list2 = new ArrayList<>(Arrays.asList(chapter_new));//Convert String Array to List
			ArrayList<String> ArrayList = new ArrayList<>();
			ArrayList<String> ArrayList1 = new ArrayList<>();
			ArrayList<String> ArrayList2 = new ArrayList<>();

			String[] namess;
			String[] enamess;
			// rowcnt counts books from 1, and after every rowCount-th book an "Ad" entry is
			// appended to all three lists. With rowCount "5", the 27 books gain entries after
			// books 5, 10, 15, 20 and 25, giving 32 rows; "0" adds none, and a non-numeric value
			// throws into the outer catch before setAdapter, which leaves the previous adapter in
			// place.
			int rowcnt = 1;
			for(int i = 0 ; i < list.size(); i++) {
					ArrayList.add(list.get(i));
					ArrayList1.add(list1.get(i));
					ArrayList2.add(list2.get(i));

				int finalValue = Integer.parseInt(MiddlewareInterface.rowCount);
				if(finalValue != 0){
					if ((rowcnt % finalValue) == 0) {
						ArrayList.add("Ad");
						ArrayList1.add("Ad");
						ArrayList2.add("Ad");
					}
				}

				rowcnt++;
			}
			namess = ArrayList.toArray(new String[ArrayList.size()]);
			enamess = ArrayList1.toArray(new String[ArrayList1.size()]);
			String[] ArrlistChapterNo = ArrayList2.toArray(new String[ArrayList2.size()]);


			// Page 0 keeps the plain old-testament data and page 1 gets the list with ad rows; the
			// "new_testament" tag shifts the item ids so that no fragments are reused from an
			// old-testament adapter.
			viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(),
					BibleListView.this, R.layout.rowlayout, ab_old, ab_old1,
					lIntflag, chapter_old, namess,enamess,ArrlistChapterNo,"new_testament");
			viewPager.setAdapter(viewPagerAdapter);
			ViewPager.OnPageChangeListener listener = new MyOnPageChangeListener() {

				public void onPageSelected(int position) {
					switch (position) {
					case 0:

							viewpagerPosition = 1;
                            list_old.setTextColor(ContextCompat.getColor(BibleListView.this,R.color.white));
                            list_old.setBackgroundColor(ContextCompat.getColor(BibleListView.this,R.color.text_blue));
                            list_new.setTextColor(ContextCompat.getColor(BibleListView.this,R.color.text_blue));
                            list_new.setBackgroundColor(ContextCompat.getColor(BibleListView.this,R.color.text_bg));
						break;

					case 1:
						viewpagerPosition = 2;
                        list_new.setTextColor(ContextCompat.getColor(BibleListView.this,R.color.white));
                        list_new.setBackgroundColor(ContextCompat.getColor(BibleListView.this,R.color.text_blue));
                        list_old.setTextColor(ContextCompat.getColor(BibleListView.this,R.color.text_blue));
                        list_old.setBackgroundColor(ContextCompat.getColor(BibleListView.this,R.color.text_bg));

						break;
					}

				}
			};
			viewPager.addOnPageChangeListener(listener);

			if (lIntPos != -1) {
				callDetailPage(lIntPos,lIntsPos);
			}

			// setCurrentItem(1) brings the new-testament page into view once the adapter is in
			// place.
			lIntflag = 1;
			viewPager.setCurrentItem(1);
            list_new.setTextColor(ContextCompat.getColor(BibleListView.this,R.color.white));
            list_new.setBackgroundColor(ContextCompat.getColor(BibleListView.this,R.color.text_blue));
            list_old.setTextColor(ContextCompat.getColor(BibleListView.this,R.color.text_blue));
            list_old.setBackgroundColor(ContextCompat.getColor(BibleListView.this,R.color.text_bg));

		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * Finishing in onStop destroys this screen whenever another activity covers it, including the
	 * detail screen it starts, so it does not stay on the back stack.
	 */
	@Override
	public void onStop() {
		super.onStop();
		finish();
	}

	@Override
	protected void onResume()
	{        
	    super.onResume();
	}

	/**
	 * Hands pos to callBookDetail through the static callinBackInt; SERIAL_EXECUTOR runs these
	 * tasks one after another, in the order they were started.
	 */
	public void ShowBook(int pos,FragmentActivity myFragmentActivity)
	{
		try{
			fragmentActivity = myFragmentActivity;
			callinBackInt = pos;
			new callBookDetail().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Always two pages. The constructor packs the page-0 and page-1 arrays into three two-element
	 * lists of lists (names, short names, chapters), and every BibleViewPagerAdapter fragment
	 * receives all of them together with its page position.
	 */
	class ViewPagerAdapter extends FragmentPagerAdapter {
		private final String[] namess;
		private final String[] enamess;
		private String[] chapter_nos;
		private final String[] names1;
		private final String[] enames1;
		private String[] chapter_no1;
		private final List<Fragment> mFragmentList = new ArrayList<>();
		private final String[] totNames;
		private final String[] totEnames;
		private String[] totChapter_no;
		int chapter_number = 2;
		private String testament;
		Context context;
		private LayoutInflater mLayoutInflater;
		ArrayList<String> wordTitle;
		final ArrayList<ArrayList<String>> allvaluenameList = new ArrayList<>();
		final ArrayList<ArrayList<String>> allvalueENAMEList = new ArrayList<>();
		final ArrayList<ArrayList<String>> allvalueChaptnoList = new ArrayList<>();
		ArrayList<String> allvaluenameList1 = new ArrayList<>();
		ArrayList<String> allvaluenameList2 = new ArrayList<>();
		ArrayList<String> allvalueENAMEList1 = new ArrayList<>();
		ArrayList<String> allvalueENAMEList2 = new ArrayList<>();
		ArrayList<String> allvalueChaptnoList1 = new ArrayList<>();
		ArrayList<String> allvalueChaptnoList2 = new ArrayList<>();


		public ViewPagerAdapter(FragmentManager fm, Context context, int cindex,
				String[] namess,String[] enamess, int flag, String[] chapter_nos,String[] names1,String[] enames1, String[] chapter_no1,String testament) {
			super(fm);
			this.testament=testament;
			this.context = context;
			this.namess = namess;
			this.enamess = enamess;
			this.chapter_nos = chapter_nos;
			this.names1 = names1;
			this.enames1 = enames1;
			this.chapter_no1 = chapter_no1;
			totNames = concatenateTwoArrays(namess, names1);
			totEnames = concatenateTwoArrays(enamess, enames1);
			totChapter_no = concatenateTwoArrays(chapter_nos, chapter_no1);
			// Each page loop reads the name, short-name and chapter arrays at the same index, so a
			// page's other two arrays must be at least as long as its name array, or an
			// ArrayIndexOutOfBoundsException escapes the constructor.
			int i, j;
			for (i=0; i < namess.length; i++)
			{
				allvaluenameList1	.add(namess[i]);
				allvalueENAMEList1	.add(enamess[i]);
				allvalueChaptnoList1.add(chapter_nos[i]);
			}
			for (j=0; j < names1.length; j++)
			{
				allvaluenameList2	.add(names1[j]);
				allvalueENAMEList2	.add(enames1[j]);
				allvalueChaptnoList2.add(chapter_no1[j]);
			}
			allvaluenameList    .add(allvaluenameList1);
			allvaluenameList    .add(allvaluenameList2);

			allvalueENAMEList   .add(allvalueENAMEList1);
			allvalueENAMEList   .add(allvalueENAMEList2);

			allvalueChaptnoList	.add(allvalueChaptnoList1);
			allvalueChaptnoList .add(allvalueChaptnoList2);
			mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			BibleViewPagerAdapter.newInstance(chapter_number,context,testament, allvaluenameList, allvalueENAMEList,allvalueChaptnoList);
		}

		/**
		 * Returns a new array with arrayOne followed by arrayTwo; inputs of 39 and 27 entries give
		 * 66.
		 */
		protected String[] concatenateTwoArrays(String[] arrayOne, String[] arrayTwo) {
			List<String> list = new ArrayList<>();
			Collections.addAll(list, arrayOne);
			Collections.addAll(list, arrayTwo);
			return list.toArray(new String[list.size()]);
	    }

		@Override
		public Fragment getItem(int position) {

			return BibleViewPagerAdapter.newInstance(position,context,testament, allvaluenameList, allvalueENAMEList,allvalueChaptnoList);
		}

		/**
		 * FragmentPagerAdapter tags its fragments by item id and reuses a fragment whose tag
		 * matches, so the new-testament adapter reports ids 2 and 3 instead of 0 and 1 and gets
		 * newly built pages after a switch.
		 */
		@Override
		public long getItemId(int position) {
			return "new_testament".equals(testament) ? position + 2 : position;
		}

		@Override
		public int getCount() {
			return 2;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return namess[position];
		}

	}

	/**
	 * Lets the page listeners override only onPageSelected; the scrolling callbacks do nothing.
	 */
	private abstract class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
		public void onPageScrolled(int arg0, float arg1, int arg2) {

		}

		public abstract void onPageSelected(int position);

		public void onPageScrollStateChanged(int arg0) {

		}

	}

	/**
	 * Opens a book requested through ShowBook: a progress dialog is shown on fragmentActivity,
	 * doInBackground saves the position and starts the next activity, and onPostExecute dismisses
	 * the dialog.
	 */
	private class callBookDetail extends AsyncTask<String, Void, String> {
		/**
		 * Fixed when the task object is created, right after ShowBook has set callinBackInt.
		 */
		private final int bookPos = callinBackInt;
		@Override
		protected void onPreExecute() {
			try {
				// onPreExecute already runs on the UI thread, so runOnUiThread executes the block
				// immediately; setCancelable(true) lets the user close the dialog with Back.
				BibleListView.this.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Initialize a new instance of progress dialog
						prog = new ProgressDialog(BibleListView.fragmentActivity);

						// Set progress dialog title
						prog.setTitle("Please wait..");

						prog.setIndeterminate(true);
						prog.setCancelable(true);

						// Display the progress dialog
						prog.show();
					}
				});
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		protected String doInBackground(String... params) {
			try {
				// The position is taken when the task is created; fragmentActivity is static and
				// written by ShowBook just before execution, so a second ShowBook call can
				// overwrite it before this task reads it.
				int currentPosition = bookPos;
                // With flag 5, songpos is indexed by the 1-based book index minus one, so only
                // bookPos 0 to 8 find an entry; any other value throws and the exception is
                // printed.
                String[] songpos={"37","60","46","73","49","41","16","24","27"};
				String bindex = "";
				Bundle bundle1 = new Bundle();
				// The preference stores the raw list position, before any offset; flag 5 leaves
				// the stored values untouched.
				if (lIntflag!=5)
					setPreference(lIntflag, currentPosition, 0);

				// Worked example: with flag 0, bookPos 3 becomes index "4"; with flag 1, bookPos 0
				// becomes "40", so the new testament continues after the 39 old-testament books.
				if(lIntflag==0||lIntflag==2||lIntflag==5){
					currentPosition+=1;
					bindex = ""+currentPosition;
				} else if(lIntflag==1){
					currentPosition+=40;
					bindex = ""+currentPosition;
				}
                // Flag 5 goes to SongsActivity with pos and flag both set to the 1-based index;
                // every other flag opens BibleDetailActivity with the index as the "Bindex" string
                // and start position 0.
                if(lIntflag==5){
                	String spos = songpos[currentPosition-1];
                    bundle1.putInt("pos",currentPosition);
                    bundle1.putInt("pos1",0);
					bundle1.putInt("flag",currentPosition);
                    bundle1.putString("songpos", spos);
                    Intent it= new Intent(getApplicationContext(), SongsActivity.class);
                    startActivity(it.putExtras(bundle1));
                } else {
					bundle1.putString("Bindex", bindex);
					bundle1.putInt("Bspos", 0);
					bundle1.putInt("flag", lIntflag);
					// startActivityForResult is called on this activity with request code 1 either
					// way; continue_check only chooses which context the intent is built from.
					if(continue_check){
						Intent obj = new Intent(getApplicationContext(), BibleDetailActivity.class);
						startActivityForResult(obj.putExtras(bundle1), 1);
					}
					else {
						Intent obj = new Intent(fragmentActivity, BibleDetailActivity.class);
						startActivityForResult(obj.putExtras(bundle1), 1);
					}
				}
			}
			catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			try {
				if(prog!=null)
					prog.dismiss();
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Results for request code 1 are only passed to the superclass.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		try {
			super.onActivityResult(requestCode, resultCode, data);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }

	/**
	 * Records the last opened book as bibleflag, biblepos and biblespos in the default shared
	 * preferences; apply() writes in the background, and failures are ignored. A tap on entry 3 of
	 * the new grid stores flag 0 and position 42, while ShowBook with flag 1 for the same book
	 * stores flag 1 and position 3; both lead to index "43".
	 */
	private void setPreference(int i1, int currentPosition, int i2) {
		try {
			SharedPreferences preferences;
			SharedPreferences.Editor editPreference;
			preferences = PreferenceManager.getDefaultSharedPreferences(BibleListView.this);
			editPreference = preferences.edit();
			editPreference.putInt("bibleflag", i1);
			editPreference.putInt("biblepos", currentPosition);
			editPreference.putInt("biblespos", i2);
			editPreference.apply();
		} catch (Exception ignore) {

		}

	}
	/**
	 * Turns a list position into the 1-based "Bindex" with the same offsets as callBookDetail,
	 * then starts BibleDetailActivity with flag -1 and passes continue_Key along; both grids are
	 * then notified so they rebind.
	 */
	private void callDetailPage(int currentPosition, int spos) {
		try {
			String bindex = "";

			if (lIntflag!=5)
				setPreference(lIntflag, currentPosition, spos);

			if(lIntflag==0||lIntflag==2||lIntflag==5){
				currentPosition+=1;
				bindex = ""+currentPosition;
			} else if(lIntflag==1){
				currentPosition+=40;
				bindex = ""+currentPosition;
			}
            // Without continue_check, the detail screen always starts at position 1; with it, the
            // spos given by the caller (or the launch extra "spos") is kept.
            if (!continue_check){
                spos=1;
            }
            Bundle bundle1 = new Bundle();
            bundle1.putString("Bindex", bindex);
            bundle1.putInt("Bspos", spos);
            bundle1.putInt("flag", -1);
            bundle1.putBoolean("continue_Key",continue_check);
            Intent intent = new Intent(BibleListView.this, BibleDetailActivity.class);
            startActivity(intent.putExtras(bundle1));
            // Both adapters are created in onCreate before any caller here can run; rebinding
            // rereads the font-size preference for each item.
            oldBookAdapter.notifyDataSetChanged();
            newBookAdapter.notifyDataSetChanged();
        } catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Nothing is requested when the app is ad-free; otherwise a fresh AdRequest reloads the shared
	 * banner held in MiddlewareInterface.adView, and failures are ignored.
	 */
	private void refreshAds() {
		try {
			if(MiddlewareInterface.bAdFree) {
				return;
			}

			AdRequest.Builder adRequest = new AdRequest.Builder();
			MiddlewareInterface.adView.loadAd(adRequest.build());
		} catch (Exception ignore) {

		}
	}

	/**
	 * The null check covers an onCreate that failed before it opened the chapter cursor.
	 */
	@Override
	public void onDestroy() {
		try {
			super.onDestroy();
			if (gcursor_chapter != null)
				gcursor_chapter.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * Binds the short old-testament names into the quick grid; the font size comes from the
	 * "fontsize" preference (18 sp by default) on every bind, so notifyDataSetChanged picks up a
	 * changed setting.
	 */
	public class OldBookAdapter extends RecyclerView.Adapter<OldBookAdapter.MyViewHolder> {
		private List<String> oldData;private Context context;

		public OldBookAdapter(Context context,List<String> oldDataset) {
			oldData = oldDataset;this.context=context;
		}

		class MyViewHolder extends RecyclerView.ViewHolder {
			TextView textView;
			RelativeLayout quickLay;

			MyViewHolder(View itemView) {
				super(itemView);
				textView = itemView.findViewById(R.id.textView);
				quickLay = itemView.findViewById(R.id.quickLay);
			}
		}

		@NonNull
		@Override
		public OldBookAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
			View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_item, parent, false);
			return new OldBookAdapter.MyViewHolder(itemView);
		}


		@Override
		public void onBindViewHolder(@NonNull OldBookAdapter.MyViewHolder holder, final int position) {
			try {
				holder.textView.setText(oldData.get(position));
				int headlamFonttsize = PreferenceManager.getDefaultSharedPreferences(context).getInt("fontsize", 18);
				holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, headlamFonttsize);
				holder.textView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The tap forces flag 0 so that callDetailPage maps position p to book
						// p+1; if the context is not this activity, the tap does nothing.
						if (context instanceof BibleListView) {
							lIntflag = 0;
							((BibleListView) context).callDetailPage(position, 1);
						}
					}
				});
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public int getItemCount() {
			return oldData.size();
		}
	}

	/**
	 * Same grid binding and font-size handling for the new-testament short names.
	 */
	public class NewBookAdapter extends RecyclerView.Adapter<NewBookAdapter.MyViewHolder> {
		private List<String> newData;private Context context;

		public NewBookAdapter(Context context,List<String> newDataset) {
			newData = newDataset;this.context=context;
		}

		class MyViewHolder extends RecyclerView.ViewHolder {
			TextView textView;
			RelativeLayout quickLay;

			MyViewHolder(View itemView) {
				super(itemView);
				textView = itemView.findViewById(R.id.textView);
				quickLay = itemView.findViewById(R.id.quickLay);
			}
		}

		@NonNull
		@Override
		public NewBookAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
			View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_item, parent, false);
			return new NewBookAdapter.MyViewHolder(itemView);
		}


		@Override
		public void onBindViewHolder(@NonNull NewBookAdapter.MyViewHolder holder, final int position) {
			try {
				holder.textView.setText(newData.get(position));
				int headlamFonttsize = PreferenceManager.getDefaultSharedPreferences(context).getInt("fontsize", 18);
				holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, headlamFonttsize);
				holder.textView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Flag 0 with position p+39 yields index p+40, the same as the flag-1
						// offset, so the first new-testament entry opens book "40".
						if (context instanceof BibleListView) {
							lIntflag = 0;
							((BibleListView) context).callDetailPage(position+39, 1);
						}
					}
				});
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public int getItemCount() {
			return newData.size();
		}
	}

	/**
	 * Places items left to right and starts a new row when the next item would pass the
	 * RecyclerView width; auto-measure lets the wrap_content RecyclerView take the full height of
	 * its rows inside the ScrollView.
	 */
	public class CustomFlowLayoutManager extends RecyclerView.LayoutManager {

		public CustomFlowLayoutManager(Context context) {
			setAutoMeasureEnabled(true);
		}

		@Override
		public RecyclerView.LayoutParams generateDefaultLayoutParams() {
			return new RecyclerView.LayoutParams(
					RecyclerView.LayoutParams.WRAP_CONTENT,
					RecyclerView.LayoutParams.WRAP_CONTENT
			);
		}

		@Override
		public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
			// Every pass scraps and re-lays all items, not only the visible ones, so each book has
			// a child view after layout.
			detachAndScrapAttachedViews(recycler);
			int viewWidth = getWidth();
			int currentX = 0;
			int currentY = getPaddingTop();
			int maxRowHeight = 0;

			for (int i = 0; i < getItemCount(); i++) {
				View view = recycler.getViewForPosition(i);
				addView(view);

				measureChildWithMargins(view, 0, 0);

				int viewHeight = getDecoratedMeasuredHeight(view);
				int viewWidth2 = getDecoratedMeasuredWidth(view);

				// With a width of 300 and items 120 wide, items 0 and 1 fill x 0 to 240; item 2
				// would end at 360, so it starts a new row at x 0, lowered by the tallest height
				// in the first row. An item wider than the view on the empty first row takes the
				// else branch but stays at the top, because maxRowHeight is still 0.
				if (currentX + viewWidth2 <= viewWidth) {
					// Place view in the current row
					layoutDecorated(view, currentX, currentY, currentX + viewWidth2, currentY + viewHeight);
					currentX += viewWidth2;
					maxRowHeight = Math.max(maxRowHeight, viewHeight);
				} else {
					// Move to the next row
					currentX = 0;
					currentY += maxRowHeight;
					maxRowHeight = viewHeight;
					layoutDecorated(view, currentX, currentY, currentX + viewWidth2, currentY + viewHeight);
					currentX = viewWidth2;
				}
			}
		}

		/**
		 * RecyclerView routes vertical scrolls here only when canScrollVertically returns true; it
		 * returns false, so the grids never scroll on their own and the ScrollView moves them.
		 */
		@Override
		public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
			offsetChildrenVertical(-dy);
			return dy;
		}

		@Override
		public boolean canScrollVertically() {
			return false;
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
}
