/*
 * Binds the single radio button of a reminder option row onto its holder when the row's view is
 * created, and clears that field on unbind.
 */
package pe.edu.syvonix.relme31.ui.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.edu.syvonix.relme31.R;

public class ScheduleNotificationRecyclerBinder$ViewHolder_ViewBinding implements Unbinder {
  private ScheduleNotificationRecyclerBinder.ViewHolder target;

  @UiThread
  public ScheduleNotificationRecyclerBinder$ViewHolder_ViewBinding(ScheduleNotificationRecyclerBinder.ViewHolder target, View source) {
    this.target = target;

    target.rbTitle = Utils.findRequiredViewAsType(source, R.id.rbTitle, "field 'rbTitle'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleNotificationRecyclerBinder.ViewHolder target = this.target;
    // A repeated unbind throws, because target is cleared right after this check and only the
    // first call gets past it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbTitle = null;
  }
}
