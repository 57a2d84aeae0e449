/*
 * Builds the home screen. Each tile opens another screen with the extras it expects, the Bible
 * tile resumes at the saved place, and About's result starts the ad-free purchase. onCreate also
 * opens the database shared through MusicService.serviceDB, creates the purchase connection, binds
 * MusicService and shows the verse of the day. On Android 13 and later it asks for notification
 * permission, and it records the day the app was opened for the reading-plan reminder.
 */
package com.soltanex.activity;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.book.tamilbible.R;
import com.soltanex.Praises1000.PraisesActivity;
import com.soltanex.ReadingPlans.ReadingPlan;
import com.soltanex.BaseActivity;
import com.soltanex.Church.ChurchMainPage.ChurchMainActivity;
import com.soltanex.LoginAndBackup.ViewProfile;
import com.soltanex.database.DataBaseHelper;
import com.soltanex.iab.IapConnector;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.myUnicodeUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * The home screen: one entry for each part of the app that nothing else opens. It binds the
 * music service that the audio Bible uses.
 */
public class HomePageActivity extends BaseActivity {

    /**
     * Set when the binding connects and cleared when the service is lost, so it is null until the
     * bind completes.
     */
    public static MusicService musicService;
    /** The in-app purchase connection (the ad-free purchase); About listens to it. */
    public static IapConnector iapConnector;
    /**
     * ABOUT is matched in onActivityResult, and NOTIFICATIONS tags the permission request.
     */
    static final int ABOUT = 2;
    static final int NOTIFICATIONS = 3;

    private final ServiceConnection musicConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            musicService = ((MusicService.MusicBinder) service).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            musicService = null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mainpage);
        try {
            // The database has to be set before showVerseOfDay runs below. If opening it fails,
            // the error is only printed and the screen still loads.
            MusicService.serviceDB = new DataBaseHelper(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        iapConnector = new IapConnector(this);
        // BIND_AUTO_CREATE creates the service if it is not running. The binding is released in
        // onDestroy.
        bindService(new Intent(this, MusicService.class), musicConnection, Context.BIND_AUTO_CREATE);
        // The Bible opens at the book and chapter last read (what the reader saves), if any.
        findViewById(R.id.home_bible).setOnClickListener(v -> {
            SharedPreferences saved = PreferenceManager.getDefaultSharedPreferences(this);
            // -1 means no place was saved. It makes continue_Key false, and the chapter then
            // defaults to 1.
            int pos = saved.getInt("biblepos", -1);
            startActivity(new Intent(this, BibleListView.class).putExtra("flag", 0).putExtra("pos", pos)
                    .putExtra("spos", saved.getInt("biblespos", 1)).putExtra("continue_Key", pos != -1));
        });
        // entry builds each Intent once, here, so every tap on a tile reuses the same extras.
        entry(R.id.home_quickbible, new Intent(this, QuickBibleActivity.class));
        entry(R.id.home_dailyreading, new Intent(this, DailyReadingActivity.class));
        entry(R.id.home_bookmarks, new Intent(this, BookmarkActivity.class).putExtra("flag", 2));
        entry(R.id.home_highlights, new Intent(this, Highlight.class));
        entry(R.id.home_versehistory, new Intent(this, VerseHistoryActivity.class));
        entry(R.id.home_wordsearch, new Intent(this, WordSrchActvity.class).putExtra("flag", 1));
        entry(R.id.home_voicesearch, new Intent(this, WordsearchActivity.class));
        entry(R.id.home_searchresults, new Intent(this, SearchListActivity.class).putExtra("flag", 1).putExtra("selectedTab", 2));
        entry(R.id.home_versesearch, new Intent(this, VasanamSearchActivity.class));
        entry(R.id.home_songs, new Intent(this, SongsExpandableListView.class));
        entry(R.id.home_praises, new Intent(this, PraisesActivity.class));
        entry(R.id.home_wallpapers, new Intent(this, WallpaperActivity.class));
        entry(R.id.home_readingplan, new Intent(this, ReadingPlan.class));
        entry(R.id.home_audiobible, new Intent(this, AudioBibleActivity.class).putExtra("condition", false));
        entry(R.id.home_forum, new Intent(this, ForumActivity.class).putExtra("flag_forum", 1));
        entry(R.id.home_website, new Intent(this, ForumActivity.class).putExtra("flag_forum", 2));
        entry(R.id.home_news, new Intent(this, ForumActivity.class).putExtra("flag_forum", 4));
        entry(R.id.home_shop, new Intent(this, EcommerceActivity.class));
        entry(R.id.home_settings, new Intent(this, SettingsActivity.class));
        entry(R.id.home_profile, new Intent(this, ViewProfile.class));
        entry(R.id.home_church, new Intent(this, ChurchMainActivity.class));
        // About is started for a result so that onActivityResult can begin the purchase when it
        // returns RESULT_OK.
        findViewById(R.id.home_about).setOnClickListener(v -> startActivityForResult(new Intent(this, AboutusActivity.class), ABOUT));
        showVerseOfDay();
        // From Android 13 the verse of the day, reminders, the playlist and church messages show only once allowed.
        if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, NOTIFICATIONS);
        }
        // The reading-plan reminder (AlarmReceiver) counts the days since this.
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString("lastdayofappopen", new SimpleDateFormat("dd/MM/yyyy").format(new Date())).apply();
    }

    /**
     * The verse of the day: one verse of the bundled Bible a day, in turn. It is recorded in the
     * verse history, and a tap opens it in the reader.
     */
    private void showVerseOfDay() {
        // The cursor is declared outside the try so that finally can close it however the steps
        // end.
        Cursor verse = null;
        try {
            DataBaseHelper db = MusicService.serviceDB;
            verse = verseOfDay(db);
            String text = verse.getString(verse.getColumnIndex("TB"));
            int book = verse.getInt(verse.getColumnIndex("Book"));
            int chapter = verse.getInt(verse.getColumnIndex("Chapter"));
            int number = verse.getInt(verse.getColumnIndex("Version"));
            // Book numbers start at 1 while the R.array.Book names start at index 0, hence book -
            // 1.
            String reference = getResources().getStringArray(R.array.Book)[book - 1] + " " + chapter + ":" + number;
            // Each time the home screen is created, the shown verse is added to the daily verse
            // history as well.
            db.addDailyVerseHistroy(text, reference, MiddlewareInterface.getCurrentDate());
            TextView verseText = findViewById(R.id.verseofday_txt);
            // The stored text and the reference are in TSC and are converted to Unicode for
            // display.
            verseText.setText(myUnicodeUtil.tsc2unicode(text));
            ((TextView) findViewById(R.id.verseofday_txt_book)).setText(myUnicodeUtil.tsc2unicode(reference));
            View layout = findViewById(R.id.verseofday_layout);
            layout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.verseofday_show));
            layout.setOnClickListener(v -> startActivity(new Intent(this, BibleDetailActivity.class)
                    .putExtra("Bindex", book + "").putExtra("Bspos", chapter)
                    .putExtra("flag_verse", number).putExtra("verseofday_check", true)));
        } catch (Exception e) {
            // Any exception is printed and the rest of the card setup is skipped. The home screen
            // still opens, without the verse or its tap action.
            e.printStackTrace();
        } finally {
            if (verse != null) verse.close();
        }
    }

    /** Today's verse of the bundled Bible: one a day, in turn. */
    public static Cursor verseOfDay(DataBaseHelper db) {
        // The verses that carry text come first in bib1; the chapters without text follow.
        Cursor all = db.getBible(-1, -1, "");
        // Only rows whose TB text is non-empty are counted. Since those rows come first in bib1,
        // every row from 1 to verses holds text.
        int verses = 0;
        while (all.moveToNext())
            if (all.getString(all.getColumnIndex("TB")).length() > 0) verses++;
        all.close();
        // Day of year runs from 1 to 366, so with more than 366 text verses the row is the day
        // plus one. Example: 5 February is day 36 and gives row 37. With no text verses the modulo
        // by zero throws, and showVerseOfDay catches it.
        return db.getBible(1 + Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % verses);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // About's "buy ad-free" comes back here to start the purchase.
        if (requestCode == ABOUT && resultCode == RESULT_OK) {
            // "adfree_001" is the product id handed to IapConnector's purchase.
            iapConnector.purchase(this, "adfree_001");
        }
    }

    /**
     * Binds a tile to a fixed Intent that is started on every tap.
     */
    private void entry(int id, Intent intent) {
        findViewById(id).setOnClickListener(v -> startActivity(intent));
    }

    @Override
    protected void onDestroy() {
        // This releases the binding made in onCreate. An unbind does not call
        // onServiceDisconnected, so musicService keeps its last value.
        unbindService(musicConnection);
        super.onDestroy();
    }

    /**
     * Formats the SDK level followed by the release name in parentheses.
     */
    public static String getAndroidVersion() {
        return "Android SDK: " + Build.VERSION.SDK_INT + " (" + Build.VERSION.RELEASE + ")";
    }

    /**
     * Returns the same text as getAndroidVersion.
     */
    public static String getOsVersion() {
        return getAndroidVersion();
    }
}
