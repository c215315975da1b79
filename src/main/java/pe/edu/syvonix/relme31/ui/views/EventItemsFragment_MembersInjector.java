/*
 * Fills the four injected fields of EventItemsFragment from providers. injectMembers assigns
 * mPresenter, binderAdapter, rxBus and dsm in that order, with one get() call per field. The
 * static inject methods set a single field each. Direct field writes work because both classes
 * share a package and the fields are not private.
 */
package pe.edu.syvonix.relme31.ui.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.modules.RxBus;
import pe.edu.syvonix.relme31.ui.adapters.BinderAdapterPinnedHeader;
import pe.edu.syvonix.relme31.ui.presenters.EventItemsPresenter;

public final class EventItemsFragment_MembersInjector implements MembersInjector<EventItemsFragment> {
  private final Provider<EventItemsPresenter> mPresenterProvider;

  private final Provider<BinderAdapterPinnedHeader> binderAdapterProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<DataStorageManager> dsmProvider;

  public EventItemsFragment_MembersInjector(
      Provider<EventItemsPresenter> mPresenterProvider,
      Provider<BinderAdapterPinnedHeader> binderAdapterProvider,
      Provider<RxBus> rxBusProvider,
      Provider<DataStorageManager> dsmProvider) {
    // These asserts check for null providers only when assertions are enabled; otherwise a null
    // provider fails later, at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert binderAdapterProvider != null;
    this.binderAdapterProvider = binderAdapterProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
    assert dsmProvider != null;
    this.dsmProvider = dsmProvider;
  }

  /**
   * Static factory with the same arguments and effect as the constructor.
   */
  public static MembersInjector<EventItemsFragment> create(
      Provider<EventItemsPresenter> mPresenterProvider,
      Provider<BinderAdapterPinnedHeader> binderAdapterProvider,
      Provider<RxBus> rxBusProvider,
      Provider<DataStorageManager> dsmProvider) {
    return new EventItemsFragment_MembersInjector(
        mPresenterProvider, binderAdapterProvider, rxBusProvider, dsmProvider);
  }

  @Override
  public void injectMembers(EventItemsFragment instance) {
    // A null target fails at once with an explicit message rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.binderAdapter = binderAdapterProvider.get();
    instance.rxBus = rxBusProvider.get();
    instance.dsm = dsmProvider.get();
  }

  /**
   * Each static method sets one field from its provider, for callers that inject members one at a
   * time.
   */
  public static void injectMPresenter(EventItemsFragment instance,
      Provider<EventItemsPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectBinderAdapter(EventItemsFragment instance,
      Provider<BinderAdapterPinnedHeader> binderAdapterProvider) {
    instance.binderAdapter = binderAdapterProvider.get();
  }

  public static void injectRxBus(EventItemsFragment instance, Provider<RxBus> rxBusProvider) {
    instance.rxBus = rxBusProvider.get();
  }

  public static void injectDsm(EventItemsFragment instance, Provider<DataStorageManager> dsmProvider) {
    instance.dsm = dsmProvider.get();
  }
}
