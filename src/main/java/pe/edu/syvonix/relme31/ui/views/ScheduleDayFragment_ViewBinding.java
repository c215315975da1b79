/*
 * Finds the ScheduleDayView of ScheduleDayFragment under a source view and nulls it on unbind.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.utils.scheduleview.ScheduleDayView;

public class ScheduleDayFragment_ViewBinding implements Unbinder {
  private ScheduleDayFragment target;

  @UiThread
  public ScheduleDayFragment_ViewBinding(ScheduleDayFragment target, View source) {
    this.target = target;

    // Throws when the id is missing or the view is not a ScheduleDayView.
    target.scheduleDayView = Utils.findRequiredViewAsType(source, R.id.scheduleDayView, "field 'scheduleDayView'", ScheduleDayView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleDayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // ScheduleDayFragment.addDailySchedule tests this field for null to skip updates for a page
    // without a view.
    target.scheduleDayView = null;
  }
}
