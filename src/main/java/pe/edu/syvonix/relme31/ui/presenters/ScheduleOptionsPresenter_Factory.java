/*
 * Supplies ScheduleOptionsPresenter instances for Dagger. Each get() takes a DataStorageManager
 * and a Connectivity from their providers, builds a new presenter from them, and passes it through
 * the members injector before returning it.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.modules.Connectivity;

public final class ScheduleOptionsPresenter_Factory implements Factory<ScheduleOptionsPresenter> {
  private final MembersInjector<ScheduleOptionsPresenter> scheduleOptionsPresenterMembersInjector;

  private final Provider<DataStorageManager> dsmProvider;

  private final Provider<Connectivity> connectivityProvider;

  public ScheduleOptionsPresenter_Factory(
      MembersInjector<ScheduleOptionsPresenter> scheduleOptionsPresenterMembersInjector,
      Provider<DataStorageManager> dsmProvider,
      Provider<Connectivity> connectivityProvider) {
    // These checks run only when assertions are enabled at run time, so a null provider is
    // otherwise stored without complaint.
    assert scheduleOptionsPresenterMembersInjector != null;
    this.scheduleOptionsPresenterMembersInjector = scheduleOptionsPresenterMembersInjector;
    assert dsmProvider != null;
    this.dsmProvider = dsmProvider;
    assert connectivityProvider != null;
    this.connectivityProvider = connectivityProvider;
  }

  @Override
  public ScheduleOptionsPresenter get() {
    // Arguments go to the constructor in the order DataStorageManager, then Connectivity, and each
    // call yields a fresh presenter.
    return MembersInjectors.injectMembers(
        scheduleOptionsPresenterMembersInjector,
        new ScheduleOptionsPresenter(dsmProvider.get(), connectivityProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor, taking the same three arguments in the same
   * order.
   */
  public static Factory<ScheduleOptionsPresenter> create(
      MembersInjector<ScheduleOptionsPresenter> scheduleOptionsPresenterMembersInjector,
      Provider<DataStorageManager> dsmProvider,
      Provider<Connectivity> connectivityProvider) {
    return new ScheduleOptionsPresenter_Factory(
        scheduleOptionsPresenterMembersInjector, dsmProvider, connectivityProvider);
  }
}
