/*
 * Shows a grid of fixed drawable backgrounds for sharing a verse. The verse text and its book,
 * chapter and verse numbers arrive as Intent extras, are kept in static fields, and are forwarded
 * with the tapped image to ImageShareActivity. Tapping an image starts that activity and closes
 * this one, while the back and dashboard icons only close it.
 */
package com.soltanex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.book.tamilbible.R;
import com.soltanex.BaseActivity;

public class ImageGridViewSelector_OLD extends BaseActivity {

    /**
     * There are 15 entries, which is the grid's item count. Order matters: an image's index here
     * is the position sent on as "pos" and tested for the text-colour flag, so inserting an entry
     * shifts those positions.
     */
    static final int[] MENU_ID = new int[]{
            R.drawable.gallery,
            R.drawable.image,
            R.drawable.img1,
            R.drawable.img2,
            R.drawable.img3,
            R.drawable.img4,
            R.drawable.img5,
            R.drawable.img6,
            R.drawable.img7,
            R.drawable.img8,
            R.drawable.img9,
            R.drawable.img10,
            R.drawable.img11,
            R.drawable.img12,
            R.drawable.img13,};


    GridView gridview;
    /**
     * These are static, so the click handlers read whatever values the most recently created
     * instance stored.
     */
    static String textContent;
    ImageView backimage, dashboard;

    CardView card_view2;
    static int book, chapter, verse;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.image_gridview_selector_old);

            card_view2 = (CardView) findViewById(R.id.card_view2);
            gridview = (GridView) findViewById(R.id.grid_view);
            backimage = (ImageView) findViewById(R.id.imgviewback);
            dashboard = (ImageView) findViewById(R.id.mainpage);
            // Missing keys give null text and zero numbers. If there are no extras at all,
            // getExtras() is null, the catch prints the error, and the grid gets no adapter.
            textContent = getIntent().getExtras().getString("text");
            book = getIntent().getExtras().getInt("book");
            chapter = getIntent().getExtras().getInt("chap");
            verse = getIntent().getExtras().getInt("verse");
            gridview.setAdapter(new GridImageAdapter(getApplicationContext(), MENU_ID, textContent));
            backimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ImageGridViewSelector_OLD.this.finish();
                }
            });
            dashboard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ImageGridViewSelector_OLD.this.finish();
                }
            });
        }catch(Exception e)
        {
            e.printStackTrace();
        }
    }


    /**
     * Supplies one inflated cell per drawable id. It takes the share text through its constructor
     * and reads the static verse numbers when an image is tapped.
     */
    public class GridImageAdapter extends BaseAdapter {
        private final int[] ImageId;
        private final String shareText;
        private Context context;
        /**
         * A single flag for the whole adapter rather than one per cell; the click handler only
         * ever sets it to true.
         */
        boolean textClrChg = false;

        public GridImageAdapter(Context context, int[] ImageId, String shareText) {

            this.context = context;
            this.ImageId = ImageId;

            this.shareText = shareText;

        }

        @Override
        public int getCount() {
            return ImageId.length;
        }

        @Override
        public Object getItem(int position) {
            // No item objects or stable ids are offered; the grid relies only on getCount and
            // getView.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // Each call inflates a fresh cell from grid_share_image and does not reuse
            // convertView.
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View gridView = null;
            try {
                gridView = new View(context);
                // get layout from grid_share_image.xml
                gridView = inflater.inflate(R.layout.grid_share_image, null);

                RelativeLayout Share_layout1 = (RelativeLayout) gridView
                        .findViewById(R.id.widget30);

                ImageView imageView = (ImageView) gridView
                        .findViewById(R.id.grid_item_image);

                if (position != -1) {
                    try {
                        imageView.setImageResource(ImageId[position]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // Positions 2 and 6 through 12 hold img1 and img5 to img11 in MENU_ID,
                            // and only these set the textColor flag passed to the share screen.
                            if (position == 2 || position == 6 || position == 7 || position == 8 || position == 9 || position == 10 || position == 11 || position == 12) {
                                textClrChg = true;
                            }

                            Intent i = new Intent(ImageGridViewSelector_OLD.this, ImageShareActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putInt("image", ImageId[position]);
                            bundle.putInt("pos", position);
                            bundle.putString("text", shareText);
                            bundle.putBoolean("textColor", textClrChg);
                            bundle.putInt("book", book);
                            bundle.putInt("chap", chapter);
                            bundle.putInt("verse", verse);
                            i.putExtras(bundle);
                            startActivityForResult(i, 1);
                            // The grid finishes right after starting the share screen, so Back
                            // from that screen does not return here.
                            ImageGridViewSelector_OLD.this.finish();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();

            }

            return gridView;
        }

    }
}
