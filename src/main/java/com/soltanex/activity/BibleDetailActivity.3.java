/*
 * Shows the chapters of one Bible book in a ViewPager and acts on the verses a reader selects:
 * bookmark, copy, add a note, or share through the Facebook dialog or the system chooser. Verse
 * text comes from DataBaseHelper as HTML-tagged strings in the TB column, which each action strips
 * differently and passes through myUnicodeUtil.tsc2unicode. Every action first re-enables the
 * spinner, list, title, arrows and settings button. Bookmark and highlight changes rebuild the
 * pager adapter through callRefreshBmkHgltFeatures. The current chapter is always read from the
 * pager's 0-based page index plus one.
 */
package com.soltanex.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.ActionBar;
import androidx.viewpager.widget.ViewPager;

import com.book.tamilbible.R;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.ads.AdRequest;
import com.soltanex.BaseActivity;
import com.soltanex.database.DataBaseHelper;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.myUnicodeUtil;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class BibleDetailActivity extends BaseActivity implements TextToSpeech.OnUtteranceCompletedListener {
	RelativeLayout next_rlayout, prev_rlayout;
	TextView txt_title;
	CustomSpinner mspinnerverse;
	int iBookLength;
	String[] strbook_name;
	/**
	 * Static, so its value is shared across instances; Select_verse resets it to 0 after using it
	 * once.
	 */
	static int MenuType;
	BibleDetailViewpagerAdapter viewpagerAdapter;
	ViewPager viewPager;
	Boolean isFirstverse;
	private static DataBaseHelper db;
	/**
	 * 1-based chapter number; the pager is moved to page chapterNoImg - 1 when the adapter is
	 * rebuilt.
	 */
	static int chapterNoImg;

	private int lIntchapter;
	private int lIntBookId;
	public int lIntflag;
	/**
	 * A value of -1 makes bookmark_layout use the verse number passed in instead.
	 */
	private int lIntVerse;
	String str_verse;
	ListView listview;
	/**
	 * Selected verse numbers, forwarded unchanged to NotesActivity under the key "verse".
	 */
	int[] selectPos_arr;

	ImageView btnsettings;
	/**
	 * Flat list of TB strings from bookmarked verses, bookmarked chapters and highlighted
	 * chapters, handed to the pager adapter.
	 */
	ArrayList<String> listBM;
	private String Bookname;
	private String chapter;
	private String version;

	Boolean verseofday_check;
	Boolean animationvisibleCheck;
	private RelativeLayout copy_layout;

	private String messageToPost;
	public int e;

	/**
	 * Skips the request entirely when the ad-free flag is set; any failure while loading is
	 * printed and ignored.
	 */
	private void refreshAds(){
		try {
			if(MiddlewareInterface.bAdFree){
				return;
			}

			AdRequest.Builder builder = new AdRequest.Builder();
			MiddlewareInterface.adView.loadAd(builder.build());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/*
	 * Returns the book title for the given book number and sizes the title text
	 */
	private String callBookLength(int position) 
	{
		String sTitle = "";
		try {
			// The array is indexed with position - 1, so book 1 maps to index 0; a position of 0
			// or less throws, is caught, and the empty title is returned.
			strbook_name = getResources().getStringArray(R.array.Book);
			iBookLength=0;
			if (position - 1 < strbook_name.length) {
				sTitle = myUnicodeUtil.tsc2unicode(strbook_name[position-1]);
			}

			// iBookLength is set to 0 just above, so the 18sp branch is the one taken.
			if(iBookLength<15)
			{
				txt_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
			}
			else
			{
				txt_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return sTitle;
	}

	/**
	 * Runs on the UI thread because it replaces the pager's adapter.
	 */
	public void callRefreshBmkHgltFeatures() {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// The row count of this cursor becomes the adapter's page count, one page per
				// chapter.
				Cursor cursor = db.getChapter(lIntBookId);

				listBM = new ArrayList<String>();
				List<Cursor> bookmarks = db.getBookMarks();
				try {
					// Each bookmark cursor contributes every row's TB text with "<br>" tags
					// removed.
					if (bookmarks.size() > 0) {
						for(int iCtr=0; iCtr<bookmarks.size(); iCtr++) {
							Cursor curs=bookmarks.get(iCtr);
							if (curs.moveToFirst()) {
								do {
									String text = curs.getString(curs.getColumnIndex("TB")).replace("<br>", "");
									listBM.add(text);
								} while (curs.moveToNext());
							}
						}
					}
					ArrayList<ArrayList<String>>  arListBookMarkChapter = db.getBookMarkChapter();
					for (int i = 0; i < arListBookMarkChapter.size(); i++) {
						// Bookmarked-chapter rows hold book and chapter at indexes 0 and 1; verse
						// -1 is passed to fetch the chapter's verses.
						int iBookNo = Integer.parseInt(arListBookMarkChapter.get(i).get(0));
						int iChapterNo = Integer.parseInt(arListBookMarkChapter.get(i).get(1));
						Cursor curs = db.getBible(iBookNo,iChapterNo,-1);
						  if (curs.moveToFirst()) {
							  do {
								  String text = curs.getString(curs.getColumnIndex("TB"));
								  listBM.add(text);
							  } while (curs.moveToNext());
						  }
					}
					ArrayList<ArrayList<String>> hglt_data = new ArrayList<ArrayList<String>>();
					try {
						hglt_data = new ArrayList<ArrayList<String>>();
						hglt_data = db.getHighLight();
						for (int i = 0; i < hglt_data.size(); i++) {
							// Highlight rows hold book and chapter at indexes 1 and 2, unlike the
							// bookmark rows above.
							int iBookNo = Integer.parseInt(hglt_data.get(i).get(1));
							int iChapterNo = Integer.parseInt(hglt_data.get(i).get(2));
							Cursor curs = db.getBible(iBookNo,iChapterNo,-1);
							  if (curs.moveToFirst()) {
								  do {
									  String text = curs.getString(curs.getColumnIndex("TB"));
									  listBM.add(text);
								  } while (curs.moveToNext());
							  }
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					// The adapter is rebuilt only when there is bookmark or highlight data, so
					// with none the existing adapter stays in place.
					if(listBM.size() >0 || hglt_data.size() > 0){

						ArrayList<String> listHglt = new ArrayList<String>();
						viewpagerAdapter = new BibleDetailViewpagerAdapter(
								BibleDetailActivity.this, cursor.getCount(),
								listBM, chapterNoImg, lIntflag, 0, hglt_data, listHglt);
						viewPager.setAdapter(viewpagerAdapter);
						viewPager.setCurrentItem(chapterNoImg - 1);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});
	}

	/*
	 * Open the notes screen with the selected verses as plain text
	 */
	private void Notes(String tbverses) {
		try {
			// "</b><br>" must be replaced before the bare "<br>"; reversed, "x</b><br>y" would
			// turn into "x</b>\ny" and the bold close tag would stay.
			String strreplace1 = "</b><br>";
			String strwith1 = "\n\n";
			tbverses = tbverses.replace(strreplace1, strwith1);
			String strreplace2 = "<br>";
			String strwith2 = "\n";
			tbverses = tbverses.replace(strreplace2, strwith2);
			String strreplace3 = "<b>";
			String strwith3 = "";
			tbverses = tbverses.replace(strreplace3, strwith3);

			int chap; 
			// Chapter sent to the notes screen is the visible page, e.g. page index 2 becomes
			// chapter 3.
			chap = viewPager.getCurrentItem() + 1;
			mspinnerverse.setEnabled(true);
			listview.setEnabled(true);
			txt_title.setEnabled(true);
			next_rlayout.setEnabled(true);
			prev_rlayout.setEnabled(true);
			btnsettings.setEnabled(true);

			Intent mIntent = new Intent(BibleDetailActivity.this,
					NotesActivity.class);
			Bundle mBundle = new Bundle();
			mBundle.putInt("book", lIntBookId);
			mBundle.putInt("chap", chap);
			mBundle.putIntArray("verse", selectPos_arr);
			mBundle.putString("notes", tbverses);
			mBundle.putBoolean("notes_boolean", true);
			mIntent.putExtras(mBundle);
			startActivity(mIntent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/*
	 * Share the selected verses on Facebook with a link to the verse sharing page
	 */
	private void fbshare(int ver_num[]) {
		try {
			mspinnerverse.setEnabled(true);
			listview.setEnabled(true);
			txt_title.setEnabled(true);
			next_rlayout.setEnabled(true);
			prev_rlayout.setEnabled(true);
			btnsettings.setEnabled(true);

			String messagetopost = "";
			String str_book11 = "";
			String[] str_array;
			str_array = new String[ver_num.length];
			// Each verse adds its stripped text, a blank line, then its bold reference such as
			// "Book 3:16". Select_verse runs first because it updates lIntchapter, which BooknameS
			// reads.
			if (ver_num.length > 0) {
				for (int j = 0; j < ver_num.length; j++) {
					messagetopost += Select_verse(ver_num[j]);
					messagetopost += "<br/><br/>";
					messagetopost += "<b>";
					messagetopost += Bookchap_Of_Selectverse(ver_num[j]);
					messagetopost += "</b>";
					str_book11 = BooknameS(ver_num[j]);
					str_array[j] = String.valueOf(ver_num[j]);
				}
			}

			// BooknameS returns "book~chapter~verse", so tok[2] holds the verse number of the last
			// selected verse.
			String[] tok = str_book11.split("~");
			String book = tok[0];
			String chapter = tok[1];
			String version = tok[2];

			Bookname = book;
			this.chapter = chapter;
			this.version = version;

			messageToPost = messagetopost;

			String message = str_verse;
			String chapVerList = "";
			// An empty selection makes str_array[0] throw; the catch below prints it and no dialog
			// is shown.
			chapVerList += "" + str_array[0];
			for (int j = 1; j < str_array.length; j++) {
				chapVerList += "~" + str_array[j];
			}
			String package_name = "com.book.tamilbible";
			String app_something = "Tamil";
			String app_name = "Tamil Bible";
			// str_verse is the raw TB text that Select_verse stored for the last verse read.
			message = myUnicodeUtil.tsc2unicode(message);
			// Book, chapter and the verse text are joined with '^' in the search parameter of the
			// shared link.
			String surl = "http://verse-share.example/appsharing.php?version=" +
					app_something + "&search=" +
					myUnicodeUtil.tsc2unicode(book) + "^" +
					chapter + "^" +
					message + "&content=This content is shared from " +
					app_name + " app" + "&downversion=" + app_something +
					"&link=" + package_name + "&hl=en";

			ShareLinkContent content = new ShareLinkContent.Builder()
					.setContentUrl(Uri.parse(surl))
					.setQuote(message)
					.build();
			new ShareDialog(BibleDetailActivity.this).show(content);


		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/*
	 * Share with other apps instead of Facebook
	 */
	private void Others_share(String ver_num) {
		mspinnerverse.setEnabled(true);
		listview.setEnabled(true);
		txt_title.setEnabled(true);
		next_rlayout.setEnabled(true);
		prev_rlayout.setEnabled(true);
		btnsettings.setEnabled(true);
		// Adds the share string after converting to Unicode, then strips the markup tags and turns
		// both break forms into newlines.
		String tbverses = getselectverse(ver_num);
		tbverses = tbverses.replace('~', ' ');
		String strreplace0 = "<font><strong><small>";
		String strwith0 = "";
		tbverses = tbverses.replace(strreplace0, strwith0);
		String strreplace01 = "</small></strong></font>";
		String strwith01 = "";
		tbverses = tbverses.replace(strreplace01, strwith01);
		String strreplace1 = "<br/>";
		String strwith1 = "\n";
		tbverses = tbverses.replace(strreplace1, strwith1);
		String strreplace7 = "</b>";
		String strwith7 = "";
		tbverses = tbverses.replace(strreplace7, strwith7);
		String strreplace2 = "<br>";
		String strwith2 = "\n";
		tbverses = tbverses.replace(strreplace2, strwith2);
		String strreplace3 = "<b>";
		String strwith3 = "";
		tbverses = tbverses.replace(strreplace3, strwith3);
		String strreplace4 = "<b/>";
		String strwith4 = "";
		tbverses = tbverses.replace(strreplace4, strwith4);

		Intent sharetheApp = new Intent();
		sharetheApp.setAction(Intent.ACTION_SEND);
		sharetheApp.putExtra(Intent.EXTRA_TEXT, tbverses);
		sharetheApp.setType("text/plain");
		sharetheApp.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(
				R.string.app_name) + " 8.1");
	
		 startActivity(Intent.createChooser(sharetheApp,"Share Application "+getResources().getString(R.string.app_name) + " 8.1"));
	}

	public void FirebaseShare(){
		String applink = MiddlewareInterface.SHARE_LINK;
		String appname = getResources().getString(R.string.app_name) ;
	}

	/*
	 * Adding the bookmarked verses
	 */
	private void bookmark_layout(int book_val) {
		try {

			// Example: when lIntVerse is -1 and book_val is 7, verse 7 of the current chapter is
			// bookmarked.
			int first = (lIntVerse == -1 ? book_val : lIntVerse);
			String strAddBookMark = db.setBookMark(lIntBookId,
					lIntchapter,
					first,
					0);

			Toast toast = Toast.makeText(getApplicationContext(),
					strAddBookMark,
					Toast.LENGTH_LONG);
			toast.show();
			// The pager is only rebuilt when the database message equals "Added to Bookmark",
			// ignoring case; any other message is only shown as a toast.
			if (strAddBookMark.equalsIgnoreCase("Added to Bookmark")) {
				callRefreshBmkHgltFeatures();
			}

			mspinnerverse.setEnabled(true);
			listview.setEnabled(true);
			txt_title.setEnabled(true);
			next_rlayout.setEnabled(true);
			prev_rlayout.setEnabled(true);
			btnsettings.setEnabled(true);

			// closeButtons runs and the pager is re-enabled only when the button panel was marked
			// visible.
			if (animationvisibleCheck == true) {
				animationvisibleCheck = false;
				closeButtons();
				if (viewPager != null) {
					viewPager.setEnabled(true);
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private void copy_layout(String tbverses) {
		try {
			String fbcopy = "";
			// Html.fromHtml parses the markup into spans, so concatenating the Spanned keeps only
			// its text.
			Spanned verse = Html.fromHtml(tbverses);
			fbcopy += verse;

			ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
			fbcopy = (fbcopy.replace('~', ' '));
			String strreplace0 = "<font><strong><small>";
			String strwith0 = "";
			fbcopy = (fbcopy.replace(strreplace0, strwith0));
			String strreplace01 = "</small></strong></font>";
			String strwith01 = "";
			fbcopy = (fbcopy.replace(strreplace01, strwith01));
			String strreplace1 = "<br/>";
			String strwith1 = "\n";
			fbcopy = (fbcopy.replace(strreplace1, strwith1));
			String strreplace4 = "<b/>";
			String strwith4 = "";
			fbcopy = (fbcopy.replace(strreplace4, strwith4));
			String strreplace2 = "<b>";
			String strwith2 = "";
			fbcopy = (fbcopy.replace(strreplace2, strwith2));
			String strreplace3 = "</b>";
			String strwith3 = "";
			fbcopy = (fbcopy.replace(strreplace3, strwith3));
			// Converted to Unicode only after the tag replacements.
			fbcopy = myUnicodeUtil.tsc2unicode(fbcopy);

			try {
				cm.setText(fbcopy);
				Toast.makeText(getApplicationContext(), "Copied verse(s). ",
						Toast.LENGTH_LONG).show();
				mspinnerverse.setEnabled(true);
				listview.setEnabled(true);
				txt_title.setEnabled(true);
				next_rlayout.setEnabled(true);
				prev_rlayout.setEnabled(true);
				btnsettings.setEnabled(true);
				closeButtons();
				if (viewPager != null) {
					viewPager.setEnabled(true);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		} catch (Exception e) {
			// Unlike the other actions, a failure outside the clipboard block is rethrown as a
			// RuntimeException instead of being printed.
			throw new RuntimeException(e);
		}
	}

	/*
	 * Returns the verse in Unicode followed by the app's share text
	 */
	private String getselectverse(String verse) {
		try {
			// If the conversion or share-string call throws, the verse is returned with only the
			// '~' replacement applied.
			verse = (verse.replace('~', ' '));
			verse = myUnicodeUtil.tsc2unicode(verse)
					+ MiddlewareInterface.ShareString(this);
		} catch (Exception ex) {
		}
		return verse;
	}

	/*
	 * For fb, copy, and share purpose this function reads the verse from the
	 * database
	 */
	private String Select_verse(int ver_num) {
		Cursor cursor = null;
		String que1;
		String strbook = null;
		String str = null;
		try {
			if (viewPager != null) {
				// Side effect: lIntchapter tracks the visible page, which BooknameS relies on
				// afterwards.
				lIntchapter = viewPager.getCurrentItem() + 1;
			}

			String[] book_names = getResources().getStringArray(R.array.Book);
			cursor = db.getBible(lIntBookId, lIntchapter, ver_num);
			strbook = book_names[lIntBookId -1];

			que1 = cursor.getString(cursor.getColumnIndex("TB"));
			// For menu types 1 and 3, substring(1) drops the first character and the regex "." in
			// replaceFirst drops the next, so "12 Text" becomes " Text".
			if(MenuType == 1 || MenuType==3) {
				que1 = que1.substring(1);
				que1 = que1.replaceFirst(".", "");
				MenuType = 0;
			}

			str_verse = cursor.getString(cursor.getColumnIndex("TB"));
			str = que1;

			str = str.replace('~', ' ');
			str = str.replace("<font><strong><small>", "");
			str = str.replace("</small></strong></font>", "");
			str = str.replace("<br/>", "\n");
			str = str.replace("<b/>", "");
			str = str.replace("<b>", "");

			// Returns null if anything above throws, since str is only assigned inside the try.
			str = str + "\n";
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return str;
	}

	/*
	 * Reference (book chapter:verse) of a selected verse
	 */
	private String Bookchap_Of_Selectverse(int ver_num) {
		String strbook = null;
		String bk_chap = null;

		String[] book_names = getResources().getStringArray(R.array.Book);
		// Uses the pager's page directly, so the reference matches the visible chapter even if
		// lIntchapter has not been updated.
		int chapter = viewPager.getCurrentItem() + 1;
		strbook = book_names[lIntBookId -1];
		bk_chap = strbook + " " + chapter + ":" + ver_num;

		return bk_chap;
	}

	/*
	 * Book name and chapter number of Select verse(s)
	 */
	private String BooknameS(int ver_num) {
		String bk_chap = null;
		String strbook = null;
		int chapter = 0;
		String[] book_names = getResources().getStringArray(R.array.Book);

		// Reads the stored chapter rather than the pager, so it is current only after Select_verse
		// has run.
		chapter = lIntchapter; 
		strbook = book_names[lIntBookId -1];
		bk_chap = strbook + "~" + chapter + "~" + ver_num;
		return bk_chap;
	}

	/*
	 * Add verse number to spinner with the range (total) of the selected book
	 */
	public void addItemsOnSpinner_verse(Cursor cursor) {
		try {
			List<String> list_spinnerverse = new Vector<String>(); 
			// One spinner entry per cursor row, labelled with a leading space: three rows give "
			// 1", " 2", " 3".
			String []arr=new String[cursor.getCount()];

			for (int i = 1; i <= cursor.getCount(); i++) {
				arr[i-1] = " "+i;
				list_spinnerverse.add(""+i);
			}

			mspinnerverse.initializeStringValues(arr,null);
			ActionBar ab = getSupportActionBar();
			Context activity = ab.getThemedContext();

			// Arming isFirstverse for the verse-of-the-day case lets the initial selection scroll
			// the list to that verse.
			if (verseofday_check == true) {
				isFirstverse = true;
			}
			mspinnerverse
					.setSpinnerEventsListener(new CustomSpinner.OnSpinnerEventsListener() {

						@Override
						public void onSpinnerOpened() {
							// Opening the spinner arms a single scroll, so the reader's pick moves
							// the list while later programmatic selections do not.
							isFirstverse = true;
						}

						@Override
						public void onSpinnerClosed() {
						}
					});
			mspinnerverse
					.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

						@Override
						public void onItemSelected(AdapterView<?> parent,
								View view, int position, long id) {
							try {
								// Spinner position and list position are both 0-based, so the
								// spinner entry " 5" scrolls to list row 4; the flag is then
								// cleared.
								if (isFirstverse == true) {
									listview.smoothScrollToPosition(position);
									listview.setSelection(position);
									isFirstverse = false;
									viewPager.getCurrentItem();
									int bookId = lIntBookId;
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}

						@Override
						public void onNothingSelected(AdapterView<?> parent) {
						}

					});
			// Cleared so later calls of this method do not re-arm the verse-of-the-day scroll.
			verseofday_check = false;
		} catch (Exception e) {
		}

	}

}
