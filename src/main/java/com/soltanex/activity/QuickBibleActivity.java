/*
 * Shows the Old and New Testament book names as two wrapping grids of tappable labels, and opens
 * the detail screen for the book that is tapped. onCreate binds the views and feeds the two string
 * arrays to OldBookAdapter and NewBookAdapter. Each list is laid out by its own
 * CustomFlowLayoutManager, then night colours and a banner ad are applied. A tap in either adapter
 * calls callDetailPage, which uses the static lIntflag to turn the list position into a book
 * index. Unless the flag is 5, it stores the flag and position in default shared preferences, then
 * starts BibleDetailActivity with that index.
 */
package com.soltanex.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.book.tamilbible.R;
import com.soltanex.BaseActivity;
import com.soltanex.middleware.MiddlewareInterface;

import java.util.Arrays;
import java.util.List;

public class QuickBibleActivity extends BaseActivity {

    RecyclerView bookRecylV;
    RecyclerView bookRecylV2;
    TextView old_title;
    TextView new_title;
    ScrollView scrollable;
    RelativeLayout quicklayout;
    private TextView mbtnTitle;
    RelativeLayout actionBarLayout,mainlayout;
    LinearLayout linearad;
    OldBookAdapter oldBookAdapter;
    NewBookAdapter newBookAdapter;
    MiddlewareInterface AMI = MiddlewareInterface.GetInstance();
    public static int lIntsPos = 0;
    /**
     * Static, so it is shared by every instance. callDetailPage reads it to choose both the index
     * offset and whether to save the choice. It starts at 0, which maps a position to position +
     * 1.
     */
    public static int lIntflag = 0;
    public static int lIntPos = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quick_bible_layout);

        // A failure anywhere in view binding or list setup is caught here, so the screen still
        // opens, though possibly without grids, colours or ad.
        try {

            mainlayout =  findViewById(R.id.main_lay);
            linearad =  findViewById(R.id.linear_ad);
            actionBarLayout =  findViewById(R.id.actionBarLayout);
            mbtnTitle =  findViewById(R.id.l_title);
            mbtnTitle.setTypeface(MiddlewareInterface.tf_MyriadPro, Typeface.BOLD);
            bookRecylV =  findViewById(R.id.recyclerView);
            bookRecylV2 =  findViewById(R.id.recyclerView2);
            scrollable =  findViewById(R.id.scrollable);
            old_title =  findViewById(R.id.old_title);
            new_title =  findViewById(R.id.new_title);
            quicklayout =  findViewById(R.id.quicklayout);


            old_title.setText(getString(R.string.oldtestament));
            new_title.setText(getString(R.string.newtestament));

            String[] old_testament = getResources().getStringArray(R.array.old_testament_short);
            String[] new_testament = getResources().getStringArray(R.array.new_testament_short);

            // Arrays.asList gives fixed-size lists backed by the arrays. The adapters only read
            // them, and their order sets the positions passed on a tap.
            List<String> oldData = Arrays.asList(old_testament);
            List<String> newData = Arrays.asList(new_testament);

            ImageView back_icon =  findViewById(R.id.title_icon);
            back_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    QuickBibleActivity.this.onBackPressed();
                }
            });

            // The dashboard icon does the same as the back icon: both run the back action.
            ImageView imgdeshabord =  findViewById(R.id.dash_board);
            imgdeshabord.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    QuickBibleActivity.this.onBackPressed();
                }
            });

            // Each RecyclerView gets its own layout manager instance, because one manager can be
            // attached to only one RecyclerView at a time.
            CustomFlowLayoutManager customFlexLayoutManager = new CustomFlowLayoutManager(this);
            bookRecylV.setLayoutManager(customFlexLayoutManager);
            CustomFlowLayoutManager customFlexLayoutManager2 = new CustomFlowLayoutManager(this);
            bookRecylV2.setLayoutManager(customFlexLayoutManager2);
            oldBookAdapter = new OldBookAdapter(this, oldData);
            bookRecylV.setAdapter(oldBookAdapter);
            newBookAdapter = new NewBookAdapter(this, newData);
            bookRecylV2.setAdapter(newBookAdapter);
            // With nested scrolling off, the grids do not take part in nested scroll events from
            // the enclosing scroll container.
            bookRecylV.setNestedScrollingEnabled(false);
            bookRecylV2.setNestedScrollingEnabled(false);

            // Night colours are used only when Font_color is 1; any other value keeps the layout's
            // colours. This separate try means a colour failure cannot skip the ad setup below.
            try {
                if (MiddlewareInterface.Font_color == 1) {
                    actionBarLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode2));
                    quicklayout.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode));
                    mainlayout.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode));
                    mbtnTitle.setTextColor(ContextCompat.getColor(this, R.color.bluetxt));
                    old_title.setTextColor(ContextCompat.getColor(this, R.color.white));
                    new_title.setTextColor(ContextCompat.getColor(this, R.color.white));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                linearad = (LinearLayout) findViewById(R.id.linear_ad);
                // A serviceProvider of "1" selects showGoogleAd and any other value selects
                // showFbAd. A null serviceProvider throws here; the exception is caught and no ad
                // is shown.
                if (MiddlewareInterface.serviceProvider.equalsIgnoreCase("1")) {
                    MiddlewareInterface.showGoogleAd(QuickBibleActivity.this, linearad, MiddlewareInterface.googleBannerAd, MiddlewareInterface.bannerType);
                } else {
                    MiddlewareInterface.showFbAd(QuickBibleActivity.this, linearad, MiddlewareInterface.fbBannerAd, MiddlewareInterface.bannerType);
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds old testament names to grid_item cells. A tap passes the position unchanged, so
     * position 0 becomes Bindex "1" when lIntflag is 0.
     */
    public class OldBookAdapter extends RecyclerView.Adapter<OldBookAdapter.MyViewHolder> {

        private Context context;
        private List<String> oldData;
        private int selectedPosition = -1;

        public OldBookAdapter( Context context,List<String> oldData) {
            this.context = context;
            this.oldData = oldData;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_item, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            try {
                holder.textView.setText(oldData.get(position));
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
                // Font size is read from preferences on every bind, with a default of 18 sp. A
                // changed setting therefore shows whenever rows are rebound, such as after
                // callDetailPage's notifyDataSetChanged.
                final int textsize = preferences.getInt("fontsize", 18);
                holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textsize);

                // The listener is on the whole cell layout quickLay, so a tap anywhere in the cell
                // counts, not only a tap on the text.
                holder.quickLay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try{
                            // Handle item click here 'position' is the clicked position
                            if (context instanceof QuickBibleActivity) {
                                ((QuickBibleActivity) context).callDetailPage(position);
                            }
                        }catch (Exception e) {
                            e.printStackTrace();

                        }

                    }
                });
            }catch (Exception e) {
                e.printStackTrace();

            }

        }

        @Override
        public int getItemCount() {
            return oldData.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {



            TextView textView;
            RelativeLayout quickLay;

            MyViewHolder(View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.textView);

                quickLay = itemView.findViewById(R.id.quickLay);
            }
        }
    }

    /**
     * Binds new testament names. A tap adds 39 to the position before calling callDetailPage.
     * Example: the first item, at position 0, calls callDetailPage(39), and with lIntflag 0 that
     * gives Bindex "40".
     */
    public class NewBookAdapter extends RecyclerView.Adapter<NewBookAdapter.MyViewHolder> {

        private Context context;
        private List<String> newData;
        private SparseBooleanArray selectedItems = new SparseBooleanArray();

        public NewBookAdapter( Context context,List<String> newData) {
            this.context = context;
            this.newData = newData;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_item, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            try {
                holder.textView.setText(newData.get(position));
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
                final int textsize = preferences.getInt("fontsize", 18);
                holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textsize);

                // Here the listener is on the text view rather than on quickLay, so only taps on
                // the text open a book.
                holder.textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Handle item click here 'position' is the clicked position
                        if (context instanceof QuickBibleActivity) {
                            ((QuickBibleActivity) context).callDetailPage(position + 39);
                        }
                    }
                });
            }catch (Exception e) {
                e.printStackTrace();

            }

        }

        @Override
        public int getItemCount() {
            return newData.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView textView;
            RelativeLayout quickLay;
            MyViewHolder(View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.textView);
                quickLay = itemView.findViewById(R.id.quickLay);
            }
        }
    }

    /**
     * Adapter over grid_item cells that sets no font size. A tap passes the raw position to
     * callDetailPage.
     */
    public class FlexboxAdapter extends RecyclerView.Adapter<FlexboxAdapter.ViewHolder> {

        private List<String> oldData;
        Context context;
        public FlexboxAdapter(Context context,List<String> oldData) {
            this.context = context;
            this.oldData = oldData;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.grid_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            try {


                holder.textView.setText(oldData.get(position));
                holder.textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Handle item click here 'position' is the clicked position
                        if (context instanceof QuickBibleActivity) {
                            ((QuickBibleActivity) context).callDetailPage(position);
                        }
                    }
                });
            }catch (Exception e) {
                e.printStackTrace();

            }

        }

        @Override
        public int getItemCount() {
            return oldData.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView textView;

            public ViewHolder(View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.textView);

            }
        }
    }

    /**
     * Fills rows from left to right and wraps an item to a new row when it would pass the
     * RecyclerView width.
     */
    public class FlowLayoutManager extends RecyclerView.LayoutManager {
        @Override
        public RecyclerView.LayoutParams generateDefaultLayoutParams() {
            return new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            detachAndScrapAttachedViews(recycler);

            int rowWidth = getWidth();
            int rowHeight = 0;
            int xOffset = getPaddingLeft();
            int yOffset = getPaddingTop();

            for (int i = 0; i < getItemCount(); i++) {
                View child = recycler.getViewForPosition(i);
                addView(child);
                measureChildWithMargins(child, 0, 0);

                int childWidth = getDecoratedMeasuredWidth(child);
                int childHeight = getDecoratedMeasuredHeight(child);

                // The fit test uses the full width, while each row starts at the left padding.
                // Example: width 300, padding 10, widths 120, 120 and 80. The first two items sit
                // at x 10 and x 130. Then 250 + 80 = 330 > 300, so the third wraps to x 10 on the
                // next row.
                if (xOffset + childWidth > rowWidth) {
                    // If the item won't fit on the current row, start a new row
                    xOffset = getPaddingLeft();
                    yOffset += rowHeight;
                    rowHeight = 0;
                }

                layoutDecorated(child, xOffset, yOffset, xOffset + childWidth, yOffset + childHeight);

                // Row height tracks the tallest item in the row, so the next row starts below
                // every item in this one.
                rowHeight = Math.max(rowHeight, childHeight);
                xOffset += childWidth;
            }
        }

        @Override
        public boolean canScrollHorizontally() {
            return false; // Set to false to disable horizontal scrolling
        }

        @Override
        public boolean canScrollVertically() {
            return true; // Set to true to enable vertical scrolling
        }
    }

    /**
     * Lays out both grids in wrapping rows. Auto measure is on, so the RecyclerView can take its
     * own size from the children this manager lays out.
     */
    public class  CustomFlowLayoutManager extends RecyclerView.LayoutManager {

        public CustomFlowLayoutManager(Context context) {
            setAutoMeasureEnabled(true); // Enable auto measuring
        }

        @Override
        public RecyclerView.LayoutParams generateDefaultLayoutParams() {
            return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            // Every pass scraps all views and then places each item from position 0. Every item is
            // therefore bound and laid out, not only the visible ones.
            detachAndScrapAttachedViews(recycler);

            int parentWidth = getWidth();
            int top = getPaddingTop(); // Starting point for the first row
            int left = 0;
            int rowHeight = 0;

            for (int i = 0; i < getItemCount(); i++) {
                View child = recycler.getViewForPosition(i);
                addView(child);
                measureChildWithMargins(child, 0, 0);

                int childWidth = getDecoratedMeasuredWidth(child);
                int childHeight = getDecoratedMeasuredHeight(child);

                // If there's enough space for the current item, place it in the current row
                if (left + childWidth <= parentWidth) {
                    layoutDecorated(child, left, top, left + childWidth, top + childHeight);
                    rowHeight = Math.max(rowHeight, childHeight);
                    left += childWidth; // Move left position by the width of the current item
                } else {
                    // If not enough space, start a new row below the tallest item of the previous row
                    top += rowHeight;
                    // A wrapped item goes to x 0, and left becomes its width so the next item
                    // follows it. Example: width 300, widths 100, 120 and 90. The first two sit at
                    // x 0 and x 100. Then 220 + 90 = 310 > 300, so the third moves to x 0 one row
                    // lower, leaving left at 90.
                    layoutDecorated(child, 0, top, childWidth, top + childHeight);
                    left = childWidth; // Set left position for the next item in the row
                    rowHeight = childHeight;
                }
            }
        }

        @Override
        public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
            // Moves every attached child by -dy and reports all of dy as consumed.
            offsetChildrenVertical(-dy);
            return dy;
        }

        @Override
        public boolean canScrollVertically() {
            // Returning false means the RecyclerView does not scroll these grids vertically
            // itself.
            return false;
        }
    }

    private void callDetailPage(int position) {
        try {

            // Flag 5 opens a book without saving it. Every other flag overwrites the stored
            // bibleflag and biblepos.
            if (lIntflag != 5) {
                setPreference(lIntflag, position);
            }

            String strpos = "";

            // Flags 0, 2 and 5 give position + 1. Flag 1 gives position + 40. Any other flag
            // leaves strpos empty.
            if (lIntflag == 0 || lIntflag == 2 || lIntflag == 5) {
                strpos = "" + (position + 1);
            } else if (lIntflag == 1) {
                strpos = "" + (position + 40);

            }

            final String finalStrpos = strpos;
            // Taps already run on the UI thread, and in that case runOnUiThread runs the Runnable
            // at once. The bundle passes Bindex as a string and flag as -1.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Bundle bundle = new Bundle();
                    bundle.putString("Bindex", finalStrpos);
                    bundle.putInt("flag", -1);
                    Intent in = new Intent(QuickBibleActivity.this, BibleDetailActivity.class);
                    startActivity(in.putExtras(bundle));
                }
            });

            // Rebinding both grids makes every cell read the fontsize preference again.
            oldBookAdapter.notifyDataSetChanged();
            newBookAdapter.notifyDataSetChanged();



        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setPreference(int lIntflag, int position) {
        try {

            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(QuickBibleActivity.this);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("bibleflag", lIntflag);
            editor.putInt("biblepos", position);
            // commit writes before it returns, so the saved flag and position are stored before
            // BibleDetailActivity is started.
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only calls the base handling. Both title icons go through this method.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
