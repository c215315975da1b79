/*
 * Links the title text view and rating bar of EventRatingRecyclerBinder.ViewHolder to their views,
 * and clears both links on unbind.
 */
package pe.edu.syvonix.relme31.ui.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.edu.syvonix.relme31.R;

public class EventRatingRecyclerBinder$ViewHolder_ViewBinding implements Unbinder {
  private EventRatingRecyclerBinder.ViewHolder target;

  @UiThread
  public EventRatingRecyclerBinder$ViewHolder_ViewBinding(EventRatingRecyclerBinder.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The rating view must be a RatingBar, since the binder calls setRating on it. Any other type
    // throws IllegalStateException here.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventRatingRecyclerBinder.ViewHolder target = this.target;
    // unbind works only once: this null check rejects a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ratingBar = null;
  }
}
