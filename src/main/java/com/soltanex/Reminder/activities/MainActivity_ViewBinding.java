/*
 * Connects the main screen to its layout: the constructor finds the tab strip, toolbar, pager and
 * floating action button by id, assigns them to the activity's fields, and makes a button click
 * call fabClicked. unbind reverses both steps and may run only once.
 */
package com.soltanex.Reminder.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.astuetz.PagerSlidingTabStrip;
import com.book.tamilbible.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept only so unbind can remove the button's click listener.
   */
  private View floatingActionButtonView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Searches from the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.pagerSlidingTabStrip = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'pagerSlidingTabStrip'", PagerSlidingTabStrip.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    // Found once and cast separately because the button serves both as a field and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.fab_button, "field 'floatingActionButton' and method 'fabClicked'");
    target.floatingActionButton = Utils.castView(view, R.id.fab_button, "field 'floatingActionButton'", FloatingActionButton.class);
    floatingActionButtonView = view;
    // The debouncing listener ignores repeat clicks until the main thread posts its re-enable, so
    // a double tap calls fabClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fabClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind call throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pagerSlidingTabStrip = null;
    target.toolbar = null;
    target.viewPager = null;
    target.floatingActionButton = null;

    // Removing the listener drops its captured reference to the activity.
    floatingActionButtonView.setOnClickListener(null);
    floatingActionButtonView = null;
  }
}
