/*
 * A Dagger members injector that fills NewsFragment's five injected fields: analytics, the main,
 * news and trivia presenters, and the list adapter. Each field comes from its own provider. The
 * constructor stores the providers, and the create factory builds the same object. injectMembers
 * sets all five fields at once. The static inject helpers each set a single field on a given
 * instance.
 */
package pe.edu.syvonix.relme31.ui.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.ui.adapters.BinderAdapter;
import pe.edu.syvonix.relme31.ui.presenters.MainPresenter;
import pe.edu.syvonix.relme31.ui.presenters.NewsPresenter;
import pe.edu.syvonix.relme31.ui.presenters.TriviaPresenter;

public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<MainPresenter> mainPresenterProvider;

  private final Provider<NewsPresenter> mPresenterProvider;

  private final Provider<BinderAdapter> binderAdapterProvider;

  private final Provider<TriviaPresenter> tPresenterProvider;

  public NewsFragment_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<MainPresenter> mainPresenterProvider,
      Provider<NewsPresenter> mPresenterProvider,
      Provider<BinderAdapter> binderAdapterProvider,
      Provider<TriviaPresenter> tPresenterProvider) {
    // These null checks on the providers only run when Java assertions are enabled. Otherwise the
    // providers are stored without any check.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert mainPresenterProvider != null;
    this.mainPresenterProvider = mainPresenterProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert binderAdapterProvider != null;
    this.binderAdapterProvider = binderAdapterProvider;
    assert tPresenterProvider != null;
    this.tPresenterProvider = tPresenterProvider;
  }

  public static MembersInjector<NewsFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<MainPresenter> mainPresenterProvider,
      Provider<NewsPresenter> mPresenterProvider,
      Provider<BinderAdapter> binderAdapterProvider,
      Provider<TriviaPresenter> tPresenterProvider) {
    return new NewsFragment_MembersInjector(
        analyticsProvider, mainPresenterProvider, mPresenterProvider, binderAdapterProvider, tPresenterProvider);
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    // A null fragment is rejected with a NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field receives the result of its provider's get() at injection time. So this must run
    // before onViewCreated, which uses analytics, the presenters and the adapter.
    instance.analytics = analyticsProvider.get();
    instance.mainPresenter = mainPresenterProvider.get();
    instance.mPresenter = mPresenterProvider.get();
    instance.binderAdapter = binderAdapterProvider.get();
    instance.tPresenter = tPresenterProvider.get();
  }

  /**
   * Each static helper sets one field from its provider. It does not check the instance for null,
   * so a null fragment fails with a NullPointerException when the field is set.
   */
  public static void injectAnalytics(
      NewsFragment instance, Provider<Analytics> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }

  public static void injectMainPresenter(
      NewsFragment instance, Provider<MainPresenter> mainPresenterProvider) {
    instance.mainPresenter = mainPresenterProvider.get();
  }

  public static void injectMPresenter(
      NewsFragment instance, Provider<NewsPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectBinderAdapter(
      NewsFragment instance, Provider<BinderAdapter> binderAdapterProvider) {
    instance.binderAdapter = binderAdapterProvider.get();
  }

  public static void injectTPresenter(
      NewsFragment instance, Provider<TriviaPresenter> tPresenterProvider) {
    instance.tPresenter = tPresenterProvider.get();
  }
}
