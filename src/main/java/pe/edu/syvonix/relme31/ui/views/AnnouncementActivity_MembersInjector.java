/*
 * Injects the Analytics and AnnouncementPresenter fields of an AnnouncementActivity from Dagger
 * providers. injectMembers sets both after rejecting a null activity. The two static helpers each
 * set one field, with no null check.
 */
package pe.edu.syvonix.relme31.ui.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.ui.presenters.AnnouncementPresenter;

public final class AnnouncementActivity_MembersInjector implements MembersInjector<AnnouncementActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<AnnouncementPresenter> mPresenterProvider;

  public AnnouncementActivity_MembersInjector(Provider<Analytics> analyticsProvider, Provider<AnnouncementPresenter> mPresenterProvider) {
    // The asserts run only with assertions enabled. Otherwise a null provider is stored and fails
    // at its first get.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AnnouncementActivity> create(Provider<Analytics> analyticsProvider, Provider<AnnouncementPresenter> mPresenterProvider) {
    return new AnnouncementActivity_MembersInjector(analyticsProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(AnnouncementActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analytics = analyticsProvider.get();
    // The presenter is fetched again on each injection, so whether other screens share it depends
    // on the binding's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectAnalytics(AnnouncementActivity instance, Provider<Analytics> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }

  public static void injectMPresenter(AnnouncementActivity instance, Provider<AnnouncementPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
