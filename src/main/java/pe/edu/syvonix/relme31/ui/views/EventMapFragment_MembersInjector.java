/*
 * Sets the three injected fields of EventMapFragment from providers, calling get once per field on
 * each injection. The constructor and create take the providers in the same order. injectMembers
 * sets all three fields, and each static inject method sets one field.
 */
package pe.edu.syvonix.relme31.ui.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.modules.RxBus;
import pe.edu.syvonix.relme31.ui.adapters.BinderAdapter;
import pe.edu.syvonix.relme31.ui.presenters.EventMapPresenter;

public final class EventMapFragment_MembersInjector implements MembersInjector<EventMapFragment> {
  private final Provider<BinderAdapter> binderAdapterProvider;
  private final Provider<EventMapPresenter> mPresenterProvider;
  private final Provider<RxBus> rxBusProvider;

  public EventMapFragment_MembersInjector(
      Provider<BinderAdapter> binderAdapterProvider,
      Provider<EventMapPresenter> mPresenterProvider,
      Provider<RxBus> rxBusProvider) {
    // Assertions only run when enabled. Otherwise a null provider only shows up later, as a
    // NullPointerException inside injectMembers.
    assert binderAdapterProvider != null;
    this.binderAdapterProvider = binderAdapterProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  public static MembersInjector<EventMapFragment> create(
      Provider<BinderAdapter> binderAdapterProvider,
      Provider<EventMapPresenter> mPresenterProvider,
      Provider<RxBus> rxBusProvider) {
    return new EventMapFragment_MembersInjector(
        binderAdapterProvider, mPresenterProvider, rxBusProvider);
  }

  @Override
  public void injectMembers(EventMapFragment instance) {
    // Fails fast with an explicit message instead of failing at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether get returns a new or a shared object depends on how the provider is scoped.
    instance.binderAdapter = binderAdapterProvider.get();
    instance.mPresenter = mPresenterProvider.get();
    instance.rxBus = rxBusProvider.get();
  }

  /**
   * Sets this single field for callers that inject fields one at a time.
   */
  public static void injectBinderAdapter(
      EventMapFragment instance, Provider<BinderAdapter> binderAdapterProvider) {
    instance.binderAdapter = binderAdapterProvider.get();
  }

  public static void injectMPresenter(
      EventMapFragment instance, Provider<EventMapPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectRxBus(EventMapFragment instance, Provider<RxBus> rxBusProvider) {
    instance.rxBus = rxBusProvider.get();
  }
}
