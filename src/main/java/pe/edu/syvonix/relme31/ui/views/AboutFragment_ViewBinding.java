/*
 * Wires an AboutFragment to its view. It assigns the toolbar field and gives the three page rows
 * click listeners that each call pageOnClick with the clicked row. Each row is kept so unbind can
 * detach its listener and drop the reference.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pe.edu.syvonix.relme31.R;

public class AboutFragment_ViewBinding implements Unbinder {
  private AboutFragment target;

  /**
   * Kept only so unbind can remove the listeners, since the fragment has no fields for these rows.
   */
  private View page1View;
  private View page2View;
  private View page3View;

  @UiThread
  public AboutFragment_ViewBinding(final AboutFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.page1, "method 'pageOnClick'");
    page1View = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables them, so a
    // quick double tap starts one detail screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pageOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page2, "method 'pageOnClick'");
    page2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pageOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page3, "method 'pageOnClick'");
    page3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pageOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    // Removing the listeners stops the rows from holding the fragment through the anonymous
    // classes.
    page1View.setOnClickListener(null);
    page1View = null;
    page2View.setOnClickListener(null);
    page2View = null;
    page3View.setOnClickListener(null);
    page3View = null;
  }
}
