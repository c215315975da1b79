/*
 * Builds PromoCategoryPresenter instances for Dagger. Each get call takes a DataStorageManager
 * from its provider, constructs the presenter with it, and then applies the members injector
 * before returning. create only wraps the constructor.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.domain.DataStorageManager;

public final class PromoCategoryPresenter_Factory
    implements Factory<PromoCategoryPresenter> {
  private final MembersInjector<PromoCategoryPresenter> promoCategoryPresenterMembersInjector;

  private final Provider<DataStorageManager> dsmProvider;

  public PromoCategoryPresenter_Factory(
      MembersInjector<PromoCategoryPresenter> promoCategoryPresenterMembersInjector,
      Provider<DataStorageManager> dsmProvider) {
    // Active only with assertions enabled; a null here otherwise surfaces at the first get call.
    assert promoCategoryPresenterMembersInjector != null;
    this.promoCategoryPresenterMembersInjector = promoCategoryPresenterMembersInjector;
    assert dsmProvider != null;
    this.dsmProvider = dsmProvider;
  }

  @Override
  public PromoCategoryPresenter get() {
    // The presenter is constructed first and then member-injected, so injected members are set
    // after the constructor has stored the storage manager.
    return MembersInjectors.injectMembers(
        promoCategoryPresenterMembersInjector, new PromoCategoryPresenter(dsmProvider.get()));
  }

  public static Factory<PromoCategoryPresenter> create(
      MembersInjector<PromoCategoryPresenter> promoCategoryPresenterMembersInjector,
      Provider<DataStorageManager> dsmProvider) {
    return new PromoCategoryPresenter_Factory(promoCategoryPresenterMembersInjector, dsmProvider);
  }
}
