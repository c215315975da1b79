/*
 * Fills a CafeteriaMenuFragment's analytics, presenter and event-bus fields from three Dagger
 * providers. The constructor stores the providers and create simply wraps it. injectMembers asks
 * each provider once per call and assigns the results straight into the fragment's fields, so
 * those fields must be reachable from this package. The static inject methods do the same thing
 * one field at a time.
 */
package pe.edu.syvonix.relme31.ui.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.modules.RxBus;
import pe.edu.syvonix.relme31.ui.presenters.CafeteriaMenuPresenter;

public final class CafeteriaMenuFragment_MembersInjector implements MembersInjector<CafeteriaMenuFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<CafeteriaMenuPresenter> mPresenterProvider;

  private final Provider<RxBus> rxBusProvider;

  /**
   * These asserts run only when assertions are enabled; otherwise a null provider is stored and
   * fails later, at get().
   */
  public CafeteriaMenuFragment_MembersInjector(Provider<Analytics> analyticsProvider, Provider<CafeteriaMenuPresenter> mPresenterProvider, Provider<RxBus> rxBusProvider) {  
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;  
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  public static MembersInjector<CafeteriaMenuFragment> create(Provider<Analytics> analyticsProvider, Provider<CafeteriaMenuPresenter> mPresenterProvider, Provider<RxBus> rxBusProvider) {  
      return new CafeteriaMenuFragment_MembersInjector(analyticsProvider, mPresenterProvider, rxBusProvider);
  }

  @Override
  public void injectMembers(CafeteriaMenuFragment instance) {  
    // A null fragment is rejected before any provider is asked, so no instance is created for
    // nothing.
    if (instance == null) {      
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call to injectMembers calls get() again, so whether two fragments share an Analytics,
    // presenter or RxBus depends on how the providers are scoped.
    instance.analytics = analyticsProvider.get();
    instance.mPresenter = mPresenterProvider.get();
    instance.rxBus = rxBusProvider.get();
  }

  public static void injectAnalytics(CafeteriaMenuFragment instance, Provider<Analytics> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }

  public static void injectMPresenter(CafeteriaMenuFragment instance, Provider<CafeteriaMenuPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectRxBus(CafeteriaMenuFragment instance, Provider<RxBus> rxBusProvider) {
    instance.rxBus = rxBusProvider.get();
  }
}
