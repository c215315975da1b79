/*
 * Supplies MiSyvoNixPresenter instances to Dagger. get() draws the config service, logout service
 * and storage manager from their providers in that order, constructs the presenter with them, and
 * runs the members injector on it before returning. The four collaborators are fixed at
 * construction, and create() simply forwards its arguments to the constructor.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.repository.ws.WebServiceConfigIni;
import pe.edu.syvonix.relme31.repository.ws.WebServiceLogout;

/**
 * Each get() returns a new MiSyvoNixPresenter; nothing here caches it.
 */
public final class MiSyvoNixPresenter_Factory implements Factory<MiSyvoNixPresenter> {
  private final MembersInjector<MiSyvoNixPresenter> miSyvoNixPresenterMembersInjector;

  private final Provider<WebServiceConfigIni> configIniServiceProvider;

  private final Provider<WebServiceLogout> logoutServiceProvider;

  private final Provider<DataStorageManager> dsmProvider;

  public MiSyvoNixPresenter_Factory(
      MembersInjector<MiSyvoNixPresenter> miSyvoNixPresenterMembersInjector,
      Provider<WebServiceConfigIni> configIniServiceProvider,
      Provider<WebServiceLogout> logoutServiceProvider,
      Provider<DataStorageManager> dsmProvider) {
    // Each assert guards one argument only when assertions are enabled; with them off, a null
    // provider is kept and surfaces as a NullPointerException on the first get().
    assert miSyvoNixPresenterMembersInjector != null;
    this.miSyvoNixPresenterMembersInjector = miSyvoNixPresenterMembersInjector;
    assert configIniServiceProvider != null;
    this.configIniServiceProvider = configIniServiceProvider;
    assert logoutServiceProvider != null;
    this.logoutServiceProvider = logoutServiceProvider;
    assert dsmProvider != null;
    this.dsmProvider = dsmProvider;
  }

  @Override
  public MiSyvoNixPresenter get() {
    // The providers are called on every get(), so whether the services are shared is decided by
    // those providers, not by this factory.
    return MembersInjectors.injectMembers(
        miSyvoNixPresenterMembersInjector,
        new MiSyvoNixPresenter(
            configIniServiceProvider.get(), logoutServiceProvider.get(), dsmProvider.get()));
  }

  public static Factory<MiSyvoNixPresenter> create(
      MembersInjector<MiSyvoNixPresenter> miSyvoNixPresenterMembersInjector,
      Provider<WebServiceConfigIni> configIniServiceProvider,
      Provider<WebServiceLogout> logoutServiceProvider,
      Provider<DataStorageManager> dsmProvider) {
    return new MiSyvoNixPresenter_Factory(
        miSyvoNixPresenterMembersInjector, configIniServiceProvider, logoutServiceProvider, dsmProvider);
  }
}
