/*
 * Resolves the caption text view and the image view of EventImageRecyclerBinder.ViewHolder from
 * the row, and clears both on unbind.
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

public class EventImageRecyclerBinder$ViewHolder_ViewBinding implements Unbinder {
  private EventImageRecyclerBinder.ViewHolder target;

  @UiThread
  public EventImageRecyclerBinder$ViewHolder_ViewBinding(EventImageRecyclerBinder.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // ivImage must be an ImageView, because the binder calls setImageResource on it and hands it
    // to Glide. Otherwise this throws IllegalStateException.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventImageRecyclerBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is nulled first, a repeated unbind throws rather than clearing again.
    this.target = null;

    target.tvTitle = null;
    target.ivImage = null;
  }
}
