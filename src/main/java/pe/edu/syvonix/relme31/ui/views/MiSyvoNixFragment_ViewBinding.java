/*
 * Connects MiSyvoNixFragment's refresh layout, photo, name, code and three button fields to views
 * under the given root, and routes four button clicks to the fragment's handlers. Each clickable
 * view is also held here so unbind can remove its listener. The logout button has a click handler
 * but no field on the fragment, so this binding's copy is the only handle to it here. unbind nulls
 * the fragment's fields first and then detaches the listeners.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pe.edu.syvonix.relme31.R;

public class MiSyvoNixFragment_ViewBinding implements Unbinder {
  private MiSyvoNixFragment target;

  private View btnPaymentView;

  private View btnScheduleView;

  private View btnCarnetView;

  private View btnLogoutView;

  @UiThread
  public MiSyvoNixFragment_ViewBinding(final MiSyvoNixFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or wrong type throws at bind time with the field name
    // in the message, so a layout that drops one of these views fails early.
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.ivProfile, "field 'ivProfile'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
    // The button fields stay plain View because the fragment only changes their visibility.
    view = Utils.findRequiredView(source, R.id.btnPayment, "field 'btnPayment' and method 'btnPaymentOnClick'");
    target.btnPayment = view;
    btnPaymentView = view;
    // Clicks pass through a debouncing listener, so quick repeated taps are collapsed before
    // btnPaymentOnClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnPaymentOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSchedule, "field 'btnSchedule' and method 'btnScheduleOnClick'");
    target.btnSchedule = view;
    btnScheduleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnScheduleOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCarnet, "field 'btnCarnet' and method 'btnCarnetOnClick'");
    target.btnCarnet = view;
    btnCarnetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCarnetOnClick();
      }
    });
    // The message names only the method, since btnLogout has no matching field.
    view = Utils.findRequiredView(source, R.id.btnLogout, "method 'btnLogoutOnClick'");
    btnLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnLogoutOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MiSyvoNixFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind throw at the check above, before the listeners
    // are touched again.
    this.target = null;

    target.swipeRefresh = null;
    target.ivProfile = null;
    target.tvName = null;
    target.tvCode = null;
    target.btnPayment = null;
    target.btnSchedule = null;
    target.btnCarnet = null;

    btnPaymentView.setOnClickListener(null);
    btnPaymentView = null;
    btnScheduleView.setOnClickListener(null);
    btnScheduleView = null;
    btnCarnetView.setOnClickListener(null);
    btnCarnetView = null;
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;
  }
}
