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

/** The forum, website, news and shop pages load addresses on the app's server (the setting). */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    private static String loaded(Activity home, int entry, Class<? extends Activity> screen, int webView) {
        home.findViewById(entry).performClick();
        Activity page = Robolectric.buildActivity(screen, shadowOf(home).getNextStartedActivity()).setup().get();
        return shadowOf((WebView) page.findViewById(webView)).getLastLoadedUrl();
    }

    @Test
    public void webPagesLoadTheirAddressesFromTheServerSetting() {
        TestApp.bindMusicService();
        Activity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        assertEquals("http://localhost:8099/forum", loaded(home, R.id.home_forum, ForumActivity.class, R.id.webview));
        assertEquals("http://localhost:8099/", loaded(home, R.id.home_website, ForumActivity.class, R.id.webview));
        assertEquals("http://localhost:8099/news", loaded(home, R.id.home_news, ForumActivity.class, R.id.webview));
        assertEquals("http://localhost:8099/shop/", loaded(home, R.id.home_shop, EcommerceActivity.class, R.id.webView));

        // the "server" preference points every address elsewhere
        android.preference.PreferenceManager.getDefaultSharedPreferences(home).edit()
                .putString("server", "http://localhost:9000/").commit();
        assertEquals("http://localhost:9000/forum", loaded(home, R.id.home_forum, ForumActivity.class, R.id.webview));
    }
}
