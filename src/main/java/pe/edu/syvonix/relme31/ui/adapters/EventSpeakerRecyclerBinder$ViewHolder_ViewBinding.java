/*
 * Fills and clears the three view fields of the speaker row holder, the avatar ImageView and the
 * title and subtitle TextViews, by id lookups in the row view. unbind drops the holder reference
 * first, then nulls each field.
 */
package pe.edu.syvonix.relme31.ui.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.edu.syvonix.relme31.R;

public class EventSpeakerRecyclerBinder$ViewHolder_ViewBinding implements Unbinder {
  private EventSpeakerRecyclerBinder.ViewHolder target;

  @UiThread
  public EventSpeakerRecyclerBinder$ViewHolder_ViewBinding(EventSpeakerRecyclerBinder.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at holder creation if the layout lacks the id or the view has another
    // type, so a bad layout surfaces before any bind.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventSpeakerRecyclerBinder.ViewHolder target = this.target;
    // Guards against a second unbind: target is null after the first call, so the call throws
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvTitle = null;
    target.tvSubtitle = null;
  }
}
