/*
 * Supplies WebServiceUnified objects to Dagger in the same way: it holds four providers, and get()
 * asks each one for a value and then calls the constructor with the service, storage manager,
 * analytics and bus in that order. Each get() call produces a new WebServiceUnified, although the
 * providers may hand back shared dependencies. newWebServiceUnified skips the providers for
 * callers that already have the four values.
 */
package pe.edu.syvonix.relme31.repository.ws;

import dagger.internal.Factory;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.modules.RxBus;

public final class WebServiceUnified_Factory implements Factory<WebServiceUnified> {
  private final Provider<WebServiceUnified.Service> serviceProvider;
  private final Provider<DataStorageManager> dsmProvider;
  private final Provider<Analytics> analyticsProvider;
  private final Provider<RxBus> rxBusProvider;

  public WebServiceUnified_Factory(
      Provider<WebServiceUnified.Service> serviceProvider,
      Provider<DataStorageManager> dsmProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RxBus> rxBusProvider) {
    // With assertions disabled these checks vanish, so a null provider is only noticed when get()
    // dereferences it.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert dsmProvider != null;
    this.dsmProvider = dsmProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public WebServiceUnified get() {
    return new WebServiceUnified(
        serviceProvider.get(), dsmProvider.get(), analyticsProvider.get(), rxBusProvider.get());
  }

  public static Factory<WebServiceUnified> create(
      Provider<WebServiceUnified.Service> serviceProvider,
      Provider<DataStorageManager> dsmProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RxBus> rxBusProvider) {
    // A new factory is returned on each call, so two create() calls with the same providers give
    // two independent factories.
    return new WebServiceUnified_Factory(serviceProvider, dsmProvider, analyticsProvider, rxBusProvider);
  }

  /** Proxies {@link WebServiceUnified#WebServiceUnified}. */
  public static WebServiceUnified newWebServiceUnified(
      WebServiceUnified.Service service,
      DataStorageManager dsm,
      Analytics analytics,
      RxBus rxBus) {
    return new WebServiceUnified(service, dsm, analytics, rxBus);
  }
}
