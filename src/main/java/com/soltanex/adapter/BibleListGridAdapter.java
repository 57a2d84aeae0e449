/*
 * Fills a grid with book names, each cell a card whose text view is resized after layout to the
 * measured width of its name plus horizontal padding. MiddlewareInterface.Font_color picks the
 * colours: 1 gives night colours, 0 gives day colours, and any other value keeps the layout
 * defaults.
 */
package com.soltanex.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.book.tamilbible.R;
import com.soltanex.middleware.MiddlewareInterface;

public class BibleListGridAdapter extends BaseAdapter

{
    private Context context;
    private final String[] name;

    public BibleListGridAdapter(Context context, String[] name) {
        this.context = context;
        this.name = name;


    }

    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);


        View rowView = new View(context);

        // Inflated without a parent, so the root layout attributes of bible_list_grid are not
        // applied as layout params.
        rowView = inflater.inflate(R.layout.bible_list_grid, null);
        RelativeLayout ll = rowView.findViewById(R.id.layout);
        RelativeLayout tv_ll = rowView.findViewById(R.id.txtLayout);
        ll.setBackgroundResource(R.drawable.rounded_corner);

        TextView textView = (TextView) rowView.findViewById(R.id.menutxt);
        textView.setText(name[position]);

        // Posted so the width is set after the cell is attached; for example, 60 px of measured
        // text plus 8 px padding on each side gives a width of 76.
        tv_ll.post(() -> {
            int width = measureTextWidth(textView, name[position]);
            textView.setWidth(width);
        });

        if (MiddlewareInterface.Font_color == 1) {
            textView.setTextColor(ContextCompat.getColor(context, R.color.night_mode_white));
            // In night mode the rounded_corner background is replaced by a flat colour; the day
            // branch keeps the rounded card.
            ll.setBackgroundColor(ContextCompat.getColor(context, R.color.night_mode));
            tv_ll.setBackgroundResource(R.drawable.book_namebg_night);
        } else if (MiddlewareInterface.Font_color == 0) {
            textView.setTextColor(ContextCompat.getColor(context, R.color.black));
            tv_ll.setBackgroundResource(R.drawable.book_name_bg);
        }

        return rowView;
    }

    // Helper method to measure text width using Paint
    private int measureTextWidth(TextView textView, String text) {
        Paint paint = new Paint();
        paint.setTextSize(textView.getTextSize());
        int padding = textView.getPaddingLeft() + textView.getPaddingRight();
        return (int) (paint.measureText(text) + padding);
    }
    @Override
    public int getCount() {
        return name.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

}
