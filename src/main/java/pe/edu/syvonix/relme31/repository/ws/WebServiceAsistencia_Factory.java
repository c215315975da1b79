/*
 * Builds WebServiceAsistencia instances for Dagger. The four providers are kept from construction,
 * and each call to get takes one value from every provider and passes them to the constructor in
 * this order: service, storage manager, analytics, bus. The static create method wraps given
 * providers in a new factory. newWebServiceAsistencia builds an instance directly from values
 * already in hand and bypasses the providers.
 */
package pe.edu.syvonix.relme31.repository.ws;

import dagger.internal.Factory;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.modules.RxBus;

public final class WebServiceAsistencia_Factory implements Factory<WebServiceAsistencia> {
  private final Provider<WebServiceAsistencia.Service> serviceProvider;

  private final Provider<DataStorageManager> dsmProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<RxBus> rxBusProvider;

  public WebServiceAsistencia_Factory(
      Provider<WebServiceAsistencia.Service> serviceProvider,
      Provider<DataStorageManager> dsmProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RxBus> rxBusProvider) {
    // These asserts reject a null provider only when the JVM runs with assertions enabled. With
    // them off, a null provider is stored as is and first shows up as a NullPointerException when
    // get calls it.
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
  public WebServiceAsistencia get() {
    // Nothing is cached here, so each get builds a new object. Whether the four arguments are
    // shared between instances depends only on how the providers are scoped.
    return new WebServiceAsistencia(
        serviceProvider.get(), dsmProvider.get(), analyticsProvider.get(), rxBusProvider.get());
  }

  public static Factory<WebServiceAsistencia> create(
      Provider<WebServiceAsistencia.Service> serviceProvider,
      Provider<DataStorageManager> dsmProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RxBus> rxBusProvider) {
    return new WebServiceAsistencia_Factory(
        serviceProvider, dsmProvider, analyticsProvider, rxBusProvider);
  }

  /** Proxies a call to {@link WebServiceAsistencia#WebServiceAsistencia}. */
  public static WebServiceAsistencia newWebServiceAsistencia(
      WebServiceAsistencia.Service service,
      DataStorageManager dsm,
      Analytics analytics,
      RxBus rxBus) {
    return new WebServiceAsistencia(service, dsm, analytics, rxBus);
  }
}
