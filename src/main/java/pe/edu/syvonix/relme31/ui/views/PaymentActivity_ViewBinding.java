/*
 * Binds PaymentActivity's views from its layout and routes taps on the pay button to
 * btnPayOnClick. The constructor looks up each id under source, checking the type where one is
 * named, and stores the result in the activity's fields. unbind nulls those fields and detaches
 * the click listener through the btnPayView reference. Because target is cleared on the first
 * call, a second unbind throws.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pe.edu.syvonix.relme31.R;

public class PaymentActivity_ViewBinding implements Unbinder {
  private PaymentActivity target;

  /**
   * Kept only so unbind can remove the listener, since the activity has no field for the pay
   * button.
   */
  private View btnPayView;

  @UiThread
  public PaymentActivity_ViewBinding(PaymentActivity target) {
    // Searches the window's decor view, so this form only finds the views once the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once, naming the field in its message, when the id is missing
    // or has another view type, so a layout mismatch surfaces when the screen opens.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layoutPay = Utils.findRequiredView(source, R.id.layoutPay, "field 'layoutPay'");
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnPay, "method 'btnPayOnClick'");
    btnPayView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread re-enables
    // them, so a fast double tap calls btnPayOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnPayOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking target into a local and nulling the field before clearing anything makes a repeated
    // unbind fail fast.
    PaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.swipeRefresh = null;
    target.recyclerView = null;
    target.layoutPay = null;
    target.tvTotal = null;

    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}
