/*
 * Looks up the receipt screen's toolbar and seven text views under a root view and stores them in
 * the activity's fields, each checked against its named type. unbind nulls the same eight fields.
 * With no click bindings there is no listener to detach, and a second unbind throws because target
 * is cleared on the first.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.edu.syvonix.relme31.R;

public class PaymentReceiptActivity_ViewBinding implements Unbinder {
  private PaymentReceiptActivity target;

  @UiThread
  public PaymentReceiptActivity_ViewBinding(PaymentReceiptActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentReceiptActivity_ViewBinding(PaymentReceiptActivity target, View source) {
    this.target = target;

    // Each lookup fails at once, naming the field, when the id is missing or the view is not the
    // named type, so a layout change shows up when the screen opens rather than as a null field
    // later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tvOrder, "field 'tvOrder'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tvCard, "field 'tvCard'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tvNote, "field 'tvNote'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target before clearing the fields makes a repeated unbind fail fast.
    PaymentReceiptActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvStatus = null;
    target.tvMessage = null;
    target.tvOrder = null;
    target.tvAmount = null;
    target.tvCard = null;
    target.tvDate = null;
    target.tvNote = null;
  }
}
