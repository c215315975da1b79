/*
 * Builds WebServiceAsesoria from four providers, one per constructor argument, which the
 * constructor stores and each get() call reads.
 */
package pe.edu.syvonix.relme31.repository.ws;

import dagger.internal.Factory;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.modules.RxBus;

public final class WebServiceAsesoria_Factory implements Factory<WebServiceAsesoria> {
  private final Provider<WebServiceAsesoria.Service> serviceProvider;

  private final Provider<DataStorageManager> dsmProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<RxBus> rxBusProvider;

  public WebServiceAsesoria_Factory(Provider<WebServiceAsesoria.Service> serviceProvider,
      Provider<DataStorageManager> dsmProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RxBus> rxBusProvider) {
    // These asserts check the providers only when the JVM runs with assertions enabled; otherwise
    // a null is stored without complaint.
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
  public WebServiceAsesoria get() {
    // Every call creates a new instance and pulls fresh values from each provider.
    return new WebServiceAsesoria(serviceProvider.get(), dsmProvider.get(), analyticsProvider.get(), rxBusProvider.get());
  }

  public static Factory<WebServiceAsesoria> create(Provider<WebServiceAsesoria.Service> serviceProvider,
      Provider<DataStorageManager> dsmProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RxBus> rxBusProvider) {
    return new WebServiceAsesoria_Factory(serviceProvider, dsmProvider, analyticsProvider, rxBusProvider);
  }

  /**
   * This builds an instance straight from ready dependencies, without going through providers.
   */
  public static WebServiceAsesoria newWebServiceAsesoria(WebServiceAsesoria.Service service,
      DataStorageManager dsm,
      Analytics analytics,
      RxBus rxBus) {
    return new WebServiceAsesoria(service, dsm, analytics, rxBus);
  }
}
