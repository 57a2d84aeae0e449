/*
 * Lists the stored daily-verse history and lets the user select rows and act on them through an
 * expandable floating button menu. onCreate reads the rows from DataBaseHelper into three parallel
 * lists (date, verse text, book reference) that back VerseHistoryApdater, and the adapter's
 * selected positions drive every action. Go-to-verse parses the reference of a selected row and
 * opens BibleDetailActivity. Share runs the same parse, stores book, chapter and verse in static
 * fields and opens ImageOptionActivity. Delete asks for confirmation, removes each selected row
 * from the database and rebuilds the adapter. The buttons, labels and animations are static so the
 * static closefloating can reach them, and onDestroy releases them.
 */
package com.soltanex.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.book.tamilbible.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.inmobi.monetization.IMBanner;
import com.inmobi.monetization.IMBannerListener;
import com.inmobi.monetization.IMErrorCode;
import com.soltanex.BaseActivity;
import com.soltanex.adapter.VerseHistoryApdater;
import com.soltanex.database.DataBaseHelper;
import com.soltanex.fab.FloatingActionButton;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.myUnicodeUtil;

import java.util.ArrayList;
import java.util.Map;

public class VerseHistoryActivity extends BaseActivity {
	VerseHistoryApdater adapter;
	ListView listview = null;
	/**
	 * Static so that the static closefloating can reach them; onDestroy sets them back to null.
	 */
	public static FloatingActionButton fabGotoVerse, fabShare, expandedFAB, fabDelete;
	public static TextView gotoVerseTV, shareTV, deleteTV;
	/**
	 * Both start false, because isAllFabsVisible is initialised from animationvisibleCheck.
	 * isAllFabsVisible records whether the action menu is open: the expand button decides on it,
	 * and closeFAB and the item-click handler update it.
	 */
	Boolean animationvisibleCheck=false,isAllFabsVisible = animationvisibleCheck;
	/**
	 * Reference of the verse being shared. menushareUsage fills it from the selected row, with
	 * bookno as a 1-based index into the Book array, and openImgShare and Others_share pass it on.
	 */
	static int bookno,chap,verse;
	/**
	 * Loaded in onCreate and shared by openFAB, closefloating and closeFAB; the item-click handler
	 * compares fabDelete's animation with animationfab_close.
	 */
	public static Animation animationfab_open;
	public static Animation  animationfab_close ;
	private DataBaseHelper db;
	RelativeLayout actionBar;
	public static RelativeLayout deleteLayout, shareLayout,gotoVerseLayout;
	int current_Pos = -1;
	MiddlewareInterface AMI = MiddlewareInterface.GetInstance();
	IMBanner bannerAdView;
	private AdBannerListener adBannerListener;
	LinearLayout linearad;
	/**
	 * Parallel lists: index i of each list describes the same history row, and the adapter's
	 * selected positions index into all three.
	 */
	ArrayList<String> verseList, bookNameList, dateList;
	AdView adview;
	AdView adviews;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			setContentView(R.layout.history_of_verse);
			listview = (ListView) findViewById(R.id.verseListview);
			ImageView backButton = (ImageView) findViewById(R.id.imgviewback);
			ImageView homeButton = (ImageView) findViewById(R.id.mainpage);
			linearad = (LinearLayout) findViewById(R.id.linear_ad);
			gotoVerseLayout = (RelativeLayout) findViewById(R.id.chapter_layout);
			deleteLayout = (RelativeLayout) findViewById(R.id.notes_layout);
			shareLayout = (RelativeLayout) findViewById(R.id.bmark_layout);
			fabGotoVerse = (FloatingActionButton) findViewById(R.id.gotoverseFAB);
			gotoVerseTV = (TextView) findViewById(R.id.gotoverseTV);
			fabDelete = (FloatingActionButton) findViewById(R.id.deleteFAB);
			deleteTV = (TextView) findViewById(R.id.deleteTV);
			fabShare = (FloatingActionButton) findViewById(R.id.shareFAB);
			shareTV = (TextView) findViewById(R.id.shareTV);
			TextView historyHead = (TextView) findViewById(R.id.txtnotes);
			historyHead.setTypeface(MiddlewareInterface.tf_MyriadPro, Typeface.BOLD);
			// When bRendering is set, the header string is converted with tsc2unicode before
			// display; otherwise it is shown as stored.
			if(MiddlewareInterface.bRendering)
			historyHead.setText(myUnicodeUtil.tsc2unicode(getString(R.string.today_verse)));
			else
				historyHead.setText(getString(R.string.today_verse));
			expandedFAB = (FloatingActionButton) findViewById(R.id.expandedFAB);
			animationfab_open = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fab_open);
			animationfab_close = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fab_close);
			verseList = new ArrayList<>();
			bookNameList = new ArrayList<>();
			dateList = new ArrayList<>();
			db = new DataBaseHelper(this);
			animationfab_open = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_open);
			animationfab_close = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_close);
			expandedFAB.setImageResource(R.drawable.add_plus_btn);
			try {
				linearad = (LinearLayout) findViewById(R.id.linear_ad);
				// A serviceProvider of "1" selects the Google banner, and any other value selects
				// the Facebook banner. Ad failures are only logged, so the rest of the screen
				// still builds.
				if(MiddlewareInterface.serviceProvider.equalsIgnoreCase("1")){
					MiddlewareInterface.showGoogleAd(this,linearad,MiddlewareInterface.googleBannerAd,MiddlewareInterface.bannerType);
				}else{
					MiddlewareInterface.showFbAd(this,linearad,MiddlewareInterface.fbBannerAd,MiddlewareInterface.bannerType);
				}
			}catch (Exception e){
				e.printStackTrace();
			}
			actionBar=(RelativeLayout)findViewById(R.id.actionBar);
			// Back and home both leave through onBackPressed, so the interstitial logic there runs
			// for either button.
			backButton.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					onBackPressed();
					
				}
			});
			homeButton.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					onBackPressed();
					
				}
			});
			
			// Font_color 0 is the day theme and 1 the night theme; any other value keeps the
			// layout's default colours.
			if (MiddlewareInterface.Font_color == 0) {
				historyHead.setTextColor(ContextCompat.getColor(this,R.color.black));
			}
		if (MiddlewareInterface.Font_color == 1) {
			actionBar.setBackgroundColor(ContextCompat.getColor(this,R.color.night_mode2));
			historyHead.setTextColor(ContextCompat.getColor(this,R.color.bluetxt));
		}
		// Each result row is read as [date, verse text, book reference] and split into the three
		// lists in that order.
		ArrayList<ArrayList<String>> result = db.getDailyVerseHistroy();
        for (int i = 0; i < result.size(); i++) {
            dateList.add(result.get(i).get(0));
            verseList.add(result.get(i).get(1));
            bookNameList.add(result.get(i).get(2));
        }
        adapter = new VerseHistoryApdater(this, verseList, bookNameList, dateList);
        listview.setAdapter(adapter);
		listview.setOnScrollListener(new AbsListView.OnScrollListener() {
			private int lastFirstVisibleItem = 0;
			@Override
			public void onScrollStateChanged(AbsListView view, int i) {
			}
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
								 int visibleItemCount, int totalItemCount) {
				// Once the first visible row index passes 10, the expand button is hidden and the
				// action menu is closed, so the menu does not stay over the list while scrolling.
				if(firstVisibleItem >10 ) {
					if (expandedFAB.getVisibility() == View.VISIBLE) {
						try {
							if (expandedFAB != null) {
								expandedFAB.setVisibility(View.GONE);
								expandedFAB.setClickable(false);
								expandedFAB.startAnimation(animationfab_open);
								expandedFAB.setVisibility(View.GONE);
								closeFAB();
							}
						} catch (Exception e) {
							throw new RuntimeException(e);
						}
					}
				}
				if(firstVisibleItem < -5) {
					if(expandedFAB.getVisibility() != View.VISIBLE){
						try {
							if (expandedFAB != null) {
								expandedFAB.setVisibility(View.VISIBLE);
								expandedFAB.setClickable(true);
								expandedFAB.startAnimation(animationfab_open);
								expandedFAB.setVisibility(View.VISIBLE);
								closefloating();
							}
						} catch (Exception e) {
							throw new RuntimeException(e);
						}
					}
				}
				// At the top of the list the expand button is always shown
				if (!listview.canScrollVertically(-1)) {
					try {
						if (expandedFAB != null) {
							// If the button had been hidden by scrolling, the menu is also closed
							// so that it comes back collapsed. Otherwise only visibility and
							// clickability are restored.
							if (expandedFAB.getVisibility() == View.GONE) {
								expandedFAB.setVisibility(View.VISIBLE);
								expandedFAB.setClickable(true);
								expandedFAB.setVisibility(View.VISIBLE);
								closefloating();
							}
							else
							{
								expandedFAB.setVisibility(View.VISIBLE);
								expandedFAB.setClickable(true);
								expandedFAB.setVisibility(View.VISIBLE);
							}
						}
					} catch (Exception e) {
						throw new RuntimeException(e);
					}
				}
			}
		});

		if (MiddlewareInterface.Font_color == 0) {
			listview.setBackgroundColor(Color.parseColor("#FFFFFF"));
		} else if (MiddlewareInterface.Font_color == 1) {
			listview.setBackgroundColor(ContextCompat.getColor(this,R.color.night_mode));
		}
        // Every action handler first requires at least one selected row; with none selected it
        // only shows a toast.
        gotoVerseLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (adapter.getSelectedIds().size() == 0) {
                        Toast.makeText(VerseHistoryActivity.this,"Please Select Verse",Toast.LENGTH_SHORT).show();
                    } else {
                        if(gotoVerseLayout.getVisibility()==View.VISIBLE) {
                            gotoVerse();
                            closeFAB();
                        }
                    }
                }catch (Exception e){e.printStackTrace();}

            }
        });
        fabGotoVerse.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					if (adapter.getSelectedIds().size() == 0) {
						Toast.makeText(VerseHistoryActivity.this,"Please Select Verse",Toast.LENGTH_SHORT).show();
					} else {
						gotoVerse();
						closeFAB();
					}
				}catch (Exception e){e.printStackTrace();}

			}
		});
        gotoVerseTV.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					if (adapter.getSelectedIds().size() == 0) {
						Toast.makeText(VerseHistoryActivity.this,"Please Select Verse",Toast.LENGTH_SHORT).show();
					} else {
						gotoVerse();
						closeFAB();
					}
				}catch (Exception e){e.printStackTrace();}

			}
		});
		// Nothing is removed here: Deleteverse asks for confirmation first, while the menu is
		// closed right away.
		deleteLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					if (adapter.getSelectedIds().size() == 0) {
						Toast.makeText(VerseHistoryActivity.this,"Please Select Verse",Toast.LENGTH_SHORT).show();
					} else {
						Deleteverse();
						closeFAB();
					}
				}catch (Exception e){e.printStackTrace();}

			}
		});
		fabDelete.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					if (adapter.getSelectedIds().size() == 0) {
						Toast.makeText(VerseHistoryActivity.this,"Please Select Verse",Toast.LENGTH_SHORT).show();
					} else {
						Deleteverse();
						closeFAB();
					}
				}catch (Exception e){e.printStackTrace();}
			}
		});
		deleteTV.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					if (adapter.getSelectedIds().size() == 0) {
						Toast.makeText(VerseHistoryActivity.this,"Please Select Verse",Toast.LENGTH_SHORT).show();
					} else {
						Deleteverse();
						closeFAB();
					}
				}catch (Exception e){e.printStackTrace();}
			}
		});
		// Share leaves the menu open, unlike go-to-verse and delete.
		shareLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					if (adapter.getSelectedIds().size() == 0) {
						Toast.makeText(VerseHistoryActivity.this,"Please Select Verse",Toast.LENGTH_SHORT).show();
					} else {
						menushareUsage();
					}
				}catch (Exception e){e.printStackTrace();}
			}
		});
		// Toggles the action menu on isAllFabsVisible. Opening spins the button from 0 to 315
		// degrees around its centre in 200 ms, and fillAfter keeps it at 315. Closing spins it
		// from 180 back to 0. The rotation replaces the open animation started just before it,
		// since a view runs one animation at a time.
		expandedFAB.setOnClickListener(new OnClickListener() {
				
			@Override
			public void onClick(View v) {
				try {
				if (!isAllFabsVisible) {
					openFAB();
					expandedFAB.setVisibility(View.VISIBLE);
					expandedFAB.setClickable(true);
					expandedFAB.startAnimation(animationfab_open);
					expandedFAB.setVisibility(View.VISIBLE);
					RotateAnimation rotate = new RotateAnimation
							(0, 315, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
					rotate.setDuration(200);
					rotate.setFillAfter(true);
					rotate.setInterpolator(new LinearInterpolator());
					expandedFAB.startAnimation(rotate);
					isAllFabsVisible = true;
				} else {
					closefloating();
					RotateAnimation rotate = new RotateAnimation
							(180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
					rotate.setDuration(200);
					rotate.setFillAfter(true);
					rotate.setInterpolator(new LinearInterpolator());
					expandedFAB.startAnimation(rotate);
					isAllFabsVisible = false;
				}
			}catch (Exception e){e.printStackTrace();}			}
		});
		fabShare.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				try {
					if (adapter.getSelectedIds().size() == 0) {
						Toast.makeText(VerseHistoryActivity.this,"Please Select Verse",Toast.LENGTH_SHORT).show();
					} else {
						menushareUsage();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		shareTV.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				try {
					if (adapter.getSelectedIds().size() == 0) {
						Toast.makeText(VerseHistoryActivity.this,"Please Select Verse",Toast.LENGTH_SHORT).show();
					} else {
						menushareUsage();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		// Sets the back and home listeners again with the same behaviour, replacing the earlier
		// ones.
		backButton.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						onBackPressed();
					}
				});
		homeButton.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						onBackPressed();
					}
				});
		// Replaces the listener set earlier on gotoVerseLayout; this one calls gotoVerse without
		// checking the layout's visibility.
		gotoVerseLayout.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						try {
							if (adapter.getSelectedIds().size() == 0) {
								Toast.makeText(VerseHistoryActivity.this,"Please Select Verse",Toast.LENGTH_SHORT).show();
							} else {
								gotoVerse();
								closeFAB();
							}
						}catch (Exception e){e.printStackTrace();}
					
				}
			});

			listview.setOnItemClickListener(new OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent,View view, int position, long id) {
					try {
						adapter.notifyDataSetChanged();
						// toggleSelection flips the clicked row in the adapter's selection, and
						// getSelectedIds then reflects the new state.
						adapter.toggleSelection(position, 1);
						SparseBooleanArray selecteditem = adapter.getSelectedIds();
						// Single-verse image sharing is only offered when one verse is selected
						if(selecteditem.size()>1){
							fabShare.setVisibility(View.GONE);
							shareTV.setVisibility(View.GONE);
							fabShare.startAnimation(animationfab_close);
							shareTV.startAnimation(animationfab_close);
							fabShare.setClickable(false);
							shareTV.setClickable(false);
						}else {
							fabShare.setVisibility(View.VISIBLE);
							shareTV.setVisibility(View.VISIBLE);
							fabShare.startAnimation(animationfab_open);
							shareTV.startAnimation(animationfab_open);
							fabShare.setClickable(true);
							shareTV.setClickable(true);
						}
						// fabDelete still carrying the close animation is taken as the sign that
						// the menu is closed. The first selection therefore opens the menu with
						// the same spin as the expand button, and later selections leave it as it
						// is. openFAB runs twice, and the second call restarts the open
						// animations.
						if (selecteditem.size() >= 1) {
							if (fabDelete.getAnimation() == animationfab_close) {
								openFAB();
								expandedFAB.setVisibility(View.VISIBLE);
								expandedFAB.setClickable(true);
								expandedFAB.startAnimation(animationfab_open);
								expandedFAB.setVisibility(View.VISIBLE);
								RotateAnimation rotate = new RotateAnimation
										(0, 315, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
								rotate.setDuration(200);
								rotate.setFillAfter(true);
								rotate.setInterpolator(new LinearInterpolator());
								expandedFAB.startAnimation(rotate);
								isAllFabsVisible = true;
								openFAB();
							}
						}else if (selecteditem.size() == 0){
							// When the last selection is cleared and the menu is not marked closed
							// by that animation, the menu is collapsed and the button is spun
							// back.
							if (fabDelete.getAnimation() != animationfab_close) {
								closefloating();
								RotateAnimation rotate = new RotateAnimation
										(180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
								rotate.setDuration(200);
								rotate.setFillAfter(true);
								rotate.setInterpolator(new LinearInterpolator());
								expandedFAB.startAnimation(rotate);
								isAllFabsVisible = false;
							}
						}
						else {
							if(fabGotoVerse.getVisibility() ==View.VISIBLE){
								fabGotoVerse.setVisibility(View.GONE);
								gotoVerseTV.setVisibility(View.GONE);
								gotoVerseLayout.setVisibility(View.INVISIBLE);
								deleteLayout.setVisibility(View.INVISIBLE);
								shareLayout.setVisibility(View.INVISIBLE);
								fabGotoVerse.setClickable(false);
								gotoVerseTV.setClickable(false);
								fabGotoVerse.setVisibility(View.GONE);
								gotoVerseTV.setVisibility(View.GONE);
								expandedFAB.setVisibility(View.GONE);
								gotoVerseLayout.setVisibility(View.INVISIBLE);
								deleteLayout.setVisibility(View.GONE);
								shareLayout.setVisibility(View.GONE);
								fabDelete.setVisibility(View.GONE);
								deleteTV.setVisibility(View.GONE);
								fabShare.setVisibility(View.GONE);
								shareTV.setVisibility(View.GONE);
								fabGotoVerse.setClickable(false);
								gotoVerseTV.setClickable(false);
								expandedFAB.setClickable(false);
							}
						}
						// The banner is reloaded after every row click.
						RefreshAds();
					}
					catch (Exception e){e.printStackTrace();}
				}
			});

		}
		catch (Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * Strips the first two characters of the verse. substring(1) drops one, and replaceFirst
	 * treats "." as a regular expression matching any character, so it drops the next one: "ab
	 * text" becomes " text". Book, chapter and verse come from the static fields, so
	 * menushareUsage must set them first.
	 */
	public void openImgShare(String final_verse, String bookname) {
		try {
			String text1 = final_verse.substring(1);
			String text = text1.replaceFirst(".", "");
			Intent intent = new Intent(getBaseContext(), ImageOptionActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("text", text);
			bundle.putString("bookV", bookname);
			bundle.putInt("book", bookno);
			bundle.putInt("chapter", chap);
			bundle.putInt("verse", verse);
			intent.putExtras(bundle);
			startActivityForResult(intent, 1);
			overridePendingTransition(R.anim.zoom_in, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Reloads the history and swaps in fresh lists and a new adapter instead of clearing the old
	 * lists, so the old adapter's selection is dropped along with it. Deleteverse calls it after
	 * its deletions so the removed rows disappear.
	 */
	private void setAdapter() {
		try {
			ArrayList<ArrayList<String>> result = db.getDailyVerseHistroy();
			verseList = new ArrayList<>();
			bookNameList = new ArrayList<>();
			dateList = new ArrayList<>();

			for (int i = 0; i < result.size(); i++) {
				dateList.add(result.get(i).get(0));
				verseList.add(result.get(i).get(1));
				bookNameList.add(result.get(i).get(2));
			}
			adapter = new VerseHistoryApdater(this, verseList, bookNameList, dateList);
			listview.setAdapter(adapter);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Finishes this screen when a started activity returns result code 111, whichever request
	 * started it.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		try {
			super.onActivityResult(requestCode, resultCode,data);
			if(resultCode==111)
			{
				finish();
			}
		}catch (Exception e){e.printStackTrace();}
	}
	/**
	 * Shows the ad container only when a banner request succeeds or its screen opens. It hides the
	 * container on failure, interaction, dismissal or leaving the app.
	 */
	class AdBannerListener implements IMBannerListener {
		
		@Override
		public void onBannerInteraction(IMBanner banner,
				Map<String, String> params) {
			if (linearad != null)
				linearad.setVisibility(View.GONE);
		}
		
		@Override
		public void onBannerRequestFailed(IMBanner banner, IMErrorCode errorCode) {
			if (linearad != null)
				linearad.setVisibility(View.GONE);
		}
		
		@Override
		public void onBannerRequestSucceeded(IMBanner banner) {
			if (linearad != null)
				linearad.setVisibility(View.VISIBLE);
		}
		
		@Override
		public void onDismissBannerScreen(IMBanner banner) {
			if (linearad != null)
				linearad.setVisibility(View.GONE);
		}
		
		@Override
		public void onLeaveApplication(IMBanner banner) {
			if (linearad != null)
				linearad.setVisibility(View.GONE);
		}
		
		@Override
		public void onShowBannerScreen(IMBanner banner) {
			if (linearad != null)
				linearad.setVisibility(View.VISIBLE);
		}
	}
	/**
	 * Does nothing for ad-free users; otherwise requests a new ad for the shared
	 * MiddlewareInterface.adView. Any exception is ignored.
	 */
	private void RefreshAds() {
		try {
			if (MiddlewareInterface.bAdFree == true)
				return;
			if (MiddlewareInterface.adView != null) {
				MiddlewareInterface.adView.loadAd(new AdRequest.Builder().build());
			}
		} catch (Exception e) {
		}

	}
	/**
	 * Shows all three action rows with their labels, plays the open animation on each button and
	 * label, and makes them clickable. isAllFabsVisible is left to the caller.
	 */
	private void openFAB() {
		try {
			gotoVerseLayout.setVisibility(View.VISIBLE);
			deleteLayout.setVisibility(View.VISIBLE);
			shareLayout.setVisibility(View.VISIBLE);
			fabGotoVerse.setVisibility(View.VISIBLE);
			gotoVerseTV.setVisibility(View.VISIBLE);
			fabDelete.setVisibility(View.VISIBLE);
			deleteTV.setVisibility(View.VISIBLE);
			fabShare.setVisibility(View.VISIBLE);
			shareTV.setVisibility(View.VISIBLE);

			fabGotoVerse.startAnimation(animationfab_open);
			gotoVerseTV.startAnimation(animationfab_open);
			fabDelete.startAnimation(animationfab_open);
			deleteTV.startAnimation(animationfab_open);
			fabShare.startAnimation(animationfab_open);
			shareTV.startAnimation(animationfab_open);

			fabGotoVerse.setClickable(true);
			gotoVerseTV.setClickable(true);
			fabDelete.setClickable(true);
			deleteTV.setClickable(true);
			fabShare.setClickable(true);
			shareTV.setClickable(true);

		}catch (Exception e){e.printStackTrace();}
	}
	/**
	 * Plays the close animation on each button and label, then hides them. The row layouts become
	 * INVISIBLE and keep their space, while buttons and labels become GONE. isAllFabsVisible is
	 * not changed, so callers that need it set it themselves.
	 */
	public static void closefloating() {
		try {
			fabGotoVerse.startAnimation(animationfab_close);
			gotoVerseTV.startAnimation(animationfab_close);
			fabDelete.startAnimation(animationfab_close);
			deleteTV.startAnimation(animationfab_close);
			fabShare.startAnimation(animationfab_close);
			shareTV.startAnimation(animationfab_close);
			gotoVerseLayout.setVisibility(View.INVISIBLE);
			deleteLayout.setVisibility(View.INVISIBLE);
			shareLayout.setVisibility(View.INVISIBLE);
			fabGotoVerse.setVisibility(View.GONE);
			gotoVerseTV.setVisibility(View.GONE);
			fabDelete.setVisibility(View.GONE);
			deleteTV.setVisibility(View.GONE);
			fabShare.setVisibility(View.GONE);
			shareTV.setVisibility(View.GONE);
			fabGotoVerse.setClickable(false);
			gotoVerseTV.setClickable(false);
			fabDelete.setClickable(false);
			deleteTV.setClickable(false);

		}catch (Exception e){e.printStackTrace();}
	}
	/**
	 * Same as closefloating, but it also makes the share button and its label unclickable and
	 * marks the menu as closed. It is used after an action on the selection has completed.
	 */
	private void closeFAB() {
		try {
			fabGotoVerse.startAnimation(animationfab_close);
			gotoVerseTV.startAnimation(animationfab_close);
			fabDelete.startAnimation(animationfab_close);
			deleteTV.startAnimation(animationfab_close);
			fabShare.startAnimation(animationfab_close);
			shareTV.startAnimation(animationfab_close);
			gotoVerseLayout.setVisibility(View.INVISIBLE);
			deleteLayout.setVisibility(View.INVISIBLE);
			shareLayout.setVisibility(View.INVISIBLE);
			fabGotoVerse.setVisibility(View.GONE);
			gotoVerseTV.setVisibility(View.GONE);
			fabDelete.setVisibility(View.GONE);
			deleteTV.setVisibility(View.GONE);
			fabShare.setVisibility(View.GONE);
			shareTV.setVisibility(View.GONE);
			fabGotoVerse.setClickable(false);
			gotoVerseTV.setClickable(false);
			fabDelete.setClickable(false);
			deleteTV.setClickable(false);
			fabShare.setClickable(false);
			shareTV.setClickable(false);
			isAllFabsVisible = false;

		}catch (Exception e){e.printStackTrace();}
	}

	/**
	 * Takes the reference of one selected row and opens it in BibleDetailActivity. Position i of
	 * the sorted key array is paired with valueAt(i), and the last true entry wins, so with every
	 * flag true the highest selected row is used.
	 */
	private void gotoVerse() {
		try {
			String[] tamilbooks = getResources().getStringArray(R.array.Book);
			SparseBooleanArray selecteditem = adapter.getSelectedIds();
			String Bookname = "";
			String tempnewstr = "";
			int tempnew[] = null;
			// Keys are appended from last to first: keys 2 and 7 give "7~2~", which listsorting
			// turns into [2, 7].
			for (int k = selecteditem.size() - 1; k >= 0; k--) {
				tempnewstr += selecteditem.keyAt(k) + "~";
			}
			if (!tempnewstr.equalsIgnoreCase("")) {
				tempnew = listsorting(tempnewstr);
			}
			for (int i = 0; i < selecteditem.size(); i++) {
				if (selecteditem.valueAt(i)) {
					int temppos = 0;
					if (tempnew != null) {
						temppos = tempnew[i];
					}
					// If tempnew were null, row 0 would be used; every shown caller returns early
					// on an empty selection.
					Bookname = bookNameList.get(temppos);
				}
			}
			// Reference has the form "<book name> <chapter>:<verse>"
			String[] parts = Bookname.split(":");
			String bookname = null, verseno = null, final_ChapterNo = null, final_BookName = null;
			int BookNo = 0;
			// Example: "Name 3:16" splits into "Name 3" and "16". A reference without ":" leaves
			// bookname null, and the partss[0] lookup below then throws into the catch, so nothing
			// opens.
			if (parts.length > 1) {
				bookname = parts[0];
				verseno = parts[1];
			}
			String[] partss = new String[0];
			if (bookname != null) {
				partss = bookname.split(" ");
			}
			// The words before ":" are the book name followed by the chapter. With four words the
			// first two are joined without a space, so "A B C 5" gives book "AB C" and chapter
			// "5". With three words, "A B 5" gives "A B"; with two, "Name 3" gives "Name" and "3".
			if (partss.length > 3) {
				final_BookName = partss[0] + partss[1] + " " + partss[2];
				final_ChapterNo = partss[3];
			} else if (partss.length > 2) {
				final_BookName = partss[0] + " " + partss[1];
				final_ChapterNo = partss[2];
			} else {
				final_BookName = partss[0];
				final_ChapterNo = partss[1];
			}
			final_BookName = final_BookName.trim();
			// BookNo becomes the index of the last name in the Book array that matches, ignoring
			// case. If none matches it stays 0, so the +1 below yields book 1.
			for (int k = 0; k < tamilbooks.length; k++) {
				if (final_BookName.equalsIgnoreCase(tamilbooks[k])) {
					BookNo = k;
				}
			}
			BookNo = BookNo + 1;
			if(verseno!=null)
				verseno=verseno.trim();
			// Non-numeric chapter or verse text throws NumberFormatException here; the catch logs
			// it and no activity starts.
			int finalChapterNo = Integer.parseInt(final_ChapterNo);
			int finalverseNo = Integer.parseInt(verseno);
			Intent inte = new Intent(this, BibleDetailActivity.class);
			Bundle bi = new Bundle();
			// The book index is sent as a string, while chapter and verse go as ints.
			bi.putString("Bindex", BookNo + "");
			bi.putInt("Bspos", finalChapterNo);
			bi.putInt("flag_verse", finalverseNo);
			bi.putBoolean("verseofday_check", true);
			inte.putExtras(bi);
			// Request code 111; onActivityResult tests the result code, not this request code.
			startActivityForResult(inte,111);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Parses one selected row's reference the same way gotoVerse does, into the static bookno,
	 * chap and verse. It then walks the selected rows in sorted order to build AllVerse, HTML
	 * holding each verse, its bold reference and blank lines, and selectedPositions, the 1-based
	 * row numbers each followed by "~".
	 */
	public void menushareUsage() {
		try {
			SparseBooleanArray checked = adapter.getSelectedIds();
			String[] TamilBooks = getResources().getStringArray(R.array.Book);
			String tempnewstr = "";
			String AllVerse = "";
			int temp[] = null;
			String Bookname = "";
			String Verseno = null;
			String selectedPositions = "";
			int BookNo = 0;
			for (int k = checked.size() - 1; k >= 0; k--) {
				tempnewstr += checked.keyAt(k) + "~";
			}
			if (!tempnewstr.equalsIgnoreCase("")) {
				temp = listsorting(tempnewstr);
			}
			for (int i = 0; i < checked.size(); i++) {
				if (checked.valueAt(i)) {
					int temppos = 0;
					if (temp != null) {
						temppos = temp[i];
					}
					Bookname = bookNameList.get(temppos);
				}
			}
			String[] parts = Bookname.split(":");
			String bookname = null, final_ChapterNo = null, final_BookName = null;
			if (parts.length > 1) {
				bookname = parts[0];
				Verseno = parts[1];
			}
			String[] partss = new String[0];
			if (bookname != null) {
				partss = bookname.split(" ");
			}
			if (partss.length > 3) {
				final_BookName = partss[0] + partss[1] + " " + partss[2];
				final_ChapterNo = partss[3];
			} else if (partss.length > 2) {
				final_BookName = partss[0] + " " + partss[1];
				final_ChapterNo = partss[2];
			} else {
				final_BookName = partss[0];
				final_ChapterNo = partss[1];
			}
			final_BookName = final_BookName.trim();
			for (int k = 0; k < TamilBooks.length; k++) {
				if (final_BookName.equalsIgnoreCase(TamilBooks[k])) {
					BookNo = k;
				}
			}
			// Stored 1-based, as in gotoVerse.
			bookno = BookNo + 1;
			if(Verseno!=null) {
				Verseno = Verseno.trim();
			}
			chap = Integer.parseInt(final_ChapterNo);
			verse = Integer.parseInt(Verseno);
			// Example: selected rows 3 and 8 (0-based) produce selectedPositions "4~9~".
			int temppos = 0;
			for (int i = 0; i < checked.size(); i++) {
				if (checked.valueAt(i)) {
					if (temp != null) {
						temppos = temp[i];
					}
					String final_verse = verseList.get(temppos);
					String BookName = bookNameList.get(temppos);
					AllVerse += final_verse + "<br>" + "<b>" + BookName + "</b>" + "<br><br>";
					int value = temppos + 1;
					String str = value + "";
					selectedPositions += str + "~";
				}
			}
			menuShare(2, AllVerse, selectedPositions);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Asks before deleting. Nothing changes unless Yes is chosen; No or cancelling only closes the
	 * dialog.
	 */
	private void Deleteverse() {
		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(VerseHistoryActivity.this);
			builder.setMessage("Do you want to delete the selected verses?");
			builder.setCancelable(true);
			builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int id) {
							try {
								SparseBooleanArray checked = adapter.getSelectedIds();
								int tempnew[] = null;
								String tempnewstr = "";
								int temppos = 0;
								for (int k = checked.size() - 1; k >= 0; k--) {
									tempnewstr += checked.keyAt(k) + "~";
								}
								if (!tempnewstr.equalsIgnoreCase("")) {
									tempnew = listsorting(tempnewstr);
								}
								// Each selected row is deleted by its date, verse text and book
								// reference, read from the current lists. setAdapter runs only
								// after every deletion, because it replaces the lists these
								// positions index.
								for (int i = 0; i < checked.size(); i++) {
									if (checked.valueAt(i)) {
										if (tempnew != null) {
											temppos = tempnew[i];
										}
										db.DeleteHistoryVerseofDay(dateList.get(temppos), verseList.get(temppos),
												bookNameList.get(temppos));
									}
								}
								setAdapter();
								dialog.cancel();
							} catch (Exception e) {
								e.printStackTrace();
							}

						}
					});
			builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int id) {
							dialog.cancel();

						}
					});
			AlertDialog alert11 = builder.create();
			alert11.show();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}


	/**
	 * For type 2, turns the "~"-separated 1-based positions into ints. The last entry, the highest
	 * after sorting, picks the row whose verse and reference are shared as an image.
	 */
	private void menuShare(int type, String AllVerse, String Verseno) {
		int[] select = null;
		if (type == 2) {
			// String.split drops the trailing empty part, so "4~9~" gives [4, 9] and row 8 is
			// shared.
			String[] str = Verseno.split("~");
			select = new int[str.length];
			for (int index = 0; index < str.length; index++) {
				select[index] = Integer.parseInt(str[index]);
			}
		}
		String final_verse;
		// Verseno holds 1-based row positions, each ended by "~": the last selected row is shared.
		final_verse = verseList.get(select[select.length - 1] - 1);
		String bookname = bookNameList.get(select[select.length - 1] - 1);
		openImgShare(final_verse,bookname);
	}

	/**
	 * Clears the selection, converts the text with getselectverse, strips the HTML tags and opens
	 * DefaultImageShareActivity with the text and the static reference. Example:
	 * "v<br><b>B</b><br><br>" becomes "v\nB". The </b> and <b> tags are removed, each <br> becomes
	 * a newline, and the last replace deletes each pair of newlines.
	 */
	private void Others_share(String FinalVerse) {
		String Verse;
		adapter.removeSelection();
		String selectedVerse = getselectverse(FinalVerse);
		String NewVerse = selectedVerse.replace('~', ' ');
		String RemoveFontTag = NewVerse.replace("<font><strong><small>", "");
		String RemoveEndFonttag = RemoveFontTag.replace("</small></strong></font>", "");
		String RemovingBrTag = RemoveEndFonttag.replace("<br/>", "");
		String RemoveFontBTag = RemovingBrTag.replace("</b>", "");
		String RemoveBrTag = RemoveFontBTag.replace("<br>", "\n");
		String RemoveBTag = RemoveBrTag.replace("<b>", "");
		String RemoveEndBTag = RemoveBTag.replace("<b/>", "");
		String RemovefinalStringline = RemoveEndBTag.replace("\n\n", "");
		Verse = RemovefinalStringline;
		Intent intent = new Intent(getApplicationContext(), DefaultImageShareActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("text", Verse);
		bundle.putInt("book", bookno);
		bundle.putInt("chap", chap);
		bundle.putInt("verse", verse);
		intent.putExtras(bundle);
		startActivity(intent);

	}

	/**
	 * Replaces each "~" with a space, then converts with tsc2unicode; if the conversion throws,
	 * the text with spaces is returned instead.
	 */
	private String getselectverse(String str) {
		try {
			str = str.replace('~', ' ');
			str = myUnicodeUtil.tsc2unicode(str);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return str;

	}
	// Parses "~"-separated positions and returns them sorted ascending
	public int[] listsorting(String tempnewstr) {
		// String.split drops trailing empty parts, so "7~2~" yields two numbers. A part that is
		// not a number stops parsing, and the array is returned unsorted, holding the numbers read
		// so far and zeros after them.
		int[] tempnew = {};
		try {
			String[] parts = tempnewstr.split("~");
			tempnew = new int[parts.length];
			for (int index = 0; index < parts.length; index++) {
				tempnew[index] = Integer.parseInt(parts[index]);
			}
			// Bubble sort: each pass moves the largest remaining value to the end, so [7, 2, 5]
			// becomes [2, 5, 7].
			for (int i = 0; i < tempnew.length; i++) {
				for (int j = 1; j < tempnew.length - i; j++) {
					if (tempnew[j - 1] > tempnew[j]) {
						int temp = tempnew[j - 1];
						tempnew[j - 1] = tempnew[j];
						tempnew[j] = temp;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return tempnew;
	}
	@Override
	protected void onResume() {
		// Reapplies the list background for the current Font_color each time the screen returns.
		// animationvisibleCheck is reset once an adapter exists, which does not change
		// isAllFabsVisible.
		try {
			if(adapter!=null){
			animationvisibleCheck = false;
			}
		
		if (listview != null) {

			if (MiddlewareInterface.Font_color == 0) {
				listview.setBackgroundColor(Color.parseColor("#FFFFFF"));
			} else if (MiddlewareInterface.Font_color == 1) {
				listview.setBackgroundColor(ContextCompat.getColor(this,R.color.night_mode));
			}

		}
		super.onResume();
		}catch (Exception e){e.printStackTrace();}
	}

	@Override
	public void onBackPressed() {
		// If an interstitial is loaded and the app is in the foreground, the ad is shown and
		// counted under "VerseAd". In every case the screen then closes through super.
		try {
			if (MiddlewareInterface.googleInterstitialAdView != null) {
				if (!MiddlewareInterface.isBackgroundRunning(this)) {
					MiddlewareInterface.googleInterstitialAdView.show(this);
					MiddlewareInterface.increaseAdCount(this,"VerseAd");
				}
				super.onBackPressed();
			} else {
				super.onBackPressed();
			}
		}catch (Exception e){e.printStackTrace();}
	}

	@Override
	protected void onDestroy() {
		// Clears the static view references only while they still belong to this instance. If a
		// newer VerseHistoryActivity has reassigned them in its onCreate, expandedFAB no longer
		// equals this screen's view and they are kept.
		if (expandedFAB == findViewById(R.id.expandedFAB)) {
			fabGotoVerse = fabShare = expandedFAB = fabDelete = null;
			gotoVerseTV = shareTV = deleteTV = null;
			deleteLayout = shareLayout = gotoVerseLayout = null;
		}
		super.onDestroy();
	}

}
