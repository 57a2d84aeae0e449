/*
 * Shows a book's chapters in a ViewPager and lets the reader select verses and run an action on
 * them through an inner RecyclerView adapter. Selection state lives in the static sparse arrays
 * and the adapter's own arrays, and toggleSelection updates them together. changeColor sends the
 * current selection through menushareUsage on the UI thread, which builds tilde-joined strings of
 * verse numbers and text and hands them to menuShare1; that method picks the action from a numeric
 * menu code. The highlight and chapter-bookmark paths write to DataBaseHelper, refill listBM,
 * rebuild the pager adapter on the same page, and re-enable the navigation controls.
 */
package com.soltanex.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.soltanex.BaseActivity;
import com.soltanex.database.DataBaseHelper;
import com.soltanex.fab.FloatingActionButton;
import java.util.ArrayList;
import java.util.List;

public class BibleDetailActivity extends BaseActivity implements
		TextToSpeech.OnUtteranceCompletedListener {

	/**
	 * Static, so every adapter instance and the activity share one selection set. Keys are
	 * zero-based list positions, and only true values are stored, because toggleSelection deletes
	 * a key instead of storing false.
	 */
	public static SparseBooleanArray mSelectedItemsIds;
	/**
	 * Kept in step with mSelectedItemsIds by toggleSelection; changeColor passes this copy, not
	 * the other, to menushareUsage.
	 */
	public static SparseBooleanArray mSelectedItemsIds1;

	private FloatingActionButton mActionButtonImage;
	private TextView mActionButtonImagen;

	private String chapter;
	/**
	 * Public, so the field can be read or set from outside the activity.
	 */
	public int selectedVerse;
	ImageView btnsettings;
	private RelativeLayout copy_layout, share_layout;

	View moreLayout;

	/**
	 * Holds the one-based verse number of the last selected verse that menushareUsage processed;
	 * it is then passed to menuShare1 as slctuB.
	 */
	int current_Pos;


	private int lIntBookId;
	/**
	 * Static and set by menushareUsage to the menu code being run, so it keeps the most recent
	 * action code.
	 */
	static int MenuType;

	private static DataBaseHelper db;
	TextView txt_title;
    CustomSpinner mspinnerverse;
	ListView listview;
	/**
	 * Passed unchanged to db.setHighlight for every verse that is highlighted.
	 */
	String strHighlight;

	Animation animationfab_open, animationfab_close;
	/**
	 * Set to false just before each closeButtons call when an action finishes.
	 */
	Boolean animationvisibleCheck;
	/**
	 * Set to 1 before the bookmark loop starts.
	 */
	int toastCount;
	/**
	 * Collects verse texts from the TB column for the pager adapter. The reload methods add to it
	 * and never clear it.
	 */
	ArrayList<String> listBM;
	ViewPager viewPager;
	BibleDetailViewpagerAdapter viewpagerAdapter;
	RelativeLayout prev_rlayout, next_rlayout;
	/**
	 * Holds the one-based verse numbers parsed from the id string in the last multi-verse call of
	 * menuShare1; the bookmark and fbshare paths read it.
	 */
	int[] selectPos_arr;
	/**
	 * Static; ImageShareContent stores the HTML built for the selected verses here.
	 */
	static String imageShareText;

	/**
	 * Adapter that owns the verse selection logic. Its background highlight set mSelectedItemsbgs
	 * is kept apart from the action selection arrays.
	 */
	public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {
		public SparseBooleanArray mSelectedItemsIdsMenu;
		public SparseBooleanArray mSelectedItemsbgs = new SparseBooleanArray();
		Context context;

		public class ViewHolder extends RecyclerView.ViewHolder {
			TextView txttitle;
			LinearLayout linear_ad;
			RelativeLayout badapterlayout;
			RelativeLayout layout;
			ImageView notesimg,bookmarkimg;

			public ViewHolder(View v) {
				super(v);

			}
		}

		/**
		 * Wraps toggleSelection so that an exception from the views or animations it touches is
		 * only printed.
		 */
		public void setSelection(int position) {
			try {
				toggleSelection(position);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		/**
		 * Gives every position its own view type, so RecyclerView never reuses a holder from one
		 * position at another.
		 */
		@Override
		public int getItemViewType(int position) {
			return position;
		}

		/**
		 * The menu string is ignored. The position argument is used as the action code for
		 * menushareUsage, and the more-actions layout is hidden at once, before the posted
		 * Runnable runs.
		 */
		public void changeColor(int position, String menu) {
			menushareUsage(position, mSelectedItemsIds1);

			moreLayout.setVisibility(View.GONE);

		}

		/**
		 * Toggles one position in all three selection arrays together, so they stay in step.
		 * mSelectedItemsIdsMenu must already be set, since this class never creates it.
		 */
		public void toggleSelection(int position) {

			if (mSelectedItemsIds.get(position, false)) {
				mSelectedItemsIds.delete(position);
				mSelectedItemsIdsMenu.delete(position);
				mSelectedItemsIds1.delete(position);
			} else {
				mSelectedItemsIds.put(position, true);
				mSelectedItemsIdsMenu.put(position, true);
				mSelectedItemsIds1.put(position, true);
			}
			// Image share is offered only while a single verse is selected
			try {
				if (mSelectedItemsIds.size() > 1) {
					mActionButtonImage.startAnimation(animationfab_close);
					mActionButtonImagen.startAnimation(animationfab_close);
					mActionButtonImage.setVisibility(View.GONE);
					mActionButtonImagen.setVisibility(View.GONE);
					mActionButtonImage.setClickable(false);
					mActionButtonImagen.setClickable(false);
					share_layout.setVisibility(View.GONE);
				} else {
					mActionButtonImage.startAnimation(animationfab_open);
					mActionButtonImagen.startAnimation(animationfab_open);
					mActionButtonImage.setVisibility(View.VISIBLE);
					mActionButtonImagen.setVisibility(View.VISIBLE);
					mActionButtonImage.setClickable(true);
					mActionButtonImagen.setClickable(true);
					share_layout.setVisibility(View.VISIBLE);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			// Rebinds only the toggled row.
			notifyItemChanged(position);
		}

		/**
		 * Empties only the static mSelectedItemsIds, then rebinds every row.
		 */
		public void clearSelections() {

			mSelectedItemsIds.clear();
			notifyDataSetChanged();
		}

		/**
		 * Flips the background mark for one position: a missing key counts as false, so the first
		 * call marks the row and the second call removes the mark.
		 */
		public void highlightposition(int position) {
			try {
				selectbg(position, !mSelectedItemsbgs.get(position));
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

		/**
		 * Stores true or deletes the key, so mSelectedItemsbgs never holds false entries.
		 */
		private void selectbg(int position, boolean value) {
			try {
				if (value)
					mSelectedItemsbgs.put(position, value);
				else
					mSelectedItemsbgs.delete(position);
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

		/**
		 * Swaps in a new, empty array.
		 */
		public void removeSelectionbg() {
			try {
				mSelectedItemsbgs = new SparseBooleanArray();

			} catch (Exception e) {
				e.printStackTrace();
			}

		}

		public int getSelectedItemCount() {
			return mSelectedItemsIds.size();
		}

		/**
		 * Returns the selected keys in ascending order, because SparseBooleanArray keeps its keys
		 * sorted. Example: keys 5 and 2 give [2, 5].
		 */
		public List<Integer> getSelectedItems() {
			List<Integer> items = new ArrayList<Integer>(
					mSelectedItemsIds.size());
			for (int i = 0; i < mSelectedItemsIds.size(); i++) {
				items.add(mSelectedItemsIds.keyAt(i));
			}
			return items;
		}


		/**
		 * Runs on the UI thread because it may show toasts and change views. Code 8 does nothing
		 * here, and an empty selection shows a prompt instead.
		 */
		void menushareUsage(final int type,
				final SparseBooleanArray selectedPos) {
			runOnUiThread(new Runnable() {

				@Override
				public void run() {

					try {
						if (selectedPos.size() != 0) {

							if (type != 8) {
								int[] verself_pos;
								String verse_pos = "";

								// Walks the keys from last to first, so keys 2 and 5 give "5~2~".
								// listsorting turns this string into the array of positions.
								for (int i = selectedPos.size() - 1; i >= 0; i--) {
									verse_pos += selectedPos.keyAt(i) + "~";
								}

								if (!verse_pos.equalsIgnoreCase(""))
									verself_pos = listsorting(verse_pos);
								else
									verself_pos = null;

								String foldername = "";
								String id = "";
								String pos = "";
								// Reads entry i of the listsorting result in step with entry i of
								// the selection. Each zero-based position becomes a one-based
								// verse number: position 2 becomes verse 3.
								for (int i = 0; i < selectedPos.size(); i++) {
									if (selectedPos.valueAt(i)) {
										int position = verself_pos[i];
										int converyed_pos = position + 1;
										current_Pos = converyed_pos;
										MenuType = type;
										// Builds three strings in parallel. pos holds the
										// Select_verse texts, foldername holds each text in HTML
										// with its book and chapter in bold, and id holds the
										// verse numbers, for example "3~6~".
										pos += Select_verse(converyed_pos) + "~";
										MenuType = type;
										foldername += Select_verse(converyed_pos) + "<br><b>" + Bookchap_Of_Selectverse(converyed_pos) + "</b><br><br>";
										id += converyed_pos + "~";
									}

								}

								// id starts as an empty string and is never set to null, so the
								// toast branch below never runs.
								if (id != null) {

									// Passes foldername as menuShare1's pos parameter and pos as
									// its pos1 parameter. aLT is fixed at 2, so menuShare1 always
									// parses id.
									menuShare1(current_Pos, 2, foldername, id,
											type, pos);
								} else if (id == null) {
									Toast.makeText(context,
											"Please Select Verse",
											Toast.LENGTH_SHORT).show();

								}

							}

						} else {
							Toast.makeText(context, "Please Select Verse",
									Toast.LENGTH_SHORT).show();

						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});

		}


		// Runs the chosen menu action (bookmark, highlight, share, copy, notes) on the selected verses
		private void menuShare1(int slctuB, int aLT, String pos, String id,
								int menuType, String pos1) {
			try {
				mspinnerverse.setEnabled(true);
				listview.setEnabled(true);
				txt_title.setEnabled(true);
				next_rlayout.setEnabled(true);
				prev_rlayout.setEnabled(true);
				btnsettings.setEnabled(true);
			} catch (Exception ee) {
				ee.printStackTrace();
			}
			try {
				// String.split drops the trailing empty piece, so "3~6~" becomes [3, 6]. A piece
				// that is not a number throws, and the catch below ends the whole action.
				if (aLT == 2) {
					String[] SelectVerse = id.split("~");
					int numbers[] = new int[SelectVerse.length];
					for (int i = 0; i < SelectVerse.length; i++) {
						numbers[i] = Integer.parseInt(SelectVerse[i]);
					}

					selectPos_arr = numbers;
				}
				// Action codes: 4 bookmarks each verse, 6 highlights, 7 stores the image-share
				// text, 3 and 1 pass the HTML to Others_share and copy_layout, 2 passes the verse
				// numbers to fbshare, and 0 opens image sharing. Any other code except 8 ends in
				// Notes.
				if (menuType == 4) {
					toastCount = 1;

					if (aLT == 2) {
						for (int i = 0; i < selectPos_arr.length; i++) {
							bookmark_layout(selectPos_arr[i]);

						}
					} else {
						bookmark_layout(slctuB);
					}
				} else if (menuType == 6) {
					setHighLight(pos1);

				} else if (menuType == 7) {
					ImageShareContent(pos);

				} else if (menuType == 3) {

					if (aLT == 2) {
						Others_share(pos);
					} else {
						Others_share(pos);
					}
				} else if (menuType == 1) {
					if (aLT == 2) {
						copy_layout(pos);
					} else {
						copy_layout(pos);
					}
				} else if (menuType == 2) {
					if (aLT == 2) {
						fbshare(selectPos_arr);
					} else {
						fbshare(selectPos_arr);
					}
				} else if (menuType == 0) {

					openImgShare(pos, slctuB);

				} else {
					if (aLT == 2) {

						Notes(pos);
					} else {
						Notes(pos);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}


		public String ImageShareContent(String pos) {
			imageShareText = pos;
			return imageShareText;
		}

		/**
		 * Gets the Select_verse texts from pos1 and sends each piece to db.setHighlight as a verse
		 * value.
		 */
		private void setHighLight(String id) {
			String chkHighLIghtchk = "";
			try {
				if (viewPager != null) {
					// The chapter is the pager index plus one, and the book id sent is lIntBookId
					// minus one. Example: lIntBookId 5 on page index 2 sends book "4", chapter
					// "3".
					int currentPage = viewPager.getCurrentItem() + 1;
					String strLastBid = lIntBookId - 1 + "";
					String strChapter = currentPage + "";
					String[] arrStrVerseIds = id.split("~");
					for (int itemId = 0; itemId < arrStrVerseIds.length; itemId++) {
						String verseno = arrStrVerseIds[itemId];
						// Only the message from the last verse is kept and shown. If viewPager is
						// null the message stays empty, so reloadHighLight does not rebuild the
						// adapter.
						chkHighLIghtchk = db.setHighlight(strLastBid,
								strChapter, verseno, strHighlight);
					}
					Toast.makeText(getApplicationContext(), chkHighLIghtchk,
							Toast.LENGTH_LONG).show();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			try {
				reloadHighLight(chkHighLIghtchk);
				mspinnerverse.setEnabled(true);
				listview.setEnabled(true);
				txt_title.setEnabled(true);
				next_rlayout.setEnabled(true);
				prev_rlayout.setEnabled(true);
				btnsettings.setEnabled(true);
				animationvisibleCheck = false;
				closeButtons();
				if (viewPager != null)
					viewPager.setEnabled(true);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		/**
		 * Each stage has its own try block, so a failure in one data source does not stop the
		 * later stages or the control re-enabling.
		 */
		private void reloadHighLight(String chkHighLIghtchk) {
			try {

				List<Cursor> bookMarklist = db.getBookMarks();
				try {
					for (int i = 0; i < bookMarklist.size(); i++) {
						Cursor cursor = bookMarklist.get(i);
						if (cursor.moveToFirst()) {
							do {
								String R_TB = cursor
										.getString(cursor
												.getColumnIndex("TB"));

								// Line breaks are removed only from texts of bookmarked verses;
								// texts of whole chapters are added as stored.
								R_TB = R_TB.replace("<br>", "");
								listBM.add(R_TB);
							} while (cursor.moveToNext());
						}
					}
				} catch (Exception ex2) {
					ex2.printStackTrace();
				}

				try {

					ArrayList<ArrayList<String>> bookMarkChapterList = db
							.getBookMarkChapter();
					for (int i = 0; i < bookMarkChapterList.size(); i++) {
						int bid = 0;
						int chpter = 0;

						bid = Integer.parseInt(bookMarkChapterList.get(i).get(
								0));
						chpter = Integer.parseInt(bookMarkChapterList.get(i)
								.get(1));
						// A verse argument of -1 is used here to load the full chapter of each
						// bookmarked chapter row, whose columns 0 and 1 hold the book id and
						// chapter.
						Cursor cursordd = db.getBible(bid, chpter, -1);

						if (cursordd.moveToFirst()) {
							do {
								String R_TB = cursordd
										.getString(cursordd
												.getColumnIndex("TB"));
								listBM.add(R_TB);
							} while (cursordd.moveToNext());
						}
					}
				} catch (Exception ex2) {
					ex2.printStackTrace();
				}

				try {
					// The pager is rebuilt only when the database returns this exact message,
					// compared without regard to case.
					if (chkHighLIghtchk
							.equalsIgnoreCase("Added to highlight")) {
						if (viewPager != null) {
							Cursor cursor = db.getChapter(lIntBookId);
							int slctuB = viewPager.getCurrentItem();
							try {
								SharedPreferences sp1 = PreferenceManager
										.getDefaultSharedPreferences(BibleDetailActivity.this);
								SharedPreferences.Editor eddd1 = sp1.edit();
								// Resets the saved "biblespos" preference to -1 before the adapter
								// is rebuilt.
								eddd1.putInt("biblespos", -1);
								eddd1.commit();
							} catch (Exception ex) {
								ex.printStackTrace();
							}
							ArrayList<ArrayList<String>> listBmHlt = new ArrayList<>();

							try {
								listBmHlt = new ArrayList<>();
								listBmHlt = db.getHighLight();
								for (int i = 0; i < listBmHlt.size(); i++) {
									// Highlight rows keep the book id in column 1 and the chapter
									// in column 2.
									int bookid = Integer.parseInt(listBmHlt
											.get(i).get(1));
									int chapter = Integer.parseInt(listBmHlt
											.get(i).get(2));
									Cursor cursordd = db.getBible(bookid,
											chapter, -1);

									if (cursordd.moveToFirst()) {
										do {
											String R_TB = cursordd
													.getString(cursordd
															.getColumnIndex("TB"));
											listBM.add(R_TB);
										} while (cursordd.moveToNext());
									}
								}
							} catch (Exception e) {
								e.printStackTrace();
							}

							ArrayList<ArrayList<String>> listNotes = new ArrayList<>();
							// The page count comes from the chapter cursor, and an empty notes
							// list is passed. The saved page index is restored after setAdapter,
							// which would otherwise return to the first page.
							viewpagerAdapter = new BibleDetailViewpagerAdapter(
									BibleDetailActivity.this,
									cursor.getCount(), listBM, -1, -1, 0,
									listBmHlt, listNotes);
							viewPager.setAdapter(viewpagerAdapter);
							viewPager.setCurrentItem(slctuB);
						}
					}
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				mspinnerverse.setEnabled(true);
				listview.setEnabled(true);
				txt_title.setEnabled(true);
				next_rlayout.setEnabled(true);
				prev_rlayout.setEnabled(true);
				btnsettings.setEnabled(true);
				animationvisibleCheck = false;
				closeButtons();
				if (viewPager != null)
					viewPager.setEnabled(true);
			} catch (Exception e) {
				try {
					e.printStackTrace();
				} catch (Exception ee) {
					ee.printStackTrace();
				}
			}

		}

		/**
		 * Bookmarks the whole current chapter, numbered from one, using lIntBookId as it is,
		 * without the minus one that setHighLight applies. Any other message only shows a toast.
		 */
		public void bookmarkChapter() {
			try {
				if (viewPager != null) {
					int currentPage = viewPager.getCurrentItem() + 1;

					String bmPref = db.setChpaterBookmark(lIntBookId,
							currentPage, 0);

					Toast.makeText(getApplicationContext(), bmPref,
							Toast.LENGTH_LONG).show();
					if (bmPref.equalsIgnoreCase("Added to Bookmark")) {
						callRefreshBmkHgltFeatures();
					}

					mspinnerverse.setEnabled(true);
					listview.setEnabled(true);
					txt_title.setEnabled(true);
					next_rlayout.setEnabled(true);
					prev_rlayout.setEnabled(true);
					btnsettings.setEnabled(true);
					animationvisibleCheck = false;
					closeButtons();
					if (viewPager != null)
						viewPager.setEnabled(true);

				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

		/**
		 * Does the same work as reloadHighLight, but triggers on "Added to Bookmark" and skips the
		 * rebuild when the chapter cursor is null.
		 */
		private void reloadBookmarkChapter(String resultMsg) {
			try {

				List<Cursor> bookMarklist = db.getBookMarks();
				try {
					for (int i = 0; i < bookMarklist.size(); i++) {
						Cursor cursor = bookMarklist.get(i);
						if (cursor.moveToFirst()) {
							do {
								String R_TB = cursor
										.getString(cursor
												.getColumnIndex("TB"));

								R_TB = R_TB.replace("<br>", "");
								listBM.add(R_TB);
							} while (cursor.moveToNext());
						}
					}
				} catch (Exception ex2) {
					ex2.printStackTrace();
				}

				try {

					ArrayList<ArrayList<String>> bookMarkChapterList = db
							.getBookMarkChapter();
					for (int i = 0; i < bookMarkChapterList.size(); i++) {
						int bid = 0;
						int chpter = 0;

						bid = Integer.parseInt(bookMarkChapterList.get(i).get(
								0));
						chpter = Integer.parseInt(bookMarkChapterList.get(i)
								.get(1));
						Cursor cursordd = db.getBible(bid, chpter, -1);

						if (cursordd.moveToFirst()) {
							do {
								String R_TB = cursordd
										.getString(cursordd
												.getColumnIndex("TB"));
								listBM.add(R_TB);
							} while (cursordd.moveToNext());
						}
					}
				} catch (Exception ex2) {
					ex2.printStackTrace();
				}

				try {
					if (resultMsg.equalsIgnoreCase("Added to Bookmark")) {
						if (viewPager != null) {
							Cursor cursor = db.getChapter(lIntBookId);
							int slctuB = viewPager.getCurrentItem();
							try {
								SharedPreferences sp1 = PreferenceManager
										.getDefaultSharedPreferences(BibleDetailActivity.this);
								SharedPreferences.Editor eddd1 = sp1.edit();
								eddd1.putInt("biblespos", -1);
								eddd1.commit();
							} catch (Exception ex) {
								ex.printStackTrace();
							}
							ArrayList<ArrayList<String>> listBmHlt = new ArrayList<>();

							try {
								listBmHlt = new ArrayList<>();
								listBmHlt = db.getHighLight();
								for (int i = 0; i < listBmHlt.size(); i++) {
									int bookid = Integer.parseInt(listBmHlt
											.get(i).get(1));
									int chapter = Integer.parseInt(listBmHlt
											.get(i).get(2));
									Cursor cursordd = db.getBible(bookid,
											chapter, -1);

									if (cursordd.moveToFirst()) {
										do {
											String R_TB = cursordd
													.getString(cursordd
															.getColumnIndex("TB"));
											listBM.add(R_TB);
										} while (cursordd.moveToNext());
									}
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
							if (cursor != null) {
								ArrayList<ArrayList<String>> listNotes = new ArrayList<>();
								viewpagerAdapter = new BibleDetailViewpagerAdapter(
										BibleDetailActivity.this,
										cursor.getCount(), listBM, -1, -1, 0,
										listBmHlt, listNotes);
								viewPager.setAdapter(viewpagerAdapter);
								viewPager.setCurrentItem(slctuB);
							}

						}
					}
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				mspinnerverse.setEnabled(true);
				listview.setEnabled(true);
				txt_title.setEnabled(true);
				next_rlayout.setEnabled(true);
				prev_rlayout.setEnabled(true);
				btnsettings.setEnabled(true);
				animationvisibleCheck = false;
				closeButtons();
				if (viewPager != null)
					viewPager.setEnabled(true);
			} catch (Exception e) {
				try {
					e.printStackTrace();
				} catch (Exception ee) {
					ee.printStackTrace();
				}
			}

		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

	}

}
