/*
 * Supplies EventItemsPresenter instances to dependency injection. The static create method wraps a
 * members injector and a DataStorageManager provider in a factory. Each get call constructs a new
 * presenter from the provider's instance, then runs members injection on it before returning it.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.domain.DataStorageManager;

public final class EventItemsPresenter_Factory implements Factory<EventItemsPresenter> {
  private final MembersInjector<EventItemsPresenter> eventItemsPresenterMembersInjector;

  private final Provider<DataStorageManager> dsmProvider;

  public EventItemsPresenter_Factory(
      MembersInjector<EventItemsPresenter> eventItemsPresenterMembersInjector,
      Provider<DataStorageManager> dsmProvider) {
    // These null checks fire only when the JVM has assertions enabled.
    assert eventItemsPresenterMembersInjector != null;
    this.eventItemsPresenterMembersInjector = eventItemsPresenterMembersInjector;
    assert dsmProvider != null;
    this.dsmProvider = dsmProvider;
  }

  @Override
  public EventItemsPresenter get() {
    // A new presenter per call, so its row counters and its scroll-once flag start fresh for each
    // instance.
    return MembersInjectors.injectMembers(
        eventItemsPresenterMembersInjector, new EventItemsPresenter(dsmProvider.get()));
  }

  public static Factory<EventItemsPresenter> create(
      MembersInjector<EventItemsPresenter> eventItemsPresenterMembersInjector,
      Provider<DataStorageManager> dsmProvider) {
    return new EventItemsPresenter_Factory(eventItemsPresenterMembersInjector, dsmProvider);
  }
}
