/*
 * Fills the five injected fields of a PromoFragment from Providers passed in at construction.
 * injectMembers calls get on every provider once per call, in a fixed order, and assigns each
 * result to its field. The static inject methods set one field each from a given provider and do
 * not check the fragment for null. Whether get returns a new object or a shared one depends on how
 * each provider is bound.
 */
package pe.edu.syvonix.relme31.ui.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.modules.RxBus;
import pe.edu.syvonix.relme31.ui.presenters.MainPresenter;
import pe.edu.syvonix.relme31.ui.presenters.PromoPresenter;
import pe.edu.syvonix.relme31.ui.presenters.TriviaPresenter;

public final class PromoFragment_MembersInjector implements MembersInjector<PromoFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<MainPresenter> mainPresenterProvider;

  private final Provider<PromoPresenter> mPresenterProvider;

  private final Provider<TriviaPresenter> tPresenterProvider;

  private final Provider<RxBus> rxBusProvider;

  public PromoFragment_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<MainPresenter> mainPresenterProvider,
      Provider<PromoPresenter> mPresenterProvider,
      Provider<TriviaPresenter> tPresenterProvider,
      Provider<RxBus> rxBusProvider) {
    // Assertions run only when they are enabled; otherwise a null provider is stored here and
    // fails only later, at get in injectMembers.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert mainPresenterProvider != null;
    this.mainPresenterProvider = mainPresenterProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert tPresenterProvider != null;
    this.tPresenterProvider = tPresenterProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  /**
   * Forwards to the constructor with the parameters in the same order.
   */
  public static MembersInjector<PromoFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<MainPresenter> mainPresenterProvider,
      Provider<PromoPresenter> mPresenterProvider,
      Provider<TriviaPresenter> tPresenterProvider,
      Provider<RxBus> rxBusProvider) {
    return new PromoFragment_MembersInjector(
        analyticsProvider,
        mainPresenterProvider,
        mPresenterProvider,
        tPresenterProvider,
        rxBusProvider);
  }

  @Override
  public void injectMembers(PromoFragment instance) {
    // Checks for null first, so a null fragment fails with this message before any provider's get
    // runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks every provider again, so injecting the same fragment twice replaces all five
    // fields.
    instance.analytics = analyticsProvider.get();
    instance.mainPresenter = mainPresenterProvider.get();
    instance.mPresenter = mPresenterProvider.get();
    instance.tPresenter = tPresenterProvider.get();
    instance.rxBus = rxBusProvider.get();
  }

  /**
   * Sets only analytics, leaving the other injected fields as they are.
   */
  public static void injectAnalytics(PromoFragment instance, Provider<Analytics> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }

  public static void injectMainPresenter(PromoFragment instance, Provider<MainPresenter> mainPresenterProvider) {
    instance.mainPresenter = mainPresenterProvider.get();
  }

  public static void injectMPresenter(PromoFragment instance, Provider<PromoPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectTPresenter(PromoFragment instance, Provider<TriviaPresenter> tPresenterProvider) {
    instance.tPresenter = tPresenterProvider.get();
  }

  public static void injectRxBus(PromoFragment instance, Provider<RxBus> rxBusProvider) {
    instance.rxBus = rxBusProvider.get();
  }
}
