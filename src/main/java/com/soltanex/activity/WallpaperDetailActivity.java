/*
 * Shows the picture addresses from the intent in a grid, each cell loaded through Glide. A tap
 * loads that picture into one full-size ImageView above the grid, and back first hides that view
 * before leaving the screen.
 */
package com.soltanex.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.book.tamilbible.R;
import com.bumptech.glide.Glide;
import com.soltanex.BaseActivity;

import java.util.ArrayList;

/**
 * The pictures of one wallpaper category (their addresses in the "selectdImage" extra) in a grid;
 * a tap shows one whole, and back returns to the grid.
 */
public class WallpaperDetailActivity extends BaseActivity {

    ImageView fullImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpr_detail);
        final ArrayList<String> images = getIntent().getStringArrayListExtra("selectdImage");
        fullImage = findViewById(R.id.wallpfIMV);
        GridView grid = findViewById(R.id.wallpr_detil_grid);
        // Resource id 0 is never inflated because getView builds its own ImageView.
        grid.setAdapter(new ArrayAdapter<String>(this, 0, images) {
            @Override
            public View getView(int position, View view, ViewGroup parent) {
                ImageView image = (ImageView) view;
                // A recycled cell is reused as is; a new one is 400 px tall and cropped to fill.
                if (image == null) {
                    image = new ImageView(getContext());
                    image.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400));
                    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                // Each bind loads again, and the error icon stays until the load finishes.
                Glide.with(getContext()).load(images.get(position)).placeholder(R.drawable.ic_error_white_24dp).into(image);
                return image;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> {
            Glide.with(this).load(images.get(position)).into(fullImage);
            fullImage.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void onBackPressed() {
        // While a picture is open, back only closes it.
        if (fullImage.getVisibility() == View.VISIBLE) {
            fullImage.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }
}
