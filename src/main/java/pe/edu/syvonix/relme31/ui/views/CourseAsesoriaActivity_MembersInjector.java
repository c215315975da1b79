/*
 * Fills CourseAsesoriaActivity's four @Inject fields. One Provider is stored per field at
 * construction. injectMembers assigns a fresh get() result to each field, and the static inject*
 * helpers set a single field. The package-private fields are reachable because this class shares
 * the activity's package.
 */
package pe.edu.syvonix.relme31.ui.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.ui.adapters.BinderAdapter;
import pe.edu.syvonix.relme31.ui.presenters.CourseAsesoriaPresenter;
import pe.edu.syvonix.relme31.ui.presenters.TriviaPresenter;

public final class CourseAsesoriaActivity_MembersInjector implements MembersInjector<CourseAsesoriaActivity> {
  private final Provider<Analytics> analyticsProvider;
  private final Provider<CourseAsesoriaPresenter> mPresenterProvider;
  private final Provider<BinderAdapter> binderAdapterProvider;
  private final Provider<TriviaPresenter> tPresenterProvider;

  public CourseAsesoriaActivity_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<CourseAsesoriaPresenter> mPresenterProvider,
      Provider<BinderAdapter> binderAdapterProvider,
      Provider<TriviaPresenter> tPresenterProvider) {
    // These asserts are checked only when assertions are enabled. Otherwise a null provider is
    // accepted and surfaces as NullPointerException on its first get().
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert binderAdapterProvider != null;
    this.binderAdapterProvider = binderAdapterProvider;
    assert tPresenterProvider != null;
    this.tPresenterProvider = tPresenterProvider;
  }

  public static MembersInjector<CourseAsesoriaActivity> create(
      Provider<Analytics> analyticsProvider,
      Provider<CourseAsesoriaPresenter> mPresenterProvider,
      Provider<BinderAdapter> binderAdapterProvider,
      Provider<TriviaPresenter> tPresenterProvider) {
    // The factory gives the same result as calling the constructor with the same four providers.
    return new CourseAsesoriaActivity_MembersInjector(
        analyticsProvider, mPresenterProvider, binderAdapterProvider, tPresenterProvider);
  }

  @Override
  public void injectMembers(CourseAsesoriaActivity instance) {
    // Fails fast on a null activity, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injection, in field declaration order. If one throws, the
    // remaining fields are left as they were.
    instance.analytics = analyticsProvider.get();
    instance.mPresenter = mPresenterProvider.get();
    instance.binderAdapter = binderAdapterProvider.get();
    instance.tPresenter = tPresenterProvider.get();
  }

  /**
   * These helpers skip the null check that injectMembers does, so a null instance fails at the
   * assignment.
   */
  public static void injectAnalytics(
      CourseAsesoriaActivity instance, Provider<Analytics> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }

  public static void injectMPresenter(
      CourseAsesoriaActivity instance, Provider<CourseAsesoriaPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectBinderAdapter(
      CourseAsesoriaActivity instance, Provider<BinderAdapter> binderAdapterProvider) {
    instance.binderAdapter = binderAdapterProvider.get();
  }

  /**
   * Sets only the trivia presenter and leaves the other three fields untouched.
   */
  public static void injectTPresenter(
      CourseAsesoriaActivity instance, Provider<TriviaPresenter> tPresenterProvider) {
    instance.tPresenter = tPresenterProvider.get();
  }
}
