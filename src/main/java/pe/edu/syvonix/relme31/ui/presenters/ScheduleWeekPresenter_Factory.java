/*
 * Supplies ScheduleWeekPresenter instances for Dagger. Each get() builds a new presenter from the
 * DataStorageManager provider and passes it through the members injector.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.domain.DataStorageManager;

public final class ScheduleWeekPresenter_Factory implements Factory<ScheduleWeekPresenter> {
  private final MembersInjector<ScheduleWeekPresenter> scheduleWeekPresenterMembersInjector;

  private final Provider<DataStorageManager> dsmProvider;

  public ScheduleWeekPresenter_Factory(
      MembersInjector<ScheduleWeekPresenter> scheduleWeekPresenterMembersInjector,
      Provider<DataStorageManager> dsmProvider) {
    // Checked only when assertions are enabled at run time.
    assert scheduleWeekPresenterMembersInjector != null;
    this.scheduleWeekPresenterMembersInjector = scheduleWeekPresenterMembersInjector;
    assert dsmProvider != null;
    this.dsmProvider = dsmProvider;
  }

  @Override
  public ScheduleWeekPresenter get() {
    // A new presenter is made on each call; nothing is cached here.
    return MembersInjectors.injectMembers(
        scheduleWeekPresenterMembersInjector, new ScheduleWeekPresenter(dsmProvider.get()));
  }

  /**
   * Static equivalent of the constructor, taking the same two arguments.
   */
  public static Factory<ScheduleWeekPresenter> create(
      MembersInjector<ScheduleWeekPresenter> scheduleWeekPresenterMembersInjector,
      Provider<DataStorageManager> dsmProvider) {
    return new ScheduleWeekPresenter_Factory(scheduleWeekPresenterMembersInjector, dsmProvider);
  }
}
