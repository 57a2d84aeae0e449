/*
 * Holds the app's settings in static fields that every screen reads directly. The static block
 * gives the server endpoints a base before init replaces them with the stored one. init also loads
 * font size, colour, the ad-free flag and the bundled typefaces. The instance methods write
 * settings to the default preferences. The class also holds network, ad, date and share helpers, a
 * form POST helper and a wrapper around a second preferences file.
 */
package com.soltanex.middleware;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.book.tamilbible.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The app's shared state and helpers: reading settings, typefaces, ad settings, the server
 * addresses and the last search results.
 */
public class MiddlewareInterface {

    private static MiddlewareInterface instance;

    /**
     * Created lazily; its methods keep no state of their own, only the statics and the
     * preferences.
     */
    public static MiddlewareInterface GetInstance() {
        if (instance == null)
            instance = new MiddlewareInterface();
        return instance;
    }

    /** Reading colours: 0 day, 1 night, 2 default. */
    public static int Font_color = 0;
    /**
     * 18 is also init's default, so the value stays the same until a size is stored.
     */
    public static int lIntFontSize = 18;
    /** 1: the Tamil text (column TB). */
    public static int lIntlanguage = 1;
    /** true: stored TSC text is shown as Unicode Tamil (myUnicodeUtil) in the default typeface. */
    public static boolean bRendering = true;
    /**
     * When true, showGoogleAd and showFbAd return before building any ad view.
     */
    public static boolean bAdFree = false;

    /**
     * These are placeholders until init loads the asset faces; tf_MyriadPro still being SANS_SERIF
     * is how init tells they are not yet loaded.
     */
    public static Typeface tf = Typeface.DEFAULT, tf_MyriadPro = Typeface.SANS_SERIF,
            PlayfairDisplay_Regular = Typeface.SERIF, RobotoSlab = Typeface.SERIF,
            KudilTamil804 = Typeface.DEFAULT, KudilTamil817 = Typeface.DEFAULT,
            kudiltamil3900 = Typeface.DEFAULT, AditaiMaji42 = Typeface.DEFAULT,
            AditaiMaji46 = Typeface.DEFAULT, AditaiMaji50 = Typeface.DEFAULT,
            Gabriola = Typeface.SERIF, GreatVibes = Typeface.SERIF, Minion = Typeface.SERIF;

    /** Ad settings: provider "1" Google, "2" Facebook; banner and list ad types; ad unit ids. */
    public static String serviceProvider = "1", bannerType = "1", listAdType = "1",
            googleBannerAd = "banner", fbBannerAd = "banner", rowCount = "10";
    /**
     * Holds the banner made by the latest showGoogleAd call.
     */
    public static AdView adView;
    public static InterstitialAd googleInterstitialAdView;
    public static ArrayList<ArrayList<String>> getarrInmobiaditems = new ArrayList<>();

    public static String SHARE_LINK = "https://play.google.com/store/apps/details?id=com.book.tamilbible";
    public static String Dailyreadmessage = "", message = "";
    /** The last word search: 0 book name, 1 chapter, 2 verse number, 3 verse text, 4 book number. */
    public static ArrayList<ArrayList<String>> searchwordslist = new ArrayList<>();

    /** Keys of the signed-in user in SharedPreferenceUtility. */
    public static String responseUserid = "responseUserid", responseUsername = "responseUsername";
    public static boolean backupClick = false, restoreClick = false;

    /** The app's server; the "server" preference (default: R.string.server_url) points it elsewhere. */
    public static String usersignin, usersignUp, usersignout, userbackupdata, restorebackupdata,
            userchangepassword, userforgotpassword, userdeleteaccount, ourwebsite, strNewsurl, strForumUrl;

    static {
        setServer("http://localhost:8099/");
    }

    /**
     * Paths are appended directly, so the base must end in "/": "B/" gives "B/api/usersignin", and
     * ourwebsite is the base itself.
     */
    public static void setServer(String base) {
        usersignin = base + "api/usersignin";
        usersignUp = base + "api/usersignup";
        usersignout = base + "api/usersignout";
        userbackupdata = base + "api/userbackupdata";
        restorebackupdata = base + "api/restorebackupdata";
        userchangepassword = base + "api/userchangepassword";
        userforgotpassword = base + "api/userforgotpassword";
        userdeleteaccount = base + "api/userdeleteaccount";
        ourwebsite = base;
        strNewsurl = base + "news";
        strForumUrl = base + "forum";
    }

    /** Loads the stored settings; the base activity calls it for every screen. */
    public static void init(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // The stored "server" value wins; otherwise the string resource is used.
        setServer(prefs.getString("server", context.getString(R.string.server_url)));
        lIntFontSize = prefs.getInt("fontsize", 18);
        Font_color = prefs.getInt("fontcolor", 0);
        bAdFree = prefs.getBoolean("adfree", false);
        // The app's faces, shipped under their names in assets/fonts; loaded once.
        if (tf_MyriadPro == Typeface.SANS_SERIF) {
            tf_MyriadPro = font(context, "MyriadPro");
            PlayfairDisplay_Regular = font(context, "PlayfairDisplay_Regular");
            RobotoSlab = font(context, "RobotoSlab");
            KudilTamil804 = font(context, "KudilTamil804");
            KudilTamil817 = font(context, "KudilTamil817");
            kudiltamil3900 = font(context, "kudiltamil3900");
            AditaiMaji42 = font(context, "AditaiMaji42");
            AditaiMaji46 = font(context, "AditaiMaji46");
            AditaiMaji50 = font(context, "AditaiMaji50");
            Gabriola = font(context, "Gabriola");
            GreatVibes = font(context, "GreatVibes");
            Minion = font(context, "Minion");
        }
    }

    /**
     * Reads assets/fonts/<name>.ttf; for example, "Minion" reads fonts/Minion.ttf.
     */
    private static Typeface font(Context context, String name) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/" + name + ".ttf");
    }

    /**
     * The static value changes at once, while apply writes the preference in the background;
     * counter is not read.
     */
    public void setFontsize(Context context, int size, int counter) {
        lIntFontSize = size;
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("fontsize", size).apply();
    }

    public void setFontColor(Context context, int color) {
        Font_color = color;
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("fontcolor", color).apply();
    }

    /** Reading typeface from the "fontstyle" preference. */
    public void fontstylecheck(Context context) {
        String style = PreferenceManager.getDefaultSharedPreferences(context).getString("fontstyle", "");
        // The match ignores case, so "Bold Italic" gives DEFAULT_BOLD, and an unset style gives
        // DEFAULT.
        tf = style.toLowerCase(Locale.ROOT).contains("bold") ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
    }

    /** Speech rate and pitch, stored as hundredths: 100 is normal speed. */
    public long getSpeechRate(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getLong("speechrate", 100);
    }

    public void setSpeechRate(Context context, double rate) {
        // The value is stored in hundredths and rounded: 1.25 is stored as 125, and 0.874 as 87.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong("speechrate", Math.round(rate * 100)).apply();
    }

    public long getPitch(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getLong("pitch", 100);
    }

    public void setPitch(Context context, double pitch) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong("pitch", Math.round(pitch * 100)).apply();
    }

    public void setDBVersion(Context context, int version) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("dbversion", version).apply();
    }

    /**
     * Returns 0 when no version has been stored.
     */
    public int getDBVersion(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("dbversion", 0);
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both the manager and the active network may be null; either case counts as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isTablet(Context context) {
        // Masks the size bits, so both large and xlarge screens count as tablets.
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** true when no task of this app is in front. */
    public static boolean isBackgroundRunning(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                // Only a foreground process whose name equals the package name counts as in front.
                if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && process.processName.equals(context.getPackageName()))
                    return false;
            }
        }
        return true;
    }

    /** Counts how often a screen was left, under its own key. */
    public static void increaseAdCount(Context context, String key) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Read, add and write: the first call stores 1.
        prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).apply();
    }

    public static void showGoogleAd(Context context, LinearLayout layout, String adUnit, String type) {
        if (bAdFree || layout == null)
            return;
        adView = new AdView(context);
        adView.setAdUnitId(adUnit);
        // Clearing first leaves exactly one ad view in the layout.
        layout.removeAllViews();
        layout.addView(adView);
        adView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    public static void showFbAd(Context context, LinearLayout layout, String adUnit, String type) {
        if (bAdFree || layout == null)
            return;
        layout.removeAllViews();
        layout.addView(new com.facebook.ads.AdView(context, adUnit));
    }

    public static void setGoogleBannerBigAd(Context context, LinearLayout layout, String adUnit) {
        // Passes type "2" through to showGoogleAd.
        showGoogleAd(context, layout, adUnit, "2");
    }

    public static void setFbBannerBigAd(Context context, LinearLayout layout) {
        showFbAd(context, layout, fbBannerAd, "2");
    }

    public static int Dp(Context context, int dp) {
        // The int cast rounds down: 10 dp at density 2.75 gives 27 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static Animator zoomAnimation(Context context, View view) {
        AnimatorSet set = new AnimatorSet();
        // Both axes grow to 1.2 and shrink back to 1 over 300 ms.
        set.playTogether(ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 1.2f, 1f),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 1.2f, 1f));
        set.setDuration(300);
        // Started here: the caller only listens for its end.
        set.start();
        return set;
    }

    public static String getCurrentDate() {
        // English month names are used whatever the device locale is.
        return new SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH).format(new Date());
    }

    public static String getDateTime(long millis) {
        return new SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH).format(new Date(millis));
    }

    /** The footer added to shared verses. */
    public static String ShareString(Context context) {
        // Uses <br/> breaks, with two of them before the app name.
        return "<br/><br/>" + context.getString(R.string.app_name) + "<br/>" + SHARE_LINK;
    }

    public static String ShareStringLink(Context context) {
        return context.getString(R.string.app_name) + "<br/>" + SHARE_LINK;
    }

    /** POSTs the form-encoded fields to the server and returns its reply ("" unless it answers 200). */
    public static String post(String url, Map<String, String> params) throws IOException {
        // Fields are joined by "&". Values are URL-encoded but keys are not, and a null value
        // becomes the text "null": {a: "x y"} gives "a=x+y".
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            body.append(body.length() == 0 ? "" : "&").append(param.getKey()).append('=')
                    .append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Output must be enabled before getOutputStream can send a body.
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
            // Closing the stream finishes the request body before the response code is read.
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            // Any other status returns "" without reading the body.
            if (conn.getResponseCode() != 200) return "";
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) reply.write(buffer, 0, n);
            }
            return new String(reply.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            // Disconnects on every path; IOExceptions still reach the caller.
            conn.disconnect();
        }
    }

    /** String values kept in their own preferences file. */
    public static class SharedPreferenceUtility {
        private final SharedPreferences prefs;

        private SharedPreferenceUtility(Context context) {
            // Uses the application context, so the prefs do not hold on to the caller's context.
            prefs = context.getApplicationContext().getSharedPreferences("userdetails", Context.MODE_PRIVATE);
        }

        public static SharedPreferenceUtility getInstance(Context context) {
            // Each call builds a new wrapper, but all of them share the "userdetails" file.
            return new SharedPreferenceUtility(context);
        }

        public String getString(String key) {
            // A missing key reads as "".
            return prefs.getString(key, "");
        }

        public void putString(String key, String value) {
            prefs.edit().putString(key, value).apply();
        }
    }
}
