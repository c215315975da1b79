/*
 * Creates WebServiceContabilizarPago instances on demand for Dagger. On each get it takes a
 * service, a storage manager and an analytics object from the three stored providers and passes
 * them to the package-private constructor. The static create and newWebServiceContabilizarPago
 * methods offer the same construction, from providers or from plain values respectively.
 */
package pe.edu.syvonix.relme31.repository.ws;

import dagger.internal.Factory;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.modules.Analytics;

public final class WebServiceContabilizarPago_Factory implements Factory<WebServiceContabilizarPago> {
  private final Provider<WebServiceContabilizarPago.Service> serviceProvider;

  private final Provider<DataStorageManager> dsmProvider;

  private final Provider<Analytics> analyticsProvider;

  public WebServiceContabilizarPago_Factory(
      Provider<WebServiceContabilizarPago.Service> serviceProvider,
      Provider<DataStorageManager> dsmProvider,
      Provider<Analytics> analyticsProvider) {
    // With assertions disabled these checks do nothing and a null provider is stored unchanged.
    // Only with them enabled does construction stop on a null.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert dsmProvider != null;
    this.dsmProvider = dsmProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public WebServiceContabilizarPago get() {
    // No instance is cached here, so each get returns a new object and scoping is left to the
    // providers.
    return new WebServiceContabilizarPago(
        serviceProvider.get(), dsmProvider.get(), analyticsProvider.get());
  }

  public static Factory<WebServiceContabilizarPago> create(
      Provider<WebServiceContabilizarPago.Service> serviceProvider,
      Provider<DataStorageManager> dsmProvider,
      Provider<Analytics> analyticsProvider) {
    return new WebServiceContabilizarPago_Factory(serviceProvider, dsmProvider, analyticsProvider);
  }

  /** Proxies a call to {@link WebServiceContabilizarPago#WebServiceContabilizarPago}. */
  public static WebServiceContabilizarPago newWebServiceContabilizarPago(
      WebServiceContabilizarPago.Service service,
      DataStorageManager dsm,
      Analytics analytics) {
    return new WebServiceContabilizarPago(service, dsm, analytics);
  }
}
