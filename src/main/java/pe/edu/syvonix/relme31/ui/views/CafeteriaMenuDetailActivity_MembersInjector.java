/*
 * Fills the three injected fields of CafeteriaMenuDetailActivity (analytics, mPresenter and
 * binderAdapter) from Dagger providers. It does this either all at once through injectMembers or
 * one field at a time through the static inject methods. create and the constructor only store the
 * providers, and nothing is fetched until injection.
 */
package pe.edu.syvonix.relme31.ui.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.ui.adapters.BinderAdapter;
import pe.edu.syvonix.relme31.ui.presenters.CafeteriaMenuDetailPresenter;

public final class CafeteriaMenuDetailActivity_MembersInjector implements MembersInjector<CafeteriaMenuDetailActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<CafeteriaMenuDetailPresenter> mPresenterProvider;

  private final Provider<BinderAdapter> binderAdapterProvider;

  public CafeteriaMenuDetailActivity_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<CafeteriaMenuDetailPresenter> mPresenterProvider,
      Provider<BinderAdapter> binderAdapterProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, at get().
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert binderAdapterProvider != null;
    this.binderAdapterProvider = binderAdapterProvider;
  }

  public static MembersInjector<CafeteriaMenuDetailActivity> create(
      Provider<Analytics> analyticsProvider,
      Provider<CafeteriaMenuDetailPresenter> mPresenterProvider,
      Provider<BinderAdapter> binderAdapterProvider) {
    return new CafeteriaMenuDetailActivity_MembersInjector(
        analyticsProvider, mPresenterProvider, binderAdapterProvider);
  }

  @Override
  public void injectMembers(CafeteriaMenuDetailActivity instance) {
    // A null activity is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so whether activities share instances depends on each
    // provider's scope.
    instance.analytics = analyticsProvider.get();
    instance.mPresenter = mPresenterProvider.get();
    instance.binderAdapter = binderAdapterProvider.get();
  }

  public static void injectAnalytics(
      CafeteriaMenuDetailActivity instance, Provider<Analytics> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }

  public static void injectMPresenter(
      CafeteriaMenuDetailActivity instance,
      Provider<CafeteriaMenuDetailPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectBinderAdapter(
      CafeteriaMenuDetailActivity instance, Provider<BinderAdapter> binderAdapterProvider) {
    instance.binderAdapter = binderAdapterProvider.get();
  }
}
