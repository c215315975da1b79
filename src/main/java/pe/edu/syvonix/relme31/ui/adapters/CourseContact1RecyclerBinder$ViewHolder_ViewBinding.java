/*
 * Binds the five views of a course-contact row and releases them on unbind. vAvatar is fetched as
 * a plain View with no cast, since only its tag and click listener are used. The other views are
 * cast to ImageView, TextView or CheckBox, and each lookup throws when the id is absent or the
 * type differs.
 */
package pe.edu.syvonix.relme31.ui.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.edu.syvonix.relme31.R;

public class CourseContact1RecyclerBinder$ViewHolder_ViewBinding implements Unbinder {
  private CourseContact1RecyclerBinder.ViewHolder target;

  @UiThread
  public CourseContact1RecyclerBinder$ViewHolder_ViewBinding(CourseContact1RecyclerBinder.ViewHolder target, View source) {
    this.target = target;

    target.vAvatar = Utils.findRequiredView(source, R.id.vAvatar, "field 'vAvatar'");
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cbSelect, "field 'cbSelect'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseContact1RecyclerBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before the fields means a second unbind throws instead of repeating.
    this.target = null;

    target.vAvatar = null;
    target.ivAvatar = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.cbSelect = null;
  }
}
