/*
 * Writes ScheduleFragment's analytics and trivia presenter fields from two Providers kept since
 * construction. injectMembers sets both at once, and the static inject methods set one at a time.
 */
package pe.edu.syvonix.relme31.ui.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.ui.presenters.TriviaPresenter;

public final class ScheduleFragment_MembersInjector implements MembersInjector<ScheduleFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<TriviaPresenter> tPresenterProvider;

  public ScheduleFragment_MembersInjector(Provider<Analytics> analyticsProvider, Provider<TriviaPresenter> tPresenterProvider) {
    // Each assert works only with assertions enabled; otherwise a null provider is kept and fails
    // at get().
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert tPresenterProvider != null;
    this.tPresenterProvider = tPresenterProvider;
  }

  public static MembersInjector<ScheduleFragment> create(Provider<Analytics> analyticsProvider, Provider<TriviaPresenter> tPresenterProvider) {
    return new ScheduleFragment_MembersInjector(analyticsProvider, tPresenterProvider);
  }

  @Override
  public void injectMembers(ScheduleFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Analytics is set before the trivia presenter. ScheduleFragment calls both in onViewCreated,
    // so they must be set before then.
    instance.analytics = analyticsProvider.get();
    instance.tPresenter = tPresenterProvider.get();
  }

  public static void injectAnalytics(ScheduleFragment instance, Provider<Analytics> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }

  public static void injectTPresenter(ScheduleFragment instance, Provider<TriviaPresenter> tPresenterProvider) {
    instance.tPresenter = tPresenterProvider.get();
  }
}
