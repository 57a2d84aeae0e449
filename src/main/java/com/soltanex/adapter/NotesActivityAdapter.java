/*
 * Binds note rows from a Cursor into rowlayout views. newView only inflates, and bindView fills
 * the main text from column3 and a second line with a date formatted from the status column. Text
 * sizes follow the shared MiddlewareInterface.lIntFontSize, with the date line five units smaller,
 * and the English line in the row is hidden on every bind.
 */
package com.soltanex.adapter;

import android.content.Context;
import android.database.Cursor;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cursoradapter.widget.CursorAdapter;

import com.book.tamilbible.R;
import com.soltanex.middleware.MiddlewareInterface;

public class NotesActivityAdapter extends CursorAdapter {
    private final LayoutInflater mInflater;


    public NotesActivityAdapter(Context context, Cursor c, int flags) {
        super(context, c);
        mInflater = LayoutInflater.from(context);
        mContext = context;
        mCursor = c;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        try {
            // Views are looked up again on each bind, because newView keeps no holder.
            TextView txttamil = (TextView) view.findViewById(R.id.txttamil);
            txttamil.setTextSize(TypedValue.COMPLEX_UNIT_SP, MiddlewareInterface.lIntFontSize);
            txttamil.setText(cursor.getString(cursor.getColumnIndex("column3")));

            TextView personal_notes_txtv = (TextView) view.findViewById(R.id.txttamil1);
            TextView txtenglish = (TextView) view.findViewById(R.id.txtenglish);

            // Example: with lIntFontSize 20 the date line is set to 15sp.
            personal_notes_txtv.setTextSize(TypedValue.COMPLEX_UNIT_SP, MiddlewareInterface.lIntFontSize - 5);
            personal_notes_txtv.setVisibility(View.VISIBLE);
            txtenglish.setVisibility(View.GONE);
            // The date line is cleared first, so if parsing below throws, the swallowed exception
            // leaves it empty instead of showing a recycled row's old date.
            personal_notes_txtv.setText("");
            // status is read as text and parsed to a long before MiddlewareInterface.getDateTime
            // formats it; a non-numeric or null value throws and ends the bind.
            String createdDate = MiddlewareInterface.getDateTime(Long.parseLong(cursor.getString(cursor
                    .getColumnIndex("status"))));
            personal_notes_txtv.setText(createdDate);
        } catch (Exception e) {
        }
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // Only inflates; all content is filled in by bindView, which the CursorAdapter calls for
        // both new and recycled rows.
        return mInflater.inflate(R.layout.rowlayout, parent, false);
    }

}
