/*
 * Fills EventMapActivity's toolbar field from the activity's view tree and clears it again on
 * unbind. The one-argument constructor searches the window's decor view, so it must run after the
 * content view is set.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.edu.syvonix.relme31.R;

/** Binds the views of EventMapActivity; unbind() may be called only once. */
public class EventMapActivity_ViewBinding implements Unbinder {
  private EventMapActivity target;

  @UiThread
  public EventMapActivity_ViewBinding(EventMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventMapActivity_ViewBinding(EventMapActivity target, View source) {
    this.target = target;

    // Fails with an exception naming field 'toolbar' if the layout has no R.id.toolbar or that
    // view is not a Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
