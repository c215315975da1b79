/*
 * Fills the five injected fields of CafeteriaFragment, one Provider per field, either all together
 * through injectMembers or one at a time through the static inject methods. The fields are
 * package-private, so this class writes them directly from the same package. create is a static
 * factory that forwards its providers unchanged to the constructor.
 */
package pe.edu.syvonix.relme31.ui.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.modules.RxBus;
import pe.edu.syvonix.relme31.ui.presenters.CafeteriaPresenter;
import pe.edu.syvonix.relme31.ui.presenters.MainPresenter;
import pe.edu.syvonix.relme31.ui.presenters.TriviaPresenter;

public final class CafeteriaFragment_MembersInjector implements MembersInjector<CafeteriaFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<MainPresenter> mainPresenterProvider;

  private final Provider<CafeteriaPresenter> mPresenterProvider;

  private final Provider<TriviaPresenter> tPresenterProvider;

  private final Provider<RxBus> rxBusProvider;

  public CafeteriaFragment_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<MainPresenter> mainPresenterProvider,
      Provider<CafeteriaPresenter> mPresenterProvider,
      Provider<TriviaPresenter> tPresenterProvider,
      Provider<RxBus> rxBusProvider) {
    // Each assert checks a provider only when assertions are enabled; in a normal run a null slips
    // through and fails on its first get().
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

  public static MembersInjector<CafeteriaFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<MainPresenter> mainPresenterProvider,
      Provider<CafeteriaPresenter> mPresenterProvider,
      Provider<TriviaPresenter> tPresenterProvider,
      Provider<RxBus> rxBusProvider) {
    // Each argument has its own type, so passing them in a different order fails to compile.
    return new CafeteriaFragment_MembersInjector(
        analyticsProvider,
        mainPresenterProvider,
        mPresenterProvider,
        tPresenterProvider,
        rxBusProvider);
  }

  @Override
  public void injectMembers(CafeteriaFragment instance) {
    // Rejects a null target before touching any provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analytics = analyticsProvider.get();
    // MainPresenter and CafeteriaPresenter land in separate fields; mPresenter is the cafeteria
    // one that the fragment binds as its own presenter.
    instance.mainPresenter = mainPresenterProvider.get();
    instance.mPresenter = mPresenterProvider.get();
    instance.tPresenter = tPresenterProvider.get();
    instance.rxBus = rxBusProvider.get();
  }

  public static void injectAnalytics(
      CafeteriaFragment instance, Provider<Analytics> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }

  public static void injectMainPresenter(
      CafeteriaFragment instance, Provider<MainPresenter> mainPresenterProvider) {
    instance.mainPresenter = mainPresenterProvider.get();
  }

  public static void injectMPresenter(
      CafeteriaFragment instance, Provider<CafeteriaPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only tPresenter, which the fragment uses to check for trivia when its view is created.
   */
  public static void injectTPresenter(
      CafeteriaFragment instance, Provider<TriviaPresenter> tPresenterProvider) {
    instance.tPresenter = tPresenterProvider.get();
  }

  /**
   * Like the other single-field methods it calls get() once and leaves the remaining fields as
   * they were.
   */
  public static void injectRxBus(
      CafeteriaFragment instance, Provider<RxBus> rxBusProvider) {
    instance.rxBus = rxBusProvider.get();
  }
}
