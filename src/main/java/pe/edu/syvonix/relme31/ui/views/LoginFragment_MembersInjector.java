/*
 * Fills LoginFragment's analytics field and its two presenter fields from providers kept since
 * construction. Each injectMembers call takes a value from all three providers at that time. The
 * static helpers each set one field from a provider passed in, without a null check on the
 * fragment.
 */
package pe.edu.syvonix.relme31.ui.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.ui.presenters.LoginPresenter;
import pe.edu.syvonix.relme31.ui.presenters.MainPresenter;

public final class LoginFragment_MembersInjector
    implements MembersInjector<LoginFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<MainPresenter> mainPresenterProvider;

  private final Provider<LoginPresenter> mPresenterProvider;

  public LoginFragment_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<MainPresenter> mainPresenterProvider,
      Provider<LoginPresenter> mPresenterProvider) {  
    // The null checks apply only when assertions are enabled. Otherwise a null provider is kept
    // and surfaces as a NullPointerException when injectMembers calls get.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert mainPresenterProvider != null;
    this.mainPresenterProvider = mainPresenterProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<MainPresenter> mainPresenterProvider,
      Provider<LoginPresenter> mPresenterProvider) {  
    return new LoginFragment_MembersInjector(
        analyticsProvider, mainPresenterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The assignments run in sequence with no rollback. If mainPresenterProvider or
    // mPresenterProvider throws, analytics stays set and the presenters do not.
    instance.analytics = analyticsProvider.get();
    instance.mainPresenter = mainPresenterProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectAnalytics(
      LoginFragment instance, Provider<Analytics> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }

  public static void injectMainPresenter(
      LoginFragment instance, Provider<MainPresenter> mainPresenterProvider) {
    instance.mainPresenter = mainPresenterProvider.get();
  }

  public static void injectMPresenter(
      LoginFragment instance, Provider<LoginPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
