/*
 * Connects each field of a CourseRecyclerBinder.ViewHolder to the matching view inside an item
 * layout, and later clears those fields again. The constructor looks every view up by its resource
 * id in the given source view, casting it to the field's type where the field needs one. unbind
 * drops the held target and nulls the same twelve fields. The instance must be constructed before
 * unbind, and unbind works only once per instance.
 */
package pe.edu.syvonix.relme31.ui.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.utils.doughnutview.DoughnutView;

public class CourseRecyclerBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set only between construction and the first unbind; null afterwards marks the bindings as
   * already cleared.
   */
  private CourseRecyclerBinder.ViewHolder target;

  @UiThread
  public CourseRecyclerBinder$ViewHolder_ViewBinding(CourseRecyclerBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong class stops the binding instead
    // of leaving a null field, and the quoted text names the field in that failure.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.ivIndicator = Utils.findRequiredViewAsType(source, R.id.ivIndicator, "field 'ivIndicator'", ImageView.class);
    // vDetail, vAttendance and vGrade are plain View fields, so these three lookups skip the class
    // check.
    target.vDetail = Utils.findRequiredView(source, R.id.vDetail, "field 'vDetail'");
    target.vAttendance = Utils.findRequiredView(source, R.id.vAttendance, "field 'vAttendance'");
    target.vGrade = Utils.findRequiredView(source, R.id.vGrade, "field 'vGrade'");
    target.tvEp = Utils.findRequiredViewAsType(source, R.id.tvEp, "field 'tvEp'", TextView.class);
    target.tvTa = Utils.findRequiredViewAsType(source, R.id.tvTa, "field 'tvTa'", TextView.class);
    target.tvEf = Utils.findRequiredViewAsType(source, R.id.tvEf, "field 'tvEf'", TextView.class);
    target.tvPf = Utils.findRequiredViewAsType(source, R.id.tvPf, "field 'tvPf'", TextView.class);
    target.tvMissed = Utils.findRequiredViewAsType(source, R.id.tvMissed, "field 'tvMissed'", TextView.class);
    target.doughnut = Utils.findRequiredViewAsType(source, R.id.doughnut, "field 'doughnut'", DoughnutView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseRecyclerBinder.ViewHolder target = this.target;
    // A second unbind on the same instance throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so this instance no longer keeps the
    // holder reachable.
    this.target = null;

    target.tvTitle = null;
    target.tvDescription = null;
    target.ivIndicator = null;
    target.vDetail = null;
    target.vAttendance = null;
    target.vGrade = null;
    target.tvEp = null;
    target.tvTa = null;
    target.tvEf = null;
    target.tvPf = null;
    target.tvMissed = null;
    target.doughnut = null;
  }
}
