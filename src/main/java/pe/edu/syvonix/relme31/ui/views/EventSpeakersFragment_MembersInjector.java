/*
 * Assigns the three @Inject fields of EventSpeakersFragment (the adapter, the presenter and the
 * RxBus) from the Provider objects it is built with. create and the constructor only store the
 * providers. injectMembers calls get() on each provider once and writes the results in that order.
 * Each static inject method writes a single field from a provider passed in by the caller. Whether
 * get() returns a shared or a fresh instance depends on the provider.
 */
package pe.edu.syvonix.relme31.ui.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.modules.RxBus;
import pe.edu.syvonix.relme31.ui.adapters.BinderAdapter;
import pe.edu.syvonix.relme31.ui.presenters.EventSpeakersPresenter;

public final class EventSpeakersFragment_MembersInjector implements MembersInjector<EventSpeakersFragment> {
  private final Provider<BinderAdapter> binderAdapterProvider;

  private final Provider<EventSpeakersPresenter> mPresenterProvider;

  private final Provider<RxBus> rxBusProvider;

  public EventSpeakersFragment_MembersInjector(
      Provider<BinderAdapter> binderAdapterProvider,
      Provider<EventSpeakersPresenter> mPresenterProvider,
      Provider<RxBus> rxBusProvider) {
    // These asserts take effect only with Java assertions enabled. Without them, a null provider
    // is kept and throws a NullPointerException when injection calls get() on it.
    assert binderAdapterProvider != null;
    this.binderAdapterProvider = binderAdapterProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  public static MembersInjector<EventSpeakersFragment> create(
      Provider<BinderAdapter> binderAdapterProvider,
      Provider<EventSpeakersPresenter> mPresenterProvider,
      Provider<RxBus> rxBusProvider) {
    return new EventSpeakersFragment_MembersInjector(
        binderAdapterProvider, mPresenterProvider, rxBusProvider);
  }

  @Override
  public void injectMembers(EventSpeakersFragment instance) {
    // A null fragment fails fast, before any provider is touched, so no field gets assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.binderAdapter = binderAdapterProvider.get();
    instance.mPresenter = mPresenterProvider.get();
    instance.rxBus = rxBusProvider.get();
  }

  /**
   * Each static helper skips the null check done by injectMembers: get() is still called, and then
   * a null instance throws at the field write.
   */
  public static void injectBinderAdapter(
      EventSpeakersFragment instance, Provider<BinderAdapter> binderAdapterProvider) {
    instance.binderAdapter = binderAdapterProvider.get();
  }

  public static void injectMPresenter(
      EventSpeakersFragment instance, Provider<EventSpeakersPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectRxBus(
      EventSpeakersFragment instance, Provider<RxBus> rxBusProvider) {
    instance.rxBus = rxBusProvider.get();
  }
}
