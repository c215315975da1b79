/*
 * Builds an EventsPresenter on demand from three providers. Each get() asks the config web
 * service, events web service and storage providers for one value apiece, in that order, and
 * passes them to the constructor. It then runs the members injector on the new instance and
 * returns it. Nothing is cached here, so every call creates a new presenter and queries every
 * provider again.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.repository.ws.WebServiceConfigIni;
import pe.edu.syvonix.relme31.repository.ws.WebServiceEvents;

public final class EventsPresenter_Factory implements Factory<EventsPresenter> {
  private final MembersInjector<EventsPresenter> eventsPresenterMembersInjector;

  private final Provider<WebServiceConfigIni> ws1Provider;

  private final Provider<WebServiceEvents> ws2Provider;

  private final Provider<DataStorageManager> dsmProvider;

  public EventsPresenter_Factory(
      MembersInjector<EventsPresenter> eventsPresenterMembersInjector,
      Provider<WebServiceConfigIni> ws1Provider,
      Provider<WebServiceEvents> ws2Provider,
      Provider<DataStorageManager> dsmProvider) {
    // Each argument must be non-null, but these checks run only when assertions are enabled.
    assert eventsPresenterMembersInjector != null;
    this.eventsPresenterMembersInjector = eventsPresenterMembersInjector;
    assert ws1Provider != null;
    this.ws1Provider = ws1Provider;
    assert ws2Provider != null;
    this.ws2Provider = ws2Provider;
    assert dsmProvider != null;
    this.dsmProvider = dsmProvider;
  }

  @Override
  public EventsPresenter get() {
    return MembersInjectors.injectMembers(
        eventsPresenterMembersInjector,
        new EventsPresenter(ws1Provider.get(), ws2Provider.get(), dsmProvider.get()));
  }

  /**
   * Static shorthand for the constructor, taking the same four arguments.
   */
  public static Factory<EventsPresenter> create(
      MembersInjector<EventsPresenter> eventsPresenterMembersInjector,
      Provider<WebServiceConfigIni> ws1Provider,
      Provider<WebServiceEvents> ws2Provider,
      Provider<DataStorageManager> dsmProvider) {
    return new EventsPresenter_Factory(
        eventsPresenterMembersInjector, ws1Provider, ws2Provider, dsmProvider);
  }
}
