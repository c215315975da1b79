/*
 * Builds PromoDetailsPresenter instances for Dagger. Each get call takes a DataStorageManager from
 * its provider, passes it to the presenter constructor, and then runs the members injector on the
 * new object before returning it. create returns a factory built with the same two arguments.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.domain.DataStorageManager;

public final class PromoDetailsPresenter_Factory
    implements Factory<PromoDetailsPresenter> {
  private final MembersInjector<PromoDetailsPresenter> promoDetailsPresenterMembersInjector;

  private final Provider<DataStorageManager> dsmProvider;

  public PromoDetailsPresenter_Factory(
      MembersInjector<PromoDetailsPresenter> promoDetailsPresenterMembersInjector,
      Provider<DataStorageManager> dsmProvider) {
    // Checked only when assertions are enabled; without them a null provider is kept and fails
    // later in get.
    assert promoDetailsPresenterMembersInjector != null;
    this.promoDetailsPresenterMembersInjector = promoDetailsPresenterMembersInjector;
    assert dsmProvider != null;
    this.dsmProvider = dsmProvider;
  }

  @Override
  public PromoDetailsPresenter get() {
    // Member injection happens after construction, so it cannot see an unset storage manager.
    return MembersInjectors.injectMembers(
        promoDetailsPresenterMembersInjector, new PromoDetailsPresenter(dsmProvider.get()));
  }

  /**
   * Same arguments, same order as the constructor.
   */
  public static Factory<PromoDetailsPresenter> create(
      MembersInjector<PromoDetailsPresenter> promoDetailsPresenterMembersInjector,
      Provider<DataStorageManager> dsmProvider) {
    return new PromoDetailsPresenter_Factory(promoDetailsPresenterMembersInjector, dsmProvider);
  }
}
