/*
 * Supplies WebServiceNumeroPedido instances to the dependency-injection graph from three
 * providers, one for each constructor argument.
 */
package pe.edu.syvonix.relme31.repository.ws;

import dagger.internal.Factory;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.modules.Analytics;

public final class WebServiceNumeroPedido_Factory implements Factory<WebServiceNumeroPedido> {
  private final Provider<WebServiceNumeroPedido.Service> serviceProvider;

  private final Provider<DataStorageManager> dsmProvider;

  private final Provider<Analytics> analyticsProvider;

  public WebServiceNumeroPedido_Factory(
      Provider<WebServiceNumeroPedido.Service> serviceProvider,
      Provider<DataStorageManager> dsmProvider,
      Provider<Analytics> analyticsProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later, when get() calls it.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert dsmProvider != null;
    this.dsmProvider = dsmProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public WebServiceNumeroPedido get() {
    // Each call asks every provider for its current value and builds a new instance. Any reuse
    // comes from the providers or the surrounding scope, not from this factory.
    return new WebServiceNumeroPedido(
        serviceProvider.get(), dsmProvider.get(), analyticsProvider.get());
  }

  public static Factory<WebServiceNumeroPedido> create(
      Provider<WebServiceNumeroPedido.Service> serviceProvider,
      Provider<DataStorageManager> dsmProvider,
      Provider<Analytics> analyticsProvider) {
    return new WebServiceNumeroPedido_Factory(serviceProvider, dsmProvider, analyticsProvider);
  }

  /** Proxies a call to {@code new WebServiceNumeroPedido(Service, DataStorageManager, Analytics)}. */
  public static WebServiceNumeroPedido newWebServiceNumeroPedido(
      WebServiceNumeroPedido.Service service, DataStorageManager dsm, Analytics analytics) {
    // Lets code build the object directly from dependencies it already holds, without going
    // through the providers.
    return new WebServiceNumeroPedido(service, dsm, analytics);
  }
}
