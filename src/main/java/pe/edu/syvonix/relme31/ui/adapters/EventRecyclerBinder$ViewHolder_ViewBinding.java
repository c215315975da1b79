/*
 * Fills the five view fields of EventRecyclerBinder.ViewHolder (image, colour strip, title,
 * subtitle and date) from the card's row, and nulls them on unbind.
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

public class EventRecyclerBinder$ViewHolder_ViewBinding implements Unbinder {
  private EventRecyclerBinder.ViewHolder target;

  @UiThread
  public EventRecyclerBinder$ViewHolder_ViewBinding(EventRecyclerBinder.ViewHolder target, View source) {
    this.target = target;

    // The image must be an ImageView because the binder passes it to Glide's into. A wrong type or
    // a missing id throws IllegalStateException.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    // indicator is a bare View found without a cast, and only its background colour is used.
    target.indicator = Utils.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventRecyclerBinder.ViewHolder target = this.target;
    // Calling unbind again throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.indicator = null;
    target.tvTitle = null;
    target.tvSubtitle = null;
    target.tvDate = null;
  }
}
