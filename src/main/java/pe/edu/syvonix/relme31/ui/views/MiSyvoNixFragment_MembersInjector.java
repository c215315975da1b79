/*
 * Fills MiSyvoNixFragment's analytics, presenter and bus fields from Dagger providers. create
 * builds the injector once per set of providers. injectMembers reads each provider again on every
 * call, so each provider's scope decides whether fragments share an instance.
 */
package pe.edu.syvonix.relme31.ui.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.modules.RxBus;
import pe.edu.syvonix.relme31.ui.presenters.MiSyvoNixPresenter;

public final class MiSyvoNixFragment_MembersInjector implements MembersInjector<MiSyvoNixFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<MiSyvoNixPresenter> mPresenterProvider;

  private final Provider<RxBus> rxBusProvider;

  public MiSyvoNixFragment_MembersInjector(Provider<Analytics> analyticsProvider, Provider<MiSyvoNixPresenter> mPresenterProvider, Provider<RxBus> rxBusProvider) {
    // These asserts are checked only with assertions enabled; without them a null provider is
    // accepted here.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  public static MembersInjector<MiSyvoNixFragment> create(Provider<Analytics> analyticsProvider, Provider<MiSyvoNixPresenter> mPresenterProvider, Provider<RxBus> rxBusProvider) {
    return new MiSyvoNixFragment_MembersInjector(analyticsProvider, mPresenterProvider, rxBusProvider);
  }

  @Override
  public void injectMembers(MiSyvoNixFragment instance) {
    // A null fragment is rejected before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The three fields are set in the order of the constructor's parameters.
    instance.analytics = analyticsProvider.get();
    instance.mPresenter = mPresenterProvider.get();
    instance.rxBus = rxBusProvider.get();
  }

  /**
   * The static setters assign one field from one provider and skip the null check on instance.
   */
  public static void injectAnalytics(MiSyvoNixFragment instance, Provider<Analytics> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }

  public static void injectMPresenter(MiSyvoNixFragment instance, Provider<MiSyvoNixPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectRxBus(MiSyvoNixFragment instance, Provider<RxBus> rxBusProvider) {
    instance.rxBus = rxBusProvider.get();
  }
}
