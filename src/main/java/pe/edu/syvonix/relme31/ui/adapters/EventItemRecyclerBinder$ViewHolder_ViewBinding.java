/*
 * Stores the colour strip, title, subtitle, place and favourite-star views of
 * EventItemRecyclerBinder.ViewHolder when the holder is created, and nulls all five on unbind.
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

public class EventItemRecyclerBinder$ViewHolder_ViewBinding implements Unbinder {
  private EventItemRecyclerBinder.ViewHolder target;

  @UiThread
  public EventItemRecyclerBinder$ViewHolder_ViewBinding(EventItemRecyclerBinder.ViewHolder target, View source) {
    this.target = target;

    // The strip is taken as a plain View through findRequiredView, since the binder only sets its
    // visibility and background.
    target.indicator = Utils.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tvPlace, "field 'tvPlace'", TextView.class);
    // ivFavorite must be an ImageView, or construction throws IllegalStateException naming the
    // field.
    target.ivFavorite = Utils.findRequiredViewAsType(source, R.id.ivFavorite, "field 'ivFavorite'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventItemRecyclerBinder.ViewHolder target = this.target;
    // Once target is null, every further unbind throws, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.tvTitle = null;
    target.tvSubtitle = null;
    target.tvPlace = null;
    target.ivFavorite = null;
  }
}
