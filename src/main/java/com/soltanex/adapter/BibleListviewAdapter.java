/*
 * Binds one RecyclerView row per entry of enames, each with two title blocks: names with a
 * "अध्याय" chapter label, and enames with a "Chapters" label. MiddlewareInterface.lIntlanguage
 * picks the visible block: 0 shows only the second, 1 only the first, and any other value both. An
 * entry equal to "Ad" hides the book row and may pass linear_ad to a Google or Facebook banner
 * loader. A tap parses the book number from the English title and sets BibleListView.lIntflag.
 * names and chapter_no are read at the same position as enames, so they need at least as many
 * entries. Any exception during binding is logged, and the row stays partly bound.
 */
package com.soltanex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.book.tamilbible.R;
import com.soltanex.activity.BibleListView;
import com.soltanex.middleware.MiddlewareInterface;

public class BibleListviewAdapter extends RecyclerView.Adapter<BibleListviewAdapter.ViewHolder> {

    private final String[] names;
    private final String[] enames;
    private final Context context;
    private String[] chapter_no;
    MiddlewareInterface mi = MiddlewareInterface.GetInstance();

    public BibleListviewAdapter(Context context, int flag, String[] names, String[] enames, int option, String[] chapter_no) {
        this.names = names;
        this.enames = enames;
        this.context = context;
        this.chapter_no = chapter_no;
    }

    /**
     * tamilTitle, chapter_num_tv1 and book_name_layout1 are the second title block, which the row
     * layout keeps hidden until onBindViewHolder shows it for the language.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView chapter_num_tv1, tamilTitle;
        TextView chapter_num_tv, englishTitle;
        ImageView bluebtn_list;
        LinearLayout layout, linear_ad;
        RelativeLayout book_name_layout, book_name_layout1;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            try {
                englishTitle = itemView.findViewById(R.id.txtenglish_t);
                layout = itemView.findViewById(R.id.layout);
                linear_ad = itemView.findViewById(R.id.linear_ad);
                bluebtn_list = itemView.findViewById(R.id.bluebtn_list);
                chapter_num_tv = itemView.findViewById(R.id.chapter_list);
                book_name_layout = itemView.findViewById(R.id.book_name_layout);
                tamilTitle = itemView.findViewById(R.id.txttamil_t);
                chapter_num_tv1 = itemView.findViewById(R.id.chapter_list1);
                book_name_layout1 = itemView.findViewById(R.id.book_name_layout1);
                // Runs on every row tap; a failed parse is logged and leaves
                // BibleListView.lIntflag unchanged.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            String demo = englishTitle.getText().toString();
                            // Takes the text before the first dot as the book number: "41. Mark"
                            // gives 41, so bookno 40 sets lIntflag to 1, while "1. Genesis" gives
                            // 0 and sets 0; a title without a leading number throws and is caught.
                            String[] parts = demo.split("\\.");
                            String value = parts[0].replace(".", "");
                            int bookno = Integer.parseInt(value) - 1;
                            if (bookno < 40) {
                                BibleListView.lIntflag = 0;
                            } else {
                                BibleListView.lIntflag = 1;
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.trowlayout, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            // Only 1 selects night colours; every other value, including 0, falls to the day
            // colours.
            if (MiddlewareInterface.Font_color==1){
                holder.chapter_num_tv.setBackgroundColor(ContextCompat.getColor(context, R.color.night_mode));
                holder.englishTitle.setTextColor(ContextCompat.getColor(context, R.color.white));
                holder.tamilTitle.setTextColor(ContextCompat.getColor(context, R.color.white));
                holder.chapter_num_tv.setTextColor(Color.parseColor("#a5b0be"));
                holder.chapter_num_tv1.setTextColor(Color.parseColor("#a5b0be"));

            }
            else  {
                holder.englishTitle.setTextColor(Color.parseColor("#000000"));
                holder.tamilTitle.setTextColor(Color.parseColor("#000000"));
                holder.chapter_num_tv.setTextColor(Color.parseColor("#a5b0be"));
                holder.chapter_num_tv1.setTextColor(Color.parseColor("#a5b0be"));
            }

            // Every "Ad" branch keeps the book row hidden and sets linear_ad to GONE first; only
            // serviceProvider "1" or "2", while not ad-free and online, then passes it to an ad
            // loader.
            if (enames[position].equalsIgnoreCase("Ad")) {
                holder.layout.setVisibility(View.GONE);
                if (!MiddlewareInterface.bAdFree) {
                    holder.layout.setVisibility(View.GONE);
                    if (MiddlewareInterface.isOnline(context)) {
                        if (MiddlewareInterface.serviceProvider.equalsIgnoreCase("1")) {
                            holder.linear_ad.setVisibility(View.GONE);
                            holder.layout.setVisibility(View.GONE);
                            MiddlewareInterface.showGoogleAd(context, holder.linear_ad, MiddlewareInterface.googleBannerAd, MiddlewareInterface.listAdType);
                        } else if (MiddlewareInterface.serviceProvider.equalsIgnoreCase("2")) {
                            holder.linear_ad.setVisibility(View.GONE);
                            holder.layout.setVisibility(View.GONE);
                            MiddlewareInterface.showFbAd(context, holder.linear_ad, MiddlewareInterface.fbBannerAd, MiddlewareInterface.listAdType);

                        } else {
                            holder.linear_ad.setVisibility(View.GONE);
                        }
                    } else {
                        holder.linear_ad.setVisibility(View.GONE);
                    }
                } else {
                    holder.linear_ad.setVisibility(View.GONE);
                }
            } else {
                // Ordinary book rows show the book layout and hide the ad container.
                holder.linear_ad.setVisibility(View.GONE);
                holder.layout.setVisibility(View.VISIBLE);
            }

            if (MiddlewareInterface.lIntlanguage == 0) {
                holder.book_name_layout.setVisibility(View.GONE);
                holder.book_name_layout1.setVisibility(View.VISIBLE);
            } else if (MiddlewareInterface.lIntlanguage == 1) {
                holder.book_name_layout.setVisibility(View.VISIBLE);
                holder.book_name_layout1.setVisibility(View.GONE);
            } else {
                holder.book_name_layout.setVisibility(View.VISIBLE);
                holder.book_name_layout1.setVisibility(View.VISIBLE);
            }

            // All four texts are set for every row; lIntlanguage decides only which block is
            // visible.
            holder.chapter_num_tv1.setText("अध्याय " + chapter_no[position]);
            holder.tamilTitle.setText(names[position]);
            holder.chapter_num_tv.setText("Chapters " + chapter_no[position]);
            holder.englishTitle.setText(enames[position]);

            if (MiddlewareInterface.lIntlanguage == 2) {
                holder.chapter_num_tv.setText("Chapters " + chapter_no[position]);
                holder.englishTitle.setText(enames[position]);
                holder.chapter_num_tv1.setText("अध्याय " + chapter_no[position]);
                holder.tamilTitle.setText(names[position]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        // The row count follows enames, including any "Ad" entries.
        return enames.length;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView reuses a holder only for the same
        // position and never rebinds it for a different row.
        return position;
    }

}
