/*
 * Connects NewsDetailsActivity's toolbar, collapsing toolbar, two view pagers and floating button
 * to views in the window or a given root. It sends the fab and link button clicks to the
 * activity's handlers and resolves the primary color into an int field. The fab and link views are
 * kept here so unbind can remove their listeners after the activity's view fields are set to null.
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

/** Binds the views and clicks of NewsDetailsActivity; unbind() may be called only once. */
public class NewsDetailsActivity_ViewBinding implements Unbinder {
  private NewsDetailsActivity target;

  private View fabView;
  private View btnLinkView;

  @UiThread
  public NewsDetailsActivity_ViewBinding(NewsDetailsActivity target) {
    // The decor view is the window's root, so every view in the activity's layout can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailsActivity_ViewBinding(final NewsDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.viewPager1 = Utils.findRequiredViewAsType(source, R.id.viewPager1, "field 'viewPager1'", ViewPager.class);
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.viewPager2, "field 'viewPager2'", ViewPager.class);
    // One lookup of the fab serves both the typed field and the click listener.
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'fabOnClick'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
    fabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabOnClick();
      }
    });
    // btnLink has no field on the activity, so this binding keeps the only handle it has, which
    // unbind needs to detach the listener.
    view = Utils.findRequiredView(source, R.id.btnLink, "method 'btnLinkOnClick'");
    btnLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnLinkOnClick();
      }
    });

    Context context = source.getContext();
    // ContextCompat resolves the color on every API level; colorPrimary is a plain int that unbind
    // leaves as it is.
    target.colorPrimary = ContextCompat.getColor(context, R.color.colorPrimary);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.collapsingToolbar = null;
    target.viewPager1 = null;
    target.viewPager2 = null;
    target.fab = null;

    // Listeners go through the kept views because the activity's fab field was nulled just above.
    fabView.setOnClickListener(null);
    fabView = null;
    btnLinkView.setOnClickListener(null);
    btnLinkView = null;
  }
}
