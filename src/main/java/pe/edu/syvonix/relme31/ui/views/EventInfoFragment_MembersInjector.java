/*
 * Dagger members injector for EventInfoFragment that fills its presenter, binder adapter and bus
 * fields from three providers. injectMembers sets all three fields, in the order presenter,
 * adapter, bus. The static helpers each set a single field for code that injects fields one at a
 * time.
 */
package pe.edu.syvonix.relme31.ui.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.modules.RxBus;
import pe.edu.syvonix.relme31.ui.adapters.BinderAdapter;
import pe.edu.syvonix.relme31.ui.presenters.EventInfoPresenter;

public final class EventInfoFragment_MembersInjector implements MembersInjector<EventInfoFragment> {
  private final Provider<EventInfoPresenter> mPresenterProvider;

  private final Provider<BinderAdapter> binderAdapterProvider;

  private final Provider<RxBus> rxBusProvider;

  public EventInfoFragment_MembersInjector(
      Provider<EventInfoPresenter> mPresenterProvider,
      Provider<BinderAdapter> binderAdapterProvider,
      Provider<RxBus> rxBusProvider) {
    // Null checks run only when assertions are enabled; otherwise a missing provider surfaces as a
    // NullPointerException at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert binderAdapterProvider != null;
    this.binderAdapterProvider = binderAdapterProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  public static MembersInjector<EventInfoFragment> create(
      Provider<EventInfoPresenter> mPresenterProvider,
      Provider<BinderAdapter> binderAdapterProvider,
      Provider<RxBus> rxBusProvider) {
    return new EventInfoFragment_MembersInjector(
        mPresenterProvider, binderAdapterProvider, rxBusProvider);
  }

  @Override
  public void injectMembers(EventInfoFragment instance) {
    // Rejects a null fragment before any provider is asked for a value, so no provider is called
    // for a failed injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    // The adapter comes from a provider, so whether two fragments share one BinderAdapter depends
    // on how that provider is scoped.
    instance.binderAdapter = binderAdapterProvider.get();
    instance.rxBus = rxBusProvider.get();
  }

  public static void injectMPresenter(
      EventInfoFragment instance, Provider<EventInfoPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Replaces only the adapter field; the fragment's other fields are left as they are.
   */
  public static void injectBinderAdapter(
      EventInfoFragment instance, Provider<BinderAdapter> binderAdapterProvider) {
    instance.binderAdapter = binderAdapterProvider.get();
  }

  public static void injectRxBus(EventInfoFragment instance, Provider<RxBus> rxBusProvider) {
    instance.rxBus = rxBusProvider.get();
  }
}
