/*
 * Hosts the shop section of the site named by MiddlewareInterface.ourwebsite in a WebView, and
 * shows pages the site opens as new windows in extra WebViews stacked inside subWebviewContainer.
 * MyWebChromeClient.onCreateWindow builds each popup, makes it the current subWebview and hands it
 * to the opener through the WebViewTransport message; onCloseWindow removes and destroys a popup
 * and picks the topmost remaining one as current. onBackPressed first walks back through the
 * current popup's history, then closes all popups, then walks the main history, and only then
 * leaves the activity. The progress bar is hidden after the first page finishes or fails.
 */
package com.soltanex.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.book.tamilbible.R;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.BaseActivity;

public class EcommerceActivity extends BaseActivity {
    ImageView dashboard,backimg;
    /**
     * webview is the main shop view; subWebview is the newest open popup, or null when none is
     * open or after back has closed them all.
     */
    private WebView webview, subWebview;
    ProgressBar progressBar;
    /**
     * Holds popup WebViews in opening order with the last child on top; it is visible only while
     * at least one popup is open.
     */
    RelativeLayout subWebviewContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ecommerce_activity);

        dashboard = findViewById(R.id.dashboard);
        backimg = findViewById(R.id.backimg);
        webview = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);
        subWebviewContainer = findViewById(R.id.subWebviewContainer);

        initWebview();
        dashboard.setOnClickListener(view -> onBackPressed());
        backimg.setOnClickListener(view -> onBackPressed());

    }
    /**
     * Multiple windows and JavaScript-opened windows are enabled so that the site's window.open
     * calls reach MyWebChromeClient.onCreateWindow.
     */
    private void initWebview() {
        try {
            WebSettings settings = webview.getSettings();
            settings.setSaveFormData(false);
            settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
            settings.setJavaScriptEnabled(true);
            settings.setSupportZoom(false);
            settings.setAllowFileAccess(false);
            settings.setDomStorageEnabled(true);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
            settings.setAllowContentAccess(true);
            settings.setPluginState(WebSettings.PluginState.ON);
            settings.setSupportMultipleWindows(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setSupportMultipleWindows(true);
            webview.setWebChromeClient(new MyWebChromeClient());
            webview.setWebViewClient(new WebViewClient());
            webview.getSettings().setJavaScriptEnabled(true);
            webview.getSettings().setDomStorageEnabled(true);
            // The site base from MiddlewareInterface gets shop/ appended directly, so the base
            // must end with a slash.
            webview.loadUrl(MiddlewareInterface.ourwebsite + "shop/");
            // Replaces the plain client set above; this one handles the page events that hide the
            // progress bar.
            webview.setWebViewClient(new WebViewClient() {
                // Loads every clicked link in the main view itself and returns true, which keeps
                // navigation inside this view.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    try {
                        progressBar.setVisibility(View.GONE);
                        // When the main page fails to load, the whole main view is hidden, and nothing
                        // shown here makes it visible again.
                        if (request.isForMainFrame()) {
                            webview.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view,url);
                try {
                    // Nothing in this class shows the bar again, so it only marks the first page
                    // load and later navigations run without it.
                    progressBar.setVisibility(View.GONE);
                }catch (Exception e){
                    e.printStackTrace();
                }



                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Back is handled in order: the current popup's history, then closing all popups once it has
     * none, then the main view's history, then the default behavior that leaves the activity.
     */
    @Override
    public void onBackPressed() {
        try {
            if (subWebviewContainer.getVisibility() == View.VISIBLE
                    && subWebview != null
                    && subWebview.canGoBack()) {
                subWebview.goBack();

            } else if (subWebviewContainer.getVisibility() == View.VISIBLE
                    && !subWebview.canGoBack()) {
                // Removing from the last index down keeps lower indices valid during the loop, and
                // each WebView is detached before it is destroyed; older popups are closed here
                // even if they still have history. If the container is visible while subWebview is
                // null, the canGoBack call above throws, the catch prints it and the press does
                // nothing.
                for (int i = subWebviewContainer.getChildCount() - 1; i >= 0; i--) {
                    View child = subWebviewContainer.getChildAt(i);
                    subWebviewContainer.removeViewAt(i);
                    if (child instanceof WebView) {
                        ((WebView) child).destroy();
                    }
                }
                subWebviewContainer.removeAllViews();
                subWebview = null;
                subWebviewContainer.setVisibility(View.GONE);
            } else if (webview.canGoBack()) {
                webview.goBack();
            } else {
                super.onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Every popup gets its own instance of this client, so popups opened from popups are stacked
     * in the same container.
     */
    public class MyWebChromeClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);

        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public void onCloseWindow(WebView window) {
            super.onCloseWindow(window);
            try {
                // Ignores any window that is not a popup in the container, such as the main view,
                // which this client also serves.
                if (window.getParent() != subWebviewContainer) {
                    return;
                }
                subWebviewContainer.removeView(window);
                window.destroy();
                int count = subWebviewContainer.getChildCount();
                // The current popup changes only when the closed window was the current one: with
                // popups A then B open, closing B makes A current, while closing A with B current
                // keeps B; an empty container is then hidden.
                if (window == subWebview) {
                    View last = count > 0 ? subWebviewContainer.getChildAt(count - 1) : null;
                    subWebview = last instanceof WebView ? (WebView) last : null;
                }
                if (count == 0) {
                    subWebviewContainer.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog,
                                      boolean isUserGesture, Message resultMsg) {
            try {

                // Each new popup becomes the current subWebview, and earlier ones stay in the
                // container underneath it.
                subWebview = new WebView(EcommerceActivity.this);
                subWebview.setVerticalScrollBarEnabled(false);
                subWebview.setHorizontalScrollBarEnabled(false);
                CookieManager cookieManager = CookieManager.getInstance();
                // The popup accepts third-party cookies and never loads mixed content.
                cookieManager.setAcceptThirdPartyCookies(subWebview, true);
                subWebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
                subWebview.setWebChromeClient(new MyWebChromeClient());
                subWebview.setWebViewClient(new WebViewClient() {

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view,url);
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        // Hides the view held in subWebview when the error arrives, which is the
                        // newest popup, rather than the view passed to this callback.
                        try {
                            if (request.isForMainFrame()) {
                                subWebview.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                WebSettings webSettings = subWebview.getSettings();
                webSettings.setSaveFormData(false);
                webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
                webSettings.setJavaScriptEnabled(true);
                webSettings.setSupportZoom(false);
                webSettings.setAllowFileAccess(false);
                webSettings.setDomStorageEnabled(true);
                webSettings.setUseWideViewPort(true);
                webSettings.setLoadWithOverviewMode(true);
                webSettings.setAllowFileAccessFromFileURLs(false);
                webSettings.setAllowUniversalAccessFromFileURLs(false);
                webSettings.setAllowContentAccess(true);
                webSettings.setPluginState(WebSettings.PluginState.ON);
                webSettings.setSupportMultipleWindows(true);
                webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                subWebview.setLongClickable(false);
                subWebview.setClickable(true);
                subWebview.requestFocusFromTouch();
                webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                webSettings.setSupportMultipleWindows(true);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                subWebview.setLayoutParams(layoutParams);

                subWebviewContainer.addView(subWebview);
                subWebviewContainer.setVisibility(View.VISIBLE);
                // Putting the new view in the WebViewTransport from resultMsg and sending the
                // message lets WebView load the opener's requested page into it; the method then
                // returns true to report that a window was created.
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(subWebview);
                resultMsg.sendToTarget();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;

        }
    }


}
