/*
 * Dagger factory for LoginPresenter. It keeps one Provider per constructor parameter plus a
 * MembersInjector. Each get() call pulls a value from every provider, builds a new presenter, and
 * then injects its members. There is no caching here, so each get() returns a new instance. create
 * is the static way to build the factory from the same seven arguments.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.repository.ws.WebServiceConfigIni;
import pe.edu.syvonix.relme31.repository.ws.WebServiceLogin;
import pe.edu.syvonix.relme31.repository.ws.WebServiceLogout;
import pe.edu.syvonix.relme31.repository.ws.WebServiceUnified;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  /**
   * Applied after construction to fill any injected members of the presenter.
   */
  private final MembersInjector<LoginPresenter> loginPresenterMembersInjector;
  private final Provider<WebServiceConfigIni> configIniServiceProvider;
  private final Provider<WebServiceLogin> loginServiceProvider;
  private final Provider<WebServiceUnified> unifiedServiceProvider;
  private final Provider<WebServiceLogout> logoutServiceProvider;
  private final Provider<DataStorageManager> dsmProvider;
  private final Provider<Analytics> analyticsProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<WebServiceConfigIni> configIniServiceProvider,
      Provider<WebServiceLogin> loginServiceProvider,
      Provider<WebServiceUnified> unifiedServiceProvider,
      Provider<WebServiceLogout> logoutServiceProvider,
      Provider<DataStorageManager> dsmProvider,
      Provider<Analytics> analyticsProvider) {
    // These checks run only when Java assertions are enabled. Otherwise a null provider is stored,
    // and the failure only shows up when get() calls it.
    assert loginPresenterMembersInjector != null;
    this.loginPresenterMembersInjector = loginPresenterMembersInjector;
    assert configIniServiceProvider != null;
    this.configIniServiceProvider = configIniServiceProvider;
    assert loginServiceProvider != null;
    this.loginServiceProvider = loginServiceProvider;
    assert unifiedServiceProvider != null;
    this.unifiedServiceProvider = unifiedServiceProvider;
    assert logoutServiceProvider != null;
    this.logoutServiceProvider = logoutServiceProvider;
    assert dsmProvider != null;
    this.dsmProvider = dsmProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LoginPresenter get() {
    // The providers are read in constructor-parameter order. injectMembers then returns the same
    // instance it was given, with its members filled in.
    return MembersInjectors.injectMembers(
        loginPresenterMembersInjector,
        new LoginPresenter(
            configIniServiceProvider.get(),
            loginServiceProvider.get(),
            unifiedServiceProvider.get(),
            logoutServiceProvider.get(),
            dsmProvider.get(),
            analyticsProvider.get()));
  }

  /**
   * Does nothing beyond the constructor; it gives callers a Factory-typed entry point.
   */
  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<WebServiceConfigIni> configIniServiceProvider,
      Provider<WebServiceLogin> loginServiceProvider,
      Provider<WebServiceUnified> unifiedServiceProvider,
      Provider<WebServiceLogout> logoutServiceProvider,
      Provider<DataStorageManager> dsmProvider,
      Provider<Analytics> analyticsProvider) {
    return new LoginPresenter_Factory(
        loginPresenterMembersInjector,
        configIniServiceProvider,
        loginServiceProvider,
        unifiedServiceProvider,
        logoutServiceProvider,
        dsmProvider,
        analyticsProvider);
  }
}
