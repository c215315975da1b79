/*
 * Binds the indicator icon and the five text views of an exam row to its ViewHolder, then sets
 * them all back to null on unbind. Each lookup throws if its id is missing from the layout or
 * holds a different view type, so item_course_exam must define all six ids.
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

public class CourseExamRecyclerBinder$ViewHolder_ViewBinding implements Unbinder {
  private CourseExamRecyclerBinder.ViewHolder target;

  @UiThread
  public CourseExamRecyclerBinder$ViewHolder_ViewBinding(CourseExamRecyclerBinder.ViewHolder target, View source) {
    this.target = target;

    // ivIndicator is looked up as an ImageView so that the binder can tint it with a color filter.
    target.ivIndicator = Utils.findRequiredViewAsType(source, R.id.ivIndicator, "field 'ivIndicator'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tvHour, "field 'tvHour'", TextView.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tvPlace, "field 'tvPlace'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseExamRecyclerBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes a second unbind throw instead of repeating.
    this.target = null;

    target.ivIndicator = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.tvDay = null;
    target.tvHour = null;
    target.tvPlace = null;
  }
}
