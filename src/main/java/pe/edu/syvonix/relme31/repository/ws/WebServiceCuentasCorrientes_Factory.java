/*
 * Builds WebServiceCuentasCorrientes instances for dependency injection from providers of its
 * three constructor arguments, either lazily through get() or directly through the static
 * newWebServiceCuentasCorrientes.
 */
package pe.edu.syvonix.relme31.repository.ws;

import dagger.internal.Factory;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.modules.Analytics;

public final class WebServiceCuentasCorrientes_Factory implements Factory<WebServiceCuentasCorrientes> {
  private final Provider<WebServiceCuentasCorrientes.Service> serviceProvider;

  private final Provider<DataStorageManager> dsmProvider;

  private final Provider<Analytics> analyticsProvider;

  public WebServiceCuentasCorrientes_Factory(
      Provider<WebServiceCuentasCorrientes.Service> serviceProvider,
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
  public WebServiceCuentasCorrientes get() {
    // Each call pulls values from the three providers and constructs a new instance; this factory
    // holds no instance of its own.
    return new WebServiceCuentasCorrientes(
        serviceProvider.get(), dsmProvider.get(), analyticsProvider.get());
  }

  /**
   * Wraps the providers without resolving them, so nothing is built until get() is called.
   */
  public static Factory<WebServiceCuentasCorrientes> create(
      Provider<WebServiceCuentasCorrientes.Service> serviceProvider,
      Provider<DataStorageManager> dsmProvider,
      Provider<Analytics> analyticsProvider) {
    return new WebServiceCuentasCorrientes_Factory(
        serviceProvider, dsmProvider, analyticsProvider);
  }

  /**
   * Builds an instance from already resolved dependencies, which lets code outside this package
   * reach the package-private constructor.
   */
  public static WebServiceCuentasCorrientes newWebServiceCuentasCorrientes(
      WebServiceCuentasCorrientes.Service service, DataStorageManager dsm, Analytics analytics) {
    return new WebServiceCuentasCorrientes(service, dsm, analytics);
  }
}
