/*
 * Supplies WebServiceEvents objects to Dagger by pulling the service, storage manager and
 * analytics from their providers. Each get() call fetches fresh values and builds a new instance.
 * create returns a factory over the given providers, and newWebServiceEvents builds one directly
 * from ready arguments.
 */
package pe.edu.syvonix.relme31.repository.ws;

import dagger.internal.Factory;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.modules.Analytics;

public final class WebServiceEvents_Factory implements Factory<WebServiceEvents> {
  private final Provider<WebServiceEvents.Service> serviceProvider;

  private final Provider<DataStorageManager> dsmProvider;

  private final Provider<Analytics> analyticsProvider;

  public WebServiceEvents_Factory(
      Provider<WebServiceEvents.Service> serviceProvider,
      Provider<DataStorageManager> dsmProvider,
      Provider<Analytics> analyticsProvider) {
    // Checked only when assertions are enabled at run time.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert dsmProvider != null;
    this.dsmProvider = dsmProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public WebServiceEvents get() {
    // No caching happens here: two get() calls give two objects.
    return new WebServiceEvents(serviceProvider.get(), dsmProvider.get(), analyticsProvider.get());
  }

  public static Factory<WebServiceEvents> create(
      Provider<WebServiceEvents.Service> serviceProvider,
      Provider<DataStorageManager> dsmProvider,
      Provider<Analytics> analyticsProvider) {
    return new WebServiceEvents_Factory(serviceProvider, dsmProvider, analyticsProvider);
  }

  /** Proxies {@link WebServiceEvents#WebServiceEvents}. */
  public static WebServiceEvents newWebServiceEvents(
      WebServiceEvents.Service service, DataStorageManager dsm, Analytics analytics) {
    // Public route to the package-private constructor for code outside this package.
    return new WebServiceEvents(service, dsm, analytics);
  }
}
