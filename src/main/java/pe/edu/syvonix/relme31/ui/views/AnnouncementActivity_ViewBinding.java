/*
 * Binds an AnnouncementActivity's toolbar, image, title, description and link views, searching the
 * given root or the window's decor view. Clicks on the link view go to btnLinkOnClick. unbind
 * succeeds once: it clears the five fields and removes the listener.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pe.edu.syvonix.relme31.R;

public class AnnouncementActivity_ViewBinding implements Unbinder {
  private AnnouncementActivity target;

  private View btnLinkView;

  @UiThread
  public AnnouncementActivity_ViewBinding(AnnouncementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnnouncementActivity_ViewBinding(final AnnouncementActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    // The link view is both a field and a click target. It is found once as a plain View, then
    // cast for the field and kept separately for the listener.
    view = Utils.findRequiredView(source, R.id.btnLink, "field 'btnLink' and method 'btnLinkOnClick'");
    target.btnLink = Utils.castView(view, R.id.btnLink, "field 'btnLink'", TextView.class);
    btnLinkView = view;
    // Debounced, so a repeat tap is ignored until the main thread re-enables clicks and one tap
    // starts one view intent.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnLinkOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnouncementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivImage = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.btnLink = null;

    // The listener is removed through the saved view, because the target's btnLink field is
    // already null at this point.
    btnLinkView.setOnClickListener(null);
    btnLinkView = null;
  }
}
