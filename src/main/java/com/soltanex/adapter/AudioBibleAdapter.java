/*
 * Displays a list of verses as rows, converting each verse with myUnicodeUtil.tsc2unicode and
 * colouring a single character range red in one row. The constructor registers a local receiver
 * for "WORD_HIGHLIGHT" broadcasts. That receiver stores the row index and range, then redraws, so
 * getView picks up the new values on the next pass. Each row also gets a theme colour, the
 * "fontsize" preference and per-position marks. Those marks live in two SparseBooleanArray sets,
 * which the toggle methods change, refreshing the list each time.
 */
package com.soltanex.adapter;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.book.tamilbible.R;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.myUnicodeUtil;

import java.util.ArrayList;

public class AudioBibleAdapter extends BaseAdapter {
    Context mcontext;
    ArrayList<String> allVerse;

    /**
     * mFlag chooses the rendering branch in getView: 1 always wraps the text in a SpannableString,
     * while any other value also applies the pink colour to the row matching mSpeak.
     */
    int mFlag, mcheckPos;
    String mSpeak;
    private int selectedPos = -1;
    /**
     * mSelectedItemsIds holds positions toggled through toggleSelection, and mSelectedItemsbgs
     * holds positions marked through highlightposition; a position absent from either reads as
     * false.
     */
    public SparseBooleanArray mSelectedItemsIds, mSelectedItemsbgs;
    LayoutInflater inflater;
    LinearLayout audioadapterlayout;
    TextView book1;
    /**
     * Row index whose verse carries the red range, or -1 for none; written only by the broadcast
     * receiver.
     */
    int highlightedIndex = -1;
    // Character range of the word currently highlighted in the verse at highlightedIndex
    int startChar = -1;
    int endChar = -1;
    private int wordStart = -1;
    private int wordEnd = -1;
    /**
     * Kept static so a newly built adapter can find and unregister the receiver registered by the
     * previous one.
     */
    private static BroadcastReceiver highlightReceiver;

    public AudioBibleAdapter(Context mcontext, String mSpeak, ArrayList<String> allverse, int mFlag, int mcheckPos) {
        this.mcontext = mcontext;
        this.allVerse = allverse;
        this.mFlag = mFlag;
        this.mSpeak = mSpeak;
        this.mcheckPos = mcheckPos;
        mSelectedItemsIds = new SparseBooleanArray();
        mSelectedItemsbgs = new SparseBooleanArray();
        inflater = LayoutInflater.from(mcontext);

        // Only the newest adapter listens: the one it replaces stops receiving, so it is not kept
        // reachable by the broadcast manager.
        if (highlightReceiver != null)
            LocalBroadcastManager.getInstance(mcontext).unregisterReceiver(highlightReceiver);
        LocalBroadcastManager.getInstance(mcontext).registerReceiver(highlightReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Missing extras fall back to -1, which the bounds check in getView treats as no
                // highlight.
                highlightedIndex = intent.getIntExtra("index", -1);
                startChar = intent.getIntExtra("start", -1);
                endChar = intent.getIntExtra("end", -1);
                // Redrawing makes getView rebuild the rows with the stored index and range.
                notifyDataSetChanged();
            }
        }, new IntentFilter("WORD_HIGHLIGHT"));
    }

    @Override
    public int getCount() {
        return allVerse.size();
    }

    @Override
    public Object getItem(int arg0) {
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }


    @SuppressLint({"ViewHolder", "InflateParams"})
    public View getView(int position, View view, ViewGroup viewgroup) {
        // Inflates a new row on every call and ignores the passed-in view, so nothing from an
        // earlier row carries over.
        inflater = (LayoutInflater)mcontext.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.audioadapteryext, viewgroup, false);

        audioadapterlayout = view.findViewById(R.id.audioadapterlayout);

        if (mFlag == 1) {
            book1 = view.findViewById(R.id.txttamil1);
            book1.setVisibility(View.VISIBLE);

            try {
                String originalText = myUnicodeUtil.tsc2unicode(String.valueOf(allVerse.get(position)));
                SpannableString spannableString = new SpannableString(originalText);

                // The range indexes the converted text and is applied only if it lies inside it:
                // with a 20-character verse, start 3 and end 8 colour characters 3 to 7, while end
                // 25 or end equal to start shows plain text.
                if (position == highlightedIndex && startChar >= 0 && endChar > startChar && endChar <= originalText.length()) {
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xFFFF0000);
                    spannableString.setSpan(colorSpan, startChar, endChar, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    book1.setText(spannableString);
                } else {
                    book1.setText(spannableString); // Show plain text if not highlighted
                }
            } catch (Exception e) {
                // If conversion or span setup throws, the row keeps its layout's default text but
                // is still returned.
                e.printStackTrace();
            }
        } else {
            book1 = view.findViewById(R.id.txttamil1);
            book1.setVisibility(View.VISIBLE);

            try {
                String originalText = myUnicodeUtil.tsc2unicode(String.valueOf(allVerse.get(position)));

                if (position == highlightedIndex && startChar >= 0 && endChar > startChar && endChar <= originalText.length()) {
                    SpannableString spannableString = new SpannableString(originalText);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xFFFF0000);

                    spannableString.setSpan(colorSpan, startChar, endChar, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    book1.setText(spannableString);
                } else {
                    // For all other verses, just set the original text
                    book1.setText(originalText);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Pink applies only to the row whose verse matches mSpeak.
            if (mSpeak != null && mSpeak.equals(allVerse.get(position))) {
                book1.setTextColor(Color.parseColor("#FC5CBF"));
            }
        }

        // Runs after the pink colour, so when Font_color is 0 or 1 the theme colour replaces it.
        if (MiddlewareInterface.Font_color == 1) {
            book1.setTextColor(ContextCompat.getColor(mcontext, R.color.night_mode_white));

        } else if (MiddlewareInterface.Font_color == 0) {
            book1.setTextColor(Color.parseColor("#030303"));
        }
        SharedPreferences sharedpreferences1;
        sharedpreferences1 = PreferenceManager.getDefaultSharedPreferences(mcontext);
        // Text size comes from the default shared preferences in sp, falling back to 18 when
        // "fontsize" was never stored.
        int temptxtsize = sharedpreferences1.getInt("fontsize", 18);
        book1.setTextSize(TypedValue.COMPLEX_UNIT_SP, temptxtsize);
        if (selectedPos == position) {
            book1.setBackgroundColor(Color.parseColor("#2E9AFE"));
            notifyDataSetChanged();
        }
        if (selectedPos == position) {
            book1.setBackgroundColor(Color.parseColor("#2E9AFE"));
            notifyDataSetChanged();
        } else {
            // Rows marked by highlightposition get black text, overriding the theme colour chosen
            // above.
            if (mSelectedItemsbgs.get(position)) {
                book1.setTextColor(Color.parseColor("#000000"));
            }
        }


        return view;


    }



    /**
     * Flips the background mark for position: the first call adds it, a second call removes it.
     */
    public void highlightposition(int position) {
        selectbg(position, !mSelectedItemsbgs.get(position));
        notifyDataSetChanged();

    }
    private void selectbg(int position, boolean value) {
        if (value) {
            mSelectedItemsbgs.put(position, value);
            notifyDataSetChanged();
        } else {
            mSelectedItemsbgs.delete(position);
            notifyDataSetChanged();
        }
    }

    /**
     * mutliple 1 toggles the selection both ways, 2 can only add it (selectView1 never removes),
     * and any other value changes nothing.
     */
    public void toggleSelection(int position, int mutliple) {
        if (mutliple == 1) {
            selectView(position, !mSelectedItemsIds.get(position));
            notifyDataSetChanged();
        } else if (mutliple == 2) {
            selectView1(position, !mSelectedItemsIds.get(position));
            notifyDataSetChanged();
        }
    }

    public void selectView(int position, boolean value) {
        if (value) {
            mSelectedItemsIds.put(position, value);
            notifyDataSetChanged();
        } else {
            mSelectedItemsIds.delete(position);
        }
        notifyDataSetChanged();

    }

    /**
     * Only adds: passing false leaves an existing selection in place.
     */
    public void selectView1(int position, boolean value) {
        if (value)
            mSelectedItemsIds.put(position, value);


        notifyDataSetChanged();
    }

    public int getSelectionCount() {
        return mSelectedItemsIds.size();
    }

    /**
     * Returns the live array; removeSelection later assigns a new one, so a reference taken
     * earlier keeps the old entries.
     */
    public SparseBooleanArray getSelectedIds() {
        return mSelectedItemsIds;
    }

    public void removeSelection() {
        mSelectedItemsIds = new SparseBooleanArray();
        notifyDataSetChanged();
    }

    public void removeSelectionbg() {
        mSelectedItemsbgs = new SparseBooleanArray();
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {

        super.notifyDataSetChanged();
    }

    public interface IMethodCaller {
        void setData();
    }

}
