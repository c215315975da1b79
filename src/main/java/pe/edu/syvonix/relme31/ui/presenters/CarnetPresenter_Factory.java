/*
 * Builds CarnetPresenter instances for Dagger: get() constructs one from a DataStorageManager and
 * a WebServiceUnified taken from the stored providers, then runs the members injector on it so
 * field and method injection happen after construction.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.repository.ws.WebServiceUnified;

/** This class is used for injecting dependencies(members) into the corresponding constructor properties via field or method */
public final class CarnetPresenter_Factory implements Factory<CarnetPresenter> {
  private final MembersInjector<CarnetPresenter> carnetPresenterMembersInjector;

  private final Provider<DataStorageManager> dsmProvider;

  private final Provider<WebServiceUnified> ws1Provider;

  public CarnetPresenter_Factory(
      MembersInjector<CarnetPresenter> carnetPresenterMembersInjector,
      Provider<DataStorageManager> dsmProvider,
      Provider<WebServiceUnified> ws1Provider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later, at the first get().
    assert carnetPresenterMembersInjector != null;
    this.carnetPresenterMembersInjector = carnetPresenterMembersInjector;
    assert dsmProvider != null;
    this.dsmProvider = dsmProvider;
    assert ws1Provider != null;
    this.ws1Provider = ws1Provider;
  }

  @Override
  public CarnetPresenter get() {
    // Each call asks both providers again and returns the instance after the injector has filled
    // it.
    return MembersInjectors.injectMembers(
        carnetPresenterMembersInjector, new CarnetPresenter(dsmProvider.get(), ws1Provider.get()));
  }

  public static Factory<CarnetPresenter> create(
      MembersInjector<CarnetPresenter> carnetPresenterMembersInjector,
      Provider<DataStorageManager> dsmProvider,
      Provider<WebServiceUnified> ws1Provider) {
    return new CarnetPresenter_Factory(carnetPresenterMembersInjector, dsmProvider, ws1Provider);
  }
}
