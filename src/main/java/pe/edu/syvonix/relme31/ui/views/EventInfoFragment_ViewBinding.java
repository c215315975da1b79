/*
 * Binds an EventInfoFragment to its swipe-refresh layout, list, backdrop image and collapsing
 * toolbar inside the root view it is given, and clears them in unbind. With no one-argument
 * constructor, the caller must pass the view the fragment inflated.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.edu.syvonix.relme31.R;

/** Binds the views of EventInfoFragment; unbind() may be called only once. */
public class EventInfoFragment_ViewBinding implements Unbinder {
  private EventInfoFragment target;

  @UiThread
  public EventInfoFragment_ViewBinding(EventInfoFragment target, View source) {
    this.target = target;

    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // backdrop must be an ImageView and collapsingToolbar a CollapsingToolbarLayout; a wrong type
    // at either id throws IllegalStateException here.
    target.backdrop = Utils.findRequiredViewAsType(source, R.id.backdrop, "field 'backdrop'", ImageView.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The guard above depends on this assignment, so a second unbind throws instead of clearing
    // the fields again.
    this.target = null;

    target.swipeRefresh = null;
    target.recyclerView = null;
    target.backdrop = null;
    target.collapsingToolbar = null;
  }
}
