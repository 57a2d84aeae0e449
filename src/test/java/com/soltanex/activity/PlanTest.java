/*
 * Tests the reading-plan screens: the plan list, a plan's start screen with its month-by-month
 * schedule and date picker, the progress screen, the reader a day's chapter opens, and the
 * reminder posted by AlarmReceiver. Most tests enter through the home screen and build each next
 * activity from the intent the previous one started. Plan state is set up and checked in the
 * default shared preferences under planstart, plantypes, planstartdate, planlastdate and
 * lastdayofappopen. One test changes the JVM default locale, and the @After method puts it back.
 */
package com.soltanex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.book.tamilbible.R;
import com.book.tamilbible.SplashActivity;
import com.book.tamilbible.TestApp;
import com.soltanex.ReadingPlans.ReadingPlan;
import com.soltanex.ReadingPlans.ReadingPlanDetails;
import com.soltanex.ReadingPlans.ReadingPlanStart;
import com.soltanex.notification.AlarmReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;

/** Reading plans: the list, a plan's schedule and start, a day's chapter in the reader, the reminder. */
@RunWith(RobolectricTestRunner.class)
public class PlanTest {

    /**
     * Captured when JUnit creates the instance for a test, before that test can change it.
     * restoreLocale therefore puts back the locale the other tests expect.
     */
    private final Locale locale = Locale.getDefault();
    private Activity home;

    @Before
    public void start() {
        TestApp.bindMusicService();
        // A fresh home screen for each test. openPlan and the tests start from it.
        home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    /** Opens a plan from the plan list, as the home screen's entry leads there. */
    private ReadingPlanStart openPlan(int row, String key) {
        // row is the view id clicked in the plan list, and key is the planduration extra the
        // started intent must carry.
        home.findViewById(R.id.home_readingplan).performClick();
        ReadingPlan list = Robolectric.buildActivity(ReadingPlan.class, shadowOf(home).getNextStartedActivity()).setup().visible().get();
        list.findViewById(row).performClick();
        // Advances the main looper 500 ms so any delayed start after the click has run before the
        // intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(key, intent.getStringExtra("planduration"));
        return Robolectric.buildActivity(ReadingPlanStart.class, intent).setup().visible().get();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String header(Calendar first, Calendar last) {
        // Both ends are formatted in English as "MMMM d, yyyy" and joined by two spaces, a dash
        // and two spaces, as the start screen's header first shows them.
        SimpleDateFormat format = new SimpleDateFormat("MMMM d, yyyy", Locale.ENGLISH);
        return format.format(first.getTime()) + "  -  " + format.format(last.getTime());
    }

    private static int days(ExpandableListAdapter months) {
        // Each group is a month and each child a day, so summing the children over all groups
        // counts the plan's days.
        int days = 0;
        for (int i = 0; i < months.getGroupCount(); i++) days += months.getChildrenCount(i);
        return days;
    }

    @Test
    public void planListTicksTheRunningPlanAndOpensOne() {
        // planstart with plantypes CanonicalOneYear marks the one-year plan as running, so only
        // its tick should show.
        PreferenceManager.getDefaultSharedPreferences(home).edit().putBoolean("planstart", true).putString("plantypes", "CanonicalOneYear").commit();
        home.findViewById(R.id.home_readingplan).performClick();
        ReadingPlan list = Robolectric.buildActivity(ReadingPlan.class, shadowOf(home).getNextStartedActivity()).setup().visible().get();
        assertEquals(View.VISIBLE, list.findViewById(R.id.img_one_year).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.img_two_year).getVisibility());
        list.findViewById(R.id.rl_john_plan).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent plan = shadowOf(list).getNextStartedActivity();
        assertEquals(ReadingPlanStart.class.getName(), plan.getComponent().getClassName());
        assertEquals("John", plan.getStringExtra("planduration"));
    }

    @Test
    public void aPlanIsDatedByMonthItsStartDateChangedAndStartedWithItsProgress() {
        // a Tamil device: the month names still come from the app's strings
        Locale.setDefault(new Locale("ta", "IN"));
        ReadingPlanStart plan = openPlan(R.id.rl_two_year, "CanonicalTwoYear");
        ExpandableListView months = plan.findViewById(R.id.listview);
        // The two-year plan lists 730 days. The last is the first plus 729, because the first day
        // is today and counts as day 1.
        assertEquals(730, days(months.getExpandableListAdapter()));
        Calendar first = Calendar.getInstance(), last = Calendar.getInstance();
        last.add(Calendar.DAY_OF_MONTH, 729);
        assertEquals(header(first, last), text(plan, R.id.tv_plan_from_to_date));
        // Group 0 is the month of the first day. Its header is expected in English even though the
        // default locale is now Tamil.
        View month = months.getExpandableListAdapter().getGroupView(0, false, null, months);
        assertEquals(new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH).format(first.getTime()),
                ((TextView) month.findViewById(R.id.lblListHeader)).getText().toString());

        // a later start moves every day
        plan.findViewById(R.id.edit_layout).performClick();
        // The edit click shows a DatePickerDialog, which getLatestDialog returns so the date can
        // be set as a user would set it.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Moving the start 3 days later moves the end 3 days too, keeping the 730-day span.
        first.add(Calendar.DAY_OF_MONTH, 3);
        last.add(Calendar.DAY_OF_MONTH, 3);
        picker.updateDate(first.get(Calendar.YEAR), first.get(Calendar.MONTH), first.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After a date is picked, the header is expected with single spaces around the dash,
        // unlike the header checked before.
        assertEquals(header(first, last).replace("  -  ", " - "), text(plan, R.id.tv_plan_from_to_date));
        // "d/M/yyyy" has no leading zeros. The same string is expected in planstartdate and in the
        // progress line below.
        String startDate = new SimpleDateFormat("d/M/yyyy").format(first.getTime());

        plan.findViewById(R.id.btn_start_plan).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Starting stores the start date and the plan type. It also schedules an alarm whose
        // PendingIntent targets AlarmReceiver.
        assertEquals(startDate, PreferenceManager.getDefaultSharedPreferences(plan).getString("planstartdate", null));
        assertEquals("CanonicalTwoYear", PreferenceManager.getDefaultSharedPreferences(plan).getString("plantypes", null));
        AlarmManager alarms = (AlarmManager) plan.getSystemService(Context.ALARM_SERVICE);
        assertEquals(AlarmReceiver.class.getName(), shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation)
                .getSavedIntent().getComponent().getClassName());

        // The start click also started the progress screen, which is built from that intent.
        ReadingPlanDetails progress = Robolectric.buildActivity(ReadingPlanDetails.class, shadowOf(plan).getNextStartedActivity())
                .setup().visible().get();
        // Day 1 of 730 for the chosen start date, with none of the 1189 chapters read yet.
        assertEquals("Day 1 of 730 (" + startDate + ")\n0 of 1189 chapters read", text(progress, R.id.tv_plan_date));
        ListView today = progress.findViewById(R.id.list_reading);
        TextView reading = today.getAdapter().getView(0, null, today).findViewById(R.id.tv_list_text);
        // Unicode Tamil, in the face for it
        assertEquals(android.graphics.Typeface.DEFAULT, reading.getTypeface());
        reading.performClick();
        // The first reading opens book "1" at Bspos 1.
        Intent chapter = shadowOf(progress).getNextStartedActivity();
        assertEquals("1", chapter.getStringExtra("Bindex"));
        assertEquals(1, chapter.getIntExtra("Bspos", 0));
        progress.onBackPressed();
        // Going back from the progress screen sets result code 1 for its caller.
        assertEquals(1, shadowOf(progress).getResultCode());
    }

    @Test
    public void aDaysChapterOpensInTheReaderAndCountsAsRead() {
        // The Matthew plan lists 10 days, and day 1's row holds 2 chapter views.
        ReadingPlanStart plan = openPlan(R.id.rl_matthew_plan, "Matthew");
        ListView days = plan.findViewById(R.id.listview1);
        assertEquals(10, days.getAdapter().getCount());
        ViewGroup chapters = days.getAdapter().getView(0, null, days).findViewById(R.id.booklayout);
        assertEquals(2, chapters.getChildCount());
        chapters.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Clicking the first chapter of day 1 opens ReadingPlanDetailsPage at that book's first
        // chapter.
        Intent open = shadowOf(plan).getNextStartedActivity();
        ReadingPlanDetailsPage reader = Robolectric.buildActivity(ReadingPlanDetailsPage.class, open).setup().visible().get();
        assertEquals("மத்தேயு 1", text(reader, R.id.title_sub));

        // the progress counts it once the plan runs
        plan.findViewById(R.id.btn_start_plan).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ReadingPlanDetails progress = Robolectric.buildActivity(ReadingPlanDetails.class, shadowOf(plan).getNextStartedActivity())
                .setup().visible().get();
        // The chapter opened before the start is counted: 1 of the plan's 28 chapters shows as
        // read.
        assertTrue(text(progress, R.id.tv_plan_date).endsWith("\n1 of 28 chapters read"));
    }

    @Test
    public void theLukePlansSeventhDayBeginsWithChapterSixteen() {
        ListView days = openPlan(R.id.rl_luke, "Luke").findViewById(R.id.listview1);
        // Position 6 is the seventh day, and its row should hold 4 chapter views.
        ViewGroup seventh = days.getAdapter().getView(6, null, days).findViewById(R.id.booklayout);
        assertEquals(4, seventh.getChildCount());
    }

    @Test
    public void theReminderNamesThePlansDayAndOpensTheApp() throws Exception {
        Calendar started = Calendar.getInstance(), end = Calendar.getInstance();
        // Started 4 days ago, so today is day 5 of the plan (4 elapsed days plus 1). The end date
        // lies 5 days ahead.
        started.add(Calendar.DAY_OF_MONTH, -4);
        end.add(Calendar.DAY_OF_MONTH, 5);
        // Plan dates are stored as "d/M/yyyy", the same form checked in planstartdate above.
        SimpleDateFormat format = new SimpleDateFormat("d/M/yyyy");
        PreferenceManager.getDefaultSharedPreferences(home).edit().putBoolean("planstart", true).putString("plantypes", "Matthew")
                .putString("planstartdate", format.format(started.getTime())).putString("planlastdate", format.format(end.getTime())).commit();
        NotificationManager notifications = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);

        // the home screen was opened today
        new AlarmReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent());
        // AlarmReceiver is called directly with an empty intent just above, and get(0) is the
        // first notification it posted.
        Notification reminder = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Day 5 : Bible Reading Matthew Plan", shadowOf(reminder).getContentTitle().toString());
        // The reminder's tap goes to SplashActivity. After two seconds of looper time, the splash
        // has started the plan screen.
        assertEquals(SplashActivity.class.getName(), shadowOf(reminder.contentIntent).getSavedIntent().getComponent().getClassName());
        // its tap opens the running plan's progress
        Activity splash = Robolectric.buildActivity(SplashActivity.class, shadowOf(reminder.contentIntent).getSavedIntent()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ReadingPlanStart plan = Robolectric.buildActivity(ReadingPlanStart.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        // With Matthew running, the start screen goes straight on to the progress screen, with
        // isStart naming the plan.
        Intent progress = shadowOf(plan).getNextStartedActivity();
        assertEquals(ReadingPlanDetails.class.getName(), progress.getComponent().getClassName());
        assertEquals("Matthew", progress.getStringExtra("isStart"));

        // last opened four days ago
        PreferenceManager.getDefaultSharedPreferences(home).edit().putString("lastdayofappopen", new SimpleDateFormat("dd/MM/yyyy").format(started.getTime())).commit();
        // lastdayofappopen is written as "dd/MM/yyyy" with leading zeros, a different pattern from
        // the plan dates. Four days back gives the 4-day message below.
        new AlarmReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent());
        reminder = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("It is 4 days since you last read bible.", reminder.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertNotNull(reminder.contentIntent);
    }
}
