/*
 * Loads every verse through DBHelper.getPraisesList, groups them into pages, and shows each page
 * as a list inside a ViewPager. Tapping the page bar opens a grid overlay built by
 * PraisesPageAdapter, and choosing a cell jumps the pager to that page. The selected page index is
 * kept in the static praisesCount, and activities started from here can ask, through result codes,
 * for the pages to be rebuilt or for this screen to close. Banner ads are placed in linearad only
 * after the views are set up, and each pager scroll reloads the shared MiddlewareInterface banner.
 */
package com.soltanex.Praises1000;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.graphics.Typeface;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.book.tamilbible.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.inmobi.monetization.IMBanner;
import com.inmobi.monetization.IMBannerListener;
import com.inmobi.monetization.IMErrorCode;
import com.soltanex.adapter.PraisesListviewAdapter;
import com.soltanex.adapter.PraisesPageAdapter;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.quiz.DBHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

public class PraisesActivity extends AppCompatActivity {
   /**
    * Zero-based index of the page last selected in the pager, written by onPageSelected and shared
    * statically.
    */
   public static int praisesCount = 0;
   /**
    * Hidden whenever any activity result arrives, provided it has been assigned.
    */
   public static ProgressBar progressBar;
   /**
    * Created in onCreate and set on the pager again by onActivityResult to rebuild the pages.
    */
   PraisesViewpagerAdapter adapter;
   private AdBannerListener adBannerListener;
   AdView adview;
   AdView adviews;
   IMBanner bannerAdView;
   MiddlewareInterface AMI = MiddlewareInterface.GetInstance();
   GridView gridView;
   TextView header;
   /**
    * Grid overlay of page numbers. Its visibility decides whether back, or a tap on pagesLayout,
    * closes the grid or does its normal action.
    */
   View inflateGrid;
   LinearLayout linearad;
   RelativeLayout pagesLayout;
   ToggleButton spkButton;
   String[] strVerse;
   private TextToSpeech txtSpeech;
   ViewPager viewPager;

   /**
    * Requests a fresh ad for the shared MiddlewareInterface.adView unless the app is ad-free. Any
    * failure is ignored, so an ad error cannot interrupt scrolling.
    */
   private void RefreshAds() {
      try {
         if(!MiddlewareInterface.bAdFree) {
            AdRequest.Builder builder = new AdRequest.Builder();
            MiddlewareInterface.adView.loadAd(builder.build());
         }
      } catch (Exception e) {
      }

   }

   /**
    * Runs createDataBase and openDataBase, then returns the cursor from getPraisesList. On any
    * failure the trace is printed and null is returned, which onCreate treats as no verses.
    */
   private Cursor getPraisesFromDb() throws Error {
      Cursor cursor = null;

      try {
         DBHelper helper = new DBHelper(this);

         try {
            helper.createDataBase();
         } catch (IOException e) {
            // The outer catch handles this too, so the method returns null instead of throwing.
            throw new RuntimeException("Unable to create database");
         }

         try {
            helper.openDataBase();
         } catch (SQLException e) {
            throw e;
         }

         // The helper stays open: the cursor is read after this returns.
         cursor = helper.getPraisesList();
      } catch (Exception e) {
         e.printStackTrace();
      }

      return cursor;
   }

   private void gridViewAdapter() {
      try {
         int selectedPage;
         // Both branches give currentItem + 1: pager index 0 becomes page 1, and index 4 becomes
         // page 5.
         if(this.viewPager.getCurrentItem() == 0) {
            selectedPage = 1;
         } else {
            selectedPage = 1 + this.viewPager.getCurrentItem();
         }

         // Passes 100 and the one-based page number to PraisesPageAdapter.
         PraisesPageAdapter pageAdapter = new PraisesPageAdapter(this, 100, selectedPage);
         this.gridView.setAdapter(pageAdapter);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);

      try {
         if(resultCode == 11) {
            if(this.viewPager != null) {
               int currentItem = this.viewPager.getCurrentItem();
               // Setting the adapter again recreates every page and moves the pager back to index
               // 0, so the saved index is restored on the next line.
               this.viewPager.setAdapter(this.adapter);
               this.viewPager.setCurrentItem(currentItem);
            }
         } else if(resultCode == 12) {
            this.finish();
         }

         if(progressBar != null) {
            progressBar.setVisibility(View.GONE);
         }

         if(resultCode == 111) {
            this.finish();
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @Override
   public void onBackPressed() {
      try {
         // 0 is View.VISIBLE: an open grid overlay is closed first and the activity stays.
         if(this.inflateGrid.getVisibility() == 0) {
            this.inflateGrid.setVisibility(View.GONE);
         } else if(MiddlewareInterface.googleInterstitialAdView != null) {
            // The interstitial is shown only when isBackgroundRunning returns false, and the count
            // under "PraisesAd" is then raised. Back proceeds in both cases.
            if(!MiddlewareInterface.isBackgroundRunning(this)) {
               MiddlewareInterface.googleInterstitialAdView.show(this);
               MiddlewareInterface.increaseAdCount(this, "PraisesAd");
            }

            super.onBackPressed();
         } else {
            super.onBackPressed();
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      // If any setup step throws, the trace is printed and onCreate returns before any banner is
      // placed.
      label62: {
         try {
            this.setContentView(R.layout.praises_layout);
            ImageView backButton = (ImageView)this.findViewById(R.id.qsback_btn);
            ImageView dashboardButton = (ImageView)this.findViewById(R.id.dash_board);
            this.viewPager = (ViewPager)this.findViewById(R.id.praises_pager);
            this.gridView = (GridView)this.findViewById(R.id.grid_view);
            this.inflateGrid = this.findViewById(R.id.inflateGrid);
            this.linearad = (LinearLayout)this.findViewById(R.id.linear_ad);
            this.header = (TextView)this.findViewById(R.id.level_tv);
            this.header.setTypeface(MiddlewareInterface.tf_MyriadPro, Typeface.BOLD);
            View divider = this.findViewById(R.id.views);
            // Font_color 1 selects the night colours for the divider, bottom bar, pager, page bar
            // and header. -1 is opaque white as an ARGB int.
            if(MiddlewareInterface.Font_color == 1) {
               divider.setBackgroundColor(-1);
            }

            RelativeLayout bottomLayout = (RelativeLayout)this.findViewById(R.id.rl_bottom);
            if(MiddlewareInterface.Font_color == 1) {
               bottomLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode2));
            }

            if(MiddlewareInterface.Font_color == 1) {
               this.viewPager.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode));
            }
            this.pagesLayout = (RelativeLayout)this.findViewById(R.id.pagesLayout);
            if(MiddlewareInterface.Font_color == 1) {
               this.pagesLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode));
               this.header.setTextColor(ContextCompat.getColor(this, R.color.bluetxt));
            } else {
               this.header.setTextColor(ContextCompat.getColor(this, R.color.Black));
            }

            // Each tap toggles the grid overlay. Opening it rebuilds the grid adapter, so the grid
            // reflects the page shown at that moment.
            this.pagesLayout.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                  try {
                     if(PraisesActivity.this.inflateGrid.getVisibility() == 0) {
                        PraisesActivity.this.inflateGrid.setVisibility(View.GONE);
                     } else {
                        PraisesActivity.this.gridViewAdapter();
                        PraisesActivity.this.inflateGrid.setVisibility(View.VISIBLE);
                     }
                  } catch (Exception e) {
                     e.printStackTrace();
                  }

               }
            });
            this.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
               @Override
               public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                  try {
                     PraisesActivity.this.inflateGrid.setVisibility(View.GONE);
                     // Grid position 0 is page 1, pager page 0.
                     PraisesActivity.this.viewPager.setCurrentItem(position);
                  } catch (Exception e) {
                     e.printStackTrace();
                  }

               }
            });
            // A null cursor leaves verses empty, so every page built below is empty.
            Cursor praisesCursor = this.getPraisesFromDb();
            ArrayList pages = new ArrayList();
            ArrayList verses = new ArrayList();
            if(praisesCursor != null) {
               StringBuilder countText = new StringBuilder();
               Log.d("Praises Count", countText.append(praisesCursor.getCount()).append("").toString());
               if(praisesCursor.moveToFirst()) {
                  do {
                     // Only the verse column is read, in cursor order. The cursor is closed once
                     // all rows are copied.
                     verses.add(praisesCursor.getString(praisesCursor.getColumnIndex("verse")));
                  } while(praisesCursor.moveToNext());
               }

               praisesCursor.close();
            }

            // Split the verses into 100 pages of 10 entries each
            ArrayList page = new ArrayList();
            int pageIndex = 0;
            int verseIndex = 0;

            // Verses past index 999 are never placed on any page.
            while(pageIndex < 100) {
               int slot = 0;
               int current = verseIndex;

               while(true) {
                  verseIndex = current;
                  if(slot >= 10) {
                     break;
                  }

                  verseIndex = current + 1;
                  // A slot is filled only while current is below verses.size(). With 25 verses,
                  // page 0 gets 0–9, page 1 gets 10–19, page 2 gets 20–24, and pages 3 to 99 stay
                  // empty lists.
                  if(verses.size() >= verseIndex) {
                     page.add((String)verses.get(current));
                  }

                  ++slot;
                  current = verseIndex;
               }

               // A fresh list is started after each add, so no two pages share entries.
               pages.add(page);
               page = new ArrayList();
               ++pageIndex;
            }

            this.strVerse = new String[verses.size()];
            this.strVerse = (String[])verses.toArray(this.strVerse);
            this.adapter = new PraisesViewpagerAdapter(this, pages);
            this.viewPager.setAdapter(this.adapter);
            this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
               @Override
               public void onPageScrollStateChanged(int state) {
                  // Runs on each scroll state change (dragging, settling, idle), so one swipe may
                  // call RefreshAds several times.
                  PraisesActivity.this.RefreshAds();
               }

               @Override
               public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
               }

               @Override
               public void onPageSelected(int position) {
                  try {
                     // Stores the zero-based index. The grid works with index + 1.
                     PraisesActivity.praisesCount = position;
                  } catch (Exception e) {
                     e.printStackTrace();
                  }

               }
            });
            backButton.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                  PraisesActivity.this.onBackPressed();
               }
            });
            // The dashboard icon acts exactly like back, including closing the grid and showing
            // the interstitial.
            dashboardButton.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                  PraisesActivity.this.onBackPressed();
               }
            });
            break label62;
         } catch (Exception e) {
            e.printStackTrace();
         }

         return;
      }

      // Reached only when setup succeeded. Service provider "1" places a Google banner in
      // linearad, and any other value places a Facebook banner. A null provider throws, is caught,
      // and skips the banner.
      label55: {
         try {
            if(MiddlewareInterface.serviceProvider.equalsIgnoreCase("1")) {
               MiddlewareInterface.showGoogleAd(this, this.linearad, MiddlewareInterface.googleBannerAd, MiddlewareInterface.bannerType);
               break label55;
            }

            MiddlewareInterface.showFbAd(this, this.linearad, MiddlewareInterface.fbBannerAd, MiddlewareInterface.bannerType);
         } catch (Exception e) {
            e.printStackTrace();
            return;
         }

         return;
      }

   }

   /**
    * Shows linearad only when an InMobi banner loads or opens its screen. It hides linearad on
    * failure, interaction, dismissal or leaving the app.
    */
   class AdBannerListener implements IMBannerListener {
      @Override
      public void onBannerInteraction(IMBanner banner, Map<String, String> params) {
         PraisesActivity.this.linearad.setVisibility(View.GONE);
      }

      @Override
      public void onBannerRequestFailed(IMBanner banner, IMErrorCode errorCode) {
         PraisesActivity.this.linearad.setVisibility(View.GONE);
      }

      @Override
      public void onBannerRequestSucceeded(IMBanner banner) {
         PraisesActivity.this.linearad.setVisibility(View.VISIBLE);
      }

      @Override
      public void onDismissBannerScreen(IMBanner banner) {
         PraisesActivity.this.linearad.setVisibility(View.GONE);
      }

      @Override
      public void onLeaveApplication(IMBanner banner) {
         PraisesActivity.this.linearad.setVisibility(View.GONE);
      }

      @Override
      public void onShowBannerScreen(IMBanner banner) {
         PraisesActivity.this.linearad.setVisibility(View.VISIBLE);
      }
   }

   /**
    * Each page is a ListView bound to PraisesListviewAdapter, which receives that page's verses
    * and its zero-based index.
    */
   public class PraisesViewpagerAdapter extends PagerAdapter {
      /**
       * One holder is shared by all pages, so its listView always refers to the page instantiated
       * last.
       */
      final ViewHolder holder = new ViewHolder();
      private Context mContext;
      private LayoutInflater mLayoutInflater;
      ArrayList<ArrayList<String>> praisesList;

      PraisesViewpagerAdapter(Context mContext, ArrayList<ArrayList<String>> praisesList) {
         try {
            this.mContext = mContext;
            this.praisesList = praisesList;
            // Exceptions here are ignored, leaving mLayoutInflater null. In that case
            // instantiateItem goes to its catch branch.
            this.mLayoutInflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
         } catch (Exception e) {
         }

      }

      @Override
      public int getCount() {
         try {
            // A null list gives 0 pages through the caught exception.
            return this.praisesList.size();
         } catch (Exception e) {
            return 0;
         }
      }

      @Override
      public void notifyDataSetChanged() {
         super.notifyDataSetChanged();
      }

      @Override
      public Object instantiateItem(ViewGroup container, int position) {
         try {
            // The inflated view is added to the container and returned as the page's key, which
            // isViewFromObject then compares by identity.
            View view = this.mLayoutInflater.inflate(R.layout.praises_viewpager_adapter, container, false);
            this.holder.listView = (ListView)view.findViewById(R.id.listView);
            ArrayList<String> pageVerses = this.praisesList.get(position);
            PraisesListviewAdapter listAdapter = new PraisesListviewAdapter(this.mContext, pageVerses, position);
            this.holder.listView.setAdapter(listAdapter);
            container.addView(view);
            return view;
         } catch (Exception e) {
            e.printStackTrace();
            // On failure the container itself becomes the key object.
            return container;
         }
      }

      @Override
      public boolean isViewFromObject(View view, Object object) {
         boolean isSame;
         if(view == object) {
            isSame = true;
         } else {
            isSame = false;
         }

         return isSame;
      }

      @Override
      public void destroyItem(ViewGroup container, int position, Object object) {
         ((ViewPager)container).removeView((View)object);
      }

      @Override
      public int getItemPosition(Object object) {
         // -2 is PagerAdapter.POSITION_NONE. Every page counts as changed, so notifyDataSetChanged
         // destroys and recreates each page view instead of keeping it.
         return -2;
      }

      private class ViewHolder {
         ListView listView;
      }
   }
}
