/*
 * Looks up the one title TextView of the video row when a holder is made, and nulls it in unbind.
 * Each binding instance can be unbound once.
 */
package pe.edu.syvonix.relme31.ui.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.edu.syvonix.relme31.R;

public class EventVideoRecyclerBinder$ViewHolder_ViewBinding implements Unbinder {
  private EventVideoRecyclerBinder.ViewHolder target;

  @UiThread
  public EventVideoRecyclerBinder$ViewHolder_ViewBinding(EventVideoRecyclerBinder.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventVideoRecyclerBinder.ViewHolder target = this.target;
    // After the first unbind target is null, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
