/*
 * Posts a reading-plan reminder when the broadcast arrives. onReceive checks the readingnotify
 * preference, wraps a launch of SplashActivity in a PendingIntent, and hands it to
 * buildLocalNotification. That method reads the plan type and three stored dates from the same
 * default SharedPreferences to choose the title and text. The result is posted under
 * NotificationHelper.ALARM_TYPE_RTC, which is also the PendingIntent request code. Exceptions in
 * either method are printed and swallowed, so a failed build or post ends without a crash.
 */
package com.soltanex.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.preference.PreferenceManager;

import androidx.core.app.NotificationCompat;

import com.book.tamilbible.R;
import com.book.tamilbible.SplashActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AlarmReceiver extends BroadcastReceiver {


    /**
     * Counts whole days between two dates in either order. The signed millisecond difference is
     * divided by 86,400,000 first, which truncates toward zero, and is then made absolute. For
     * example, 36 hours apart gives 1 either way round, and any gap under 24 hours gives 0.
     */
    private static int daysBetween(Date d1, Date d2) {
        return (int) Math.abs((d1.getTime() - d2.getTime()) / (1000 * 60 * 60 * 24));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Retrieve preferences
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        // A missing key counts as enabled, so reminders are off only when false has been stored.
        boolean notifyFlag = sharedPref.getBoolean("readingnotify", true);
        // Check if notification is enabled
        if (notifyFlag) {
            try {
                // Create pending intent
                Intent resultIntent = new Intent(context, SplashActivity.class);
                // Marks the launch with readingplan=true for SplashActivity to read. CLEAR_TOP
                // finishes any activities above an existing SplashActivity in the task instead of
                // stacking a new one.
                resultIntent.putExtra("readingplan", true);
                resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // FLAG_UPDATE_CURRENT puts the new extras into an existing matching PendingIntent
                // instead of keeping stale ones. FLAG_IMMUTABLE is required on API 31 and above.
                PendingIntent resultPendingIntent = PendingIntent.getActivity(context, NotificationHelper.ALARM_TYPE_RTC,
                        resultIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                NotificationCompat.Builder notification = buildLocalNotification(context, resultPendingIntent);
                NotificationManager notificationManager = NotificationHelper.getNotificationManager(context);
                // Because the id is fixed, each alarm replaces the previous reminder instead of
                // adding another.
                notificationManager.notify(NotificationHelper.ALARM_TYPE_RTC, notification.build());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The builder starts empty and is replaced only in one case: a reading plan is active, all
     * three dates parse, and the last-open date falls within the plan period. Every other case,
     * including any exception, returns that empty builder.
     */
    public NotificationCompat.Builder buildLocalNotification(Context
                                                                     context, PendingIntent pendingintent) {
        NotificationCompat.Builder nc_build = new NotificationCompat.Builder(context);
        String books_name = "Luke";
        try {

            SharedPreferences s_prefs = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
            Boolean readingPlan = s_prefs.getBoolean("planstart", false);
            String planType = s_prefs.getString("plantypes", null);
            // A stored literal string null, in any case, means no plan type and clears the label.
            if (planType.equalsIgnoreCase("null")) {
                books_name = null;

            } else {
                // Maps the stored type to a display label, ignoring case. The three canonical
                // variants share the label Canonical, and every other known type maps to its own
                // name as capitalized here. Any unrecognised type clears the label.
                if (planType.equalsIgnoreCase("CanonicalTwoYear") || planType.equalsIgnoreCase("CanonicalDays") || planType.equalsIgnoreCase("CanonicalOneYear")) {
                    books_name = "Canonical";
                } else if (planType.equalsIgnoreCase("Chronological")) {
                    books_name = "Chronological";
                } else if (planType.equalsIgnoreCase("Historical")) {
                    books_name = "Historical";
                } else if (planType.equalsIgnoreCase("Psalms")) {
                    books_name = "Psalms";
                } else if (planType.equalsIgnoreCase("Matthew")) {
                    books_name = "Matthew";
                } else if (planType.equalsIgnoreCase("John")) {
                    books_name = "John";
                } else if (planType.equalsIgnoreCase("Romans")) {
                    books_name = "Romans";
                } else if (planType.equalsIgnoreCase("Proverbs")) {
                    books_name = "Proverbs";
                } else if (planType.equalsIgnoreCase("Genesis")) {
                    books_name = "Genesis";
                } else if (planType.equalsIgnoreCase("Luke")) {
                    books_name = "Luke";
                } else if (planType.equalsIgnoreCase("1 Corinthians")) {
                    books_name = "1 Corinthians";
                } else if (planType.equalsIgnoreCase("Isaiah")) {
                    books_name = "Isaiah";
                } else if (planType.equalsIgnoreCase("Acts")) {
                    books_name = "Acts";
                } else {
                    books_name = null;
                }
            }
            if (readingPlan) {
                // The stored dates are day/month/year text, so each parses to local midnight of
                // that day.
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                String latestOpenDate = s_prefs.getString("lastdayofappopen", null);
                String plantartdate = s_prefs.getString("planstartdate", null);
                String palantdate = s_prefs.getString("planlastdate", null);
                // Holds the current time of day, not midnight; daysBetween drops the part below a
                // full day.
                Date todatDate = new Date();
                try {

                    NotificationManager notifManager = (NotificationManager)
                            context.getSystemService(Context.NOTIFICATION_SERVICE);


                    Date lastopeneddate = dateFormat.parse(latestOpenDate);
                    Date planstrsrt = dateFormat.parse(plantartdate);
                    Date planlstdate = dateFormat.parse(palantdate);


                    // Acts only when the app was last opened within the plan period, with both
                    // ends inclusive. Otherwise the builder stays empty.
                    if (planstrsrt.getTime() <= lastopeneddate.getTime() && lastopeneddate.getTime() <= planlstdate.getTime()) {

                        int diffInLastdays = daysBetween(lastopeneddate, todatDate);
                        // Three or fewer days since the last open shows the plan label as the
                        // text. More than three switches to a reminder stating how many days have
                        // passed.
                        if (diffInLastdays <= 3) {
                            // Counts the start date as Day 1. A plan started four days and some
                            // hours ago gives 4 + 1 = Day 5, and one started earlier today gives
                            // Day 1.
                            int daybtwn = daysBetween(planstrsrt, todatDate) + 1;
                            Resources res = context.getResources();
                            // The channel is created only on API 26 and above. Creating a channel
                            // with an existing id updates it rather than duplicating it.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                NotificationChannel notificationChannel = null;
                                notificationChannel = new NotificationChannel("ID", "id", NotificationManager.IMPORTANCE_HIGH);
                                notifManager.createNotificationChannel(notificationChannel);
                                // On API 26 and above the builder is bound to the channel just
                                // created. The older branch builds the same content without a
                                // channel.
                                nc_build = new NotificationCompat.Builder(context)
                                        .setContentIntent(pendingintent)
                                        .setChannelId("ID")
                                        .setSmallIcon(R.drawable.baseline_menu_book_24)
                                        .setContentTitle("Day " + daybtwn + " : Bible Reading " + books_name + " Plan")
                                        .setLargeIcon(BitmapFactory.decodeResource(res, R.drawable.icon))
                                        .setStyle(new NotificationCompat.BigTextStyle().bigText(books_name))
                                        .setContentText(books_name)
                                        .setAutoCancel(true);
                            } else {
                                nc_build = new NotificationCompat.Builder(context)
                                        .setContentIntent(pendingintent)
                                        .setSmallIcon(R.drawable.baseline_menu_book_24)
                                        .setContentTitle("Day " + daybtwn + " : Bible Reading " + books_name + " Plan")
                                        .setLargeIcon(BitmapFactory.decodeResource(res, R.drawable.icon))
                                        .setStyle(new NotificationCompat.BigTextStyle().bigText(books_name))
                                        .setContentText(books_name)
                                        .setAutoCancel(true);
                            }
                        } else {
                            // Uses the same day count as above; only the text differs, naming the
                            // gap since the last open. A last open five days ago reads It is 5
                            // days since you last read bible.
                            int daybtwn = daysBetween(planstrsrt, todatDate) + 1;
                            Resources res = context.getResources();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                NotificationChannel notificationChannel = null;
                                notificationChannel = new NotificationChannel("ID", "id", NotificationManager.IMPORTANCE_HIGH);
                                notifManager.createNotificationChannel(notificationChannel);
                                nc_build = new NotificationCompat.Builder(context)
                                        .setContentIntent(pendingintent)
                                        .setChannelId("ID")
                                        .setSmallIcon(R.drawable.baseline_menu_book_24)
                                        .setContentTitle("Day " + daybtwn + " : Bible Reading " + books_name + " Plan")
                                        .setContentText("It is " + diffInLastdays + " days since you last read bible.")
                                        .setLargeIcon(BitmapFactory.decodeResource(res, R.drawable.icon))
                                        .setStyle(new NotificationCompat.BigTextStyle().bigText("It is " + diffInLastdays + " days since you last read bible."))
                                        .setAutoCancel(true);
                            } else {
                                nc_build = new NotificationCompat.Builder(context)
                                        .setContentIntent(pendingintent)
                                        .setSmallIcon(R.drawable.baseline_menu_book_24)
                                        .setContentTitle("Day " + daybtwn + " : Bible Reading " + books_name + " Plan")
                                        .setContentText("It is " + diffInLastdays + " days since you last read bible.")
                                        .setLargeIcon(BitmapFactory.decodeResource(res, R.drawable.icon))
                                        .setStyle(new NotificationCompat.BigTextStyle().bigText("It is " + diffInLastdays + " days since you last read bible."))
                                        .setAutoCancel(true);
                            }
                        }
                    }
                } catch (ParseException e) {
                    // A date that fails to parse leaves the empty builder in place.
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            // Other exceptions are printed too, so the caller always gets a builder back.
            e.printStackTrace();
        }
        return nc_build;
    }

}
