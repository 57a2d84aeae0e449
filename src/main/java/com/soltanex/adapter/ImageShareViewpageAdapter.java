/*
 * Pages through drawable resource ids, one full-size, cropped ImageView per page. Each page's view
 * is also its key object, which is why isViewFromObject compares by identity.
 */
package com.soltanex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

/** The backgrounds of the verse picture, one page each. */
public class ImageShareViewpageAdapter extends PagerAdapter {

    private final Context context;
    private final int[] images;

    public ImageShareViewpageAdapter(Context context, int[] images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setImageResource(images[position]);
        // The page is added to the container before it is returned, as PagerAdapter requires;
        // destroyItem removes the same view.
        container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged rebuild every page instead of keeping the old
        // views.
        return POSITION_NONE;
    }
}
