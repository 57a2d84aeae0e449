/*
 * Fills the book drawer list with one row per entry of bookList and shows a section header bar
 * above the rows at positions 0 and 39. Text colour follows MiddlewareInterface.Font_color.
 * Depending on bRendering, the name is either converted with tsc2unicode or shown raw in the
 * shared typeface. Tapping a name passes its index to BibleDetailActivity.changeBook when the
 * adapter's context is that activity.
 */
package com.soltanex.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.book.tamilbible.R;
import com.soltanex.activity.BibleDetailActivity;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.myUnicodeUtil;

public class DrawerItemCustomAdapter extends ArrayAdapter<String> {

    Context mContext;
    int layoutResourceId;
    String[] bookList;
    int flag;

    public DrawerItemCustomAdapter(Context mContext, int layoutResourceId,
                                   String[] bookList) {

        super(mContext, layoutResourceId, bookList);
        try {
            this.layoutResourceId = layoutResourceId;
            this.mContext = mContext;
            this.bookList = bookList;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View listItem = convertView;

        // The cast requires mContext to be an Activity, and the row is inflated fresh each time,
        // so convertView is not reused.
        LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
        listItem = inflater.inflate(layoutResourceId, parent, false);

        final TextView textViewName = (TextView) listItem
                .findViewById(R.id.textViewName);
        TextView txt1=(TextView)listItem.findViewById(R.id.txt1);
        final RelativeLayout relativeLayout=(RelativeLayout)listItem.findViewById(R.id.slidingTopBar);

        // Only rows 0 and 39 show the header bar, each with its own caption; every other row hides
        // it.
        if (position == 0) {
            relativeLayout.setVisibility(View.VISIBLE);
            txt1.setText("select the book");
        }
        else if(position ==39)
        {
            relativeLayout.setVisibility(View.VISIBLE);
            txt1.setText("புதிய ஏற்பாடு");
        }
        else{
            relativeLayout.setVisibility(View.GONE);
        }

        // Font_color 1 gives white text; 0 or any other value gives black.
        if (MiddlewareInterface.Font_color == 1) {

            textViewName.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (MiddlewareInterface.Font_color == 0) {
            textViewName.setTextColor(Color.parseColor("#000000"));

        } else {
            textViewName.setTextColor(Color.parseColor("#000000"));
            textViewName.setText(bookList[position]);
            textViewName.setTextSize(16);
        }

        // With bRendering the stored name is converted to Unicode; otherwise the raw text is shown
        // and set in MiddlewareInterface.tf below.
        if (MiddlewareInterface.bRendering) {

            textViewName.setText(myUnicodeUtil
                    .tsc2unicode(bookList[position]));
        } else {
            textViewName.setText(bookList[position]);
        }

        if (!(MiddlewareInterface.bRendering)) {
            textViewName.setTypeface(MiddlewareInterface.tf);
        }


        textViewName.setTextSize(16);


        // The listener reads the index back from this tag instead of from position.
        textViewName.setTag(position);

        // on click event for everyitem
        textViewName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int nposition = (int) v.getTag();

                // Taps in any other host activity are ignored.
                if (mContext instanceof BibleDetailActivity) {
                    ((BibleDetailActivity) mContext).changeBook(nposition);
                }
            }
        });

        return listItem;
    }
}
