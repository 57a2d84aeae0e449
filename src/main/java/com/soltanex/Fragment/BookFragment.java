/*
 * Shows the book titles from a string array resource. A tap on a title stores the chosen book in
 * static fields of AllBooksChapterVerse, reads its chapter count from the database, rebuilds the
 * chapter grid through ChapterFragment.setAdapter and moves the ViewPager to item 1. The selection
 * is shared through AllBooksChapterVerse statics: bookNo counts from one and bookCrntPos from
 * zero. These must be set before the chapter grid is rebuilt, because that grid reads them.
 */
package com.soltanex.Fragment;

import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.book.tamilbible.R;
import com.soltanex.activity.AllBooksChapterVerse;
import com.soltanex.adapter.BookListAdapter;
import com.soltanex.database.DataBaseHelper;
import com.soltanex.middleware.MiddlewareInterface;

import java.io.IOException;

public class BookFragment extends Fragment {
    /**
     * Book names in list order. The title at position p belongs to book number p + 1.
     */
    String[] title;
    int nPrevSelGridItem = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.bookfragment_layout, container,
                false);
        final ListView fragmentList = (ListView) rootView.findViewById(R.id.bookListview);
        // Only a Font_color value of 1 changes the list background to black; any other value keeps
        // the layout's own background.
        if (MiddlewareInterface.Font_color==1) {
            fragmentList.setBackgroundColor(Color.BLACK);
        }
        Resources res = getResources();
        title = res.getStringArray(R.array.Book);
        final BookListAdapter adapter = new BookListAdapter(getActivity(),
                title, AllBooksChapterVerse.bookCrntPos);
        fragmentList.setAdapter(adapter);

        adapter.toggleSelection(AllBooksChapterVerse.bookCrntPos);
        // bookNo counts from one while list rows count from zero. For example, bookNo 3 scrolls to
        // row 2.
        fragmentList.setSelection(AllBooksChapterVerse.bookNo - 1);


        fragmentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                try {


                    // bookTV may be null, so the header update is skipped then. A newly chosen
                    // book always starts at chapter 1, hence the " 1" suffix.
                    if (AllBooksChapterVerse.bookTV != null) {
                        AllBooksChapterVerse.bookTV.setText(title[position] + " 1");
                    }
                    // The cast requires the hosting activity to be AllBooksChapterVerse; any other
                    // host throws, and the outer catch swallows it.
                    ViewPager viewpager = ((AllBooksChapterVerse) getActivity()).getViewpager();


                    adapter.toggleSelection(position);
                    adapter.notifyDataSetChanged();

                    DataBaseHelper myDbHelper = null;
                    Cursor crsChapter = null;

                    // Position 0 maps to book 1, position 1 to book 2, and so on.
                    int nbookno = position + 1;

                    // If the helper constructor throws IOException, crsChapter stays null. bookNo
                    // and bookCrntPos below are still updated, but the chapter count, chapter grid
                    // and page change are skipped.
                    try {
                        myDbHelper = new DataBaseHelper(getActivity());
                        crsChapter = myDbHelper.getChapter(nbookno);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    AllBooksChapterVerse.bookNo = nbookno;
                    AllBooksChapterVerse.bookCrntPos = position;
                    // The chapter count is the row count of the chapter cursor, which is closed
                    // straight after. chapNo is reset to 1 before ChapterFragment.setAdapter,
                    // because that method builds its adapter from chapCount and chapNo.
                    if (crsChapter != null) {
                        AllBooksChapterVerse.chapCount = crsChapter.getCount();
                        crsChapter.close();
                        AllBooksChapterVerse.chapNo = 1;

                        ChapterFragment.setAdapter();
                        viewpager.setCurrentItem(1);
                    }
                    if (myDbHelper != null) {
                        myDbHelper.close();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

        return rootView;
    }

}
