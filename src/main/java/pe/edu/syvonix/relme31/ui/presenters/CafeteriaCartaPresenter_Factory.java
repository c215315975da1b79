/*
 * Builds CafeteriaCartaPresenter instances: each get() constructs a new presenter from the
 * DataStorageManager provider's value and then runs the members injector on it before returning
 * it; create is a static shorthand for the constructor.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.domain.DataStorageManager;

public final class CafeteriaCartaPresenter_Factory implements Factory<CafeteriaCartaPresenter> {
  private final MembersInjector<CafeteriaCartaPresenter> cafeteriaCartaPresenterMembersInjector;
  private final Provider<DataStorageManager> dsmProvider;

  public CafeteriaCartaPresenter_Factory(
      MembersInjector<CafeteriaCartaPresenter> cafeteriaCartaPresenterMembersInjector,
      Provider<DataStorageManager> dsmProvider) {
    // Asserts check for null only when assertions are enabled at runtime; otherwise the references
    // are stored as given.
    assert cafeteriaCartaPresenterMembersInjector != null;
    this.cafeteriaCartaPresenterMembersInjector = cafeteriaCartaPresenterMembersInjector;
    assert dsmProvider != null;
    this.dsmProvider = dsmProvider;
  }

  @Override
  public CafeteriaCartaPresenter get() {
    return MembersInjectors.injectMembers(
        cafeteriaCartaPresenterMembersInjector, new CafeteriaCartaPresenter(dsmProvider.get()));
  }

  public static Factory<CafeteriaCartaPresenter> create(
      MembersInjector<CafeteriaCartaPresenter> cafeteriaCartaPresenterMembersInjector,
      Provider<DataStorageManager> dsmProvider) {
    // Forwards both arguments unchanged.
    return new CafeteriaCartaPresenter_Factory(cafeteriaCartaPresenterMembersInjector, dsmProvider);
  }
}
