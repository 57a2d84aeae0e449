/*
 * Builds the rows of a book list for an adapter view. Each getView inflates a fresh row, shows a
 * section heading above positions 0 and 39, and sets the book name depending on bRendering: either
 * converted with tsc2unicode, or raw with a custom typeface. A SparseBooleanArray holds a single
 * selected position that toggleSelection replaces, and getView paints that row in a highlight
 * colour while other rows take their colour from Font_color.
 */
package com.soltanex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.book.tamilbible.R;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.myUnicodeUtil;

public class BookListAdapter extends BaseAdapter {
    private Context context;
    private String[] bookList;

    /**
     * The books array is kept as given, and the selection starts empty.
     */
    public BookListAdapter(Context context, String[] books, int mItemPosition) {
        this.context = context;
        this.bookList = books;
        mSelectedItemsIds=new SparseBooleanArray();
    }

    public int getCount() {
        return bookList.length;
    }

    /**
     * Both methods return fixed values, so callers must work from the position itself.
     */
    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }

    // create a new row view for each item referenced by the Adapter
    public View getView(int position, View convertView, final ViewGroup parent) {
        // convertView is never reused: every call inflates a new row, and if inflation throws, the
        // method returns null.
        View vi = null;
        try {
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            vi = inflater.inflate(R.layout.booklistadapter_layout, parent, false);

            final TextView titleTv = vi.findViewById(R.id.titleBooks);
            RelativeLayout relativeLayout = vi.findViewById(R.id.titleLayout);
            final TextView bookTV = (TextView) vi.findViewById(R.id.bookTV);

            //header book
            try {
                if (MiddlewareInterface.bRendering) {
                    bookTV.setText(context.getString(R.string.book_title));
                    bookTV.setTypeface(Typeface.DEFAULT);
                } else {
                    bookTV.setText(context.getString(R.string.book_title));
                    bookTV.setTypeface(MiddlewareInterface.tf);
                }
            } catch (Exception ee) {
                ee.printStackTrace();
            }


            // Position 0 opens the old_verse section and position 39 the new_verse section, each
            // with its heading shown; every other row hides the heading, so position 1 or 40 shows
            // only the name.
            if (position == 0) {
                relativeLayout.setVisibility(View.VISIBLE);
                if (MiddlewareInterface.bRendering) {
                    titleTv.setText(myUnicodeUtil.tsc2unicode(context.getString(R.string.old_verse)));
                    titleTv.setTypeface(Typeface.DEFAULT);
                } else {
                    titleTv.setText(context.getString(R.string.old_verse));
                    titleTv.setTypeface(MiddlewareInterface.tf);
                }

            } else if (position == 39) {
                relativeLayout.setVisibility(View.VISIBLE);
                if (MiddlewareInterface.bRendering) {
                    titleTv.setText(myUnicodeUtil.tsc2unicode(context.getString(R.string.new_verse)));
                    titleTv.setTypeface(Typeface.DEFAULT);
                } else {
                    titleTv.setText(context.getString(R.string.new_verse));
                    titleTv.setTypeface(MiddlewareInterface.tf);
                }
            } else {
                relativeLayout.setVisibility(View.GONE);
            }

            bookTV.setText(bookList[position]);

            // The book name is set again here: converted with tsc2unicode and the default typeface
            // when bRendering is set, otherwise raw with tf_MyriadPro.
            if (MiddlewareInterface.bRendering) {
                bookTV.setText(myUnicodeUtil.tsc2unicode(bookList[position]));
                bookTV.setTypeface(Typeface.DEFAULT);
            } else {
                bookTV.setText(bookList[position]);
                bookTV.setTypeface(MiddlewareInterface.tf_MyriadPro);
            }

            // The selected row uses a fixed highlight colour. Otherwise Font_color 0 gives black
            // and 1 gives night_mode_white, and any other value leaves the colour of the freshly
            // inflated layout.
            if (mSelectedItemsIds.get(position)){
                bookTV.setTextColor(Color.parseColor("#007aff"));
            }
            else {
                if (MiddlewareInterface.Font_color==0) {
                    bookTV.setTextColor(Color.parseColor("#000000"));
                }
                else if (MiddlewareInterface.Font_color==1){
                    bookTV.setTextColor(ContextCompat.getColor(context,R.color.night_mode_white));
                }
            }

        } catch (Exception ee) {
            ee.printStackTrace();
        }
        return vi;
    }

    private SparseBooleanArray mSelectedItemsIds;


    public void toggleSelection(int position) {
        try {
            // Clearing first makes the lookup below always false, so the position is always set to
            // true and becomes the only selection; tapping the same row twice keeps it selected.
            // Nothing here calls notifyDataSetChanged, so the change shows only when rows are next
            // drawn.
            mSelectedItemsIds.clear();
            selectView(position, !mSelectedItemsIds.get(position));
        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }


    public void selectView(int position, boolean value) {
        try {
            // Only a true value is stored; false leaves the array unchanged.
            if (value)
                mSelectedItemsIds.put(position, value);
        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }

}
