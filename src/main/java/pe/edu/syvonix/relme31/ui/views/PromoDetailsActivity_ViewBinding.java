/*
 * Binds the views of a PromoDetailsActivity layout into the activity's fields, connects clicks on
 * the floating action button and the link button to the activity's fabOnClick and btnLinkOnClick,
 * and reads the primary color into the activity. The constructor finds each view under a root view
 * and throws if a required one is missing. unbind releases the same field references and click
 * listeners, and works once per binding, because it nulls target and a second call then throws.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pe.edu.syvonix.relme31.R;

public class PromoDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null is what marks the binding as
   * already cleared.
   */
  private PromoDetailsActivity target;

  /**
   * Keeps the fab view so unbind can remove the click listener set on it.
   */
  private View view2131361880;

  private View view2131361870;

  @UiThread
  public PromoDetailsActivity_ViewBinding(PromoDetailsActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromoDetailsActivity_ViewBinding(final PromoDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.viewPager1 = Utils.findRequiredViewAsType(source, R.id.viewPager1, "field 'viewPager1'", ViewPager.class);
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.viewPager2, "field 'viewPager2'", ViewPager.class);
    // The fab serves both as a field and as a click source, so it is found once uncast, then cast
    // for the field and kept raw for the listener.
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'fabOnClick'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
    view2131361880 = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, so fabOnClick does not run twice for a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabOnClick();
      }
    });
    // btnLink has no field in the activity, so only its view is kept, and only for unbinding.
    view = Utils.findRequiredView(source, R.id.btnLink, "method 'btnLinkOnClick'");
    view2131361870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnLinkOnClick();
      }
    });

    Context context = source.getContext();
    // The color is resolved once at bind time through the source view's context and is not read
    // again later.
    target.colorPrimary = ContextCompat.getColor(context, R.color.colorPrimary);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromoDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.collapsingToolbar = null;
    target.viewPager1 = null;
    target.viewPager2 = null;
    target.fab = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes that capture target.
    view2131361880.setOnClickListener(null);
    view2131361880 = null;
    view2131361870.setOnClickListener(null);
    view2131361870 = null;
  }
}
