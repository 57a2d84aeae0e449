package com.soltanex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.book.tamilbible.R;
import com.book.tamilbible.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Reading the Bible: book list, reader, pickers. */
@RunWith(RobolectricTestRunner.class)
public class ReadingTest {

    @Before
    public void start() {
        TestApp.bindMusicService();
    }

    /** Idles the main looper until the activity has started another one (background tasks). */
    static Intent nextStarted(Activity activity) throws InterruptedException {
        for (int i = 0; i < 100 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Lets page scrolls and posted work finish. */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    static List<TextView> texts(View root, int id) {
        List<TextView> found = new ArrayList<>();
        if (root.getId() == id && root instanceof TextView)
            found.add((TextView) root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
                found.addAll(texts(((ViewGroup) root).getChildAt(i), id));
        return found;
    }

    /** Opens the reader as the home screen's book list does, at the given book of a testament page. */
    static BibleDetailActivity openBook(int page, int row) throws InterruptedException {
        Activity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        home.findViewById(R.id.home_bible).performClick();
        Activity list = Robolectric.buildActivity(BibleListView.class, shadowOf(home).getNextStartedActivity()).setup().visible().get();
        ViewPager pager = list.findViewById(R.id.view_pager);
        pager.setCurrentItem(page, false);
        settle();
        RecyclerView books = fragmentPage((androidx.fragment.app.FragmentActivity) list, pager, page).findViewById(R.id.recyclerView);
        books.getChildAt(row).performClick();
        Intent reader = nextStarted(list);
        assertEquals(BibleDetailActivity.class.getName(), reader.getComponent().getClassName());
        return Robolectric.buildActivity(BibleDetailActivity.class, reader).setup().visible().get();
    }

    /** The verse texts on the pager's pages that are built (the current one and its neighbours). */
    static List<String> verses(BibleDetailActivity reader) {
        List<String> verses = new ArrayList<>();
        for (TextView text : texts(reader.findViewById(R.id.viewpager), R.id.Versetxt))
            verses.add(text.getText().toString());
        return verses;
    }

    static boolean showsVerse(BibleDetailActivity reader, String start) {
        for (String verse : verses(reader))
            if (verse.startsWith(start))
                return true;
        return false;
    }

    /** The root view of a FragmentPagerAdapter's page. */
    static View fragmentPage(androidx.fragment.app.FragmentActivity activity, ViewPager pager, int position) {
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":" + position).getView();
    }

    @Test
    public void bookListShowsBothTestamentsWithChapterCountsAndOpensTheReader() throws Exception {
        BibleDetailActivity reader = openBook(1, 0);
        // the first New Testament book is Matthew (book 40): its first chapter opens
        assertEquals("மத்தேயு 1", ((TextView) reader.findViewById(R.id.title_sub)).getText().toString());
        assertEquals(0, ((ViewPager) reader.findViewById(R.id.viewpager)).getCurrentItem());
        assertTrue(showsVerse(reader, "1 ஆபிரகாமின் குமாரனாகிய"));
    }

    @Test
    public void readerTurnsChaptersAndJumpsFromTheChapterGrid() throws Exception {
        BibleDetailActivity reader = openBook(0, 0);
        ViewPager pager = reader.findViewById(R.id.viewpager);
        reader.findViewById(R.id.next_rlayout).performClick();
        settle();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(showsVerse(reader, "1 இவ்விதமாக வானமும் பூமியும்"));
        reader.findViewById(R.id.prev_rlayout).performClick();
        assertEquals(0, pager.getCurrentItem());

        reader.findViewById(R.id.title_sub).performClick();
        Intent grid = shadowOf(reader).getNextStartedActivity();
        ChapterActivity chapters = Robolectric.buildActivity(ChapterActivity.class, grid).setup().get();
        chapters.m_gridviewAdapter.getView(1, null, null).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(chapters.isFinishing());
        shadowOf(reader).receiveResult(grid, shadowOf(chapters).getResultCode(), shadowOf(chapters).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void bookPickerAndDrawerChangeTheBook() throws Exception {
        BibleDetailActivity reader = openBook(0, 0);
        reader.findViewById(R.id.book_lay).performClick();
        Intent picker = shadowOf(reader).getNextStartedActivity();
        AllBooksChapterVerse books = Robolectric.buildActivity(AllBooksChapterVerse.class, picker).setup().visible().get();
        ViewPager tabs = books.getViewpager();
        tabs.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.ListView bookList = fragmentPage(books, tabs, 0).findViewById(R.id.bookListview);
        bookList.performItemClick(null, 18, 18);
        settle();
        assertEquals(1, tabs.getCurrentItem());
        android.widget.GridView chapterGrid = fragmentPage(books, tabs, 1).findViewById(R.id.grid_view);
        chapterGrid.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(books.isFinishing());
        shadowOf(reader).receiveResult(picker, shadowOf(books).getResultCode(), shadowOf(books).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("சங்கீதம் 1", ((TextView) reader.findViewById(R.id.title_sub)).getText().toString());
        assertTrue(showsVerse(reader, "1 துன்மார்க்கருடைய"));

        // the book drawer: John
        android.widget.ListView drawer = reader.findViewById(R.id.left_drawer);
        drawer.performItemClick(null, 42, 42);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("யோவான் 1", ((TextView) reader.findViewById(R.id.title_sub)).getText().toString());
        assertTrue(showsVerse(reader, "1 ஆதியிலே வார்த்தை"));
    }
}
