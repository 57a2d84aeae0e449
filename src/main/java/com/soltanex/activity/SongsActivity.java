/*
 * Shows the lyrics of one song from a songbook stored in the app's database. The song list of the
 * current book sits in a spinner, with previous/next buttons, a drawer for switching books, a
 * bookmark toggle, and a settings panel for font size, screen brightness and colour mode. onCreate
 * calls OncreateItems, which reads the launch extras, calls showChapter to fill the spinner and
 * the listrow ID list, and then calls showSelectedSongs and showSongs to render the chosen song.
 * Later song changes pass through the spinner's selection listener, and drawer picks reset the
 * song counter and call showChapter. Font size and colour mode live in MiddlewareInterface
 * statics, and onResume applies them; the settings handlers call onResume directly after each
 * change.
 */
package com.soltanex.activity;

import android.app.Notification;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.book.tamilbible.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.inmobi.monetization.IMBanner;
import com.inmobi.monetization.IMBannerListener;
import com.inmobi.monetization.IMErrorCode;
import com.soltanex.BaseActivity;
import com.soltanex.adapter.SpinnerAdapter;
import com.soltanex.database.DataBaseHelper;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.myUnicodeUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class SongsActivity extends BaseActivity {
    /**
     * Passed as the third argument to AMI.setFontsize. No code in this class assigns it, so it
     * keeps its default of 0 unless something outside the activity sets it.
     */
    public int counter;
    public int flag;
    /**
     * Cursor for the song row on screen. showSelectedSongs and showSongs replace it, and onDestroy
     * closes it.
     */
    private Cursor gcursor;
    /**
     * Cursor over the current book's rows (Title and ID). showChapter closes the previous one
     * before it replaces it.
     */
    private Cursor gcursor_chapter;
    private DataBaseHelper db;
    private ContentResolver cResolver;
    private Window window;
    /**
     * Brightness picked on the slider, in the system's 0–255 range. The slider listener never lets
     * it drop below 20.
     */
    private int brightness;
    Notification.Builder builder;
    private Animation animShow, animHide;
    MenuAdapters adapter;
    TextView txtfont, font_txt;
    SeekBar fontbar;
    public int lIntflag;
    private DrawerLayout mDrawerLayout;
    private ListView mDrawerList;
    View lineView;
    Button btn, btn_cancel;
    RelativeLayout toolbarRlayout;
    LinearLayout linearad;
    Toolbar toolbar;
    ActionBarDrawerToggle mDrawerToggle;
    private AdBannerListener adBannerListener;
    /**
     * One-based book number, used both for song queries and as the book saved with a bookmark. It
     * starts from the "flag" extra and showChapter then sets it to index + 1.
     */
    private int lIntBook;
    /**
     * Maps a spinner position to the database ID of that song. It is filled in the same loop as
     * the spinner titles, so index i here belongs to title i in the spinner.
     */
    List<Integer> listrow;
    ImageView mnext, mprev, bmkSongs, bookmarkimg;
    RelativeLayout prev_rlayout, next_rlayout, up_layout, slidingTopBar;
    ArrayList<List<String>> arrayListad;
    int pos;
    /**
     * isplays and isclose are set to false while the settings panel is open. Closing the panel
     * with the tick image sets isplays back to true.
     */
    boolean isplays = true;
    boolean isclose = true;
    Spinner spim;
    /**
     * Counts onItemSelected calls over the activity's lifetime. The listener loads a song only
     * once the count passes 1. This skips the first callback, which the Spinner delivers for its
     * initial selection, so the song OncreateItems already rendered is not loaded a second time.
     */
    int spinFirst = 0;
    public int spareFive = 5;
    public int spareSix = 6;
    public int spareSeven = 7;
    public int spareEight = 8;
    public int spareNine = 9;
    public int spareTen = 10;
    public int spareEleven = 11;
    TextView msongs, mtitle_sub, txt_title, titleOf_Songs;
    ToggleButton Nighttglbtn;
    ListView menucatListview;
    private SeekBar brightbar;
    ImageButton btnsettings,btnDayMode,btnNightMode,btnDefaultMode,btn_defaulttxts;
    Switch switchButton;
    /**
     * Value of the "pos" extra. It is passed to showSelectedSongs as the chapter to query.
     */
    private int Titlepos;
    /**
     * Value of the "pos1" extra: the zero-based index of the song within its book.
     */
    private int Songpos;
    /**
     * Last font-slider value, floored at 12. It is applied only when the thumb is released.
     */
    private int fontsize;
    View inflatedsettingslayout;
    RelativeLayout r_layout;
    TextView fontsizetext;
    LinearLayout menu_frame;
    /**
     * One-based number shown as n in the "(n/total)" title suffix. The prev/next buttons, the
     * spinner listener and the book pickers keep it in step.
     */
    int current_pos;
    /**
     * Number of songs in the current book, as text. It comes from the "songpos" extra, or from the
     * per-book table when a book is picked in the drawer.
     */
    String songPos_num;
    /**
     * songPos_num as an int. The next button uses it so current_pos never goes past the book's
     * song count.
     */
    int song_Numlength;
    int sdk = Build.VERSION.SDK_INT;
    String strSongTitle, strSongID;
    String strBook;
    /**
     * HTML lyrics of the current song. It is also the key for bookmark matching: a song counts as
     * bookmarked when a bookmark row's first column equals this text, ignoring case.
     */
    String strsongs;
    /**
     * Static, so its value is shared by every instance of this activity. It is saved with a
     * bookmark as the song's position.
     */
    static int songPosition;
    /**
     * Shared middleware singleton. Font size and colour mode changes go through it.
     */
    MiddlewareInterface AMI = MiddlewareInterface.GetInstance();
    AdView adviews;
    IMBanner bannerAdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Creation runs in a fixed order: the layout, then OncreateItems, then the drawer. Each
        // stage catches its own failures, so an error in OncreateItems still lets the drawer be
        // set up.
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_songs);
            try {
                // Must run before the drawer toggle is built, because it looks up mDrawerLayout
                // and toolbar, which ActionBarDrawerToggle receives a few lines below.
                OncreateItems();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mDrawerList = (ListView) findViewById(R.id.left_drawer);
            toolbarRlayout = (RelativeLayout) findViewById(R.id.toolbarRlayout);
            // This empty listener is replaced further down by DrawerItemClickListener, so it never
            // handles a click.
            mDrawerList.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                }
            });
            String[] bookname = getResources().getStringArray(R.array.songslist);
            // Mode 0 (day) colours the drawer and toolbar blue, and mode 1 (night) uses the night
            // colour. Any other mode keeps the layout's colours until onResume repaints them.
            if (MiddlewareInterface.Font_color == 0)
            {
                mDrawerList.setBackgroundColor(ContextCompat.getColor(SongsActivity.this, R.color.blue));
                toolbarRlayout.setBackgroundColor(ContextCompat.getColor(SongsActivity.this, R.color.blue));
            }
            else if (MiddlewareInterface.Font_color == 1)
            {
                mDrawerList.setBackgroundColor(ContextCompat.getColor(SongsActivity.this, R.color.night_mode2));
                toolbarRlayout.setBackgroundColor(ContextCompat.getColor(SongsActivity.this, R.color.night_mode2));
            }
            MenuAdapters adapter = new MenuAdapters(this,
                    R.layout.songs_list_item_row, bookname);
            mDrawerList.setAdapter(adapter);
            mDrawerList.setOnItemClickListener(new DrawerItemClickListener());
            // Ties the drawer to the toolbar's navigation button. mDrawerLayout is null if
            // OncreateItems failed before finding it, and the outer catch then skips the rest of
            // the drawer setup.
            mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar,
                    R.string.app_name, R.string.app_name);
            mDrawerLayout.addDrawerListener(mDrawerToggle);
            setupDrawerToggle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Syncs the toggle with the drawer's state and swaps the hamburger for listicon_selector. With
     * the drawer indicator disabled, the toggle no longer opens the drawer on a navigation click,
     * so the listener below opens or closes it.
     */
    private void setupDrawerToggle() {

        mDrawerToggle.syncState();
        mDrawerToggle.setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDrawerLayout.isDrawerOpen(Gravity.LEFT)) {
                    mDrawerLayout.closeDrawer(Gravity.LEFT);
                } else {
                    mDrawerLayout.openDrawer(Gravity.LEFT);
                }
            }
        });
        mDrawerToggle.setDrawerIndicatorEnabled(false);
        mDrawerToggle.setHomeAsUpIndicator(R.drawable.listicon_selector);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // When the toggle consumes the item, an open drawer is closed and the event counts as
        // handled. Any other item goes to the default handling.
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            if (mDrawerLayout.isDrawerOpen(Gravity.LEFT)) {
                mDrawerLayout.closeDrawer(Gravity.LEFT);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Finds the views, reads the launch extras and wires the buttons, then renders the requested
     * book and song. The whole body sits in one try, so any exception skips every step after it.
     */
    private void OncreateItems() {
        try {
            linearad = (LinearLayout) findViewById(R.id.linear_ad);
            // Provider "1" selects the Google banner and any other value selects the Facebook
            // banner. The ad block has its own try, so an ad failure does not stop the rest of
            // setup.
            if (MiddlewareInterface.serviceProvider.equalsIgnoreCase("1")) {
                MiddlewareInterface.showGoogleAd(SongsActivity.this, linearad, MiddlewareInterface.googleBannerAd, MiddlewareInterface.bannerType);
            }else {
                MiddlewareInterface.showFbAd(SongsActivity.this,linearad,MiddlewareInterface.fbBannerAd, MiddlewareInterface.bannerType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            String[] bookname = getResources().getStringArray(R.array.songslist);
            msongs = (TextView) findViewById(R.id.songs);
            titleOf_Songs = (TextView) findViewById(R.id.title_sub_songs);
            lineView = findViewById(R.id.line_view);
            animShow = AnimationUtils.loadAnimation(this, R.anim.popup_show);
            animHide = AnimationUtils.loadAnimation(this, R.anim.popup_hide);

            prev_rlayout = (RelativeLayout) findViewById(R.id.prev_rlayout);
            next_rlayout = (RelativeLayout) findViewById(R.id.next_rlayout);
            mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
            inflatedsettingslayout = findViewById(R.id.inflatedsettingslayout);
            r_layout = (RelativeLayout) findViewById(R.id.content_frame);
            toolbarRlayout = (RelativeLayout) findViewById(R.id.toolbarRlayout);

            // The DataBaseHelper constructor declares IOException. The exception is logged and db
            // stays null.
            try {
                db = new DataBaseHelper(SongsActivity.this);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // A launch intent without extras throws here, and the outer catch then skips the
            // remaining setup.
            Titlepos = getIntent().getExtras().getInt("pos");
            Songpos = getIntent().getExtras().getInt("pos1");
            songPosition = Songpos;
            current_pos = Songpos + 1;
            // The flag is a one-based book number and defaults to -1. Both lIntBook and lIntflag
            // take it, and bookname[lIntflag - 1] below needs it to be at least 1.
            lIntBook = lIntflag = getIntent().getExtras().getInt("flag", -1);

            toolbar = (Toolbar) findViewById(R.id.toolbar);
            if (toolbar != null) {
                setSupportActionBar(toolbar);

                toolbar.setNavigationIcon(R.drawable.listicon_selector);
            }
            txt_title = (TextView) findViewById(R.id.title_sub);

            TextView mSongs=(TextView) findViewById(R.id.songsPg);
            mSongs.setTypeface(MiddlewareInterface.tf);
            // The bRendering split recurs throughout this class. When true, text passes through
            // myUnicodeUtil.tsc2unicode and usually gets a system typeface. When false, the raw
            // string is shown in MiddlewareInterface.tf.
            if (MiddlewareInterface.bRendering) {
                mSongs.setText(myUnicodeUtil.tsc2unicode(getString(R.string.songs_tamil)));
            } else
                mSongs.setText( getString(R.string.songs_tamil));
            mtitle_sub = (TextView) findViewById(R.id.title);
            mtitle_sub.setTypeface(MiddlewareInterface.kudiltamil3900, Typeface.BOLD);
            btnsettings = (ImageButton) findViewById(R.id.setting_btn);
            bmkSongs = (ImageView) findViewById(R.id.setting_btn1);
            btnsettings.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showsettings();
                }
            });
            bmkSongs.setImageResource(R.drawable.bmk_song_emp);
            // Saves the song on screen as a bookmark. Single quotes in strsongs become spaces
            // first. The change stays in the field, so the bookmark check on later renders uses
            // the altered text until the next song load rebuilds it.
            bmkSongs.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (strsongs.contains("'")) {
                            strsongs = strsongs.replace("'", " ");
                        }
                        myUnicodeUtil.tsc2unicode(strSongTitle);

                        String strSongTitl = "";
                        String.valueOf(songPosition);
                        strSongTitl = db.setBookmarkSong(strsongs, strSongTitle, "" + lIntBook, "" + songPosition);
                        // Copies the title view's paint flags onto the lyrics view with fake bold
                        // cleared.
                        msongs.setPaintFlags(titleOf_Songs.getPaintFlags() & (~Paint.FAKE_BOLD_TEXT_FLAG));
                        // A null result from setBookmarkSong shows no toast and leaves the empty
                        // bookmark icon in place.
                        if (strSongTitl != null) {
                            Toast.makeText(getApplicationContext(), strSongTitl, Toast.LENGTH_SHORT).show();
                            bmkSongs.setImageResource(R.drawable.bmk_song_full);
                        }
                    } catch (Exception E) {
                        E.printStackTrace();
                    }
                }
            });



            Log.d("SongsActivity-Entered", "in");
            if (!MiddlewareInterface.bRendering){
                txt_title.setTypeface(MiddlewareInterface.tf);
            }
            titleOf_Songs.setTypeface(MiddlewareInterface.tf);

            if (!MiddlewareInterface.bRendering){
                mtitle_sub.setTypeface(MiddlewareInterface.kudiltamil3900, Typeface.BOLD);
            }

            if (MiddlewareInterface.bRendering) {
                mtitle_sub.setText(myUnicodeUtil.tsc2unicode(bookname[lIntflag - 1]));
            } else {
                mtitle_sub.setText(bookname[lIntflag - 1]);
            }

            // length() is the character count of the book title: a six-character name gets 15sp,
            // and one of five or fewer gets 18sp.
            if(mtitle_sub.length()>5)
                mtitle_sub.setTextSize(15);
            else
                mtitle_sub.setTextSize(18);
            // Re-enables the navigation controls that showsettings disables while its panel is
            // open.
            spim = (Spinner) findViewById(R.id.spinner);
            btnsettings = (ImageButton) findViewById(R.id.setting_btn);
            spim.setEnabled(true);
            txt_title.setEnabled(true);
            next_rlayout.setEnabled(true);
            prev_rlayout.setEnabled(true);
            btnsettings.setEnabled(true);
            // This replaces the settings listener set earlier with one that does the same thing.
            btnsettings.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showsettings();
                }
            });
            // The "songpos" extra holds the book's song count as text. parseInt throws if it is
            // missing or not numeric, and the outer catch then skips everything below.
            songPos_num = getIntent().getExtras().getString("songpos");
            song_Numlength = Integer.parseInt(songPos_num);
            // Steps back one song. setSelection fires the spinner listener, which sets current_pos
            // to position + 1 and loads the song, so the decrement here ends at the same value.
            // Example: from position 3 (current_pos 4), a tap selects position 2 and shows 3.
            prev_rlayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        int pos = spim.getSelectedItemPosition();
                        if (spim != null) {
                            // Moves only while an earlier item exists, so the first song does not
                            // wrap.
                            if (pos > 0) {
                                if (current_pos >1)
                                {
                                    current_pos--;
                                }
                                spim.setSelection(pos - 1);
                            }
                        }
                        RefreshAds();
                    } catch (Exception I) {

                    }

                }
            });
            // Steps forward one song unless the last spinner item is selected. current_pos grows
            // only while it is below song_Numlength: with a total of 37, it stays at 37.
            next_rlayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        int pos = spim.getSelectedItemPosition();
                        if (spim != null) {
                            if (pos < spim.getCount() - 1) {
                                spim.setSelection((spim.getSelectedItemPosition() + 1));
                                if (song_Numlength>current_pos)
                                {
                                    int Songs_Position=song_Numlength;
                                    Log.d("Songs_Position",""+Songs_Position);
                                    current_pos++;
                                }
                            }
                        }
                        RefreshAds();
                    } catch (Exception I) {

                    }

                }
            });
            // showChapter fills the spinner that showSongs reads, so it has to run first. With a
            // flag of 0 or less the spinner is left empty and showSongs fails inside its own
            // catch.
            if (lIntflag > 0) {
                showChapter((lIntflag - 1), Songpos);
            }
            showSelectedSongs(Titlepos, Songpos);
            showSongs(lIntBook, Songpos);
        }

        catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Loads the row list for chapter chapt, rebuilds listrow from it, and looks up the database ID
     * at index countID. It then fetches that song and renders its lyrics, title, counter suffix
     * and bookmark state.
     */
    private void showSelectedSongs(int chapt, final int countID) {
        try {
            bmkSongs.setImageResource(R.drawable.bmk_song_emp);
            RefreshAds();
            gcursor_chapter = db.getSongs_Chapter(chapt);
            List<String> albumMatchingMediaId = null;
            if (gcursor_chapter != null)
                albumMatchingMediaId = new Vector<String>(gcursor_chapter.getCount());
            if (gcursor_chapter != null) {
                if (albumMatchingMediaId != null) {
                    try{
                        albumMatchingMediaId.clear();
                    }
                    catch (Exception e){}
                    // listrow is rebuilt here from this chapter's rows, replacing the list
                    // showChapter built. showSongs reads this rebuilt list.
                    listrow = new Vector<Integer>(gcursor_chapter.getCount());
                    if (gcursor_chapter.moveToFirst()) {
                        do {
                            albumMatchingMediaId.add(gcursor_chapter.getString(gcursor_chapter
                                    .getColumnIndex("Title")).trim().replace("<br>", " ").replace('$',','));
                            listrow.add(gcursor_chapter.getInt(gcursor_chapter
                                    .getColumnIndex("ID")));
                        } while (gcursor_chapter.moveToNext());
                    }
                }
            }
            // A countID outside listrow throws. The catch only logs it, and the earlier text stays
            // on screen.
            int Num_id = listrow.get(countID);
            strBook = chapt + "";
            strSongID = Num_id + "";
            gcursor = db.getSelectedSongs(chapt, Num_id);
            strSongTitle = gcursor.getString(gcursor.getColumnIndex("Title"));
            strsongs = gcursor.getString(gcursor.getColumnIndex("Songs"));
            Log.d("songsActivity strsongs", strsongs);
            // Html.fromHtml reads the lyrics. Each <br> becomes <br/>, and every '$' is shown as a
            // comma, both in the lyrics and in the title.
            strsongs = strsongs.replace("<br>", "<br/>");
            strsongs = strsongs.replace('$',',');
            strSongTitle = strSongTitle.replace('$',',');
            if (MiddlewareInterface.bRendering) {
                // In rendering mode the HTML is first reduced to plain text, so line breaks arrive
                // as newlines before tsc2unicode runs.
                msongs.setText(myUnicodeUtil.tsc2unicode(Html.fromHtml(strsongs).toString()));
                msongs.setTypeface(Typeface.DEFAULT);
            } else {
                msongs.setText(Html.fromHtml(strsongs));
                msongs.setTypeface(MiddlewareInterface.tf);
            }
            ArrayList<ArrayList<String>> list_Bmk_songs=db.getSongsBookmark();

            // Scans every bookmark row. The icon turns full when any row's first column matches
            // strsongs ignoring case; otherwise it keeps the empty icon set at the start.
            for(int k=0;k<list_Bmk_songs.size();k++){
                if(list_Bmk_songs.get(k).get(0).equalsIgnoreCase(strsongs)){
                    bmkSongs.setImageResource(R.drawable.bmk_song_full);
                }
            }
            strSongTitle = strSongTitle.replace('$',',');
            if (!MiddlewareInterface.bRendering) {
                txt_title.setTypeface(MiddlewareInterface.tf);
                titleOf_Songs.setTypeface(MiddlewareInterface.tf);
            } else {
                txt_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                titleOf_Songs.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }

            // The sub-title gets the counter suffix: a title at position 4 of 37 shows as "Title
            // (4/37)".
            if (MiddlewareInterface.bRendering) {
                txt_title.setText(myUnicodeUtil.tsc2unicode(strSongTitle));
                titleOf_Songs.setText(myUnicodeUtil.tsc2unicode(strSongTitle + " " + "(" + current_pos + "/" + songPos_num + ")"));
            } else {
                txt_title.setText(strSongTitle);
                titleOf_Songs.setText(strSongTitle + " " + "(" + current_pos + "/" + songPos_num + ")");
            }

            msongs.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                }

            });


        } catch (Exception e) {
            Log.d("showSelectedSongs",e.toString());
        }
    }

    /**
     * Renders the song at spinner index countID of book chapt. The title comes from the spinner's
     * selected item and the ID from listrow, so the spinner must hold an adapter with a selection.
     * If not, getSelectedItem gives null and the catch swallows the failure.
     */
    private void showSongs(int chapt, final int countID) {
        try {
            RefreshAds();
            bmkSongs.setImageResource(R.drawable.bmk_song_emp);
            int Num_id = listrow.get(countID);
            String title = spim.getSelectedItem().toString();
            strBook = chapt + "";
            strSongID = Num_id + "";
            // The bookmark stores the position of the song shown.
            songPosition = countID;
            // The previous song cursor is closed before it is replaced.
            if (gcursor != null) gcursor.close();
            gcursor = db.getSongs(chapt, Num_id, title);
            strsongs = gcursor.getString(gcursor.getColumnIndex("Songs"));
            strsongs = strsongs.replace("<br>", "<br/>");
            strsongs = strsongs.replace('$',',');
            // This text is set again below for the current rendering mode. The later call decides
            // what is shown.
            msongs.setText(Html.fromHtml(strsongs));
            String songTitle = title;
            songTitle = songTitle.replace('$',',');
            ArrayList<ArrayList<String>> list_Bmk_songs=db.getSongsBookmark();
            for(int k=0;k<list_Bmk_songs.size();k++){
                if(list_Bmk_songs.get(k).get(0).equalsIgnoreCase(strsongs)){
                    bmkSongs.setImageResource(R.drawable.bmk_song_full);
                }
            }
            if (MiddlewareInterface.bRendering) {
                msongs.setText(myUnicodeUtil.tsc2unicode(Html.fromHtml(strsongs).toString()));
            } else
                msongs.setText(Html.fromHtml(strsongs));
            songTitle = songTitle.replace('$',',');
            if (!MiddlewareInterface.bRendering) {
                txt_title.setTypeface(MiddlewareInterface.tf);
                titleOf_Songs.setTypeface(MiddlewareInterface.tf);
            } else {
                // In rendering mode the title row is bold italic and the counter line bold.
                txt_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC));
                titleOf_Songs.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            // Keeps the spinner's title so a bookmark saved next stores the song now on screen.
            strSongTitle = songTitle;

            if (MiddlewareInterface.bRendering) {
                txt_title.setText(myUnicodeUtil.tsc2unicode(songTitle));
                titleOf_Songs.setText(myUnicodeUtil.tsc2unicode(songTitle + " " + "(" + current_pos + "/" + songPos_num + ")"));
            } else {
                txt_title.setText(songTitle);
                titleOf_Songs.setText(songTitle + " " + "(" + current_pos + "/" + songPos_num + ")");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Switches to book index (zero-based). It closes the drawer, sets lIntBook to index + 1, shows
     * the book name, and reloads the spinner from that book's rows. pos selects a song in the new
     * list, and -1 leaves the default selection.
     */
    private void showChapter(final int index, int pos) {
        try {
            if (mDrawerLayout.isDrawerOpen(Gravity.LEFT)) {
                mDrawerLayout.closeDrawer(Gravity.LEFT);
            }
            lIntBook = index + 1;
            RefreshAds();
            String[] bookname = getResources().getStringArray(R.array.songslist);
            if (MiddlewareInterface.bRendering) {
                mtitle_sub.setText(myUnicodeUtil.tsc2unicode(bookname[index]));
            } else {
                mtitle_sub.setText(bookname[index]);
            }
            List<String> list;
            Cursor chapterCursor = db.getSongs_Chapter(lIntBook);
            if (chapterCursor != null) {
                    // The previous book cursor is closed only when the new query returned a
                    // cursor. Otherwise the old book stays loaded.
                    if (gcursor_chapter != null) gcursor_chapter.close();
                    gcursor_chapter = chapterCursor;
                    list = new Vector<String>(gcursor_chapter.getCount());
                    listrow = new Vector<Integer>(gcursor_chapter.getCount());
                    if (gcursor_chapter != null) {
                        try{
                            list.clear();
                        }
                        catch (Exception e){}
                        if (gcursor_chapter.moveToFirst()) {
                            do {
                                try {
                                    // Title and ID are added in the same step, so spinner position
                                    // i and listrow index i refer to one song. A row whose Title
                                    // read throws is added to neither list.
                                    list.add(gcursor_chapter.getString(gcursor_chapter
                                            .getColumnIndex("Title")).trim().replace("<br>", " ").replace('$',','));
                                    listrow.add(gcursor_chapter.getInt(gcursor_chapter
                                            .getColumnIndex("ID")));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } while (gcursor_chapter.moveToNext());
                        }
                    }
                ActionBar actionBar = getSupportActionBar();
                // Needs the support action bar from setSupportActionBar. Without a toolbar this
                // throws, and the spinner is not refilled.
                Context context = actionBar.getThemedContext();
                SpinnerAdapter adapteru = new SpinnerAdapter(context, R.layout.support_simple_spinner_dropdown_item, android.R.id.text1, list);

                adapteru.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                spim.setAdapter(adapteru);
                // Both branches select pos, so the value of spinFirst does not change the outcome
                // here.
                if (pos != -1) {
                    if (spinFirst > 1) {
                        spim.setSelection(pos);
                    }
                    else {
                        spim.setSelection(pos);
                    }
                }
                // A new listener replaces the old one each time a book loads, but spinFirst is
                // shared. After the first callback, every later selection, including the one a new
                // adapter triggers, reloads the song.
                spim.setOnItemSelectedListener(new OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> arg0, View arg1,
                                               final int position, long id) {
                        spinFirst++;
                        if (spinFirst > 1) {
                            Log.d("position Spinner", "" + position);
                            current_pos = position + 1;
                            showSongs(lIntBook, position);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                    }
                });

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Drawer adapter over the book names. getItem and getItemId return placeholders, so rows are
     * identified only by the position stored in each name view's tag.
     */
    private class MenuAdapters extends BaseAdapter {
        Context mContext;
        String[] bookname;
        int layoutResourceId;
        LayoutInflater inflater;
        public MenuAdapters(Context context, int row, String[] bn) {

            this.mContext = context;
            this.bookname = bn;
            layoutResourceId = row;
        }

        @Override
        public int getCount() {
            return bookname.length;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is not used; every call inflates a new row.
            inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(layoutResourceId, parent, false);
            final TextView textViewName = (TextView) view.findViewById(R.id.textViewName);
            final TextView txtid = (TextView) view.findViewById(R.id.txt1);
            RelativeLayout r1 = (RelativeLayout) view.findViewById(R.id.slidingTopBar);
            // Only the first row shows the slidingTopBar header with the "select the book" label.
            if (position == 0) {
                r1.setVisibility(View.VISIBLE);
                txtid.setText(getResources().getString(R.string.selectthebook));
            } else
                r1.setVisibility(View.GONE);

            // Night mode (1) draws the book names in white, and every other mode in black.
            if (MiddlewareInterface.Font_color == 1) {
                textViewName.setTextColor(Color.parseColor("#FFFFFF"));
            } else if(MiddlewareInterface.Font_color==0){
                textViewName.setTextColor(Color.parseColor("#000000"));
            }
            else {
                textViewName
                        .setTextColor(Color.parseColor("#000000"));
            }

            if (MiddlewareInterface.bRendering) {
                textViewName.setTypeface(Typeface.DEFAULT);
                textViewName.setText(myUnicodeUtil.tsc2unicode(bookname[position]));
            }

            else {
                textViewName.setTypeface(MiddlewareInterface.tf);
                textViewName.setText(bookname[position]);
            }

            textViewName.setTextSize(16);
            textViewName.setTag(position);
            // The name view has its own click listener, so taps on it are handled here rather than
            // by the list's item click listener.
            textViewName.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int  chaptName= (Integer) v.getTag();
                    if (mContext instanceof SongsActivity) {
                        // number of songs in each book
                        String[] songs=new String[]{"37","60","46","73","49","41","16","24","27"};
                        // The table covers positions 0 to 8. Picking position 1 sets the total to
                        // "60", song_Numlength to 60 and the counter back to 1, then opens that
                        // book at its first song.
                        songPos_num=songs[chaptName];
                        song_Numlength = Integer.parseInt(songPos_num);
                        current_pos = 1;
                        ((SongsActivity) mContext).showChapter(chaptName, 0);

                    }

                }
            });
            return view;
        }

    }

    public class DrawerItemClickListener implements ListView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView parent, View view, int position, long id) {
            // Closes the drawer first. Then, like the name-view handler, it sets the book's song
            // total from the table, resets the counter to 1 and opens the book at song 0. Here a
            // failure is caught and logged.
            if (mDrawerLayout.isDrawerOpen(Gravity.LEFT)) {
                mDrawerLayout.closeDrawer(Gravity.LEFT);
            }
            try {
                // number of songs in each book
                String[] songs=new String[]{"37","60","46","73","49","41","16","24","27"};
                songPos_num=songs[position];
                song_Numlength = Integer.parseInt(songPos_num);
                current_pos = 1;
                showChapter(position, 0);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try{
            // The three closes share one try, so an exception on one skips the closes after it.
            gcursor_chapter.close();
            gcursor.close();
            db.close();
        }
        catch (Exception b){}
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        // Keeps no object across configuration changes.
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        try{
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 5 carries a one-based "index". Index 3 selects spinner position 2. A missing
        // extra gives -2 and is ignored, and a null data intent throws into the catch.
        if (resultCode == 5) {
            int chaptname = data.getIntExtra("index", -1) - 1;
            if (chaptname >= 0) {
                spim.setSelection(chaptname);
            }
        }
        }
        catch (Exception b){}
    }

    /**
     * Does nothing when ad-free. Otherwise it builds a fresh AdRequest and loads it into the
     * shared MiddlewareInterface.adView, so every song or mode change requests a new banner. Any
     * failure is swallowed.
     */
    private void RefreshAds() {
        try {
            if (MiddlewareInterface.bAdFree)
                return;
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = builder.build();
            MiddlewareInterface.adView.loadAd(adRequest);
        } catch (Exception e) {

        }
    }

    /**
     * Opens the settings panel and disables title, prev, next and settings so navigation cannot
     * run behind it. Each call looks the views up again and installs new listeners.
     */
    public void showsettings() {
        try {
            isplays = false;
            isclose = false;
            txt_title.setEnabled(false);
            next_rlayout.setEnabled(false);
            prev_rlayout.setEnabled(false);
            btnsettings.setEnabled(false);
            inflatedsettingslayout.setVisibility(View.VISIBLE);
            inflatedsettingslayout.startAnimation(animShow);
            txtfont = (TextView) findViewById(R.id.txt_font);
            font_txt = (TextView) findViewById(R.id.txt_font_new);
            fontsizetext = (TextView) findViewById(R.id.fontsizetext);
            fontsizetext.setTypeface(MiddlewareInterface.tf_MyriadPro);
            // The "18" label shown here is fixed. The size text below shows the current value.
            font_txt.setText("18");
            TextView mfontSize = (TextView) findViewById(R.id.fonttxt1);
            TextView mNightMode = (TextView) findViewById(R.id.Reading1);
            if (MiddlewareInterface.bRendering) {

                mfontSize.setText(myUnicodeUtil.tsc2unicode(getResources().getString(R.string.fontsize)));
                mfontSize.setTypeface(Typeface.DEFAULT);
                mNightMode.setText(myUnicodeUtil.tsc2unicode(getResources().getString(R.string.nightmode)));
                mNightMode.setTypeface(Typeface.DEFAULT);
                txtfont.setText(myUnicodeUtil.tsc2unicode(getResources().getString(R.string.settings)));
                txtfont.setTypeface(Typeface.DEFAULT);
            } else {
                mfontSize.setText(getString(R.string.fontsize));
                mfontSize.setTypeface(MiddlewareInterface.tf);
                mNightMode.setText(getString(R.string.nightmode));
                mNightMode.setTypeface(MiddlewareInterface.tf);
                txtfont.setText(getString(R.string.settings));
                txtfont.setTypeface(MiddlewareInterface.tf);
            }

            switchButton = (Switch) findViewById(R.id.switchButton);
            btn_cancel = (Button) findViewById(R.id.btn_cancel);
            btn = (Button) findViewById(R.id.btn_ok);
            btn_cancel.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View arg0) {

                }
            });
            btn.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    OnOk();
                }
            });

            fontbar = (SeekBar) findViewById(R.id.fontbar);
            // Progress is set before the maximum of 30. setMax then pulls any larger stored size
            // back to 30.
            fontbar.setProgress((int) MiddlewareInterface.lIntFontSize);
            fontbar.setMax(30);
            fontsizetext.setText(MiddlewareInterface.lIntFontSize + "");
            fontsizetext.setTextSize(MiddlewareInterface.lIntFontSize);
            fontbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                    try {
                        // The size is applied only when the thumb is released, through OnCancel.
                        OnCancel(fontsize);
                        fontsizetext.setText(fontsize + "");
                        fontsizetext.setTextSize(fontsize);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onProgressChanged(SeekBar seekBar, int progresValue, boolean fromUser) {
                    // Values of 12 or less become 12: a progress of 5 gives font size 12.
                    if (progresValue <= 12)
                        fontsize = 12;
                    else
                        fontsize = progresValue;
                }
            });

            brightbar = (SeekBar) findViewById(R.id.brightbar);

            try {
                cResolver = getContentResolver();
                window = getWindow();
                // A maximum of 255 matches the system brightness range, so progress maps
                // one-to-one onto the setting.
                brightbar.setMax(255);
                brightbar.setKeyProgressIncrement(1);

                try {
                    // If the setting cannot be read, brightness keeps its previous value (0 at
                    // first) and the slider starts there.
                    brightness = Settings.System.getInt(cResolver, Settings.System.SCREEN_BRIGHTNESS);
                } catch (Settings.SettingNotFoundException e) {
                    Log.e("Error", "Cannot access system brightness");
                    e.printStackTrace();
                }
                brightbar.setProgress(brightness);
                brightbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                        try {
                            // Change Settings permission
                            if (Settings.System.canWrite(getApplicationContext())) {
                                changeBrightness();
                            } else {
                                startActivity(new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                Toast.makeText(SongsActivity.this, "Enable App Permission to access the Mobile brightness", Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception e) {

                            e.printStackTrace();
                        }


                    }

                    // Writes the system setting and also sets this window's brightness as a
                    // fraction: 128 becomes 128 / 255 ≈ 0.50.
                    public void changeBrightness() {
                        Settings.System.putInt(cResolver, Settings.System.SCREEN_BRIGHTNESS, brightness);
                        WindowManager.LayoutParams layoutpars = window.getAttributes();
                        layoutpars.screenBrightness = brightness / (float) 255;
                        window.setAttributes(layoutpars);
                        Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, brightness);
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {


                    }

                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progresValue, boolean fromUser) {
                        // A floor of 20 keeps the screen from going below 20/255 (about 0.08) from
                        // this slider.
                        if (progresValue <= 20)
                            brightness = 20;
                        else
                            brightness = progresValue;
                    }
                });
            } catch (Exception e) {

                e.printStackTrace();
            }

            btnDefaultMode = (ImageButton) findViewById(R.id.btn_default);
            btnDayMode = (ImageButton) findViewById(R.id.btn_day);
            btnNightMode = (ImageButton) findViewById(R.id.btn_night);
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            boolean daynight = pref.getBoolean("daynight", false);
            // The switch takes its state from the stored "daynight" flag before its listener is
            // attached, so this initial setChecked does not call Day or Night.
            switchButton.setChecked(daynight);
            switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // On turns night mode on and off turns day mode on. The day button's selected
                    // state then follows the resulting Font_color.
                    if (b) {
                        Night();
                    } else
                        Day();
                    try {

                        if (MiddlewareInterface.Font_color == 1) {
                            btnDayMode.setSelected(false);
                        } else if (MiddlewareInterface.Font_color == 0) {
                            btnDayMode.setSelected(true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            btn_defaulttxts = (ImageButton) findViewById(R.id.btn_defaulttxts);
            btn_defaulttxts.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View arg0) {

                    // Resets the font size to 18 through the middleware, the slider and both
                    // labels. onResume then applies it to the lyrics, and the value is persisted
                    // under "fontsize".
                    AMI.setFontsize(SongsActivity.this, 18, counter);
                    fontbar.setProgress(18);
                    fontsizetext.setText("18");
                    fontsizetext.setTextSize(18);
                    font_txt.setText("" + "18");
                    onResume();
                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(SongsActivity.this);
                    SharedPreferences.Editor edito = prefs.edit();
                    edito.putInt("fontsize", 18);
                    edito.commit();
                }
            });
            // The button matching the current colour mode starts selected: 0 day, 1 night, 2
            // default.
            if (MiddlewareInterface.Font_color == 0) {
                btnDayMode.setSelected(true);
            } else if (MiddlewareInterface.Font_color == 1) {
                btnNightMode.setSelected(true);
            } else if (MiddlewareInterface.Font_color == 2) {
                btnDefaultMode.setSelected(true);
            }

            btnDayMode.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    Day();
                }
            });

            btnNightMode.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    Night();
                }
            });

            btnDefaultMode.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    Default();
                }
            });

            ImageView tickImg = (ImageView) findViewById(R.id.tick_img);
            // Hides the panel and re-enables the controls showsettings disabled.
            tickImg.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    inflatedsettingslayout.setVisibility(View.GONE);
                    inflatedsettingslayout.startAnimation(animHide);
                    isplays = true;
                    txt_title.setEnabled(true);
                    next_rlayout.setEnabled(true);
                    prev_rlayout.setEnabled(true);
                    btnsettings.setEnabled(true);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies a slider size through the middleware, repaints with onResume and persists it.
     * fontsize keeps its last value; before any change it is 0, which the check below rejects.
     */
    private void OnCancel(int progresval) {
        try{
        int const_val = MiddlewareInterface.lIntFontSize;
        if (progresval >= 12) {
            AMI.setFontsize(SongsActivity.this, progresval, counter);
            onResume();
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(SongsActivity.this);
            SharedPreferences.Editor edito = prefs.edit();
            edito.putInt("fontsize", progresval);
            edito.commit();
            font_txt.setText(progresval + "");
        }
        }
        catch (Exception e)
        {}
    }

    private void OnOk() {
        try {
            // Raises the stored size by 2 while the result stays within the slider's maximum: 28
            // becomes 30, while 29 would give 31 and nothing changes.
            int const_val = (int) MiddlewareInterface.lIntFontSize;
            int Target = const_val + 2;
            if (Target <= 30) {
                AMI.setFontsize(SongsActivity.this, Target, counter);
                onResume();
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(SongsActivity.this);
                SharedPreferences.Editor edito = prefs.edit();
                edito.putInt("fontsize", Target);
                edito.commit();
                font_txt.setText(Target + "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Switches to day mode (colour 0): the three mode buttons are synced, onResume repaints, and
     * "fontcolor" 0 and "daynight" false are persisted.
     */
    private void Day() {
        try {
            RefreshAds();
            if (!btnDayMode.isSelected()) {
                btnDefaultMode.setSelected(false);
                btnDayMode.setSelected(true);
                btnNightMode.setSelected(false);
            }
            AMI.setFontColor(SongsActivity.this, 0);//Day Mode
            onResume();
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(SongsActivity.this);
            SharedPreferences.Editor edito = prefs.edit();
            edito.putInt("fontcolor", 0);
            edito.putBoolean("daynight", false);
            edito.commit();
        } catch (Exception e) {

        }
    }

    /**
     * Night mode mirrors Day with colour 1 and stores "daynight" true, the value the settings
     * switch reads when the panel opens.
     */
    private void Night() {
        try {
            RefreshAds();
            if (!btnNightMode.isSelected()) {
                btnDefaultMode.setSelected(false);
                btnDayMode.setSelected(false);
                btnNightMode.setSelected(true);
            }
            AMI.setFontColor(SongsActivity.this, 1);//Night Mode
            onResume();
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(SongsActivity.this);
            SharedPreferences.Editor edito = prefs.edit();
            edito.putInt("fontcolor", 1);
            edito.putBoolean("daynight", true);
            edito.commit();
        } catch (Exception e) {

        }
    }

    /**
     * Default mode (colour 2) stores "fontcolor" but leaves "daynight" as it was.
     */
    private void Default() {
        try {
            RefreshAds();
            if (!btnDefaultMode.isSelected()) {
                btnDefaultMode.setSelected(true);
                btnDayMode.setSelected(false);
                btnNightMode.setSelected(false);
            }
            AMI.setFontColor(SongsActivity.this, 2);//default
            onResume();
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(SongsActivity.this);
            SharedPreferences.Editor edito = prefs.edit();
            edito.putInt("fontcolor", 2);
            edito.commit();
        } catch (Exception e) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Sizes the lyrics in sp from the shared font size. The colour blocks below follow
            // Font_color, and the settings handlers call this method again after each change.
            msongs.setTextSize(TypedValue.COMPLEX_UNIT_SP, MiddlewareInterface.lIntFontSize);

            if (MiddlewareInterface.Font_color == 0) {
                titleOf_Songs.setBackgroundDrawable(getResources().getDrawable(R.drawable.border_selector));
                r_layout.setBackgroundColor(ContextCompat.getColor(SongsActivity.this, R.color.white));
                txt_title.setTextColor(ContextCompat.getColor(SongsActivity.this, R.color.black));
                msongs.setTextColor(ContextCompat.getColor(SongsActivity.this, R.color.black));
                lineView.setBackgroundColor(ContextCompat.getColor(SongsActivity.this, R.color.black));
                toolbarRlayout.setBackgroundColor(ContextCompat.getColor(SongsActivity.this, R.color.blue));
            }
            if (MiddlewareInterface.Font_color == 1) {
                titleOf_Songs.setBackgroundDrawable(getResources().getDrawable(R.drawable.border_night_selector));
                r_layout.setBackgroundColor(ContextCompat.getColor(SongsActivity.this, R.color.night_mode));
                txt_title.setTextColor(ContextCompat.getColor(SongsActivity.this, R.color.white));
                msongs.setTextColor(ContextCompat.getColor(SongsActivity.this, R.color.white));
                lineView.setBackgroundColor(ContextCompat.getColor(SongsActivity.this, R.color.white));
                toolbarRlayout.setBackgroundColor(ContextCompat.getColor(SongsActivity.this, R.color.night_mode));
            }

            // Only default mode sets the counter line's text colour. Day and night mode give it a
            // border background instead.
            if (MiddlewareInterface.Font_color == 2) {
                r_layout.setBackgroundColor(ContextCompat.getColor(SongsActivity.this, R.color.default_bg));
                txt_title.setTextColor(ContextCompat.getColor(SongsActivity.this, R.color.default_color));
                msongs.setTextColor(ContextCompat.getColor(SongsActivity.this, R.color.black));
                titleOf_Songs.setTextColor(ContextCompat.getColor(SongsActivity.this, R.color.default_color));
                lineView.setBackgroundColor(ContextCompat.getColor(SongsActivity.this, R.color.default_color));
            }

            // The drawer gets white in day mode, black in night mode, and default_bg for any other
            // value.
            if (MiddlewareInterface.Font_color == 0) {
                mDrawerList.setBackgroundColor(ContextCompat.getColor(SongsActivity.this, R.color.white));
            }
            else if (MiddlewareInterface.Font_color == 1) {
                mDrawerList.setBackgroundColor(ContextCompat.getColor(SongsActivity.this, R.color.black));
            }

            else {
                mDrawerList.setBackgroundColor(ContextCompat.getColor(SongsActivity.this, R.color.default_bg));
            }
            if (mDrawerList != null) {
                mDrawerList.invalidateViews();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // While the settings panel is open, back closes it and re-enables the controls instead of
        // leaving the activity.
        if (inflatedsettingslayout.getVisibility() == View.VISIBLE) {
            inflatedsettingslayout.setVisibility(View.GONE);
            inflatedsettingslayout.startAnimation(animHide);
            spim.setEnabled(true);
            txt_title.setEnabled(true);
            next_rlayout.setEnabled(true);
            prev_rlayout.setEnabled(true);
            btnsettings.setEnabled(true);
        } else
            super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration mConfiguration) {
        super.onConfigurationChanged(mConfiguration);
        if (mConfiguration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        } else if (mConfiguration.orientation == Configuration.ORIENTATION_PORTRAIT) {
        }
    }

    /**
     * Shows the ad container on banner display or success, and hides it on failure, dismissal,
     * interaction or leaving the app.
     */
    class AdBannerListener implements IMBannerListener {
        @Override
        public void onShowBannerScreen(IMBanner banner) {
            linearad.setVisibility(View.VISIBLE);
        }

        @Override
        public void onBannerRequestSucceeded(IMBanner banner) {
            linearad.setVisibility(View.VISIBLE);
        }

        @Override
        public void onBannerRequestFailed(IMBanner banner, IMErrorCode errorCode) {
            linearad.setVisibility(View.GONE);
        }

        @Override
        public void onDismissBannerScreen(IMBanner banner) {
            linearad.setVisibility(View.GONE);
        }

        @Override
        public void onBannerInteraction(IMBanner banner, Map<String, String> params) {
            linearad.setVisibility(View.GONE);
        }

        @Override
        public void onLeaveApplication(IMBanner banner) {
            linearad.setVisibility(View.GONE);
        }
    }

}
