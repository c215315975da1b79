/*
 * Connects ScheduleOptionsActivity to its layout. The constructor finds the toolbar, the calendar
 * switch, the minutes text and the notifications row under the source view, and stores them in the
 * activity's fields. It also routes taps on that row and on the share button to the activity's
 * handlers. unbind undoes both, so the fields are usable only between binding and unbinding.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pe.edu.syvonix.relme31.R;

public class ScheduleOptionsActivity_ViewBinding implements Unbinder {
  private ScheduleOptionsActivity target;

  /**
   * Kept only so unbind can remove the share button's listener, because the activity has no field
   * for that button.
   */
  private View btnShareView;

  private View layoutNotificationsView;

  @UiThread
  public ScheduleOptionsActivity_ViewBinding(ScheduleOptionsActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScheduleOptionsActivity_ViewBinding(final ScheduleOptionsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swCalendar = Utils.findRequiredViewAsType(source, R.id.swCalendar, "field 'swCalendar'", SwitchCompat.class);
    target.tvNotificationMinutes = Utils.findRequiredViewAsType(source, R.id.tvNotificationMinutes, "field 'tvNotificationMinutes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutNotifications, "field 'layoutNotifications' and method 'layoutNotificationsOnClick'");
    target.layoutNotifications = view;
    layoutNotificationsView = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so a quick double tap runs layoutNotificationsOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutNotificationsOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnShare, "method 'btnShareOnClick'");
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnShareOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleOptionsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.swCalendar = null;
    target.tvNotificationMinutes = null;
    target.layoutNotifications = null;

    layoutNotificationsView.setOnClickListener(null);
    layoutNotificationsView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
  }
}
