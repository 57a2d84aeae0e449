package com.soltanex;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.soltanex.activity.BookmarkActivity;

/** Swipes on the bookmarks screen: to the left shows the chapter tab, to the right the verse tab. */
public class DetectSwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

    private static final int MIN_DISTANCE = 100;
    private BookmarkActivity activity;

    public void setActivity(BookmarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (e1 == null || activity == null)
            return false;
        float dx = e2.getX() - e1.getX();
        if (Math.abs(dx) < MIN_DISTANCE || Math.abs(dx) < Math.abs(e2.getY() - e1.getY()))
            return false;
        if (dx < 0)
            activity.showbmchapter();
        else
            activity.showbmverse();
        return true;
    }
}
