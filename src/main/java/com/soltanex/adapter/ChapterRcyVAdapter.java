/*
 * Shows one row per chapter label in a RecyclerView and marks one row as selected by swapping two
 * overlapping layouts. The blue layout shows for the row whose label equals selectedChap, and the
 * black layout shows for every other row. Tapping a black row records that chapter as selected,
 * rebinds every row so the old highlight clears, and asks the hosting BibleDetailActivity to
 * scroll to the tapped position.
 */
package com.soltanex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.book.tamilbible.R;
import com.soltanex.activity.BibleDetailActivity;

import java.util.ArrayList;

public class ChapterRcyVAdapter extends RecyclerView.Adapter<ChapterRcyVAdapter.ViewHolder> {

    ArrayList<String> chapterList = new ArrayList<>();
    Context context;
    BibleDetailActivity bibleDetailActivity;
    /**
     * Compared case-insensitively against each label during binding; it starts as the chapter
     * passed in and is replaced on every tap.
     */
    String selectedChap;
    StringBuilder stringBuilder = new StringBuilder();

    public ChapterRcyVAdapter(Context context, ArrayList<String> chapterList, String chapter) {
        this.chapterList = chapterList;
        this.context = context;
        this.selectedChap = chapter;
        // The cast requires the context to be a BibleDetailActivity; any other context throws
        // ClassCastException here.
        bibleDetailActivity = ((BibleDetailActivity) context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chapter_recv_adapter, parent, false);
            return new ViewHolder(view);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.chapterNumTV.setText(chapterList.get(position));
        holder.chapterNumTV1.setText(chapterList.get(position));

        ContextCompat.getDrawable(context, R.drawable.round_border_blue);

        // Both layouts get their visibility set in each branch because holders are recycled and
        // may still show a previous row's state.
        if (chapterList.get(position).equalsIgnoreCase(selectedChap)) {
            holder.blackLayout.setVisibility(View.GONE);
            holder.blurLayout.setVisibility(View.VISIBLE);
        } else {
            holder.blackLayout.setVisibility(View.VISIBLE);
            holder.blurLayout.setVisibility(View.GONE);
        }

        // Only the black layout gets a listener, so tapping the row that is already highlighted
        // does nothing. Matching after a tap depends on the labels being "1", "2", … in order:
        // tapping position 4 stores "5", and only the row labelled "5" turns blue.
        holder.blackLayout.setOnClickListener(view -> {
            try {
                holder.blackLayout.setVisibility(View.GONE);
                holder.blurLayout.setVisibility(View.VISIBLE);
                // selectedChap holds the chapter label, one more than the zero-based position.
                selectedChap = (position + 1) + "";
                // The full rebind is what turns the previously selected row back to black.
                notifyDataSetChanged();

                bibleDetailActivity.tabSelViegprScroll(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public int getItemCount() {
        return chapterList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView chapterNumTV;
        TextView chapterNumTV1;
        RelativeLayout rey_Lay;
        RelativeLayout blackLayout;
        RelativeLayout blurLayout;

        public ViewHolder(View view) {
            super(view);

            chapterNumTV = view.findViewById(R.id.chapterNumTV);
            chapterNumTV1 = view.findViewById(R.id.chapterNumTV1);
            blackLayout = view.findViewById(R.id.blacklayout);
            blurLayout = view.findViewById(R.id.bluelayout);
        }
    }
}
