/*
 * Exercises the bookmark, highlight, notes and verse-of-the-day history screens against the app's
 * database. Each test builds the home page, writes rows straight through a DataBaseHelper or
 * through the screens' own controls, opens a screen from its home entry through open, and asserts
 * on both the list rows and the database afterwards. Deletions follow a long press or an item
 * click, then a delete button, then confirm. confirm presses the positive button of the latest
 * dialog and idles the looper so the list refresh runs before the assertions.
 */
package com.soltanex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.book.tamilbible.R;
import com.book.tamilbible.TestApp;
import com.soltanex.database.DataBaseHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Bookmarks, highlights, notes and the verses of the day. */
@RunWith(RobolectricTestRunner.class)
public class BookmarksTest {

    /**
     * Home page built fresh in start; open clicks its entries.
     */
    private Activity home;
    /**
     * Database helper created on the home activity's context, the same store the screens read.
     */
    private DataBaseHelper db;

    @Before
    public void start() throws Exception {
        TestApp.bindMusicService();
        home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        // Built after the home page exists, because it needs a context.
        db = new DataBaseHelper(home);
    }

    /**
     * The started intent is checked against the expected screen class before building, so a wrong
     * route fails here rather than as an unrelated view lookup later.
     */
    private <T extends Activity> T open(int entry, Class<T> screen) {
        home.findViewById(entry).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().visible().get();
    }

    /**
     * Takes whatever dialog was shown last, so it must run right after the click that shows the
     * confirmation.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the refresh the positive button posts, before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bookmarksAreListedWithDatesOpenedAndDeleted() throws Exception {
        // as the reader bookmarks verses and a chapter
        db.setBookMark(1, 1, 3, 0);
        // Two verse bookmarks and one chapter bookmark, all with the same argument pattern; the
        // verse tab shown first lists only the two verse rows.
        db.setBookMark(43, 1, 1, 0);
        db.setChpaterBookmark(19, 1, 0);
        // A song bookmark, shown under its own header.
        db.setBookmarkSong("கர்த்தர் என் மேய்ப்பர்", "சங்கீதம்", "1", "0");
        BookmarkActivity bookmarks = open(R.id.home_bookmarks, BookmarkActivity.class);
        ListView list = bookmarks.findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getCount());
        // The first row's date must match today's date as the app formats it.
        assertEquals(MiddlewareDate.today(), ReadingTest.texts(list, R.id.bmDate).get(0).getText().toString().trim());

        // Clicking a verse bookmark opens the reading screen at that verse.
        list.performItemClick(list.getChildAt(0), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        Intent verse = shadowOf(bookmarks).getNextStartedActivity();
        assertEquals(BibleDetailActivity.class.getName(), verse.getComponent().getClassName());

        // The chapter header switches the list to chapter bookmarks; the single row ends with
        // chapter 1.
        bookmarks.findViewById(R.id.chapter_head).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(ReadingTest.texts(list, R.id.bmVerse).get(0).getText().toString().endsWith(" 1"));
        // The song header lists the song bookmark by its title.
        bookmarks.findViewById(R.id.song_head).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("கர்த்தர் என் மேய்ப்பர்", ReadingTest.texts(list, R.id.bmVerse).get(0).getText().toString());

        // delete a verse bookmark: long-press selects, the delete button asks, yes removes it
        bookmarks.findViewById(R.id.verse_head).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A long press selects the first verse row; the delete button then asks, and confirm
        // answers yes.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
        bookmarks.findViewById(R.id.deleteFAB).performClick();
        confirm();
        assertEquals(1, list.getAdapter().getCount());
        // One row is left, both on screen and in the database.
        assertEquals(1, db.getBookMarks().size());
    }

    @Test
    public void highlightsAreListedWithTheirColourAndDeleted() throws Exception {
        // as the reader stores a highlight: book number less one, chapter, verse text, colour
        db.setHighlight("0", "1", db.getBible(1, 1, 4).getString(1), "#ffbdd4");
        // The stored text is verse 4 of chapter 1 of the first book, read from the database with
        // getBible.
        Highlight highlights = open(R.id.home_highlights, Highlight.class);
        ListView list = highlights.findViewById(R.id.list);
        assertEquals(1, list.getAdapter().getCount());
        // The verse text row shows the stored verse.
        TextView verse = ReadingTest.texts(list, R.id.txtenglish_t).get(0);
        assertTrue(verse.getText().toString().contains("வெளிச்சம் நல்லது"));
        // Book index 0 is shown as the first book's name.
        assertEquals("ஆதியாகமம்", ReadingTest.texts(list, R.id.verseBook_tv).get(0).getText().toString());

        // Here a plain click selects the row, whereas bookmarks need a long press.
        list.performItemClick(list.getChildAt(0), 0, 0);
        highlights.findViewById(R.id.deleteFAB).performClick();
        confirm();
        // Deleting empties both the table and the list.
        assertEquals(0, db.getHighLight().size());
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void notesAreWrittenListedEditedAndDeleted() throws Exception {
        // notes_boolean set to true with a verse's text opens the editing panel at once, so the
        // first note is attached to that verse.
        NotesActivity notes = Robolectric.buildActivity(NotesActivity.class, new Intent(home, NotesActivity.class)
                .putExtra("notes_boolean", true).putExtra("notes", db.getBible(1, 1, 1).getString(1))).setup().visible().get();
        assertEquals(View.VISIBLE, notes.findViewById(R.id.inflatedsettingsNotes).getVisibility());
        ((TextView) notes.findViewById(R.id.notes_edit)).setText("தேவன் படைத்தார்");
        // Saving stores the verse note; add_btn then opens an empty editor for a note of the
        // reader's own.
        notes.findViewById(R.id.btn_ok).performClick();
        notes.findViewById(R.id.add_btn).performClick();
        ((TextView) notes.findViewById(R.id.notes_edit)).setText("என் ஜெபம்");
        notes.findViewById(R.id.btn_ok).performClick();

        ExpandableListView list = notes.findViewById(R.id.notes_list);
        // Both notes share today's date, so they form one group with two children.
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());
        assertEquals(MiddlewareDate.today(), list.getExpandableListAdapter().getGroup(0));
        assertEquals(2, list.getExpandableListAdapter().getChildrenCount(0));
        String first = (String) list.getExpandableListAdapter().getChild(0, 0);
        // The verse note's child text holds the verse followed by the typed note.
        assertTrue(first.startsWith("1 ஆதியிலே தேவன்") && first.endsWith("தேவன் படைத்தார்"));

        // select the own note, edit it, then delete it
        shadowOf(Looper.getMainLooper()).idle();
        // The second label is the reader's own note; the row view sits two parents above the
        // label.
        View ownNote = ReadingTest.texts(list, R.id.lblListItem).get(1);
        // Flat position 2 is the group's second child: the group header is 0 and the children are
        // 1 and 2.
        list.performItemClick((View) ownNote.getParent().getParent(), 2, 0);
        notes.findViewById(R.id.editFAB).performClick();
        ((TextView) notes.findViewById(R.id.notes_edit)).setText("என் ஜெபம் இன்று");
        notes.findViewById(R.id.btn_ok).performClick();
        // Editing replaces the child text in place, with no new child added.
        assertEquals("என் ஜெபம் இன்று", list.getExpandableListAdapter().getChild(0, 1));

        shadowOf(Looper.getMainLooper()).idle();
        // The rows are looked up again after idling, because the list was rebuilt by the edit.
        ownNote = ReadingTest.texts(list, R.id.lblListItem).get(1);
        list.performItemClick((View) ownNote.getParent().getParent(), 2, 0);
        notes.findViewById(R.id.deleteFAB).performClick();
        confirm();
        // Only the verse note remains under the date.
        assertEquals(1, list.getExpandableListAdapter().getChildrenCount(0));
    }

    @Test
    public void versesOfTheDayAreKeptOpenedSharedAndDeleted() throws Exception {
        // Today's verse is read from the home page before history is opened, so the single history
        // row can be compared with it.
        TextView today = home.findViewById(R.id.verseofday_txt);
        VerseHistoryActivity history = open(R.id.home_versehistory, VerseHistoryActivity.class);
        ListView list = history.findViewById(R.id.verseListview);
        // One history entry exists.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(today.getText().toString(), ReadingTest.texts(list, R.id.Versetxt).get(0).getText().toString());

        // The row click selects the entry; share then starts the picture screen with that verse.
        list.performItemClick(list.getChildAt(0), 0, 0);
        history.findViewById(R.id.shareFAB).performClick();
        Intent picture = shadowOf(history).getNextStartedActivity();
        assertEquals(ImageOptionActivity.class.getName(), picture.getComponent().getClassName());
        // the picture's bookmark keeps the chosen verse
        Robolectric.buildActivity(ImageOptionActivity.class, picture).setup().get().findViewById(R.id.imageBk).performClick();
        // The row's reference is compared with the bookmark's with spaces removed, since the two
        // screens space the reference differently.
        String chosen = ReadingTest.texts(list, R.id.bookNameTV).get(0).getText().toString();
        ListView bookmarks = open(R.id.home_bookmarks, BookmarkActivity.class).findViewById(R.id.list);
        assertEquals(chosen.replace(" ", ""), ReadingTest.texts(bookmarks, R.id.bmbookchapverse).get(0).getText().toString().replace(" ", ""));

        // the selection stays for the next action
        history.findViewById(R.id.gotoverseFAB).performClick();
        // The selection is still in place after sharing, so "go to verse" opens the reading
        // screen.
        assertEquals(BibleDetailActivity.class.getName(), shadowOf(history).getNextStartedActivity().getComponent().getClassName());

        history.findViewById(R.id.deleteFAB).performClick();
        confirm();
        // The history table is empty after confirming.
        assertEquals(0, db.getDailyVerseHistroy().size());
    }

    /** Today as the app writes dates. */
    static class MiddlewareDate {
        /**
         * Delegates to MiddlewareInterface.getCurrentDate, so the assertions use the app's own
         * date format.
         */
        static String today() {
            return com.soltanex.middleware.MiddlewareInterface.getCurrentDate();
        }
    }
}
