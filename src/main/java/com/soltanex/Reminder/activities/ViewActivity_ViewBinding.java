/*
 * Connects the reminder detail screen to its layout: the constructor finds each text, image and
 * container view by id and stores it in the activity's matching field. No listeners are attached,
 * so the screen is display only as far as these bindings go. unbind nulls the fields and may run
 * only once.
 */
package com.soltanex.Reminder.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.book.tamilbible.R;

/**
 * With no listeners to detach, only the target reference is kept between construction and unbind.
 */
public class ViewActivity_ViewBinding implements Unbinder {
  private ViewActivity target;

  public ViewActivity_ViewBinding(ViewActivity target) {
    // Uses the decor view as the search root, which works only after the activity's content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  public ViewActivity_ViewBinding(ViewActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type throws an IllegalStateException whose message
    // includes the quoted field text.
    target.notificationTitleText = Utils.findRequiredViewAsType(source, R.id.notification_title, "field 'notificationTitleText'", TextView.class);
    target.notificationTimeText = Utils.findRequiredViewAsType(source, R.id.notification_time, "field 'notificationTimeText'", TextView.class);
    target.contentText = Utils.findRequiredViewAsType(source, R.id.notification_content, "field 'contentText'", TextView.class);
    target.iconImage = Utils.findRequiredViewAsType(source, R.id.notification_icon, "field 'iconImage'", ImageView.class);
    target.circleImage = Utils.findRequiredViewAsType(source, R.id.notification_circle, "field 'circleImage'", ImageView.class);
    target.timeText = Utils.findRequiredViewAsType(source, butterknife.R.id.time, "field 'timeText'", TextView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateText'", TextView.class);
    target.repeatText = Utils.findRequiredViewAsType(source, R.id.repeat, "field 'repeatText'", TextView.class);
    target.shownText = Utils.findRequiredViewAsType(source, R.id.shown, "field 'shownText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.detail_layout, "field 'linearLayout'", LinearLayout.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted; the same
    // holds for headerView.
    target.shadowView = Utils.findRequiredView(source, R.id.toolbar_shadow, "field 'shadowView'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scrollView'", ScrollView.class);
    target.headerView = Utils.findRequiredView(source, R.id.header, "field 'headerView'");
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.view_coordinator, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    ViewActivity target = this.target;
    // Guards against a second call, since target is set to null right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields leaves the activity holding no references to the views.
    target.notificationTitleText = null;
    target.notificationTimeText = null;
    target.contentText = null;
    target.iconImage = null;
    target.circleImage = null;
    target.timeText = null;
    target.dateText = null;
    target.repeatText = null;
    target.shownText = null;
    target.toolbar = null;
    target.linearLayout = null;
    target.shadowView = null;
    target.scrollView = null;
    target.headerView = null;
    target.coordinatorLayout = null;
  }
}
