/*
 * Host activity that owns the navigation drawer and its header, and acts as MainPresenter's UI by
 * swapping content fragments into R.id.bodyContent. onCreate sends drawer menu taps to the
 * presenter and passes it the launching intent's extras. It then has the presenter subscribe to
 * logout events and refresh the header, and asks TriviaPresenter to load trivia if needed. Logging
 * out starts a new MainActivity in a cleared task, with a message and a goToLogin action as
 * extras, and the new instance passes those extras to checkExtras.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.ui.ActivityComponent;
import pe.edu.syvonix.relme31.ui.BaseActivity;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.presenters.MainPresenter;
import pe.edu.syvonix.relme31.ui.presenters.TriviaPresenter;
import pe.edu.syvonix.relme31.utils.AlertUtils;
import pe.edu.syvonix.relme31.utils.CompatUtils;

public class MainActivity extends BaseActivity implements MainPresenter.UI {

  @Inject
  MainPresenter mPresenter;

  @Inject
  TriviaPresenter tPresenter;

  @BindView(R.id.drawerLayout)
  DrawerLayout drawerLayout;
  @BindView(R.id.navView)
  NavigationView navView;

  View navHeader;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // setTheme has to come before super.onCreate and any view inflation, or the theme does not
    // apply to this activity's views.
    setTheme(R.style.AppTheme); // Se establece el tema indicado

    super.onCreate(savedInstanceState);

    CompatUtils.setStatusBarColor(getWindow(), Color.TRANSPARENT);

    // Header: Configuración
    navHeader = navView.inflateHeaderView(R.layout.header_nav);
    // Menu taps go straight to openDrawerItemView, and its boolean result tells NavigationView
    // whether to show the item as selected.
    navView.setNavigationItemSelectedListener(mPresenter::openDrawerItemView);
    // A null tint list keeps the menu icons in their own colors instead of the default single
    // tint.
    navView.setItemIconTintList(null);

    // getExtras returns null when the intent carries no extras, as on a normal launch, so
    // checkExtras must accept null.
    mPresenter.checkExtras(getIntent().getExtras());
    mPresenter.subscribeUserLogoutEvent();
    mPresenter.updatedNavHeader();

    tPresenter.loadTriviaIfNeeded();

  }

  @Override
  protected int getLayout() {
    return R.layout.activity_main;
  }

  @Override
  protected BasePresenter getPresenter() {
    return mPresenter.with(this);
  }

  @Override
  protected void setupComponent(ActivityComponent component) {
    component.inject(this);
  }

  @Override
  public void updateNavHeader(String name, String description) {
    // The header views are looked up on every call instead of being cached. navHeader must already
    // be set, so this works only after onCreate has inflated the header.
    TextView tvTitle = ButterKnife.findById(navHeader, R.id.tvTitle);
    TextView tvDescription = ButterKnife.findById(navHeader, R.id.tvDescription);

    tvTitle.setText(name);
    tvDescription.setText(description);
  }

  @Override
  public void syncStateToggle(Toolbar toolbar) {
    setSupportActionBar(toolbar);
    // Each call makes the given toolbar the action bar and ties a new drawer toggle to it.
    // syncState then sets the toggle icon to match whether the drawer is open or closed.
    ActionBarDrawerToggle toggle =
        new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.open, R.string.close);
    drawerLayout.addDrawerListener(toggle);
    toggle.syncState();
  }

  @Override
  public void showFragmentView(Fragment fragment) {
    // The keyboard is hidden before the swap because the focused view that owns it is about to be
    // removed. With no focused view there is nothing to hide.
    View view = this.getCurrentFocus();
    if (view != null) {
      InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    // replace drops whatever fragment is in bodyContent, and nothing is added to the back stack,
    // so Back does not return to the previous screen.
    getSupportFragmentManager()
        .beginTransaction()
        .replace(R.id.bodyContent, fragment)
        .commit();
  }

  @Override
  public void closeDrawer(int gravity) {
    drawerLayout.closeDrawer(gravity);
  }

  @Override
  public void logout(String msg) {
    Intent intent = new Intent(this, MainActivity.class);
    // NEW_TASK together with CLEAR_TASK finishes every activity in the current task before the
    // fresh MainActivity starts, so Back cannot reach any screen from the old session.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    intent.putExtra("message", msg);
    intent.putExtra("action", "goToLogin");
    startActivity(intent);
  }

  @Override
  public void showMessage(String title, String message) {
    AlertUtils.dialog(this, title, message).show();
  }

}
