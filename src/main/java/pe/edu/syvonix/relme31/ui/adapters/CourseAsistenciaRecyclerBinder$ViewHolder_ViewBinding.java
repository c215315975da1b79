/*
 * Butter Knife binding for CourseAsistenciaRecyclerBinder.ViewHolder. It finds four TextViews and
 * the DoughnutView by id in the item view, assigns them to the holder's fields, and clears all
 * five on unbind.
 */
package pe.edu.syvonix.relme31.ui.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.utils.doughnutview.DoughnutView;

public class CourseAsistenciaRecyclerBinder$ViewHolder_ViewBinding implements Unbinder {
  private CourseAsistenciaRecyclerBinder.ViewHolder target;

  @UiThread
  public CourseAsistenciaRecyclerBinder$ViewHolder_ViewBinding(
      CourseAsistenciaRecyclerBinder.ViewHolder target, View source) {
    this.target = target;

    // Every view is required: a missing id or a wrong type throws at bind time, naming the field
    // in the message.
    target.tvAttendanceH = Utils.findRequiredViewAsType(source, R.id.tvAttendanceH, "field 'tvAttendanceH'", TextView.class);
    target.tvNonAttendanceH = Utils.findRequiredViewAsType(source, R.id.tvNonAttendanceH, "field 'tvNonAttendanceH'", TextView.class);
    target.tvNonAttendanceP = Utils.findRequiredViewAsType(source, R.id.tvNonAttendanceP, "field 'tvNonAttendanceP'", TextView.class);
    target.tvHours = Utils.findRequiredViewAsType(source, R.id.tvHours, "field 'tvHours'", TextView.class);
    target.doughnut = Utils.findRequiredViewAsType(source, R.id.doughnut, "field 'doughnut'", DoughnutView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseAsistenciaRecyclerBinder.ViewHolder target = this.target;
    // A second unbind throws, because target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAttendanceH = null;
    target.tvNonAttendanceH = null;
    target.tvNonAttendanceP = null;
    target.tvHours = null;
    target.doughnut = null;
  }
}
