/*
 * Looks up the icon, title and description views of a menu ViewHolder and sets them to null on
 * unbind. A missing id or a wrong view type throws during the lookup.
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

public class CafeteriaMenuRecyclerBinder$ViewHolder_ViewBinding implements Unbinder {
  private CafeteriaMenuRecyclerBinder.ViewHolder target;

  @UiThread
  public CafeteriaMenuRecyclerBinder$ViewHolder_ViewBinding(CafeteriaMenuRecyclerBinder.ViewHolder target,
      View source) {
    this.target = target;

    // ivIcon is cast to ImageView, and the other two are cast to TextView.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CafeteriaMenuRecyclerBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind throw instead of running twice.
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
    target.tvDescription = null;
  }
}
