package com.soltanex.versenotification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.Calendar;

/** Schedules the verse-of-the-day notification (VerseNotificationReceiver) at the chosen time. */
public class VerseNotificationHelper {

    public static final int ALARM_TYPE_VERSE = 101;

    /** Fires VerseNotificationReceiver every day from the next hour:minute on. */
    public static void scheduleRepeatingRTCNotificationVerse(Context context, String hour, String minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hour));
        calendar.set(Calendar.MINUTE, Integer.parseInt(minute));
        calendar.set(Calendar.SECOND, 0);
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        PendingIntent alarmIntent = PendingIntent.getBroadcast(context, ALARM_TYPE_VERSE,
                new Intent(context, VerseNotificationReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, alarmIntent);
    }

    /** Lets the receiver run, and so schedule the notification again after a restart. */
    public static void enableBootReceiverVerse(Context context) {
        context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, VerseNotificationReceiver.class),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }
}
