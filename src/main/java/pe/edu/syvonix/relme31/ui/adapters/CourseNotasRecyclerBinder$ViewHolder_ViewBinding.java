/*
 * Butter Knife binding that fills the four grade TextViews of a
 * CourseNotasRecyclerBinder.ViewHolder and nulls them on unbind.
 */
package pe.edu.syvonix.relme31.ui.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.edu.syvonix.relme31.R;

public class CourseNotasRecyclerBinder$ViewHolder_ViewBinding implements Unbinder {
  private CourseNotasRecyclerBinder.ViewHolder target;

  @UiThread
  public CourseNotasRecyclerBinder$ViewHolder_ViewBinding(CourseNotasRecyclerBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.tvParcial = Utils.findRequiredViewAsType(source, R.id.tvParcial, "field 'tvParcial'", TextView.class);
    target.tvAssignment = Utils.findRequiredViewAsType(source, R.id.tvAssignment, "field 'tvAssignment'", TextView.class);
    target.tvFinal = Utils.findRequiredViewAsType(source, R.id.tvFinal, "field 'tvFinal'", TextView.class);
    // Field tvAverage is bound to id tvPromedio. The names differ, so a rename on either side must
    // keep this pairing.
    target.tvAverage = Utils.findRequiredViewAsType(source, R.id.tvPromedio, "field 'tvAverage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseNotasRecyclerBinder.ViewHolder target = this.target;
    // Unbinding twice throws, because target is cleared just after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvParcial = null;
    target.tvAssignment = null;
    target.tvFinal = null;
    target.tvAverage = null;
  }
}
