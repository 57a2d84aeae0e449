/*
 * A ScrollView with fading edges turned off that intercepts a touch event only when ScrollView
 * itself would and the gesture detector then reports a mostly vertical scroll. Mostly horizontal
 * drags are left to the child views.
 */
package com.soltanex.ReadingPlans;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView {
    private GestureDetector mGestureDetector;

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGestureDetector = new GestureDetector(context, new YScrollDetector());
		this.setFadingEdgeLength(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev)&&mGestureDetector.onTouchEvent(ev);
    }

    class YScrollDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // For example, distanceY 12 and distanceX 5 give true, while equal distances give
            // false.
            return Math.abs(distanceY) > Math.abs(distanceX);
        }
    }
}
