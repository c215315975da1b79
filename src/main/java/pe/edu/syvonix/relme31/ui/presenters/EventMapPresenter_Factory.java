/*
 * Dagger factory that builds an EventMapPresenter. get() constructs the presenter with fresh
 * values from the DataStorageManager and Resources providers. It then runs the members injector on
 * that instance and returns it. create() is a static shortcut for the constructor.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.domain.DataStorageManager;

public final class EventMapPresenter_Factory implements Factory<EventMapPresenter> {
  private final MembersInjector<EventMapPresenter> eventMapPresenterMembersInjector;
  private final Provider<DataStorageManager> dsmProvider;
  private final Provider<Resources> resourcesProvider;

  public EventMapPresenter_Factory(
      MembersInjector<EventMapPresenter> eventMapPresenterMembersInjector,
      Provider<DataStorageManager> dsmProvider,
      Provider<Resources> resourcesProvider) {
    // These null checks run only when JVM assertions are enabled. Otherwise a null argument is
    // stored as is.
    assert eventMapPresenterMembersInjector != null;
    this.eventMapPresenterMembersInjector = eventMapPresenterMembersInjector;
    assert dsmProvider != null;
    this.dsmProvider = dsmProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public EventMapPresenter get() {
    // Member injection happens after the constructor, on the same instance that is returned.
    return MembersInjectors.injectMembers(
        eventMapPresenterMembersInjector,
        new EventMapPresenter(dsmProvider.get(), resourcesProvider.get()));
  }

  public static Factory<EventMapPresenter> create(
      MembersInjector<EventMapPresenter> eventMapPresenterMembersInjector,
      Provider<DataStorageManager> dsmProvider,
      Provider<Resources> resourcesProvider) {
    return new EventMapPresenter_Factory(
        eventMapPresenterMembersInjector, dsmProvider, resourcesProvider);
  }
}
