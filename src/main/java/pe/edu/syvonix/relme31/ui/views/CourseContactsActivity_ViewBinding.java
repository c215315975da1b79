/*
 * Binds a CourseContactsActivity's toolbar, refresh layout, list and two avatar views. It also
 * attaches a click handler to the zoomed-avatar container and reads two colors from resources into
 * the activity. The clicked view is kept in a field of this binding because the activity has no
 * field for it, and unbind needs it to remove the listener. The colors are resolved once, at bind
 * time, and unbind does not touch them.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pe.edu.syvonix.relme31.R;

/** Binds the views and clicks of CourseContactsActivity; unbind() may be called only once. */
public class CourseContactsActivity_ViewBinding implements Unbinder {
  private CourseContactsActivity target;

  /**
   * Held only so that unbind can detach the click listener; it is never assigned on the activity.
   */
  private View layoutAvatarZoomedView;

  @UiThread
  public CourseContactsActivity_ViewBinding(CourseContactsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseContactsActivity_ViewBinding(final CourseContactsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layoutAvatar = Utils.findRequiredView(source, R.id.layoutAvatar, "field 'layoutAvatar'");
    target.ivAvatarZoomed = Utils.findRequiredViewAsType(source, R.id.ivAvatarZoomed, "field 'ivAvatarZoomed'", ImageView.class);
    // The description names the handler method instead of a field, and the lookup still throws if
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.layoutAvatarZoomed, "method 'layoutAvatarZoomedOnClick'");
    layoutAvatarZoomedView = view;
    // The debouncing listener filters clicks that arrive in rapid succession, then passes each
    // accepted click to layoutAvatarZoomedOnClick on the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutAvatarZoomedOnClick();
      }
    });

    // ContextCompat.getColor returns a packed color int on every API level. The two ints read here
    // are not reset by unbind.
    Context context = source.getContext();
    target.actionColor = ContextCompat.getColor(context, R.color.grey_700);
    target.normalColor = ContextCompat.getColor(context, R.color.colorPrimaryDark);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseContactsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.swipeRefresh = null;
    target.recyclerView = null;
    target.layoutAvatar = null;
    target.ivAvatarZoomed = null;

    // Removing the listener lets the anonymous class, which captures target, be released together
    // with the activity.
    layoutAvatarZoomedView.setOnClickListener(null);
    layoutAvatarZoomedView = null;
  }
}
