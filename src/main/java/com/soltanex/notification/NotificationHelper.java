package com.soltanex.notification;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

/**
 * Schedules the reading-plan reminder (AlarmReceiver) and gives the notification service it posts
 * to.
 */
public class NotificationHelper {

    /** The request code of the reminder's alarm and intents, and the id of its notification. */
    public static final int ALARM_TYPE_RTC = 100;

    /** Fires AlarmReceiver every day from the next hour:min on. */
    public static void scheduleRepeatingRTCNotification(Context context, int hour, int min) {
        scheduleDaily(context, new Intent(context, AlarmReceiver.class), ALARM_TYPE_RTC, hour, min);
    }

    /** Sends the broadcast every day from the next hour:min on, under the given request code. */
    public static void scheduleDaily(Context context, Intent broadcast, int requestCode, int hour, int min) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, min);
        calendar.set(Calendar.SECOND, 0);
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        PendingIntent alarmIntent = PendingIntent.getBroadcast(context, requestCode, broadcast,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, alarmIntent);
    }

    public static NotificationManager getNotificationManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
