/*
 * Populates a CourseNotasActivity's analytics, grades presenter, binder adapter and trivia
 * presenter fields from Providers stored when the injector is built. create and the public
 * constructor take the providers in the same order. injectMembers writes all four fields per call,
 * calling each provider's get() once, while the static helpers assign one field each from a
 * provider the caller passes in. Stored state never changes after construction, so one injector
 * can serve many activity instances.
 */
package pe.edu.syvonix.relme31.ui.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.ui.adapters.BinderAdapter;
import pe.edu.syvonix.relme31.ui.presenters.CourseNotasPresenter;
import pe.edu.syvonix.relme31.ui.presenters.TriviaPresenter;

public final class CourseNotasActivity_MembersInjector
    implements MembersInjector<CourseNotasActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<CourseNotasPresenter> mPresenterProvider;

  private final Provider<BinderAdapter> binderAdapterProvider;

  private final Provider<TriviaPresenter> tPresenterProvider;

  public CourseNotasActivity_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<CourseNotasPresenter> mPresenterProvider,
      Provider<BinderAdapter> binderAdapterProvider,
      Provider<TriviaPresenter> tPresenterProvider) {
    // With assertions disabled these checks do nothing, and a null provider shows up only when
    // injectMembers calls get() on it.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert binderAdapterProvider != null;
    this.binderAdapterProvider = binderAdapterProvider;
    assert tPresenterProvider != null;
    this.tPresenterProvider = tPresenterProvider;
  }

  /**
   * create only wraps the constructor and returns it as the MembersInjector interface, with the
   * providers in the same order.
   */
  public static MembersInjector<CourseNotasActivity> create(
      Provider<Analytics> analyticsProvider,
      Provider<CourseNotasPresenter> mPresenterProvider,
      Provider<BinderAdapter> binderAdapterProvider,
      Provider<TriviaPresenter> tPresenterProvider) {
    return new CourseNotasActivity_MembersInjector(
        analyticsProvider, mPresenterProvider, binderAdapterProvider, tPresenterProvider);
  }

  @Override
  public void injectMembers(CourseNotasActivity instance) {
    // The null check runs before any get() call, so a null target never triggers provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in this fixed order. If a provider throws, the fields assigned before it
    // keep their new values and the later ones stay unset.
    instance.analytics = analyticsProvider.get();
    instance.mPresenter = mPresenterProvider.get();
    instance.binderAdapter = binderAdapterProvider.get();
    instance.tPresenter = tPresenterProvider.get();
  }

  public static void injectAnalytics(
      CourseNotasActivity instance, Provider<Analytics> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }

  public static void injectMPresenter(
      CourseNotasActivity instance, Provider<CourseNotasPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectBinderAdapter(
      CourseNotasActivity instance, Provider<BinderAdapter> binderAdapterProvider) {
    instance.binderAdapter = binderAdapterProvider.get();
  }

  /**
   * As with the other static setters, get() runs before the field write, so a null instance throws
   * only after the provider has produced its value.
   */
  public static void injectTPresenter(
      CourseNotasActivity instance, Provider<TriviaPresenter> tPresenterProvider) {
    instance.tPresenter = tPresenterProvider.get();
  }
}
