/*
 * Lists the user's saved playlists from the database, colours the screen from a shared font-colour
 * setting, shows a bottom banner ad, and lets the user create, open and delete playlists. A tap
 * finds the playlist by its list position and asks the database how many entries it has. One entry
 * opens DetailPlaylistActivity with a single book and chapter; otherwise the stored book, chapter
 * and verse rows are passed as three parallel integer lists. A long press turns the position into
 * a stored id and asks before deleting. The static db helper is set in onCreate, before any of the
 * listeners that use it can fire.
 */
package com.soltanex.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.book.tamilbible.R;
import com.google.android.gms.ads.AdView;
import com.inmobi.monetization.IMBanner;
import com.soltanex.BaseActivity;
import com.soltanex.adapter.PlayListShowAdapter;
import com.soltanex.database.DataBaseHelper;
import com.soltanex.middleware.MiddlewareInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

/**
 * Implements TextToSpeech.OnInitListener so that onInit receives the engine's start-up status for
 * the tts field.
 */
public class PlayListActivity extends BaseActivity implements TextToSpeech.OnInitListener {
    ListView listview, P_listview;
    TextView list_chpter, list_verse, heading, txtcreate;
    ImageView title, dash;
    RelativeLayout newplaylist, playlisttitle;
    MiddlewareInterface AMI = MiddlewareInterface.GetInstance();
    private PlayListShowAdapter m_adapter;
    View inflatedcreateplaynamelayout, inflatedsettingsNotes;
    String[] chapter_name;
    String[] nameList;
    String[] idList;
    String[] chapter, mathstxt;
    Cursor cursor, gcursor;
    int posi;
    /**
     * Static, so it is shared by every instance of this activity and replaced each time onCreate
     * runs.
     */
    private static DataBaseHelper db;
    static Context con;
    private TextToSpeech tts;
    /**
     * Holds the status that onInit received, set only when it equals TextToSpeech.SUCCESS.
     */
    int check_ttsComplete;
    String _name;
    private Animation share_show, share_hide;
    private Animation animHide, animShow;
    /**
     * Static timer that the BackHome button cancels and clears while speech is playing.
     */
    static Timer timing;
    AdView appAdview;
    /**
     * Static, so any verse list kept here outlives a single activity instance.
     */
    static ArrayList<String> currentVerse_speak;
    LinearLayout playlayout, linearad;
    IMBanner bannerAdView;
    List<String> getListAds;
    ArrayList<List<String>> arrayListad;

    @SuppressLint("CutPasteId")
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_list);
        try {
            db = new DataBaseHelper(this);
            Bundle chapter1 = this.getIntent().getExtras();
            // The names under the "some chapter" extra fill the first adapter. If the intent has
            // no extras, this line throws and the outer catch skips all later setup, including
            // every listener.
            chapter_name = chapter1.getStringArray("some chapter");

            // Animation
            animShow = AnimationUtils.loadAnimation(this, R.anim.popup_show);
            animHide = AnimationUtils.loadAnimation(this, R.anim.popup_hide);
            share_show = AnimationUtils.loadAnimation(this, R.anim.popup_open);
            share_hide = AnimationUtils.loadAnimation(this, R.anim.popup_close);
            // The create-playlist layout found here is hidden with an animation in saveName.
            inflatedcreateplaynamelayout = this.findViewById(R.id.inflatedcreateplaynamelayout);
            inflatedsettingsNotes = this.findViewById(R.id.inflatedsettingsNotes);

            listview = (ListView) findViewById(R.id.defaulte);
            playlayout = (LinearLayout) findViewById(R.id.playlayout);
            txtcreate = (TextView) findViewById(R.id.txtcreate);
            txtcreate.setTypeface(MiddlewareInterface.tf_MyriadPro);
            title = (ImageView) findViewById(R.id.title_icon);
            dash = (ImageView) findViewById(R.id.dash_board);
            playlisttitle = (RelativeLayout) findViewById(R.id.playlisttitle);
            ImageView list_verse = (ImageView) findViewById(R.id.list_verse);
            heading = (TextView) findViewById(R.id.l_title);
            heading.setTypeface(MiddlewareInterface.tf_MyriadPro, Typeface.BOLD);
            newplaylist = (RelativeLayout) findViewById(R.id.newplaylist);
            linearad = (LinearLayout) findViewById(R.id.linear_ad);
            // Opens a dialog with a single EditText for the new playlist name.
            newplaylist.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    try {
                        AlertDialog.Builder builder = new AlertDialog.Builder(
                                PlayListActivity.this);
                        builder.setTitle("Create Playlist");
                        builder.setMessage("Enter Playlist name");
                        // Use an EditText view to get user input.
                        final EditText input = new EditText(PlayListActivity.this);
                        input.setLayoutParams(new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.MATCH_PARENT));
                        builder.setView(input);
                        builder.setPositiveButton("Create",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int whichButton) {
                                        // trim() strips surrounding spaces, so a name of only
                                        // spaces counts as empty below.
                                        String name = input.getText().toString()
                                                .trim();
                                        // An empty name shows a toast, but saveName still runs; it
                                        // stores nothing because it only adds names of two or more
                                        // characters.
                                        if (name == null || name.length() == 0) {
                                            Toast.makeText(
                                                    getApplicationContext(),
                                                    "Name Empty",
                                                    Toast.LENGTH_LONG).show();
                                        }
                                        saveName(PlayListActivity.this, name);
                                        input.getText().clear();
                                        // Reads the playlists again after the insert and rebuilds
                                        // the adapter, so a new playlist shows at once.
                                        final List playlistname = db
                                                .getplaylist();
                                        final String namelist2[] = (String[]) playlistname
                                                .toArray(new String[playlistname
                                                        .size()]);
                                        m_adapter = new PlayListShowAdapter(
                                                getApplicationContext(),
                                                namelist2, 1, 0);
                                        listview.setAdapter(m_adapter);
                                        listview.invalidateViews();
                                        dialog.cancel();

                                    }
                                });
                        builder.setNegativeButton("cancel",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int whichButton) {
                                        dialog.cancel();
                                    }
                                });
                        builder.show();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            });

            // The first adapter is built from the names passed in the intent, not from a database
            // query.
            m_adapter = new PlayListShowAdapter(getApplicationContext(), chapter_name,
                    2, 1);
            listview.setAdapter(m_adapter);
            // Font_color picks the theme: 0 gives white backgrounds, 1 gives night colours with
            // blue heading text, and any other value gives default_bg backgrounds.
            if (MiddlewareInterface.Font_color == 0) {
                playlisttitle.setBackgroundColor(Color.parseColor("#d2e6ff"));
                heading.setBackgroundColor(Color.parseColor("#d2e6ff"));
                heading.setTextColor(ContextCompat.getColor(this, R.color.black));
                playlayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                newplaylist.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                txtcreate.setTextColor(ContextCompat.getColor(this, R.color.black));

            } else if (MiddlewareInterface.Font_color == 1) {
                playlisttitle.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode2));
                playlayout.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode));
                newplaylist.setBackgroundColor(ContextCompat.getColor(this, R.color.dark));
                heading.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode2));
                heading.setTextColor(ContextCompat.getColor(this, R.color.bluetxt));
                txtcreate.setTextColor(ContextCompat.getColor(this, R.color.night_mode_white));

            } else {
                playlisttitle.setBackgroundColor(Color.parseColor("#d2e6ff"));
                heading.setBackgroundColor(Color.parseColor("#d2e6ff"));
                heading.setTextColor(ContextCompat.getColor(this, R.color.black));
                playlayout.setBackgroundColor(ContextCompat.getColor(this, R.color.default_bg));
                newplaylist.setBackgroundColor(ContextCompat.getColor(this, R.color.default_bg));
                txtcreate.setTextColor(ContextCompat.getColor(this, R.color.black));

            }

            // Bottom banner ad
            linearad = (LinearLayout) findViewById(R.id.linear_ad);
            // Any ad failure is caught here, so the listeners set up below are still attached.
            try {
                // A serviceProvider of "1", in any letter case, selects the Google banner; any
                // other value selects the Facebook banner.
                if (MiddlewareInterface.serviceProvider.equalsIgnoreCase("1")) {
                    MiddlewareInterface.showGoogleAd(PlayListActivity.this, linearad,
                            MiddlewareInterface.googleBannerAd, MiddlewareInterface.bannerType);
                } else {
                    MiddlewareInterface.showFbAd(PlayListActivity.this, linearad,
                            MiddlewareInterface.fbBannerAd, MiddlewareInterface.bannerType);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            // The title icon and the dashboard icon both just close this activity.
            title.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    finish();
                }
            });
            dash.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    finish();
                }
            });
            final List getallList = db.getSelectedItems();
            String getItems[] = (String[]) getallList.toArray(new String[getallList.size()]);

            // idList is filled once here. The handlers below query the database again on every
            // event, so they see playlists added or deleted since then.
            final List getList = db.getplaylist();
            idList = (String[]) getList.toArray(new String[getList.size()]);
            listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    try {
                        // The tapped position indexes the current getplaylist result, so that list
                        // must be in the same order as the adapter's rows.
                        List<?> list = db.getplaylist();
                        String val = (String) list.get(position);
                        String showcount = db.showStatus(val);
                        // The id and the count both come back as strings; a value that is not a
                        // number throws, the catch prints it, and no screen opens.
                        int ste = Integer.parseInt(db.getPlayId(val));
                        int coun = Integer.parseInt(showcount);
                        Bundle myb = new Bundle();
                        // A count of 1 means one entry: book and chapter come from showList and
                        // showitemsS, and Verse -1 with flag false marks a whole chapter rather
                        // than a verse list.
                        if (coun == 1) {
                            String st = db.showList(ste);
                            String st1 = db.showitemsS(ste);
                            int ste1 = Integer.parseInt(st);
                            int s = Integer.parseInt(st1);

                            myb.putInt("Book", ste1);
                            myb.putInt("Chapter", s);
                            myb.putInt("Verse", -1);
                            myb.putString("name", val);
                            myb.putBoolean("flag", false);
                        } else {
                            ArrayList<List<String>> userPlayList = new ArrayList<List<String>>();
                            ArrayList<List<String>> arrayList = new ArrayList<>();
                            List<String> getListAds;
                            int locationn;
                            // The same position indexes getSelectedItems, whose value is the
                            // location id passed to getUserpoit, so both database lists must line
                            // up by position.
                            locationn = Integer.parseInt((String) db.getSelectedItems().get(position));
                            Cursor cursorAdsItem = db.getUserpoit(locationn);

                            // An empty cursor leaves userPlayList empty, so three empty lists are
                            // sent. The cursor is closed once its rows are read.
                            if (cursorAdsItem.moveToFirst()) {
                                // Each row becomes a three-item list of book, chapter and verse,
                                // in that order; the loop below relies on that order.
                                do {
                                    getListAds = new ArrayList<String>();
                                    String reference = cursorAdsItem.getString(cursorAdsItem.
                                            getColumnIndex("Book"));
                                    String chapter = cursorAdsItem.getString(cursorAdsItem
                                            .getColumnIndex("chapter"));
                                    String verse = cursorAdsItem.getString(cursorAdsItem
                                            .getColumnIndex("verse"));
                                    getListAds.add(reference);
                                    getListAds.add(chapter);
                                    getListAds.add(verse);
                                    userPlayList.add(getListAds);
                                } while (cursorAdsItem.moveToNext());
                            }
                            cursorAdsItem.close();
                            ArrayList<List<String>> getList = userPlayList;
                            arrayList = getList;
                            ArrayList<Integer> values = new ArrayList<Integer>();
                            ArrayList<Integer> values1 = new ArrayList<Integer>();
                            ArrayList<Integer> values2 = new ArrayList<Integer>();
                            // Splits the rows into three parallel lists. For example, rows
                            // (1,3,16) and (43,3,16) give Booknum [1,43], Chapternum [3,3] and
                            // Versenum [16,16].
                            for (int i = 0; i < arrayList.size(); i++) {
                                List<String> lst = arrayList.get(i);
                                String value = lst.get(0);
                                String value1 = lst.get(1);
                                String value2 = lst.get(2);
                                int vl1 = Integer.parseInt(value);
                                int vl2 = Integer.parseInt(value1);
                                int vl3 = Integer.parseInt(value2);
                                values.add(Integer.parseInt(value));
                                values1.add(Integer.parseInt(value1));
                                values2.add(Integer.parseInt(value2));
                            }

                            Bundle b = new Bundle();

                            b.putIntegerArrayList("Booknum", values);
                            b.putIntegerArrayList("Chapternum", values1);
                            b.putIntegerArrayList("Versenum", values2);
                            // flag true marks this multi-verse bundle, against false in the
                            // single-entry case above.
                            b.putBoolean("flag", true);
                            b.putString("name", val);
                            myb = b;
                        }

                        Intent in = new Intent(PlayListActivity.this,
                                DetailPlaylistActivity.class);
                        // The chosen bundle, single-entry or multi-verse, is attached as the
                        // intent's extras.
                        startActivity(in.putExtras(myb));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });


            ImageView BackHome = (ImageView) findViewById(R.id.dash_board1);
            BackHome.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    try {
                        // Stops speech and cancels the shared timer only while speech is playing;
                        // any exception here is printed and ignored.
                        if (tts.isSpeaking()) {
                            tts.stop();
                            timing.cancel();
                            timing = null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            listview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

                public boolean onItemLongClick(
                        AdapterView<?> arg0, View view, int position, long id) {
                    // The long-pressed position is turned into the numeric id stored in
                    // getSelectedItems, and that id is handed to the confirmation dialog.
                    List getallList = db.getSelectedItems();
                    final String getItems[] = (String[]) getallList
                            .toArray(new String[getallList.size()]);
                    String getVal = (String) getallList.get(position);

                    delete_popup(Integer.parseInt(getVal));

                    return true;
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * onResume also runs after onCreate, so these colours replace the ones set there for the title
     * bar and the create text. In night mode that is #000000 and white, and the heading keeps its
     * onCreate colours.
     */
    protected void onResume() {
        super.onResume();
        try {

            if (MiddlewareInterface.Font_color == 0) {
                playlisttitle.setBackgroundColor(Color
                        .parseColor("#d2e6ff"));
                playlayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                newplaylist.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                txtcreate.setTextColor(ContextCompat.getColor(this, R.color.black));
            } else if (MiddlewareInterface.Font_color == 1) {
                playlisttitle.setBackgroundColor(Color
                        .parseColor("#000000"));
                playlayout.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode));
                newplaylist.setBackgroundColor(ContextCompat.getColor(this, R.color.dark));
                txtcreate.setTextColor(ContextCompat.getColor(this, R.color.white));
            } else {
                playlisttitle.setBackgroundColor(Color
                        .parseColor("#d2e6ff"));
                playlayout.setBackgroundColor(ContextCompat.getColor(this, R.color.default_bg));
                newplaylist.setBackgroundColor(ContextCompat.getColor(this, R.color.default_bg));
                txtcreate.setTextColor(ContextCompat.getColor(this, R.color.black));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Despite its name, position receives a stored playlist id from getSelectedItems, not a list
     * index.
     */
    public void delete_popup(final int position) {


        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(PlayListActivity.this);
            builder.setMessage("Delete Playlist?");
            // A cancelable dialog can be dismissed with Back, which deletes nothing.
            builder.setCancelable(true);

            builder.setPositiveButton("Yes",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            try {

                                // Any exception thrown while deleting is swallowed, so the user
                                // sees no message and the list is not refreshed.
                                delete(position);
                            } catch (Exception e) {
                            }
                        }

                    });

            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                    dialog.cancel();
                }
            });
            AlertDialog alert = builder.create();
            alert.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Deletes a playlist and refreshes the list

    private void delete(int e) {
        // Deletes by stored id, then reads the playlists again and builds a new adapter, so the
        // removed row disappears.
        db.DeletePlayListTag(e);

        List getList = db.getplaylist();
        String getItems[] = (String[]) getList
                .toArray(new String[getList.size()]);
        m_adapter = new PlayListShowAdapter(getApplicationContext(), getItems,
                1, 3);
        listview.setAdapter(m_adapter);

    }

    public String getName() {
        return _name;
    }

    /**
     * Hides the create layout with its closing animation, then stores the name only if it is
     * longer than one character; "a" is skipped, "ab" is stored.
     */
    private void saveName(Context ctx, String name) {
        try {
            inflatedcreateplaynamelayout.setVisibility(View.GONE);
            inflatedcreateplaynamelayout.startAnimation(share_hide);

            if (name.length() > 1) {
                // A result of 0 or more reports success; a negative result shows "Cancelled".
                // Exceptions are swallowed, so no message appears at all.
                long b = db.addplaylist(name, 3, 2, 0);
                if (b >= 0) {
                    Toast.makeText(getApplicationContext(), " New Playlist Created",
                            Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getApplicationContext(), "Cancelled",
                            Toast.LENGTH_LONG).show();

                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * On SUCCESS, sets the engine to the Hindi locale "hi" and shows a toast if its data is
     * missing or the language is not supported.
     */
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            check_ttsComplete = status;
            int result = tts.setLanguage(new Locale("hi"));
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Toast.makeText(this, "Language not supported", Toast.LENGTH_LONG).show();
                Log.e("TTS", "Language is not supported");
            }

        } else {
            Log.e("TTS", "Initilization Failed");
        }

    }

    /**
     * Stops and shuts down the speech engine, when one exists, before the base class finishes
     * destroying the activity.
     */
    protected void onDestroy() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
            Log.d("TTS", "TTS Destroyed");
        }
        super.onDestroy();
    }
}
