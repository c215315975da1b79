/*
 * Connects the title and subtitle TextViews of EventMapRecyclerBinder.ViewHolder to the row, and
 * disconnects them on unbind.
 */
package pe.edu.syvonix.relme31.ui.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.edu.syvonix.relme31.R;

public class EventMapRecyclerBinder$ViewHolder_ViewBinding implements Unbinder {
  private EventMapRecyclerBinder.ViewHolder target;

  @UiThread
  public EventMapRecyclerBinder$ViewHolder_ViewBinding(EventMapRecyclerBinder.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException with the quoted field name when the view
    // is missing or is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventMapRecyclerBinder.ViewHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubtitle = null;
  }
}
