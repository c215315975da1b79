/*
 * Supplies EventInfoPresenter instances to dependency injection. The static create method wraps a
 * members injector and a DataStorageManager provider in a factory. Each get call then builds a new
 * presenter from that provider and runs the members injector on it.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.domain.DataStorageManager;

public final class EventInfoPresenter_Factory implements Factory<EventInfoPresenter> {
  private final MembersInjector<EventInfoPresenter> eventInfoPresenterMembersInjector;

  private final Provider<DataStorageManager> dsmProvider;

  public EventInfoPresenter_Factory(
      MembersInjector<EventInfoPresenter> eventInfoPresenterMembersInjector,
      Provider<DataStorageManager> dsmProvider) {
    // These asserts reject null collaborators only when the JVM runs with assertions enabled.
    assert eventInfoPresenterMembersInjector != null;
    this.eventInfoPresenterMembersInjector = eventInfoPresenterMembersInjector;
    assert dsmProvider != null;
    this.dsmProvider = dsmProvider;
  }

  @Override
  public EventInfoPresenter get() {
    // The provider is asked on every call, and injectMembers returns the constructed presenter
    // after its members are injected.
    return MembersInjectors.injectMembers(
        eventInfoPresenterMembersInjector, new EventInfoPresenter(dsmProvider.get()));
  }

  public static Factory<EventInfoPresenter> create(
      MembersInjector<EventInfoPresenter> eventInfoPresenterMembersInjector,
      Provider<DataStorageManager> dsmProvider) {
    return new EventInfoPresenter_Factory(eventInfoPresenterMembersInjector, dsmProvider);
  }
}
