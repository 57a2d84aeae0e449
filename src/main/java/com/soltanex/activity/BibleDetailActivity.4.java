/*
 * Shows one Bible book as a ViewPager of chapter pages, with a RecyclerView strip of chapter
 * numbers rebuilt to mark the current chapter. showBible loads a book's cursors, saves the
 * position and calls addItemsOnSpinner_chapter, which builds both views and attaches a page
 * listener that updates the title, the static chapter fields and the saved "biblespos" on every
 * page change. setSelectedBooks rebuilds the pager for a jump to a given book, chapter and verse,
 * first gathering bookmarked, highlighted and noted verse text from the database. onActivityResult
 * sends picker results into these paths, and onDestroy closes the cursors and the database.
 */
package com.soltanex.activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.book.tamilbible.R;
import com.soltanex.BaseActivity;
import com.soltanex.adapter.ChapterRcyVAdapter;
import com.soltanex.database.DataBaseHelper;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.myUnicodeUtil;
import java.util.ArrayList;
import java.util.List;

public class BibleDetailActivity extends BaseActivity implements TextToSpeech.OnUtteranceCompletedListener {

    /**
     * Current "book:chapter" text, rewritten on every page change and by showBible, and converted
     * with tsc2unicode when MiddlewareInterface.bRendering is set.
     */
    static String bookChapterAnaly;
    /**
     * Set to true just before the chapter picker is started in CallChapterDlg.
     */
    static boolean chapterCall;
    static int chapterNoImg;
    /**
     * Static, so it is shared by every instance of this activity; read by setSelectedBooks and
     * showBible and closed in onDestroy.
     */
    private static DataBaseHelper db;
    public static boolean scrolltoPos;
    /**
     * 1-based chapter number of the page last selected, so page index 4 gives 5.
     */
    int ViewpagerPosition;
    TextView bookTV;
    /**
     * Number of chapters in the current book, taken from the row count of gcursor_chapter or from
     * AllBooksChapterVerse.chapCount on a picker result.
     */
    int chaperCount;
    private String chapter;
    RecyclerView chptRecrV;
    RelativeLayout coordinator;
    /**
     * Cursor for the chapter opened by showBible, closed in onDestroy.
     */
    private Cursor gcursor;
    /**
     * Cursor returned by getChapter for the current book; its row count sets the number of pages
     * and chapter labels.
     */
    private Cursor gcursor_chapter;
    int getcurrent_book;
    int getcurrent_chapter;
    int getcurrent_verse;
    /**
     * 1-based book number; every array lookup by book uses lIntBookId - 1.
     */
    private int lIntBookId;
    /**
     * Written to "biblespos" by setPreference.
     */
    private int lIntchapter;
    private Context mContext;
    int nchapterpos;
    String[] strbook_name;
    TextView txt_title;
    ViewPager viewPager;
    BibleDetailViewpagerAdapter viewpagerAdapter;
    Boolean isFirstverse;
    Boolean isFromVerse;
    public boolean openMenu;
    public int count;
    public int d;
    public int e;
    /**
     * A Boolean wrapper read by unboxing in onPageSelected and showBible, so it must be set before
     * either runs; true means the buttons closed by closeButtons are still open.
     */
    Boolean animationvisibleCheck;
    public int lIntflag;

    /**
     * ch is a 1-based chapter number, and the pager opens on page ch - 1. Without a chapter cursor
     * the pager and strip are left as they were, but the bookmark and highlight refresh at the end
     * still runs.
     */
    public void addItemsOnSpinner_chapter(int ch) {
        try {
            int chapterNum = ch - 1;

            viewPager = findViewById(R.id.viewpager);
            // Font_color 1 gives the night background and 0 gives white; any other value leaves
            // the background unchanged.
            if (MiddlewareInterface.Font_color == 1) {
                viewPager.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode));
            } else if (MiddlewareInterface.Font_color == 0) {
                viewPager.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            }

            if (gcursor_chapter != null) {
                chaperCount = gcursor_chapter.getCount();
                ArrayList<String> bookmarkVerse = new ArrayList<>();

                viewPager = findViewById(R.id.viewpager);

                ArrayList<ArrayList<String>> highlight = new ArrayList<>();
                ArrayList<String> noteversevalue = new ArrayList<>();

                try {
                    ArrayList<String> mychpt = new ArrayList<>();
                    // Labels are "1" to chaperCount, one per row of the chapter cursor, and the
                    // label equal to ch is passed as the selected one.
                    for (int i = 0; i < chaperCount; i++) {
                        mychpt.add("" + (i + 1));
                    }

                    ChapterRcyVAdapter myRcyVAdapter = new ChapterRcyVAdapter(this, mychpt, "" + ch);
                    chptRecrV.setAdapter(myRcyVAdapter);
                    // From chapter 4 on, the strip brings position ch - 2 into view, which holds
                    // the label of the chapter before the current one; for ch = 10 that is
                    // position 8, label "9". Earlier chapters are already on screen.
                    if (ch > 3) {
                        chptRecrV.scrollToPosition(ch - 2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // This path passes empty bookmark, highlight and note lists, lIntflag, and
                    // mode 0, where setSelectedBooks passes filled lists and mode 1.
                    viewpagerAdapter = new BibleDetailViewpagerAdapter(this, chaperCount, bookmarkVerse,
                            ch, lIntflag, 0, highlight, noteversevalue);

                    viewPager.setAdapter(viewpagerAdapter);
                    mContext = this;

                    // Added before setCurrentItem below, so moving to a page other than the
                    // current one runs onPageSelected and fills the title for the opening chapter.
                    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageSelected(int position) {
                            // ViewPager positions start at 0 and chapters at 1: position 4 gives
                            // chapter 5, title "<book> 5" and bookChapterAnaly "<book>:5".
                            int NewPosotionValue = position + 1;

                            try {
                                ViewpagerPosition = NewPosotionValue;
                                scrolltoPos = false;
                                // With bRendering on, the text is converted by tsc2unicode and
                                // shown in the default typeface; otherwise the raw text is shown
                                // in MiddlewareInterface.tf.
                                if (MiddlewareInterface.bRendering) {
                                    txt_title.setTypeface(Typeface.DEFAULT);
                                    txt_title.setText(myUnicodeUtil.tsc2unicode(callBookLength(lIntBookId) + " " + (NewPosotionValue)));
                                    bookChapterAnaly = myUnicodeUtil.tsc2unicode(callBookLength(lIntBookId) + ":" + (NewPosotionValue));
                                } else {
                                    txt_title.setTypeface(MiddlewareInterface.tf);
                                    txt_title.setText(callBookLength(lIntBookId) + " " + (NewPosotionValue));
                                    bookChapterAnaly = callBookLength(lIntBookId) + ":" + (NewPosotionValue);
                                }

                                chapterNoImg = NewPosotionValue;
                                nchapterpos = NewPosotionValue;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            try {
                                // commit writes synchronously, so the saved chapter is stored
                                // before the listener goes on.
                                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(BibleDetailActivity.this).edit();
                                editor.putInt("biblespos", NewPosotionValue);
                                editor.commit();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                // If the buttons were open, they are closed and the pager is
                                // re-enabled. Setting the adapter again returns the pager to its
                                // first page, so the selected position is set again straight
                                // after.
                                if (animationvisibleCheck) {
                                    animationvisibleCheck = false;
                                    closeButtons();
                                    if (viewPager != null) {
                                        viewPager.setEnabled(true);
                                        viewPager.setAdapter(viewpagerAdapter);
                                        viewPager.setCurrentItem(position);
                                    }
                                }
                                try {
                                    // The strip is rebuilt from the adapter's page count with the
                                    // new chapter as the selected label, and scrolled so the label
                                    // before it is in view.
                                    int totalcount = viewpagerAdapter.getCount();
                                    Log.d("TotalCount", "" + totalcount);
                                    ArrayList<String> mychpt = new ArrayList<>();
                                    for (int i = 0; i < totalcount; i++) {
                                        mychpt.add("" + (i + 1));
                                    }
                                    String ViewpagerPosition1 = "" + ViewpagerPosition;
                                    ChapterRcyVAdapter myRcyVAdapter = new ChapterRcyVAdapter(BibleDetailActivity.this, mychpt, ViewpagerPosition1);
                                    chptRecrV.setAdapter(myRcyVAdapter);
                                    chptRecrV.scrollToPosition(ViewpagerPosition - 2);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        }

                        @Override
                        public void onPageScrollStateChanged(int arg0) {
                            // Runs on every scroll state change (dragging, settling and idle), not
                            // just once per page turn.
                            RefreshAds();
                        }

                    });

                    viewPager.setCurrentItem(chapterNum);
                } catch (Exception e) {
                    e.printStackTrace();
                    // If the pager adapter cannot be built, the method returns without the
                    // bookmark and highlight refresh below.
                    return;
                }
            }
            try {
                callRefreshBmkHgltFeatures();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * bNo, cNo and vNo are 1-based book, chapter and verse numbers, and cCount is the number of
     * chapters in the book. Each gathering step has its own try, so a failure there keeps whatever
     * was gathered so far; the bookmarked-chapter loop has none, so a failure in it ends the whole
     * method.
     */
    public void setSelectedBooks(int bNo, int cNo, int vNo, int cCount) {
        try {
            lIntBookId = bNo;
            int pos = bNo - 1;
            isFromVerse = true;
            setBookName(pos, cNo);
            chapterNoImg = 1;
            ArrayList<String> mychpt;
            ArrayList<Integer> highlightBookCh;
            mychpt = new ArrayList<String>();
            highlightBookCh = new ArrayList<Integer>();
            // Each cursor from getBookMarks supplies its "TB" column text, with "<br>" removed, to
            // the bookmarks list.
            List<Cursor> res_textList = db.getBookMarks();

            ArrayList<String> bookmarks = new ArrayList<String>();
            try {
                for (int i = 0; i < res_textList.size(); i++) {
                    Cursor cursor_bookmarks = res_textList.get(i);
                    if (cursor_bookmarks.moveToFirst()) {
                        do {

                            bookmarks.add(cursor_bookmarks.getString(cursor_bookmarks.getColumnIndex("TB")).replace("<br>", ""));
                        } while (cursor_bookmarks.moveToNext());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Each entry holds the book at index 0 and the chapter at index 1; all "TB" rows that
            // getBible returns for that chapter go into the same bookmarks list.
            ArrayList<ArrayList<String>> bookMark = db.getBookMarkChapter();

            for (int i = 0; i < bookMark.size(); i++) {
                int bBook = Integer.parseInt(bookMark.get(i).get(0));
                int bChapter = Integer.parseInt(bookMark.get(i).get(1));
                Cursor bookmarkbookMark = db.getBible(bBook, bChapter, -1);

                if (bookmarkbookMark.moveToFirst()) {
                    do {

                        bookmarks.add(bookmarkbookMark.getString(bookmarkbookMark.getColumnIndex("TB")));
                    } while (bookmarkbookMark.moveToNext());
                }
            }
            try {

                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
                editor.putInt("biblespos", cNo);
                // "biblepos" stores the book as a 0-based index, while "biblespos" keeps the
                // 1-based chapter.
                editor.putInt("biblepos", lIntBookId - 1);

                editor.commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Stays an empty list if getHighLight throws, because the empty list is assigned
            // before the call.
            ArrayList<ArrayList<String>> highlightList = null;
            try {
                highlightList = new ArrayList<>();
                highlightList = db.getHighLight();

                // Highlight entries hold the book at index 1 and the chapter at index 2. The "TB"
                // text of each highlighted chapter is added to the bookmarks list, not to a list
                // of its own.
                for (int i = 0; i < highlightList.size(); i++) {

                    int bBook = Integer.parseInt(highlightList.get(i).get(1));
                    int bChapter = Integer.parseInt(highlightList.get(i).get(2));

                    Cursor highlightbookMark = db.getBible(bBook, bChapter, -1);


                    if (highlightbookMark.moveToFirst()) {
                        do {

                            bookmarks.add(highlightbookMark.getString(highlightbookMark.getColumnIndex("TB")));
                        } while (highlightbookMark.moveToNext());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            ArrayList<String> noteBookMarktwo = null;
            try {
                noteBookMarktwo = new ArrayList<>();
                // Each note key has the form book~chapter~verse, so "1~3~16" loads book 1, chapter
                // 3, verse 16, and its "NKJ" column text is collected. A key with fewer than three
                // parts ends the loop, and the notes gathered before it are kept.
                ArrayList<String> verseNotes = db.getVerseNotes();
                for (int i = 0; i < verseNotes.size(); i++) {
                    String bBookMTN = verseNotes.get(i);
                    String[] bBookNote = bBookMTN.split("~");

                    int bBookMT = Integer.parseInt(bBookNote[0]);
                    int bBookNt = Integer.parseInt(bBookNote[1]);
                    int bBookMV = Integer.parseInt(bBookNote[2]);
                    Cursor noteBookMarkLi = db.getBible(bBookMT, bBookNt, bBookMV);

                    if (noteBookMarkLi.moveToFirst()) {
                        do {
                            noteBookMarktwo.add(noteBookMarkLi.getString(noteBookMarkLi.getColumnIndex("NKJ")));
                        } while (noteBookMarkLi.moveToNext());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                viewpagerAdapter = new BibleDetailViewpagerAdapter(this, cCount, bookmarks,
                        cNo, vNo, 1, highlightList, noteBookMarktwo);
                viewpagerAdapter = new BibleDetailViewpagerAdapter(this, cCount, bookmarks,
                        cNo, vNo, 1, highlightList, noteBookMarktwo);
                viewPager.setAdapter(viewpagerAdapter);
                // Opens on chapter cNo; chapter 3 is page 2.
                viewPager.setCurrentItem(cNo - 1);
                try {
                    ArrayList<String> mychpt1 = new ArrayList<>();
                    for (int i = 0; i < cCount; i++) {
                        mychpt1.add("" + (i + 1));
                    }
                    ChapterRcyVAdapter myRcyVAdapter = new ChapterRcyVAdapter(this, mychpt1, "1");
                    chptRecrV.setAdapter(myRcyVAdapter);
                    chptRecrV.scrollToPosition(1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }





    /**
     * The parameter is used as a 1-based book number, not a chapter: it becomes lIntBookId and
     * indexes the Book array. Values of 0 or less do nothing, and the book always opens at chapter
     * 1.
     */
    private void showBible(int chapter) {
        isFirstverse = false;
        try {
            // Same closing of open buttons as in onPageSelected, but the adapter is not set again
            // here because addItemsOnSpinner_chapter sets a new one.
            if (animationvisibleCheck) {
                animationvisibleCheck = false;
                closeButtons();
                if (viewPager != null) {
                    viewPager.setEnabled(true);
                }
            }
            if (chapter > 0) {
                lIntBookId = chapter;

                String[] books = getResources().getStringArray(R.array.Book);
                bookTV.setText(books[lIntBookId - 1]);
                if (MiddlewareInterface.bRendering) {
                    txt_title.setTypeface(Typeface.DEFAULT);
                    txt_title.setText(myUnicodeUtil.tsc2unicode(callBookLength(chapter) + " 1"));
                    bookChapterAnaly = myUnicodeUtil.tsc2unicode(callBookLength(chapter) + ":1");
                } else {
                    txt_title.setTypeface(MiddlewareInterface.tf);
                    txt_title.setText(callBookLength(chapter) + " 1");
                    bookChapterAnaly = callBookLength(chapter) + ":1";
                }
                chapterNoImg = 1;
                // The chapter cursor sets the page count, and getBible is passed -1 as its verse
                // argument, as in setSelectedBooks.
                Cursor curchapter = db.getChapter(chapter);
                Cursor curbible = db.getBible(chapter, 1, -1);
                getcurrent_book = chapter;
                getcurrent_chapter = 1;
                getcurrent_verse = -1;
                gcursor = curbible;
                gcursor_chapter = curchapter;

                // Preferences are saved before the pager is rebuilt, so the stored book index is
                // already the new one when the page listener writes "biblespos".
                setPreference();
                addItemsOnSpinner_chapter(1);
            }
        } catch (Exception e) {
            // Failures are only logged, so the title and cursors may already show the new book
            // while the pager still shows the old one.
            Log.d("SSSSS", "111=" + e.toString());
        }
    }


    public void CallChapterDlg() {
        try {
            chapterCall = true;
            // The 0-based page index goes out as "chapterNo", while the "index" extra read back
            // under result code 5 is treated as 1-based.
            int chapter = viewPager.getCurrentItem();
            int sChapters = chaperCount;
            // strbook_name is indexed by book, so it must be filled with one entry per book before
            // the picker is opened.
            String sipp = strbook_name[lIntBookId - 1];
            Bundle books = new Bundle();
            books.putInt("BNoOfChapter", sChapters);
            books.putString("title", sipp);
            books.putInt("chapterNo", chapter);
            Intent i = new Intent(BibleDetailActivity.this, ChapterActivity.class).putExtras(books);
            // onActivityResult checks only the result code, never this request code of 1.
            startActivityForResult(i, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        try {
            super.onDestroy();
            // All closes share one try, so if one of them throws, for example on a cursor that was
            // never opened, the closes after it are skipped.
            gcursor_chapter.close();
            gcursor.close();
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Result code 5 comes back from the chapter picker. A missing "index" extra defaults
            // to -1, which gives index -2 and is ignored; "index" 7 opens page 6.
            if (resultCode == 5) {
                try {
                    int chapterIndex = data.getIntExtra("index", -1);
                    int index = chapterIndex - 1;
                    if (index >= 0) {
                        // With the reading view hidden the chosen chapter goes to the speech playlist
                        if (coordinator.getVisibility() == View.GONE) {
                            ttsplaylist(chapterIndex);
                        } else {
                            viewPager.setCurrentItem(index);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Result code 7 only sets openMenu, for code elsewhere to act on.
            if (resultCode == 7) {
                openMenu = true;

            }
            // Result code 1 reads its target from AllBooksChapterVerse's static fields rather than
            // from the Intent. chaperCount is set first so it matches the new book.
            if (resultCode == 1) {
                try {
                    chaperCount = AllBooksChapterVerse.chapCount;
                    setSelectedBooks(AllBooksChapterVerse.bookNo, AllBooksChapterVerse.chapNo, AllBooksChapterVerse.verseNo, AllBooksChapterVerse.chapCount);
                    String[] bBookNam = getResources().getStringArray(R.array.Book);
                    bookTV.setText(bBookNam[AllBooksChapterVerse.bookNo - 1]);
                    try {
                        // The strip is rebuilt again from the new adapter, using
                        // ViewpagerPosition, which a page selection may have changed during
                        // setSelectedBooks.
                        int totalcount = viewpagerAdapter.getCount();
                        Log.d("TotalCount", "" + totalcount);
                        ArrayList<String> mychpt = new ArrayList<>();
                        for (int i = 0; i < totalcount; i++) {
                            mychpt.add("" + (i + 1));
                        }
                        String ViewpagerPosition1 = "" + ViewpagerPosition;
                        ChapterRcyVAdapter myRcyVAdapter = new ChapterRcyVAdapter(this, mychpt, ViewpagerPosition1);
                        chptRecrV.setAdapter(myRcyVAdapter);
                        chptRecrV.scrollToPosition(ViewpagerPosition - 2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * "bibleflag" is read, defaulting to 0, and written back unchanged, so the key always exists
     * afterwards. The book is stored 0-based and the chapter comes from lIntchapter.
     */
    private void setPreference() {
        try {
            int radioshare = 0;
            int flag = PreferenceManager.getDefaultSharedPreferences(this).getInt("bibleflag", radioshare);
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
            editor.putInt("bibleflag", flag);
            editor.putInt("biblepos", lIntBookId - 1);
            editor.putInt("biblespos", lIntchapter);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
