/*
 * Drives the search screens under Robolectric, starting each from a tile on the home activity and
 * checking result lists, toasts, the clipboard, stored bookmarks and started intents. `open`
 * builds the target screen from the intent that the home click recorded. Searches finish
 * asynchronously, so `await` polls the adapter's row count while draining the main looper.
 * `select` reads the adapter's selection flags before tapping, so that repeated actions on one row
 * keep it selected. In the result-list test the word search must finish first, because the results
 * list then shows that last search.
 */
package com.soltanex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.book.tamilbible.R;
import com.book.tamilbible.TestApp;
import com.soltanex.database.DataBaseHelper;
import com.soltanex.middleware.myUnicodeUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Word search, voice search, the result list and the verse lookup. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private Activity home;

    @Before
    public void start() {
        // Called before the home activity is built, in every test of this class.
        TestApp.bindMusicService();
        home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
    }

    /**
     * Clicks the tile `entry` on `home`, then builds `screen` from the intent Robolectric
     * recorded, so the tile's extras reach it. `getNextStartedActivity` consumes that intent, so
     * each tile click needs exactly one call. `visible()` attaches the views so that list rows are
     * laid out for `getChildAt`.
     */
    private <T extends Activity> T open(int entry, Class<T> screen) {
        home.findViewById(entry).performClick();
        return Robolectric.buildActivity(screen, shadowOf(home).getNextStartedActivity()).setup().visible().get();
    }

    /** Lets the search task finish. */
    private static void await(RecyclerView results, int rows) throws InterruptedException {
        // Waits at most 1000 rounds of 20 ms, about 20 seconds, for an adapter holding exactly
        // `rows` rows. Each `idle` runs work posted to the main thread, such as the delivery of
        // the search result. On timeout the loop just ends, and the caller's `assertEquals`
        // reports the wrong count.
        for (int i = 0; i < 1000 && (results.getAdapter() == null || results.getAdapter().getItemCount() != rows); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A final drain flushes whatever was posted after the count matched.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the result row unless it is selected already (some actions keep the selection). */
    private static void select(RecyclerView results, int row) {
        ReadingTest.settle();
        // Row views are taken by child index, which equals the adapter position only while the
        // list sits at its top. The click happens only when the row's flag in `getSelectedIdsAd`
        // is false.
        if (!((com.soltanex.adapter.wordsearch_Adapter) results.getAdapter()).getSelectedIdsAd().get(row))
            results.getChildAt(row).performClick();
    }

    /**
     * Returns without waiting, so it can wrap `open`; callers wait with `await` before asserting.
     */
    private static WordSrchActvity search(WordSrchActvity screen, String word) throws InterruptedException {
        ((TextView) screen.findViewById(R.id.autotext)).setText(word);
        screen.findViewById(R.id.searchbtn).performClick();
        return screen;
    }

    @Test
    public void wordSearchListsTheVersesWithTheirCountOrSaysNotFound() throws Exception {
        WordSrchActvity screen = search(open(R.id.home_wordsearch, WordSrchActvity.class), "தேவன்");
        RecyclerView results = screen.findViewById(R.id.wordSearchRecycleView);
        // The search result arrives asynchronously; asserting before this wait would see a missing
        // or stale adapter.
        await(results, 6);
        assertEquals(6, results.getAdapter().getItemCount());
        // The found label must contain the same count of 6 as the list.
        assertTrue(((TextView) screen.findViewById(R.id.txt_found)).getText().toString().contains("6"));

        // one book only: John
        ((Spinner) screen.findViewById(R.id.searchspinner_book)).setSelection(43);
        // The book filter set just above stays active for this search, and the same RecyclerView
        // is reused, so `await` now waits for 1 row.
        search(screen, "ஜீவன்");
        await(results, 1);
        assertEquals(1, results.getAdapter().getItemCount());

        ((Spinner) screen.findViewById(R.id.searchspinner_book)).setSelection(0);
        // With the filter reset to all books, this word has no matches, so no row count can be
        // awaited.
        search(screen, "சமுத்திரம்");
        // Waits on the toast instead, with the same 20-second bound; if no toast appears, the next
        // line fails on a null text.
        for (int i = 0; i < 1000 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("Not Found"));
    }

    @Test
    public void clearingBeforeAnySearchLeavesTheScreenUsable() throws Exception {
        WordsearchActivity screen = open(R.id.home_voicesearch, WordsearchActivity.class);
        // Clearing before any search has run must not break the later typed search on the same
        // screen.
        screen.findViewById(R.id.textclearbtn).performClick();
        ((TextView) screen.findViewById(R.id.autotext)).setText("ஒளி");
        screen.findViewById(R.id.searchbtn).performClick();
        RecyclerView results = screen.findViewById(R.id.wordSearchRecycleView);
        await(results, 2);
        assertEquals(2, results.getAdapter().getItemCount());
    }

    @Test
    public void voiceSearchRunsTheSameSearchOnTheRecognisedWord() throws Exception {
        ResolveInfo recogniser = new ResolveInfo();
        recogniser.activityInfo = new ActivityInfo();
        recogniser.activityInfo.packageName = "speech";
        recogniser.activityInfo.name = "Recogniser";
        // Registers an activity for the speech action in the shadow package manager, so the screen
        // finds a recogniser when it opens.
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), recogniser);
        WordsearchActivity screen = open(R.id.home_voicesearch, WordsearchActivity.class);
        // The screen starts recognition as soon as it opens, with no click, and asks for Tamil
        // (`ta-IN`).
        Intent speech = shadowOf(screen).getNextStartedActivity();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.getAction());
        assertEquals("ta-IN", speech.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        ArrayList<String> heard = new ArrayList<>();
        heard.add("வார்த்தை");
        // Delivers the recognised list as the recogniser's result; the screen puts the word into
        // `autotext` and runs the search on it.
        shadowOf(screen).receiveResult(speech, Activity.RESULT_OK, new Intent().putExtra(RecognizerIntent.EXTRA_RESULTS, heard));
        RecyclerView results = screen.findViewById(R.id.wordSearchRecycleView);
        await(results, 1);
        assertEquals(1, results.getAdapter().getItemCount());
        assertEquals("வார்த்தை", ((TextView) screen.findViewById(R.id.autotext)).getText().toString());
    }

    @Test
    public void resultListShowsTheLastSearchAndActsOnSelectedVerses() throws Exception {
        WordSrchActvity screen = search(open(R.id.home_wordsearch, WordSrchActvity.class), "வெளிச்சம்");
        await(screen.findViewById(R.id.wordSearchRecycleView), 2);
        // This list is asserted without waiting, so its adapter must already be filled when setup
        // returns.
        SearchListActivity list = open(R.id.home_searchresults, SearchListActivity.class);
        RecyclerView results = list.findViewById(R.id.recyclerViewSearch);
        assertEquals(2, results.getAdapter().getItemCount());
        assertTrue(ReadingTest.texts(results, R.id.bmVerse).get(1).getText().toString().startsWith("4 வெளிச்சம் நல்லது"));

        // Every action below is preceded by `select`, since an action may leave the row
        // unselected.
        select(results, 1);
        list.findViewById(R.id.copy1).performClick();
        ClipboardManager clipboard = (ClipboardManager) list.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("வெளிச்சம் நல்லது"));

        select(results, 1);
        list.findViewById(R.id.bmark1).performClick();
        // A fresh helper on the list's context reads the bookmark that `bmark1` stored; `get(0)`
        // is the first cursor returned.
        DataBaseHelper db = new DataBaseHelper(list);
        // the bookmark is Genesis 1:4
        android.database.Cursor bookmark = db.getBookMarks().get(0);
        bookmark.moveToFirst();
        assertEquals(1, bookmark.getInt(bookmark.getColumnIndex("Book")));
        assertEquals(4, bookmark.getInt(bookmark.getColumnIndex("Version")));

        select(results, 1);
        list.findViewById(R.id.notes1).performClick();
        Intent notes = shadowOf(list).getNextStartedActivity();
        assertEquals(NotesActivity.class.getName(), notes.getComponent().getClassName());

        select(results, 1);
        list.findViewById(R.id.share1).performClick();
        assertEquals(ImageOptionActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        select(results, 1);
        list.findViewById(R.id.goto1).performClick();
        Intent verse = shadowOf(list).getNextStartedActivity();
        assertEquals(BibleDetailActivity.class.getName(), verse.getComponent().getClassName());
        // The book index travels as the string "1", while the verse travels as an int; the default
        // of 0 makes a missing extra fail the check.
        assertEquals("1", verse.getStringExtra("Bindex"));
        assertEquals(4, verse.getIntExtra("flag_verse", 0));

        // a picture of two verses shows the last one
        select(results, 0);
        // Rows 0 and 1 are both selected here, and the picture must carry only the second verse.
        select(results, 1);
        list.findViewById(R.id.share1).performClick();
        Intent picture = shadowOf(list).getNextStartedActivity();
        // Picture extras are in TSC encoding, so they are converted with `tsc2unicode` before
        // comparing.
        assertTrue(myUnicodeUtil.tsc2unicode(picture.getStringExtra("bookV")).endsWith("1:4"));
        assertTrue(myUnicodeUtil.tsc2unicode(picture.getStringExtra("text")).startsWith("வெளிச்சம் நல்லது"));
    }

    @Test
    public void verseLookupListsTheChapterAndSharesItsText() throws Exception {
        VasanamSearchActivity lookup = open(R.id.home_versesearch, VasanamSearchActivity.class);
        ((Spinner) lookup.findViewById(R.id.spinner_book)).setSelection(43);
        // Draining the looper lets the spinner's selection listener run and fill the list with the
        // chosen book's 5 verses.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView verses = lookup.findViewById(R.id.searchRecycleView);
        assertEquals(5, verses.getAdapter().getItemCount());
        assertTrue(ReadingTest.texts(verses, R.id.txttamil).get(0).getText().toString().startsWith("1 ஆதியிலே வார்த்தை"));

        // Taps the third verse, so that the share button has a selection to share.
        verses.getChildAt(2).performClick();
        lookup.findViewById(R.id.share_text1).performClick();
        // Sharing starts a chooser, and the actual send intent is wrapped in its `EXTRA_INTENT`.
        Intent share = shadowOf(lookup).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(myUnicodeUtil.tsc2unicode(share.getStringExtra(Intent.EXTRA_TEXT)).contains("சகலமும் அவர் மூலமாய்"));
    }
}
