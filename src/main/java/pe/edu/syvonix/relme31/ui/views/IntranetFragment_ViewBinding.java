/*
 * Fills IntranetFragment's toolbar, tab bar, pager and swipe layout fields from the given root
 * view and nulls them on unbind.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.edu.syvonix.relme31.R;

/** Binds the views of IntranetFragment; unbind() may be called only once. */
public class IntranetFragment_ViewBinding implements Unbinder {
  private IntranetFragment target;

  @UiThread
  public IntranetFragment_ViewBinding(IntranetFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The tab bar's id is R.id.tabs while its field is tabLayout, and the error text names the
    // field.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntranetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so a second unbind stops at the check above.
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    // If a bus refresh event has already replaced swipeRefresh with a tab's layout, this clears
    // that reference rather than the one bound above.
    target.swipeRefresh = null;
  }
}
