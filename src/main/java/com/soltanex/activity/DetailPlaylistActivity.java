/*
 * Shows a list of verse texts and reads them aloud with TextToSpeech, using a toggle button to
 * start and stop playback and an ongoing notification while it plays. The "flag" extra picks the
 * mode. When it is true, the parallel Booknum, Chapternum and Versenum lists from the intent each
 * add one row, and a long press offers to delete a row. When it is false, the single Book, Chapter
 * and Verse extras feed one query whose rows are all listed. Text to speak is joined with "~"
 * separators, then split and queued one token at a time. Many fields are static, so instances
 * share them, and onDestroy clears some of them only when they still belong to this instance.
 */
package com.soltanex.activity;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.book.tamilbible.R;
import com.google.android.gms.ads.AdView;
import com.inmobi.monetization.IMBanner;
import com.inmobi.monetization.IMBannerListener;
import com.inmobi.monetization.IMErrorCode;
import com.soltanex.BaseActivity;
import com.soltanex.adapter.DetailplaylistAdapter;
import com.soltanex.database.DataBaseHelper;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.myUnicodeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Timer;

/**
 * Implements OnInitListener so the engine built in onCreate reports readiness to onInit. The
 * utterance-completion callback is empty, so playback end is not detected through it.
 */
public class DetailPlaylistActivity extends BaseActivity implements TextToSpeech.OnInitListener, TextToSpeech.OnUtteranceCompletedListener {

    private int bookId, chapterId, verseId;
    /**
     * Each lookup stores its cursor in gcursor as well as in a local, so reads through either name
     * return the same row. onDestroy closes whatever gcursor last held.
     */
    private Cursor gcursor, gcursor_chapter;

    /**
     * Static record of the last book, chapter and verse passed to getBible. Every lookup path
     * overwrites these values.
     */
    static int getcurrent_book, getcurrent_chapter, getcurrent_verse;
    LinearLayout detailplaylayout;


    IMBanner bannerAdView;

    AdView adviews;
    LinearLayout linearad;
    NotificationManager notificationManager;
    Notification notification;
    /**
     * Static, so a newer instance replaces this reference. onDestroy nulls it only if it still
     * points at this instance's button.
     */
    public static ToggleButton Dplay;
    static ListView listview;
    /**
     * Rebuilt by getCurrent_Chapter, and once per entry by getCurrent_ChapterArray. After the
     * array version runs, it holds only the last entry's verses.
     */
    static ArrayList<String> currentVerse_speak;
    /**
     * When it is set, speak_Chapter, onpttsSpeechFinished, onDestroy and onBackPressed each cancel
     * it and then null it.
     */
    public static Timer timings;
    /**
     * Static, and created anew in every onCreate. The static text builders below read it, so they
     * need an instance to have run onCreate first.
     */
    private static DataBaseHelper db;
    private AdBannerListener adBannerListener;
    NotificationCompat.Builder builder;
    public static TextToSpeech ptts;
    /**
     * Supplies the pitch and speech-rate settings used before speaking.
     */
    MiddlewareInterface AMI = MiddlewareInterface.GetInstance();

    String name;
    /**
     * Together with chapternum and versenum this is a parallel list, where index i of the three
     * names one playlist entry. Deletion removes the same index from all three to keep them
     * aligned.
     */
    private static ArrayList<Integer> booknum;
    private static ArrayList<Integer> chapternum;
    private static ArrayList<Integer> versenum;
    String[] strbook_name;
    /**
     * book, chapter and verse start from the intent extras. In playlist mode they end up holding
     * the last entry's values after the loops in onCreate or DeletePlaylistitem.
     */
    int check_ttsComplete, book = -1, verse = -1, chapter = 0;
    ArrayList<List<String>> arrayListad;
    /**
     * Null until onCreate reads the extra, which is false when absent. The listeners unbox it, so
     * they depend on that read having happened.
     */
    Boolean flag = null;
    List<String> getListAds;


    /**
     * Everything from layout to list filling sits in one try, so an exception there leaves the
     * list partly filled or empty. The toggle setup after it still runs.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.detailplaylist_activity);
            listview = (ListView) findViewById(R.id.defaulte);
            RelativeLayout actionLayout = (RelativeLayout) findViewById(R.id.actionBarLayout);
            bookId = -1;
            chapterId = -1;
            verseId = -1;
            final ArrayList<String> verseList = new ArrayList<>();
            final ArrayList<String> verseNumber = new ArrayList<>();
            final ArrayList<String> strbookList = new ArrayList<>();
            db = new DataBaseHelper(this);
            detailplaylayout = (LinearLayout) findViewById(R.id.detailplaylayout);
            TextView l_title = (TextView) findViewById(R.id.l_title);
            final ImageView title_icon = (ImageView) findViewById(R.id.title_icon);
            final ImageView dash_board = (ImageView) findViewById(R.id.dash_board);
            Dplay = (ToggleButton) findViewById(R.id.Txt_ok_play);
            // Engine creation is asynchronous. onInit sets the language once the engine reports
            // its status.
            ptts = new TextToSpeech(this, this);
            title_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    if (notificationManager != null)
                        notificationManager.cancelAll();
                    finish();
                }
            });
            dash_board.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    if (notificationManager != null)
                        notificationManager.cancelAll();
                    finish();
                }
            });

            // Font_color 0 gives a white background. 1 is night mode, which also recolours the
            // action bar and title. Any other value uses the default background.
            if(MiddlewareInterface.Font_color == 0)
            {
                detailplaylayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            } else if(MiddlewareInterface.Font_color == 1)
            {
                detailplaylayout.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode));
                actionLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode2));
                l_title.setTextColor(ContextCompat.getColor(this, R.color.bluetxt));
            } else {
                detailplaylayout.setBackgroundColor(ContextCompat.getColor(this, R.color.default_bg));
            }

            // getExtras() must not be null here. Missing int extras default to -1, and chapter -1
            // is later raised to 1.
            name = getIntent().getExtras().getString("name");
            book = getIntent().getExtras().getInt("Book", -1);
            chapter = getIntent().getExtras().getInt("Chapter", -1);
            verse = getIntent().getExtras().getInt("Verse", -1);
            flag = getIntent().getExtras().getBoolean("flag");
            booknum = getIntent().getExtras().getIntegerArrayList("Booknum");
            chapternum = getIntent().getExtras().getIntegerArrayList("Chapternum");
            versenum = getIntent().getExtras().getIntegerArrayList("Versenum");

            // The title size scales with screen width in dp. For example, 1080 px at density 3.0
            // gives 360 dp, and 360 × 0.0335 is about 12.06 sp.
            DisplayMetrics dm = getResources().getDisplayMetrics();
            float height = dm.widthPixels;
            float dens = dm.density;
            float fdp = height / dens;
            float fntsize = fdp * 0.0335f;
            l_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, fntsize);
            l_title.setText(myUnicodeUtil.tsc2unicode(name));
            try {
            	linearad = (LinearLayout) findViewById(R.id.linear_ad);
				// A serviceProvider of "1" shows the showGoogleAd banner, and any other value uses
				// showFbAd. Exceptions are printed and swallowed, so an ad failure does not stop
				// the screen from loading.
				if(MiddlewareInterface.serviceProvider.equalsIgnoreCase("1")) {
					MiddlewareInterface.showGoogleAd(this, linearad, MiddlewareInterface.googleBannerAd, MiddlewareInterface.bannerType);
				}
				else
				{
					MiddlewareInterface.showFbAd(this, linearad, MiddlewareInterface.fbBannerAd, MiddlewareInterface.bannerType);
				}
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }

            // Playlist mode builds one row per entry of the parallel lists.
            if (flag) {

                // Reset for each entry, so a lookup that returns no rows adds an empty entry
                String str1 = null, verse_text = null;
                for (int i = 0; i < booknum.size(); i++) {

                    book = booknum.get(i);
                    chapter = chapternum.get(i);
                    verse = versenum.get(i);


                    if (MiddlewareInterface.lIntlanguage == 0 || MiddlewareInterface.lIntlanguage == 2) {
                        // Both branches load the same array. It is indexed with book - 1 below, so
                        // book 1 maps to the first name.
                        strbook_name = getResources().getStringArray(
                                R.array.Book);
                    } else {

                        strbook_name = getResources().getStringArray(
                                R.array.Book);
                    }

                    // A chapter below 1, such as the -1 default, becomes 1 before the query.
                    if (chapter < 1)
                        chapter = 1;

                    // An entry whose book is 0 or less adds no row and updates no current
                    // position.
                    if (book > 0) {
                        db.getChapter(book);

                        Cursor cursor = db.getBible(book, chapter, verse);
                        getcurrent_book = book;
                        getcurrent_chapter = chapter;
                        getcurrent_verse = verse;
                        gcursor = cursor;

                        ArrayList<String> verseNum = new ArrayList<>();
                        ArrayList<String> version = new ArrayList<>();
                        ArrayList<String> strbook = new ArrayList<>();
                        String str;
                        verse_text = "";
                        str1 = "";

                        // Every row is read, but verse_text and str1 are overwritten each time.
                        // Only the last row's text and Version reach the lists. For example, if a
                        // query returns three rows, only the third shows.
                        if (cursor.moveToFirst()) {
                            do {
                                str = gcursor.getString(cursor
                                        .getColumnIndex("TB"));
                                // "<br>" markers are removed before the text is converted through
                                // myUnicodeUtil.tsc2unicode.
                                str = str.replace("<br>", "");
                                verse_text = myUnicodeUtil.tsc2unicode(str);
                                verseNum.add(verse_text);

                                str1 = gcursor.getString(cursor.getColumnIndex("Version"));
                                str1 = str1.replace("<br>", "");
                                version.add(str1);
                            } while (cursor.moveToNext());

                        }
                        cursor.close();

                        // Each entry adds one aligned triple: its text, its Version and a label.
                        // For book 2, chapter 5, the label is the second book name, converted,
                        // followed by " : 5".
                        verseList.add(verse_text);
                        verseNumber.add(str1);
                        String booktxt = myUnicodeUtil.tsc2unicode(strbook_name[book - 1]);
                        strbookList.add(booktxt + " : "+ chapter);
                        strbook.add(booktxt + " : "+ chapter);
                    }

                    // This sits inside the loop, so the list is re-bound after every entry, and
                    // the last binding holds every row. An empty booknum list binds no adapter at
                    // all.
                    DetailplaylistAdapter adapter_detailplaylist = new DetailplaylistAdapter(DetailPlaylistActivity.this, verseList, verseNumber, strbookList, flag);
                    listview.setAdapter(adapter_detailplaylist);
                }
            } else {

                // Single mode runs one query from the Book, Chapter and Verse extras and lists
                // every row it returns.
                if (MiddlewareInterface.lIntlanguage == 0 || MiddlewareInterface.lIntlanguage == 2) {
                    strbook_name = getResources().getStringArray(
                            R.array.Book);
                } else {

                    strbook_name = getResources().getStringArray(
                            R.array.Book);
                }

                if (chapter < 1)
                    chapter = 1;

                if (book > 0) {
                    db.getChapter(book);

                    Cursor cursor = db.getBible(book, chapter, verse);
                    getcurrent_book = book;
                    getcurrent_chapter = chapter;
                    getcurrent_verse = verse;
                    gcursor = cursor;

                    ArrayList<String> verseNum = new ArrayList<>();
                    ArrayList<String> version = new ArrayList<>();
                    ArrayList<String> strbook = new ArrayList<>();
                    String str, str1, verse_text;

                    // Each row adds its converted text to verseNum. It also adds its Version
                    // string to both version and strbook.
                    if (cursor.moveToFirst()) {
                        do {
                            str = gcursor.getString(cursor
                                    .getColumnIndex("TB"));
                            str = str.replace("<br>", "");
                            verse_text = myUnicodeUtil.tsc2unicode(str);
                            verseNum.add(verse_text);

                            str1 = gcursor.getString(cursor.getColumnIndex("Version"));
                            str1 = str1.replace("<br>", "");
                            version.add(str1);
                            strbook.add(str1);
                        } while (cursor.moveToNext());

                    }
                    // The third list passed here holds Version strings, not the "name : chapter"
                    // labels used in playlist mode.
                    DetailplaylistAdapter adapter_detailplaylist = new DetailplaylistAdapter(DetailPlaylistActivity.this, verseNum, version, strbook, flag);
                    listview.setAdapter(adapter_detailplaylist);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This silences any speech still running on the shared static engine and unchecks the
        // toggle. It runs before the change listener is attached below, so the uncheck triggers no
        // playback logic.
        try {
            if (ptts != null) {
                if (!ptts.isSpeaking())
                    ptts.stop();
                else
                    ptts.stop();
                Dplay.setChecked(false);
            }


            // Only playlist mode offers deletion. Returning false leaves the long press
            // unconsumed.
            listview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

                public boolean onItemLongClick(AdapterView<?> parent, View view,
                                               int position, long id) {


                    if (flag)
                        DeletePlaylistitem(position);
                    return false;
                }

            });

        } catch (Exception e) {
            e.printStackTrace();
        }


        // Unchecking the toggle from inside this listener calls it again with isChecked false.
        // That second call repeats the stop and notification cancel.
        Dplay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {

                // Checked while idle starts playback. Checked while already speaking falls to the
                // else branch, which stops speech and unchecks the button.
                if (isChecked) {
                    if (!ptts.isSpeaking()) {


                        if (flag) {

                            // This joins every entry's verse text with "~" in playlist order.
                            StringBuilder getchapter = getCurrent_ChapterArray(booknum, chapternum, versenum);


                            // An empty result means no entry yielded text, so the user is told and
                            // the toggle is reset instead of posting a notification.
                            if (getchapter.length() != 0) {
                                StringTokenizer st = new StringTokenizer(getchapter.toString(), "~");
                                speak_Chapter(st);

                                final Context context = getApplicationContext();


                                notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                                builder = new NotificationCompat.Builder(context);
                                // API 26 and later need a channel before a notification can show,
                                // so the "ID" channel is created each time playback starts.
                                if (Build.VERSION.SDK_INT >= 26) {
                                    String CHANNEL_ID = "ID";
                                    NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, "id", NotificationManager.IMPORTANCE_HIGH);

                                    notificationManager.createNotificationChannel(notificationChannel);
                                    builder.setContentTitle(getString(R.string.app_name)).setChannelId(CHANNEL_ID)
                                            .setSmallIcon(R.drawable.baseline_menu_book_24).setAutoCancel(false);
                                } else
                                    builder.setContentTitle(getString(R.string.app_name))
                                            .setSmallIcon(R.drawable.baseline_menu_book_24).setAutoCancel(false);

                                // Priority matters only before API 26. From 26 on, the channel's
                                // importance applies instead.
                                builder.setPriority(Notification.PRIORITY_HIGH);
                                builder.setContentText(myUnicodeUtil.tsc2unicode(name) + " is Playing");
                                // An ongoing notification cannot be swiped away. It is removed by
                                // the cancelAll calls when playback stops.
                                builder.setOngoing(true);
                                notification = builder.build();

                                Intent notificationIntent = new Intent(context, DetailPlaylistActivity.class);
                                // A tap reopens this playlist: the extras it was opened with.
                                notificationIntent.putExtras(getIntent());

                                // ACTION_MAIN with the launcher category and SINGLE_TOP lets a tap
                                // reuse this activity if it is on top, instead of stacking a copy.
                                notificationIntent.setAction(Intent.ACTION_MAIN);
                                notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                                notificationIntent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT |
                                        Intent.FLAG_ACTIVITY_SINGLE_TOP);

                                // Request code 0 with FLAG_UPDATE_CURRENT makes each new
                                // notification refresh the extras of the same pending intent.
                                // FLAG_IMMUTABLE is required on API 31 and later.
                                PendingIntent intent = PendingIntent.getActivity(context, 0,
                                        notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                                // These are set on the built Notification, so FLAG_AUTO_CANCEL
                                // added here overrides the builder's setAutoCancel(false). A tap
                                // dismisses the notification.
                                notification.contentIntent = intent;
                                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                                // Id 0 replaces any earlier playing notification from this
                                // activity instead of adding another.
                                notificationManager.notify(0, notification);


                            } else {
                                Toast.makeText(DetailPlaylistActivity.this, "Please Add verse to play", Toast.LENGTH_LONG).show();
                                Dplay.setChecked(false);
                            }
                        }

                        else {

                            // Single mode re-reads the text from the current book, chapter and
                            // verse fields. Unlike the playlist branch, there is no empty check
                            // before the notification is posted.
                            speak_userplaylist();

                            final Context context = getApplicationContext();


                            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                            builder = new NotificationCompat.Builder(context);
                            if (Build.VERSION.SDK_INT >= 26) {
                                String CHANNEL_ID = "ID";
                                NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, "id", NotificationManager.IMPORTANCE_HIGH);

                                notificationManager.createNotificationChannel(notificationChannel);
                                builder.setContentTitle(getString(R.string.app_name)).setChannelId(CHANNEL_ID)
                                        .setSmallIcon(R.drawable.baseline_menu_book_24).setAutoCancel(false);
                            } else
                                builder.setContentTitle(getString(R.string.app_name))
                                        .setSmallIcon(R.drawable.baseline_menu_book_24).setAutoCancel(false);

                            builder.setPriority(Notification.PRIORITY_HIGH);
                            builder.setContentText(myUnicodeUtil.tsc2unicode(name) + " is Playing");
                            builder.setOngoing(true);
                            notification = builder.build();

                            Intent notificationIntent = new Intent(context, DetailPlaylistActivity.class);
                            // A tap reopens this playlist: the extras it was opened with.
                            notificationIntent.putExtras(getIntent());

                            notificationIntent.setAction(Intent.ACTION_MAIN);
                            notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT |
                                    Intent.FLAG_ACTIVITY_SINGLE_TOP);

                            PendingIntent intent = PendingIntent.getActivity(context, 0,
                                    notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                            notification.contentIntent = intent;
                            notification.flags |= Notification.FLAG_AUTO_CANCEL;
                            notificationManager.notify(0, notification);


                        }

                    }

                   else {
                        // This path runs when the button is checked while speech is already
                        // running.
                        if (ptts != null) {
                            try {
                                ptts.stop();
                                Dplay.setChecked(false);
                            } catch (Exception e3) {
                                e3.printStackTrace();
                                // If stop throws, the early return skips cancelling notifications.
                                return;
                            }
                            try {
                                // notificationManager is set only once playback has started.
                                // Before that, this call throws and the empty catch absorbs it.
                                notificationManager.cancelAll();
                            } catch (Exception e2) {
                            }
                        }
                    }
                } else {
                    if (ptts != null) {
                        try {
                            ptts.stop();
                            Dplay.setChecked(false);
                        } catch (Exception e3) {
                            e3.printStackTrace();
                            return;
                        }
                        try {
                            notificationManager.cancelAll();
                        } catch (Exception e2) {
                        }
                    }
                }
            }
        });

        Dplay.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            }
        });
    }

    /**
     * After the user confirms, the entry is deleted from storage through Deleteplaylistverse and
     * removed from the three parallel lists. Every remaining entry is then queried again, so the
     * adapter gets freshly built rows.
     */
    private void DeletePlaylistitem(final int position) {
        // These lists are final so the dialog callback can fill them, and they are new on each
        // call so no rows carry over.
        final ArrayList<String> verseList1 = new ArrayList<>();
        final ArrayList<String> verseNumber1 = new ArrayList<>();
        final ArrayList<String> strbookList1 = new ArrayList<>();
        AlertDialog.Builder builder = new AlertDialog.Builder(DetailPlaylistActivity.this);
        builder.setMessage("Delete this verse?")
                .setCancelable(true)
                .setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() {


                            @SuppressWarnings("static-access")
                            public void onClick(DialogInterface dialog, int id) {
                                // position is the tapped row and is used directly as the index
                                // into the parallel lists.
                                db.Deleteplaylistverse(booknum.get(position), chapternum.get(position), versenum.get(position));
                                booknum.remove(position);
                                chapternum.remove(position);
                                versenum.remove(position);

                                for (int i = 0; i < booknum.size(); i++) {

                                    book = booknum.get(i);
                                    chapter = chapternum.get(i);
                                    verse = versenum.get(i);


                                    if (MiddlewareInterface.lIntlanguage == 0 || MiddlewareInterface.lIntlanguage == 2) {
                                        strbook_name = getResources().getStringArray(
                                                R.array.Book);
                                    } else {

                                        strbook_name = getResources().getStringArray(
                                                R.array.Book);
                                    }

                                    if (chapter < 1)
                                        chapter = 1;

                                    if (book > 0) {
                                        db.getChapter(book);

                                        Cursor cursor = db.getBible(book, chapter, verse);
                                        getcurrent_book = book;
                                        getcurrent_chapter = chapter;
                                        getcurrent_verse = verse;
                                        gcursor = cursor;

                                        String str, str1, verse_text;
                                        verse_text = "";
                                        str1 = "";
                                        // As in onCreate, only the last row of each query survives
                                        // into the entry's text and version.
                                        if (cursor.moveToFirst()) {
                                            do {
                                                str = gcursor.getString(cursor
                                                        .getColumnIndex("TB"));
                                                str = str.replace("<br>", "");
                                                verse_text = myUnicodeUtil.tsc2unicode(str);

                                                str1 = gcursor.getString(cursor.getColumnIndex("Version"));
                                                str1 = str1.replace("<br>", "");
                                            } while (cursor.moveToNext());

                                        }
                                        cursor.close();

                                        verseList1.add(verse_text);
                                        verseNumber1.add(str1);
                                        String booktxt = myUnicodeUtil.tsc2unicode(strbook_name[book - 1]);
                                        strbookList1.add(booktxt + " : "+ chapter);
                                    }
                                }
                                // Set after the loop, so an emptied playlist shows empty.
                                DetailplaylistAdapter adapter_detailplaylist = new DetailplaylistAdapter(DetailPlaylistActivity.this, verseList1, verseNumber1, strbookList1, flag);
                                listview.setAdapter(adapter_detailplaylist);
                                // invalidateViews forces the visible rows to redraw with the new
                                // adapter's data.
                                listview.invalidateViews();
                                dialog.cancel();

                            }
                        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.cancel();
            }
        });

        AlertDialog alert = builder.create();
        alert.show();

    }

    /**
     * Queries the current book, chapter and verse fields and returns a one-element list. It holds
     * the last row's text, or "" when the query returns no rows.
     */
    private ArrayList<String> getVerseList() {
        ArrayList<String> verse_rec = null;
        verse_rec = new ArrayList<String>();
        Cursor cursor = db.getBible(book, chapter, verse);
        getcurrent_book = book;
        getcurrent_chapter = chapter;
        getcurrent_verse = verse;
        gcursor = cursor;

        ArrayList<String> verseNum = new ArrayList<>();
        String str, verse_text;
        verse_text = "";

        if (cursor.moveToFirst()) {
            do {
                str = gcursor.getString(cursor.getColumnIndex("TB"));
                str = str.replace("<br>", "");
                verse_text = myUnicodeUtil.tsc2unicode(str);
                verseNum.add(verse_text);
            } while (cursor.moveToNext());

        }
        verse_rec.add(verse_text);
        return verse_rec;
    }

    /**
     * The "maleorfemale" preference picks the pitch: true gives 0.5 and false gives 1.1. The value
     * is stored in AudioBibleActivity.pitch and passed to AMI.setPitch. The speech rate is the
     * stored value divided by 100, so 100 gives a normal 1.0 and 150 gives 1.5.
     */
    public void speak_Chapter(StringTokenizer st) {

        SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        final Boolean MaleorFemale = shared.getBoolean("maleorfemale", false);
        if (MaleorFemale) {
            AudioBibleActivity.pitch = 0.5;

            AMI.setPitch(DetailPlaylistActivity.this, AudioBibleActivity.pitch);
        } else {
            AudioBibleActivity.pitch = 1.1;
            AMI.setPitch(DetailPlaylistActivity.this, AudioBibleActivity.pitch);
        }
        // Only a verse of 0 changes, becoming -1. Any other value is kept.
        if (verse == 0)
            verse = -1;
        else
            verse = verse;

        try {
            AudioBibleActivity.speechRate = AMI.getSpeechRate(DetailPlaylistActivity.this) / 100D;

            AMI.getPitch(DetailPlaylistActivity.this);

            ptts.setPitch((float) AudioBibleActivity.pitch);
            Log.d("pitch", "" + AudioBibleActivity.pitch);
            ptts.setSpeechRate((float) AudioBibleActivity.speechRate);

            // Stopping first flushes old speech, so the QUEUE_ADD calls below play only the new
            // tokens, in order.
            if (ptts.isSpeaking())
                ptts.stop();

            // StringTokenizer skips empty tokens, so the trailing "~" adds no empty utterance. For
            // example, "A~B~" queues "A" and then "B".
            while (st.hasMoreTokens()) {
                String getToken = st.nextToken();
                ptts.speak(getToken, TextToSpeech.QUEUE_ADD, null);
            }
            if (timings != null) {
                timings.cancel();
                timings = null;
            }

        } catch (Exception e) {
        }
    }

    /**
     * Follows the same pitch and rate setup as speak_Chapter. Its text comes from
     * getCurrent_Chapter using the current fields, and verse 0 is not remapped to -1 here.
     */
    public void speak_userplaylist() {

        SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        final Boolean MaleorFemale = shared.getBoolean("maleorfemale", false);
        if (MaleorFemale) {
            AudioBibleActivity.pitch = 0.5;

            AMI.setPitch(DetailPlaylistActivity.this, AudioBibleActivity.pitch);
        } else {
            AudioBibleActivity.pitch = 1.1;
            AMI.setPitch(DetailPlaylistActivity.this, AudioBibleActivity.pitch);
        }


        try {
            AudioBibleActivity.speechRate = AMI.getSpeechRate(DetailPlaylistActivity.this) / 100D;

            AMI.getPitch(DetailPlaylistActivity.this);

            ptts.setPitch((float) AudioBibleActivity.pitch);
            ptts.setSpeechRate((float) AudioBibleActivity.speechRate);

            if (ptts.isSpeaking())
                ptts.stop();
            StringBuilder getchapter = getCurrent_Chapter(book, chapter, verse);
            StringTokenizer st = new StringTokenizer(getchapter.toString(), "~");

            while (st.hasMoreTokens()) {
                String getToken = st.nextToken();
                ptts.speak(getToken, TextToSpeech.QUEUE_ADD, null);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Leaving the screen stops speech and finishes the activity, so onDestroy's cleanup follows. A
     * later notification tap then starts a new instance with the saved extras.
     */
    @Override
    protected void onStop() {
        if (ptts.isSpeaking())
            ptts.stop();
        super.onStop();
        finish();
    }

    /**
     * This reapplies the background in case Font_color changed while paused. Unlike onCreate, it
     * does not recolour the action bar or the title.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (MiddlewareInterface.Font_color == 0) {
                detailplaylayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            } else if (MiddlewareInterface.Font_color == 1) {
                detailplaylayout.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode));
            } else {
                detailplaylayout.setBackgroundColor(ContextCompat.getColor(this, R.color.default_bg));
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Polls once a second and reposts itself every time, so it keeps running after the first
     * check. Each tick where nothing is speaking calls onpttsSpeechFinished.
     */
    public void ispttsSpeaking() {
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!ptts.isSpeaking())
                    onpttsSpeechFinished();
                handler.postDelayed(this, 1000);
            }
        }, 1000);

    }

    /**
     * Unchecking the toggle also triggers its listener. shutdown releases the engine, so it cannot
     * speak again until a new TextToSpeech is created.
     */
    private void onpttsSpeechFinished() {
        Dplay.setChecked(false);
        if (ptts != null) {
            try {
                ptts.stop();
                if (timings != null) {
                    timings.cancel();
                    timings = null;
                }
                notificationManager.cancelAll();

                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                ptts.shutdown();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }

    }

    /**
     * Appends each row's converted text followed by "~". For example, rows "A" and "B" give
     * "A~B~", and an empty result gives an empty builder.
     */
    private static StringBuilder getCurrent_Chapter(int book, int chapter, int verse) {
        Cursor cursor = db.getBible(book, chapter, verse);
        currentVerse_speak = new ArrayList<>();
        String str;
        try {
            if (cursor.moveToFirst()) {
                do {
                    str = cursor.getString(cursor.getColumnIndex("TB"));
                    str = str.replace("<br>", "");
                    String verse_text = myUnicodeUtil.tsc2unicode(str);
                    currentVerse_speak.add(verse_text);
                } while (cursor.moveToNext());

            }
            cursor.close();
        } catch (Exception e) {
        }
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < currentVerse_speak.size(); i++) {

            b.append(currentVerse_speak.get(i) + "~");

        }
        Log.d("Verse", "" + b);
        return b;
    }

    /**
     * Walks the parallel lists in order and appends every verse of every entry with a "~" after
     * each. chapternum and versenum must be at least as long as booknum, because the lookups sit
     * outside the try.
     */
    private static StringBuilder getCurrent_ChapterArray(ArrayList<Integer> booknum, ArrayList<Integer> chapternum, ArrayList<Integer> versenum) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < booknum.size(); i++) {
            Cursor cursor = db.getBible(booknum.get(i), chapternum.get(i), versenum.get(i));
            currentVerse_speak = new ArrayList<>();
            String str;
            try {
                if (cursor.moveToFirst()) {
                    do {
                        str = cursor.getString(cursor.getColumnIndex("TB"));
                        str = str.replace("<br>", "");
                        String verse_text = myUnicodeUtil.tsc2unicode(str);
                        currentVerse_speak.add(verse_text);
                    } while (cursor.moveToNext());

                }
                cursor.close();
            } catch (Exception e) {
            }

            for (int j = 0; j < currentVerse_speak.size(); j++) {

                b.append(currentVerse_speak.get(j) + "~");

            }
            Log.d("Verse", "" + b);
        }
        return b;
    }

    /**
     * For request code 0, a passing voice-data check creates the engine if none exists. Any other
     * result opens the system's TTS data installer.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            if (resultCode == TextToSpeech.Engine.CHECK_VOICE_DATA_PASS) {
                if (ptts == null) {
                    ptts = new TextToSpeech(this, this);
                }

            } else {
                Intent installIntent = new Intent();
                installIntent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
                startActivity(installIntent);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Closes the last cursor and the helper, then stops the timer, notifications and engine.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (gcursor != null)
            gcursor.close();
        if (db != null)
            db.close();
        if (ptts != null) {
            try {
                ptts.stop();
                if (timings != null) {
                    timings.cancel();
                    timings = null;
                }
                notificationManager.cancelAll();

                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                ptts.shutdown();
            } catch (Exception e2) {
            }
        }
        // Statics are cleared only when Dplay still refers to this instance's button. A newer
        // instance that replaced them keeps its references.
        if (Dplay != null && Dplay == findViewById(R.id.Txt_ok_play)) {
            Dplay = null;
            listview = null;
            ptts = null;
        }
    }

    /**
     * super finishes the activity first, and then speech, the timer and notifications are stopped
     * and the engine is shut down. Errors are silently ignored.
     */
    @Override
    public void onBackPressed() {
        if (ptts != null) {
            try {
                super.onBackPressed();
                ptts.stop();
                if (timings != null) {
                    timings.cancel();
                    timings = null;
                }
                notificationManager.cancelAll();

                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                ptts.shutdown();
            } catch (Exception e2) {
            }
        }
    }

    /**
     * Shows the ad container when a banner loads or its screen opens. It hides the container on
     * failure, interaction, dismissal, or leaving the application.
     */
    class AdBannerListener implements IMBannerListener {

        @Override
        public void onBannerInteraction(IMBanner arg0, Map<String, String> arg1) {
            linearad.setVisibility(View.GONE);

        }

        @Override
        public void onBannerRequestFailed(IMBanner arg0, IMErrorCode arg1) {
            linearad.setVisibility(View.GONE);

        }

        @Override
        public void onBannerRequestSucceeded(IMBanner arg0) {
            linearad.setVisibility(View.VISIBLE);

        }

        @Override
        public void onDismissBannerScreen(IMBanner arg0) {
            linearad.setVisibility(View.GONE);

        }

        @Override
        public void onLeaveApplication(IMBanner arg0) {
            linearad.setVisibility(View.GONE);

        }

        @Override
        public void onShowBannerScreen(IMBanner arg0) {
            linearad.setVisibility(View.VISIBLE);

        }

    }

    /**
     * On success, the status is kept in check_ttsComplete and the Tamil (India) locale is
     * requested. Missing or unsupported language data produces a toast and a log entry. A failed
     * initialization is only logged.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            this.check_ttsComplete = status;
            Locale loc = new Locale("ta", "IN");
            int result = ptts.setLanguage(loc);

            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Toast.makeText(DetailPlaylistActivity.this, "Language not supported", Toast.LENGTH_LONG).show();
                Log.e("ptts", "Language is not supported");

            }

        } else {
            Log.e("ptts", "Initilization Failed");

        }
    }

    @Override
    public void onUtteranceCompleted(String utteranceId) {

    }
}
