/*
 * Fills the three injected fields of a PaymentActivity from Dagger providers that the constructor
 * or create stores once. injectMembers rejects a null activity, then calls get on each provider
 * and writes analytics, mPresenter and binderAdapter straight into the activity's non-private
 * fields, in that order. The static inject methods each set one field from a provider passed in,
 * without the null check.
 */
package pe.edu.syvonix.relme31.ui.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.ui.adapters.BinderAdapter;
import pe.edu.syvonix.relme31.ui.presenters.PaymentPresenter;

public final class PaymentActivity_MembersInjector implements MembersInjector<PaymentActivity> {
  private final Provider<Analytics> analyticsProvider;
  private final Provider<PaymentPresenter> mPresenterProvider;
  private final Provider<BinderAdapter> binderAdapterProvider;

  public PaymentActivity_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<PaymentPresenter> mPresenterProvider,
      Provider<BinderAdapter> binderAdapterProvider) {
    // Java asserts only run when assertions are enabled; otherwise a null provider is accepted
    // here and fails later with a NullPointerException inside injectMembers.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert binderAdapterProvider != null;
    this.binderAdapterProvider = binderAdapterProvider;
  }

  public static MembersInjector<PaymentActivity> create(
      Provider<Analytics> analyticsProvider,
      Provider<PaymentPresenter> mPresenterProvider,
      Provider<BinderAdapter> binderAdapterProvider) {
    return new PaymentActivity_MembersInjector(analyticsProvider, mPresenterProvider, binderAdapterProvider);
  }

  /**
   * Each get runs at injection time, so whether the activity shares its presenter or adapter with
   * other screens depends on each provider's scope, not on this class.
   */
  @Override
  public void injectMembers(PaymentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analytics = analyticsProvider.get();
    instance.mPresenter = mPresenterProvider.get();
    instance.binderAdapter = binderAdapterProvider.get();
  }

  public static void injectAnalytics(PaymentActivity instance, Provider<Analytics> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }

  public static void injectMPresenter(PaymentActivity instance, Provider<PaymentPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectBinderAdapter(PaymentActivity instance, Provider<BinderAdapter> binderAdapterProvider) {
    instance.binderAdapter = binderAdapterProvider.get();
  }
}
