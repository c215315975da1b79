/*
 * Sets the single injected field of a PaymentReceiptActivity, analytics, from a stored Dagger
 * provider. injectMembers rejects a null activity and then calls get, while the static
 * injectAnalytics does the same with a provider passed in and no null check.
 */
package pe.edu.syvonix.relme31.ui.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.modules.Analytics;

public final class PaymentReceiptActivity_MembersInjector implements MembersInjector<PaymentReceiptActivity> {
  private final Provider<Analytics> analyticsProvider;

  public PaymentReceiptActivity_MembersInjector(
      Provider<Analytics> analyticsProvider) {
    // This assert only runs when assertions are enabled; otherwise a null provider fails later in
    // injectMembers.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<PaymentReceiptActivity> create(
      Provider<Analytics> analyticsProvider) {
    return new PaymentReceiptActivity_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(PaymentReceiptActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get runs on every injection, so the provider's scope decides whether the activity shares its
    // Analytics.
    instance.analytics = analyticsProvider.get();
  }

  public static void injectAnalytics(PaymentReceiptActivity instance, Provider<Analytics> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }
}
