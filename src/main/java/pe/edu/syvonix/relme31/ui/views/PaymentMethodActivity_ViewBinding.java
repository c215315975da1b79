/*
 * Wires PaymentMethodActivity's toolbar and total text from its layout and routes taps on the card
 * button to btnVisaOnClick. unbind nulls both fields, detaches the listener through btnVisaView
 * and throws if called again, since target is cleared on the first call.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pe.edu.syvonix.relme31.R;

public class PaymentMethodActivity_ViewBinding implements Unbinder {
  private PaymentMethodActivity target;

  private View btnVisaView;

  @UiThread
  public PaymentMethodActivity_ViewBinding(PaymentMethodActivity target) {
    // Searches the window's decor view, so the content view must be set before this form is used.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentMethodActivity_ViewBinding(final PaymentMethodActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at once, naming the field, when the id is absent or the view has
    // another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnVisa, "method 'btnVisaOnClick'");
    btnVisaView = view;
    // The debouncing listener ignores further taps until the main thread re-enables clicks, so a
    // double tap reports the result once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnVisaOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target before the fields are cleared makes a second unbind throw instead of touching
    // a released activity.
    PaymentMethodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTotal = null;

    btnVisaView.setOnClickListener(null);
    btnVisaView = null;
  }
}
