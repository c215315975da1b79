/*
 * Dagger factory for EventPresenter. It holds one provider for each constructor dependency plus a
 * members injector. Each get() call pulls a value from every provider in the constructor's
 * parameter order and builds a new presenter. It then applies member injection to that instance
 * and returns it. Any scoping or caching of presenters is left to the caller that uses this
 * factory.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.modules.RxBus;
import pe.edu.syvonix.relme31.repository.ws.WebServiceConfigIni;
import pe.edu.syvonix.relme31.repository.ws.WebServiceEventDetail;

public final class EventPresenter_Factory implements Factory<EventPresenter> {
  private final MembersInjector<EventPresenter> eventPresenterMembersInjector;
  private final Provider<WebServiceConfigIni> webServiceConfigIniProvider;
  private final Provider<WebServiceEventDetail> webServiceEventDetailProvider;
  private final Provider<DataStorageManager> dsmProvider;
  private final Provider<RxBus> rxBusProvider;

  public EventPresenter_Factory(
      MembersInjector<EventPresenter> eventPresenterMembersInjector,
      Provider<WebServiceConfigIni> webServiceConfigIniProvider,
      Provider<WebServiceEventDetail> webServiceEventDetailProvider,
      Provider<DataStorageManager> dsmProvider,
      Provider<RxBus> rxBusProvider) {
    // Null checks on the injector and the four providers apply only when JVM assertions are
    // enabled. Without assertions, nulls are stored and only fail later inside get().
    assert eventPresenterMembersInjector != null;
    this.eventPresenterMembersInjector = eventPresenterMembersInjector;
    assert webServiceConfigIniProvider != null;
    this.webServiceConfigIniProvider = webServiceConfigIniProvider;
    assert webServiceEventDetailProvider != null;
    this.webServiceEventDetailProvider = webServiceEventDetailProvider;
    assert dsmProvider != null;
    this.dsmProvider = dsmProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public EventPresenter get() {
    // The provider order must match the EventPresenter constructor: config service, event detail
    // service, storage manager, bus. Injection runs on the constructed instance before it is
    // returned.
    return MembersInjectors.injectMembers(
        eventPresenterMembersInjector,
        new EventPresenter(
            webServiceConfigIniProvider.get(),
            webServiceEventDetailProvider.get(),
            dsmProvider.get(),
            rxBusProvider.get()));
  }

  /**
   * Static entry point, equivalent to calling the constructor with the same arguments.
   */
  public static Factory<EventPresenter> create(
      MembersInjector<EventPresenter> eventPresenterMembersInjector,
      Provider<WebServiceConfigIni> webServiceConfigIniProvider,
      Provider<WebServiceEventDetail> webServiceEventDetailProvider,
      Provider<DataStorageManager> dsmProvider,
      Provider<RxBus> rxBusProvider) {
    return new EventPresenter_Factory(
        eventPresenterMembersInjector,
        webServiceConfigIniProvider,
        webServiceEventDetailProvider,
        dsmProvider,
        rxBusProvider);
  }
}
