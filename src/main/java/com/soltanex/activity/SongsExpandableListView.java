/*
 * Shows a two-level list of song titles: group labels come from the songslist string array, and
 * each group's child titles are read from DataBaseHelper.getSongs_Chapter using the 1-based group
 * number. onCreate loads the data once into listDataHeader and listDataChild. Both onCreate and
 * onResume then apply the Font_color theme and build a fresh ExpandableListAdapter over those same
 * collections. Tapping a child opens SongsActivity with the group and child positions in the
 * extras. The back and home icons both go through onBackPressed, which may show an interstitial ad
 * first.
 */
package com.soltanex.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.book.tamilbible.R;
import com.google.android.gms.ads.AdView;
import com.inmobi.monetization.IMBanner;
import com.inmobi.monetization.IMBannerListener;
import com.inmobi.monetization.IMErrorCode;
import com.soltanex.BaseActivity;
import com.soltanex.adapter.ExpandableListAdapter;
import com.soltanex.database.DataBaseHelper;
import com.soltanex.middleware.MiddlewareInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class SongsExpandableListView extends BaseActivity {
    HashMap<String, List<String>> listDataChild;
    List<Integer> listrow;
    ImageView backimg;
    ImageView homeimg;
    TextView header;
    /**
     * Only songs_num gets an initializer; title stays null until PrepareListData fills it.
     * songs_num is handed to the adapter with one entry per group index, and callDetailPage keeps
     * its own local copy of the same nine values.
     */
    String[] title,songs_num = {"37", "60", "46", "73", "49", "41", "16", "24", "27"};
    ExpandableListView expListView;
    private DataBaseHelper db;
    List<String> listDataHeader;
    /**
     * lIntChapter and book are overwritten on each pass of PrepareListData, so after loading they
     * both hold the last group's 1-based number.
     */
    private int lIntChapter;
    MiddlewareInterface AMI = MiddlewareInterface.GetInstance();
    int book;
    private AdBannerListener adBannerListener;
    IMBanner bannerAdView;
    AdView adviews;
    LinearLayout  linearad;
    List<String> listName;

    RelativeLayout titleBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Every step below shares this try, so an exception in one step skips all later ones,
            // including the theme and ad setup.
            setContentView(R.layout.activity_songs_expandable);
            titleBar=(RelativeLayout)findViewById(R.id.actionBarLayout);
            expListView = findViewById(R.id.lvExp);
            expListView.setVisibility(View.VISIBLE);
            backimg = findViewById(R.id.title_icon);
            homeimg = findViewById(R.id.dash_board);
            header = findViewById(R.id.l_title);
            header.setTypeface(MiddlewareInterface.tf, Typeface.BOLD);
            header.setText(R.string.songs_tamil);
            db = new DataBaseHelper(SongsExpandableListView.this);
            // PrepareListData must run before the adapter is built because it creates
            // listDataHeader and listDataChild; if it stops part way, the adapter gets whatever
            // groups were filled by then.
            PrepareListData();
            ExpandableListAdapter listAdapter = new ExpandableListAdapter(SongsExpandableListView.this, listDataHeader, listDataChild,songs_num);
            expListView.setAdapter(listAdapter);
            expListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

                public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {


                    // callDetailPage receives the raw 0-based positions and does the 1-based
                    // conversion itself; returning false leaves the click unconsumed by this
                    // listener.
                    callDetailPage(groupPosition, childPosition);
                    return false;

                }
            });
            backimg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            homeimg.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    onBackPressed();
                }
            });

                // Font_color 0 gives a white list, a fixed title-bar color and black title text,
                // while 1 gives black backgrounds with bluetxt title text; any other value leaves
                // the layout's own colors.
                if (MiddlewareInterface.Font_color==0)
                {
                    expListView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    titleBar.setBackgroundColor(Color.parseColor("#d1e6ff"));
                    header.setTextColor(ContextCompat.getColor(SongsExpandableListView.this, R.color.black));
                }
                else if (MiddlewareInterface.Font_color==1)
                {
                    titleBar.setBackgroundColor(Color.parseColor("#000000"));
                    expListView.setBackgroundColor(Color.parseColor("#000000"));

                    header.setTextColor(ContextCompat.getColor(SongsExpandableListView.this, R.color.bluetxt));

                }
            try {
                linearad = findViewById(R.id.linear_ad);
              // A serviceProvider of "1", in any case, selects showGoogleAd and any other value
              // selects showFbAd; a failure in either path is only logged.
              if(MiddlewareInterface.serviceProvider.equalsIgnoreCase("1"))
                {
                    MiddlewareInterface.showGoogleAd(SongsExpandableListView.this, linearad, MiddlewareInterface.googleBannerAd, MiddlewareInterface.bannerType);
                }else
                {
                    MiddlewareInterface.showFbAd(SongsExpandableListView.this, linearad, MiddlewareInterface.fbBannerAd, MiddlewareInterface.bannerType);
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {

                // The theme is re-applied on every resume, so a Font_color change made while
                // another screen was on top shows up on return. onResume also runs right after
                // onCreate, so the first start builds the adapter twice.
                if (MiddlewareInterface.Font_color==0)
                {
                    expListView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    titleBar.setBackgroundColor(Color.parseColor("#d1e6ff"));
                    header.setTextColor(ContextCompat.getColor(SongsExpandableListView.this, R.color.black));
                }
                else if (MiddlewareInterface.Font_color==1)
                {
                    titleBar.setBackgroundColor(Color.parseColor("#000000"));
                    expListView.setBackgroundColor(Color.parseColor("#000000"));
                    header.setTextColor(ContextCompat.getColor(SongsExpandableListView.this, R.color.bluetxt));
                }

            // The new adapter wraps the same header and child collections; the database is not
            // queried again.
            ExpandableListAdapter listAdapter = new ExpandableListAdapter(SongsExpandableListView.this, listDataHeader, listDataChild,songs_num);
            expListView.setAdapter(listAdapter);
        } catch (Exception e) {
           e.printStackTrace();
        }
    }

    private void PrepareListData() {
        try {
            // The length of the songslist array sets the number of groups, and group i's children
            // come from chapter i + 1.
            title = getResources().getStringArray(R.array.songslist);
            listDataHeader = new ArrayList<String>(title.length);
            for (int i = 0; i < title.length; i++) {
                listDataHeader.add(title[i]);
            }

            listDataChild = new HashMap<String, List<String>>(listDataHeader.size());
            for (int i = 0; i < listDataHeader.size(); i++) {
                lIntChapter = i + 1;
                book = i + 1;
                Cursor c = db.getSongs_Chapter( lIntChapter);
                try {
                List<String> listName = new Vector<String>();
                if (c != null) {
                    // listrow is replaced for every group, so after the loop it holds only the ID
                    // column values of the last group's rows.
                    listrow = new Vector<Integer>(c.getCount());
                    if (c.moveToFirst()) {
                        do {
                            // Titles are trimmed first, then each "<br>" becomes a space and each
                            // '$' a comma: " A$B<br>C " becomes "A$B<br>C", then "A$B C", then
                            // "A,B C".
                            String s=c.getString(c.getColumnIndex("Title")).trim().replace("<br>"," ");

                            listName.add(s.replace('$',',')) ;
                            listrow.add(c.getInt(c.getColumnIndex("ID")));
                        } while (c.moveToNext());
                    }
                    Log.d("listName2", listName.size() + "    " + listDataHeader.get(i));
                    for (int i1 = 0; i1 <listName.size(); i1++) {
                        Log.d("listName", listName.get(i1));
                    }
                    // Children are keyed by the group index as a decimal string ("0", "1", ...),
                    // not by the header text; a null cursor leaves that group with no entry.
                    listDataChild.put(i + "", listName);
                }
                } finally {
                    // The finally block closes the cursor even when reading a row throws.
                    if (c != null) {
                        c.close();
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void callDetailPage(int pos, int pos1) {
        try {
            String[] songs_num = {"37", "60", "46", "73", "49", "41", "16", "24", "27"};
            // pos and flag both carry the 1-based group number, while pos1 stays the 0-based child
            // index. For example, group 2, child 4 gives pos = flag = 3, pos1 = 4 and songpos =
            // "46". A group index past the nine entries throws, the catch logs it, and no page
            // opens.
            int flag = pos + 1;
            Bundle b = new Bundle();
            String songpos=songs_num[pos];
            b.putInt("pos", flag);
            b.putInt("pos1", pos1);
            b.putInt("flag", flag);
            b.putString("songpos",songpos);
            startActivity(new Intent(this, SongsActivity.class).putExtras(b));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // The interstitial is shown only when one is set and isBackgroundRunning reports false;
        // super.onBackPressed then closes the screen in every case.
        if(MiddlewareInterface.googleInterstitialAdView!=null)
        {

            if(!MiddlewareInterface.isBackgroundRunning(this))
            {
                MiddlewareInterface.googleInterstitialAdView.show(SongsExpandableListView.this);
            }

        }

        super.onBackPressed();
    }

    /**
     * Shows the ad container when the banner is shown or loads successfully, and hides it on
     * dismiss, on leaving the app, on a failed request and on interaction.
     */
    class AdBannerListener implements IMBannerListener {
        AdBannerListener() {
        }

        public void onShowBannerScreen(IMBanner ad) {
            linearad.setVisibility(View.VISIBLE);
         }

        public void onDismissBannerScreen(IMBanner ad) {
            linearad.setVisibility(View.GONE);
          }

        public void onLeaveApplication(IMBanner ad) {
            linearad.setVisibility(View.GONE);

         }

        public void onBannerRequestFailed(IMBanner ad, IMErrorCode errorCode) {
            linearad.setVisibility(View.GONE);
        }

        public void onBannerRequestSucceeded(IMBanner ad) {
            linearad.setVisibility(View.VISIBLE);
         }

        public void onBannerInteraction(IMBanner ad, Map<String, String> map) {
            linearad.setVisibility(View.GONE);
        }
    }

}
