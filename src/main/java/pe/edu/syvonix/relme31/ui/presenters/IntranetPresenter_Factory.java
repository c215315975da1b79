/*
 * Builds IntranetPresenter instances from one Provider per constructor argument plus a
 * MembersInjector. get asks each provider for a value in constructor order and constructs the
 * presenter. It then applies the members injector to the new instance and returns it. create is a
 * static wrapper around the constructor with the same seven arguments.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.modules.RxBus;
import pe.edu.syvonix.relme31.repository.ws.WebServiceConfigIni;
import pe.edu.syvonix.relme31.repository.ws.WebServiceCronoEval;
import pe.edu.syvonix.relme31.repository.ws.WebServiceLogout;
import pe.edu.syvonix.relme31.repository.ws.WebServiceUnified;

public final class IntranetPresenter_Factory implements Factory<IntranetPresenter> {
  /**
   * Runs on each new presenter after construction, through MembersInjectors.injectMembers.
   */
  private final MembersInjector<IntranetPresenter> intranetPresenterMembersInjector;

  private final Provider<WebServiceConfigIni> configIniServiceProvider;

  private final Provider<WebServiceUnified> unifiedServiceProvider;

  private final Provider<WebServiceCronoEval> cronoEvalServiceProvider;

  private final Provider<WebServiceLogout> logoutServiceProvider;

  private final Provider<DataStorageManager> dataStorageProvider;

  private final Provider<RxBus> rxBusProvider;

  public IntranetPresenter_Factory(
      MembersInjector<IntranetPresenter> intranetPresenterMembersInjector,
      Provider<WebServiceConfigIni> configIniServiceProvider,
      Provider<WebServiceUnified> unifiedServiceProvider,
      Provider<WebServiceCronoEval> cronoEvalServiceProvider,
      Provider<WebServiceLogout> logoutServiceProvider,
      Provider<DataStorageManager> dataStorageProvider,
      Provider<RxBus> rxBusProvider) {
    // These asserts only run when assertions are enabled. Without that, a null is stored and the
    // failure shows up later as a NullPointerException in get.
    assert intranetPresenterMembersInjector != null;
    this.intranetPresenterMembersInjector = intranetPresenterMembersInjector;
    assert configIniServiceProvider != null;
    this.configIniServiceProvider = configIniServiceProvider;
    assert unifiedServiceProvider != null;
    this.unifiedServiceProvider = unifiedServiceProvider;
    assert cronoEvalServiceProvider != null;
    this.cronoEvalServiceProvider = cronoEvalServiceProvider;
    assert logoutServiceProvider != null;
    this.logoutServiceProvider = logoutServiceProvider;
    assert dataStorageProvider != null;
    this.dataStorageProvider = dataStorageProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  /**
   * Each call builds a new presenter and calls get on every provider again, so no instance is kept
   * by this class.
   */
  @Override
  public IntranetPresenter get() {
    return MembersInjectors.injectMembers(
        intranetPresenterMembersInjector,
        new IntranetPresenter(
            configIniServiceProvider.get(),
            unifiedServiceProvider.get(),
            cronoEvalServiceProvider.get(),
            logoutServiceProvider.get(),
            dataStorageProvider.get(),
            rxBusProvider.get()));
  }

  /**
   * Takes exactly the constructor's arguments, in the same order, and returns the new factory
   * typed as Factory.
   */
  public static Factory<IntranetPresenter> create(
      MembersInjector<IntranetPresenter> intranetPresenterMembersInjector,
      Provider<WebServiceConfigIni> configIniServiceProvider,
      Provider<WebServiceUnified> unifiedServiceProvider,
      Provider<WebServiceCronoEval> cronoEvalServiceProvider,
      Provider<WebServiceLogout> logoutServiceProvider,
      Provider<DataStorageManager> dataStorageProvider,
      Provider<RxBus> rxBusProvider) {
    return new IntranetPresenter_Factory(
        intranetPresenterMembersInjector,
        configIniServiceProvider,
        unifiedServiceProvider,
        cronoEvalServiceProvider,
        logoutServiceProvider,
        dataStorageProvider,
        rxBusProvider);
  }
}
