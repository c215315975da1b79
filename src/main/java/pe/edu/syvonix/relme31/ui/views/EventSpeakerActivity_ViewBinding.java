/*
 * Fills EventSpeakerActivity's list and toolbar fields, searching the window's decor view unless a
 * source view is given, and sets both back to null on unbind.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.edu.syvonix.relme31.R;

/** Binds the views of EventSpeakerActivity; unbind() may be called only once. */
public class EventSpeakerActivity_ViewBinding implements Unbinder {
  private EventSpeakerActivity target;

  @UiThread
  public EventSpeakerActivity_ViewBinding(EventSpeakerActivity target) {
    // The decor view holds the content only after setContentView, so binding earlier makes the
    // lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventSpeakerActivity_ViewBinding(EventSpeakerActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventSpeakerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind reach the exception above instead of
    // touching the activity again.
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
  }
}
