/*
 * Builds WebServiceEnvioCorreo instances for dependency injection from providers of its three
 * constructor arguments, either lazily through get() or directly through the static
 * newWebServiceEnvioCorreo.
 */
package pe.edu.syvonix.relme31.repository.ws;

import dagger.internal.Factory;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.modules.Analytics;

public final class WebServiceEnvioCorreo_Factory implements Factory<WebServiceEnvioCorreo> {
  private final Provider<WebServiceEnvioCorreo.Service> serviceProvider;

  private final Provider<DataStorageManager> dsmProvider;

  private final Provider<Analytics> analyticsProvider;

  public WebServiceEnvioCorreo_Factory(
      Provider<WebServiceEnvioCorreo.Service> serviceProvider,
      Provider<DataStorageManager> dsmProvider,
      Provider<Analytics> analyticsProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // kept and fails at get().
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert dsmProvider != null;
    this.dsmProvider = dsmProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public WebServiceEnvioCorreo get() {
    // Each call pulls values from the providers and constructs a new instance; no instance is held
    // here.
    return new WebServiceEnvioCorreo(
        serviceProvider.get(), dsmProvider.get(), analyticsProvider.get());
  }

  public static Factory<WebServiceEnvioCorreo> create(
      Provider<WebServiceEnvioCorreo.Service> serviceProvider,
      Provider<DataStorageManager> dsmProvider,
      Provider<Analytics> analyticsProvider) {
    // Wraps the providers without resolving them; nothing is built until get().
    return new WebServiceEnvioCorreo_Factory(serviceProvider, dsmProvider, analyticsProvider);
  }

  public static WebServiceEnvioCorreo newWebServiceEnvioCorreo(
      WebServiceEnvioCorreo.Service service, DataStorageManager dsm, Analytics analytics) {
    // Builds an instance from already resolved dependencies, reaching the package-private
    // constructor from outside the package.
    return new WebServiceEnvioCorreo(service, dsm, analytics);
  }
}
