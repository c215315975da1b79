/*
 * Fills the four injected fields of CafeteriaCartaFragment, taking each value from its own
 * Provider. injectMembers sets all of them in one pass, while the static inject methods each set a
 * single field from a given provider. Writing the fields directly works because they are
 * package-private and this class shares their package.
 */
package pe.edu.syvonix.relme31.ui.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.modules.RxBus;
import pe.edu.syvonix.relme31.ui.adapters.BinderAdapter;
import pe.edu.syvonix.relme31.ui.presenters.CafeteriaCartaPresenter;

public final class CafeteriaCartaFragment_MembersInjector implements MembersInjector<CafeteriaCartaFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<CafeteriaCartaPresenter> mPresenterProvider;

  private final Provider<BinderAdapter> binderAdapterProvider;

  private final Provider<RxBus> rxBusProvider;

  public CafeteriaCartaFragment_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<CafeteriaCartaPresenter> mPresenterProvider,
      Provider<BinderAdapter> binderAdapterProvider,
      Provider<RxBus> rxBusProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider
    // surfaces later as a NullPointerException inside injectMembers.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert binderAdapterProvider != null;
    this.binderAdapterProvider = binderAdapterProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  public static MembersInjector<CafeteriaCartaFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<CafeteriaCartaPresenter> mPresenterProvider,
      Provider<BinderAdapter> binderAdapterProvider,
      Provider<RxBus> rxBusProvider) {
    return new CafeteriaCartaFragment_MembersInjector(
        analyticsProvider, mPresenterProvider, binderAdapterProvider, rxBusProvider);
  }

  @Override
  public void injectMembers(CafeteriaCartaFragment instance) {
    // A null fragment is rejected up front, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() asks the provider anew, so whether the fragment receives a fresh or a shared
    // instance depends on how that type is bound.
    instance.analytics = analyticsProvider.get();
    instance.mPresenter = mPresenterProvider.get();
    instance.binderAdapter = binderAdapterProvider.get();
    instance.rxBus = rxBusProvider.get();
  }

  /**
   * Sets only the analytics field from the given provider and leaves the other three as they were.
   */
  public static void injectAnalytics(
      CafeteriaCartaFragment instance, Provider<Analytics> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }

  public static void injectMPresenter(
      CafeteriaCartaFragment instance, Provider<CafeteriaCartaPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectBinderAdapter(
      CafeteriaCartaFragment instance, Provider<BinderAdapter> binderAdapterProvider) {
    instance.binderAdapter = binderAdapterProvider.get();
  }

  public static void injectRxBus(
      CafeteriaCartaFragment instance, Provider<RxBus> rxBusProvider) {
    instance.rxBus = rxBusProvider.get();
  }
}
