/*
 * Fills the rows of a bookmark adapter view from parallel lists of verse text, dates and
 * book-chapter-verse labels, with flag choosing between two row layouts. Each getView inflates a
 * new row and copies the lists to arrays. It then sets the texts per bRendering, either converted
 * with tsc2unicode or raw with the app typeface, sizes the label by its length and shows a tick on
 * selected rows. The selection is a SparseBooleanArray changed through toggleSelection, whose mode
 * picks toggling or add-only; it is read back through getSelectionCount and getSelectedIds and
 * reset by removeSelection.
 */
package com.soltanex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.book.tamilbible.R;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.myUnicodeUtil;

import java.util.ArrayList;

public class BookmarkAdapter extends BaseAdapter {
    Context context;
    ArrayList<String> verse;
    ArrayList<String> date, bookchapverse;
    ArrayList<String> versenumber;
    LayoutInflater inflater;
    /**
     * 1 selects bookmarkchapter_layout and appends the book-chapter-verse label to the verse text;
     * any other value uses rowlayoutbookmark and shows the verse alone.
     */
    int flag;
    /**
     * Reassigned on every getView, so it holds the circle image of the row built most recently.
     */
    ImageView circle;

    /**
     * The lists are stored by reference. A null arrVerse throws at the log call, which is caught
     * before the selection array is created.
     */
    public BookmarkAdapter(Context baseContext, ArrayList<String> arrVerse, ArrayList<String> arrDate, ArrayList<String> booklistchapverse,  ArrayList<String> arrVerseNo, int flagvalue) {
        try {
            this.context = baseContext;
            this.verse = arrVerse;
            this.date = arrDate;
            bookchapverse =booklistchapverse;
            flag=flagvalue;
            versenumber=arrVerseNo;
            Log.d("BookMArk", String.valueOf(arrVerse.size()));
            mSelectedItemsIds=new SparseBooleanArray();
        } catch (Exception ee) {
            ee.printStackTrace();
        }

    }



    public int getCount() {
        try {
            // A null verse list gives no rows; the verse list alone sets the row count.
            if (verse != null) {
                return verse.size();
            } else {
                return 0;
            }
        } catch (Exception ee) {
            ee.printStackTrace();
        }
        return 0;
    }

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


    public void removeSelection() {
        try {
            // A fresh array replaces the old one, so a reference taken earlier from getSelectedIds
            // keeps its old entries.
            mSelectedItemsIds = new SparseBooleanArray();
            notifyDataSetChanged();
        } catch (Exception ee) {
            ee.printStackTrace();
        }

    }


    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = null;
        try {
            // convertView is never reused; each call inflates a new row.
            inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (flag == 1) {
                vi = inflater.inflate(R.layout.bookmarkchapter_layout, parent, false);
            } else {
                vi = inflater.inflate(R.layout.rowlayoutbookmark, parent, false);
            }

            final TextView bmVersetxt = (TextView) vi.findViewById(R.id.bmVerse);
            final TextView bmDatetxt = (TextView) vi.findViewById(R.id.bmDate);
            final TextView bmBCVtxt = (TextView) vi.findViewById(R.id.bmbookchapverse);
            // The verse size comes from the shared lIntFontSize, in sp units.
            bmVersetxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, MiddlewareInterface.lIntFontSize);
            ImageView correct_img=(ImageView)vi.findViewById(R.id.tick_img);
             circle=(ImageView)vi.findViewById(R.id.circle_img);

            // The date and label lists must have at least as many entries as the verse list. A
            // shorter one throws below, the catch swallows the exception, and the row is returned
            // only partly filled.
            String[] arrayVerse = new String[verse.size()];
            final String[] strVerseArray = verse.toArray(arrayVerse);
            String[] arrayDate = new String[date.size()];
            final String[] strDateArray = date.toArray(arrayDate);
            String[] arrayBCV = new String[bookchapverse.size()];
            final String[] strBookChapVerseArray = bookchapverse.toArray(arrayBCV);

            bmDatetxt.setText(strDateArray[position]);
            bmBCVtxt.setText(strBookChapVerseArray[position]);

            if (flag == 1) {
                // With flag 1, a verse "A" and a label "B" give "A B".
                bmVersetxt.setText(strVerseArray[position]  + " " +  bookchapverse.get(position));
            } else {
                bmVersetxt.setText(strVerseArray[position]);
            }
            // Font_color 1 uses night_mode_white for verse and label, while 0 and any other value
            // use the same fixed colour; the date keeps the layout's colour.
            if (MiddlewareInterface.Font_color==0) {
                bmVersetxt.setTextColor(Color.parseColor("#030303"));
                bmBCVtxt.setTextColor(Color.parseColor("#030303"));
            }
            else if (MiddlewareInterface.Font_color==1){
                bmVersetxt.setTextColor(ContextCompat.getColor(context,R.color.night_mode_white));
                bmBCVtxt.setTextColor(ContextCompat.getColor(context,R.color.night_mode_white));
            }
            else {
                bmVersetxt.setTextColor(Color.parseColor("#030303"));
                bmBCVtxt.setTextColor(Color.parseColor("#030303"));
            }
            // The texts set above are set again here. With bRendering, the verse and label pass
            // through tsc2unicode, while the date is never converted.
            if (MiddlewareInterface.bRendering) {
                if (flag == 1) {
                    bmVersetxt.setText(myUnicodeUtil.tsc2unicode(strVerseArray[position]  + " " +  bookchapverse.get(position)));
                } else {
                    bmVersetxt.setText(myUnicodeUtil.tsc2unicode(strVerseArray[position]));
                }
                bmBCVtxt.setText(myUnicodeUtil.tsc2unicode(strBookChapVerseArray[position]));
                // The length is that of the converted label: more than 5 characters gives size 13
                // and 5 or fewer gives 10, so 6 characters gives 13. setTextSize with one argument
                // uses sp.
                if (bmBCVtxt.length() > 5) {
                    bmBCVtxt.setTextSize(13);
                } else {
                    bmBCVtxt.setTextSize(10);
                }
                bmVersetxt.setTypeface(Typeface.DEFAULT);
                bmDatetxt.setText(strDateArray[position]);
                bmBCVtxt.setTypeface(Typeface.DEFAULT);
            } else {
                if (flag == 1) {

                    bmVersetxt.setText(strVerseArray[position]  + " " +  bookchapverse.get(position));

                } else {
                    bmVersetxt.setText(strVerseArray[position]);
                }
                bmDatetxt.setText(strDateArray[position]);
                bmBCVtxt.setText(strBookChapVerseArray[position]);
                if (bmBCVtxt.length() > 5) {
                    bmBCVtxt.setTextSize(13);
                } else {
                    bmBCVtxt.setTextSize(10);
                }
                // Without rendering, both verse and label use the shared typeface tf.
                bmVersetxt.setTypeface(MiddlewareInterface.tf);
                bmBCVtxt.setTypeface(MiddlewareInterface.tf);

            }
            // Only selected rows set the tick visible; other rows keep the tick visibility of the
            // freshly inflated layout.
            if (mSelectedItemsIds.get(position)){
                correct_img.setVisibility(View.VISIBLE);
            }
        } catch (Exception ee) {
            ee.printStackTrace();
        }
        return vi;
    }

    private SparseBooleanArray mSelectedItemsIds;


    public void toggleSelection(int position,int mode) {
        try {
            // Mode 1 flips the position in or out of the selection, mode 2 only adds it, and any
            // other mode changes nothing; the list is refreshed in every case.
            circle.setVisibility(View.VISIBLE);
            if (mode==1) {
                selectView(position, !mSelectedItemsIds.get(position));
            }
            else if (mode==2){
                selectView1(position, !mSelectedItemsIds.get(position));
            }
            notifyDataSetChanged();
        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }


    /**
     * False deletes the key rather than storing false, so every stored entry is true and the array
     * size equals the number of selected rows.
     */
    public void selectView(int position, boolean value) {
        try {
            if (value){
                mSelectedItemsIds.put(position, value);
            }
            else {
                mSelectedItemsIds.delete(position);
            }
        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }



    /**
     * Adds only, so mode 2 never deselects a row.
     */
    public void selectView1(int position, boolean value) {
        try {
            if (value)
                mSelectedItemsIds.put(position, value);
        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }



    public int getSelectionCount() {
        return mSelectedItemsIds.size();
    }

    /**
     * Returns the live array, not a copy.
     */
    public SparseBooleanArray getSelectedIds() {
        return mSelectedItemsIds;
    }




}
