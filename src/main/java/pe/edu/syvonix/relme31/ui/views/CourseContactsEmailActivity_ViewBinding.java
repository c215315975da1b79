/*
 * Binds a CourseContactsEmailActivity to its toolbar, a list and two text inputs, and clears all
 * four fields in unbind. Unlike most course screens bound here, it looks up no swipe-refresh
 * layout, so its layout does not need one.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.edu.syvonix.relme31.R;

/** Binds the views of CourseContactsEmailActivity; unbind() may be called only once. */
public class CourseContactsEmailActivity_ViewBinding implements Unbinder {
  private CourseContactsEmailActivity target;

  @UiThread
  public CourseContactsEmailActivity_ViewBinding(CourseContactsEmailActivity target) {
    // The window's decor view is searched, so setContentView must run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseContactsEmailActivity_ViewBinding(CourseContactsEmailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Both inputs must be EditText or a subclass of it. Any other view type at etSubject or
    // etContent fails the bind with IllegalStateException.
    target.etSubject = Utils.findRequiredViewAsType(source, R.id.etSubject, "field 'etSubject'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseContactsEmailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Only the local copy is used below, so once this.target is null any later unbind throws at
    // the check above.
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.etSubject = null;
    target.etContent = null;
  }
}
