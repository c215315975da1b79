/*
 * Butter Knife binding that fills the three TextViews of a CourseAsesoriaRecyclerBinder.ViewHolder
 * from its item view and sets them back to null on unbind.
 */
package pe.edu.syvonix.relme31.ui.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.edu.syvonix.relme31.R;

public class CourseAsesoriaRecyclerBinder$ViewHolder_ViewBinding implements Unbinder {
  private CourseAsesoriaRecyclerBinder.ViewHolder target;

  @UiThread
  public CourseAsesoriaRecyclerBinder$ViewHolder_ViewBinding(CourseAsesoriaRecyclerBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView, and the message names
    // the field.
    target.tvDia = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDia'", TextView.class);
    target.tvHora = Utils.findRequiredViewAsType(source, R.id.tvHour, "field 'tvHora'", TextView.class);
    target.tvLugar = Utils.findRequiredViewAsType(source, R.id.tvPlace, "field 'tvLugar'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseAsesoriaRecyclerBinder.ViewHolder target = this.target;
    // Unbinding twice is an error: target is nulled right after this check, so a second call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDia = null;
    target.tvHora = null;
    target.tvLugar = null;
  }
}
