/*
 * Shows the saved daily verses newest first, and lets the user open one in BibleDetailActivity
 * with a tap or delete it with a long press. onCreate opens the DataBaseHelper, wires the header
 * buttons and the banner, then calls setData. setData reads the saved book/chapter/verse rows,
 * turns each into a reference label and a verse text, and binds both lists to a
 * DailyReadingAdapter. When MiddlewareInterface.Dailyreadmessage holds a header, setData first
 * stores that verse and then reloads. The listeners all reach the database through the static db.
 */
package com.soltanex.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.book.tamilbible.R;
import com.inmobi.monetization.IMBanner;
import com.inmobi.monetization.IMBannerListener;
import com.inmobi.monetization.IMErrorCode;
import com.soltanex.BaseActivity;
import com.soltanex.adapter.DailyReadingAdapter;
import com.soltanex.database.DataBaseHelper;
import com.soltanex.middleware.MiddlewareInterface;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DailyReadingActivity extends BaseActivity {

	ListView listview;
	/**
	 * Static, so every instance shares it; each onCreate replaces it, and if the constructor
	 * throws IOException it keeps its earlier value or stays null.
	 */
	private static DataBaseHelper db;
	Cursor gcursor;
	Cursor cursor;
	private int mBook;
	private int mChapter;
	private int mVerse;
	int verse;
	int book;
	int chapter;
	/**
	 * Set only from the header message in setData; otherwise it stays 0.
	 */
	int verses;
	int spos;
	int pos;
	boolean continue_check;
	ArrayList<String> bookChapterVerse;
	ArrayList<String> currentVerse_speak;
	Context context;
	String getbook, getchapter, getverse;
	List<String> getListAds;
	LinearLayout linearad;
	String message = "";
	ArrayList<String> allVerse;
	Boolean dailyreadingFlag = false;
	String headerMsg = "";
	String Msg = "";

	// inmobi implementation
	IMBanner bannerAdView;
	private AdBannerListener adBannerListener;
	ArrayList<List<String>> arrayListad;

	DailyReadingAdapter m_adapter;
	MiddlewareInterface AMI = MiddlewareInterface.GetInstance();

	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.activity_daily_reading);

		try {
			db = new DataBaseHelper(this);
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Hide action bar
		getSupportActionBar().hide();

		ImageView title_icon = (ImageView) findViewById(R.id.title_icon);
		ImageView dash_board = (ImageView) findViewById(R.id.dash_board);
		listview = (ListView) findViewById(R.id.list_reading);
		linearad = (LinearLayout) findViewById(R.id.linear_ad);

		title_icon.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				// Goes home and finishes; dash_board instead goes through onBackPressed, which
				// also starts the home page after finishing.
				Intent intent = new Intent(getApplicationContext(),
						HomePageActivity.class);
				startActivity(intent);
				finish();

			}
		});

		dash_board.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				DailyReadingActivity.this.onBackPressed();
			}
		});

		try {
			Bundle extras = getIntent().getExtras();
			// getExtras returns null when the intent has no extras; the resulting exception is
			// caught and the flag stays false.
			dailyreadingFlag = extras.getBoolean("dailyflag");
		} catch (Exception e) {
			e.printStackTrace();
		}

		/* Banner ads */
		try {
			// A Google banner is placed in linearad only when serviceProvider is "1"; a null
			// serviceProvider throws, is caught, and leaves no ad.
			if (MiddlewareInterface.serviceProvider.equalsIgnoreCase("1")) {
				if (MiddlewareInterface.serviceProvider.equalsIgnoreCase("1")) {
					MiddlewareInterface.showGoogleAd(this, linearad,
							MiddlewareInterface.googleBannerAd,
							MiddlewareInterface.bannerType);
				} else {
					MiddlewareInterface.showFbAd(this, linearad,
							MiddlewareInterface.fbBannerAd,
							MiddlewareInterface.bannerType);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Read before setData, which uses it to decide whether to store a new verse first.
		headerMsg = MiddlewareInterface.Dailyreadmessage;
		setData();
		// getDailyVerseId gives the ids newest first, the order the list shows; it is read at each
		// tap, so it matches the list after a delete too.

		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id)

			{

				try {

					final String strPos;

					// If position is past the end of the id list, get throws and the catch ignores
					// the tap.
					strPos = db.getDailyVerseId().get(position);

					Cursor getbible = db.getBibleDailyVerse(Integer
							.parseInt(strPos));
					// If several rows match, the last one's values win; if none match, the three
					// strings keep an earlier tap's values or stay null, and parseInt of null
					// throws into the catch.
					if (getbible.moveToFirst()) {
						do {
							getbook = getbible.getString(getbible
									.getColumnIndex("Book"));
							getchapter = getbible.getString(getbible
									.getColumnIndex("chapter"));
							getverse = getbible.getString(getbible
									.getColumnIndex("verse"));
						} while (getbible.moveToNext());
					}
					getbible.close();
					Intent intent = new Intent(DailyReadingActivity.this,
							BibleDetailActivity.class);
					Bundle extras = new Bundle();
					// Bindex goes as a string while chapter and verse go as ints; book 43, chapter
					// 3, verse 16 gives "43", 3 and 16.
					extras.putString("Bindex", getbook + "");
					extras.putInt("Bspos", Integer.parseInt(getchapter));
					extras.putInt("flag_verse", Integer.parseInt(getverse));
					extras.putBoolean("verseofday_check", true);

					startActivity(intent.putExtras(extras));

				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});

		listview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
					int pos, long id) {
				// The ids newest first, as the list shows them.
				List getverseitems = db.getDailyVerseId();
				String[] daily_verseitem = (String[]) getverseitems
						.toArray(new String[getverseitems.size()]);
				// Only the id is used here; the confirmation dialog does the delete.
				String getID = (String) getverseitems.get(pos);
				AdapterView ap = (AdapterView) parent;
				String getdailyverse = (String) ap.getItemAtPosition(pos);
				deleteDailyVerse(getID);

				// Returning true consumes the long press, so the item click listener doesn't also
				// open the verse.
				return true;
			}
		});

	}

	/**
	 * Builds the two display lists in the database's row order, then reverses them so the last row
	 * shows first; rows A, B, C are listed as C, B, A.
	 */
	private void setData() {

		try {
			ArrayList<ArrayList<String>> arrList = db.getDailyVerse();
			ArrayList<String> id = new ArrayList<String>();
			currentVerse_speak = new ArrayList<String>();
			bookChapterVerse = new ArrayList<String>();
			for (int i = 0; i < arrList.size(); i++) {
				ArrayList<String> arrPlayList = arrList.get(i);

				String bookIndex = arrPlayList.get(0);
				String chapterIndex = arrPlayList.get(1);
				String verseIndex = arrPlayList.get(2);

				id.add(bookIndex);
				int bk_Id = Integer.parseInt(bookIndex);
				int chapterId = Integer.parseInt(chapterIndex);
				int verseId = Integer.parseInt(verseIndex);
				Resources r = getApplicationContext().getResources();
				String books[] = r.getStringArray(R.array.Book);
				// Book ids are 1-based, so bk_Id 1 takes books[0]; book 1, chapter 3, verse 16
				// gives that name followed by " 3:16".
				bookChapterVerse
						.add(books[bk_Id - 1] + " " + chapterId + ":" + verseId);
				// The text list gets one entry per matching row, so it stays paired with
				// bookChapterVerse only when each reference matches exactly one row.
				cursor = db.getBible(bk_Id, chapterId, verseId);
				try {
					if (cursor.moveToFirst()) {
						do {
							String verseText = cursor.getString(cursor
									.getColumnIndex("TB"));
							// Any "<br>" markup is removed from the verse text.
							verseText = verseText.replace("<br>", "");
							currentVerse_speak.add(verseText);
						} while (cursor.moveToNext());
					}

				} catch (Exception ex) {

				}
				if (cursor != null)
					cursor.close();

			}

			// The -1 limit keeps trailing empty parts; a header such as "x~43~3~16" gives book 43,
			// chapter 3, verse 16 and the message "43:3".
			String str[] = headerMsg.split("~", -1);

			// An empty header only lists what is already saved; the adapter is bound here and then
			// again after the outer try.
			if (headerMsg.equalsIgnoreCase("")) {
				gcursor = cursor;
				try {

					allVerse = new ArrayList<String>();
					for (int i = currentVerse_speak.size() - 1; i >= 0; i--) {
						String verse = (String) currentVerse_speak.get(i);
						allVerse.add(verse);
					}

					ArrayList<String> book = new ArrayList<String>();
					for (int i = bookChapterVerse.size() - 1; i >= 0; i--) {
						String verse = (String) bookChapterVerse.get(i);
						book.add(verse);
					}
					m_adapter = new DailyReadingAdapter(this, allVerse, book);
					listview.setAdapter(m_adapter);
					listview.setSelection(verses - 1);
				} catch (Exception e) {
					e.printStackTrace();
				}

			} else {
				int len = str.length;
				// A header with fewer than four parts throws on a missing index, and the outer
				// catch skips to the final list build with the lists from the first pass.
				if (len > 0) {
					book = Integer.valueOf(str[1]);
					chapter = Integer.valueOf(str[2]);
					verses = Integer.valueOf(str[3]);
					MiddlewareInterface.message = Msg = str[1] + ":" + str[2];
					// The header verse is stored before the reload so it appears among the listed
					// rows.
					db.addDailyVerse(book, chapter, verses);
					MiddlewareInterface.getCurrentDate();
					db.getBookId(book, chapter, verses);
					// Reloads from the database so the labels and texts include the row just
					// added.
					ArrayList<ArrayList<String>> arrList1 = db.getDailyVerse();
					ArrayList<String> id1 = new ArrayList<String>();
					currentVerse_speak = new ArrayList<String>();
					bookChapterVerse = new ArrayList<String>();
					for (int i = 0; i < arrList1.size(); i++) {
						ArrayList<String> arrPlayList1 = arrList1.get(i);

						String bookIndex = arrPlayList1.get(0);
						String chapterIndex = arrPlayList1.get(1);
						String verseIndex = arrPlayList1.get(2);

						id1.add(bookIndex);
						int bk_Id = Integer.parseInt(bookIndex);
						int chapterId = Integer.parseInt(chapterIndex);
						int verseId = Integer.parseInt(verseIndex);
						Resources r = getApplicationContext().getResources();
						String books[] = r.getStringArray(R.array.Book);
						bookChapterVerse.add(books[bk_Id - 1] + " " + chapterId
								+ ":" + verseId);
						cursor = db.getBible(bk_Id, chapterId, verseId);
						try {
							if (cursor.moveToFirst()) {
								do {
									String verseText = cursor
											.getString(cursor
													.getColumnIndex("TB"));
									verseText = verseText.replace("<br>", "");
									currentVerse_speak.add(verseText);
								} while (cursor.moveToNext());
							}

						} catch (Exception ex) {

						}
						if (cursor != null)
							cursor.close();

					}

				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// gcursor holds only the last cursor opened in the loops, which is already closed.
		gcursor = cursor;
		// Runs after both branches and after a caught failure, rebinding the adapter to whichever
		// lists were built last.
		try {

			allVerse = new ArrayList<String>();
			for (int i = currentVerse_speak.size() - 1; i >= 0; i--) {
				String verse = (String) currentVerse_speak.get(i);
				allVerse.add(verse);
			}

			ArrayList<String> book = new ArrayList<String>();
			for (int i = bookChapterVerse.size() - 1; i >= 0; i--) {
				String verse = (String) bookChapterVerse.get(i);
				book.add(verse);
			}
			m_adapter = new DailyReadingAdapter(this, allVerse, book);
			listview.setAdapter(m_adapter);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Asks before deleting; strPos is the database id of the row, not its list position.
	 */
	private void deleteDailyVerse(final String strPos) {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("Are you sure want to delete dailyverse?");
		builder.setCancelable(true);
		builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int arg1) {
				db.DeleteDailyListTag(Integer.parseInt(strPos));
				// Both copies of the header are cleared first, so setData only reloads and doesn't
				// store the header verse again.
				MiddlewareInterface.Dailyreadmessage = "";
				headerMsg = "";
				setData();
				dialog.cancel();
			}
		});
		builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int arg1) {
				dialog.cancel();
			}
		});
		AlertDialog alert = builder.create();
		alert.show();
	}

	@Override
	public void onBackPressed() {
		// super finishes this activity, then the home page is started.
		super.onBackPressed();
		startActivity(new Intent(getApplicationContext(), HomePageActivity.class));
	}

	/* Inmobi implementation */
	class AdBannerListener implements IMBannerListener {
		/**
		 * The ad container is shown only when a request succeeds or the banner screen opens; every
		 * other callback hides it.
		 */
		@Override
		public void onBannerInteraction(IMBanner banner,
				Map<String, String> params) {
			linearad.setVisibility(View.GONE);

		}

		@Override
		public void onBannerRequestFailed(IMBanner banner,
				IMErrorCode errorCode) {
			linearad.setVisibility(View.GONE);

		}

		@Override
		public void onBannerRequestSucceeded(IMBanner arg0) {
			linearad.setVisibility(View.VISIBLE);

		}

		@Override
		public void onDismissBannerScreen(IMBanner banner) {
			linearad.setVisibility(View.GONE);

		}

		@Override
		public void onLeaveApplication(IMBanner banner) {
			linearad.setVisibility(View.GONE);

		}

		@Override
		public void onShowBannerScreen(IMBanner banner) {
			linearad.setVisibility(View.VISIBLE);

		}
	}

}
