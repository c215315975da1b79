/*
 * Looks up the toolbar and the ScheduleWeekView under the source view, which by default is the
 * activity's decor view, and stores them in the activity's fields. Each lookup fails with its
 * description string when the id is missing or the view has another class. unbind nulls both
 * fields, and because it clears target first, a second call throws.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.utils.scheduleview.ScheduleWeekView;

public class ScheduleWeekActivity_ViewBinding implements Unbinder {
  private ScheduleWeekActivity target;

  @UiThread
  public ScheduleWeekActivity_ViewBinding(ScheduleWeekActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScheduleWeekActivity_ViewBinding(ScheduleWeekActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.scheduleWeekView = Utils.findRequiredViewAsType(source, R.id.scheduleWeekView, "field 'scheduleWeekView'", ScheduleWeekView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleWeekActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.scheduleWeekView = null;
  }
}
