/*
 * Draws the line_divider drawable under each visible RecyclerView item, spanning the list width
 * between its left and right padding.
 */
package com.soltanex.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.book.tamilbible.R;

public class RecyclerDivider extends RecyclerView.ItemDecoration {

    private Drawable mDivider;

    public RecyclerDivider(Context context) {
        mDivider = context.getResources().getDrawable(R.drawable.line_divider);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int leftMargin = parent.getPaddingLeft();
        int rightMargin = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();

            // Each divider starts just below the item's bottom margin and is as tall as the
            // drawable's intrinsic height. Because it is drawn in onDrawOver, it is painted on top
            // of the items.
            int topMargin = view.getBottom() + params.bottomMargin;
            int bottomMargin = topMargin + mDivider.getIntrinsicHeight();

            mDivider.setBounds(leftMargin, topMargin, rightMargin, bottomMargin);
            mDivider.draw(canvas);
        }
    }
}
