/*
 * Connects a reminder create-or-edit screen to its layout: the constructor looks up each required
 * view by id, stores it in a field of the activity, and attaches click listeners that call the
 * activity's handler methods. The root view holding these ids must already be laid out when the
 * constructor runs, since any missing id makes construction fail. The views that carry listeners
 * are also kept here, so unbind can later clear the activity's fields and detach every listener.
 * unbind may run once per instance.
 */
package com.soltanex.Reminder.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.tamilbible.R;

public class CreateEditActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null; that null is what marks the bindings as
   * already cleared.
   */
  private CreateEditActivity target;

  /**
   * Kept only so unbind can remove the click listener from each view; none of these is read
   * anywhere else.
   */
  private View foreverSwitchView;
  private View foreverRowView;
  private View timeRowView;
  private View dateRowView;
  private View iconSelectView;
  private View colourSelectView;
  private View repeatRowView;

  public CreateEditActivity_ViewBinding(CreateEditActivity target) {
    // Uses the window's decor view as the search root, so this must run after the activity's
    // content view is set, or the lookups below will not find their ids.
    this(target, target.getWindow().getDecorView());
  }

  public CreateEditActivity_ViewBinding(final CreateEditActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, or only a listener.
    View view;
    // The quoted text only describes the binding in the IllegalStateException thrown when the id
    // is missing or the view has a different type; it does not affect the lookup.
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.create_coordinator, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.titleEditText = Utils.findRequiredViewAsType(source, R.id.notification_title, "field 'titleEditText'", EditText.class);
    target.contentEditText = Utils.findRequiredViewAsType(source, R.id.notification_content, "field 'contentEditText'", EditText.class);
    target.timeText = Utils.findRequiredViewAsType(source, butterknife.R.id.time, "field 'timeText'", TextView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateText'", TextView.class);
    target.repeatText = Utils.findRequiredViewAsType(source, R.id.repeat_day, "field 'repeatText'", TextView.class);
    // Looked up once and then cast, because this one view both fills the foreverSwitch field and
    // gets a listener; its description names both uses.
    view = Utils.findRequiredView(source, R.id.switch_toggle, "field 'foreverSwitch' and method 'switchClicked'");
    target.foreverSwitch = Utils.castView(view, R.id.switch_toggle, "field 'foreverSwitch'", SwitchCompat.class);
    foreverSwitchView = view;
    // The debouncing listener drops further clicks until the main thread posts its re-enable, so a
    // quick double tap calls switchClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchClicked();
      }
    });
    // The forever row below calls toggleSwitch, and the switch itself calls switchClicked, so
    // tapping the row or the switch reaches different handlers.
    target.timesEditText = Utils.findRequiredViewAsType(source, R.id.show_times_number, "field 'timesEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forever_row, "field 'foreverRow' and method 'toggleSwitch'");
    target.foreverRow = Utils.castView(view, R.id.forever_row, "field 'foreverRow'", LinearLayout.class);
    foreverRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toggleSwitch();
      }
    });
    target.bottomRow = Utils.findRequiredViewAsType(source, R.id.bottom_row, "field 'bottomRow'", LinearLayout.class);
    target.bottomView = Utils.findRequiredView(source, R.id.bottom_view, "field 'bottomView'");
    target.showText = Utils.findRequiredViewAsType(source, R.id.show, "field 'showText'", TextView.class);
    target.timesText = Utils.findRequiredViewAsType(source, R.id.times, "field 'timesText'", TextView.class);
    target.iconText = Utils.findRequiredViewAsType(source, R.id.select_icon_text, "field 'iconText'", TextView.class);
    target.colourText = Utils.findRequiredViewAsType(source, R.id.select_colour_text, "field 'colourText'", TextView.class);
    target.imageColourSelect = Utils.findRequiredViewAsType(source, R.id.colour_icon, "field 'imageColourSelect'", ImageView.class);
    target.imageIconSelect = Utils.findRequiredViewAsType(source, R.id.selected_icon, "field 'imageIconSelect'", ImageView.class);
    target.imageWarningTime = Utils.findRequiredViewAsType(source, R.id.error_time, "field 'imageWarningTime'", ImageView.class);
    target.imageWarningDate = Utils.findRequiredViewAsType(source, R.id.error_date, "field 'imageWarningDate'", ImageView.class);
    target.imageWarningShow = Utils.findRequiredViewAsType(source, R.id.error_show, "field 'imageWarningShow'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The time row has no field on the activity; it is found only to attach the listener, and
    // timeRowView is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.time_row, "method 'timePicker'");
    timeRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.timePicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.date_row, "method 'datePicker'");
    dateRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the other handlers, datePicker receives the view that was clicked.
        target.datePicker(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_select, "method 'iconSelector'");
    iconSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iconSelector();
      }
    });
    view = Utils.findRequiredView(source, R.id.colour_select, "method 'colourSelector'");
    colourSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.colourSelector();
      }
    });
    view = Utils.findRequiredView(source, R.id.repeat_row, "method 'repeatSelector'");
    repeatRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.repeatSelector();
      }
    });
  }

  @Override
  public void unbind() {
    CreateEditActivity target = this.target;
    // A second unbind call fails here rather than running with a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields removes the activity's references to its views.
    target.coordinatorLayout = null;
    target.titleEditText = null;
    target.contentEditText = null;
    target.timeText = null;
    target.dateText = null;
    target.repeatText = null;
    target.foreverSwitch = null;
    target.timesEditText = null;
    target.foreverRow = null;
    target.bottomRow = null;
    target.bottomView = null;
    target.showText = null;
    target.timesText = null;
    target.iconText = null;
    target.colourText = null;
    target.imageColourSelect = null;
    target.imageIconSelect = null;
    target.imageWarningTime = null;
    target.imageWarningDate = null;
    target.imageWarningShow = null;
    target.toolbar = null;

    // Each listener captures the activity, so detaching them from the views breaks the link from
    // the view tree back to the activity.
    foreverSwitchView.setOnClickListener(null);
    foreverSwitchView = null;
    foreverRowView.setOnClickListener(null);
    foreverRowView = null;
    timeRowView.setOnClickListener(null);
    timeRowView = null;
    dateRowView.setOnClickListener(null);
    dateRowView = null;
    iconSelectView.setOnClickListener(null);
    iconSelectView = null;
    colourSelectView.setOnClickListener(null);
    colourSelectView = null;
    repeatRowView.setOnClickListener(null);
    repeatRowView = null;
  }
}
