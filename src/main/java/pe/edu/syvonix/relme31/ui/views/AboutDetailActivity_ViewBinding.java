/*
 * Finds the toolbar and description view of an AboutDetailActivity and assigns them to its fields.
 * It searches either a given root view or the window's decor view. unbind clears both fields, and
 * it can succeed only once.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.edu.syvonix.relme31.R;

public class AboutDetailActivity_ViewBinding implements Unbinder {
  private AboutDetailActivity target;

  @UiThread
  public AboutDetailActivity_ViewBinding(AboutDetailActivity target) {
    // The decor view holds the whole window. The content view must already be set here, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutDetailActivity_ViewBinding(AboutDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvDescription = null;
  }
}
