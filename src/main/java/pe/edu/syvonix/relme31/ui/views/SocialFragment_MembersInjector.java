/*
 * Fills the five injected fields of a SocialFragment from Dagger providers. create or the
 * constructor keeps one provider per field, and injectMembers asks each for a value in declaration
 * order. The static inject methods set a single field from a given provider, for callers that need
 * only that one, and they skip the null check on the instance.
 */
package pe.edu.syvonix.relme31.ui.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.ui.adapters.BinderAdapter;
import pe.edu.syvonix.relme31.ui.presenters.MainPresenter;
import pe.edu.syvonix.relme31.ui.presenters.SocialPresenter;
import pe.edu.syvonix.relme31.ui.presenters.TriviaPresenter;

public final class SocialFragment_MembersInjector implements MembersInjector<SocialFragment> {
  /**
   * get is called on each provider at every injection, so whether two fragments share an instance
   * depends on how the provider is bound.
   */
  private final Provider<Analytics> analyticsProvider;
  private final Provider<MainPresenter> mainPresenterProvider;
  private final Provider<SocialPresenter> mPresenterProvider;
  private final Provider<BinderAdapter> binderAdapterProvider;
  private final Provider<TriviaPresenter> tPresenterProvider;

  public SocialFragment_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<MainPresenter> mainPresenterProvider,
      Provider<SocialPresenter> mPresenterProvider,
      Provider<BinderAdapter> binderAdapterProvider,
      Provider<TriviaPresenter> tPresenterProvider) {
    // Each assert guards one provider only when Java assertions are enabled; with them off, a null
    // provider is stored and fails at its first get.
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

  public static MembersInjector<SocialFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<MainPresenter> mainPresenterProvider,
      Provider<SocialPresenter> mPresenterProvider,
      Provider<BinderAdapter> binderAdapterProvider,
      Provider<TriviaPresenter> tPresenterProvider) {
    return new SocialFragment_MembersInjector(analyticsProvider, mainPresenterProvider, mPresenterProvider, binderAdapterProvider, tPresenterProvider);
  }

  @Override
  public void injectMembers(SocialFragment instance) {
    // Rejecting null here gives a clear message instead of a failure on the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // All five fields are set by the time this returns, and the fragment reads the analytics, both
    // presenters, the trivia presenter and the adapter in onViewCreated.
    instance.analytics = analyticsProvider.get();
    instance.mainPresenter = mainPresenterProvider.get();
    instance.mPresenter = mPresenterProvider.get();
    instance.binderAdapter = binderAdapterProvider.get();
    instance.tPresenter = tPresenterProvider.get();
  }

  public static void injectAnalytics(SocialFragment instance, Provider<Analytics> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }

  public static void injectMainPresenter(SocialFragment instance, Provider<MainPresenter> mainPresenterProvider) {
    instance.mainPresenter = mainPresenterProvider.get();
  }

  public static void injectMPresenter(SocialFragment instance, Provider<SocialPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectBinderAdapter(SocialFragment instance, Provider<BinderAdapter> binderAdapterProvider) {
    instance.binderAdapter = binderAdapterProvider.get();
  }

  public static void injectTPresenter(SocialFragment instance, Provider<TriviaPresenter> tPresenterProvider) {
    instance.tPresenter = tPresenterProvider.get();
  }
}
