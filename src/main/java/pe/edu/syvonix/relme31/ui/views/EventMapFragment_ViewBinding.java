/*
 * Fills EventMapFragment's coordinator layout, app bar and list fields from a view the caller
 * supplies, normally the fragment's inflated root, and nulls them on unbind. There is no
 * decor-view constructor, so the caller must always pass the source view.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.edu.syvonix.relme31.R;

/** Binds the views of EventMapFragment; unbind() may be called only once. */
public class EventMapFragment_ViewBinding implements Unbinder {
  private EventMapFragment target;

  @UiThread
  public EventMapFragment_ViewBinding(EventMapFragment target, View source) {
    this.target = target;

    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // The app bar is bound as a plain View with no cast, so any view type under R.id.appbar is
    // accepted.
    target.appbar = Utils.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventMapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinatorLayout = null;
    target.appbar = null;
    target.recyclerView = null;
  }
}
