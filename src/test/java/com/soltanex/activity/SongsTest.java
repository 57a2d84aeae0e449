/*
 * Drives the songs index, song pages, song bookmarks and the praises pager from the home activity
 * under Robolectric. `openFirstSong` walks the expandable index into a `SongsActivity`.
 * `bookmarkedSong` reopens whatever song the bookmarks' songs tab lists, and it requires exactly
 * one entry, so each test bookmarks a single song. The praises test finds pages by their first
 * praise, because the pager's child order is not relied on.
 */
package com.soltanex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import com.book.tamilbible.R;
import com.book.tamilbible.TestApp;
import com.soltanex.middleware.MiddlewareInterface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The songs (index, song, next and previous, bookmark, reading settings) and the praises. */
@RunWith(RobolectricTestRunner.class)
public class SongsTest {

    private Activity home;

    @Before
    public void start() {
        // Called before the home activity is built, in every test of this class.
        TestApp.bindMusicService();
        home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
    }

    private SongsActivity openFirstSong() {
        home.findViewById(R.id.home_songs).performClick();
        SongsExpandableListView index = Robolectric.buildActivity(SongsExpandableListView.class,
                shadowOf(home).getNextStartedActivity()).setup().visible().get();
        ExpandableListView books = index.findViewById(R.id.lvExp);
        // Group titles are stored in TSC encoding, so the first title is converted before
        // comparing.
        assertEquals("கீர்த்தனைகள்", com.soltanex.middleware.myUnicodeUtil.tsc2unicode((String) books.getExpandableListAdapter().getGroup(0)));
        books.expandGroup(0);
        // The group is expanded and the looper drained before its two children are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, books.getExpandableListAdapter().getChildrenCount(0));
        // Position 1 in the flat list is the first child of group 0, because the expanded group's
        // own header holds position 0.
        books.performItemClick(null, 1, 0);
        return Robolectric.buildActivity(SongsActivity.class, shadowOf(index).getNextStartedActivity()).setup().visible().get();
    }

    /** Opens the one song of the bookmarks' songs tab. */
    private SongsActivity bookmarkedSong() {
        home.findViewById(R.id.home_bookmarks).performClick();
        BookmarkActivity bookmarks = Robolectric.buildActivity(BookmarkActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().visible().get();
        // Switches to the songs tab; the drain lets its list load before it is counted.
        bookmarks.findViewById(R.id.song_head).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = bookmarks.findViewById(R.id.list);
        // Exactly one song bookmark is expected, so a test that bookmarks twice fails here.
        assertEquals(1, list.getAdapter().getCount());
        // Passes the real row view, unlike the index clicks above, which pass null.
        list.performItemClick(list.getChildAt(0), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return Robolectric.buildActivity(SongsActivity.class, shadowOf(bookmarks).getNextStartedActivity()).setup().visible().get();
    }

    private static String song(Activity screen) {
        // Returns the whole song text; the tests compare only its opening words.
        return ((TextView) screen.findViewById(R.id.songs)).getText().toString();
    }

    @Test
    public void aSongOpensFromTheIndexTurnsAndIsBookmarked() throws Exception {
        SongsActivity screen = openFirstSong();
        assertTrue(song(screen).startsWith("கர்த்தரைத் துதியுங்கள்"));
        screen.findViewById(R.id.next_rlayout).performClick();
        // Each page turn is followed by a drain before the text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(song(screen).startsWith("கர்த்தர் என் மேய்ப்பர்"));

        // the song shown is the one bookmarked; it shows in the bookmarks' songs tab
        screen.findViewById(R.id.setting_btn1).performClick();
        // The bookmark is taken before turning back, so the stored song is the second one, even
        // though the first is shown again.
        screen.findViewById(R.id.prev_rlayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(song(screen).startsWith("கர்த்தரைத் துதியுங்கள்"));

        // Opens the bookmarks from the home activity, which is still alive from setup.
        assertTrue(song(bookmarkedSong()).startsWith("கர்த்தர் என் மேய்ப்பர்"));
    }

    @Test
    public void aSongOfAnotherBookChosenInTheDrawerIsBookmarkedUnderItsBook() throws Exception {
        SongsActivity screen = openFirstSong();
        ListView drawer = screen.findViewById(R.id.left_drawer);
        // Picks drawer position 1 with id 1, which loads a song of another book into the same
        // screen.
        drawer.performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(song(screen).startsWith("காலையில் உம்மைத் துதிப்பேன்"));
        screen.findViewById(R.id.setting_btn1).performClick();

        assertTrue(song(bookmarkedSong()).startsWith("காலையில் உம்மைத் துதிப்பேன்"));
    }

    @Test
    public void songSettingsChangeTheSizeAndTheNightColours() throws Exception {
        SongsActivity screen = openFirstSong();
        screen.findViewById(R.id.setting_btn).performClick();
        SeekBar fontbar = screen.findViewById(R.id.fontbar);
        fontbar.setProgress(26);
        // `setProgress` alone does not call `onStopTrackingTouch`, so the listener is called
        // directly to apply the size of 26.
        shadowOf(fontbar).getOnSeekBarChangeListener().onStopTrackingTouch(fontbar);
        ((Switch) screen.findViewById(R.id.switchButton)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        // Turning the switch on sets the static `Font_color` to 1.
        assertEquals(1, MiddlewareInterface.Font_color);
        TextView text = screen.findViewById(R.id.songs);
        // The text size in pixels is the 26 sp setting times `scaledDensity`, so a `scaledDensity`
        // of 1.0 gives 26 px; the 0.5 px tolerance absorbs rounding.
        assertEquals(26 * text.getResources().getDisplayMetrics().scaledDensity, text.getTextSize(), 0.5f);
    }

    /** The built page whose list begins with the given praise. */
    private static ListView pageStartingWith(android.view.ViewGroup pager, String praise) {
        // Checks each built page's `listView` by inflating its first row with `getView(0, null,
        // list)` and testing whether that row's text begins with `praise`. Empty lists are
        // skipped; if no page matches, the test fails with an `AssertionError`.
        for (int i = 0; i < pager.getChildCount(); i++) {
            ListView list = pager.getChildAt(i).findViewById(R.id.listView);
            if (list.getAdapter().getCount() > 0 && ((TextView) list.getAdapter().getView(0, null, list)
                    .findViewById(R.id.praisesTV)).getText().toString().startsWith(praise))
                return list;
        }
        throw new AssertionError("no page beginning " + praise);
    }

    @Test
    public void praisesComeInPagesOfTenTurnedOrPickedFromTheGrid() throws Exception {
        home.findViewById(R.id.home_praises).performClick();
        com.soltanex.Praises1000.PraisesActivity praises = Robolectric.buildActivity(com.soltanex.Praises1000.PraisesActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().visible().get();
        androidx.viewpager.widget.ViewPager pages = praises.findViewById(R.id.praises_pager);
        assertEquals(0, pages.getCurrentItem());
        assertEquals(10, pageStartingWith(pages, "சர்வவல்லமையுள்ள தேவனே").getAdapter().getCount());
        // Jumps to page 1 without smooth scrolling; the drain lets the pager build the pages
        // around it.
        pages.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(10, pageStartingWith(pages, "இராஜாதி இராஜாவே").getAdapter().getCount());

        // the grid: the third label opens the third page
        praises.findViewById(R.id.pagesLayout).performClick();
        android.widget.GridView grid = praises.findViewById(R.id.grid_view);
        // Grid position 2 with id 2 must move the pager straight to page index 2.
        grid.performItemClick(null, 2, 2);
        assertEquals(2, pages.getCurrentItem());
    }
}
