/*
 * Sets the analytics, presenter and Google account credential fields of ScheduleOptionsActivity
 * from three Providers kept since construction. injectMembers sets all three in that order, while
 * the static inject methods each set one field with no null check on the activity.
 */
package pe.edu.syvonix.relme31.ui.views;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;

import dagger.MembersInjector;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.ui.presenters.ScheduleOptionsPresenter;

public final class ScheduleOptionsActivity_MembersInjector implements MembersInjector<ScheduleOptionsActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ScheduleOptionsPresenter> mPresenterProvider;

  private final Provider<GoogleAccountCredential> credentialProvider;

  public ScheduleOptionsActivity_MembersInjector(Provider<Analytics> analyticsProvider, Provider<ScheduleOptionsPresenter> mPresenterProvider, Provider<GoogleAccountCredential> credentialProvider) {
    // Each assert runs only with assertions enabled; without them a null provider is kept and
    // throws at get().
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert credentialProvider != null;
    this.credentialProvider = credentialProvider;
  }

  public static MembersInjector<ScheduleOptionsActivity> create(Provider<Analytics> analyticsProvider, Provider<ScheduleOptionsPresenter> mPresenterProvider, Provider<GoogleAccountCredential> credentialProvider) {
    return new ScheduleOptionsActivity_MembersInjector(analyticsProvider, mPresenterProvider, credentialProvider);
  }

  @Override
  public void injectMembers(ScheduleOptionsActivity instance) {
    // A null activity is rejected before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analytics = analyticsProvider.get();
    instance.mPresenter = mPresenterProvider.get();
    // The activity's onCreate calls analytics and the presenter, and it uses credential for every
    // calendar sync and the account chooser, so all three must be in place before those run.
    instance.credential = credentialProvider.get();
  }

  public static void injectAnalytics(ScheduleOptionsActivity instance, Provider<Analytics> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }

  public static void injectMPresenter(ScheduleOptionsActivity instance, Provider<ScheduleOptionsPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectCredential(ScheduleOptionsActivity instance, Provider<GoogleAccountCredential> credentialProvider) {
    instance.credential = credentialProvider.get();
  }
}
