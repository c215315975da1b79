/*
 * Looks up the fragment's RecyclerView and SwipeRefreshLayout under the given root, checking each
 * type, and nulls both fields again in unbind; with no click bindings there is nothing else to
 * release.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.edu.syvonix.relme31.R;

/** Binds the views of PromoCategoryFragment; unbind() may be called only once. */
public class PromoCategoryFragment_ViewBinding implements Unbinder {
  private PromoCategoryFragment target;

  /**
   * This class has only the two-argument form, so source must be the fragment's own inflated view.
   */
  @UiThread
  public PromoCategoryFragment_ViewBinding(PromoCategoryFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target before the fields makes a second unbind throw.
    PromoCategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefresh = null;
  }
}
