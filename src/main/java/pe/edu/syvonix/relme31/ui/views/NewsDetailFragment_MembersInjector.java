/*
 * Sets NewsDetailFragment's analytics field from a Dagger provider, reading the provider again on
 * every injectMembers call.
 */
package pe.edu.syvonix.relme31.ui.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.modules.Analytics;

public final class NewsDetailFragment_MembersInjector implements MembersInjector<NewsDetailFragment> {
  private final Provider<Analytics> analyticsProvider;

  public NewsDetailFragment_MembersInjector(
      Provider<Analytics> analyticsProvider) {
    // Checked only when assertions are enabled.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<NewsDetailFragment> create(
      Provider<Analytics> analyticsProvider) {
    return new NewsDetailFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(NewsDetailFragment instance) {
    // A null fragment is rejected before the provider is read; injectAnalytics below makes no such
    // check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analytics = analyticsProvider.get();
  }

  public static void injectAnalytics(
      NewsDetailFragment instance, Provider<Analytics> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }
}
