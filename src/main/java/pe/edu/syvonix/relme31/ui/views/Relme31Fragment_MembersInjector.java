/*
 * Fills the three injected fields of a Relme31Fragment from Providers passed in at construction.
 * injectMembers rejects a null fragment, then calls get on each provider once and assigns the
 * result to its field. The static methods set one field each from a given provider and do not
 * check the fragment for null.
 */
package pe.edu.syvonix.relme31.ui.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.modules.RxBus;
import pe.edu.syvonix.relme31.ui.presenters.EventPresenter;
import pe.edu.syvonix.relme31.ui.presenters.MainPresenter;

public final class Relme31Fragment_MembersInjector implements MembersInjector<Relme31Fragment> {
  private final Provider<EventPresenter> mPresenterProvider;

  private final Provider<MainPresenter> mainPresenterProvider;

  private final Provider<RxBus> rxBusProvider;

  public Relme31Fragment_MembersInjector(
      Provider<EventPresenter> mPresenterProvider,
      Provider<MainPresenter> mainPresenterProvider,
      Provider<RxBus> rxBusProvider) {
    // Assertions run only when enabled; otherwise a null provider is accepted here and fails only
    // at get.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mainPresenterProvider != null;
    this.mainPresenterProvider = mainPresenterProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  public static MembersInjector<Relme31Fragment> create(
      Provider<EventPresenter> mPresenterProvider,
      Provider<MainPresenter> mainPresenterProvider,
      Provider<RxBus> rxBusProvider) {
    // Forwards to the constructor with the parameters in the same order.
    return new Relme31Fragment_MembersInjector(mPresenterProvider, mainPresenterProvider, rxBusProvider);
  }

  @Override
  public void injectMembers(Relme31Fragment instance) {
    // Fails with a clear message before any provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call asks each provider again, so a repeated injection replaces all three fields.
    instance.mPresenter = mPresenterProvider.get();
    instance.mainPresenter = mainPresenterProvider.get();
    instance.rxBus = rxBusProvider.get();
  }

  /**
   * Sets only mPresenter, leaving the other injected fields as they are.
   */
  public static void injectMPresenter(Relme31Fragment instance,
      Provider<EventPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMainPresenter(Relme31Fragment instance,
      Provider<MainPresenter> mainPresenterProvider) {
    instance.mainPresenter = mainPresenterProvider.get();
  }

  public static void injectRxBus(Relme31Fragment instance, Provider<RxBus> rxBusProvider) {
    instance.rxBus = rxBusProvider.get();
  }
}
