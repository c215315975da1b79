/*
 * Builds a MainPresenter for Dagger each time get() is called. It takes an RxBus and a
 * DataStorageManager from the stored providers and passes them to the constructor, then runs the
 * members injector on the new object before returning it. The static create method forwards its
 * arguments to the constructor.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.modules.RxBus;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final MembersInjector<MainPresenter> mainPresenterMembersInjector;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<DataStorageManager> dsmProvider;

  public MainPresenter_Factory(
      MembersInjector<MainPresenter> mainPresenterMembersInjector,
      Provider<RxBus> rxBusProvider,
      Provider<DataStorageManager> dsmProvider) {
    // These asserts reject null dependencies only when the JVM runs with assertions enabled;
    // otherwise a null is stored and fails later inside get().
    assert mainPresenterMembersInjector != null;
    this.mainPresenterMembersInjector = mainPresenterMembersInjector;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
    assert dsmProvider != null;
    this.dsmProvider = dsmProvider;
  }

  @Override
  public MainPresenter get() {
    return MembersInjectors.injectMembers(
        mainPresenterMembersInjector,
        new MainPresenter(rxBusProvider.get(), dsmProvider.get()));
  }

  public static Factory<MainPresenter> create(
      MembersInjector<MainPresenter> mainPresenterMembersInjector,
      Provider<RxBus> rxBusProvider,
      Provider<DataStorageManager> dsmProvider) {
    return new MainPresenter_Factory(mainPresenterMembersInjector, rxBusProvider, dsmProvider);
  }
}
