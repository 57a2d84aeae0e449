/*
 * Shows a grid of chapter numbers for the current book. A tap stores the chosen chapter, loads
 * that chapter's verses to build AllBooksChapterVerse.listVerse as the labels "1" to "n", and
 * calls gotoDetailpage on the activity. The grid and the context are kept in static fields so
 * BookFragment can rebuild the grid through the static setAdapter without a reference to this
 * fragment. onDestroyView clears them only while they still belong to this instance's view.
 */
package com.soltanex.Fragment;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.book.tamilbible.R;
import com.soltanex.activity.AllBooksChapterVerse;
import com.soltanex.adapter.ChapterListAdapter;
import com.soltanex.database.DataBaseHelper;
import com.soltanex.middleware.MiddlewareInterface;

import java.io.IOException;
import java.util.ArrayList;

public class ChapterFragment extends Fragment {
    /**
     * Grid of the most recently created view. It is null once that view is destroyed, which turns
     * setAdapter into a no-op.
     */
    public static GridView gridView;
    /**
     * Zero-based index of the chapter tapped last.
     */
    public static int gridPosition;
    public static Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.chapterfragment_layout, container,
                false);

        gridView = (GridView) rootView.findViewById(R.id.grid_view);
        if (MiddlewareInterface.Font_color==1) {
            gridView.setBackgroundColor(Color.BLACK);
        }
        // Kept for setAdapter and for runOnUiThread in the click handler.
        context = getActivity();

        final ChapterListAdapter adapter = new ChapterListAdapter(context,
                AllBooksChapterVerse.chapCount, AllBooksChapterVerse.chapNo);
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(final AdapterView<?> parent,
                                    final View v, final int position, final long id) {
                ((Activity) context).runOnUiThread(new Runnable() {
                    public void run() {
                        // Item clicks already arrive on the UI thread, where runOnUiThread runs
                        // this body at once instead of queuing it.
                        try {

                            // Chapters count from one: a tap on position 4 selects chapter 5.
                            int nChapNo = position + 1;
                            AllBooksChapterVerse dcf = (AllBooksChapterVerse) getActivity();
                            dcf.getViewpager();
                            dcf.getAdapter();


                            DataBaseHelper myDbHelper = null;
                            // If the constructor throws, myDbHelper stays null. gridPosition,
                            // chapNo, chapTV and verseNo are still set, then getBible throws
                            // NullPointerException, caught below, so listVerse is not rebuilt and
                            // the detail page does not open.
                            try {
                                myDbHelper = new DataBaseHelper(getActivity());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            gridPosition = position;
                            AllBooksChapterVerse.chapNo = nChapNo;
                            AllBooksChapterVerse.chapTV.setText("Chapter " + nChapNo);
                            AllBooksChapterVerse.verseNo = -1;// To set verse position for adapter
                            Cursor crsVers = myDbHelper.getBible(
                                    AllBooksChapterVerse.bookNo, nChapNo, -1);
                            // A fresh list is built on each tap, one label per verse row. For
                            // example, 3 rows give "1", "2", "3".
                            AllBooksChapterVerse.listVerse = new ArrayList<String>();
                            for (int i = 1; i <= crsVers.getCount(); i++) {
                                AllBooksChapterVerse.listVerse.add(i + "");

                            }
                            crsVers.close();
                            myDbHelper.close();
                            // Uses the adapter actually attached to the grid, because setAdapter
                            // may have replaced the one created in onCreateView.
                            ChapterListAdapter shown = (ChapterListAdapter) parent.getAdapter();
                            shown.toggleSelection(position);
                            shown.notifyDataSetChanged();
                            // Runs last, so the chapter number and verse list are ready before the
                            // detail page shows.
                            dcf.gotoDetailpage();
                        }catch(Exception ex){
                            ex.printStackTrace();
                        }
                    }
                });
            }
        });
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The identity check keeps an older instance being destroyed from clearing the grid and
        // context of a newer instance.
        if (getView() != null && gridView == getView().findViewById(R.id.grid_view)) {
            gridView = null;
            context = null;
        }
        super.onDestroyView();
    }

    @SuppressWarnings("unchecked")
    public static void setAdapter() {
        try {
            if (context != null && gridView != null) {

                @SuppressWarnings("rawtypes")
                final ChapterListAdapter adapter = new ChapterListAdapter(context,
                        AllBooksChapterVerse.chapCount, AllBooksChapterVerse.chapNo);
                gridView.setAdapter(adapter);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
