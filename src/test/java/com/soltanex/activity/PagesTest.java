/*
 * Opens the home page's web pages, Settings and About, and checks what each leads to: the address
 * loaded into a WebView, preferences and static values changed in MiddlewareInterface, a scheduled
 * daily-verse alarm and its notification, and the intents started from About. Each test builds its
 * own home page after binding the music service, clicks an entry, and builds the screen from the
 * intent the home page started. The ad-free check hands About's result back to the home page, then
 * calls the purchase listeners registered on HomePageActivity.iapConnector directly, so no store
 * is involved.
 */
package com.soltanex.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.book.tamilbible.R;
import com.book.tamilbible.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Settings, About with the ad-free purchase, and the forum, website, news and shop pages. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    /**
     * Clicks the entry, builds the started screen without making it visible, and returns the last
     * address its WebView was asked to load; the view id is passed in because the screens name
     * their WebView differently.
     */
    private static String loaded(Activity home, int entry, Class<? extends Activity> screen, int webView) {
        home.findViewById(entry).performClick();
        Activity page = Robolectric.buildActivity(screen, shadowOf(home).getNextStartedActivity()).setup().get();
        return shadowOf((WebView) page.findViewById(webView)).getLastLoadedUrl();
    }

    @Test
    public void webPagesLoadTheirAddresses() {
        TestApp.bindMusicService();
        Activity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        // ForumActivity serves three entries; only the address differs.
        assertEquals("http://localhost:8099/forum", loaded(home, R.id.home_forum, ForumActivity.class, R.id.webview));
        assertEquals("http://localhost:8099/", loaded(home, R.id.home_website, ForumActivity.class, R.id.webview));
        assertEquals("http://localhost:8099/news", loaded(home, R.id.home_news, ForumActivity.class, R.id.webview));
        assertEquals("http://localhost:8099/shop/", loaded(home, R.id.home_shop, EcommerceActivity.class, R.id.webView));
    }

    @Test
    public void settingsChangeTheReadingScheduleTheDailyVerseAndAskForLoginBeforeABackup() {
        TestApp.bindMusicService();
        Activity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        home.findViewById(R.id.home_settings).performClick();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(home).getNextStartedActivity()).setup().visible().get();
        android.widget.SeekBar fontbar = settings.findViewById(R.id.fontbar);
        // setProgress alone does not call onStopTrackingTouch, so the test calls it by hand; that
        // is the step that stores the size in lIntFontSize.
        fontbar.setProgress(24);
        shadowOf(fontbar).getOnSeekBarChangeListener().onStopTrackingTouch(fontbar);
        assertEquals(24, com.soltanex.middleware.MiddlewareInterface.lIntFontSize);
        ((android.widget.Switch) settings.findViewById(R.id.Nighttglbtn)).setChecked(true);
        // Night mode sets Font_color to 1.
        assertEquals(1, com.soltanex.middleware.MiddlewareInterface.Font_color);

        // the daily verse at 7:30
        settings.findViewById(R.id.time).performClick();
        // The time click shows a TimePickerDialog as the latest dialog; confirming it schedules
        // the daily verse.
        android.app.TimePickerDialog picker = (android.app.TimePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        picker.updateTime(7, 30);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        android.app.AlarmManager alarms = (android.app.AlarmManager) settings.getSystemService(android.content.Context.ALARM_SERVICE);
        org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        java.util.Calendar at = java.util.Calendar.getInstance();
        at.setTimeInMillis(alarm.triggerAtTime);
        // Compared as minutes of the day: 7 × 60 + 30 = 450, which ignores the alarm's date.
        assertEquals(7 * 60 + 30, at.get(java.util.Calendar.HOUR_OF_DAY) * 60 + at.get(java.util.Calendar.MINUTE));
        android.content.Intent fired = shadowOf(alarm.operation).getSavedIntent();
        // The alarm's saved intent is delivered straight to the receiver, with no wait for the
        // trigger time.
        new com.soltanex.versenotification.VerseNotificationReceiver().onReceive(settings, fired);
        android.app.NotificationManager notifications = (android.app.NotificationManager) settings.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        android.app.Notification verse = shadowOf(notifications).getAllNotifications().get(0);
        // The notification repeats the verse shown on the home page.
        assertEquals(((android.widget.TextView) home.findViewById(R.id.verseofday_txt)).getText().toString(), shadowOf(verse).getContentText().toString());

        // notifications off: no verse
        notifications.cancelAll();
        ((android.widget.Switch) settings.findViewById(R.id.toggleButton1)).setChecked(false);
        // With toggleButton1 off, the same intent posts nothing.
        new com.soltanex.versenotification.VerseNotificationReceiver().onReceive(settings, fired);
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());

        // signed out, a backup asks for the login first
        settings.findViewById(R.id.backup_btn).performClick();
        // Without a login, backup opens LoginActivity and sets backupClick.
        assertEquals(com.soltanex.LoginAndBackup.LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertEquals(true, com.soltanex.middleware.MiddlewareInterface.backupClick);
    }

    @Test
    public void aboutOpensItsLinksAndABoughtAdFreeTurnsTheAdsOff() {
        TestApp.bindMusicService();
        Activity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        home.findViewById(R.id.home_about).performClick();
        android.content.Intent open = shadowOf(home).getNextStartedActivity();
        AboutusActivity about = Robolectric.buildActivity(AboutusActivity.class, open).setup().visible().get();
        about.findViewById(R.id.rateimg).performClick();
        // Rating opens the store page for the app's package.
        assertEquals("market://details?id=com.book.tamilbible", shadowOf(about).getNextStartedActivity().getDataString());
        about.findViewById(R.id.share2img).performClick();
        // Share and mail each start an intent that carries an inner intent in EXTRA_INTENT: a send
        // action and a mailto address.
        assertEquals(android.content.Intent.ACTION_SEND, ((android.content.Intent) shadowOf(about).getNextStartedActivity()
                .getParcelableExtra(android.content.Intent.EXTRA_INTENT)).getAction());
        about.findViewById(R.id.cmpy_mail).performClick();
        assertEquals("mailto:", ((android.content.Intent) shadowOf(about).getNextStartedActivity()
                .getParcelableExtra(android.content.Intent.EXTRA_INTENT)).getDataString());

        about.findViewById(R.id.adfree2img).performClick();
        // About's result is handed back to the home page as an activity result, so the home page's
        // result handling runs before the purchase.
        shadowOf(home).receiveResult(open, shadowOf(about).getResultCode(), shadowOf(about).getResultIntent());
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        // the store answers that ad-free is bought (set here, in the test alone): About's listener
        // turns the ads off for good
        java.util.List<com.soltanex.iab.PurchaseServiceListener> listeners =
                org.robolectric.util.ReflectionHelpers.getField(HomePageActivity.iapConnector, "purchaseListeners");
        // Each registered listener is told that adfree_001 was bought.
        listeners.forEach(l -> l.onProductPurchased(new com.soltanex.iab.DataWrappers.PurchaseInfo("adfree_001")));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // The purchase sets the static flag and the adfree preference and hides About's ad-free
        // button.
        assertEquals(true, com.soltanex.middleware.MiddlewareInterface.bAdFree);
        assertEquals(true, android.preference.PreferenceManager.getDefaultSharedPreferences(home).getBoolean("adfree", false));
        assertEquals(android.view.View.GONE, about.findViewById(R.id.adfree2img).getVisibility());
    }
}
