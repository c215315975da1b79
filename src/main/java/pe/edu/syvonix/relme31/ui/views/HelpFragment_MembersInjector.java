/*
 * Dagger member injector for HelpFragment. It keeps one Provider per @Inject field, and
 * injectMembers fills all five fields from them in declaration order, with one get() per field per
 * call. The static inject methods each fill a single field from a provider passed in. Whether
 * repeated injections share objects is decided by the providers' bindings, not here.
 */
package pe.edu.syvonix.relme31.ui.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.ui.adapters.BinderAdapter;
import pe.edu.syvonix.relme31.ui.presenters.HelpPresenter;
import pe.edu.syvonix.relme31.ui.presenters.MainPresenter;
import pe.edu.syvonix.relme31.ui.presenters.TriviaPresenter;

public final class HelpFragment_MembersInjector implements MembersInjector<HelpFragment> {
  private final Provider<Analytics> analyticsProvider;
  private final Provider<MainPresenter> mainPresenterProvider;
  private final Provider<HelpPresenter> mPresenterProvider;
  private final Provider<BinderAdapter> binderAdapterProvider;
  private final Provider<TriviaPresenter> tPresenterProvider;

  public HelpFragment_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<MainPresenter> mainPresenterProvider,
      Provider<HelpPresenter> mPresenterProvider,
      Provider<BinderAdapter> binderAdapterProvider,
      Provider<TriviaPresenter> tPresenterProvider) {
    // Takes effect only with assertions enabled. On a run without them, a null provider is kept
    // and surfaces as a NullPointerException at the first injection.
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

  /**
   * Same as the constructor, so callers must wire the five providers in this exact parameter
   * order.
   */
  public static MembersInjector<HelpFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<MainPresenter> mainPresenterProvider,
      Provider<HelpPresenter> mPresenterProvider,
      Provider<BinderAdapter> binderAdapterProvider,
      Provider<TriviaPresenter> tPresenterProvider) {
    return new HelpFragment_MembersInjector(analyticsProvider, mainPresenterProvider, mPresenterProvider, binderAdapterProvider, tPresenterProvider);
  }

  @Override
  public void injectMembers(HelpFragment instance) {
    // Rejects a null fragment with a message before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A throwing get() leaves this field and the later ones unset while the earlier ones stay
    // assigned.
    instance.analytics = analyticsProvider.get();
    instance.mainPresenter = mainPresenterProvider.get();
    instance.mPresenter = mPresenterProvider.get();
    instance.binderAdapter = binderAdapterProvider.get();
    instance.tPresenter = tPresenterProvider.get();
  }

  /**
   * The static helpers skip the null check on instance and call get() each time they run, so
   * calling one twice may assign a different object.
   */
  public static void injectAnalytics(HelpFragment instance, Provider<Analytics> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }

  public static void injectMainPresenter(HelpFragment instance, Provider<MainPresenter> mainPresenterProvider) {
    instance.mainPresenter = mainPresenterProvider.get();
  }

  public static void injectMPresenter(HelpFragment instance, Provider<HelpPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectBinderAdapter(HelpFragment instance, Provider<BinderAdapter> binderAdapterProvider) {
    instance.binderAdapter = binderAdapterProvider.get();
  }

  public static void injectTPresenter(HelpFragment instance, Provider<TriviaPresenter> tPresenterProvider) {
    instance.tPresenter = tPresenterProvider.get();
  }
}
