/*
 * Looks up the paragraph row's title and description TextViews when a holder is made, and nulls
 * both in unbind; a repeated unbind throws because target is already null.
 */
package pe.edu.syvonix.relme31.ui.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.edu.syvonix.relme31.R;

public class ParagraphRecyclerBinder$ViewHolder_ViewBinding implements Unbinder {
  private ParagraphRecyclerBinder.ViewHolder target;

  @UiThread
  public ParagraphRecyclerBinder$ViewHolder_ViewBinding(ParagraphRecyclerBinder.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // Both views are required; the paragraph binder hides tvTitle itself rather than leaving it
    // out of the layout.
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParagraphRecyclerBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDescription = null;
  }
}
