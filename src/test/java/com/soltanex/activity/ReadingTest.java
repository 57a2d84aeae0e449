/*
 * Exercises reading the Bible through the UI: the book list and quick index, the reader's paging
 * and chapter grid, the book picker and drawer, verse actions, read-aloud, reading settings and
 * the verse-of-the-day notification. Its static helpers are shared with the other test classes
 * here. openBook walks from the home screen to a reader, tapVerse selects a verse row, and
 * nextStarted and settle advance the main looper so background and posted work can finish.
 * Activities are built one after another from the intents the previous one started, and results
 * are handed back with receiveResult.
 */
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
        // Polls up to 1000 times with 20 ms real sleeps (about 20 seconds), idling the main looper
        // on each pass. peek leaves the intent queued, and getNextStartedActivity then takes it,
        // returning null if nothing was started.
        for (int i = 0; i < 1000 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Lets page scrolls and posted work finish. */
    static void settle() {
        // Advances the main looper's clock by one second and runs every task that falls due,
        // including delayed ones.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /**
     * Collects TextViews with the given id in a depth-first walk, checking the root first. Matches
     * come in child order, with a parent before its children.
     */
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
        // A new home screen on each call, so a test can open the reader more than once.
        Activity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        home.findViewById(R.id.home_bible).performClick();
        Activity list = Robolectric.buildActivity(BibleListView.class, shadowOf(home).getNextStartedActivity()).setup().visible().get();
        ViewPager pager = list.findViewById(R.id.view_pager);
        // Page 0 or 1 picks the testament tab. false makes the switch immediate, and settle then
        // lets that page's list lay out.
        pager.setCurrentItem(page, false);
        settle();
        // row indexes the RecyclerView's laid-out children, so it must be a row that is on screen.
        RecyclerView books = fragmentPage((androidx.fragment.app.FragmentActivity) list, pager, page).findViewById(R.id.recyclerView);
        books.getChildAt(row).performClick();
        // The list starts the reader from background work, so nextStarted polls rather than
        // reading the queue once.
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
        // A prefix match: callers pass the verse number and a space, sometimes followed by the
        // opening words.
        for (String verse : verses(reader))
            if (verse.startsWith(start))
                return true;
        return false;
    }

    /** The root view of a FragmentPagerAdapter's page. */
    static View fragmentPage(androidx.fragment.app.FragmentActivity activity, ViewPager pager, int position) {
        // FragmentPagerAdapter tags each page "android:switcher:" + pager id + ":" + position. If
        // that page was never created, the lookup gives null and getView throws.
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":" + position).getView();
    }

    @Test
    public void bookListShowsBothTestamentsWithChapterCountsAndOpensTheReader() throws Exception {
        BibleDetailActivity reader = openBook(1, 0);
        // the first New Testament book is Matthew (book 40): its first chapter opens
        assertEquals("மத்தேயு 1", ((TextView) reader.findViewById(R.id.title_sub)).getText().toString());
        // Item 0 of the chapter pager is the first chapter.
        assertEquals(0, ((ViewPager) reader.findViewById(R.id.viewpager)).getCurrentItem());
        assertTrue(showsVerse(reader, "1 ஆபிரகாமின் குமாரனாகிய"));
    }

    @Test
    public void quickBibleOpensEveryBookOfBothTestaments() throws Exception {
        Activity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        home.findViewById(R.id.home_quickbible).performClick();
        Activity quick = Robolectric.buildActivity(QuickBibleActivity.class, shadowOf(home).getNextStartedActivity()).setup().visible().get();
        // Settle lays out both lists so child 38 exists as a view before it is clicked.
        settle();
        RecyclerView old = quick.findViewById(R.id.recyclerView);
        old.getChildAt(38).findViewById(R.id.quickLay).performClick();
        settle();
        // Child 38 of the first list is the 39th book, and Bindex carries that 1-based number as a
        // string. Child 0 of the second list gives 40.
        assertEquals("39", shadowOf(quick).getNextStartedActivity().getStringExtra("Bindex"));
        ((RecyclerView) quick.findViewById(R.id.recyclerView2)).getChildAt(0).findViewById(R.id.textView).performClick();
        settle();
        assertEquals("40", shadowOf(quick).getNextStartedActivity().getStringExtra("Bindex"));
    }

    @Test
    public void theBibleEntryContinuesAtTheChapterLastRead() throws Exception {
        // Opening the first New Testament book records it as last read. A fresh book list then
        // starts the reader by itself, at book 40 with continue_Key set.
        openBook(1, 0);
        Activity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        home.findViewById(R.id.home_bible).performClick();
        Activity list = Robolectric.buildActivity(BibleListView.class, shadowOf(home).getNextStartedActivity()).setup().visible().get();
        settle();
        Intent reader = shadowOf(list).getNextStartedActivity();
        assertEquals("40", reader.getStringExtra("Bindex"));
        assertTrue(reader.getBooleanExtra("continue_Key", false));
    }

    @Test
    public void readerTurnsChaptersAndJumpsFromTheChapterGrid() throws Exception {
        BibleDetailActivity reader = openBook(0, 0);
        ViewPager pager = reader.findViewById(R.id.viewpager);
        // Next moves the pager to item 1, the second chapter. Prev goes back at once without a
        // settle.
        reader.findViewById(R.id.next_rlayout).performClick();
        settle();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(showsVerse(reader, "1 இவ்விதமாக வானமும் பூமியும்"));
        reader.findViewById(R.id.prev_rlayout).performClick();
        assertEquals(0, pager.getCurrentItem());

        reader.findViewById(R.id.title_sub).performClick();
        // The title opens the chapter grid. Its intent is kept so the grid's result can be
        // delivered to the reader later.
        Intent grid = shadowOf(reader).getNextStartedActivity();
        ChapterActivity chapters = Robolectric.buildActivity(ChapterActivity.class, grid).setup().get();
        // Grid cell 1 is the second chapter. Its click finishes the grid with a result, and
        // receiveResult hands that to the reader, which moves the pager to item 1.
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
        // Tab 0 is shown at once so its fragment and book list exist for fragmentPage.
        tabs.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.ListView bookList = fragmentPage(books, tabs, 0).findViewById(R.id.bookListview);
        // Item 18 of the book list is the 19th book. Choosing it switches the picker to tab 1, the
        // chapter grid.
        bookList.performItemClick(null, 18, 18);
        settle();
        assertEquals(1, tabs.getCurrentItem());
        android.widget.GridView chapterGrid = fragmentPage(books, tabs, 1).findViewById(R.id.grid_view);
        // Chapter cell 0 picks the first chapter and finishes the picker with its result.
        chapterGrid.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(books.isFinishing());
        shadowOf(reader).receiveResult(picker, shadowOf(books).getResultCode(), shadowOf(books).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("சங்கீதம் 1", ((TextView) reader.findViewById(R.id.title_sub)).getText().toString());
        assertTrue(showsVerse(reader, "1 துன்மார்க்கருடைய"));

        // the book drawer: John
        android.widget.ListView drawer = reader.findViewById(R.id.left_drawer);
        // Drawer item 42 is the 43rd book, which changes the reader's book without going through
        // the picker.
        drawer.performItemClick(null, 42, 42);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("யோவான் 1", ((TextView) reader.findViewById(R.id.title_sub)).getText().toString());
        assertTrue(showsVerse(reader, "1 ஆதியிலே வார்த்தை"));
    }

    /** Taps the verse row whose text starts so, as a reader selects a verse. */
    static void tapVerse(BibleDetailActivity reader, String start) {
        // Settle first, so the pager's pages and their verse rows are built.
        settle();
        for (TextView text : texts(reader.findViewById(R.id.viewpager), R.id.Versetxt))
            if (text.getText().toString().startsWith(start)) {
                View row = text;
                // Climbs from the verse text to the enclosing view with id badapterlayout and
                // clicks that row rather than the text.
                while (row.getId() != R.id.badapterlayout)
                    row = (View) row.getParent();
                row.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        // Fails when no built page shows a verse with that prefix.
        throw new AssertionError("no verse " + start);
    }

    @Test
    public void selectedVersesAreCopiedSharedBookmarkedAndHighlighted() throws Exception {
        BibleDetailActivity reader = openBook(0, 0);
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                reader.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // Each action below is preceded by its own tap, so a verse is selected when its button is
        // pressed.
        tapVerse(reader, "3 ");
        reader.findViewById(R.id.copy1).performClick();
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("வெளிச்சம் உண்டாகக்கடவது"));

        tapVerse(reader, "3 ");
        reader.findViewById(R.id.share_text1).performClick();
        Intent chooser = shadowOf(reader).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("வெளிச்சம் உண்டாகக்கடவது"));

        // Bookmarks, highlights and chapter bookmarks are each read back from the database after
        // the matching action.
        com.soltanex.database.DataBaseHelper db = new com.soltanex.database.DataBaseHelper(reader);
        tapVerse(reader, "3 ");
        reader.findViewById(R.id.bmark1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, db.getBookMarks().size());

        tapVerse(reader, "4 ");
        // more1 opens the colour choices, and clr4 then highlights the selected verse 4.
        reader.findViewById(R.id.more1).performClick();
        reader.findViewById(R.id.clr4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, db.getHighLight().size());

        tapVerse(reader, "1 ");
        // The chapter-bookmark button stores one chapter bookmark while verse 1 is selected.
        reader.findViewById(R.id.bookmarkchpaterbtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, db.getBookMarkChapter().size());
    }

    @Test
    public void verseButtonsOpenNotesPictureAndAudio() throws Exception {
        BibleDetailActivity reader = openBook(0, 0);
        tapVerse(reader, "1 ");
        reader.findViewById(R.id.notes1).performClick();
        Intent notes = shadowOf(reader).getNextStartedActivity();
        assertEquals(NotesActivity.class.getName(), notes.getComponent().getClassName());
        // The notes extra is converted with myUnicodeUtil.tsc2unicode before the check, so the
        // search is on Unicode text.
        assertTrue(com.soltanex.middleware.myUnicodeUtil.tsc2unicode(notes.getStringExtra("notes")).contains("சிருஷ்டித்தார்"));

        tapVerse(reader, "1 ");
        reader.findViewById(R.id.image1).performClick();
        assertEquals(ImageOptionActivity.class.getName(), shadowOf(reader).getNextStartedActivity().getComponent().getClassName());

        tapVerse(reader, "1 ");
        reader.findViewById(R.id.gotoAudiobtn).performClick();
        assertEquals(AudioBibleActivity.class.getName(), shadowOf(reader).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void readAloudSpeaksTheChapterVerseByVerse() throws Exception {
        BibleDetailActivity reader = openBook(0, 0);
        ((android.widget.ToggleButton) reader.findViewById(R.id.bible_detail_Txt_ok_play)).setChecked(true);
        // Robolectric's speech engine finishes each verse at once: step through its callbacks
        org.robolectric.shadows.ShadowTextToSpeech speech = shadowOf(BibleDetailActivity.tts);
        // tts is BibleDetailActivity's static speech engine. runOneTask steps main-looper tasks
        // one at a time until six texts are spoken, capped at 1000 tasks.
        for (int i = 0; i < 1000 && speech.getSpokenTextList().size() < 6; i++)
            shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(View.VISIBLE, reader.findViewById(R.id.inflatedverse_audio_textlayout).getVisibility());
        List<String> spoken = speech.getSpokenTextList();
        // Spoken texts come in verse order: index 0 is verse 1 and index 1 is verse 2.
        assertTrue(spoken.get(0).contains("ஆதியிலே தேவன்"));
        assertTrue(spoken.get(1).contains("பூமியானது ஒழுங்கின்மையும்"));
        // after the chapter's fifth verse the next chapter follows
        assertTrue(spoken.get(5).contains("இவ்விதமாக வானமும்"));
    }

    @Test
    public void readingSettingsPersistAndApplyOnTheNextOpen() throws Exception {
        BibleDetailActivity reader = openBook(0, 0);
        reader.findViewById(R.id.setting_btn).performClick();
        assertEquals(View.VISIBLE, reader.findViewById(R.id.inflatedsettingslayout).getVisibility());

        android.widget.SeekBar fontbar = reader.findViewById(R.id.fontbar);
        fontbar.setProgress(24);
        // setProgress does not call onStopTrackingTouch, so the listener's handler is called
        // directly, as releasing the thumb would.
        shadowOf(fontbar).getOnSeekBarChangeListener().onStopTrackingTouch(fontbar);
        ((android.widget.Switch) reader.findViewById(R.id.switchButton)).setChecked(true);
        // WRITE_SETTINGS is granted before the brightness bar is used, so the system brightness
        // can be written.
        shadowOf(reader.getApplication()).grantPermissions(android.Manifest.permission.WRITE_SETTINGS);
        android.widget.SeekBar brightbar = reader.findViewById(R.id.brightbar);
        brightbar.setProgress(100);
        shadowOf(brightbar).getOnSeekBarChangeListener().onStopTrackingTouch(brightbar);
        // Brightness progress 100 is expected to land in Settings.System.SCREEN_BRIGHTNESS.
        assertEquals(100, android.provider.Settings.System.getInt(reader.getContentResolver(),
                android.provider.Settings.System.SCREEN_BRIGHTNESS));
        reader.finish();

        // a new reader (and the app's next start) applies the size and the night colours
        com.soltanex.middleware.MiddlewareInterface.Font_color = 0;
        com.soltanex.middleware.MiddlewareInterface.lIntFontSize = 18;
        BibleDetailActivity again = openBook(0, 0);
        TextView verse = texts(again.findViewById(R.id.viewpager), R.id.Versetxt).get(0);
        // Size 24 from the bar is expected in sp: 24 times scaledDensity pixels, within half a
        // pixel.
        assertEquals(24 * verse.getResources().getDisplayMetrics().scaledDensity, verse.getTextSize(), 0.5f);
        // The night switch turned on above is expected to leave Font_color at 1 and the verse text
        // white.
        assertEquals(1, com.soltanex.middleware.MiddlewareInterface.Font_color);
        assertEquals(android.graphics.Color.WHITE, verse.getCurrentTextColor());
    }

    @Test
    public void theVerseNotificationsTapOpensItInTheDailyReadings() throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // The receiver is called directly with an empty intent. The content intent of the first
        // notification it posts is then followed.
        new com.soltanex.versenotification.VerseNotificationReceiver().onReceive(app, new Intent());
        android.app.Notification posted = shadowOf((android.app.NotificationManager)
                app.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        Activity splash = Robolectric.buildActivity(com.book.tamilbible.SplashActivity.class,
                shadowOf(posted.contentIntent).getSavedIntent()).setup().get();
        // Two seconds of looper time lets the splash start its activities.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // Started intents come off the queue in start order: the first is the daily reading, the
        // second the home screen.
        Intent reading = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomePageActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        DailyReadingActivity daily = Robolectric.buildActivity(DailyReadingActivity.class, reading).setup().visible().get();
        // verseOfDay supplies the expected verse. Its Book column should match Bindex, and its
        // Version column should match flag_verse.
        android.database.Cursor today = HomePageActivity.verseOfDay(new com.soltanex.database.DataBaseHelper(app));
        android.widget.ListView list = daily.findViewById(R.id.list_reading);
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        Intent open = shadowOf(daily).getNextStartedActivity();
        assertEquals(today.getString(today.getColumnIndex("Book")), open.getStringExtra("Bindex"));
        assertEquals(today.getInt(today.getColumnIndex("Version")), open.getIntExtra("flag_verse", 0));

        // A long press asks for confirmation. The positive button removes the entry, leaving the
        // list empty.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getAdapter().getCount());
    }
}
