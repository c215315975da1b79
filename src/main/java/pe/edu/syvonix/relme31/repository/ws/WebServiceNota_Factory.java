/*
 * Supplies WebServiceNota instances by drawing the Service, DataStorageManager, Analytics and
 * RxBus from their providers at each get(). create wraps the four providers into a factory.
 * newWebServiceNota builds an instance directly from ready objects, bypassing providers.
 */
package pe.edu.syvonix.relme31.repository.ws;

import dagger.internal.Factory;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.modules.RxBus;

public final class WebServiceNota_Factory implements Factory<WebServiceNota> {
  private final Provider<WebServiceNota.Service> serviceProvider;

  private final Provider<DataStorageManager> dsmProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<RxBus> rxBusProvider;

  public WebServiceNota_Factory(
      Provider<WebServiceNota.Service> serviceProvider,
      Provider<DataStorageManager> dsmProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RxBus> rxBusProvider) {
    // Checked only when JVM assertions are enabled; with them off, a null provider fails later at
    // get().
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
  public WebServiceNota get() {
    // Each call yields a new WebServiceNota with fresh provider values; nothing is cached here.
    return new WebServiceNota(
        serviceProvider.get(), dsmProvider.get(), analyticsProvider.get(), rxBusProvider.get());
  }

  public static Factory<WebServiceNota> create(
      Provider<WebServiceNota.Service> serviceProvider,
      Provider<DataStorageManager> dsmProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RxBus> rxBusProvider) {
    return new WebServiceNota_Factory(serviceProvider, dsmProvider, analyticsProvider, rxBusProvider);
  }

  /**
   * Lets callers outside the package use the package-private constructor.
   */
  public static WebServiceNota newWebServiceNota(
      WebServiceNota.Service service,
      DataStorageManager dsm,
      Analytics analytics,
      RxBus rxBus) {
    return new WebServiceNota(service, dsm, analytics, rxBus);
  }
}
