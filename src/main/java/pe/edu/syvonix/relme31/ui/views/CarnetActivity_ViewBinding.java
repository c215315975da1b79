/*
 * Binds a CarnetActivity to twelve views of its layout and releases every one of them in unbind.
 * wrapper and line are taken as plain views; the rest are image views, labels, a card and a
 * progress bar. Views are searched in the activity window by default, or in a root view the caller
 * supplies.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.edu.syvonix.relme31.R;

/** Binds the views of CarnetActivity; unbind() may be called only once. */
public class CarnetActivity_ViewBinding implements Unbinder {
  private CarnetActivity target;

  @UiThread
  public CarnetActivity_ViewBinding(CarnetActivity target) {
    // Delegates to the two-argument constructor, using the window's decor view as the root to
    // search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarnetActivity_ViewBinding(CarnetActivity target, View source) {
    this.target = target;

    // findRequiredView does no type check, so wrapper only needs to be some View, and the same
    // holds for line below.
    target.wrapper = Utils.findRequiredView(source, R.id.wrapper, "field 'wrapper'");
    target.background1 = Utils.findRequiredViewAsType(source, R.id.background1, "field 'background1'", ImageView.class);
    target.background2 = Utils.findRequiredViewAsType(source, R.id.background2, "field 'background2'", ImageView.class);
    target.logoTop = Utils.findRequiredViewAsType(source, R.id.logoTop, "field 'logoTop'", ImageView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // ivBarcode and ivProfile must be ImageView instances. A different widget at either id throws
    // IllegalStateException at bind time instead of failing later when the activity uses it.
    target.ivBarcode = Utils.findRequiredViewAsType(source, R.id.ivBarcode, "field 'ivBarcode'", ImageView.class);
    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.ivProfile, "field 'ivProfile'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.swipeCard = Utils.findRequiredViewAsType(source, R.id.swipeCard, "field 'swipeCard'", CardView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarnetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is set to null first, a second unbind reaches the check above and throws.
    this.target = null;

    // Each of the twelve fields bound in the constructor is reset here. A field added to the
    // constructor needs its reset added too, or the activity keeps holding the old view.
    target.wrapper = null;
    target.background1 = null;
    target.background2 = null;
    target.logoTop = null;
    target.line = null;
    target.ivBarcode = null;
    target.ivProfile = null;
    target.tvName = null;
    target.tvCode = null;
    target.tvType = null;
    target.swipeCard = null;
    target.progressBar = null;
  }
}
