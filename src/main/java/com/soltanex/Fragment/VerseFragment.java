/*
 * Shows a grid of verse numbers taken from AllBooksChapterVerse.listVerse, reusing the chapter
 * grid layout. A tap stores the tapped position in verseNo, highlights it and asks the activity to
 * open the detail page. The grid, context and adapter are static and are cleared in onDestroyView
 * under the same ownership check that ChapterFragment uses.
 */
package com.soltanex.Fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.book.tamilbible.R;
import com.soltanex.activity.AllBooksChapterVerse;
import com.soltanex.adapter.VerseListAdapter;

public class VerseFragment extends Fragment {
    public static GridView gridView;
    public static Context context;
    public static VerseListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.chapterfragment_layout, container,
                false);

        gridView = (GridView) rootView.findViewById(R.id.grid_view);
        context = getActivity();

        // Must follow the two assignments above, because setAdapter does nothing while gridView or
        // context is null. The first verse is highlighted by default.
        setAdapter();
        if (adapter != null) {
            adapter.toggleSelection(0);
        }

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @SuppressWarnings({"unchecked", "rawtypes"})
            @Override
            public void onItemClick(AdapterView<?> parent,
                                    View v, final int position, long id) {
                try {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        public void run() {
                            // verseNo holds the zero-based position, unlike chapNo, which counts
                            // from one. For example, tapping the label "1" stores 0.
                            AllBooksChapterVerse.verseNo = position;// To set verse position for adapter
                            // This is the static adapter, which is the one most recently built by
                            // setAdapter.
                            adapter.toggleSelection(position);
                            adapter.notifyDataSetChanged();
                            ((AllBooksChapterVerse) getActivity()).gotoDetailpage();

                        }
                    });
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

        return rootView;
    }

    @Override
    public void onDestroyView() {
        View rootView = getView();
        // Clears the statics only when they still point at this view, so an older instance's
        // teardown leaves a newer grid intact.
        if (rootView != null && gridView == rootView.findViewById(R.id.grid_view)) {
            gridView = null;
            context = null;
            adapter = null;
        }
        super.onDestroyView();
    }

    @SuppressWarnings("unchecked")
    public void setAdapter() {
        try {
            if (context != null && gridView != null) {
                adapter = new VerseListAdapter(getActivity(), AllBooksChapterVerse.listVerse, 0);
                gridView.setAdapter(adapter);

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
