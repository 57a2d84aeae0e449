/*
 * Drives the verse-picture screens end to end under Robolectric with native graphics. Each test
 * reaches a screen the way a user would, by clicking through the reader, the search screen or the
 * home screen. It then builds the next activity from the intent the previous one started. Outcomes
 * are checked through the started intents, the clipboard, the database and the files behind shared
 * content URIs. Activity results are handed back by hand with receiveResult, because activities
 * built one by one in Robolectric are not linked. The wallpaper test runs a local replacement
 * server and points the app's "server" preference at it.
 */
package com.soltanex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.book.tamilbible.R;
import com.book.tamilbible.TestApp;
import com.soltanex.database.DataBaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The verse picture. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureTest {

    /**
     * Runs before each test, before any activity in this class is built.
     */
    @org.junit.Before
    public void start() throws Exception {
        TestApp.bindMusicService();
        TestApp.resetFileProvider();
    }

    /** The verse's text view that the picture screen shows on the background (each change adds a new one). */
    private static TextView verseOn(ViewGroup picture) {
        // Keeps scanning past earlier matches, so the view returned is the last visible one
        // holding the verse and not the first.
        TextView shown = null;
        for (int i = 0; i < picture.getChildCount(); i++)
            if (picture.getChildAt(i) instanceof TextView && picture.getChildAt(i).getVisibility() == View.VISIBLE
                    && ((TextView) picture.getChildAt(i)).getText().toString().contains("சிருஷ்டித்தார்"))
                shown = (TextView) picture.getChildAt(i);
        // An empty picture fails here with a clear message, not later with a NullPointerException
        // in the caller.
        if (shown == null)
            throw new AssertionError("no verse on the picture");
        return shown;
    }

    @Test
    public void aVersePictureIsStyledSharedCopiedBookmarkedAndNoted() throws Exception {
        // Page 0, row 0 opens the first book at its first chapter. Verse 1 is then selected and
        // the picture button pressed.
        BibleDetailActivity reader = ReadingTest.openBook(0, 0);
        ReadingTest.tapVerse(reader, "1 ");
        reader.findViewById(R.id.image1).performClick();
        // the reader stays open behind the picture
        assertFalse(reader.isFinishing());
        // The picture screen is built from the exact intent the reader started, so it receives the
        // selected verse's extras.
        ImageOptionActivity picture = Robolectric.buildActivity(ImageOptionActivity.class,
                shadowOf(reader).getNextStartedActivity()).setup().visible().get();
        // Runs posted main-thread work so the verse view exists before verseOn looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup image = picture.findViewById(R.id.relative_lay);
        TextView verse = verseOn(image);

        ViewPager backgrounds = picture.findViewById(R.id.image_viewpager);
        // Passing false skips the smooth scroll, so the page change is immediate and the
        // getCurrentItem check right after holds without idling.
        backgrounds.setCurrentItem(1, false);
        assertEquals(1, backgrounds.getCurrentItem());
        picture.findViewById(R.id.clr1).performClick();
        // verseOn is called again rather than reusing verse, because a style change can leave a
        // newer view on the picture.
        assertEquals(Color.parseColor("#ffc00000"), verseOn(image).getCurrentTextColor());
        picture.findViewById(R.id.txtInc_CV).performClick();
        // The size is read after an increase, so the decrease is compared against a known value
        // whatever the starting size was.
        float size = verseOn(image).getTextSize();
        picture.findViewById(R.id.txtDec_CV).performClick();
        assertTrue(verseOn(image).getTextSize() < size);
        // Default, Playfair and Roboto show three different faces
        java.util.Set<android.graphics.Typeface> faces = new java.util.HashSet<>();
        // A Set keeps only distinct faces, so three clicks giving 3 entries means no two buttons
        // set the same Typeface.
        for (int font : new int[]{R.id.defaultfont, R.id.Playfair, R.id.robotosans}) {
            picture.findViewById(font).performClick();
            faces.add(verseOn(image).getTypeface());
        }
        assertEquals(3, faces.size());

        picture.findViewById(R.id.share_CV).performClick();
        // The share goes through a chooser, which carries the actual PNG send intent in
        // EXTRA_INTENT.
        Intent chooser = shadowOf(picture).getNextStartedActivity();
        Intent png = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = png.getParcelableExtra(Intent.EXTRA_STREAM);
        // The URI's authority is the app package, so the image is served by the app's own content
        // provider.
        assertEquals("com.book.tamilbible", stream.getAuthority());
        // available() above zero shows that the file behind the URI was written and can be opened.
        assertTrue(picture.getContentResolver().openInputStream(stream).available() > 0);

        picture.findViewById(R.id.cpy_CV).performClick();
        ClipboardManager clipboard = (ClipboardManager) picture.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("சிருஷ்டித்தார்"));

        picture.findViewById(R.id.imageBk).performClick();
        // Exactly one bookmark is expected after the single bookmark click above.
        assertEquals(1, new DataBaseHelper(picture).getBookMarks().size());

        picture.findViewById(R.id.notes_CV).performClick();
        // The notes button hands over to NotesActivity; only the started component is checked.
        assertEquals(NotesActivity.class.getName(), shadowOf(picture).getNextStartedActivity().getComponent().getClassName());

        // back on the reader (verse 1 still marked), a picture of verse 2 and then one of verse 1
        // each show their verse
        ReadingTest.tapVerse(reader, "1 ");
        ReadingTest.tapVerse(reader, "2 ");
        reader.findViewById(R.id.image1).performClick();
        // The verse-2 picture's intent is taken off the queue and dropped, so the next started
        // intent read below belongs to the verse-1 picture.
        shadowOf(reader).getNextStartedActivity();
        ReadingTest.tapVerse(reader, "1 ");
        reader.findViewById(R.id.image1).performClick();
        // The text extra goes through myUnicodeUtil.tsc2unicode before the prefix check, so the
        // comparison is made on the converted Unicode text.
        assertTrue(com.soltanex.middleware.myUnicodeUtil.tsc2unicode(shadowOf(reader).getNextStartedActivity().getStringExtra("text")).startsWith("ஆதியிலே"));
    }

    /**
     * Goes from the picture screen into the editor, styles its text, shares the capture and hands
     * the chosen background back to the picture screen.
     */
    @Test
    public void theEditorsTextIsStyledAndItsBackgroundChoiceComesBackToThePicture() throws Exception {
        BibleDetailActivity reader = ReadingTest.openBook(0, 0);
        ReadingTest.tapVerse(reader, "1 ");
        reader.findViewById(R.id.image1).performClick();
        ImageOptionActivity picture = Robolectric.buildActivity(ImageOptionActivity.class,
                shadowOf(reader).getNextStartedActivity()).setup().visible().get();
        picture.findViewById(R.id.editor_CV).performClick();
        // The editor's intent is kept in edit because receiveResult later needs the same request
        // intent to match the result to it.
        Intent edit = shadowOf(picture).getNextStartedActivity();
        ImageGridViewSelector editor = Robolectric.buildActivity(ImageGridViewSelector.class, edit).setup().visible().get();
        android.widget.GridView tiles = editor.findViewById(R.id.grid_view);
        // the first tile picks a picture from the gallery
        ReadingTest.settle();
        // Settle ran first so the grid's children are laid out and getChildAt returns them. Tile 0
        // opens the system picker with ACTION_PICK instead of choosing a built-in background.
        tiles.getChildAt(0).findViewById(R.id.grid_item_image).performClick();
        assertEquals(Intent.ACTION_PICK, shadowOf(editor).getNextStartedActivity().getAction());
        // Tile 2 is a built-in background. The end of the test expects this choice to come back as
        // pager item 1.
        tiles.getChildAt(2).findViewById(R.id.grid_item_image).performClick();
        // the text's colour and size
        editor.findViewById(R.id.clr3).performClick();
        assertEquals(Color.BLACK, editor.verse_text.getCurrentTextColor());
        ((android.widget.SeekBar) editor.findViewById(R.id.fontbar)).setProgress(30);
        // Progress 30 is taken as a size in sp, so the text size is expected at 30 times
        // scaledDensity pixels, within half a pixel for rounding.
        assertEquals(30 * editor.getResources().getDisplayMetrics().scaledDensity, editor.verse_text.getTextSize(), 0.5f);
        // Done captures the picture with its text and shares it
        editor.findViewById(R.id.doneTv).performClick();
        // The editor's Done path ends in a chooser whose EXTRA_INTENT holds the share with its
        // stream URI.
        Intent shared = shadowOf(editor).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        android.net.Uri stream = shared.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared file is looked up by the URI's last segment inside cacheDir/images. A nonzero
        // length shows the capture was written there.
        assertTrue(new java.io.File(new java.io.File(editor.getCacheDir(), "images"), stream.getLastPathSegment()).length() > 0);
        // Going back sets the editor's result, which the next line delivers to the picture screen
        // by hand.
        editor.onBackPressed();
        shadowOf(picture).receiveResult(edit, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        // the second background (love_2)
        assertEquals(1, ((ViewPager) picture.findViewById(R.id.image_viewpager)).getCurrentItem());
    }

    @Test
    public void aCardDesignOfAFoundVerseIsShared() throws Exception {
        // Search is opened from the home screen's word-search entry, so it runs with the intent
        // the app itself builds.
        android.app.Activity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        home.findViewById(R.id.home_wordsearch).performClick();
        WordSrchActvity search = Robolectric.buildActivity(WordSrchActvity.class, shadowOf(home).getNextStartedActivity())
                .setup().visible().get();
        ((TextView) search.findViewById(R.id.autotext)).setText("வார்த்தை");
        search.findViewById(R.id.searchbtn).performClick();
        androidx.recyclerview.widget.RecyclerView results = search.findViewById(R.id.wordSearchRecycleView);
        // The search finishes off the main thread. The loop polls up to 1000 times, 20 ms apart
        // (about 20 seconds), idling the main looper each pass so results get posted, until
        // exactly one result is listed.
        for (int i = 0; i < 1000 && (results.getAdapter() == null || results.getAdapter().getItemCount() != 1); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Settle lets the RecyclerView lay out its row, so getChildAt(0) returns a view to click.
        ReadingTest.settle();
        results.getChildAt(0).performClick();
        search.findViewById(R.id.share1).performClick();
        Intent card = shadowOf(search).getNextStartedActivity();
        // Sharing a found verse opens the card-design screen rather than a chooser.
        assertEquals(DefaultImageShareActivity.class.getName(), card.getComponent().getClassName());

        DefaultImageShareActivity designs = Robolectric.buildActivity(DefaultImageShareActivity.class, card).setup().visible().get();
        designs.findViewById(R.id.seconddesign).performClick();
        // The second-design button should move the design pager to position 1.
        assertEquals(1, ((ViewPager) designs.findViewById(R.id.pager)).getCurrentItem());
        // Lets the page change and posted work finish before the share click.
        ReadingTest.settle();
        designs.findViewById(R.id.shareimage).performClick();
        Intent png = shadowOf(designs).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = png.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.book.tamilbible", stream.getAuthority());

        // the older text-on-picture editor: pick a picture, then share it
        shadowOf(designs.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        // The storage permission granted just above is in place before this arrow click opens the
        // picture grid.
        designs.findViewById(R.id.custom_arrow).performClick();
        ImageGridViewSelector_OLD pictures = Robolectric.buildActivity(ImageGridViewSelector_OLD.class,
                shadowOf(designs).getNextStartedActivity()).setup().visible().get();
        ReadingTest.settle();
        android.widget.GridView grid = pictures.findViewById(R.id.grid_view);
        // Child 1 of the grid is clicked after settle has laid the grid out. Its click starts the
        // text-on-picture share screen.
        grid.getChildAt(1).findViewById(R.id.grid_item_image).performClick();
        Intent editor = shadowOf(pictures).getNextStartedActivity();
        ImageShareActivity old = Robolectric.buildActivity(ImageShareActivity.class, editor).setup().visible().get();
        ReadingTest.settle();
        old.findViewById(R.id.shareimage).performClick();
        ReadingTest.settle();
        Intent shared = shadowOf(old).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The older editor's share also uses a stream URI whose authority is the app package.
        assertEquals("com.book.tamilbible", ((Uri) shared.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
    }

    @Test
    public void wallpapersComeFromTheServerByCategoryOrTheOfflineNoticeShows() throws Exception {
        // Port 0 lets the system choose a free port, which port() reports for the server URL. The
        // stub directory supplies the categories and pictures.
        server.ReplacementServer gallery = new server.ReplacementServer(0, new java.io.File("stubs/server-data"));
        try {
            android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
            // commit() writes synchronously, so the address is stored before the home screen and
            // the wallpaper screen are built.
            android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit()
                    .putString("server", "http://localhost:" + gallery.port() + "/").commit();
            android.app.Activity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
            home.findViewById(R.id.home_wallpapers).performClick();
            WallpaperActivity wallpapers = Robolectric.buildActivity(WallpaperActivity.class,
                    shadowOf(home).getNextStartedActivity()).setup().visible().get();
            android.widget.GridView categories = wallpapers.findViewById(R.id.wallpr_grid);
            // Categories load in the background. The loop polls every 20 ms, idling the looper,
            // until the grid has an adapter, for at most about 20 seconds.
            for (int i = 0; i < 1000 && categories.getAdapter() == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(2, categories.getAdapter().getCount());
            // each category shows its own first picture (covers are looked up by position + 1)
            View nature = categories.getAdapter().getView(1, null, categories);
            assertEquals("Nature", ((TextView) nature.findViewById(R.id.catgTV)).getText().toString());
            // Glide keeps its request in the view's tag under glide_custom_view_target_tag. Its
            // private model field, read by reflection, is the URL being loaded, so position 1
            // should end in nature1.png.
            Object cover = nature.findViewById(R.id.grid_item_image).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
            assertTrue(String.valueOf((Object) org.robolectric.util.ReflectionHelpers.getField(cover, "model")).endsWith("/nature1.png"));

            // Clicking category 0 starts the detail screen with that category's picture URLs in
            // the selectdImage list, two in the stub data.
            categories.performItemClick(null, 0, 0);
            Intent open = shadowOf(wallpapers).getNextStartedActivity();
            assertEquals(2, open.getStringArrayListExtra("selectdImage").size());
            WallpaperDetailActivity cross = Robolectric.buildActivity(WallpaperDetailActivity.class, open).setup().visible().get();
            android.widget.GridView pictures = cross.findViewById(R.id.wallpr_detil_grid);
            assertEquals(2, pictures.getAdapter().getCount());
            // the first picture loads (it has had its size)
            com.bumptech.glide.request.Request first = null;
            // Polls until the first cell's Glide request reports complete. The tag is read again
            // on each pass because it may not be set yet on earlier ones.
            for (int i = 0; i < 1000 && (first == null || !first.isComplete()); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
                first = (com.bumptech.glide.request.Request) pictures.getChildAt(0).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
            }
            assertTrue(first.isComplete());
            // Clicking picture 1 shows it in the large wallpfIMV view.
            pictures.performItemClick(null, 1, 1);
            assertEquals(View.VISIBLE, cross.findViewById(R.id.wallpfIMV).getVisibility());

            // With no active network info, a freshly built wallpaper screen is expected to show
            // its offline layout.
            shadowOf((android.net.ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
            WallpaperActivity offline = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
            assertEquals(View.VISIBLE, offline.findViewById(R.id.offlinelayout).getVisibility());
        } finally {
            // Stopped in finally so a failing assertion does not leave the server holding its
            // port.
            gallery.stop();
        }
    }
}
