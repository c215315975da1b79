/*
 * Looks up the four views of a payment row when a holder is made: the select CheckBox and the
 * title, description and amount TextViews. unbind clears the holder reference, then nulls each
 * field, and throws if called a second time.
 */
package pe.edu.syvonix.relme31.ui.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.edu.syvonix.relme31.R;

public class PaymentRecyclerBinder$ViewHolder_ViewBinding implements Unbinder {
  private PaymentRecyclerBinder.ViewHolder target;

  @UiThread
  public PaymentRecyclerBinder$ViewHolder_ViewBinding(PaymentRecyclerBinder.ViewHolder target,
      View source) {
    this.target = target;

    // CheckBox is requested by type, so a layout with another view under this id fails here rather
    // than at bind.
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cbSelect, "field 'cbSelect'", CheckBox.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentRecyclerBinder.ViewHolder target = this.target;
    // target is the only state; null means unbind already ran, so this call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbSelect = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.tvAmount = null;
  }
}
