/*
 * Supplies a TriviaActivity's presenter from a Dagger provider. injectMembers rejects a null
 * activity, while the static injectMPresenter does not check it.
 */
package pe.edu.syvonix.relme31.ui.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.ui.presenters.TriviaPresenter;

public final class TriviaActivity_MembersInjector implements MembersInjector<TriviaActivity> {
  private final Provider<TriviaPresenter> mPresenterProvider;

  public TriviaActivity_MembersInjector(
      Provider<TriviaPresenter> mPresenterProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider fails at the first
    // get.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TriviaActivity> create(
      Provider<TriviaPresenter> mPresenterProvider) {
    return new TriviaActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TriviaActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so injecting twice replaces the presenter with whatever
    // the provider returns then.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(TriviaActivity instance, Provider<TriviaPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
