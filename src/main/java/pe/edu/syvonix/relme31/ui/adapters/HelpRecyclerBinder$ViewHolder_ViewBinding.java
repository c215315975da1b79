/*
 * Binds the four fields of HelpRecyclerBinder.ViewHolder to views of the help item, and clears
 * them on unbind. Field names differ from their ids: tvContacto and tvTelefono come from tvTitle
 * and tvDescription, and btnMail and btnCall from firstIcon and secondIcon. unbind works once; a
 * second call throws.
 */
package pe.edu.syvonix.relme31.ui.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.edu.syvonix.relme31.R;

public class HelpRecyclerBinder$ViewHolder_ViewBinding implements Unbinder {
  private HelpRecyclerBinder.ViewHolder target;

  @UiThread
  public HelpRecyclerBinder$ViewHolder_ViewBinding(HelpRecyclerBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.tvContacto = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvContacto'", TextView.class);
    target.tvTelefono = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvTelefono'", TextView.class);
    // Both icons must be AppCompatImageView, or the typed lookup fails.
    target.btnMail = Utils.findRequiredViewAsType(source, R.id.firstIcon, "field 'btnMail'", AppCompatImageView.class);
    target.btnCall = Utils.findRequiredViewAsType(source, R.id.secondIcon, "field 'btnCall'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpRecyclerBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContacto = null;
    target.tvTelefono = null;
    target.btnMail = null;
    target.btnCall = null;
  }
}
