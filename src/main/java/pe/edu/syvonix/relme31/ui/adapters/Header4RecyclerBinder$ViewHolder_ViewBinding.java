/*
 * Binds the lone title TextView of the fourth-level header holder by id; unbind nulls it once and
 * throws on a repeat.
 */
package pe.edu.syvonix.relme31.ui.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.edu.syvonix.relme31.R;

public class Header4RecyclerBinder$ViewHolder_ViewBinding implements Unbinder {
  private Header4RecyclerBinder.ViewHolder target;

  @UiThread
  public Header4RecyclerBinder$ViewHolder_ViewBinding(Header4RecyclerBinder.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Header4RecyclerBinder.ViewHolder target = this.target;
    // A null target means bindings were already cleared, so this call fails instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
