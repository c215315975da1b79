/*
 * Fills CourseActivity's four @Inject fields from providers. The constructor stores one Provider
 * per field, and injectMembers calls get() on each and assigns the result to the matching field.
 * The static inject* methods do the same for a single field at a time. The fields are
 * package-private, so this class sits in the same package to reach them.
 */
package pe.edu.syvonix.relme31.ui.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.ui.adapters.BinderAdapter;
import pe.edu.syvonix.relme31.ui.presenters.CoursePresenter;
import pe.edu.syvonix.relme31.ui.presenters.TriviaPresenter;

public final class CourseActivity_MembersInjector implements MembersInjector<CourseActivity> {
  private final Provider<Analytics> analyticsProvider;
  private final Provider<CoursePresenter> mPresenterProvider;
  private final Provider<BinderAdapter> binderAdapterProvider;
  private final Provider<TriviaPresenter> tPresenterProvider;

  public CourseActivity_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<CoursePresenter> mPresenterProvider,
      Provider<BinderAdapter> binderAdapterProvider,
      Provider<TriviaPresenter> tPresenterProvider) {
    // These checks run only when JVM assertions are enabled. Without them a null provider is
    // stored here and only fails with NullPointerException on the first get().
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
   * Does the same as the constructor but returns the MembersInjector interface, so callers need
   * not name this class.
   */
  public static MembersInjector<CourseActivity> create(
      Provider<Analytics> analyticsProvider,
      Provider<CoursePresenter> mPresenterProvider,
      Provider<BinderAdapter> binderAdapterProvider,
      Provider<TriviaPresenter> tPresenterProvider) {
    return new CourseActivity_MembersInjector(
        analyticsProvider, mPresenterProvider, binderAdapterProvider, tPresenterProvider);
  }

  @Override
  public void injectMembers(CourseActivity instance) {
    // A null activity is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in declaration order, with one get() call per field per injection. If a
    // provider throws, the fields after it keep their previous values.
    instance.analytics = analyticsProvider.get();
    instance.mPresenter = mPresenterProvider.get();
    instance.binderAdapter = binderAdapterProvider.get();
    instance.tPresenter = tPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, these single-field helpers do not check for a null instance. A null
   * instance fails at the assignment with NullPointerException.
   */
  public static void injectAnalytics(
      CourseActivity instance, Provider<Analytics> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }

  public static void injectMPresenter(
      CourseActivity instance, Provider<CoursePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectBinderAdapter(
      CourseActivity instance, Provider<BinderAdapter> binderAdapterProvider) {
    instance.binderAdapter = binderAdapterProvider.get();
  }

  public static void injectTPresenter(
      CourseActivity instance, Provider<TriviaPresenter> tPresenterProvider) {
    instance.tPresenter = tPresenterProvider.get();
  }
}
