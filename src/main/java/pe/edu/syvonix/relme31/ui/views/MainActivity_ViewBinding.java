/*
 * Connects MainActivity's drawer and navigation view fields to views found under a root view, and
 * sets them back to null on unbind. The one-argument constructor searches the activity's whole
 * window. The two-argument one searches any given root. Both keep the target until unbind.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.edu.syvonix.relme31.R;

/** Binds the views of MainActivity; unbind() may be called only once. */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // without these views fails when binding rather than on first use.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.navView = Utils.findRequiredViewAsType(source, R.id.navView, "field 'navView'", NavigationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // target was nulled by the first unbind, so any second call stops here before touching the
    // activity's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerLayout = null;
    target.navView = null;
  }
}
