/*
 * Fills the four injected fields of an IntranetFragment from Providers that are stored when the
 * injector is built. create and the constructor only keep the providers. Each injectMembers call
 * asks every provider for a value at that moment, so the provider decides whether the fragment
 * gets a shared or a fresh instance. The static inject methods each set one field from a provider
 * the caller passes in, and they do not check the fragment for null.
 */
package pe.edu.syvonix.relme31.ui.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.modules.RxBus;
import pe.edu.syvonix.relme31.ui.presenters.IntranetPresenter;
import pe.edu.syvonix.relme31.ui.presenters.MainPresenter;
import pe.edu.syvonix.relme31.ui.presenters.TriviaPresenter;

public final class IntranetFragment_MembersInjector
    implements MembersInjector<IntranetFragment> {
  private final Provider<MainPresenter> mainPresenterProvider;

  private final Provider<IntranetPresenter> mPresenterProvider;

  private final Provider<TriviaPresenter> tPresenterProvider;

  private final Provider<RxBus> rxBusProvider;

  public IntranetFragment_MembersInjector(
      Provider<MainPresenter> mainPresenterProvider,
      Provider<IntranetPresenter> mPresenterProvider,
      Provider<TriviaPresenter> tPresenterProvider,
      Provider<RxBus> rxBusProvider) {  
    // These asserts run only when the JVM has assertions enabled. Without them a null provider is
    // still stored, and it first fails with a NullPointerException when injectMembers calls get on
    // it.
    assert mainPresenterProvider != null;
    this.mainPresenterProvider = mainPresenterProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert tPresenterProvider != null;
    this.tPresenterProvider = tPresenterProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  public static MembersInjector<IntranetFragment> create(
      Provider<MainPresenter> mainPresenterProvider,
      Provider<IntranetPresenter> mPresenterProvider,
      Provider<TriviaPresenter> tPresenterProvider,
      Provider<RxBus> rxBusProvider) {  
    return new IntranetFragment_MembersInjector(
        mainPresenterProvider, mPresenterProvider, tPresenterProvider, rxBusProvider);
  }

  @Override
  public void injectMembers(IntranetFragment instance) {
    // A null fragment is rejected before any provider is called, so no provider does work for an
    // injection that cannot complete.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned one after another with no rollback. If a later get throws, the
    // fields already assigned keep their values.
    instance.mainPresenter = mainPresenterProvider.get();
    instance.mPresenter = mPresenterProvider.get();
    instance.tPresenter = tPresenterProvider.get();
    instance.rxBus = rxBusProvider.get();
  }

  public static void injectMainPresenter(
      IntranetFragment instance, Provider<MainPresenter> mainPresenterProvider) {
    instance.mainPresenter = mainPresenterProvider.get();
  }

  public static void injectMPresenter(
      IntranetFragment instance, Provider<IntranetPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectTPresenter(
      IntranetFragment instance, Provider<TriviaPresenter> tPresenterProvider) {
    instance.tPresenter = tPresenterProvider.get();
  }

  public static void injectRxBus(
      IntranetFragment instance, Provider<RxBus> rxBusProvider) {
    instance.rxBus = rxBusProvider.get();
  }
}
