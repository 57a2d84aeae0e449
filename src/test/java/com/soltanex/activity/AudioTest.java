/*
 * Drives the audio Bible screen, its playback notification and the playlist screens under
 * Robolectric, starting each test from a freshly built home page with the music service bound. A
 * test opens the audio screen through openAudio and toggles play. It then calls speakUntil, which
 * pumps the main looper while speech runs on another thread, and reads results from the
 * spoken-text list of the shadow of the static MusicService.tts. The static flags
 * MusicService.audioPlaying and AudioBibleActivity.first_time outlive a single test, so start
 * resets them before each one. The playlist tests pass from the audio screen to PlayListActivity
 * and then to DetailPlaylistActivity, building each screen from the intent the previous one
 * started.
 */
package com.soltanex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.ToggleButton;

import com.book.tamilbible.R;
import com.book.tamilbible.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Locale;

/** The audio Bible, its notification and the playlists. */
@RunWith(RobolectricTestRunner.class)
public class AudioTest {

    /**
     * Home page built fresh by start; openAudio clicks its audio entry and reads the intent it
     * started from its shadow.
     */
    private Activity home;

    @Before
    public void start() {
        // each test is a new start of the app: nothing plays and no verse has been spoken yet
        MusicService.audioPlaying = false;
        // Both flags are static and keep their values across tests in one process, so they are
        // reset before the home page is built; a first_time left over from an earlier test would
        // change how the engine's first completion is handled.
        AudioBibleActivity.first_time = false;
        // Binding happens before the home page is built; later steps reach the service through
        // HomePageActivity.musicService and its static MusicService.tts.
        TestApp.bindMusicService();
        home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        // Runs whatever the home page posted during setup, so every test starts from a settled
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The click only records the started intent in the home shadow; the audio activity is then
     * built from that intent so any extras the home page set reach it, and it is made visible so
     * its views can take clicks.
     */
    private AudioBibleActivity openAudio() {
        home.findViewById(R.id.home_audiobible).performClick();
        return Robolectric.buildActivity(AudioBibleActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().visible().get();
    }

    /** Runs the work posted from the speaking thread until so many verses are spoken. */
    private static List<String> speakUntil(int verses) throws InterruptedException {
        // Tries at most 200 rounds of a 5 ms sleep, about one second plus task time, and stops
        // early once the list holds at least the given count; speakUntil(0) fails the check at
        // once, runs no tasks and simply reads the current list.
        for (int i = 0; i < 200 && shadowOf(MusicService.tts).getSpokenTextList().size() < verses; i++) {
            Thread.sleep(5);
            // runToEndOfTasks also runs delayed main-thread work, which the speaking thread's
            // callbacks may have posted.
            shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        }
        // Returned even if the count was never reached, so each caller asserts on size or content
        // itself.
        return shadowOf(MusicService.tts).getSpokenTextList();
    }

    @Test
    public void audioBibleReadsVerseByVerseAndShowsItsNotification() throws Exception {
        AudioBibleActivity audio = openAudio();
        ((ToggleButton) audio.findViewById(R.id.play_pause)).setChecked(true);
        // Waits for the first utterance; its text begins with verse number 1 followed by the
        // verse.
        List<String> spoken = speakUntil(1);
        assertTrue(spoken.get(0).startsWith("1 ஆதியிலே தேவன்"));
        NotificationManager notifications = (NotificationManager) audio.getSystemService(Context.NOTIFICATION_SERVICE);
        // The first posted notification is taken as the playback one, since playing is the only
        // thing that has posted one so far.
        android.app.Notification playing = shadowOf(notifications).getAllNotifications().get(0);

        // its play/pause action reaches the music service through the receiver
        Intent action = shadowOf(playing.actions[0].actionIntent).getSavedIntent();
        // The saved intent behind the first action must target the receiver; the test then
        // delivers it directly instead of firing the pending intent.
        assertEquals(MusicNotificationBroadcastReceiver.class.getName(), action.getComponent().getClassName());
        // The spoken count taken before delivery lets the next assertion show that the receiver's
        // handling led to more speech.
        int before = shadowOf(MusicService.tts).getSpokenTextList().size();
        new MusicNotificationBroadcastReceiver().onReceive(audio, action);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(MusicService.tts).getSpokenTextList().size() > before);

        // the service's end takes its notification down and releases the speech engine
        HomePageActivity.musicService.onDestroy();
        // After onDestroy no notification remains and the shadow engine reports shutdown.
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
        assertTrue(shadowOf(MusicService.tts).isShutdown());
    }

    @Test
    public void onceTheEngineIsReadyEachFinishedVerseIsFollowedByTheNext() throws Exception {
        AudioBibleActivity audio = openAudio();
        // Registers the Tamil India locale as available so the engine accepts it. onInit is then
        // called by hand with SUCCESS to stand for the engine becoming ready.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("ta", "IN"));
        shadowOf(MusicService.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // the word being spoken is marked in its verse
        int index = ReflectionHelpers.getField(audio, "currentVerseIndex");
        // The utterance id is built as "verse_" plus the screen's currentVerseIndex, so this range
        // start targets the verse now playing; characters 2 to 7 should get exactly one
        // ForegroundColorSpan.
        shadowOf(MusicService.tts).getUtteranceProgressListener().onRangeStart("verse_" + index, 2, 7, 0);
        shadowOf(Looper.getMainLooper()).idle();
        ListView verses = audio.findViewById(R.id.searchlist);
        // A row view is built fresh from the adapter, so it reflects the adapter's current
        // highlight state.
        android.text.Spanned verse = (android.text.Spanned) ((android.widget.TextView) verses.getAdapter()
                .getView(index, null, verses).findViewById(R.id.txttamil1)).getText();
        assertEquals(1, verse.getSpans(2, 7, android.text.style.ForegroundColorSpan.class).length);
        Spinner chapters = audio.findViewById(R.id.spinner_chapter);
        // The selected chapter is recorded before play, so the last assertion can show that
        // reading moved on to a later chapter.
        int chapter = chapters.getSelectedItemPosition();
        // play asks for the first verse twice; the host's engine reports the flushed request as
        // done too (a device reports it stopped), and the flag for the engine's first completion
        // takes that report, as after a fresh start of the engine
        AudioBibleActivity.first_time = false;
        ((ToggleButton) audio.findViewById(R.id.play_pause)).setChecked(true);
        // Up to 30 entries are awaited. Empty strings are dropped and each entry's first word is
        // its verse number, so distinct collapses the repeated first verse and any repeats from
        // flushed requests into one ordered list of numbers.
        List<String> spoken = speakUntil(30);
        // the screen asks for its first verse more than once; then verse follows verse, and the
        // end of the chapter moves on to the next one (chapters without bundled text read nothing;
        // the host's speech engine also finishes the utterances that a newer one flushes, so the
        // chapters may run on past the second)
        assertEquals(List.of("1", "2", "3", "4", "5"), spoken.stream().filter(v -> !v.isEmpty()).map(v -> v.split(" ")[0]).distinct().toList());
        // A later spinner position shows that the end of the chapter advanced the selection.
        assertTrue(chapters.getSelectedItemPosition() > chapter);
    }

    @Test
    public void nextAndPreviousChapterAndAChosenVerseAtTheChosenRate() throws Exception {
        AudioBibleActivity audio = openAudio();
        // a tap where the closed menu sits reads the verse under it
        int[] at = new int[2];
        // The window position of the Settings1 view; the down and up events land 10 pixels inside
        // its top-left corner and go through the decor view, as a real tap would.
        audio.findViewById(R.id.Settings1).getLocationInWindow(at);
        // Both events use one timestamp as their down time and event time; a tap needs no real gap
        // between down and up.
        long time = android.os.SystemClock.uptimeMillis();
        // Waits for the first verse so the count before the tap is settled.
        int spoken = speakUntil(1).size();
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP})
            audio.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, action, at[0] + 10, at[1] + 10, 0));
        // Exactly one more utterance after the tap: the verse under the touch point.
        assertEquals(spoken + 1, speakUntil(spoken + 1).size());
        ListView verses = audio.findViewById(R.id.searchlist);
        // With 0, speakUntil runs no tasks, so this only reads how many utterances exist while
        // playback is paused.
        int read = speakUntil(0).size();
        // The old adapter is kept so the highlight broadcast can be shown to reach only the
        // adapter that replaces it.
        Object before = verses.getAdapter();
        audio.findViewById(R.id.play_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The next chapter in the test data has three verses; going back to the previous chapter
        // restores the five-verse chapter.
        assertEquals(3, verses.getAdapter().getCount());
        // only the chapter shown now marks the word being read
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(audio).sendBroadcast(new Intent("WORD_HIGHLIGHT").putExtra("index", 1));
        shadowOf(Looper.getMainLooper()).idle();
        // Index 1 from WORD_HIGHLIGHT is stored on the new adapter, while the replaced one keeps
        // -1, meaning nothing is highlighted.
        assertEquals(1, (int) ReflectionHelpers.getField(verses.getAdapter(), "highlightedIndex"));
        assertEquals(-1, (int) ReflectionHelpers.getField(before, "highlightedIndex"));
        // a chapter chosen while paused is shown, not read
        assertEquals(read, speakUntil(0).size());
        audio.findViewById(R.id.play_previous).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The previous chapter is shown again, still without any new speech.
        assertEquals(5, verses.getAdapter().getCount());

        ((SeekBar) audio.findViewById(R.id.sBSpeechRate)).setProgress(14);
        ((ToggleButton) audio.findViewById(R.id.play_pause)).setChecked(true);
        ((Spinner) audio.findViewById(R.id.spinner_verse)).setSelection(3);
        // Idling lets the spinner's selection callback run; position 3 is verse 4, which must then
        // be among the next utterances.
        shadowOf(Looper.getMainLooper()).idle();
        // Playback restarted from the chosen verse, so verse 4 appears within the first ten
        // utterances.
        assertTrue(speakUntil(10).stream().anyMatch(v -> v.startsWith("4 வெளிச்சம்")));
        // the rate chosen on the settings panel is the engine's: progress 14 is 1.5 times
        assertEquals(150, ((Bundle) ReflectionHelpers.getField(MusicService.tts, "mParams")).getInt("rate"));
    }

    @Test
    public void aChapterGoesIntoAPlaylistThatOpensAndPlays() throws Exception {
        // The chapter on screen when the audio screen opens is the one added to a new default
        // playlist below.
        AudioBibleActivity audio = openAudio();
        // Adding the chapter shows no dialog; the next click starts PlayListActivity, whose intent
        // is checked and then built.
        audio.findViewById(R.id.add_chap_toplayList).performClick();
        audio.findViewById(R.id.go_to_playList).performClick();
        Intent lists = shadowOf(audio).getNextStartedActivity();
        assertEquals(PlayListActivity.class.getName(), lists.getComponent().getClassName());
        PlayListActivity playlists = Robolectric.buildActivity(PlayListActivity.class, lists).setup().visible().get();
        ListView names = playlists.findViewById(R.id.defaulte);
        // A single add yields exactly one playlist name.
        assertEquals(1, names.getAdapter().getCount());
        // Clicking the first name starts DetailPlaylistActivity, built from that intent so it
        // receives the playlist's extras.
        names.performItemClick(names.getChildAt(0), 0, 0);
        Intent open = shadowOf(playlists).getNextStartedActivity();
        assertEquals(DetailPlaylistActivity.class.getName(), open.getComponent().getClassName());
        DetailPlaylistActivity chapter = Robolectric.buildActivity(DetailPlaylistActivity.class, open).setup().visible().get();
        ((ToggleButton) chapter.findViewById(R.id.Txt_ok_play)).setChecked(true);
        // Playlist playback uses its own static engine, DetailPlaylistActivity.ptts, rather than
        // MusicService.tts.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(DetailPlaylistActivity.ptts).getSpokenTextList().stream().anyMatch(v -> v.contains("ஆதியிலே தேவன்")));

        // the "… is Playing" notification's tap reopens the playlist, which plays again
        android.app.Notification playing = shadowOf((android.app.NotificationManager) chapter
                .getSystemService(android.content.Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        // The notification's text begins with the book's name.
        assertTrue(playing.extras.getString(android.app.Notification.EXTRA_TEXT).startsWith("ஆதியாகமம்"));
        // The notification's content intent rebuilds the detail screen, which must show the same
        // title and still list its entries.
        DetailPlaylistActivity again = Robolectric.buildActivity(DetailPlaylistActivity.class,
                shadowOf(playing.contentIntent).getSavedIntent()).setup().visible().get();
        assertEquals(((android.widget.TextView) chapter.findViewById(R.id.l_title)).getText().toString(),
                ((android.widget.TextView) again.findViewById(R.id.l_title)).getText().toString());
        ((ToggleButton) again.findViewById(R.id.Txt_ok_play)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        // The reopened screen still has entries to play after play is toggled.
        assertTrue(((ListView) again.findViewById(R.id.defaulte)).getAdapter().getCount() > 0);
    }
    @Test
    public void aChosenVerseGoesIntoANewPlaylistAndBothAreDeleted() throws Exception {
        // A single verse, not a chapter, goes into a playlist created from the audio screen's
        // panel.
        AudioBibleActivity audio = openAudio();
        ListView verses = audio.findViewById(R.id.searchlist);
        // A long press on row 1 selects the second verse; position and id are both 1.
        verses.getOnItemLongClickListener().onItemLongClick(verses, verses.getChildAt(1), 1, 1);
        audio.findViewById(R.id.add_verse_toplaylist).performClick();
        audio.findViewById(R.id.newplaylist).performClick();
        // The latest dialog is the name prompt; its custom view is the EditText the name is typed
        // into.
        AlertDialog create = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) shadowOf(create).getView()).setText("Morning");
        create.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView panel = audio.findViewById(R.id.listplay);
        // The panel now lists the new playlist; clicking it adds the selected verse.
        assertEquals(1, panel.getAdapter().getCount());
        panel.performItemClick(panel.getChildAt(0), 0, 0);

        audio.findViewById(R.id.go_to_playList).performClick();
        PlayListActivity playlists = Robolectric.buildActivity(PlayListActivity.class,
                shadowOf(audio).getNextStartedActivity()).setup().visible().get();
        ListView names = playlists.findViewById(R.id.defaulte);
        names.performItemClick(names.getChildAt(0), 0, 0);
        Intent open = shadowOf(playlists).getNextStartedActivity();
        // The Versenum extra carries verse number 2, because list row 1 holds the second verse.
        assertEquals(List.of(2), open.getIntegerArrayListExtra("Versenum"));
        DetailPlaylistActivity detail = Robolectric.buildActivity(DetailPlaylistActivity.class, open).setup().visible().get();
        ListView list = detail.findViewById(R.id.defaulte);
        // A long press on the only entry asks for deletion; the positive button removes it.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Reopening the playlist now passes an empty verse list.
        names.performItemClick(names.getChildAt(0), 0, 0);
        assertTrue(shadowOf(playlists).getNextStartedActivity().getIntegerArrayListExtra("Versenum").isEmpty());

        // A long press on the playlist name, then confirming, deletes the playlist itself.
        names.getOnItemLongClickListener().onItemLongClick(names, names.getChildAt(0), 0, 0);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The names list is empty after deletion.
        assertEquals(0, names.getAdapter().getCount());
    }
}
