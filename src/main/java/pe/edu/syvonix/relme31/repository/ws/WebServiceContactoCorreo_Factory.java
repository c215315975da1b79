/*
 * Builds WebServiceContactoCorreo instances for Dagger from four providers. The constructor keeps
 * the providers, and each get() asks every provider for a current value and calls the
 * package-private constructor, so every call yields a new instance. create wraps the providers in
 * a factory, and newWebServiceContactoCorreo builds an instance from ready values without
 * providers.
 */
package pe.edu.syvonix.relme31.repository.ws;

import dagger.internal.Factory;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.modules.RxBus;

public final class WebServiceContactoCorreo_Factory implements Factory<WebServiceContactoCorreo> {
  private final Provider<WebServiceContactoCorreo.Service> serviceProvider;

  private final Provider<DataStorageManager> dsmProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<RxBus> rxBusProvider;

  public WebServiceContactoCorreo_Factory(Provider<WebServiceContactoCorreo.Service> serviceProvider, Provider<DataStorageManager> dsmProvider, Provider<Analytics> analyticsProvider, Provider<RxBus> rxBusProvider) {  
    // These null checks run only when JVM assertions are enabled; without them a null provider
    // fails later, inside get().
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
  public WebServiceContactoCorreo get() {  
    // Arguments follow the constructor's parameter order: service, storage manager, analytics,
    // event bus.
    return new WebServiceContactoCorreo(serviceProvider.get(), dsmProvider.get(), analyticsProvider.get(), rxBusProvider.get());
  }

  public static Factory<WebServiceContactoCorreo> create(Provider<WebServiceContactoCorreo.Service> serviceProvider, Provider<DataStorageManager> dsmProvider, Provider<Analytics> analyticsProvider, Provider<RxBus> rxBusProvider) {  
    return new WebServiceContactoCorreo_Factory(serviceProvider, dsmProvider, analyticsProvider, rxBusProvider);
  }

  public static WebServiceContactoCorreo newWebServiceContactoCorreo(WebServiceContactoCorreo.Service service, DataStorageManager dsm, Analytics analytics, RxBus rxBus) {  
    return new WebServiceContactoCorreo(service, dsm, analytics, rxBus);
  }
}
