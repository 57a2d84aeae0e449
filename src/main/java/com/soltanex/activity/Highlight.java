/*
 * Lists the stored verse highlights and lets the user select rows, then jump to a verse, delete
 * highlights, or share them as text or as an image. onCreate fills four parallel lists from
 * db.getHighLight through callAdapter. It also wires every action view to the selection in
 * Highlight_Adapter.mSelectedItemsIds, which is keyed by list position. expandedFAB opens and
 * closes the action rows through openFAB and closeFAB. Each action sorts the selected positions
 * with listsorting, reads the verse texts there, resolves book and chapter with
 * db.getHighlightBook and starts another activity; the check flag makes menushareUsage1 return the
 * text instead of sharing it.
 */
package com.soltanex.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.BackgroundColorSpan;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.book.tamilbible.R;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.inmobi.monetization.IMBanner;
import com.soltanex.BaseActivity;
import com.soltanex.database.DataBaseHelper;
import com.soltanex.fab.FloatingActionButton;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.myUnicodeUtil;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The listeners, the inner adapter and the action methods all read and write the fields below
 * directly, so changing one list or flag affects every path that reaches it.
 */
public class Highlight extends BaseActivity {

    ListView listview;
    /**
     * Parallel lists: index i in each describes the same highlight row, taken from columns 0 to 3
     * of a db.getHighLight row. hightightBook holds the book column as stored, which callAdapter
     * treats as a zero-based index into R.array.Book.
     */
    ArrayList<String> highlightVerse, highlightColor, hightightBook, hightightchap;
    private DataBaseHelper db;
    /**
     * Filled by the gotoVerse listeners from getSelectedIds, which hands back the adapter's own
     * array rather than a copy. It therefore reflects later toggles until removeSelection swaps in
     * a new array.
     */
    SparseBooleanArray selected;
    FloatingActionButton expandedFAB, fabShare, fabDelete;
    FloatingActionButton fabGotoVerse;
    RelativeLayout listviewLayout, shareLayout, gotoVerseLayout, deleteLayout, content_frame, top;
    /**
     * Shared instances: onItemClick compares fabGotoVerse.getAnimation() against them by identity
     * to tell whether the action buttons were last opened or last closed.
     */
    Animation animationfab_open, animationfab_close;
    com.facebook.ads.AdView fbBannerAd;
    AdView adviews;
    IMBanner bannerAdView;
    LinearLayout linearad;
    /**
     * Singleton used by setAdvertisement to place banners into linearad.
     */
    MiddlewareInterface AMI = MiddlewareInterface.GetInstance();
    String strColor;
    public SparseBooleanArray mSelectedItemsIdsMenu;

    /**
     * isAllFabsVisible records whether expandedFAB has expanded the actions. check, when true,
     * makes menushareUsage1 return the joined verse text instead of sharing it; the action methods
     * set it to true and only the share listeners clear it. animationvisibleCheck starts from
     * check's initial false; when true, onBackPressed clears the selection instead of leaving, but
     * nothing in this class sets it to true.
     */
    Boolean isAllFabsVisible,check = Boolean.valueOf(false),animationvisibleCheck = check;
    Highlight_Adapter highlightAdapter;
    /**
     * Assigned in getView for every night-mode colour row and used only there as replacement
     * background colours.
     */
    String h_color1, h_color2, h_color3, h_color4, h_color5, h_color6, h_color7, h_color8, h_color9, h_color10, h_color11, h_color12;
    /**
     * Nothing in this class changes selectedPos, so in getView the test selectedPos != position
     * holds for every row position, since positions start at zero.
     */
    int selectedPos = -1;
    /**
     * Written by menusUsage1 with the one-based position of the last selected row.
     */
    int current_Pos = -1;
    private boolean isBookFound = false;
    TextView gotoVerseTV, deleteTV, shareTV;
    /**
     * Static, so shared by every instance. menushareUsage writes the one-based book number,
     * chapter and verse of the first selected highlight, and Others_share sends them along with
     * the text.
     */
    static int book, chapter, verse;
    /**
     * Book names of the highlights; callAdapter builds its own local list of the same name and
     * setAdapter has callAdapter fill the lists again.
     */
    ArrayList<String> selectedBook;


    /**
     * Inflates the layout, binds the views, sets the palette, logs the screen view, places ads,
     * fills the list and installs all listeners. Everything runs inside one try, so an exception
     * partway, such as a missing view, leaves the remaining views and listeners unset while the
     * error is only printed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.highlight_layout);
            ImageView title_icon = (ImageView) findViewById(R.id.title_icon);
            listview = (ListView) findViewById(R.id.list);
            ImageView dash_board = (ImageView) findViewById(R.id.dash_board);
            gotoVerseLayout = (RelativeLayout) findViewById(R.id.chapter_layout);
            deleteLayout = (RelativeLayout) findViewById(R.id.notes_layout);
            shareLayout = (RelativeLayout) findViewById(R.id.bmark_layout);
            linearad = (LinearLayout) findViewById(R.id.linear_ad);
            top = (RelativeLayout) findViewById(R.id.actionBarLayout);
            fabGotoVerse = (FloatingActionButton) findViewById(R.id.gotoverseFAB);
            gotoVerseTV = (TextView) findViewById(R.id.gotoverseTV);
            fabDelete = (FloatingActionButton) findViewById(R.id.deleteFAB);
            deleteTV = (TextView) findViewById(R.id.deleteTV);
            fabShare = (FloatingActionButton) findViewById(R.id.shareFAB);
            shareTV = (TextView) findViewById(R.id.shareTV);
            TextView l_title = (TextView) findViewById(R.id.l_title);
            l_title.setTypeface(MiddlewareInterface.tf_MyriadPro, Typeface.BOLD);



            animationfab_open = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_open);
            animationfab_close = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_close);
            content_frame = (RelativeLayout) findViewById(R.id.content_frame);
            // Created empty once per activity; callAdapter and setAdapter append to these same
            // lists, and the adapter holds them by reference.
            highlightVerse = new ArrayList<String>();
            highlightColor = new ArrayList<String>();
            hightightBook = new ArrayList<String>();
            hightightchap = new ArrayList<String>();

            expandedFAB = (FloatingActionButton) findViewById(R.id.expandedFAB);
            animationfab_open = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_open);
            animationfab_close = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_close);
            content_frame = (RelativeLayout) findViewById(R.id.content_frame);

            expandedFAB.setImageResource(R.drawable.add_plus_btn);
            // When the helper's constructor throws IOException the error is printed and db stays
            // null. setAdvertisement and callAdapter then fail inside their own handlers, leaving
            // no ad and no list.
            try {
                db = new DataBaseHelper(this);

            } catch (IOException e1) {
                e1.printStackTrace();
            }

            // Font_color 0 selects the light palette and 1 the night_mode colours; any other value
            // keeps the layout's own colours.
            if (MiddlewareInterface.Font_color == 0) {
                listview.setBackgroundColor(Color.parseColor("#FFFFFF"));
                l_title.setTextColor(Color.BLACK);
                content_frame.setBackgroundColor(Color.WHITE); }

            if (MiddlewareInterface.Font_color == 1) {
                listview.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode));
                top.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode2));
                content_frame.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode));
                l_title.setTextColor(ContextCompat.getColor(this, R.color.bluetxt));
            }


            // Analytics failures are caught here, so they never stop the rest of the screen from
            // being set up.
            try {
                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
                mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);
                mFirebaseAnalytics.setCurrentScreen(this, "HighlightActivity", null /* class override */);
                Bundle eventValue = new Bundle();
                eventValue.putString(FirebaseAnalytics.Param.ITEM_ID, "0");
                eventValue.putString(FirebaseAnalytics.Param.ITEM_NAME, "HighlightActivity");
                eventValue.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "HighlightActivity");
                eventValue.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "HighlightActivity");
                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, eventValue);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Runs before callAdapter. Both post through runOnUiThread, which runs the work at
            // once when called on the main thread, as onCreate is.
            setAdvertisement();


            // Both the title icon and dash_board route through onBackPressed, so the interstitial
            // ad logic there also applies to them.
            title_icon.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    onBackPressed();

                }
            });

            dash_board.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    onBackPressed();

                }
            });

            // Must run before any listener fires, because every action below dereferences
            // highlightAdapter. Since onCreate is on the main thread, the adapter exists by the
            // time this call returns.
            callAdapter();

            // A View keeps only its last OnClickListener, so this one on gotoVerseLayout is
            // replaced by the listener set on the same view further down; only that later one
            // runs.
            gotoVerseLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {
                        selected = highlightAdapter.getSelectedIds();
                        if (selected.size() != 0) {

                            if (gotoVerseLayout.getVisibility() == View.VISIBLE) {
                                gotoVerse();
                                closeFAB();
                                // Spins expandedFAB from 180 back to 0 degrees around its centre
                                // over 200 ms at a linear rate; setFillAfter keeps the final angle
                                // after the animation ends.
                                RotateAnimation rotate = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                                rotate.setDuration(200);
                                rotate.setFillAfter(true);
                                rotate.setInterpolator(new LinearInterpolator());
                                expandedFAB.startAnimation(rotate);
                                isAllFabsVisible = false;

                            }
                        } else {
                            Toast.makeText(Highlight.this, "Please Select Verse", Toast.LENGTH_SHORT).show();
                        }
                    }
                    catch (Exception e){

                        e.printStackTrace();
                    }

                }
            });
            // Jump action from the button itself. It needs at least one selected row, opens the
            // first selected verse in list order, then resets expandedFAB to its collapsed
            // rotation and marks the actions hidden.
            fabGotoVerse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        selected = highlightAdapter.getSelectedIds();
                        if (selected.size() != 0) {
                            gotoVerse();
                            closeFAB();
                            RotateAnimation rotate = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                            rotate.setDuration(200);
                            rotate.setFillAfter(true);
                            rotate.setInterpolator(new LinearInterpolator());
                            expandedFAB.startAnimation(rotate);
                            isAllFabsVisible = false;
                        } else {
                            Toast.makeText(Highlight.this, "Please Select Verse", Toast.LENGTH_SHORT).show();
                        }
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }

                }
            });
            // Same jump from the label, reading the adapter's array directly; getSelectedIds
            // returns that same object, so both checks see the same count.
            gotoVerseTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (highlightAdapter.mSelectedItemsIds.size() != 0) {
                            gotoVerse();
                            closeFAB();

                        } else {
                            Toast.makeText(Highlight.this, "Please Select Verse", Toast.LENGTH_SHORT).show();
                        }
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }

                }
            });

            // Deleteverse only shows a confirmation dialog and returns, so closeFAB runs before
            // the user answers. Because closeFAB does nothing while rows are selected, the actions
            // stay visible behind the dialog.
            deleteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (highlightAdapter.mSelectedItemsIds.size() != 0) {
                            Deleteverse();
                            closeFAB();

                        } else {
                            Toast.makeText(Highlight.this, "Please Select Verse", Toast.LENGTH_SHORT).show();
                        }
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }

                }
            });

            // Same delete path from the button; the label below does the same from its own view.
            fabDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (highlightAdapter.mSelectedItemsIds.size() != 0) {
                            Deleteverse();
                            closeFAB();

                        } else {
                            Toast.makeText(Highlight.this, "Please Select Verse", Toast.LENGTH_SHORT).show();
                        }
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }

                }
            });

            deleteTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (highlightAdapter.mSelectedItemsIds.size() != 0) {
                            Deleteverse();
                            closeFAB();

                        } else {
                            Toast.makeText(Highlight.this, "Please Select Verse", Toast.LENGTH_SHORT).show();
                        }
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }

                }
            });


            // Start collapsed, so the first expandedFAB tap opens the actions.
            isAllFabsVisible = false;

            // Toggles the three action rows. Opening rotates expandedFAB from 0 to 315 degrees and
            // holds it there; closing runs the 180 to 0 rotation. isAllFabsVisible is flipped
            // right after each animation starts, so it names the state just shown.
            expandedFAB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (!isAllFabsVisible) {

                            openFAB();
                            expandedFAB.setVisibility(View.VISIBLE);
                            expandedFAB.setClickable(true);
                            expandedFAB.setVisibility(View.VISIBLE);

                            RotateAnimation rotate = new RotateAnimation(0, 315, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                            rotate.setDuration(200);
                            rotate.setFillAfter(true);
                            rotate.setInterpolator(new LinearInterpolator());
                            expandedFAB.startAnimation(rotate);
                            isAllFabsVisible = true;

                        } else {
                            closeFAB();
                            RotateAnimation rotate = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                            rotate.setDuration(200);
                            rotate.setFillAfter(true);
                            rotate.setInterpolator(new LinearInterpolator());
                            expandedFAB.startAnimation(rotate);
                            isAllFabsVisible = false;

                        }
                    }
                    catch (Exception e){
                        // Unlike the other listeners, a failure here is rethrown unchecked, so it
                        // reaches the main thread's handler instead of being printed.
                        throw new RuntimeException(e);

                    }

                }
            });
            // Text share. check is cleared first, yet menushareUsage sets it to true again before
            // asking menushareUsage1 for the text. The text is therefore returned to
            // menushareUsage rather than shared from inside menushareUsage1.
            shareLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {
                        if (highlightAdapter.mSelectedItemsIds.size() != 0) {
                            check = false;
                            menushareUsage();
                            closeFAB();
                        } else {
                            Toast.makeText(Highlight.this, "Please Select Verse", Toast.LENGTH_SHORT).show();
                        }
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }

                }
            });

            // Image share via openImgShare. selectView hides this button whenever more than one
            // row is selected, so in practice it acts on a single verse.
            fabShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (highlightAdapter.mSelectedItemsIds.size() != 0) {
                            check = false;
                            openImgShare();
                            closeFAB();

                        } else {
                            Toast.makeText(Highlight.this, "Please Select Verse", Toast.LENGTH_SHORT).show();
                        }

                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }

                }
            });

            // Text share from the label; unlike shareLayout it leaves the action rows as they are.
            shareTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if(highlightAdapter.mSelectedItemsIds.size()!=0){
                            check = false;
                        menushareUsage();}
                        else{
                            Toast.makeText(Highlight.this, "Please Select Verse", Toast.LENGTH_SHORT).show();
                        }

                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }

                }
            });
            // Replaces the earlier gotoVerseLayout listener. It jumps to the first selected verse
            // and calls closeFAB, without resetting expandedFAB's rotation.
            gotoVerseLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {
                        if(highlightAdapter.mSelectedItemsIds.size()!=0){
                            gotoVerse();
                            closeFAB();
                     }
                        else{
                            Toast.makeText(Highlight.this, "Please Select Verse", Toast.LENGTH_SHORT).show();
                        }

                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }

                }
            });
            // Hides expandedFAB while the list scrolls toward later rows and shows it when
            // scrolling back, by comparing the first visible index with the previous one. Equal
            // indices change nothing.
            listview.setOnScrollListener(new AbsListView.OnScrollListener() {

                private int lastVisibleItem = -1;

                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                }

                @Override
                public void onScroll(AbsListView view, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {
                    // The first callback only records a baseline, so the button does not react to
                    // the initial layout pass.
                    if (lastVisibleItem == -1) {
                        lastVisibleItem = firstVisibleItem;
                        return;
                    }
                    Boolean isFabVisible = fabGotoVerse.getVisibility() == View.VISIBLE;
                    // For example, a move from first visible row 3 to row 5 closes any open
                    // actions and hides expandedFAB. A move from 5 back to 3 brings it back with
                    // the open animation.
                    if (firstVisibleItem > lastVisibleItem) {
                        if (isFabVisible)
                            closeFAB();
                        if (expandedFAB.getVisibility() == View.VISIBLE) {
                            expandedFAB.startAnimation(animationfab_close);
                            expandedFAB.setVisibility(View.GONE);
                        }
                    } else if (firstVisibleItem < lastVisibleItem) {
                        if (isFabVisible)
                            closeFAB();
                        if (expandedFAB.getVisibility() != View.VISIBLE) {
                            expandedFAB.startAnimation(animationfab_open);
                            expandedFAB.setVisibility(View.VISIBLE);
                        }
                    }
                    lastVisibleItem = firstVisibleItem;

                }
            });
            // A tap toggles that row in the adapter's selection (flag 1: add or remove). It then
            // opens or closes the actions to match the new selection count.
            listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        final int position, long id) {
                    // Called from a click listener on the main thread, so the Runnable runs at
                    // once.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                highlightAdapter.notifyDataSetChanged();
                                highlightAdapter.toggleSelection(position, 1);

                                // Opens the actions only when fabGotoVerse's last animation was
                                // the close one, so repeated taps while already open do not
                                // restart the open animation.
                                if (highlightAdapter.mSelectedItemsIds.size() >= 1) {
                                    if (fabGotoVerse.getAnimation() == animationfab_close) {
                                        openFAB();
                                        expandedFAB.setVisibility(View.VISIBLE);
                                        expandedFAB.setClickable(true);
                                        expandedFAB.setVisibility(View.VISIBLE);
                                        RotateAnimation rotate = new RotateAnimation(0, 315, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                                        rotate.setDuration(200);
                                        rotate.setFillAfter(true);
                                        rotate.setInterpolator(new LinearInterpolator());
                                        expandedFAB.startAnimation(rotate);
                                        isAllFabsVisible = true;
                                    }

                                } else if (highlightAdapter.mSelectedItemsIds.size() == 0) {
                                    // Closes only when the last animation was the open one and the
                                    // selection has just become empty.
                                    if (fabGotoVerse.getAnimation() == animationfab_open) {
                                        closeFAB();
                                        RotateAnimation rotate = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                                        rotate.setDuration(200);
                                        rotate.setFillAfter(true);
                                        rotate.setInterpolator(new LinearInterpolator());
                                        expandedFAB.startAnimation(rotate);
                                        isAllFabsVisible = false;
                                    }

                                } else {
                                    closeFAB();
                                    expandedFAB.startAnimation(animationfab_open);
                                    expandedFAB.setVisibility(View.VISIBLE);
                                }

                            }
                            catch (Exception e){
                                e.printStackTrace();
                            }

                        }
                    });
                }
            });
        }

        catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Chooses an ad placement from two settings. serviceProvider '1' selects the Google path and
     * any other value the Facebook path. With no saved highlights and bannerType '1' or '2', the
     * larger banner call is used; in every other case the standard banner call receives
     * bannerType.
     */
    public void setAdvertisement() {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                try {
                    // Loads the rows only to count them; adpater_count is that same count, so the
                    // condition below is simply an empty list.
                    ArrayList<ArrayList<String>> highLight = db.getHighLight();
                    int adpater_count = highLight.size();

                    linearad = (LinearLayout) findViewById(R.id.linear_ad);
                    if (highLight.size() == 0 && adpater_count == 0) {
                        if (MiddlewareInterface.serviceProvider.equalsIgnoreCase("1")) {
                            if (MiddlewareInterface.bannerType.equalsIgnoreCase("1") ||
                                    MiddlewareInterface.bannerType.equalsIgnoreCase("2")
                                    ) {

                                AMI.setGoogleBannerBigAd(getApplicationContext(), linearad, MiddlewareInterface.googleBannerAd);

                            } else {

                                AMI.showGoogleAd(Highlight.this, linearad, MiddlewareInterface.googleBannerAd,MiddlewareInterface.bannerType);
                            }
                        } else {

                            if (MiddlewareInterface.bannerType.equalsIgnoreCase("1") ||
                                    MiddlewareInterface.bannerType.equalsIgnoreCase("2"))  {
                                AMI.setFbBannerBigAd(Highlight.this, linearad);

                            } else {
                              AMI.showFbAd(Highlight.this, linearad, MiddlewareInterface.fbBannerAd,MiddlewareInterface.bannerType);
                            }
                        }
                    } else {
                        if (MiddlewareInterface.serviceProvider.equalsIgnoreCase("1")) {

                            AMI.showGoogleAd(Highlight.this, linearad, MiddlewareInterface.googleBannerAd,MiddlewareInterface.bannerType);
                        } else {
                            AMI.showFbAd(Highlight.this, linearad, MiddlewareInterface.fbBannerAd,MiddlewareInterface.bannerType);
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }



    /**
     * Fills the four parallel lists from db.getHighLight and builds the adapter. The book column
     * is parsed as an int and used as a zero-based index into R.array.Book, so a stored '0' shows
     * the array's first name. The adapter gets these names, not the raw numbers, in its
     * hightightBook slot.
     */
    public void callAdapter() {
        runOnUiThread(new Runnable() {
            public void run() {
                ArrayList<ArrayList<String>> highLight = null;
                try {
                    highLight = db.getHighLight();


                    try {
                        // Local list of display names; it shadows the field of the same name,
                        // which callAdapter leaves untouched.
                        ArrayList<String> selectedBook = new ArrayList<String>();
                        for (int i = 0; i < highLight.size(); i++) {

                            try {
                                highlightVerse.add(highLight.get(i).get(0));// verse
                                highlightColor.add(highLight.get(i).get(1));// highlight color
                                hightightBook.add(highLight.get(i).get(2));// book
                                hightightchap.add(highLight.get(i).get(3));// chapter

                                String[] BooksArray = getResources().getStringArray(R.array.Book);
                                int booknumber = Integer.parseInt(hightightBook.get(i));
                                String selectedbook = BooksArray[booknumber];
                                selectedBook.add(myUnicodeUtil.tsc2unicode(selectedbook));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        }
                        // The adapter takes the lists by reference, and ArrayAdapter is backed by
                        // highlightVerse, so its row count is the number of verse entries.
                        highlightAdapter = new Highlight_Adapter(Highlight.this, R.layout.highlight_adapter_layout, highlightVerse,
                                highlightColor, selectedBook, hightightchap);

                        listview.setAdapter(highlightAdapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }


    /**
     * Opens the detail screen at the first selected highlight, in list-position order. With check
     * set, menushareUsage1 returns every selected verse joined by '</b><br><br>'. The first
     * whitespace token of that text is taken as the verse number, and the part before the first
     * '</b>' is sent to db.getHighlightBook, which returns 'book~chapter'. The loop repeats this
     * for each selected row, but every pass yields the same text.
     */
    private void gotoVerse() {
        try {
            String versebook = null, chapverse = null, str5 = null, finalBook = null, finalChapter = null, Scanverse = null;

            String[] verses = new String[5];
            String[] bookname = getResources().getStringArray(R.array.Book);
            SparseBooleanArray selectedIds = highlightAdapter.getSelectedIds();
            try {
                String book = null;
                for (int i = 0; i < selectedIds.size(); i++) {
                    if (selectedIds.valueAt(i)) {
                        check = true;
                        String versetext = menushareUsage1();
                        verses = versetext.split("\\s+"); //one or more whitespace
                        String[] versetext2 = versetext.split("</b>");
                        book = db.getHighlightBook(String.valueOf(versetext2[0]));

                    }
                }

                // Example: a first verse text '5 ...' and a lookup result '0~3' give scanverse 5,
                // b 0 and c 3. str5 then becomes the first book name followed by ' 3:5'.
                Scanverse = verses[0];
                int scanverse = Integer.parseInt(Scanverse);
                String[] p = book.split("~");
                String highBook = p[0];
                String highChap = p[1];
                int b = Integer.parseInt(highBook);
                int c = Integer.parseInt(highChap);
                str5 = Bookchap_Of_Selectverse(b, c, scanverse);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The label is split back apart: the text before ':' is 'name chapter' and the text
            // after it is the verse. With three words the first two are rejoined with a space;
            // with four, the first three are rejoined with spaces. The last
            // word is always the chapter.
            String[] s1 = str5.split(":");
            if (s1.length > 1) {
                versebook = s1[0]; //Genesis 1
                chapverse = s1[1];  //2
            }
            String[] words2 = versebook != null ? versebook.split(" ") : new String[0];
            if (words2.length > 3) {
                finalBook = words2[0] + " " + words2[1] + " " + words2[2];
                finalChapter = words2[3];
            } else if (words2.length > 2) {
                finalBook = words2[0] + " " + words2[1];
                finalChapter = words2[2];
            } else {
                finalBook = words2[0];
                finalChapter = words2[1];
            }

            // Finds the name's index in R.array.Book ignoring case. The last match wins, and no
            // match leaves 0, which becomes book number 1 below.
            int booordr = 0;
            for (int i = 0; i < bookname.length; i++)
                if (finalBook.trim().equalsIgnoreCase(bookname[i])) {
                    booordr = i;
                }

            // BibleDetailActivity is given a one-based book number as a string, while
            // Bookchap_Of_Selectverse used a zero-based index.
            String booknum = String.valueOf(booordr + 1);
            String chapNum = finalChapter;
            String verse = chapverse != null ? chapverse.trim() : null;
            int chap_num = Integer.parseInt(chapNum);
            int verse_num = Integer.parseInt(verse);
            // Continuing the example: Bindex '1', Bspos 3 and flag_verse 5. verseofday_check is
            // always true from here.
            Intent intent = new Intent(this, BibleDetailActivity.class);
            Bundle verseBundle = new Bundle();
            verseBundle.putString("Bindex", booknum + "");
            verseBundle.putInt("Bspos", chap_num);
            verseBundle.putInt("flag_verse", verse_num);
            verseBundle.putBoolean("verseofday_check", true);
            startActivityForResult(intent.putExtras(verseBundle), 111);
            // Right after starting the detail screen this runs the back logic, which normally
            // finishes this activity and may show an interstitial first.
            onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the list after a delete from a fresh db.getHighLight read: the four lists are
     * emptied and callAdapter fills them again. A new adapter also starts with an empty selection.
     */
    private void setAdapter() {
        highlightVerse.clear();
        highlightColor.clear();
        hightightBook.clear();
        hightightchap.clear();
        callAdapter();
    }


    /**
     * ArrayAdapter backed by highlightVerse; each row shows the verse with its stored style, the
     * book name and '-chapter'. Selection lives in mSelectedItemsIds keyed by list position.
     * Deselecting deletes the key, so entries exist only for selected rows, size() is the selected
     * count and every stored value is true.
     */
    private class Highlight_Adapter extends ArrayAdapter<String> {

        private Context context;
        /**
         * The hightightBook list here receives the display names built by callAdapter (which
         * setAdapter also runs), not the raw book numbers.
         */
        ArrayList<String> highlightVerse, highlightColor, hightightBook, hightightchap;
        public SparseBooleanArray mSelectedItemsIds;
        public SparseBooleanArray mSelectedItemsbgs;
        public SparseBooleanArray mSelectedItemsIdsMenu;


        public Highlight_Adapter(Context context, int resource, ArrayList<String> highlightVerse,
                                 ArrayList<String> highlightColor, ArrayList<String> hightightBook, ArrayList<String> hightightchap) {

            super(context, resource, highlightVerse);
            this.highlightVerse = highlightVerse;
            this.highlightColor = highlightColor;
            this.hightightBook = hightightBook;
            this.hightightchap = hightightchap;
            this.context = context;
            mSelectedItemsIds = new SparseBooleanArray();
            mSelectedItemsbgs = new SparseBooleanArray();
            mSelectedItemsIdsMenu = new SparseBooleanArray();
            // Collapses the action rows whenever a new adapter is built.
            highlightAdapter = this;
            closeFAB();

        }

        /**
         * Builds one row, reusing convertView when given. The stored colour field picks the style:
         * 'B' means bold, 'U' means underlined, and anything else is parsed as a colour and
         * painted as a background span over the whole verse, with a darker replacement colour in
         * night mode. Selection styling and the final text assignment come last, so they override
         * what the style branches set on a recycled view.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {


            View v = null;
            Spannable wordtoSpan = null;
            TextView tv, verseBook, verseChapNum;
            LinearLayout highLightLayout;
            RelativeLayout relativeLayout;
            try {
                if (convertView == null) {
                    LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    v = vi.inflate(R.layout.highlight_adapter_layout, parent, false);
                } else {
                    v = convertView;
                }
            } catch (Exception e) {
                e.printStackTrace();
                // If inflating fails, v is still null here, and null is what the list receives.
                return v;
            }
            try {
                tv = (TextView) v.findViewById(R.id.txtenglish_t); // verse text
                verseBook = (TextView) v.findViewById(R.id.verseBook_tv);
                verseChapNum = (TextView) v.findViewById(R.id.verseChap_tv);
                highLightLayout = (LinearLayout) v.findViewById(R.id.highlightLayout);
                relativeLayout = (RelativeLayout) v.findViewById(R.id.relativeHighLight);

                // Font size comes from the shared preference 'fontsize' in sp, defaulting to 18.
                int fontsize = PreferenceManager.getDefaultSharedPreferences(context).getInt("fontsize", 18);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontsize);
            } catch (Exception e) {
                e.printStackTrace();
                return v;
            }


            if (tv != null) {
                try {

                    // Verse, book and chapter views are shown only for lIntlanguage 1 or 2 and
                    // hidden for any other value.
                    if (MiddlewareInterface.lIntlanguage == 1 || MiddlewareInterface.lIntlanguage == 2) {
                        tv.setVisibility(View.VISIBLE);
                        verseBook.setVisibility(View.VISIBLE);
                        verseChapNum.setVisibility(View.VISIBLE);
                    } else {
                        tv.setVisibility(View.GONE);
                        verseBook.setVisibility(View.GONE);
                        verseChapNum.setVisibility(View.GONE);
                    }
                    String txtenglish_t = highlightVerse.get(position);

                    // replace drops every newline, not just the trailing one: 'a\nb\n' becomes
                    // 'ab'.
                    if (txtenglish_t.endsWith("\n")) {
                        txtenglish_t = txtenglish_t.replace("\n", "");
                    }
                    // Converted with myUnicodeUtil.tsc2unicode. The span lengths below are
                    // measured on the converted text, so they match this string rather than the
                    // stored one.
                    wordtoSpan = new SpannableString(myUnicodeUtil.tsc2unicode(txtenglish_t));

                    String.valueOf(wordtoSpan);
                    strColor = highlightColor.get(position);
                    // Bold rows: in night mode the row containers go black and the text white; in
                    // light mode the layout colours are kept.
                    if (strColor.equalsIgnoreCase("B")) {

                        tv.setTypeface(Typeface.DEFAULT_BOLD);

                        if (MiddlewareInterface.Font_color != 0) {
                            highLightLayout.setBackgroundColor(Color.parseColor("#000000"));
                            relativeLayout.setBackgroundColor(Color.parseColor("#000000"));
                            tv.setTextColor(Color.parseColor("#ffffff"));
                        }
                    } else if (strColor.equalsIgnoreCase("U")) {

                        tv.setTypeface(null, Typeface.NORMAL);
                        tv.setPaintFlags(tv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

                        if (MiddlewareInterface.Font_color != 0) {
                            highLightLayout.setBackgroundColor(Color.parseColor("#000000"));
                            relativeLayout.setBackgroundColor(Color.parseColor("#000000"));
                            tv.setTextColor(Color.parseColor("#ffffff"));

                        }
                    } else {
                        // Colour rows: the underline flag is cleared first, because a recycled
                        // view may still carry it from an underlined row.
                        tv.setTypeface(null, Typeface.NORMAL);
                        tv.setPaintFlags(tv.getPaintFlags() & (~Paint.UNDERLINE_TEXT_FLAG));

                        int k = 0;
                        if (MiddlewareInterface.Font_color == 0) {
                            // In light mode the white ColoredUnderlineSpan is laid over the text
                            // and the stored colour string is parsed directly. A string that
                            // Color.parseColor rejects throws and skips the rest of this block,
                            // though the text is still set further down.
                            wordtoSpan.setSpan(new ColoredUnderlineSpan(Color.WHITE), 0, myUnicodeUtil.tsc2unicode(txtenglish_t).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            k = Color.parseColor(strColor);
                        } else {
                            highLightLayout.setBackgroundColor(Color.parseColor("#000000"));
                            relativeLayout.setBackgroundColor(Color.parseColor("#000000"));
                            tv.setTextColor(Color.parseColor("#FFFFFF"));

                            // darker variants of the highlight colours for night mode
                            try {
                                h_color1 = "#c15a5a";
                                h_color2 = "#bd5636";
                                h_color3 = "#2e4049";
                                h_color4 = "#5c3333";
                                h_color5 = "#c7a806";
                                h_color6 = "#676792";
                                h_color7 = "#5f78a1";
                                h_color8 = "#74583a";
                                h_color9 = "#c77e38";
                                h_color10 = "#855555";
                                h_color11 = "#895686";
                                h_color12 = "#73813e";

                                // Night mode maps each known stored colour to its darker
                                // replacement by exact, case-sensitive string match. Any other
                                // string leaves k at 0, a fully transparent colour, so no
                                // background shows.
                                switch (strColor) {
                                    case "#FFC1C1":
                                        k = Color.parseColor(h_color1);
                                        break;
                                    case "#c1c1ee":
                                        k = Color.parseColor(h_color6);
                                        break;
                                    case "#EEDC82":
                                        k = Color.parseColor(h_color5);
                                        break;
                                    case "#6fb2e2":
                                        k = Color.parseColor(h_color3);
                                        break;
                                    case "#FF8C69":
                                        k = Color.parseColor(h_color2);
                                        break;
                                    case "#BC8F8F":
                                        k = Color.parseColor(h_color10);
                                        break;
                                    case "#c2d0e7":
                                        k = Color.parseColor(h_color7);
                                        break;
                                    case "#ffbdd4":
                                        k = Color.parseColor(h_color4);
                                        break;
                                    case "#FFA54F":
                                        k = Color.parseColor(h_color9);
                                        break;
                                    case "#80f032e6":
                                        k = Color.parseColor(h_color11);
                                        break;
                                    case "#ceb599":
                                        k = Color.parseColor(h_color8);
                                        break;
                                    case "#B3C95A":
                                        k = Color.parseColor(h_color12);
                                        break;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                k = 0;
                            }
                            // Night-mode rows get a black ColoredUnderlineSpan instead of the
                            // white one.
                            wordtoSpan.setSpan(new ColoredUnderlineSpan(Color.BLACK), 0, myUnicodeUtil.tsc2unicode(txtenglish_t).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        // Both modes end with the chosen colour as a background span over the full
                        // converted text.
                        wordtoSpan.setSpan(new BackgroundColorSpan((k)), 0, myUnicodeUtil.tsc2unicode(txtenglish_t).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                    // Sets the verse, the book name and the chapter prefixed with '-', using
                    // MiddlewareInterface.tf, bold only for 'B' rows. The same assignments are
                    // made again after the selection styling below, and those are the ones the row
                    // finally shows.
                    if (MiddlewareInterface.bRendering)
                        if (strColor.equalsIgnoreCase("B")) {

                            tv.setText(wordtoSpan);
                            verseBook.setText(hightightBook.get(position));
                            verseChapNum.setText("-" + hightightchap.get(position));

                            tv.setTypeface(MiddlewareInterface.tf, Typeface.BOLD);
                            verseBook.setTypeface(MiddlewareInterface.tf, Typeface.BOLD);
                            verseChapNum.setTypeface(MiddlewareInterface.tf, Typeface.BOLD);


                        } else {

                            tv.setText(wordtoSpan);
                            verseBook.setText(hightightBook.get(position));
                            verseChapNum.setText("-" + hightightchap.get(position));

                            tv.setTypeface(MiddlewareInterface.tf);
                            verseBook.setTypeface(MiddlewareInterface.tf);
                            verseChapNum.setTypeface(MiddlewareInterface.tf);
                        }
                    else
                        if (strColor.equalsIgnoreCase("B")) {

                            tv.setText(wordtoSpan);
                            verseBook.setText(hightightBook.get(position));
                            verseChapNum.setText("-" + hightightchap.get(position));

                            tv.setTypeface(MiddlewareInterface.tf, Typeface.BOLD);
                            verseBook.setTypeface(MiddlewareInterface.tf, Typeface.BOLD);
                            verseChapNum.setTypeface(MiddlewareInterface.tf, Typeface.BOLD);


                        } else {

                            tv.setText(wordtoSpan);
                            verseBook.setText(hightightBook.get(position));
                            verseChapNum.setText("-" + hightightchap.get(position));

                            tv.setTypeface(MiddlewareInterface.tf);
                            verseBook.setTypeface(MiddlewareInterface.tf);
                            verseChapNum.setTypeface(MiddlewareInterface.tf);
                        }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Selection styling; because selectedPos is always -1, this runs for every row. A
            // selected row gets the underline flag, a fixed accent text colour and a white
            // background span added to wordtoSpan before it is set again below. An unselected row
            // gets the palette's black or white text, and a bold row has its underline flag
            // cleared, undoing styling a recycled view may carry.
            try {
                if (selectedPos != position) {
                    if (mSelectedItemsIds.get(position)) {
                        tv.setPaintFlags(tv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                        tv.setTextColor(Color.parseColor("#f08023"));
                        wordtoSpan.setSpan(new BackgroundColorSpan(Color.WHITE), 0,
                                tv.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    } else {
                        if (MiddlewareInterface.Font_color == 0) {
                            tv.setTextColor(Color.parseColor("#000000"));
                            verseBook.setTextColor(Color.parseColor("#000000"));
                            verseChapNum.setTextColor(Color.parseColor("#000000"));
                        } else {
                            tv.setTextColor(Color.parseColor("#FFFFFF"));
                            verseBook.setTextColor(Color.parseColor("#FFFFFF"));
                            verseChapNum.setTextColor(Color.parseColor("#FFFFFF"));
                        }
                        if (tv.getTypeface() != null && tv.getTypeface().getStyle() == Typeface.BOLD) {
                            tv.setPaintFlags(tv.getPaintFlags() & (~Paint.UNDERLINE_TEXT_FLAG));
                        }


                    }
                }


                if (MiddlewareInterface.bRendering)
                    if (strColor.equalsIgnoreCase("B")) {

                        tv.setText(wordtoSpan);
                        verseBook.setText(hightightBook.get(position));
                        verseChapNum.setText("-" + hightightchap.get(position));

                        tv.setTypeface(MiddlewareInterface.tf, Typeface.BOLD);
                        verseBook.setTypeface(MiddlewareInterface.tf, Typeface.BOLD);
                        verseChapNum.setTypeface(MiddlewareInterface.tf, Typeface.BOLD);


                    } else {

                        tv.setText(wordtoSpan);
                        verseBook.setText(hightightBook.get(position));
                        verseChapNum.setText("-" + hightightchap.get(position));

                        tv.setTypeface(MiddlewareInterface.tf);
                        verseBook.setTypeface(MiddlewareInterface.tf);
                        verseChapNum.setTypeface(MiddlewareInterface.tf);
                    }
                else
                    if (strColor.equalsIgnoreCase("B")) {

                    tv.setText(wordtoSpan);
                    verseBook.setText(hightightBook.get(position));
                    verseChapNum.setText("-" + hightightchap.get(position));

                    tv.setTypeface(MiddlewareInterface.tf, Typeface.BOLD);
                    verseBook.setTypeface(MiddlewareInterface.tf, Typeface.BOLD);
                    verseChapNum.setTypeface(MiddlewareInterface.tf, Typeface.BOLD);


                } else {

                    tv.setText(wordtoSpan);
                    verseBook.setText(hightightBook.get(position));
                    verseChapNum.setText("-" + hightightchap.get(position));

                    tv.setTypeface(MiddlewareInterface.tf);
                    verseBook.setTypeface(MiddlewareInterface.tf);
                    verseChapNum.setTypeface(MiddlewareInterface.tf);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            return v;
        }

        /**
         * flag 1 flips the row, adding or removing it; flag 2 only ever adds it; other flags do
         * nothing. The current value comes from get(position), which is false for an absent key.
         */
        public void toggleSelection(int position, int flag) {
            try {

                if (flag == 1) {
                    selectView(position, !mSelectedItemsIds.get(position));
                } else if (flag == 2) {
                    selectView1(position, !mSelectedItemsIds.get(position));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Add-only variant: a false value is ignored, so a row that is already selected stays
         * selected.
         */
        private void selectView1(int position, boolean value) {
            try {
                if (value)
                    mSelectedItemsIds.put(position, value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Adds a selected row, or deletes its key when deselected, which keeps size() equal to the
         * selected count. fabShare and shareTV are then hidden and made unclickable for two or
         * more selections, and shown again for zero or one.
         */
        private void selectView(int position, boolean value) {

            try {

                if (value)
                    mSelectedItemsIds.put(position, value);
                else
                    mSelectedItemsIds.delete(position);
                if (highlightAdapter.mSelectedItemsIds.size() > 1) {

                    fabShare.startAnimation(animationfab_close);
                    shareTV.startAnimation(animationfab_close);
                    fabShare.setVisibility(View.GONE);
                    shareTV.setVisibility(View.GONE);
                    fabShare.setClickable(false);
                    shareTV.setClickable(false);

                } else {
                    fabShare.startAnimation(animationfab_open);
                    shareTV.startAnimation(animationfab_open);
                    fabShare.setVisibility(View.VISIBLE);
                    shareTV.setVisibility(View.VISIBLE);
                    fabShare.setClickable(true);
                    shareTV.setClickable(true);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public int getSelectionCount() {
            return mSelectedItemsIds.size();
        }

        /**
         * Returns the live array, not a copy, so callers that toggle through the adapter see the
         * changes in it.
         */
        public SparseBooleanArray getSelectedIds() {
            return mSelectedItemsIds;
        }

        /**
         * Replaces the array instead of clearing it, so a reference taken earlier through
         * getSelectedIds, such as the activity's selected field, keeps its old entries.
         */
        public void removeSelection() {
            mSelectedItemsIds = new SparseBooleanArray();

        }

    }

    /**
     * Span that underlines its range in a chosen colour rather than the text colour. mColor is
     * fixed at construction: getView uses white for light rows and black for night rows.
     */
    final class ColoredUnderlineSpan extends CharacterStyle implements UpdateAppearance {
        private final int mColor;

        public ColoredUnderlineSpan(int color) {

            mColor = color;

        }

        /**
         * Called whenever the text is measured or drawn, so the reflective lookup below is
         * repeated each time.
         */
        @Override
        public void updateDrawState(TextPaint p) {

            try {

                // Looks up a two-argument setUnderlineText(int, float) on TextPaint and calls it
                // with the colour and a thickness of 28.
                TextPaint.class.getMethod("setUnderlineText", int.class, float.class)
                        .invoke(p, mColor, 28.0f);
            } catch (Exception e) {

                // Any failure of the lookup or the call lands here and falls back to the public
                // setUnderlineText(true), which underlines in the text's own colour.
                p.setUnderlineText(true);
            }
        }
    }


    /**
     * Shows the three action rows and their buttons and labels, runs the shared open animation on
     * each and makes them clickable. Unlike closeFAB, it does not look at the selection.
     */
    private void openFAB() {
        try {
            gotoVerseLayout.setVisibility(View.VISIBLE);
            deleteLayout.setVisibility(View.VISIBLE);
            shareLayout.setVisibility(View.VISIBLE);


            fabGotoVerse.setVisibility(View.VISIBLE);
            gotoVerseTV.setVisibility(View.VISIBLE);
            fabDelete.setVisibility(View.VISIBLE);
            deleteTV.setVisibility(View.VISIBLE);
            fabShare.setVisibility(View.VISIBLE);
            shareTV.setVisibility(View.VISIBLE);


            fabDelete.startAnimation(animationfab_open);
            gotoVerseTV.startAnimation(animationfab_open);
            fabDelete.startAnimation(animationfab_open);
            deleteTV.startAnimation(animationfab_open);
            shareTV.startAnimation(animationfab_open);
            fabShare.startAnimation(animationfab_open);
            fabGotoVerse.startAnimation(animationfab_open);


            fabGotoVerse.setClickable(true);
            gotoVerseTV.setClickable(true);
            fabDelete.setClickable(true);
            deleteTV.setClickable(true);
            fabShare.setClickable(true);
            shareTV.setClickable(true);

        }
        catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * Builds a 'Name chapter:verse' label, with bookNo as a zero-based index into R.array.Book;
     * for example (2, 4, 7) gives the third name followed by ' 4:7'. An index outside the array is
     * printed and null is returned, which callers then split or pass on.
     */
    private String Bookchap_Of_Selectverse(int bookNo, int chapNo, int verseno) {
        String Str = null;
        try {
            String[] bookname = getResources().getStringArray(R.array.Book);
            Str = bookname[bookNo] + " " + chapNo + ":" + verseno;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Str;
    }

    /**
     * Hides the action rows only when no row is selected; while any selection exists it changes
     * nothing, so callers can run it after every action. Rows become INVISIBLE and keep their
     * space, while buttons and labels become GONE and unclickable.
     */
    private void closeFAB() {
        try {
        if(highlightAdapter.mSelectedItemsIds!=null && highlightAdapter.mSelectedItemsIds.size()>0){

        }
        else {
            gotoVerseLayout.setVisibility(View.INVISIBLE);
            deleteLayout.setVisibility(View.INVISIBLE);
            shareLayout.setVisibility(View.INVISIBLE);

            fabGotoVerse.setVisibility(View.GONE);
            gotoVerseTV.setVisibility(View.GONE);
            fabDelete.setVisibility(View.GONE);
            deleteTV.setVisibility(View.GONE);
            fabShare.setVisibility(View.GONE);
            shareTV.setVisibility(View.GONE);


            fabDelete.startAnimation(animationfab_close);
            gotoVerseTV.startAnimation(animationfab_close);
            fabDelete.startAnimation(animationfab_close);
            deleteTV.startAnimation(animationfab_close);
            shareTV.startAnimation(animationfab_close);
            fabShare.startAnimation(animationfab_close);
            fabGotoVerse.startAnimation(animationfab_close);

            fabGotoVerse.setClickable(false);
            gotoVerseTV.setClickable(false);
            fabDelete.setClickable(false);
            deleteTV.setClickable(false);
            fabShare.setClickable(false);
            shareTV.setClickable(false);

        }}
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Shares the selected highlights as text. It gets the joined text from menushareUsage1 with
     * check set, converts it with tsc2unicode and takes the first whitespace token as the verse
     * number. The text up to the first line break goes to db.getHighlightBook for 'book~chapter'.
     * From these it sets the static book, chapter and verse, collects all selected verses in
     * position order and hands them to menuShare. It always returns null.
     */
    public String menushareUsage() {
        try {
            SparseBooleanArray selected = highlightAdapter.getSelectedIds();
            int bNo = 0, cNo = 0;
            String verses = "", versebook = null, chapverse = null, finalBook = null, finalChapter = null;
            String[] Bookverse = new String[5];
            String[] bookname = getResources().getStringArray(R.array.Book);
            String book = "";

            for (int i = 0; i < selected.size(); i++) {
                if (selected.valueAt(i)) {

                    check = true;
                    String versetext = menushareUsage1();
                    String versetext1 = myUnicodeUtil.tsc2unicode(versetext);
                    String[] Bookverse1 = versetext1.split("\\s{2,}");
                    String string1 = versetext1;
                    String[] Bookverse2 = string1.split("\\s+"); //one or more whitespace
                    String[] versetext2 = versetext.split("</b>");
                    Bookverse = Bookverse2;
                    book = db.getHighlightBook(String.valueOf(versetext2[0]));
                }
            }

            // The first token must be a number; otherwise NumberFormatException ends the method in
            // the outer handler and nothing is shared.
            int vno = Integer.parseInt(Bookverse[0]);
            // A null lookup or unparsable fields leave bNo and cNo at 0, so the label falls back
            // to the first book name and chapter 0.
            if (book != null) {
                try {
                    String[] p = book.split("~");

                    bNo = Integer.parseInt(p[0]);
                    cNo = Integer.parseInt(p[1]);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            String str3 = Bookchap_Of_Selectverse(bNo, cNo, vno);

            String[] s1 = str3 != null ? str3.split(":") : new String[0];

            if (s1 != null && s1.length > 1) {
                versebook = s1[0];
                chapverse = s1[1];
            }
            // Same label split as in gotoVerse. Three words rejoin the first two with a space,
            // four rejoin the first three with spaces, and the last word is the chapter.
            String[] words2 = versebook != null ? versebook.split(" ") : new String[0];
            if (words2.length > 3) {
                finalBook = words2[0] + " " + words2[1] + " " + words2[2];
                finalChapter = words2[3];
            } else if (words2.length > 2) {
                finalBook = words2[0] + " " + words2[1];
                finalChapter = words2[2];
            } else {
                finalBook = words2[0];
                finalChapter = words2[1];
            }
            int pos = 0;
            for (int i = 0; i < bookname.length; i++)
                if (finalBook.trim().equalsIgnoreCase(bookname[i])) {
                    pos = i;
                }
            // Qualified because the local String book shadows the static int field here.
            Highlight.book = pos + 1;
            chapter = Integer.parseInt(finalChapter);
            // parseInt(null) throws NumberFormatException, so a label without ':' also ends in the
            // outer handler.
            verse = Integer.parseInt(chapverse != null ? chapverse.trim() : null);
            String str = "", str2 = "";
            int[] sort;
            // Keys are joined in reverse as 'k~k~', and listsorting returns them in ascending
            // order. For keys 2 and 5 the string is '5~2~', split drops the trailing empty field,
            // and sort becomes [2, 5].
            for (int i1 = selected.size() - 1; i1 >= 0; i1--) {
                str = str + selected.keyAt(i1) + "~";
            }
            if (!str.equalsIgnoreCase(""))
                sort = listsorting(str);
            else
                sort = null;
            // Because every stored value is true, index i1 walks sort in step. Verses are appended
            // in list order and their one-based positions go to str2, such as '3~6~' for rows 2
            // and 5.
            for (int i1 = 0; i1 < selected.size(); i1++) {
                if (selected.valueAt(i1)) {
                    if (sort != null)
                        verses = verses + highlightVerse.get(sort[i1]) + "</b><br><br>";
                    else
                        verses = verses + highlightVerse.get(0) + "</b><br><br>";
                    str2 = str2 + (sort[i1] + 1) + "~";
                }
            }

            int mode = 2;
            menuShare(mode, verses, str2);


        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Joins the selected verses in ascending list position, each followed by '</b><br><br>'. Rows
     * 2 and 5 give verse 2, the separator, verse 5 and the separator, with pos '3~6~'. With check
     * true the text is returned to the caller; otherwise it is shared through menuShare and null
     * is returned. check is not reset here, so it stays true for later calls.
     */
    public String menushareUsage1() {
        try {
            SparseBooleanArray selected = highlightAdapter.getSelectedIds();
            String verses = "";
            int[] sort;
            String str = "", pos = "";
            for (int i1 = selected.size() - 1; i1 >= 0; i1--) {
                str = str + selected.keyAt(i1) + "~";
            }
            if (!str.equalsIgnoreCase(""))
                sort = listsorting(str);
            else
                sort = null;

            for (int i = 0; i < selected.size(); i++) {
                if (selected.valueAt(i)) {

                    if (sort != null)
                        verses = verses + highlightVerse.get(sort[i]) + "</b><br><br>";
                    else
                        verses = verses + highlightVerse.get(0) + "</b><br><br>";

                    pos = pos + (sort[i] + 1) + "~";
                }
            }

            int mode = 2;

            // check.equals(true) compares against the boxed Boolean true, so a false check falls
            // through to sharing.
            if (check.equals(true)) return verses;
            menuShare(mode, verses, pos);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * For any id other than 9 with a non-empty selection, it records the one-based position of
     * each selected row, leaving the last in current_Pos. It then passes id on to menuShare_1,
     * which opens the image share only for id 0. An empty selection shows the 'Please Select
     * Verse' toast.
     */
    public void menusUsage1(int id, SparseBooleanArray selected) {
        try {
            int flag = 2;

            String menuSelect = "";
            if (selected.size() != 0) {
                if (id != 9) {
                    int[] sort;
                    String str = "", pos = "";
                    for (int i = selected.size() - 1; i >= 0; i--) {
                        str = str + selected.keyAt(i) + "~";
                    }
                    if (!str.equalsIgnoreCase(""))
                        sort = listsorting(str);
                    else
                        sort = null;

                    for (int i = 0; i < selected.size(); i++) {
                        if (selected.valueAt(i)) {
                            pos = pos + (current_Pos = sort[i] + 1) + "~";
                        }
                    }
                    try {
                        // equalsIgnoreCase(null) returns false, so id is left as passed.
                        if (menuSelect.equalsIgnoreCase(null)) {
                            id = 0;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    menuShare_1(current_Pos, flag, menuSelect, pos, id, "");

                }
            } else {
                Toast.makeText(Highlight.this, "Please Select Verse", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Re-enables the list and, for id 0, opens the image share for the first selected verse.
     */
    private void menuShare_1(int position, int flag, String menuSelect, String pos, int id, String text) {
        try {
            listview.setEnabled(true);
            if (id == 0) {
                openImgShare();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * In mode 2 every '~'-separated field of str must parse as an int, so an empty or malformed
     * position list throws to the caller before anything is shared. The text then goes to
     * Others_share.
     */
    private void menuShare(int mode, String verses, String str) {
        if (mode == 2) {
            String[] strArr = str.split("~");
            int[] versePosTests = new int[strArr.length];
            for (int i = 0; i < strArr.length; i++)
                versePosTests[i] = Integer.parseInt(strArr[i]);
        }
        Others_share(verses);
    }


    /**
     * On return from the detail or share screens, the selection is cleared and the list is
     * redrawn. The palette is reapplied from the current Font_color: light for 0, night_mode
     * colours for 1.
     */
    @Override
    protected void onResume() {
        try {
            closeFAB();
            if (highlightAdapter != null) {
                highlightAdapter.removeSelection();
                highlightAdapter.notifyDataSetChanged();
                animationvisibleCheck = false;
            }
            if (MiddlewareInterface.Font_color == 0) {
                top.setBackgroundColor(ContextCompat.getColor(this, R.color.default_bg));
                listview.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                content_frame.setBackgroundColor(ContextCompat.getColor(this, R.color.white));

            }
            if (MiddlewareInterface.Font_color == 1) {
                listview.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode));
                top.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode2));
                content_frame.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode));

            }
            super.onResume();

        }
        catch (Exception e){
            e.printStackTrace();
        }


    }

    /**
     * Asks for confirmation before deleting. On Yes, every selected row in list order is removed
     * with db.DeleteHighLight using its verse text as the key, with a toast for each. setAdapter
     * then rebuilds the list with a fresh adapter and an empty selection. On No the list is still
     * rebuilt and closeFAB runs.
     */
    private void Deleteverse() {
        try {
            AlertDialog.Builder delBooksCNo = new AlertDialog.Builder(this);
            delBooksCNo.setMessage("Do you want to delete the selected verses?");
            // Cancelable, so the back key dismisses the dialog without deleting or rebuilding.
            delBooksCNo.setCancelable(true);
            delBooksCNo.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {

                    try {
                        int[] sort;
                        SparseBooleanArray selected = highlightAdapter.getSelectedIds();
                        String str = "";
                        // Keys are joined as 'k~k~' and sorted ascending by listsorting, as in the
                        // share methods.
                        for (int i = selected.size() - 1; i >= 0; i--) {
                            str = str + selected.keyAt(i) + "~";
                        }
                        if (!str.equalsIgnoreCase(""))
                            sort = listsorting(str);
                        else
                            sort = null;
                        // Rows are deleted from the database only; the in-memory lists still hold
                        // them until setAdapter reloads.
                        for (int i = 0; i < selected.size(); i++) {
                            if (selected.valueAt(i)) {
                                int pos;
                                if (sort != null)
                                    pos = sort[i];
                                else
                                    pos = 0;
                                String verseText = highlightVerse.get(pos);
                                db.DeleteHighLight(verseText);
                                Toast.makeText(getApplicationContext(), "Deleted From Highlight", Toast.LENGTH_LONG).show();
                            }
                        }

                        setAdapter();
                        dialog.cancel();
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
            delBooksCNo.setNegativeButton("No", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {

                    highlightAdapter.notifyDataSetChanged();
                    setAdapter();
                    dialog.cancel();
                    closeFAB();
                }
            });
            delBooksCNo.create().show();
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Opens the image share for the first selected verse in list order. The text before the first
     * '</b>' is that verse. Its first whitespace token is parsed as the verse number, its lookup
     * gives 'book~chapter', and bookV is the label from Bookchap_Of_Selectverse. Results come back
     * with request code 1, and the next screen enters with the zoom_in animation.
     */
    public void openImgShare() {
        try {
            int bNo = 0, cNo = 0;
            String verseno = "";
            String[] Bookverse = new String[5];
            String[] bookname = getResources().getStringArray(R.array.Book);
            SparseBooleanArray selected = highlightAdapter.getSelectedIds();
            String verse = null;
            int vno;
            String book = "";
            for (int i = 0; i < selected.size(); i++) {
                if (selected.valueAt(i)) {
                    check = true;
                    String versetext = menushareUsage1();
                    Bookverse = versetext.split("\\s+"); //one or more whitespace
                    String[] versetext1 = versetext.split("</b>");
                    verse = String.valueOf(versetext1[0]);
                    book = db.getHighlightBook(String.valueOf(versetext1[0]));
                }
            }
            verseno = Bookverse[0];
            vno = Integer.parseInt(verseno);
            // A null lookup makes this split throw; the exception is caught below and nothing is
            // opened.
            String[] p = book.split("~");

            bNo = Integer.parseInt(p[0]);
            cNo = Integer.parseInt(p[1]);
            String str = Bookchap_Of_Selectverse(bNo, cNo, vno);
            // The leading verse number is parsed for the extra, and text is everything after
            // that number.
            String verseNo = verse.substring(0, verseno.length());
            String verse1 = verse.substring(verseno.length());
            Intent shareIntent = new Intent(getBaseContext(), ImageOptionActivity.class);
            Bundle b = new Bundle();
            b.putString("text", verse1);
            b.putString("bookV", str);
            b.putInt("verse", Integer.parseInt(verseNo));
            shareIntent.putExtras(b);
            startActivityForResult(shareIntent, 1);
            overridePendingTransition(R.anim.zoom_in, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Clears the selection first, so rows show unselected on their next redraw even if sharing
     * fails later. The joined text is converted, '~' becomes a space, and the listed tags and all
     * newlines are removed. DefaultImageShareActivity then gets it with the static book, chapter
     * and verse set earlier by menushareUsage.
     */
    private void Others_share(String verses) {
        String verse_Str = null;
        try {
            highlightAdapter.removeSelection();
            verse_Str = verses;
            verse_Str = getselectverse(verse_Str);
            // '~' is replaced again here, after getselectverse has already done so.
            verse_Str = verse_Str.replace('~', ' ');
            verse_Str = verse_Str.replace("<font><strong><small>", "");
            verse_Str = verse_Str.replace("</small></strong></font>", "");
            verse_Str = verse_Str.replace("<br/>", "");
            verse_Str = verse_Str.replace("</b>", "");
            verse_Str = verse_Str.replace("<br>", "");
            verse_Str = verse_Str.replace("<b>", "");
            verse_Str = verse_Str.replace("<b/>", "");
            verse_Str = verse_Str.replace("\n", "");
            Intent shareIntent = new Intent(getApplicationContext(), DefaultImageShareActivity.class);
            Bundle b = new Bundle();
            b.putString("text", verse_Str);
            b.putInt("book", book);
            b.putInt("chap", chapter);
            b.putInt("verse", verse);
            shareIntent.putExtras(b);
            startActivity(shareIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * If tsc2unicode throws, the string is returned with only the '~' replacement applied.
     */
    private String getselectverse(String verses) {
        try {

            verses = verses.replace('~', ' ');
            verses = myUnicodeUtil.tsc2unicode(verses);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return verses;
    }


    /**
     * Parses a '~'-separated list of ints and bubble-sorts it in ascending order; '5~2~' gives [2,
     * 5] because split drops the trailing empty field. If a field fails to parse, the exception is
     * printed and the array, already sized, is returned unsorted, with zeros in the slots not yet
     * filled.
     */
    public int[] listsorting(String str) {
        int num[] = new int[0];
        try {
            String[] strArr = str.split("~");
            num = new int[strArr.length];
            for (int i = 0; i < strArr.length; i++) {
                num[i] = Integer.parseInt(strArr[i]);
            }
            int array_length = num.length;
            for (int i = 0; i < array_length; i++) {
                for (int j = 1; j < (array_length - i); j++) {
                    if (num[j - 1] > num[j]) {
                        int temp = num[j - 1];
                        num[j - 1] = num[j];
                        num[j] = temp;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return num;
    }


    /**
     * Clears the selection and stays on the screen when animationvisibleCheck is true; nothing in
     * this class sets it to true, so back normally leaves. When an interstitial is loaded and the
     * app is not in the background, it is shown and counted under 'HighlightAd' before the
     * activity finishes. The activity finishes either way.
     */
    @Override
    public void onBackPressed() {
        try {
                if(animationvisibleCheck){
                    highlightAdapter.removeSelection();
                    highlightAdapter.notifyDataSetChanged();
                    animationvisibleCheck = false;
                    closeFAB();
                }
                else {
                    // googleInterstitialAdView is a shared static; when it is null, the activity
                    // simply finishes.
                    if (MiddlewareInterface.googleInterstitialAdView != null ) {
                        if(!MiddlewareInterface.isBackgroundRunning(Highlight.this)){
                            MiddlewareInterface.googleInterstitialAdView.show(Highlight.this);
                            MiddlewareInterface.increaseAdCount(this,"HighlightAd");
                        }
                        super.onBackPressed();
                    } else {
                        super.onBackPressed();
                    }
                }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }



}
