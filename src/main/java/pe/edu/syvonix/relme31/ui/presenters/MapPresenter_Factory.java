/*
 * Creates a new MapPresenter on every get() by passing the Resources from its provider to the
 * constructor, then running the members injector on the result. create() is a static shortcut to
 * the constructor.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MapPresenter_Factory implements Factory<MapPresenter> {
  private final MembersInjector<MapPresenter> mapPresenterMembersInjector;

  private final Provider<Resources> resourcesProvider;

  public MapPresenter_Factory(
      MembersInjector<MapPresenter> mapPresenterMembersInjector,
      Provider<Resources> resourcesProvider) {
    // These null checks run only when assertions are enabled.
    assert mapPresenterMembersInjector != null;
    this.mapPresenterMembersInjector = mapPresenterMembersInjector;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public MapPresenter get() {
    return MembersInjectors.injectMembers(
        mapPresenterMembersInjector, new MapPresenter(resourcesProvider.get()));
  }

  public static Factory<MapPresenter> create(
      MembersInjector<MapPresenter> mapPresenterMembersInjector,
      Provider<Resources> resourcesProvider) {
    return new MapPresenter_Factory(mapPresenterMembersInjector, resourcesProvider);
  }
}
