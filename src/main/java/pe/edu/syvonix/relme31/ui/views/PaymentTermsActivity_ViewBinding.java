/*
 * Wires PaymentTermsActivity's toolbar and acceptance checkbox from its layout and routes taps on
 * the continue button to btnContinueOnClick. unbind nulls both fields, detaches the listener
 * through btnContinueView and throws on a second call, as target is cleared on the first.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pe.edu.syvonix.relme31.R;

public class PaymentTermsActivity_ViewBinding implements Unbinder {
  private PaymentTermsActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity has no field for this button.
   */
  private View btnContinueView;

  @UiThread
  public PaymentTermsActivity_ViewBinding(PaymentTermsActivity target) {
    // Searches the window's decor view, so this form only works after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentTermsActivity_ViewBinding(final PaymentTermsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.cbAccept = Utils.findRequiredViewAsType(source, R.id.cbAccept, "field 'cbAccept'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btnContinue, "method 'btnContinueOnClick'");
    btnContinueView = view;
    // The debouncing listener ignores repeat taps until the main thread re-enables clicks, so one
    // double tap cannot show the dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnContinueOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target first makes a repeated unbind throw instead of clearing a released activity.
    PaymentTermsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.cbAccept = null;

    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
  }
}
