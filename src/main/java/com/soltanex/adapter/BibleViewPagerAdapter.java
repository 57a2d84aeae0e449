/*
 * Shows one page of a pager as a vertical RecyclerView of book rows, where each page's rows come
 * from shared static nested lists picked by the page position. newInstance stores the context,
 * testament string and the three nested lists in static fields and puts the position into the
 * fragment arguments. onCreate reads that position into crntGpos, and onCreateView copies the
 * matching inner lists into arrays for BibleRecyclerViewAdapter. Rows whose English name is "Ad"
 * hide the normal layout and may request a banner, while other rows show the name and chapter
 * number. Tapping a row parses the leading number of its text and calls ShowBook on the hosting
 * BibleListView; onDestroyView and onDestroy clear the static view and context when they still
 * point to this fragment or its activity.
 */
package com.soltanex.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.book.tamilbible.R;
import com.soltanex.activity.BibleListView;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.myUnicodeUtil;

import java.util.ArrayList;

/**
 * One instance is made per pager page through newInstance; despite the name it is a Fragment, and
 * the RecyclerView adapter is the inner class.
 */
public class BibleViewPagerAdapter extends Fragment {
    private static final String ARG_POSITION = "param1";
    /**
     * Static, so every page shares this one field, and each onCreateView overwrites it with the
     * view it just inflated.
     */
    public static  View view;
    /**
     * Page index read from the arguments in onCreate, which runs before onCreateView; it stays 0
     * when no arguments were set.
     */
    public int crntGpos;
    static  Context contextB;
    static  String testamentVP;
    /**
     * The outer lists are indexed by page position; the three inner lists at one position run in
     * parallel, one entry per row, holding the name, English name and chapter number.
     */
    static ArrayList<ArrayList<String>> allvaluenameListVP=new ArrayList<>();
    static ArrayList<ArrayList<String>> allvalueENAMEListVP=new ArrayList<>();
    static ArrayList<ArrayList<String>> allvalueChapnoListVP=new ArrayList<>();
    /**
     * These point at the current page's inner lists and are reassigned on every onCreateView;
     * being static, they hold the lists of whichever page built its view last.
     */
    static ArrayList<String> allvaluenameList1=new ArrayList<>();
    static ArrayList<String> allvalueENAMEList1=new ArrayList<>();
    static ArrayList<String> allvalueChapnoList1=new ArrayList<>();
    /**
     * Arrays copied from the page lists and handed to the adapter, which keeps these same arrays.
     */
    String[] totNamesVP=null;
    String[] totEnamesVP=null;
    String[] totchapter_numVP=null;
    RecyclerView recyclerView;
    LinearLayout linearad;
    BibleRecyclerViewAdapter bibleRecyclerViewAdapter;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            LayoutInflater vi = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view= vi.inflate(R.layout.activity_bible_viewpager_adapter, container, false);

            //find the reference
              recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
            linearad=(LinearLayout)view.findViewById(R.id.linear_ad);
            // set a LinearLayoutManager with vertical orientation, false means no reverse layout
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            // A position past the end of the outer lists throws here; the catch below then returns
            // the inflated view with no adapter, so the page shows an empty list.
            allvaluenameList1=allvaluenameListVP.get(crntGpos);
            allvalueENAMEList1=allvalueENAMEListVP.get(crntGpos);
            allvalueChapnoList1=allvalueChapnoListVP.get(crntGpos);


            // All three arrays take the length of the name list, so the English-name and chapter
            // lists need at least as many entries; with 3 names but 2 English names the loop
            // throws at x = 2 and the adapter is never set.
            totNamesVP=new String[allvaluenameList1.size()];
            totEnamesVP=new String[allvaluenameList1.size()];
            totchapter_numVP=new String[allvaluenameList1.size()];

            for(int x=0;x<allvaluenameList1.size();x++)
            {

                totNamesVP[x]=allvaluenameList1.get(x);
                totEnamesVP[x]=allvalueENAMEList1.get(x);
                totchapter_numVP[x]=allvalueChapnoList1.get(x);

            }

            bibleRecyclerViewAdapter = new BibleRecyclerViewAdapter(getContext(),totNamesVP, totEnamesVP,totchapter_numVP);

            //set created object to RecyclerView Adapter
            recyclerView.setAdapter(bibleRecyclerViewAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //set returned object
        return view;

    }


    /**
     * Each call overwrites the static fields, so every page reads the lists from the latest call
     * when it builds its view; only the position is kept per instance, through the arguments
     * Bundle.
     */
    public static BibleViewPagerAdapter newInstance(int  position, Context context, String test, ArrayList<ArrayList<String>> allvaluenameList, ArrayList<ArrayList<String>> allvalueENAMEList, ArrayList<ArrayList<String>> allvalueChapnoList) {
        try {
            testamentVP = test;
            contextB = context;
            allvaluenameListVP = allvaluenameList;
            allvalueENAMEListVP = allvalueENAMEList;
            allvalueChapnoListVP = allvalueChapnoList;
        }catch (Exception e){
            e.printStackTrace();
        }
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);

        BibleViewPagerAdapter fragment = new BibleViewPagerAdapter();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        // Clears the shared static only when it still holds this fragment's view, since another
        // page may have replaced it after this one was created.
        if (view == getView()) {
            view = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        Activity activity = getActivity();
        // The static context is released only when it is this fragment's own activity and that
        // activity is finishing or being recreated for a configuration change.
        if (activity != null && contextB == activity
                && (activity.isFinishing() || activity.isChangingConfigurations())) {
            contextB = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            if (getArguments() != null) {
                // Any exception while reading the arguments is ignored, leaving crntGpos at its
                // previous value.
                crntGpos = getArguments().getInt(ARG_POSITION);
            }
        }catch (Exception e){

        }
    }

    //customized Recyclerview Adapter class
    public class BibleRecyclerViewAdapter extends RecyclerView.Adapter<BibleRecyclerViewAdapter.ViewHolder>  {

        int pos;
        public Context context;
        /**
         * mNames alone fixes the row count; mENames and chapter_no are read at the same positions,
         * so they must be at least as long.
         */
        private String mNames[];
        private String mENames[];
        private String chapter_no[];
        private static final String ADMOB_AD_UNIT_ID = "ca-app-pub-0000000000000000~0000000000";
        MiddlewareInterface AMI = MiddlewareInterface.GetInstance();

        /**
         * The three array references are stored as given, so later changes to those arrays show up
         * on the next bind.
         */
        public  BibleRecyclerViewAdapter(Context context, String names[], String ename[], String chapnum[]){
            try
            {
                this.context = context;
                mNames = names;
                mENames = ename;
                chapter_no=chapnum;
            }
            catch (Exception ee) {
                ee.printStackTrace();
            }

        }
        //here we have to return custom class object we have created by extending RecyclerView.ViewHolder
        @NonNull
        @Override
        public BibleRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            //add your custom layout in the below view object
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.trowlayout, viewGroup, false);
            //create the object of ViewHolder and return
            return new BibleRecyclerViewAdapter.ViewHolder(view);
        }

        //here we are setting the data to those views we have taken in our custom class
        @Override
        public void onBindViewHolder(@NonNull final BibleRecyclerViewAdapter.ViewHolder viewHolder, final int position) {
            // tt1 and the chapter number are set twice, first inside the null check with colour
            // and typeface, then again at the end. The last setText converts with tsc2unicode
            // only when bRendering is set.
            try {
                if (viewHolder.tt1!=null) {
                    // With bRendering set, the converted text uses the default typeface; otherwise
                    // the raw text is drawn with the shared typeface MiddlewareInterface.tf.
                    if (MiddlewareInterface.bRendering) {
                        viewHolder.tt1.setText(myUnicodeUtil.tsc2unicode(mENames[position]));
                        viewHolder.tt1.setTypeface(Typeface.DEFAULT);
                    } else {
                        viewHolder.tt1.setText(mENames[position]);
                        viewHolder.tt1.setTypeface(MiddlewareInterface.tf);
                    }

                    viewHolder.chapter_num_tv.setText(chapter_no[position]+" ");
                    // Font_color 1 gives the name the night_mode_white colour and any other value
                    // gives black; the chapter number gets the same fixed colour in both branches.
                    if (MiddlewareInterface.Font_color==1){
                        viewHolder.tt1.setTextColor(ContextCompat.getColor(context,R.color.night_mode_white));
                        viewHolder.chapter_num_tv.setTextColor(Color.parseColor("#a5b0be"));
                    }
                    else{
                        viewHolder.tt1.setTextColor(Color.parseColor("#000000"));
                        viewHolder.chapter_num_tv.setTextColor(Color.parseColor("#a5b0be"));
                    }

                }
                // Rows whose English name equals "Ad", ignoring case, are ad slots: the normal row
                // layout is hidden and linear_ad is the only part that may be filled.
                if(mENames[position].equalsIgnoreCase("Ad"))
                {
                    viewHolder.layout.setVisibility(View.GONE);
                    // A banner is requested only when bAdFree is false, the device is online and
                    // serviceProvider is "1" (showGoogleAd) or "2" (showFbAd); every other case
                    // leaves linear_ad hidden.
                    if (!MiddlewareInterface.bAdFree)
                    {
                        viewHolder.layout.setVisibility(View.GONE);
                        if (MiddlewareInterface.isOnline(context)) {
                            //google ad
                            if (MiddlewareInterface.serviceProvider.equalsIgnoreCase("1")) {
                                viewHolder.linear_ad.setVisibility(View.GONE);
                                viewHolder.layout.setVisibility(View.GONE);
                                MiddlewareInterface.showGoogleAd(context,
                                        viewHolder.linear_ad, MiddlewareInterface.googleBannerAd,
                                        MiddlewareInterface.listAdType);

                            }
                            //fb ad
                            else if (MiddlewareInterface.serviceProvider.equalsIgnoreCase("2")) {
                                viewHolder.linear_ad.setVisibility(View.GONE);
                                viewHolder.layout.setVisibility(View.GONE);
                                MiddlewareInterface.showFbAd(context,
                                        viewHolder.linear_ad, MiddlewareInterface.fbBannerAd,
                                        MiddlewareInterface.listAdType);

                            }
                            else {
                                viewHolder.linear_ad.setVisibility(View.GONE);
                            }
                        }
                        else {
                            viewHolder.linear_ad.setVisibility(View.GONE);
                        }
                    }
                    else {
                        viewHolder.linear_ad.setVisibility(View.GONE);
                    }

                }
                else {
                    // Normal rows explicitly hide the ad container and show the row layout.
                    viewHolder.linear_ad.setVisibility(View.GONE);
                    viewHolder.layout.setVisibility(View.VISIBLE);
                }

                viewHolder.chapter_num_tv.setText(chapter_no[position]+" ");

                viewHolder.tt1.setText(MiddlewareInterface.bRendering ? myUnicodeUtil.tsc2unicode(mENames[position]) : mENames[position]);

            }
            catch (Exception ee) {
                ee.printStackTrace();
            }
        }

        //we need to tell the adapter how many items we need to create. This is usually the size of the data set
        @Override
        public int getItemCount() {
            return mNames.length;
        }

        // every position is its own view type, so rows are not recycled into each other
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tt1,chapter_num_tv;

            LinearLayout layout,linear_ad;

            public ViewHolder(View itemView) {
                super(itemView);

                try
                {
                    // The four views are looked up once per holder, from the trowlayout row
                    // inflated in onCreateViewHolder.
                    tt1 = (TextView) itemView.findViewById(R.id.txtenglish_t);
                    layout=(LinearLayout)itemView.findViewById(R.id.layout);
                    linear_ad=(LinearLayout)itemView.findViewById(R.id.linear_ad);
                    chapter_num_tv = (TextView) itemView.findViewById(R.id.chapter_list);
                    // The listener reads tt1's text at click time, so a tap acts on whatever text
                    // the row currently shows rather than on a stored position.
                    itemView.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            ((Activity) context).runOnUiThread(new Runnable() {
                                public void run()
                                {
                                    try
                                    {

                                        // Takes the text before the first dot and parses it as an
                                        // integer, so "40. ..." gives 40; text without a leading
                                        // number throws NumberFormatException, which the catch
                                        // below swallows, so the tap does nothing.
                                        int lIntSelectPos = Integer.parseInt(tt1.getText().toString().split("\\.")[0]);

                                        // Numbers 1 to 39 select with flag 0 and are passed on as
                                        // number - 1, e.g. 5 gives index 4. Higher numbers take
                                        // off 39 and set flag 1, e.g. 41 becomes 2 and is passed
                                        // as 1.
                                        if (lIntSelectPos - 1 < 39)
                                        {
                                            // lIntflag is a static field on BibleListView and is
                                            // set before ShowBook is called; ShowBook is reached
                                            // through the context cast to BibleListView, so any
                                            // other host makes the cast throw and the catch drops
                                            // the tap.
                                            BibleListView.lIntflag = 0;
                                        }
                                        else
                                        {
                                            lIntSelectPos = lIntSelectPos - 39;
                                            BibleListView.lIntflag = 1;
                                        }
                                        ((BibleListView) context).ShowBook(lIntSelectPos - 1, getActivity());
                                    }
                                    catch (Exception e)
                                    {
                                        e.printStackTrace();
                                    }
                                }
                            });

                        }
                    });
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

}
