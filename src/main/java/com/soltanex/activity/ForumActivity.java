/*
 * Shows one of several web pages inside an in-app WebView, choosing the page and the header title
 * from the integer extra "flag_forum" in the launching Intent. A value of 1 loads the forum URL, 2
 * loads the site URL and makes the title open it in an external viewer, 4 loads the news URL, and
 * any other value loads a church map search. Page events drive a progress bar through
 * HelloWebViewClient, and every finished page also reloads the shared banner ad unless ad-free
 * mode is set. The Back key walks the WebView's history before it leaves the activity.
 */
package com.soltanex.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.book.tamilbible.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.inmobi.monetization.IMBanner;
import com.soltanex.BaseActivity;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.myUnicodeUtil;

import java.util.ArrayList;
import java.util.List;

public class ForumActivity extends BaseActivity {
    public static final String LAT_KEY = "Latitude";
    public static final String LANG_KEY = "Lagtitude";
    AdView adview, adviews;
    private WebView mWebView;
    List<String> getListAds;
    ArrayList<List<String>> arrayListad;
    private Handler mHandler = new Handler();
    MiddlewareInterface AMI = MiddlewareInterface.GetInstance();
    RelativeLayout top;
    private ProgressBar mProgress;
    IMBanner bannerAdView;

    private final int MY_PERMISSIONS_REQUEST_FOREGROUND_LOCATION = 2;
    LinearLayout linearad;

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Window features must be requested before super.onCreate and setContentView, because
        // requesting one after the content is set throws.
        supportRequestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.forum);
        try {
            linearad = (LinearLayout) findViewById(R.id.linear_ad);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            ImageView back = (ImageView) findViewById(R.id.forum_backimg);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            TextView title = (TextView) findViewById(R.id.ml_title1);
            title.setTypeface(MiddlewareInterface.tf_MyriadPro, Typeface.BOLD);

            Bundle bundle = getIntent().getExtras();
            // If the Intent has no extras, getExtras() returns null and the call throws; the outer
            // catch only logs it, so none of the setup below runs. A missing key yields 0, which
            // falls through to the map branch.
            final int flag_forum = bundle.getInt("flag_forum");

            final ImageView back_home = (ImageView) findViewById(R.id.forum_dashboard);
            back_home.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            top = (RelativeLayout) findViewById(R.id.top);
            mProgress = (ProgressBar) findViewById(R.id.progress_bar);
            mWebView = (WebView) findViewById(R.id.webview);
            WebSettings mWebSettings = mWebView.getSettings();
            // Passwords and form data are not stored, and JavaScript is on for the loaded sites.
            // Zoom starts off and is turned back on only for the site, news and map pages.
            mWebSettings.setSavePassword(false);
            mWebSettings.setSaveFormData(false);
            mWebSettings.setJavaScriptEnabled(true);
            mWebSettings.setSupportZoom(false);
            // The bar is shown before the first load starts so it is visible at once;
            // onPageStarted shows it again for each later navigation.
            mProgress.setVisibility(View.VISIBLE);
            // This client is replaced further down by a subclass that keeps its URL override and
            // error handling.
            mWebView.setWebViewClient(new HelloWebViewClient());

            if (MiddlewareInterface.bRendering == false) {
                title.setTypeface(MiddlewareInterface.tf_MyriadPro, Typeface.BOLD);
            }
            if (flag_forum == 1) {
                if (MiddlewareInterface.bRendering == true) {
                    title.setText(myUnicodeUtil.tsc2unicode(getString(R.string.forum_tamil)));

                } else {
                    title.setText(getString(R.string.forum_tamil));
                }
                mWebView.loadUrl(MiddlewareInterface.strForumUrl);
            } else if (flag_forum == 2) {
                title.setText("www.verseportal.example");
                title.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Uri uri = Uri.parse(MiddlewareInterface.ourwebsite);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);

                    }
                });
                mWebView.loadUrl(MiddlewareInterface.ourwebsite);
                mWebView.getSettings().setBuiltInZoomControls(true);
                mWebView.getSettings().setSupportZoom(true);
            } else if (flag_forum == 4) {
                if (MiddlewareInterface.bRendering == true) {

                    // Both branches show the same literal; only the bRendering branch passes it
                    // through tsc2unicode first.
                    title.setText(myUnicodeUtil.tsc2unicode("\u00a6\u00ba\u00f6\u00be\u00a2\u00b8\u00fb "));
                } else {
                    title.setText("\u00a6\u00ba\u00f6\u00be\u00a2\u00b8\u00fb ");
                }

                mWebView.loadUrl(MiddlewareInterface.strNewsurl);
                mWebView.getSettings().setBuiltInZoomControls(true);
                mWebView.getSettings().setSupportZoom(true);

            } else {
                // Any flag other than 1, 2 or 4, including 0 when the extra is absent, opens the
                // map search.
                openMap();

                if (MiddlewareInterface.bRendering == true) {
                    title.setText(myUnicodeUtil.tsc2unicode(getString(R.string.title_church)));
                } else {
                    title.setText(getString(R.string.title_church));
                }
                title.setTextSize(15.00f);
            }


            // This extends HelloWebViewClient, so links stay in this WebView and page-finished
            // also refreshes ads.
            mWebView.setWebViewClient(new HelloWebViewClient() {
                // This runs after every completed load, including pages reached by tapping links,
                // so the banner ad is reloaded once per page.
                public void onPageFinished(WebView view, String url) {
                    mProgress.setVisibility(View.GONE);

                    refreshAds();

                }
            });

        } catch (Exception e) {
            Log.d("SSSS", e.toString());
        }
    }


    /**
     * Reloads the banner held in MiddlewareInterface.adView with a new default request, and
     * returns at once in ad-free mode. Any exception is swallowed, so an ad failure never
     * interrupts the page-finished callback.
     */
    private void refreshAds() {
        try {

            if (MiddlewareInterface.bAdFree) return;
            AdRequest adRequest;
            adRequest = new AdRequest.Builder()
                    .build();

            MiddlewareInterface.adView.loadAd(adRequest);

        } catch (Exception e) {

        }
    }

    private void getLogAndLang() {

    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // Code 2 is the value of MY_PERMISSIONS_REQUEST_FOREGROUND_LOCATION. A grant opens the
        // map, a denial shows a toast and closes the activity, and other codes are ignored.
        switch (requestCode) {
            case 2:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    accessLastLocationPermissionGranted();
                } else {
                    Toast.makeText(ForumActivity.this, "Needs Location Access Permission to open Nearby Churches", Toast.LENGTH_SHORT).show();
                    ForumActivity.this.finish();
                }
                break;
        }
    }

    /**
     * Loads a maps search for churches into the WebView and enables zoom; a failure is only
     * logged.
     */
    public void openMap() {
        try {
            mWebView.loadUrl("https://www.google.com/maps/search/churches/@");
            mWebView.getSettings().setBuiltInZoomControls(true);
            mWebView.getSettings().setSupportZoom(true);
        } catch (Exception e2) {
            Log.d("SSSS", e2.toString());
        }
    }
    private void accessLastLocationPermissionGranted()
    {
        try {
            openMap();
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the WebView has history, Back steps back one page. On the first page it falls
        // through to the default handling, which closes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Keeps every link inside this WebView by loading it here and returning true. It also shows
     * the progress bar when a page starts and hides it when the page finishes or fails.
     */
    private class HelloWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            mProgress.setVisibility(View.VISIBLE);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            mProgress.setVisibility(View.GONE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            mProgress.setVisibility(View.GONE);
        }
    }

    public void onScaleChanged(WebView view, float oldScale, float newScale) {

    }
}
