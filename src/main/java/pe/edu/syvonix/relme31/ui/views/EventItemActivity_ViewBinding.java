/*
 * Binds an EventItemActivity to its collapsing toolbar, toolbar, backdrop image, title label and
 * list, and releases all five in unbind. The one-argument constructor searches the window's decor
 * view, and the two-argument one searches only the view it receives.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.edu.syvonix.relme31.R;

/** Binds the views of EventItemActivity; unbind() may be called only once. */
public class EventItemActivity_ViewBinding implements Unbinder {
  private EventItemActivity target;

  @UiThread
  public EventItemActivity_ViewBinding(EventItemActivity target) {
    // The decor view contains the activity's views only after setContentView, so this constructor
    // must run after that call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventItemActivity_ViewBinding(EventItemActivity target, View source) {
    this.target = target;

    // If one of these five lookups throws, the fields already assigned remain set on the activity,
    // since nothing rolls them back.
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.backdrop = Utils.findRequiredViewAsType(source, R.id.backdrop, "field 'backdrop'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventItemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target cleared first, unbind can run only once, and a later call throws at the check
    // above.
    this.target = null;

    target.collapsingToolbar = null;
    target.toolbar = null;
    target.backdrop = null;
    target.tvTitle = null;
    target.recyclerView = null;
  }
}
