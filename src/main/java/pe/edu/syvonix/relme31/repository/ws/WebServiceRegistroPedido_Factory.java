/*
 * Builds WebServiceRegistroPedido instances for Dagger from three providers: the Retrofit service,
 * the storage manager and analytics. get() pulls each dependency afresh and calls the constructor
 * with them.
 */
package pe.edu.syvonix.relme31.repository.ws;

import dagger.internal.Factory;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.modules.Analytics;

public final class WebServiceRegistroPedido_Factory implements Factory<WebServiceRegistroPedido> {
  private final Provider<WebServiceRegistroPedido.Service> serviceProvider;
  private final Provider<DataStorageManager> dsmProvider;
  private final Provider<Analytics> analyticsProvider;

  public WebServiceRegistroPedido_Factory(
      Provider<WebServiceRegistroPedido.Service> serviceProvider,
      Provider<DataStorageManager> dsmProvider,
      Provider<Analytics> analyticsProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, in get().
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert dsmProvider != null;
    this.dsmProvider = dsmProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public WebServiceRegistroPedido get() {
    // Nothing is cached here, so each call builds a new instance and asks every provider again.
    return new WebServiceRegistroPedido(
        serviceProvider.get(), dsmProvider.get(), analyticsProvider.get());
  }

  public static Factory<WebServiceRegistroPedido> create(
      Provider<WebServiceRegistroPedido.Service> serviceProvider,
      Provider<DataStorageManager> dsmProvider,
      Provider<Analytics> analyticsProvider) {
    return new WebServiceRegistroPedido_Factory(serviceProvider, dsmProvider, analyticsProvider);
  }

  /** Proxies {@code new WebServiceRegistroPedido}. */
  public static WebServiceRegistroPedido newWebServiceRegistroPedido(
      WebServiceRegistroPedido.Service service, DataStorageManager dsm, Analytics analytics) {
    // Skips the providers and takes the dependencies directly.
    return new WebServiceRegistroPedido(service, dsm, analytics);
  }
}
