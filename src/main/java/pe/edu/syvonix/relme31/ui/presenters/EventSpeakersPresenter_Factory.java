/*
 * Builds an EventSpeakersPresenter on demand. Each get() pulls a DataStorageManager from
 * dsmProvider, constructs a presenter with it, runs the members injector on that instance and
 * returns it. The factory keeps no instance, so repeated calls yield new objects.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.domain.DataStorageManager;

public final class EventSpeakersPresenter_Factory implements Factory<EventSpeakersPresenter> {
  private final MembersInjector<EventSpeakersPresenter> eventSpeakersPresenterMembersInjector;

  private final Provider<DataStorageManager> dsmProvider;

  public EventSpeakersPresenter_Factory(
      MembersInjector<EventSpeakersPresenter> eventSpeakersPresenterMembersInjector,
      Provider<DataStorageManager> dsmProvider) {
    // These asserts reject null arguments only when assertions are enabled.
    assert eventSpeakersPresenterMembersInjector != null;
    this.eventSpeakersPresenterMembersInjector = eventSpeakersPresenterMembersInjector;
    assert dsmProvider != null;
    this.dsmProvider = dsmProvider;
  }

  @Override
  public EventSpeakersPresenter get() {
    return MembersInjectors.injectMembers(
        eventSpeakersPresenterMembersInjector, new EventSpeakersPresenter(dsmProvider.get()));
  }

  /**
   * Static shorthand for the constructor, with the same non-null requirement on both arguments.
   */
  public static Factory<EventSpeakersPresenter> create(
      MembersInjector<EventSpeakersPresenter> eventSpeakersPresenterMembersInjector,
      Provider<DataStorageManager> dsmProvider) {
    return new EventSpeakersPresenter_Factory(eventSpeakersPresenterMembersInjector, dsmProvider);
  }
}
