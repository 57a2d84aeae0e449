package com.soltanex.versenotification;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.soltanex.notification.NotificationHelper;

/** Schedules the verse-of-the-day notification (VerseNotificationReceiver) at the chosen time. */
public class VerseNotificationHelper {

    public static final int ALARM_TYPE_VERSE = 101;

    /** Fires VerseNotificationReceiver every day from the next hour:minute on. */
    public static void scheduleRepeatingRTCNotificationVerse(Context context, String hour, String minute) {
        NotificationHelper.scheduleDaily(context, new Intent(context, VerseNotificationReceiver.class), ALARM_TYPE_VERSE,
                Integer.parseInt(hour), Integer.parseInt(minute));
    }

    /** Lets the receiver run, and so schedule the notification again after a restart. */
    public static void enableBootReceiverVerse(Context context) {
        context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, VerseNotificationReceiver.class),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }
}
