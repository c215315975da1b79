/*
 * Dagger's member injector for CourseContactsActivity holds one provider per injected field. On
 * injectMembers, it copies a value from each provider into the activity's analytics, mPresenter,
 * binderAdapter and tPresenter fields. Each field is filled by calling get on its provider at
 * injection time, so whether the activity shares an instance with other objects depends on that
 * provider's scope. The static inject methods set a single field in the same way.
 */
package pe.edu.syvonix.relme31.ui.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.ui.adapters.BinderAdapter;
import pe.edu.syvonix.relme31.ui.presenters.CourseContactsPresenter;
import pe.edu.syvonix.relme31.ui.presenters.TriviaPresenter;

public final class CourseContactsActivity_MembersInjector
    implements MembersInjector<CourseContactsActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<CourseContactsPresenter> mPresenterProvider;

  private final Provider<BinderAdapter> binderAdapterProvider;

  private final Provider<TriviaPresenter> tPresenterProvider;

  public CourseContactsActivity_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<CourseContactsPresenter> mPresenterProvider,
      Provider<BinderAdapter> binderAdapterProvider,
      Provider<TriviaPresenter> tPresenterProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored, and the failure shows up later on get.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert binderAdapterProvider != null;
    this.binderAdapterProvider = binderAdapterProvider;
    assert tPresenterProvider != null;
    this.tPresenterProvider = tPresenterProvider;
  }

  public static MembersInjector<CourseContactsActivity> create(
      Provider<Analytics> analyticsProvider,
      Provider<CourseContactsPresenter> mPresenterProvider,
      Provider<BinderAdapter> binderAdapterProvider,
      Provider<TriviaPresenter> tPresenterProvider) {
    // Static factory that only calls the constructor with the same four providers.
    return new CourseContactsActivity_MembersInjector(
        analyticsProvider, mPresenterProvider, binderAdapterProvider, tPresenterProvider);
  }

  @Override
  public void injectMembers(CourseContactsActivity instance) {
    // A null activity is rejected up front, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analytics = analyticsProvider.get();
    instance.mPresenter = mPresenterProvider.get();
    instance.binderAdapter = binderAdapterProvider.get();
    instance.tPresenter = tPresenterProvider.get();
  }

  public static void injectAnalytics(
      CourseContactsActivity instance, Provider<Analytics> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }

  public static void injectMPresenter(
      CourseContactsActivity instance, Provider<CourseContactsPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectBinderAdapter(
      CourseContactsActivity instance, Provider<BinderAdapter> binderAdapterProvider) {
    instance.binderAdapter = binderAdapterProvider.get();
  }

  public static void injectTPresenter(
      CourseContactsActivity instance, Provider<TriviaPresenter> tPresenterProvider) {
    instance.tPresenter = tPresenterProvider.get();
  }
}
