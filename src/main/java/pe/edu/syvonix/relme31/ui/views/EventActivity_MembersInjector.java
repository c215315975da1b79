/*
 * Dagger members injector that fills EventActivity's injected presenter and bus fields from the
 * two providers. injectMembers sets both fields, and the static helpers each set one field. Each
 * call asks the providers again, so whether instances are shared depends on the providers' scope.
 */
package pe.edu.syvonix.relme31.ui.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.modules.RxBus;
import pe.edu.syvonix.relme31.ui.presenters.EventPresenter;

public final class EventActivity_MembersInjector implements MembersInjector<EventActivity> {
  private final Provider<EventPresenter> mPresenterProvider;

  private final Provider<RxBus> rxBusProvider;

  public EventActivity_MembersInjector(
      Provider<EventPresenter> mPresenterProvider, Provider<RxBus> rxBusProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider fails
    // later, at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  public static MembersInjector<EventActivity> create(
      Provider<EventPresenter> mPresenterProvider, Provider<RxBus> rxBusProvider) {
    return new EventActivity_MembersInjector(mPresenterProvider, rxBusProvider);
  }

  @Override
  public void injectMembers(EventActivity instance) {
    // A null activity fails here, before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.rxBus = rxBusProvider.get();
  }

  public static void injectMPresenter(
      EventActivity instance, Provider<EventPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectRxBus(EventActivity instance, Provider<RxBus> rxBusProvider) {
    instance.rxBus = rxBusProvider.get();
  }
}
