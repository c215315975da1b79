/*
 * Sets the injected fields of a ScheduleWeekActivity from two Dagger providers. create or the
 * constructor stores the providers, and injectMembers asks each one for a value and assigns
 * analytics, then the presenter. The static injectAnalytics and injectMPresenter each set one
 * field alone and, unlike injectMembers, do not check the instance for null.
 */
package pe.edu.syvonix.relme31.ui.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.ui.presenters.ScheduleWeekPresenter;

public final class ScheduleWeekActivity_MembersInjector implements MembersInjector<ScheduleWeekActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ScheduleWeekPresenter> mPresenterProvider;

  public ScheduleWeekActivity_MembersInjector(Provider<Analytics> analyticsProvider, Provider<ScheduleWeekPresenter> mPresenterProvider) {
    // These asserts act only when Java assertions are enabled; otherwise a null provider surfaces
    // later as a NullPointerException from injectMembers.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScheduleWeekActivity> create(Provider<Analytics> analyticsProvider, Provider<ScheduleWeekPresenter> mPresenterProvider) {
    return new ScheduleWeekActivity_MembersInjector(analyticsProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ScheduleWeekActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analytics = analyticsProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectAnalytics(ScheduleWeekActivity instance, Provider<Analytics> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }

  public static void injectMPresenter(ScheduleWeekActivity instance, Provider<ScheduleWeekPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
