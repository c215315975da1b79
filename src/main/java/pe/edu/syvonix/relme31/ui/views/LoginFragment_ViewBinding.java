/*
 * Binds LoginFragment's toolbar, logo, form fields, progress bar and login button from the given
 * root view, and routes button clicks to btnLoginOnClick. unbind nulls every field and removes the
 * click listener, using the button reference kept in btnLoginView.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pe.edu.syvonix.relme31.R;

/** Binds the views and clicks of LoginFragment; unbind() may be called only once. */
public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  /**
   * Kept apart from target.btnLogin so unbind can still detach the listener after target is
   * cleared.
   */
  private View btnLoginView;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.logo = Utils.findRequiredView(source, R.id.logo, "field 'logo'");
    target.login = Utils.findRequiredView(source, R.id.login, "field 'login'");
    target.etUser = Utils.findRequiredViewAsType(source, R.id.etUser, "field 'etUser'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // The view is looked up once and then cast, because the same view serves both the btnLogin
    // field and the click handler.
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'btnLoginOnClick'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", AppCompatButton.class);
    btnLoginView = view;
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap calls btnLoginOnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnLoginOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.logo = null;
    target.login = null;
    target.etUser = null;
    target.etPassword = null;
    target.progressBar = null;
    target.btnLogin = null;

    // Without this, the button would keep a listener that calls into the unbound fragment.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}
