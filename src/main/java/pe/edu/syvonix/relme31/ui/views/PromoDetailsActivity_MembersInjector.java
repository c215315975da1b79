/*
 * Injects the presenter into PromoDetailsActivity from a Provider kept since construction.
 * injectMembers fills the whole instance, and the static injectMPresenter fills that one field.
 */
package pe.edu.syvonix.relme31.ui.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.ui.presenters.PromoDetailsPresenter;

public final class PromoDetailsActivity_MembersInjector implements MembersInjector<PromoDetailsActivity> {
  private final Provider<PromoDetailsPresenter> mPresenterProvider;

  public PromoDetailsActivity_MembersInjector(
      Provider<PromoDetailsPresenter> mPresenterProvider) {
    // Runs only with assertions enabled; otherwise a null provider is kept and fails later, at
    // get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PromoDetailsActivity> create(
      Provider<PromoDetailsPresenter> mPresenterProvider) {
    return new PromoDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PromoDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      PromoDetailsActivity instance, Provider<PromoDetailsPresenter> mPresenterProvider) {
    // Sets just this field, with no null check on instance.
    instance.mPresenter = mPresenterProvider.get();
  }
}
