/*
 * Sets ScheduleDayFragment's presenter field from a Provider held since construction, through
 * injectMembers for the whole instance or injectMPresenter for that one field.
 */
package pe.edu.syvonix.relme31.ui.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.ui.presenters.ScheduleDayPresenter;

public final class ScheduleDayFragment_MembersInjector implements MembersInjector<ScheduleDayFragment> {
  private final Provider<ScheduleDayPresenter> mPresenterProvider;

  public ScheduleDayFragment_MembersInjector(Provider<ScheduleDayPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScheduleDayFragment> create(Provider<ScheduleDayPresenter> mPresenterProvider) {
    return new ScheduleDayFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScheduleDayFragment instance) {
    // A null fragment is rejected up front with a NullPointerException and a message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so what each fragment receives depends on the provider.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(ScheduleDayFragment instance, Provider<ScheduleDayPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
