/*
 * Connects TriviaActivity to its layout. The constructor stores the question text, the progress
 * bar and both answer buttons in the activity's fields. It also routes taps on the two answer
 * buttons and the close button to their handlers. Each lookup fails with its description string
 * when the id is missing or the view has the wrong class, so layout changes surface at bind time.
 * unbind clears the fields and all three listeners.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pe.edu.syvonix.relme31.R;

public class TriviaActivity_ViewBinding implements Unbinder {
  private TriviaActivity target;

  private View btnAnswer1View;
  private View btnAnswer2View;
  private View btnCloseView;

  @UiThread
  public TriviaActivity_ViewBinding(TriviaActivity target) {
    // Searches from the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TriviaActivity_ViewBinding(final TriviaActivity target, View source) {
    this.target = target;

    View view;
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btnAnswer1, "field 'btnAnswer1' and method 'btnAnswer1OnClick'");
    // The same view object is cast for the field and also given the listener, so the field and the
    // click target are one object.
    target.btnAnswer1 = Utils.castView(view, R.id.btnAnswer1, "field 'btnAnswer1'", Button.class);
    btnAnswer1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnAnswer1OnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAnswer2, "field 'btnAnswer2' and method 'btnAnswer2OnClick'");
    target.btnAnswer2 = Utils.castView(view, R.id.btnAnswer2, "field 'btnAnswer2'", Button.class);
    btnAnswer2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnAnswer2OnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'btnCloseOnClick'");
    // The close button has no field on the activity, so this reference is what lets unbind remove
    // its listener.
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCloseOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TriviaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestion = null;
    target.progressBar = null;
    target.btnAnswer1 = null;
    target.btnAnswer2 = null;

    btnAnswer1View.setOnClickListener(null);
    btnAnswer1View = null;

    btnAnswer2View.setOnClickListener(null);
    btnAnswer2View = null;

    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
