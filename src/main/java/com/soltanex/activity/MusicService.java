/*
 * A bound Android service that reads Bible verses aloud with TextToSpeech and keeps a media-style
 * notification with a play or pause action. AudioBibleActivity supplies the book, chapter, verse,
 * pitch, rate and start index through static fields. speak_Verse_settings loads the verses from
 * serviceDB, joins them with "~" through getsequenceCurrent_Chapter, splits them again and queues
 * each one for speech. Notification actions are broadcast pending intents aimed at
 * MusicNotificationBroadcastReceiver, while a local receiver for "TRACKS" toggles or ends
 * playback. A phone-state listener stops speech during calls, and the static fields are shared
 * with the activity.
 */
package com.soltanex.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.speech.tts.TextToSpeech;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.ToggleButton;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.book.tamilbible.R;
import com.soltanex.database.DataBaseHelper;
import com.soltanex.middleware.myUnicodeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.StringTokenizer;

public class MusicService extends Service implements TextToSpeech.OnInitListener, TextToSpeech.OnUtteranceCompletedListener {

    private final String TAG = "MusicService";
    /**
     * Returned from every onBind call, so each client gets this same service instance through
     * MusicBinder.getService.
     */
    private final IBinder musicBind = new MusicBinder();
    public static String bookTitle;
    /**
     * Never assigned in this class; it must be set before speak_Verse_settings runs, or the
     * database read fails inside the outer catch and nothing is queued.
     */
    public static DataBaseHelper serviceDB;
    public static Boolean audioPass;
    public static String selectedBookName;
    public static int selectedChapter, selectedVerse;
    /**
     * Static, so the activity and the service share one engine. It is recreated in each onCreate
     * and shut down in onDestroy.
     */
    public static TextToSpeech tts;
    /**
     * Maps a verse index, as a string, to its text. speak_Verse_settings replaces it with an empty
     * map before getsequenceCurrent_Chapter fills it.
     */
    static HashMap<String, String> speak;
    /**
     * audioPlaying is set to true when verses are queued, and to false on each path that stops
     * speech.
     */
    public static boolean audioBibleActivity, audioPlaying = false;
    /**
     * Assigned in startNotification. onDestroy uses a non-null value as its sign that a
     * notification was posted.
     */
    public static NotificationManager notificationManager;
    AudioBibleActivity audioBibleActivityObj;
    /**
     * Created on the first startNotification call, reused after that, and released in onDestroy.
     */
    MediaSessionCompat mediaSession;
    /**
     * Picks the Pause or Play action and decides whether the notification stays in the foreground.
     */
    private boolean isPlaying = false;

    public MusicService() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Keeps the default start behaviour, because all the work is driven through binding and
        // broadcasts.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return musicBind;
    }

    @Override
    public void onCreate() {
        //create the service
        super.onCreate();
        // Registered before the engine is built, so "TRACKS" broadcasts are heard from creation
        // until onDestroy unregisters the receiver.
        LocalBroadcastManager.getInstance(this).
                registerReceiver(broadcastNotificationReceiver, new IntentFilter("TRACKS"));
        // Engine setup is asynchronous, and the language is only set later in onInit.
        tts = new TextToSpeech(getApplicationContext(), this);
        audioBibleActivityObj = new AudioBibleActivity();
    }

    /**
     * Only stores the flag. The notification shows the change on the next startNotification call.
     */
    public void setPlaybackState(boolean isPlaying) {
        this.isPlaying = isPlaying;
        Log.d("this.isPlaying", this.isPlaying + "");
    }

    /**
     * Builds and posts the playback notification under id 2. Its one action carries a Pause or
     * Play label that follows isPlaying, and both labels send ACTION_PLAY. Tapping the body
     * reopens AudioBibleActivity as single-top.
     */
    public void startNotification() {
        NotificationCompat.Builder mBuilder = null;
        try {
            mBuilder = new NotificationCompat.Builder(getApplicationContext(), "notify_001");
            Intent ii = new Intent(getApplicationContext(), AudioBibleActivity.class);
            ii.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, ii, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
            bigText.bigText("verseurl");
            bigText.setBigContentTitle("Today's Bible Verse");
            bigText.setSummaryText("Text in detail");

            if (isPlaying) {

                // This is the only action added, which is why the compact view below shows index
                // 0.
                mBuilder.addAction(R.drawable.ic_pause_black, "Pause", getPendingIntentPlay());
            } else {
                mBuilder.addAction(R.drawable.ic_play_black, "Play", getPendingIntentPlay());
            }
            mBuilder.setContentIntent(pendingIntent);
            mBuilder.setSmallIcon(R.drawable.baseline_menu_book_24);
            mBuilder.setChannelId("ID");
            mBuilder.setContentTitle("Audio Bible ");
            mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
            mBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.icon));
            Notification notification = mBuilder.build();
            notification.flags = Notification.FLAG_SHOW_LIGHTS | Notification.FLAG_NO_CLEAR;

            // The book (shown as the app shows TSC text) and chapter being read.
            if (selectedBookName != null)
                bookTitle = myUnicodeUtil.tsc2unicode(selectedBookName) + " " + AudioBibleActivity.getcurrent_chapter;
            // When selectedBookName is null, bookTitle keeps whatever value it last had, which may
            // be null.
            mBuilder.setContentText(bookTitle);
            String s = bookTitle;

            mBuilder.setDeleteIntent(getPendingIntentDelete());
            // The session is reused so that repeated calls only replace its metadata.
            if (mediaSession == null)
                mediaSession = new MediaSessionCompat(getApplicationContext(), "MusicService");
            MediaMetadataCompat metadata = new MediaMetadataCompat.Builder()
                    .putString(MediaMetadataCompat.METADATA_KEY_TITLE, "Audio Bible")
                    .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, s)
                    .build();
            mediaSession.setMetadata(metadata);
            mBuilder.setStyle(new androidx.media.app.NotificationCompat.MediaStyle().setShowActionsInCompactView(0));
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        } catch (Exception e) {
            e.printStackTrace();
            // Returns early because mBuilder or notificationManager may be unset, and the channel
            // and foreground steps depend on both.
            return;
        }

        // Both branches do the same thing on API 26 and above: they create a low-importance
        // channel and swap it in for the "ID" channel set earlier. Creating an existing channel
        // again does nothing.
        if (Build.VERSION.SDK_INT >= 33) {
            try {
                String CHANNEL_ID = "Your_channel_id";
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "My Foreground Service", NotificationManager.IMPORTANCE_LOW);
                notificationManager.createNotificationChannel(channel);
                mBuilder.setChannelId(CHANNEL_ID);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    String CHANNEL_ID = "Your_channel_id";
                    NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "My Foreground Service", NotificationManager.IMPORTANCE_LOW);

                    notificationManager.createNotificationChannel(channel);
                    mBuilder.setChannelId(CHANNEL_ID);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        try {
            // Reusing id 2 on each call replaces the previous notification instead of adding
            // another.
            startForeground(2, mBuilder.build());
            if (!isPlaying) {
                // When paused, the service leaves the foreground but keeps the notification
                // posted, so the Play action stays reachable.
                stopForeground(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both pending intents use request code 0 but carry different actions, so they stay distinct.
     * FLAG_UPDATE_CURRENT refreshes their extras.
     */
    protected PendingIntent getPendingIntentPlay() {
        Intent intent = new Intent(getApplicationContext(), MusicNotificationBroadcastReceiver.class).
                setAction(ACTION_PLAY);
        return PendingIntent.getBroadcast(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    protected PendingIntent getPendingIntentDelete() {
        Intent intent = new Intent(getApplicationContext(), MusicNotificationBroadcastReceiver.class).
                setAction(ACTION_DESTROY_SERVICE);
        return PendingIntent.getBroadcast(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private static final int NotificationID = 1005;

    private static Notification notification;
    /**
     * These values are compared against the "actionname" extra in the local receiver.
     */
    public static final String ACTION_PLAY = "actionplay", ACTION_DESTROY_SERVICE = "destroy";
    private static RemoteViews contentView;
    private static NotificationCompat.Builder mBuilder;

    /**
     * When ACTION_PLAY arrives, speech that is running is stopped; otherwise playback restarts
     * from the activity's current position. The notification is rebuilt after either choice.
     */
    public BroadcastReceiver broadcastNotificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getExtras() != null) {
                String actionname = intent.getExtras().getString("actionname");
                if (actionname.equals(ACTION_PLAY)) {
                    if (tts.isSpeaking()) {
                        tts.stop();
                        audioPlaying = false;
                        AudioBibleActivity.playPauseToggle.setChecked(false);
                    } else
                        speak_Verse_settings();
                    // The action label still comes from isPlaying, which this receiver does not
                    // change.
                    startNotification();
                } else if (actionname.equals(ACTION_DESTROY_SERVICE)) {
                    if (tts.isSpeaking()) {
                        tts.stop();
                    }
                    // stopSelf ends the service only after no client is still bound.
                    stopSelf();
                    audioPlaying = false;
                }
            }
        }
    };

    /**
     * Reads the position and voice settings from the activity and stops any speech already
     * running. It then posts the notification, loads the verses and queues them one by one with
     * QUEUE_ADD. Any failure is caught, and it can come after the toggle and audioPlaying have
     * already been set.
     */
    public void speak_Verse_settings() {
        try {

            bookTitle = selectedBookName + " " + AudioBibleActivity.getcurrent_chapter;
            selectedChapter = AudioBibleActivity.getcurrent_chapter;
            selectedVerse = AudioBibleActivity.getcurrent_verse;
            tts.setPitch((float) AudioBibleActivity.pitch);
            Log.d("pitch", AudioBibleActivity.pitch + "");
            tts.setSpeechRate((float) AudioBibleActivity.speechRate);
            // This map must exist before getsequenceCurrent_Chapter writes into it.
            speak = new HashMap<String, String>();
            if (tts.isSpeaking())
                tts.stop();
            AudioBibleActivity.playPauseToggle.setChecked(true);
            audioPlaying = true;

            startNotification();

            Cursor allBibleVerses = serviceDB.getBible(AudioBibleActivity.getcurrent_book, AudioBibleActivity.getcurrent_chapter, AudioBibleActivity.getcurrent_verse);
            AudioBibleActivity.currentVerse_speak = new ArrayList<String>();
            try {
                if (allBibleVerses.moveToFirst()) {
                    do {// Looping through all rows and adding to list
                        String tb = allBibleVerses.getString(allBibleVerses.getColumnIndex("TB"));
                        // HTML breaks are removed and the first space becomes a dot before the
                        // TSC-to-Unicode conversion. For example, "a b c" becomes "a.b c".
                        tb = tb.replace("<br>", "");
                        tb = myUnicodeUtil.tsc2unicode(tb.replaceFirst(" ", "."));
                        AudioBibleActivity.currentVerse_speak.add(tb);
                    } while (allBibleVerses.moveToNext());
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (allBibleVerses != null) {
                    allBibleVerses.close();
                }
            }
            StringBuilder verse_SpeakString = getsequenceCurrent_Chapter(serviceDB, AudioBibleActivity.getcurrent_book, AudioBibleActivity.getcurrent_chapter, AudioBibleActivity.getcurrent_verse);
            // StringTokenizer skips empty tokens, so "v1~v2~" gives two chunks. A verse that is
            // empty after cleaning is dropped, and any "~" inside a verse splits it in two.
            StringTokenizer myTokens = new StringTokenizer(verse_SpeakString.toString(), "~");
            int count = myTokens.countTokens();
            String[] chunks = new String[count];
            for (int i = 0; i < count; i++)
                chunks[i] = myTokens.nextToken();

            // Queue every verse so they are spoken one after another
            for (int i = 0; i < chunks.length; i++) {
                AudioBibleActivity.playPauseToggle.setChecked(true);
                // Utterance ids count chunks from "0". When playfrom is 2, the first id is "0"
                // while its key in speak is "2".
                tts.speak(chunks[i], TextToSpeech.QUEUE_ADD, null, i + "");
            }
            if (AudioBibleActivity.timing != null) {
                // Any pending timer in the activity is cancelled when new speech starts.
                AudioBibleActivity.timing.cancel();
                AudioBibleActivity.timing = null;
            }
            String str = "android.speech.tts.TTS_QUEUE_PROCESSING_COMPLETED";
            str = str.toUpperCase();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads the rows into AudioBibleActivity.currentVerse_speak and joins the entries from index
     * playfrom to the end, putting "~" after each one. With five rows and playfrom 3, it returns
     * "v3~v4~". If playfrom is at or past the size, the result is empty. It returns null if the
     * error comes before the builder is created.
     */
    public StringBuilder getsequenceCurrent_Chapter(DataBaseHelper myDb, int getcurrent_book, int getcurrent_chapter, int getcurrent_verse) {
        StringBuilder verse_SpeakString = null;
        try {
            Cursor allBibleVerses = myDb.getBible(getcurrent_book, getcurrent_chapter, getcurrent_verse);
            AudioBibleActivity.currentVerse_speak = new ArrayList<String>();
            try {
                if (allBibleVerses.moveToFirst()) {
                    do {// Looping through all rows and adding to list
                        String tb = allBibleVerses.getString(allBibleVerses.getColumnIndex("TB"));
                        tb = tb.replace("<br>", "");
                        tb = myUnicodeUtil.tsc2unicode(tb.replaceFirst(" ", "."));
                        AudioBibleActivity.currentVerse_speak.add(tb);
                    } while (allBibleVerses.moveToNext());
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (allBibleVerses != null) {
                    allBibleVerses.close();
                }
            }
            verse_SpeakString = new StringBuilder();
            for (int i = AudioBibleActivity.playfrom, size = AudioBibleActivity.currentVerse_speak.size(); i < size; i++) {
                verse_SpeakString.append(AudioBibleActivity.currentVerse_speak.get(i) + "~");
                // Each verse is also recorded in speak under its list index.
                speak.put(String.valueOf(i), AudioBibleActivity.currentVerse_speak.get(i));
            }
            Log.d("Verse", "" + verse_SpeakString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return verse_SpeakString;
    }

    /**
     * Holds the init status, but it is only written when init succeeds.
     */
    public int check_ttsComplete;

    @Override
    public void onInit(int status) {
        try {
            if (status == TextToSpeech.SUCCESS) {
                check_ttsComplete = status;
                // Speech uses Tamil as spoken in India.
                Locale loc = new Locale("ta", "IN");
                tts.setLanguage(loc);
            } else {
                Log.e("ptts", "Initilization Failed");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUtteranceCompleted(String utteranceId) {

        try {
            if (!tts.isSpeaking())
                AudioBibleActivity.playPauseToggle.setChecked(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Request code passed to the permission prompt below.
     */
    public static int REQUEST_READ_PHONE_STATE = 101;

    /**
     * Stores the toggle for the other callbacks to use and starts listening for call-state
     * changes. On Android 12 and later this needs READ_PHONE_STATE. Without it, the method asks
     * for permission, and c must then be an Activity. Nothing here registers the listener once
     * permission is granted, so the method has to be called again after the grant.
     */
    public void initTelephoneManager(final Context c, ToggleButton playPauseToggle) {

        try {
            AudioBibleActivity.playPauseToggle = playPauseToggle;
            TelephonyManager telManager = (TelephonyManager) c
                    .getSystemService(Context.TELEPHONY_SERVICE);
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ContextCompat.checkSelfPermission(c, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    telManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
                } else {
                    ActivityCompat.requestPermissions((Activity) c, new String[]{Manifest.permission.READ_PHONE_STATE}, REQUEST_READ_PHONE_STATE);
                }
            } else {
                if (telManager != null) {
                    telManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ringing stops speech but leaves the toggle alone. Going off-hook also unchecks the toggle.
     * Returning to idle does nothing, so speech does not resume after a call.
     */
    public PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {

            try {
                switch (state) {
                    case TelephonyManager.CALL_STATE_RINGING:
                        if (tts.isSpeaking()) {
                            tts.stop();
                            audioPlaying = false;
                        }
                        break;
                    case TelephonyManager.CALL_STATE_IDLE:
                        break;
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        if (tts.isSpeaking()) {
                            tts.stop();
                            audioPlaying = false;
                            AudioBibleActivity.playPauseToggle.setChecked(false);
                        }
                        break;
                }
                super.onCallStateChanged(state, incomingNumber);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    @Override
    public void onDestroy() {
        Log.d(TAG, "service destroyed");
        if (broadcastNotificationReceiver != null) {
            LocalBroadcastManager.getInstance(MusicService.this).unregisterReceiver(broadcastNotificationReceiver);
        }
        Log.d(TAG, "onDestroy: notification broadcast receiver unregistered");
        TelephonyManager telManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (telManager != null) {
            telManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        // The static notificationManager is set once a notification has been posted; until then
        // there is no notification to take down.
        if (notificationManager != null) {

            if (tts.isSpeaking()) {
                tts.stop();
            }
            stopForeground(true);
            notificationManager.cancelAll();
            audioPlaying = false;

        }
        // The static tts still points at the shut-down engine until the next onCreate replaces it.
        tts.shutdown();
        if (mediaSession != null)
            mediaSession.release();
        super.onDestroy();
    }

    /**
     * getService is package-private, so only callers in this package can reach the instance.
     */
    public class MusicBinder extends Binder {
        MusicService getService() {
            return MusicService.this;
        }
    }

}
