/*
 * Builds an EventSpeakerPresenter on demand: get() takes a DataStorageManager from the provider,
 * passes it to the constructor, then hands the new object to the members injector and returns it.
 * create() is a static shorthand for the constructor that takes the same two arguments.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.domain.DataStorageManager;

public final class EventSpeakerPresenter_Factory implements Factory<EventSpeakerPresenter> {
  private final MembersInjector<EventSpeakerPresenter> eventSpeakerPresenterMembersInjector;

  private final Provider<DataStorageManager> dsmProvider;

  public EventSpeakerPresenter_Factory(
      MembersInjector<EventSpeakerPresenter> eventSpeakerPresenterMembersInjector,
      Provider<DataStorageManager> dsmProvider) {
    // Both arguments must be non-null, but these assert checks run only when the JVM has
    // assertions enabled, so otherwise a null provider only fails later, inside get().
    assert eventSpeakerPresenterMembersInjector != null;
    this.eventSpeakerPresenterMembersInjector = eventSpeakerPresenterMembersInjector;
    assert dsmProvider != null;
    this.dsmProvider = dsmProvider;
  }

  @Override
  public EventSpeakerPresenter get() {
    return MembersInjectors.injectMembers(
        eventSpeakerPresenterMembersInjector, new EventSpeakerPresenter(dsmProvider.get()));
  }

  public static Factory<EventSpeakerPresenter> create(
      MembersInjector<EventSpeakerPresenter> eventSpeakerPresenterMembersInjector,
      Provider<DataStorageManager> dsmProvider) {
    return new EventSpeakerPresenter_Factory(eventSpeakerPresenterMembersInjector, dsmProvider);
  }
}
