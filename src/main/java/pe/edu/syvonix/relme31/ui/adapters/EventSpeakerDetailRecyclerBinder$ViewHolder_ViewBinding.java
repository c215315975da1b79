/*
 * Fills and clears the single view field of the speaker-biography holder: the constructor looks up
 * tvDescription in the row view, and unbind hands that reference back by nulling it once.
 */
package pe.edu.syvonix.relme31.ui.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.edu.syvonix.relme31.R;

public class EventSpeakerDetailRecyclerBinder$ViewHolder_ViewBinding implements Unbinder {
  private EventSpeakerDetailRecyclerBinder.ViewHolder target;

  @UiThread
  public EventSpeakerDetailRecyclerBinder$ViewHolder_ViewBinding(EventSpeakerDetailRecyclerBinder.ViewHolder target, View source) {
    this.target = target;

    // Fails with an exception if the row has no view with this id or it is not a TextView; the
    // quoted name appears in that error.
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventSpeakerDetailRecyclerBinder.ViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDescription = null;
  }
}
