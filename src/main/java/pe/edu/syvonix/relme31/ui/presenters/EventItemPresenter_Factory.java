/*
 * Supplies EventItemPresenter instances to dependency injection. The static create method stores a
 * members injector and a DataStorageManager provider. Each get call constructs a fresh presenter
 * with the provider's current instance and then applies the members injector to it.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.domain.DataStorageManager;

public final class EventItemPresenter_Factory implements Factory<EventItemPresenter> {
  private final MembersInjector<EventItemPresenter> eventItemPresenterMembersInjector;

  private final Provider<DataStorageManager> dsmProvider;

  public EventItemPresenter_Factory(
      MembersInjector<EventItemPresenter> eventItemPresenterMembersInjector,
      Provider<DataStorageManager> dsmProvider) {
    // Non-null checks that run only when Java assertions are enabled.
    assert eventItemPresenterMembersInjector != null;
    this.eventItemPresenterMembersInjector = eventItemPresenterMembersInjector;
    assert dsmProvider != null;
    this.dsmProvider = dsmProvider;
  }

  @Override
  public EventItemPresenter get() {
    // injectMembers hands back the same new presenter once its members are injected, so each call
    // yields a distinct object.
    return MembersInjectors.injectMembers(
        eventItemPresenterMembersInjector, new EventItemPresenter(dsmProvider.get()));
  }

  public static Factory<EventItemPresenter> create(
      MembersInjector<EventItemPresenter> eventItemPresenterMembersInjector,
      Provider<DataStorageManager> dsmProvider) {
    return new EventItemPresenter_Factory(eventItemPresenterMembersInjector, dsmProvider);
  }
}
