/*
 * Handles a screen for reading verses. It parses and sorts "~"-separated verse numbers, moves the
 * pager to a given page, and switches books through showBible after closing the side drawer. A set
 * of floating action buttons, each with a label and a wrapping layout, is opened or closed as one
 * group, with animation, visibility and clickability kept in step. refreshAdapter gathers text
 * from bookmarked verses, bookmarked chapters and highlighted chapters into listBM, then rebuilds
 * the pager adapter on the UI thread while keeping the current page. The rest starts image
 * sharing, reloads ads, reacts to a permission result through the music service, and turns swipes
 * on the audio list into next or previous item loads.
 */
package com.soltanex.activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.book.tamilbible.R;
import com.google.android.gms.ads.AdRequest;
import com.soltanex.BaseActivity;
import com.soltanex.database.DataBaseHelper;
import com.soltanex.fab.FloatingActionButton;
import com.soltanex.middleware.MiddlewareInterface;
import java.util.ArrayList;
import java.util.List;

// This file shows one part of the BibleDetailActivity class. It covers verse list
// sorting, book and chapter navigation, the floating action menu, bookmark and
// highlight loading, image sharing, permission results and swipe handling.
// Members used here, declared in other parts:
// private void showBible(int lIntBookId)
// private class RecyclerviewAudioplay extends RecyclerView.Adapter<RecyclerviewAudioplay.ViewHolder>
// public class BibleDetailViewpagerAdapter extends PagerAdapter
@SuppressWarnings("deprecation")
public class BibleDetailActivity extends BaseActivity implements TextToSpeech.OnUtteranceCompletedListener  {

    /**
     * Static, so every instance of the activity shares it; it supplies bookmarks, chapters,
     * highlights and verse rows.
     */
    private static DataBaseHelper db;
 
    /**
     * Public and static; while it holds any entries, closeButtons leaves the floating menu open.
     */
    public static SparseBooleanArray mSelectedItemsIds;

    /**
     * Each floating button below is paired with a label view whose name ends in n; the open and
     * close methods animate and toggle both members of each pair together.
     */
    private FloatingActionButton gotoAudiobtn,bookmarkchpaterbtn;
    private FloatingActionButton mActionButtonBmark;
    private TextView mActionButtonBmarkn;
    private FloatingActionButton mActionButtonCopy;
    private TextView mActionButtonCopyn;
    private FloatingActionButton mActionButtonshare_text;
    private TextView mActionButtonshare_textn,chapterbk_txt,gotoaudio_txt;

    private FloatingActionButton mActionButtonImage;
    private TextView mActionButtonImagen;

    private FloatingActionButton mActionButtonMore;
    private TextView mActionButtonMoren;

    private FloatingActionButton mActionButtonNotes;
    private TextView mActionButtonNotesn;

    private FloatingActionButton mActionButtonShare;
    private TextView mActionButtonSharen;

    private FloatingActionButton mActionButtonVerse;
    private TextView mActionButtonVersen;

    /**
     * Wrapping layouts for the button and label pairs; the open and close methods change their
     * visibility to show or hide a whole row at once.
     */
    private RelativeLayout notes_layout, bmark_layout,audio_layout, copy_layout, verse_play, more_layout, image_layout, share_text_layout,chapterbk_layout;
    private RelativeLayout share_layout;
    private DrawerLayout mDrawerLayout;
    ViewPager viewPager;
    BibleDetailViewpagerAdapter viewpagerAdapter;
    public int count, selectedVerse;

    Animation animationfab_close;
    Animation animationfab_open;

    /**
     * Reset to false at the end of refreshAdapter.
     */
    public boolean openMenu;

    /**
     * lIntVerse set to -1 means no single verse; openImgShare then uses the verse number it is
     * given. lIntBookId picks the chapter cursor in refreshAdapter and is sent with the image
     * share.
     */
    private int lIntchapter, lIntVerse, lIntBookId;
    /**
     * changeBook sets this to -1 before it calls showBible.
     */
    public int lIntflag;
    
    private String chapter;

    /**
     * Collects verse text from bookmarks, bookmarked chapters and highlights in refreshAdapter,
     * then goes to the pager adapter.
     */
    ArrayList<String> listBM;
	ToggleButton ttsplay_Txt_ok_play;
	private MusicService musicService;

    /**
     * Splits the string on "~", parses each piece as an int and bubble-sorts the values in
     * ascending order; for example, "5~2~9" gives [2, 5, 9]. A piece that is not a number throws
     * NumberFormatException, and nothing here catches it.
     */
    public int[] listsorting(String sb) {
        String[] strArray1 = sb.split("~");

        int[] array = new int[strArray1.length];
        for (int i = 0; i < strArray1.length; i++) {
            array[i] = Integer.parseInt(strArray1[i]);
        }

        // a refers to the same array as array, so the sort below works on the array that is
        // returned.
        int a[] = array;
        int lengthofArray = a.length;
        // Each outer pass moves the largest remaining value to the end, so the inner bound shrinks
        // by i. For [5, 2, 9], pass 0 swaps at j=1 to get [2, 5, 9], and no later comparison
        // swaps.
        for (int i = 0; i < lengthofArray; i++) {
            for (int j = 1; j < (lengthofArray - i); j++) {
                if (a[j - 1] > a[j]) {
                    //swap the elements!
                    int temp = a[j - 1];
                    a[j - 1] = a[j];
                    a[j] = temp;
                }

            }
        }

       return array;
    }
    /**
     * Any exception from the pager, such as one from a null viewPager, is only printed.
     */
    public void tabSelViegprScroll(int position) {
        try {
            viewPager.setCurrentItem(position);
           
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * position is zero-based and book ids start at 1, so position 0 opens book 1. The drawer is
     * closed first so the new book is not hidden behind it.
     */
    public void changeBook(int position) {
        try {
            if (mDrawerLayout.isDrawerOpen(Gravity.LEFT)) {
                mDrawerLayout.closeDrawer(Gravity.LEFT);
            }
            lIntflag = -1;
            showBible(position + 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides only the share and image buttons and their labels. It also hides share_layout, which
     * closeButtons and closefloating leave alone.
     */
    private void closeImagesButtons() {
        try {
            mActionButtonShare.startAnimation(animationfab_close);
            mActionButtonSharen.startAnimation(animationfab_close);
            mActionButtonShare.setVisibility(View.GONE);
            mActionButtonSharen.setVisibility(View.GONE);

            mActionButtonShare.setClickable(false);
            mActionButtonSharen.setClickable(false);

            share_layout.setVisibility(View.GONE);

            mActionButtonImage.startAnimation(animationfab_close);
            mActionButtonImagen.startAnimation(animationfab_close);
            image_layout.setVisibility(View.GONE);
            mActionButtonImage.setClickable(false);
            mActionButtonImagen.setClickable(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the verse pager's data. runOnUiThread runs the block at once when called on the UI
     * thread and otherwise queues it. Off the UI thread, the bookmark block and the pager block
     * can therefore run after the chapter loop, and after openMenu is reset.
     */
    private void refreshAdapter() {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // getBookMarks returns a list of cursors. The TB column of every row in each
                // cursor is added to listBM with "<br>" removed.
                List<Cursor> bCur = db.getBookMarks();
                try {
                    for (int i = 0; i < bCur.size(); i++) {
                        String bookMark = "";
                        Cursor bookMarkCur = bCur.get(i);
                        if (bookMarkCur.moveToFirst()) {
                            do {

                                bookMark = bookMarkCur.getString(bookMarkCur
                                        .getColumnIndex("TB"));
                                bookMark = bookMark.replace("<br>", "");
                                listBM.add(bookMark);

                            } while (bookMarkCur.moveToNext());
                        }
                    }// for
                } catch (Exception e) {
                    // A failure ends the block early, but the finally clause still runs, so every
                    // cursor is closed either way.
                    return;
                } finally {
                    // Closes each non-null cursor, including any that were not read because of an
                    // early failure.
                    for (int i = 0; i < bCur.size(); i++) {
                        if (bCur.get(i) != null)
                            bCur.get(i).close();

                    }
                }
            }
        });
        try {

            // Each entry holds a book id at index 0 and a chapter number at index 1. getBible is
            // called with -1 as the third argument, and the TB column of every row it returns is
            // added without stripping "<br>".
            ArrayList<ArrayList<String>> bmarkcha = db
                    .getBookMarkChapter();
            for (int i = 0; i < bmarkcha.size(); i++) {
                int lIntMCBId = Integer.parseInt(bmarkcha.get(i).get(0));
                int lIntMCchapterNo = Integer.parseInt(bmarkcha.get(i).get(1));

                Cursor bookCur = db.getBible(lIntMCBId,
                        lIntMCchapterNo, -1);

                String bookMark = "";
                if (bookCur.moveToFirst()) {
                   
                	 do {

                         bookMark = bookCur.getString(bookCur
                                 .getColumnIndex("TB"));
                         
                         listBM.add(bookMark);

                     } while (bookCur.moveToNext());
                  
                }

            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
        if (viewPager != null) {
            runOnUiThread(new Runnable() {

				@Override
				public void run() {
					
					// The row count of this cursor becomes the page count of the new adapter.
					Cursor chapterCur = db.getChapter(lIntBookId);
                    // The page is read before the adapter is replaced so that setCurrentItem can
                    // restore it afterwards. Without this, setting a new adapter would leave the
                    // user on another page.
                    int currIndex = viewPager.getCurrentItem();

                    try {
                        SharedPreferences.Editor editor = PreferenceManager
                                .getDefaultSharedPreferences(BibleDetailActivity.this)
                                .edit();
                        // Stores -1 under biblespos. commit writes the value before the next step
                        // runs.
                        editor.putInt("biblespos", -1);
                        editor.commit();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    ArrayList<ArrayList<String>> listData2 = new ArrayList<ArrayList<String>>();
                    
                    try {
                        
                    	 String bookMark = "";
                        listData2 = new ArrayList<ArrayList<String>>();
                        // Each highlight entry holds a book id at index 1 and a chapter at index
                        // 2. The TB column of every row in that chapter is added to listBM.
                        listData2 = db.getHighLight();
                        if (listData2.size() > 0) {

                            for (int i = 0; i < listData2.size(); i++) {

                                int m_id = Integer.parseInt(listData2.get(i).get(1));
                                int m_c = Integer.parseInt(listData2.get(i).get(2));
                                Cursor cursor = db.getBible(m_id, m_c, -1);

                                if (cursor.moveToFirst()) {
                                    do {

                                        bookMark = cursor.getString(cursor
                                                        .getColumnIndex("TB"));
                                        listBM.add(bookMark);

                                    } while (cursor.moveToNext());
                                }

                            }

                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

					 // A new adapter is built only when the chapter cursor is non-null; otherwise
					 // the pager keeps its old adapter.
					 if (chapterCur != null) {
                         ArrayList<String> list = new ArrayList<String>();
                         viewpagerAdapter = new BibleDetailViewpagerAdapter(
                                 BibleDetailActivity.this, chapterCur.getCount(), listBM, -1, -1,
                                 0, listData2, list);

                         viewPager.setAdapter(viewpagerAdapter);
                         viewPager.setCurrentItem(currIndex);

                     }
				}
            });
        }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Runs right after the UI blocks are posted, so off the UI thread the menu state is
        // cleared before the pager rebuild finishes.
        openMenu = false;
    }

 
    /**
     * Takes the text after the last "</b><br><br>", then splits it on "<br><b>": the first piece
     * is the verse text and the second is the reference line. If the second piece is missing, the
     * index exception is printed and nothing starts.
     */
    public void openImgShare(String comment, int verseno) {
        try {

            int vno=verseno;
       
            // A selected verse in lIntVerse takes priority over the verseno argument.
            if(lIntVerse != -1)
                vno=lIntVerse;
        
            String[] commentArr1 = comment.split("</b><br><br>");
        
            String[] commentArr = commentArr1[commentArr1.length - 1].split("<br><b>");

            String bibleComment = commentArr[0];
            String bookVerse = commentArr[1];
            
            // substring(1) drops the first character. replaceFirst treats "." as a regex that
            // matches any character, so it drops one more. For "1. Text", this gives " Text".
            bibleComment = bibleComment.substring(1).replaceFirst(".", "");
            Intent i = new Intent(getBaseContext(), ImageOptionActivity.class);
            Bundle extras = new Bundle();
            extras.putString("text", bibleComment);
            extras.putString("bookV", bookVerse);
            extras.putInt("book", lIntBookId );
            extras.putInt("chapter", lIntchapter);
            extras.putInt("verse", vno);
         
            i.putExtras(extras);
            // Starts the activity for a result with request code 1; the zoom_in animation plays on
            // entry and there is no exit animation.
            startActivityForResult(i, 1);
            overridePendingTransition(R.anim.zoom_in, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

  
    /**
     * Returns without closing when any verse is selected, so the menu stays available for that
     * selection. Otherwise it hides the same buttons as closefloating, but inside a try block.
     */
    private void closeButtons() {
        try {
            if (mSelectedItemsIds != null && mSelectedItemsIds.size() > 0) {
                return;
            }

            mActionButtonNotes.startAnimation(animationfab_close);
            mActionButtonNotesn.startAnimation(animationfab_close);
            mActionButtonCopy.startAnimation(animationfab_close);
            mActionButtonCopyn.startAnimation(animationfab_close);
            mActionButtonBmark.startAnimation(animationfab_close);
            mActionButtonBmarkn.startAnimation(animationfab_close);
            mActionButtonVerse.startAnimation(animationfab_close);
            mActionButtonVersen.startAnimation(animationfab_close);
            mActionButtonImage.startAnimation(animationfab_close);
            mActionButtonImagen.startAnimation(animationfab_close);
            mActionButtonMoren.startAnimation(animationfab_close);
            mActionButtonMore.startAnimation(animationfab_close);
            mActionButtonshare_text.startAnimation(animationfab_close);
            mActionButtonshare_textn.startAnimation(animationfab_close);
            chapterbk_txt.startAnimation(animationfab_close);
            gotoAudiobtn.startAnimation(animationfab_close);
            bookmarkchpaterbtn.startAnimation(animationfab_close);
            gotoaudio_txt.startAnimation(animationfab_close);
            verse_play.setVisibility(View.GONE);
            notes_layout.setVisibility(View.GONE);
            bmark_layout.setVisibility(View.GONE);
            copy_layout.setVisibility(View.GONE);
            more_layout.setVisibility(View.GONE);
            image_layout.setVisibility(View.GONE);
            share_text_layout.setVisibility(View.GONE);
            chapterbk_layout.setVisibility(View.GONE);
            audio_layout.setVisibility(View.GONE);

            mActionButtonVerse.setClickable(false);
            mActionButtonVersen.setClickable(false);
            mActionButtonNotes.setClickable(false);
            mActionButtonNotesn.setClickable(false);
            mActionButtonCopy.setClickable(false);
            mActionButtonCopyn.setClickable(false);
            mActionButtonBmark.setClickable(false);
            mActionButtonBmarkn.setClickable(false);
            mActionButtonImagen.setClickable(false);
            mActionButtonImage.setClickable(false);
            mActionButtonMore.setClickable(false);
            mActionButtonMoren.setClickable(false);
            mActionButtonshare_text.setClickable(false);
            mActionButtonshare_textn.setClickable(false);
            chapterbk_txt.setClickable(false);
            gotoAudiobtn.setClickable(false);
            bookmarkchpaterbtn.setClickable(false);
            gotoaudio_txt.setClickable(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Has no try block, so a null view or animation throws to the caller; closeButtons does the
     * same work but catches failures.
     */
    private void closefloating() {
        mActionButtonNotes.startAnimation(animationfab_close);
        mActionButtonNotesn.startAnimation(animationfab_close);
        mActionButtonCopy.startAnimation(animationfab_close);
        mActionButtonCopyn.startAnimation(animationfab_close);
        mActionButtonshare_text.startAnimation(animationfab_close);
        mActionButtonshare_textn.startAnimation(animationfab_close);
        mActionButtonBmark.startAnimation(animationfab_close);
        mActionButtonBmarkn.startAnimation(animationfab_close);
        mActionButtonMore.startAnimation(animationfab_close);
        mActionButtonMoren.startAnimation(animationfab_close);
        mActionButtonImage.startAnimation(animationfab_close);
        mActionButtonImagen.startAnimation(animationfab_close);
        gotoAudiobtn.startAnimation(animationfab_close);
        gotoaudio_txt.startAnimation(animationfab_close);
        chapterbk_txt.startAnimation(animationfab_close);
        bookmarkchpaterbtn.startAnimation(animationfab_close);

        verse_play.setVisibility(View.GONE);
        notes_layout.setVisibility(View.GONE);
        bmark_layout.setVisibility(View.GONE);
        copy_layout.setVisibility(View.GONE);
        more_layout.setVisibility(View.GONE);
        image_layout.setVisibility(View.GONE);
        share_text_layout.setVisibility(View.GONE);
        chapterbk_layout.setVisibility(View.GONE);
        audio_layout.setVisibility(View.GONE);

        mActionButtonVerse.setClickable(false);
        mActionButtonVersen.setClickable(false);
        mActionButtonNotes.setClickable(false);
        mActionButtonNotesn.setClickable(false);
        mActionButtonCopy.setClickable(false);
        mActionButtonCopyn.setClickable(false);
        mActionButtonBmark.setClickable(false);
        mActionButtonBmarkn.setClickable(false);
        mActionButtonImagen.setClickable(false);
        mActionButtonImage.setClickable(false);
        mActionButtonMore.setClickable(false);
        mActionButtonMoren.setClickable(false);
        mActionButtonshare_text.setClickable(false);
        mActionButtonshare_textn.setClickable(false);
        chapterbk_txt.setClickable(false);
        gotoAudiobtn.setClickable(false);
        bookmarkchpaterbtn.setClickable(false);
        gotoaudio_txt.setClickable(false);
    }

    /**
     * Each animation starts before its view is made visible and clickable. Besides the rows that
     * closeButtons hides, this also shows share_layout, which only closeImagesButtons hides again.
     */
    private void openButtons() {
        try {
           mActionButtonNotes.startAnimation(animationfab_open);
            mActionButtonNotesn.startAnimation(animationfab_open);
            mActionButtonCopy.startAnimation(animationfab_open);
            mActionButtonCopyn.startAnimation(animationfab_open);
            mActionButtonBmark.startAnimation(animationfab_open);
            mActionButtonBmarkn.startAnimation(animationfab_open);
            mActionButtonImage.startAnimation(animationfab_open);
            mActionButtonImagen.startAnimation(animationfab_open);
            mActionButtonVerse.startAnimation(animationfab_open);
            mActionButtonVersen.startAnimation(animationfab_open);
            mActionButtonMore.startAnimation(animationfab_open);
            mActionButtonMoren.startAnimation(animationfab_open);
            mActionButtonshare_text.startAnimation(animationfab_open);
            mActionButtonshare_textn.startAnimation(animationfab_open);
            chapterbk_txt.startAnimation(animationfab_open);
            gotoAudiobtn.startAnimation(animationfab_open);
            bookmarkchpaterbtn.startAnimation(animationfab_open);
            gotoaudio_txt.startAnimation(animationfab_open);

            verse_play.setVisibility(View.VISIBLE);
            notes_layout.setVisibility(View.VISIBLE);
            bmark_layout.setVisibility(View.VISIBLE);
            copy_layout.setVisibility(View.VISIBLE);
            more_layout.setVisibility(View.VISIBLE);
            image_layout.setVisibility(View.VISIBLE);
            share_text_layout.setVisibility(View.VISIBLE);
           chapterbk_layout.setVisibility(View.VISIBLE);
            audio_layout.setVisibility(View.VISIBLE);

            more_layout.setVisibility(View.VISIBLE);
            notes_layout.setVisibility(View.VISIBLE);
            bmark_layout.setVisibility(View.VISIBLE);
            share_layout.setVisibility(View.VISIBLE);
            copy_layout.setVisibility(View.VISIBLE);
            image_layout.setVisibility(View.VISIBLE);
            audio_layout.setVisibility(View.VISIBLE);
            chapterbk_layout.setVisibility(View.VISIBLE);

            mActionButtonMore.setClickable(true);
            mActionButtonMoren.setClickable(true);
            mActionButtonVerse.setClickable(true);
            mActionButtonVersen.setClickable(true);
            mActionButtonNotes.setClickable(true);
            mActionButtonNotesn.setClickable(true);
            mActionButtonCopy.setClickable(true);
            mActionButtonCopyn.setClickable(true);
            mActionButtonBmark.setClickable(true);
            mActionButtonBmarkn.setClickable(true);
            mActionButtonImage.setClickable(true);
            mActionButtonImagen.setClickable(true);
            mActionButtonshare_text.setClickable(true);
            mActionButtonshare_textn.setClickable(true);
            chapterbk_txt.setClickable(true);
            gotoAudiobtn.setClickable(true);
            bookmarkchpaterbtn.setClickable(true);
            gotoaudio_txt.setClickable(true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing for ad-free users. Otherwise it loads a new ad request into the shared banner,
     * if one exists.
     */
    private void RefreshAds() {
        try {
            if (MiddlewareInterface.bAdFree) {
                return;
            }
            if (MiddlewareInterface.adView != null) {
                AdRequest adRequest = new AdRequest.Builder().build();
                MiddlewareInterface.adView.loadAd(adRequest);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
 
    /**
     * For request code 101, telephone handling in the music service starts only when the first
     * result is granted; this is what the toggle button is passed to. Denial, an empty result
     * array and other request codes do nothing here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 101:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                     musicService.initTelephoneManager(BibleDetailActivity.this, ttsplay_Txt_ok_play);
                }
            break;
        }
    }
 
    /**
     * The drag flags are 0, so items cannot be dragged; left and right swipes are enabled.
     */
    public class SwipeCallback extends ItemTouchHelper.SimpleCallback {
       
        private final RecyclerviewAudioplay mAdapter;

        public SwipeCallback(RecyclerviewAudioplay adapter) {
            super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
            mAdapter = adapter;
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder target, RecyclerView.ViewHolder source) {
            // Returning false means no reorder is ever accepted.
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDir) {
            // The position is passed on unchanged, even when it is RecyclerView.NO_POSITION.
            int position = viewHolder.getAdapterPosition();
            // 4 and 8 are the values of ItemTouchHelper.LEFT and RIGHT, so a left swipe loads the
            // next item and a right swipe loads the previous one.
            if (swipeDir == 4) {
                mAdapter.loadNextItem( position);
            } else if (swipeDir == 8) {
                mAdapter.loadPreviousItem( position);
            }
        }
    }

    /**
     * Utterance completions are ignored here.
     */
    @Override
    public void onUtteranceCompleted(String utteranceId) {
    }

    /**
     * Returning null means no object is kept across a configuration change.
     */
    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        return null;
    }
}
