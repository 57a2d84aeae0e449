/*
 * Handles two kinds of broadcast. After boot, it rebuilds the daily alarm from the saved time.
 * When the alarm fires, it reads the verse of the day from the Bible database, converts its TSC
 * text and book name to Unicode, and posts a notification. Tapping the notification opens the
 * splash screen with the verse handed on. Both settings come from the default shared preferences.
 */
package com.soltanex.versenotification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Build;
import android.preference.PreferenceManager;

import androidx.core.app.NotificationCompat;

import com.book.tamilbible.R;
import com.book.tamilbible.SplashActivity;
import com.soltanex.activity.HomePageActivity;
import com.soltanex.database.DataBaseHelper;
import com.soltanex.middleware.myUnicodeUtil;

/**
 * At the time chosen in the settings, shows the verse of the day (the one the home screen shows)
 * while the "notify" setting is on; after a restart it schedules itself again from the saved
 * "notificationtime" (HH:mm).
 */
public class VerseNotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            // The saved value is split at ':', so "06:00" gives "06" and "00", which the helper
            // parses to hour 6 and minute 0.
            String[] time = prefs.getString("notificationtime", "06:00").split(":");
            VerseNotificationHelper.scheduleRepeatingRTCNotificationVerse(context, time[0], time[1]);
            // A boot broadcast only reschedules; no notification is shown for it.
            return;
        }
        // With "notify" off the alarm still fires each day but nothing is shown.
        if (!prefs.getBoolean("notify", true)) return;
        try {
            Cursor verse = HomePageActivity.verseOfDay(new DataBaseHelper(context));
            String text = myUnicodeUtil.tsc2unicode(verse.getString(verse.getColumnIndex("TB")));
            // Book numbers start at 1 and the array at 0, so book 1 reads element 0 of the Book
            // array before conversion to Unicode.
            String reference = myUnicodeUtil.tsc2unicode(context.getResources().getStringArray(R.array.Book)[verse.getInt(verse.getColumnIndex("Book")) - 1])
                    + " " + verse.getInt(verse.getColumnIndex("Chapter")) + ":" + verse.getInt(verse.getColumnIndex("Version"));
            // A tap hands the verse on to the daily readings as "reference~book~chapter~verse".
            String dailyRead = reference + "~" + verse.getInt(verse.getColumnIndex("Book")) + "~"
                    + verse.getInt(verse.getColumnIndex("Chapter")) + "~" + verse.getInt(verse.getColumnIndex("Version"));
            verse.close();
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From Android 8 on a notification needs a channel, and creating one that already
                // exists leaves it in place.
                manager.createNotificationChannel(new NotificationChannel("verse", "Verse of the day", NotificationManager.IMPORTANCE_DEFAULT));
            }
            PendingIntent open = PendingIntent.getActivity(context, VerseNotificationHelper.ALARM_TYPE_VERSE,
                    new Intent(context, SplashActivity.class).putExtra("Dailyreadmessage", dailyRead), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // The fixed id 101 makes each day's notification replace the previous one instead of
            // stacking.
            manager.notify(VerseNotificationHelper.ALARM_TYPE_VERSE, new NotificationCompat.Builder(context, "verse")
                    .setSmallIcon(R.drawable.baseline_menu_book_24).setContentTitle(reference).setContentText(text)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(text)).setContentIntent(open).setAutoCancel(true).build());
        } catch (Exception e) {
            // Any failure, such as a missing column, is only printed, and the receiver returns
            // without posting anything.
            e.printStackTrace();
        }
    }
}
