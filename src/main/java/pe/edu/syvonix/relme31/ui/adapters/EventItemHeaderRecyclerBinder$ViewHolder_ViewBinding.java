/*
 * Attaches the colour strip and the three text views of EventItemHeaderRecyclerBinder.ViewHolder
 * to their views in the row, and drops them again on unbind.
 */
package pe.edu.syvonix.relme31.ui.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.edu.syvonix.relme31.R;

public class EventItemHeaderRecyclerBinder$ViewHolder_ViewBinding implements Unbinder {
  private EventItemHeaderRecyclerBinder.ViewHolder target;

  @UiThread
  public EventItemHeaderRecyclerBinder$ViewHolder_ViewBinding(EventItemHeaderRecyclerBinder.ViewHolder target, View source) {
    this.target = target;

    // indicator is a plain View, so it is found with findRequiredView and needs no cast. Only its
    // background colour is set.
    target.indicator = Utils.findRequiredView(source, R.id.indicator, "field 'indicator'");
    // Each of the three TextView lookups throws IllegalStateException naming its field when the id
    // is missing or the view has the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventItemHeaderRecyclerBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.tvTitle = null;
    target.tvSubtitle = null;
    target.tvDescription = null;
  }
}
