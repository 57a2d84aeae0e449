/*
 * Robolectric tests for the Bible database helper and the conversion between the TSC encoding and
 * Unicode Tamil. The first test checks that the database file is set up on first open, that it
 * decodes to Unicode through myUnicodeUtil, and that it persists into a second start. The second
 * test checks that myUnicodeUtil.tsc2unicode undoes UnicodeUtil.unicode2tsc over a set of sample
 * words.
 */
package com.soltanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import com.soltanex.database.DataBaseHelper;
import com.soltanex.middleware.UnicodeUtil;
import com.soltanex.middleware.myUnicodeUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CoreTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void firstStartRebuildsTheBibleFromItsZipsAndReadsUnicodeTamil() throws Exception {
        DataBaseHelper db = new DataBaseHelper(context);
        assertTrue(new File(context.getApplicationInfo().dataDir, "databases/tbible.sqlite").exists());
        // getBible(1, 1, -1) must return 5 rows here; its TB column holds TSC-encoded text, which
        // becomes readable Unicode only after tsc2unicode.
        Cursor c = db.getBible(1, 1, -1);
        assertEquals(5, c.getCount());
        assertEquals("1 ஆதியிலே தேவன் வானத்தையும் பூமியையும் சிருஷ்டித்தார்.",
                myUnicodeUtil.tsc2unicode(c.getString(c.getColumnIndex("TB"))));
        // the user tables that only initdatabase1 creates exist after the first open
        db.addDailyVerse(1, 1, 1);
        assertEquals(1, db.getDailyVerse().size());
        // Closing first makes the next helper open the file from disk, so the daily verse still
        // being there shows that the existing file was kept rather than replaced by the bundled
        // copy.
        db.close();
        // a second start opens the same file instead of copying it again
        assertEquals(1, new DataBaseHelper(context).getDailyVerse().size());
    }

    @Test
    public void tscToUnicodeUndoesUnicodeUtil() {
        // The samples cover vowel signs that wrap or precede a consonant, grantha letters, the
        // ksha cluster, standalone vowels, the aytham and Tamil digits, so a broken mapping for
        // any of these forms fails the round trip.
        String[] words = {"கொடு", "கோபம்", "கௌரவம்", "பெண்", "தேவன்", "கை", "ஜீவன்", "ஜோதி", "விசேஷம்",
                "ஸ்தோத்திரம்", "ஹா", "ஹி", "க்ஷமை", "ஆ", "ஔ", "ஃ", "௧௨"};
        for (String word : words)
            assertEquals(word, myUnicodeUtil.tsc2unicode(UnicodeUtil.unicode2tsc(word)));
        // ASCII digits, spaces and markup such as the br tag must pass through the decoder
        // unchanged.
        assertEquals("12 <br> text", myUnicodeUtil.tsc2unicode("12 <br> text"));
    }
}
