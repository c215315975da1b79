/*
 * A Dagger members injector that sets NewsDetailsActivity's presenter field from a provider. It
 * can do this for a whole instance through injectMembers, or through the static injectMPresenter
 * helper.
 */
package pe.edu.syvonix.relme31.ui.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.ui.presenters.NewsDetailsPresenter;

public final class NewsDetailsActivity_MembersInjector implements MembersInjector<NewsDetailsActivity> {
  private final Provider<NewsDetailsPresenter> mPresenterProvider;

  public NewsDetailsActivity_MembersInjector(Provider<NewsDetailsPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewsDetailsActivity> create(
      Provider<NewsDetailsPresenter> mPresenterProvider) {
    return new NewsDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewsDetailsActivity instance) {
    // A null instance is rejected with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is fetched from the provider on every call. Whether the same presenter is
    // reused depends on how the provider is scoped.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      NewsDetailsActivity instance, Provider<NewsDetailsPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
