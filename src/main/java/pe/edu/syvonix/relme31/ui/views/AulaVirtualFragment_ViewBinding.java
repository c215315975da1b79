/*
 * Finds the radio group, swipe-refresh layout and list of an AulaVirtualFragment inside a given
 * root view and stores them in the fragment's fields. unbind clears those fields so the fragment
 * stops referring to a discarded view tree. The fragment stays in target until unbind runs, which
 * is how a second unbind is detected.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.edu.syvonix.relme31.R;

public class AulaVirtualFragment_ViewBinding implements Unbinder {
  private AulaVirtualFragment target;

  @UiThread
  public AulaVirtualFragment_ViewBinding(AulaVirtualFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent from source or the view has
    // another type, and the quoted text names the field in that message.
    target.rgModule = Utils.findRequiredViewAsType(source, R.id.rgModule, "field 'rgModule'", RadioGroup.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AulaVirtualFragment target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgModule = null;
    target.swipeRefresh = null;
    target.recyclerView = null;
  }
}
