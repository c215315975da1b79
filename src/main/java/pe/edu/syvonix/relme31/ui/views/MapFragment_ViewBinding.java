/*
 * Connects MapFragment's toolbar, footer and frame fields to views under the given root, sends the
 * two button clicks to the fragment's handlers, and loads the markers string array from resources.
 * The button views are kept in this binding so unbind can detach their listeners after the
 * fragment's fields are cleared.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pe.edu.syvonix.relme31.R;

/** Binds the views and clicks of MapFragment; unbind() may be called only once. */
public class MapFragment_ViewBinding implements Unbinder {
  private MapFragment target;

  private View btnUniView;
  private View btnPreView;

  @UiThread
  public MapFragment_ViewBinding(final MapFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.layoutFooter = Utils.findRequiredView(source, R.id.layoutFooter, "field 'layoutFooter'");
    // One lookup of btnUni serves twice: it is cast to FrameLayout for the field and also used as
    // the click target.
    view = Utils.findRequiredView(source, R.id.btnUni, "field 'frameLayout' and method 'btnUniOnClick'");
    target.frameLayout = Utils.castView(view, R.id.btnUni, "field 'frameLayout'", FrameLayout.class);
    btnUniView = view;
    // The debouncing listener collapses quick repeated taps before btnUniOnClick is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnUniOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPre, "method 'btnPreOnClick'");
    btnPreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnPreOnClick();
      }
    });

    // markers holds a resource array, not a view, and unbind leaves it set.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.markers = res.getStringArray(R.array.markers);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.layoutFooter = null;
    target.frameLayout = null;

    // Listeners are removed through the kept references, because the fragment's fields were nulled
    // just above and btnPre never had one.
    btnUniView.setOnClickListener(null);
    btnUniView = null;
    btnPreView.setOnClickListener(null);
    btnPreView = null;
  }
}
