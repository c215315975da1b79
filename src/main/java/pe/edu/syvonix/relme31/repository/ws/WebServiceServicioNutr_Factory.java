/*
 * Builds WebServiceServicioNutr instances for dependency injection, pulling the Service,
 * DataStorageManager and Analytics from their providers on each get call.
 */
package pe.edu.syvonix.relme31.repository.ws;

import dagger.internal.Factory;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.modules.Analytics;

public final class WebServiceServicioNutr_Factory implements Factory<WebServiceServicioNutr> {
  private final Provider<WebServiceServicioNutr.Service> serviceProvider;

  private final Provider<DataStorageManager> dsmProvider;

  private final Provider<Analytics> analyticsProvider;

  public WebServiceServicioNutr_Factory(
      Provider<WebServiceServicioNutr.Service> serviceProvider,
      Provider<DataStorageManager> dsmProvider,
      Provider<Analytics> analyticsProvider) {
    // These null checks run only when Java assertions are enabled. Otherwise a null provider is
    // stored and fails later, in get.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert dsmProvider != null;
    this.dsmProvider = dsmProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public WebServiceServicioNutr get() {
    // Each call asks every provider again and constructs a new object, so this factory itself
    // keeps no instance.
    return new WebServiceServicioNutr(
        serviceProvider.get(), dsmProvider.get(), analyticsProvider.get());
  }

  public static Factory<WebServiceServicioNutr> create(
      Provider<WebServiceServicioNutr.Service> serviceProvider,
      Provider<DataStorageManager> dsmProvider,
      Provider<Analytics> analyticsProvider) {
    return new WebServiceServicioNutr_Factory(serviceProvider, dsmProvider, analyticsProvider);
  }

  /** Proxies {@link WebServiceServicioNutr#WebServiceServicioNutr}. */
  public static WebServiceServicioNutr newWebServiceServicioNutr(
      WebServiceServicioNutr.Service service, DataStorageManager dsm, Analytics analytics) {
    // Lets code outside this package reach the package-private constructor directly with
    // dependencies it already holds.
    return new WebServiceServicioNutr(service, dsm, analytics);
  }
}
