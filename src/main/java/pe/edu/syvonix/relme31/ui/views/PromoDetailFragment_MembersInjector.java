/*
 * Sets PromoDetailFragment's single injected field, analytics, from a stored Dagger provider.
 * injectMembers rejects a null fragment and then calls get, while the static injectAnalytics does
 * the same for a provider passed in, without the null check.
 */
package pe.edu.syvonix.relme31.ui.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.modules.Analytics;

public final class PromoDetailFragment_MembersInjector implements MembersInjector<PromoDetailFragment> {
  private final Provider<Analytics> analyticsProvider;

  public PromoDetailFragment_MembersInjector(
      Provider<Analytics> analyticsProvider) {
    // This assert only runs when assertions are enabled; otherwise a null provider fails later in
    // injectMembers.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<PromoDetailFragment> create(
      Provider<Analytics> analyticsProvider) {
    return new PromoDetailFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(PromoDetailFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analytics = analyticsProvider.get();
  }

  public static void injectAnalytics(
      PromoDetailFragment instance, Provider<Analytics> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }
}
