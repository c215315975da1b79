/*
 * Binds a CafeteriaMenuDetailActivity to its toolbar, collapsing header, backdrop image, list, and
 * title and price labels, and releases all six in unbind. The one-argument constructor searches
 * the whole window, while the two-argument one searches only the view it is given. Both end in the
 * same lookups.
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

/** Binds the views of CafeteriaMenuDetailActivity; unbind() may be called only once. */
public class CafeteriaMenuDetailActivity_ViewBinding implements Unbinder {
  private CafeteriaMenuDetailActivity target;

  @UiThread
  public CafeteriaMenuDetailActivity_ViewBinding(CafeteriaMenuDetailActivity target) {
    // The window's decor view holds the content set by setContentView, so these views are found
    // only after the activity's layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CafeteriaMenuDetailActivity_ViewBinding(CafeteriaMenuDetailActivity target, View source) {
    this.target = target;

    // If any of the six lookups throws, the fields assigned before it stay set on the activity,
    // because nothing here rolls them back.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.backdrop = Utils.findRequiredViewAsType(source, R.id.backdrop, "field 'backdrop'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CafeteriaMenuDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the fields lets the view hierarchy be released even while this binding object is
    // still referenced.
    this.target = null;

    target.toolbar = null;
    target.collapsingToolbar = null;
    target.backdrop = null;
    target.recyclerView = null;
    target.tvTitle = null;
    target.tvPrice = null;
  }
}
