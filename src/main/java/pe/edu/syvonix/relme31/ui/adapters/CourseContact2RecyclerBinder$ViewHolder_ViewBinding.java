/*
 * Attaches the title text and the remove icon of an e-mail recipient row to its ViewHolder, and
 * clears both on unbind. A lookup throws if either id is missing or belongs to another view type,
 * and a repeated unbind throws too.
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

public class CourseContact2RecyclerBinder$ViewHolder_ViewBinding implements Unbinder {
  private CourseContact2RecyclerBinder.ViewHolder target;

  @UiThread
  public CourseContact2RecyclerBinder$ViewHolder_ViewBinding(CourseContact2RecyclerBinder.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivRemove = Utils.findRequiredViewAsType(source, R.id.ivRemove, "field 'ivRemove'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseContact2RecyclerBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what lets the null check above catch a second unbind.
    this.target = null;

    target.tvTitle = null;
    target.ivRemove = null;
  }
}
