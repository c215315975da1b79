/*
 * Creates WebServiceCronoEval instances for dependency injection. It keeps one provider per
 * constructor argument and resolves all three each time get is called.
 */
package pe.edu.syvonix.relme31.repository.ws;

import dagger.internal.Factory;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.modules.Analytics;

public final class WebServiceCronoEval_Factory implements Factory<WebServiceCronoEval> {
  private final Provider<WebServiceCronoEval.Service> serviceProvider;

  private final Provider<DataStorageManager> dsmProvider;

  private final Provider<Analytics> analyticsProvider;

  public WebServiceCronoEval_Factory(
      Provider<WebServiceCronoEval.Service> serviceProvider,
      Provider<DataStorageManager> dsmProvider,
      Provider<Analytics> analyticsProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is accepted
    // here and only fails with a NullPointerException when get calls it.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert dsmProvider != null;
    this.dsmProvider = dsmProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public WebServiceCronoEval get() {
    // Each call creates a new instance and requests the dependencies in constructor-argument
    // order.
    return new WebServiceCronoEval(
        serviceProvider.get(), dsmProvider.get(), analyticsProvider.get());
  }

  public static Factory<WebServiceCronoEval> create(
      Provider<WebServiceCronoEval.Service> serviceProvider,
      Provider<DataStorageManager> dsmProvider,
      Provider<Analytics> analyticsProvider) {
    // Static entry point that wraps the three providers in a new factory.
    return new WebServiceCronoEval_Factory(serviceProvider, dsmProvider, analyticsProvider);
  }

  /**
   * Proxies {@link WebServiceCronoEval#WebServiceCronoEval(Service, DataStorageManager, Analytics)}.
   */
  public static WebServiceCronoEval newWebServiceCronoEval(
      WebServiceCronoEval.Service service, DataStorageManager dsm, Analytics analytics) {
    // Public route to the package-private constructor for dependencies that are already resolved,
    // bypassing the providers.
    return new WebServiceCronoEval(service, dsm, analytics);
  }
}
