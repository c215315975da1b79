/*
 * Login screen that trims the user name and password and hands them to LoginPresenter. It then
 * carries out the presenter's callbacks: a busy state on the button, cleared fields, alert dialogs
 * and the move to the intranet through MainPresenter. getLayout, setupComponent and getPresenter
 * override BaseFragment. onViewCreated uses both the injected members and the bound views, so
 * injection and view binding must be done before it runs.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.ui.ActivityComponent;
import pe.edu.syvonix.relme31.ui.BaseFragment;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.presenters.LoginPresenter;
import pe.edu.syvonix.relme31.ui.presenters.MainPresenter;
import pe.edu.syvonix.relme31.utils.AlertUtils;

public class LoginFragment extends BaseFragment implements LoginPresenter.UI {

  @Inject
  LoginPresenter mPresenter;

  @Inject
  MainPresenter mainPresenter;

  @Inject
  Analytics analytics;

  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.logo)
  View logo;
  @BindView(R.id.login)
  View login;
  @BindView(R.id.etUser)
  EditText etUser;
  @BindView(R.id.etPassword)
  EditText etPassword;
  @BindView(R.id.btnLogin)
  AppCompatButton btnLogin;
  @BindView(R.id.progressBar)
  ProgressBar progressBar;

  public static LoginFragment newInstance() {
    return new LoginFragment();
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    analytics.trackScreenNameInBackground(R.string.track_login);
    // The cast assumes MainActivity hosts this fragment and throws ClassCastException under any
    // other activity. The activity is bound to the presenter before setupDrawerToggle receives
    // this screen's toolbar.
    mainPresenter.with((MainActivity) getActivity());
    mainPresenter.setupDrawerToggle(toolbar);

    btnLogin.setSupportBackgroundTintList(
        ContextCompat.getColorStateList(getContext(), R.color.gris_oficial_oscuro));

    // post delays the animation until after layout, when getHeight returns the measured size
    // instead of zero. For example, a 200 px logo starts 100 px low and rises in 500 ms. The login
    // panel starts 1.2 times its own height low and rises over 700 ms after a 100 ms delay.
    logo.post(() -> {

      logo.setTranslationY(logo.getHeight() * 0.5f); // Se posiciona el logo a la mitad
      logo.animate().translationY(0f).setDuration(500).start(); // Se sube el logo

      login.setTranslationY(login.getHeight() * 1.2f);
      login.animate().translationY(0f).setDuration(700).setStartDelay(100); // Se sube el cuadro de login
    });

  }

  @Override
  protected int getLayout() {
    return R.layout.fragment_login;
  }

  @Override
  protected BasePresenter getPresenter() {
    // with(this) attaches this fragment as the LoginPresenter.UI, and its result is the presenter
    // that the base class receives.
    return mPresenter.with(this);
  }

  @Override
  protected void setupComponent(ActivityComponent component) {
    component.inject(this);
  }

  @OnClick(R.id.btnLogin)
  public void btnLoginOnClick() {
    // Both inputs are trimmed, so surrounding spaces never reach the presenter, and input made
    // only of spaces arrives empty.
    String user = etUser.getText().toString().trim();
    String password = etPassword.getText().toString().trim();
    mPresenter.login(user, password);
  }

  @Override
  public void clearFields() {
    etUser.setText("");
    etPassword.setText("");
    etUser.requestFocus();
  }

  @Override
  public void goToIntranet() {
    mainPresenter.goToIntranet();
  }

  @Override
  public void showProgress() {
    // The label is cleared and the button disabled while the spinner shows, so another tap cannot
    // start a second login. hideProgress restores the label from R.string.enter and re-enables the
    // button.
    btnLogin.setText("");
    btnLogin.setEnabled(false);
    progressBar.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideProgress() {
    progressBar.setVisibility(View.GONE);
    btnLogin.setText(R.string.enter);
    btnLogin.setEnabled(true);
  }

  @Override
  public void showMessage(String title, String message) {
    AlertUtils.dialog(getContext(), title, message).show();
  }

}
