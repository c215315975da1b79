/*
 * Fills the three @Inject fields of a CourseContactsEmailActivity from javax.inject Providers held
 * since construction. A caller builds it with create or the constructor, then calls injectMembers
 * for each activity instance. Each such call pulls one value from every provider and writes it
 * straight into the activity's package-visible fields. The static inject methods each set one
 * field from a provider passed in and never touch the stored providers.
 */
package pe.edu.syvonix.relme31.ui.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.ui.adapters.BinderAdapter;
import pe.edu.syvonix.relme31.ui.presenters.CourseContactsEmailPresenter;

public final class CourseContactsEmailActivity_MembersInjector
    implements MembersInjector<CourseContactsEmailActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<BinderAdapter> binderAdapterProvider;

  private final Provider<CourseContactsEmailPresenter> mPresenterProvider;

  public CourseContactsEmailActivity_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<BinderAdapter> binderAdapterProvider,
      Provider<CourseContactsEmailPresenter> mPresenterProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider is stored and
    // fails later at get() inside injectMembers.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert binderAdapterProvider != null;
    this.binderAdapterProvider = binderAdapterProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseContactsEmailActivity> create(
      Provider<Analytics> analyticsProvider,
      Provider<BinderAdapter> binderAdapterProvider,
      Provider<CourseContactsEmailPresenter> mPresenterProvider) {
    return new CourseContactsEmailActivity_MembersInjector(
        analyticsProvider, binderAdapterProvider, mPresenterProvider);
  }

  /**
   * The explicit null check throws before any provider is asked for a value, so no provider runs
   * for a null target.
   */
  @Override
  public void injectMembers(CourseContactsEmailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analytics = analyticsProvider.get();
    instance.binderAdapter = binderAdapterProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * There is no null check here: with a null instance the provider's get() still runs first, then
   * the field write throws NullPointerException.
   */
  public static void injectAnalytics(
      CourseContactsEmailActivity instance, Provider<Analytics> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }

  public static void injectBinderAdapter(
      CourseContactsEmailActivity instance, Provider<BinderAdapter> binderAdapterProvider) {
    instance.binderAdapter = binderAdapterProvider.get();
  }

  public static void injectMPresenter(
      CourseContactsEmailActivity instance,
      Provider<CourseContactsEmailPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
