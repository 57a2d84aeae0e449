/*
 * Builds the about/support screen and wires its actions. onCreate fills the title, version,
 * website link, disclaimer and support text. It sets buttons to rate the app, browse the
 * publisher's apps, email or share a recommendation, and send feedback. It shows a banner through
 * MiddlewareInterface, choosing the provider from serviceProvider. It also registers a listener
 * with HomePageActivity's purchase connector, so a purchase or restore of the ad-free item hides
 * the ad views and saves an "adfree" preference. The static makeTextViewResizable helper cuts a
 * TextView's text after layout and appends a tappable label that restores the full text stored in
 * the view's tag.
 */
package com.soltanex.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.book.tamilbible.R;
import com.google.android.gms.ads.AdView;
import com.inmobi.monetization.IMBanner;
import com.inmobi.monetization.IMBannerListener;
import com.inmobi.monetization.IMErrorCode;
import com.soltanex.BaseActivity;
import com.soltanex.iab.DataWrappers;
import com.soltanex.iab.PurchaseServiceListener;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.myUnicodeUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class AboutusActivity extends BaseActivity {

    private ScrollView Scroll;
    List<String> consumablesList,subsList;
    List<String> nonConsumablesList;
    ArrayList<List<String>> arrayListad;
    public AboutusActivity() {
    }

    IMBanner bannerAdView;
    RelativeLayout adfreelayout;
    private AdBannerListener adBannerListener;
    LinearLayout linearad;
    private TextView btndeveloper;
    private TextView mltitle;
    private TextView supportText,supportTexts;
    private ImageView btnlogin,btnmail, btnfacebook, btnother, btnBuy;

    AdView adviews;
    TextView adfree2Txt;
    List<String> getListAds;
    ProgressDialog progressinapp;
    Context mContext;
    ScrollView scroll;
    /**
     * Filled from the "flag" intent extra. The value 11 makes the screen open scrolled to the
     * bottom. If the intent has no extras, getExtras() returns null, the catch below swallows the
     * NullPointerException, and the field keeps its default of 0.
     */
    int lIntflag;
    /**
     * Shared middleware singleton. onCreate and the purchase callbacks only null-check it; the
     * rest of the code reaches MiddlewareInterface through static members.
     */
    MiddlewareInterface AMI= MiddlewareInterface.GetInstance();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.support);
            mltitle = (TextView)findViewById(R.id.ml_title1);
            mltitle.setTypeface(MiddlewareInterface.tf_MyriadPro, Typeface.BOLD);

            if (!MiddlewareInterface.bRendering) {
                mltitle.setTypeface(MiddlewareInterface.tf_MyriadPro, Typeface.BOLD);
            }
            // With bRendering set, the string resource goes through tsc2unicode before display;
            // otherwise it is shown as stored.
            if (MiddlewareInterface.bRendering) {
                mltitle.setText(myUnicodeUtil.tsc2unicode(getResources().getString(
                        R.string.aboutus)));
            } else {
                mltitle.setText(getResources().getString(
                        R.string.aboutus));
            }

            // requireNonNull throws NullPointerException if GetInstance returned null. The outer
            // catch absorbs that exception, and every step after this line is skipped.
            Objects.requireNonNull(AMI);
            nonConsumablesList = Collections.singletonList("adfree_001");
            Objects.requireNonNull(AMI);
            consumablesList    = Arrays.asList("adfree_001");
            subsList           = Collections.singletonList("subscription");
            try {
                // getInt returns -1 when the extras exist but have no "flag" key.
                lIntflag = getIntent().getExtras().getInt("flag", -1);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }


            scroll = (ScrollView)findViewById(R.id.myscroller);
            // For example, starting this screen with flag=11 lands on the bottom section.
            if (lIntflag == 11) {
                // Posting defers the scroll until the view has been attached and laid out, so its
                // size is known. ScrollView clamps scrollTo to the content range, so an oversized
                // y still stops at the end.
                scroll.post(new Runnable() {
                    public void run() {
                         //runs on UI thread
                        scroll.scrollTo(0, scroll.getBottom());
                    }
                });
            }

            linearad = (LinearLayout)findViewById(R.id.linear_ad);
            btnlogin = (ImageView)findViewById(R.id.rateimg);
            btnmail = (ImageView)findViewById(R.id.refer2img);
            btnfacebook = (ImageView)findViewById(R.id.share2img);
            btnother = (ImageView)findViewById(R.id.other2img);
            btndeveloper = (TextView)findViewById(R.id.cmpy_mail);
            supportText = (TextView)findViewById(R.id.supporttxt);
            supportTexts = (TextView)findViewById(R.id.supporttxt);
            btnBuy = (ImageView) findViewById(R.id.adfree2img);
            adfree2Txt   = (TextView) findViewById(R.id.adfree2Txt);
            adfreelayout = (RelativeLayout) findViewById(R.id.adfreelayout);
            Scroll = (ScrollView)findViewById(R.id.myscroller);
            ImageView lBtnMenuIcon = (ImageView) findViewById(R.id.menuicon);
            // The menu icon does not open a menu. It jumps the scroller to its bottom with
            // fullScroll(FOCUS_DOWN).
            lBtnMenuIcon.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View aArg0) {
                    scroll.fullScroll(ScrollView.FOCUS_DOWN);

                }
            });
            share_show = AnimationUtils.loadAnimation(this, R.anim.popup_open);
            share_hide = AnimationUtils.loadAnimation(this, R.anim.popup_close);
            TextView mlDatetxt = (TextView)findViewById(R.id.versionTxt);
            TextView mlAppTxt = (TextView)findViewById(R.id.appnameTxt);
            // The version "8.1" is also written into the email subjects, the share title and the
            // feedback body below. Each place needs the same edit when the number changes.
            mlDatetxt.setText("Version 8.1");

            TextView mlSupportUs = (TextView)findViewById(R.id.cmpy_web);
            // Html.fromHtml turns the anchor into a URLSpan. LinkMovementMethod then makes the
            // spans respond to taps. stripUnderlines runs last so that it also replaces any spans
            // Linkify added just before it.
            mlSupportUs.setText(Html.fromHtml("<a href=\"http://www.acme-apps.example/\">www.acme-apps.example</a> "));
            mlSupportUs.setClickable(true);
            Linkify.addLinks(mlSupportUs, Linkify.ALL);
            mlSupportUs.setMovementMethod(LinkMovementMethod.getInstance());
            stripUnderlines(mlSupportUs);



            //Disclaimer Text view code
            TextView mlDisclamerTV = (TextView)findViewById(R.id.disclaimertxt);
            // Same link setup as the website line. Unlike that line, the MyriadPro typeface is
            // applied here whatever bRendering is.
            mlDisclamerTV.setText(Html.fromHtml("Disclaimer: The content available in the new “Play Quiz Game” is provided by Qureka (<a href=\"https://www.qureka.com/\">https://www.qureka.com</a>). Any queries or complaints shall be directed to Qureka."));
            mlDisclamerTV.setTypeface(MiddlewareInterface.tf_MyriadPro);
            mlDisclamerTV.setClickable(true);
            Linkify.addLinks(mlDisclamerTV, Linkify.ALL);
            mlDisclamerTV.setMovementMethod(LinkMovementMethod.getInstance());
            stripUnderlines(mlDisclamerTV);




            TextView  mlFeedback = (TextView)findViewById(R.id.cmpy_mail);
            mlFeedback.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {
                        String[] recipients = {""};
                        // ACTION_SENDTO with a bare "mailto:" URI limits the chooser to apps that
                        // handle email. The recipient list holds one empty string, so the user
                        // fills in the address.
                        Intent sendIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
                        sendIntent.putExtra(Intent.EXTRA_EMAIL, recipients);
                        sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name) + " 8.1");
                        sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, Html.fromHtml(""));
                        // createChooser shows the picker every time, titled with the app name.
                        startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string.app_name)));
                    } catch (Resources.NotFoundException e1) {
                        e1.printStackTrace();
                    }
                }
            });
            try {
                // The value "1" selects the Google banner and any other value selects the other
                // provider. A null serviceProvider throws inside this try, and the screen then
                // shows no ad.
                if (MiddlewareInterface.serviceProvider.equalsIgnoreCase("1")) {
                    MiddlewareInterface.showGoogleAd(this, linearad,
                            MiddlewareInterface.googleBannerAd,
                            MiddlewareInterface.bannerType);
                }else{
                    MiddlewareInterface.showFbAd(this, linearad,
                            MiddlewareInterface.fbBannerAd,
                            MiddlewareInterface.bannerType);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Hides the buy button and its container at startup when ad-free is already active.
            // The banner request above is made regardless of this flag.
            if (MiddlewareInterface.bAdFree) {
                btnBuy.setVisibility(View.GONE);
                adfreelayout.setVisibility(View.GONE);
            }

            btnBuy.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {

                        // The buy button starts no purchase here. It returns RESULT_OK to
                        // whichever activity started this one for a result, then finishes.
                        Intent result = new Intent();
                        setResult(RESULT_OK, result);
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });


            // A purchase of ad-free (from the home screen) reaches this screen's listener.
            initPurchase();

            final Resources res2 = getResources();
            ImageView back = (ImageView) findViewById(R.id.forum_backimg);
            ImageView home = (ImageView) findViewById(R.id.forum_dashboard);


            // The back and home icons behave the same: both go through onBackPressed, which closes
            // this screen.
            back.setOnClickListener(new View.OnClickListener() {
                @Override
				public void onClick(View aArg0) {
                    onBackPressed();

                }
            });

            home.setOnClickListener(new View.OnClickListener() {


                @Override
				public void onClick(View aArg0) {
                    onBackPressed();


                }
            });

            String lLsupport = res2.getString(R.string.support);
            // The format string is shown as is. Its text ends with a website anchor that becomes a
            // tappable link once parsed below.
            String lLSupport1 = String.format(
                    "\u00a7\u00c1\u00d6\u00f5 \u00c5\u00a2\u00c0\u00c3\u00ed\u00b8\u00d9\u00ec\u00cc  <a href=\"http://www.scripture-share.example/\">www.scripture-share.example</a>",
                    new Object[]{"  ", "<br/>",
                            "<big>" + "<b>" +
                            "<font color=\"#804000\">",
                            "</font>" +
                                    "</b>" +
                                    "</big>",
                            "<b>" +
                                    "<font color=\"#004300\">",
                            "</font>" +
                                    "</b>" });

            if (!MiddlewareInterface.bRendering) {
                supportText.setTypeface(MiddlewareInterface.tf_MyriadPro);
            }
            // The resource text and the formatted part are joined first, so tsc2unicode converts
            // both. Conversion runs on the raw markup before Html.fromHtml parses it. Unlike the
            // title, this text is converted whatever bRendering is.
            lLsupport = lLsupport + lLSupport1;
            supportText.setText(Html.fromHtml(myUnicodeUtil.tsc2unicode(lLsupport)));
            // Without LinkMovementMethod the anchor would display as a link but ignore taps.
            supportText.setMovementMethod(LinkMovementMethod.getInstance());

            btnlogin.setOnClickListener(new View.OnClickListener() {       //Rate

                @Override
                public void onClick(View v) {
                    try {
                        Intent browserIntent = new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=com.book.tamilbible"));
                        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(browserIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            btnother.setOnClickListener(new View.OnClickListener() {       //More Apps

                @Override
                public void onClick(View v) {
                    try {
                        // onClick already runs on the UI thread, and runOnUiThread then runs the
                        // Runnable at once. Any exception it throws is therefore still caught by
                        // the surrounding try.
                        AboutusActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Intent browserIntent = new Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("market://search?q=pub:ACME"));
                                browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(browserIntent);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            btnmail.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {
                        String[] recipients = {""};
                        // The three recommendation strings are joined with <br/> tags.
                        // Html.fromHtml then turns those tags into line breaks in the styled email
                        // body.
                        String body = getString(R.string.facebooktxt1)
                                + "<br/>" + "<br/>"
                                + getString(R.string.facebooktxt2) + "<br/>"
                                + getString(R.string.facebooktxt3);
                        Intent sendIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
                        sendIntent.putExtra(Intent.EXTRA_EMAIL, recipients);
                        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name) + " 8.1");
                        sendIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(body));
                        startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string.app_name) + " "));
                    } catch (Resources.NotFoundException e1) {
                        e1.printStackTrace();
                    }
                }
            });

            btnfacebook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View aArg0) {
                    try {
                        String lStrTmp = getString(R.string.facebooktxt1)
                                + "<br/>" + "<br/>"
                                + getString(R.string.facebooktxt2) + "<br/>"
                                + getString(R.string.facebooktxt3);
                        // These replacements turn the same markup into plain text for the
                        // text/plain share. '~' becomes a space, the exact wrapper tags listed are
                        // removed, <br/> becomes a newline and "<b/>" is dropped. For example,
                        // "A<br/><br/>B" becomes "A\n\nB". Markup in any other form is left in
                        // place.
                        lStrTmp = lStrTmp.replace('~', ' ');
                        lStrTmp = lStrTmp.replace("<font><strong><small>", "");
                        lStrTmp = lStrTmp.replace("</small></strong></font>", "");
                        lStrTmp = lStrTmp.replace("<br/>", "\n");
                        lStrTmp = lStrTmp.replace("<b/>", "");
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.putExtra(Intent.EXTRA_TEXT, lStrTmp);
                        shareIntent.setType("text/plain");
                        startActivity(Intent.createChooser(shareIntent, "Share Application " + getResources().getString(R.string.app_name) + " 8.1"));
                    } catch (Resources.NotFoundException e1) {
                        e1.printStackTrace();
                    }
                }
            });

            // This is the same view as mlFeedback above. Set later, this listener replaces the
            // earlier one, since a View keeps a single click listener.
            btndeveloper.setOnClickListener(new View.OnClickListener() {            //Feedback
                @Override
                public void onClick(View v) {
                    try {
                        String[] recipients = {"support@acme-apps.example"};
                        // The device model and Android release go into the body. The three <br>
                        // tags leave blank lines after them once Html.fromHtml converts the body.
                        String sModel = Build.MODEL;
                        String version = Build.VERSION.RELEASE;
                        String body = "I am using "
                                + getResources().getString(R.string.app_name) + " 8.1 on an "
                                + sModel + " running android version "
                                + version + "<br>"
                                + "<br>"
                                + "<br>";
                        Intent sendIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
                        sendIntent.putExtra(Intent.EXTRA_EMAIL, recipients);
                        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback:" + getResources().getString(R.string.app_name) + " 8.1");
                        sendIntent.putExtra(Intent.EXTRA_TEXT,Html.fromHtml(body));
                        startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string.app_name) + " "));
                        throw new RuntimeException("Test Crash");
                    } catch (RuntimeException e) {
                        e.printStackTrace();

                    }
                }
            });
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps URLSpan's URL and click behaviour and changes only how the link is drawn.
     */
    private class URLSpanNoUnderline extends URLSpan {
        public URLSpanNoUnderline(String url) {
            super(url);
        }
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Called after super.updateDrawState, which turns the underline on, so this call
            // overrides it while keeping the link colour.
            ds.setUnderlineText(false);
        }
    }
    /**
     * Swaps every URLSpan in the text for an underline-free copy over the same start and end
     * range. getText must be Spannable or the cast throws ClassCastException. Both callers set
     * LinkMovementMethod first, which makes the TextView keep its text spannable.
     */
    private void stripUnderlines(TextView textView) {
        Spannable s = (Spannable) textView.getText();
        URLSpan[] spans = s.getSpans(0, s.length(), URLSpan.class);
        for (URLSpan span: spans) {
            int start = s.getSpanStart(span);
            int end = s.getSpanEnd(span);
            // The old span is removed before its replacement is set, so the range ends up with a
            // single link span rather than two.
            s.removeSpan(span);
            span = new URLSpanNoUnderline(span.getURL());
            s.setSpan(span, start, end, 0);
        }
        // Setting the text again makes the view redraw with the replaced spans.
        textView.setText(s);
    }


    /**
     * Only the first call stores the text in the tag, so a later call on the same view still
     * restores the very first text. The cut needs the view's Layout, which is null before layout,
     * so the work waits for a global layout pass.
     */
    public static void makeTextViewResizable(final TextView tv,
                                             final int maxLine, final String expandText, final boolean viewMore) {

        if (tv.getTag() == null) {
            tv.setTag(tv.getText());
        }
        ViewTreeObserver vto = tv.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {


            public void onGlobalLayout() {
                ViewTreeObserver obs = tv.getViewTreeObserver();
                // The listener removes itself at once, so the cut happens on one layout pass only.
                // Otherwise each relayout after the setText calls would cut the text again.
                obs.removeGlobalOnLayoutListener(this);
                // maxLine 0 keeps only the first line. The cut point leaves room for the label.
                // For example, with the first line ending at index 40 and the label "View More" (9
                // chars), subSequence(0, 32) plus " View More" gives 42 chars. The line must end
                // at least label-length-minus-one chars in, or subSequence throws.
                if (maxLine == 0) {
                    int lineEndIndex = tv.getLayout().getLineEnd(0);
                    String text = tv.getText().subSequence(0,
                            lineEndIndex - expandText.length() + 1)
                            + " " + expandText;
                    tv.setText(text);
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                    if (MiddlewareInterface.bRendering) {
                        // The plain string is parsed again as HTML, converted first when
                        // bRendering is set, and the clickable label span is added.
                        // BufferType.SPANNABLE keeps the text editable as spans.
                        tv.setText(
                                addClickablePartTextViewResizable(Html.fromHtml(myUnicodeUtil.tsc2unicode(tv.getText().toString())), tv, maxLine,
                                        expandText, viewMore), TextView.BufferType.SPANNABLE);
                    } else {
                        tv.setText(addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv, maxLine, expandText,
                                viewMore), TextView.BufferType.SPANNABLE);
                    }
                    if (!MiddlewareInterface.bRendering) {
                        tv.setTypeface(MiddlewareInterface.tf);
                    }

                } else if (maxLine > 0 && tv.getLineCount() >= maxLine) {
                    // Uses the end of line maxLine (zero-based index maxLine-1), applying the same
                    // room-for-label arithmetic as the first-line case.
                    int lineEndIndex = tv.getLayout().getLineEnd(maxLine - 1);
                    String text = tv.getText().subSequence(0,
                            lineEndIndex-expandText.length()+1)
                            + " " + expandText;
                    tv.setText(text);
                    tv.setMovementMethod(LinkMovementMethod.getInstance());

                    if (MiddlewareInterface.bRendering) {
                        tv.setText(
                                addClickablePartTextViewResizable(Html.fromHtml(myUnicodeUtil.tsc2unicode(tv.getText().toString())), tv, maxLine,
                                        expandText, viewMore), TextView.BufferType.SPANNABLE);
                    } else {
                        tv.setText(addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv, maxLine, expandText,
                                viewMore), TextView.BufferType.SPANNABLE);
                    }
                    if (!MiddlewareInterface.bRendering) {
                        tv.setTypeface(MiddlewareInterface.tf);
                    }
                } else {
                    // The text fits within maxLine lines, so nothing is cut: the label is appended
                    // after the last line's end.
                    int lineEndIndex = tv.getLayout().getLineEnd(
                            tv.getLayout().getLineCount() - 1);
                    String text = tv.getText().subSequence(0, lineEndIndex)
                            + " " + expandText;
                    tv.setText(text);
                    tv.setMovementMethod(LinkMovementMethod.getInstance());

                    if (MiddlewareInterface.bRendering) {
                        // addClickablePartTextViewResizable does not read its maxLine argument, so
                        // passing lineEndIndex here has no effect on the result.
                        tv.setText(
                                addClickablePartTextViewResizable(Html.fromHtml(myUnicodeUtil.tsc2unicode(tv.getText().toString())), tv, lineEndIndex,
                                        expandText, viewMore), TextView.BufferType.SPANNABLE);
                    } else {
                        tv.setText(addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv, lineEndIndex, expandText,
                                viewMore), TextView.BufferType.SPANNABLE);
                    }
                    if (!MiddlewareInterface.bRendering) {
                        tv.setTypeface(MiddlewareInterface.tf);
                    }
                }
            }
        });

    }
    /**
     * Copies the spanned text and puts a ClickableSpan over the first place spanableText occurs.
     * If the text never contains it, the copy comes back without a new span. For example, in "abc
     * View More" with "View More", the span covers index 4 to 13. An earlier occurrence of the
     * label inside the body would receive the span instead.
     */
    private static SpannableStringBuilder addClickablePartTextViewResizable(
            final Spanned strSpanned, final TextView tv, final int maxLine,
            final String spanableText, final boolean viewMore) {
        String str = strSpanned.toString();
        SpannableStringBuilder ssb = new SpannableStringBuilder(strSpanned);


        if (str.contains(spanableText)) {




            ssb.setSpan(new ClickableSpan() {

                @Override
                public void onClick(View widget) {
                    // Both branches do the same thing. The tap restores the tag's text as a plain
                    // String, which drops the label and any styling the stored text had.
                    // Reapplying the same layout params asks for a new layout.
                    if (viewMore) {
                        tv.setLayoutParams(tv.getLayoutParams());
                        tv.setText(tv.getTag().toString(),
                                TextView.BufferType.SPANNABLE);
                        tv.invalidate();

                    } else {
                        tv.setLayoutParams(tv.getLayoutParams());
                        tv.setText(tv.getTag().toString(),
                                TextView.BufferType.SPANNABLE);
                        tv.invalidate();

                    }
                }
            }, str.indexOf(spanableText), str.indexOf(spanableText)
                    + spanableText.length(), 0);

        }
        return ssb;

    }


    Animation share_show;
    Animation share_hide;
    View inflated_share;

    /**
     * The connector is a static held by HomePageActivity, so the listener added here can fire
     * while this screen is open. Purchase and restore handling are the same: only the "adfree_001"
     * SKU leads to itemOwned, and every other SKU is ignored.
     */
    public void initPurchase(){
        HomePageActivity.iapConnector.addPurchaseListener(new  PurchaseServiceListener(){


            @Override
            public void onProductPurchased(final DataWrappers.PurchaseInfo info) {

                Objects.requireNonNull(AMI);
                if (info.getSku().equals("adfree_001")) {
                    itemOwned();

                }


            }

            @Override
            public void onProductRestored(  DataWrappers.PurchaseInfo info) {


                Objects.requireNonNull(AMI);
                if (info.getSku().equals("adfree_001")) {
                    itemOwned();

                }

            }

            @Override
            public void onPricesUpdated(Map skuDetails) {
            }

        });
    }



    /**
     * Callbacks may arrive off the UI thread, and runOnUiThread posts the view changes there in
     * that case. The method sets the global ad-free flag, clears and hides the ad container, and
     * hides the buy button and its text. commit() then writes "adfree" = true to the default
     * preferences synchronously.
     */
    public void itemOwned() {
        try {

            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MiddlewareInterface.bAdFree = true;
                    linearad.removeAllViews();
                    linearad.setVisibility(View.GONE);
                    btnBuy.setVisibility(View.GONE);
                    adfree2Txt.setVisibility(View.GONE);
                    SharedPreferences prf = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                    SharedPreferences.Editor editor = prf
                            .edit();
                    editor.putBoolean("adfree", true);
                    editor.commit();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onStop()
    {
        super.onStop();
        // Dismissing and then clearing the reference means a second onStop finds null and skips
        // the dismissal.
        if (progressinapp != null)
        {
            progressinapp.dismiss();
            progressinapp = null;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results from activities started from here are only logged; nothing on the screen
        // changes.
        Log.i("onActivityResult", "onActivityResult(" + requestCode + "," + resultCode + "," + intent);


    }



    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows the ad container only while a banner has loaded or its full screen is open. It hides
     * the container on failure, on interaction, on dismissal and when the user leaves the app.
     */
    class AdBannerListener implements IMBannerListener {
        @Override
        public void onBannerInteraction(IMBanner arg0, Map<String, String> arg1) {
            linearad.setVisibility(View.GONE);
        }

        @Override
        public void onBannerRequestFailed(IMBanner arg0, IMErrorCode arg1) {
            linearad.setVisibility(View.GONE);
        }

        @Override
        public void onBannerRequestSucceeded(IMBanner arg0) {
            linearad.setVisibility(View.VISIBLE);
        }

        @Override
        public void onDismissBannerScreen(IMBanner arg0) {
            linearad.setVisibility(View.GONE);
        }

        @Override
        public void onLeaveApplication(IMBanner arg0) {
            linearad.setVisibility(View.GONE);
        }

        @Override
        public void onShowBannerScreen(IMBanner arg0) {
            linearad.setVisibility(View.VISIBLE);
        }
    }

    private static final String ADMOB_APP_ID = "ca-app-pub-0000000000000000~0000000000";


}// End Main Activity
