/*
 * Binds and releases the two views of a promotion row's holder. The constructor finds the image
 * and title views in the row and stores them on the holder. unbind clears both fields, and it can
 * succeed only once.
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

public class PromoRecyclerBinder$ViewHolder_ViewBinding implements Unbinder {
  private PromoRecyclerBinder.ViewHolder target;

  @UiThread
  public PromoRecyclerBinder$ViewHolder_ViewBinding(PromoRecyclerBinder.ViewHolder target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromoRecyclerBinder.ViewHolder target = this.target;
    // A second unbind is rejected, because the first call sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvTitle = null;
  }
}
