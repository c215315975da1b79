/*
 * Injects the Analytics and MainPresenter fields of an AboutFragment from Dagger providers. create
 * and the constructor only store the providers. injectMembers rejects a null fragment, then takes
 * one value from each provider. The two static methods each set one field, without that check.
 */
package pe.edu.syvonix.relme31.ui.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.ui.presenters.MainPresenter;

public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  private final Provider<Analytics> analyticsProvider;
  private final Provider<MainPresenter> mainPresenterProvider;

  public AboutFragment_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<MainPresenter> mainPresenterProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored and
    // fails at its first get.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert mainPresenterProvider != null;
    this.mainPresenterProvider = mainPresenterProvider;
  }

  public static MembersInjector<AboutFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<MainPresenter> mainPresenterProvider) {
    return new AboutFragment_MembersInjector(analyticsProvider, mainPresenterProvider);
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analytics = analyticsProvider.get();
    // Each get may return a new instance unless the binding is scoped, so sharing the presenter
    // with other screens depends on that scope.
    instance.mainPresenter = mainPresenterProvider.get();
  }

  public static void injectAnalytics(AboutFragment instance, Provider<Analytics> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }

  public static void injectMainPresenter(AboutFragment instance, Provider<MainPresenter> mainPresenterProvider) {
    instance.mainPresenter = mainPresenterProvider.get();
  }
}
