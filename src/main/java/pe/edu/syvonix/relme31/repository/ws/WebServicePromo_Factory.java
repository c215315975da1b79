/*
 * Creates WebServicePromo objects for the injection graph, drawing the feed service, data storage
 * manager and analytics from their providers.
 */
package pe.edu.syvonix.relme31.repository.ws;

import dagger.internal.Factory;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.modules.Analytics;

public final class WebServicePromo_Factory implements Factory<WebServicePromo> {
  private final Provider<WebServicePromo.Service> serviceProvider;

  private final Provider<DataStorageManager> dsmProvider;

  private final Provider<Analytics> analyticsProvider;

  public WebServicePromo_Factory(
      Provider<WebServicePromo.Service> serviceProvider,
      Provider<DataStorageManager> dsmProvider,
      Provider<Analytics> analyticsProvider) {
    // These null checks take effect only when assertions are enabled at run time.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert dsmProvider != null;
    this.dsmProvider = dsmProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public WebServicePromo get() {
    // No caching happens here: every get() yields a fresh object built from the providers' current
    // values.
    return new WebServicePromo(
        serviceProvider.get(), dsmProvider.get(), analyticsProvider.get());
  }

  public static Factory<WebServicePromo> create(
      Provider<WebServicePromo.Service> serviceProvider,
      Provider<DataStorageManager> dsmProvider,
      Provider<Analytics> analyticsProvider) {
    // Static entry point that wraps the three providers without resolving them yet.
    return new WebServicePromo_Factory(serviceProvider, dsmProvider, analyticsProvider);
  }

  /** Proxies a call to {@code new WebServicePromo(Service, DataStorageManager, Analytics)}. */
  public static WebServicePromo newWebServicePromo(
      WebServicePromo.Service service, DataStorageManager dsm, Analytics analytics) {
    // Public bridge to the package-private constructor, for callers that already hold the
    // dependencies.
    return new WebServicePromo(service, dsm, analytics);
  }
}
