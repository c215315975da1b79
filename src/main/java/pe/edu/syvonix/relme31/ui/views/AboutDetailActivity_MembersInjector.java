/*
 * Fills the Analytics field of an AboutDetailActivity from a Dagger provider. injectMembers
 * rejects a null instance. The static injectAnalytics sets the field alone, without that check.
 */
package pe.edu.syvonix.relme31.ui.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.modules.Analytics;

public final class AboutDetailActivity_MembersInjector implements MembersInjector<AboutDetailActivity> {
  private final Provider<Analytics> analyticsProvider;

  public AboutDetailActivity_MembersInjector(
      Provider<Analytics> analyticsProvider) {
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<AboutDetailActivity> create(
      Provider<Analytics> analyticsProvider) {
    return new AboutDetailActivity_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(AboutDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether instances are shared depends on how the
    // binding is scoped.
    instance.analytics = analyticsProvider.get();
  }

  public static void injectAnalytics(AboutDetailActivity instance, Provider<Analytics> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }
}
