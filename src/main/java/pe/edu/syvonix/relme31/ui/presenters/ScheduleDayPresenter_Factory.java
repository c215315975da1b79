/*
 * Supplies ScheduleDayPresenter instances for Dagger. Each get() pulls an RxBus and a
 * DataStorageManager from their providers, builds a new presenter with them, and runs the members
 * injector on that presenter before returning it.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.modules.RxBus;

public final class ScheduleDayPresenter_Factory implements Factory<ScheduleDayPresenter> {
  private final MembersInjector<ScheduleDayPresenter> scheduleDayPresenterMembersInjector;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<DataStorageManager> dsmProvider;

  public ScheduleDayPresenter_Factory(
      MembersInjector<ScheduleDayPresenter> scheduleDayPresenterMembersInjector,
      Provider<RxBus> rxBusProvider,
      Provider<DataStorageManager> dsmProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise the values are
    // stored unchecked.
    assert scheduleDayPresenterMembersInjector != null;
    this.scheduleDayPresenterMembersInjector = scheduleDayPresenterMembersInjector;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
    assert dsmProvider != null;
    this.dsmProvider = dsmProvider;
  }

  @Override
  public ScheduleDayPresenter get() {
    // A new presenter is built on every call; the factory keeps no instance of its own.
    return MembersInjectors.injectMembers(
        scheduleDayPresenterMembersInjector,
        new ScheduleDayPresenter(rxBusProvider.get(), dsmProvider.get()));
  }

  /**
   * Static entry point equivalent to calling the constructor with the same three arguments.
   */
  public static Factory<ScheduleDayPresenter> create(
      MembersInjector<ScheduleDayPresenter> scheduleDayPresenterMembersInjector,
      Provider<RxBus> rxBusProvider,
      Provider<DataStorageManager> dsmProvider) {
    return new ScheduleDayPresenter_Factory(
        scheduleDayPresenterMembersInjector, rxBusProvider, dsmProvider);
  }
}
