/*
 * Fills the four view fields of an EventItemGroupRecyclerBinder.ViewHolder from an item layout by
 * resource id, and nulls them again on unbind. Construction must come first, and unbind may run
 * only once per instance.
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

public class EventItemGroupRecyclerBinder$ViewHolder_ViewBinding implements Unbinder {
  private EventItemGroupRecyclerBinder.ViewHolder target;

  @UiThread
  public EventItemGroupRecyclerBinder$ViewHolder_ViewBinding(
      EventItemGroupRecyclerBinder.ViewHolder target, View source) {
    this.target = target;

    // indicator is a plain View, so it needs no class check; the other three are checked against
    // their field types and fail if absent or mistyped.
    target.indicator = Utils.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventItemGroupRecyclerBinder.ViewHolder target = this.target;
    // Throws on a repeated unbind, because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.tvTitle = null;
    target.tvSubtitle = null;
    target.ivArrow = null;
  }
}
