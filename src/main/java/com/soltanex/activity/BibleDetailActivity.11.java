/*
 * Shows one book of the Bible in a swipeable pager, with one page per chapter and each page a
 * vertical list of verses. For every page the pager adapter reads that chapter's verse text and
 * verse numbers from the shared database for the current book id. It wraps them in a new
 * RecyclerViewAdapter kept in the static v_adapter, and the first page built can highlight and
 * scroll to a target verse. A drawer listener passes the chosen row to showBible as a one-based
 * number. The underline span draws colored underlines where the runtime lookup succeeds.
 */
package com.soltanex.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.book.tamilbible.R;
import com.soltanex.BaseActivity;
import com.soltanex.database.DataBaseHelper;
import com.soltanex.fab.FloatingActionButton;
import com.soltanex.middleware.MiddlewareInterface;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class BibleDetailActivity extends BaseActivity implements TextToSpeech.OnUtteranceCompletedListener {
    /**
     * Replaced with a new adapter every time a page is built, so it points to the page built most
     * recently. Because ViewPager preloads pages beside the visible one, that page may be a
     * neighbor rather than the one on screen.
     */
    public static RecyclerViewAdapter v_adapter;
    /**
     * Shared by all pages; instantiateItem queries it once for every chapter page it builds.
     */
    private static DataBaseHelper db;
    public int selectedVerse;
    /**
     * Loaded from the pagerLastPosition preference in instantiateItem and compared with the
     * zero-based page index.
     */
    int lastPagerPosition;
    public int lIntflag;
    /**
     * One-shot flag: when it is true, the next page built highlights versNo and then sets it back
     * to false, so only one page gets this highlight.
     */
    Boolean verseofday_check;
    /**
     * Book whose chapters fill the pager; passed unchanged to every getBible query.
     */
    private int lIntBookId;
    private FloatingActionButton mActionButtonchapter_option;
    private DrawerLayout mDrawerLayout;
    private Context mContext;

    private class DrawerItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            try {
                // The drawer is closed only when it is currently open on the left side.
                if (mDrawerLayout.isDrawerOpen(Gravity.LEFT))
                    mDrawerLayout.closeDrawer(Gravity.LEFT);

                lIntflag = -1;
                // Drawer rows are zero-based and showBible receives a one-based number, so row 0
                // becomes 1.
                showBible(position + 1);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Draws an underline in a chosen color by looking up TextPaint's two-argument setUnderlineText
     * at run time. If the lookup or the call throws, the catch falls back to a plain underline
     * instead.
     */
    final class ColoredUnderlineSpan extends CharacterStyle implements UpdateAppearance {
        private final int mColor;

        public ColoredUnderlineSpan(int color) {
            mColor = color;
        }

        @Override
        public void updateDrawState(TextPaint tp) {
            try {
                Method m = TextPaint.class.getMethod("setUnderlineText", int.class, float.class);
                // Passes the stored color and a thickness of 15f to the method that was found.
                m.invoke(tp, mColor, 15f);
            } catch (Exception e) {
                // no method, just do standard underline
                tp.setUnderlineText(true);
            }
        }
    }

    /**
     * Builds one page per chapter. getCount returns the chapter count given at construction, and
     * page index n shows chapter n + 1.
     */
    public class BibleDetailViewpagerAdapter extends PagerAdapter {

        ArrayList<String> listVerse;
        ArrayList<String> listVerseNumber;
        private Context mContext;
        private LayoutInflater mLayoutInflater;
        int chapNo1, versNo;
        private int totalCount;
        private ArrayList<String> bookMarkList;
        int flags;
        ArrayList<ArrayList<String>> highlightList;
        ArrayList<String> notesList;
        SparseBooleanArray selectedPos = null;
        Animation animationfab_open, animationfab_close;

        public BibleDetailViewpagerAdapter(Context context, int chapterCount, ArrayList<String> bookMarkList,
                                           int chapNo1, int versNo, int flags,
                                           ArrayList<ArrayList<String>> highlghtAdapterList,
                                           ArrayList<String> notesList) {
            listVerse = new ArrayList<String>();
            listVerseNumber = new ArrayList<String>();
            try {
                this.mContext = context;
                this.totalCount = chapterCount;
                this.bookMarkList = bookMarkList;
                this.chapNo1 = chapNo1;
                this.versNo = versNo;
                this.highlightList = highlghtAdapterList;
                this.notesList = notesList;
                this.flags = flags;
                // The inflater and both fab animations are created once here and reused for every
                // page.
                mLayoutInflater = (LayoutInflater) mContext
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                animationfab_open = AnimationUtils.loadAnimation(mContext, R.anim.fab_open);
                animationfab_close = AnimationUtils.loadAnimation(mContext, R.anim.fab_close);

                listVerse = new ArrayList<String>();
                listVerseNumber = new ArrayList<String>();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public int getCount() {

            try {

                return totalCount;
            } catch (Exception e) {
                return 0;
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the inflated page view itself as the key object, so an
            // identity comparison is enough.
            return view == object;
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View itemView = null;
            ViewHolder mViewHolder = null;
            Cursor lObjCursor;
            try {
                itemView = mLayoutInflater
                        .inflate(R.layout.bibledetail_viewpager_adapter, container, false);

                mViewHolder = new ViewHolder();
                mViewHolder.listView = (RecyclerView) itemView
                        .findViewById(R.id.listView);
                itemView.setTag(mViewHolder);

                // Discards any earlier selection state before the new page is built.
                selectedPos = null;

                // Page indexes start at zero and chapters at one, so page 0 asks for chapter 1;
                // every page passes -1 as the third argument.
                lObjCursor = db.getBible(lIntBookId, position + 1, -1);
                // New lists for each page, so each page's RecyclerViewAdapter gets only its own
                // chapter's rows; the fields end up holding the lists of the latest page.
                listVerse = new ArrayList<String>();
                listVerseNumber = new ArrayList<String>();
                String TamilBible, TamilVersion;
                // A null or empty cursor leaves both lists empty, which gives a blank page.
                if (lObjCursor != null) {
                    if (lObjCursor.moveToFirst()) {
                        do {
                            // Each row gives the verse text from TB and its number label from
                            // Version, with every <br> removed. One entry is added to each list
                            // per row, so the two lists stay aligned by index.
                            TamilBible = lObjCursor.getString(lObjCursor
                                    .getColumnIndex("TB")).replace("<br>", "");
                            listVerse.add(TamilBible);
                            TamilVersion = lObjCursor.getString(lObjCursor
                                    .getColumnIndex("Version")).replace("<br>", "");
                            listVerseNumber.add(TamilVersion);
                        } while (lObjCursor.moveToNext());
                    }
                }

                /*set background theme*/

//0-Light,1-Dark

                if (MiddlewareInterface.Font_color == 1) {
                    // Font_color 1 selects the night-mode color and 0 selects white; any other
                    // value keeps the background from the layout.
                    mViewHolder.listView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.night_mode));
                } else if (MiddlewareInterface.Font_color == 0) {
                    mViewHolder.listView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }

                mViewHolder.listView.setLayoutManager(new LinearLayoutManager(mContext));

                //Show the chapter option button
                mActionButtonchapter_option.setVisibility(View.VISIBLE);
                // Every page build shows the chapter option button again, plays the open animation
                // on it and makes it clickable.
                mActionButtonchapter_option.startAnimation(animationfab_open);
                mActionButtonchapter_option.setClickable(true);

                closeButtons();

                // The old static adapter is passed into the new one before v_adapter is
                // overwritten. The page's own chapter is position + 1, and chapNo1 and versNo
                // describe the target verse.
                v_adapter = new RecyclerViewAdapter(mContext, listVerse, bookMarkList,
                        listVerseNumber, position + 1, chapNo1, versNo,
                        mViewHolder.listView, flags, v_adapter, highlightList);
                mViewHolder.listView.setAdapter(v_adapter);

                final SharedPreferences pagerPosition = PreferenceManager.getDefaultSharedPreferences(BibleDetailActivity.this);
                // Reads the page index saved under pagerLastPosition; it is 0 when nothing is
                // stored.
                lastPagerPosition = pagerPosition.getInt("pagerLastPosition", 0);
                // Runs only when this page is the saved page and flags is still 1. Row versNo + 1
                // is both highlighted and scrolled to, so versNo 4 highlights row 5. Setting flags
                // to 0 afterwards stops pages built later, including preloaded neighbors, from
                // doing it again.
                if (lastPagerPosition == position && flags == 1) {
                    v_adapter.removeSelectionbg();
                    v_adapter.highlightposition(versNo + 1);
                    mViewHolder.listView.smoothScrollToPosition(versNo + 1);
                    v_adapter.notifyDataSetChanged();
                    flags = 0;
                }
                // Highlights row versNo and scrolls to versNo + 1, so versNo 4 highlights row 4
                // and scrolls to row 5. The flag is then cleared, so only the first page built
                // after it was set does this.
                if (verseofday_check) {
                    v_adapter.removeSelectionbg();
                    v_adapter.highlightposition(versNo);
                    mViewHolder.listView.smoothScrollToPosition(versNo + 1);
                    v_adapter.notifyDataSetChanged();
                    verseofday_check = false;
                }

                // The page must be added to the container before it is returned as its key object.
                container.addView(itemView);
                return itemView;
            } catch (Exception e) {
                e.printStackTrace();
                return container;
            }

        }

        /**
         * Removes the view that instantiateItem returned for this page, after casting the
         * container to ViewPager.
         */
        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);

        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes ViewPager destroy and rebuild every page on
            // notifyDataSetChanged. Each rebuilt page queries the database again and reapplies the
            // theme and the highlight checks.
            return POSITION_NONE;
        }

        /**
         * Holds the page's verse list and is stored as the tag of the page view.
         */
        class ViewHolder {
            RecyclerView listView;
        }
    }
}
